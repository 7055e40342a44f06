/*
 * Binds share-grid cells that must all be ShareSDK platforms. Each cell gets an icon and label
 * found by a resource name built from the lowercased platform name. A tap forwards the held share
 * info and listener to ShareUtils.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mob.tools.utils.ResHelper
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.showCenterToast

internal class CommonShareAdapter(
    private val dialog: VDialog,
    private val shareInfo: ShareInfoBean,
    private val listener: PlatformActionListener?,
    private val res: Int,
    private val cells: ArrayList<*>,
    layoutResId: Int,
    data: List<*>
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, o: Any) {
        val platformIv = helper.getView<ImageView>(R.id.iv_share)
        val platformTv = helper.getView<TextView>(R.id.view11)

        // Every data item must be a Platform; any other type makes this cast throw
        // ClassCastException while the cell is bound.
        val platform = o as Platform
        platformIv.setImageResource(ResHelper.getBitmapRes(platformIv.context, "ssdk_oks_classic_" + platform.name.toLowerCase()))
        val name: String
        val strRes: Int
        // For example, the name Wechat maps to wechat_str, while QQ becomes ssdk_qq and is looked
        // up as a string resource.
        when ("ssdk_" + platform.name.toLowerCase()) {
            "ssdk_wechat" -> strRes = R.string.wechat_str
            "ssdk_wechatmoments" -> strRes = R.string.wechatmoments_str
            else -> {
                name = "ssdk_" + platform.name.toLowerCase()
                strRes = ResHelper.getStringRes(platformTv.context, name)
            }
        }
        platformTv.setText(strRes)
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // An invalid client shows a download prompt and returns before dismiss, so the
                // user can still pick another platform.
                if (!platform.isClientValid) {
                    showCenterToast("请先下载该应用")
                    return
                }
                dialog.dismiss()
                ShareUtils.shareToPlatform(platform, shareInfo, listener)
            }
        })
    }
}
