/*
 * Routes an activity's launch intent, whether it came from a push notification or from an external
 * link, to the matching screen of the app. parseIntent first sends push feedback when the intent
 * carries it. It then tries three sources in order: a JSON link payload handed to InsideLinkUtils,
 * a direct H5 url, and a custom-scheme URI that parseUrlScheme dispatches by path. Room and
 * team-join links need a logged-in user and go through login first. checkSteam and invitePlayer
 * then check account bindings, show a binding dialog when one is missing, and continue once the
 * binding screen returns RESULT_OK.
 */
package com.ralrivo.zl.base.deepLink

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.growingio.android.sdk.utils.Util
import com.igexin.sdk.PushManager
import com.ralrivo.zl.BuildConfig
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.base.push.thirdpush.DemoLog
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.crvideo.MatchCRVideoActivity
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.team.TeamManageActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.news.NewsDetailActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import java.net.URLDecoder
import com.ralrivo.zl.match.repository.MatchModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object OutsideLinkUtils {

    /**
     * 推送
     */
    fun parseIntent(mActivity: BaseActivity) {
        // The sources are checked in a fixed order, and a match returns at once. The JSON payload
        // wins over the item url, which wins over the data URI. An item url whose host isOwnH5Url
        // rejects falls through to the URI check.
        val intent = mActivity.intent
        // Failures on the synchronous path end in this catch, which only prints the stack trace
        // and skips every later step. Examples are a non-numeric gtaction, malformed JSON, or a
        // missing required query parameter in parseUrlScheme. Code run later from login or dialog
        // callbacks is outside this try.
        try {
            val uri = intent.data
            DemoLog.d("openSchema", "uri = $uri")
            // Logs the whole intent in URI form, so its extras appear in the log along with the
            // data URI.
            DemoLog.d("openSchema", "uri = " + intent.toUri(Intent.URI_INTENT_SCHEME))
            // Push feedback runs before routing and does not replace it, so a push-opened intent
            // is still routed by the extras below.
            val gtaction = intent.getStringExtra("gtaction")
            if (gtaction != null) {
                val taskid = intent.getStringExtra("gttask")
                // Integer.parseInt throws on a non-numeric gtaction. That jumps to the catch and
                // also skips all routing below.
                val action = Integer.parseInt(gtaction)
                // The message id is the MD5 of the task id followed by this client's id, so the
                // same task on the same device always gives the same id. A null taskid is
                // concatenated as the text "null".
                val messageid = Util.md5(taskid + BaseApplication.getClientId())
                val result = PushManager.getInstance()
                        .sendFeedbackMessage(mActivity, taskid, messageid, action)
                DemoLog.d("openSchema", "sendFeedbackMessage clientId = " + BaseApplication.getClientId())
                DemoLog.d("openSchema", "sendFeedbackMessage taskid = $taskid")
                DemoLog.d("openSchema", "sendFeedbackMessage actionid = $action")
                DemoLog.d("openSchema", "sendFeedbackMessage messageid = $messageid")
                DemoLog.d("openSchema", "sendFeedbackMessage result = $result")
            }
            val outsideLink = intent.getStringExtra("arg_param_distribution")
            // Only a non-empty payload is taken; an empty string falls through to the item url
            // extra.
            if (outsideLink != null && outsideLink.isNotEmpty()) {
                val strParams = intent.getStringExtra("arg_param_distribution")
                DemoLog.d("openSchema", "strParams = $strParams")
                // The payload is parsed as a LinkBean, and InsideLinkUtils picks the screen. This
                // method returns right after without looking at the url or the URI.
                val linkBean = GsonUtils.fromJson(strParams, LinkBean::class.java)
                InsideLinkUtils.parseIntent(mActivity, linkBean)
                return
            } else {
                val url = intent.getStringExtra("arg_param_item_url")
                // An item url opens only when its host passes isOwnH5Url; otherwise control
                // continues to the data URI.
                if (url != null && url.isNotEmpty() && isOwnH5Url(url)) {
                    val type = intent.getStringExtra("arg_param_webview_type")
                    // The webview type extra selects mode 3 or 2. Any other value, including a
                    // missing extra, opens mode 1.
                    if ("3" == type) {
                        DynamicHeaderWebViewActivity.startActivity(mActivity, url, 3);
                    } else if ("2" == type) {
                        DynamicHeaderWebViewActivity.startActivity(mActivity, url, 2);
                    } else {
                        DynamicHeaderWebViewActivity.startActivity(mActivity, url, 1);
                    }
                    return
                }
                if (uri != null) {
                    val dataScheme = uri.getScheme()
                    // Only the pkbuff and varena schemes are dispatched; a URI with any other
                    // scheme, or none, ends the method with nothing opened.
                    if (dataScheme != null && (dataScheme == "pkbuff" || dataScheme == "varena")) {
                        val flag = parseUrlScheme(uri, mActivity)
                        if (flag) {
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Dispatches on a substring of the URI path, testing the keys in the order written, so the
     * first key contained wins. For example, "/article/post" opens the article, not the post.
     * Returns true only when the URI has no path; every other outcome, including a path that
     * matches no key, returns false.
     */
    fun parseUrlScheme(uri: Uri, mActivity: BaseActivity): Boolean {
        val path = uri.path
        if (null != path) {
            if (path.contains("article")) {
                val articleId = uri.getQueryParameter("article_id")
                // article_id must be present, because the !! throws otherwise. When called from
                // parseIntent that exception is caught there and nothing opens.
                NewsDetailActivity.startActivity(mActivity, articleId!!, "")
            } else if (path.contains("post")) {
                val postId = uri.getQueryParameter("post_id")
                val regionId = uri.getQueryParameter("region_id")
                // Both parameters are required, and the region id is passed before the post id.
                CommunityPostDetailActivity.startActivity(mActivity, regionId!!, postId!!)
            } else if (path.contains("room")) {
                // A logged-in user gets checkSteam right away; otherwise it runs from the login
                // success callback, so nothing happens if login never succeeds.
                if (isLogin()) {
                    checkSteam(mActivity, uri)
                } else {
                    login(mActivity, object : LoginSuccessListener {
                        override fun onLoginSuccess() {
                            checkSteam(mActivity, uri)
                        }
                    })
                }
            } else if (path.contains("joinTeam")) {
                // Both ids are read before any login, so the login callback uses the values from
                // this URI.
                val team_id = uri.getQueryParameter("team_id")
                val captainUserId = uri.getQueryParameter("captain_user_id")
                if (isLogin()) {
                    // The loading indicator is shown here only on the already-logged-in path;
                    // invitePlayer's callbacks dismiss it on success and on failure.
                    mActivity.showLoading()
                    invitePlayer(mActivity, team_id, captainUserId)
                } else {
                    login(mActivity, object : LoginSuccessListener {
                        override fun onLoginSuccess() {
                            invitePlayer(mActivity, team_id, captainUserId)
                        }
                    })
                }
            } else if (path.contains("crVideo")) {
                val betId = uri.getQueryParameter("bet_id")
                // The input parameter is URL-decoded once more after getQueryParameter's own
                // decoding. A raw "a%2520b" therefore becomes "a%20b" and then "a b".
                val input = URLDecoder.decode(uri.getQueryParameter("input"), "UTF-8")
                // The match video screen opens for every caller. The player starts on top of it
                // only for a logged-in user, and no login prompt is shown otherwise.
                MatchCRVideoActivity.startActivity(mActivity)
                if (isLogin()) {
                    SimplePlayer.goActivity(mActivity, betId, input)
                }
            } else if (path.contains("matchDetail")) {
                val matchId = uri.getQueryParameter("matchId")
                val gameId = uri.getQueryParameter("gameId")
                val matchType = uri.getQueryParameter("matchType")
                // A missing matchType, or any value other than tournament or league, opens
                // nothing.
                if (matchType != null) {
                    when (matchType) {
                        "tournament" -> TournamentDetailActivity.startActivity(mActivity, gameId, matchId)
                        "league" -> MatchLeagueDetailActivity.startActivity(mActivity, gameId, matchId)
                    }
                }
            } else if (path.contains("gotoH5") && isOwnH5Url(uri.getQueryParameter("url"))) {
                val type = uri.getQueryParameter("webviewType")
                val url = uri.getQueryParameter("url")
                // webviewType 2 or 3 opens that mode and returns at once; a missing or other value
                // falls through to mode 1 below.
                if (type != null) {
                    when (type) {
                        "2" -> {
                            DynamicHeaderWebViewActivity.startActivity(mActivity, url, 2)
                            return false
                        }
                        "3" -> {
                            DynamicHeaderWebViewActivity.startActivity(mActivity, url, 3)
                            return false
                        }
                    }
                }
                DynamicHeaderWebViewActivity.startActivity(mActivity, url, 1)
            }
        } else {
            return true
        }
        return false
    }

    /** A url handed in from outside opens in the app's WebView only on the app's own H5 host, over http(s). */
    private fun isOwnH5Url(url: String?): Boolean {
        // toHttpUrlOrNull yields null for a null input or anything that is not a well-formed http
        // or https url, such as a custom-scheme link, so those return false. Only hosts are
        // compared, so scheme, port and path play no part.
        val host = url?.toHttpUrlOrNull()?.host ?: return false
        // Both configured base urls are parsed with toHttpUrl, which throws on a malformed value
        // instead of returning null.
        return host == H5URLUtils.getH5TournamentWebUrl().toHttpUrl().host || host == BuildConfig.DOMAIN_H5.toHttpUrl().host
    }

    /**
     * 检查是否绑定Steam
     */
    fun checkSteam(mActivity: Activity, uri: Uri) {

        // A missing id or teamToken is concatenated into the room url as the text "null".
        val id = uri.getQueryParameter("id")
        val teamToken = uri.getQueryParameter("teamToken")
        // The Steam check reads the first UserInfoBean stored in the local ObjectBox box. With no
        // stored user, the binding dialog is shown just as for a user without a Steam id.
        val userInfoBox = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
        val query = userInfoBox.query().build()
        val userInfoBean = query.findFirst()
        if (userInfoBean != null && !userInfoBean.steam_id.isNullOrEmpty()) {
            // The room url is the tournament H5 base, then "competition/match/room/", the id, and
            // "?teamToken=" with the token, opened in mode 2. For id 7 and token abc, the suffix
            // is "competition/match/room/7?teamToken=abc".
            DynamicHeaderWebViewActivity.startActivity(mActivity, H5URLUtils.getH5TournamentWebUrl() + "competition/match/room/" + id + "?teamToken=" + teamToken, 2)
        } else {
            VDialog.Builder(mActivity)
                    .subTitle("自走棋匹配需要绑定Steam账号\n请先完成绑定")
                    .subTitleColor(mActivity.resources.getColor(R.color.color_1e1e1e))
                    .subTitleSize(15.6f)
                    .widthPadding(getDp2px(46))
                    .mainButton("去绑定")
                    .onMainButtonClick(object : VDialog.OnMainButtonListener {
                        override fun onMainButtonClicked() {
                            // AvoidOnResult starts the binding screen and delivers its result code
                            // to this callback instead of to the activity.
                            AvoidOnResult(mActivity).startForResult(AccountBindingActivity::class.java, object : AvoidOnResult.Callback {
                                override fun onActivityResult(resultCode: Int, data: Intent?) {
                                    // RESULT_OK alone leads to the room, and the stored user is
                                    // not read again. Any other result code leaves the user where
                                    // they are.
                                    if (resultCode == Activity.RESULT_OK) {
                                        DynamicHeaderWebViewActivity.startActivity(mActivity, H5URLUtils.getH5TournamentWebUrl() + "competition/match/room/" + id + "?teamToken=" + teamToken, 2)
                                    }
                                }
                            })
                        }
                    })
                    .cancelButton(R.string.cancle)
                    .build().show()
        }
    }

    /**
     * 邀请加入战队
     */
    @SuppressLint("CheckResult")
    fun invitePlayer(mActivity: BaseActivity, team_id: String, captainUserId: String) {
        // The token comes from the fixed shared preferences under user_access_token; when absent,
        // the request is sent with an empty string.
        val userToken = SPFactory.getFixSp().getString("user_access_token", "")
        // The value returned by subscribeWith is not kept, which the CheckResult suppression above
        // allows.
        MatchModel.invitePlayer(userToken, team_id, captainUserId)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        mActivity.dismissLoading()
                        // Success opens team management for the requested team_id.
                        TeamManageActivity.startActivity(mActivity, team_id)
                    }

                    override fun onFail(throwable: ApiException) {
                        mActivity.dismissLoading()
                        // Only code 400150 with a matching params entry ends in a dialog instead
                        // of a toast. Code 400137 shows the toast and still opens team management,
                        // and every other code only shows the toast.
                        when (throwable.code) {
                            400150 -> {
                                val errorModel = throwable.errorModel
                                if (errorModel != null) {
                                    var inFlag = false;
                                    // params is held in a local var so an empty list can be set to
                                    // null and skipped like a missing one.
                                    var params: List<Any>? = errorModel.params
                                    if (params != null) {
                                        if (params.isEmpty()) {
                                            params = null
                                        }
                                        if (params != null) {
                                            // battle_net_id is searched for first. When it is
                                            // present, the qq search below is skipped, so params
                                            // ["qq", "battle_net_id"] shows only the battle net
                                            // dialog.
                                            for (i in 0 until params.size) {
                                                if (params[i] == "battle_net_id") {
                                                    inFlag = true;
                                                    VDialog.Builder(mActivity)
                                                            .subTitle("绑定战网账号后才能加入战队")
                                                            .subTitleColor(mActivity.resources.getColor(R.color.color_1e1e1e))
                                                            .subTitleSize(15.6f)
                                                            .widthPadding(getDp2px(46))
                                                            .mainButton("去绑定")
                                                            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                                                override fun onMainButtonClicked() {
                                                                    AvoidOnResult(mActivity).startForResult(AccountBindingActivity::class.java, object : AvoidOnResult.Callback {
                                                                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                                                                            if (resultCode == Activity.RESULT_OK) {
                                                                                mActivity.showLoading()
                                                                                // After a successful binding the invite is retried
                                                                                // with the same team and captain, so a repeated
                                                                                // refusal goes through this same handling again.
                                                                                invitePlayer(mActivity, team_id, captainUserId)
                                                                            }
                                                                        }
                                                                    })
                                                                }
                                                            })
                                                            .cancelButton(R.string.cancle)
                                                            .build().show()
                                                }
                                            }
                                            // Runs only when no battle_net_id entry was found. For
                                            // example, params ["qq"] shows the QQ dialog, while
                                            // params ["name"] matches neither key and leads to the
                                            // toast below.
                                            if (!inFlag) {
                                                for (i in 0 until params.size) {
                                                    if (params[i] == "qq") {
                                                        inFlag = true;
                                                        VDialog.Builder(mActivity)
                                                                .subTitle("填写QQ号后才能加入战队")
                                                                .subTitleColor(mActivity.resources.getColor(R.color.color_1e1e1e))
                                                                .subTitleSize(15.6f)
                                                                .widthPadding(getDp2px(46))
                                                                .mainButton("去填写")
                                                                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                                                    override fun onMainButtonClicked() {
                                                                        AvoidOnResult(mActivity).startForResult(ModifyQQActivity::class.java, object : AvoidOnResult.Callback {
                                                                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                                                                if (resultCode == Activity.RESULT_OK) {
                                                                                    mActivity.showLoading()
                                                                                    invitePlayer(mActivity, team_id, captainUserId)
                                                                                }
                                                                            }
                                                                        })
                                                                    }
                                                                })
                                                                .cancelButton(R.string.cancle)
                                                                .build().show()
                                                    }
                                                }
                                            }
                                            // a params list with a known key is handled by the dialogs above, no toast
                                            if (inFlag) {
                                                return
                                            }
                                        }
                                    }
                                }
                                // Reached when the error has no model, has no or empty params, or
                                // has params with neither known key.
                                showErrorToast(throwable.msg);
                            }
                            400137 -> {
                                showErrorToast(throwable.msg)
                                // For this code, the team management screen opens even though the
                                // call failed.
                                TeamManageActivity.startActivity(mActivity, team_id)
                            }
                            else -> {
                                showErrorToast(throwable.msg)
                            }
                        }
                    }
                })
    }
}
