/*
 * Binds share-grid cells that hold either a custom logo or a ShareSDK Platform. A custom-logo cell
 * copies the share URL to the system clipboard and shows a success toast. A platform cell checks
 * that the client app is usable, then dismisses the dialog and shares through ShareUtils with the
 * stored listener. Cells of other types get no icon, label or click handler.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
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

internal class CustomShareAdapter(

    private val dialog: VDialog,

    private val shareInfo: ShareInfoBean,

    private val context: Context,

    listener: PlatformActionListener?,

    res: Int,

    cells: ArrayList<*>,
    layoutResId: Int,

    data: List<*>
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    private val listener: PlatformActionListener?

    private var res: Int = 0

    private var cells: ArrayList<*>


    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, o: Any) {
        val platformIv = helper.getView<ImageView>(R.id.iv_share)
        val platformTv = helper.getView<TextView>(R.id.view11)
        when (o) {
            is CustomerLogo -> {
                platformIv.setImageBitmap(o.logo)
                platformTv.text = o.label
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()
                        // mContext is the adapter base class's context. The URL is trimmed of
                        // leading and trailing characters up to and including space, so " abc " is
                        // copied as "abc". A null shareUrl gives a clip with null text.
                        val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 创建普通字符型ClipData
                        val mClipData = ClipData.newPlainText(null, shareInfo.shareUrl?.trim { it <= ' ' })
                        // 将ClipData内容放到系统剪贴板里。
                        cm.primaryClip = mClipData
                        if (cm.hasPrimaryClip()) {
                            val data = Objects.requireNonNull(cm.primaryClip).getItemAt(0)
                            val content = data.text
                        }
                        // The success toast follows every tap on this cell; its text comes from a
                        // string resource, not from the clipboard.
                        val msg = context.getString(R.string.va_dialog_share_copy_success)
                        showSuccessToast(msg)
                    }
                })
            }
            is Platform -> {
                val platform = o
                // Lowercasing uses the default locale; the DefaultLocale suppression above
                // silences lint for these calls.
                platformIv.setImageResource(ResHelper.getBitmapRes(platformIv.context, "ssdk_oks_classic_" + platform.name.toLowerCase()))
                val name: String
                val strRes: Int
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
                        // Dismissal and sharing happen only once the client check passes;
                        // otherwise a toast asks for the app to be installed and the dialog
                        // remains open.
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
    }

    /**
     * listener is a val declared without an initializer, so it must be assigned here before the
     * click handlers read it.
     */
    init {
        this.listener = listener
        this.res = res
        this.cells = cells

    }
}
