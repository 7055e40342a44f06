/*
 * Builds the community screens' dialogs and bottom sheets for the rule post, voting, unfollowing,
 * muting, blocking, reporting, sharing and point awards. Each user choice becomes a CommonVM call,
 * a CommunityReportReasonListActivity launch, a login prompt or a further dialog. The report and
 * share sheets dispatch on the text label of the tapped cell, so the labels they add and the
 * strings they compare against must stay identical. Several dialogs are held in top-level
 * variables so their own button listeners can dismiss them, and each new call overwrites the
 * earlier reference. The point-award dialog keeps its amount list and current choice in shared
 * top-level state, which is reset each time it opens.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.CustomerLogo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.custominterface.ShareItemClickListener
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.PointAwardItemBean
import com.ralrivo.zl.base.model.PointAwardItemEntity
import com.ralrivo.zl.base.model.ReportDialogBean
import com.ralrivo.zl.base.model.RulePostIdBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.home.adapter.PointAwardItemAdapter

import java.util.ArrayList
import java.util.HashMap

/**
 * Shared by showNoVotedDialog and showMutedDialog. Each call replaces it, so a later dismiss acts
 * only on the most recently built dialog.
 */
internal var dialog: VDialog? = null
    /**
     * Raw amount strings from the last successful point-award response. They are copied into
     * pointList one bean per entry.
     */
    private var numList: List<String>? = null
    /**
     * The current block-user confirmation. It is kept top-level so that its cancel listener can
     * dismiss it.
     */
    internal var pingbiDialog: VDialog? = null
    /**
     * The amount chosen in the point-award grid, where an empty string means nothing is selected.
     * It is cleared when the dialog opens, when the chosen cell is tapped again, and after a
     * submit.
     */
    internal var pointAwardNum: String = ""
    /**
     * Rebuilt on every successful point-award response and handed to the adapter. The item-click
     * handler indexes into it by grid position, so it must be the same list the adapter shows.
     */
    internal var pointList: MutableList<PointAwardItemBean>? = null
    /**
     * The open point-award dialog. Every button lookup and dismiss in showPointAwardDialog goes
     * through this reference rather than a local one.
     */
    internal var pointdialog: VDialog? = null

/**
 * The value returned by subscribeWith is not kept. The annotation silences lint's unused-result
 * check for that call.
 */
@SuppressLint("CheckResult")
fun getRulePostId(context: Context, region_id: String) {
    // Asks the server which post holds the rules for region_id and opens that post's detail
    // screen. If the response or its data is null, nothing opens and no message is shown.
    CommunityModel.getRulePostId(region_id)
        .subscribeWith(object : ApiResponse<DataEntity<RulePostIdBean>>() {
            override fun onSuccess(postRule: DataEntity<RulePostIdBean>?) {
                postRule?.data?.apply { CommunityPostDetailActivity.startActivity(context, region_id, post_id) }
            }

            // Only a failed request shows an error toast. The success path with empty data stays
            // silent.
            override fun onFail(throwable: ApiException) {
                "获取版规失败".showErrorToast()
            }
        })
}

/**
 * 未投票状态下发表评论后弹框
 */
fun showNoVotedDialog(context: Context) {
    // Stored in the shared dialog variable so that the single button's listener can dismiss this
    // same instance.
    dialog = VDialog.Builder(context)
        .subTitle("投票后才可发表评论")
        .widthPadding(46.getDp2px())
        .mainButton("我知道了")
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                dialog?.dismiss()
            }
        }).build()
    dialog?.show()
}

/**
 * 取消关注弹框
 */
fun showDoUnFollowDialog(context: Context, userId: String, vm: CommonVM){
    // Confirming passes userId to vm.doUnFollow. The cancel listener does no work of its own, and
    // this dialog is not kept anywhere after show.
    val vDialog = VDialog.Builder(context)
        .subTitle("确定要取消关注该用户吗？")
        .widthPadding(41.getDp2px())
        .mainButton("确定")
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                vm.doUnFollow(userId)
            }
        })
        .cancelButton("取消")
        .onCancelClick(object : VDialog.OnCancelButtonListener {
            override fun onCancelClicked() {
            }
        })
        .build()
    vDialog?.show()
}

/**
 * 禁言通知弹框
 */
@SuppressLint("RtlHardcoded")
fun showForbiddenWordsDialog(context: Context, str: Spanned, goRule: Boolean, region_id: String) {
    // Declared before it is assigned so that the button listener built inside the builder chain
    // can capture the variable and dismiss the finished dialog.
    var dialog: VDialog? = null
    dialog = VDialog.Builder(context)
        .subTitle("禁言通知")
        .subContent(str)
        .widthPadding(46.getDp2px())
        .mainButton("确认")
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                dialog?.dismiss()
            }
        }).build()
    dialog?.show()
    // Only when goRule is set is the body text left-aligned and made tappable. These changes are
    // applied after show, once the content view exists.
    if (goRule) {
        dialog?.content?.gravity = Gravity.LEFT
        // Tapping the notice text requests the region's rule post through getRulePostId and closes
        // this notice without waiting for the response.
        dialog?.content?.setOnClickListener {
            getRulePostId(context, region_id)
            dialog?.dismiss()
        }
    }
}

/**
 * 禁言弹框
 */
private fun showMutedDialog(context: Context, id: String?, regionId: String?, time: String, vm: CommonVM) {
    // time is the hour count as a string, such as "2", "12" or "24". It is spliced into the title
    // and passed unchanged to vm.doMuted. A null id or regionId is sent as an empty string.
    dialog = VDialog.Builder(context)
        .subTitle("确定禁言该用户" + time + "小时吗？")
        .subContent("禁言后该用户无法发表任何内容")
        .widthPadding(46.getDp2px())
        .mainButton("禁言")
        .mainButton(R.string.confirm)
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                vm.doMuted(id?:"", time, regionId?:"")
            }
        })
        .cancelButton(R.string.cancle)
        .onCancelClick(object : VDialog.OnCancelButtonListener {
            override fun onCancelClicked() {
                dialog?.dismiss()
            }
        })
        .build()
    dialog?.show()
}

/**
 * 屏蔽弹框
 */
private fun showPingbiDialog(context: Context, userId: String?, vm: CommonVM) {
    // Confirming sends userId, which may be null, to vm.doShieldUser. Cancel dismisses through the
    // shared pingbiDialog reference.
    pingbiDialog = VDialog.Builder(context)
        .subTitle("确定屏蔽该用户？")
        .subContent("屏蔽该用户的所有帖子和评论")
        .widthPadding(46.getDp2px())
        .mainButton("屏蔽")
        .mainButton(R.string.confirm)
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                vm.doShieldUser(userId)
            }
        })
        .cancelButton(R.string.cancle)
        .onCancelClick(object : VDialog.OnCancelButtonListener {
            override fun onCancelClicked() {
                pingbiDialog?.dismiss()
            }
        })
        .build()
    pingbiDialog?.show()
}

/**
 * 用户举报弹框
 */
fun showUserReportDialog(context: Context, userId: String?, commentId: String?, replyId: String?,
                         postId: String?, isReply: Boolean, vm: CommonVM) {
    // This chooses between two sheets. When the current user's id equals userId, only the report
    // item is shown; otherwise a block item and a red report item are shown. If no user is logged
    // in and userId is null, both sides are null and the first sheet is used.
    val userInfo: UserInfoBean? = getUserInfo()
    //我的评论
    if (userInfo?.user_id == userId)
        ActionSheetDialog(context)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("举报", object : ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    // Reporting needs a login. Without one, login is called with the context cast
                    // to Activity, so callers must pass an Activity.
                    if (isLogin()) {
                        // isReply selects the "reportReply" or "reportComment" mode for the reason
                        // screen. A null userId means no screen opens at all.
                        if (isReply)
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context, "reportReply", it, commentId, replyId, postId
                                )
                            }
                        else
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context,
                                    "reportComment",
                                    it,
                                    commentId,
                                    replyId,
                                    postId
                                )
                            }
                    } else
                        login(context as Activity, null)
                }
            })
            .show()
    else
        ActionSheetDialog(context)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("屏蔽该用户", object : ActionSheetDialog.OnSheetItemClickListener {
                // Blocking also checks login first. Only a logged-in user reaches the confirmation
                // dialog.
                override fun onClick(which: Int) {
                    if (isLogin()) {
                        showPingbiDialog(context, userId, vm)
                    } else
                        login(context as Activity, null)
                }
            })
            .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, object : ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    if (isLogin()) {
                        if (isReply)
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context, "reportReply", it, commentId, replyId, postId
                                )
                            }
                        else
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context,
                                    "reportComment",
                                    it,
                                    commentId,
                                    replyId,
                                    postId
                                )
                            }
                    } else
                        login(context as Activity, null)
                }
            })
            .show()
}

/**
 *管理员举报弹框
 */
fun showManagerReportDialog(context: Context, regionId: String?, commentId: String?, replyId: String?,
                            postId: String?, userId: String?, permissions: List<String>?, isReply: Boolean,
                            vm: CommonVM) {
    // Reuses the share-sheet layout for a four-column grid of moderation actions. The bottom
    // dialog is shown first and its grid is filled afterwards in this same call.
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.common_dialog_show_share, null)
    val dialog = VDialog.Builder(context)
        .style(R.style.Dialog_Fullscreen)
        .gravity(Gravity.BOTTOM)
        .canCancle(true)
        .cancelButton(context.resources.getString(R.string.ssdk_oks_cancel))
        .customView(view).show()
    // Each cell is a ReportDialogBean, which holds a label and a decoded bitmap icon. The labels
    // set below are later matched in the click handler.
    val rv_show_share = view.findViewById<RecyclerView>(R.id.rv_show_share)
    val datas = ArrayList<ReportDialogBean>()
    // Flags that record whether the permission list grants mute-and-delete or reward rights.
    // Repeated entries just set the same flag again.
    var muteAndDelFlag = 0
    var rewardPFlag = 0
    // permissions must not be null, because the !! operator throws before any cell is built.
    for (i in 0 until permissions!!.size) {
        if ("muteAndDel" == permissions[i])
            muteAndDelFlag = 1
        if ("rewardP" == permissions[i])
            rewardPFlag = 1
    }
    // The report cell is always added first, but its label comes from a string resource. The click
    // handler compares it against a literal, so the two must match for a report tap to do
    // anything.
    val reportItem = ReportDialogBean()
    reportItem.label = context.getString(R.string.news_dialog_report)
    reportItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_report)
    datas.add(reportItem)
    val userInfo: UserInfoBean? = getUserInfo()
    // The block cell is left out when the target is the current user.
    if (userInfo?.user_id != userId) {
        val blockUserItem = ReportDialogBean()
        blockUserItem.label = "屏蔽该用户"
        blockUserItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_pingbi)
        datas.add(blockUserItem)
    }
    if (muteAndDelFlag != 0) {
        val deleteCommentItem = ReportDialogBean()
        deleteCommentItem.label = "删除评论"
        deleteCommentItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_delete_comment)
        datas.add(deleteCommentItem)
    }
    // Point awards are offered only on top-level comments, never on replies.
    if (rewardPFlag != 0 && !isReply) {
        val pointAwardItem = ReportDialogBean()
        pointAwardItem.label = "积分奖励"
        pointAwardItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_point_award)
        datas.add(pointAwardItem)
    }
    // As an example, permissions ["muteAndDel","rewardP"] on another user's comment with isReply
    // false give report, block, delete, point award and three mute cells. That is seven cells,
    // filling two rows of four.
    if (muteAndDelFlag != 0) {
        val mute2HoursItem = ReportDialogBean()
        mute2HoursItem.label = "禁言2小时"
        mute2HoursItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_2)
        datas.add(mute2HoursItem)

        val mute12HoursItem = ReportDialogBean()
        mute12HoursItem.label = "禁言12小时"
        mute12HoursItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_12)
        datas.add(mute12HoursItem)

        val mute24HoursItem = ReportDialogBean()
        mute24HoursItem.label = "禁言24小时"
        mute24HoursItem.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.img_jinyan_24)
        datas.add(mute24HoursItem)
    }
    // With four columns, six or seven cells wrap onto a second row.
    rv_show_share.layoutManager = GridLayoutManager(context, 4)
    rv_show_share.adapter = object :
        BaseQuickAdapter<ReportDialogBean, BaseViewHolder>(R.layout.common_recycle_item_show_share, datas) {
        @SuppressLint("DefaultLocale")
        override fun convert(helper: BaseViewHolder, obj: ReportDialogBean) {
            val img_share_icon = helper.getView<ImageView>(R.id.img_share_icon)
            val tvConfigName = helper.getView<TextView>(R.id.view11)
            img_share_icon.setImageBitmap(obj.logo)
            tvConfigName.text = obj.label
            helper.itemView.setOnClickListener {
                // Dispatches on the label text of the cell. Every branch that acts also dismisses
                // this sheet, whether it hands off to a new screen or dialog.
                when (obj.label) {
                    "举报" -> {
                        if (isReply)
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context, "reportReply", it, commentId, replyId, postId
                                )
                            }
                        else
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context,
                                    "reportComment",
                                    it,
                                    commentId,
                                    replyId,
                                    postId
                                )
                            }
                        dialog.dismiss()
                    }
                    "删除评论" -> {
                        if (isReply)
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context,
                                    "deleteReply",
                                    it,
                                    commentId,
                                    replyId,
                                    postId
                                )
                            }
                        else
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(
                                    context,
                                    "deleteComment",
                                    it,
                                    commentId,
                                    replyId,
                                    postId
                                )
                            }
                        dialog.dismiss()
                    }
                    "禁言2小时" -> {
                        showMutedDialog(context, userId, regionId, "2", vm)
                        dialog.dismiss()
                    }
                    "禁言12小时" -> {
                        showMutedDialog(context, userId, regionId, "12", vm)
                        dialog.dismiss()
                    }
                    "禁言24小时" -> {
                        showMutedDialog(context, userId, regionId, "24", vm)
                        dialog.dismiss()
                    }
                    "积分奖励" -> {
                        // commentId is passed as well, so the award targets this comment. The
                        // post-level caller passes an empty commentId instead.
                        showPointAwardDialog(context, postId, commentId, vm)
                        dialog.dismiss()
                    }
                    "屏蔽该用户" -> {
                        showPingbiDialog(context, userId, vm)
                        dialog.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * 帖子列表分享用户弹框
 */
fun showPostListUserShareDialog(context: Context, mShareInfo: ShareInfoBean, userId: String, postId: String?, vm: CommonVM) {
    // ShareUtils builds the sheet itself. This file supplies the share-result callbacks and the
    // handling for the extra report and copy-link cells.
    ShareUtils.showPostListShareAndReportDialog(context, mShareInfo, object : PlatformActionListener {
        override fun onComplete(
            platform: Platform?,
            i: Int,
            hashMap: HashMap<String, Any>?
        ) {
            // A completed share always shows the success toast, but vm.doShareSuccess runs only
            // for a logged-in user.
            context.getString(R.string.ssdk_oks_share_completed).showSuccessToast()
            if (isLogin()) {
                vm.doShareSuccess()
            }
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            (context.getString(R.string.ssdk_oks_share_failed) + "，请重试").showErrorToast()
        }

        // A cancelled share is ignored.
        override fun onCancel(platform: Platform?, i: Int) {

        }
    }, object : ShareItemClickListener {
        override fun onItemClick(helper: BaseViewHolder, obj: Any) {
            // Every item object is cast to CustomerLogo. An item of any other type throws here.
            val label = (obj as CustomerLogo).label
            if (label == context.getString(R.string.news_dialog_report)) {
                if (isLogin()) {
                    // This opens the reason screen in "reportPost" mode with the author's userId
                    // and the postId.
                    CommunityReportReasonListActivity.startActivity(context, "reportPost", userId, postId)
                } else
                    login(context as Activity, null)
            } else if (label == context.getString(R.string.va_dialog_share_copy_link)) {
                // Copies the share URL to the clipboard. This does not require a login.
                ClipBoardUtils.copy(mShareInfo.shareUrl)
                context.getString(R.string.va_dialog_share_copy_success).showSuccessToast()
            }
        }
    })
}

/**
 * 帖子详情分享用户弹框
 */
fun showUserShareDialog(context: Context, mShareInfo: ShareInfoBean, userId: String, postId: String?, vm: CommonVM) {
    // The detail variant also passes userId to ShareUtils and adds a block-user cell. Blocking is
    // gated on login here.
    ShareUtils.showPostDetailShareAndReportDialog(context, userId, mShareInfo, object : PlatformActionListener {
        override fun onComplete(
            platform: Platform?,
            i: Int,
            hashMap: HashMap<String, Any>?
        ) {
            context.getString(R.string.ssdk_oks_share_completed).showSuccessToast()
            if (isLogin()) {
                vm.doShareSuccess()
            }
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            (context.getString(R.string.ssdk_oks_share_failed) + "，请重试").showErrorToast()
        }

        override fun onCancel(platform: Platform?, i: Int) {

        }
    }, object : ShareItemClickListener {
        override fun onItemClick(helper: BaseViewHolder, obj: Any) {
            val label = (obj as CustomerLogo).label
            if (label == context.getString(R.string.news_dialog_report)) {
                if (isLogin()) {
                    CommunityReportReasonListActivity.startActivity(context, "reportPost", userId, postId)
                } else
                    login(context as Activity, null)
            } else if (label == context.getString(R.string.va_dialog_share_copy_link)) {
                ClipBoardUtils.copy(mShareInfo.shareUrl)
                context.getString(R.string.va_dialog_share_copy_success).showSuccessToast()
            } else if (label == "屏蔽该用户") {
                if (isLogin()) {
                    showPingbiDialog(context, userId, vm)
                } else
                    login(context as Activity, null)
            }
        }
    })
}

/**
 * 管理员弹框
 */
fun showManagerShareDialog(context: Context, mShareInfo: ShareInfoBean, userId: String, postsId: String?,
                           regionId: String?, permissions: List<String>?, mark: String,
                           vm: CommonVM) {
    // The manager sheet receives the permission list and mark, which ShareUtils uses to choose its
    // cells. The labels handled below must match the ones it adds.
    ShareUtils.showManagerShareAndReportDialog(context, userId, mShareInfo, permissions, mark, object : PlatformActionListener {
        override fun onComplete(
            platform: Platform?,
            i: Int,
            hashMap: HashMap<String, Any>?
        ) {
            context.getString(R.string.ssdk_oks_share_completed).showSuccessToast()
            if (isLogin()) {
                vm.doShareSuccess()
            }
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            (context.getString(R.string.ssdk_oks_share_failed) + "，请重试").showErrorToast()
        }

        override fun onCancel(platform: Platform?, i: Int) {
        }
    }, object : ShareItemClickListener {
        override fun onItemClick(helper: BaseViewHolder, obj: Any) {
            val label = (obj as CustomerLogo).label
            if (label == context.getString(R.string.news_dialog_report)) {
                if (isLogin()) {
                    CommunityReportReasonListActivity.startActivity(context, "reportPost", userId, postsId)
                } else
                    login(context as Activity, null)
            } else if (label == context.getString(R.string.va_dialog_share_copy_link)) {
                ClipBoardUtils.copy(mShareInfo.shareUrl)
                context.getString(R.string.va_dialog_share_copy_success).showSuccessToast()
            } else if (label == "屏蔽该用户") {
                // Unlike the other branches, this opens the block confirmation without a login
                // check.
                showPingbiDialog(context, userId, vm)
            } else if (label == "删除帖子") {
                if (isLogin()) {
                    CommunityReportReasonListActivity.startActivity(context, "deletePost", userId, postsId)
                } else
                    login(context as Activity, null)
            } else if (label == "关闭帖子") {
                if (isLogin()) {
                    // The second argument is "1" to close the post and "0" to reopen it. A null
                    // postsId skips the call.
                    postsId?.let { vm.doAdminPostClose(it, "1") }
                } else
                    login(context as Activity, null)
            } else if (label == "开启帖子") {
                if (isLogin()) {
                    postsId?.let { vm.doAdminPostClose(it, "0") }
                } else
                    login(context as Activity, null)
            } else if (label == "积分奖励") {
                // An empty commentId makes this a post-level award.
                showPointAwardDialog(context, postsId, "", vm)
            } else if (label == "禁言2小时") {
                // This is the same hour mapping as in the manager comment sheet: 2, 12 or 24,
                // passed as strings.
                showMutedDialog(context, userId, regionId, "2", vm)
            } else if (label == "禁言12小时") {
                showMutedDialog(context, userId, regionId, "12", vm)
            } else if (label == "禁言24小时") {
                showMutedDialog(context, userId, regionId, "24", vm)
            }
        }
    })
}

@SuppressLint("CheckResult")
private fun showPointAwardDialog(context: Context, postId: String?, commentId: String?, vm: CommonVM) {
    // The request is sent before the dialog is built, so the grid stays empty until the
    // response arrives. A failure only shows a toast; the dialog stays open.
    val adapter = PointAwardItemAdapter()
    // Every response replaces pointList with a new empty list before filling it, so earlier
    // entries never carry over.
    CommonModel.getPointAward().subscribeWith(object : ApiResponse<DataEntity<PointAwardItemEntity>>() {
        override fun onSuccess(bean: DataEntity<PointAwardItemEntity>?) {
            pointList = ArrayList()
            // This dialog's adapter is filled only when the server returns at least one value. On
            // an empty or missing list, pointList is reset and the adapter stays empty.
            if (bean?.data?.p != null && bean.data?.p?.isNotEmpty() == true) {
                // Each server string becomes one bean. For example, ["5","10","20"] yields three
                // cells, all unselected.
                numList = bean.data?.p
                for (i in 0 until numList!!.size) {
                    var bean = PointAwardItemBean()
                    bean.number = numList!![i]
                    pointList?.add(bean)
                }
                // Because the adapter receives pointList itself, positions in the click handler
                // line up with pointList indices.
                adapter.setNewData(pointList)
            }
        }

        // A failure shows the server's message centred. The dialog stays open with an empty grid.
        override fun onFail(exception: ApiException) {
            exception.msg.showCenterToast()
        }
    })
    // Cleared before the dialog is built so that a choice left over from an earlier dialog cannot
    // enable submit.
    pointAwardNum = ""
    val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_point_award, null)
    pointdialog = VDialog.Builder(context)
        .widthPadding(46.getDp2px())
        .customView(view).build()
    pointdialog?.show()
    // 新建一个可以添加属性的文本对象
    val ss = SpannableString("请输入最多10个字的奖励评语")
    // 新建一个属性对象,设置文字的大小
    val ass = AbsoluteSizeSpan(10, true)
    // 附加属性到文本
    ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // 设置hint
    pointdialog?.findViewById<EditText>(R.id.ed_award)?.hint = SpannedString.valueOf(ss)
    // The point layout reuses the rv_show_share id for its amount grid.
    val rv_point_award = pointdialog?.findViewById<RecyclerView>(R.id.rv_show_share)
    rv_point_award?.layoutManager = GridLayoutManager(context, 4)
    rv_point_award?.adapter = adapter
    // Selecting an amount clears every other cell, so at most one stays chosen. Tapping the chosen
    // cell again unchecks it and clears pointAwardNum.
    adapter.setOnItemClickListener { adapter, view, position ->
        val bean = adapter.getItem(position) as PointAwardItemBean
        if (bean.isChoosed) {
            bean.isChoosed = false
            pointAwardNum = ""
            adapter.notifyDataSetChanged()
        } else {
            bean.isChoosed = true
            pointAwardNum = bean.number
            // For example, with cells "5","10","20", tapping index 1 sets pointAwardNum to "10"
            // and clears indices 0 and 2. Tapping index 1 again sets it back to "".
            for (i in 0 until pointList!!.size) {
                if (i != position) {
                    pointList!![i].isChoosed = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Any tap, including one that unchecks a cell, shows the confirm button as active. The
        // submit handler still rechecks pointAwardNum before sending.
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setTextColor(Color.parseColor("#FF24BCBE"))
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setClickable(true)
    }
    // The confirm and cancel buttons are looked up by ids from the image-picker library's R class,
    // which the inflated layout must contain.
    pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.cancelBtn)?.setOnClickListener {
        pointdialog?.dismiss()
    }
    // The initial button state depends on pointAwardNum, which is cleared when the dialog opens
    // and after a successful submit below.
    if (TextUtils.isEmpty(pointAwardNum)) {
        // pointAwardNum was just cleared, so the confirm button starts grey and unclickable until
        // a cell is tapped.
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setTextColor(Color.parseColor("#FFCDCDCD"))
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setClickable(false)
    } else {
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setTextColor(Color.parseColor("#FF24BCBE"))
        pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setClickable(true)
    }
    pointdialog?.findViewById<TextView>(com.ypx.imagepicker.R.id.compareBtn)?.setOnClickListener {
        val string = pointdialog?.findViewById<EditText>(R.id.ed_award)?.text
        // The length check counts characters in the comment. Eleven characters are rejected with a
        // toast and the dialog stays open.
        if (string.toString().length > 10) {
            "最多允许输入10个字".showErrorToast()
        } else {
            // An empty comment is allowed, but an amount must be selected.
            if (TextUtils.isEmpty(pointAwardNum)) {
                "请选择发放的积分数量".showErrorToast()
            } else {
                // Sends the post, the comment (which may be empty for a post-level award), the
                // chosen amount and the comment text to the view model.
                vm.doPointAward(
                    postId,
                    commentId,
                    pointAwardNum,
                    pointdialog?.findViewById<EditText>(R.id.ed_award)?.text.toString()
                )
                // Clears the selection so that reopening starts fresh, then closes the dialog
                // without waiting for the request's result.
                pointAwardNum = ""
                pointdialog?.dismiss()
            }
        }
        // The keyboard is closed on every confirm tap, including ones rejected by either check.
        KeyboardUtils.closeKeybord(pointdialog?.findViewById(R.id.ed_award), context)
    }
}
