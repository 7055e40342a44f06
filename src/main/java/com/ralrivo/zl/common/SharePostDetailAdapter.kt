/*
 * Binds share-sheet cells holding either a CustomerLogo or a ShareSDK Platform. Custom logo taps
 * are forwarded to shareItemClickListener. Platform taps share shareInfo through
 * ShareUtils.shareToPlatform with the given listener. Each path dismisses the dialog before
 * acting, except a platform whose client is not valid, which only shows a toast.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.CustomerLogo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mob.tools.utils.ResHelper
import com.ralrivo.zl.R
import com.ralrivo.zl.base.custominterface.ShareItemClickListener
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.showCenterToast

class SharePostDetailAdapter(private val dialog: VDialog,
                             private val shareItemClickListener: ShareItemClickListener?,
                             private val shareInfo: ShareInfoBean,
                             private val listener: PlatformActionListener?,
                             private val res: Int,
                             private val cells: ArrayList<Any>,
                             layoutResId: Int,
                             data: List<Any?>) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, obj: Any) {
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        val tvName = helper.getView<TextView>(R.id.view11)
        // Custom entries use the bitmap and label stored on the CustomerLogo itself rather than
        // resource lookups.
        if (obj is CustomerLogo) {
            ivShare.setImageBitmap(obj.logo)
            tvName.text = obj.label
            // The holder and item are passed along so the listener can tell which custom entry was
            // tapped.
            helper.itemView.setOnClickListener {
                dialog.dismiss()
                shareItemClickListener?.onItemClick(helper, obj)
            }
        } else if (obj is Platform) {
            // Lowercasing uses the default locale, which is why the method suppresses
            // DefaultLocale.
            val name = obj.name.toLowerCase()
            val imgId = ResHelper.getBitmapRes(ivShare.context, "ssdk_oks_classic_$name")
            ivShare.setImageResource(imgId)
            // The key is "ssdk_" plus the lowercased name. The two WeChat keys map to app strings
            // and all others go to ResHelper.
            val nameId =
                when (val key = "ssdk_$name") {
                    "ssdk_wechat" -> R.string.wechat_str
                    "ssdk_wechatmoments" -> R.string.wechatmoments_str
                    else -> ResHelper.getStringRes(tvName.context, key)
                }
            tvName.setText(nameId)
            helper.itemView.setOnClickListener {
                // A platform without a valid client keeps the dialog open and asks the user to
                // install the app.
                if (obj.isClientValid) {
                    dialog.dismiss()
                    ShareUtils.shareToPlatform(obj, shareInfo, listener)
                } else {
                    showCenterToast("请先下载该应用")
                }
            }
        }
    }
}
