/*
 * Shows one home-page tab for a game: a vertical list of section rows from HomeMainItemVM, an
 * optional two-column grid of recommended matches with level tabs, and a list of upcoming matches.
 * onInitView reads the three arguments, builds the adapters and wires the refresh and
 * status-layout callbacks. onInitData then requests the layout and subscribes to the view model's
 * LiveData streams. Most section streams deliver a Pair whose first value is a row index in
 * homeMainItemListAdapter and whose second value is attached to the MatchMainItemBean at that row.
 * The levels stream fills typeItems and the tabs, and searchMap carries game_id, time_status and
 * level_id into each recommended-match request and load-more.
 */
package com.ralrivo.zl.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AppColorBean
import com.ralrivo.zl.base.db.model.AppColorBean_
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchMainItemBean
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.model.RefreshHomeMatchEvent
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.widgets.FullyLinearLayoutManager
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.component.tab.entity.TabEntity
import com.ralrivo.zl.component.tab.listener.CustomTabEntity
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.home.adapter.HomeComingMatchAdapter
import com.ralrivo.zl.home.adapter.HomeMainItemListAdapter
import com.ralrivo.zl.home.vm.HomeMainItemVM
import com.ralrivo.zl.match.MatchHallActivity
import com.ralrivo.zl.match.adapter.MatchItemAdapter
import com.ralrivo.zl.match.room.MatchBSRoomDetailActivity
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.room.MatchPaoPaoRoomDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_match_item_list.*

class HomeMainItemFragment : BaseFragment() {
    // Wraps srl to switch between the loading, success, error and empty layouts. It is built in
    // onInitView, and onInitData uses it immediately, so onInitView has to run first.
    lateinit var mStatusManager: StatusLayoutManager


    // Id of the selected level tab. It is set to the first level's id when levels load and to the
    // tapped level on each tab select, and is copied into searchMap["level_id"] in both cases.
    internal var levelId = ""
    private var navId = ""
    // Game id from the arguments. The value "-1" hides the match grid and tabs, skips the initial
    // recommended request, and sends load-more to the hot list instead of recommended matches.
    internal var gameId = ""
    private var gameName = ""
    // Level entries behind the tabs, so tab position n maps to typeItems[n]. The list is cleared
    // and refilled on each LoadSuccessStatus from vm.levels.
    internal val typeItems = mutableListOf<ItemBean>()
    // Query parameters for recommended-match requests. game_id and time_status are set once in
    // onInitView, and level_id is overwritten whenever the level changes, so a load-more pages the
    // level that is currently selected.
    internal var searchMap : MutableMap<String, Any> = mutableMapOf()

    companion object {


        // Stores the nav id, game id and game name under the keys that onInitView reads back. A
        // key missing from the bundle becomes an empty string there.
        fun newInstance(nav_id : String, game_id : String, game_name : String): HomeMainItemFragment {
            val fragment =
                HomeMainItemFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", nav_id)
            bundle.putString("arg_param_item_id2", game_id)
            bundle.putString("arg_param_item_id3", game_name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var homeMainItemListAdapter: HomeMainItemListAdapter
    private lateinit var matchItemAdapter : MatchItemAdapter
    // Nullable, but it is created in onInitView, and the click handler and the mNearestList
    // observer dereference it with !!.
    private var comingMatchAdapter : HomeComingMatchAdapter? = null
    // Fetched on first use and scoped to this fragment, so every callback and observer here works
    // with the same HomeMainItemVM instance.
    val vm: HomeMainItemVM by lazy {
        ViewModelProviders.of(this).get(HomeMainItemVM::class.java)
    }




    // The views in this layout (rv, srl, tabLayout, person_community_list, tv_more,
    // matchListLayout, comingMatchLayout) are reached directly through the synthetic import.
    override fun getContentResource(): Int {
        return R.layout.fragment_match_item_list
    }

    // Reads the arguments, seeds searchMap and sets up the three lists and the refresh and status
    // callbacks. The observers in onInitData depend on the adapters and mStatusManager created
    // here.
    override fun onInitView(savedInstanceState: Bundle?) {

        // arguments!! throws if the fragment was created without a bundle, which newInstance
        // always supplies.
        navId = arguments!!.getString("arg_param_item_id") ?: ""
        gameId = arguments!!.getString("arg_param_item_id2") ?: ""
        gameName = arguments!!.getString("arg_param_item_id3") ?: ""
        // time_status starts empty and nothing in this class changes it. Only level_id changes
        // after this point.
        searchMap["game_id"] = gameId
        searchMap["time_status"] = ""
        homeMainItemListAdapter = HomeMainItemListAdapter(gameId, gameName)

        rv.layoutManager = FullyLinearLayoutManager(context)
        rv.adapter = homeMainItemListAdapter

        // For "-1", matchItemAdapter is never assigned, which is why the mHotList empty branch
        // checks isInitialized before using it.
        if (gameId == "-1") {
            matchListLayout.setVisibleOrGone(false)
        } else {
            matchListLayout.setVisibleOrGone(true)
            matchItemAdapter = MatchItemAdapter(gameId)
            // Two columns, with a 10dp gap between them added by the decoration.
            person_community_list.layoutManager = GridLayoutManager(activity, 2)
            val decoration = GridLayoutItemDecoration()
            decoration.setHorizontalMiddleDecoration(10.getDp2px())
            person_community_list.addItemDecoration(decoration)
            person_community_list.adapter = matchItemAdapter

            // The tapped tab indexes typeItems, so this needs the levels observer to have filled
            // typeItems. With an empty list the tap does nothing.
            tv_more.setOnClickListener {
                val item = typeItems.getOrNull(tabLayout.currentTab) ?: return@setOnClickListener
                MatchHallActivity.startActivity(
                    activity!!,
                    gameId, item.id
                )
            }
        }

        // Upcoming matches use a plain vertical list. The layout stays hidden or shown according
        // to the mNearestList result.
        comingMatchAdapter = HomeComingMatchAdapter()
        comingMatchLayout.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        comingMatchLayout.adapter = comingMatchAdapter
        // Rows whose type is not 1 open a web page built from the tournament plan id. Type 1 rows
        // open a native room screen chosen by game_id and pass the league id. For example, game_id
        // "16" opens MatchPaoPaoRoomDetailActivity, while any unlisted or null game_id does
        // nothing.
        comingMatchAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as MatchNearestBean
            if (data.type != 1) {
                // The URL is the H5 tournament base, then "competition/", the plan_id and
                // "/gameroom".
                DynamicHeaderWebViewActivity.startActivity(activity!!,
                    H5URLUtils.getH5TournamentWebUrl() + "competition/" + data.tournament_info.plan_id + "/gameroom", 1)
            } else {
                data.game_id?.let {
                    when(it) {
                        "6" -> {
                            MatchCrRoomDetailActivity.startActivity(activity!!, data.league_info.league_id)
                        }
                        "16" -> {
                            MatchPaoPaoRoomDetailActivity.startActivity(activity!!, data.league_info.league_id)
                        }
                        "14" -> {
                            MatchBSRoomDetailActivity.startActivity(activity!!, data.league_info.league_id)

                        }
                        else -> {

                        }
                    }
                }
            }

        }

        // Tapping the retry control on the error or empty layout re-requests the whole layout with
        // the same ids that onInitData uses.
        mStatusManager = StatusLayoutManager.Builder(srl).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onCustomerChildClick(view: View?) {
                //click custom view
            }

            override fun onErrorChildClick(view: View?) {
                vm.doLayoutData(gameId, navId)
            }

            override fun onEmptyChildClick(view: View?) {
                vm.doLayoutData(gameId, navId)
            }
        }).build()
        // A pull-to-refresh reloads the section data and, when the grid is shown and tabs exist,
        // moves the tab back to the first one. Loading more depends on which list is on screen.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refreshLayoutData()
                if (gameId != "-1") {
                    // The size check stops a refresh before levels arrive from selecting a tab
                    // that does not exist.
                    if (typeItems.size > 0) tabLayout.currentTab = 0
                }
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (gameId != "-1") {
                    // Pages the grid with the current searchMap, so the next page belongs to the
                    // selected level.
                    vm.doRecommendMatchLoadMore(searchMap)
                } else {
                    // With no grid, the bottom of the page is the hot list inside the main list,
                    // so that list is paged instead.
                    vm.doHotLoadMore()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout stays up until mLayoutList reports success or failure.
        mStatusManager.showLoadingLayout()

        // The request goes out before the observers are attached. A LiveData delivers its latest
        // value to an observer once that observer becomes active, so an early result is still
        // received.
        vm.doLayoutData(gameId, navId)
        // On success, a non-empty section list replaces the main adapter's data and ends the pull
        // refresh. A null or empty list leaves the current rows and only shows the success layout.
        // Load failure shows the error layout. The refresh statuses only stop the pull animation.
        vm.mLayoutList.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    val colorBox = BaseApplication.boxStore.boxFor(AppColorBean::class.java)
                    colorBox.query()
                        .equal(AppColorBean_.navi_id, navId)
                        .equal(AppColorBean_.type, "home").build().find()
                    // For non-empty data, the block sets the rows, ends the refresh and returns
                    // from the observer, which skips the second showSuccessLayout. For empty data,
                    // return@run drops through to that call. For null data, the block does not run
                    // at all.
                    status.data?.run {
                        if (isEmpty()) return@run
                        homeMainItemListAdapter.setNewData(this)

                        srl.finishRefresh() ?: return@run
                        return@Observer
                    }
                    mStatusManager.showSuccessLayout()
                }
                is RefreshSuccessStatus -> srl.finishRefresh()
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()

                }
                is RefreshFailStatus -> srl.finishRefresh()
                else -> {

                }
            }
        })
        // Row-update pattern shared by the section streams below. dc.data.first is a row index and
        // dc.data.second goes into that row's MatchMainItemBean, and then only that row is
        // redrawn. The size check drops results for rows that are not in the current list; with 3
        // rows, index 3 is ignored and index 2 is applied.
        vm.mBanner.observe(this, Observer {dc ->
            when(dc) {
                is SuccessCase -> {
                if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                    val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                    bean.setBannerList(dc.data!!.second)
                    homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                }
            }
                is FailCase -> {

                }
                else -> {}
            }
        })

        // Success shows the upcoming list with the Pair's second value, and the index is not used
        // here. Failure hides the whole list.
        vm.mNearestList.observe(this, Observer {dc -> 
            when(dc) {
                is SuccessCase -> {
                    comingMatchLayout.setVisibleOrGone(true)
                    comingMatchAdapter!!.setNewData(dc.data!!.second)
                }
                is FailCase -> {
                    comingMatchLayout.setVisibleOrGone(false)
                }
                else -> {
                    
                }
            }
        })

        // Recommended tools for the row at the given index, following the same row-update pattern.
        vm.mRecommendTools.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setToolsData(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {}
            }
        })

        // Success attaches user match data to its row. Failure redraws every row without changing
        // any bean.
        vm.mUserMatchData.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setMatchDataList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {
                    homeMainItemListAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        })

        // Same as the user match stream: success fills one row's user data bean, and failure
        // redraws the whole list.
        vm.mPersonMatchData.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setBsUserDataBean(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {
                    homeMainItemListAdapter.notifyDataSetChanged()
                }
                else -> {
                    
                }
            }
        })

        vm.mOtherData.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {

                }
                is FailCase -> {

                }
                else -> {
                    
                }
            }
        })

        // Chest list for the row at the given index, following the same row-update pattern.
        vm.mCRChests.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setChestList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {}
            }
        })

        // Rebuilds the tabs from the loaded levels. The isAdded and tabLayout null checks stop
        // this from touching views once the fragment is detached or its view is gone.
        vm.levels.observe(this, Observer { status ->
            if (!isAdded) return@Observer
            when (status) {
                is LoadSuccessStatus -> {
                    if (tabLayout == null) return@Observer
                    typeItems.clear()
                    // If the list is empty, typeItems stays empty and levelId keeps its previous
                    // value, and that value still goes into searchMap below.
                    status.data!!.run {
                        if (size > 0) {
                            typeItems.addAll(this)
                            levelId = typeItems[0].id
                        }
                    }
                    // One tab per level, titled by name and in the same order as typeItems, so tab
                    // positions and typeItems indices line up.
                    val tabList = arrayListOf<CustomTabEntity>()
                    for (index in 0 until typeItems.size) {
                        tabList.add(
                            TabEntity(
                                typeItems[index].name
                            )
                        )
                    }
                    tabLayout.setTabData(tabList)
                    // The listener is installed on each successful load and replaces the previous
                    // one. Selecting a tab stores its level and reloads the grid for that level,
                    // and reselecting does nothing.
                    tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                        override fun onTabReselect(position: Int) {

                        }

                        override fun onTabSelect(position: Int, prePosition: Int) {
                            tabLayout.currentTab = position
                            levelId = typeItems[position].id
                            searchMap["level_id"] = levelId
                            vm.getRecommendMatchList(searchMap)
                        }
                    })
                    // The first level is requested straight away so the grid shows data without a
                    // tap. For "-1" this is skipped because the grid is hidden.
                    searchMap["level_id"] = levelId
                    if (gameId != "-1") vm.getRecommendMatchList(searchMap)
                }
                is LoadEmptyStatus -> {}
                is LoadFailStatus -> {}
                else -> {}
            }
        })
        // Drives the recommended grid. Success and end replace the data. Empty and failure show a
        // fixed-height empty view. The load-more statuses append rows.
        vm.list.observe(this, Observer { status ->
            dismissLoading()
            when (status) {
                is LoadSuccessStatus -> {
                    tv_more.setVisibleOrGone(true)
                    matchItemAdapter.setNewData(status.data)
                    // finishRefresh returns the refresh layout, so the chained
                    // setNoMoreData(false) re-enables the footer after an earlier end-of-data.
                    srl.finishRefresh().setNoMoreData(false)
                    srl.closeHeaderOrFooter()
                }
                is LoadEmptyStatus -> {
                    tv_more.setVisibleOrGone(false)
                    matchItemAdapter.setNewData(null)
                    // Inflated without a parent, so layout params are set by hand. WRAP_CONTENT is
                    // then overwritten with a fixed 300dp height.
                    val emptyView = LayoutInflater.from(activity).inflate(
                        R.layout.layout_home_match_list_empty,
                        null
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.height = 300.getDp2px()
                    emptyView.layoutParams = layoutParams
                    matchItemAdapter.emptyView = emptyView
                }
                is LoadEndStatus -> {
                    tv_more.setVisibleOrGone(true)
                    matchItemAdapter.setNewData(status.data)
                    // The whole result fits in one page, so the footer is marked as having no more
                    // data.
                    srl.finishRefresh().finishLoadMoreWithNoMoreData()
                }
                is LoadFailStatus -> {
                    tv_more.setVisibleOrGone(false)
                    matchItemAdapter.setNewData(null)
                    val emptyView = LayoutInflater.from(activity).inflate(
                        R.layout.layout_home_match_list_empty,
                        null
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.height = 300.getDp2px()
                    emptyView.layoutParams = layoutParams
                    matchItemAdapter.emptyView = emptyView
                    // Unlike the empty case, failure also ends the refresh and re-enables loading
                    // more.
                    srl.finishRefresh().setNoMoreData(false)
                }
                is LoadMoreSuccessStatus -> {
                    // Appends the next page to the grid, and the footer stays ready for more.
                    matchItemAdapter.addData(status.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    // Appends the final page and disables further loading.
                    matchItemAdapter.addData(status.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    srl.finishLoadMore()
                }
                else -> {}
            }
        })

        // Hot list inside a main-list row, which is paged when gameId is "-1". Success and end
        // replace the row's hot list, load-more appends to it, and empty puts the empty view on
        // the grid adapter.
        vm.mHotList.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    if (homeMainItemListAdapter.data.size > status.data!!.first) {
                        val bean = homeMainItemListAdapter.data[status.data!!.first] as MatchMainItemBean
                        bean.setHotList(status.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(status.data!!.first)
                    }
                }
                is LoadEmptyStatus -> {
                    // matchItemAdapter exists only when gameId is not "-1", so for "-1" an empty
                    // hot list changes nothing.
                    if (!::matchItemAdapter.isInitialized) return@Observer
                    matchItemAdapter.setNewData(null)
                    val emptyView = LayoutInflater.from(activity).inflate(
                        R.layout.layout_home_match_list_empty,
                        null
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.height = 300.getDp2px()
                    emptyView.layoutParams = layoutParams
                    matchItemAdapter.emptyView = emptyView
                }
                is LoadEndStatus -> {
                    if (homeMainItemListAdapter.data.size > status.data!!.first) {
                        val bean = homeMainItemListAdapter.data[status.data!!.first] as MatchMainItemBean
                        bean.setHotList(status.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(status.data!!.first)
                    }
                    // No more hot-list pages exist, so the refresh ends and the footer stops
                    // loading.
                    srl.finishRefresh().finishLoadMoreWithNoMoreData()
                }
                is LoadFailStatus -> {

                }
                is LoadMoreSuccessStatus -> {
                    if (homeMainItemListAdapter.data.size > status.data!!.first) {
                        val bean = homeMainItemListAdapter.data[status.data!!.first] as MatchMainItemBean
                        // Adds to the bean's existing hotList instead of replacing it, so the row
                        // grows page by page.
                        bean.hotList.addAll(status.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(status.data!!.first)
                    }
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    if (homeMainItemListAdapter.data.size > status.data!!.first) {
                        val bean = homeMainItemListAdapter.data[status.data!!.first] as MatchMainItemBean
                        bean.hotList.addAll(status.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(status.data!!.first)
                    }
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    srl.finishLoadMore()
                }
                else -> {}
            }
        })

        // Branded-match progress for the row at the given index. RefreshHomeMatchEvent can trigger
        // it again through vm.getPinpaiMatchProgress.
        vm.pinpaiMatchProgressData.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setPinpaiMatchProgressList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

        // Data-match progress for one row, which RefreshHomeMatchEvent can also re-fetch through
        // vm.getDataMatchProgress.
        vm.dataMatchProgressData.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setDataMatchProgressList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

        // Daily match list for the row at the given index, following the same row-update pattern.
        vm.dailyMatchList.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setDailyMatchList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

        // Winner list for the row at the given index, following the same row-update pattern.
        vm.winningPersionList.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setWinningPersonList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

        // Brand list for the row at the given index, following the same row-update pattern.
        vm.mPinpaiList.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setPinpaiList(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

        // Point-match count bean for the row at the given index, following the same row-update
        // pattern.
        vm.pointMatchNum.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    if (homeMainItemListAdapter.data.size > dc.data!!.first) {
                        val bean = homeMainItemListAdapter.data[dc.data!!.first] as MatchMainItemBean
                        bean.setPointMatchNumBean(dc.data!!.second)
                        homeMainItemListAdapter.notifyItemChanged(dc.data!!.first)
                    }
                }
                is FailCase -> {

                }
                else -> {

                }
            }
        })

    }

    // An account-bind event reloads the whole layout. A refresh-match event, when the user is
    // logged in, re-fetches each progress section whose index stored in the view model is greater
    // than 0. An index of 0 skips that section.
    override fun registerEvent() {
        addRxBusEvent(AccountBindEvent::class.java, object : Consumer<AccountBindEvent> {
            override fun accept(t: AccountBindEvent) {
                vm.doLayoutData(gameId, navId)
            }
        })
        addRxBusEvent(
            RefreshHomeMatchEvent::class.java,
            object : Consumer<RefreshHomeMatchEvent> {
                override fun accept(t: RefreshHomeMatchEvent) {
                    if (isLogin()) {
                        if (vm.dataMatchProgressIndex > 0) {
                            vm.getDataMatchProgress()
                        }
                        if (vm.pinpaiMatchProgressIndex > 0) {
                            vm.getPinpaiMatchProgress()
                        }
                    }
                }
            })

    }

}
