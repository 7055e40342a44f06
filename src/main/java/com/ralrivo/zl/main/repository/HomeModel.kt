/*
 * Wraps the app's remote calls for match, tournament, team, recruit and player-data screens as
 * RxJava Observables of Retrofit responses. Each function lives in the companion object and keeps
 * no state. It asks ServiceFactory for an API interface, calls one endpoint and composes the
 * result with RxSchedulers.applySchedulers(). The interface is usually HomeApi, and for some calls
 * AutoChessApi, CRApi, CommunityApi, ResourceApi or AuthApi. Calls for the signed-in user take the
 * bare credential and prefix it with "Bearer ". Several read calls switch to an overload without
 * that argument when the credential is empty. A Retrofit Observable sends nothing until it is
 * subscribed, so building one here has no side effect by itself.
 */
package com.ralrivo.zl.main.repository

import android.text.TextUtils

import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.base.api.AutoChessApi
import com.ralrivo.zl.base.api.CRApi
import com.ralrivo.zl.base.api.CommunityApi
import com.ralrivo.zl.base.api.HomeApi
import com.ralrivo.zl.base.api.ResourceApi
import com.ralrivo.zl.base.model.AutoChessSeasonBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.CRDataBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.InviteIdBean
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchApplyTeamBean
import com.ralrivo.zl.base.model.MatchAwardsEntity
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
import com.ralrivo.zl.base.model.TournamentCRPlayerInfoBean
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Holds no instance state. Callers use HomeModel.getBanner(...) and the like without constructing
 * anything, and no call depends on an earlier one having run.
 */
class HomeModel {

    /**
     * No function keeps the service in a field. Each call fetches it from ServiceFactory again, so
     * nothing here needs initialising before first use and callers can use the functions in any
     * order.
     */
    companion object {

        // 赛事报名：皇室战争选手信息（TournamentApplyActivity）
        fun getTournamentPlayerInfo(authorization: String, tournament_id: String): Observable<Response<DataEntity<TournamentCRPlayerInfoBean>>> {
            // The caller passes the bare credential and the prefix is added here. A value that
            // already carries the prefix would be sent as "Bearer Bearer x", so callers must strip
            // it first.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getTournamentPlayerInfo("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The banner address comes in whole from the caller as a string. Nothing here checks it,
         * builds it or attaches a credential, so a malformed value only fails once the request
         * runs.
         */
        fun getBanner(url: String): Observable<Response<DataEntity<MatchBannerEntity>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getBanner(url)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * A read with no credential, keyed only by game_id. The payload is a single Boolean inside
         * DataEntity, so callers unwrap it rather than iterate a list.
         */
        fun getMatchNotice(game_id: String): Observable<Response<DataEntity<Boolean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchNotice(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike most functions here, authorization may be null. TextUtils.isEmpty treats null and
         * "" alike, so both pick the overload without the credential argument, while "abc" is sent
         * as "Bearer abc".
         */
        fun getNearestMatch(authorization: String?, game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>> {
            // Declared nullable but assigned in both branches, which is what lets the non-null
            // return type accept it through a smart cast.
            var observable: Observable<Response<DataListEntity<MatchNearestBean>>>? = null
            if (!TextUtils.isEmpty(authorization)) {
                // Signed-in path: the prefixed credential is added ahead of the same game_id the
                // other branch sends.
                observable = ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getNearestMatch("Bearer $authorization", game_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Signed-out path: HomeApi gets only game_id, so the reply cannot depend on who is
                // asking.
                observable = ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getNearestMatch(game_id)
                        .compose(RxSchedulers.applySchedulers())
            }
            return observable
        }

        /**
         * A read with no credential, keyed by one game_id, returning a single MatchCommonBean.
         */
        fun getCommonInfo(game_id: String): Observable<Response<DataEntity<MatchCommonBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getCommonInfo(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A list read with no credential for one game_id. The result is a DataListEntity, the list
         * wrapper, rather than the DataEntity used for single objects.
         */
        fun getRecommenedList(game_id: String): Observable<Response<DataListEntity<MatchRecommendBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getRecommenedList(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Paged by limit and offset, which are passed through unchanged. For example, limit 20
         * with offset 40 asks for the block after the first forty items, assuming the usual
         * skip-and-take meaning.
         */
        fun getMyScheduleList(authorization: String, game_id: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchScheduleBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyScheduleList("Bearer $authorization", game_id, limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * All four arguments reach HomeApi in the declared order. competition_type is an Int while
         * both ids are strings, so callers must not swap competition_id and plan_id, since both
         * have type String.
         */
        fun checkScheduleEnterRoom(authorization: String, competition_id: String, competition_type: Int, plan_id: String): Observable<Response<DataEntity<MatchScheduleRoomBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .checkScheduleEnterRoom("Bearer $authorization", competition_id, competition_type, plan_id)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Uses the same limit and offset paging as getMyScheduleList, with game_id choosing which
         * game's records are listed.
         */
        fun getMyMatchRecordList(authorization: String?, game_id: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchRecordBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyMatchRecordList("Bearer $authorization", game_id, limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Every filter and paging value travels in the caller-built map, which is forwarded
         * unmodified. Key names and value types must match what HomeApi expects, because nothing
         * here validates them.
         */
        fun getAllMatchList(map: Map<String, Any>): Observable<Response<DataListEntity<MatchItemBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getAllMatchList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A read with no credential that returns the list of ItemBean entries for a game_id.
         */
        fun getMatchLevels(game_id: String): Observable<Response<DataListEntity<ItemBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchLevels(game_id)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * authorization is non-null here, so only "" picks the call without a credential.
         * competition_id may be null and is forwarded unchanged on both paths.
         */
        fun getMatchDetailInfo(authorization: String, competition_id: String?, competition_type: Int): Observable<Response<DataEntity<MatchDetailInfoBean>>> {
            return if (authorization.isNotEmpty()) {
                // Signed-in path: the prefixed credential comes first, then the same id and type
                // the guest path sends.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchDetailInfo("Bearer $authorization", competition_id, competition_type)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path with no credential argument. competition_id and competition_type are
                // passed exactly as in the branch above.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchDetailInfo(competition_id, competition_type)
                        .compose(RxSchedulers.applySchedulers())

            }
        }

        /**
         * Uses the same empty-string switch as getMatchDetailInfo. For example, authorization ""
         * with limit 10 and offset 0 takes the guest call for the first ten entries, and any other
         * string sends the prefixed credential.
         */
        fun getMatchDetailRank(authorization: String, competition_id: String, limit: Int, offset: Int): Observable<Response<DataEntity<MatchRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                // Signed-in ranking request. The order is credential, competition_id, limit,
                // offset.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchDetailRank("Bearer $authorization", competition_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest ranking request with the same id and paging.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchDetailRank(competition_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())

            }
        }

        /**
         * Keyed by league_id rather than competition_id, and returns MatchCRRankEntity. The
         * credential switch and paging are the same as in getMatchDetailRank.
         */
        fun getMatchCRDetailRank(authorization: String, league_id: String, limit: Int, offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>> {
            return if (authorization.isNotEmpty()) {
                // Signed-in path with the prefixed credential ahead of league_id and the paging
                // values.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailRank("Bearer $authorization", league_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path: league_id, limit and offset only.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailRank(league_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())

            }
        }

        /**
         * Narrows the league ranking to one warband_id. The payload type is the same
         * MatchCRRankEntity that getMatchCRDetailRank returns, so one parser can serve both.
         */
        fun getMatchCRDetailWarBandPlayerRank(authorization: String, league_id: String, warband_id: String, limit: Int, offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>> {

            return if (authorization.isNotEmpty()) {
                // warband_id sits between league_id and the paging values in both overloads.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailWarBandPlayerRank("Bearer $authorization", league_id, warband_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest form of the same warband-scoped ranking.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailWarBandPlayerRank(league_id, warband_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Ranks warbands instead of single players and returns MatchCRWarBandRankEntity. The
         * credential switch and paging are unchanged.
         */
        fun getMatchCRDetailWarBandRank(authorization: String, league_id: String, limit: Int, offset: Int): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>> {

            return if (authorization.isNotEmpty()) {
                // Signed-in path: credential, league_id, limit, offset.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailWarBandRank("Bearer $authorization", league_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path: league_id, limit, offset.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailWarBandRank(league_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * playModel is declared last here but is passed second, ahead of competition_type, in both
         * branches. Any change to either parameter list must keep the two calls in step with
         * HomeApi.
         */
        fun getMatchLeagueMembersList(authorization: String, competition_id: String, competition_type: Int, limit: Int, offset: Int, playModel: String): Observable<Response<DataListEntity<MatchMemberBean>>> {
            return if (authorization.isNotEmpty()) {
                // Signed-in order: credential, competition_id, playModel, competition_type, limit,
                // offset.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchLeagueMembersList("Bearer $authorization", competition_id, playModel, competition_type, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest order: the same sequence without the credential.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchLeagueMembersList(competition_id, playModel, competition_type, limit, offset)
                        .compose(RxSchedulers.applySchedulers())

            }
        }

        /**
         * Has no credential parameter at all, so every caller gets the same request for a given
         * competition_id and competition_type.
         */
        fun getMatchDetailAwardsList(competition_id: String, competition_type: Int): Observable<Response<DataEntity<MatchAwardsEntity>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchDetailAwardsList(competition_id, competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取用户信息
         */
        fun getMatchPlayerInfo(authorization: String, competition_id: String, competition_type: Int): Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>> {
            // There is no guest branch. The prefixed credential is always sent, even when the
            // string passed in is empty.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchPlayerInfo("Bearer $authorization", competition_id, competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 报名
         */
        fun applyMatch(authorization: String, competition_id: String, competition_type: Int, body: MatchCRApplyBean): Observable<Response<DataEntity<MatchApplyBean>>> {
            // The MatchCRApplyBean body is forwarded untouched along with the ids. The reply is
            // parsed as a MatchApplyBean, not as the request type.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .applyMatch("Bearer $authorization", competition_id, competition_type, body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Response<Any> leaves the body untyped. Callers get status and headers but no parsed
         * model.
         */
        fun enterGame(authorization: String, league_id: String, match_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .enterGame("Bearer $authorization", league_id, match_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Needs both league_id and match_id together with the credential.
         */
        fun getWepopMatchSelf(authorization: String, league_id: String, match_id: String): Observable<Response<DataEntity<MatchWepopSelfBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getWepopMatchSelf("Bearer $authorization", league_id, match_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Reads a MatchWepopExitBean for a league_id. exitRoom below takes the same league_id and
         * credential.
         */
        fun getMatchExitCount(authorization: String, league_id: String): Observable<Response<DataEntity<MatchWepopExitBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchExitCount("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The body is typed DataEntity<Any>, so only the wrapper is parsed and the payload stays
         * untyped.
         */
        fun exitRoom(authorization: String, league_id: String): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .exitRoom("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Paged by limit and offset with the caller's credential. No game, league or competition
         * id is sent.
         */
        fun getSteamFriendRank(authorization: String, limit: Int, offset: Int): Observable<Response<DataEntity<SteamFriendEntity>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getSteamFriendRank("Bearer $authorization", limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through AutoChessApi, not HomeApi. player_id is a Long here, while the CR player
         * readers take a String.
         */
        fun getAutoChessRecentPlayerData(player_id: Long, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchPlayerDataBean>>> {
            return ServiceFactory.getInstance().getV2Service(AutoChessApi::class.java)
                    .getAutoChessRecentPlayerData(player_id, limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through CRApi with no credential. A String player_id plus limit and offset paging.
         */
        fun getCRRecentPlayerData(player_id: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchCRPlayerDataBean>>> {
            return ServiceFactory.getInstance().getV2Service(CRApi::class.java)
                    .getCRRecentPlayerData(player_id, limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Although most CR player reads use CRApi, this one goes through HomeApi with no
         * credential, keyed only by player_id.
         */
        fun getCRUpcomingChests(player_id: String): Observable<Response<DataEntity<MatchCRChestBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getCRUpcomingChests(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through CommunityApi, keyed by navi_id, with no credential.
         */
        fun getRecommendTools(navi_id: String): Observable<Response<DataEntity<RecommendToolsEntity>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java)
                    .getRecommendTools(navi_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The null-safe form of the credential switch. Both null and "" take the guest call, so
         * callers that may be signed out can pass their stored value straight in.
         */
        fun getUserMatchData(authorization: String?, game_id: String, component_id: String): Observable<Response<DataEntity<UserMatchDataEntity>>> {
            return if (authorization != null && authorization.isNotEmpty()) {
                // Signed-in path: credential, game_id, component_id.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getUserMatchData("Bearer $authorization", game_id, component_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path: game_id and component_id only.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getUserMatchData(game_id, component_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }


        /**
         * Makes the same HomeApi.getUserMatchData request as getUserMatchData above, with the same
         * null and empty branching, so both return equal streams for equal arguments.
         */
        fun getUserMatchData2(authorization: String?, game_id: String, component_id: String): Observable<Response<DataEntity<UserMatchDataEntity>>> {
            return if (authorization != null && authorization.isNotEmpty()) {
                // Same signed-in call as in getUserMatchData.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getUserMatchData("Bearer $authorization", game_id, component_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Same guest call as in getUserMatchData.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getUserMatchData(game_id, component_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Goes through AutoChessApi with a Long player_id and a season string. The list of seasons
         * is read separately by getAutoChessSeason below.
         */
        fun getAutoChessSeasonPlayerData(player_id: Long, season: String): Observable<Response<DataEntity<DataBean>>> {
            return ServiceFactory.getInstance().getV2Service(AutoChessApi::class.java)
                    .getAutoChessSeasonPlayerData(player_id, season)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and returns a bare List, not a DataEntity or DataListEntity, so
         * callers read the body directly without unwrapping.
         */
        fun getAutoChessSeason(): Observable<Response<List<AutoChessSeasonBean>>> {
            return ServiceFactory.getInstance().getV2Service(ResourceApi::class.java)
                    .getAutoChessSeason()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A read with no credential, keyed by the tag string as given. No formatting is applied to
         * the tag here.
         */
        fun getBSPlayerData(tag: String): Observable<Response<DataEntity<BsUserDataBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getBSPlayerData(tag)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through CRApi and returns a DataListEntity of DataBean. That is the same bean type
         * getAutoChessSeasonPlayerData wraps singly in DataEntity.
         */
        fun getCRAllPlayerData(player_id: String): Observable<Response<DataListEntity<DataBean>>> {
            return ServiceFactory.getInstance().getV2Service(CRApi::class.java)
                    .getCRAllPlayerData(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Requires the credential. game_id scopes which game's unread recruit data comes back as
         * RecruitApplyNewBean.
         */
        fun getUnReadRecruit(authorization: String, game_id: String): Observable<Response<DataEntity<RecruitApplyNewBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getUnReadRecruit("Bearer $authorization", game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A check that needs the credential, scoped by both tournament_id and game_id, returning
         * MatchApplyTeamBean.
         */
        fun checkOWApplyTeam(authorization: String, tournament_id: String, game_id: String): Observable<Response<DataEntity<MatchApplyTeamBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .checkOWApplyTeam("Bearer $authorization", tournament_id, game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /***队伍相关**/
        fun createTeam(authorization: String, team: TeamBodyBean): Observable<Response<DataEntity<TeamBodyBean>>> {
            // TeamBodyBean serves as both the request body and the response payload, so the reply
            // can be read back into the same model.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .createTeam("Bearer $authorization", team)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the whole TeamBodyBean again. The reply is a VModel rather than a DataEntity,
         * unlike createTeam.
         */
        fun updateTeam(authorization: String, team: TeamBodyBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .updateTeam("Bearer $authorization", team)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Both parts arrive prebuilt. Part names and media types are the caller's job, and this
         * function only forwards them, path first and file second, after the credential.
         */
        fun uploadImg(authorization: String, path: MultipartBody.Part, file: MultipartBody.Part): Observable<Response<DataEntity<TeamLogoUrlBodyBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .uploadImg("Bearer $authorization", path, file)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * warband_id and game_id together select the team view returned as TeamInfoBean.
         */
        fun getMyTeamInfo(authorization: String, warband_id: String, game_id: String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamInfo("Bearer $authorization", warband_id, game_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through AuthApi with a single params string and no credential.
         */
        fun searchUserTag(params: String): Observable<Response<DataEntity<UserSearchInfoEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .searchUserTag(params)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Needs the credential. Filters and paging come only from the caller-built map, forwarded
         * unchanged.
         */
        fun getMyTeamList(authorization: String, map: Map<String, Any>): Observable<Response<DataListEntity<TeamBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamList("Bearer $authorization", map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns the same TeamInfoBean shape as getMyTeamInfo, but keyed by tournament_id instead
         * of warband_id.
         */
        fun getMyTeamApplyInfo(authorization: String, tournament_id: String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamApplyInfo("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same TeamInfoBean shape and tournament_id key as getMyTeamApplyInfo, but calls the
         * separate change endpoint.
         */
        fun getMyTeamApplyChangeInfo(authorization: String, tournament_id: String): Observable<Response<DataEntity<TeamInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamApplyChangeInfo("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Lists TeamPlayerBean entries for one warband_id.
         */
        fun getMyTeamPlayerList(authorization: String, warband_id: String): Observable<Response<DataListEntity<TeamPlayerBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamPlayerList("Bearer $authorization", warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Fetches one user_id's details within one warband_id. Both ids are required strings.
         */
        fun getMyTeamPlayerInfo(authorization: String, warband_id: String, user_id: String): Observable<Response<DataEntity<TeamPlayerInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyTeamPlayerInfo("Bearer $authorization", warband_id, user_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The captain and member calls from here to removePlayer share one shape: credential,
         * warband_id and a caller-built map forwarded unchecked, answered by VModel.
         */
        fun setTeamCaptain(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .setTeamCaptain("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same argument shape as setTeamCaptain, against its own HomeApi endpoint.
         */
        fun setCoCaptain(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .setCoCaptain("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same arguments as setCoCaptain, against its own HomeApi endpoint.
         */
        fun cancelCoCaptain(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .cancelCoCaptain("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The map contents are forwarded unchecked. Missing or misnamed keys are only rejected, if
         * at all, by the server.
         */
        fun removePlayer(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .removePlayer("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no map, only the credential and warband_id.
         */
        fun leaveTeam(authorization: String, warband_id: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .leaveTeam("Bearer $authorization", warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same arguments as leaveTeam, sent to a different endpoint.
         */
        fun disabandTeam(authorization: String, warband_id: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .disabandTeam("Bearer $authorization", warband_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A map-based request for the warband, answered by VModel.
         */
        fun chooseGame(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .chooseGame("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Scoped by tournament_id rather than warband_id. The map is forwarded and the reply body
         * is untyped.
         */
        fun applyExchange(authorization: String, tournament_id: String, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .applyExchange("Bearer $authorization", tournament_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes an existing user_id. inviteNewPlayer below instead takes a map and returns an
         * InviteIdBean.
         */
        fun invitePlayer(authorization: String, warband_id: String, user_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .invitePlayer("Bearer $authorization", warband_id, user_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns InviteIdBean, the same type getInviteStatus returns, so results from both can be
         * handled alike.
         */
        fun inviteNewPlayer(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<DataEntity<InviteIdBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .inviteNewPlayer("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The map is forwarded unchanged. The reply body stays untyped.
         */
        fun resolveNewInvite(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .resolveNewInvite("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取邀请状态
         */
        fun getInviteStatus(authorization: String, warband_id: String, map: Map<String, Any>): Observable<Response<DataEntity<InviteIdBean>>> {
            // Shares the credential, warband_id and map shape of the invite calls above.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getInviteStatus("Bearer $authorization", warband_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Status for a league_id as MatchStatusBean. The CR variant below takes the same input but
         * returns MatchCRStatusBean.
         */
        fun getMatchStatus(authorization: String, league_id: String): Observable<Response<DataEntity<MatchStatusBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchStatus("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same credential and league_id input as getMatchStatus, with the CR-specific status
         * model.
         */
        fun getCRMatchStatus(authorization: String, league_id: String): Observable<Response<DataEntity<MatchCRStatusBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getCRMatchStatus("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * startMatch and cancelMatch take identical arguments (credential, league_id, caller-built
         * map) and both return an untyped body.
         */
        fun startMatch(authorization: String, league_id: String, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .startMatch("Bearer $authorization", league_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes exactly the arguments of startMatch, sent to the cancel endpoint.
         */
        fun cancelMatch(authorization: String, league_id: String, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .cancelMatch("Bearer $authorization", league_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * league_id is nullable and forwarded unchanged. The empty-string check on the non-null
         * authorization chooses the guest overload.
         */
        fun getCRRewards(authorization: String, league_id: String?): Observable<Response<DataEntity<MatchCRRewardBean>>> {

            return if (authorization.isNotEmpty()) {
                // Signed-in path: credential and league_id.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getCRRewards("Bearer $authorization", league_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path: league_id alone, which may be null.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getCRRewards(league_id)
                        .compose(RxSchedulers.applySchedulers())
            }

        }

        //获取信息
        fun getCRFixedInfo(authorization: String, league_id: String): Observable<Response<DataEntity<MatchCRFixedInfoBean>>> {
            // Needs the credential, keyed by league_id, returning MatchCRFixedInfoBean.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getCRFixedInfo("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //对手信息
        fun getOpponentInfo(authorization: String, league_id: String): Observable<Response<DataEntity<MatchCROpponentInfoBean>>> {
            // Same credential and league_id input, returning MatchCROpponentInfoBean.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getOpponentInfo("Bearer $authorization", league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //组队
        fun pickWarband(authorization: String, competition_id: String, competition_type: Int): Observable<Response<DataEntity<MatchCRWarbandEntity>>> {
            // Scoped by competition_id and competition_type, returning MatchCRWarbandEntity.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .pickWarband("Bearer $authorization", competition_id, competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        //视频列表
        fun getMatchVideoList(map: Map<String, Any>): Observable<Response<DataListEntity<MatchVideoItemBean>>> {
            // No credential. Filters and paging come only from the map.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchVideoList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        //卡牌列表
        fun getMatchCRCardList(map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRCardBean>>> {
            // No credential. Filters and paging come only from the map, answered with a list of
            // MatchCRCardBean.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchCRCardList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        //保存选择卡牌
        fun saveCRCardList(authorization: String, body: MatchCRCardSaveBean): Observable<Response<DataEntity<MatchCRDeckBean>>> {
            // Sends the chosen cards as MatchCRCardSaveBean and receives a MatchCRDeckBean, a
            // different model from the one sent.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .saveCRCardList("Bearer $authorization", body)
                    .compose(RxSchedulers.applySchedulers())
        }

        //检测车队码
        fun checkMatchCRCode(authorization: String, competition_id: String, competition_type: Int, bean: MatchCRCodeBean): Observable<Response<Any>> {
            // The MatchCRCodeBean is sent as the request body next to the ids. The reply body is
            // left as Any.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .checkMatchCRCode("Bearer $authorization", competition_id, competition_type, bean)
                    .compose(RxSchedulers.applySchedulers())
        }

        //视频点赞，浏览上报
        fun clickVideo(body: Map<String, Any>): Observable<Response<Any>> {
            // The caller's map is forwarded unchanged and no credential is attached.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .clickVideo(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        //获取车队长信息
        fun getCaptainInfo(authorization: String, team_id: String): Observable<Response<DataEntity<MatchCaptainInfoBean>>> {
            // Needs the credential, keyed by team_id.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getCaptainInfo("Bearer $authorization", team_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //获取视频地址
        fun getMatchVideoUrl(authorization: String, bet_id: String?, url: String?): Observable<Response<DataEntity<VideoUrlBean>>> {
            // Both bet_id and url are nullable and passed through. Nothing here requires either to
            // be set.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchVideoUrl("Bearer $authorization", bet_id, url)
                    .compose(RxSchedulers.applySchedulers())
        }

        //车队招募
        fun getMatchCRRecruitList(map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>> {
            // No credential. Filters and paging come only from the map.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchCRRecruitList(map)
                    .compose(RxSchedulers.applySchedulers())
        }

        //获取我的招募
        fun getMatchCRMineRecruitList(authorization: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>> {
            // Needs the credential, paged by limit and offset, with the same
            // MatchCRRecruitItemBean type as the open list above.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMatchCRMineRecruitList("Bearer $authorization", limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        //检测是否有权限
        fun checkCreateAccess(authorization: String): Observable<Response<DataEntity<MatchCRCreateAccessBean>>> {
            // Only the prefixed credential is sent, with no other argument.
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .checkCreateAccess("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Credential only. getClanInfo below returns the same MatchClanInfoBean shape for any
         * clan_tag without a credential.
         */
        fun getMyClanInfo(authorization: String): Observable<Response<DataEntity<MatchClanInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getMyClanInfo("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * A read with no credential, keyed by the clan_tag string as given.
         */
        fun getClanInfo(clan_tag: String): Observable<Response<DataEntity<MatchClanInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getClanInfo(clan_tag)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a MatchCRRecruitItemBean, the same type the recruit lists return, so a listed item
         * can be reused as a body.
         */
        fun createRecruits(authorization: String, body: MatchCRRecruitItemBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .createRecruits("Bearer $authorization", body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Targets recruit_id and sends the whole bean again.
         */
        fun editRecruits(authorization: String, recruit_id: String, body: MatchCRRecruitItemBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .editRecruits("Bearer $authorization", recruit_id, body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Credential plus recruit_id, with no body and an untyped reply.
         */
        fun polishRecruits(authorization: String, recruit_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .polishRecruits("Bearer $authorization", recruit_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same arguments as polishRecruits, sent to the finish endpoint.
         */
        fun finishRecruits(authorization: String, recruit_id: String): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .finishRecruits("Bearer $authorization", recruit_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through CRApi with no credential and returns a list of CRDataBean for player_id.
         */
        fun getCRPlayerData(player_id: String): Observable<Response<DataListEntity<CRDataBean>>> {
            return ServiceFactory.getInstance().getV2Service(CRApi::class.java)
                    .getCRPlayerData(player_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * No credential. league_id may be null and is forwarded unchanged.
         */
        fun getRankProStr(league_id: String?): Observable<Response<DataEntity<RankRuleBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getRankProStr(league_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * nick_name is forwarded on both paths, so an empty string reaches HomeApi as it is. The
         * credential switch matches the other detail readers.
         */
        fun getMatchCRDetailSpectators(authorization: String, competition_id: String, nick_name: String, limit: Int, offset: Int): Observable<Response<DataListEntity<MatchSpectatorsBean>>> {

            return if (authorization.isNotEmpty()) {
                // Signed-in path: credential, competition_id, nick_name, limit, offset.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailSpectators("Bearer $authorization", competition_id, nick_name, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Guest path with the same four values.
                ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                        .getMatchCRDetailSpectators(competition_id, nick_name, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }


        /**
         * competition_id may be null. The prefixed credential is always attached and the reply is
         * untyped.
         */
        fun warbandLeaderCheck(authorization: String, competition_id: String?, competition_type: Int): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .warbandLeaderCheck("Bearer $authorization", competition_id, competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Needs the credential, keyed by competition_id and competition_type, returning
         * MatchWepopExtraBean.
         */
        fun getWepopExtra(authorization: String, competition_id: String, competition_type: Int): Observable<Response<DataEntity<MatchWepopExtraBean>>> {
            return ServiceFactory.getInstance().getV2Service(HomeApi::class.java)
                    .getWepopExtra("Bearer $authorization", competition_id, competition_type)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Goes through AuthApi rather than HomeApi, keyed by navigation_id with no credential, and
         * returns a single MatchMainItemEntity.
         */
        fun getMatchHomeLayoutList(navigation_id: String): Observable<Response<DataEntity<MatchMainItemEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getMatchHomeLayoutList(navigation_id)
                    .compose(RxSchedulers.applySchedulers())
        }


    }
}
