/*
 * Home screen with one swipeable page per game tab, plus a bottom sheet for reordering those tabs.
 * onInitView sets up the status layout, ties the tab strip to the pager and wires the more button.
 * onInitData asks HomeMainVM for the navigation list, and each success rebuilds navigationList,
 * then the page fragments, the tab strip and the sort dialog, in that order. Retries,
 * GameMenuEvent and LoginEvent all call getNavigation again, so every reload runs through the same
 * mData observer. navigationList and mFragments are shared by reference with the pager adapter, so
 * they are cleared and refilled in place rather than replaced.
 */
package com.ralrivo.zl.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.model.CheckMatchCurrentTab
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.base.model.GetADList
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.base.widgets.helper.SimpleItemTouchHelperCallback
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.home.vm.HomeMainVM
import com.ralrivo.zl.match.adapter.MatchPagerAdapter
import com.ralrivo.zl.mine.adapter.OnStartDragListener
import com.ralrivo.zl.mine.adapter.RecyclerDragHomeListAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

class HomeMainFragment : BaseFragment() {
    /**
     * Created in initCardManagerDialog right after the card adapter whose drag listener calls it,
     * so it is set before the user can start a drag.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    lateinit var mStatusManager: StatusLayoutManager
    private var navigation_pos: Int = 0
    /**
     * Passed to every getNavigation call and written into the FavoriteEntity sent by sortGame, so
     * loading and saving use the same value.
     */
    private val navigationPos = 2
    /**
     * game_id of the last page selected in the pager; stays empty until a selection happens, and
     * is used after a reload to return to the same game's tab.
     */
    private var currentGameId = ""
    /**
     * Kept so initMagicIndicator can remove the previous listener before adding a new one;
     * otherwise each reload would add another, and one page change would log and post several
     * times.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    val vm: HomeMainVM by lazy {
        ViewModelProviders.of(this).get(HomeMainVM::class.java)
    }
    private var dataList: MutableList<DataBean> = mutableListOf()
    private var cardAdapter: RecyclerDragHomeListAdapter? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Entries offered in the sort dialog: navigationList minus any entry whose game_id is "-1";
     * replaced by the adapter's reordered list when the user confirms.
     */
    private var cardList: MutableList<NavigationBean> = mutableListOf()
    /**
     * Favorites first, then others; the same instance is handed to MatchPagerAdapter and read live
     * by the tab-strip adapter, so its index order is the tab order.
     */
    internal var navigationList: MutableList<NavigationBean> = mutableListOf()
    private var favoriteList = arrayListOf<NavigationBean>()
    private var otherList = arrayListOf<NavigationBean>()
    /**
     * One page per navigationList entry, in the same order; the same list object is passed to
     * MatchPagerAdapter.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    lateinit var adapter: MatchPagerAdapter

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment takes all its data from the view model.
         */
        fun newInstance(): HomeMainFragment {
            val fragment = HomeMainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reapplies the white status bar with dark icons and logs the page-view event each time the
     * fragment becomes visible, not only when it is first created.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        // activity!! throws if the fragment is not attached when it becomes visible.
        ImmersionBar.with(activity!!).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(Color.argb(255, 255, 255, 255)).init()
        mutableMapOf<String, Any>().let {
            it["pageName"] = "首页"
            StatisticsUtils.onEvent(context, "App_ZLDJSY_ZLDJSYYJYMC_YMLL", null, it)
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        ImmersionBar.with(activity!!)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(Color.argb(255, 255, 255, 255)).init()
        // Posted to the decor view so it runs after layout. With fitsSystemWindows(false) content
        // is drawn under the status bar, so topTitle is pushed down by the status bar height.
        activity!!.window.decorView.post {
            (requireView().findViewById<RelativeLayout>(R.id.topTitle).layoutParams as
                    ViewGroup.MarginLayoutParams).topMargin = BaseApplication.getStatusBarHeight()
        }
        mutableMapOf<String, Any>().let {
            it["pageName"] = "首页"
            StatisticsUtils.onEvent(context, "App_ZLDJSY_ZLDJSYYJYMC_YMLL", null, it)
        }
        // Must be assigned before any successful load reaches initFragment, which clears and
        // writes this box.
        gameTypeBox = BaseApplication.boxStore.boxFor(GameTypeBean::class.java)
        // Wraps the pager. Only the empty view reacts to a click, by reloading the navigation; the
        // custom and error click handlers do nothing.
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById(R.id.viewPager))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getNavigation(navigationPos, "")
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onErrorChildClick(view: View?) {
                    }
                })
                .build()
        // Bound once: each reload sets a new navigator on the same indicator, which passes the
        // pager's events on to it.
        ViewPagerHelper.bind(
                requireView().findViewById<MagicIndicator>(R.id.magicIndicator),
                requireView().findViewById<ViewPager>(R.id.viewPager)
        )
        val ivMore = requireView().findViewById<ImageView>(R.id.ivMore)
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap opens the dialog once. Logged-in users get bottomSheetDialog, which
        // stays null until a load succeeds, so before that the click does nothing; others are sent
        // to login.
        val disposable = ivMore.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val isLogin = isLogin()
                    if (isLogin) {
                        bottomSheetDialog?.show()
                    } else if (!isLogin) {
                        //未登录
                        login(activity!!,null)
                    }
                }
        addSubscription(disposable)
    }

    /**
     * ObjectBox store of GameTypeBean rows; initFragment wipes it and writes one row per tab on
     * every successful load, so it mirrors the current tab order.
     */
    private lateinit var gameTypeBox: Box<GameTypeBean>
    /**
     * Set by getTitleView to the index of the last title view it built, and by getSwitchIndex to
     * the tab it moves to.
     */
    internal var chooseIndex = 0
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getNavigation(navigationPos, "")
        // Registered once with this fragment as owner; retries, GameMenuEvent and LoginEvent
        // reloads all arrive here.
        vm.mData.observe(this, Observer { data ->
            when (data) {
                is LoadSuccessStatus -> {
                    // Example: favorites [A, B] and others [C] give navigationList [A, B, C]. An
                    // empty or null part adds nothing, and if data.data is null the list ends up
                    // empty.
                    navigationList.also {
                        it.clear()
                        favoriteList.clear()
                        otherList.clear()
                        data.data?.favorites?.let { favorites ->
                            favoriteList.takeIf { favorites.isNotEmpty() }?.also { favoriteList ->
                                favoriteList.addAll(favorites)
                                it.addAll(favoriteList)
                            }
                        }
                        data.data?.others?.let { others ->
                            otherList.takeIf { others.isNotEmpty() }?.also { otherList ->
                                otherList.addAll(others)
                                it.addAll(otherList)
                            }
                        }
                    }
                    // Order matters: initFragment fills mFragments before initMagicIndicator
                    // builds the pager adapter from it, and initCardManagerDialog reads the
                    // finished navigationList.
                    mStatusManager.showSuccessLayout()
                    initFragment(navigationList)
                    initMagicIndicator()
                    initCardManagerDialog()
                    // Runs after initMagicIndicator may have moved the pager back to the previous
                    // game, so the ad request uses the page now shown; the empty check avoids
                    // indexing an empty list.
                    if (navigationList.isNotEmpty())
                    RxBus.getDefault().post(
                            GetADList(
                                    "home",
                                    navigationList[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem].game_id
                            )
                    )
                    // toInt throws NumberFormatException if a game_id is not numeric.
                    for (i in 0 until navigationList.size) {
                        DataBean().also {
                            it.game_type = navigationList[i].game_id.toInt()
                            dataList.add(it)
                        }
                    }
                }
                is LoadFailStatus -> {
                    // A failed load shows the empty view, whose click handler retries.
                    mStatusManager.showEmptyLayout()
                }
                else -> {}
            }
        })
        // Reports the result of a sortGame save: success shows a toast and closes the dialog, and
        // failure shows the server message, which msg!! requires to be non-null.
        vm.mSaveCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("保存成功")
                    bottomSheetDialog!!.dismiss()

                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
    }

    /**
     * Rebuilds the tab strip and pager adapter from navigationList on every load, then picks the
     * tab to show and posts the ad request for it.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navigationList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // Titles are 13 dp, grow to 1.18 times that size when selected and fade between
                // the two colors; tapping one moves the pager to that index.
                simplePagerTitleView.setText(navigationList[index].name)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                simplePagerTitleView.setMaxScale(1.18f)
                simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.color_777777)
                simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.color_111111)
                simplePagerTitleView.setOnClickListener {

                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                chooseIndex = index
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the given width, so the line is 26 dp wide and 3 dp tall with
                // 1.2 dp corners whatever the title length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.2).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_38CFD1))
                return indicator
            }
        }

        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).run {
            navigator = commonNavigator
        }



        // A new adapter is built each reload but shares mFragments and navigationList, so page i
        // is always the fragment for tab i.
        adapter = MatchPagerAdapter(childFragmentManager, mFragments, navigationList)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        pageChangeListener?.let {
            requireView().findViewById<ViewPager>(R.id.viewPager).removeOnPageChangeListener(it)
        }
        pageChangeListener = object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Records the selected game, logs a page view under the tab's name and asks for that
            // game's ads.
            override fun onPageSelected(position: Int) {
                currentGameId = navigationList[position].game_id
                mutableMapOf<String, Any>().let {
                    it["pageName"] = navigationList[position].name
                    StatisticsUtils.onEvent(mContext, "App_ZLDJSSFY_ZLDJSSFYLL_YMLL", null, it)
                }
                RxBus.getDefault().post(GetADList("home", currentGameId))
            }

        }
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener!!)

        // Example: the user was on game_id "7" at index 2; after a reorder puts it at index 0, the
        // pager moves to 0 and the method returns, skipping the first-tab fallback below.
        for (i in 0 until navigationList.size) {
            if (currentGameId == navigationList[i].game_id) {
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = i
                return
            }
        }
        if (navigationList.isEmpty()) return
        // No earlier game matched, so the first tab is logged and its ad request posted here
        // directly.
        mutableMapOf<String, Any>().run {
            this["pageName"] = navigationList[0].name
            StatisticsUtils.onEvent(mContext, "App_ZLDJSSFY_ZLDJSSFYLL_YMLL", null, this)
        }
        RxBus.getDefault().post(GetADList("home", navigationList[0].game_id))
    }

    /**
     * Wipes gameTypeBox, then for each entry stores a GameTypeBean and adds a HomeMainItemFragment
     * built from its id, game_id and name, keeping both in navigationList order.
     */
    private fun initFragment(navTitle: MutableList<NavigationBean>) {
        mFragments.clear()
        gameTypeBox.removeAll()
        for (i in 0 until navTitle.size) {
            val gameTypeBean = GameTypeBean()
            gameTypeBean.game_id = navTitle[i].game_id
            gameTypeBean.game_name = navTitle[i].name
            gameTypeBox.put(gameTypeBean)
            mFragments.add(
                    HomeMainItemFragment.newInstance(
                            navTitle[i].id,
                            navTitle[i].game_id,
                            navTitle[i].name
                    )
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun registerEvent() {
        // Both events reload the navigation; the result is handled by the mData observer in
        // onInitData.
        addRxBusEvent(GameMenuEvent::class.java, Consumer {
            vm.getNavigation(navigationPos, "")
        })

        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.getNavigation(navigationPos, "")
        })

        // Switches tab on a 50 ms timer, then moves to the main thread before touching the pager.
        addRxBusEvent(CheckMatchCurrentTab::class.java, Consumer { tab ->

            addSubscription(Observable.just("")
                    .delay(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        getSwitchIndex(tab.gameId)
                    })
        })
    }

    /**
     * If chooseIndex is below the page count, returns the first index whose numeric game_id equals
     * gameId, or keeps chooseIndex when none matches. Example: game_ids ["3", "5", "9"] and gameId
     * 9 give index 2, while gameId 4 leaves it unchanged. Otherwise it uses the last page,
     * mFragments.size - 1.
     */
    internal fun getSwitchIndex(gameId: Int) {
        chooseIndex = if (chooseIndex < mFragments.size) {
            var mIndex = chooseIndex
            for (i in 0 until navigationList.size) {
                if (navigationList[i].game_id.toInt() == gameId) {
                    mIndex = i
                    break
                }
            }
            mIndex
        } else {
            mFragments.size - 1
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = chooseIndex
    }

    /**
     * Builds a new sort dialog on each load and replaces the bottomSheetDialog reference, so the
     * more button always shows the current tabs.
     */
    private fun initCardManagerDialog() {
        val dialogView = View.inflate(activity, R.layout.card_manager_sort, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        val sure = dialogView.findViewById<TextView>(R.id.sure)
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.replyDialog)
        bottomSheetDialog?.let {
            it.setContentView(dialogView)
            val window = it.window
            window?.setWindowAnimations(R.style.MyDialogAnimation)
            val parent = dialogView.parent as View
            val mDialogBehavior = BottomSheetBehavior.from(parent)
            // Example: if the screen is 1920 px tall and getDp2px(80) returns 240, the sheet peeks
            // at 1680 px.
            mDialogBehavior.peekHeight =
                    Utils.app.resources.displayMetrics.heightPixels - getDp2px(80)
            mDialogBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    // When the sheet is swiped away, the dialog is dismissed and the behavior is
                    // reset to collapsed so it does not stay hidden the next time it is shown.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialog!!.dismiss()
                        mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

            })

            val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(activity)
                    .size(getDp2px(0.58))
                    .colorResId(R.color.color_eeefef).margin(getDp2px(17.4), 0).build()

            cardList.clear()
            for (i in 0 until navigationList.size) {
                // Entries with game_id "-1" are never offered for sorting and are never sent by
                // sortGame.
                if (navigationList[i].game_id != "-1") {
                    cardList.add(navigationList[i])
                }
            }
            cardAdapter =
                    RecyclerDragHomeListAdapter(activity!!, cardList, object : OnStartDragListener {
                        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                            mItemTouchHelper.startDrag(viewHolder)
                        }
                    })
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = cardAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.addItemDecoration(dividerItemDecoration)
            // SimpleItemTouchHelperCallback reports moves to the adapter through
            // ItemTouchHelperAdapter, which is how the adapter tracks the new order.
            val callback = SimpleItemTouchHelperCallback(cardAdapter as ItemTouchHelperAdapter)
            mItemTouchHelper = ItemTouchHelper(callback)
            mItemTouchHelper.attachToRecyclerView(recyclerView)

            cancel.setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
            sure.setOnClickListener {
                // When the adapter reports no reordering, confirm does nothing and the dialog
                // stays open; cancel or a swipe closes it.
                if (cardAdapter!!.hasSort) {
                    cardList = cardAdapter!!.getResultList()
                    sortGame()
                }
            }

        }
    }

    /**
     * Sends the card ids in the order the user chose, tagged with navigationPos, the position the
     * tabs are loaded from.
     */
    private fun sortGame() {
        val favoriteEntity = FavoriteEntity()
        favoriteEntity.navigation_pos = navigationPos
        val list: MutableList<String> = mutableListOf()
        // Ids follow the dialog order: cards [B, A] send [B.id, A.id]. An empty cardList sends an
        // empty list, and the save result arrives through the mSaveCase observer.
        if (cardList.size > 0) {
            for (i in 0 until cardList.size) {
                list.add(cardList[i].id)
            }
        }
        favoriteEntity.list = list
        vm.sortNavigation(favoriteEntity)
    }

    /**
     * The layout must contain topTitle, viewPager, magicIndicator and ivMore, which this fragment
     * looks up by id.
     */
    override fun getContentResource(): Int {
        return R.layout.match_fragment_main
    }


}
