/*
 * Backs a match home screen whose layout is a server-defined list of components, each tagged by a
 * numeric component_type. doLayoutData fetches the layout and keeps the supported components in
 * matchItemList. getComponetList then walks that list and starts one request per component,
 * posting each result to its own LiveData as a Pair of the component's index and its data, so the
 * view can update that row. Components that need a logged-in user, a URL or a stored game tag post
 * FailCase(null) instead of requesting. The paged lists share the inherited offset and limit with
 * their load-more methods, which only make sense after the first-page call.
 */
package com.ralrivo.zl.home.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.DailyMatchBean
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchBannerEntity
import com.ralrivo.zl.base.model.MatchCRChestBean
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.model.MatchMainItemBean
import com.ralrivo.zl.base.model.MatchMainItemEntity
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.model.PinPaiListEntity
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.model.PointMatchNumBean
import com.ralrivo.zl.base.model.RecommendToolsEntity
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.model.WinningPersionBean
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import com.ralrivo.zl.match.repository.MatchModel

/**
 * 不同类型的游戏赛事小分类首页
 */
class HomeMainItemVM : CommonVM() {
    /**
     * Set by doLayoutData. Its empty default is not "-1", so getComponetList calls getMatchLevel
     * with "" if it runs before any layout load, while "-1" skips the level request.
     */
    var gameId: String = ""

    /**
     * Navigation id stored by doLayoutData and sent with the layout and user-match-data requests.
     * getRecommendTools has a parameter of the same name that hides this field inside that method.
     */
    var navId: String = ""

    /**
     * 赛事首页布局
     */
    val mLayoutList: MutableLiveData<DataStatus<List<MatchMainItemBean>>> = MutableLiveData()

    /**
     * Banner result for component type 10. Here and in every other Pair-carrying LiveData, the Int
     * is the component's index in matchItemList, except for the nearest-match list, which always
     * uses 0.
     */
    val mBanner: MutableLiveData<DataCase<Pair<Int, List<HomeBannerBean>>>> = MutableLiveData()

    /**
     * Chest items for component type 30, requested with the stored clashroyale_tag.
     */
    val mCRChests: MutableLiveData<DataCase<Pair<Int, List<MatchCRChestBean.ItemsBean>>>> = MutableLiveData()

    /**
     * Holds the two entries for component type 40, built by getUserMatchDataAll in the order of
     * the layout item's two items.
     */
    val mUserMatchData: MutableLiveData<DataCase<Pair<Int, ArrayList<UserMatchDataEntity>>>> = MutableLiveData()

    /**
     * Player data for component type 60, requested with the stored brawlstar_tag after its '#'
     * characters are removed.
     */
    val mPersonMatchData: MutableLiveData<DataCase<Pair<Int, BsUserDataBean>>> = MutableLiveData()

    /**卡牌游戏工具*/
    val mRecommendTools: MutableLiveData<DataCase<Pair<Int, RecommendToolsEntity>>> = MutableLiveData()

    /**近期预告*/
    val mNearestList: MutableLiveData<DataCase<Pair<Int, List<MatchNearestBean>>>> = MutableLiveData()

    /**其他游戏*/
    val mOtherData: MutableLiveData<DataCase<Pair<Int, List<MatchMainItemBean.ItemsBean>>>> = MutableLiveData()

    /**赛事等级列表*/
    val levels: MutableLiveData<DataStatus<List<ItemBean>>> = MutableLiveData()

    /**赛事列表*/
    val list: MutableLiveData<DataStatus<List<MatchItemBean>>> = MutableLiveData()

    /**热门赛事列表*/
    val mHotList: MutableLiveData<DataStatus<Pair<Int, List<MatchItemBean>>>> = MutableLiveData()

    /**品牌赛进度*/
    val pinpaiMatchProgressData: MutableLiveData<DataCase<Pair<Int, List<PinpaiMatchProgressBean>>>> = MutableLiveData()

    /**数据赛进度*/
    val dataMatchProgressData: MutableLiveData<DataCase<Pair<Int, List<DataMatchProgressBean>>>> = MutableLiveData()

    /**获奖名单*/
    val winningPersionList: MutableLiveData<DataCase<Pair<Int, List<WinningPersionBean>>>> = MutableLiveData()

    /**每日赛单*/
    val dailyMatchList: MutableLiveData<DataCase<Pair<Int, List<DailyMatchBean>>>> = MutableLiveData()

    /**
     * 不同item类型的数组
     */
    val matchItemList: MutableList<MatchMainItemBean> = ArrayList()

    /**品牌赛列表*/
    val mPinpaiList = MutableLiveData<DataCase<Pair<Int, List<PinpaiBean>>>>()

    /**积分赛数量*/
    val pointMatchNum = MutableLiveData<DataCase<Pair<Int, PointMatchNumBean>>>()

    /**
     * 是否有即将出战
     */
    var hasComingMatch: Boolean = false

    /**
     * 记录需要刷新的Item
     */
    var hotListPoition = 0

    /**
     * 获取赛事首页布局
     */
    fun doLayoutData(game_id: String, nav_id: String) {
        // Both ids are stored before the request so that getComponetList and the per-component
        // requests can read them after the layout arrives.
        gameId = game_id
        navId = nav_id
        // navId is already a String, so toString() passes the same value.
        val disposable = MatchModel
                .getMatchHomeLayoutList(navId.toString())
                .subscribeWith(object : ApiResponse<DataEntity<MatchMainItemEntity>>() {
                    override fun onSuccess(t: DataEntity<MatchMainItemEntity>?) {
                        // A response without a component list counts as a failure, and
                        // matchItemList is left as it was; only a non-null list rebuilds it.
                        if (t?.data?.components != null) {
                            // Clearing first makes each successful load replace the previous
                            // layout instead of appending to it. The indices later sent in Pairs
                            // are positions in this rebuilt list.
                            matchItemList.clear()
                            for (i in t.data?.components?.indices!!) {
                                // Types not matched below are dropped, so they get no row and no
                                // request. Example: components typed 10, 25 and 130 for a user for
                                // whom isLogin() is false leave only the type 10 entry, at index
                                // 0.
                                when (t.data?.components!![i].component_type) {
                                    // These types are kept for every user; getComponetList decides
                                    // per type whether each one can actually load.
                                    10, 20, 30, 40, 50, 60, 101, 102, 140, 150 -> {//banner//工具//个人数据//即将出战//其他//获奖名单
                                        matchItemList.add(t.data?.components!![i])
                                    }
                                    130 -> {//品牌赛进度
                                        // Types 130, 120 and 160 join the list only when isLogin()
                                        // returns true at layout time.
                                        if (com.ralrivo.zl.base.utils.isLogin()) matchItemList.add(t.data?.components!![i])
                                    }
                                    120 -> {//数据赛进度
                                        if (com.ralrivo.zl.base.utils.isLogin()) matchItemList.add(t.data?.components!![i])
                                    }
                                    25 -> {//近期预告
                                        // Type 25 never becomes a row. It only sets
                                        // hasComingMatch, which makes getComponetList request the
                                        // nearest-match list; the flag is assigned only when such
                                        // a component appears.
                                        hasComingMatch = com.ralrivo.zl.base.utils.isLogin()
                                    }
                                    160 -> {//积分赛次数
                                        if (com.ralrivo.zl.base.utils.isLogin()) matchItemList.add(t.data?.components!![i])
                                    }
                                }
                            }
                            // Starts the per-component requests before the layout status is
                            // posted; each request posts to its own LiveData when it answers.
                            getComponetList()
                            // Wraps the same list instance the ViewModel keeps, so later changes
                            // to matchItemList are visible through this status.
                            mLayoutList.value = LoadSuccessStatus(matchItemList)
                        } else {
                            // An empty message marks a missing component list, while onFail passes
                            // on the server's message.
                            mLayoutList.value = LoadFailStatus("")
                        }
                    }

                    // A request failure posts LoadFailStatus with the exception's msg and leaves
                    // matchItemList untouched.
                    override fun onFail(throwable: ApiException) {
                        mLayoutList.value = LoadFailStatus(throwable.msg)
                    }
                })
        // Hands the request's disposable to addSubscription from CommonVM, as every request in
        // this class does.
        addSubscription(disposable)
    }

    /**
     * 完全刷新处理
     */
    fun refreshLayoutData() {
        // Reuses the current matchItemList without refetching the layout, so doLayoutData has to
        // have filled it first. With an empty list, only the nearest-match and level requests can
        // run.
        getComponetList()
        // Posts RefreshSuccessStatus instead of LoadSuccessStatus, so observers can tell a reload
        // from the first load.
        mLayoutList.value = RefreshSuccessStatus(matchItemList)
    }

    /**
     * Dispatches on component_type and passes the loop index, so each result is tagged with its
     * row. Components that cannot load post FailCase(null) at once. After the loop it may load the
     * nearest matches and the match levels, which have no rows of their own.
     */
    fun getComponetList() {
        for (index in matchItemList.indices) {
            val bean = matchItemList[index]
            when (bean.component_type) {
                101 -> {//品牌赛
                    getPinpaiList(index)
                }

                102 -> {//热门赛事
                    getHotList(index)
                }

                130 -> {//品牌赛进度
                    // Login is checked again here because this runs on every refresh, while the
                    // check in doLayoutData ran only when the layout was built.
                    if (com.ralrivo.zl.base.utils.isLogin())
                        run {
                            // The index goes into a field, not a parameter, because
                            // getPinpaiMatchProgress is public and takes no position. A later
                            // direct call reuses the last stored index.
                            pinpaiMatchProgressIndex = index
                            getPinpaiMatchProgress()
                        }
                    else
                        pinpaiMatchProgressData.value = FailCase(null)
                }

                120 -> {//数据赛进度
                    if (com.ralrivo.zl.base.utils.isLogin())
                        run {
                            // Same pattern as type 130: the stored index lets getDataMatchProgress
                            // be called again from outside without a position.
                            dataMatchProgressIndex = index
                            getDataMatchProgress()
                        }
                    else
                        dataMatchProgressData.value = FailCase(null)
                }

                50 -> {//其他游戏
                    // No request is made: the layout item's own items are the data. A null or
                    // empty items list posts FailCase.
                    mOtherData.value = if ((bean.items?.size ?: 0) > 0) SuccessCase(Pair(index, bean.items!!)) else FailCase(null)
                }

                140 -> {//获奖名单
                    getWinningPerson(index)
                }

                150 -> {//每日赛单
                    getDailyMatchList(index)
                }

                160 -> {//积分赛
                    if (com.ralrivo.zl.base.utils.isLogin())
                        run {
                            getPointMatchNum(index)
                        }
                    else
                        pointMatchNum?.value = FailCase(null)
                }

                10 -> {//banner
                    // Only the first item's data_url is read. Example: two items with an empty
                    // first URL fail even if the second has one.
                    if ((bean.items?.size ?: 0) > 0 && !TextUtils.isEmpty(bean.items!![0].data_url)) {
                        val url = bean.items!![0].data_url
                        getBanner(url.toString(), index)
                    } else {
                        mBanner.value = FailCase(null)
                    }
                }

                20 -> {//工具
                    // As with the banner, only the first item's community_navi_id counts. It
                    // becomes both the request's navigation id and the navId stamped on the
                    // result.
                    if ((bean.items?.size ?: 0) > 0 && !TextUtils.isEmpty(bean.items!![0].community_navi_id)) {
                        val community_navi_id = bean.items!![0].community_navi_id
                        getRecommendTools(index, community_navi_id)
                    } else {
                        mRecommendTools.value = FailCase(null)
                    }
                }

                30 -> {//个人数据
                    // Reads the first UserInfoBean from the ObjectBox store; findFirst gives null
                    // when no user is stored.
                    val boxStore = (BaseApplication.boxStore.boxFor(UserInfoBean::class.java))
                    val build = boxStore.query().build()
                    // This local bean hides the loop's layout bean for the rest of the branch.
                    val bean = build?.findFirst()
                    // All three must hold: isLogin() is true, a user is stored, and its
                    // clashroyale_tag is non-empty.
                    if (com.ralrivo.zl.base.utils.isLogin() && bean != null && !bean.clashroyale_tag.isNullOrEmpty())
                        run {
                            getCRUpcomingChests(index, bean.clashroyale_tag!!)
                        }
                    else
                        mCRChests.value = FailCase(null)
                }

                40 -> {//即将出战
                    // Needs exactly two items, because getUserMatchDataAll reads items[0] and
                    // items[1]. One or three items post FailCase(null).
                    if (bean.items?.size == 2) getUserMatchDataAll(index, bean.items!!) else mUserMatchData.value = FailCase(null)
                }

                60 -> {//个人数据
                    val boxStore = (BaseApplication.boxStore.boxFor(UserInfoBean::class.java))
                    val build = boxStore.query().build()
                    val bean = build?.findFirst()
                    // Same checks as type 30, but on brawlstar_tag, with the player data going to
                    // mPersonMatchData.
                    if (com.ralrivo.zl.base.utils.isLogin() && bean != null && !bean.brawlstar_tag.isNullOrEmpty())
                        run {
                            getBSAllPlayerData(index, bean.brawlstar_tag!!)
                        }
                    else
                        mPersonMatchData.value = FailCase(null)
                }
            }
        }
        // Runs once per pass, after all components, and depends only on the flag set during the
        // last layout load.
        if (hasComingMatch) getNearestMatch()
        // "-1" means no level list for this game. Any other value, including the empty default,
        // requests levels.
        if (gameId != "-1") getMatchLevel(gameId)
    }

    /**
     * 获取轮播图
     */
    private fun getBanner(url: String, position: Int) {
        val disposable = MatchModel
                .getBanner(url)
                .subscribeWith(object : ApiResponse<DataEntity<MatchBannerEntity>>() {
                    override fun onSuccess(t: DataEntity<MatchBannerEntity>?) {
                        if (t != null && t.data?.banners != null) {
                            // An empty banners list fails just like a missing one, so observers
                            // only ever see SuccessCase with at least one banner.
                            if (t.data?.banners?.isNotEmpty()!!) mBanner.value = SuccessCase(Pair(position, t.data?.banners!!)) else mBanner.value = FailCase(null)
                        } else {
                            mBanner.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mBanner.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取即将出战接口
     */
    private fun getNearestMatch() {
        // The token is read from shared preferences, with an empty default when absent. The other
        // requests here read it the same way.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getNearestMatch(token, gameId)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchNearestBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchNearestBean>?) {
                        if (t != null && t.data != null) {
                            // Tagged with index 0 rather than a component index, since type 25
                            // adds no row to matchItemList.
                            if (t.data?.isNotEmpty()!!) mNearestList.value = SuccessCase(Pair(0, t.data!!.toMutableList())) else mNearestList.value = FailCase(null)
                        } else {
                            mNearestList.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mNearestList.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }


    /**
     * 获取皇室战争宝箱信息
     */
    private fun getCRUpcomingChests(position: Int, playerId: String) {
        val disposable = MatchModel
                .getCRUpcomingChests(playerId)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCRChestBean>>() {
                    override fun onSuccess(t: DataEntity<MatchCRChestBean>?) {
                        val data = t?.data
                        // Only a null data object fails; an empty items list still posts
                        // SuccessCase.
                        mCRChests.value = if (data != null) SuccessCase(Pair(position, data.items.toMutableList())) else FailCase(null)
                    }

                    override fun onFail(throwable: ApiException) {
                        mCRChests.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Loads the tool set for component type 20 by its community_navi_id and writes that id onto
     * the result as navId.
     */
    private fun getRecommendTools(position: Int, navId: String) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getRecommendTools(token, navId)
                .subscribeWith(object : ApiResponse<DataEntity<RecommendToolsEntity>>() {
                    override fun onSuccess(t: DataEntity<RecommendToolsEntity>?) {
                        if (t != null && t.data != null) {
                            val bean = if (t.data == null) null else t.data
                            bean?.let {
                                // Assigns the parameter navId (the item's community_navi_id), not
                                // the class field of the same name. In the else branch of the
                                // outer check, FailCase is posted.
                                it.navId = navId
                                mRecommendTools.value = SuccessCase(Pair(position, it))
                            }
                        } else {
                            mRecommendTools.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mRecommendTools.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取即将出战接口
     */
    private fun getUserMatchDataAll(position: Int, items: List<MatchMainItemBean.ItemsBean>) {
        // Two requests run in sequence: the first for items[0], and a second for items[1] only
        // when the first returns data.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getUserMatchData(token, navId.toString(), items[0].component_id, gameId)
                .flatMap<Response<DataEntity<UserMatchDataEntity>>> { response ->
                    val entity = response.body()
                    if (entity?.data != null) {
                        val data: UserMatchDataEntity = entity.data!!
                        // Image and link come from the layout item, not the response, so each
                        // entry carries its own row's artwork and link.
                        data.main_img = items[0].main_img
                        data.link = items[0].link
                        // The shared list is cleared only after the first response arrives. The
                        // second entry is appended in onSuccess, so two successful steps leave
                        // exactly two entries in item order.
                        mUserMatchDataList.clear()
                        mUserMatchDataList.add(data)
                        return@flatMap MatchModel
                                .getUserMatchData2(token, navId.toString(), items[1].component_id, gameId)
                    }
                    return@flatMap null
                }
                .subscribeWith(object : ApiResponse<DataEntity<UserMatchDataEntity>>() {
                    override fun onSuccess(t: DataEntity<UserMatchDataEntity>?) {
                        if (t?.data != null) {
                            t.data?.main_img = items[1].main_img
                            t.data?.link = items[1].link
                            mUserMatchDataList.add(t.data!!)
                            // Posts the shared mUserMatchDataList instance itself, so the next
                            // call's clear() also empties the list observers hold.
                            mUserMatchData.value = SuccessCase(Pair(position, mUserMatchDataList))
                        } else {
                            mUserMatchData.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mUserMatchData.value = FailCase(null)
                    }
                })
        addSubscription(disposable)

    }

    /**
     * Both steps of getUserMatchDataAll share this list; it is declared after its use, which
     * Kotlin allows for properties read inside functions.
     */
    val mUserMatchDataList = ArrayList<UserMatchDataEntity>()

    private fun getBSAllPlayerData(position: Int, tag: String) {
        val disposable = MatchModel
                .getBSPlayerData(tag.replace("#", ""))
                .subscribeWith(object : ApiResponse<DataEntity<BsUserDataBean>>() {
                    override fun onSuccess(t: DataEntity<BsUserDataBean>?) {
                        if (t != null && t.data != null) {
                            mPersonMatchData.value = SuccessCase(Pair(position, t.data!!))
                        } else {
                            mPersonMatchData.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mPersonMatchData.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取热门赛事
     */
    private fun getHotList(position: Int) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        // Stored so that doHotLoadMore, which takes no position, tags later pages with the same
        // row.
        hotListPoition = position
        val query = HashMap<String, Any>()
        query["limit"] = limit
        // The first page always starts at offset 0; limit comes from CommonVM.
        query["offset"] = 0
        val disposable = MatchModel
                .getHotList(token, query)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        var total = 0
                        if (t != null) {
                            // Missing paging leaves total at 0, which makes any non-empty first
                            // page report LoadEndStatus.
                            if (t.paging != null) total = t.paging!!.total
                        }
                        if (t != null && t.data != null) {
                            if (t.data?.isNotEmpty()!!) {
                                // offset is set to 20 whatever limit is. The same inherited field
                                // is also written by getRecommendMatchList and getPinpaiList, so
                                // the last of them to answer decides where the next load-more
                                // starts.
                                offset = 20
                                if (offset < total) {
                                    // Example: with total 35, 20 < 35 gives LoadSuccessStatus;
                                    // with total 15, it gives LoadEndStatus.
                                    mHotList.value = LoadSuccessStatus(Pair(position, t.data!!.toMutableList()))
                                } else {
                                    mHotList.value = LoadEndStatus(Pair(position, t.data!!.toMutableList()))
                                }
                            } else {
                                // An empty first page and a null body both report LoadEmptyStatus,
                                // while the load-more path reports these as LoadMoreFailStatus.
                                mHotList.value = LoadEmptyStatus()
                            }
                        } else {
                            mHotList.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mHotList.value = LoadFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 热门赛事加载更多
     */
    fun doHotLoadMore() {
        // Requests the next page from the current offset. It relies on getHotList having run, so
        // that hotListPoition and offset refer to the hot list.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val query = HashMap<String, Any>()
        query["limit"] = limit
        query["offset"] = offset
        val disposable = MatchModel
                .getHotList(token, query)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        var total = 0
                        if (t != null) {
                            if (t.paging != null) total = t.paging!!.total
                        }
                        if (t != null && t.data != null) {
                            if (t.data?.isNotEmpty()!!) {
                                // offset moves by 20 only when a non-empty page arrives, so an
                                // empty or failed page is retried from the same offset. Example:
                                // with total 35, offset 20 becomes 40, which is not below 35, so
                                // LoadMoreEndStatus.
                                offset += 20
                                if (offset < total) {
                                    mHotList.value = LoadMoreSuccessStatus(Pair(hotListPoition, t.data!!.toMutableList()))
                                } else {
                                    mHotList.value = LoadMoreEndStatus(Pair(hotListPoition, t.data!!.toMutableList()))
                                }
                            } else {
                                mHotList.value = LoadMoreFailStatus("")
                            }
                        } else {
                            mHotList.value = LoadMoreFailStatus("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mHotList.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 推荐赛事列表数据
     */
    fun getRecommendMatchList(map: MutableMap<String, Any>) {
        // Writes limit and offset 0 into the caller's map, so that map keeps these values after
        // the call; all other filters come from the caller.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        map["limit"] = limit
        map["offset"] = 0
        val disposable = MatchModel
                .getAllMatchList(token, map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        var total = 0
                        if (t != null) {
                            if (t.paging != null) total = t.paging!!.total
                        }
                        if (t != null && t.data != null) {
                            if (t.data?.isNotEmpty()!!) {
                                // Same paging rule as getHotList, but results go to list without a
                                // row index.
                                offset = 20
                                if (offset < total) {
                                    list.value = LoadSuccessStatus(t.data!!.toMutableList())
                                } else {
                                    list.value = LoadEndStatus(t.data!!.toMutableList())
                                }
                            } else {
                                list.value = LoadEmptyStatus()
                            }
                        } else {
                            list.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 推荐赛事列表数据加载更多
     */
    fun doRecommendMatchLoadMore(map: MutableMap<String, Any>) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        map["limit"] = limit
        // Only limit and offset are rewritten; any filters come from the map the caller passes in.
        map["offset"] = offset
        val disposable = MatchModel
                .getAllMatchList(token, map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        var total = 0
                        if (t != null) {
                            if (t.paging != null) total = t.paging!!.total
                        }
                        if (t != null && t.data != null) {
                            if (t.data?.isNotEmpty()!!) {
                                // Example: after a first page with total 50, offset 20 becomes 40,
                                // which is below 50, so LoadMoreSuccessStatus; the next page makes
                                // it 60 and reports LoadMoreEndStatus.
                                offset += 20
                                if (offset < total) {
                                    list.value = LoadMoreSuccessStatus(t.data!!.toMutableList())
                                } else {
                                    list.value = LoadMoreEndStatus(t.data!!.toMutableList())
                                }
                            } else {
                                list.value = LoadMoreFailStatus("")
                            }
                        } else {
                            list.value = LoadMoreFailStatus("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取赛事等级
     */
    private fun getMatchLevel(game_id: String) {
        val disposable = MatchModel
                .getMatchLevels(game_id)
                .subscribeWith(object : ApiResponse<DataListEntity<ItemBean>>() {
                    override fun onSuccess(t: DataListEntity<ItemBean>?) {
                        if (t != null && t.data != null) {
                            // Empty and null data both post LoadEmptyStatus; only onFail posts a
                            // failure, carrying the server message.
                            if (t.data?.isNotEmpty()!!) levels.value = LoadSuccessStatus(t.data!!.toMutableList()) else levels.value = LoadEmptyStatus()
                        } else {
                            levels.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        levels.value = LoadFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 品牌赛进度所在的位置
     */
    var pinpaiMatchProgressIndex = 0

    /**
     * 获取品牌赛进度
     */
    fun getPinpaiMatchProgress() {
        // A null token becomes an empty string before the request, here and in the other progress
        // and daily requests.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getPinpaiMatchProgress(if (token.isNullOrEmpty()) "" else token!!)
                .subscribeWith(object : ApiResponse<DataListEntity<PinpaiMatchProgressBean>>() {
                    override fun onSuccess(t: DataListEntity<PinpaiMatchProgressBean>?) {
                        if (t != null && t.data != null) {
                            // Tagged with the index stored by getComponetList. A non-null but
                            // empty list still counts as success.
                            pinpaiMatchProgressData.value = SuccessCase(Pair(pinpaiMatchProgressIndex, t.data!!.toMutableList()))
                        } else {
                            pinpaiMatchProgressData.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        pinpaiMatchProgressData.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 数据赛进度所在的位置
     */
    var dataMatchProgressIndex = 0

    /**
     * 获取数据赛进度
     */
    fun getDataMatchProgress() {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getDataMatchProgress(if (token.isNullOrEmpty()) "" else token!!)
                .subscribeWith(object : ApiResponse<DataListEntity<DataMatchProgressBean>>() {
                    override fun onSuccess(t: DataListEntity<DataMatchProgressBean>?) {
                        if (t != null && t.data != null) {
                            // Uses dataMatchProgressIndex, so a direct call tags the result with
                            // the last row seen by getComponetList, or 0 before any pass.
                            dataMatchProgressData.value = SuccessCase(Pair(dataMatchProgressIndex, t.data!!.toMutableList()))
                        } else {
                            dataMatchProgressData.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        dataMatchProgressData.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取获奖名单
     */
    private fun getWinningPerson(position: Int) {
        val disposable = MatchModel
                .getWinningPerson()
                .subscribeWith(object : ApiResponse<DataListEntity<WinningPersionBean>>() {
                    override fun onSuccess(t: DataListEntity<WinningPersionBean>?) {
                        // Unlike the progress and daily lists, an empty winner list posts
                        // FailCase.
                        if (t != null && t.data != null && t.data?.isNotEmpty()!!) {
                            winningPersionList.value = SuccessCase(Pair(position, t.data!!.toMutableList()))
                        } else {
                            winningPersionList.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        winningPersionList.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取每日赛单
     */
    private fun getDailyMatchList(position: Int) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel
                .getDailyMatchList(if (token.isNullOrEmpty()) "" else token!!)
                .subscribeWith(object : ApiResponse<DataListEntity<DailyMatchBean>>() {
                    override fun onSuccess(t: DataListEntity<DailyMatchBean>?) {
                        if (t != null && t.data != null) {
                            // An empty daily list still posts SuccessCase; only a missing body or
                            // data fails.
                            dailyMatchList.value = SuccessCase(Pair(position, t.data!!.toMutableList()))
                        } else {
                            dailyMatchList.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        dailyMatchList.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 品牌赛列表
     */
    private fun getPinpaiList(position: Int) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val query = HashMap<String, Any>()
        query["limit"] = limit
        // Always requests the first page at offset 0 with the inherited limit.
        query["offset"] = 0
        val disposable = MatchModel
                .getPinpaiList(token, query)
                .subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
                    override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                        if (t != null && t.data != null) {
                            if (t.data?.list != null) {
                                // juyiEntity is the list itself, and that list is what gets
                                // posted. A null or empty list posts FailCase.
                                val juyiEntity = t?.data?.list!!
                                if (juyiEntity.isNotEmpty()!!) {
                                    // Also sets the shared offset to 20, the value doHotLoadMore
                                    // or doRecommendMatchLoadMore would start from next.
                                    offset = 20
                                    mPinpaiList.value = SuccessCase(Pair(position, juyiEntity.toMutableList()))
                                } else {
                                    mPinpaiList.value = FailCase(null)
                                }
                            } else {
                                mPinpaiList.value = FailCase(null)
                            }
                        } else {
                            mPinpaiList.value = FailCase(null)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mPinpaiList.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 获取积分赛数量的信息
     */
    private fun getPointMatchNum(position: Int) {
        // Requested without a token or game id; the result is tagged with the row index passed in.
        val disposable = MatchModel
                .getPointMatchNum()
                .subscribeWith(object : ApiResponse<DataEntity<PointMatchNumBean>>() {
                    override fun onSuccess(t: DataEntity<PointMatchNumBean>?) {
                        // Only a missing body or data fails; the bean's contents are not checked.
                        if (t != null && t.data != null)
                            run {
                                pointMatchNum.value = SuccessCase(Pair(position, t.data!!))
                            }
                        else
                            run {
                                pointMatchNum.value = FailCase(null)
                            }
                    }

                    override fun onFail(throwable: ApiException) {
                        pointMatchNum.value = FailCase(null)
                    }
                })
        addSubscription(disposable)
    }
}
