/*
 * Binds each share-grid cell to either a custom logo or a ShareSDK Platform, setting its icon,
 * label and click action. A custom-logo cell dismisses the dialog and saves the held bitmap to the
 * gallery. A platform cell checks the client app, dismisses the dialog and passes the share info
 * and listener to ShareUtils. Items of any other type get their views looked up but no icon, label
 * or handler. The dialog, bitmap and share info are fixed at construction and shared by every
 * cell.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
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
import com.ralrivo.zl.base.utils.BitmapUtil
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.showCenterToast

internal class BannerShareAdapter(

    private val dialog: VDialog,

    private val context: Context,

    private val bitmap: Bitmap,

    private val shareInfo: ShareInfoBean,

    listener: PlatformActionListener?, res: Int,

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
                        // Each tap saves a new image named IMG_ followed by the current epoch
                        // milliseconds, so separate taps get separate names unless they fall in
                        // the same millisecond.
                        BitmapUtil.saveBmp2Gallery(context, bitmap, "IMG_" + System.currentTimeMillis())
                    }
                })
            }
            is Platform -> {
                val platform = o
                // The icon is found by resource name; for example, a platform named QQ looks up
                // the drawable ssdk_oks_classic_qq.
                platformIv.setImageResource(
                    ResHelper.getBitmapRes(
                        platformIv.context,
                        "ssdk_oks_classic_" + platform.name.toLowerCase()
                    )
                )
                val name: String
                val strRes: Int
                // Both WeChat targets use the app's own string resources. Any other name, for
                // example SinaWeibo, becomes ssdk_sinaweibo and is resolved by name at runtime.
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
                        // If the platform's client app is not valid, a toast asks the user to
                        // download it and the dialog stays open, because dismissal only follows a
                        // passing check.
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

    init {
        this.listener = listener
        this.res = res
        this.cells = cells
    }
}
