/*
 * Declares the Retrofit service behind the app's home navigation, tournament, competition, team
 * and warband, recruiting, video and schedule screens. Each method describes one HTTP request and
 * returns a cold RxJava Observable that sends the request when it is subscribed to. The result
 * comes wrapped in Retrofit's Response, so callers can read the status code and headers; the body
 * is parsed into DataEntity, DataListEntity, BaseEntity, VModel or plain Any. Many endpoints come
 * in pairs, one without and one with an Authorization header value passed in by the caller,
 * because the interface keeps no session state. Nothing here enforces call order; for example,
 * nothing checks that inviteNewPlayer has produced an invite id before getInviteStatus is polled.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.ApplyStatusBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.FavoriteSavorEntity
import com.ralrivo.zl.base.model.FighterInfoBean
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
import com.ralrivo.zl.base.model.PlayerApplyStatusBean
import com.ralrivo.zl.base.model.PlayerBodyBean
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
import com.ralrivo.zl.base.model.TournamentCRApplyBean
import com.ralrivo.zl.base.model.TournamentCRPlayerInfoBean
import com.ralrivo.zl.base.model.TournamentCapacityStatusBean
import com.ralrivo.zl.base.model.TournamentInfoBean
import com.ralrivo.zl.base.model.TournamentJoinStatusBean
import com.ralrivo.zl.base.model.TournamentMatchesBean
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.base.model.TournamentRoomBean
import com.ralrivo.zl.base.model.TournamentTeamListBean
import com.ralrivo.zl.base.model.UpcomingBean
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.model.VideoUrlBean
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
interface HomeApi {
    /**
     * Holds only a compile-time constant, so code can read the root without creating a service
     * proxy.
     */
    companion object {
        /**
         * When this value is given to Retrofit as the base URL it must end with a slash. The
         * relative paths below have no leading slash, so they are appended after it rather than
         * replacing its path.
         */
        const val BASE_URL = "https://api.host.example/"
    }

    /**
     * The caller passes the whole request URL. Retrofit uses an absolute value as it is and
     * resolves a relative one against the base URL. The body is parsed into the same bean as
     * getMatchHomeBanner.
     */
    @GET
    fun getBanner(@Url url: String): Observable<Response<DataEntity<MatchBannerEntity>>>

    /**
     * When filter_type is null, Retrofit leaves that query parameter out of the URL.
     * navigation_pos is always sent, converted with toString.
     */
    @GET("common-service/app/navigation")
    fun getNavigation(@Query("navigation_pos") navigation_pos: Int, @Query("filter_type") filter_type: String?): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Same request as the anonymous overload, plus an Authorization header that is sent exactly as
     * given. Any scheme prefix the server expects must already be in the string.
     */
    @GET("common-service/app/navigation")
    fun getNavigation(@Header("Authorization") authorization: String,
                      @Query("navigation_pos") navigation_pos: Int, @Query("filter_type") filter_type: String?): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * The response is parsed into the same NavigationEntity type as the navigation endpoints
     * above, so both lists can feed the same model.
     */
    @GET("tournament-app/game")
    fun getGameList(@Query("type") type: Int): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * Signed-in variant of getGameList. Kotlin picks the overload from the argument count and
     * types; the path does not affect that choice.
     */
    @GET("tournament-app/game")
    fun getGameList(@Header("Authorization") authorization: String, @Query("type") type: Int): Observable<Response<DataEntity<NavigationEntity>>>

    /**
     * navigation_id is nullable, but Retrofit throws IllegalArgumentException while building the
     * request if a path value is null. A null component_id is simply left out of the query.
     */
    @GET("common-service/app/home/navigation/{navigation_id}/components/dataCard")
    fun getUserMatchData(@Path("navigation_id") navigation_id: String?, @Query("component_id") component_id: String?): Observable<Response<DataEntity<UserMatchDataEntity>>>

    /**
     * Header-carrying twin of getUserMatchData. It has the same path precondition: navigation_id
     * must not be null when the request is built.
     */
    @GET("common-service/app/home/navigation/{navigation_id}/components/dataCard")
    fun getUserMatchData(@Header("Authorization") authorization: String, @Path("navigation_id") navigation_id: String?, @Query("component_id") component_id: String?): Observable<Response<DataEntity<UserMatchDataEntity>>>

    //赛事列表
    @GET("tournament-app/tournament")
    fun getTournamentMatches(@QueryMap map: Map<String, Any?>): Observable<Response<DataListEntity<TournamentMatchesBean>>>

    //查询用户的赛事列表
    @GET("tournament-app/user/tournaments")
    fun getMyTournament(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<BaseEntity<MyTournamentEntity>>>

    //赛事详情信息
    @GET("tournament-app/tournament/{tournament_id}/cr/info")
    fun getTournamentDetailInfo(@Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentInfoBean>>>

    /**
     * Authorized overload of getTournamentDetailInfo. A null tournament_id fails request
     * construction instead of producing a URL with an empty segment.
     */
    @GET("tournament-app/tournament/{tournament_id}/cr/info")
    fun getTournamentDetailInfo(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentInfoBean>>>

    //赛事奖励
    @GET("tournament-app/tournament/{tournament_id}/award")
    fun getTournamentDetailAwardsList(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentAwardsBean>>>

    //赛事流程
    @GET("tournament-app/tournament/{tournament_id}/schedule/date")
    fun getTournamentDetailProcessList(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentProcessEntity>>>

    //赛事代表队列表
    @GET("tournament-app/tournament/{tournament_id}/matchers")
    fun getTournamentDetailTeamsList(@Path("tournament_id") tournament_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<TournamentTeamListBean>>>

    /**
     * Paged with limit and offset query values. This overload also sends the caller's
     * Authorization header, so the server may tailor the list to that user.
     */
    @GET("tournament-app/tournament/{tournament_id}/matchers")
    fun getTournamentDetailTeamsList(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<TournamentTeamListBean>>>

    //查询赛事我的赛程列表
    @GET("tournament-app/tournament/{tournament_id}/user/matches")
    fun getTournamentMyScheduleList(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String): Observable<Response<DataListEntity<MatchesBean>>>

    //版本更新检查
    @GET("common-service/app/versionUpdate")
    fun checkVersion(@Query("current_version") current_version: String, @Query("channel") channel: String): Observable<Response<DataEntity<VersionBean>>>

    //用户报名赛事
    @POST("tournament-consumer/tournament/{tournament_id}/apply/player")
    fun applyTournament(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentCRApplyBean>>>

    /**
     * Sends the same POST as applyTournament but parses the body into PlayerApplyStatusBean.
     * Calling both methods means applying twice.
     */
    @POST("tournament-consumer/tournament/{tournament_id}/apply/player")
    fun playerApply(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<PlayerApplyStatusBean>>>

    //用户赛事状态信息
    @GET("tournament-app/tournament/{tournament_id}/player/join/status")
    fun getJoinStatus(@Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentJoinStatusBean>>>

    /**
     * Authorized twin of the anonymous join-status call above. The nullable tournament_id must be
     * non-null by the time the request is built.
     */
    @GET("tournament-app/tournament/{tournament_id}/player/join/status")
    fun getJoinStatus(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String?): Observable<Response<DataEntity<TournamentJoinStatusBean>>>

    //赛事二次确认
    @GET("tournament-app/tournament/{tournament_id}/capacity/status")
    fun checkApplyStatus(@Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentCapacityStatusBean>>>

    //获取赛事个人我的信息
    @GET("tournament-app/tournament/{tournament_id}/cr/player/info")
    fun getTournamentPlayerInfo(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String): Observable<Response<DataEntity<TournamentCRPlayerInfoBean>>>

    //获取战队列表
    @GET("tournament-consumer/app/warband/list")
    fun getMyTeamList(@Header("Authorization") authorization: String, @QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<TeamBean>>>

    //查询赛事我的赛程列表
    @GET("tournament-app/tournament/user/matches")
    fun getMyScheduleList(@Header("Authorization") authorization: String, @QueryMap map: Map<String, Any>): Observable<Response<DataEntity<ScheduleBean>>>

    /**
     * Shares its name with the QueryMap overload above but calls a different service path and
     * returns MatchScheduleBean pages. Kotlin tells the two apart by their parameter lists: one
     * takes a map, this one takes game_id, limit and offset.
     */
    @GET("competition-mobile/competition/user/matches")
    fun getMyScheduleList(@Header("Authorization") authorization: String, @Query("game_id") game_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchScheduleBean>>>

    /**
     * Sends the same request as the map-based getMyScheduleList under a separate name, so callers
     * can reach that endpoint without depending on overload resolution.
     */
    @GET("tournament-app/tournament/user/matches")
    fun getMyTournamentScheduleList(@Header("Authorization") authorization: String, @QueryMap map: Map<String, Any>): Observable<Response<DataEntity<ScheduleBean>>>

    /**
     * Only the header is needed. The user is identified by the Authorization value, not by any
     * path or query field.
     */
    @GET("tournament-app/tournament/user/upcoming/matches")
    fun getUserUpcoming(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<UpcomingBean>>>


    //获取代表队详情
    @GET("tournament-consumer/user/{user_id}/team/{team_id}/details")
    fun getTeamDetail(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String): Observable<Response<DataEntity<TeamDetailBean>>>

    /**
     * Returns a list wrapper of TeamGameBean. No paging parameters are sent.
     */
    @GET("tournament-app/tournament/team/game/list")
    fun getTeamGameList(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<TeamGameBean>>>


    //check进入房间
    @GET("tournament-app/tournament/into/match/{plan_id}/room")
    fun checkEnterRoom(@Header("Authorization") authorization: String, @Path("plan_id") plan_id: String): Observable<Response<DataEntity<TournamentRoomBean>>>

    //获取当前战绩
    @GET("tournament-app/tournament/plan/{plan_id}/fighter/{matcher_id}/info")
    fun getFighterInfo(@Header("Authorization") authorization: String, @Path("plan_id") plan_id: String, @Path("matcher_id") matcher_id: Int): Observable<Response<DataEntity<FighterInfoBean>>>

    /**
     * The map becomes the JSON request body, written by whatever converter the Retrofit instance
     * was built with. How null values are written depends on that converter. The body is left
     * untyped as Any.
     */
    @POST("competition-mobile/competition/royal/videos/video")
    fun clickVideo(@Body map: Map<String, Any?>): Observable<Response<Any>>

    /**
     * Each map value is turned into a query string with toString. Retrofit rejects a query map
     * that contains a null key or value, so the value type is non-null here.
     */
    @GET("competition-mobile/competition/royal/videos/list")
    fun getMatchVideoList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchVideoItemBean>>>

    /**
     * The video page address goes in as a query value, and Retrofit percent-encodes it, so
     * reserved characters such as ampersands and slashes reach the server intact. bet_id must be
     * non-null because it fills a path segment.
     */
    @GET("competition-mobile/competition/royal/videos/{bet_id}/video/parse")
    fun getMatchVideoUrl(@Header("Authorization") authorization: String, @Path("bet_id") bet_id: String?, @Query("url") url: String?): Observable<Response<DataEntity<VideoUrlBean>>>

    //获取战队信息
    @GET("tournament-consumer/app/warband/{warband_id}")
    fun getMyTeamInfo(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Query("game_id") game_id: String): Observable<Response<DataEntity<TeamInfoBean>>>

    @GET("tournament-consumer/app/warband/tournament/{tournament_id}/member/change")
    fun getMyTeamApplyChangeInfo(@Header("Authorization") authorization: String, @Path("tournament_id") warband_id: String): Observable<Response<DataEntity<TeamInfoBean>>>

    //获取用户代表团信息
    @GET("tournament-consumer/app/warband/tournament/{tournament_id}/member/pick")
    fun getMyTeamApplyInfo(@Header("Authorization") authorization: String, @Path("tournament_id") warband_id: String): Observable<Response<DataEntity<TeamInfoBean>>>

    //修改提交队伍
    @PUT("tournament-consumer/tournament/{tournament_id}/again/apply/team/{team_id}")
    fun teamApplyAgain(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String, @Path("team_id") team_id: String): Observable<Response<DataEntity<ApplyStatusBean>>>

    //更新战队信息
    @POST("tournament-consumer/app/warband")
    fun updateTeam(@Header("Authorization") authorization: String, @Body team: TeamBodyBean): Observable<Response<VModel>>

    //退队
    @POST("tournament-consumer/app/warband/{warband_id}/leave")
    fun leaveTeam(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String): Observable<Response<VModel>>

    //解散队
    @POST("tournament-consumer/app/warband/{warband_id}/dismiss")
    fun disabandTeam(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String): Observable<Response<VModel>>

    //拉取队员列表
    @GET("tournament-consumer/app/warband/{warband_id}/users")
    fun getMyTeamPlayerList(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String): Observable<Response<DataListEntity<TeamPlayerBean>>>

    //拉取队员信息
    @GET("tournament-consumer/app/warband/{warband_id}/user/{user_id}")
    fun getMyTeamPlayerInfo(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Path("user_id") user_id: String): Observable<Response<DataEntity<TeamPlayerInfoBean>>>

    //队长权限操作(移除玩家)
    @POST("tournament-consumer/app/warband/{warband_id}/user/remove")
    fun removePlayer(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<VModel>>

    //设置队长权限
    @POST("tournament-consumer/app/warband/{warband_id}/captain")
    fun setTeamCaptain(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<VModel>>

    //设置副队长权限
    @POST("tournament-consumer/app/warband/{warband_id}/cocaptain")
    fun setCoCaptain(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<VModel>>


    //取消副队长权限
    @POST("tournament-consumer/app/warband/{warband_id}/cocaptain/cancel")
    fun cancelCoCaptain(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<VModel>>

    //队长权限操作(邀请玩家) 获取邀请id
    @POST("tournament-consumer/app/warband/{warband_id}/search/invite")
    fun inviteNewPlayer(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<DataEntity<InviteIdBean>>>


    //队长权限操作(邀请玩家) 查询邀请状态
    @GET("tournament-consumer/app/warband/{warband_id}/search/invite")
    fun getInviteStatus(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @QueryMap map: Map<String, Any?>): Observable<Response<DataEntity<InviteIdBean>>>

    //拉起邀请
    @POST("tournament-consumer/app/warband/{warband_id}/user/{user_id}/invite")
    fun invitePlayer(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Path("user_id") user_id: String): Observable<Response<Any>>

    //用户同意邀请
    @POST("tournament-consumer/app/warband/{warband_id}/search/invite/resolve")
    fun resolveNewInvite(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any>): Observable<Response<Any>>

    //用户同意/拒绝组队邀请
    @POST("tournament-consumer/tournament/resolve/team/{team_id}/invite")
    fun resolveTeamInvite(@Header("Authorization") authorization: String, @Path("team_id") team_id: String, @Body body: TeamInviteBean): Observable<Response<VModel>>


    //点赞赛事nums
    @POST("tournament-app/tournament/click/plan/{plan_id}")
    fun clickPlan(@Header("Authorization") authorization: String, @Path("plan_id") plan_id: String): Observable<Response<Any>>

    //提交队伍
    @POST("tournament-consumer/app/warband/tournament/{tournament_id}/member/exchange")
    fun applyExchange(@Header("Authorization") authorization: String, @Path("tournament_id") tournament_id: String, @Body map: Map<String, Any>): Observable<Response<Any>>

    //获取申请战队列表
    @GET("tournament-consumer/app/warband/apply/team")
    fun checkOWApplyTeam(@Header("Authorization") authorization: String, @Query("tournament_id") tournament_id: String, @Query("game_id") game_id: String): Observable<Response<DataEntity<MatchApplyTeamBean>>>

    /**
     * The map body carries the game selection for the given warband. The outcome comes back as a
     * VModel rather than a typed data bean.
     */
    @POST("tournament-consumer/app/warband/{warband_id}/chooseGame")
    fun chooseGame(@Header("Authorization") authorization: String, @Path("warband_id") warband_id: String, @Body map: Map<String, Any?>): Observable<Response<VModel>>


    //创建代表团
    @POST("tournament-consumer/app/warband/create")
    fun createTeam(@Header("Authorization") authorization: String, @Body team: TeamBodyBean): Observable<Response<DataEntity<TeamBodyBean>>>

    @Multipart
    @POST("common-service/upload")
    fun uploadImg(@Header("Authorization") authorization: String, @Part path: MultipartBody.Part, @Part file: MultipartBody.Part): Observable<Response<DataEntity<TeamLogoUrlBodyBean>>>

    //退出代表团
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}/player")
    fun quitTeam(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String): Observable<Response<VModel>>

    //解散代表团
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}")
    fun diabandTeam(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String): Observable<Response<VModel>>

    //从代表团移除队员
    @DELETE("tournament-consumer/user/{user_id}/team/{team_id}/player/{player_id}")
    fun removePlayerFromTeam(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String, @Path("player_id") player_id: String): Observable<Response<VModel>>

    //队长权限操作(转让队长)
    @PUT("tournament-consumer/user/{user_id}/team/{team_id}/captain")
    fun setCaptain(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String, @Body player: PlayerBodyBean): Observable<Response<VModel>>

    //设置副队长
    @PUT("tournament-consumer/user/{user_id}/team/{team_id}/cocaptain")
    fun setCoCaptain(@Header("Authorization") authorization: String, @Path("user_id") user_id: String, @Path("team_id") team_id: String, @Body player: PlayerBodyBean): Observable<Response<VModel>>


    //主页：最近赛事   获取最近item列表
    @GET("tournament-app/tournament/recently")
    fun getRecentlyMatches(@QueryMap map: Map<String, Any?>): Observable<Response<DataListEntity<TournamentMatchesBean>>>

    //主页：推荐赛事   获取推荐的赛事item列表
    @GET("tournament-app/tournament/recommend")
    fun getRecommendMatches(): Observable<Response<DataListEntity<TournamentMatchesBean>>>


    // 加星接口
    @POST("common-service/app/navigation")
    fun sortNavigation(@Body params: FavoriteEntity): Observable<Response<DataEntity<Any>>>

    /**
     * Authorized version of the favorite sort POST. The FavoriteEntity body is serialized the same
     * way in both overloads.
     */
    @POST("common-service/app/navigation")
    fun sortNavigation(@Header("Authorization") authorization: String, @Body params: FavoriteEntity): Observable<Response<DataEntity<Any>>>

    //今日焦点游戏 最新动态数据接口
    @GET("common-service/app/navigation/selection")
    fun getSavorNavigation(): Observable<Response<DataEntity<SavarNavigationEntity>>>

    //今日焦点游戏 sort
    @POST("common-service/app/navigation/selection")
    fun sortSavorNavigation(@Body params: FavoriteSavorEntity): Observable<Response<DataEntity<Any>>>

    /**
     * Header-carrying overload of sortSavorNavigation. It sends the same body to the same
     * selection path.
     */
    @POST("common-service/app/navigation/selection")
    fun sortSavorNavigation(@Header("Authorization") authorization: String, @Body params: FavoriteSavorEntity): Observable<Response<DataEntity<Any>>>

    /**
     * Path values are percent-encoded by default, so a league_id or match_id containing a slash
     * stays one segment instead of adding extra path levels.
     */
    @POST("competition-mobile/competition/league/{league_id}/wepop/match/{match_id}/enter/game")
    fun enterGame(@Header("Authorization") authorization: String, @Path("league_id") league_id: String, @Path("match_id") match_id: String): Observable<Response<Any>>

    /**
     * Two overloads share this name. This one fills a navigation path segment, while the map
     * overload below queries the recruits collection on a different path. Kotlin selects between
     * them by whether a String or a Map is passed.
     */
    @GET("competition-mobile/app/home/navigation/{navigation_id}/components")
    fun getMatchCRRecruitList(@Path("navigation_id") navigation_id: String): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * Filtering and paging arguments travel as query entries built from the map. Each value is
     * sent with toString, so an Int offset of 20 becomes offset=20.
     */
    @GET("competition-mobile/cr/recruits")
    fun getMatchCRRecruitList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * Query keys and values come straight from the caller's map. Nothing in this interface limits
     * which filters can be sent.
     */
    @GET("competition-mobile/cr/cards")
    fun getMatchCRCardList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchCRCardBean>>>

    /**
     * Uses the same MatchCRRecruitItemBean type that the recruit list calls parse, so a recruit
     * read from the list can be sent back as a create body.
     */
    @POST("competition-mobile/cr/recruits")
    fun createRecruits(@Header("Authorization") authorization: String, @Body body: MatchCRRecruitItemBean): Observable<Response<Any>>

    /**
     * Posts the selected cards and returns the stored deck as MatchCRDeckBean. The deck is
     * available to the caller only through the response body.
     */
    @POST("competition-mobile/cr/warehouse/decks")
    fun saveCRCardList(@Header("Authorization") authorization: String, @Body body: MatchCRCardSaveBean): Observable<Response<DataEntity<MatchCRDeckBean>>>

    /**
     * The player id goes in the query string, so a leading character such as '#' is
     * percent-encoded rather than treated as a URL fragment.
     */
    @GET("competition-mobile/cr/player/upcomingchests")
    fun getCRUpcomingChests(@Query("player_id") player_id: String): Observable<Response<DataEntity<MatchCRChestBean>>>

    /**
     * Works together with setNotiofyMode on the same path: DELETE clears the reminder for a plan,
     * and PUT below sets it.
     */
    @DELETE("tournament-app/tournament/plan/{plan_id}/notify")
    fun cancelNotiofyMode(@Header("Authorization") authorization: String,
                          @Path("plan_id") plan_id: String): Observable<Response<Any>>

    /**
     * The ScheduleNotifyBean body describes the reminder mode to store for this plan. Calling
     * cancelNotiofyMode afterwards removes it again.
     */
    @PUT("tournament-app/tournament/plan/{plan_id}/notify")
    fun setNotiofyMode(@Header("Authorization") authorization: String, @Path("plan_id") plan_id: String, @Body body: ScheduleNotifyBean): Observable<Response<Any>>

    /**
     * The clan tag is placed in the path and percent-encoded. A tag starting with '#' therefore
     * reaches the server as %23 instead of ending the path.
     */
    @GET("competition-mobile/cr/recruits/clans/{clan_tag}")
    fun getClanInfo(@Path("clan_tag") clan_tag: String, ): Observable<Response<DataEntity<MatchClanInfoBean>>>

    /**
     * The literal segment "mine" sits where getClanInfo puts a tag. A getClanInfo call with a tag
     * of "mine" would build the same URL, but without the header.
     */
    @GET("competition-mobile/cr/recruits/clans/mine")
    fun getMyClanInfo(@Header("Authorization") authorization: String, ): Observable<Response<DataEntity<MatchClanInfoBean>>>

    /**
     * Asks the server whether the signed-in user may create a recruit. The answer is parsed into
     * MatchCRCreateAccessBean before any createRecruits call is made.
     */
    @GET("competition-mobile/cr/recruits/checkCreateAccess")
    fun checkCreateAccess(@Header("Authorization") authorization: String, ): Observable<Response<DataEntity<MatchCRCreateAccessBean>>>

    /**
     * Replaces the recruit identified in the path with the supplied bean, using PUT, while
     * createRecruits POSTs the same bean type to the collection.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}")
    fun editRecruits(@Header("Authorization") authorization: String,@Path("recruit_id") recruit_id: String,  @Body body: MatchCRRecruitItemBean): Observable<Response<Any>>

    /**
     * Sends no body. The action is chosen entirely by the "polish" path segment and the recruit
     * id.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}/polish")
    fun polishRecruits(@Header("Authorization") authorization: String,@Path("recruit_id") recruit_id: String): Observable<Response<Any>>

    /**
     * Also bodiless. It differs from polishRecruits only in its final path segment.
     */
    @PUT("competition-mobile/cr/recruits/{recruit_id}/finish")
    fun finishRecruits(@Header("Authorization") authorization: String,@Path("recruit_id") recruit_id: String): Observable<Response<Any>>

    /**
     * Paging is controlled by the caller through limit and offset. This interface keeps no cursor
     * between pages.
     */
    @GET("competition-mobile/cr/recruits/mine")
    fun getMatchCRMineRecruitList(@Header("Authorization") authorization: String,@Query("limit") limit: Int,@Query("offset") offset: Int): Observable<Response<DataListEntity<MatchCRRecruitItemBean>>>

    /**
     * Returns RecruitApplyNewBean for the given game, which is scoped by the game_id query value
     * and the signed-in user.
     */
    @GET("competition-mobile/recruit/apply/new")
    fun getUnReadRecruit(@Header("Authorization") authorization: String, @Query("game_id") game_id: String): Observable<Response<DataEntity<RecruitApplyNewBean>>>

    /**
     * Every filter, including paging, is supplied through the map. Null values are not allowed
     * because Retrofit throws on them in query maps.
     */
    @GET("competition-mobile/competition/all")
    fun getAllMatchList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MatchItemBean>>>

    /**
     * Returns a flat ItemBean list for a game. It can supply choices for the map passed to
     * getAllMatchList.
     */
    @GET("competition-mobile/competition/levels")
    fun getMatchLevels(@Query("game_id") game_id: String): Observable<Response<DataListEntity<ItemBean>>>

    /**
     * competition_id is nullable in the signature, but a null path value makes Retrofit throw
     * IllegalArgumentException when the request is built. competition_type is always sent.
     */
    @GET("competition-mobile/competition/{competition_id}/info")
    fun getMatchDetailInfo(@Path("competition_id") competition_id: String?, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchDetailInfoBean>>>

    /**
     * Signed-in variant of getMatchDetailInfo. It has the same non-null precondition for
     * competition_id.
     */
    @GET("competition-mobile/competition/{competition_id}/info")
    fun getMatchDetailInfo(@Header("Authorization") authorization: String,@Path("competition_id") competition_id: String?, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchDetailInfoBean>>>

    /**
     * The second path segment is chosen by the caller through play_model, so one method reaches
     * several member listings. Because path values are encoded, play_model cannot add more than
     * one segment.
     */
    @GET("competition-mobile/competition/{competition_id}/{play_model}")
    fun getMatchLeagueMembersList(@Path("competition_id") competition_id: String,@Path("play_model") play_model: String, @Query("competition_type") competition_type: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * Authorized overload of the member listing. It uses the same segments, type and paging as the
     * version above.
     */
    @GET("competition-mobile/competition/{competition_id}/{play_model}")
    fun getMatchLeagueMembersList(@Header("Authorization") authorization: String,
                                  @Path("competition_id") competition_id: String,@Path("play_model") play_model: String, @Query("competition_type") competition_type: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchMemberBean>>>

    /**
     * Survival rank for a competition, paged by limit and offset. The whole page is parsed into
     * one MatchRankEntity rather than a list wrapper.
     */
    @GET("competition-mobile/competition/{competition_id}/survival/rank")
    fun getMatchDetailRank(@Path("competition_id") competition_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchRankEntity>>>

    /**
     * The league variant returns MatchCRRankEntity. It is paged the same way as the survival rank.
     */
    @GET("competition-mobile/competition/league/{league_id}/player/rank")
    fun getMatchCRDetailRank(@Path("league_id") league_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Header-carrying overload of getMatchDetailRank.
     */
    @GET("competition-mobile/competition/{competition_id}/survival/rank")
    fun getMatchDetailRank(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchRankEntity>>>

    /**
     * Header-carrying overload of getMatchCRDetailRank.
     */
    @GET("competition-mobile/competition/league/{league_id}/player/rank")
    fun getMatchCRDetailRank(@Header("Authorization") authorization: String, @Path("league_id") league_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Warband standings for a league. A warband id from this result can feed
     * getMatchCRDetailWarBandPlayerRank.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/rank")
    fun getMatchCRDetailWarBandRank(@Path("league_id") league_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>>

    /**
     * Ranks the players inside one warband of a league. Both ids fill path segments and must be
     * non-null.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/{warband_id}/player/rank")
    fun getMatchCRDetailWarBandPlayerRank(@Path("league_id") league_id: String,@Path("warband_id") warband_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * Authorized overload of the warband rank call.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/rank")
    fun getMatchCRDetailWarBandRank(@Header("Authorization") authorization: String,
                                    @Path("league_id") league_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRWarBandRankEntity>>>


    /**
     * Authorized overload of the per-warband player rank call.
     */
    @GET("competition-mobile/competition/league/{league_id}/warband/{warband_id}/player/rank")
    fun getMatchCRDetailWarBandPlayerRank(@Header("Authorization") authorization: String,
                                          @Path("league_id") league_id: String,@Path("warband_id") warband_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MatchCRRankEntity>>>

    /**
     * nick_name is a non-null query value, so it is always present in the URL. An empty string is
     * sent as an empty parameter rather than left out.
     */
    @GET("competition-mobile/competition/{competition_id}/match/watching/list")
    fun getMatchCRDetailSpectators(@Path("competition_id") competition_id: String, @Query("nick_name") nick_name: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchSpectatorsBean>>>

    /**
     * Authorized overload of the spectator search, with the same query parameters.
     */
    @GET("competition-mobile/competition/{competition_id}/match/watching/list")
    fun getMatchCRDetailSpectators(@Header("Authorization") authorization: String,
                                   @Path("competition_id") competition_id: String, @Query("nick_name") nick_name: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchSpectatorsBean>>>

    /**
     * Reward listing keyed by competition and competition_type. No user context is sent.
     */
    @GET("competition-mobile/competition/{competition_id}/rewards")
    fun getMatchDetailAwardsList(@Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchAwardsEntity>>>

    /**
     * Combines three inputs: the competition id in the path, the competition type in the query and
     * the MatchCRApplyBean as the JSON body. The apply result is parsed into MatchApplyBean.
     */
    @POST("competition-mobile/competition/{competition_id}/apply")
    fun applyMatch(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int, @Body body: MatchCRApplyBean): Observable<Response<DataEntity<MatchApplyBean>>>

    /**
     * Submits the code in a MatchCRCodeBean body. The result is untyped, so callers judge success
     * from the Response status or the raw body.
     */
    @POST("competition-mobile/competition/{competition_id}/secret")
    fun checkMatchCRCode(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int, @Body body: MatchCRCodeBean): Observable<Response<Any>>

    /**
     * Returns no typed body, so the outcome is read from the HTTP status or the raw body. A null
     * competition_id fails while the request is being built.
     */
    @GET("competition-mobile/competition/{competition_id}/apply/warbandLeaderCheck")
    fun warbandLeaderCheck(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String?, @Query("competition_type") competition_type: Int): Observable<Response<Any>>

    /**
     * Returns the warband candidates for this competition as MatchCRWarbandEntity. The
     * Authorization header identifies whose warbands are listed.
     */
    @GET("competition-mobile/competition/{competition_id}/warband/pick")
    fun pickWarband(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchCRWarbandEntity>>>

    /**
     * Unlike checkEnterRoom, the plan id here goes in the query string, next to the competition
     * type, rather than in the path.
     */
    @GET("competition-mobile/competition/{competition_id}/match/access")
    fun checkScheduleEnterRoom(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int, @Query("plan_id") plan_id: String): Observable<Response<DataEntity<MatchScheduleRoomBean>>>

    /**
     * Anonymous recommendation list for a game. No authorized overload is declared.
     */
    @GET("competition-mobile/competition/recommends")
    fun getRecommenedList(@Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchRecommendBean>>>

    /**
     * Anonymous version of the nearest-match lookup.
     */
    @GET("competition-mobile/competition/nearest/match")
    fun getNearestMatch(@Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>>

    /**
     * Signed-in version of getNearestMatch. Kotlin selects it when a header string is passed
     * first.
     */
    @GET("competition-mobile/competition/nearest/match")
    fun getNearestMatch(@Header("Authorization") authorization: String, @Query("game_id") game_id: String): Observable<Response<DataListEntity<MatchNearestBean>>>

    /**
     * Returns the user's match history for a game, paged with limit and offset.
     */
    @GET("competition-mobile/competition/user/record")
    fun getMyMatchRecordList(@Header("Authorization") authorization: String, @Query("game_id") game_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchRecordBean>>>

    /**
     * The team id fills the warband segment of the path. The captain details come back as
     * MatchCaptainInfoBean.
     */
    @GET("competition-mobile/competition/warband/{team_id}/captaininfo")
    fun getCaptainInfo(@Header("Authorization") authorization: String, @Path("team_id") team_id: String): Observable<Response<DataEntity<MatchCaptainInfoBean>>>

    /**
     * The apply/status path is parsed into MatchApplyPlayerInfoBean. The user's application and
     * player details come from a single request.
     */
    @GET("competition-mobile/competition/{competition_id}/apply/status")
    fun getMatchPlayerInfo(@Header("Authorization") authorization: String, @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>>

    /**
     * Reads the general match status for a league. getCRMatchStatus below uses a sibling path that
     * adds a cr segment.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/status")
    fun getMatchStatus(@Header("Authorization") authorization: String,
                       @Path("league_id") league_id: String): Observable<Response<DataEntity<MatchStatusBean>>>

    /**
     * Status is parsed into MatchCRStatusBean. It is fetched separately from the opponent and
     * fixed info calls.
     */
    @GET("competition-mobile/competition/league/{league_id}/cr/match/status")
    fun getCRMatchStatus(@Header("Authorization") authorization: String,
                         @Path("league_id") league_id: String): Observable<Response<DataEntity<MatchCRStatusBean>>>

    /**
     * Fixed match information for a league, separate from the status call, so callers can fetch it
     * once and refresh the status on its own.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/fixed/info")
    fun getCRFixedInfo(@Header("Authorization") authorization: String,
                       @Path("league_id") league_id: String): Observable<Response<DataEntity<MatchCRFixedInfoBean>>>

    /**
     * Opponent details are parsed into MatchCROpponentInfoBean for the league identified in the
     * path.
     */
    @GET("competition-mobile/competition/league/{league_id}/cr/match/opponent/info")
    fun getOpponentInfo(@Header("Authorization") authorization: String,
                        @Path("league_id") league_id: String): Observable<Response<DataEntity<MatchCROpponentInfoBean>>>

    /**
     * Anonymous reward lookup. A null league_id makes Retrofit throw when it builds the request.
     */
    @GET("competition-mobile/competition/league/{league_id}/reward")
    fun getCRRewards(@Path("league_id") league_id: String?): Observable<Response<DataEntity<MatchCRRewardBean>>>

    /**
     * Authorized overload of getCRRewards, with the same null precondition.
     */
    @GET("competition-mobile/competition/league/{league_id}/reward")
    fun getCRRewards(@Header("Authorization") authorization: String, @Path("league_id") league_id: String?): Observable<Response<DataEntity<MatchCRRewardBean>>>

    /**
     * Rank rules for a league. Only an anonymous form is declared here.
     */
    @GET("competition-mobile/competition/league/{league_id}/rank/rule")
    fun getRankProStr(@Path("league_id") league_id: String?): Observable<Response<DataEntity<RankRuleBean>>>

    /**
     * The map becomes the JSON body of the start request. Its keys are not checked by this
     * interface.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/start")
    fun startMatch(@Header("Authorization") authorization: String,
                   @Path("league_id") league_id: String, @Body map: Map<String, Any?>): Observable<Response<Any>>

    /**
     * POST to the exit path performs the exit. getMatchExitCount sends a GET to the same path to
     * read exit information.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/exit")
    fun exitRoom(@Header("Authorization") authorization: String,
                 @Path("league_id") league_id: String): Observable<Response<DataEntity<Any>>>

    /**
     * Cancels with a map body on the same league route as startMatch. The response body is
     * untyped.
     */
    @POST("competition-mobile/competition/league/{league_id}/match/cancel")
    fun cancelMatch(@Header("Authorization") authorization: String,
                    @Path("league_id") league_id: String, @Body map: Map<String, Any?>): Observable<Response<Any>>


    /**
     * Both league_id and match_id fill path segments, so both must be non-null. The result is
     * parsed into MatchWepopSelfBean.
     */
    @GET("competition-mobile/competition/league/{league_id}/wepop/match/{match_id}/self")
    fun getWepopMatchSelf(@Header("Authorization") authorization: String,
                          @Path("league_id") league_id: String,
                          @Path("match_id") match_id: String): Observable<Response<DataEntity<MatchWepopSelfBean>>>

    /**
     * Keyed by competition rather than league. Like the other competition routes, it also sends
     * competition_type as a query value.
     */
    @GET("competition-mobile/competition/{competition_id}/wepop/extra")
    fun getWepopExtra(@Header("Authorization") authorization: String,
                      @Path("competition_id") competition_id: String, @Query("competition_type") competition_type: Int): Observable<Response<DataEntity<MatchWepopExtraBean>>>

    /**
     * Read-only counterpart of exitRoom: the same path with GET returns MatchWepopExitBean instead
     * of triggering an exit.
     */
    @GET("competition-mobile/competition/league/{league_id}/match/exit")
    fun getMatchExitCount(@Header("Authorization") authorization: String,
                          @Path("league_id") league_id: String): Observable<Response<DataEntity<MatchWepopExitBean>>>

    /**
     * The path is just the service root, and the target page is passed as a percent-encoded url
     * query value. The body is parsed into the same banner type as getBanner.
     */
    @GET("competition-mobile/")
    fun getMatchHomeBanner(@Query("url") url: String): Observable<Response<DataEntity<MatchBannerEntity>>>

    /**
     * Static per-game information is parsed into MatchCommonBean. It is keyed only by the game_id
     * query value.
     */
    @GET("competition-mobile/competition/common/static/info")
    fun getCommonInfo(@Query("game_id") game_id: String): Observable<Response<DataEntity<MatchCommonBean>>>

    /**
     * The payload is a bare Boolean inside DataEntity, so it needs no bean of its own.
     */
    @GET("competition-mobile/competition/show/fore/banner")
    fun getMatchNotice(@Query("game_id") game_id: String): Observable<Response<DataEntity<Boolean>>>

    /**
     * The tag fills a path segment and is percent-encoded. Characters such as '#' reach the server
     * escaped instead of cutting off the path.
     */
    @GET("competition-mobile/bs/data/player/{tag}/integrate")
    fun getBSPlayerData(@Path("tag") tag: String): Observable<Response<DataEntity<BsUserDataBean>>>

    /**
     * Friend ranking for the signed-in user, paged by limit and offset and parsed into
     * SteamFriendEntity.
     */
    @GET("competition-mobile/friendRank/steam")
    fun getSteamFriendRank(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<SteamFriendEntity>>>

}
