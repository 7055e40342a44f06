/*
 * Declares a Retrofit service interface whose methods each map one HTTP endpoint on several
 * backend path prefixes (competition-mobile, tournament-app, tournament-consumer,
 * activity-center-web, common-service, community-posts), all resolved against BASE_URL. Many
 * endpoints come as overload pairs on the same path, one taking an Authorization header for
 * signed-in requests and one without it, and Kotlin picks between them purely by the arguments
 * passed. Every method returns Observable<Response<...>>, so the subscriber gets the HTTP status
 * and headers along with the converted body. With that wrapper, non-2xx replies arrive as normal
 * emissions, and only transport or body-conversion failures reach onError. The interface holds no
 * state, and a Retrofit instance has to create its implementation.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.ApplyStatusBean
import com.ralrivo.zl.base.model.BsQQGroupBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.DailyMatchBean
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.FavoriteSavorEntity
import com.ralrivo.zl.base.model.FighterInfoBean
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
import com.ralrivo.zl.base.model.MatchMemberBean
import com.ralrivo.zl.base.model.MatchNearestBean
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
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.MyTournamentEntity
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.PinPaiListEntity
import com.ralrivo.zl.base.model.PingUrlBean
import com.ralrivo.zl.base.model.PingUrlEntity
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.model.PlayerApplyStatusBean
import com.ralrivo.zl.base.model.PlayerBodyBean
import com.ralrivo.zl.base.model.PointMatchNumBean
import com.ralrivo.zl.base.model.RankRuleBean
import com.ralrivo.zl.base.model.RecruitApplyNewBean
import com.ralrivo.zl.base.model.SavarNavigationEntity
import com.ralrivo.zl.base.model.ScheduleBean
import com.ralrivo.zl.base.model.ScheduleNotifyBean
import com.ralrivo.zl.base.model.SteamFriendEntity
import com.ralrivo.zl.base.model.TeamBean
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.model.TeamDetailBean
import com.ralrivo.zl.base.model.TeamGameBean
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamInviteBean
import com.ralrivo.zl.base.model.TeamLogoUrlBodyBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamPlayerInfoBean
import com.ralrivo.zl.base.model.TournamentAwardsBean
import com.ralrivo.zl.base.model.TournamentCapacityStatusBean
import com.ralrivo.zl.base.model.TournamentInfoBean
import com.ralrivo.zl.base.model.TournamentJoinStatusBean
import com.ralrivo.zl.base.model.TournamentMatchesBean
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.base.model.TournamentRoomBean
import com.ralrivo.zl.base.model.UpcomingBean
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.base.model.WinningPersionBean
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface MatchApi {
    /**
     * Signed-in form of the full list query. Every map entry becomes a query parameter through
     * toString, in map iteration order. For example, mapOf("game_id" to 5, "limit" to 10) sends
     * ?game_id=5&limit=10. Retrofit throws if any key or value in the map is null.
     */
    @GET("competition-mobile/competition/all")
    fun getAllMatchList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<MatchItemBean>>>


    /**
     * Same path and response as the overload above, but it sends no Authorization header, so the
     * server receives an anonymous request.
     */
    @GET("competition-mobile/competition/all")
    fun getAllMatchList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<MatchItemBean>>>

    /**
     * Sends game_id as the only query parameter along with the caller's token, and parses the
     * reply as a DataListEntity of MatchNearestBean.
     */
    @GET("competition-mobile/competition/nearest/match")
    fun getNearestMatch(@Header("Authorization") authorization: String, @Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>>
    /**
     * Anonymous twin of the call above. The URL is identical and only the header is absent.
     */
    @GET("competition-mobile/competition/nearest/match")
    fun getNearestMatch(@Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>>

    /**
     * No signed-in overload exists for this path, so recommendations are always requested without
     * a token.
     */
    @GET("competition-mobile/competition/recommends")
    fun getRecommenedList(@Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchRecommendBean>>>

    @GET("competition-mobile/competition/hot")
    fun getHotList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchItemBean>>>
    /**
     * Query-map-only form of the hot list. The same rule against null map entries applies.
     */
    @GET("competition-mobile/competition/hot")
    fun getHotList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchItemBean>>>

    /**
     * competition_id fills the path and competition_type goes in the query, so ("42", 1) requests
     * competition-mobile/competition/42/info?competition_type=1. The id is nullable in Kotlin, but
     * Retrofit refuses a null path value, so null fails the call with IllegalArgumentException
     * instead of reaching the server.
     */
    @GET("competition-mobile/competition/{competition_id}/info")
    fun getMatchDetailInfo(
        @Path("competition_id") competition_id: String?,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchDetailInfoBean>>>

    /**
     * Signed-in form of the detail request. The same null-path rule holds for competition_id.
     */
    @GET("competition-mobile/competition/{competition_id}/info")
    fun getMatchDetailInfo(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String?,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchDetailInfoBean>>>

    /**
     * Retrofit percent-encodes league_id into the path, so a value containing '/' is sent as %2F
     * rather than adding a segment.
     */
    @GET("competition-mobile/competition/league/{league_id}/contact")
    fun getBsQQGroup(
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<BsQQGroupBean>>>


    /**
     * limit and offset page the warband rank, so (token, "7", 20, 40) sends
     * .../league/7/warband/rank?limit=20&offset=40. Both are non-null Ints, so both query values
     * are always sent.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/rank")
    fun getMatchCRDetailWarBandRank(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>>

    /**
     * Anonymous rank page on the same path. It builds the same URL as the overload above.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/rank")
    fun getMatchCRDetailWarBandRank(
        @Path("league_id") league_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>>

    @GET("competition-mobile/competition/league/{league_id}/warband/{warband_id}/player/rank")
    fun getMatchCRDetailWarBandPlayerRank(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Path("warband_id") warband_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Header-less form. Both ids are non-null Strings, so Kotlin rejects null at the call site
     * before Retrofit sees it.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/{warband_id}/player/rank")
    fun getMatchCRDetailWarBandPlayerRank(
        @Path("league_id") league_id: String,
        @Path("warband_id") warband_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Survival rank is keyed by competition_id, not league_id. For example, ("abc", 10, 0) sends
     * competition/abc/survival/rank?limit=10&offset=0.
     */
    @GET("competition-mobile/competition/{competition_id}/survival/rank")
    fun getMatchDetailRank(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchRankEntity>>>

    /**
     * Anonymous twin of the survival rank request, with the same paging values.
     */
    @GET("competition-mobile/competition/{competition_id}/survival/rank")
    fun getMatchDetailRank(
        @Path("competition_id") competition_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchRankEntity>>>

    /**
     * League-level player rank, paged with the same limit and offset query parameters as the
     * warband rank.
     */
    @GET("competition-mobile/competition/league/{league_id}/player/rank")
    fun getMatchCRDetailRank(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Header-less league player rank. It returns MatchCRRankEntity, the same type as the warband
     * player rank, so one bean covers both.
     */
    @GET("competition-mobile/competition/league/{league_id}/player/rank")
    fun getMatchCRDetailRank(
        @Path("league_id") league_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * {play_model} is a path segment chosen by the caller, so this one method reaches whichever
     * sub-resource of the competition the string names. For example, ("9", "x", 2, 20, 0) with a
     * token sends competition/9/x?competition_type=2&limit=20&offset=0.
     */
    @GET("competition-mobile/competition/{competition_id}/{play_model}")
    fun getMatchLeagueMembersList(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Path("play_model") play_model: String,
        @Query("competition_type") competition_type: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * Same as above without the token. play_model is encoded like any path value, so a '/' inside
     * it cannot add an extra segment.
     */
    @GET("competition-mobile/competition/{competition_id}/{play_model}")
    fun getMatchLeagueMembersList(
        @Path("competition_id") competition_id: String,
        @Path("play_model") play_model: String,
        @Query("competition_type") competition_type: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * The reward list needs both the id in the path and competition_type in the query. No
     * signed-in overload exists.
     */
    @GET("competition-mobile/competition/{competition_id}/rewards")
    fun getMatchDetailAwardsList(
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchAwardsEntity>>>

    /**
     * All three values are nullable. A null competition_type or game_id is simply left out of the
     * query string, while a null competition_id fails the call because Retrofit rejects null path
     * values.
     */
    @GET("competition-mobile/competition/{competition_id}/prize")
    fun getPointGoods(
        @Path("competition_id") competition_id: String?,
        @Query("competition_type") competition_type: Int?,
        @Query("game_id") game_id: String?
    ): Observable<Response<DataListEntity<MatchDetailPointListBean>>>

    /**
     * The request goes to the service root, with the target passed as the url query value.
     * Retrofit encodes that value, so a '&' or '?' inside it does not split the query string.
     */
    @GET("competition-mobile/")
    fun getMatchHomeBanner(@Query("url") url: String): Observable<Response<DataEntity<MatchBannerEntity>>>

    /**
     * Anonymous lookup keyed by game_id. The list items are parsed as the generic ItemBean.
     */
    @GET("competition-mobile/competition/levels")
    fun getMatchLevels(@Query("game_id") game_id: String): Observable<Response<DataListEntity<ItemBean>>>

    /**
     * The payload is parsed as a DataEntity of Boolean, keyed only by game_id.
     */
    @GET("competition-mobile/competition/show/fore/banner")
    fun getMatchNotice(@Query("game_id") game_id: String): Observable<Response<DataEntity<Boolean>>>

    /**
     * POST whose MatchCRApplyBean body is serialized by the Retrofit converter. competition_type
     * still travels in the query string, not in the body.
     */
    @POST("competition-mobile/competition/{competition_id}/apply")
    fun applyMatch(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int,
        @Body body: MatchCRApplyBean
    ): Observable<Response<DataEntity<MatchApplyBean>>>

    /**
     * The reply body is declared as Any, so the converter chooses the object it becomes. The
     * nullable competition_id follows the same null-path rule as the detail request.
     */
    @GET("competition-mobile/competition/{competition_id}/apply/warbandLeaderCheck")
    fun warbandLeaderCheck(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String?, @Query("competition_type") competition_type: Int,): Observable<Response<Any>>

    /**
     * Reads the apply/status path and parses it as MatchApplyPlayerInfoBean. A token is required,
     * since there is no anonymous overload.
     */
    @GET("competition-mobile/competition/{competition_id}/apply/status")
    fun getMatchPlayerInfo(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>>

    /**
     * POSTs the MatchCRCodeBean to the competition's secret path. Because the body is untyped, the
     * Response status code is the only typed signal this call returns.
     */
    @POST("competition-mobile/competition/{competition_id}/secret")
    fun checkMatchCRCode(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int,
        @Body body: MatchCRCodeBean
    ): Observable<Response<Any>>

    /**
     * team_id is the only path value, and the reply is one MatchCaptainInfoBean.
     */
    @GET("competition-mobile/competition/warband/{team_id}/captaininfo")
    fun getCaptainInfo(
        @Header("Authorization") authorization: String,
        @Path("team_id") team_id: String
    ): Observable<Response<DataEntity<MatchCaptainInfoBean>>>

    /**
     * Takes a path id plus the competition_type query with a token. The result is a single
     * MatchCRWarbandEntity.
     */
    @GET("competition-mobile/competition/{competition_id}/warband/pick")
    fun pickWarband(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchCRWarbandEntity>>>

    /**
     * Three inputs build one URL. For example, ("5", 1, "p1") with a token sends
     * competition/5/match/access?competition_type=1&plan_id=p1.
     */
    @GET("competition-mobile/competition/{competition_id}/match/access")
    fun checkScheduleEnterRoom(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int,
        @Query("plan_id") plan_id: String
    ): Observable<Response<DataEntity<MatchScheduleRoomBean>>>

    /**
     * Takes no parameters and sends no token.
     */
    @GET("competition-mobile/competition/game/ping/url")
    fun getPingUrlList(): Observable<Response<DataEntity<PingUrlEntity>>>

    /**
     * The PingUrlBean is sent anonymously as the POST body, and the reply body is untyped.
     */
    @POST("competition-mobile/competition/game/ping")
    fun doURLPing(@Body url: PingUrlBean): Observable<Response<Any>>

    /**
     * Sits under the activity-center-web prefix but still resolves against the same BASE_URL.
     */
    @GET("activity-center-web/daily-active/home/prize/list")
    fun getWinningPersion(): Observable<Response<DataListEntity<WinningPersionBean>>>

    /**
     * Static common info keyed only by game_id, fetched anonymously.
     */
    @GET("competition-mobile/competition/common/static/info")
    fun getCommonInfo(@Query("game_id") game_id: String): Observable<Response<DataEntity<MatchCommonBean>>>

    /**
     * The caller's match records for one game, paged by limit and offset.
     */
    @GET("competition-mobile/competition/user/record")
    fun getMyMatchRecordList(
        @Header("Authorization") authorization: String,
        @Query("game_id") game_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchRecordBean>>>

    /**
     * Competition-mobile schedule list with explicit Int paging values.
     */
    @GET("competition-mobile/competition/user/matches")
    fun getMyScheduleList(
        @Header("Authorization") authorization: String,
        @Query("game_id") game_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchScheduleBean>>>

    /**
     * Overload of getMyScheduleList that targets the tournament-app path and returns
     * DataEntity<ScheduleBean>. It is chosen when a query map is passed instead of game_id, limit
     * and offset, and its URL is the same as getMyTournamentScheduleList's.
     */
    @GET("tournament-app/tournament/user/matches")
    fun getMyScheduleList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, Any>,
    ): Observable<Response<DataEntity<ScheduleBean>>>

    /**
     * Signed-in league reward. A null league_id fails the call because Retrofit rejects null path
     * values.
     */
    @GET("competition-mobile/competition/league/{league_id}/reward")
    fun getCRRewards(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String?
    ): Observable<Response<DataEntity<MatchCRRewardBean>>>

    /**
     * Anonymous reward request with the same null rule.
     */
    @GET("competition-mobile/competition/league/{league_id}/reward")
    fun getCRRewards(
        @Path("league_id") league_id: String?
    ): Observable<Response<DataEntity<MatchCRRewardBean>>>

    /**
     * League match status. A token is required.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/status")
    fun getMatchStatus(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchStatusBean>>>

    /**
     * GET on the match/exit path reads a MatchWepopExitBean. exitRoom POSTs to the same path, and
     * only the HTTP method tells the two apart.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/exit")
    fun getMatchExitCount(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchWepopExitBean>>>

    /**
     * plan_id is the only path value, and the path sits under tournament-app rather than
     * competition-mobile.
     */
    @GET("tournament-app/tournament/into/match/{plan_id}/room")
    fun checkEnterRoom(
        @Header("Authorization") authorization: String,
        @Path("plan_id") plan_id: String
    ): Observable<Response<DataEntity<TournamentRoomBean>>>

    /**
     * Nullable token. A null value drops the header, which makes this request equal to the
     * anonymous overload below.
     */
    @GET("activity-center-web/daily-active/list")
    fun getPinpaiList(
        @Header("Authorization") authorization: String?,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<PinPaiListEntity>>>

    /**
     * Same list, driven only by the query map.
     */
    @GET("activity-center-web/daily-active/list")
    fun getPinpaiList(@QueryMap map: Map<String, Any>): Observable<Response<DataEntity<PinPaiListEntity>>>

    /**
     * Fixed info for a league. A token is required.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/fixed/info")
    fun getCRFixedInfo(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchCRFixedInfoBean>>>

    /**
     * This path has an extra cr segment compared with getMatchStatus
     * (.../league/{id}/cr/match/status versus .../league/{id}/match/status), and each parses into
     * its own bean.
     */
    @GET("competition-mobile/competition/league/{league_id}/cr/match/status")
    fun getCRMatchStatus(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchCRStatusBean>>>

    /**
     * One MatchCROpponentInfoBean per call, keyed by league_id.
     */
    @GET("competition-mobile/competition/league/{league_id}/cr/match/opponent/info")
    fun getOpponentInfo(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchCROpponentInfoBean>>>

    /**
     * POST with no body. The reply is parsed as DataEntity<Any>, which leaves the payload type
     * open.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/exit")
    fun exitRoom(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<Any>>>

    /**
     * POST with two path ids and no body. The reply is untyped.
     */
    @POST("competition-mobile/competition/league/{league_id}/wepop/match/{match_id}/enter/game")
    fun enterGame(@Header("Authorization") authorization: String, @Path("league_id") league_id: String, @Path("match_id") match_id: String): Observable<Response<Any>>

    /**
     * Uses the same league and match id pair as enterGame, read with GET at the self path.
     */
    @GET("competition-mobile/competition/league/{league_id}/wepop/match/{match_id}/self")
    fun getWepopMatchSelf(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Path("match_id") match_id: String
    ): Observable<Response<DataEntity<MatchWepopSelfBean>>>

    /**
     * Keyed by competition_id and competition_type like the detail request, but there is only a
     * signed-in form.
     */
    @GET("competition-mobile/competition/{competition_id}/wepop/extra")
    fun getWepopExtra(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("competition_type") competition_type: Int
    ): Observable<Response<DataEntity<MatchWepopExtraBean>>>

    /**
     * tag is percent-encoded into the path, so a character such as '#' is sent as %23 rather than
     * starting a URL fragment.
     */
    @GET("competition-mobile/bs/data/player/{tag}/integrate")
    fun getBSIntegrata(@Path("tag") tag: String): Observable<Response<DataEntity<BsUserDataBean>>>

    /**
     * Same tag encoding as the integrate call. Both parse into BsUserDataBean, and only the last
     * path segment differs.
     */
    @GET("competition-mobile/bs/data/player/{tag}/analysis")
    fun getBSPlayerData(
        @Path("tag") tag: String
    ): Observable<Response<DataEntity<BsUserDataBean>>>

    /**
     * Signed-in extra data for a league.
     */
    @GET("competition-mobile/competition/league/{league_id}/bs/extra")
    fun getBSExtra(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchBSExtraBean>>>

    /**
     * Returns MatchBSMatchRoomInfo, which is a different type from the room lookup by room_id
     * further down (MatchBSRoomInfoBean).
     */
    @GET("competition-mobile/competition/league/{league_id}/bs/room/info")
    fun getBSMatchRoomInfo(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchBSMatchRoomInfo>>>

    /**
     * GET with league and match ids, each bound to its placeholder by name.
     */
    @GET("competition-mobile/competition/league/{league_id}/bs/match/{match_id}/self")
    fun getBSMatchSelf(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Path("match_id") match_id: String
    ): Observable<Response<DataEntity<MatchBSSelfBean>>>

    /**
     * Status under the bs segment, parallel to the cr status call.
     */
    @GET("competition-mobile/competition/league/{league_id}/bs/match/status")
    fun getBSMatchStatus(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String
    ): Observable<Response<DataEntity<MatchBSStatusBean>>>

    /**
     * POST to to_end with no body. Unlike most body-less POSTs here, the reply is parsed into a
     * typed MatchBSSelfBean.
     */
    @POST("competition-mobile/competition/league/{league_id}/bs/match/{match_id}/to_end")
    fun exitBSRoom(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Path("match_id") match_id: String
    ): Observable<Response<DataEntity<MatchBSSelfBean>>>

    /**
     * Sent without a token, with both values in the query. For example, ("x", "c") sends
     * common-service/app/versionUpdate?current_version=x&channel=c.
     */
    @GET("common-service/app/versionUpdate")
    fun checkVersion(
        @Query("current_version") current_version: String,
        @Query("channel") channel: String
    ): Observable<Response<DataEntity<VersionBean>>>

    @GET
    fun getBanner(@Url url: String): Observable<Response<DataEntity<MatchBannerEntity>>>

    /**
     * POST whose body is the caller's map, serialized by the Retrofit converter. The path
     * identifies only the league.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/start")
    fun startMatch(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * Same shape as startMatch, sent to the cancel path.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/cancel")
    fun cancelMatch(
        @Header("Authorization") authorization: String,
        @Path("league_id") league_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>


    /**
     * Team list for the token holder. Filters and paging come only from the query map.
     */
    @GET("tournament-consumer/app/warband/list")
    fun getMyTeamList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<TeamBean>>>

    /**
     * POSTs a TeamBodyBean and gets a TeamBodyBean back inside a DataEntity.
     */
    @POST("tournament-consumer/app/warband/create")
    fun createTeam(
        @Header("Authorization") authorization: String,
        @Body team: TeamBodyBean
    ): Observable<Response<DataEntity<TeamBodyBean>>>

    /**
     * Reuses TeamBodyBean as the body, but the reply is a VModel instead of the bean.
     */
    @POST("tournament-consumer/app/warband")
    fun updateTeam(
        @Header("Authorization") authorization: String,
        @Body team: TeamBodyBean
    ): Observable<Response<VModel>>

    /**
     * DELETE keyed by both user_id and team_id under tournament-consumer/user. disabandTeam below
     * reaches a warband path with POST instead.
     */
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}")
    fun diabandTeam(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String
    ): Observable<Response<VModel>>

    /**
     * Identifies the team by warband_id alone, using POST with no body.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/dismiss")
    fun disabandTeam(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String
    ): Observable<Response<VModel>>

    /**
     * DELETE on the team's player collection with user and team ids, but no player id, unlike
     * removePlayerFromTeam.
     */
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}/player")
    fun quitTeam(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String
    ): Observable<Response<VModel>>

    /**
     * POST leave keyed only by warband_id. checkLeaveTeam is a GET on leave/check for the same id.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/leave")
    fun leaveTeam(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String
    ): Observable<Response<VModel>>

    /**
     * Team details addressed through the user_id and team_id pair.
     */
    @GET("tournament-consumer/user/{user_id}/team/{team_id}/details")
    fun getTeamDetail(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String
    ): Observable<Response<DataEntity<TeamDetailBean>>>

    /**
     * Warband info needs the warband id in the path and game_id in the query.
     */
    @GET("tournament-consumer/app/warband/{warband_id}")
    fun getMyTeamInfo(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Query("game_id") game_id: String
    ): Observable<Response<DataEntity<TeamInfoBean>>>

    /**
     * Three path ids, each bound by name. player_id fills the last segment.
     */
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}/player/{player_id}")
    fun removePlayerFromTeam(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String,
        @Path("player_id") player_id: String
    ): Observable<Response<VModel>>

    /**
     * PUT with a PlayerBodyBean body, where the user and team ids select the team.
     */
    @PUT("tournament-consumer/user/{user_id}/team/{team_id}/captain")
    fun setCaptain(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String,
        @Body player: PlayerBodyBean
    ): Observable<Response<VModel>>

    /**
     * PUT to cocaptain. The setCoCaptain overload below instead POSTs a map for a warband id, and
     * Kotlin picks by argument types.
     */
    @PUT("tournament-consumer/user/{user_id}/team/{team_id}/cocaptain")
    fun setCoCaptain(
        @Header("Authorization") authorization: String,
        @Path("user_id") user_id: String,
        @Path("team_id") team_id: String,
        @Body player: PlayerBodyBean
    ): Observable<Response<VModel>>

    /**
     * Member list for a warband, parsed as TeamPlayerBean items.
     */
    @GET("tournament-consumer/app/warband/{warband_id}/users")
    fun getMyTeamPlayerList(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String
    ): Observable<Response<DataListEntity<TeamPlayerBean>>>

    /**
     * Needs warband_id and user_id in the path and game_id in the query.
     */
    @GET("tournament-consumer/app/warband/{warband_id}/user/{user_id}/new")
    fun getMyTeamPlayerInfo(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Path("user_id") user_id: String,
        @Query("game_id") game_id: String
    ): Observable<Response<DataEntity<TeamPlayerInfoBean>>>

    /**
     * Anonymous. All filtering is in the query map.
     */
    @GET("tournament-app/tournament/recently")
    fun getRecentlyMatches(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<TournamentMatchesBean>>>

    /**
     * Same query-map style on the tournament root path.
     */
    @GET("tournament-app/tournament")
    fun getTournamentMatches(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<TournamentMatchesBean>>>

    /**
     * Anonymous tournament info. A null tournament_id fails with IllegalArgumentException because
     * it is a null path value.
     */
    @GET("tournament-app/tournament/{tournament_id}/cr/info")
    fun getTournamentDetailInfo(
        @Path("tournament_id") tournament_id: String?
    ): Observable<Response<DataEntity<TournamentInfoBean>>>

    /**
     * Signed-in version, with the same null rule.
     */
    @GET("tournament-app/tournament/{tournament_id}/cr/info")
    fun getTournamentDetailInfo(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String?
    ): Observable<Response<DataEntity<TournamentInfoBean>>>

    /**
     * Same URL as the map-based getMyScheduleList overload, declared under a second name. Both
     * return DataEntity<ScheduleBean>.
     */
    @GET("tournament-app/tournament/user/matches")
    fun getMyTournamentScheduleList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<ScheduleBean>>>

    /**
     * Takes only the token and no other parameters.
     */
    @GET("tournament-app/tournament/user/upcoming/matches")
    fun getUserUpcoming(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<UpcomingBean>>>

    /**
     * Paged matches for one tournament, with the token.
     */
    @GET("tournament-app/tournament/{tournament_id}/user/matches")
    fun getTournamentMyScheduleList(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchesBean>>>

    /**
     * Awards for a tournament, fetched anonymously.
     */
    @GET("tournament-app/tournament/{tournament_id}/award")
    fun getTournamentDetailAwardsList(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentAwardsBean>>>

    /**
     * Paged by limit and offset on the matchers path. It reuses MatchMemberBean, like the league
     * member list.
     */
    @GET("tournament-app/tournament/{tournament_id}/matchers")
    fun getTournamentDetailTeamsList(
        @Path("tournament_id") tournament_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * Signed-in twin with the same paging.
     */
    @GET("tournament-app/tournament/{tournament_id}/matchers")
    fun getTournamentDetailTeamsList(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * type is an Int query value, sent as its decimal string.
     */
    @GET("tournament-app/game")
    fun getGameList(@Query("type") type: Int): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Signed-in form of the game list.
     */
    @GET("tournament-app/game")
    fun getGameList(@Header("Authorization") authorization: String, @Query("type") type: Int): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * navigation_pos is always sent, while filter_type is left out when null. For example, (2,
     * null) sends common-service/app/navigation?navigation_pos=2.
     */
    @GET("common-service/app/navigation")
    fun getNavigation(@Query("navigation_pos") navigation_pos: Int, @Query("filter_type") filter_type: String?): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Signed-in, with the same null rule for filter_type.
     */
    @GET("common-service/app/navigation")
    fun getNavigation(@Header("Authorization") authorization: String, @Query("navigation_pos") navigation_pos: Int, @Query("filter_type") filter_type: String?): Observable<Response<DataEntity<NavigationEntity>>>


    /**
     * The schedule/date path returns a TournamentProcessEntity.
     */
    @GET("tournament-app/tournament/{tournament_id}/schedule/date")
    fun getTournamentDetailProcessList(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentProcessEntity>>>

    /**
     * Anonymous capacity status for one tournament.
     */
    @GET("tournament-app/tournament/{tournament_id}/capacity/status")
    fun checkApplyStatus(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentCapacityStatusBean>>>

    /**
     * Nullable id, with the same null-path rule.
     */
    @GET("tournament-app/tournament/{tournament_id}/player/join/status")
    fun getJoinStatus(@Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentJoinStatusBean>>>

    /**
     * Signed-in form of the join status.
     */
    @GET("tournament-app/tournament/{tournament_id}/player/join/status")
    fun getJoinStatus(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentJoinStatusBean>>>

    /**
     * No parameters and no token.
     */
    @GET("tournament-app/tournament/recommend")
    fun getRecommendMatches(): Observable<Response<DataListEntity<TournamentMatchesBean>>>

    /**
     * The Kotlin parameter is named warband_id, but the annotation binds it to {tournament_id}.
     * Retrofit follows the annotation, so the value becomes the tournament segment.
     */
    @GET("tournament-consumer/app/warband/tournament/{tournament_id}/member/pick")
    fun getMyTeamApplyInfo(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") warband_id: String
    ): Observable<Response<DataEntity<TeamInfoBean>>>

    /**
     * Same binding as above, on the member/change path.
     */
    @GET("tournament-consumer/app/warband/tournament/{tournament_id}/member/change")
    fun getMyTeamApplyChangeInfo(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") warband_id: String
    ): Observable<Response<DataEntity<TeamInfoBean>>>

    /**
     * Anonymous daily list.
     */
    @GET("activity-center-web/daily-handpick/list")
    fun getDailyMatchList(): Observable<Response<DataListEntity<DailyMatchBean>>>

    /**
     * Signed-in daily list on the same path.
     */
    @GET("activity-center-web/daily-handpick/list")
    fun getDailyMatchList(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<DailyMatchBean>>>

    /**
     * navigation_id is a nullable path value and fails the call when null. A null component_id or
     * game_id is just left out of the query.
     */
    @GET("common-service/app/home/navigation/{navigation_id}/components/dataCard")
    fun getUserMatchData(
        @Path("navigation_id") navigation_id: String?,
        @Query("component_id") component_id: String?,
        @Query("game_id") game_id: String?
    ): Observable<Response<DataEntity<UserMatchDataEntity>>>

    /**
     * Signed-in twin with the same null handling.
     */
    @GET("common-service/app/home/navigation/{navigation_id}/components/dataCard")
    fun getUserMatchData(
        @Header("Authorization") authorization: String,
        @Path("navigation_id") navigation_id: String?,
        @Query("component_id") component_id: String?,
        @Query("game_id") game_id: String?
    ): Observable<Response<DataEntity<UserMatchDataEntity>>>


    /**
     * Takes only the token.
     */
    @GET("tournament-app/tournament/team/game/list")
    fun getTeamGameList(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<TeamGameBean>>>

    /**
     * The map body is serialized by the converter, and the reply is a VModel.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/chooseGame")
    fun chooseGame(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>,
    ): Observable<Response<VModel>>

    /**
     * room_id goes in the query, not the path, and the reply is parsed as MatchAudioTokenBean.
     */
    @GET("competition-mobile/mate_square/audio/token")
    fun getAgoraToken(
        @Header("Authorization") authorization: String,
        @Query("room_id") room_id: String
    ): Observable<Response<DataEntity<MatchAudioTokenBean>>>

    /**
     * PUT with no body and both ids in the path.
     */
    @PUT("tournament-consumer/tournament/{tournament_id}/again/apply/team/{team_id}")
    fun teamApplyAgain(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String,
        @Path("team_id") team_id: String
    ): Observable<Response<DataEntity<ApplyStatusBean>>>

    /**
     * POST with no body. playerApply further down uses the same URL but parses the reply as
     * PlayerApplyStatusBean instead of MatchApplyBean.
     */
    @POST("tournament-consumer/tournament/{tournament_id}/apply/player")
    fun applyTournament(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String
    ): Observable<Response<DataEntity<MatchApplyBean>>>

    /**
     * POST with a map body that returns an InviteIdBean. getInviteStatus sends a GET to the same
     * path.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/search/invite")
    fun inviteNewPlayer(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<DataEntity<InviteIdBean>>>

    /**
     * Overload of applyMatch that targets tournament-consumer with a tournament id and a map body.
     * The other overload sends a MatchCRApplyBean to competition-mobile, and Kotlin picks by the
     * body's type.
     */
    @POST("tournament-consumer/app/warband/tournament/{tournament_id}/team/apply")
    fun applyMatch(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<DataEntity<MatchApplyResultBean>>>

    /**
     * Both ids travel as query parameters here, not as path segments.
     */
    @GET("tournament-consumer/app/warband/apply/team")
    fun checkOWApplyTeam(
        @Header("Authorization") authorization: String,
        @Query("tournament_id") tournament_id: String,
        @Query("game_id") game_id: String
    ): Observable<Response<DataEntity<MatchApplyTeamBean>>>

    /**
     * POST with a map body. The reply is untyped.
     */
    @POST("tournament-consumer/app/warband/tournament/{tournament_id}/member/exchange")
    fun applyExchange(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * POST with a map body to cocaptain/cancel, returning a VModel.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/cocaptain/cancel")
    fun cancelCoCaptain(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>,
    ): Observable<Response<VModel>>

    /**
     * GET on the same path as inviteNewPlayer's POST. The query map supplies the lookup values.
     */
    @GET("tournament-consumer/app/warband/{warband_id}/search/invite")
    fun getInviteStatus(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<InviteIdBean>>>

    /**
     * GET check with no body, whose reply is untyped.
     */
    @GET("tournament-consumer/app/warband/{warband_id}/captain/check")
    fun checkChangeCaptain(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String

    ): Observable<Response<Any>>
    /**
     * GET check on leave/check with no body, whose reply is untyped.
     */
    @GET("tournament-consumer/app/warband/{warband_id}/leave/check")
    fun checkLeaveTeam(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String

    ): Observable<Response<Any>>

    /**
     * Overload of setCoCaptain that POSTs a map for a warband. The PUT version above takes user
     * and team ids plus a PlayerBodyBean.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/cocaptain")
    fun setCoCaptain(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>,
    ): Observable<Response<VModel>>

    /**
     * POST with a map body to the warband's captain path.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/captain")
    fun setTeamCaptain(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>,
    ): Observable<Response<VModel>>

    /**
     * Overload of removePlayer. The two-argument version further down posts to mate_square/layoff
     * instead.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/user/remove")
    fun removePlayer(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>,
    ): Observable<Response<VModel>>

    /**
     * POST with a map body to search/invite/resolve. The reply is untyped.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/search/invite/resolve")
    fun resolveNewInvite(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * Both ids are in the path and no body is sent.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/user/{user_id}/invite")
    fun invitePlayer(
        @Header("Authorization") authorization: String,
        @Path("warband_id") warband_id: String,
        @Path("user_id") user_id: String,
    ): Observable<Response<Any>>

    /**
     * POST with a TeamInviteBean body, keyed by team_id.
     */
    @POST("tournament-consumer/tournament/resolve/team/{team_id}/invite")
    fun resolveTeamInvite(
        @Header("Authorization") authorization: String,
        @Path("team_id") team_id: String,
        @Body body: TeamInviteBean
    ): Observable<Response<VModel>>

    /**
     * clan_tag is percent-encoded into the path, and the request is anonymous.
     */
    @GET("competition-mobile/cr/recruits/clans/{clan_tag}")
    fun getClanInfo(
        @Path("clan_tag") clan_tag: String
    ): Observable<Response<DataEntity<MatchClanInfoBean>>>

    /**
     * No parameters and no token.
     */
    @GET("competition-mobile/arena/match/settled/num")
    fun getPointMatchNum(): Observable<Response<DataEntity<PointMatchNumBean>>>

    /**
     * A nullable league_id fails the call when null, because it is a path value.
     */
    @GET("competition-mobile/competition/league/{league_id}/rank/rule")
    fun getRankProStr(@Path("league_id") league_id: String?): Observable<Response<DataEntity<RankRuleBean>>>

    /**
     * PUT with a ScheduleNotifyBean body. cancelNotiofyMode sends a DELETE with no body to the
     * same path.
     */
    @PUT("tournament-app/tournament/plan/{plan_id}/notify")
    fun setNotiofyMode(
        @Header("Authorization") authorization: String,
        @Path("plan_id") plan_id: String,
        @Body body: ScheduleNotifyBean
    ): Observable<Response<Any>>

    /**
     * DELETE with no body, keyed by plan_id.
     */
    @DELETE("tournament-app/tournament/plan/{plan_id}/notify")
    fun cancelNotiofyMode(
        @Header("Authorization") authorization: String,
        @Path("plan_id") plan_id: String
    ): Observable<Response<Any>>

    /**
     * POST with no body, keyed by plan_id.
     */
    @POST("tournament-app/tournament/click/plan/{plan_id}")
    fun clickPlan(
        @Header("Authorization") authorization: String,
        @Path("plan_id") plan_id: String
    ): Observable<Response<Any>>

    @Multipart
    @POST("common-service/upload")
    fun uploadImg(
        @Header("Authorization") authorization: String,
        @Part path: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<Response<DataEntity<TeamLogoUrlBodyBean>>>

    /**
     * 选秀相关接口
     */
    @GET("competition-mobile/app/home/navigation/{navigation_id}/components")
    fun getMatchCRRecruitList(@Path("navigation_id") navigation_id: String): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * Query-map overload on the cr/recruits path. The String overload above reads a navigation
     * components path instead.
     */
    @GET("competition-mobile/cr/recruits")
    fun getMatchCRRecruitList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * The caller's own recruits, paged by limit and offset.
     */
    @GET("competition-mobile/cr/recruits/mine")
    fun getMatchCRMineRecruitList(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * POSTs a MatchCRRecruitItemBean, the same type the list calls return.
     */
    @POST("competition-mobile/cr/recruits")
    fun createRecruits(@Header("Authorization") authorization: String, @Body body: MatchCRRecruitItemBean): Observable<Response<Any>>

    /**
     * PUT of a full bean to one recruit_id.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}")
    fun editRecruits(@Header("Authorization") authorization: String, @Path("recruit_id") recruit_id: String, @Body body: MatchCRRecruitItemBean): Observable<Response<Any>>

    /**
     * PUT with no body, keyed by recruit_id.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}/polish")
    fun polishRecruits(@Header("Authorization") authorization: String, @Path("recruit_id") recruit_id: String): Observable<Response<Any>>

    /**
     * PUT with no body, keyed by recruit_id.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}/finish")
    fun finishRecruits(@Header("Authorization") authorization: String, @Path("recruit_id") recruit_id: String): Observable<Response<Any>>

    /**
     * game_id goes in the query, with the token.
     */
    @GET("competition-mobile/recruit/apply/new")
    fun getUnReadRecruit(@Header("Authorization") authorization: String, @Query("game_id") game_id: String): Observable<Response<DataEntity<RecruitApplyNewBean>>>

    /**
     * room_id is in the path, and the POST has no body.
     */
    @POST("competition-mobile/mate_square/leave_room/{room_id}")
    fun leaveRoom(@Header("Authorization") authorization: String, @Path("room_id") room_id: String): Observable<Response<Any>>

    /**
     * GET whose reply is parsed as MatchBSRoomInfoBean.
     */
    @GET("competition-mobile/mate_square/mate_room/{room_id}")
    fun getBsRoomInfo(@Header("Authorization") authorization: String, @Path("room_id") room_id: String): Observable<Response<DataEntity<MatchBSRoomInfoBean>>>

    /**
     * POST with no body to start_game for the room.
     */
    @POST("competition-mobile/mate_square/start_game/{room_id}")
    fun startBsGame(@Header("Authorization") authorization: String, @Path("room_id") room_id: String): Observable<Response<Any>>

    /**
     * POST with no body to room_event for the room.
     */
    @POST("competition-mobile/mate_square/room_event/{room_id}")
    fun putBsRoomEvent(@Header("Authorization") authorization: String, @Path("room_id") room_id: String): Observable<Response<Any>>

    /**
     * POST with no body to disband_room for the room.
     */
    @POST("competition-mobile/mate_square/disband_room/{room_id}")
    fun disbandRoom(@Header("Authorization") authorization: String, @Path("room_id") room_id: String): Observable<Response<Any>>

    /**
     * POST to layoff with a map body and no path ids.
     */
    @POST("competition-mobile/mate_square/layoff")
    fun removePlayer(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<Any>>

    /**
     * Paged by limit and offset, but wrapped in DataEntity rather than DataListEntity.
     */
    @GET("competition-mobile/friendRank/steam")
    fun getSteamFriendRank(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<SteamFriendEntity>>>

    /**
     * Takes only the token.
     */
    @GET("competition-mobile/cr/recruits/checkCreateAccess")
    fun checkCreateAccess(@Header("Authorization") authorization: String): Observable<Response<DataEntity<MatchCRCreateAccessBean>>>

    /**
     * Anonymous POST with a map body.
     */
    @POST("competition-mobile/competition/royal/videos/video")
    fun clickVideo(@Body map: Map<String, Any>): Observable<Response<Any>>

    /**
     * player_id is sent as a query value, without a token.
     */
    @GET("competition-mobile/cr/player/upcomingchests")
    fun getCRUpcomingChests(@Query("player_id") player_id: String): Observable<Response<DataEntity<MatchCRChestBean>>>

    /**
     * Anonymous navigation for the community-posts prefix.
     */
    @GET("community-posts/navigation")
    fun getCommunityNavigation(): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Signed-in form on the same path.
     */
    @GET("community-posts/navigation")
    fun getCommunityNavigation(@Header("Authorization") authorization: String): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Takes only the token, and the reply is a list of DataMatchProgressBean.
     */
    @GET("competition-mobile/competition/league/user/data_match/list")
    fun getDataMatchProgress(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<DataMatchProgressBean>>>

    /**
     * matcher_id is an Int that Retrofit writes into the path as its decimal string. For example,
     * ("p1", 12) gives tournament-app/tournament/plan/p1/fighter/12/info.
     */
    @GET("tournament-app/tournament/plan/{plan_id}/fighter/{matcher_id}/info")
    fun getFighterInfo(
        @Header("Authorization") authorization: String,
        @Path("plan_id") plan_id: String,
        @Path("matcher_id") matcher_id: Int
    ): Observable<Response<DataEntity<FighterInfoBean>>>

    /**
     * All card filters come from the query map.
     */
    @GET("competition-mobile/cr/cards")
    fun getMatchCRCardList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRCardBean>>>

    /**
     * nick_name is a non-null String, so it is always sent as a query value alongside the paging
     * values.
     */
    @GET("competition-mobile/competition/{competition_id}/match/watching/list")
    fun getMatchCRDetailSpectators(
        @Path("competition_id") competition_id: String,
        @Query("nick_name") nick_name: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchSpectatorsBean>>>

    /**
     * Signed-in twin with the same query values.
     */
    @GET("competition-mobile/competition/{competition_id}/match/watching/list")
    fun getMatchCRDetailSpectators(
        @Header("Authorization") authorization: String,
        @Path("competition_id") competition_id: String,
        @Query("nick_name") nick_name: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<DataListEntity<MatchSpectatorsBean>>>

    /**
     * The video list is driven only by the query map.
     */
    @GET("competition-mobile/competition/royal/videos/list")
    fun getMatchVideoList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchVideoItemBean>>>

    /**
     * A null bet_id fails the call as a null path value, while a null url is just left out of the
     * query.
     */
    @GET("competition-mobile/competition/royal/videos/{bet_id}/video/parse")
    fun getMatchVideoUrl(
        @Header("Authorization") authorization: String,
        @Path("bet_id") bet_id: String?,
        @Query("url") url: String?
    ): Observable<Response<DataEntity<VideoUrlBean>>>

    /**
     * Takes only the token.
     */
    @GET("competition-mobile/cr/recruits/clans/mine")
    fun getMyClanInfo(@Header("Authorization") authorization: String): Observable<Response<DataEntity<MatchClanInfoBean>>>

    /**
     * The reply envelope here is BaseEntity, unlike the DataEntity and DataListEntity wrappers
     * used elsewhere.
     */
    @GET("tournament-app/user/tournaments")
    fun getMyTournament(
        @Header("Authorization") authorization: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<Response<BaseEntity<MyTournamentEntity>>>

    /**
     * Takes only the token, under the activity-center-web prefix.
     */
    @GET("activity-center-web/daily-active/user/join/list")
    fun getPinpaiMatchProgress(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<PinpaiMatchProgressBean>>>

    /**
     * Anonymous selection navigation.
     */
    @GET("common-service/app/navigation/selection")
    fun getSavorNavigation(): Observable<Response<DataEntity<SavarNavigationEntity>>>

    /**
     * Uses the cr/player/info path and reuses MatchApplyPlayerInfoBean.
     */
    @GET("tournament-app/tournament/{tournament_id}/cr/player/info")
    fun getTournamentPlayerInfo(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String
    ): Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>>

    /**
     * Same URL and method as applyTournament. The two differ only in the bean the reply is parsed
     * into.
     */
    @POST("tournament-consumer/tournament/{tournament_id}/apply/player")
    fun playerApply(
        @Header("Authorization") authorization: String,
        @Path("tournament_id") tournament_id: String
    ): Observable<Response<DataEntity<PlayerApplyStatusBean>>>

    /**
     * POSTs a MatchCRCardSaveBean and parses the reply as MatchCRDeckBean.
     */
    @POST("competition-mobile/cr/warehouse/decks")
    fun saveCRCardList(
        @Header("Authorization") authorization: String,
        @Body body: MatchCRCardSaveBean
    ): Observable<Response<DataEntity<MatchCRDeckBean>>>

    /**
     * POST of a FavoriteEntity to the same path that getNavigation reads with GET.
     */
    @POST("common-service/app/navigation")
    fun sortNavigation(@Body params: FavoriteEntity): Observable<Response<DataEntity<Any>>>

    /**
     * Signed-in form of the navigation POST.
     */
    @POST("common-service/app/navigation")
    fun sortNavigation(@Header("Authorization") authorization: String, @Body params: FavoriteEntity): Observable<Response<DataEntity<Any>>>

    /**
     * POST of a FavoriteSavorEntity to the selection path that getSavorNavigation reads.
     */
    @POST("common-service/app/navigation/selection")
    fun sortSavorNavigation(@Body params: FavoriteSavorEntity): Observable<Response<DataEntity<Any>>>

    /**
     * Signed-in form of the selection POST.
     */
    @POST("common-service/app/navigation/selection")
    fun sortSavorNavigation(@Header("Authorization") authorization: String, @Body params: FavoriteSavorEntity): Observable<Response<DataEntity<Any>>>

    /**
     * The companion holds only the base address constant.
     */
    companion object {
        // The relative endpoint paths above resolve against this value. It ends with '/' because
        // Retrofit requires a base URL that ends in a slash.
        const val BASE_URL = "https://api.example/"
    }
}
