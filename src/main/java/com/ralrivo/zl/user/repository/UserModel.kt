/*
 * Wraps the app's account, login, binding, profile, points, message and report endpoints as static
 * functions that each return an RxJava Observable of a Retrofit Response. Every function gets a
 * service proxy from the ServiceFactory singleton, calls exactly one endpoint with its arguments,
 * and composes RxSchedulers.applySchedulers() onto the result. The class keeps no state between
 * calls, so callers may call these functions in any order; each caller subscribes and reads the
 * status and body of the Response itself. Most authenticated functions take a bare token and add
 * the "Bearer " prefix themselves. A few forward the authorization string unchanged, so the caller
 * must know which form each function expects.
 */
package com.ralrivo.zl.user.repository

import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.base.api.MatchApi
import com.ralrivo.zl.base.api.MineApi
import com.ralrivo.zl.base.api.V2Api
import com.ralrivo.zl.base.db.model.OssTokenBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.BSBean
import com.ralrivo.zl.base.model.BattlenetBean
import com.ralrivo.zl.base.model.CategoryEntity
import com.ralrivo.zl.base.model.ClashroyaleBean
import com.ralrivo.zl.base.model.FighterInfoBean
import com.ralrivo.zl.base.model.LoginTokenMobileBean
import com.ralrivo.zl.base.model.ManagerContactBean
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.model.MessageEntity
import com.ralrivo.zl.base.model.MessageRemindBean
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.NewGoodsBean
import com.ralrivo.zl.base.model.ProfileUserInfoBean
import com.ralrivo.zl.base.model.ScheduleNotifyBean
import com.ralrivo.zl.base.model.SignAccountBean
import com.ralrivo.zl.base.model.SignAvatarBean
import com.ralrivo.zl.base.model.SignBirthdayBean
import com.ralrivo.zl.base.model.SignCodeBean
import com.ralrivo.zl.base.model.SignGender
import com.ralrivo.zl.base.model.SignInBean
import com.ralrivo.zl.base.model.SignInBySteamBean
import com.ralrivo.zl.base.model.SignMobileBean
import com.ralrivo.zl.base.model.SignNameBean
import com.ralrivo.zl.base.model.SignSocialBean
import com.ralrivo.zl.base.model.SignUPBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.base.model.SignUpPwdBean
import com.ralrivo.zl.base.model.SocialAuthEntity
import com.ralrivo.zl.base.model.SocialBindMobile
import com.ralrivo.zl.base.model.SocialBindMobileCode
import com.ralrivo.zl.base.model.SteamAccountBean
import com.ralrivo.zl.base.model.SteamUrlBean
import com.ralrivo.zl.base.model.ThirdUrlBean
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.base.model.UserPointListEntity
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.UserPointsExchangeBean
import com.ralrivo.zl.base.model.UserPointsSummaryBean
import com.ralrivo.zl.base.model.modifyAccountBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * The class has no fields or constructor logic; all behaviour sits in the companion object, so an
 * instance is never needed.
 */
class UserModel {
    companion object {
        /**
         * Registration sends the SignUpInBean without any authorization header. The reply is a
         * SignUPBean wrapped in DataEntity inside the Retrofit Response.
         */
        fun signUP(dataBeanSignUpIn: SignUpInBean):Observable<Response<DataEntity<SignUPBean>>>{
            // Every wrapper below follows these same three steps: get the AuthApi proxy for the V2
            // service, call one endpoint, then apply the shared scheduler transformer so every
            // Observable is set up the same way.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .signUP(dataBeanSignUpIn)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The reply is typed DataEntity<Any>, so callers can only check the status and wrapper
         * fields, not a typed payload.
         */
        fun setPassword(signUpPwdBean:SignUpPwdBean):Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setPassword(signUpPwdBean)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Uses the same SignUpInBean type as signUP; only the endpoint and the SignInBean result
         * type differ.
         */
        fun signIN(dataBeanSignUpIn: SignUpInBean):Observable<Response<DataEntity<SignInBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .signIN(dataBeanSignUpIn)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Sends a LoginTokenMobileBean with no authorization header; autoTokenMobileLogin further
         * down calls this same autoLogin endpoint with the same argument type.
         */
        fun autoLogin(body:LoginTokenMobileBean):Observable<Response<DataEntity<SignInBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .autoLogin(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The bare token gets the "Bearer " prefix here, so a caller passing "abc" sends "Bearer
         * abc"; a token that already has the prefix would be sent as "Bearer Bearer abc".
         */
        fun signOUT(token: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .signOUT("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * registerCode, resetCode and bindCode all take a SignAccountBean, send no header, and
         * return a plain VModel; only the endpoint they call differs.
         */
        fun registerCode(signAccount: SignAccountBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .registerCode(signAccount)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * social_type goes unchanged to the endpoint as its own argument, alongside the
         * SocialBindMobileCode body; no token is sent.
         */
        fun thirdCode(social_type:String,socialBindMobile: SocialBindMobileCode): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .thirdCode(social_type,socialBindMobile)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike registerCode, this takes a SignMobileBean body, but it also returns only a
         * VModel.
         */
        fun mobileCode(signAccount: SignMobileBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .mobileCode(signAccount)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same shape as registerCode; the caller picks the endpoint by picking the function.
         */
        fun resetCode(signAccount: SignAccountBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .resetCode(signAccount)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * No token is sent even though the endpoint is named for binding; the account details
         * travel only in the body.
         */
        fun bindCode(signAccount: SignAccountBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindCode(signAccount)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * type is forwarded unchanged with the SocialBindMobile body; the reply uses SignUPBean,
         * the same type signUP returns.
         */
        fun bindMobile(type:String ,socialBindMobile: SocialBindMobile): Observable<Response<DataEntity<SignUPBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindMobile(type,socialBindMobile)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * This is the token-bearing counterpart of bindCode: the token is prefixed, and
         * account_type is sent as a separate plain string instead of inside a body.
         */
        fun bindOldCode(token:String,account_type:String):Observable<Response<VModel>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindOldCode("Bearer $token",account_type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * SignCodeBean is also the body type for signInDynamic and bindAccount; here it is sent
         * with no header and only a VModel comes back.
         */
        fun codeVerify(body:SignCodeBean):Observable<Response<VModel>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .codeVerify(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a modifyAccountBean with no authorization; modifyAccount below sends the same bean
         * type along with a prefixed token and an account_type.
         */
        fun doNewPhoneVerifyCode(body:modifyAccountBean):Observable<Response<VModel>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .doNewPhoneVerifyCode(body)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * setName and setGender add the "Bearer " prefix to their authorization argument, but
         * setBirthday further down forwards it unchanged.
         */
        fun setName(authorization:String,body: SignNameBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setName("Bearer $authorization", body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same shape as setName; only the SignGender body and the endpoint differ.
         */
        fun setGender(authorization:String,body: SignGender): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setGender("Bearer $authorization", body)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * account is the only argument, and the reply payload is a bare String in DataEntity, with
         * no token involved.
         */
        fun getImageCode(account:String): Observable<Response<DataEntity<String>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getImageCode(account)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * type is forwarded unchanged next to the SignSocialBean; the reply is a SocialAuthEntity
         * rather than the SignInBean returned by the other login calls.
         */
        fun socialLogin(type: String, socialBean: SignSocialBean): Observable<Response<DataEntity<SocialAuthEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .socialLogin(type,socialBean)
                    .compose(RxSchedulers.applySchedulers())
        }



        // 忘记密码
        fun resetPw(body: SignUpInBean):Observable<Response<VModel>>{
            // No header is sent here, whereas setPw below sends the same SignUpInBean type with a
            // prefixed token.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .resetPw(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Only the token is prefixed; the body is forwarded as built by the caller.
         */
        fun setPw(token: String,body: SignUpInBean):Observable<Response<VModel>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setPw("Bearer $token",body)
                .compose(RxSchedulers.applySchedulers())
        }



        /**
         * Signs in with a SignCodeBean and, like signIN, returns a SignInBean; no header is sent.
         */
        fun signInDynamic(body: SignCodeBean): Observable<Response<DataEntity<SignInBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .signInDynamic(body)
                .compose(RxSchedulers.applySchedulers())
        }



        /**
         * Returns Response<Any>, so callers get no typed body and must rely on the HTTP status or
         * parse the body themselves.
         */
        fun bindAccount(token:String,account_type:String,body: SignCodeBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindAccount("Bearer $token",account_type,body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same argument layout and untyped Response<Any> result as bindAccount, but with a
         * modifyAccountBean body.
         */
        fun modifyAccount(token:String,account_type:String,body: modifyAccountBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .modifyAccount("Bearer $token",account_type,body)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * The token is prefixed and is the only argument, so the reply describes whoever owns that
         * token.
         */
        fun getUserInfo(token:String): Observable<Response<DataEntity<UserInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                 .getUserInfo("Bearer $token")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Picks an endpoint overload from the token: a null or "" token calls
         * getPublicUserInfo(user_id) with no header, while "abc" calls getPublicUserInfo("Bearer
         * abc", user_id). Both paths return the same type.
         */
        fun getPublicUserInfo(token: String?, user_id: String): Observable<Response<DataEntity<UserInfoBean>>> {
            // The null check smart-casts token to String for isNotEmpty and the interpolation. A
            // string of only spaces is not empty, so it still takes this branch and is sent as a
            // header.
            return if (token != null && token.isNotEmpty()) {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                        .getPublicUserInfo("Bearer $token",user_id)
                        .compose(RxSchedulers.applySchedulers())
            } else {
                // This branch calls the overload that takes no authorization argument.
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                        .getPublicUserInfo(user_id)
                        .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * The caller builds the multipart file part; only the token is changed, by adding the
         * prefix.
         */
        fun setAvatar(token:String,file:MultipartBody.Part): Observable<Response<DataEntity<SignAvatarBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setAvatar("Bearer $token",file)
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * setRandomAvatar and setRandomAvatarNew take only a prefixed token and both return a
         * SignAvatarBean, differing only in the endpoint they call.
         */
        fun setRandomAvatar(token:String): Observable<Response<DataEntity<SignAvatarBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setRandomAvatar("Bearer $token")
                    .compose(RxSchedulers.applySchedulers())
        }

        fun setRandomAvatarNew(token:String): Observable<Response<DataEntity<SignAvatarBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setRandomAvatarNew("Bearer $token")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * authorization is forwarded without the "Bearer " prefix, unlike setName and setGender,
         * so the caller must pass the full header value.
         */
        fun setBirthday(authorization:String,body: SignBirthdayBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setBirthday(authorization,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This uses V2Api instead of AuthApi, and the token is forwarded unchanged.
         */
        fun getOssToken(token:String):Observable<Response<DataEntity<OssTokenBean>>>{
            return ServiceFactory.getInstance().getV2Service(V2Api::class.java)
                .getOssToken(token)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * The string map is forwarded as given; only the token is prefixed.
         */
        fun bindDevice(token: String, map: Map<String,String>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindDevice("Bearer $token",map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * authorization and lang are both forwarded unchanged, so here too the caller supplies any
         * "Bearer " prefix.
         */
        fun phoneBinding(authorization :String,  lang: String, map: Map<String, String>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .phoneBinding(authorization,lang,map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes only the prefixed token; no device details are sent, unlike bindDevice.
         */
        fun unBindDevice(token: String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unBindDevice("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This is the only function that calls getService instead of getV2Service. The caller's
         * url is the first endpoint argument, followed by the RequestBody map and the file part,
         * and no token is added here.
         */
        fun uploadImg(url:String, map: MutableMap<String, RequestBody>, file: MultipartBody.Part): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getService(V2Api::class.java)
                .uploadImg(url,map,file)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Uses V2Api like getOssToken, but prefixes the token before sending the string map.
         */
        fun ticket(token:String, map: Map<String, String>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(V2Api::class.java)
                .ticket("Bearer $token",map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Returns the account-binding state as an AccountBindBean for the prefixed authorization.
         */
        fun getBindList(authorization: String):Observable<Response<DataEntity<AccountBindBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getBindList("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends no token; type and redirect_uri are forwarded unchanged, and the reply is a
         * ThirdUrlBean.
         */
        fun getBindUrl(type: String,redirect_uri: String):Observable<Response<DataEntity<ThirdUrlBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getBindUrl(type,redirect_uri)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a SteamUrlBean with a prefixed authorization and returns only a VModel.
         */
        fun bindSteamUrl(authorization: String,body: SteamUrlBean):Observable<Response<VModel>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindSteamUrl("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Binds a third-party account using the same SignSocialBean type as socialLogin, with a
         * prefixed authorization added.
         */
        fun bindThirdAccount(authorization: String,type:String,body: SignSocialBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindThirdAccount("Bearer $authorization",type,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Only the prefixed authorization and the type string are sent; no body is needed.
         */
        fun unBindThirdAccount(authorization: String,type:String): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .unBindThirdAccount("Bearer $authorization",type)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The unbind details travel as a Map<String, Any>, forwarded unchanged with the prefixed
         * authorization.
         */
        fun unBindWepopAccount(authorization: String,map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unBindWepopAccount("Bearer $authorization",map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends no header and returns a SignInBySteamBean; bindSteamAccount below sends the same
         * SteamAccountBean type together with a prefixed authorization.
         */
        fun loginSteamAccount(body: SteamAccountBean):Observable<Response<DataEntity<SignInBySteamBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .loginSteamAccount(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * bindSteamAccount, bindBattleNetAccount, bindClashroyale and bindBS each prefix the
         * authorization and send one typed body, returning only a VModel.
         */
        fun bindSteamAccount(authorization: String,body: SteamAccountBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindSteamAccount("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same pattern as bindSteamAccount, with a BattlenetBean body.
         */
        fun bindBattleNetAccount(authorization: String,body: BattlenetBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindBattleNetAccount("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same pattern, with a ClashroyaleBean body.
         */
        fun bindClashroyale(authorization: String,body: ClashroyaleBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .bindClashroyale("Bearer $authorization",body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same pattern, with a BSBean body.
         */
        fun bindBS(authorization: String,body: BSBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindBS("Bearer $authorization",body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike the other game bindings, this sends an untyped Map<String, Any>, like
         * unBindWepopAccount.
         */
        fun bindWepop(authorization: String,map: Map<String, Any>): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindWepop("Bearer $authorization",map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a RefreshToken body without any header, and the reply payload has the same
         * RefreshToken type, wrapped in DataEntity.
         */
        fun refreshToken(body: RefreshToken):Observable<Response<DataEntity<RefreshToken>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .refreshToken(body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The prefixed token is the only argument; the reply is a single MessageRemindBean.
         */
        fun getSystemMessageRemind(token: String): Observable<Response<DataEntity<MessageRemindBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getSystemMessageRemind("Bearer $token")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This forwards the token unchanged, while getTeamMessage below prefixes it; limit and
         * offset are passed through as given, and the reply is a DataListEntity.
         */
        fun getSystemMessage(token: String,limit :Int, offset: Int): Observable<Response<DataListEntity<MessageBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getSystemMessage(token,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same paging arguments as getSystemMessage, but the token gets the "Bearer " prefix here.
         */
        fun getTeamMessage(token: String,limit :Int, offset: Int): Observable<Response<DataListEntity<MessageBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTeamMessage("Bearer $token",limit,offset)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Uses MatchApi; plan_id is a String and matcher_id an Int, both forwarded unchanged with
         * the prefixed token.
         */
        fun getFighterInfo(token: String, plan_id:String, matcher_id:Int): Observable<Response<DataEntity<FighterInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .getFighterInfo("Bearer $token",plan_id,matcher_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * setNotiofyMode and cancelNotiofyMode both use MatchApi with a prefixed token and
         * plan_id; only the set call sends a ScheduleNotifyBean body.
         */
        fun setNotiofyMode(token: String,plan_id:String, body: ScheduleNotifyBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .setNotiofyMode("Bearer $token",plan_id,body)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Needs only the plan_id and the token, and returns an untyped Response<Any>.
         */
        fun cancelNotiofyMode(token: String,plan_id:String): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java)
                    .cancelNotiofyMode("Bearer $token",plan_id)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Profile fields go as a Map<String, Any> exactly as the caller built it.
         */
        fun updateInfo(token: String,map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .updateInfo("Bearer $token",map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The prefixed token is the only argument; the reply is a UserPointsBean.
         */
        fun getUserPointDetail(token: String):Observable<Response<DataEntity<UserPointsBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserPointDetail("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The filter parameter is typed as HashMap, not Map, so callers must pass a HashMap
         * instance.
         */
        fun getUserPointChangeList(token: String,map:HashMap<String,Any> ):Observable<Response<DataEntity<UserPointsExchangeBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getUserPointChangeList("Bearer $token",map)
                    .compose(RxSchedulers.applySchedulers())
        }
        /**
         * getNewGoods and readNewGoods each take only a prefixed token; the read call returns an
         * untyped DataEntity<Any>.
         */
        fun getNewGoods(token: String):Observable<Response<DataEntity<NewGoodsBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getNewGoods("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }
        fun readNewGoods(token: String):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .readNewGoods("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * The month filter travels in a UserPointsSummaryBean body, and the reply is a
         * UserPointListEntity.
         */
        fun getUserPointDetailByMonth(token: String, summaryBean: UserPointsSummaryBean):Observable<Response<DataEntity<UserPointListEntity>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserPointDetailByMonth("Bearer $token",summaryBean)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This calls the getUserCategoriesNew endpoint, not one named getUserCategories; limit and
         * offset are forwarded unchanged.
         */
        fun getUserCategories(token: String,limit: Int,offset:Int):Observable<Response<DataEntity<CategoryEntity>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getUserCategoriesNew("Bearer $token",limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * user_category_id, limit and offset are forwarded unchanged with the prefixed token.
         */
        fun getUserCategoryMessages(token: String,user_category_id: String,limit: Int,offset:Int):Observable<Response<DataEntity<MessageEntity>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getUserCategoryMessages("Bearer $token",user_category_id,limit,offset)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Marks the category given by user_category_id with a prefixed token and returns an
         * untyped Response<Any>.
         */
        fun putUserCategoriesRead(token: String,user_category_id: String):Observable<Response<Any>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .putUserCategoriesRead("Bearer $token",user_category_id)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The token is forwarded without the prefix, unlike putUserCategoriesRead; remind_id is a
         * Long.
         */
        fun putUserRemindRead(token: String,remind_id: Long):Observable<Response<Any>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .putUserRemindRead(token,remind_id)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * getReportMessage and getReportNumList take no arguments at all, so no token is passed
         * from here.
         */
        fun getReportMessage():Observable<Response<DataEntity<MsgReportUnReadBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getReportMessage()
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same request as getReportMessage with no arguments, but the reply is a DataListEntity of
         * MsgReportUnReadBean instead of a single bean.
         */
        fun getReportNumList():Observable<Response<DataListEntity<MsgReportUnReadBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getReportNumList()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * reasons_type and status are separate Int arguments, and the map carries the remaining
         * query values; no token is passed.
         */
        fun getMyReportList(reasons_type: Int,status:Int,map: Map<String, Any>):Observable<Response<DataListEntity<MsgReportListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getMyReportList(reasons_type,status,map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * report_id and status are forwarded unchanged, and the result is an untyped
         * Response<Any>.
         */
        fun doHandleReport(report_id: String,status: Int):Observable<Response<Any>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .doHandleReport(report_id,status)
                .compose(RxSchedulers.applySchedulers())
        }
        //获取手机号
        fun getTokenMobile(token: String):Observable<Response<DataEntity<LoginTokenMobileBean>>>{
            // The token is prefixed, and the reply is a LoginTokenMobileBean, the same type that
            // autoLogin and autoTokenMobileLogin accept.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getTokenMobile("Bearer $token")
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * This calls the same autoLogin endpoint as autoLogin above, with the same body and result
         * types.
         */
        fun autoTokenMobileLogin(loginTokenMobileBean :LoginTokenMobileBean): Observable<Response<DataEntity<SignInBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .autoLogin(loginTokenMobileBean)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * authorization is nullable but interpolated directly, so a null value is sent as the text
         * "Bearer null" rather than leaving the header out.
         */
        fun getSignStatus(authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                .getSignStatus("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Same nullable interpolation as getSignStatus, and it returns the same UserDaySignBean
         * type.
         */
        fun doSign(authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>>  {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doSign("Bearer $authorization")
                    .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Uses MineApi and takes no token or other argument.
         */
        fun getManagerContact():Observable<Response<DataEntity<ManagerContactBean>>>{
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .getManagerContact()
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * platform_type is forwarded unchanged, and the payload is a single Boolean in DataEntity.
         */
        fun getGameAccountBindStatus(authorization: String, platform_type : String): Observable<Response<DataEntity<Boolean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getGameAccountBindStatus("Bearer $authorization",platform_type)
                    .compose(RxSchedulers.applySchedulers())
        }

//        获取注销信息
        fun cancelNum(authorization: String):Observable<Response<VModel>>{
            // Takes only the authorization, which is prefixed; the reply is a plain VModel.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .cancelNum("Bearer $authorization")
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the whole ProfileUserInfoBean body with a prefixed authorization, unlike
         * updateInfo, which sends a loose map.
         */
        fun setUserInfo(authorization: String, body: ProfileUserInfoBean): Observable<Response<VModel>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setUserInfo("Bearer $authorization", body)
                .compose(RxSchedulers.applySchedulers())
        }



    }
}
