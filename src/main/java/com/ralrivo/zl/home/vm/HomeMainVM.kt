/*
 * Holds the home screen's state in LiveData fields and fills them through a chain of network
 * requests for one game id. initData and refreshData each start the recommended-list request and
 * the match-notice request. The recommended-list callbacks, on success and on failure alike, then
 * read the first stored UserInfoBean and choose which further requests to start: player data,
 * chests, nearest matches, unread recruit count, banner and common info. Loading and refreshing
 * differ only in the status classes posted to mRecommendList and in whether gameId is updated.
 */
package com.ralrivo.zl.home.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.MatchBannerEntity
import com.ralrivo.zl.base.model.MatchCRChestBean
import com.ralrivo.zl.base.model.MatchCommonBean
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.model.MatchPlayerDataBean
import com.ralrivo.zl.base.model.MatchRecommendBean
import com.ralrivo.zl.base.model.RecruitApplyNewBean
import com.ralrivo.zl.base.model.TournamentMatchesBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.HomeModel
import com.ralrivo.zl.main.vm.MainVM

class HomeMainVM : MainVM() {
    /**
     * Each DataCase field receives SuccessCase when there is data and FailCase when the request
     * failed or returned nothing usable. mPlayerData and mCRChests can also receive ErrorCase,
     * which means the request was not attempted at all.
     */
    val mBanner = MutableLiveData<DataCase<MutableList<HomeBannerBean>>>()
    val mRecruitApplyNum = MutableLiveData<DataCase<Int>>()
    val matchNotice = MutableLiveData<DataCase<Boolean>>()
    val nearestList = MutableLiveData<DataCase<MutableList<MatchNearestBean>>>()
    /**
     * These two fields use DataStatus rather than DataCase, so an observer can tell a first load
     * (Load…Status) from a refresh (Refresh…Status).
     */
    val mRecommendList = MutableLiveData<DataStatus<MutableList<MatchRecommendBean>>>()
    val list = MutableLiveData<DataStatus<MutableList<TournamentMatchesBean>>>()
    val mCommonInfo = MutableLiveData<DataCase<MatchCommonBean?>>()
    /**
     * Derived from the stored steam_id by subtracting a fixed constant. It stays 0 until a load or
     * refresh for game id "12" finds a logged-in user with a steam_id.
     */
    var short_steam_id: Long = 0
    val mPlayerData = MutableLiveData<DataCase<String>>()
    val mCRChests = MutableLiveData<DataCase<MutableList<MatchCRChestBean.ItemsBean>>>()
    /**
     * Copied from the stored user just before getCRUpcomingChests is called. It stays empty until
     * a load or refresh for game id "6" finds a logged-in user with a tag.
     */
    var clashroyale_tag = ""

    /**
     * The two requests run independently, so matchNotice may arrive before or after the
     * recommended list and everything chained from it.
     */
    fun initData(game_id: String) {
        getRecommenedList(game_id)
        getMatchNotice(game_id)
    }

    /**
     * Same pair of requests as initData, but the recommended list is posted with Refresh statuses
     * and gameId is left unchanged.
     */
    fun refreshData(game_id: String) {
        refreshRecommenedList(game_id)
        getMatchNotice(game_id)
    }

    // 首页Banner
    private fun getBanner(g_id: String) {
        // A null response, null data, null banners or an empty list all post FailCase(null), which
        // carries no message. A request error posts the exception's msg instead.
        addSubscription(HomeModel.getBanner(g_id).subscribeWith(object :
            ApiResponse<DataEntity<MatchBannerEntity>>() {

            override fun onSuccess(response: DataEntity<MatchBannerEntity>?) {
                response?.data?.banners?.takeIf { it.isNotEmpty() }?.let {
                    mBanner.value = SuccessCase(it)
                } ?: run {
                    mBanner.value = FailCase(null)
                }
            }

            override fun onFail(throwable: ApiException) {
                mBanner.value = FailCase(throwable.msg)

            }
        }))
    }

    private fun getMatchNotice(g_id: String) {
        addSubscription(HomeModel.getMatchNotice(g_id).subscribeWith(object :
            ApiResponse<DataEntity<Boolean>>() {

            override fun onSuccess(response: DataEntity<Boolean>?) {
                // A null response posts nothing, so the previous value stays in place. Otherwise
                // response.data is wrapped without any check.
                response?.let {
                    matchNotice.value = SuccessCase(response.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                matchNotice.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * Only reached for game id "3" with a logged-in user. The token is read from preferences on
     * each call, so a token saved after login is picked up.
     */
    private fun getUnReadRecruit(g_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(HomeModel.getUnReadRecruit(token, g_id).subscribeWith(object :
            ApiResponse<DataEntity<RecruitApplyNewBean>>() {
            override fun onSuccess(response: DataEntity<RecruitApplyNewBean>?) {
                response?.let {
                    it.data?.let {
                        mRecruitApplyNum.value = SuccessCase(it.new_apply_num)
                    }
                }
            }

            // Errors post nothing, and neither does a response with null data, so mRecruitApplyNum
            // keeps its previous value in both cases.
            override fun onFail(throwable: ApiException) {

            }
        }))
    }

    /**
     * Drives the first-load chain. The dependent requests run in both onSuccess and onFail, so a
     * failed recommended list does not stop the rest of the screen from loading.
     */
    private fun getRecommenedList(g_id: String) {
        addSubscription(HomeModel.getRecommenedList(g_id).subscribeWith(object :
            ApiResponse<DataListEntity<MatchRecommendBean>>() {
            override fun onSuccess(response: DataListEntity<MatchRecommendBean>?) {
                response?.data?.takeIf { it.isNotEmpty() }?.let {
                    mRecommendList.value = LoadSuccessStatus(it.toMutableList())
                } ?: run {
                    mRecommendList.value = LoadEmptyStatus()
                }
                // Stored before the checks below, which read gameId rather than g_id; at this
                // point the two hold the same value.
                gameId = g_id
                // Takes the first UserInfoBean in the local box with no filter or ordering, so
                // only one stored user is expected. The result is null when the box is empty,
                // which makes every user-dependent branch fall through.
                val userDao = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val userBean = userDao.query().build().findFirst()
                if (gameId == "12" && isLogin() && userBean != null && !userBean?.steam_id.isNullOrEmpty()) {
                    // Worked example: a steam_id that is 5 above 76561197960265728 yields
                    // short_steam_id 5. If steam_id is not a plain number, toLong throws
                    // NumberFormatException inside this callback.
                    short_steam_id = userBean?.steam_id?.toLong()!! - 76561197960265728L
                    getAutoChessRecentPlayerData(short_steam_id)
                } else {
                    // ErrorCase here means the request does not apply: the game id differs, the
                    // user is logged out, or there is no steam_id. The request itself posts
                    // FailCase when it yields nothing.
                    mPlayerData.value = ErrorCase("")
                }
                if (gameId == "6" && isLogin() && userBean != null && !userBean?.clashroyale_tag.isNullOrEmpty()) {
                    clashroyale_tag = userBean?.clashroyale_tag!!
                    getCRUpcomingChests(clashroyale_tag)
                } else {
                    mCRChests.value = ErrorCase("")
                }
                // Logged-out users get FailCase("") with no request. Logged-in users get a value
                // from getNearestMatch's own callbacks.
                if (isLogin()) {
                    getNearestMatch(gameId)
                } else {
                    nearestList.value = FailCase("")
                }
                if (isLogin() && g_id == "3") {
                    getUnReadRecruit(g_id)
                } else
                    mRecruitApplyNum.value = FailCase("")
                // Banner and common info are requested for every game id and login state, after
                // the conditional requests above have been started.
                getBanner(g_id)
                getCommonInfo(g_id)
            }

            // Repeats the onSuccess steps exactly. The only difference is that the recommended
            // list becomes LoadEmptyStatus, since no data arrived.
            override fun onFail(throwable: ApiException) {
                mRecommendList.value = LoadEmptyStatus()

                gameId = g_id
                val userDao = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val userBean = userDao.query().build().findFirst()
                if (gameId == "12" && isLogin() && userBean != null && !userBean?.steam_id.isNullOrEmpty()) {
                    short_steam_id = userBean?.steam_id?.toLong()!! - 76561197960265728L
                    getAutoChessRecentPlayerData(short_steam_id)
                } else {
                    mPlayerData.value = ErrorCase("")
                }
                if (gameId == "6" && isLogin() && userBean != null && !userBean?.clashroyale_tag.isNullOrEmpty()) {
                    clashroyale_tag = userBean?.clashroyale_tag!!
                    getCRUpcomingChests(clashroyale_tag)
                } else {
                    mCRChests.value = ErrorCase("")
                }
                if (isLogin()) {
                    getNearestMatch(gameId)
                } else {
                    nearestList.value = FailCase("")
                }
                if (isLogin() && g_id == "3") {
                    getUnReadRecruit(g_id)
                } else
                    mRecruitApplyNum.value = FailCase("")
                getBanner(g_id)
                getCommonInfo(g_id)
            }
        }))
    }

    /**
     * Same chain as getRecommenedList, but it passes g_id straight through and never writes
     * gameId.
     */
    private fun refreshRecommenedList(g_id: String) {
        addSubscription(HomeModel.getRecommenedList(g_id).subscribeWith(object :
            ApiResponse<DataListEntity<MatchRecommendBean>>() {
            override fun onSuccess(response: DataListEntity<MatchRecommendBean>?) {
                response?.data?.takeIf { it.isNotEmpty() }?.let {
                    mRecommendList.value = RefreshSuccessStatus(it.toMutableList())
                } ?: run {
                    mRecommendList.value = RefreshEmptyStatus()
                }
                val userDao = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val userBean = userDao.query().build().findFirst()
                if (g_id == "12" && isLogin() && userBean != null && !userBean?.steam_id.isNullOrEmpty()) {
                    short_steam_id = userBean?.steam_id?.toLong()!! - 76561197960265728L
                    getAutoChessRecentPlayerData(short_steam_id)
                } else {
                    mPlayerData.value = ErrorCase("")
                }
                if (g_id == "6" && isLogin() && userBean != null && !userBean?.clashroyale_tag.isNullOrEmpty()) {
                    clashroyale_tag = userBean?.clashroyale_tag!!
                    getCRUpcomingChests(clashroyale_tag)
                } else {
                    mCRChests.value = ErrorCase("")
                }
                if (isLogin()) {
                    getNearestMatch(g_id)
                } else {
                    nearestList.value = FailCase("")
                }
                if (isLogin() && g_id == "3") {
                    getUnReadRecruit(g_id)
                } else
                    mRecruitApplyNum.value = FailCase("")
                getBanner(g_id)
                getCommonInfo(g_id)
            }

            // Repeats the refresh onSuccess steps, with RefreshEmptyStatus for the list.
            override fun onFail(throwable: ApiException) {
                mRecommendList.value = RefreshEmptyStatus()
                val userDao = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val userBean = userDao.query().build().findFirst()
                if (g_id == "12" && isLogin() && userBean != null && !userBean?.steam_id.isNullOrEmpty()) {
                    short_steam_id = userBean?.steam_id?.toLong()!! - 76561197960265728L
                    getAutoChessRecentPlayerData(short_steam_id)
                } else {
                    mPlayerData.value = ErrorCase("")
                }
                if (g_id == "6" && isLogin() && userBean != null && !userBean?.clashroyale_tag.isNullOrEmpty()) {
                    clashroyale_tag = userBean?.clashroyale_tag!!
                    getCRUpcomingChests(clashroyale_tag)
                } else {
                    mCRChests.value = ErrorCase("")
                }
                if (isLogin()) {
                    getNearestMatch(g_id)
                } else {
                    nearestList.value = FailCase("")
                }
                if (isLogin() && g_id == "3") {
                    getUnReadRecruit(g_id)
                } else
                    mRecruitApplyNum.value = FailCase("")
                getBanner(g_id)
                getCommonInfo(g_id)
            }
        }))
    }

    private fun getCommonInfo(g_id: String) {
        addSubscription(HomeModel.getCommonInfo(g_id).subscribeWith(object :
            ApiResponse<DataEntity<MatchCommonBean>>() {

            // A null response or null data posts FailCase(null). Unlike getBanner, the onFail
            // below also posts FailCase(null) and drops the exception message.
            override fun onSuccess(response: DataEntity<MatchCommonBean>?) {
                response?.data?.let {
                    mCommonInfo.value = SuccessCase(it)
                } ?: run {
                    mCommonInfo.value = FailCase(null)
                }

            }

            override fun onFail(throwable: ApiException) {
                mCommonInfo.value = FailCase(null)
            }
        }))
    }

    /**
     * Public, so it can be called outside the load chain. An empty or missing list and any request
     * error all post FailCase(null).
     */
    fun getNearestMatch(game_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(HomeModel.getNearestMatch(token, game_id).subscribeWith(object :
            ApiResponse<DataListEntity<MatchNearestBean>>() {

            override fun onSuccess(response: DataListEntity<MatchNearestBean>?) {
                response?.data?.takeIf { it.isNotEmpty() }?.let {
                    nearestList.value = SuccessCase(it.toMutableList())
                } ?: run {
                    nearestList.value = FailCase(null)
                }
            }

            override fun onFail(throwable: ApiException) {
                nearestList.value = FailCase(null)
            }

        }))
    }

    /**
     * Written only in the getRecommenedList callbacks and read right after within them.
     */
    private var gameId = ""

    fun getAutoChessRecentPlayerData(player_id: Long) {
        addSubscription(HomeModel.getAutoChessRecentPlayerData(player_id, 1, 0).subscribeWith(object :
            ApiResponse<DataListEntity<MatchPlayerDataBean>>() {

            override fun onSuccess(response: DataListEntity<MatchPlayerDataBean>?) {
                response?.data?.takeIf { it.isNotEmpty() }?.let {
                    // The URL uses the short_steam_id field, not player_id, so it only matches the
                    // request when the field was set to the same value first, as the load and
                    // refresh callbacks do. Example: short_steam_id 5 gives the tournament web
                    // base URL followed by data/chess/5/singlematch.
                    mPlayerData.value = SuccessCase(H5URLUtils.getH5TournamentWebUrl() + "data/chess/${short_steam_id}/singlematch")
                } ?: run {
                    mPlayerData.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                mPlayerData.value = FailCase("")
            }

        }))
    }

    fun getCRUpcomingChests(player_id: String) {
        addSubscription(HomeModel.getCRUpcomingChests(player_id).subscribeWith(object :
            ApiResponse<DataEntity<MatchCRChestBean>>() {

            override fun onSuccess(t: DataEntity<MatchCRChestBean>?) {
                // Only the items list is kept. A null or empty list, like a request error, posts
                // FailCase("").
                t?.data?.items?.takeIf { it.isNotEmpty() }?.let {
                    mCRChests.value = SuccessCase(it.toMutableList())
                } ?: run {
                    mCRChests.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                mCRChests.value = FailCase("")
            }

        }))
    }
}
