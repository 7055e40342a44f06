/*
 * Binds each entry of a share dialog grid. A CustomerLogo entry shows its own bitmap and label and
 * passes its click to the optional ShareItemClickListener. A ShareSDK Platform entry looks up its
 * icon and label by its name and shares shareInfo through ShareUtils. Both click paths dismiss the
 * VDialog before the listener or the share call runs.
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

class PostListShareAndReportAdapter(private val dialog: VDialog, private val shareItemClickListener: ShareItemClickListener?, private val shareInfo: ShareInfoBean, private val listener: PlatformActionListener?, private val res: Int, private val cells: ArrayList<*>, layoutResId: Int, data: List<*>?) :
        BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, obj: Any) {
        val ivShare = helper.getView<ImageView>(R.id.ivShare)

        val tvName = helper.getView<TextView>(R.id.view11)

        if (obj is CustomerLogo) {
            ivShare.setImageBitmap(obj.logo)
            tvName.text = obj.label
            helper.itemView.setOnClickListener {
                dialog.dismiss()
                shareItemClickListener?.onItemClick(helper, obj)
            }
            return
        }

        if (obj is Platform) {
            // The lowercase name builds both resource keys: a platform named Wechat gives the icon
            // key ssdk_oks_classic_wechat and the label key ssdk_wechat, which picks
            // R.string.wechat_str.
            val name = obj.name.toLowerCase()
            ivShare.setImageResource(ResHelper.getBitmapRes(ivShare.context, "ssdk_oks_classic_$name"))
            // WeChat labels come from the app's own strings, other platforms from ShareSDK's
            tvName.setText(when ("ssdk_$name") {
                "ssdk_wechat" ->
                    R.string.wechat_str
                "ssdk_wechatmoments" ->
                    R.string.wechatmoments_str
                else ->
                    ResHelper.getStringRes(tvName.context, "ssdk_$name")
            })

            helper.itemView.setOnClickListener {
                // When the platform's client app is not installed, a centered toast is shown and
                // dismiss is skipped, so the dialog stays open.
                if (!obj.isClientValid) {
                    showCenterToast("请先下载该应用")
                    return@setOnClickListener
                }
                dialog.dismiss()
                ShareUtils.shareToPlatform(obj, shareInfo, listener)
            }
        }
    }
}
