/*
 * Builds the welfare-center and friend-management network calls. Each method fetches the V2
 * service for WelfareApi from the ServiceFactory singleton, calls one endpoint and applies
 * RxSchedulers.applySchedulers() before returning the Observable, which sends nothing until
 * subscribed. Callers pass the raw token and the methods prepend "Bearer ". Some methods choose an
 * anonymous form when the token is null or empty, while the rest always send the prefixed value.
 * Results arrive as Retrofit Response wrapping DataEntity, so status and error checks are left to
 * the subscriber.
 */
package com.ralrivo.zl.welfare.repository

import com.ralrivo.zl.base.api.WelfareApi
import com.ralrivo.zl.base.db.model.WelfareConfigBean
import com.ralrivo.zl.base.db.model.WelfareNaviBean
import com.ralrivo.zl.base.model.FriendCommandBean
import com.ralrivo.zl.base.model.FriendsManagerTopImageBean
import com.ralrivo.zl.base.model.FriendsTopInfoListEntity
import com.ralrivo.zl.base.model.FriendsYaoqingKoulingBean
import com.ralrivo.zl.base.model.MyFriendsListEntity
import com.ralrivo.zl.base.model.ProfitListEntity
import com.ralrivo.zl.base.model.UpShareFinishBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.WelfareBannerEntity
import com.ralrivo.zl.base.model.WelfareGiftBean
import com.ralrivo.zl.base.model.WelfareReceiveGiftBean
import com.ralrivo.zl.base.model.WelfareSignBean
import com.ralrivo.zl.base.model.WelfareSignInfoBean
import com.ralrivo.zl.base.model.WelfareTaskListEntity
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import retrofit2.Response

/**
 * The class holds no state and is used only through its companion object, like a set of static
 * helpers.
 */
class WelfareModel {

    companion object {
        /**
         * 获取福利中心的任务列表
         */
        fun getWelfareTaskList(authorization: String?, is_push_open: Boolean):
                Observable<Response<DataEntity<WelfareTaskListEntity>>> {
            // A null or empty token still calls the same endpoint, but with an empty Authorization
            // string. For example, "abc" is sent as "Bearer abc" and "" is sent as "".
            // is_push_open is passed through unchanged in both cases.
            return if (authorization != null && authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java).getWelfareTaskList("Bearer $authorization", is_push_open)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java).getWelfareTaskList("", is_push_open)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 获取福利中心的任务图片列表
         */
        fun getWelfareTaskBanner(authorization: String?): Observable<Response<DataEntity<WelfareBannerEntity>>> {
            return if (authorization != null && authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java).getWelfareTaskBanner("Bearer $authorization")
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // Without a usable token, the endpoint is called with no argument rather than with
                // an empty string as in getWelfareTaskList.
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java).getWelfareTaskBanner()
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 获取用户的积分明细
         */
        fun getUserPointDetail(authorization: String?): Observable<Response<DataEntity<UserPointsBean>>> {
            // The token is not checked, so a null value is sent as the literal text "Bearer null".
            // The same holds for every method below that formats the token without a null branch.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .getUserPointDetail("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 签到请求
         */
        fun doSign(authorization: String?): Observable<Response<DataEntity<WelfareSignBean>>> {
            // Each subscription to the returned Observable issues a new sign-in request, so
            // subscribing twice signs in twice.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .doSign("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取签到信息
         */
        fun getSignInfo(authorization: String?): Observable<Response<DataEntity<WelfareSignInfoBean>>> {
            // Uses the same unchecked token formatting as doSign, but only reads the sign-in
            // state.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .getSignInfo("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 上报推送打开
         */
        fun upPushFinish(authorization: String?): Observable<Response<DataEntity<Any>>> {
            // The payload is typed Any, so nothing in the response body is mapped to a model here.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .upPushFinish("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 上报分享任务成功
         */
        fun upShareFinish(authorization: String?): Observable<Response<DataEntity<UpShareFinishBean>>> {
            // This is the same pattern as upPushFinish, but the response carries an
            // UpShareFinishBean.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .upShareFinish("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取福利收益明细（积分和现金）
         */
        fun getCashProfitList(isCash: Boolean, authorization: String?, map: Map<String, Any>):
                Observable<Response<DataEntity<ProfitListEntity>>> {
            // isCash picks the endpoint: true calls getCashProfitList and false calls
            // getGoldProfitList. Both yield ProfitListEntity, and the caller's map is forwarded as
            // is. The flag plays the same role as the one given to MyProfitListAdapter.
            return if (isCash) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getCashProfitList("Bearer $authorization", map)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getGoldProfitList("Bearer $authorization", map)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 解析口令
         */
        fun parseInviteCommand(authorization: String, map: MutableMap<String, Any>):
                Observable<Response<DataEntity<FriendCommandBean>>> {
            // The token type is non-null, yet an empty token still becomes "Bearer " with a
            // trailing space.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .parseInviteCommand("Bearer $authorization", map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取福利中心的各个配置
         */
        fun getWelfareConfig(authorization: String): Observable<Response<DataEntity<WelfareConfigBean>>> {
            // Because authorization is non-null here, only emptiness decides between the "Bearer"
            // call and the no-argument call.
            return if (authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareConfig("Bearer $authorization")
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareConfig()
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 获取福利中心的导航信息
         */
        fun getWelfareNavi(authorization: String?): Observable<Response<DataEntity<WelfareNaviBean>>> {
            // This is the same null-or-empty fallback as getWelfareTaskBanner: with no token, the
            // endpoint is called with no argument.
            return if (authorization != null && authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareNavi("Bearer $authorization")
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareNavi()
                        .compose(RxSchedulers.applySchedulers())
            }

        }

        /**
         * 福利中心，新手大礼包
         */
        fun getWelfareGift(authorization: String?): Observable<Response<DataEntity<WelfareGiftBean>>> {
            // The gift info endpoint is called anonymously when the token is null or empty, and
            // with the prefixed token otherwise.
            return if (authorization != null && authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareGift("Bearer $authorization")
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getWelfareGift()
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 填写邀请码
         */
        fun fillinInviteCode(authorization: String?, map: MutableMap<String, Any>):
                Observable<Response<DataEntity<String>>> {
            // This is the only call in this class whose DataEntity payload is a plain String. The
            // map is forwarded unchanged.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .fillinInviteCode("Bearer $authorization", map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取好友管理页面的图片
         */
        fun getFriendsManagerHeaderImg(type: String?):
                Observable<Response<DataEntity<FriendsManagerTopImageBean>>> {
            // No token is sent, and type is passed to the endpoint exactly as given, including
            // null.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .getFriendsManagerHeaderImg(type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 设置好友昵称
         */
        fun editUserName(authorization: String?, friend_id: String?, map: MutableMap<String, Any>):
                Observable<Response<DataEntity<Any>>> {
            // friend_id travels as its own argument next to the map, and both are forwarded
            // unchanged with the prefixed token.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .editUserName("Bearer $authorization", friend_id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取我的好友列表
         */
        fun getMyFriendsList(authorization: String?, limit: Int, offset: Int):
                Observable<Response<DataEntity<MyFriendsListEntity>>> {
            // Like getWelfareTaskList, a null or empty token falls back to an empty Authorization
            // string. limit and offset page through the list, e.g. limit 20 with offset 40 asks
            // for the third page of twenty.
            return if (authorization != null && authorization.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getMyFriendsList("Bearer $authorization", limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                        .getMyFriendsList("", limit, offset)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * 获取好友管理首页顶部的信息
         */
        fun getTopInfo():
                Observable<Response<DataEntity<FriendsTopInfoListEntity>>> {
            // It takes no arguments and sends no token, so every caller gets the same request.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .getTopInfo()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 获取该用户的邀请口令
         */
        fun getFriendsYaoqingKouling(authorization: String?, type: String?):
                Observable<Response<DataEntity<FriendsYaoqingKoulingBean>>> {
            // type is forwarded as given alongside the token, which is not checked for null.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .getFriendsYaoqingKouling("Bearer $authorization", type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * 领取新手大礼包
         */
        fun receiveWelfareGift(authorization: String):
                Observable<Response<DataEntity<WelfareReceiveGiftBean>>> {
            // It requires a non-null token and, unlike getWelfareGift, has no anonymous branch.
            return ServiceFactory.getInstance().getV2Service(WelfareApi::class.java)
                    .receiveWelfareGift("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }
    }
}
