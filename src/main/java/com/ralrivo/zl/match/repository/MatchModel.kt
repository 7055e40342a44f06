/*
 * Wraps the app's match, team, room, recruit and player-data requests as functions on a companion
 * object, so callers write MatchModel.name(...) and get back an Observable of a retrofit2
 * Response. Each function takes ServiceFactory.getInstance(), asks getV2Service for one API
 * interface, calls the endpoint of the same or nearly the same name, and composes
 * RxSchedulers.applySchedulers() before returning the stream. Callers pass a bare token, and the
 * function adds the "Bearer " prefix itself. Some functions choose between two endpoint overloads,
 * one with the token and one without, depending on whether the token is empty. No state is kept
 * between calls, so they may be made in any order.
 */
package com.ralrivo.zl.match.repository

import android.text.TextUtils

import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.base.api.AutoChessApi
import com.ralrivo.zl.base.api.CRApi
import com.ralrivo.zl.base.api.CommunityApi
import com.ralrivo.zl.base.api.MatchApi
import com.ralrivo.zl.base.api.ResourceApi
import com.ralrivo.zl.base.model.AutoChessSeasonBean
import com.ralrivo.zl.base.model.BsQQGroupBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.CRDataBean
import com.ralrivo.zl.base.model.DailyMatchBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.base.model.InviteIdBean
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchApplyResultBean
import com.ralrivo.zl.base.model.MatchApplyTeamBean
import com.ralrivo.zl.base.model.MatchAudioTokenBean
import com.ralrivo.zl.base.model.MatchAwardsEntity
import com.ralrivo.zl.base.model.MatchBSExtraBean
import com.ralrivo.zl.base.model.MatchBSMatchRoomInfo
import com.ralrivo.zl.base.model.MatchBSRoomInfoBean
import com.ralrivo.zl.base.model.MatchBSSelfBean
import com.ralrivo.zl.base.model.MatchBSStatusBean
import com.ralrivo.zl.base.model.MatchBannerEntity
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.base.model.MatchCRCardSaveBean
import com.ralrivo.zl.base.model.MatchCRChestBean
import com.ralrivo.zl.base.model.MatchCRCodeBean
import com.ralrivo.zl.base.model.MatchCRCreateAccessBean
import com.ralrivo.zl.base.model.MatchCRDeckBean
import com.ralrivo.zl.base.model.MatchCRFixedInfoBean
import com.ralrivo.zl.base.model.MatchCROpponentInfoBean
import com.ralrivo.zl.base.model.MatchCRPlayerDataBean
import com.ralrivo.zl.base.model.MatchCRRankEntity
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.model.MatchCRStatusBean
import com.ralrivo.zl.base.model.MatchCRWarBandRankEntity
import com.ralrivo.zl.base.model.MatchCRWarbandEntity
import com.ralrivo.zl.base.model.MatchCaptainInfoBean
import com.ralrivo.zl.base.model.MatchClanInfoBean
import com.ralrivo.zl.base.model.MatchCommonBean
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.model.MatchMainItemEntity
import com.ralrivo.zl.base.model.MatchMemberBean
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.model.MatchPlayerDataBean
import com.ralrivo.zl.base.model.MatchRankEntity
import com.ralrivo.zl.base.model.MatchRecommendBean
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.base.model.MatchScheduleBean
import com.ralrivo.zl.base.model.MatchScheduleRoomBean
import com.ralrivo.zl.base.model.MatchSpectatorsBean
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.model.MatchWepopExitBean
import com.ralrivo.zl.base.model.MatchWepopExtraBean
import com.ralrivo.zl.base.model.MatchWepopSelfBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.PinPaiListEntity
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.model.PointMatchNumBean
import com.ralrivo.zl.base.model.RankRuleBean
import com.ralrivo.zl.base.model.RecommendToolsEntity
import com.ralrivo.zl.base.model.RecruitApplyNewBean
import com.ralrivo.zl.base.model.SteamFriendEntity
import com.ralrivo.zl.base.model.TeamBean
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamLogoUrlBodyBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamPlayerInfoBean
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.base.model.WinningPersionBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Holds no instance state, and every function sits in the companion object, so nothing needs to be
 * created before a request is made.
 */
class MatchModel{
    /**
     * Each function hands the composed stream back to the caller, who subscribes and reads the
     * status and body() from the Response. Errors are neither caught nor mapped here.
     */
    companion object {
        /**
         * The url argument is forwarded unchanged, and no token or other parameter is added.
         */
        fun getBanner(url:String): Observable<Response<DataEntity<MatchBannerEntity>>> {
            // Every function below repeats this chain: get the factory instance, get one service
            // interface, call the endpoint, then compose the shared scheduler transformer. Only
            // the interface and the endpoint change.
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBanner(url)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The payload is a Boolean wrapped in DataEntity, and the request carries only game_id,
         * with no token.
         */
        fun getMatchNotice(game_id:String): Observable<Response<DataEntity<Boolean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchNotice(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the token only when one is present. TextUtils.isEmpty treats both null and "" as
         * absent, so in those cases the call goes to the getNearestMatch overload that takes
         * game_id alone.
         */
        fun getNearestMatch(authorization : String?,game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>> {
            // Example: authorization "abc" produces the value "Bearer abc", while null or "" falls
            // through to the else branch.
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getNearestMatch("Bearer $authorization",game_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Anonymous overload: the same game_id, with no bearer value passed at all.
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getNearestMatch(game_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * An anonymous request keyed only by game_id, with no branching on login state.
         */
        fun getCommonInfo(game_id: String): Observable<Response<DataEntity<MatchCommonBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getCommonInfo(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Anonymous and keyed by game_id, but it returns a list wrapper (DataListEntity) rather
         * than the single-object DataEntity that getCommonInfo returns.
         */
        fun getRecommenedList(game_id: String): Observable<Response<DataListEntity<MatchRecommendBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getRecommenedList(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through CommunityApi rather than MatchApi and takes no parameters.
         */
        fun getPlayCommunity(): Observable<Response<DataEntity<NavigationEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(CommunityApi::class.java).getPlayCommunity()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The map is forwarded exactly as given, so the caller chooses the filter and paging keys.
         * The token rule is the same as in getNearestMatch.
         */
        fun getHotList(authorization : String?,map:Map<String,Any>): Observable<Response<DataListEntity<MatchItemBean>>> {
            // An empty map is still sent; only the token decides which overload runs.
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getHotList("Bearer $authorization",map)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getHotList(map)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Uses the same branching as getHotList, but the result is a single PinPaiListEntity
         * inside a DataEntity, not a list wrapper.
         */
        fun getPinpaiList(authorization : String?,map:Map<String,Any>): Observable<Response<DataEntity<PinPaiListEntity>>> {
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getPinpaiList("Bearer $authorization",map)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getPinpaiList(map)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Always authenticated. There is no anonymous branch and no emptiness check, so callers
         * should reach this only with a real token. limit and offset pass through unchanged, and
         * zero or negative values are not rejected here.
         */
        fun getMyScheduleList(authorization: String, game_id: String,limit:Int, offset:Int): Observable<Response<DataListEntity<MatchScheduleBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyScheduleList("Bearer $authorization",game_id,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Argument order matches the MatchApi call exactly: token, competition_id,
         * competition_type, plan_id.
         */
        fun checkScheduleEnterRoom(authorization: String, competition_id: String,competition_type:Int,plan_id: String): Observable<Response<DataEntity<MatchScheduleRoomBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkScheduleEnterRoom("Bearer $authorization",competition_id,competition_type,plan_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * authorization is nullable but is not checked. Unlike getAllMatchList there is no
         * anonymous branch, so the token overload is always called with the interpolated value.
         */
        fun getMyMatchRecordList(authorization : String?, game_id: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchRecordBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyMatchRecordList("Bearer $authorization",game_id,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Follows the same token rule as getHotList and returns the same MatchItemBean list type.
         */
        fun getAllMatchList(authorization : String?,map:Map<String,Any>): Observable<Response<DataListEntity<MatchItemBean>>> {
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getAllMatchList("Bearer $authorization",map)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getAllMatchList(map)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * An anonymous lookup by game_id that returns ItemBean entries.
         */
        fun getMatchLevels(game_id: String): Observable<Response<DataListEntity<ItemBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchLevels(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Here authorization is a non-null String, so only "" selects the anonymous overload. A
         * caller holding a nullable token must turn null into "" before calling. competition_id
         * may be null and is forwarded as is.
         */
        fun getMatchDetailInfo(authorization: String,competition_id: String?,competition_type:Int): Observable<Response<DataEntity<MatchDetailInfoBean>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchDetailInfo("Bearer $authorization",competition_id,competition_type)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchDetailInfo(competition_id,competition_type)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Same non-null emptiness rule as getMatchDetailInfo. limit and offset pass through
         * unchanged in both branches.
         */
        fun getMatchDetailRank(authorization: String,competition_id: String,limit: Int,offset: Int): Observable<Response<DataEntity<MatchRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchDetailRank("Bearer $authorization",competition_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchDetailRank(competition_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Keyed by league_id instead of competition_id. The branching and paging work as in
         * getMatchDetailRank.
         */
        fun getMatchCRDetailRank(authorization: String,league_id: String,limit: Int,offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailRank("Bearer $authorization",league_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailRank(league_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Narrows the ranking to one warband_id within the league. Both ids and the paging values
         * keep this order in both overloads.
         */
        fun getMatchCRDetailWarBandPlayerRank(authorization: String,league_id: String,warband_id: String,limit: Int,offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailWarBandPlayerRank("Bearer $authorization",league_id,warband_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailWarBandPlayerRank(league_id,warband_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Takes the same inputs as getMatchCRDetailRank but returns MatchCRWarBandRankEntity
         * instead of MatchCRRankEntity.
         */
        fun getMatchCRDetailWarBandRank(authorization: String,league_id: String,limit: Int,offset: Int): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailWarBandRank("Bearer $authorization",league_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailWarBandRank(league_id,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Parameter order differs from the endpoint: playModel comes last here but goes right
         * after competition_id in both MatchApi calls. Reordering one side without the other would
         * put values in the wrong slots. Because playModel and competition_id are both String, the
         * compiler would not catch it.
         */
        fun getMatchLeagueMembersList(authorization: String,competition_id: String,competition_type:Int,limit: Int,offset: Int,playModel:String): Observable<Response<DataListEntity<MatchMemberBean>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchLeagueMembersList("Bearer $authorization",competition_id,playModel,competition_type,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchLeagueMembersList(competition_id,playModel,competition_type,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Anonymous: awards are fetched by competition_id and competition_type without a token.
         */
        fun getMatchDetailAwardsList(competition_id: String,competition_type:Int): Observable<Response<DataEntity<MatchAwardsEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchDetailAwardsList(competition_id,competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Always authenticated, and the token is not checked for emptiness before the prefix is
         * added.
         */
        fun getMatchPlayerInfo(authorization: String,competition_id: String,competition_type:Int): Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchPlayerInfo("Bearer $authorization",competition_id,competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The first of two applyMatch overloads. This one takes four arguments, ending in a
         * MatchCRApplyBean body, and returns MatchApplyBean. The other takes a tournament_id and a
         * map and returns MatchApplyResultBean. Kotlin picks between them by argument count and
         * types.
         */
        fun applyMatch(authorization: String,competition_id: String,competition_type:Int,body: MatchCRApplyBean): Observable<Response<DataEntity<MatchApplyBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).applyMatch("Bearer $authorization",competition_id,competition_type,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The result is Response<Any>, so there is no typed body, and callers learn the outcome
         * from the Response itself.
         */
        fun enterGame(authorization: String,league_id: String,match_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).enterGame("Bearer $authorization",league_id,match_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * league_id and match_id are sent together. exitBSRoom returns this same MatchBSSelfBean
         * type.
         */
        fun getBSMatchSelf(authorization: String,league_id: String,match_id: String): Observable<Response<DataEntity<MatchBSSelfBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSMatchSelf("Bearer $authorization",league_id,match_id)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * An anonymous lookup by league_id only.
         */
        fun getBsQQGroup(league_id: String): Observable<Response<DataEntity<BsQQGroupBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBsQQGroup(league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as getBSMatchSelf but calls a different endpoint and returns
         * MatchWepopSelfBean.
         */
        fun getWepopMatchSelf(authorization: String,league_id: String,match_id: String): Observable<Response<DataEntity<MatchWepopSelfBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getWepopMatchSelf("Bearer $authorization",league_id,match_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends only the token and league_id. No match_id is needed here.
         */
        fun getMatchExitCount(authorization: String,league_id: String): Observable<Response<DataEntity<MatchWepopExitBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchExitCount("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }
        /**
         * The payload inside the DataEntity is untyped (Any), so only the wrapper has a known
         * shape.
         */
        fun exitRoom(authorization: String, league_id: String): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).exitRoom("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Needs match_id in addition to league_id, unlike exitRoom, and returns a MatchBSSelfBean
         * rather than an untyped payload.
         */
        fun exitBSRoom(authorization: String, league_id: String,match_id: String): Observable<Response<DataEntity<MatchBSSelfBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).exitBSRoom("Bearer $authorization",league_id,match_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Paged only by limit and offset, with no game or league id sent.
         */
        fun getSteamFriendRank(authorization: String, limit: Int, offset: Int): Observable<Response<DataEntity<SteamFriendEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getSteamFriendRank("Bearer $authorization",limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * player_id is a Long here, while the CRApi player functions take String ids. The request
         * goes to AutoChessApi without a token.
         */
        fun getAutoChessRecentPlayerData(player_id: Long, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchPlayerDataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(AutoChessApi::class.java).getAutoChessRecentPlayerData(player_id,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sent through CRApi with a String player_id and paging values, without a token.
         */
        fun getCRRecentPlayerData(player_id: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchCRPlayerDataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(CRApi::class.java).getCRRecentPlayerData(player_id,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same String player_id as the CRApi functions, but this request goes through
         * MatchApi.
         */
        fun getCRUpcomingChests(player_id: String): Observable<Response<DataEntity<MatchCRChestBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getCRUpcomingChests(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The explicit null check lets Kotlin smart-cast authorization to String before
         * isNotEmpty. Together the two checks give the same result as TextUtils.isEmpty used
         * elsewhere. navi_id goes to CommunityApi in both branches.
         */
        fun getRecommendTools(authorization : String?,navi_id: String): Observable<Response<DataEntity<RecommendToolsEntity>>> {
            return if(authorization != null && authorization.isNotEmpty()){
                ServiceFactory.getInstance()
                        .getV2Service(CommunityApi::class.java).getRecommendTools("Bearer $authorization",navi_id)
                        .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance()
                        .getV2Service(CommunityApi::class.java).getRecommendTools(navi_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Uses the same token rule as getRecommendTools. navigation_id, component_id and game_id
         * keep this order in both overloads.
         */
        fun getUserMatchData(authorization : String?,navigation_id: String,component_id: String,game_id:String): Observable<Response<DataEntity<UserMatchDataEntity>>> {
            return if(authorization != null && authorization.isNotEmpty()){
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getUserMatchData("Bearer $authorization",navigation_id,component_id,game_id)
                        .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getUserMatchData(navigation_id,component_id,game_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Has a body identical to getUserMatchData and calls the same MatchApi endpoints, so a
         * change to one has to be copied to the other to keep them matching.
         */
        fun getUserMatchData2(authorization : String?,navigation_id: String,component_id: String,game_id:String): Observable<Response<DataEntity<UserMatchDataEntity>>> {
            return if(authorization != null && authorization.isNotEmpty()){
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getUserMatchData("Bearer $authorization",navigation_id,component_id,game_id)
                        .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getUserMatchData(navigation_id,component_id,game_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * season is a String key forwarded unchanged. The DataBean result is the same type that
         * getCRAllPlayerData returns as a list.
         */
        fun getAutoChessSeasonPlayerData(player_id: Long,season:String): Observable<Response<DataEntity<DataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(AutoChessApi::class.java).getAutoChessSeasonPlayerData(player_id,season)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through ResourceApi. The body is a bare List rather than a DataEntity or
         * DataListEntity, so callers read body() directly as the list.
         */
        fun getAutoChessSeason(): Observable<Response<List<AutoChessSeasonBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(ResourceApi::class.java).getAutoChessSeason()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * tag is the only input, and no token is sent.
         */
        fun getBSPlayerData(tag: String): Observable<Response<DataEntity<BsUserDataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSPlayerData(tag)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same tag input and returns the same BsUserDataBean type as getBSPlayerData,
         * but calls the separate getBSIntegrata endpoint.
         */
        fun getBSIntegrata(tag: String): Observable<Response<DataEntity<BsUserDataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSIntegrata(tag)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a list of DataBean through CRApi. getCRPlayerData takes the same input but
         * returns CRDataBean entries.
         */
        fun getCRAllPlayerData(player_id: String): Observable<Response<DataListEntity<DataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(CRApi::class.java).getCRAllPlayerData(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The same TeamBodyBean type is both sent and returned, wrapped in a DataEntity.
         */
        fun createTeam(authorization : String,team:TeamBodyBean): Observable<Response<DataEntity<TeamBodyBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).createTeam("Bearer $authorization",team)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a TeamBodyBean like createTeam but gets back a VModel instead of a DataEntity.
         */
        fun updateTeam(authorization : String,team:TeamBodyBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).updateTeam("Bearer $authorization",team)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The caller builds both multipart parts. This function only adds the bearer prefix, and
         * path is passed before file to the endpoint.
         */
        fun uploadImg(authorization : String,path: MultipartBody.Part,file:MultipartBody.Part): Observable<Response<DataEntity<TeamLogoUrlBodyBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).uploadImg("Bearer $authorization",path,file)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * warband_id comes before game_id both in the parameters and in the endpoint call.
         */
        fun getMyTeamInfo(authorization : String,warband_id:String,game_id:String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamInfo("Bearer $authorization",warband_id,game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through AuthApi without a token, and params is a single String rather than a map.
         */
        fun searchUserTag(params: String): Observable<Response<DataEntity<UserSearchInfoEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(AuthApi::class.java).searchUserTag(params)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * An authenticated list of TeamBean, with filter and paging keys taken from the caller's
         * map.
         */
        fun getMyTeamList(authorization : String,map:Map<String,Any>): Observable<Response<DataListEntity<TeamBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamList("Bearer $authorization",map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns TeamInfoBean for one tournament_id, the same type that getMyTeamInfo returns.
         */
        fun getMyTeamApplyInfo(authorization : String,tournament_id: String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamApplyInfo("Bearer $authorization",tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs and returns the same result type as getMyTeamApplyInfo, but calls
         * a separate endpoint.
         */
        fun getMyTeamApplyChangeInfo(authorization:String,tournament_id:String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamApplyChangeInfo("Bearer $authorization",tournament_id)
                    .compose(RxSchedulers.applySchedulers())

        }

        /**
         * Lists the TeamPlayerBean entries of one warband_id.
         */
        fun getMyTeamPlayerList(authorization: String,warband_id: String): Observable<Response<DataListEntity<TeamPlayerBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamPlayerList("Bearer $authorization",warband_id)
                    .compose(RxSchedulers.applySchedulers())

        }

        /**
         * Order changes here: gameId is the second parameter but the last argument to the
         * endpoint, after warband_id and user_id. All three are String, so a mismatch would still
         * compile and send the wrong values.
         */
        fun getMyTeamPlayerInfo(authorization: String,gameId:String,warband_id: String,user_id:String): Observable<Response<DataEntity<TeamPlayerInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyTeamPlayerInfo("Bearer $authorization",warband_id,user_id,gameId)
                    .compose(RxSchedulers.applySchedulers())

        }

        /**
         * setTeamCaptain, setCoCaptain, cancelCoCaptain and the three-argument removePlayer share
         * one shape: the token, a warband_id and a caller-built map, returning VModel.
         */
        fun setTeamCaptain(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).setTeamCaptain("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same shape as setTeamCaptain, with the map contents left entirely to the caller.
         */
        fun setCoCaptain(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).setCoCaptain("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as setCoCaptain but calls a separate endpoint.
         */
        fun cancelCoCaptain(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).cancelCoCaptain("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The three-argument removePlayer, keyed by warband_id and returning VModel. The
         * two-argument removePlayer further down takes only a map and returns Response<Any>.
         */
        fun removePlayer(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).removePlayer("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Needs only the token and warband_id, with no map body.
         */
        fun leaveTeam(authorization: String,warband_id: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).leaveTeam("Bearer $authorization",warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as leaveTeam but calls a different endpoint. The MatchApi method
         * carries the same name.
         */
        fun disabandTeam(authorization: String,warband_id: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).disabandTeam("Bearer $authorization",warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map-driven like setTeamCaptain and sent for one warband_id.
         */
        fun chooseGame(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).chooseGame("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * tournament_id comes before game_id, matching the endpoint's order.
         */
        fun checkOWApplyTeam(authorization: String,tournament_id: String,game_id: String): Observable<Response<DataEntity<MatchApplyTeamBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkOWApplyTeam("Bearer $authorization",tournament_id,game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The second applyMatch overload, chosen when three arguments are given and the third is a
         * Map.
         */
        fun applyMatch(authorization: String,tournament_id: String, map: Map<String, Any>): Observable<Response<DataEntity<MatchApplyResultBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).applyMatch("Bearer $authorization",tournament_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as the applyMatch overload above, but the result is untyped
         * Response<Any>.
         */
        fun applyExchange(authorization: String,tournament_id: String, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).applyExchange("Bearer $authorization",tournament_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes a single user_id String rather than a map and returns Response<Any>.
         */
        fun invitePlayer(authorization: String,warband_id: String,user_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).invitePlayer("Bearer $authorization",warband_id,user_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A map-based invite that returns InviteIdBean. getInviteStatus takes the same inputs and
         * returns the same type.
         */
        fun inviteNewPlayer(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<DataEntity<InviteIdBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).inviteNewPlayer("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as inviteNewPlayer, but the result is untyped.
         */
        fun resolveNewInvite(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).resolveNewInvite("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Shares its inputs and result type with inviteNewPlayer but calls its own endpoint.
         */
        fun getInviteStatus(authorization: String,warband_id: String,map:Map<String,Any>): Observable<Response<DataEntity<InviteIdBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getInviteStatus("Bearer $authorization",warband_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * An authenticated request keyed by game_id that returns RecruitApplyNewBean.
         */
        fun getUnReadRecruit(authorization: String,game_id: String): Observable<Response<DataEntity<RecruitApplyNewBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getUnReadRecruit("Bearer $authorization",game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This status lookup and the three after it each take the token and league_id, and differ
         * only in endpoint and result type.
         */
        fun getMatchStatus(authorization: String,league_id: String): Observable<Response<DataEntity<MatchStatusBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchStatus("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Calls MatchApi.getBSMatchStatus. The wrapper and endpoint names put their words in
         * different order, so searching for one name will miss the other.
         */
        fun getMatchBSStatus(authorization: String,league_id: String): Observable<Response<DataEntity<MatchBSStatusBean>>>{
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSMatchStatus("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Looks up room info per league_id. getBsRoomInfo further down looks rooms up by room_id
         * instead.
         */
        fun getBSMatchRoomInfo(authorization: String,league_id: String): Observable<Response<DataEntity<MatchBSMatchRoomInfo>>>{
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSMatchRoomInfo("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getCRMatchStatus(authorization: String,league_id: String): Observable<Response<DataEntity<MatchCRStatusBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getCRMatchStatus("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * startMatch and cancelMatch take the same inputs, the token, league_id and a caller map,
         * and both return Response<Any>.
         */
        fun startMatch(authorization: String,league_id: String,map:Map<String,Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).startMatch("Bearer $authorization",league_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun cancelMatch(authorization: String,league_id: String,map:Map<String,Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).cancelMatch("Bearer $authorization",league_id,map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * authorization is non-null, so "" selects the anonymous overload. league_id may be null
         * and is passed to whichever overload runs.
         */
        fun getCRRewards(authorization: String,league_id: String?): Observable<Response<DataEntity<MatchCRRewardBean>>> {
            return if(authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getCRRewards("Bearer $authorization", league_id)
                        .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getCRRewards(league_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Anonymous. competition_id may be null, and competition_type and game_id follow it in the
         * endpoint's order.
         */
        fun getPointGoods(competition_id: String?,competition_type:Int,game_id: String): Observable<Response<DataListEntity<MatchDetailPointListBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getPointGoods(competition_id,competition_type,game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getCRFixedInfo(authorization: String,league_id: String): Observable<Response<DataEntity<MatchCRFixedInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getCRFixedInfo("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getOpponentInfo(authorization: String,league_id: String): Observable<Response<DataEntity<MatchCROpponentInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getOpponentInfo("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Keyed by competition_id and competition_type like getMatchPlayerInfo, and returns a
         * MatchCRWarbandEntity.
         */
        fun pickWarband(authorization:String,competition_id:String,competition_type:Int): Observable<Response<DataEntity<MatchCRWarbandEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).pickWarband("Bearer $authorization",competition_id,competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Anonymous and fully map-driven: every query value comes from the caller.
         */
        fun getMatchVideoList(map:Map<String,Any>): Observable<Response<DataListEntity<MatchVideoItemBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchVideoList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Uses the same anonymous, map-driven form as getMatchVideoList.
         */
        fun getMatchCRCardList(map:Map<String,Any>): Observable<Response<DataListEntity<MatchCRCardBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchCRCardList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a MatchCRCardSaveBean and gets back a MatchCRDeckBean, so the result's type
         * differs from what was sent.
         */
        fun saveCRCardList(authorization:String,body: MatchCRCardSaveBean): Observable<Response<DataEntity<MatchCRDeckBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).saveCRCardList("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Posts a MatchCRCodeBean for one competition. With Response<Any>, the outcome is read
         * from the Response and not from a typed body.
         */
        fun checkMatchCRCode(authorization: String,competition_id:String,competition_type:Int,bean:MatchCRCodeBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkMatchCRCode("Bearer $authorization",competition_id,competition_type,bean)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * No token is sent; the body map alone goes to clickVideo.
         */
        fun clickVideo(body:Map<String,Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).clickVideo(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Uses team_id, not warband_id, as its key.
         */
        fun getCaptainInfo(authorization:String,team_id:String): Observable<Response<DataEntity<MatchCaptainInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getCaptainInfo("Bearer $authorization",team_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * bet_id and url are both nullable and are forwarded as is alongside the token.
         */
        fun getMatchVideoUrl(authorization:String,bet_id:String?,url:String?): Observable<Response<DataEntity<VideoUrlBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchVideoUrl("Bearer $authorization",bet_id,url)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * An anonymous map query. getMatchCRMineRecruitList returns the same
         * MatchCRRecruitItemBean type but uses the token and plain limit and offset instead of a
         * map.
         */
        fun getMatchCRRecruitList(map:Map<String,Any>): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchCRRecruitList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getMatchCRMineRecruitList(authorization: String,limit: Int,offset: Int): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMatchCRMineRecruitList("Bearer $authorization",limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends only the token, with no ids.
         */
        fun checkCreateAccess(authorization: String): Observable<Response<DataEntity<MatchCRCreateAccessBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkCreateAccess("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A token-only lookup that returns MatchClanInfoBean. getClanInfo returns the same type
         * from a clan_tag, without a token.
         */
        fun getMyClanInfo(authorization: String): Observable<Response<DataEntity<MatchClanInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getMyClanInfo("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getClanInfo(clan_tag: String): Observable<Response<DataEntity<MatchClanInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getClanInfo(clan_tag)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * MatchCRRecruitItemBean is used for listing, creating and editing recruits alike.
         * editRecruits adds the recruit_id.
         */
        fun createRecruits(authorization: String,body:MatchCRRecruitItemBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).createRecruits("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun editRecruits(authorization: String,recruit_id:String,body:MatchCRRecruitItemBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).editRecruits("Bearer $authorization",recruit_id,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * polishRecruits and finishRecruits take only the token and recruit_id, with no body.
         */
        fun polishRecruits(authorization: String,recruit_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).polishRecruits("Bearer $authorization",recruit_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun finishRecruits(authorization: String,recruit_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).finishRecruits("Bearer $authorization",recruit_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same String player_id as getCRAllPlayerData but returns CRDataBean entries
         * from a separate CRApi endpoint.
         */
        fun getCRPlayerData(player_id: String): Observable<Response<DataListEntity<CRDataBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(CRApi::class.java).getCRPlayerData(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * league_id may be null and is forwarded without a token.
         */
        fun getRankProStr(league_id:String?): Observable<Response<DataEntity<RankRuleBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getRankProStr(league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The token is non-null, so "" selects the anonymous overload. nick_name sits between
         * competition_id and the paging values in both calls.
         */
        fun getMatchCRDetailSpectators(authorization:String,competition_id:String,nick_name:String,limit:Int,offset:Int): Observable<Response<DataListEntity<MatchSpectatorsBean>>> {
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailSpectators("Bearer $authorization",competition_id,nick_name,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getMatchCRDetailSpectators(competition_id,nick_name,limit,offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Always sends the token. competition_id may be null, and the result is untyped.
         */
        fun warbandLeaderCheck(authorization: String,competition_id: String?,competition_type:Int): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).warbandLeaderCheck("Bearer $authorization",competition_id,competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Keyed by competition_id and competition_type. getBSExtra is keyed by league_id instead.
         */
        fun getWepopExtra(authorization: String,competition_id: String,competition_type:Int): Observable<Response<DataEntity<MatchWepopExtraBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getWepopExtra("Bearer $authorization",competition_id,competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getBSExtra(authorization: String,league_id:String): Observable<Response<DataEntity<MatchBSExtraBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBSExtra("Bearer $authorization",league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Fetches the layout for one navigation_id from AuthApi rather than MatchApi, with no
         * token.
         */
        fun getMatchHomeLayoutList(navigation_id: String): Observable<Response<DataEntity<MatchMainItemEntity>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(AuthApi::class.java).getMatchHomeLayoutList(navigation_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The nullable token is interpolated without a check, as in getMyMatchRecordList.
         * checkChangeCaptain follows the same pattern.
         */
        fun checkLeaveTeam(authorization : String?,warband_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkLeaveTeam("Bearer $authorization",warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun checkChangeCaptain(authorization : String?,warband_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).checkChangeCaptain("Bearer $authorization",warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The room functions from here through getAgoraToken take the token and a room_id, except
         * the two-argument removePlayer, which takes a map.
         */
        fun getBsRoomInfo(authorization : String,room_id:String): Observable<Response<DataEntity<MatchBSRoomInfoBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getBsRoomInfo("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * startBsGame and putBsRoomEvent return Response<Any>, so the caller learns the outcome
         * only from the Response itself.
         */
        fun startBsGame(authorization : String,room_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).startBsGame("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun putBsRoomEvent(authorization : String,room_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).putBsRoomEvent("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This removePlayer overload is told apart by having two parameters. Any ids it needs must
         * be inside the map, since no other id is passed.
         */
        fun removePlayer(authorization : String,map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).removePlayer("Bearer $authorization",map)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun leaveRoom(authorization : String,room_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).leaveRoom("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the same inputs as leaveRoom; only the endpoint differs.
         */
        fun disbandRoom(authorization : String,room_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).disbandRoom("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Fetches a MatchAudioTokenBean for one room_id using the bearer token.
         */
        fun getAgoraToken(authorization : String,room_id:String): Observable<Response<DataEntity<MatchAudioTokenBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getAgoraToken("Bearer $authorization",room_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A token-only list request. getDataMatchProgress has the same shape but returns
         * DataMatchProgressBean.
         */
        fun getPinpaiMatchProgress(authorization : String): Observable<Response<DataListEntity<PinpaiMatchProgressBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getPinpaiMatchProgress("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        fun getDataMatchProgress(authorization : String): Observable<Response<DataListEntity<DataMatchProgressBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getDataMatchProgress("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Anonymous and parameterless. The wrapper's name is spelled differently from the MatchApi
         * method it calls, getWinningPersion.
         */
        fun getWinningPerson(): Observable<Response<DataListEntity<WinningPersionBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getWinningPersion()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The token is non-null: "" calls the zero-argument overload of getDailyMatchList, and any
         * other value sends "Bearer " plus the token.
         */
        fun getDailyMatchList(authorization: String): Observable<Response<DataListEntity<DailyMatchBean>>>{
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getDailyMatchList("Bearer $authorization")
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance()
                        .getV2Service(MatchApi::class.java).getDailyMatchList()
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * An anonymous, parameterless request that returns a PointMatchNumBean wrapped in a
         * DataEntity.
         */
        fun getPointMatchNum(): Observable<Response<DataEntity<PointMatchNumBean>>> {
            return ServiceFactory.getInstance()
                    .getV2Service(MatchApi::class.java).getPointMatchNum()
                    .compose(RxSchedulers.applySchedulers())
        }
    }
}
