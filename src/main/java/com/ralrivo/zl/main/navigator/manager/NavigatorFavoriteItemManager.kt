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

import androidx.recyclerview.widget.RecyclerView

/**
 * Binds one favorite entry with its colored image and name. Every bind shows the edit icon only in
 * edit mode; the edit-mode methods below also update views already laid out.
 */
class NavigatorFavoriteItemManager: BaseViewHolderManager<NavigationBean>() {

    private var isEditMode = true

    override fun getItemLayoutId(): Int {
        return R.layout.navigator_recycle_item_layout
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: NavigationBean) {
        val context = Utils.getApp()
        val url = data.order_color_img

        val view = getView<View>(holder, R.id.riv_logo)
        ImageLoad.displayImage(context, url, R.mipmap.common_default_logo_light, view as ImageView)

        getView<TextView>(holder, R.id.tvName).text = data.name

        val imgEdit = getView<ImageView>(holder, R.id.img_edit)
        imgEdit.setVisibleOrGone(isEditMode)
    }

    /**
     * 点击编辑按钮，导航收藏item出发编辑模式，编辑按钮显示
     */
    fun startEditMode(parent: RecyclerView) {
        isEditMode = true
        // Visits only the children currently attached to parent; rows bound later get the
        // icon from onBindViewHolder according to isEditMode.
        for (index in 0 until parent.childCount) {
            val imgEdit = parent.getChildAt(index).findViewById<View>(R.id.img_edit) as ImageView
            imgEdit?.visibility = View.VISIBLE
        }
    }

    /**
     * 点击完成按钮，导航收藏item出发编辑模式，编辑按钮隐藏
     */
    fun finishEditMode(parent: RecyclerView) {
        isEditMode = false
        for (index in 0 until parent.childCount) {
            val imgEdit = parent.getChildAt(index).findViewById<View>(R.id.img_edit) as ImageView
            // INVISIBLE, unlike the GONE used at bind time, keeps the icon's space in the layout.
            imgEdit?.visibility = View.INVISIBLE
        }
    }

    /**
     * 收藏的item是否展示编辑图标，跟随编辑模式而变化
     */
    fun setEditMode(isEditMode: Boolean) {
        // Only records the flag; no icon visibility changes here.
        this.isEditMode = isEditMode
    }
}
