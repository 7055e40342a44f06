/*
 * Shows one community post as an H5 page inside a BridgeWebView, with a native footer for follow,
 * favorite, share and comment, a bottom sheet listing the replies under one comment, and a GSY
 * video player. JavaScript bridge handlers registered in initWebView write shared fields such as
 * commentId, commentType, commentArea and isVoted. The input panels send text through
 * commentRequest, which either uploads an image first or calls doComment directly. The vm LiveData
 * observers attached in onInitData update the native views from results and call handlers back
 * into the page, and they rely on the lateinit views that onInitView builds.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.qcloud.tim.uikit.component.face.KeyboardListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.GameTypeBean_
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.CommentPostBean
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.PostCommentItemBean
import com.ralrivo.zl.base.model.PostUpStatusBean
import com.ralrivo.zl.base.model.PostsDetailCommentBean
import com.ralrivo.zl.base.model.RefreshFollowListState
import com.ralrivo.zl.base.model.RefreshPost
import com.ralrivo.zl.base.model.RefreshPostsFooterInfo
import com.ralrivo.zl.base.model.RefreshUpState
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.model.VotedStatusBean
import com.ralrivo.zl.base.model.WebImageBean
import com.ralrivo.zl.base.reciever.NetStateChangeObserver
import com.ralrivo.zl.base.reciever.NetStateChangeReceiver
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.isSelf
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.comment.adapter.ReplyListAdapter
import com.ralrivo.zl.comment.widgets.CommentInputPanelView
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.PlayerManager
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.vm.CommunityDetailVM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.extend.formatBigNumber
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ypx.imagepicker.bean.ImageItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_community_detail.*
import java.util.concurrent.TimeUnit

/**
 * Registered as a NetStateChangeObserver only between onResume and onPause, so network callbacks
 * reach it only while it is in the foreground; the broadcast receiver itself stays registered from
 * initPlayer until onDestroy.
 */
class CommunityPostDetailActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>(), NetStateChangeObserver {
    private lateinit var bottomInput: RelativeLayout
    private lateinit var mReplyStatusManager: StatusLayoutManager

    /**
     * Override of the GSY full-screen hook: it hides the system bars and turns off
     * fitsSystemWindows. The back-from-full-screen listener in initPlayer and onBackPressedSupport
     * both restore these settings.
     */
    override fun clickForFullScreen() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()

    }


    /**
     * Maps footerInfo.follow_state to the look of the follow button. States 0 and 2 both show the
     * blue add icon with the follow label, 1 shows the grey followed label with no icon, and 3
     * shows the mutual-follow icon. A null footerInfo or any other state leaves the button as it
     * was. The ll_follow click handler treats 1 and 3 as already followed.
     */
    fun setFollowInfo() {
        when (footerInfo?.follow_state) {
            0 -> {
                ll_follow.setBackgroundResource(R.drawable.shape_radius_small_38cfd1_10)
                iv_follow_add.setImageResource(R.mipmap.icon_follow_blue)
                iv_follow_add.setVisibleOrGone(true)
                tvFollow1.text = "关注"
                tvFollow1.setTextColor(resources.getColor(R.color.color_38CFD1))
            }
            1 -> {
                ll_follow.setBackgroundResource(R.drawable.shape_radius_small_999999_10)
                iv_follow_add.setVisibleOrGone(false)
                tvFollow1.text = "已关注"
                tvFollow1.setTextColor(resources.getColor(R.color.color_bbbbbb))
            }
            3 -> {
                ll_follow.setBackgroundResource(R.drawable.shape_radius_small_5990ff_10)
                iv_follow_add.setImageResource(R.mipmap.icon_follow_each_other)
                iv_follow_add.setVisibleOrGone(true)
                tvFollow1.text = "互关"
                tvFollow1.setTextColor(resources.getColor(R.color.color_5990ff))
            }
            2 -> {
                ll_follow.setBackgroundResource(R.drawable.shape_radius_small_38cfd1_10)
                iv_follow_add.setImageResource(R.mipmap.icon_follow_blue)
                iv_follow_add.setVisibleOrGone(true)
                tvFollow1.text = "关注"
                tvFollow1.setTextColor(resources.getColor(R.color.color_38CFD1))
            }
        }
    }

    /**
     * True when the reply panel inside the bottom sheet was opened, false when the main
     * comment_panel was. For commentType 1 the postsReplyResult observer uses it to pick which
     * panel to dismiss and whether to refresh the sheet list or the page.
     */
    var closeDialogPanel=false

    /**
     * tvReplys and rvDialogLists are found in the sheet layout by initSheetDialog; tvReplys shows
     * the reply count after each full reply-list load or refresh.
     */
    private var tvReplys: TextView?=null
    private var rvDialogLists: RecyclerView?=null
    /**
     * Pull container of the sheet list: refresh is off, load more calls vm.doReplyLoadMore, and
     * the replyList observer sets its no-more-data flag.
     */
    private lateinit var srlDialogLists: SmartRefreshLayout
    /**
     * Built once in initSheetDialog and shown again for each goReply call from the page.
     */
    private var bottomSheetDialog: BottomSheetDialog?=null

    /**
     * Created in initSheetDialog, so getReplyListAdapter throws if called before onInitView has
     * run.
     */
    private lateinit var replyListAdapter: ReplyListAdapter
    fun getReplyListAdapter() = replyListAdapter

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer = video_player

    /**
     * Options read by the GSY base for the player: caching while playing, touch seeking, no
     * automatic rotation, a lock control in full screen, and automatic full screen chosen by video
     * size.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setVideoTitle("这里是一个竖直方向的视频")
                //是否可以滑动调整
                .setIsTouchWiget(true)
                //根据视频旋转角度自动
                .setRotateViewAuto(false)
                .setLockLand(false)
                //过渡动画
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setAutoFullWithSize(true)
                .setSeekRatio(1f)
    }

    /**
     * Registers the network receiver once here; onResume and onPause only add and remove this
     * activity as an observer, and onDestroy unregisters the receiver.
     */
    private fun initPlayer() {
        NetStateChangeReceiver.registerReceiver(this)
        video_player.titleTextView.visibility= View.GONE
        video_player.backButton.visibility= View.GONE
        initVideoBuilderMode()

        // Leaving full screen restores the bar and keyboard setup that clickForFullScreen changed,
        // the same way onBackPressedSupport does.
        video_player.setBackFromFullScreenListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                video_player.onBackFullscreen()
                ImmersionBar.with(this@CommunityPostDetailActivity)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .statusBarDarkFont(false, 1.0f)
                        .init()
            }

        })
    }

    /**
     * Created in code by initWebView, added to llroot in onInitView, then detached and destroyed
     * in onDestroy.
     */
    lateinit var webview: BridgeWebView


    /**
     * String flag that flips between "0" and "1" each time doPostCloseResult succeeds. The reply
     * panels get View.VISIBLE for their second argument only when isVoted is true and mark is "0",
     * and mark is also passed to the manager share dialog.
     */
    var mark:String?="0"

    override fun getContentResource(): Int {
        return R.layout.activity_community_detail
    }

    override fun getDetailOrientationRotateAuto(): Boolean = true


    /**
     * Both overloads start this activity for a result with request code 10 and cast context to
     * Activity, so an application or service context throws ClassCastException. The extra keys
     * must match those read in onInitView.
     */
    companion object {
        fun startActivity(context: Context, regionId: String, postsId: String) {
            val intent = Intent(context, CommunityPostDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", regionId)
            intent.putExtra("arg_param_item_id2", postsId)
            (context as Activity).startActivityForResult(intent, 10)
        }


        /**
         * The extra commentId is appended to the page URL as a query parameter in initWebView and
         * becomes the starting commentId.
         */
        fun startActivity(context: Context, regionId: String, postsId: String, commentId: String) {
            val intent = Intent(context, CommunityPostDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", regionId)
            intent.putExtra("arg_param_item_id2", postsId)
            intent.putExtra("arg_param_item_id3", commentId)
            (context as Activity).startActivityForResult(intent, 10)
        }
    }

    /**
     * These carry state between WebViewClient callbacks: an error sets isError so that the
     * onPageFinished that follows does not show the success layout.
     */
    private var isError: Boolean = false
    private var isSuccess: Boolean = false

    /**
     * Obtained lazily from ViewModelProviders, so the same CommunityDetailVM instance is kept
     * across configuration changes of this activity.
     */
    val vm: CommunityDetailVM by lazy {
        ViewModelProviders.of(this).get(CommunityDetailVM::class.java)
    }
    /**
     * Footer data of the post, set by the mData observer; follow results and the page bridge
     * change its follow_state in place before setFollowInfo redraws the button.
     */
    var footerInfo: FooterInfoBean?=null
    /**
     * True after a share tap and false after a comment more tap; the permissionBean observer reads
     * it to choose between a share dialog and a report dialog.
     */
    var isShareBtn=false
    var isCollected = false
    /**
     * Stays null until the page calls userArgueStatus; only a true value lets the reply panels
     * show their extra option.
     */
    var isVoted: Boolean? = null
    /**
     * Author id of the post from the footer data. It is the authorId for the share dialogs and the
     * id passed to isSelf to hide the follow button.
     */
    var userId: String? = ""
    /**
     * onNetConnected does nothing while this is empty.
     */
    var inputUrl = ""
    /**
     * Set before a login started from the page or from the bottom comment button, and cleared by
     * the LoginEvent handler after it refreshes the footer.
     */
    var webViewClickToLogin = false
    private var inputClickToLogin = false
    /**
     * Permission names from the last permissionBean success; a non-empty list selects the manager
     * dialogs.
     */
    private var permissions: List<String>? = null
    /**
     * These three ids come from the intent extras with an empty-string fallback; commentId is
     * later overwritten by the bridge handlers and by each reply-list load.
     */
    var regionId: String? = ""
    var postsId: String? = ""
    var commentId: String? = ""
    var gameType = ""

    /**
     * Statistics parameters: game_type and regionId are set once in onInitView, and button_name is
     * overwritten before each event.
     */
    val gioMap = HashMap<String, String>()

    @SuppressLint("CheckResult", "SetTextI18n")
    @TargetApi(Build.VERSION_CODES.M)
    override fun onInitView(savedInstanceState: Bundle?) {
        regionId = intent.getStringExtra("arg_param_item_id") ?: ""
        postsId = intent.getStringExtra("arg_param_item_id2") ?: ""
        commentId = intent.getStringExtra("arg_param_item_id3") ?: ""
        // Looks up the stored GameTypeBean whose region_id equals regionId; when none matches,
        // game_type is sent as an empty string.
        val gameTypeBox = BaseApplication.boxStore.boxFor(GameTypeBean::class.java)
        val gameTypeBean = gameTypeBox.query().equal(GameTypeBean_.region_id, regionId).build().findFirst()
        gioMap.put("game_type", gameTypeBean?.game_name ?: "")
        // regionId cannot be null here because of the empty-string fallback above.
        gioMap.put("regionId", regionId!!)
        // The back arrow steps back through web history first and leaves the activity only when
        // the page has no history.
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe{
            if (webview.canGoBack()){
                webview.goBack()
            }else{
                onBackPressedSupport()
            }
        }
        // The sheet needs postsId and regionId from the intent. It must also exist before
        // onInitData, which shows mReplyStatusManager's loading layout.
        initSheetDialog()
        // initWebView must run before llroot.addView and before mStatusManager is built below,
        // because both use the lateinit webview.
        initCommentPanel()
        initWebView()
        initPlayer()
        llroot.addView(webview)
        // Taps are throttled to one per second. When logged in, state 1 or 3 opens the unfollow
        // confirmation for userId (skipped while userId is null), and any other state asks vm to
        // follow the footer author. When logged out, the login flow starts.
        ll_follow.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isLogin()) {
                if (arrayOf(1, 3).contains(footerInfo?.follow_state)) {
                    userId?.let { showDoUnFollowDialog(this, it,vm) }
                } else {
                    vm.doFollow(footerInfo?.user?.id)
                }
            } else {
                login(this@CommunityPostDetailActivity,null)
            }

        }


        // Wraps the webview in loading, empty and error layouts; both retry clicks reload webUrl
        // and the footer data together.
        mStatusManager=StatusLayoutManager.Builder(webview).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View?) {
                webview.loadUrl(webUrl)
                vm.getCommunityDetailFooter(regionId, postsId)
            }

            override fun onErrorChildClick(view: View?) {
                webview.loadUrl(webUrl)
                vm.getCommunityDetailFooter(regionId, postsId)
            }

            override fun onCustomerChildClick(view: View?) {
            }
        }).build()

    }

    /**
     * Subscribes to RxBus events for this screen: RefreshPost reloads the page, and
     * RefreshPostsFooterInfo reloads the footer.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun registerEvent() {
        super.registerEvent()
        addRxBusEvent(RefreshPost::class.java, Consumer {
            webview.reload()
        })
        addRxBusEvent(RefreshPostsFooterInfo::class.java, Consumer {
            vm.getCommunityDetailFooter(regionId, postsId)
        })
        // A login refreshes only for the path that started it: the comment-button flag reloads the
        // footer, and the page flag also notifies the page through the loginSuccess handler. Each
        // flag is cleared after use, so a later unrelated login does nothing here. A logout event
        // drops vm.comentPermissionBean.
        addRxBusEvent(LoginEvent::class.java, Consumer { event ->
            if (event.isLogin) {
                if (inputClickToLogin) {
                    vm.getCommunityDetailFooter(regionId, postsId)
                    inputClickToLogin = false
                }
                if (webViewClickToLogin) {
                    webview.callHandler("loginSuccess", null, null)
                    vm.getCommunityDetailFooter(regionId, postsId)
                    webViewClickToLogin = false
                }
            } else {
                vm.comentPermissionBean = null
            }
        })
    }

    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Builds the reply bottom sheet once: it finds the views, sets up the input panel, status
     * layouts, list adapter and click routing, then wraps everything in a BottomSheetDialog.
     * showSheetDialog later fills it and shows it.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun initSheetDialog() {
        val bottomSheetView = View.inflate(this, R.layout.reply_list_layout, null)
        val btnReply = bottomSheetView.findViewById<TextView>(R.id.btn_close)
        val tvReplyPicName=bottomSheetView.findViewById<TextView>(R.id.btn_reply)
        ivDialogReplyPanel=bottomSheetView.findViewById(R.id.comment_panel)
        tvReplys=bottomSheetView.findViewById(R.id.tv_replys)
        bottomInput=bottomSheetView.findViewById(R.id.cl_bottom)
        rvDialogLists=bottomSheetView.findViewById(R.id.rv_dialog_lists)
        srlDialogLists=bottomSheetView.findViewById(R.id.srl)

        // Load more is allowed even when the list does not fill the sheet, so a short first page
        // can still fetch the next one; refresh is turned off further down.
        srlDialogLists.setEnableLoadMoreWhenContentNotFull(true)
        srlDialogLists.setEnableLoadMore(true)
        srlDialogLists.setEnableAutoLoadMore(true)
        // Opens the sheet's input panel with this view's text as its prompt. It leaves commentType
        // unchanged, and showSheetDialog replaces this listener on the same view each time it
        // runs.
        tvReplyPicName.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (isLogin()){
                    closeDialogPanel = true
                    isDoReply = false
                    ivDialogReplyPanel.showCommentPanel(tvReplyPicName.text,
                            if (isVoted==true&& mark=="0") View.VISIBLE else View.GONE)
                }else{

                    login(this@CommunityPostDetailActivity, null)
                }


            }

        })

        // Replies in the sheet are limited to 140 characters, against 30000 for the main panel.
        ivDialogReplyPanel.setInputLimit(140)
        ivDialogReplyPanel.setOnSendClickListener(object : CommentInputPanelView.OnSendClickListener {
            override fun sendContent(content: String?, item: ImageItem?) {
                commentRequest(content,item)
            }
        })

        // Both retry clicks reload the first page (index 0) of replies for the current commentId.
        mReplyStatusManager=StatusLayoutManager.Builder(srlDialogLists).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View?) {
                vm.doInitReplyData(regionId, postsId, commentId, 0)
            }

            override fun onErrorChildClick(view: View?) {
                vm.doInitReplyData(regionId, postsId, commentId, 0)
            }

            override fun onCustomerChildClick(view: View?) {
            }
        }).build()

        srlDialogLists.setEnableRefresh(false)
        srlDialogLists.setOnLoadMoreListener(object:OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                vm.doReplyLoadMore()
            }

        })
        // resourceType is only ever "posts" here, and postsId has an empty-string fallback, so
        // neither !! throws.
        replyListAdapter= ReplyListAdapter(resourceType!!, postsId!!, vm, false)
        // Routes taps inside a reply row; bean is null when the row item is not a ReplyBean. The
        // thumb icon and the count share one action, which toggles by isLiked. The views ending in
        // 1 use the child like calls with bean.origin. The more buttons set commentArea 1 or 2 and
        // ask for report permission, and rootll opens a reply to that row.
        replyListAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = replyListAdapter.data[position] as? ReplyBean
            when (view.id) {
                R.id.ivThumbsUp -> {
                    if (isLogin()) {
                        if (bean?.isLiked == true) {
                            vm.doUnLike(bean.id, true, view, position)
                        } else {
                            vm.doLike(bean?.id, true, view, position)
                        }
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }
                }
                R.id.tvThumbsUp -> {
                    if (isLogin()) {
                        if (bean?.isLiked == true) {
                            vm.doUnLike(bean.id, true, view, position)
                        } else {
                            vm.doLike(bean?.id, true, view, position)
                        }
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }
                }
                // commentArea 1 asks for permission against the current commentId.
                R.id.ll_more -> {
                    isShareBtn = false
                    persionReplyBean = bean
                    commentArea = 1
                    if (isLogin()) {
                        vm.getUserReportCommentPermission(regionId, commentId, bean?.id)
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }
                }
                R.id.ivThumbsUp1 -> {
                    if (isLogin()) {
                        if (bean?.isLiked == true) {
                            vm.doChildUnLike(bean.id, bean.origin, true, view, position)
                        } else {
                            vm.doChildLike(bean?.id, bean?.origin, true, view, position)
                        }
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }
                }
                R.id.tvThumbsUp1 -> {
                    if (isLogin()) {
                        if (bean?.isLiked == true) {
                            vm.doChildUnLike(bean.id, bean.origin, true, view, position)
                        } else {
                            vm.doChildLike(bean?.id, bean?.origin, true, view, position)
                        }
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }

                }
                // commentArea 2 asks for permission against the row's origin, the comment that the
                // reply belongs to.
                R.id.ll_more1 -> {
                    isShareBtn = false
                    commentArea = 2
                    persionReplyBean = bean
                    if (isLogin()) {
                        vm.getUserReportCommentPermission(regionId, bean?.origin, bean?.id)
                    } else {
                        login(this@CommunityPostDetailActivity, null)
                    }
                }
                // Sets commentType 2 with the row's id and author, so doComment posts a
                // second-level reply to this row; a missing user id falls back to an empty string.
                R.id.rootll->{
                    if (isLogin()){
                        commentType = 2
                        closeDialogPanel = true
                        replyUserId = bean?.user?.id ?: ""
                        replyId = bean?.id
                        isDoReply = false
                        ivDialogReplyPanel.showCommentPanel(bean?.user?.nickname,
                                if (isVoted==true&& mark=="0") View.VISIBLE else View.GONE)
                    }else{

                        login(this@CommunityPostDetailActivity, null)
                    }

                }
            }
        }

        val layoutManager = LinearLayoutManager(this)
        rvDialogLists?.layoutManager = layoutManager
        rvDialogLists?.adapter = replyListAdapter
        rvDialogLists?.setHasFixedSize(true)
        bottomSheetDialog = BottomSheetDialog(this, R.style.replyDialog)
        bottomSheetDialog!!.setContentView(bottomSheetView)
        bottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)
        btnReply.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }

        // BottomSheetBehavior comes from the container that setContentView placed the view in, so
        // this must run after that call. A peek height equal to the screen height opens the sheet
        // fully, and isHideable false stops a downward drag from hiding it; btn_close dismisses
        // it.
        val mDialogBehavior = BottomSheetBehavior.from(bottomSheetView.parent as View)
        mDialogBehavior.peekHeight=Utils.app.resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false
    }
    /**
     * Input panel inside the sheet, exposed through getIvDialogReplyPanel.
     */
    internal lateinit var ivDialogReplyPanel: CommentInputPanelView
    fun getIvDialogReplyPanel() = ivDialogReplyPanel

    /**
     * Copies the footer's title, summary, url and img into mShareInfo and subscribes both share
     * buttons. A logged-in tap asks vm for the delete-comment permission, and the permissionBean
     * observer then opens a share dialog. A logged-out tap opens the user share dialog directly
     * when userId is known. Each tap also sends a statistics event with button_name set.
     */
    fun initShare(data:FooterInfoBean){
        mShareInfo.setShareTitle(data.title)
        mShareInfo.setShareContent(data.summary)
        mShareInfo.setShareUrl(data.url)
        mShareInfo.setShareIconUrl(data.img)

        addSubscription(img_share.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe{
            isShareBtn=true
            if (isLogin()){

                vm.getUserDeleteCommentPermission(regionId ?: "")
            }else{
                userId?.let { authorId -> showUserShareDialog(this@CommunityPostDetailActivity, mShareInfo, authorId,postsId,vm) }
            }

            gioMap.put("button_name", "分享")
            StatisticsUtils.onEvent(this@CommunityPostDetailActivity,
                    "App_ZLDJTZXQY_ZLDJTZXQYANDJ_YSDJ", null, gioMap)

        })

        addSubscription(iv_share.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe{
            isShareBtn=true
            if (isLogin()){
                vm.getUserDeleteCommentPermission(regionId ?: "")
            }else{
                userId?.let { authorId -> showUserShareDialog(this@CommunityPostDetailActivity, mShareInfo, authorId,postsId,vm) }
            }

            gioMap.put("button_name", "分享")
            StatisticsUtils.onEvent(this@CommunityPostDetailActivity,
                    "App_ZLDJTZXQY_ZLDJTZXQYANDJ_YSDJ", null, gioMap)

        })


    }




    /**
     * Sets up the bottom comment bar: the footer row cl_bottom2 is hidden while the keyboard is
     * open, sending goes through commentRequest, and btn_comment opens a top-level comment.
     */
    @SuppressLint("CheckResult")
    private fun initCommentPanel() {
        comment_panel.setKeyboardListener(object : KeyboardListener {
            override fun onKeyboardOpen() {
                cl_bottom2.visibility = View.GONE
            }

            override fun onKeyboardClose() {
                cl_bottom2.visibility = View.VISIBLE
            }
        })
        comment_panel.setOnSendClickListener(object : CommentInputPanelView.OnSendClickListener {
            override fun sendContent(content: String?, item: ImageItem?) {
                commentRequest(content, item)
            }

        })
        comment_panel.setInputLimit(30000)
        btn_comment.setOnClickListener {
            if (isLogin()) {
                // commentType 0 makes doComment post a top-level comment on the post, and
                // closeDialogPanel false marks the main panel as the sender.
                commentType=0
                closeDialogPanel=false
                comment_panel.showCommentPanel(isVoted,mark?:"0")
                gioMap.put("button_name", "评论")
                StatisticsUtils.onEvent(this, "App_ZLDJTZXQY_ZLDJTZXQYANDJ_YSDJ", null, gioMap)
            } else {

                // Remembered so that the LoginEvent handler reloads the footer once this login
                // succeeds.
                inputClickToLogin = true
                login(this,null)
            }

        }



        // The favorite icon flips at once, before the request returns; the collectResult observer
        // then sets it again from SocialUtils. Taps are throttled to one per second.
        img_favorite.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{
                    if (isLogin()) {
                        img_favorite.isSelected = !img_favorite.isSelected
                        vm.doCollect(postsId, regionId)
                    } else {

                        login(this,null)
                    }
                }

    }

    /**
     * The hardware back key is consumed while the page has history, so it steps back within the
     * page before leaving.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode== KeyEvent.KEYCODE_BACK){
            if (webview.canGoBack()){
                webview.goBack()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pausing stops the video and the network callbacks; onResume restores both.
     */
    override fun onPause() {
        super.onPause()
        video_player.onVideoPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onResume() {
        super.onResume()
        video_player.onVideoResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    /**
     * The webview is removed from its parent, pointed at about:blank and stripped of its clients
     * before destroy. The network receiver and the player manager entry are released afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        webview.clearHistory()
        val parent = webview.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webview)
        }
        webview.loadUrl("about:blank")
        webview.stopLoading()
        webview.webChromeClient = null
        webview.webViewClient = null
        webview.destroy()
        NetStateChangeReceiver.unRegisterReceiver(this)
        PlayerManager.instance.release(this)
    }

    /**
     * Restores the bar and keyboard settings changed by clickForFullScreen before the base class
     * handles back.
     */
    override fun onBackPressedSupport() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(false, 1.0f)
                .init()
        super.onBackPressedSupport()
    }

    override fun onNetDisconnected() {
        Log.e("NetStateChangeObserver", "onNetDisconnected")
    }

    /**
     * Acts only when inputUrl is set. On Wi-Fi the video resumes. On any other network type it
     * pauses and asks the user, and only the main button resumes, so cancelling keeps it paused.
     */
    override fun onNetConnected(networkType: NetworkType?) {
        if (!TextUtils.isEmpty(inputUrl)) {
            Log.e("NetStateChangeObserver", "onNetConnected $networkType")
            if (networkType == NetworkType.NETWORK_WIFI) {
                video_player.onVideoResume()
            } else {
                video_player.onVideoPause()
                VDialog.Builder(this)
                        .widthPadding(getDp2px(41))
                        .subTitle("当前为非Wifi环境，是否使用流量播放？")
                        .mainButton("继续播放")
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                video_player.onVideoResume()
                            }
                        })
                        .cancelButton(getString(R.string.cancle))
                        .build()
                        .show()
            }
        }
    }

    /**
     * Page URL built in initWebView and reused by the status layout retries.
     */
    private var webUrl=""
    /**
     * API 23 is required because View.setOnScrollChangeListener, used below, exists only from that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        webview= BridgeWebView(this)
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        webview.layoutParams=params

        // The access token from preferences is set as a cookie for the H5 base URL before the
        // first load.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(),SPFactory.fixSp.getString("user_access_token",""))
        // Without a commentId the URL ends in news/post/{regionId}/{postsId}; with one it adds a
        // query. For example, regionId 5, postsId 12 and commentId 7 give base +
        // news/post/5/12?commentId=7.
        webUrl= if (commentId==null || commentId!!.isEmpty()){
            H5URLUtils.getH5TournamentWebUrl()+"news/post/${regionId}/$postsId"

        }else{

            H5URLUtils.getH5TournamentWebUrl()+"news/post/${regionId}/$postsId?commentId=$commentId"
        }
        webview.loadUrl(webUrl)
        initBridges(webview,this)

        // On every scroll, the title bar cl_title1 shows once scrollY passes 115 dp and hides
        // above that, and the follow button is hidden when the author is the logged-in user.
        webview.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                cl_title1.setVisibleOrGone(scrollY > getDp2px(115))
                ll_follow.setVisibleOrGone(!isSelf(userId))
            }

        })

        // isError lets a failed load override the onPageFinished that follows it. Example:
        // onReceivedError shows the error layout and sets isError; the next onPageFinished skips
        // the success layout and resets isError, so a later clean load shows success again.
        webview.webViewClient=object :BridgeWebViewClient(webview){
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!isError) {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }
        // Expects JSON with urls and selectedUrl. With a non-empty list, each URL gets the OSS
        // quality suffix and the viewer starts at the position of selectedUrl in urls. Otherwise
        // only selectedUrl is shown, with its suffixed URL as the full image.
        webview.registerHandler("showFullScreenImageAction", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val webImageBean = GsonUtils.fromJson(data, WebImageBean::class.java)
                val imgInfo = webImageBean.urls

                if (imgInfo != null && imgInfo.size > 0) {
                    val imgs: MutableList<ImageViewerHelper.ImageInfo> = ArrayList()
                    imgInfo.forEachIndexed { _, it ->
                        val url = it + DomainConstant.OSS_RULE_QUALITY
                        imgs.add(ImageViewerHelper.ImageInfo(url))
                    }

                    ImageViewerHelper.showImages(this@CommunityPostDetailActivity,
                            null, imgs, webImageBean.urls.indexOf(webImageBean.selectedUrl), true)
                } else {
                    val url = (webImageBean.selectedUrl + DomainConstant.OSS_RULE_QUALITY)
                    ImageViewerHelper.showSimpleImage(this@CommunityPostDetailActivity,
                            webImageBean.selectedUrl, (url), null, true)
                }
            }

        })

        // The page asks to comment on one of its comments: commentType 1 and that comment's id go
        // into shared state, and the main panel opens with the comment's author, avatar, text and
        // images as context.
        webview.registerHandler("doComment", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val commentBean = GsonUtils.fromJson(data, PostsDetailCommentBean::class.java)
                commentType=1
                closeDialogPanel=false
                commentId=commentBean.data.id
                comment_panel.showCommentPanel(
                        commentBean.data.user?.nickname,
                        commentBean.data.user?.avatar,
                        commentBean.data.content,
                        commentBean.data.imgs,
                        isVoted,mark?:"0"
                )

            }

        })
        // Opens the reply sheet for the comment in the JSON; commentId is set first because
        // showSheetDialog loads replies for it.
        webview.registerHandler("goReply", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val commentBean = GsonUtils.fromJson(data, PostsDetailCommentBean::class.java)
                commentId=commentBean.data.id
                showSheetDialog(commentBean,mark?:"0")

            }

        })
        // Plays a video from the page in SimplePlayer; nothing happens when url_info is missing.
        webview.registerHandler("showFullScreenVideoAction", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val videoInfoBean = GsonUtils.fromJson(data, CommunityListItemBean.VideoInfo::class.java)
                videoInfoBean?.url_info?.let {
                    SimplePlayer.goActivity(this@CommunityPostDetailActivity, it, videoInfoBean.thumb)
                }

            }

        })

        webview.registerHandler("goToNoHeaderWebView", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.e("webviewBridge", "goToNoHeaderWebView $data")
                DynamicHeaderWebViewActivity.startActivity(this@CommunityPostDetailActivity, data!!, 2)
            }

        })

        // Posts the page's up status for postsId on RxBus so that subscribers elsewhere receive
        // it.
        webview.registerHandler("syncPostUpStatus", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val stateBean = GsonUtils.fromJson(data, PostUpStatusBean::class.java)
                RxBus.getDefault().post(RefreshUpState(postsId!!,stateBean.isUp))
            }

        })



        // Stores the page's vote status, which controls the extra option in the reply panels.
        webview.registerHandler("userArgueStatus", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {

                val bean = GsonUtils.fromJson(data, VotedStatusBean::class.java)
                isVoted = bean.isVote

            }

        })


        webview.registerHandler("reloadFooter", 	object : BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                vm.getCommunityDetailFooter(regionId, postsId)
            }

        })

        webview.registerHandler("updatePostDetailAuthorFollowStatus", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val map = GsonUtils.fromJson<MutableMap<String, Any>>(data, object : TypeToken<MutableMap<String, Any>>() {}.type)
                if (map["status"] != null) {
                    footerInfo?.follow_state = map["status"].toString().toDouble().toInt()
                    setFollowInfo()
                }
            }

        })


        // Marks the login as started from the page, so the LoginEvent handler calls loginSuccess
        // and reloads the footer.
        webview.registerHandler("goLogin", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                webViewClickToLogin = true
                login(this@CommunityPostDetailActivity,null)
            }

        })


        // More button on a page comment: commentArea 0 and the parsed item feed the report dialogs
        // chosen in the permissionBean observer.
        webview.registerHandler("clickCommentMoreButton", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                isShareBtn = false
                commentArea = 0
                posCommentItemBean = GsonUtils.fromJson(data, PostCommentItemBean::class.java)
                if (isLogin()){
                    vm.getUserDeleteCommentPermission(regionId ?: "")
                }else{
                    login(this@CommunityPostDetailActivity,null)
                }

            }

        })


    }

    private val mShareInfo = ShareInfoBean()


    private var resourceType: String?="posts"
    /**
     * Records where a more tap came from: 0 for a page comment, 1 for the sheet's top comment row,
     * and 2 for a reply row in the sheet. The permissionBean observer picks the dialog and the ids
     * from this value.
     */
    var commentArea=0
    private var posCommentItemBean: PostCommentItemBean? = null





    /**
     * Starts the footer request and attaches the vm observers, each tied to this activity's
     * lifecycle.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onInitData() {
        // The sheet shows its loading layout from the start, so the first goReply opens on that
        // layout until replyList reports.
        mReplyStatusManager.showLoadingLayout()
        vm.getCommunityDetailFooter(regionId, postsId)
        vm.mData.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                it.data?.let { data ->
                    footerInfo = data
                    userId = data.user?.id
                    setFollowInfo()
                    initShare(data)
                }
            }
        })
        // On success, a toast is chosen by SocialUtils.collectStatus and isCollect is set from it.
        // On an error code, collectStatus 0 gives the uncollect-fail toast and leaves isCollect
        // true. Otherwise any code except 10422012 or 20422005 gives the collect-fail toast and
        // false, while those two codes keep true without a toast. Either way the icon is redrawn
        // from isCollect.
        vm.collectResult.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    if (SocialUtils.collectStatus == 0) {
                        showCenterToast(resources.getString(R.string.uncollect_success))
                        SocialUtils.isCollect = false
                    } else {
                        showCenterToast(resources.getString(R.string.collect_success))
                        SocialUtils.isCollect = true
                    }
                    SocialUtils.updateCollect(SocialUtils.isCollect, img_favorite)
                }
                is ErrorCodeCase -> {
                    var collect = true
                    if (SocialUtils.collectStatus == 0) {
                        showCenterToast(resources.getString(R.string.uncollect_fail))
                    } else if (dc.code != 10422012 && dc.code != 20422005) {
                        showCenterToast(resources.getString(R.string.collect_fail))
                        collect = false
                    }
                    SocialUtils.isCollect = collect
                    SocialUtils.updateCollect(SocialUtils.isCollect, img_favorite)
                }
                else -> {
                }
            }

        })

        // Full loads and refreshes replace the adapter data, update the count text and take
        // commentId from data.origin.id. The Success cases clear the no-more-data flag and the End
        // cases set it. An empty or failed first load also hides the sheet's input bar.
        vm.replyList.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mReplyStatusManager.showSuccessLayout()
                    replyListAdapter.initData(status.data)
                    tvReplys?.let {
                        it.text = "(${status.data!!.comment_count?.formatBigNumber()}条)"
                    }
                    commentId=status.data?.origin?.id
                    srlDialogLists.setNoMoreData(false)

                }
                is LoadEmptyStatus ->{
                    mReplyStatusManager.showEmptyLayout()
                    bottomInput.visibility=View.GONE
                }
                is LoadEndStatus -> {
                    mReplyStatusManager.showSuccessLayout()
                    replyListAdapter.initData(status.data)
                    tvReplys?.let {
                        it.text = "${status.data!!.comment_count?.formatBigNumber()}条"
                    }
                    commentId=status.data?.origin?.id
                    srlDialogLists.setNoMoreData(true)
                }

                is LoadFailStatus ->{
                    bottomInput.visibility=View.GONE

                    mReplyStatusManager.showErrorLayout()
                    showErrorToast(status.msg)}

                is RefreshSuccessStatus->{
                    mReplyStatusManager.showSuccessLayout()
                    replyListAdapter.initData(status.data)
                    tvReplys?.let {
                        it.text = "(${status.data!!.comment_count?.formatBigNumber()}条)"
                    }
                    commentId=status.data?.origin?.id
                    srlDialogLists.setNoMoreData(false)

                }
                is RefreshEndStatus->{
                    mReplyStatusManager.showSuccessLayout()
                    replyListAdapter.initData(status.data)
                    tvReplys?.let {
                        it.text = "${status.data!!.comment_count?.formatBigNumber()}条"
                    }
                    commentId=status.data?.origin?.id
                    srlDialogLists.setNoMoreData(true)

                }

                is RefreshEmptyStatus->{
                    srlDialogLists.finishRefresh()
                }
                is RefreshFailStatus->{
                    srlDialogLists .finishRefresh()
                }
                is LoadMoreSuccessStatus ->{
                    // Appends the next page and closes the footer after 500 ms; the last argument
                    // is the no-more-data flag, false here and true in the end case.
                    replyListAdapter.loadMoreData(status.data?.reply?.toMutableList())
                    srlDialogLists.finishLoadMore(500,true,false)
                }
                is LoadMoreEndStatus ->{
                    replyListAdapter.loadMoreData(status.data?.reply?.toMutableList())
                    srlDialogLists.finishLoadMore(500,true,true)
                }
                is LoadMoreFailStatus->{
                    // A failed page leaves the footer open, so it can be tried again.
                    srlDialogLists .finishLoadMore(false)
                }
            }


        })

        // Finishes a send that had an image: doComment sends the content saved by commentRequest
        // together with the uploaded image.
        vm.uploadResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {

                    doComment(content,it.data)
                }
                is FailCase -> {

                    showErrorToast(it.msg)
                }
                else -> { }
            }
        })


        vm.reportCase.observe(this, Observer {
            if (it is FailCase) showErrorToast(it.msg)
        })

        // A posted comment asks the page to refresh its comments and closes the main panel. Error
        // code 422002 runs isForbiddenWords and 30422011 calls showNoVotedDialog; other codes show
        // the server message as a toast, or a fallback text when it is empty.
        vm.postsCommentResult.observe(this, Observer {
                    when(it){
                        is SuccessCase ->{
                            webview.callHandler("doCommentRefresh",null, null)
                            showSuccessToast(resources.getString(R.string.comment_success_str))
                            comment_panel.dismiss()
                        }
                        is ErrorCodeCase -> {
                            if (it.code == 30422011 || it.code == 422002) {
                                if (it.code == 422002) isForbiddenWords() else showNoVotedDialog(this)
                            } else if (!TextUtils.isEmpty(it.msg)) it.msg?.let { msg -> showErrorToast(msg) }
                            else showErrorToast(resources.getString(R.string.comment_fail_str))

                        }
                    }

        })

        // A reply result is routed by commentType. Type 1 closes the sheet panel and refreshes the
        // sheet when closeDialogPanel is set, and otherwise closes the main panel and refreshes
        // the page. Type 2 always works in the sheet. Other types only show the toast. Errors map
        // as in postsCommentResult, with the reply fallback text.
        vm.postsReplyResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    isDoReply = true
                    showSuccessToast(resources.getString(R.string.reply_success_str))
                    // 帖子回复 0   帖子下第一层评论 1  评论下第二层回复 2
                    when(commentType){
                        1->{
                            if(closeDialogPanel){
                                ivDialogReplyPanel.dismiss()
                                vm.doReplyRefresh()
                            }else{
                                comment_panel?.dismiss()
                                webview.callHandler("doCommentRefresh",null, null)
                            }
                        }
                        2->{
                            ivDialogReplyPanel.dismiss()
                            vm.doReplyRefresh()
                        }
                    }


                }
                is ErrorCodeCase -> {
                    if (it.code == 30422011 || it.code == 422002) {
                        if (it.code == 422002) isForbiddenWords() else showNoVotedDialog(this)
                    } else if (!TextUtils.isEmpty(it.msg)) it.msg?.let { msg -> showErrorToast(msg) }
                    else {
                        showErrorToast(resources.getString(R.string.reply_fail_str))

                    }
                }
                else->{}
            }

        })


        // A non-empty permissions list opens the manager dialogs, and an empty or null one opens
        // the user dialogs. isShareBtn picks share over report, and commentArea picks the ids:
        // area 0 uses posCommentItemBean, 1 uses commentId, and 2 uses commentId plus
        // persionReplyBean's id with the reply flag true. On failure only user dialogs open, with
        // the post author's userId as the user.
        vm.permissionBean.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    permissions = it.data?.permissions
                    if (isShareBtn) {
                        if (permissions != null && permissions!!.isNotEmpty()) {
                            userId?.let { authorId ->
                                showManagerShareDialog(this, mShareInfo, authorId, postsId, regionId, permissions, mark ?: "0", vm)
                            }
                        } else {
                            userId?.let { authorId -> showUserShareDialog(this, mShareInfo, authorId, postsId, vm) }
                        }
                    } else when (commentArea) {
                        0 ->
                            if (permissions != null && permissions!!.isNotEmpty())
                                showManagerReportDialog(this, regionId, posCommentItemBean?.commentId, "", postsId, posCommentItemBean?.userId, permissions, false, vm)
                            else showUserReportDialog(this, posCommentItemBean?.userId, posCommentItemBean?.commentId, "", postsId, false, vm)

                        1 ->
                            if (permissions != null && !permissions!!.isEmpty())
                                showManagerReportDialog(this, regionId, commentId, "", postsId, persionCommentBean?.user?.id, permissions, false, vm)
                            else showUserReportDialog(this, persionCommentBean?.user?.id, commentId, "", postsId, false, vm)

                        2 ->
                            if (permissions != null && !permissions!!.isEmpty())
                                showManagerReportDialog(this, regionId, commentId, persionReplyBean?.id, postsId, persionReplyBean?.user?.id, permissions, true, vm)
                            else showUserReportDialog(this, persionReplyBean?.user?.id, commentId, persionReplyBean?.id, postsId, true, vm)
                        else -> {
                        }
                    }
                }
                is FailCase -> {
                    if (isShareBtn) userId?.let { authorId -> showUserShareDialog(this, mShareInfo, authorId,postsId,vm) }
                    else when (commentArea) {
                        0 -> {
                            showUserReportDialog(this, userId, posCommentItemBean?.commentId, "", postsId, false, vm)
                        }
                        1 -> showUserReportDialog(this, userId, commentId, "", postsId, false, vm)
                        2 -> showUserReportDialog(this, userId, commentId, persionReplyBean?.id, postsId, true, vm)
                        else -> {
                        }
                    }
                }
            }
        })

        vm.doMutedResult.observe(this, Observer {
            if (it is FailCase) showErrorToast(it.msg)
        })

        // Both outcomes close the soft keyboard after the toast.
        vm.doPointAwardsResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("积分发放成功")
                    hideSoftInput()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    hideSoftInput()
                }
            }
        })

        // A follow success updates the footer state and the button, notifies follow lists through
        // RxBus, and sends the new state to the page as JSON like {"status":1} through
        // updatePostDetailAuthorFollowStatus.
        vm.doFollowResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("关注成功")
                    footerInfo?.follow_state = it.data!!.follow_state
                    setFollowInfo()
                    RxBus.getDefault().post(RefreshFollowListState(true))

                    val map: MutableMap<String, Any?> = LinkedHashMap()
                    map["status"] = it.data!!.follow_state
                    webview.callHandler("updatePostDetailAuthorFollowStatus", GsonUtils.toJson(map), null)
                }
                is ErrorCodeCase -> {
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
            }

        })



        // Mirrors the follow observer, with the unfollow toast and false in
        // RefreshFollowListState.
        vm.doUnFollowResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("已取消关注")
                    footerInfo?.follow_state = it.data!!.follow_state
                    setFollowInfo()
                    RxBus.getDefault().post(RefreshFollowListState(false))
                    val map: MutableMap<String, Any?> = LinkedHashMap()

                    map["status"] = it.data!!.follow_state
                    webview.callHandler("updatePostDetailAuthorFollowStatus", GsonUtils.toJson(map), null)
                }

                is ErrorCodeCase -> {
                      it.msg?.let {  msg -> showErrorToast(msg) }
                }
            }

        })

        // A successful shield reloads the page.
        vm.doShieldResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    webview.reload()
                }


                is ErrorCodeCase -> it.msg?.let { msg -> showErrorToast(msg) }
            }

        })

        // Only the local mark flips here, for example "0" becomes "1"; the toast says that a
        // refresh is needed before the change takes effect.
        vm.doPostCloseResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    mark=if(mark=="0") "1" else "0"
                    showCenterToast("操作成功！刷新后生效")
                }


                is FailCase -> showErrorToast(it.msg)
            }

        })

    }


    /**
     * Target of a second-level reply: replyId is the id of the row being answered and replyUserId
     * is its author, both set by rootll or by the sheet's btn_reply before a commentType 2 send.
     */
    var replyId: String? = ""
    var replyUserId: String? = ""

    /**
     * Set to 0 by btn_comment, to 1 by the doComment bridge handler and to 2 by the sheet's reply
     * actions; doComment reads it to build the request.
     */
    var commentType:Int?=0

    /**
     * persionReplyBean is the reply row last tapped for more; persionCommentBean supplies the user
     * id for the area 1 report dialogs.
     */
    var persionReplyBean: ReplyBean? = null
    var persionCommentBean: CommentBean? = null
    /**
     * Builds a CommentPostBean with the text and, when present, a one-item image list, then sends
     * it according to commentType. Type 0 comments on the post. Type 1 replies to commentId with
     * from "0" and no target user. Type 2 replies to replyId under origin commentId and names
     * replyUserId. A null or other commentType sends nothing.
     */
    private fun doComment(content: String?, imageBean: UploadImageBean?) {

        val requestPosts = CommentPostBean()

        // The token is read from preferences again for each send.
        val token = SPFactory.fixSp.getString("user_access_token", "")

        content?.let { requestPosts.content=it }

        imageBean?.let {
            val list: MutableList<UploadImageBean> = arrayListOf()
            list.add(imageBean)
            requestPosts.imgs=list
        }
        when(commentType){
            0->{
                vm.doPostsComment(token, postsId, requestPosts)
            }
            1->{
                requestPosts.origin=commentId
                requestPosts.from="0"
                requestPosts.reply_to_user=""
                vm.doPostsReply(token, postsId, commentId, requestPosts)
            }
            2->{
                requestPosts.origin=commentId
                requestPosts.from=replyId
                requestPosts.reply_to_user=replyUserId
                vm.doPostsReply(token, postsId, replyId, requestPosts)
            }
        }


    }

    /**
     * Saves content for the upload observer, which needs it after the upload finishes. With an
     * image, vm uploads it first and the uploadResult observer then calls doComment; without one,
     * doComment runs at once.
     */
    private fun commentRequest( content: String?, item: ImageItem?) {


            this.content = content
            if (content.isNullOrEmpty()&&item!=null){
                showErrorToast(resources.getString(R.string.comment_send_empty))
                return
            }
        if (item!=null) item?.let {vm.upLoad(it) }
        else  doComment(content,null)




    }



    private var content: String? = ""



    /**
     * Cleared when a reply panel opens and set after a reply succeeds.
     */
    private var isDoReply=false




    /**
     * Asks the server for the user's mute details after error 422002. If muted with a region_id,
     * it shows the dialog with a rule link for that region; if muted without one, the plain
     * dialog. When not muted or when the call fails, the muted toast is shown, and a null data
     * body shows nothing.
     */
    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        CommunityModel.doForbiddenWords(token).subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
            override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                t?.data?.let {
                    if (it.isMuted) {
                        if (!TextUtils.isEmpty(it.region_id))
                            // go_to_rule is formatted with the server message and the link text,
                            // then parsed as HTML for the dialog.
                            showForbiddenWordsDialog(this@CommunityPostDetailActivity, Html.fromHtml(String.format(resources.getString(R.string.go_to_rule), it.msg, "点此查看版规")), true, it.region_id)
                        else
                            showForbiddenWordsDialog(this@CommunityPostDetailActivity, Html.fromHtml(String.format(resources.getString(R.string.go_to_rule2), it.msg)), false, "")
                    } else showErrorToast("你已被禁言")
                }
            }

            override fun onFail(throwable: ApiException) {
                showErrorToast("你已被禁言")
            }
        })
    }


    /**
     * Loads the first page of replies for the current commentId and sets the reply prompt from the
     * current reply's author, or a default text. It also replaces the btn_reply listener from
     * initSheetDialog, so a tap replies to that author with commentType 2. The window is then
     * sized to full width and screen height and anchored to the bottom.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun showSheetDialog(postsBean: PostsDetailCommentBean, mark:String) {
        vm.doInitReplyData(regionId, postsId,commentId, 0)
        if (postsBean.current != null) {
            bottomSheetDialog?.findViewById<TextView?>(R.id.btn_reply)?.apply {
                text = "${resources.getString(R.string.reply_str)}${postsBean.current.user?.nickname}：" }

        } else {
            bottomSheetDialog?.findViewById<TextView?>(R.id.btn_reply)?.apply {
                text = "看点槽点，不吐不快~"
            }
        }

        bottomSheetDialog?.findViewById<TextView?>(R.id.btn_reply)?.setOnClickListener {
            if (isLogin()){
                commentType=2
                closeDialogPanel=true
                replyUserId = postsBean.current?.user?.id ?: ""
                // replyId is the comment's own id here, while replyUserId is the current reply's
                // author, which falls back to an empty string.
                replyId = postsBean.data.id
                isDoReply=false
                ivDialogReplyPanel.showCommentPanel(postsBean.current?.user?.nickname,
                        if (isVoted==true&& mark=="0") View.VISIBLE else View.GONE)
            } else {
                login(this, null)
            }
        }
        bottomSheetDialog?.show()
        bottomSheetDialog!!.window?.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.app.resources.displayMetrics.heightPixels)
        bottomSheetDialog!!.window?.setGravity(Gravity.BOTTOM)
    }




}
