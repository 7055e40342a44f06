/*
 * Shows one article's or post's comment thread and lets the user comment, reply and report. Intent
 * extras set the target resource and comment. onInitView builds the comment list and a
 * bottom-sheet reply list. onInitData starts the first load and registers observers on
 * CommentDetailVM's LiveData, which turn load and send results into status layouts, list updates,
 * toasts and dialogs. Both input panels send through commentRequest, which uploads an image first
 * if there is one and then calls doComment. doComment picks the endpoint from commentType and
 * resourceType, and its success observers refresh the lists.
 */
package com.ralrivo.zl.comment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.component.face.KeyboardListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.CommentPostBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.comment.adapter.CommentListAdapter
import com.ralrivo.zl.comment.adapter.ReplyListAdapter
import com.ralrivo.zl.comment.vm.CommentDetailVM
import com.ralrivo.zl.comment.widgets.CommentInputPanelView
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.showForbiddenWordsDialog
import com.ralrivo.zl.community.showManagerReportDialog
import com.ralrivo.zl.community.showUserReportDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ypx.imagepicker.bean.ImageItem
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_comment_detail.*

class CommentDetailActivity : BaseActivity() {

    // Lazily fetched through ViewModelProviders scoped to this activity, so the same
    // CommentDetailVM instance outlives configuration changes. Every load and send in this screen
    // goes through it.
    val vm by lazy {
        ViewModelProviders.of(this).get(CommentDetailVM::class.java)
    }

    // Built over srl in onInitView; it swaps srl between loading, empty, error and content layouts
    // in answer to commentList statuses.
    private lateinit var mStatusManager: StatusLayoutManager
    // For a second-level reply (commentType 2), doComment uses this both as the bean's from value
    // and as the id the reply request targets.
    var replyId: String? = null//回复id
    var replyUserId: String? = ""//回复用户id
    // Holds the text of the last send attempt, so the upload observer can send it once an image
    // upload returns.
    private var content: String? = ""//回复内容
    // Only "article" and "posts" lead to a request in doComment. With any other value, initial
    // loads pass regionId, the same as for posts.
    var resourceType: String? = ""
    var resourceId: String? = ""
    private var curCommentId: String? = ""
    var regionId: String? = ""
    // From bundle_key_boolean2. When true, every initial load result, including empty and failed
    // ones, opens the reply sheet for curCommentId. It also picks the reply branch in the
    // report-dialog logic.
    var isReply = false
    private var userId: String? = null
    // Taken from each successful initial load, defaulting to "0", and passed to showCommentPanel
    // when the keyboard opens on start.
    var mark: String? = "0"
    var commentBean: CommentBean? = null

    companion object {
        /**
         * Opens the thread for a resource, optionally with the comment panel raised; it puts no
         * comment or region id, so curCommentId and regionId read as null.
         */
        fun startActivity(context: Context, id: String, type: String, showKeyBoard: Boolean, user_id: String?) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", id)
            intent.putExtra("user_id", user_id)
            intent.putExtra("arg_param_type", type)
            intent.putExtra("bundle_key_boolean", showKeyBoard)
            context.startActivity(intent)
        }
        /**
         * Targets a specific comment but puts no region id, so non-article loads receive a null
         * regionId.
         */
        fun startActivity(context: Context, id: String, type: String, cur_comment_id: String, is_reply: Boolean) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", id)
            intent.putExtra("arg_param_item_id2", cur_comment_id)
            intent.putExtra("arg_param_type", type)
            intent.putExtra("bundle_key_boolean2", is_reply)
            context.startActivity(intent)
        }
        /**
         * Same as the previous overload but also puts region_id under arg_param_item_id3, which
         * non-article loads and the manager report dialog use.
         */
        fun startActivity(context: Context, id: String, type: String, cur_comment_id: String, region_id: String, is_reply: Boolean) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", id)
            intent.putExtra("arg_param_item_id2", cur_comment_id)
            intent.putExtra("arg_param_item_id3", region_id)
            intent.putExtra("arg_param_type", type)
            intent.putExtra("bundle_key_boolean2", is_reply)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_comment_detail
    }

    // Created in onInitView with the non-null resourceType and resourceId. Filled by initData on
    // first load and refresh, and extended by loadMoreData on paging.
    private lateinit var commentListAdapter: CommentListAdapter

    // Set from bundle_key_boolean and read once in initCommentPanel to decide whether to open the
    // input panel on start.
    private var showKeyBoard = false
    // List position scrolled to after a successful top-level comment. It is set to the size of the
    // good list plus one, so three good entries give position 4. It stays 0 when good is null.
    private var scrollIndex = 0

    // The extras must be read first: initCommentPanel checks showKeyBoard, and initSheetDialog
    // passes resourceType, resourceId and isReply into ReplyListAdapter. Both type and id are
    // asserted non-null there and at the adapter below, so a launch without arg_param_type or
    // arg_param_item_id throws.
    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onInitView(bundle: Bundle?) {
        //外部传递参数
        resourceType = intent.getStringExtra("arg_param_type")
        resourceId = intent.getStringExtra("arg_param_item_id")
        userId = intent.getStringExtra("user_id")
        curCommentId = intent.getStringExtra("arg_param_item_id2")
        regionId = intent.getStringExtra("arg_param_item_id3")
        showKeyBoard = intent.getBooleanExtra("bundle_key_boolean", false)
        isReply = intent.getBooleanExtra("bundle_key_boolean2", false)
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }
        tv_title.text = this.resources.getString(R.string.comment_detail_title)
        // The panel listeners are set before any data arrives, so a send is possible even while
        // the first load is still running.
        initCommentPanel()
        initSheetDialog()

        rv.layoutManager = LinearLayoutManager(this)
        commentListAdapter = CommentListAdapter(resourceType!!, resourceId!!, vm, userId)
        commentListAdapter.setOnItemChildClickListener(CommentDetailItemChildClickListener(this))
        rv.adapter = commentListAdapter
        // Tapping the empty or error layout repeats the initial load. Articles pass "" as the
        // region, and every other type passes regionId.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        if ("article" == resourceType) {
                            vm.doInitCommentData(resourceId, curCommentId, "")
                        } else {
                            vm.doInitCommentData(resourceId, curCommentId, regionId)
                        }
                    }

                    override fun onErrorChildClick(view: View?) {
                        if ("article" == resourceType) {
                            vm.doInitCommentData(resourceId, curCommentId, "")
                        } else {
                            vm.doInitCommentData(resourceId, curCommentId, regionId)
                        }
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                }).build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doCommentRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doCommentLoadMore()
            }
        })
    }


    // Picks the request type in doComment: 0 is a top-level comment, 1 a reply to a comment, 2 a
    // reply to a reply. null or any other value sends nothing. It is only read here, so whatever
    // value it holds at send time decides the target.
    var commentType: Int? = 0
    // While the keyboard is open, cl_bottom is hidden and the panel takes its place. Sends from
    // this panel go to commentRequest, which the sheet panel shares.
    private fun initCommentPanel() {
        comment_panel.setKeyboardListener(object : KeyboardListener {
            override fun onKeyboardOpen() {
                cl_bottom.visibility = View.GONE
            }

            override fun onKeyboardClose() {
                cl_bottom.visibility = View.VISIBLE
            }
        })
        comment_panel.setOnSendClickListener(object : CommentInputPanelView.OnSendClickListener {
            override fun sendContent(content: String?, item: ImageItem?) {
                commentRequest(content, item)
            }

        })
        // The main panel allows 30000 characters, while the reply sheet panel is set to 140.
        comment_panel.setInputLimit(30000)
        // The panel opens 200 ms later and reads mark when the runnable runs. If the first load
        // has not delivered by then, mark is still its initial "0".
        if (showKeyBoard) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    comment_panel.showCommentPanel(null, mark ?: "0")
                }
            }, 200)
        }

        btn_comment.text = this.resources.getString(R.string.comment_tips)
        btn_comment.setOnClickListener(CommentPanelClickListener(this))
    }

    // Stores the text first, because an image send finishes asynchronously through the
    // uploadResult observer, which reads this.content.
    private fun commentRequest(content: String?, item: ImageItem?) {
        this.content = content
        // Only an image with no text is rejected. Without an image, the text goes to doComment as
        // it is.
        if (content.isNullOrEmpty() && item != null) {
            showErrorToast(this.resources.getString(R.string.comment_send_empty))
            return
        }
        // An image is uploaded first, and doComment runs only when uploadResult reports
        // SuccessCase. On FailCase nothing is sent.
        if (item != null) {
            vm.upLoad(item)
        } else {
            doComment(content, null)
        }
    }

    // Builds one CommentPostBean from the text and an optional uploaded image, then picks the
    // endpoint from commentType × resourceType. Example: commentType 2 with replyId "r" and
    // replyUserId "u" sets origin=commentId, from="r" and reply_to_user="u", and sends to the
    // reply endpoint keyed by "r".
    private fun doComment(content: String?, imageBean: UploadImageBean?) {
        // The token is read at each send, so an empty default is passed through unchanged when no
        // token is stored.
        val userToken = SPFactory.getFixSp().getString("user_access_token", "")

        val commentPostBean = CommentPostBean()

        content?.let {
            commentPostBean.content = it
        }

        imageBean?.let {
            val images: MutableList<UploadImageBean> = ArrayList<UploadImageBean>()
            images.add(it)
            commentPostBean.imgs = images
        }

        // null content and a null image leave the bean's defaults in place. The image list, when
        // present, always holds exactly one entry.
        if (commentType != null && commentType == 0) {//一级评论
            if (resourceType == "article") {
                vm.doNewsComment(userToken, resourceId, commentPostBean)
            } else if (resourceType == "posts") {
                vm.doPostsComment(userToken, resourceId, commentPostBean)
            }
        } else if (commentType != null && commentType == 1) {//一级回复
            // A first-level reply anchors on commentId, uses "0" as from and has no reply-to user.
            // The request targets commentId itself.
            commentPostBean.origin = commentId
            commentPostBean.from = "0"
            commentPostBean.reply_to_user = ""//一级回复所回复的用户

            if (resourceType == "article") {
                vm.doNewsReply(userToken, resourceId, commentId, commentPostBean)
            } else if (resourceType == "posts") {
                vm.doPostsReply(userToken, resourceId, commentId, commentPostBean)
            }
        } else if (commentType != null && commentType == 2) //二级回复
        {
            // A second-level reply keeps commentId as origin but targets replyId, and names
            // replyUserId as the user being answered.
            commentPostBean.origin = commentId
            commentPostBean.from = replyId
            commentPostBean.reply_to_user = replyUserId//二级回复中所回复的用户
            if (resourceType == "article") {
                vm.doNewsReply(userToken, resourceId, replyId, commentPostBean)
            } else if (resourceType == "posts") {
                vm.doPostsReply(userToken, resourceId, replyId, commentPostBean)
            }
        }
    }


    // The first load is requested before the observers are registered. LiveData hands the latest
    // value to an observer once the activity is active, so an early result is still received.
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        // mReplyStatusManager is lateinit and only built in initSheetDialog. onInitView must therefore
        // have run before this point.
        mReplyStatusManager.showLoadingLayout()
        if ("article" == resourceType) {
            vm.doInitCommentData(resourceId, curCommentId, "")
        } else {
            vm.doInitCommentData(resourceId, curCommentId, regionId)
        }

        // Initial loads, refreshes and paging all report through this one stream. Each status maps
        // to a layout state and a list update.
        vm.commentList.observe(this, androidx.lifecycle.Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Example: a good list of 2 gives scrollIndex 3, which the comment-success
                    // observers scroll to.
                    if (status?.data?.good != null) scrollIndex = status?.data?.good!!.size + 1
                    commentListAdapter.initData(status?.data?.cur_comment, status?.data?.normal?.toMutableList(), status?.data?.good?.toMutableList(), status?.data?.comment_count)
                    // When launched as a reply, the sheet opens on every initial result, so the
                    // reply thread is shown even if the main list is empty or failed.
                    if (isReply) showSheetDialog(curCommentId, status?.data?.cur_comment)
                    mark = status?.data?.mark ?: "0"
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    if (isReply) showSheetDialog(curCommentId, status?.data?.cur_comment)
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (status?.data?.good != null) scrollIndex = status?.data?.good!!.size + 1
                    commentListAdapter.initData(status?.data?.cur_comment, status?.data?.normal?.toMutableList(), status?.data?.good?.toMutableList(), status?.data?.comment_count)
                    // LoadEnd is a full first page with nothing after it, so paging is switched
                    // off right away.
                    srl.finishRefresh().setNoMoreData(true)
                    if (isReply) showSheetDialog(curCommentId, status?.data?.cur_comment)
                    mark = status?.data?.mark ?: "0"
                }
                is LoadFailStatus -> {
                    if (isReply) showSheetDialog(curCommentId, status?.data?.cur_comment)
                    // For this one message code, the error layout gets a fixed text and its
                    // tv_status_error_text view is hidden. Every other failure shows the default
                    // error layout.
                    if(status.msg == "20404004"){
                        mStatusManager.setErrorText("很遗憾，帖子已经被删除")
                        val mTextWarn = mStatusManager.errorLayout.findViewById<TextView>(R.id.tv_status_error_text)
                        mTextWarn.setVisibleOrGone(false)
                        mStatusManager.showErrorLayout()
                    }else{
                        mStatusManager.showErrorLayout()
                    }
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    commentListAdapter.initData(status.data?.cur_comment, status.data?.normal?.toMutableList(), status.data?.good?.toMutableList(), status.data?.comment_count)
                    // A successful refresh re-enables paging, which an earlier LoadEnd, RefreshEnd
                    // or LoadMoreEnd may have switched off.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    commentListAdapter.initData(status.data?.cur_comment, status.data?.normal?.toMutableList(), status.data?.good?.toMutableList(), status.data?.comment_count)
                    // RefreshEnd reloads the list and at once marks that no further pages exist.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Paging appends only the normal list. cur_comment, good and comment_count
                    // stay as the last initData set them.
                    commentListAdapter.loadMoreData(status.data?.normal?.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    // The last page is still appended before the footer switches to no-more-data.
                    commentListAdapter.loadMoreData(status.data?.normal?.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more leaves the footer open, so the page can be tried again.
                    srl.finishLoadMore(false)
                }
            }
        })

        // Reply pages for the bottom sheet come through a separate stream handled by
        // ReplyListObserver.
        vm.replyList.observe(this, ReplyListObserver(this))

        //图片上传结果
        vm.uploadResult.observe(this, androidx.lifecycle.Observer { dc ->
            run {
                // On SuccessCase the stored content is sent with the uploaded image as dc.data. A
                // failure only shows a toast, and the text remains in content.
                when (dc) {
                    is SuccessCase -> doComment(content, dc.data)
                    is FailCase -> {
                        showErrorToast(resources.getString(R.string.image_upload_fail_str))
                    }
                }
            }
        })

        // After a top-level article comment succeeds, the header and footer close, the list
        // scrolls to scrollIndex and the comments reload. The panel is then dismissed.
        vm.newsCommentResult.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    srl.closeHeaderOrFooter()
                    rv.smoothScrollToPosition(scrollIndex)
                    vm.doCommentRefresh()
                    val string = resources.getString(R.string.comment_success_str)
                    showSuccessToast(string)
                    comment_panel.dismiss()
                }
                is ErrorCodeCase -> {
                    when {
                        // Error code 422002 does not show dc.msg. It calls isForbiddenWords, which
                        // queries the mute status and shows its own dialog or toast.
                        dc.code == 422002 -> isForbiddenWords()//    禁言
                        !TextUtils.isEmpty(dc.msg) -> dc.msg?.let { showErrorToast(it) }
                        else -> showErrorToast(resources.getString(R.string.comment_fail_str))
                    }
                }
            }
        })

        // A successful article reply reloads both the comment list and the open reply sheet, then
        // dismisses the main panel and the sheet panel.
        vm.newsReplyResult.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // Set only here and in the posts-reply observer, marking that a reply has been
                    // sent during this screen's life.
                    isDoReply = true
                    vm.doCommentRefresh()
                    vm.doReplyRefresh()
                    val string = resources.getString(R.string.reply_success_str)
                    showSuccessToast(string)
                    if (comment_panel != null)
                        comment_panel.dismiss()
                    ivDialogReplyPanel.dismiss()
                }
                is ErrorCodeCase -> {
                    when {
                        dc.code == 422002 -> isForbiddenWords()//    禁言
                        !TextUtils.isEmpty(dc.msg) -> dc.msg?.let { showErrorToast(it) }
                        else -> showErrorToast(resources.getString(R.string.reply_fail_str))
                    }
                }
            }
        })

        // Same flow as the article comment observer, but without the 422002 branch, so a posts
        // error always shows dc.msg or the generic failure text.
        vm.postsCommentResult.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    srl.closeHeaderOrFooter()
                    rv.smoothScrollToPosition(scrollIndex)
                    vm.doCommentRefresh()
                    val string = resources.getString(R.string.comment_success_str)
                    showSuccessToast(string)
                    comment_panel.dismiss()
                }
                is ErrorCodeCase -> {
                    when {
                        !TextUtils.isEmpty(dc.msg) -> dc.msg?.let { showErrorToast(it) }
                        else -> showErrorToast(resources.getString(R.string.comment_fail_str))
                    }
                }
            }
        })

        // Same flow as the article reply observer, again without the 422002 branch.
        vm.postsReplyResult.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    isDoReply = true
                    vm.doCommentRefresh()
                    vm.doReplyRefresh()
                    val string = resources.getString(R.string.reply_success_str)
                    showSuccessToast(string)
                    if (comment_panel != null)
                        comment_panel.dismiss()
                    ivDialogReplyPanel.dismiss()
                }
                is ErrorCodeCase -> {
                    when {
                        !TextUtils.isEmpty(dc.msg) -> dc.msg?.let { showErrorToast(it) }
                        else -> showErrorToast(resources.getString(R.string.reply_fail_str))
                    }
                }
            }
        })

        // On SuccessCase the permissions are stored and a report dialog opens. A non-empty list
        // gives the manager dialog, otherwise the user dialog. isReply and isReplyTopComment
        // decide which stored bean is reported. FailCase does nothing.
        vm.permissionBean.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    permissions = dc.data?.permissions
                    if (!isReply) {//一级评论
                        // The isNotEmpty check alone already excludes null, since a null list
                        // makes the comparison false.
                        if (permissions != null && permissions?.isNotEmpty() == true) {
                            showManagerReportDialog(this, regionId, perCommentBean?.id, replyId, resourceId, perCommentBean?.user?.id, permissions, false, vm)
                        } else {
                            showUserReportDialog(this, perCommentBean?.user?.id, perCommentBean?.id, replyId, resourceId, false, vm)
                        }
                    } else {//二级回复
                        // In reply mode, the top comment of the sheet uses replyListCommentBean,
                        // and other entries use replyListReplyBean with commentId. Only this last
                        // branch passes true as the final argument.
                        if (isReplyTopComment) {//回复楼主
                            if (permissions != null && permissions?.isNotEmpty() == true) {
                                showManagerReportDialog(this, regionId, replyListCommentBean?.id, replyId, resourceId, replyListCommentBean?.user?.id, permissions, false, vm)
                            } else {
                                showUserReportDialog(this, replyListCommentBean?.user?.id, replyListCommentBean?.id, replyId, resourceId, false, vm)
                            }
                        } else {//二级回复
                            if (permissions != null && permissions?.isNotEmpty() == true) {
                                showManagerReportDialog(this, regionId, commentId, replyListReplyBean?.id, resourceId, replyListReplyBean?.user?.id, permissions, true, vm)
                            } else {
                                showUserReportDialog(this, replyListReplyBean?.user?.id, commentId, replyId, resourceId, true, vm)
                            }
                        }
                    }
                }
                is FailCase -> {
                }
            }
        })

        //屏蔽
        vm.doShieldResult.observe(this, OperationResultObserver)

        //积分发放结果
        vm.doPointAwardsResult.observe(this, androidx.lifecycle.Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // Success and failure both lower the soft keyboard after the toast.
                    showSuccessToast("积分发放成功")
                    hideSoftInput()
                }
                is FailCase -> {
                    showErrorToast(dc.msg)
                    hideSoftInput()
                }
            }
        })


    }

    // Layout manager for the sheet's reply list, created in initSheetDialog.
    private lateinit var rvDialogLayoutManager: LinearLayoutManager

    // The sheet, its list and its status manager are built once in initSheetDialog and reused for
    // every comment shown by showSheetDialog.
    var bottomSheetDialog: BottomSheetDialog? = null
    var rvDialogLists: RecyclerView? = null
    var rvDialogSrl: SmartRefreshLayout? = null
    // A second input panel inside the sheet. It shares commentRequest with the main panel, so both
    // follow the same commentType dispatch.
    lateinit var ivDialogReplyPanel: CommentInputPanelView
    lateinit var bottomInput: RelativeLayout
    lateinit var replyListAdapter: ReplyListAdapter
    // Wraps rvDialogSrl. Its retry taps always reload curCommentId's replies from page 0, not the
    // comment most recently passed to showSheetDialog.
    lateinit var mReplyStatusManager: StatusLayoutManager

    // The sheet layout is inflated without a parent and only attached by setContentView, so every
    // view lookup goes through replyListView.
    @SuppressLint("CheckResult", "ClickableViewAccessibility", "SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun initSheetDialog() {
        val replyListView = View.inflate(this, R.layout.reply_list_layout, null)
        val replyTitle: TextView = replyListView.findViewById(R.id.btn_close)
        ivDialogReplyPanel = replyListView.findViewById(R.id.comment_panel)
        bottomInput = replyListView.findViewById(R.id.cl_bottom)
        rvDialogLists = replyListView.findViewById(R.id.rv_dialog_replist)
        rvDialogSrl = replyListView.findViewById(R.id.rv_dialog_reply_srl)
        // Paging can start even when the list does not fill the screen, and it triggers on its own
        // near the end, calling doReplyLoadMore.
        rvDialogSrl?.setEnableLoadMoreWhenContentNotFull(true)
        rvDialogSrl?.setEnableAutoLoadMore(true)
        // The sheet's reply input is limited to 140 characters.
        ivDialogReplyPanel.setInputLimit(140)
        ivDialogReplyPanel.setOnSendClickListener(object : CommentInputPanelView.OnSendClickListener {
            override fun sendContent(content: String?, item: ImageItem?) {
                commentRequest(content, item)
            }
        })

        // rvDialogSrl is asserted non-null, so the reply layout must contain rv_dialog_reply_srl.
        mReplyStatusManager = StatusLayoutManager.Builder(rvDialogSrl!!)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        if ("article" == resourceType) {
                            vm.doInitReplyData(resourceId, curCommentId, "", 0)
                        } else {
                            vm.doInitReplyData(resourceId, curCommentId, regionId, 0)
                        }
                    }

                    override fun onErrorChildClick(view: View?) {
                        if ("article" == resourceType) {
                            vm.doInitReplyData(resourceId, curCommentId, "", 0)
                        } else {
                            vm.doInitReplyData(resourceId, curCommentId, regionId, 0)
                        }
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                }).build()

        // The sheet allows no pull-to-refresh. Reply data is reloaded by showSheetDialog, by
        // doReplyRefresh after a reply, or by paging.
        rvDialogSrl!!.setEnableRefresh(false)
        rvDialogSrl!!.setOnLoadMoreListener {
            vm.doReplyLoadMore()
        }

        // isReply is passed at construction, so it must already be set from the extras when this
        // runs.
        replyListAdapter = ReplyListAdapter(resourceType!!, resourceId!!, vm, isReply)
        replyListAdapter.getUserId(userId)
        replyListAdapter.setOnItemChildClickListener(CommentSheetClickListener(this))
        rvDialogLayoutManager = LinearLayoutManager(this)
        rvDialogLists?.layoutManager = rvDialogLayoutManager
        rvDialogLists?.adapter = replyListAdapter
        rvDialogLists?.setHasFixedSize(true)

        // The dialog is only created here and not shown; showSheetDialog shows it.
        bottomSheetDialog = BottomSheetDialog(this, R.style.replyDialog)
        bottomSheetDialog!!.setContentView(replyListView)
        bottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)

        replyTitle.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }
        // The behavior is taken from the parent that setContentView gave replyListView, so this
        // must come after setContentView.
        val mBehavior = BottomSheetBehavior.from(replyListView.parent as View)
        // The peek height is the full screen height and hiding is off, so the sheet opens fully
        // expanded and cannot be swiped away. It closes through btn_close.
        mBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mBehavior.isHideable = false
    }

    // Filled from the permission result and read right after to choose between the manager and the
    // user report dialog.
    private var permissions: List<String>? = null
    // Comment reported when the report flow runs outside reply mode.
    var perCommentBean: CommentBean? = null
    // Top-level comment id that both reply types use as origin. It is also the target of
    // first-level replies and of reports on second-level entries.
    var commentId: String? = null
    var replyListCommentBean: CommentBean? = null
    var replyListReplyBean: ReplyBean? = null
    // Read only in reply mode of the report flow, where it picks replyListCommentBean over
    // replyListReplyBean.
    var isReplyTopComment: Boolean = false
    var isDoReply: Boolean = false

    // Loads page 0 of replies for the given comment (articles with an empty region), sets the
    // sheet title to the reply prefix plus the author's nickname, and binds the title's click
    // handler to that comment before showing the sheet.
    @SuppressLint("SetTextI18n")
    internal fun showSheetDialog(commentId: String?, commentBean: CommentBean?) {
        // The commentId parameter hides the field of the same name, so the field is not changed
        // here.
        if ("article" == resourceType) {
            vm.doInitReplyData(resourceId, commentId, "", 0)
        } else {
            vm.doInitReplyData(resourceId, commentId, regionId, 0)
        }
        bottomSheetDialog?.findViewById<TextView>(R.id.tv_reply_title)?.let {
            it.text = resources.getString(R.string.reply_str) + commentBean?.user?.nickname + "："
        }
        bottomSheetDialog?.findViewById<TextView>(R.id.tv_reply_title)?.setOnClickListener(CommentDetailSheetReplyClickListener(this, commentBean))
        bottomSheetDialog?.show()
    }

    // Asks the server for the current user's mute state after an error code 422002 on an article
    // send, and chooses a dialog from the answer.
    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        // Read from the same preference key as doComment, so both calls use the same stored token.
        val userToken = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.doForbiddenWords(userToken)
                .subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
                    override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                        t?.let {
                            val userJinYanBean = it.data
                            userJinYanBean?.let {
                                // A muted user with no region_id gets the go_to_rule2 text without
                                // a rules link. With a region, the go_to_rule text also carries
                                // link text and the region id for the dialog.
                                if (it.isMuted) {
                                    // Html.fromHtml turns the formatted resource string into
                                    // styled text for the dialog.
                                    if (TextUtils.isEmpty(it.region_id)) {
                                        showForbiddenWordsDialog(this@CommentDetailActivity, Html.fromHtml(String.format(this@CommentDetailActivity.resources.getString(R.string.go_to_rule2), it.msg)), false, "")
                                    } else {
                                        showForbiddenWordsDialog(this@CommentDetailActivity, Html.fromHtml(String.format(this@CommentDetailActivity.resources.getString(R.string.go_to_rule), it.msg, "点此查看版规")), true, it.region_id)
                                    }
                                } else {
                                    // A reply saying the user is not muted still shows the same
                                    // muted toast as a failed request.
                                    showErrorToast("你已被禁言")
                                }
                            }
                        }
                    }

                    // Any request failure falls back to the fixed muted toast.
                    override fun onFail(throwable: ApiException) {
                        showErrorToast("你已被禁言")
                    }
                })
    }
}
