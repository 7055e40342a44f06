/*
 * Turns a LinkBean from the server into an in-app jump, choosing the target screen by its type and
 * passing along fields from its params. parseIntent is the single entry point. It first applies
 * two gates: it logs the user in when the link needs it, and it checks the binding of a game
 * account when the link forces one. Each gate calls parseIntent again once it is passed, so the
 * dispatch can run more than once for the same item. checkNeedBind and the two private helpers
 * only serve that dispatch, and JumpOpenRoute holds the type strings it matches.
 */
package com.ralrivo.zl.base.deepLink

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.AccountType
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.base.model.ParamsBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.community.CommunityMainActivity
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.community.CommunityRankListActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.match.crvideo.MatchCRVideoActivity
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.league.MatchLeagueRankListActivity
import com.ralrivo.zl.match.recruit.MatchCRRecruitActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.FriendsManagerActivity
import com.ralrivo.zl.mine.MyRecordActivity
import com.ralrivo.zl.mine.MyTeamActivity
import com.ralrivo.zl.mine.PointTaskActivity
import com.ralrivo.zl.news.NewsDetailActivity
import com.ralrivo.zl.user.account.BSBindingActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.account.WepopBindingActivity
import com.ralrivo.zl.user.profile.ProfileActivity
import com.ralrivo.zl.user.repository.UserModel
import com.ralrivo.zl.welfare.MyWelfareGiftReceiveActivity
import com.ralrivo.zl.welfare.webview.WelfareInviteWebViewActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 解析App内部跳转
 */
object InsideLinkUtils {

    /**
     * The context must be an Activity, because it is cast on the first line. A null item is
     * ignored, and a type with no matching branch does nothing.
     */
    fun parseIntent(mContext: Context, item: LinkBean?) {
        val activity = mContext as Activity
        if (item == null) {
            return
        }
        val params = item.params
        // When login is required and missing, the whole dispatch is postponed. The listener calls
        // parseIntent again with the same item, so every gate is checked again after login.
        if (params?.isNeed_login == true && !isLogin()) {
            login(activity, object : LoginSuccessListener{
                override fun onLoginSuccess() {
                    parseIntent(mContext, item)
                }
            })
            return
        }
        // A forced binding goes through login first when needed and then through checkNeedBind.
        // That method clears the flag before it calls parseIntent again; without the clear, this
        // branch would keep sending the item back to checkNeedBind.
        if(params?.isForce_binding_flag == true){

            if(!isLogin()){
                login(activity, object : LoginSuccessListener{
                    override fun onLoginSuccess() {
                        checkNeedBind(activity, item)
                    }
                })
            }else{
                checkNeedBind(activity, item)
            }
            return
        }

        when (item.type) {
            JumpOpenRoute.article -> {
                // Throws a NullPointerException when params or article_id is missing.
                NewsDetailActivity.startActivity(mContext, params?.article_id!!, "资讯")
            }
            JumpOpenRoute.community_home -> {
                if (mContext !is MainActivity) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
                // The event for tab 1 is posted on the main thread after a 100 ms delay, so it
                // follows the startActivity call above. tournament_home and sign post their tab
                // index straight away.
                Observable.just("")
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<String> {
                        RxBus.getDefault().post(CheckCurrentTab(1))
                    })
            }
            // community_region_navi and switch_community behave the same. Both open the community
            // screen with region_id, or with an empty string when it is absent.
            JumpOpenRoute.community_region_navi -> {
                val regionId = params?.region_id ?: ""
                CommunityMainActivity.startActivity(mContext, regionId)
            }
            JumpOpenRoute.switch_community -> {
                val regionId = params?.region_id ?: ""
                CommunityMainActivity.startActivity(mContext, regionId)
            }
            JumpOpenRoute.tournament_home -> {
                if (mContext !is MainActivity) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
                RxBus.getDefault().post(CheckCurrentTab(0))
            }
            JumpOpenRoute.sign -> {
                if (mContext !is MainActivity) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
                RxBus.getDefault().post(CheckCurrentTab(2))
            }
            JumpOpenRoute.recruit_clans -> {
                MatchCRRecruitActivity.startActivity(mContext)
            }
            JumpOpenRoute.match -> {
                if (params != null) {
                    // A competition_type of "1" opens the league detail, and any other value opens
                    // the tournament detail. Both calls throw if game_id or competition_id is
                    // null.
                    if ("1" == params?.competition_type) {
                        MatchLeagueDetailActivity.startActivity(mContext,params?.game_id!!, params?.competition_id!!)
                    } else {
                        TournamentDetailActivity.startActivity(mContext, params?.game_id!!, params?.competition_id!!)
                    }
                }
            }
            JumpOpenRoute.match_rank_list -> {
                MatchLeagueRankListActivity.startActivity(
                    mContext,
                    params?.competition_id,
                    params?.game_id
                )
            }
            JumpOpenRoute.posts -> {
                // Both posts_id and region_id must be non-empty, otherwise the link is silently
                // dropped.
                if (!TextUtils.isEmpty(params?.posts_id) && !TextUtils.isEmpty(params?.region_id)) {
                    CommunityPostDetailActivity.startActivity(mContext, params?.region_id!!, params.posts_id!!)
                }
            }
            JumpOpenRoute.leaderboard -> {
                val regionId = params?.region_id ?: ""
                CommunityRankListActivity.startActivity(mContext, regionId)
            }
            JumpOpenRoute.point_task -> {
                // Here the login is not followed by a retry: the listener is null, so the user
                // must tap the link again after logging in. clan_data, my_team, tournament_records
                // and withdraw_to_wechat work the same way.
                if (isLogin()) {
                    PointTaskActivity.startActivity(mContext)
                } else {
                    login(activity, null)
                }
            }
            JumpOpenRoute.royal_bind -> {
                ClashRoyaleBindingActivity.startActivity(mContext)
            }
            JumpOpenRoute.open_red_packet -> {
                MyWelfareGiftReceiveActivity.startActivity(mContext)
            }
            JumpOpenRoute.open_notification -> {
                PermissionUtils.openPush(activity)
            }
            JumpOpenRoute.edit_profile -> {
                // The avatar editor opens only when the flag is exactly true; both null and false
                // pass false.
                if (params?.isIs_edit_avatar != null && params.isIs_edit_avatar == true) {
                    ProfileActivity.startActivity(mContext, true)
                } else {
                    ProfileActivity.startActivity(mContext, false)
                }
            }
            JumpOpenRoute.friend_management -> {
                FriendsManagerActivity.startActivity(mContext)
            }
            JumpOpenRoute.clan_data -> {
                if (isLogin()) {
                    // Any "#" is stripped from the bound tag before it is appended to the path.
                    // For example, a tag "#ABC" gives h5TournamentWebUrl +
                    // "data/cr/clan/guide/index/ABC". Without a tag, the page opens on the bare
                    // index path.
                    val cr_tag: String? = getUserInfo()?.clashroyale_tag
                    if (cr_tag != null) {
                        DynamicHeaderWebViewActivity.startActivity(
                            mContext,
                            H5URLUtils.h5TournamentWebUrl + "data/cr/clan/guide/index/" + cr_tag.replace(
                                "#",
                                ""
                            ), 2
                        )
                    } else {
                        DynamicHeaderWebViewActivity.startActivity(
                            mContext,
                            H5URLUtils.h5TournamentWebUrl + "data/cr/clan/guide/index", 2
                        )
                    }

                } else {
                    login(activity, null)
                }
            }
            JumpOpenRoute.my_team -> {
                if (isLogin()) {
                    MyTeamActivity.startActivity(mContext)
                } else {
                    login(activity, null)
                }
            }
            JumpOpenRoute.brawlstar_bind -> {
                BSBindingActivity.startActivity(mContext)
            }
            JumpOpenRoute.tournament_records -> {
                if (isLogin()) {
                    MyRecordActivity.startActivity(mContext)
                } else {
                    login(activity, null)
                }
            }

            JumpOpenRoute.link -> {
                if (params != null) {
                    // The link is dropped when params is null, since gotoWhichWeb needs a non-null
                    // ParamsBean.
                    gotoWhichWeb(mContext, params)
                }
            }
            JumpOpenRoute.app_link -> {
                // The intent is started from the application context and not from the Activity.
                // FLAG_ACTIVITY_NEW_TASK is needed for a start from a non-Activity context.
                if (!TextUtils.isEmpty(params?.url)) {
                    val uri = Uri.parse(params?.url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // When no installed app can handle the URI, ActivityNotFoundException is
                    // swallowed and nothing happens.
                    try {
                        Utils.app.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            JumpOpenRoute.royal_battle_videos -> {
                MatchCRVideoActivity.startActivity(mContext)
            }
            JumpOpenRoute.wx_mini_app -> {
                // params may be null here; the helper then sends a request whose username and path
                // are null.
                goToWXLaunchMiniProgram(mContext, params)
            }
            JumpOpenRoute.withdraw_to_wechat -> {
                if (isLogin()) {
                    // The steps "bind" and "withdraw" both open the page given by params. Any
                    // other step, or a null one, does nothing.
                    if ("bind" == params?.step) {
                        gotoWhichWeb(mContext, params)
                    } else if ("withdraw" == params?.step) {
                        gotoWhichWeb(mContext, params)
                    }
                } else {
                    login(activity, null)
                }
            }
        }
    }
    // 检测是否需要跳转至登录绑定页面
    @SuppressLint("CheckResult")
    private fun checkNeedBind(mContext: Activity, item: LinkBean){
        // The flag is checked again because this method is also reached from the login callback.
        // If the flag is not set, the item goes straight back to parseIntent.
        if (item.params!= null && item.params.isForce_binding_flag){
            val sp = SPFactory.getFixSp()
            // The token comes from the fixed shared preferences and defaults to an empty string.
            // The platform defaults to an empty string when the link gives none.
            val access_token: String = sp.getString("user_access_token", "")
            var  bind_platform = ""
            if(item.params!=null&&item.params.bind_platform!=null){
                bind_platform = item.params.bind_platform
            }

            val finalBind_platform = bind_platform
            // The bind status arrives asynchronously. A true result clears the flag and continues
            // the jump. Any other result, including a null entity, starts the binding screen for
            // the platform.
            UserModel.getGameAccountBindStatus(access_token, bind_platform)
                .subscribeWith(object : ApiResponse<DataEntity<Boolean>>(){
                    override fun onSuccess(t: DataEntity<Boolean>?) {
                        if(t?.data == true) {
                            // The flag is cleared on the shared params object before the jump
                            // continues. Without this, parseIntent would send the item back here
                            // and query again.
                            item.params.isForce_binding_flag = false
                            parseIntent(mContext, item)
                        }else{
                            val intent = Intent()

                            // 绑定移动端账号，除微信、QQ登录账号外的其他账号
                            if (finalBind_platform == AccountType.WECHAT.type || finalBind_platform == AccountType.QQ.type) {

                            } else if (finalBind_platform == AccountType.STEAM.type) {
                                // Steam and Battle.net share ThirdBindingActivity. They are told
                                // apart by the login type and title passed in the extras.
                                val bundle = Bundle()
                                bundle.putString("arg_param_type", LOGIN_BY_STEAM)
                                bundle.putString("arg_param_title",
                                    mContext.resources.getString(R.string.user_account_type_steam))
                                intent.putExtras(bundle)
                                intent.setClass(mContext, ThirdBindingActivity::class.java)
                            }else if(finalBind_platform == AccountType.BATTLENET.type){
                                val bundle = Bundle()

                                bundle.putString("arg_param_type", LOGIN_BY_BATTLENET)
                                bundle.putString(
                                    "arg_param_title",
                                    mContext.getString(R.string.user_account_type_battlenet)
                                )
                                intent.putExtras(bundle)
                                intent.setClass(mContext, ThirdBindingActivity::class.java)
                            }else if(finalBind_platform == AccountType.CLASHROYALE.type){ // 皇室战争绑定
                                intent.setClass(mContext, ClashRoyaleBindingActivity::class.java)
                            }else if(finalBind_platform == AccountType.WEPOP_QQ.type){ // wepop qq绑定
                                // Both Wepop platforms open WepopBindingActivity: QQ passes an
                                // integer type of 1 and WeChat passes 2.
                                val bundle = Bundle()
                                bundle.putInt("arg_param_type", 1)
                                intent.putExtras(bundle)
                                intent.setClass(mContext, WepopBindingActivity::class.java)
                            }else if(finalBind_platform == AccountType.WEPOP_WECHAT.type){ // wepop wechat绑定
                                val bundle = Bundle()
                                bundle.putInt("arg_param_type", 2)
                                intent.putExtras(bundle)
                                intent.setClass(mContext, WepopBindingActivity::class.java)
                            } else if(finalBind_platform == AccountType.BRAWLSTAR.type){ // 荒野乱斗绑定
                                intent.setClass(mContext, BSBindingActivity::class.java)
                            }
                            // AvoidOnResult returns the binding screen's result to this callback,
                            // without going through onActivityResult of the host Activity. Only
                            // RESULT_OK continues the jump; a cancel or any other code drops it.
                            val onResult = AvoidOnResult(mContext)
                            onResult.startForResult(intent,object : AvoidOnResult.Callback{
                                override fun onActivityResult(resultCode: Int, data: Intent?) {
                                    if (resultCode == Activity.RESULT_OK ){
                                        item.params.isForce_binding_flag = false
                                        parseIntent(mContext, item)
                                    }
                                }
                            })
                        }
                    }

                    // On a failed status request, only the error message is shown as a toast, and
                    // the jump is abandoned.
                    override fun onFail(throwable: ApiException) {
                        showErrorToast(throwable.msg)
                    }
                })
        }else{
            parseIntent(mContext, item)
        }
    }

    private fun goToWXLaunchMiniProgram(context: Context, paramsBean: ParamsBean?) {

        // A new IWXAPI instance is created on every call.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = paramsBean?.username // 填小程序原始id
        req.path = paramsBean?.path                        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The release build of the mini program is always requested.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    private fun gotoWhichWeb(context: Context,paramsBean: ParamsBean){
        val url = paramsBean.url
        // An invitation_code module always opens the fixed invite page and ignores url.
        if( !TextUtils.isEmpty(paramsBean.module_type) && "invitation_code" == paramsBean.module_type){
            WelfareInviteWebViewActivity.startActivity(context, DomainConstant.h5_WELFARE_INVITE)
        }else{

            // An empty url leaves the jump with nothing to do.
            if(!TextUtils.isEmpty(url)){
                // URLs that contain either share path need a logged-in user. Without login, the
                // user is sent to login with no retry. Every other URL opens directly with the
                // webview_type from params.
                if(url!!.contains("activity/welfare/share") || url.contains("data/cr/share")){
                    if(isLogin()){
                        DynamicHeaderWebViewActivity.startActivity(context, url, paramsBean.webview_type)
                    }else{
                        login(context as Activity, null)
                    }
                }else{
                    DynamicHeaderWebViewActivity.startActivity(context, url, paramsBean.webview_type)
                }
            }
        }
    }
    /**
     * 超连接
     */
    object JumpOpenRoute {
        // 原生页
        const val tournament_home = "tournament_home"
        /**
         * Each value here is compared with LinkBean.type in parseIntent. The string must match the
         * server's value exactly, and a value with no branch there is ignored.
         */
        const val community_home = "community_home"
        const val community_region_navi = "community_region_navi"
        const val sign = "sign"
        const val recruit_clans = "recruit_clans"
        const val match = "match"
        const val posts = "posts"
        const val match_rank_list = "match_rank_list"
        const val leaderboard = "leaderboard"
        const val point_task = "point_task"
        const val royal_bind = "royal_bind"
        const val open_red_packet = "open_red_packet"
        const val open_notification = "open_notification"
        const val edit_profile = "edit_profile"
        const val friend_management = "friend_management"
        const val clan_data = "clan_data"
        const val my_team = "my_team"
        const val brawlstar_bind = "brawlstar_bind"
        const val tournament_records = "tournament_records"
        const val royal_battle_videos = "royal_battle_videos"

        /**
         * Opens an H5 page through gotoWhichWeb. The page may be the invite page, a share page
         * that needs login, or a plain page.
         */
        const val link = "link" // H5 跳转
        const val app_link = "app_link" //三方 app 跳转
        const val wx_mini_app = "wx_mini_app" // 微信小程序跳转
        /**
         * Both steps of withdraw_to_wechat open a web page. This type also requires login before
         * it dispatches.
         */
        const val withdraw_to_wechat = "withdraw_to_wechat" // 提现至微信
        /**
         * Uses the same handling as community_region_navi: region_id, or an empty string, goes to
         * the community main screen.
         */
        const val switch_community = "switch_community" //切换区服并跳转社区主页
        /**
         * Needs params.article_id, which is not checked for null before use.
         */
        const val article = "article" //资讯详情

    }
}
