/*
 * Hosts the app's main tabbed screen. It builds the bottom tabs and their fragments from a stored
 * AppTabDisplayBean, passes incoming intents to OutsideLinkUtils, and, for a logged-in user,
 * starts IM login and the daily sign-in check. Results from the MainVM held in vm arrive through
 * observers registered in onInitData, which open update, banner, sign-in and ad dialogs. RxBus
 * events registered in registerEvent carry login and logout, unread counts, tab switches, invite
 * codes and ad requests. unreadTotal, remindNum and reportNum are shared badge state, and
 * msgTabIndex ties that badge and the login gate to whichever tab holds MessageCategoryFragment.
 */
package com.ralrivo.zl.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.growingio.android.sdk.collection.GrowingIO
import com.gyf.immersionbar.ImmersionBar
import com.huawei.android.hms.agent.HMSAgent
import com.huawei.android.hms.agent.push.handler.GetTokenHandler
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.utils.IMFunc
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AppColorBean
import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.base.db.model.UpdateInfoBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.deepLink.OutsideLinkUtils
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.DoUserSign
import com.ralrivo.zl.base.model.FriendCommandBean
import com.ralrivo.zl.base.model.GetADList
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MessageRemindEvent
import com.ralrivo.zl.base.model.MessageReportEvent
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.RefreshHomeMatchEvent
import com.ralrivo.zl.base.model.ShowInviteCodeEvent
import com.ralrivo.zl.base.model.SignedEvent
import com.ralrivo.zl.base.model.UnreadEvent
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.base.model.WelfareEarnMoreEvent
import com.ralrivo.zl.base.push.thirdpush.DemoLog
import com.ralrivo.zl.base.push.thirdpush.ThirdPushTokenMgr
import com.ralrivo.zl.base.reciever.NetStateChangeObserver
import com.ralrivo.zl.base.reciever.NetStateChangeReceiver
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.DownloadDialog
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.MiitHelper
import com.ralrivo.zl.community.CommunitySquareMainFragment
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.tab.entity.TabEntity
import com.ralrivo.zl.component.tab.listener.CustomTabEntity
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.model.ReLoginIMEvent
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.ralrivo.zl.framwork.utils.language.OnChangeLanguageEvent
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.home.HomeMainFragment
import com.ralrivo.zl.main.vm.MainVM
import com.ralrivo.zl.message.MessageCategoryFragment
import com.ralrivo.zl.mine.MineFragment
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.setting.ProtocoolActivity
import com.ralrivo.zl.welfare.repository.WelfareModel

import io.agora.rtc.RtcEngine
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*

import java.util.concurrent.TimeUnit

/**
 * Implements NetStateChangeObserver so the network receiver can call onNetConnected and
 * onNetDisconnected. That only happens while this activity is registered as an observer, which is
 * between onResume and onPause.
 */
class MainActivity : BaseActivity(), NetStateChangeObserver {
    /**
     * Holds the AppColorBean rows read from the box store in onInitView. It stays null until then,
     * so onNetConnected does nothing if it runs before onInitView.
     */
    private var colorList: List<AppColorBean>? = null

    override fun getContentResource() = R.layout.activity_main

    override fun onNetConnected(networkType: NetworkType?) {
        colorList?.let {
            // Only an empty stored colour list triggers vm.getAppColor(). A null list (not loaded
            // yet) or a non-empty one skips the call, so reconnecting never re-requests colours
            // that are already stored.
            if (it.isEmpty()) {
                vm.getAppColor()
            }
        }
    }

    override fun setStatusBar() {
        // Sets an opaque white status bar with dark icons; Color.argb(255, 255, 255, 255) is white
        // at full alpha. The navigation bar uses the white colour resource, and both bars have the
        // auto dark-mode flags enabled.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)//false表示不给View添加属性
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorInt(Color.argb(255, 255, 255, 255))
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {

        val box = BaseApplication.boxStore.boxFor(AppColorBean::class.java)
        // Reads every stored AppColorBean synchronously. If the result is empty, a later network
        // reconnect requests the colours.
        colorList = box.query().build().find()

        // initBottomBar fills mFragments and mTabEntities and sets msgTabIndex, which the badge
        // and message-tab login gate depend on. openSchema then hands the launching intent to
        // OutsideLinkUtils.
        initBottomBar()
        openSchema()
        // IM login and the sign-status request start here only for a user who is already logged
        // in. For a later login, the LoginEvent(true) handler starts IM login again, but it does
        // not request the sign status.
        if (isLogin()) {
            initTUIKitLogin()
            vm.getSignStatus()
        }
        vm.getPingUrlList()
    }

    /**
     * Set only by onTabSelect when a logged-out user taps the message tab. Any other selection
     * clears it, and the LoginEvent handler clears it after using it.
     */
    private var tabMsgClickToLogin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断当前activity是不是所在任务栈的根
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance
            // finishes and returns at once. No cookie is set and no network receiver is registered
            // for it.
            finish()
            return
        }
        // A non-root instance started from the launcher with ACTION_MAIN is finished immediately.
        // This keeps a launcher tap from stacking a second main screen on top of the task that
        // already holds one.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (action != null && action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        }
        //设置cookie
        CookieManagerUtils.setCookies(
            H5URLUtils.getH5TournamentWebUrl(),
            SPFactory.fixSp.getString("user_access_token", "") ?: ""
        )
        // Registers the system network receiver for the whole lifetime of the activity. Observer
        // registration for this activity is separate and follows onResume and onPause.
        NetStateChangeReceiver.registerReceiver(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the receiver registration at the end of onCreate.
        NetStateChangeReceiver.unRegisterReceiver(this)
    }

    override fun onResume() {
        super.onResume()
        // Network callbacks reach this activity only while it is resumed. Each resume also posts
        // RefreshHomeMatchEvent, so its subscribers hear about it every time the main screen
        // returns to the front.
        NetStateChangeReceiver.registerObserver(this);
        RxBus.getDefault().post(RefreshHomeMatchEvent())
    }

    override fun onPause() {
        super.onPause()
        // After this call, reconnects that happen while the screen is paused no longer reach
        // onNetConnected.
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    override fun onNewIntent(intent: Intent?) {
        // The activity is being reused for a new intent. The tournament cookie is first rewritten
        // from the currently stored access token, which is an empty string when none is stored.
        super.onNewIntent(intent)
        //设置cookie
        CookieManagerUtils.setCookies(
            H5URLUtils.getH5TournamentWebUrl(),
            SPFactory.fixSp.getString("user_access_token", "") ?: ""
        )
        // setIntent makes getIntent() return the new intent. openSchema passes only the activity
        // to OutsideLinkUtils, so it runs after this line.
        setIntent(intent)
        openSchema()
    }

    /**
     * Both onInitView and onNewIntent send the current intent through here.
     */
    private fun openSchema() {
        OutsideLinkUtils.parseIntent(this)
    }

    override fun onInitData() {
        // The MiitHelper device-id lookup runs only on Android 9 (API 28) and later. Only when the
        // callback reports the device as supported is the oaid value written to cacheSp under the
        // key "oaid".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MiitHelper(object : MiitHelper.AppIdsUpdater {
                override fun OnIdsAvalid(isSupported: Boolean, oaid: String?, vaid: String?, aaid: String?) {
                    if (isSupported) {
                        //设备支持
                        val editor = SPFactory.cacheSp.edit()
                        editor.putString("oaid", oaid)
                        editor.apply()
                    }
                }
            }).getDeviceIds(this)
        }


        // Requests ads for module "init" with region "0". The module and regionId fields are not
        // set here, so an ad from this request is reported on click with empty strings. GetADList
        // events later replace both fields.
        vm.getAdList("init", BaseApplication.app_process, "0")

        // 隐私协议同意检查
        if (!SPFactory.fixSp.getBoolean("pk_privacy_protocol_agreed30013", false)) {
            // Until the privacy flag is stored as true, ProtocoolActivity opens first and
            // vm.checkVersion() waits for its result. The callback ignores the request code and
            // the intent, so the version check runs however that screen closes.
            val avoidOnResult = AvoidOnResult(this)
            avoidOnResult.startForResult(
                ProtocoolActivity::class.java,
                object : AvoidOnResult.Callback {
                    override fun onActivityResult(requestCode: Int, intent: Intent?) {
                        vm.checkVersion()
                    }
                }
            )
        } else {
            vm.checkVersion()
        }


        if (isLogin()) {
            // The GrowingIO user id is set only for a logged-in user. The ReLoginEvent handler
            // clears it on logout.
            GrowingIO.getInstance().setUserId(getUserInfo()?.user_id)
        }

        vm.mUpdateCase.observe(this) { dc: DataCase<UpdateInfoBean> ->
            when (dc) {
                is SuccessCase -> {
                    // The flag key is "first_update" followed by latest_version, so each version
                    // has its own flag. For example, a latest_version of 5 gives the key
                    // "first_update5". A missing key counts as true, so a version not seen before
                    // always shows the dialog.
                    if (SPFactory.fixSp
                            .getBoolean("first_update" + dc.data!!.latest_version, true)
                    ) {
                        // For any update_type other than 2, the flag is cleared before the dialog
                        // opens, so that version is offered once. With update_type 2 the flag
                        // stays true, and the dialog shows on every successful check.
                        if (dc.data!!.update_type != 2) {
                            val editor: SharedPreferences.Editor = SPFactory.fixSp.edit()
                            editor.putBoolean("first_update" + dc.data!!.latest_version, false)
                            editor.apply()
                        }
                        check(dc.data!!)
                    }
                }
                is FailCase -> {
                }
                else -> {
                }
            }
        }
        //登录tuikit监听
        vm.mTuiKitCase.observe(this) { dc: DataCase<String> ->
            when (dc) {
                is SuccessCase -> {
                    // Vendor push tokens are prepared only after IM login reports success, because
                    // prepareThirdPushToken hands the token to IM.
                    prepareThirdPushToken()
                }
                else -> {}
            }
        }

        // 活动 首页固定位banner图
        vm.mHomeBannerCase.observe(this) { dc: DataCase<MineBannerBean> ->
            when {
                dc is SuccessCase -> {
                    // The banner dialog opens only when isHas_img_url is true. It is built with
                    // canCancle(false). Tapping the image navigates and dismisses only when
                    // isHas_jump_link is true; otherwise the tap does nothing, and the close icon
                    // is the remaining way out.
                    dc.data.takeIf { it?.isHas_img_url == true }?.let {
                        val dialog = VDialog.Builder(this)
                            .canCancle(false)
                            .inflateLayoutViewId(R.layout.dialog_active_home_banner)
                            .build()
                        dialog.show()
                        ImageLoad.displayImage(
                            this,
                            dc.data!!.img_url,
                            dialog.findViewById<RoundedImageView>(R.id.iv_banner)
                        )
                        dialog.findViewById<RoundedImageView>(R.id.iv_banner).setOnClickListener {
                            if (dc.data!!.isHas_jump_link) {
                                InsideLinkUtils.parseIntent(this, dc.data!!.jump_link)
                                dialog.dismiss()
                            }
                        }
                        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
                    }
                }
                else -> {

                }
            }

        }

        //获取签到状态
        vm.getSignStatus.observe(this) { dc: DataCase<UserDaySignBean> ->
            when (dc) {
                is SuccessCase -> {
                    // Records that the status request succeeded, so the doSignResult observer
                    // below will show the success dialog.
                    isGetSignStatusFail = false
                    if (dc.data!!.isSigned!!) {//已签到 发送已经签到过的广播通知
                        RxBus.getDefault().post(SignedEvent(true))
                    } else {
                        //立即去签到
                        vm.doSign()
                    }
                }
                is ErrorCodeCase -> {
                    // When the status check fails with an error code, sign-in is attempted anyway.
                    // This flag makes the doSignResult observer skip the success dialog for that
                    // attempt while it still posts SignedEvent(true).
                    isGetSignStatusFail = true
                    vm.doSign()
                }
                else -> {}
            }
        }

        vm.doSignResult.observe(this) { dc: DataCase<UserDaySignBean> ->
            when (dc) {
                is SuccessCase -> {
                    // The success dialog shows only when the preceding status check did not fail.
                    // SignedEvent(true) is posted in both cases.
                    if (!isGetSignStatusFail) {
                        showSignSuccessDialog(this, dc.data?.continue_sign_day.toString(), dc.data?.points.toString())
                    }
                    //签到成功 广播通知
                    RxBus.getDefault().post(SignedEvent(true))
                }
                is ErrorCodeCase -> {
                    //签到失败 广播通知
                    RxBus.getDefault().post(SignedEvent(false))
                }
                else -> {}
            }
        }


        //获取广告列表
        vm.mAdCase.observe(this) { dc: DataCase<AdEntity> ->
            when (dc) {
                is SuccessCase -> {
                    // bindAdLayout ignores null data, so a success with no payload opens nothing.
                    bindAdLayout(dc.data)
                }
                else -> {

                }
            }
        }
    }


    private fun check(bean: UpdateInfoBean) {
        // The removal of any earlier fragment tagged "DownloadDialog" and the showing of the new
        // dialog happen in one transaction. A newer update dialog therefore replaces an older one
        // rather than stacking on it.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("DownloadDialog")
        if (prev != null) {
            ft.remove(prev)
        }

        val downloadDataDialog = DownloadDialog(bean)
        downloadDataDialog.show(ft, "DownloadDialog")
    }


    /**
     * These three counts are summed into the badge on the message tab, and each event replaces
     * only its own part.
     */
    private var unreadTotal = 0
    /**
     * Updated only by MessageRemindEvent; it stays 0 until the first such event.
     */
    private var remindNum = 0
    /**
     * Updated only by MessageReportEvent; it stays 0 until the first such event.
     */
    private var reportNum = 0
    /**
     * This position is selected 50 ms after tab setup and after each CheckCurrentTab event. It
     * starts at 0.
     */
    var currentPos = 0
    /**
     * The default of 2 matches the message tab's position in the four-tab default layout.
     * initBottomBar sets it to -1, or to the real position, when a stored display bean exists.
     */
    private var msgTabIndex = 2

    @SuppressLint("CheckResult")
    private fun initBottomBar() {
        val kv = BaseApplication.boxStore.boxFor(AppTabDisplayBean::class.java)
        val bean = kv.query().build().findFirst()
        if (bean != null) {
            // With a stored bean, tabs are added in the fixed order home, community, message and
            // mine, each only if its flag is set, so positions shift. For example, with community
            // hidden, the message tab lands at position 1. msgTabIndex stays -1 if the message tab
            // is not added.
            msgTabIndex = -1
            if (bean.home_display) {
                mFragments.add(HomeMainFragment.newInstance())
                // main_tab_title is indexed 2, 1, 0 and 3 for the home, community, message and
                // mine tabs. The array's order therefore differs from the tab order.
                mTabEntities.add(
                    TabEntity(
                        resources.getStringArray(R.array.main_tab_title)[2],
                        R.mipmap.tab_w_sel,
                        R.mipmap.tab_w_nor
                    )
                )
            }

            if (bean.community_display) {
                mFragments.add(CommunitySquareMainFragment.newInstance())
                mTabEntities.add(
                    TabEntity(
                        resources.getStringArray(R.array.main_tab_title)[1],
                        R.mipmap.tab_a_sel,
                        R.mipmap.tab_a_nor
                    )
                )
            }
            if (bean.message_display) {
                // Reading mFragments.size before the add gives the position the message fragment
                // is about to take.
                msgTabIndex = mFragments.size
                mFragments.add(MessageCategoryFragment.newInstance())
                mTabEntities.add(
                    TabEntity(
                        resources.getStringArray(R.array.main_tab_title)[0],
                        R.mipmap.tab_s_sel,
                        R.mipmap.tab_s_nor
                    )
                )
            }
            if (bean.my_display) {
                mFragments.add(MineFragment.newInstance())
                mTabEntities.add(
                    TabEntity(
                        resources.getStringArray(R.array.main_tab_title)[3],
                        R.mipmap.tab_d_sel,
                        R.mipmap.tab_d_nor
                    )
                )
            }

        } else {
            // Without a stored display bean, all four tabs are added and msgTabIndex keeps its
            // default of 2. That matches the message tab's position here.
            mFragments.add(HomeMainFragment.newInstance())
            mTabEntities.add(
                TabEntity(
                    resources.getStringArray(R.array.main_tab_title)[2],
                    R.mipmap.tab_w_sel,
                    R.mipmap.tab_w_nor
                )
            )
            mFragments.add(CommunitySquareMainFragment.newInstance())
            mTabEntities.add(
                TabEntity(
                    resources.getStringArray(R.array.main_tab_title)[1],
                    R.mipmap.tab_a_sel,
                    R.mipmap.tab_a_nor
                )
            )
            mFragments.add(MessageCategoryFragment.newInstance())
            mTabEntities.add(
                TabEntity(
                    resources.getStringArray(R.array.main_tab_title)[0],
                    R.mipmap.tab_s_sel,
                    R.mipmap.tab_s_nor
                )
            )
            mFragments.add(MineFragment.newInstance())
            mTabEntities.add(
                TabEntity(
                    resources.getStringArray(R.array.main_tab_title)[3],
                    R.mipmap.tab_d_sel,
                    R.mipmap.tab_d_nor
                )
            )
        }



        tab.setImageIconAnimEnable(true)
        // mTabEntities and mFragments are filled in step, so entity i labels fragment i. Both
        // lists go to setTabData together with the viewPager id.
        tab.setTabData(mTabEntities, this@MainActivity, R.id.viewPager, mFragments)
        tab.onTabSelectListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int, prePosition: Int) {
                // The message tab requires login. Without login, the login screen opens and the
                // tab is not switched. tabMsgClickToLogin lets the LoginEvent handler switch to
                // the message tab once login succeeds.
                if (position == msgTabIndex && !isLogin()) {
                    tabMsgClickToLogin = true
                    login(this@MainActivity, null)
                } else {
                    tabMsgClickToLogin = false
                    tab.currentTab = position
                }
                // Reminder counts are re-requested on every selection made while logged in. This
                // check runs after the login gate, so a gated tap made while logged out makes no
                // request.
                if (isLogin()) {
                    vm.getMessageReminds()
                }
                // Every selection, including a gated message-tab tap, logs a statistics event. The
                // event's pageName is the tapped tab's title.
                val map: MutableMap<String, String> = HashMap()
                map["pageName"] = mTabEntities[position].tabTitle
                StatisticsUtils.onEvent(this@MainActivity, "App_ZLDJSY_ZLDJSYDBDHDJ_YSDJ", null, map)
            }

            override fun onTabReselect(position: Int) {}
        }
        // Selecting currentPos is delayed by 50 ms and observed on the main thread. At setup,
        // currentPos is 0 unless a CheckCurrentTab event has already changed it.
        Observable.just("").delay(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    tab.currentTab = currentPos
                }
            })

        if (isLogin()) {
            vm.getMessageReminds()
        }
    }


    /*腾讯IM登录*/
    private fun initTUIKitLogin() {
        // Runs from onInitView, on ReLoginIMEvent and on LoginEvent(true), so IM login can be
        // requested more than once in a session.
        vm.loginTuiKit()
    }

    /**
     * Filled only by initBottomBar. Index i of this list and of mFragments describe the same tab.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    override fun registerEvent() {
        // A ReLoginIMEvent repeats only the IM login, leaving the app login state untouched.
        addRxBusEvent(ReLoginIMEvent::class.java, Consumer { event: ReLoginIMEvent? -> initTUIKitLogin() })

        //全局登录失效的广播
        //在mainactivity统一处理 清除一些缓存的数据等
        addRxBusEvent(ReLoginEvent::class.java, Consumer { event: ReLoginEvent ->
            Log.e("MainActivity","ReLoginEvent")

            //将当前的状态置为登出状态
            if (isLogin()) {
                // The error toast shows only while the user still counts as logged in. A second
                // ReLoginEvent, arriving after the login flag below is cleared, shows no toast.
                event.msg?.let {
                    showErrorToast(it)
                }
            }
            // Clears the login flag and both tokens in fixSp, then the in-memory
            // NetTokenRefresh.newToken, the stored user info, the cookies and the GrowingIO user
            // id. All of this happens before LoginEvent(false) is posted, so its subscribers
            // already see a logged-out state.
            SPFactory.fixSp.edit()
                .putBoolean("userIsLogin", false)
                .putString("user_refrsh_token", "")
                .putString("user_access_token", "").apply()
            NetTokenRefresh.newToken = ""
            userInfoBox.removeAll()
            CookieManagerUtils.removeCookies()
            GrowingIO.getInstance().clearUserId()

            RxBus.getDefault().post(LoginEvent(false))

            // The login screen opens one second later on the main thread. This happens even when
            // the user was already logged out.
            Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    login(this@MainActivity, null)
                })
        })

        addRxBusEvent(OnChangeLanguageEvent::class.java, Consumer { event: OnChangeLanguageEvent ->
            when (event.languageType) {
                // Types 2 and 1 show the Chinese or the English toast directly. Type 0 follows the
                // system locale, where only the language code "zh" gives the Chinese text. Any
                // other value shows no toast.
                2 -> {
                    showSuccessToast("切换成功")
                }
                1 -> {
                    showSuccessToast("Successfully changed")
                }
                0 -> {
                    // 跟随系统语言
                    val curSysLanguage = MultiLanguageUtil.getInstance().sysLocale.language
                    when (curSysLanguage) {
                        "zh" -> showSuccessToast("切换成功")
                        else -> {
                            showSuccessToast("Successfully changed")
                        }
                    }

                }

            }

        })

        //监听登录状态的广播，在mainactivity统一处理
        addRxBusEvent(
            LoginEvent::class.java,
            { event ->
                if (event.isLogin) {
                    //登录im
                    initTUIKitLogin()
                    // This only runs after a login started by tapping the message tab. It switches
                    // to that tab and clears its badge, then resets the flag so later logins don't
                    // jump tabs.
                    if (tabMsgClickToLogin) {
                        tab.currentTab = msgTabIndex
                        tab.hideMsg(msgTabIndex)
                        tabMsgClickToLogin = false
                    }
                    // After any login, reminder counts are requested so the message badge can be
                    // rebuilt.
                    vm.getMessageReminds()
                } else if (!event.isLogin) {
                    // On logout, IM is logged out and the message tab badge is hidden.
                    vm.logoutTuiKit()
                    // msgTabIndex is -1 when the message tab is hidden, and the check skips
                    // hideMsg in that case.
                    if (msgTabIndex >= 0) tab.hideMsg(msgTabIndex);
                }
            })

        // 提醒消息数量监听
        addRxBusEvent(
            MessageRemindEvent::class.java,
            { message: MessageRemindEvent ->
                remindNum = message.msgRemindNum
                // For example, with unreadTotal 4, remindNum 3 and reportNum 0, the badge shows 7.
                setMsgCount(unreadTotal + remindNum + reportNum)
            })
        // 举报消息数量监听
        addRxBusEvent(
            MessageReportEvent::class.java,
            { message: MessageReportEvent ->
                reportNum = message.msgReportNum
                // A report count of 0 with no other unread items sends 0, which hides the badge in
                // setMsgCount.
                setMsgCount(unreadTotal + remindNum + reportNum)
            })
        // 统一监听了IM的消息和个人消息未读数
        addRxBusEvent(
            UnreadEvent::class.java
        ) { unread: UnreadEvent ->
            unreadTotal = Math.max(unread.total, 0)
            // The IM total is clamped at 0, so a negative total cannot cancel out the other
            // counts. For example, a total of -1 with 3 reminders and 2 reports shows 5 instead of
            // 4.
            setMsgCount(unreadTotal + remindNum + reportNum)
        }

        //切换当前tab的监听
        addRxBusEvent(
            CheckCurrentTab::class.java
        ) { tab: CheckCurrentTab ->
            currentPos = tab.currentIndex
            // The requested index is stored in currentPos and applied 50 ms later on the main
            // thread. A second event within that window changes which index both pending
            // selections apply.
            Observable.just("").delay(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        // The lambda parameter named tab shadows the tab bar view, so the view is
                        // reached through this@MainActivity.
                        this@MainActivity.tab.currentTab = currentPos
                    }
                })
        }


        //首页邀请码点击的监听
        addRxBusEvent(ShowInviteCodeEvent::class.java, Consumer {
            // The event supplies both the activity to show dialogs on and the invite command text
            // to send.
            parseInviteCommand(it.activity, it.content)
        })

        //去赚更多的点击监听
        addRxBusEvent(WelfareEarnMoreEvent::class.java, Consumer {
            // Clears the tip dot on position 2 and then selects that position. The position is
            // fixed and does not depend on msgTabIndex.
            tab.hideMsgTip(2)
            tab.currentTab = 2
        })

        //提醒监听去签到
        addRxBusEvent(DoUserSign::class.java, Consumer { sign ->
            if (isLogin()) {
                // Repeats the status-then-sign sequence directly through MineModel with the stored
                // access token, and shows the success dialog on sign.activity. If the status
                // request fails, it signs straight away and posts SignedEvent without opening any
                // dialog.
                val token = SPFactory.fixSp.getString("user_access_token", "")
                addSubscription(
                    MineModel.getSignStatus(token).subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {
                        override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                            if (t?.data?.isSigned!!) {//已签到 发送已经签到过的广播通知
                                RxBus.getDefault().post(SignedEvent(true))
                            } else {
                                //立即去签到
                                addSubscription(
                                    MineModel.doSign(token).subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {
                                        override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                                            showSignSuccessDialog(sign.activity, t?.data?.continue_sign_day.toString(), t?.data?.points.toString())
                                            RxBus.getDefault().post(SignedEvent(true))
                                        }

                                        override fun onFail(throwable: ApiException) {
                                            RxBus.getDefault().post(SignedEvent(false))
                                        }
                                    })
                                )
                            }
                        }

                        // After a failed status request, one sign attempt follows. Its success
                        // posts SignedEvent(true) and its failure posts SignedEvent(false).
                        override fun onFail(throwable: ApiException) {
                            addSubscription(
                                MineModel.doSign(token).subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {
                                    override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                                        RxBus.getDefault().post(SignedEvent(true))
                                    }

                                    override fun onFail(throwable: ApiException) {
                                        RxBus.getDefault().post(SignedEvent(false))
                                    }
                                })
                            )
                        }
                    })
                )
            }
        })

        //获取广告列表
        addRxBusEvent(GetADList::class.java, Consumer { list ->
            regionId = list.regionId
            // module and regionId are kept so that vm.clickAd can report them when the resulting
            // ad is tapped.
            module = list.module
            vm.getAdList(module, BaseApplication.app_process, regionId)
        })
    }

    /**
     * 厂商推送通道初始化
     */
    private fun prepareThirdPushToken() {
        // 设置 三方推送 token 到 IM
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();

        // 用于推送厂商的初次 token 的获取
        if (IMFunc.isBrandHuawei()) {
            // 连接华为HMS
            HMSAgent.connect(this) { rst ->
                DemoLog.i(TAG, "huawei push HMS connect end:" + rst);
            }
            // On Huawei devices HMS is connected and a token is requested. getHuaWeiPushToken only
            // logs the result code it gets back.
            getHuaWeiPushToken()
        }
        if (IMFunc.isBrandVivo()) {
            PushClient.getInstance(this.getApplicationContext()).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(state: Int) {
                    // State 0 is treated as success: the vivo registration id is stored in
                    // ThirdPushTokenMgr and sent to IM again. Any other state is only logged.
                    if (state == 0) {
                        val regId: String = PushClient.getInstance(this@MainActivity.getApplicationContext()).getRegId()
                        DemoLog.i(TAG, "vivopush open vivo push success regId = $regId")
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        //上报数据
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        DemoLog.i(TAG, "vivopush open vivo push fail state = $state")
                    }
                }
            })
        }
    }

    private fun getHuaWeiPushToken() {
        HMSAgent.Push.getToken(object : GetTokenHandler {
            override fun onResult(rtnCode: Int) {
                DemoLog.i(TAG, "huawei push get token result code: $rtnCode")
            }
        })
    }

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }


    /**
     * 处理退出程序时的事件
     */
    private val INTERVAL: Long = 2000

    /**
     * The time of the last back press that showed the exit tip. It starts at 0, so the first press
     * always shows the tip.
     */
    private var startTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                // A second press within INTERVAL (2000 ms) of the tip destroys the RTC engine and
                // exits the app. For example, presses at 0 ms and 1500 ms exit, while presses at 0
                // ms and 2500 ms show the tip again.
                if (System.currentTimeMillis() - startTime < INTERVAL) {
                    RtcEngine.destroy()
                    Utils.exitApp()
                } else {
                    val tips = resources.getString(R.string.toast_back_exit_tips)
                    showSuccessToast(tips)
                    startTime = System.currentTimeMillis()
                }
            }
            // Back is always consumed here, so the default handling never finishes the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any count of zero or below hides the badge on the message tab.
     */
    private fun setMsgCount(count: Int) {
        // Does nothing while the message tab is hidden, that is, when msgTabIndex is -1.
        if (msgTabIndex < 0) return
        if (count > 0) {
            tab.showMsg(msgTabIndex, count, false)
        } else {
            tab.hideMsg(msgTabIndex)
        }
    }

    /**
     * Stored UserInfoBean rows; the ReLoginEvent handler empties this box on logout.
     */
    val userInfoBox: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)

    /*签到成功弹框*/
    @SuppressLint("SetTextI18n")
    fun showSignSuccessDialog(activity: Activity, signDays: String, points: String) {
        val dialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_sign_success)
            .build()
        dialog.show()
        dialog.title.text = SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"), "签到成功！获得 $points 积分", points)
        dialog.subTitle.text = "已连续签到${signDays}天，连续签得更多"
        dialog.findViewById<TextView>(R.id.okBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dialog.dismiss()
        }
    }

    private var isGetSignStatusFail = false
    private var dialog2: VDialog? = null

    /*获取邀请信息*/
    @SuppressLint("CheckResult")
    private fun parseInviteCommand(activity: Activity, invite_command: String) {
        // Sends the shared invite command with the stored token, or with an empty string when none
        // is stored. A success opens the invite dialog on the given activity; onFail does nothing,
        // so a failed request shows no dialog.
        val access_token = SPFactory.fixSp.getString("user_access_token", "") ?: ""
        val options: MutableMap<String, Any> = mutableMapOf()
        options["invite_command"] = invite_command
        WelfareModel.parseInviteCommand(access_token, options)
            .subscribeWith(object : ApiResponse<DataEntity<FriendCommandBean>>() {
                override fun onSuccess(t: DataEntity<FriendCommandBean>?) {
                    showInviteCommandDialog(activity, t?.data!!)
                }

                override fun onFail(throwable: ApiException) {}
            })
    }

    private var inviteCommandDialog: VDialog? = null

    /*展示邀请码弹框*/
    @SuppressLint("SetTextI18n")
    private fun showInviteCommandDialog(activity: Activity, bean: FriendCommandBean) {
        // Only one invite dialog is kept: any that is showing is dismissed, and the field is
        // replaced by a new one.
        if (inviteCommandDialog != null && inviteCommandDialog!!.isShowing) {
            inviteCommandDialog?.dismiss()
        }
        inviteCommandDialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_show_invite_code)
            .build()
        inviteCommandDialog?.show()
        ImageLoad.displayImage(
            activity,
            bean.user_avatar,
            (inviteCommandDialog?.findViewById<View>(R.id.riv_logo) as RoundedImageView?)!!
        )
        inviteCommandDialog?.findViewById<TextView>(R.id.tv_name)?.text = bean.nickname
        inviteCommandDialog?.findViewById<TextView>(R.id.tv_code)?.text = "邀请码：${bean.code}"
        // Confirm submits the shown code and closes the dialog at once, without waiting for the
        // request to finish.
        inviteCommandDialog?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            fillinInviteCode(activity, bean.code)
            inviteCommandDialog?.let {
                it.dismiss()
            }

        }

        inviteCommandDialog?.findViewById<ImageView>(R.id.iv_close1)?.setOnClickListener {
            inviteCommandDialog?.let {
                it.dismiss()
            }
        }
    }

    /*填充邀请码*/
    @SuppressLint("CheckResult")
    private fun fillinInviteCode(activity: Activity, invite_code: String) {
        val access_token = SPFactory.fixSp.getString("user_access_token", "")
        val options: MutableMap<String, Any> = mutableMapOf()
        options["invite_code"] = invite_code
        // On success the invite-success dialog opens and the clipboard is cleared. A failure shows
        // nothing.
        WelfareModel.fillinInviteCode(access_token, options)
            .subscribeWith(object : ApiResponse<DataEntity<String>>() {
                override fun onSuccess(t: DataEntity<String>?) {
                    showInviteSuccessDialog(activity)
                    //清空粘贴板
                    ClipBoardUtils.clearClipboard()
                }

                override fun onFail(throwable: ApiException) {}
            })
    }

    //显示邀请成功
    @SuppressLint("SetTextI18n")
    private fun showInviteSuccessDialog(activity: Activity) {
        val dialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_show_invite_code_success)
            .build()
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_tip).text = Html.fromHtml(resources.getString(R.string.welfare_invite_success_tip))
        // Dismisses first, then opens DomainConstant.h5_WELFARE_BIND in
        // DynamicHeaderWebViewActivity with 1 as its third argument.
        dialog.findViewById<TextView>(R.id.tv_to_bind).setOnClickListener {
            dialog.dismiss()
            DynamicHeaderWebViewActivity.startActivity(
                activity, DomainConstant.h5_WELFARE_BIND, 1
            )
        }
        dialog.findViewById<ImageView>(R.id.iv_closed).setOnClickListener {
            dialog.dismiss()
        }
    }

    private var adDialog: VDialog? = null
    private var regionId: String = ""
    private var module: String = ""
    private fun bindAdLayout(data: AdEntity?) {
        // A null ad result opens no dialog.
        data?.run {
            showAdDialog(data)
        }
    }

    /*展示广告弹框*/
    @SuppressLint("SetTextI18n")
    private fun showAdDialog(data: AdEntity) {
        // Ads show only while tab position 0 or 1 is selected. On any other tab the result is
        // dropped, not kept for later.
        if (tab?.currentTab != 0 && tab?.currentTab != 1) {
            return
        }
        // Keeps at most one ad dialog in the field, dismissing any that is still showing before
        // building the next.
        if (adDialog != null && adDialog!!.isShowing) {
            adDialog?.dismiss()
        }
        adDialog = VDialog.Builder(this)
            .canCancle(false)
            .inflateLayoutViewId(R.layout.dialog_ad)
            .build()
        adDialog?.show()
        adDialog?.findViewById<ImageView>(R.id.iv_ad)?.let {
            // Only the first entry of data.ads supplies the image, the link and the id for the
            // click report.
            ImageLoad.displayImage(this, data.ads[0].image, it)
        }
        adDialog?.findViewById<ImageView>(R.id.iv_ad)?.setOnClickListener {
            adDialog?.dismiss()
            InsideLinkUtils.parseIntent(this, data.ads[0].link)
            // The click report uses the module and regionId from the latest GetADList event. Both
            // are empty strings until such an event arrives.
            vm.clickAd(data.ads[0].id, module, regionId)
        }
        adDialog?.findViewById<ImageView>(R.id.iv_close_ad)?.setOnClickListener {
            adDialog?.dismiss()
        }
    }

    val vm: MainVM by lazy {
        // ViewModelProviders scopes the MainVM to this activity, so every access of vm reaches the
        // same instance that the observers in onInitData use.
        ViewModelProviders.of(this).get(MainVM::class.java)
    }

    override fun onNetDisconnected() {
    }

    companion object {
        /**
         * Tag for the DemoLog push messages.
         */
        private val TAG = MainActivity::class.java.simpleName
    }
}
