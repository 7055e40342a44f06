/*
 * Builds the "mine" page: a profile header, a toolbar that fades in as the page scrolls, a banner,
 * a list of game data cards and entry buttons that send logged-out users to login. State arrives
 * from MineVM LiveData observers registered in onInitData and from RxBus events registered in
 * registerEvent, and both paths end in showLogin, showLoginOut or an update to a card in dataList.
 * dataList is shared: the card adapter shows it, the bottom-sheet sort dialog reorders it, and its
 * order is saved as JSON under "pk_mine_card_list" and cleared on logout. onInitData uses
 * dataAdapter, which is assigned in onInitView, so it must run after onInitView.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.model.UserInfoEvent
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.widgets.ObservableScrollView
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.base.widgets.helper.SimpleItemTouchHelperCallback
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.adapter.MyDataListAdapter
import com.ralrivo.zl.mine.adapter.OnStartDragListener
import com.ralrivo.zl.mine.adapter.RecyclerDragListAdapter
import com.ralrivo.zl.mine.person.PersonalActivity
import com.ralrivo.zl.mine.vm.MineVM
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.setting.SettingActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_mine.*
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

class MineFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment, so every observer and click handler
     * talks to the same MineVM.
     */
    val vm: MineVM by lazy { ViewModelProviders.of(this).get(MineVM::class.java) }

    /**
     * Toolbar opacity from 0 to 255, set from the scroll offset. onSupportVisible reads it to pick
     * the status bar font, and the font turns dark once the value passes 122.
     */
    private var mAlpha = 0
    /**
     * Assigned in onInitView. The observers and showLoginOut call it, so none of them may run
     * before that.
     */
    private lateinit var dataAdapter: MyDataListAdapter
    /**
     * Set only when a user info success arrives while logged in. The header click uses it, and
     * while it is null that click does nothing.
     */
    private var userData: UserInfoBean? = null
    /**
     * The last banner loaded successfully. A banner click follows its jump link only when this is
     * non-null and isHas_jump_link is true.
     */
    private var mBannerInfo: MineBannerBean? = null
    /**
     * Cards in display order. type 1 opens a data page and type 3 opens account binding or login.
     * game_type 6 and 14 are the only values the handlers act on.
     */
    private var dataList = mutableListOf<DataBean>()

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in initCardManagerDialog after the drag listener that calls it is created. A drag
     * only starts on user touch, and by then it is set.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private var cardAdapter: RecyclerDragListAdapter? = null

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment().apply { arguments = Bundle() }
        }
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_mine
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the page becomes visible, so the status bar is transparent again and its
        // font matches the current toolbar opacity.
        ImmersionBar.with(activity!!)
            .fitsSystemWindows(false)
            .statusBarDarkFont(mAlpha > 122, 0.2f)
            .statusBarColorInt(Color.argb(0, 0, 0, 0))
            .autoStatusBarDarkModeEnable(true)
            .init()

        val eventMap = HashMap<String, String>()
        eventMap["pageName"] = "我的" //页面名称
        StatisticsUtils.onEvent(context, "App_ZLDJSY_ZLDJSYYJYMC_YMLL", null, eventMap)

        // Reloads user and card data on every visit while logged in. The observers in onInitData
        // apply the results.
        if (isLogin()) {
            vm.initData()
        }
    }

    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onInitView(savedInstanceState: Bundle?) {

        // Posted to the decor view so it runs after the current main-thread work. The
        // status-bar-height top padding keeps toolbar content below the transparent status bar.
        activity!!.window.decorView.post {
            toolbar.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        }

        srl.setBackgroundColor(Color.parseColor("#38CFD1"))
        // The pivot sits at the left edge and 19dp down, so the title shrinks toward its left side
        // instead of its centre.
        tv_title.pivotX = 1f
        tv_title.pivotY = 19.dp2px.toFloat()

        // The three community entries are shown or hidden together, based on the application-wide
        // community flag.
        if (!BaseApplication.isCommunityDisplayShow()) {
            tvMyPointAsk.setVisibleOrGone(false)
            tvMyPost.setVisibleOrGone(false)
            tvMyColletion.setVisibleOrGone(false)
        } else {
            tvMyPointAsk.setVisibleOrGone(true)
            tvMyPost.setVisibleOrGone(true)
            tvMyColletion.setVisibleOrGone(true)
        }

        scrollview.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: ObservableScrollView?,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // Worked example at density 3: the distance is 120px, y = 60 gives mAlpha 127, and
                // any y of 120 or more is capped at 255. abs keeps a negative offset from giving a
                // negative alpha.
                val totalDistance = 40f.dp2px
                mAlpha = Math.abs(y * 255f / totalDistance).toInt().coerceAtMost(255)
                var textColor =
                    ArgbEvaluatorHolder.eval(
                        mAlpha.toFloat() / 255,
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#1e1e1e")
                    )
                tv_title.setTextColor(textColor)
                // The title shrinks linearly from full size to 0.65. At mAlpha 127 the scale is 1
                // - 0.35*127/255, about 0.83.
                val titleScale = 1 - (0.35f * mAlpha) / 255
                tv_title.scaleX = titleScale
                tv_title.scaleY = titleScale
                toolbar!!.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255))
                // At alpha 0 the filter leaves the settings icon as drawn. As mAlpha rises, a dark
                // tint covers it to match the now-white toolbar.
                ivSetting.setColorFilter(Color.argb(mAlpha, 0x11, 0x11, 0x11))

                // The font flips to dark once mAlpha exceeds 122, the same rule onSupportVisible
                // uses, so scrolling and revisiting agree.
                ImmersionBar.with(activity!!)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(mAlpha > 122, 0.2f)
                    .init()
            }
        })

        rvData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (rvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        dataAdapter = MyDataListAdapter()
        rvData.adapter = dataAdapter
        // type 1 opens the data web page for game_type 6 or 14, and type 3 opens account binding
        // when logged in, otherwise login. Any other type or game_type opens nothing, but the
        // statistics event below is still sent.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DataBean
            when (item.type) {
                1 -> {
                    when (item.game_type) {
                        6 -> {
                            // The stored clash royale tag goes into the URL path with every "#"
                            // removed, so "#ABC" becomes ".../union/ABC/personal".
                            DynamicHeaderWebViewActivity.startActivity(mContext!!, H5URLUtils.getH5TournamentWebUrl() + "data/cr/union/${getUserInfo()?.clashroyale_tag?.replace("#", "")}/personal", 2)
                        }

                        14 -> {
                            DynamicHeaderWebViewActivity.startActivity(mContext!!, H5URLUtils.getH5TournamentWebUrl() + "data/bs/index", 1)
                        }
                    }
                }

                3 -> {
                    if (isLogin()) {
                        AccountBindingActivity.startActivity(activity!!)
                    } else {
                        login(activity!!, null)
                    }
                }
            }

            // Sent for every card click. A game_type other than 6 or 14 leaves the map empty.
            val eventMap = HashMap<String, String>()
            when (item.game_type) {
                6 -> {
                    eventMap["game_type"] = "皇室战争" //类型（皇室战争 荒野乱斗）
                }

                14 -> {
                    eventMap["game_type"] = "荒野乱斗" //类型（皇室战争 荒野乱斗）
                }
            }
            StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXSJKPDJ_YSDJ", null, eventMap)
        }


        // The banner keeps a 3:1 ratio to the screen width less 20dp. For example, 1080px wide at
        // density 3 gives (1080 - 60) / 3 = 340px.
        adBanner.layoutParams.height =
            (Utils.app.resources.displayMetrics.widthPixels - 20.dp2px) / 3
        srl.setEnableLoadMore(false)
        // A pull always reloads the banner. When logged in, the refresh spinner stops when the
        // userInfoCase observer fires. When logged out, it stops at once and the header is reset.
        srl.setOnRefreshListener {
            vm.getMineBanner()
            val isLogin = isLogin()
            if (isLogin) {
                vm.initData()
            } else if (!isLogin) {
                srl.finishRefresh()
                showLoginOut()
            }
        }

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap starts one screen.
        addSubscription(infoCard.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val isLogin = isLogin()
                if (!isLogin) {
                    login(activity!!, null)
                } else if (isLogin) {
                    // While logged in but before user info has loaded, userData is null and the
                    // tap does nothing.
                    userData?.user_id?.let { PersonalActivity.startActivity(activity!!, it) }
                }
            })

        addSubscription(followLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val isLogin = isLogin()
                if (!isLogin) {
                    login(activity!!, null)
                } else if (isLogin) {
                    FollowAndFansListActivity.startActivity(activity!!, true)
                }

                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "关注" //入口名称（关注 粉丝···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
            })

        addSubscription(zanLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

            })

        addSubscription(fansLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val isLogin = isLogin()
                if (!isLogin) {
                    login(activity!!, null)
                } else if (isLogin) {
                    FollowAndFansListActivity.startActivity(activity!!, false)
                }

                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "粉丝" //入口名称（关注 粉丝···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
            })

        addSubscription(ivSetting.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                SettingActivity.startActivity(activity!!)
            })

        addSubscription(adBanner.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Nothing happens until a banner has loaded successfully and is marked as having a
                // jump link.
                if (mBannerInfo != null) {
                    if (mBannerInfo!!.isHas_jump_link) {
                        InsideLinkUtils.parseIntent(context!!, mBannerInfo?.jump_link)
                    }
                }
            })

        addSubscription(myMatch.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (isLogin()) { //跳转到我的赛程
                    DynamicHeaderWebViewActivity.startActivity(
                        activity!!,
                        H5URLUtils.getH5TournamentWebUrl() + "competition/user/matches", 1
                    )
                } else {
                    login(activity!!, null)
                }

                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "我的赛程" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
            })

        addSubscription(myTeam.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (isLogin()) { //跳转到我的战队
                    MyTeamActivity.startActivity(activity!!)
                } else {
                    login(activity!!, null)
                }
                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "我的战队" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
            })

        addSubscription(tvMyPost.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "我的发布" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
                val isLogin = isLogin()
                if (!isLogin) { //跳转到登录页
                    login(activity!!, null)
                } else if (isLogin) { //跳转到我的发布
                    MyPublishActivity.startActivity(activity!!)
                }
            })

        addSubscription(pointTaskLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "积分任务" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
                val isLogin = isLogin()
                if (!isLogin) { //跳转到登录页
                    login(activity!!, null)
                } else if (isLogin) { //跳转到积分任务
                    PointTaskActivity.startActivity(activity!!)
                }
            })

        addSubscription(tvMyColletion.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "我的收藏" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
                val isLogin = isLogin()
                if (!isLogin) { //跳转到登录页
                    login(activity!!, null)
                } else if (isLogin) {
                    MyCollectionActivity.startActivity(activity!!)
                }
            })

        addSubscription(pointShopLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val eventMap = HashMap<String, String>()
                eventMap["entry_name"] = "积分商城" //入口名称（我的赛程 我的战队···）
                StatisticsUtils.onEvent(mContext, "App_ZLDJWDFY_ZLDJGRZXKJRKDJ_YSDJ", null, eventMap)
                // The new-goods mark is cleared only for a logged-in user, but the mall page opens
                // whether or not the user is logged in.
                if (isLogin()) {
                    vm.readNewGoods()
                }
                DynamicHeaderWebViewActivity.startActivity(activity!!, DomainConstant.H5_VMALL, 3)
            })

        addSubscription(btnCardManager.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // bottomSheetDialog is built in onInitData. A tap before that finds null and shows
                // nothing.
                bottomSheetDialog?.show()
            })

    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // Restores the card order saved by the sort dialog. An empty or missing value, including
        // after showLoginOut clears it, falls through to the default two cards.
        val json = SPFactory.getPublishContentSp().getString("pk_mine_card_list", "")
        if (!TextUtils.isEmpty(json)) {
            val list: MutableList<DataBean> = GsonUtils.fromJson(json,
                object : TypeToken<MutableList<DataBean>>() {}
            )
            dataList = list
            dataAdapter.setNewData(dataList)
        } else {
            // Defaults: a game_type 14 card then a game_type 6 card, both type 3, so they show as
            // prompts until the VM reports data.
            val crbean = DataBean()
            crbean.type = 3
            crbean.game_type = 6

            val bsbean = DataBean()
            bsbean.type = 3
            bsbean.game_type = 14

            dataList.add(bsbean)
            dataList.add(crbean)
            dataAdapter.setNewData(dataList)
        }
        // Called after dataList is settled so the sort dialog's adapter gets the list now on
        // screen.
        initCardManagerDialog()

        val isLogin = isLogin()
        if (isLogin) {
            vm.initData()
        } else if (!isLogin) {
            showLoginOut()
        }

        vm.getMineBanner()

        // The refresh spinner is always stopped first, because this observer ends a
        // pull-to-refresh. A success arriving after logout still resets the header instead of
        // showing stale data.
        vm.userInfoCase.observe(this, Observer { dc ->
            srl.finishRefresh()
            when (dc) {
                is SuccessCase -> {
                    if (isLogin()) {
                        showLogin(dc.data)
                        userData = dc.data
                    } else {
                        showLoginOut()
                    }
                }

                is FailCase -> {
                    showLoginOut()
                }
            }
        })

        // Toggles the new-goods dot by outcome. Any other case type leaves it as it is.
        vm.newGoodsCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    rtv_point.setVisibleOrGone(true)
                }

                is FailCase -> {
                    rtv_point.setVisibleOrGone(false)
                }
            }
        })

        // Every game_type 14 card copies the bind flag and visible_code from the response. A bound
        // account whose visible_code is neither "1" nor "2" swaps the card for the response object
        // as type 1. For example, bound with "0" shows data, while bound with "1" or unbound falls
        // back to a type 3 prompt.
        vm.bsBean.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                for (i in 0 until dataList.size) {
                    if (dataList[i].game_type == 14) {
                        dataList[i].isIs_bs_bind = dc.data!!.isIs_bs_bind
                        dataList[i].visible_code = dc.data!!.visible_code
                        if (dataList[i].isIs_bs_bind && dataList[i].visible_code != "1" && dataList[i].visible_code != "2") {
                            dc.data!!.game_type = 14
                            dc.data!!.type = 1
                            dataList[i] = dc.data!!
                            dataAdapter.notifyItemChanged(i)
                        } else {
                            dataList[i].type = 3
                            dataAdapter.notifyItemChanged(i)
                        }
                    }
                }
            } else if (dc is FailCase) {
                // On failure each game_type 14 card is marked unbound and turned back into a
                // prompt.
                for (i in 0 until dataList.size) {
                    if (dataList[i].game_type == 14) {
                        dataList[i].isIs_bs_bind = false
                        dataList[i].type = 3
                        dataAdapter.notifyItemChanged(i)
                    }
                }
            }
        })

        // Unlike the game_type 14 branch, a success here replaces each game_type 6 card with the
        // response as type 1, with no bind or visibility check.
        vm.crBean.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                for (i in 0 until dataList.size) {
                    if (dataList[i].game_type == 6) {
                        dc.data!!.game_type = 6
                        dc.data!!.type = 1
                        dataList[i] = dc.data!!
                        dataAdapter.notifyItemChanged(i)
                    }
                }
            } else if (dc is FailCase) {
                for (i in 0 until dataList.size) {
                    if (dataList[i].game_type == 6) {
                        dataList[i].type = 3
                        dataAdapter.notifyItemChanged(i)
                    }
                }
            }
        })

        // A successful banner is shown only when it has an image URL. An ErrorCodeCase hides it,
        // and a FailCase leaves its visibility unchanged.
        vm.getMineBanner.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                mBannerInfo = dc.data
                if (mBannerInfo!!.isHas_img_url) {
                    adBanner.visibility = View.VISIBLE
                    adBanner?.run {
                        ImageLoad.displayImage(
                            activity!!,
                            dc.data!!.img_url,
                            R.mipmap.common_default_banner_dark,
                            adBanner
                        )
                    }
                } else {
                    adBanner.visibility = View.GONE
                }
            } else if (dc is ErrorCodeCase) {
                adBanner.visibility = View.GONE
            }
        })

    }

    /**
     * Bus events keep this page in step with login, profile and binding changes made on other
     * screens.
     */
    override fun registerEvent() {

        // Login reloads through the VM, so the header and cards are filled by the observers in
        // onInitData. Logout resets them at once.
        addRxBusEvent(LoginEvent::class.java, Consumer<LoginEvent> {
            val isLogin = it.isLogin
            if (isLogin) {
                vm.initData()
            } else if (!isLogin) {
                showLoginOut()
            }
        })

        addRxBusEvent(UserInfoEvent::class.java, Consumer<UserInfoEvent> {
            it?.bean?.let {
                this.showLogin(it)
                // Leaves the lambda early, so showLoginOut runs only when the event or its bean is
                // null.
                return@Consumer
            }
            showLoginOut()
        })

        addRxBusEvent(
            UpdateUserInfoEvent::class.java,
            Consumer<UpdateUserInfoEvent> {
                // A null bean is ignored here, unlike UserInfoEvent, so the page keeps its current
                // state.
                it?.bean?.let {
                    this.showLogin(it)
                    val isLogin = isLogin()
                    if (isLogin) {
                        vm.initData()
                    }
                }
            })

        // Reloads after any bind change so the game cards can switch between prompt and data.
        addRxBusEvent(AccountBindEvent::class.java, Consumer<AccountBindEvent> {
            vm.initData()
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showLogin(data: UserInfoBean?) {
        if (data != null) {
            ivAvatar?.run {
                ImageLoad.displayImage(
                    activity!!, data.avatar,
                    R.mipmap.common_default_avatar, ivAvatar
                )
            }
            tvNickname.text = data.nickname
            loginStr.setVisibleOrGone(false)
            ruzhiLayout.setVisibleOrGone(true)
            llHeader.setVisibleOrGone(true)
            tvRuzhu.text = "已入驻${data!!.registeredDays}天"
            val zambi = data.receivedLikes
            // receivedLikes may be null, and then the likes text keeps whatever it showed before.
            if (zambi != null) {
                tvZan.text = StringUtils.intChange2Str(zambi.toInt())
            }
            tvFollow.text = StringUtils.intChange2Str(data.follow_count)
            tvFans.text = StringUtils.intChange2Str(data.fans_count)

        }

        // An empty label list is turned into null so it takes the same hide path as a missing
        // list. Only the first label is shown.
        var userLabels = data?.user_labels
        if (userLabels != null) {
            if (userLabels.isEmpty()) {
                userLabels = null
            }

            if (userLabels != null) {
                imageTagLayout.setVisibleOrGone(true)
                GlideApp.with(activity!!).load(userLabels!![0].image).into(imageTag)
                tagStr.text = userLabels!![0].name
                // An empty font_color falls back to white. Any other value goes to
                // Color.parseColor as it is.
                if (!TextUtils.isEmpty(userLabels!![0].font_color)) {
                    tagStr.setTextColor(Color.parseColor(userLabels!![0].font_color))
                } else {
                    tagStr.setTextColor(Color.WHITE)
                }
            } else {
                imageTagLayout.setVisibleOrGone(false)
            }
        } else {
            imageTagLayout.setVisibleOrGone(false)
        }

    }

    /**
     * Resets the header to placeholders and turns every card into a type 3 prompt while keeping
     * its order in memory.
     */
    private fun showLoginOut() {
        imageTagLayout.setVisibleOrGone(false)
        ImageLoad.displayImage(
            activity!!, null,
            R.mipmap.common_default_avatar, ivAvatar
        )
        tvNickname.text = "立即登录"
        tvZan.text = "--"
        tvFollow.text = "--"
        tvFans.text = "--"
        loginStr.setVisibleOrGone(true)
        ruzhiLayout.setVisibleOrGone(false)
        llHeader.setVisibleOrGone(false)
        for (i in 0 until dataList.size) {
            dataList[i].type = 3
        }
        // All cards changed, so the whole list is rebound instead of single items.
        dataAdapter.notifyDataSetChanged()
        // Clears the saved order, so the next onInitData rebuilds the default two cards. commit
        // writes synchronously before returning.
        var editor = SPFactory.getPublishContentSp().edit()
        editor.putString("pk_mine_card_list", "")
        editor.commit()
    }

    /**
     * Builds the card sort bottom sheet once per onInitData. Its adapter works on dataList, and
     * each handle drag is passed to mItemTouchHelper.
     */
    private fun initCardManagerDialog() {
        val dialogView: View = View.inflate(activity!!, R.layout.card_manager_sort, null)
        val rv: RecyclerView = dialogView.findViewById(R.id.rv)
        val cancelBtn: TextView = dialogView.findViewById(R.id.cancel)
        val sureBtn: TextView = dialogView.findViewById(R.id.sure)

        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.replyDialog)
        bottomSheetDialog!!.setContentView(dialogView)
        bottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(dialogView.parent as View)
        // The sheet opens nearly full height: screen height less 80dp.
        mDialogBehavior.peekHeight = Utils.app.resources.displayMetrics.heightPixels - 80.dp2px
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet away dismisses the dialog and resets the behaviour to
                // collapsed, so the next show does not open in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog!!.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        cardAdapter =
            RecyclerDragListAdapter(dataList, object : OnStartDragListener {
                override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                    mItemTouchHelper.startDrag(viewHolder)
                }
            })
        rv.setHasFixedSize(true)
        rv.adapter = cardAdapter
        rv.layoutManager = LinearLayoutManager(activity)

        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
            .size(0.58.dp2px)
            .colorResId(R.color.color_eeefef)
            .margin(17.4.dp2px, 0)
            .build())

        // The cast needs RecyclerDragListAdapter to implement ItemTouchHelperAdapter, because the
        // callback sends move events through that interface.
        val callback = SimpleItemTouchHelperCallback(cardAdapter as ItemTouchHelperAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(rv)
        // Cancel only dismisses the dialog.
        cancelBtn.setOnClickListener { bottomSheetDialog!!.dismiss() }
        sureBtn.setOnClickListener {
            // Only an actual reorder replaces dataList, redraws the main list and saves the new
            // order as JSON. Without a reorder, confirm just closes the dialog.
            if (cardAdapter!!.hasSort) {
                dataList = cardAdapter!!.getResultList()
                dataAdapter.setNewData(dataList)

                val json = GsonUtils.toJson(dataList)
                var editor = SPFactory.getPublishContentSp().edit()
                editor.putString("pk_mine_card_list", json)
                editor.commit()
            }
            bottomSheetDialog!!.dismiss()
        }
    }

}
