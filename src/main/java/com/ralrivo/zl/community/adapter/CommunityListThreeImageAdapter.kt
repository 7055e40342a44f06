/*
 * Lays out up to three post images in equal square cells across the screen, each loaded at the
 * cell's pixel width. When a post has more than three pictures, the third cell carries a badge
 * with the total count. Tapping any cell opens that single image in a viewer.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.dp2px
import java.util.concurrent.TimeUnit

class CommunityListThreeImageAdapter(private val urlList: ArrayList<String>, var picNum : Int):

    BaseAdapter<UploadImageBean,BaseViewHolder>(R.layout.community_list_image_item){

    private var url : String = ""

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: UploadImageBean) {
        // For example, a 1080 px wide screen at density 3 has 52 dp equal to 156 px, so each cell
        // is (1080 - 156) / 3 = 308 px square.
        val itemWidth = (ScreenUtil.instance(mContext).screenWidth - 52.dp2px) / 3
        val rule = DomainConstant.OSS_RULE + "w_$itemWidth"
        val url = item.url + rule
        val params = FrameLayout.LayoutParams(itemWidth, itemWidth)
        helper.getView<ImageView>(R.id.iv_image).layoutParams = params
        ImageLoad.displayImage(mContext,url, R.mipmap.common_default_logo_light,
                helper.getView(R.id.iv_image))

        // the third image shows how many pictures there are in total
        if (picNum > 3 && helper.adapterPosition == 2){
            // BaseViewHolder's setGone takes a visibility flag, so true shows the badge here.
            helper.setGone(R.id.tv_pure_num,true)
            helper.setText(R.id.tv_pure_num,"+$picNum")
        }else{
            helper.setGone(R.id.tv_pure_num,false)
        }

        helper.itemView.clicks().throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    // The viewer gets both the original image URL and the resized URL used in the
                    // cell.
                    ImageViewerHelper.showSimpleImage(mContext,item.url!!, url,helper.itemView,true)
                }
    }
}
