/*
 * Shows a post's images in a list, sizing each frame from the image's width-to-height ratio and
 * asking for a server-resized copy at a matching pixel width. Tapping an image opens a full-screen
 * viewer over all the adapter's images, starting at the tapped one. setNewData fills the shared
 * imags list from the new data. Each tap rebuilds views so that both lists follow data order,
 * which lets the adapter position serve as the viewer's start index.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import java.util.concurrent.TimeUnit

class CommunityListSingleImageAdapter(private val urlList: ArrayList<String>)
    :BaseAdapter<UploadImageBean,BaseViewHolder>(R.layout.community_list_image_item){

    /**
     * Overwritten on every convert call before it is used, so it holds only the URL of the row
     * bound most recently.
     */
    private var url :String = ""
    private var imags = ArrayList<ImageViewerHelper.ImageInfo>()
    private var views = ArrayList<View>()

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: UploadImageBean) {

        // The three frame shapes are landscape (208.7 by 130.4 dp), portrait (156.5 by 208.7 dp)
        // and square (156.5 dp); each rule appends a pixel width to the image URL.
        val params = FrameLayout.LayoutParams(SmartUtil.dp2px(208.7f),SmartUtil.dp2px(130.4f))
        val rule = DomainConstant.OSS_RULE + "w_${SmartUtil.dp2px(130.4f)}"
        val params2 = FrameLayout.LayoutParams(SmartUtil.dp2px(156.5f),SmartUtil.dp2px(208.7f))
        val rule2 = DomainConstant.OSS_RULE + "w_${SmartUtil.dp2px(208.7f)}"
        val params3 = FrameLayout.LayoutParams(SmartUtil.dp2px(156.5f),SmartUtil.dp2px(156.5f))
        val rule3 = DomainConstant.OSS_RULE + "w_${SmartUtil.dp2px(156.5f)}"

        // wide images get a landscape frame, tall ones a portrait frame, the rest a square one
        if (item.w ==null || item.h == null || (item.w?:0) == 0 || (item.h?:0) == 0){
            helper.getView<ImageView>(R.id.iv_image).layoutParams = params3
            url = item.url + rule3
        } else if ((item.w?:0).toDouble() /(item.h?:0) >= 1.6){
            helper.getView<ImageView>(R.id.iv_image).layoutParams = params
            url = item.url + rule
        }else if ((item.w?:0).toDouble() /(item.h?:0) <= 0.75){
            helper.getView<ImageView>(R.id.iv_image).layoutParams = params2
            url = item.url + rule2
        }else{
            helper.getView<ImageView>(R.id.iv_image).layoutParams = params3
            url = item.url + rule3
        }
        ImageLoad.displayImage(mContext,url, R.mipmap.common_default_logo_light,
                helper.getView(R.id.iv_image))
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // opens a single viewer.
        helper.itemView.clicks().throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    // The position indexes views and imags, which are filled in data order.
                    views.clear()
                    imags.indices.forEach { i ->
                        views.add(getViewByPosition(i, R.id.iv_image) ?: helper.getView<ImageView>(R.id.iv_image))
                    }
                    // The viewer starts at the tapped row's adapter position, which indexes imags
                    // directly.
                    ImageViewerHelper.showImages(mContext,views, imags, helper.adapterPosition)
                }
    }

    /**
     * Both viewer lists are cleared; views is rebuilt on each tap once rows are laid out, so that
     * their indices stay aligned with the new data.
     */
    override fun setNewData(data: List<UploadImageBean>?) {
        // The superclass call comes first, so the rows are refreshed before the viewer lists are
        // rebuilt from the same data.
        super.setNewData(data)
        views.clear()
        imags.clear()
        data?.forEachIndexed { index, bean ->
            getViewByPosition(index,R.id.iv_image)?.let { views.add(it) }
            imags.add(ImageViewerHelper.ImageInfo(bean.url!!))
        }
    }
}
