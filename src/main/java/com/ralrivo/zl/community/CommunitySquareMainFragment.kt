/*
 * Runs the community square screen: a collapsing header with an image banner, a flipping row of
 * text banners and a horizontal game list, above a tabbed pager of post lists. It also runs two
 * bottom sheets, one for reordering games and one for choosing a post type and region before
 * opening a publish screen. onInitView wires the header, buttons and both dialogs, and onInitData
 * starts the view-model loads and observes their results. The observers write into adapters and
 * dialogs that onInitView creates, so that setup has to come first. navigationList is the shared
 * game list: it feeds all three game adapters, the ObjectBox GameTypeBean store and the saved
 * order, while publishRegionId carries the chosen region between the cache preferences and the
 * publish sheet.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.GameTypeBean_
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.CommunitySquareTabBean
import com.ralrivo.zl.base.model.CommunitySquareTopBannerBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.RefreshCommunitySquareTopInfo
import com.ralrivo.zl.base.model.ShowGoTopIconEvent
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.helper.SimpleItemTouchHelperCallback
import com.ralrivo.zl.base.widgets.marqueeview.CustomMarqueeView
import com.ralrivo.zl.community.adapter.CommunitySquareHeaderAdapter
import com.ralrivo.zl.community.adapter.CommunitySquarePagerAdapter
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.vm.CommunitySquareVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.team.CommunityPublishPickGameAdapter
import com.ralrivo.zl.mine.adapter.OnStartDragListener
import com.ralrivo.zl.mine.adapter.RecyclerDragCommunityListAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue

import kotlinx.android.synthetic.main.bottom_sheet_dialog_pick_publish.*
import kotlinx.android.synthetic.main.community_fragment_square_main.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CommunitySquareMainFragment : BaseFragment() {

    /**
     * Fraction of the app bar that is collapsed, from 0 to 1, updated by the offset listener;
     * onSupportVisible reads it to choose the status-bar font colour.
     */
    private var mAlpha: Float = 0f
    /**
     * Latest banner response; stays null until the first successful load, and the click handlers
     * for the logo and the text banners read it.
     */
    private var mTopInfo: CommunitySquareTopBannerBean? = null
    /**
     * Titles fed to the marquee, rebuilt in bindHeader in the same order as text_banners so that a
     * clicked position maps back to its banner.
     */
    private val topList = mutableListOf<String>()
    lateinit var adapter: CommunitySquarePagerAdapter
    private var commonNavigator: CommonNavigator? = null
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    /**
     * Tab definitions; mFragments holds one page per entry in the same order, and the navigator
     * reads its size for the title count.
     */
    private var communityNaveList = arrayListOf<CommunitySquareTabBean>()
    /**
     * Favorites followed by the other games; the same list is handed to the header, sort and
     * publish adapters, and sortGame sends its ids in this order.
     */
    private var navigationList = mutableListOf<NavigationBean>()
    /**
     * Pages of the pager, each cast to CommunitySquareListFragment by the offset listener and by
     * scrollToTop.
     */
    private var mFragments = arrayListOf<Fragment>()
    /**
     * Created on first access and scoped to this fragment, so it keeps its LiveData across view
     * rebuilds of the same fragment.
     */
    val vm: CommunitySquareVM by lazy { ViewModelProviders.of(this).get(CommunitySquareVM::class.java) }
    /**
     * Region chosen for publishing; seeded from the cache preferences, changed by the region
     * picker and written back when Next is pressed.
     */
    private var publishRegionId: String = ""
    /**
     * Set to "image" or "video" by the publish tiles; while it is still empty, Next launches
     * nothing but still closes the sheet.
     */
    private var publishType: String = ""

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Posted to the decor view so it runs after the views are attached. It pads the tab bar by
        // the status-bar height and sizes the logo as width*177/360; a 1080 px wide screen gives
        // 1080*177/360 = 531 px.
        activity!!.window.decorView.post {
            rl_tab.setPadding(0, BaseApplication.getStatusBarHeight(), 0, 0)
            val params = iv_logo.layoutParams
            params.height = Utils.getApp().resources.displayMetrics.widthPixels * (180 - 3) / 360
        }
        // Each time the app bar moves, this works out the collapse ratio, for example offset -300
        // with a range of 600 gives 0.5, and then restyles the status bar and tab bar.
        appbar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            /**记录比例，,用于改变规定范围内的状态栏以及导航栏透明度**/
            mAlpha = Math.abs(verticalOffset).toFloat() / scrollRange
            Logger.d("verticalOffset = $verticalOffset mAlpha = $mAlpha")
            verticalOffset.absoluteValue.let {
                // The full-collapse case is checked first because it would also pass the 100dp
                // test. Fully collapsed gives a white bar, past 100dp gives grey with dark icons,
                // and anything less gives grey with light icons.
                when {
                    it >= scrollRange -> {
                        ImmersionBar.with(activity!!).statusBarDarkFont(true, 0.2f).init()
                        rl_tab.setBackgroundResource(R.color.white)

                    }
                    it > 100.dp2px -> {
                        ImmersionBar.with(activity!!).statusBarDarkFont(true, 0.2f).init()
                        rl_tab.setBackgroundResource(R.color.color_f2f2f2)
                    }
                    else -> {
                        ImmersionBar.with(activity!!).statusBarDarkFont(false, 0.2f).init()
                        rl_tab.setBackgroundResource(R.color.color_f2f2f2)
                    }

                }
            }
            // Only attached pages are told about the scroll. Refresh is enabled only while the app
            // bar is fully expanded (offset 0), and the second argument reports full collapse.
            if (mFragments.isNotEmpty() && activity != null && vpCommunityList != null) {
                for (fragment in mFragments) {
                    if (fragment.isAdded) {
                        (fragment as CommunitySquareListFragment).setEnableRefresh(verticalOffset >= 0, verticalOffset.absoluteValue >= scrollRange)
                    }
                }
            }
        })
        // Bound once: each reload sets a new navigator on the same indicator, which passes the
        // pager's events on to it.
        ViewPagerHelper.bind(magicIndicator, vpCommunityList)
        // The last used region is restored before navigation data arrives, so the mData observer
        // can preselect it in the publish picker.
        val regionId = SPFactory.getCacheSp().getString("pk_community_publish_regionid", "")
        publishRegionId = regionId
        initTopAdapter()
        initCardManagerDialog()
        initPublishDialog()
        // throttleFirst ignores any further taps within one second of a handled tap.
        game_detail_btn_goto_top.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            scrollToTop()
        }.let { addSubscription(it) }
        // A logged-in user first goes through the mute check, which decides whether the publish
        // sheet opens; otherwise the login flow starts.
        game_detail_btn_publish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isLogin()) {
                isForbiddenWords()
            } else {
               login(activity!!, null)
            }
        }.let { addSubscription(it) }
        // Opens the sort sheet, first resetting hasSort so that the Sure button's check starts
        // false each time the sheet opens.
        ivMore.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val login = isLogin()
                if (login) {
                    cardAdapter.hasSort = false
                    this.bottomSheetDialog?.show()
                } else if (!login) {
                    login(activity!!, null)
                }
            }.let { addSubscription(it) }
    }

    private fun initTopAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) //创建布局管理
        rv_top_game.layoutManager = layoutManager
        communityGameHeaderAdapter = CommunitySquareHeaderAdapter()
        rv_top_game.adapter = communityGameHeaderAdapter
        tv_top.setOnItemClickListener(object :CustomMarqueeView.OnItemClickListener{
            override fun onItemClick(position: Int, textView: TextView?) {
                // The position indexes text_banners directly; this matches because the marquee
                // list is built from that same list in bindHeader.
                val textBannersBean = mTopInfo?.text_banners!!.get(position)
                InsideLinkUtils.parseIntent(activity!!, textBannersBean.link)
            }
        })
        // Does nothing until a banner response with an image_banner has arrived.
        iv_logo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mTopInfo?.image_banner?.let {
                InsideLinkUtils.parseIntent(activity!!, it.link)
            }
        }.let {
            addSubscription(it)
        }
    }

    /**
     * Requests the banner and the tab list here; the navigation data is requested in
     * onSupportVisible instead, so it reloads each time the screen becomes visible.
     */
    override fun onInitData() {
        vm.getCommunitySquareBannerInfo()
        vm.getCommunitySquareTabList()
        // Rebuilds navigationList and upserts each game into ObjectBox, keyed by game_name. An
        // existing record gets its region_id refreshed, and a new one is created only when no
        // record with that name exists. A game whose id matches the saved publish region is marked
        // chosen, preselected in the picker, and enables Next. On failure the previous list stays.
        vm.mData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    navigationList.clear()
                    it.data?.favorites?.let {
                        if (it.isNotEmpty()) navigationList.addAll(it)
                    }
                    it.data?.others?.let {
                        if (it.isNotEmpty()) navigationList.addAll(it)
                    }
                    val box: Box<GameTypeBean> = BaseApplication.boxStore.boxFor(GameTypeBean::class.java)
                    for (position in 0 until navigationList.size) {
                        var gameTypeBean =
                            box.query().equal(GameTypeBean_.game_name, navigationList[position].name).build().findFirst()
                        if (gameTypeBean == null) {
                            gameTypeBean = GameTypeBean()
                        }
                        gameTypeBean.region_id = navigationList[position].id
                        gameTypeBean.game_name = navigationList[position].name
                        box.put(gameTypeBean)
                        if (publishRegionId == navigationList[position].id) {
                            navigationList[position].isChoosed = true
                            publishCardAdapter.setPreSelectedPosition(position)
                            bottomPublishDialog.tv_next.isEnabled = true
                        }
                    }
                    communityGameHeaderAdapter.setNewData(navigationList)
                    cardAdapter.setNewData(navigationList)
                    publishCardAdapter.setNewData(navigationList)
                }
                is LoadFailStatus -> {

                }
            }
        })
        // A successful response replaces the tabs. On failure three fixed tabs are used
        // (RECOMMEND, RECENT, FOLLOW). Either way initFragment rebuilds the pages and indicator.
        vm.communityTabList.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    communityNaveList.clear()
                    communityNaveList.addAll(it.data!!)
                    initFragment()
                }
                is LoadFailStatus -> {
                    communityNaveList.clear()
                    val recommend = CommunitySquareTabBean().apply {
                        code = "RECOMMEND"
                        name = "推荐"
                    }
                    val latest = CommunitySquareTabBean().apply {
                        code = "RECENT"
                        name = "最新"
                    }
                    val follow = CommunitySquareTabBean().apply {
                        code = "FOLLOW"
                        name = "关注"
                    }
                    communityNaveList.add(recommend)
                    communityNaveList.add(latest)
                    communityNaveList.add(follow)
                    initFragment()
                }
            }
        })
        // Stores the banner data and redraws the header; on failure the header keeps its earlier
        // content.
        vm.communitySquareTopInfo.observe(this, Observer { dc->
                when (dc) {
                    is SuccessCase -> {
                        mTopInfo = dc.data
                        bindHeader()
                    }
                    is FailCase -> {
                    }
                }
        })

        // Result of saving the game order: success shows a toast and closes the sort sheet, and
        // failure shows the server message.
        vm.mSaveCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("保存成功")
                    bottomSheetDialog!!.dismiss()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }

    private fun bindHeader() {
        // A null image URL leaves the default logo placeholder for ImageLoad to display.
        val imageUrl = mTopInfo?.image_banner?.image
        ImageLoad.displayImage(activity!!, imageUrl, R.mipmap.common_default_logo_light, iv_logo)

        // Flipping is stopped before the titles are rebuilt and restarted with the new list; with
        // no text banners the whole row is hidden.
        if (!mTopInfo?.text_banners.isNullOrEmpty()) {
            topList.clear()
            tv_top.stopFlipping()
            mTopInfo?.text_banners
                ?.forEach {
                    topList.add(it.title)
                }
            tv_top.startWithList(topList)
            rl_top.setVisibleOrGone(true)
        } else {
            rl_top.setVisibleOrGone(false)
        }
    }

    /**
     * The marquee flips only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        tv_top.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        tv_top.stopFlipping()
    }


    /**
     * Builds new page instances on every call, one per tab code, and then rebuilds the indicator
     * and the pager on them.
     */
    private fun initFragment() {
        mFragments.clear()
        for (i in 0 until communityNaveList.size) {
            mFragments.add(CommunitySquareListFragment.newInstance(communityNaveList[i].code))
        }
        initMagicIndicator()
    }

    /**
     * Each call creates a new navigator and pager adapter; the indicator stays bound to the pager
     * from onInitView. Tapping a title selects its page, and getIndicator returns null, so no
     * underline is drawn.
     */
    private fun initMagicIndicator() {

        commonNavigator = CommonNavigator(activity!!)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = communityNaveList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = communityNaveList[index].name
                titleView.setOnClickListener { vpCommunityList.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        commonNavigator?.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        adapter = CommunitySquarePagerAdapter(childFragmentManager, mFragments, communityNaveList)
        vpCommunityList.adapter = adapter
        // Keeping every tab offscreen means all pages stay attached, so the offset listener's
        // isAdded check reaches each of them.
        vpCommunityList.offscreenPageLimit = communityNaveList.size
        vpCommunityList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * mFragments matches the pager order, so currentItem picks the visible list, which is scrolled
     * up while the app bar expands.
     */
    private fun scrollToTop() {
        (mFragments[vpCommunityList.currentItem] as CommunitySquareListFragment).scrollToTop()
        appbar_layout.setExpanded(true)
    }

    private lateinit var publishCardAdapter: CommunityPublishPickGameAdapter
    private lateinit var cardAdapter: RecyclerDragCommunityListAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var bottomPublishDialog: BottomSheetDialog

    private lateinit var mItemTouchHelper: ItemTouchHelper
    private lateinit var communityGameHeaderAdapter: CommunitySquareHeaderAdapter

    /**
     * Builds the game-sort sheet once. It peeks at screen height minus 80dp, for example 2340 −
     * 240 = 2100 px at density 3.
     */
    private fun initCardManagerDialog() {
        //最底部弹出框
        val view = View.inflate(activity!!, R.layout.card_manager_sort, null)
        val rv_manager_sort = view.findViewById<RecyclerView>(R.id.rv_manager_sort)

        val cancel = view.findViewById<TextView>(R.id.cancel)
        val sure = view.findViewById<TextView>(R.id.sure)
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.replyDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mParent = view.parent as View
        val dialogBehavior = BottomSheetBehavior.from(mParent)
        dialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels - 80.dp2px
        // When swiped away, the sheet is dismissed and put back to collapsed, so the next show
        // opens at peek height instead of staying hidden.
        dialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog!!.dismiss()
                    dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // The adapter's drag handle calls back here. mItemTouchHelper is assigned a few lines
        // later in this method, before any drag can start.
        cardAdapter = RecyclerDragCommunityListAdapter(activity!!,
            object : OnStartDragListener {
                override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                    mItemTouchHelper.startDrag(viewHolder)
                }
            })
        rv_manager_sort.setHasFixedSize(true)
        rv_manager_sort.adapter = cardAdapter
        rv_manager_sort.layoutManager = LinearLayoutManager(activity)
        rv_manager_sort.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
            .size(0.58.dp2px)
            .colorResId(R.color.color_eeefef)
            .margin(17.4.dp2px, 0)
            .build())

        // Drag-and-drop on the list goes through SimpleItemTouchHelperCallback to cardAdapter.
        mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(cardAdapter))
        mItemTouchHelper.attachToRecyclerView(rv_manager_sort)

        cancel.setOnClickListener { bottomSheetDialog!!.dismiss() }
        // Saves only when the adapter reports that a reorder happened; otherwise it just closes
        // the sheet.
        sure.setOnClickListener {
            //保存数据
            if (cardAdapter.hasSort) {
                sortGame()
            } else {
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * Two-step publish sheet: first pick image or video, then pick a region. Dismissing resets it
     * to the first step with the original title, so each opening starts over.
     */
    private fun initPublishDialog() {
        //最底部弹出框
        val view = View.inflate(Utils.getApp(), R.layout.bottom_sheet_dialog_pick_publish, null)
        bottomPublishDialog = BottomSheetDialog(activity!!, R.style.replyDialog)
        bottomPublishDialog.setContentView(view)
        bottomPublishDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        bottomPublishDialog.iv_close.setOnClickListener {
            bottomPublishDialog.dismiss()
        }
        bottomPublishDialog.setOnDismissListener {
            bottomPublishDialog.ll_publish.setVisibleOrGone(true)
            bottomPublishDialog.ll_pick_region.setVisibleOrGone(false)
            bottomPublishDialog.tv_title.text = "发帖"
        }
        val mParent = view.parent as View
        val dialogBehavior = BottomSheetBehavior.from(mParent)
        // Peek height is the full screen height, so the sheet opens fully expanded.
        dialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        dialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomPublishDialog.dismiss()
                    dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        publishCardAdapter = CommunityPublishPickGameAdapter()
        (bottomPublishDialog.rv_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bottomPublishDialog.rv_list.setHasFixedSize(true)
        bottomPublishDialog.rv_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        bottomPublishDialog.rv_list.adapter = publishCardAdapter
        // Picking a game records its id as the publish region and enables Next.
        publishCardAdapter.setOnItemSelectListener(object : CommunityPublishPickGameAdapter.OnItemSelectListener {
            override fun onItemSelect(item: NavigationBean) {
                this@CommunitySquareMainFragment.publishRegionId = item.id
                bottomPublishDialog.tv_next.isEnabled = true
            }
        })
        // Each type tile records publishType and switches the sheet to the region step.
        bottomPublishDialog.layout_publish_image.setOnClickListener {
            bottomPublishDialog.ll_publish.setVisibleOrGone(false)
            bottomPublishDialog.ll_pick_region.setVisibleOrGone(true)
            bottomPublishDialog.tv_title.text = "选择帖子分区"
            this@CommunitySquareMainFragment.publishType = "image"
        }
        bottomPublishDialog.layout_publish_video.setOnClickListener {
            bottomPublishDialog.ll_publish.setVisibleOrGone(false)
            bottomPublishDialog.ll_pick_region.setVisibleOrGone(true)
            bottomPublishDialog.tv_title.text = "选择帖子分区"
            this@CommunitySquareMainFragment.publishType = "video"
        }
        // Saves the region for next time, opens the editor that matches publishType, then closes
        // the sheet.
        bottomPublishDialog.tv_next.setOnClickListener {
            val editor = SPFactory.getCacheSp().edit()
            editor.putString("pk_community_publish_regionid", publishRegionId)
            editor.apply()
            when (publishType) {
                "image" -> {
                    CommunityImgPublishActivity.startActivity(activity!!, this@CommunitySquareMainFragment.publishRegionId, "", "postList")
                }
                "video" -> {
                    CommunityPublishVideoActivity.startActivity(activity!!, this@CommunitySquareMainFragment.publishRegionId, "", "postList")
                }
            }
           bottomPublishDialog.dismiss()
        }
    }

    /**
     * 保存数据
     */
    private fun sortGame() {
        // Sends the ids in navigationList's current order with navigation_pos 1; an empty list
        // sends an empty order. The result comes back through mSaveCase.
        val favoriteEntity = FavoriteEntity()
        favoriteEntity.navigation_pos = 1
        val list: MutableList<String> = mutableListOf()
        if (navigationList.size > 0) {
            for (i in 0 until navigationList.size) {
                list.add(navigationList[i].id)
            }
        }
        favoriteEntity.list = list
        vm.sortNavigation(favoriteEntity)
    }

    /**
     * Game-menu, login and top-info events all reload the banner, and ShowGoTopIconEvent shows or
     * hides the go-to-top button.
     */
    override fun registerEvent() {
        addRxBusEvent(GameMenuEvent::class.java, Consumer {
            vm.getCommunitySquareBannerInfo()
        })

        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.getCommunitySquareBannerInfo()
        })

        addRxBusEvent(RefreshCommunitySquareTopInfo::class.java, Consumer {
            vm.getCommunitySquareBannerInfo()
        })

        addRxBusEvent(ShowGoTopIconEvent::class.java, Consumer {
            if (it.isShowGoTop) {
                requireView().findViewById<ImageView>(R.id.game_detail_btn_goto_top).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.game_detail_btn_goto_top).visibility = View.GONE
            }
        })
    }

    /**
     * 判断是否禁言
     */
    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        // Asks the server, with the stored access token, whether the user is muted. A muted user
        // with a region_id gets a dialog with a rule link for that region, a muted user without
        // one gets a dialog without a link, and anyone else gets the publish sheet. A response
        // with null data does nothing, and a request failure still opens the sheet. isAdded guards
        // against a fragment that was detached while the request was in flight.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.doForbiddenWords(token).subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
            override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                if (!isAdded) return
                if (t?.data != null) {
                    t.data?.let {
                        if (it.isMuted) {
                            if (!TextUtils.isEmpty(it.region_id)) {
                                showForbiddenWordsDialog(activity!!, Html.fromHtml(java.lang.String.format(activity!!.resources.getString(R.string.go_to_rule), it.msg, "点此查看版规")), true, it.region_id)
                            } else {
                                showForbiddenWordsDialog(activity!!, Html.fromHtml(java.lang.String.format(activity!!.resources.getString(R.string.go_to_rule2), it.msg)), false, "")
                            }
                        } else {
                            showSheetDialog()
                        }
                    }
                }

            }

            override fun onFail(throwable: ApiException) {
                if (!isAdded) return
                showSheetDialog()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showSheetDialog() {
        // Opens the publish sheet built in initPublishDialog.
        bottomPublishDialog.show()
    }

    /**
     * Makes the status bar transparent and uses a dark font once the header is at least 90%
     * collapsed. It also logs a page view and reloads navigation, which sends mData through its
     * observer again and rewrites the adapters and the ObjectBox records.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        ImmersionBar.with(activity!!)
            .fitsSystemWindows(false)
            .statusBarDarkFont(mAlpha >= 0.9f, 0.2f)
            .statusBarColorInt(Color.argb(0, 0, 0, 0))
            .autoStatusBarDarkModeEnable(true)
            .init()
        val map = HashMap<String, String>()
        map.put("pageName", "广场")
        StatisticsUtils.onEvent(context, "App_ZLDJSY_ZLDJSYYJYMC_YMLL", null, map)
        vm.getCommunityNavigation()
    }

    override fun getContentResource() = R.layout.community_fragment_square_main

    /**
     * Creates the fragment with an empty argument bundle.
     */
    companion object {
        fun newInstance(): CommunitySquareMainFragment {
            val args = Bundle()
            val fragment = CommunitySquareMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
