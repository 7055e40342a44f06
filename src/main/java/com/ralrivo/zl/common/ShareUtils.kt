/*
 * Builds and shows the app's bottom-sheet share dialogs and sends share requests to ShareSDK
 * platforms such as WeChat and Sina Weibo. Each show method inflates a layout and opens a VDialog.
 * It then fills a list that mixes ShareSDK Platform objects with CustomerLogo entries for in-app
 * actions such as copy link, report, block or moderation, and hands that list to an adapter class
 * for a RecyclerView. The adapters then act on taps, partly by calling back into shareToPlatform,
 * saveBitmapAsFile and shareTextToPlatform. Platform choice follows the app language: the Chinese
 * branch picks indexes 3, 1, 4 and 0 of ShareSDK.getPlatformList(), and the other branch takes
 * every entry from index 5 on.
 */
package com.ralrivo.zl.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.CustomerLogo
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.custominterface.ShareClickListener
import com.ralrivo.zl.base.custominterface.ShareItemClickListener
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.utils.BitmapUtil
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.match.adapter.MatchCRCardAdapter

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

/**
 * A stateless singleton: each call builds its own views, lists and adapters, so nothing is shared
 * between dialogs except the ShareSDK Platform objects, whose action listener is reassigned on
 * each share.
 */
object ShareUtils {

    /**
     * Shares straight to WeChat without showing any chooser, reusing the same parameter building
     * as every other share path.
     */
    fun showShareWeChat(
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?
    ) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        shareToPlatform(platform, shareInfo, listener)
    }

    //通用分享
    fun showShareCommonDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?
    ) {
        // Shows the plain four-column share grid. Unlike the other dialogs, it picks the platform
        // set by comparing BaseApplication.language to "zh_CN" ignoring case, rather than by
        // getLanguageType(), so language must be non-null or the !! throws.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rcview1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        //根据不同的语言类型进行分享选择
        val mList = ArrayList<Any>()
        // The Chinese branch relies on fixed positions in this list. toList()[i] throws
        // IndexOutOfBoundsException if fewer than five platforms are registered, and subList(5,
        // size) needs at least five entries too. With exactly five it yields an empty grid.
        val platformList = ShareSDK.getPlatformList()
        //中文环境
        if (BaseApplication.language!!.equals("zh_CN", true)) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rcview1.layoutManager = GridLayoutManager(context, 4)
        // The same list is passed as both the data argument and the second list argument, together
        // with the same item layout twice.
        val notClickAdapter = CommonShareAdapter(
            dialog,
            shareInfo,
            listener,
            R.layout.common_recycle_item_show_share,
            mList,
            R.layout.common_recycle_item_show_share,
            mList
        )
        rcview1.adapter = notClickAdapter
    }

    //通用分享弹窗
    fun showShareAndSaveImageDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?
    ) {
        // Decodes a base64 image from shareInfo into a preview above a horizontal share row. If
        // shareImageType or shareData is empty, the dialog still opens but gets no image and no
        // adapter, so only the cancel button works.
        val shareView =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_show_share_image, null)
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val image = shareView.findViewById<RoundedImageView>(R.id.image)
        // The paired Log.e timestamps around base64ToBitmap measure how long the decode takes.
        Log.e("ShareUtils", "base64ToBitmap start  " + System.currentTimeMillis())
        if (!TextUtils.isEmpty(shareInfo.shareImageType) && !TextUtils.isEmpty(shareInfo.shareData)) {
            val shareBitmap = BitmapUtil.base64ToBitmap(shareInfo.shareData, shareInfo.shareImageType)
            Log.e("ShareUtils", "base64ToBitmap end  " + System.currentTimeMillis())
            val layoutParams = image.layoutParams
            // Scales the preview height to keep the bitmap's aspect ratio at the screen width
            // minus getDp2px(20). For example, a 1080 px screen and a margin of 60 px give 1020; a
            // 500x1000 bitmap then gets height 1020 * 1000 / 500 = 2040. Multiplying before the
            // integer division keeps precision, and a bitmap of width 0 would throw
            // ArithmeticException.
            layoutParams.height =
                (((Utils.app.resources.displayMetrics.widthPixels - getDp2px(20)) * shareBitmap.height) / shareBitmap.width)
            image.setImageBitmap(shareBitmap)
            val rcview1 = shareView.findViewById<RecyclerView>(R.id.rv1)
            //根据不同的语言类型进行分享选择
            val mList = ArrayList<Any>()
            val platformList = ShareSDK.getPlatformList()
            //中文环境
            if (BaseApplication.getLanguageType() == 2) {
                mList.add(platformList.toList()[3])
                mList.add(platformList.toList()[1])
                mList.add(platformList.toList()[4])
                mList.add(platformList.toList()[0])
                // The extra save-to-album tile is a CustomerLogo rather than a Platform, so the
                // adapter must tell the two kinds apart by type. It gets the decoded shareBitmap
                // so it can save it.
                val customerLogo = CustomerLogo()
                customerLogo.label = "保存到相册"
                customerLogo.logo = BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_share_save
                )
                mList.add(customerLogo)
            } else {
                //国际化环境 剩下的其他渠道
                mList.addAll(platformList.toList().subList(5, platformList.size))
            }
            rcview1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val notClickAdapter = ShareAndSaveImageAdapter(
                dialog,
                context,
                shareBitmap,
                shareInfo,
                listener,
                R.layout.common_recycle_item_show_share_hori,
                mList,
                R.layout.common_recycle_item_show_share_hori,
                mList
            )
            rcview1.adapter = notClickAdapter
        }
        Log.e("ShareUtils", "end  " + System.currentTimeMillis())
    }

    //通用分享弹窗
    private fun showShareAndImageDialog(
        context: Context,
        shareView: View,
        listener: PlatformActionListener?
    ) {
        // Shared by the recruit and match-video share methods. It shows a view the caller already
        // filled in, and gives ShareAndImageAdapter that view so the adapter can work with the
        // rendered card. Only the Chinese branch adds the save-to-album tile.
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rcview1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        //根据不同的语言类型进行分享选择
        val mList = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
            val customerLogo = CustomerLogo()
            customerLogo.label = "保存到相册"
            customerLogo.logo = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_share_save
            )
            mList.add(customerLogo)
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rcview1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val notClickAdapter = ShareAndImageAdapter(
            dialog,
            shareView,
            context,
            listener,
            R.layout.common_recycle_item_show_share_hori,
            mList,
            R.layout.common_recycle_item_show_share_hori,
            mList
        )
        rcview1.adapter = notClickAdapter
        Log.e("ShareUtils", "end  " + System.currentTimeMillis())
    }

    //分享和复制链接
    fun showShareAndCopyDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?,
        shareClickListener: ShareClickListener? = null
    ) {
        // Share grid plus a copy-link tile. The copy-link tile is added only in the Chinese
        // branch, so other languages see platforms alone.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        val mList = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //根据不同的语言类型进行分享选择
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
            //复制链接
            val customerLogo = CustomerLogo()
            customerLogo.label = context.getString(R.string.va_dialog_share_copy_link)
            customerLogo.logo = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_share_link
            )
            mList.add(customerLogo)
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rv1.layoutManager = GridLayoutManager(context, 4)
        val notClickAdapter = ShareAndCopyAdapter(
            dialog,
            shareInfo,
            context,
            listener,
            R.layout.common_recycle_item_show_share,
            mList,
            R.layout.common_recycle_item_show_share,
            mList
        )
        // The dismiss listener is attached after show(). It receives shareClickListener even when
        // that is null, so ShareAndCopyDismissListener has to cope with a null callback.
        rv1.adapter = notClickAdapter
        //注册dismiss监听
        dialog.setOnDismissListener(ShareAndCopyDismissListener(shareClickListener))
    }

    //分享和复制链接和举报
    fun showPostListShareAndReportDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?,
        shareItemClickListener: ShareItemClickListener? = null
    ) {
        // Share grid for post lists. In the Chinese branch the order is four platforms, then copy
        // link, then report. Other languages get only platforms, so shareItemClickListener never
        // sees those two actions there.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        val mList = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //根据不同的语言类型进行分享选择
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
            //复制链接
            val customerLogo = CustomerLogo()
            customerLogo.label = context.getString(R.string.va_dialog_share_copy_link)
            customerLogo.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_link)
            mList.add(customerLogo)
            //举报
            val customerLogo1 = CustomerLogo()
            customerLogo1.label = context.getString(R.string.news_dialog_report)
            customerLogo1.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_report)
            mList.add(customerLogo1)
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rv1.layoutManager = GridLayoutManager(context, 4)
        val postListShareAdapter = PostListShareAndReportAdapter(
            dialog,
            shareItemClickListener,
            shareInfo,
            listener,
            R.layout.common_recycle_item_show_share,
            mList,
            R.layout.common_recycle_item_show_share,
            mList
        )
        rv1.adapter = postListShareAdapter
    }

    //分享和复制链接和举报
    fun showPostDetailShareAndReportDialog(
        context: Context,
        userId: String,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?,
        shareItemClickListener: ShareItemClickListener? = null
    ) {
        // Like the post-list dialog, but it also offers blocking the post's author. That tile is
        // added only when userId differs from the current user.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        val mList = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //根据不同的语言类型进行分享选择
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
            //复制链接
            val customerLogo = CustomerLogo()
            customerLogo.label = context.getString(R.string.va_dialog_share_copy_link)
            customerLogo.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_link)
            mList.add(customerLogo)
            //举报
            val customerLogo1 = CustomerLogo()
            customerLogo1.label = context.getString(R.string.news_dialog_report)
            customerLogo1.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_report)
            mList.add(customerLogo1)
            // 屏蔽该用户
            if (getUserInfo()?.user_id != userId) {
                val customerLogo2 = CustomerLogo()
                customerLogo2.label = "屏蔽该用户"
                customerLogo2.logo =
                    BitmapFactory.decodeResource(context.resources, R.mipmap.img_pingbi)
                mList.add(customerLogo2)
            }
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rv1.layoutManager = GridLayoutManager(context, 4)
        val postDetailShareAdapter = SharePostDetailAdapter(
            dialog,
            shareItemClickListener,
            shareInfo,
            listener,
            R.layout.common_recycle_item_show_share,
            mList,
            R.layout.common_recycle_item_show_share,
            mList
        )
        rv1.adapter = postDetailShareAdapter
    }

    /**
     * Shows two grids: rv1 holds share platforms and rv2 holds post actions gated by the moderator
     * permission strings. mark picks between close and open. rv2 is built the same way for every
     * language, and its taps go to shareItemClickListener through ShareManagerItemAdapter.
     */
    fun showManagerShareAndReportDialog(
        context: Context,
        userId: String,
        shareInfo: ShareInfoBean,
        permissions: List<String>?,
        mark: String,
        listener: PlatformActionListener?,
        shareItemClickListener: ShareItemClickListener? = null
    ) {
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_show_share_manager, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        val rv2 = shareView.findViewById<RecyclerView>(R.id.rv2)
        val mList = ArrayList<Any>()
        val mList2 = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //根据不同的语言类型进行分享选择
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }

        // 管理权限
        var muteAndDel = false
        var rewardP = false
        var openAndClose = false

        // A null permissions list grants no management items. Strings
        // other than the three keys are ignored, and a repeated key only sets the same flag again.
        permissions?.forEach() {
            if (it == "muteAndDel")
                muteAndDel = true
            if (it == "rewardP")
                rewardP = true
            if (it == "openAndClose")
                openAndClose = true
        }

        //复制链接
        val customerLogo = CustomerLogo()
        customerLogo.label = context.getString(R.string.va_dialog_share_copy_link)
        customerLogo.logo =
            BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_link)
        // mList2 order is fixed: copy link, report, block (unless this is the user's own post),
        // delete, close or open, reward points, then the three mute durations. For example,
        // permissions ["rewardP", "muteAndDel"] on one's own post give copy, report, delete,
        // reward, mute 2 h, mute 12 h and mute 24 h. That is 7 tiles, filling two rows of the
        // four-column grid.
        mList2.add(customerLogo)
        //举报
        val customerLogo1 = CustomerLogo()
        customerLogo1.label = context.getString(R.string.news_dialog_report)
        customerLogo1.logo =
            BitmapFactory.decodeResource(context.resources, R.mipmap.img_report)
        mList2.add(customerLogo1)
        // 屏蔽该用户
        if (getUserInfo()?.user_id != userId) {
            val customerLogo2 = CustomerLogo()
            customerLogo2.label = "屏蔽该用户"
            customerLogo2.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_pingbi)
            mList2.add(customerLogo2)
        }
        //权限管理
        if (muteAndDel) {
            //删帖
            val customerLogo2 = CustomerLogo()
            customerLogo2.label = "删除帖子"
            customerLogo2.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_delete_comment)
            mList2.add(customerLogo2)
        }
        if (openAndClose) {
            // 开启或者关闭
            if (mark == "0") {
                //关闭
                val customerLogo2 = CustomerLogo()
                customerLogo2.label = "关闭帖子"
                customerLogo2.logo =
                    BitmapFactory.decodeResource(context.resources, R.mipmap.img_close_post)
                mList2.add(customerLogo2)
            } else {
                //开启
                val customerLogo2 = CustomerLogo()
                customerLogo2.label = "开启帖子"
                customerLogo2.logo =
                    BitmapFactory.decodeResource(context.resources, R.mipmap.img_open_post)
                mList2.add(customerLogo2)
            }
        }
        if (rewardP) {
            //奖励积分
            val customerLogo2 = CustomerLogo()
            customerLogo2.label = "积分奖励"
            customerLogo2.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_point_award)
            mList2.add(customerLogo2)
        }
        // muteAndDel grants two separate blocks, delete near the front and the mute options at the
        // end, so the tiles do not sit together in the grid.
        if (muteAndDel) {
            //禁言2小时
            val customerLogo3 = CustomerLogo()
            customerLogo3.label = "禁言2小时"
            customerLogo3.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_2)
            mList2.add(customerLogo3)
            //禁言12小时
            val customerLogo4 = CustomerLogo()
            customerLogo4.label = "禁言12小时"
            customerLogo4.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_12)
            mList2.add(customerLogo4)
            //禁言24小时
            val customerLogo5 = CustomerLogo()
            customerLogo5.label = "禁言24小时"
            customerLogo5.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_24)
            mList2.add(customerLogo5)
        }

        rv1.layoutManager = GridLayoutManager(context, 4)
        rv2.layoutManager = GridLayoutManager(context, 4)
        // rv1 and rv2 get separate adapters over the same dialog. Platform taps use shareInfo and
        // listener, while action taps only reach shareItemClickListener.
        val adapter = ShareManagerAdapter(
            dialog,
            shareInfo,
            listener,
            R.layout.common_recycle_item_show_share,
            mList,
            R.layout.common_recycle_item_show_share,
            mList
        )
        rv1.adapter = adapter
        val adapter2 = ShareManagerItemAdapter(
            dialog,
            shareItemClickListener,
            R.layout.common_recycle_item_show_share,
            mList2,
            R.layout.common_recycle_item_show_share,
            mList2
        )
        rv2.adapter = adapter2
    }

    //自定义按钮分享
    fun showShareCustomDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        cells: ArrayList<Any>,
        listener: PlatformActionListener?,
        shareClickListener: ShareClickListener? = null
    ) {
        // The caller supplies the whole cell list. No language check or platform lookup happens
        // here, so cells may hold any mix the adapter understands.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        rv1.layoutManager = GridLayoutManager(context, 4)
        val itemAdapter = CustomShareAdapter(
            dialog,
            shareInfo,
            context,
            listener,
            R.layout.common_recycle_item_show_share,
            cells,
            R.layout.common_recycle_item_show_share,
            cells
        )
        rv1.adapter = itemAdapter

        //注册dismiss监听
        dialog.setOnDismissListener(CustomShareDismissListener(shareClickListener))
    }

    //部落邀请分享
    fun showShareInviteDialog(
        context: Context?,
        shareInfo: ShareInfoBean,
        warband_id: String,
        warband_name: String,
        game_id: String,
        listener: PlatformActionListener?
    ) {
        // Invite dialog for a warband. The context parameter is nullable, but the context!! in the
        // builder means the call only works with a non-null context. After that point the compiler
        // treats context as non-null for the rest of the method.
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.common_dialog_show_share_invite, null
        )
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(context!!.resources.getString(R.string.ssdk_oks_cancel))
            .customView(shareView)
            .show()
        // The search-style field does not search. Tapping it opens the invite flow with the
        // warband and game ids via InviteClickListener.
        shareView.findViewById<TextView>(R.id.edtSearch).setOnClickListener(
            InviteClickListener(context, warband_id, warband_name, game_id)
        )
        val rv1 = shareView.findViewById<RecyclerView>(R.id.rv1)
        val mList = ArrayList<Any>()
        val platformList = ShareSDK.getPlatformList()
        //根据不同的语言类型进行分享选择
        //中文环境
        if (BaseApplication.getLanguageType() == 2) {
            mList.add(platformList.toList()[3])
            mList.add(platformList.toList()[1])
            mList.add(platformList.toList()[4])
            mList.add(platformList.toList()[0])
            //复制链接
            val customerLogo = CustomerLogo()
            customerLogo.label = context.getString(R.string.va_dialog_share_copy_link)
            customerLogo.logo =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_link)
            mList.add(customerLogo)
        } else {
            //国际化环境 剩下的其他渠道
            mList.addAll(platformList.toList().subList(5, platformList.size))
        }
        rv1.layoutManager = GridLayoutManager(context, 4)
        // Delegates to bindAdapter, which wraps the list in ShareBindAdapter, instead of building
        // an adapter inline like the other dialogs.
        bindAdapter(R.layout.common_recycle_item_show_share, context, rv1, mList, dialog, shareInfo, listener)
    }

    //弹出广告图片，带分享按钮
    fun showShareBannerDialog(
        context: Context,
        shareInfo: ShareInfoBean,
        cells: ArrayList<Any>,
        listener: PlatformActionListener?
    ) {
        // Nothing is shown when shareData is empty, because the banner image would be blank. The
        // dialog cannot be dismissed by tapping outside, so the close and cancel buttons are the
        // ways out.
        if (TextUtils.isEmpty(shareInfo.shareData)) return
        val dialog: VDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(false)
            .cancelButton("取消")
            .inflateLayoutViewId(R.layout.common_dialog_show_share_banner)
            .show()
        val image = dialog.findViewById<RoundedImageView>(R.id.image)
        val bottomBtn = dialog.findViewById<LinearLayout>(R.id.bottom_btn)
        val shareLayout = dialog.findViewById<LinearLayout>(R.id.shareLayout)
        val closeBtn = dialog.findViewById<TextView>(R.id.closeBtn)
        val shareBtn = dialog.findViewById<TextView>(R.id.shareBtn)
        val rv1 = dialog.findViewById<RecyclerView>(R.id.rv1)
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancelBtn)
        setVisibleOrGone(image, shareInfo.preview)
        // The three cases of onlyImage are: true shows the bottom buttons and hides the share row;
        // false hides the buttons and shows the share row; null shows the share row with the
        // buttons invisible. INVISIBLE is used rather than GONE, so the button area keeps its
        // space.
        if (shareInfo.onlyImage != null) {
            if (shareInfo.onlyImage!!) bottomBtn.visibility = View.VISIBLE else bottomBtn.visibility =
                View.INVISIBLE
            setVisibleOrGone(shareLayout, !shareInfo.onlyImage!!)
        } else {
            setVisibleOrGone(shareLayout, true)
            bottomBtn.visibility = View.INVISIBLE
        }
        closeBtn.setOnClickListener { //不显示
            dialog.dismiss()
        }
        cancelBtn.setOnClickListener { dialog.dismiss() }
        // The share button swaps the bottom buttons for the share row without closing the dialog.
        shareBtn.setOnClickListener {
            bottomBtn.visibility = View.INVISIBLE
            shareLayout.visibility = View.VISIBLE
        }
        Log.e("ShareUtils", "base64ToBitmap start  " + System.currentTimeMillis())
        // This decode is not guarded by an empty check on shareImageType, unlike
        // showShareAndSaveImageDialog. Only shareData is checked at the top.
        val bitmap = BitmapUtil.base64ToBitmap(shareInfo.shareData, shareInfo.shareImageType)
        Log.e("ShareUtils", "base64ToBitmap end  " + System.currentTimeMillis())
        image.setImageBitmap(bitmap)
        rv1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The header inflated from layout_share_header is put at position 0 of the horizontal row,
        // ahead of the caller's cells, with horizontal orientation so it sits beside the tiles.
        val headerView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_share_header, null
            )
        val notClickAdapter = BannerShareAdapter(
            dialog, context, bitmap, shareInfo, listener,
            R.layout.common_recycle_item_show_share_hori, cells, R.layout.common_recycle_item_show_share_hori, cells
        )
        rv1.adapter = notClickAdapter
        (rv1.adapter as BaseQuickAdapter<*, *>).setHeaderView(headerView, 0, LinearLayout.HORIZONTAL)
        Log.e("ShareUtils", "end  " + System.currentTimeMillis())
    }

    /**
     * Fills a clan recruitment card from item, adds a QR code to the clan's web page, and hands
     * the card to showShareAndImageDialog.
     */
    fun showShareCrRecruitDialog(context: Context, item: MatchCRRecruitItemBean, listener: PlatformActionListener) {
        val shareView = LayoutInflater.from(context).inflate(
            R.layout.dialog_show_share_cr_recruit, null
        )
        ImageLoad.displayImage(context, item.clan.icon, shareView.findViewById<ImageView>(R.id.iv_tribe))
        (shareView.findViewById<TextView>(R.id.tv_cr_tribe_name)).text = item.clan.name
        (shareView.findViewById<TextView>(R.id.tv_trophy)).text = item.clan.war_trophies
        (shareView.findViewById<TextView>(R.id.tv_exp_level)).text = if (item.min_exp_level == "13")
            // A minimum of "13" is shown without a plus sign and any other value gets one. For
            // example, "12" becomes "12+", and the same rule applies to the card level below.
            item.min_exp_level else item.min_exp_level + "+"
        (shareView.findViewById<TextView>(R.id.tv_min_trophy)).text = item.min_trophies + "+"
        (shareView.findViewById<TextView>(R.id.tv_card_level)).text = if (item.min_card_level == "13")
            item.min_card_level else item.min_card_level + "+"
        (shareView.findViewById<TextView>(R.id.tv_min_clan_war_win_num)).text = item.min_clan_war_win_num + "+"
        (shareView.findViewById<TextView>(R.id.tv_min_clan_war_win_ratio)).text = item.min_clan_war_win_percent + "%+"
        // The note is placed into a format string resource and parsed as HTML. The remark view is
        // hidden when the note is empty.
        shareView.findViewById<TextView>(R.id.tv_remark).text = Html.fromHtml(
            String.format(
                context.getString(R.string.match_cr_recruit_note),
                item.note
            )
        )
        setVisibleOrGone(shareView.findViewById<TextView>(R.id.tv_remark), item.note.isNotEmpty())

        // The "#" in the clan tag is removed before it goes into the URL path. For example, a tag
        // "#ABC" gives a path ending in "data/cr/clan/ABC".
        val clanQrUrl = H5URLUtils.getH5TournamentWebUrl() + "data/cr/clan/" + item.clan.tag.replace("#", "")

        val shareBitmap = QRCodeUtils.createShareBitmap(clanQrUrl)
        // If QR generation returns null, the QR ImageView keeps whatever the layout gave it and
        // the dialog still opens.
        shareBitmap?.let {
            shareView.findViewById<ImageView>(R.id.ivErweima).setImageBitmap(it)
        }

        showShareAndImageDialog(context, shareView, listener)
    }

    /**
     * Renders a match result card with both teams' pictures and card grids plus a QR code to the
     * match video page, then hands it to showShareAndImageDialog.
     */
    fun showShareCrMatchVideoDialog(
        context: Context,
        matchVideoItemBean: MatchVideoItemBean,
        listener: PlatformActionListener
    ) {

        val shareView = LayoutInflater.from(context).inflate(
            R.layout.dialog_show_share_cr_match_video, null
        )

        // The result code 1 maps to draw and 2 to win. Every other value, including 0 or negative
        // values, is shown as loss.
        when (matchVideoItemBean.result) {
            1 -> {
                shareView.findViewById<TextView>(R.id.tvResult).text = "平局"
            }
            2 -> {
                shareView.findViewById<TextView>(R.id.tvResult).text = "胜利"
            }
            else -> {
                shareView.findViewById<TextView>(R.id.tvResult).text = "失败"
            }
        }
        shareView.findViewById<TextView>(R.id.tvScore).text = matchVideoItemBean.score
        shareView.findViewById<TextView>(R.id.tvTime).text =
            DateFormatUtils.getFormatDate4(matchVideoItemBean.date)
        ImageLoad.displayImage(
            context,
            matchVideoItemBean.blue_pic,
            R.mipmap.common_default_logo_light,
            shareView.findViewById<ImageView>(R.id.ivBlueInfo)
        )

        ImageLoad.displayImage(
            context,
            matchVideoItemBean.red_pic,
            R.mipmap.common_default_logo_light,
            shareView.findViewById<ImageView>(R.id.ivRedInfo)
        )
        // Each side gets its own MatchCRCardAdapter, filled by setNewData once it is attached, in
        // a four-column grid.
        shareView.findViewById<RecyclerView>(R.id.rcvBlue).run {
            layoutManager = GridLayoutManager(context, 4)
            val matchDetailItemAdapter = MatchCRCardAdapter()
            adapter = matchDetailItemAdapter
            matchDetailItemAdapter.setNewData(matchVideoItemBean.blue_cards)
        }
        shareView.findViewById<RecyclerView>(R.id.rcvRed).run {
            layoutManager = GridLayoutManager(context, 4)
            val matchDetailItemAdapter = MatchCRCardAdapter()
            adapter = matchDetailItemAdapter
            matchDetailItemAdapter.setNewData(matchVideoItemBean.red_cards)
        }
        // The input query parameter is added only when input is non-empty, and it is URL-encoded
        // as UTF-8. For example, "a b&c" becomes "a+b%26c".
        val shareBitmap: Bitmap? = if (!TextUtils.isEmpty(matchVideoItemBean.input)) {
            QRCodeUtils.createShareBitmap(
                H5URLUtils.getH5TournamentWebUrl() + "competition/video/" + matchVideoItemBean.id +
                        "/" + matchVideoItemBean.av_id + "?input=" + URLEncoder.encode(
                    matchVideoItemBean.input,
                    "UTF-8"
                )
            )
        } else {
            QRCodeUtils.createShareBitmap(
                H5URLUtils.getH5TournamentWebUrl() + "competition/video/" + matchVideoItemBean.id +
                        "/" + matchVideoItemBean.av_id
            )
        }
        shareBitmap?.let {
            shareView.findViewById<ImageView>(R.id.ivErweima).setImageBitmap(it)
        }
        showShareAndImageDialog(context, shareView, listener);
    }

    /**
     * Writes bitmap to path as a JPEG at quality 100 and, only if the write succeeded, shares that
     * file as an image. The path must point to a writable location. On a failed write the stack
     * trace is printed and nothing is shared, so listener gets no callback.
     */
    internal fun saveBitmapAsFile(
        platform: Platform,
        path: String,
        bitmap: Bitmap,
        listener: PlatformActionListener?
    ) {
        val mFile = File(path)
        var hasLoaded: Boolean
        try {
            Log.d("FileCache", "Saving File To Cache " + mFile.path)
            // use closes the stream even when compress throws. FileNotFoundException and
            // IOException are caught below, but other exceptions propagate to the caller.
            FileOutputStream(mFile).use { f ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, f)
                f.flush()
                f.close()
            }
            hasLoaded = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            hasLoaded = false
        } catch (e: IOException) {
            e.printStackTrace()
            hasLoaded = false
        }

        if (hasLoaded) {
            // A new bean is built holding only the image type and path, so shareToPlatform is sent
            // down its image branch with shareImagePath.
            val shareData = ShareInfoBean()
            shareData.shareType = "image"
            shareData.shareImagePath = path
            shareToPlatform(platform, shareData, listener)
        }
    }

    /**
     * Turns a ShareInfoBean into ShareSDK ShareParams and starts the share. A shareType of exactly
     * "image" sends an image; any other value, including null, sends a webpage card.
     */
    internal fun shareToPlatform(
        platform: Platform,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?
    ) {
        val sp = Platform.ShareParams()
        if (shareInfo.shareType == "image") {
            sp.setShareType(Platform.SHARE_IMAGE)
            // For images, inline base64 data takes priority: BitmapUtil.generateImage produces the
            // image path from shareData and shareImageType. Only when shareData is empty is
            // shareImagePath used.
            if (!TextUtils.isEmpty(shareInfo.shareData)) {
                sp.setImagePath(
                    BitmapUtil.generateImage(
                        shareInfo.shareData,
                        shareInfo.shareImageType
                    )
                )
            } else {
                sp.setImagePath(shareInfo.shareImagePath)
            }
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE)
            // For Sina Weibo no URL fields are set, so the link goes into the text right after the
            // title. For example, a title "Hi" and a URL "u" give the text "Hiu" with no
            // separator.
            if (SinaWeibo.NAME == platform.name) {
                sp.setTitle(shareInfo.shareTitle)
                sp.setText(shareInfo.shareTitle + shareInfo.shareUrl)
            } else {
                sp.setTitle(shareInfo.shareTitle)
                sp.setText(shareInfo.shareContent)
                sp.setUrl(shareInfo.shareUrl)
                sp.setTitleUrl(shareInfo.shareUrl)
            }

            // The icon URL is used only when it starts with "http", which also covers "https".
            // Empty or relative values such as "icons/a.png" fall back to the same fixed default
            // image URL.
            if (!TextUtils.isEmpty(shareInfo.shareIconUrl)) {
                if (shareInfo.shareIconUrl!!.startsWith("http")) {
                    sp.setImageUrl(shareInfo.shareIconUrl)
                } else {
                    sp.setImageUrl("https://resources.example/default-share-icon.png")
                }
            } else {
                sp.setImageUrl("https://resources.example/default-share-icon.png")
            }
        }
        // The listener is assigned to the Platform instance, replacing whatever listener that
        // instance held from an earlier share. When the caller passes null, a default
        // ShareToPlatformListener is installed.
        if (listener != null) {
            platform.platformActionListener = listener
        } else {
            platform.platformActionListener = ShareToPlatformListener()
        }
        platform.share(sp)
    }

    /**
     * Sends content as plain text with no title, URL or image. A null listener is replaced by
     * ShareTextPlatformListener, following the same listener rule as shareToPlatform.
     */
    fun shareTextToPlatform(
        platform: Platform,
        content: String,
        listener: PlatformActionListener?
    ) {
        val sp = Platform.ShareParams()
        sp.setShareType(Platform.SHARE_TEXT)
        sp.setText(content)
        if (listener != null) {
            platform.platformActionListener = listener
        } else {
            platform.platformActionListener = ShareTextPlatformListener()
        }
        platform.share(sp)
    }

    //通用渠道分享
    private fun bindAdapter(
        layoutId: Int,
        context: Context,
        rv: RecyclerView,
        cells: ArrayList<Any>,
        dialog: VDialog,
        shareInfo: ShareInfoBean,
        listener: PlatformActionListener?,
    ) {
        // Wraps cells in ShareBindAdapter using layoutId for both layout arguments and cells for
        // both list arguments. The caller must already have set a layout manager on rv.
        val customShareAdapter =
            ShareBindAdapter(
                layoutId, dialog, shareInfo, context, listener,
                cells, layoutId, cells
            )
        rv.adapter = customShareAdapter
    }
}
