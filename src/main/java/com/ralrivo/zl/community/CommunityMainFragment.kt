/*
 * Shows one game's community page: a collapsing header with the game's info, follow button,
 * pinned-post marquee, topic chips and moderator avatars, above a ViewPager of tabs. The game id
 * comes from the host activity's intent. onInitData asks the ViewModel for the full game list,
 * finds the entry with that id, and then requests that game's tab list and header data. The tab
 * result runs initFragment, then initMagicIndicator, then an ad request, while the header result
 * runs bindHeader. Picking another game in the bottom dialog changes chooseNavId and repeats the
 * same requests. onInitView must run before onInitData, because the status layout and the topic
 * adapter it creates are used by the observers.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.danikula.videocache.file.FileCache
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.lihang.ShadowLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.CommunityNavigationBean
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.model.RefreshCommunityRegionFollowEvent
import com.ralrivo.zl.base.model.ShowGoTopIconEvent
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.PileLayout
import com.ralrivo.zl.base.widgets.marqueeview.CustomMarqueeView
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.adapter.CommunityChooseGameAdapter
import com.ralrivo.zl.community.adapter.CommunityPagerAdapter
import com.ralrivo.zl.community.adapter.CommunityTopicTagAdapter
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.vm.CommunityGameDetailVM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.extend.formatBigNumber
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Hosts every view lookup through requireView(), so the methods below are only valid while the
 * fragment's view exists.
 */
class CommunityMainFragment : BaseFragment() {

    companion object {

        /**
         * The Bundle stays empty; the game id is read from the host activity's intent in
         * onInitView, not from these arguments.
         */
        fun newInstance(): CommunityMainFragment {
            val fragment = CommunityMainFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so its LiveData outlives a view rebuild; all of its observers are
     * registered in onInitData with the fragment as lifecycle owner.
     */
    val vm by lazy {
        ViewModelProviders.of(this@CommunityMainFragment).get(CommunityGameDetailVM::class.java)
    }

    /**
     * Game picker dialog, built on first open in showChangeGamePopupwindow and reused afterwards
     * together with chooseGameAdapter.
     */
    private var mDialog: VDialog? = null
    /**
     * Ad popup; replaced on every ad result after any visible instance is dismissed.
     */
    private var adDialog: VDialog? = null
    private var chooseGameAdapter: CommunityChooseGameAdapter? = null

    /**
     * Created in initTopAdapter during onInitView; bindHeader feeds it each game's topics.
     */
    private lateinit var mTopicAdapter: CommunityTopicTagAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Latest header data from getTop; null until the first success, and while null the follow
     * button does nothing.
     */
    private var mTopInfo: CommunityGameDetailTopEntity? = null
    /**
     * Titles of the pinned posts in the same order as mTopInfo.top, so a marquee position maps
     * straight back to a post.
     */
    private val topList = mutableListOf<String>()

    /**
     * Rebuilt in every initMagicIndicator call over the current mFragments and tab list.
     */
    lateinit var adapter: CommunityPagerAdapter
    /**
     * First filled with the raw tab list by the mNaviList observer, then replaced in initFragment
     * by the tabs that got a fragment, so its indices line up with mFragments.
     */
    var communityNaveList: ArrayList<NavigationCommunityEntity.TabsBean> = ArrayList()
    /**
     * Index of the selected game in navigationList, handed to the picker adapter so it can
     * highlight that entry.
     */
    private var oldPostion: Int = 0
    /**
     * Favorites first, then the other games, rebuilt on every mData result.
     */
    private val navigationList = mutableListOf<NavigationBean>()
    /**
     * Selected game entry; its id and name are passed to the list fragments and their statistics
     * map.
     */
    private var currentNavBean: NavigationBean? = null
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Drives every request on this page (tabs, header, ads, follow, publish); set from the intent,
     * then changed by the picker.
     */
    private var chooseNavId = ""
    /**
     * Tab currently on screen; the publish sheet reads its link code and nav_id.
     */
    private var chooseTabBean = NavigationCommunityEntity.TabsBean()
    /**
     * Matched against tab_id in initMagicIndicator when restoring the selected tab after a
     * rebuild.
     */
    private var chooseTabId = ""
    /**
     * Kept across rebuilds, so after switching games the tab with the same title is selected
     * again.
     */
    private var chooseTabTitle = ""
    private var handpickId = "2"

    /**
     * Statistics attributes; initFragment assigns a fresh map for each tab before creating that
     * tab's fragment.
     */
    private var gioMap: HashMap<String, String> = HashMap()
    private var gameName = ""
    /**
     * Kept so initMagicIndicator can remove the previous listener before adding a new one;
     * otherwise listeners would pile up with each rebuild.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Toolbar and header are pushed below the status bar, because ImmersionBar is set up with
        // fitsSystemWindows(false) and content draws beneath it.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BaseApplication.statusBarHeight

        val header = requireView().findViewById<LinearLayout>(R.id.ll_header)
        val headLp = header.layoutParams as ViewGroup.MarginLayoutParams
        headLp.topMargin = BaseApplication.statusBarHeight

        // The host activity must supply this extra; the double-bang throws if it is missing.
        chooseNavId = activity!!.intent.getStringExtra("arg_param_item_id")!!

        // Both the error and the empty retry reload the full game list, which restarts the whole
        // chain of requests.
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById<CoordinatorLayout>(R.id.coordinator)).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onCustomerChildClick(view: View?) {}

            override fun onErrorChildClick(view: View?) {
                vm.getCommunityNavigation()
            }

            override fun onEmptyChildClick(view: View?) {
                vm.getCommunityNavigation()
            }
        }).build()
        // Bound once: each reload sets a new navigator on the same indicator, which passes the
        // pager's events on to it.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magicIndicator), requireView().findViewById<ViewPager>(R.id.vpCommunityList))

        initTopAdapter()
        // verticalOffset runs from 0 when the bar is fully expanded to -totalScrollRange when it
        // is fully collapsed.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    var scrollRangle = appBarLayout.totalScrollRange
                    Logger.d("verticalOffset = $verticalOffset scrollRangle = $scrollRangle")
                    // Collapse ratio. With a range of 400 and an offset of -100 it is 0.25: the
                    // title gets alpha 63, the header and week star fade to 0.75, and the star
                    // stays clickable because 0.25 < 0.5.
                    var alpha1 = Math.abs(verticalOffset)
                            .toFloat() / scrollRangle
                    val alpha = (255 * alpha1).toInt()
                    var argb = Color.argb(alpha, 255, 255, 255)
                    requireView().findViewById<TextView>(R.id.tvTitle).setTextColor(argb)
                    requireView().findViewById<LinearLayout>(R.id.ll_header).alpha = 1 - alpha1
                    requireView().findViewById<ImageView>(R.id.iv_week_star).alpha = 1 - alpha1
                    requireView().findViewById<ImageView>(R.id.iv_week_star).isEnabled = alpha1 < 0.5f
                    // Reapplied on every offset change so the status bar font darkens in step with
                    // the collapse ratio.
                    ImmersionBar.with(activity!! as Activity)
                        .fitsSystemWindows(false)
                        .keyboardEnable(true)
                        .statusBarDarkFont(false, alpha1)
                        .statusBarColorInt(Color.argb(0, 38, 40, 40))
                        .init()
                    // Tab lists may start pull-to-refresh only while the bar is fully expanded;
                    // for two of the types a second flag reports whether the bar is fully
                    // collapsed.
                    if (mFragments.size > 0 && activity != null && requireView().findViewById<ViewPager>(R.id.vpCommunityList) != null) {
                        for (i in mFragments.indices) {
                            val fragment = mFragments[i]
                            if (fragment.isAdded) {
                                if (fragment is CommunityGameFollowListFragment) {
                                    fragment.setEnableRefresh(verticalOffset >= 0, Math.abs(verticalOffset) >= scrollRangle)
                                } else if (fragment is CommunityToolsListFragment) {
                                    fragment.setEnableRefresh(verticalOffset >= 0)
                                } else if (fragment is CommunityRankListFragment) {
                                    fragment.setEnableRefresh(verticalOffset >= 0, Math.abs(verticalOffset) >= scrollRangle)
                                } else if (fragment is CommunityWebViewFragment) {
                                    fragment.setEnableRefresh(verticalOffset >= 0)
                                }
                            }
                        }
                    }
                }
            })
        // Opens the game picker, anchored to this text view.
        requireView().findViewById<TextView>(R.id.tv_choose_game)
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showChangeGamePopupwindow(requireView().findViewById<TextView>(R.id.tv_choose_game)) }
        // throttleFirst drops any extra tap within one second of the first one; the same pattern
        // guards the buttons below.
        addSubscription(requireView().findViewById<ImageView>(R.id.iv_back).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { activity?.finish() })
        addSubscription(requireView().findViewById<TextView>(R.id.tvFollow)
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A logged-in user follows directly or, when already following, must confirm the
                // unfollow; a guest is sent to login.
                mTopInfo?.let {
                    if (isLogin()) {
                        if (!it.isIs_follow) {
                            vm.doRegionFollow(1, chooseNavId)
                        } else {
                            showDoUnFollowDialog()
                        }
                    } else {
                        login(activity!!, null)
                    }
                }
            })
        addSubscription(requireView().findViewById<LinearLayout>(R.id.ll_pileLayout).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the web page for this game's moderators, with the game id as the last path
            // segment.
            DynamicHeaderWebViewActivity.startActivity(activity!!, "${H5URLUtils.getH5TournamentWebUrl()}news/moderator/${chooseNavId}", 1)
        })
        addSubscription(requireView().findViewById<ImageView>(R.id.iv_week_star).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the web ranking page for this game; the icon is only visible when the header
            // reports weekly data.
            DynamicHeaderWebViewActivity.startActivity(activity!!, "${H5URLUtils.getH5TournamentWebUrl()}news/rank/${chooseNavId}", 2)
        })

        addSubscription(requireView().findViewById<ImageView>(R.id.game_detail_btn_goto_top).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            scrollToTop()
        })

        // Publishing first checks whether the user is muted, and only then offers the publish
        // sheet.
        addSubscription(requireView().findViewById<ImageView>(R.id.game_detail_btn_publish).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isLogin()) {
                isForbiddenWords()
            } else {
                login(activity!!, null)
            }
        })
    }

    private fun initTopAdapter() {
        // The position indexes mTopInfo.top directly, which works because topList is built from
        // that list in the same order.
        requireView().findViewById<CustomMarqueeView>(R.id.tv_top).setOnItemClickListener { position, view -> CommunityPostDetailActivity.startActivity(activity!!, chooseNavId, mTopInfo?.top?.get(position)!!.posts_id) }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Transparent 10dp dividers act as spacing between the horizontal topic chips.
        requireView().findViewById<RecyclerView>(R.id.rv_topic).addItemDecoration(VerticalDividerItemDecoration.Builder(requireActivity()).size(10.dp2px).colorResId(R.color.transparent).build())
        requireView().findViewById<RecyclerView>(R.id.rv_topic).layoutManager = linearLayoutManager
        mTopicAdapter = CommunityTopicTagAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_topic).adapter = mTopicAdapter
        // Opens the tapped topic's detail page within the current game.
        mTopicAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as CommunityGameDetailTopEntity.TopicsBean?
            CommunityGameTopicDetailActivity.startActivity(activity!!, itemData!!.id, chooseNavId, itemData.name)
        }

    }

    override fun onInitData() {
        // Stays on the loading layout until the first tab or header result calls
        // showSuccessLayout.
        mStatusManager.showLoadingLayout()
        vm.getCommunityNavigation()
        // Handles the result of the full game list.
        vm.mData.observe(this, Observer { t ->
            if (t is LoadSuccessStatus) {
                navigationList.clear()
                // takeIf skips null or empty groups, so a missing favorites list still leaves the
                // others.
                t.data?.favorites?.takeIf { it.isNotEmpty() }?.let { navigationList.addAll(it) }
                t.data?.others?.takeIf { it.isNotEmpty() }?.let { navigationList.addAll(it) }
                // Scans every entry. The one whose id equals chooseNavId is marked as chosen, its
                // index is stored for the picker, and the tab and header requests for that game
                // are started.
                if (navigationList.size > 0) {
                    //从所有游戏数据源中 遍历出当前游戏 默认高亮 oldPosition 为好操作移到旧位置
                    for (i in navigationList.indices) {
                        val bean = navigationList[i]
                        if (chooseNavId == bean.id) {
                            bean.isChoosed = true
                            oldPostion = i
                            currentNavBean = bean

                            //重新加载指定游戏数据
                            vm.getCommunityNavigation(chooseNavId)
                            vm.getTop(chooseNavId)
                        }
                    }
                } else {
                    // No games at all shows the error layout, whose retry reloads the list.
                    mStatusManager.showErrorLayout()
                }
            } else if (t is RefreshSuccessStatus) {
                navigationList.clear()
                t.data?.favorites?.takeIf { it.isNotEmpty() }?.let { navigationList.addAll(it) }
                t.data?.others?.takeIf { it.isNotEmpty() }?.let { navigationList.addAll(it) }
                for (i in navigationList.indices) {
                    val bean = navigationList[i]
                    if (chooseNavId == bean.id) {
                        bean.isChoosed = true
                        oldPostion = i
                        currentNavBean = bean
                    }
                }
            } else if (t is LoadFailStatus) {
                // A failed load shows the empty layout; its retry also reloads the list.
                mStatusManager.showEmptyLayout()

            }
        })

        // Handles the tab list of the chosen game; the content layout is shown for success and
        // failure alike.
        vm.mNaviList.observe(this, Observer { t ->
            mStatusManager.showSuccessLayout()
            when (t) {
                is SuccessCase -> {
                    communityNaveList.clear()
                    // A fixed first tab with id "-1" is always added, so the list handed to
                    // initFragment is never empty.
                    val tabsBean = NavigationCommunityEntity.TabsBean()
                    tabsBean.title = "社区"
                    tabsBean.tab_id = "-1"
                    communityNaveList.add(tabsBean)
                    // Only tabs whose link code is one of these five are kept; every other server
                    // tab is dropped here.
                    t.data?.tabs?.takeIf { it.isNotEmpty() }?.run {
                        this.forEachIndexed { index, it ->
                            when (this[index]?.link?.params?.code) {
                                "posts_template",
                                "activity",
                                "follow",
                                "hot",
                                "handpick" -> communityNaveList.add(this[index])
                                else -> {
                                }
                            }
                        }
                    }
                    initFragment(communityNaveList)
                }
                is FailCase -> {
                    // On failure the page still gets the fixed tab alone, so the pager always has
                    // at least one page.
                    communityNaveList.clear()
                    val tabsBean = NavigationCommunityEntity.TabsBean()
                    tabsBean.title = "社区"
                    tabsBean.tab_id = "-1"
                    communityNaveList.add(tabsBean)
                    initFragment(communityNaveList)
                }
            }
            // Ends the loading dialog that the game picker opens when a game is chosen.
            dismissLoading()
            // Requested after each tab load, so switching games also requests that game's
            // community ad.
            vm.getAdList("community", BaseApplication.app_process, chooseNavId)
        })

        vm.topData.observe(this, Observer {
            // Whichever of the header and tab results arrives first reveals the content.
            mStatusManager.showSuccessLayout()
            if (it is LoadSuccessStatus) {
                mTopInfo = it.data
                bindHeader()
            } else if (it is LoadFailStatus) {

            }
        })

        // After a follow, the header is fetched again to update the button and counts, the game
        // list is refreshed, and other screens are told through RxBus.
        vm.doRegionFollowResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    vm.getTop(chooseNavId)
                    vm.refreshCommunityNavigation()
                    showCenterToast("关注成功")
                    RxBus.getDefault().post(RefreshCommunityRegionFollowEvent())
                }
                is FailCase -> showErrorToast(it.msg)
            }
        })

        // Same steps as after a follow, with an unfollow message.
        vm.doRegionUnFollowResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    vm.getTop(chooseNavId)
                    vm.refreshCommunityNavigation()
                    showCenterToast("取关成功")
                    RxBus.getDefault().post(RefreshCommunityRegionFollowEvent())
                }
                is FailCase -> showErrorToast(it.msg)
            }
        })

        // Only a successful ad result opens the popup.
        vm.mAdCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> showAdDialog(it.data!!)
                is FileCache -> {

                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showAdDialog(ad: AdEntity) {
        // A visible earlier popup is closed before the field is overwritten; otherwise it would
        // stay on screen with no reference left to dismiss it.
        if (adDialog != null && adDialog!!.isShowing) {
            adDialog?.dismiss()
        }
        // Not cancelable, so only the close icon or a tap on the image closes it.
        adDialog = VDialog.Builder(activity)
            .canCancle(false)
            .inflateLayoutViewId(R.layout.dialog_ad)
            .build()
        adDialog?.show()
        adDialog?.findViewById<ImageView>(R.id.iv_ad)?.run {
            // Only the first entry of ad.ads is shown, linked and reported.
            ImageLoad.displayImage(activity!!, ad.ads[0].image, this)
        }
        adDialog?.findViewById<ImageView>(R.id.iv_ad)?.run {
            // A tap closes the popup, follows the ad's link inside the app and reports the click
            // with the ad id, the page key and the game id.
            setOnClickListener {
                adDialog?.dismiss()
                InsideLinkUtils.parseIntent(activity!!, ad.ads[0].link)
                vm.clickAd(ad.ads[0].id, "community", chooseNavId)
            }
        }
        adDialog?.findViewById<ImageView>(R.id.iv_close_ad)?.run {
            setOnClickListener {
                adDialog?.dismiss()
            }
        }
    }

    private fun bindHeader() {
        // The icon and the header background load the same image.
        ImageLoad.displayImage(activity!!, mTopInfo?.order_color_img, requireView().findViewById<RoundedImageView>(R.id.iv_game_icon))
        ImageLoad.displayImage(activity!!, mTopInfo?.order_color_img, requireView().findViewById<ImageView>(R.id.bg_avatar))
        requireView().findViewById<TextView>(R.id.tv_game_name).text = mTopInfo?.name
        // Both counts go through formatBigNumber before they are joined into one line.
        requireView().findViewById<TextView>(R.id.tvFollows).text = "${mTopInfo?.followed_count?.formatBigNumber()}已关注  ·  ${mTopInfo?.posts_count?.formatBigNumber()}帖子"

        // The follow button has two styles: outlined with no icon when already following, and
        // filled with a follow icon otherwise.
        if (mTopInfo != null && mTopInfo!!.isIs_follow) {
            requireView().findViewById<TextView>(R.id.tvFollow).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe_alpha)
            requireView().findViewById<TextView>(R.id.tvFollow).text = "已关注"
            requireView().findViewById<TextView>(R.id.tvFollow).setTextColor(resources.getColor(R.color.color_24bcbe))
            requireView().findViewById<TextView>(R.id.tvFollow).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            requireView().findViewById<TextView>(R.id.tvFollow).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe)
            requireView().findViewById<TextView>(R.id.tvFollow).text = "关注"
            requireView().findViewById<TextView>(R.id.tvFollow).setTextColor(resources.getColor(R.color.white_color))
            requireView().findViewById<TextView>(R.id.tvFollow).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_follow), null, null, null)
        }

        if (mTopInfo?.has_weekly == true) {
            requireView().findViewById<ImageView>(R.id.iv_week_star).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the star's space, so the header layout does not
            // shift between games.
            requireView().findViewById<ImageView>(R.id.iv_week_star).visibility = View.INVISIBLE

        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = mTopInfo?.name


        //埋点
        gameName = mTopInfo?.name ?: ""
        // Page-view event tagged with the current game's name.
        gioMap["game_type"] = gameName
        StatisticsUtils.onEvent(mContext, "App_ZLDJSQFY_ZLDJSQFYLL_YMLL", null, gioMap)

        // The avatar pile is shown for a non-empty avatar list and hidden otherwise.
        mTopInfo?.avatars?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<LinearLayout>(R.id.ll_pileLayout).setVisibleOrGone(true)
            initPraises(it) ?: requireView().findViewById<LinearLayout>(R.id.ll_pileLayout).setVisibleOrGone(false)
        } ?: requireView().findViewById<LinearLayout>(R.id.ll_pileLayout).setVisibleOrGone(false)

        // The marquee is stopped and its titles rebuilt before it restarts, so titles from the
        // previous game do not linger.
        mTopInfo?.top?.takeIf { it.isNotEmpty() }?.let {
            topList.clear()
            requireView().findViewById<CustomMarqueeView>(R.id.tv_top).stopFlipping()
            for (bean in mTopInfo?.top!!) {
                topList.add(bean.posts_title)
            }
            requireView().findViewById<CustomMarqueeView>(R.id.tv_top).startWithList(topList)
            requireView().findViewById<ShadowLayout>(R.id.rl_top).setVisibleOrGone(true)
        } ?: requireView().findViewById<ShadowLayout>(R.id.rl_top).setVisibleOrGone(false)

        // The topic row is shown only when the game has topics.
        mTopInfo?.topics?.takeIf { it.isNotEmpty() }?.let {
            mTopicAdapter.setNewData(mTopInfo?.topics)
            requireView().findViewById<RelativeLayout>(R.id.rl_topic).setVisibleOrGone(true)
        } ?: requireView().findViewById<RelativeLayout>(R.id.rl_topic).setVisibleOrGone(false)

    }

    override fun onStart() {
        super.onStart()
        // The marquee runs only between onStart and onStop.
        requireView().findViewById<CustomMarqueeView>(R.id.tv_top).startFlipping()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<CustomMarqueeView>(R.id.tv_top).stopFlipping()
    }

    /**
     * Shows at most five avatars; with 8 URLs only the first 5 are added. Earlier avatars are
     * removed first, so rebinding does not stack them.
     */
    fun initPraises(urls: List<String>) {
        val mInflater = LayoutInflater.from(activity)
        requireView().findViewById<PileLayout>(R.id.pileLayout).removeAllViews()
        for (i in 0 until Math.min(urls.size, 5)) {
            val iv_praise_avatar = mInflater.inflate(R.layout.item_praise, requireView().findViewById<PileLayout>(R.id.pileLayout), false) as RoundedImageView

            // A default avatar is used as the placeholder while each image loads.
            ImageLoad.displayImage(activity!!, urls[i], R.mipmap.common_default_avatar, iv_praise_avatar)
            requireView().findViewById<PileLayout>(R.id.pileLayout).addView(iv_praise_avatar)
        }
    }

    /**
     * Builds one fragment per tab and a parallel tab list. A tab that matches no branch is skipped
     * in both lists, so index i of communityNaveList always belongs to index i of mFragments.
     */
    private fun initFragment(navTitle: List<NavigationCommunityEntity.TabsBean>) {
        mFragments.clear()
        //本地 含具体游戏的选项卡
        val tabs: ArrayList<NavigationCommunityEntity.TabsBean> = ArrayList()
        var i = 0
        val len = navTitle.size
        while (i < len) {
            // A fresh map for each tab, so each fragment receives its own game and tab attributes.
            gioMap = HashMap()
            gioMap["game_type"] = currentNavBean?.name.orEmpty()
            gioMap["Tab"] = navTitle[i].title
            when {
                // The fixed first tab always becomes a post list with its flag set to false.
                i == 0 -> {
                    tabs.add(navTitle[i])
                    mFragments.add(CommunityGameFollowListFragment.newInstance(currentNavBean?.id, navTitle[i], false, gioMap))
                }
                // Link type "0" marks native tabs, chosen by link code; "follow" is the only list
                // created with the flag set to true, and tools and rankings use chooseNavId.
                navTitle[i].link.type == "0" -> {
                    when (navTitle[i].link.params.code) {
                        "posts_template", "activity", "hot", "handpick" -> {
                            tabs.add(navTitle[i])
                            mFragments.add(CommunityGameFollowListFragment.newInstance(currentNavBean?.id, navTitle[i], false, gioMap))
                        }
                        "follow" -> {
                            tabs.add(navTitle[i])
                            mFragments.add(CommunityGameFollowListFragment.newInstance(currentNavBean?.id, navTitle[i], true, gioMap))
                        }
                        "tool" -> {
                            tabs.add(navTitle[i])
                            mFragments.add(CommunityToolsListFragment.newInstance(chooseNavId, gioMap))
                        }
                        "leaderboard" -> {
                            tabs.add(navTitle[i])
                            mFragments.add(CommunityRankListFragment.newInstance(chooseNavId))
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    tabs.add(navTitle[i])
                    val url = Uri.parse(navTitle[i].link.params.url).buildUpon().appendQueryParameter("inTab", "true").toString()
                    mFragments.add(CommunityWebViewFragment.newInstance(url, gioMap))
                }
            }
            i++
        }
        communityNaveList = tabs
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        // A new navigator on every rebuild; the indicator binding from onInitView passes pager
        // events on to it.
        val commonNavigator = CommonNavigator(activity!!)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return communityNaveList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = communityNaveList[index].title
                simplePagerTitleView.typeface = Typeface.create("PingFang-SC-Medium", Typeface.NORMAL)
                // Normal and selected title colors are both white, so only the line indicator
                // marks the current tab.
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.white_color)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white_color)
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // A 2dp white line under the selected title.
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(context, R.color.white_color))
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        // A new adapter over the rebuilt fragments and tabs replaces the previous one.
        adapter = CommunityPagerAdapter(childFragmentManager, mFragments, communityNaveList)
        requireView().findViewById<ViewPager>(R.id.vpCommunityList).adapter = adapter
        // Keeps every tab's fragment alive, so the refresh gating in the offset listener reaches
        // each page that has been added.
        requireView().findViewById<ViewPager>(R.id.vpCommunityList).offscreenPageLimit = communityNaveList.size
        pageChangeListener?.let { requireView().findViewById<ViewPager>(R.id.vpCommunityList).removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the selected tab for the publish sheet. The publish and go-to-top buttons
            // appear only while the current page is a post-list fragment.
            override fun onPageSelected(position: Int) {
                chooseTabBean = communityNaveList[position]
                chooseTabTitle = communityNaveList[position].title
                requireView().findViewById<LinearLayout>(R.id.ll_game_detail_btn).setVisibleOrGone(mFragments[requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem] is CommunityGameFollowListFragment)
            }

        }.also { requireView().findViewById<ViewPager>(R.id.vpCommunityList).addOnPageChangeListener(it) }
        // After a rebuild, the first tab matching the previous title or tab id is reselected
        // without animation; for example, a user on a tab titled "hot" lands on the new game's
        // "hot" tab, wherever its index.
        if (!TextUtils.isEmpty(chooseTabTitle) || !TextUtils.isEmpty(chooseTabId)) {
            for (i in communityNaveList.indices) {
                if (communityNaveList[i].title == chooseTabTitle || communityNaveList[i].tab_id == chooseTabId) {
                    requireView().findViewById<ViewPager>(R.id.vpCommunityList).setCurrentItem(i, false)
                    requireView().findViewById<LinearLayout>(R.id.ll_game_detail_btn).setVisibleOrGone(mFragments[requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem] is CommunityGameFollowListFragment)
                    return
                }
            }
        }
        // Fallback to the first tab; index 0 always exists and is always a post list, so the
        // buttons are shown.
        chooseTabBean = communityNaveList[0]
        chooseTabTitle = communityNaveList[0].title
        requireView().findViewById<LinearLayout>(R.id.ll_game_detail_btn).setVisibleOrGone(true)
    }

    /**
     * 显示切换游戏的popupwindow
     *
     * @param v
     */
    private fun showChangeGamePopupwindow(v: View) {
        // The dialog, its adapter and the select listener are created once; later opens only show
        // it again.
        if (mDialog == null) {
            mDialog = VDialog.Builder(activity)
                .style(R.style.ActionSheetDialogsStyle)
                .gravity(Gravity.BOTTOM)
                .inflateLayoutViewId(R.layout.dialog_choose_game)
                .build()
            mDialog!!.show()
            val layoutManager = LinearLayoutManager(context)
            chooseGameAdapter = CommunityChooseGameAdapter()
            mDialog!!.findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
            mDialog!!.findViewById<RecyclerView>(R.id.rv).adapter = chooseGameAdapter
            chooseGameAdapter!!.setOnItemSelectListener(object : CommunityChooseGameAdapter.OnItemSelectListener {
                override fun onItemSelect(item: NavigationBean, oldPosition: Int) {
                    val communityNavigationBean = CommunityNavigationBean()
                    // The new id is stored before the requests, so the tab, header and ad requests
                    // that follow all use the new game.
                    communityNavigationBean.navi_id = item.id
                    currentNavBean = item
                    chooseNavId = item.id
                    this@CommunityMainFragment.oldPostion = oldPosition
                    vm.getCommunityNavigation(chooseNavId)
                    vm.getTop(chooseNavId)
                    // Paired with dismissLoading in the tab-list observer.
                    showLoading()
                    mDialog!!.dismiss()
                    // Stopped here; bindHeader restarts it with the new game's pinned titles.
                    requireView().findViewById<CustomMarqueeView>(R.id.tv_top).stopFlipping()
                }
            })
            // Subscribed inside the one-time block, so the cancel handler is added only once.
            addSubscription(mDialog!!.findViewById<TextView>(R.id.tv_cancel).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { mDialog!!.dismiss() })
        } else {
            mDialog!!.show()
        }
        // Runs on every open, so the highlight follows the latest list and the stored selection.
        chooseGameAdapter!!.setNewData(navigationList, oldPostion)
    }

    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        // The access token is read from the fixed shared preferences; the empty string is the
        // default when none is stored.
        val token: String? = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommunityModel.doForbiddenWords(token)
            .subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
                override fun onSuccess(data: DataEntity<UserJinYanBean>?) {
                    data?.let {
                        it.data?.let {
                            // A muted user gets a notice instead of the publish sheet; a non-empty
                            // region_id adds a link to that region's rules.
                            if (it.isMuted) {
                                if (!TextUtils.isEmpty(it.region_id)) { //地方社管
                                    val context = activity!!
                                    val spanned = Html.fromHtml(String.format(activity!!.resources.getString(R.string.go_to_rule), it.msg, "点此查看版规"))
                                    showForbiddenWordsDialog(context, spanned, true, it.region_id)
                                } else {
                                    val context = activity!!
                                    val spanned = Html.fromHtml(String.format(activity!!.resources.getString(R.string.go_to_rule2), it.msg))
                                    showForbiddenWordsDialog(context, spanned, false, "")
                                }
                            } else {
                                // A user who is not muted goes straight to the publish sheet for
                                // the current game.
                                showSheetDialog(chooseNavId)
                            }
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // A failed check does not block publishing; the sheet opens anyway.
                    showSheetDialog(chooseNavId)
                }

            }))
    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    @SuppressLint("SetTextI18n")
    private fun showSheetDialog(regionId: String) {
        // A new view and dialog are built on every call.
        val view = View.inflate(Utils.app, R.layout.bottom_sheet_dialog_publish, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_item_close)
        val rlTop = view.findViewById<LinearLayout>(R.id.rl_top)
        val rlBottom = view.findViewById<LinearLayout>(R.id.rl_bottom)
        rlTop.setOnClickListener {
            // The tab's nav_id is passed only when the current tab is a posts_template tab; for
            // any other tab an empty string goes to the image publisher.
            if (chooseTabBean.link?.params?.code == "posts_template") {
                CommunityImgPublishActivity.startActivity(activity!!, regionId, chooseTabBean?.link?.params?.nav_id, "postList")
            } else {
                CommunityImgPublishActivity.startActivity(activity!!, regionId, "", "postList")
            }
            bottomSheetDialog!!.dismiss()
        }
        rlBottom.setOnClickListener {
            // Same rule as the image option, applied to the video publisher.
            if (chooseTabBean.link?.params?.code == "posts_template") {
                CommunityPublishVideoActivity.startActivity(activity!!, regionId, chooseTabBean?.link?.params?.nav_id, "postList")
            } else {
                CommunityPublishVideoActivity.startActivity(activity!!, regionId, "", "postList")
            }
            bottomSheetDialog!!.dismiss()
        }
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.dialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)
        ivClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
        // The parent is the sheet container that holds the BottomSheetBehavior; it exists only
        // after setContentView.
        val parent = view.parent as View
        val dialogBehavior: BottomSheetBehavior<*>
        dialogBehavior = BottomSheetBehavior.from<View>(parent)

        // 完全展开的关键 START
        dialogBehavior.peekHeight = Utils.app.resources.displayMetrics.heightPixels
        dialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet away dismisses the dialog and moves the behavior back to
                // collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog!!.dismiss()
                    dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        bottomSheetDialog?.show()
    }

    private fun showDoUnFollowDialog() {
        val vDialog = VDialog.Builder(context)
            .subTitle("确定要取消关注该社区吗？")
            .widthPadding(41.dp2px)
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // Only the main button unfollows; cancel does nothing.
                    vm.doRegionUnFollow(1, chooseNavId)
                }
            }).cancelButton("取消")
            .onCancelClick(VDialog.OnCancelButtonListener { })
            .build()
        vDialog?.show()
    }

    private fun scrollToTop() {
        // Only post-list tabs can scroll their list back to the top; the app bar is expanded in
        // every case.
        if (mFragments[requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem] is CommunityGameFollowListFragment) {
            (mFragments[requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem] as CommunityGameFollowListFragment).scrollToTop()
        }
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(true)
    }

    override fun registerEvent() {
        // After login, the current game's tabs and header are requested again, since follow state
        // and tab content can depend on the user; with no game id the full list is loaded instead.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            if (!TextUtils.isEmpty(chooseNavId)) {
                mStatusManager.showSuccessLayout()
                vm.getCommunityNavigation(chooseNavId)
                vm.getTop(chooseNavId)
            } else {
                vm.getCommunityNavigation()
            }
        })

        // List fragments post this event to show or hide the go-to-top button.
        addRxBusEvent(ShowGoTopIconEvent::class.java, Consumer { event ->
            if (event.isShowGoTop) {
                requireView().findViewById<ImageView>(R.id.game_detail_btn_goto_top).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.game_detail_btn_goto_top).visibility = View.GONE
            }
        })
    }

    override fun getContentResource(): Int = R.layout.community_fragment_main

}
