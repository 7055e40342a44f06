/*
 * Binds each share-sheet cell to either a custom logo entry or a ShareSDK Platform, setting the
 * icon and label from the item. Tapping a custom logo copies shareInfo's share URL to the
 * clipboard and shows a success toast. Tapping a platform passes shareInfo and the listener to
 * ShareUtils.shareToPlatform. Both actions dismiss the dialog before they run.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.CustomerLogo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mob.tools.utils.ResHelper
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

import java.util.Objects

/**
 * layoutResId and data go straight to BaseQuickAdapter, which calls convert once for each item in
 * data.
 */
class ShareBindAdapter(private val res: Int,
                                    private val dialog: VDialog,
                                    private val shareInfo: ShareInfoBean,
                                    private val context: Context,
                                    private val listener: PlatformActionListener?,
                                    private val cells: ArrayList<Any>,
                                    layoutResId: Int,
                                    data: List<Any?>
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, obj: Any) {
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        val tvName = helper.getView<TextView>(R.id.view11)
        // Any item that is neither a CustomerLogo nor a Platform is left unbound, so its views
        // keep whatever they last showed.
        if (obj is CustomerLogo) {
            ivShare.setImageBitmap(obj.logo)
            tvName.text = obj.label
            helper.itemView.setOnClickListener {
                dialog.dismiss()
                // The clipboard comes from the adapter's own mContext, while the toast text comes
                // from the constructor's context.
                val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The predicate trims every leading and trailing char at or below a space, so "
                // abc\n" becomes "abc". A null shareUrl yields null clip text.
                cmb.setPrimaryClip(ClipData.newPlainText(null, shareInfo.shareUrl?.trim { it <= ' ' }))
                if (cmb.hasPrimaryClip()) {
                    val item = Objects.requireNonNull(cmb.primaryClip).getItemAt(0)
                    item.text
                }
                // This toast shows on every tap, without checking that the clip was stored.
                showSuccessToast(context.getString(R.string.va_dialog_share_copy_success))
            }

        } else if (obj is Platform) {
            val name = obj.name.toLowerCase()
            // The drawable is found by name, so "WechatMoments" becomes "wechatmoments" and then
            // "ssdk_oks_classic_wechatmoments".
            val imgId = ResHelper.getBitmapRes(ivShare.context, "ssdk_oks_classic_$name")
            ivShare.setImageResource(imgId)
            // The two WeChat keys use the app's own strings. Every other platform is looked up as
            // "ssdk_<name>" in the share SDK's strings.
            val nameId =
                when (val key = "ssdk_$name") {
                    "ssdk_wechat" -> R.string.wechat_str
                    "ssdk_wechatmoments" -> R.string.wechatmoments_str
                    else -> ResHelper.getStringRes(tvName.context, key)
                }
            tvName.setText(nameId)
            helper.itemView.setOnClickListener {
                // If the client is not valid, the dialog stays open and a toast asks the user to
                // install the app first.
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
