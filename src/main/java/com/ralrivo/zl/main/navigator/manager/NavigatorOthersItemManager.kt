/*
 * Binds one non-favorite navigation entry: it loads the entry's gray image into riv_logo, using
 * the default logo as placeholder, sets its name, and shows img_edit only while isEditMode is
 * true. setEditMode changes only the flag, so rows already bound keep their icon state until they
 * are bound again.
 */
package com.ralrivo.zl.main.navigator.manager

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.freelib.multiitem.adapter.holder.BaseViewHolder
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.Utils

/**
 * 普通item
 */
class NavigatorOthersItemManager : BaseViewHolderManager<NavigationBean>() {
    /** 是否编辑模式中 */
    private var isEditMode = true

    override fun getItemLayoutId(): Int {
        return R.layout.navigator_recycle_others_item_layout
    }

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: NavigationBean) {
        val context = Utils.getApp()
        val url = data.order_gray_img

        val view = getView<View>(holder, R.id.riv_logo)
        ImageLoad.displayImage(context, url, R.mipmap.common_default_logo_light, view as ImageView)

        getView<TextView>(holder, R.id.tvName).text = data.name

        val imgEdit = getView<ImageView>(holder, R.id.img_edit)
        imgEdit.setVisibleOrGone(isEditMode)
    }
}
