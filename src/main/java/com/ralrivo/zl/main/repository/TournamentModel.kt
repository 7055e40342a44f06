/*
 * Wraps the tournament endpoints of MatchApi as Observables of Retrofit Response objects. Each
 * method gets the v2 service from the ServiceFactory singleton, calls one endpoint with its
 * arguments, and composes the shared RxSchedulers transformer before returning. Tokens come in
 * bare and are sent as "Bearer " plus the token, and three methods fall back to an overload with
 * no header when the token is empty. No state is kept between calls, and because Retrofit builds
 * these Observables, a request is made only when a caller subscribes.
 */
package com.ralrivo.zl.main.repository

import com.ralrivo.zl.base.api.MatchApi
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchMemberBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.ScheduleBean
import com.ralrivo.zl.base.model.TeamInviteBean
import com.ralrivo.zl.base.model.TournamentAwardsBean
import com.ralrivo.zl.base.model.TournamentCapacityStatusBean
import com.ralrivo.zl.base.model.TournamentInfoBean
import com.ralrivo.zl.base.model.TournamentJoinStatusBean
import com.ralrivo.zl.base.model.TournamentMatchesBean
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.base.model.TournamentRoomBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.VModel
import io.reactivex.Observable
import retrofit2.Response

/**
 * Holds no instance state, and every entry point lives in the companion object, so callers use
 * TournamentModel.method(...) without constructing it.
 */
class TournamentModel {

    companion object {

        /**
         * Sends the caller's map unchanged, needs no token, and returns a list wrapper rather than
         * a single entity. Because the result type is Response, a non-2xx HTTP status reaches
         * onNext with isSuccessful false, and only transport failures reach onError.
         */
        fun getTournamentMatches(map: Map<String, Any>): Observable<Response<DataListEntity<TournamentMatchesBean>>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getTournamentMatches(map)
                    .compose(RxSchedulers.applySchedulers())
        }
        /**
         * The type code goes unchanged to whichever overload is chosen.
         */
        fun getTournamentGames(authorization: String,type:Int)
                : Observable<Response<DataEntity<NavigationEntity>>> {
            // An empty token picks the overload without an Authorization header: "" calls
            // getGameList(type), while "abc" calls getGameList("Bearer abc", type).
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getGameList("Bearer $authorization",type)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getGameList(type)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Sends the TeamInviteBean as given for the team named by team_id, and the reply is a bare
         * VModel with no typed data payload.
         */
        fun resolveTeamInvite(authorization: String,team_id:String,body:TeamInviteBean)
                : Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .resolveTeamInvite("Bearer $authorization",team_id,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        // 赛事详情
        fun getTournamentDetailInfo(authorization: String, tournament_id: String?)
                : Observable<Response<DataEntity<TournamentInfoBean>>> {
            // Uses the same empty-token split as getTournamentGames. tournament_id may be null and
            // is passed to either overload as is.
            if (authorization.isNotEmpty()) {
                return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getTournamentDetailInfo("Bearer $authorization", tournament_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getTournamentDetailInfo(tournament_id)
                        .compose(RxSchedulers.applySchedulers())
            }

        }

        // 赛事详情-奖励列表
        fun getTournamentDetailAwardsList(tournament_id: String)
                : Observable<Response<DataEntity<TournamentAwardsBean>>> {
            // Takes no token, so this request is always sent without an Authorization header.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getTournamentDetailAwardsList(tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        // 赛事参赛队伍列表
        fun getTournamentDetailTeamsList(authorization: String, tournament_id: String, limit: Int, offset: Int)
                : Observable<Response<DataListEntity<MatchMemberBean>>> {
            // Uses the same split again, and both branches pass limit and offset on unchanged.
            // Paging is left to the caller: limit 20 with offset 40 asks for the third page of 20.
            if (authorization.isNotEmpty()) {
                return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getTournamentDetailTeamsList("Bearer " + authorization, tournament_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                        .getTournamentDetailTeamsList(tournament_id, limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            }


        }

        // 赛事详情-赛事进程列表
        fun getTournamentDetailProcessList(tournament_id: String)
                : Observable<Response<DataEntity<TournamentProcessEntity>>> {
            // Like the awards list, this method has no token parameter.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getTournamentDetailProcessList(tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //获取报名信息
        fun getTournamentPlayerInfo(authorization: String, tournament_id: String)
                : Observable<Response<DataEntity<MatchApplyPlayerInfoBean>>> {
            // From here on, each method that takes a token has no empty-token branch, so the
            // Bearer header is always sent.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getTournamentPlayerInfo("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        // 赛事-报名比赛
        fun applyTournament(authorization: String, tournament_id: String)
                : Observable<Response<DataEntity<MatchApplyBean>>> {

            // Each subscription to the returned Observable issues its own request, so subscribing
            // twice sends the apply request twice.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .applyTournament("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())

        }

        //赛事-我的赛程
        fun getTournamentMyScheduleList(authorization: String, tournament_id: String, limit: Int, offset: Int)
                : Observable<Response<DataListEntity<MatchesBean>>> {
            // limit and offset page the caller's own schedule list in the same way as the teams
            // list.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getTournamentMyScheduleList("Bearer $authorization", tournament_id, limit, offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        //检测进入房间
        fun checkEnterRoom(authorization: String, plan_id: String)
                : Observable<Response<DataEntity<TournamentRoomBean>>> {
            // This request is keyed by plan_id, not tournament_id.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .checkEnterRoom("Bearer $authorization", plan_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //检查报名人数是否达到上线
        fun checkApplyStatus(tournament_id: String)
                : Observable<Response<DataEntity<TournamentCapacityStatusBean>>> {
            // Needs no token, so this capacity check is sent without an Authorization header.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .checkApplyStatus(tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        //检查报名人员是否满足报名条件
        fun getJoinStatus(authorization: String, tournament_id: String?)
                : Observable<Response<DataEntity<TournamentJoinStatusBean>>> {
            // tournament_id is nullable here, as in getTournamentDetailInfo, and is forwarded
            // without a check.
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getJoinStatus("Bearer $authorization", tournament_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Pairs the token with a free-form map, where getTournamentMyScheduleList takes fixed
         * limit and offset. The result is a single ScheduleBean entity rather than a list wrapper.
         */
        fun getMyTournamentScheduleList(authorization: String, map: Map<String, Any>)
            : Observable<Response<DataEntity<ScheduleBean>>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getMyTournamentScheduleList("Bearer $authorization", map)
                    .compose(RxSchedulers.applySchedulers())
        }
    }

}
