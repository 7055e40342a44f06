/*
 * Runs a welfare screen: onInitView builds the views, pull-to-refresh, throttled buttons, banner
 * pager and two task lists, and onInitData shows a loading state, asks WelfareTaskVM for data and
 * observes its LiveData results to fill the screen. Most reloads go through vm.refreshData with
 * the current notification-permission state, started from resume, pull, status-layout retry, login
 * events and the sign dialog. A chain of observers runs the gift dialog, then sign info, then
 * sign-in, then the sign dialog. Push and share tasks report completion to the view model, and
 * flags kept here (isHasPushTask, gainCash, isShowToast) are read by onResume when the user comes
 * back.
 */
package com.ralrivo.zl.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.UpShareFinishBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.WelfareGiftBean
import com.ralrivo.zl.base.model.WelfareSignBean
import com.ralrivo.zl.base.model.WelfareSignInfoBean
import com.ralrivo.zl.base.model.WelfareTaskBean
import com.ralrivo.zl.base.model.WelfareTaskListEntity
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.ObservableScrollView
import com.ralrivo.zl.base.widgets.SignInView
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager
import com.ralrivo.zl.base.widgets.autoviewpager.BaseViewPagerAdapter
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.NetUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.welfare.adapter.DailyTaskAdapter
import com.ralrivo.zl.welfare.adapter.NewOneTaskAdapter
import com.ralrivo.zl.welfare.vm.WelfareTaskVM
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The lateinit fields are assigned in onInitView and read by observers registered in onInitData,
 * so onInitView has to run first or access throws UninitializedPropertyAccessException.
 */
class WelfareMainActivity : BaseActivity() {
    lateinit var mStatusManager: StatusLayoutManager
    lateinit var dailyTaskAdapter: DailyTaskAdapter
    lateinit var newOneTaskAdapter: NewOneTaskAdapter
    private lateinit var mBannerAdapter: BaseViewPagerAdapter
    /**
     * Keeps the last non-empty newbie list from vm.list; a later response with no newbie tasks
     * hides the section but leaves this value as it was.
     */
    var newbieTasks: List<WelfareTaskBean>? = null
    /**
     * Exchange-info dialog, rebuilt and replaced on every showDuihuanDialog call.
     */
    private var dialog: VDialog? = null
    /**
     * Assigned only by showSignDialog; once it exists, onResume skips the gift request while it is
     * showing, and the daily sign task re-shows it instead of signing again.
     */
    private var signDialog: VDialog? = null
    /**
     * Gift dialog from welfareGiftCase; a new one is built only when none exists or the current
     * one is not showing.
     */
    var welGiftDialog: VDialog? = null
    /**
     * Set true when any newbie task has task_code "300" and set false once the push-finish upload
     * succeeds; onResume reports push completion only while it is true.
     */
    var isHasPushTask: Boolean = false

    companion object {
        /**
         * Starts the screen with no extras, since it loads all of its data itself in onInitData.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WelfareMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Thirty values passed unchanged to SignInView.setData in showSignDialog, with the consecutive
     * day passed separately to setCurrentDay.
     */
    private val golds: LongArray =
        longArrayOf(
            166,
            266,
            366,
            366,
            666,
            666,
            1088,
            1088,
            1088,
            1088,
            1088,
            1088,
            1088,
            1888,
            1888,
            1888,
            1888,
            1888,
            1888,
            1888,
            2888,
            2888,
            2888,
            2888,
            2888,
            2888,
            2888,
            2888,
            2888,
            3888
        )

    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so every
     * observer and call in this class shares one WelfareTaskVM.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(WelfareTaskVM::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Coming back with notifications now enabled completes the push task; all three conditions
        // must hold, so users without that task never send the upload.
        if (isLogin() && PermissionUtils.isNotificationEnabled(this) && isHasPushTask) {
            vm.upPushFinish()
        }
        // The gift request starts the gift, sign-info and sign chain, so skipping it while the
        // sign dialog is open keeps that chain from running again on top of it.
        if (signDialog == null || !signDialog!!.isShowing) {
            vm.getWelfareGift()
        }
        // Reloads on every resume with the current notification state, so task states changed on
        // other screens or in settings are shown again.
        vm.refreshData(PermissionUtils.isNotificationEnabled(this))
        // isShowToast is set by the share callback only when gainCash was already filled by
        // upPushShareResult; clearing it here shows the reward toast once per share.
        if (isShowToast) {
            "分享成功，奖励${gainCash}元".showCenterToast()
            isShowToast = false
        }
    }

    override fun getContentResource(): Int = R.layout.welfare_fragment_main

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // The loading layout stays up until vm.list delivers either a SuccessCase or an
        // ErrorCodeCase.
        mStatusManager.showLoadingLayout()
        vm.refreshData(PermissionUtils.isNotificationEnabled(this))
        //监听获取金币
        vm.pointCase.observe(
            this,
            Observer<DataCase<UserPointsBean>> { dc ->
                if (dc is SuccessCase) {
                    if (!TextUtils.isEmpty(dc.data?.cash)) {
                        findViewById<TextView>(R.id.cashStr)?.text =
                            dc.data?.cash?.let { cash ->
                                NumberUtils.formatDouble2Decimal(
                                    cash.toDouble()
                                )
                            }
                    } else {
                        findViewById<TextView>(R.id.cashStr)?.text = "0.00"
                    }
                    // Gold is shown after its prefix when present, while empty or null shows a
                    // bare 0 without the prefix.
                    if (!TextUtils.isEmpty(dc.data?.gold)) {
                        findViewById<TextView>(R.id.goldStr1)?.text =
                            "金币：" + dc.data?.gold
                    } else {
                        findViewById<TextView>(R.id.goldStr1)?.text = "0"
                    }
                }
            }
        )

        //监听轮播图
        vm.banner.observe(this, Observer<DataCase<List<HomeBannerBean>>> { dc ->
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            // Only a success with a non-empty list shows the pager; an empty or null list, or a
            // FailCase, hides it, and any other case leaves it as it was.
            if (dc is SuccessCase) {
                if (dc.data?.isEmpty() == false) {
                    findViewById<AutoScrollViewPager>(R.id.vpBanner)?.setVisibleOrGone(true)
                    mBannerAdapter.init(dc.data)
                } else {
                    findViewById<AutoScrollViewPager>(R.id.vpBanner)?.setVisibleOrGone(false)
                }
            } else if (dc is FailCase) {
                findViewById<AutoScrollViewPager>(R.id.vpBanner)?.setVisibleOrGone(false)
            }
        })

        //监听列表
        vm.list.observe(
            this@WelfareMainActivity,
            Observer<DataCase<WelfareTaskListEntity>> { dc ->
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                // A success swaps the loading layout for content and rebuilds the header card, the
                // newbie section and the daily list from one response.
                if (dc is SuccessCase) {
                    mStatusManager.showSuccessLayout()
                    findViewById<LinearLayout>(R.id.lyContent).visibility = View.VISIBLE
                    val body = dc.data
                    var item: WelfareTaskBean? = null
                    // Only the first header task drives the top card; the rest of header_tasks is
                    // ignored, and an empty or null list hides the card.
                    if (body?.header_tasks != null &&
                        body.header_tasks!!.isNotEmpty()
                    ) {
                        item = body.header_tasks!![0]
                    }
                    if (item != null) {
                        findViewById<LinearLayout>(R.id.tixianLayout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tixianTitle).text = item.task_name ?: ""
                        findViewById<TextView>(R.id.tixianDec).text = item.task_desc ?: ""
                        findViewById<TextView>(R.id.tixianBtn).text = item.task_btn_name ?: ""
                        // The listener is replaced on each refresh and captures the current item;
                        // a link whose params.step is "share" opens the share dialog, and any
                        // other link goes to InsideLinkUtils.
                        findViewById<TextView>(R.id.tixianBtn).setOnClickListener {
                            if (isLogin()) {
                                if ("share" == item.task_link.params.step) {
                                    showShareDialog(item.task_link)
                                } else {
                                    InsideLinkUtils.parseIntent(this@WelfareMainActivity, item.task_link)
                                }
                            } else login(null)
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.tixianLayout).visibility = View.GONE
                    }

                    // An empty or null newbie list hides the section but leaves the adapter and
                    // newbieTasks holding the previous data.
                    if (body?.newbie_tasks != null &&
                        body.newbie_tasks!!.size > 0
                    ) {
                        findViewById<LinearLayout>(R.id.newOneTaskLayout).setVisibleOrGone(true)
                        newOneTaskAdapter.setNewData(body.newbie_tasks)
                        newbieTasks = body.newbie_tasks
                        // Scans every newbie task for code "300"; the flag is only ever set here
                        // and is not reset when that code is absent from a later list.
                        newbieTasks!!.indices.forEach {
                            if (newbieTasks!![it].task_code == "300") {
                                isHasPushTask = true
                            }
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.newOneTaskLayout).setVisibleOrGone(false)
                    }
                    // The daily list is replaced on every success, unlike the newbie section,
                    // which only updates when tasks are present.
                    dailyTaskAdapter.setNewData(body?.daily_tasks)
                } else if (dc is ErrorCodeCase) {
                    // With no network the error layout is shown, and its retry calls refreshData;
                    // with a network the success layout is kept but the content is hidden.
                    if (!NetUtils.isNetworkAvailable(this)) {
                        mStatusManager.showErrorLayout()
                    } else {
                        mStatusManager.showSuccessLayout()
                        findViewById<LinearLayout>(R.id.lyContent).visibility = View.GONE
                    }
                }
            }
        )

        //监听提交推送已打开结果
        vm.upPushFinishResult.observe(this, Observer<DataCase<Any>> { dc ->
            if (dc is SuccessCase) {
                "打开推送成功，恭喜获得500金币".showSuccessToast()
                // Cleared before reloading, so a later resume with notifications on does not
                // report the push task a second time.
                isHasPushTask = false
                // Reloads through doInitData, so the finished push task shows its new state.
                vm.doInitData(PermissionUtils.isNotificationEnabled(this))
            }
        })

        //监听提交分享结果
        vm.upPushShareResult.observe(this, Observer<DataCase<UpShareFinishBean>> { dc ->
            if (dc is SuccessCase) {
                // Stores the reward so the share callback, which runs later, can decide whether to
                // flag the toast; the value is kept across shares and never cleared here.
                gainCash = dc.data?.gain_cash
                vm.doInitData(PermissionUtils.isNotificationEnabled(this))
            }
        })

        // Reached after the gift dialog is closed, hidden or fails; sign-in is sent automatically
        // only when the response says signed is false.
        vm.doSignInfoResult.observe(this, Observer<DataCase<WelfareSignInfoBean>> { dc ->
            if (dc is SuccessCase) {
                if (dc.data?.signed == false) {
                    vm.doSign()
                }
            }
        })

        // A successful sign-in opens the sign dialog, which also reloads the screen.
        vm.doSignResult.observe(this, Observer<DataCase<WelfareSignBean>> { dc ->
            if (dc is SuccessCase) {
                showSignDialog(dc.data)
            }
        })

        vm.welfareGiftCase.observe(this, Observer<DataCase<WelfareGiftBean>> { dc ->
            if (dc is SuccessCase) {
                // data!! throws if a SuccessCase arrives without a body.
                val data = dc.data!!
                if (!data.isHide) {
                    // The dialog cannot be cancelled, so only the open and close images dismiss
                    // it.
                    if (welGiftDialog == null || ((welGiftDialog != null && !welGiftDialog!!.isShowing))) {
                        welGiftDialog = VDialog.Builder(this@WelfareMainActivity)
                            .canCancle(false)
                            .inflateLayoutViewId(R.layout.dialog_welfare_gift)
                            .build()
                        welGiftDialog?.show()
                        welGiftDialog?.findViewById<TextView>(R.id.tv_cash)?.text = data.max_cash
                        // A logged-in user goes to the receive screen and the dialog closes;
                        // otherwise login runs, and on success the dialog is only dismissed,
                        // without opening that screen.
                        welGiftDialog?.findViewById<ImageView>(R.id.iv_open)?.setOnClickListener {
                            if (isLogin()) {
                                MyWelfareGiftReceiveActivity.startActivity(this)
                                welGiftDialog?.dismiss()
                            } else {
                                login(this, object : LoginSuccessListener {
                                    override fun onLoginSuccess() {
                                        welGiftDialog?.dismiss()
                                    }
                                })
                            }
                        }
                        // Closing the gift dialog continues the chain by asking for sign info, but
                        // only for logged-in users.
                        welGiftDialog?.findViewById<ImageView>(R.id.iv_close3)?.setOnClickListener {
                            welGiftDialog?.dismiss()
                            if (isLogin()) {
                                vm.getSignInfo()
                            }
                        }
                    }
                } else {
                    // When the gift is hidden, a showing gift dialog is closed and the chain moves
                    // straight to sign info.
                    if (welGiftDialog != null && welGiftDialog!!.isShowing) {
                        welGiftDialog?.dismiss()
                    }
                    if (isLogin()) {
                        vm.getSignInfo()
                    }
                }
            } else if (dc is FailCase) {
                // A failed gift request still moves on to sign info, so sign-in is not blocked by
                // the gift call.
                if (isLogin()) {
                    vm.getSignInfo()
                }
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "福利中心"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Wraps the scroll view in status layouts; the empty and error retries both reload with
        // the current notification state.
        mStatusManager =
            StatusLayoutManager.Builder(
                findViewById<ObservableScrollView>(R.id.scrollview)
            )
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                })
                .build()

        // Load-more is off, and the refresh spinner stops when either the banner or the list
        // observer calls finishRefresh.
        findViewById<SmartRefreshLayout>(R.id.srl).run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
            }
        }

        // Sets the first login-dependent layout; later changes come from the LoginEvent handler in
        // registerEvent.
        if (isLogin()) {
            findViewById<RelativeLayout>(R.id.afterLoginLayout)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.beforeLoginLayout)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.afterLoginLayout)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.beforeLoginLayout)?.visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.loginBtn).run {
            // throttleFirst lets one click through per second and drops the others, so repeated
            // taps start login only once.
            addSubscription(
                this.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        login(null)
                    }
            )
        }

        findViewById<TextView>(R.id.cashStr).run {
            // The cash text and the withdraw button both open MyProfitActivity with the same
            // one-second throttle.
            addSubscription(
                this.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        MyProfitActivity.startActivity(this@WelfareMainActivity)
                    }
            )
        }
        findViewById<LinearLayout>(R.id.btn_tixian).run {
            addSubscription(
                this.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        MyProfitActivity.startActivity(this@WelfareMainActivity)
                    }
            )
        }
        findViewById<TextView>(R.id.duihuanBtn).run {
            addSubscription(
                this.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        showDuihuanDialog()
                    }
            )
        }
        findViewById<TextView>(R.id.btnRule).run {
            addSubscription(
                this.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // Opens the rule page from DomainConstant.h5_WELFARE_RULE with the value 3
                        // passed as the third argument.
                        DynamicHeaderWebViewActivity.startActivity(
                            this@WelfareMainActivity,
                            DomainConstant.h5_WELFARE_RULE,
                            3
                        )
                    }
            )
        }
        // The banner adapter must exist before vm.banner delivers data, because that observer
        // calls mBannerAdapter.init.
        mBannerAdapter = BaseViewPagerAdapter(this)
        findViewById<AutoScrollViewPager>(R.id.vpBanner).adapter = mBannerAdapter

        findViewById<RecyclerView>(R.id.newOneTaskList).run {
            layoutManager = LinearLayoutManager(this@WelfareMainActivity)
            newOneTaskAdapter = NewOneTaskAdapter()
            adapter = newOneTaskAdapter
            setHasFixedSize(true)
            // With nested scrolling off, both lists move with the outer scroll view instead of
            // scrolling on their own.
            isNestedScrollingEnabled = false
        }
        findViewById<RecyclerView>(R.id.daylyTaskList).run {
            layoutManager = LinearLayoutManager(this@WelfareMainActivity)
            dailyTaskAdapter = DailyTaskAdapter()
            adapter = dailyTaskAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Items without a task_link do nothing; otherwise logged-in users follow the link and
        // others are sent to login, whatever the task_code is.
        newOneTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvTaskBtn -> {
                    val data = adapter.getItem(position) as WelfareTaskBean
                    if (data.task_link != null) {
                        if (data.task_code == "300") {
                            if (isLogin()) {
                                InsideLinkUtils.parseIntent(this, data.task_link)
                            } else this.login(null)
                        } else {
                            if (isLogin()) {
                                InsideLinkUtils.parseIntent(this, data.task_link)
                            } else this.login(null)
                        }
                    }
                }
            }
        }

        dailyTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvTaskBtn -> {
                    val data = adapter.getItem(position) as WelfareTaskBean
                    if (data.task_link != null) {
                        // For code "800", the first tap signs in through vm.doSign, which ends in
                        // showSignDialog; after that the existing dialog is shown again instead of
                        // signing again.
                        if (data.task_code == "800") {
                            if (isLogin()) {
                                if (signDialog == null) {
                                    vm.doSign()
                                } else {
                                    if (!signDialog!!.isShowing) {
                                        signDialog!!.show()
                                    }
                                }
                            } else {
                                this.login(null)
                            }
                        } else {
                            if (isLogin()) {
                                InsideLinkUtils.parseIntent(this, data.task_link)
                            } else this.login(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in the share onComplete callback and read and cleared in onResume, so the toast waits
     * until the user returns to this screen.
     */
    private var isShowToast = false
    /**
     * Reward text from the share-finish upload, used both to decide the toast and inside its
     * message.
     */
    var gainCash: String? = null

    /**
     * Builds a fresh info dialog on each call; its only button dismisses it through the dialog
     * field.
     */
    private fun showDuihuanDialog() {
        dialog = VDialog.Builder(this@WelfareMainActivity)
            .subTitle("金币将于每天凌晨自动兑换成现金\n(兑换可能存在延迟)\n更多金币任务正在研发中")
            .widthPadding(46.getDp2px())
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    dialog?.dismiss()
                }
            })
            .build()
        dialog?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSignDialog(item: WelfareSignBean?) {
        // Reloads before showing, so the sign task's state changes behind the dialog.
        vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
        signDialog = VDialog.Builder(this@WelfareMainActivity)
            .inflateLayoutViewId(R.layout.dialog_show_sign)
            .title("签到成功 +${item?.gain_gold}金币")
            .subTitle("已连续签到${item?.consecutive_day}天")
            .build()
        signDialog?.show()
        signDialog?.findViewById<SignInView>(R.id.sign_view)?.setData(golds)
        signDialog?.findViewById<SignInView>(R.id.sign_view)
            ?.setCurrentDay(item?.consecutive_day!!.toInt())
        signDialog?.findViewById<TextView>(R.id.tv_confirm_btn)?.setOnClickListener {
            signDialog?.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun showShareDialog(item: LinkBean?) {
        val dialog = VDialog.Builder(this@WelfareMainActivity)
            .inflateLayoutViewId(R.layout.dialog_show_share_tixian)
            .title("分享活动")
            .subTitle("分享到3个群聊，即可提现1元")
            .build()

        dialog.show()

        dialog.findViewById<TextView>(R.id.koulingStr).text =
            "#口令已复制#\n提醒好友复制，打开示例应用领红包"
        // The button text shows progress from params; for example, completed_times 1 and
        // total_times 3 give (1/3), and missing params print null.
        dialog.findViewById<TextView>(R.id.btnConfirm).text = "分享到微信(${item?.params?.completed_times}/${item?.params?.total_times})"
        dialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // The finish upload is sent on every tap, before the client check and before the share
            // itself completes.
            vm.upShareFinish()
            val platformList = ShareSDK.getPlatformList()
            // Uses the second entry of ShareSDK's platform list; isClientValid decides between
            // sharing and the install toast.
            val platform = platformList[1]
            platform.also {
                if (it.isClientValid) {
                    dialog.dismiss()
                    // item?.params?.message!! throws when the link carries no message.
                    ShareUtils.shareTextToPlatform(platformList[1], item?.params?.message!!, object :
                        PlatformActionListener {
                        @SuppressLint("CheckResult")
                        override fun onComplete(
                            p0: Platform?,
                            p1: Int,
                            p2: HashMap<String, Any>?
                        ) {
                            // Completion only sets the flag when gainCash is already filled; the
                            // toast itself appears in onResume, and cancel or error leave
                            // everything unchanged.
                            if (!TextUtils.isEmpty(gainCash)) {
                                isShowToast = true
                            }
                        }

                        override fun onCancel(p0: Platform?, p1: Int) {
                        }

                        override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                        }

                    })
                } else {
                    "请先下载微信".showCenterToast()
                }
            }
        }

        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Each LoginEvent swaps the before-login and after-login layouts to match event.isLogin and
     * then reloads the screen's data.
     */
    override fun registerEvent() {
        addRxBusEvent(
            LoginEvent::class.java,
            Consumer { event ->
                if (event.isLogin) {
                    findViewById<RelativeLayout>(R.id.afterLoginLayout)?.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.beforeLoginLayout)?.visibility = View.GONE
                    vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
                } else if (!event.isLogin) {
                    findViewById<RelativeLayout>(R.id.afterLoginLayout)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.beforeLoginLayout)?.visibility = View.VISIBLE
                    vm.refreshData(PermissionUtils.isNotificationEnabled(this@WelfareMainActivity))
                }
            }
        )
    }
}
