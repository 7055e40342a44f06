/*
 * Connects a BridgeWebView's JavaScript handler names to native actions. initBridges registers one
 * closure per name. Each closure reads the page's string payload, usually JSON parsed by GsonUtils
 * with the TypeToken helpers above, and then opens a screen, shows a share or report dialog, sends
 * IM messages or changes the stored login state. Every closure captures the web view and the
 * hosting AbsActivity. Handlers reply to the page through the CallBackFunction they receive, or by
 * calling the page's bindSuccess handler once a result activity returns. The helpers below the
 * registrations build the chat intents and the dialogs, and gainCash and isShowToast hold
 * module-wide state read through small getters.
 */
package com.ralrivo.zl.base.widgets.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.CustomerLogo
import cn.sharesdk.tencent.qq.QQ

import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.ApplyBriefBean
import com.ralrivo.zl.base.model.CRCardsArrayBean
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.base.model.MatchDescriptionBean
import com.ralrivo.zl.base.model.MatchRoomBean
import com.ralrivo.zl.base.model.ParamsBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.TeamWarBandBean
import com.ralrivo.zl.base.model.UpShareFinishBean
import com.ralrivo.zl.base.utils.BitmapUtil
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.base.utils.SoundUtils
import com.ralrivo.zl.base.utils.SystemUtil
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.chat.ChatSquareActivity
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.community.adapter.MatchDescriptionListAdapter
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.dialog.VPUnityDialog
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.http.v2.ApiCommonResponse
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.match.crvideo.MatchCRVideoActivity
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.league.MatchLeagueRankListActivity
import com.ralrivo.zl.match.room.MatchBSRoomDetailActivity
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.room.MatchPaoPaoRoomDetailActivity
import com.ralrivo.zl.match.team.TeamQuickCreateActivity
import com.ralrivo.zl.match.tournment.MyTournmentScheduleActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.message.MessageReplyMeActivity
import com.ralrivo.zl.message.MessageSystemActivity
import com.ralrivo.zl.message.MessageZanMeActivity
import com.ralrivo.zl.mine.PointTaskActivity
import com.ralrivo.zl.mine.person.PersonalActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.account.BSBindingActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.account.WepopBindingActivity
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity
import com.ralrivo.zl.user.profile.ProfileActivity
import com.ralrivo.zl.user.repository.UserModel
import com.ralrivo.zl.welfare.repository.WelfareModel

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each helper returns a new anonymous TypeToken subclass, so Gson sees the full generic type, such
 * as Map<String, Any?>, which erasure would otherwise drop. With such a map, a field whose JSON
 * value is present but not a string makes the later as String? casts throw ClassCastException.
 */
private fun matchDetailMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun invitePartnerMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

/**
 * Cash amount from the last successful upShareFinish call in showShareDialog, read through
 * getToastGain. It stays an empty string until that call succeeds, or when the response has no
 * gain_cash.
 */
internal var gainCash = ""

private fun gameAccountMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun gotoDataMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

/**
 * LinkBean tokens are used where the payload is a deep-link bean rather than a loose map.
 */
private fun crAppLinkBeanType(): TypeToken<LinkBean> = object : TypeToken<LinkBean>() {}

private fun oneKeyJoinMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun shareThirdMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun shareCustomMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun saveImageMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun distributionLinkType(): TypeToken<LinkBean> = object : TypeToken<LinkBean>() {}

private fun matchRoomMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun goToMatchParamsType(): TypeToken<ParamsBean> = object : TypeToken<ParamsBean>() {}

private fun newsDetailParamsType(): TypeToken<ParamsBean> = object : TypeToken<ParamsBean>() {}

private fun changeStatusMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun shareWechatMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun withdrawMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun openUrlMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun reportUserMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun squareRoomMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun leagueRoomMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun rankListMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun profileMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun shareInviteMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun messageCenterMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

private fun profileUserMapType(): TypeToken<Map<String, Any?>> = object : TypeToken<Map<String, Any?>>() {}

// The web screens that call it on the web view (webview.initBridges(this)) reach the same setup
@JvmName("initBridgesOn")
fun BridgeWebView.initBridges(activity: AbsActivity) = initBridges(this, activity)

/**
 * Every registerHandler call binds one page-side name to a closure that receives the raw data
 * string and a CallBackFunction. Only saveImageToAlbum, isAllowedToBeNoticed and withdrawToWechat
 * (through showShareDialog) use the callback. The others reply, if at all, by calling the page's
 * bindSuccess handler or by reloading.
 */
fun initBridges(webview: BridgeWebView, activity: AbsActivity) {
    // With a live login, this first tries to refresh the token and opens the login screen only
    // when the refresh fails. Without a login, it wipes the stored login state before opening
    // login. The payload is ignored.
    webview.registerHandler("goLogin") { data, _ ->
        if (isLogin()) {
            // Both tokens are read with empty-string defaults, so a missing key sends an empty
            // token in the refresh request.
            val access_token: String = SPFactory.getFixSp().getString("user_access_token", "") ?: ""
            val refresh_token: String = SPFactory.getFixSp().getString("user_refrsh_token", "") ?: ""
            val item = RefreshToken().apply {
                this.access_token = access_token
                this.refresh_token = refresh_token
            }
            UserModel.refreshToken(item).subscribeWith(object : ApiResponse<DataEntity<RefreshToken>>() {
                override fun onSuccess(t: DataEntity<RefreshToken>?) {
                    // On success the new pair is written back under the same keys, the tournament
                    // H5 host gets the new access token as a cookie, and the page reloads so its
                    // requests carry it. A null data body changes nothing and reloads nothing.
                    t?.data?.let {
                        SPFactory.getFixSp().edit()
                                .putString("user_refrsh_token", it.refresh_token)
                                .putString("user_access_token", it.access_token).apply()
                        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), it.access_token)
                        NetTokenRefresh.resetRefreshStatus()
                        webview.reload()
                    }
                }

                // A failed refresh leaves the stored tokens as they were and only opens the login
                // screen.
                override fun onFail(throwable: ApiException) {
                    login(activity, null)
                }
            })
        } else {
            // Logged-out path: clears the login flag, both tokens, the in-memory NetTokenRefresh
            // token, the web cookies and the analytics user id, so the login screen starts from no
            // session.
            val editor = SPFactory.getFixSp().edit()
            editor.putBoolean("userIsLogin", false)
            editor.putString("user_refrsh_token", "")
            editor.putString("user_access_token", "")
            NetTokenRefresh.newToken = ""
            editor.apply()
            CookieManagerUtils.removeCookies()
            GrowingIO.getInstance().clearUserId()
            login(activity, null)
        }
    }
    webview.registerHandler("logout", ReLoginHandler)
    webview.registerHandler("kickOutLogin", ReLoginDefaultHandler)
    // Opens the payload URL in DynamicHeaderWebViewActivity with mode 1. Only an exact match with
    // <tournament base>activity/welfare/bind also finishes the current screen, so the same URL
    // with a query string keeps it open.
    webview.registerHandler("goToWebView") { data, _ ->
        Log.e("webviewBridge", "goToWebView $data")
        DynamicHeaderWebViewActivity.startActivity(activity, data, 1)
        if (data == "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/bind") {
            activity.finish()
        }
    }
    // Same as goToWebView with mode 2, and it never closes the current screen.
    webview.registerHandler("goToNoHeaderWebView") { data, _ ->
        Log.e("webviewBridge", "goToNoHeaderWebView $data")
        DynamicHeaderWebViewActivity.startActivity(activity, data, 2)
    }
    // Mode 3. Unlike goToWebView this is a substring test, so any URL containing
    // activity/welfare/record, with or without a query, also finishes the current screen.
    webview.registerHandler("goToTotalWebView") { data, _ ->
        Log.e("webviewBridge", "goToTotalWebView $data")
        DynamicHeaderWebViewActivity.startActivity(activity, data, 3)
        if (data.contains("activity/welfare/record")) {
            activity.finish()
        }
    }
    // Delegates to the activity's support back handling; the payload is unused.
    webview.registerHandler("goBack") { _, _ ->
        activity.onBackPressedSupport()
    }
    // Plays the success sound and vibrates for 1000 ms; the payload is unused.
    webview.registerHandler("matchSuccess") { _, _ ->
        SoundUtils.playSound(R.raw.dota_success)
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(1000)
    }
    // Only closes the hosting screen; the payload is ignored.
    webview.registerHandler("matchIndex") { data, _ ->
        activity.finish()
    }
    // A missing gameId or leagueId becomes an empty string instead of failing, so the league
    // detail screen still starts.
    webview.registerHandler("matchDetail") { data, _ ->
        val model = GsonUtils.fromJson<Map<String, Any?>>(data, matchDetailMapType().type)
        val gameID = model["gameId"] as String? ?: ""
        val leagueId = model["leagueId"] as String? ?: ""
        MatchLeagueDetailActivity.startActivity(activity, gameID, leagueId)
    }

    // Builds a link share from title, image, description and url, with missing keys becoming empty
    // strings, and shows the common share dialog. Only completion shows a toast; cancel and error
    // are silent.
    webview.registerHandler("invitePartner") { data, _ ->
        Log.e("invitePartner", data)
        val model = GsonUtils.fromJson<Map<String, Any?>>(data, invitePartnerMapType().type)
        val title = model["title"] as String? ?: ""
        val image = model["image"] as String? ?: ""
        val description = model["description"] as String? ?: ""
        val url = model["url"] as String? ?: ""

        val data = ShareInfoBean()
        data.shareTitle = title
        data.shareContent = description
        data.shareUrl = url
        data.shareIconUrl = image
        ShareUtils.showShareCommonDialog(activity, data, object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String?, Any?>?) {
                val text = activity.resources.getString(R.string.ssdk_oks_share_completed)
                text.showSuccessToast()
            }

            override fun onCancel(p0: Platform?, p1: Int) {
            }

            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
            }
        })
    }

    // The raw payload string, not JSON, picks a binding screen, and any value not listed does
    // nothing. The two third-party ids both reuse ThirdBindingActivity and tell it which login
    // type and title to show through the bundle.
    webview.registerHandler("goToBind") { data, _ ->
        when (data) {
            "mobile" -> {
                activity.startActivity(Intent(activity, ModifyMobileActivity::class.java))
            }
            "wechat" -> {
                activity.startActivity(Intent(activity, ModifyWeChatActivity::class.java))
            }
            "qq" -> {
                activity.startActivity(Intent(activity, ModifyQQActivity::class.java))
            }
            "cr_id" -> {
                activity.startActivity(Intent(activity, ClashRoyaleBindingActivity::class.java))
            }
            "email" -> {
                activity.startActivity(Intent(activity, ModifyEmailActivity::class.java))
            }
            "battle_net_id" -> {
                val bundle = Bundle()
                bundle.putString("arg_param_type", LOGIN_BY_BATTLENET)
                bundle.putString("arg_param_title", activity.getString(R.string.user_account_type_battlenet))
                val intent = Intent(activity, ThirdBindingActivity::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            "steam_id" -> {
                val bundle = Bundle()
                bundle.putString("arg_param_type", LOGIN_BY_STEAM)
                bundle.putString("arg_param_title", activity.getString(R.string.user_account_type_steam))
                val intent = Intent(activity, ThirdBindingActivity::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    // Whatever result AccountBindingActivity returns, including a cancel, the page's bindSuccess
    // handler is called with no data.
    webview.registerHandler("unbindSteam") { data, _ ->
        AvoidOnResult(activity).startForResult(AccountBindingActivity::class.java, AvoidOnResult.Callback { _, _ ->
            webview.callHandler("bindSuccess", null, null)
        })
    }

    // Only RESULT_OK replies, and the returned item id must be present because both !! assertions
    // throw otherwise. The page receives the map's toString form, not JSON: an item id ABC123
    // sends {crTag=ABC123}.
    webview.registerHandler("crTagBindingAction") { data, _ ->
        AvoidOnResult(activity).startForResult(ClashRoyaleBindingActivity::class.java, AvoidOnResult.Callback { resultCode, intent ->
            if (resultCode == Activity.RESULT_OK) {
                val extras = intent.extras!!
                val itemID = extras.getString("arg_param_item_id")
                val map: LinkedHashMap<String, String> = linkedMapOf(
                        "crTag" to itemID!!)
                Log.e("crTagBindingAction", map.toString())

                webview.callHandler("bindSuccess", map.toString(), null)
            }
        })
    }
    // Same flow as crTagBindingAction, but for BSBindingActivity and with the key bsTag, e.g.
    // {bsTag=XYZ}.
    webview.registerHandler("bsTagBindingAction") { data, _ ->
        AvoidOnResult(activity).startForResult(BSBindingActivity::class.java, AvoidOnResult.Callback { resultCode, intent ->
            if (resultCode == Activity.RESULT_OK) {
                val extras = intent.extras!!
                val itemID = extras.getString("arg_param_item_id")
                val map: LinkedHashMap<String, String> = linkedMapOf(
                        "bsTag" to itemID!!)
                Log.e("bsTagBindingAction", map.toString())

                webview.callHandler("bindSuccess", map.toString(), null)
            }
        })
    }

    // Starts mobile binding for a result that is ignored, so nothing is reported back to the page.
    webview.registerHandler("mobileBind") { data, _ ->
        AvoidOnResult(activity).startForResult(ModifyMobileActivity::class.java, AvoidOnResult.Callback { _, _ ->
        })
    }

    // The type field picks the target screen and its extras. An unknown or missing type returns
    // before anything starts, so the result callback below only runs for the five listed types.
    webview.registerHandler("gameAccountBindingAction") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, gameAccountMapType().type)
        val intent = Intent()
        when (map["type"] as String?) {
            "wepop_qq_bind" -> {
                val bundle = Bundle()
                bundle.putInt("arg_param_type", 1)
                intent.putExtras(bundle)
                intent.setClass(activity, WepopBindingActivity::class.java)
            }
            "wepop_wechat_bind" -> {
                val bundle = Bundle()
                bundle.putInt("arg_param_type", 2)
                intent.putExtras(bundle)
                intent.setClass(activity, WepopBindingActivity::class.java)
            }
            "royal_bind" -> {
                intent.setClass(activity, ClashRoyaleBindingActivity::class.java)
            }
            "brawlstar_bind" -> {
                intent.setClass(activity, BSBindingActivity::class.java)
            }
            "battlenet_bind" -> {
                val bundle = Bundle()
                bundle.putString("arg_param_type", LOGIN_BY_BATTLENET)
                bundle.putString("arg_param_title", activity.getString(R.string.user_account_type_battlenet))
                intent.putExtras(bundle)

                intent.setClass(activity, ThirdBindingActivity::class.java)
            }
            else -> return@registerHandler
        }
        // After RESULT_OK, only royal_bind and brawlstar_bind call bindSuccess with the returned
        // item id; the WeChat, QQ and third-party types end silently. The callback reads map, the
        // outer parsed payload it captured, not the inner map built for the reply.
        AvoidOnResult(activity).startForResult(intent, AvoidOnResult.Callback { resultCode, resultIntent ->
            if (resultCode == Activity.RESULT_OK) {
                when (map["type"] as String?) {
                    "royal_bind" -> {
                        val extras = resultIntent.extras!!
                        val itemID = extras.getString("arg_param_item_id")
                        val map: LinkedHashMap<String, String> = linkedMapOf(
                                "crTag" to itemID!!)
                        webview.callHandler("bindSuccess", map.toString(), null)
                    }
                    "brawlstar_bind" -> {
                        val extras = resultIntent.extras!!
                        val itemID = extras.getString("arg_param_item_id")
                        val map: LinkedHashMap<String, String> = linkedMapOf(
                                "bsTag" to itemID!!)
                        webview.callHandler("bindSuccess", map.toString(), null)

                    }
                }
            }
        })
    }

    // Plays the tutorial video through SimplePlayer; the payload is unused.
    webview.registerHandler("bindCrTagVideo") { data, _ ->
        SimplePlayer.goActivity(activity, "https://media.example/cr_tag_bind_tutorial.mp4", true)
    }

    // Builds the data page URL from steamId, e.g. steamId 7656 gives <tournament
    // base>data/chess/7656/index. A missing id leaves an empty path segment, giving
    // data/chess//index.
    webview.registerHandler("gotoData") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, gotoDataMapType().type)
        val steamId = map["steamId"] as String? ?: ""
        DynamicHeaderWebViewActivity.startActivity(activity, "${H5URLUtils.getH5TournamentWebUrl()}data/chess/$steamId/index", 1)
    }

    // Launches the external game app by its URL scheme, passing a display name as the third
    // argument.
    webview.registerHandler("goToCrApp") { data, _ ->
        SystemUtil.launchThirdApp(activity, "clashroyale://", "皇室战争")
    }

    webview.registerHandler("goToBsApp") { data, _ ->
        SystemUtil.launchThirdApp(activity, "brawlstars-cn://", "荒野乱斗")
    }

    // The payload is a LinkBean, and its params.url is handed unchanged as the link to launch.
    webview.registerHandler("goToCrAppCopyDeck") { data, _ ->
        Log.e("goToCrAppCopyDeck", data)
        val deckBean = GsonUtils.fromJson<LinkBean>(data, crAppLinkBeanType().type)
        SystemUtil.launchThirdApp(activity, deckBean.params.url, "皇室战争")
    }

    // The payload string itself is the link that is launched.
    webview.registerHandler("goToCrLive") { data, _ ->
        SystemUtil.launchThirdApp(activity, data, "皇室战争")
    }

    webview.registerHandler("goToSchedule") { data, _ ->
        activity.startActivity(Intent(activity, MyTournmentScheduleActivity::class.java))
    }

    // A missing or empty key stops here before any intent is built; otherwise the key goes to
    // joinQQGroup.
    webview.registerHandler("oneKeyJoin") { data, _ ->
        Log.e("oneKeyJoin", data)
        val modelMap = GsonUtils.fromJson<Map<String, Any?>>(data, oneKeyJoinMapType().type)
        val key = (modelMap["key"] as String?)?.takeIf { it.isNotEmpty() } ?: return@registerHandler
        joinQQGroup(key, activity)
    }

    webview.registerHandler("addQQFriend", CopyQqHandler)

    // type image shares base64 image data, and the prefix defaults to a PNG data-URI header when
    // imageType is absent. Any other type, including none, is treated as a link share built from
    // title, image, description and url.
    webview.registerHandler("shareToThirdParty") { data, _ ->
        Log.e("shareToThirdParty", data)
        Log.e("ShareUtils", "start  ${System.currentTimeMillis()}")
        val map = GsonUtils.fromJson<MutableMap<String, Any?>>(data, shareThirdMapType().type)

        val shareInfoBean = ShareInfoBean()

        if (map["type"] == "image") {

            shareInfoBean.shareData = (map["image"] ?: "") as String
            shareInfoBean.shareImageType = (map["imageType"] ?: "data:image/png;base64,") as String
            shareInfoBean.shareType = "image"

            ShareUtils.showShareAndSaveImageDialog(activity, shareInfoBean, null)

        } else {
            val title = map["title"] as String? ?: ""
            val image = map["image"] as String? ?: ""
            val description = map["description"] as String? ?: ""
            val url = map["url"] as String? ?: ""

            shareInfoBean.shareTitle = title
            shareInfoBean.shareContent = description
            shareInfoBean.shareUrl = url
            shareInfoBean.shareIconUrl = image

            ShareUtils.showShareCommonDialog(activity, shareInfoBean, null)

        }

    }

    // Like shareToThirdParty, but the page chooses the targets: each entry of abilities adds one
    // cell to the dialog, in the page's order.
    webview.registerHandler("shareToCustomThirdParty") { data, _ ->
        Log.e("shareToCustomThirdParty", data)
        Log.e("ShareUtils", "start  ${System.currentTimeMillis()}")
        val map = GsonUtils.fromJson<MutableMap<String, Any?>>(data, shareCustomMapType().type)

        val shareInfoBean = ShareInfoBean()

        if (map["type"] == "image") {

            shareInfoBean.shareData = (map["image"] ?: "") as String
            shareInfoBean.shareImageType = (map["imageType"] ?: "") as String
            // preview defaults to true and onlyImage to false. A value that is present but not a
            // Boolean makes the cast throw.
            shareInfoBean.preview = (map["preview"] ?: true) as Boolean
            shareInfoBean.onlyImage = (map["onlyImage"] ?: false) as Boolean
            shareInfoBean.shareType = "image"


            // abilities must be a JSON array here, because a missing key makes the non-null cast
            // throw. Entries that are not strings also throw at the as String casts.
            val abilities = map["abilities"] as ArrayList<*>
            val cells = ArrayList<Any>()
            val shareSDKCells = ShareSDK.getPlatformList()
            cells.clear()
            // Each known string appends a fixed position of ShareSDK.getPlatformList(), with qq
            // and QQ sharing one. save adds a local CustomerLogo cell, unknown strings are skipped
            // and repeated strings add repeated cells, so [wechat, save] gives two cells.
            for (index in abilities.indices) {
                when {
                    (abilities[index] as String) == "qq" || (abilities[index] as String) == "QQ" -> {
                        cells.add(shareSDKCells[3])
                    }
                    (abilities[index] as String) == "wechat" -> {
                        cells.add(shareSDKCells[1])
                    }
                    (abilities[index] as String) == "qzone" -> {
                        cells.add(shareSDKCells[4])
                    }

                    (abilities[index] as String) == "moment" -> {
                        cells.add(shareSDKCells[0])
                    }

                    (abilities[index] as String) == "save" -> {
                        val label = CustomerLogo()
                        label.label = "保存到相册"
                        label.logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_share_save)
                        cells.add(label)
                    }

                }
            }

            ShareUtils.showShareBannerDialog(activity, shareInfoBean, cells, null)

        } else if (map["type"] == "url") {

            // url type: the cells are built the same way, but the extra local cell is copy-link
            // instead of save. The dialog comes from showShareThreePartDialog, which shows a toast
            // on completion and on error.
            val abilities = map["abilities"] as ArrayList<*>

            val title = map["title"] as String? ?: ""
            val image = map["image"] as String? ?: ""
            val description = map["description"] as String? ?: ""
            val url = map["url"] as String? ?: ""

            shareInfoBean.shareTitle = title
            shareInfoBean.shareContent = description
            shareInfoBean.shareUrl = url
            shareInfoBean.shareIconUrl = image

            val cells = ArrayList<Any>()
            val shareSDKCells = ShareSDK.getPlatformList()
            cells.clear()
            for (index in abilities.indices) {
                when {
                    (abilities[index] as String) == "qq" || (abilities[index] as String) == "QQ" -> {
                        cells.add(shareSDKCells[3])
                    }
                    (abilities[index] as String) == "wechat" -> {
                        cells.add(shareSDKCells[1])
                    }
                    (abilities[index] as String) == "qzone" -> {
                        cells.add(shareSDKCells[4])
                    }

                    (abilities[index] as String) == "moment" -> {
                        cells.add(shareSDKCells[0])
                    }

                    (abilities[index] as String) == "copy" -> {
                        val label = CustomerLogo()
                        label.label = activity.getString(R.string.va_dialog_share_copy_link)
                        label.logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_share_link)
                        cells.add(label)
                    }

                }
            }

            showShareThreePartDialog(activity, cells, shareInfoBean)

        } else if (map["type"] == "text") {

            // text type shares plain text to the single target named by ability. An empty or
            // unknown ability does nothing.
            val ability = map["ability"] as String? ?: ""
            val text = map["text"] as String? ?: ""
            if (!TextUtils.isEmpty(ability)) {
                if (ability == "wechat") {
                    val shareSDKCells = ShareSDK.getPlatformList()
                    val wechatPlatform = shareSDKCells[1]
                    // When the client is missing, a toast shows and the share is skipped.
                    if (!wechatPlatform.isClientValid) {
                        "请先下载微信".showCenterToast()
                    } else {
                        ShareUtils.shareTextToPlatform(shareSDKCells[1], text, null)
                    }
                } else if (ability == "qq") {
                    // This path only shows a toast when the QQ client is missing and then carries
                    // on. It copies the text to the clipboard and starts QQ's launch intent, and
                    // any exception from that start is swallowed.
                    val qqPlatform = ShareSDK.getPlatform(QQ.NAME)
                    if (!qqPlatform.isClientValid) {
                        "请先下载QQ".showErrorToast()
                    }
                    try {
                        ClipBoardUtils.copy(text)
                        val qq = activity.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                        activity.startActivity(qq)
                    } catch (e: Exception) {

                    }
                }
            }
        }

    }

    // Decodes the base64 image using its imageType and saves it to the gallery under IMG_ plus the
    // current milliseconds. It replies through the callback with a JSON object whose single key,
    // success, holds the save result.
    webview.registerHandler("saveImageToAlbum") { data, function ->
        Log.e("saveImageToAlbum", data)
        val modelMap = GsonUtils.fromJson<Map<String, Any?>>(data, saveImageMapType().type)
        val base64Str = (modelMap["image"] ?: "") as String
        val bitmap = BitmapUtil.base64ToBitmap(base64Str, (modelMap["imageType"] ?: "") as String)

        val saveState = BitmapUtil.saveBmp2Gallery1(activity, bitmap, "IMG_" + System.currentTimeMillis())
        val resultMap: LinkedHashMap<String, Any> = linkedMapOf(
                "success" to saveState)
        val json = GsonUtils.toJson(resultMap)
        Log.e("saveImageToAlbum", json)

        function.onCallBack(json)
    }

    // Parses a LinkBean and leaves routing to InsideLinkUtils.parseIntent.
    webview.registerHandler("distribution") { data, _ ->
        Log.e("distribution", data)
        val deepLinkBean = GsonUtils.fromJson<LinkBean>(data, distributionLinkType().type)
        InsideLinkUtils.parseIntent(activity, deepLinkBean)
    }

    // Requires a login. The chat opens only when the parsed bean has both a non-empty user id and
    // a non-empty user name; otherwise nothing happens.
    webview.registerHandler("navigateToPrivateChat") { data, _ ->
        Log.e("startChat", data)
        if (!isLogin()) {
            login(activity, null)
        } else {
            if (data != null) {
                val mApplyBriefBean = GsonUtils.fromJson(data, ApplyBriefBean::class.java);
                if (mApplyBriefBean != null) {
                    if (mApplyBriefBean.getUserId() != null && mApplyBriefBean.getUserId().isNotEmpty()
                            && mApplyBriefBean.getUserName() != null && mApplyBriefBean.getUserName().isNotEmpty()) {
                        startChat(activity, mApplyBriefBean.getUserId(), mApplyBriefBean.getUserName())
                    }
                }
            }
        }
    }
    // Requires a login. After profile editing returns, with any result, the page's bindSuccess is
    // called with no data.
    webview.registerHandler("goToEditInformation") { data, _ ->
        if (!isLogin()) {
            login(activity, null)
        } else {
            AvoidOnResult(activity).startForResult(ProfileActivity::class.java, AvoidOnResult.Callback { _, _ ->
                webview.callHandler("bindSuccess", null, null)
            })

        }
    }
    // tournamentId goes straight into the room URL, e.g. 42 gives <tournament
    // base>competition/match/room/42. When it is absent, error() throws IllegalStateException
    // before any screen starts.
    webview.registerHandler("goToMatchRoom") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, matchRoomMapType().type)
        DynamicHeaderWebViewActivity.startActivity(activity, "${H5URLUtils.getH5TournamentWebUrl()}competition/match/room/${map["tournamentId"] as String?
                ?: error("")}", 2)
    }

    // competition_type 1 opens the league detail. Any other value, including a missing one, opens
    // the tournament detail with the same ids.
    webview.registerHandler("goToMatch") { data, _ ->
        val params = GsonUtils.fromJson<ParamsBean>(data, goToMatchParamsType().type)
        if ("1" == params.competition_type) {
            MatchLeagueDetailActivity.startActivity(activity, params.game_id, params.competition_id)
        } else {
            TournamentDetailActivity.startActivity(activity, params.game_id, params.competition_id)
        }
    }

    // Opens the community post given by region_id and posts_id.
    webview.registerHandler("goToNewsDetail") { data, _ ->
        Log.e("goToNewsDetail", data)
        val params = GsonUtils.fromJson<ParamsBean>(data, newsDetailParamsType().type)
        CommunityPostDetailActivity.startActivity(activity, params.region_id, params.posts_id)
    }

    // The raw payload is passed as the item id. The result stream keeps only RESULT_OK on the main
    // thread, and its subscriber does nothing with it.
    webview.registerHandler("createTeam") { data, _ ->
        val intent = Intent(activity, TeamQuickCreateActivity::class.java)
        val bundle = Bundle()
        bundle.putString("arg_param_item_id", data)
        intent.putExtras(bundle)
        AvoidOnResult(activity).startForResult(intent).filter {
            it.resultCode == Activity.RESULT_OK
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
        }
    }

    // Opens the point task screen for logged-in users and the login screen for everyone else.
    webview.registerHandler("goToPointTask") { data, _ ->
        if (isLogin()) {
            PointTaskActivity.startActivity(activity, true)
        } else {
            login(activity, null)
        }
    }

    webview.registerHandler("setCookie", SetCookieHandler)

    // Unlike navigateToPrivateChat, this has no login or empty-id checks. When brief data is
    // attached, it sends two messages to userId before opening the chat: first a fixed greeting
    // text element, then a custom element carrying the bean as JSON bytes.
    webview.registerHandler("startChat") { data, _ ->
        Log.e("startChat", data)
        val mApplyBriefBean = GsonUtils.fromJson(data, ApplyBriefBean::class.java)
        val userId = mApplyBriefBean.getUserId()
        val userName = mApplyBriefBean.getUserName()
        if (mApplyBriefBean.getBriefData() != null) {


            val msgSend = TIMMessage()
            // The type is set before serialization, so the custom message carries
            // recruit_brief_with_operation.
            mApplyBriefBean.setType("recruit_brief_with_operation")

            val elem = TIMTextElem()
            elem.text = "HI～我对你们战队非常感兴趣，想申请加入。这是我的简历"
            msgSend.addElement(elem)

            // The greeting is sent with no callback, so its outcome gates nothing.
            C2CChatManagerKit.sendCustomMessage(msgSend, userId, null)

            val customMsg = TIMMessage()

            // 组装自定义消息体
            val customElem = TIMCustomElem()
            val applyBrief = GsonUtils.toJson(mApplyBriefBean, false).toByteArray()
            customElem.data = applyBrief
            customMsg.addElement(customElem)

            // The chat screen opens only once the custom message send completes, whether it
            // succeeded or failed.
            C2CChatManagerKit.sendCustomMessage(customMsg, userId, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    startChat(activity, userId, userName)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    startChat(activity, userId, userName)
                }
            })


        } else {
            startChat(activity, userId, userName)
        }
    }

    webview.registerHandler("goToCrMatchVideo") { data, _ ->
        Log.e("goToCrMatchVideo", data)
        val params = GsonUtils.fromJson<CRCardsArrayBean>(data, CRCardsArrayBean::class.java)
        // The cast to ArrayList<String> checks only the list class, not its elements, and a null
        // cards list makes it throw.
        val arrayList = params.cards as ArrayList<String>
        MatchCRVideoActivity.startActivity(activity, arrayList)

    }
    // Opens the team's group chat: the id becomes WARBAND- plus the team id (15 gives WARBAND-15),
    // and the chat is named after the team.
    webview.registerHandler("gotoSetTeamGameType") { data, _ ->
        Log.e("gotoSetTeamGameType", data)
        val params = GsonUtils.fromJson<TeamWarBandBean>(data, TeamWarBandBean::class.java)
        val chatInfo = ChatInfo()
        chatInfo.type = TIMConversationType.Group
        chatInfo.id = "WARBAND-" + params.getId()
        chatInfo.chatName = params.getName()
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.putExtra("arg_param_item_id", "99")
        intent.putExtra("arg_param_item_id2", 2)
        activity.startActivity(intent)
    }

    // Hands off to PermissionUtils.openPush; the payload is unused.
    webview.registerHandler("goToNoticeSettings") { data, _ ->
        PermissionUtils.openPush(activity)
    }

    // Replies at once with {"isAllowed":true} or {"isAllowed":false}, taken from the current
    // notification setting.
    webview.registerHandler("isAllowedToBeNoticed") { data, function ->
        if (PermissionUtils.isNotificationEnabled(activity)) {
            function.onCallBack(GsonUtils.toJson(mapOf("isAllowed" to true)))
        } else {
            function.onCallBack(GsonUtils.toJson(mapOf("isAllowed" to false)))
        }
    }

    // theme light gives a 1e1e1e bar with light icons. Every other value, including a missing one,
    // gives a white bar with dark icons, and keyboardEnable is turned on either way.
    webview.registerHandler("changeStatusBar") { data, _ ->

        val map = GsonUtils.fromJson<Map<String, Any?>>(data, changeStatusMapType().type)
        if ((map["theme"] as String?) == "light") {
            ImmersionBar.with(activity)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarColorInt(activity.resources.getColor(R.color.color_1e1e1e)).init()
        } else {
            ImmersionBar.with(activity)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColorInt(activity.resources.getColor(R.color.white)).init()
        }

    }

    // Shares straight to WeChat. A missing description falls back to the title, but an empty
    // description is kept as it is.
    webview.registerHandler("shareToWechat") { data, _ ->
        Log.e("shareToWechat", data)
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, shareWechatMapType().type)

        val title = map["title"] as String? ?: ""
        val image = map["image"] as String? ?: ""
        val description = map["description"] as String?
        val url = map["url"] as String? ?: ""

        var shareInfoBean = ShareInfoBean()
        shareInfoBean.shareTitle = title
        shareInfoBean.shareContent = description ?: title
        shareInfoBean.shareUrl = url
        shareInfoBean.shareIconUrl = image

        ShareUtils.showShareWeChat(shareInfoBean, object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String?, Any?>?) {
                val text = activity.resources.getString(R.string.ssdk_oks_share_completed)
                text.showSuccessToast()
            }

            override fun onCancel(p0: Platform?, p1: Int) {
            }

            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
            }
        })
    }

    webview.registerHandler("goToWechat", GoToWechatHandler)
    webview.registerHandler("goToWelfareIndex") { data, _ ->
        activity.finish()
    }

    // Copies message and the two counters into a LinkBean's params and opens the withdrawal share
    // dialog. That dialog later replies through this handler's callback.
    webview.registerHandler("withdrawToWechat") { data, function ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, withdrawMapType().type)
        val message = map["message"] as String? ?: ""
        val completed_times = map["completed_times"] as String? ?: ""
        val total_times = map["total_times"] as String? ?: ""

        val shareInfoBean = LinkBean()
        val paramsBeanData = ParamsBean()

        paramsBeanData.message = message
        paramsBeanData.completed_times = completed_times
        paramsBeanData.total_times = total_times

        shareInfoBean.params = paramsBeanData
        showShareDialog(shareInfoBean, activity, function)

    }
    // Links starting with mqq are not opened themselves; QQ's launcher intent starts instead.
    // Other links go to ACTION_VIEW. A missing url, a missing launcher or no matching activity
    // ends in the catch with a not-installed toast.
    webview.registerHandler("openURLWithNoArgs") { data, _ ->
        Log.e("openURLWithNoArgs", "data = $data")
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, openUrlMapType().type)
        try {
            val link = map["url"] as String?
            if (link?.startsWith("mqq") == true) {
                val qq = activity.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                activity.startActivity(qq)
            } else {
                val content_url = Uri.parse(link)
                val intent = Intent("android.intent.action.VIEW", content_url)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "未安装该应用".showErrorToast()
        }
    }
    // Loads the IM blacklist to decide which toggle the report sheet offers. isBlackList becomes
    // true when any entry's identifier equals user_id.
    webview.registerHandler("reportUser") { data, function ->
        Log.e("webviewBridge", "reportUser $data")
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, reportUserMapType().type)
        val user_id = map["user_id"] as String? ?: ""
        var isBlackList = false
        TIMFriendshipManager.getInstance().getBlackList(object : TIMValueCallBack<MutableList<TIMFriend>> {
            // When the blacklist fails to load, the sheet still opens and offers to block.
            override fun onError(code: Int, desc: String) {
                showReportDialog(activity, user_id, isBlackList)
            }

            override fun onSuccess(t: MutableList<TIMFriend>?) {
                if (t == null || t.isEmpty()) {
                } else {
                    t.forEach {
                        if (TextUtils.equals(it.identifier, user_id)) {
                            isBlackList = true
                            // return@forEach ends only this element's lambda, so the scan
                            // continues; once set, the flag stays true.
                            return@forEach
                        }
                    }
                }
                showReportDialog(activity, user_id, isBlackList)
            }
        })
    }

    // A payload without messages shows no dialog.
    webview.registerHandler("gameBattleInstructionsAlert") { data, function ->
        val descriptionBean = GsonUtils.fromJson<MatchDescriptionBean>(data, MatchDescriptionBean::class.java)
        val list: MutableList<MatchDescriptionBean.DescriptionBean>? = descriptionBean.messages
        list?.let {
            showMatchDescriptionDialog(activity, it.toMutableList())
        }
    }

    // Needs room_id; the chat group id is MATE-SQUARE-IM- plus it, e.g. 88 gives
    // MATE-SQUARE-IM-88. from defaults to join, and the value create also closes the current
    // screen after the room opens.
    webview.registerHandler("toMateSquareSingleRoom") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, squareRoomMapType().type)
        if (map["room_id"] != null) {
            val groupId = "MATE-SQUARE-IM-${map["room_id"] as String?}"
            val from = (map["from"] as String?) ?: "join"
            startMateSquareRoom(activity, groupId, from)
            if (from == "create") {
                activity.finish()
            }
        }
    }

    // game_id 6, 14 or 16 selects the room detail class, and competition_id goes in as the item
    // id. Any other game id returns without starting anything.
    webview.registerHandler("toMatchLeagueRoom") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, leagueRoomMapType().type)
        val intent = Intent()
        val bundle = Bundle()
        val gameId = map["game_id"] as String?
        val competitionId = map["competition_id"] as String?
        when (gameId) {
            "6" -> {
                intent.setClass(activity, MatchCrRoomDetailActivity::class.java)
                bundle.putString("arg_param_item_id", competitionId)
                intent.putExtras(bundle)
            }
            "14" -> {
                intent.setClass(activity, MatchBSRoomDetailActivity::class.java)
                bundle.putString("arg_param_item_id", competitionId)
                intent.putExtras(bundle)
            }
            "16" -> {
                intent.setClass(activity, MatchPaoPaoRoomDetailActivity::class.java)
                bundle.putString("arg_param_item_id", competitionId)
                intent.putExtras(bundle)
            }
            else -> return@registerHandler
        }
        activity.startActivity(intent)
    }


    // Missing ids become empty strings, and the competition id is passed before the game id.
    webview.registerHandler("toMatchRankList") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, rankListMapType().type)
        val gameId = map["game_id"] as String? ?: ""
        val competitionId = map["competition_id"] as String? ?: ""
        MatchLeagueRankListActivity.startActivity(activity, competitionId, gameId)
    }

    // Opens the personal page with user_id, or with an empty string when it is missing.
    webview.registerHandler("profile") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, profileMapType().type)
        val userId = map["user_id"] as String? ?: ""
        PersonalActivity.startActivity(activity, userId)
    }


    // Builds a team invite share. game_id 6 switches the team noun used in the title and the
    // content, and the URL is the tournament base plus competition/invite/team/ plus team_id.
    webview.registerHandler("shareInviteTeam") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, shareInviteMapType().type)
        val teamId = map["team_id"] as String? ?: ""
        val teamName = map["team_name"] as String? ?: ""
        val gameId = map["game_id"] as String? ?: ""

        val data = ShareInfoBean()
        val teamKind = if (gameId == "6") "部落" else "战队"
        data.shareTitle = "加入${teamKind}邀请函"
        data.shareContent = "【$teamName】邀请你加入${teamKind}，快来一起打比赛！"
        data.shareUrl = H5URLUtils.getH5TournamentWebUrl() + "competition/invite/team/$teamId"
        ShareUtils.showShareInviteDialog(activity, data, teamId, teamName, gameId, null)
    }

    // The payload handling and the share are the same as in the registration just above.
    webview.registerHandler("shareInviteTeam") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, shareInviteMapType().type)
        val teamId = map["team_id"] as String? ?: ""
        val teamName = map["team_name"] as String? ?: ""
        val gameId = map["game_id"] as String? ?: ""

        val data = ShareInfoBean()
        val teamKind = if (gameId == "6") "部落" else "战队"
        data.shareTitle = "加入${teamKind}邀请函"
        data.shareContent = "【$teamName】邀请你加入${teamKind}，快来一起打比赛！"
        data.shareUrl = H5URLUtils.getH5TournamentWebUrl() + "competition/invite/team/$teamId"
        ShareUtils.showShareInviteDialog(activity, data, teamId, teamName, gameId, null)
    }


    // Photo picking is handed to a PhotoSelectBridgeHandler bound to this activity.
    webview.registerHandler("getUserPickedPhoto", PhotoSelectBridgeHandler(activity))

    // Types 1, 2 and 3 open the system, reply or like list when category_id is non-empty. An empty
    // or missing category, or any other type, falls back to the message tab of the main screen.
    webview.registerHandler("navigateToMessageCenter") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, messageCenterMapType().type)
        when (map["type"] as String?) {
            "1" -> { //系统消息
                (map["category_id"] as String?)?.takeIf { it.isNotEmpty() }?.let {
                    MessageSystemActivity.startActivity(activity, it, "系统消息")
                } ?: goToMessageCenter(activity)
            }
            "2" -> { //回复和评论
                (map["category_id"] as String?)?.takeIf { it.isNotEmpty() }?.let {
                    MessageReplyMeActivity.startActivity(activity, it)
                } ?: goToMessageCenter(activity)
            }
            "3" -> { //点赞消息
                (map["category_id"] as String?)?.takeIf { it.isNotEmpty() }?.let {
                    MessageZanMeActivity.startActivity(activity, it)
                } ?: goToMessageCenter(activity)
            }
            else -> goToMessageCenter(activity)
        }
    }

    // Opens the personal page only for a non-empty user_id.
    webview.registerHandler("profile") { data, _ ->
        val map = GsonUtils.fromJson<Map<String, Any?>>(data, profileUserMapType().type)
        val userId = map["user_id"] as String?
        if (!userId.isNullOrEmpty()) {
            PersonalActivity.startActivity(activity, userId)
        }
    }
}

// Opens the main screen (if needed) and switches to the message tab
private fun goToMessageCenter(activity: AbsActivity) {
    // The tab switch is posted on RxBus as CheckCurrentTab(2) whether or not MainActivity had to
    // be started first.
    if (activity !is MainActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
    RxBus.getDefault().post(CheckCurrentTab(2))
}

/**
 * Opens a one-to-one chat. The ChatInfo has type C2C, the user id as the conversation id and the
 * user name as the title, and travels as the chatInfo extra.
 */
fun startChat(activity: Activity, userId: String, userName: String) {
    val chatInfo = ChatInfo()
    chatInfo.type = TIMConversationType.C2C
    chatInfo.id = userId
    chatInfo.chatName = userName
    val intent = Intent(activity, ChatActivity::class.java)
    intent.putExtra("chatInfo", chatInfo)
    activity.startActivity(intent)
}

/**
 * Opens a group chat in ChatSquareActivity with a fixed room title, and from travels as
 * arg_param_type.
 */
private fun startMateSquareRoom(activity: Activity, groupId: String, from: String) {
    val chatInfo = ChatInfo()
    chatInfo.type = TIMConversationType.Group
    chatInfo.id = groupId
    chatInfo.chatName = "我的开黑房间"
    val intent = Intent(activity, ChatSquareActivity::class.java)
    intent.putExtra("chatInfo", chatInfo)
    intent.putExtra("arg_param_type", from)
    activity.startActivity(intent)
}

/**
 * Appends key, as given, to the end of the already URL-encoded group link and tries to start it.
 * When no app handles the link, the exception becomes a toast and the function returns false;
 * otherwise it returns true.
 */
private fun joinQQGroup(key: String, activity: Activity): Boolean {
    val intent = Intent()
    intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
    return try {
        activity.startActivity(intent)
        true
    } catch (e: Exception) {
        // 未安装手Q或安装的版本不支持
        e.printStackTrace()
        "请先下载该应用".showErrorToast()
        false
    }
}

/**
 * Shows a two-item action sheet for userId: a block toggle whose label and red colour depend on
 * isBlackList, and a report item. Both items check the login when tapped and open login otherwise.
 * A null activity shows nothing.
 */
fun showReportDialog(activity: Activity?, userId: String, isBlackList: Boolean) {
    activity ?: return
    ActionSheetDialog(activity).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(if (isBlackList) "解除私聊屏蔽" else "屏蔽私聊消息", if (isBlackList) ActionSheetDialog.SheetItemColor.Red else null) { _ ->
                if (isLogin()) {
                    val identifierList: ArrayList<String> = ArrayList()
                    identifierList.add(userId)
                    // The toggle acts on the state passed in, not on a fresh lookup. true removes
                    // userId from the IM blacklist and false adds it, each outcome with its own
                    // toast.
                    if (isBlackList) {
                        TIMFriendshipManager.getInstance().deleteBlackList(identifierList, object : TIMValueCallBack<MutableList<TIMFriendResult>> {
                            override fun onSuccess(mutableList: MutableList<TIMFriendResult>?) {
                                "解除私聊屏蔽成功".showSuccessToast()
                            }

                            override fun onError(i: Int, s: String) {
                                "解除私聊屏蔽失败".showErrorToast()
                            }
                        })
                    } else {
                        TIMFriendshipManager.getInstance().addBlackList(identifierList, object : TIMValueCallBack<MutableList<TIMFriendResult>> {
                            override fun onSuccess(mutableList: MutableList<TIMFriendResult>?) {
                                "屏蔽私聊成功".showSuccessToast()
                            }

                            override fun onError(i: Int, s: String) {
                                "屏蔽私聊失败".showErrorToast()
                            }
                        })
                    }
                } else {
                    login(activity, null)
                }
            }
            .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red) { _ ->
                if (isLogin()) {
                    // The report uses the stored access token. A response with isSucceed false
                    // shows the already-reported toast instead of the success toast.
                    val token = SPFactory.getFixSp().getString("user_access_token", "") ?: ""
                    CommunityModel.reportUser(token, userId).subscribeWith(object : ApiCommonResponse<Any>() {
                        override fun onSuccess(t: Any?, isSucceed: Boolean, code: Int, msg: String?) {
                            if (isSucceed) {
                                "您已成功举报本条内容".showSuccessToast()
                            } else {
                                "您已举报本条内容".showErrorToast()
                            }
                        }
                    })
                } else {
                    login(activity, null)
                }
            }
            .show()
}

/**
 * Module-wide flag that is changed only through setToastShow and read through isToastShow.
 */
internal var isShowToast: Boolean = false

fun setToastShow(isShow: Boolean) {
    isShowToast = isShow
}

fun isToastShow(): Boolean = isShowToast

/**
 * Returns the cash amount stored by the last successful upShareFinish call, or an empty string.
 */
fun getToastGain(): String = gainCash

/**
 * Shows the withdrawal share dialog with a copied-command hint and a button that counts completed
 * shares: completed 1 and total 3 label it (1/3), and without params both counts read null. The
 * button first reports the share through upShareFinish, which on success stores gain_cash and
 * replies to the page with an empty string. Then, if the WeChat client is present, it closes the
 * dialog and shares params.message as text.
 */
@SuppressLint("SetTextI18n")
private fun showShareDialog(data: LinkBean?, activity: Activity, function: CallBackFunction) {
    val tixianDialog = VDialog.Builder(activity).inflateLayoutViewId(R.layout.dialog_show_share_tixian)
            .title("分享活动")
            .subTitle("分享到3个群聊，即可提现1元")
            .build()
    tixianDialog.show()

    val koulingStr = tixianDialog.findViewById<TextView>(R.id.koulingStr)
    koulingStr.text = "#口令已复制#\n提醒好友复制，打开示例应用领红包"
    val btnConfirm: TextView = tixianDialog.findViewById(R.id.btnConfirm)
    btnConfirm.text = "分享到微信(${data?.params?.completed_times}/${data?.params?.total_times})"

    tixianDialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
        val access_token: String = SPFactory.getFixSp().getString("user_access_token", "") ?: ""
        WelfareModel.upShareFinish(access_token).subscribeWith(object : ApiResponse<DataEntity<UpShareFinishBean>>() {
            override fun onSuccess(t: DataEntity<UpShareFinishBean>?) {
                gainCash = t?.data?.gain_cash ?: ""
                function.onCallBack("")
            }

            override fun onFail(throwable: ApiException) {
            }
        })
        // The client check runs after the upShareFinish request has already been sent. When the
        // client is missing, only a toast shows and the dialog stays open.
        val shareSDKCells = ShareSDK.getPlatformList()
        val wechatPlatform = shareSDKCells[1]
        if (!wechatPlatform.isClientValid) {
            "请先下载微信".showCenterToast()
        } else {
            tixianDialog?.dismiss()
            // The !! throws when params or message is null, so the page must always send message.
            ShareUtils.shareTextToPlatform(shareSDKCells[1], data?.params?.message!!, object : PlatformActionListener {
                override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String?, Any?>?) {

                }

                override fun onCancel(p0: Platform?, p1: Int) {
                }

                override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                }
            })
        }
    }

    // The close icon only dismisses the dialog, with no server call and no callback.
    tixianDialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
        tixianDialog.dismiss()
    }
}

/**
 * Shows the custom share dialog with the cells built by the caller. Completion and error each show
 * a toast; cancel is silent.
 */
private fun showShareThreePartDialog(activity: Activity, abilities: ArrayList<Any>, data: ShareInfoBean) {
    ShareUtils.showShareCustomDialog(activity, data, abilities, object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String?, Any?>?) {

            activity.getString(R.string.ssdk_oks_share_completed).showSuccessToast()
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            (activity.getString(R.string.ssdk_oks_share_failed) + "，请重试").showErrorToast()
        }

        override fun onCancel(platform: Platform?, i: Int) {
        }
    })
}


fun showMatchDescriptionDialog(activity: Activity, list: MutableList<MatchDescriptionBean.DescriptionBean>) {
    val dialogView = LayoutInflater.from(activity).inflate(R.layout.match_description_dialog, null)

    // The dialog width is 80% of the screen width, truncated: 1080 px gives 864.
    val width = (ScreenUtil.instance(activity).screenWidth * 0.8).toInt()
    var dialog = VPUnityDialog.Builder(activity)
            .customView(dialogView)
            .width(width)
            .hasLayout(true)
            .build()
    dialog.show()
    // The list is attached after show(), using a vertical layout and the given items in their
    // order.
    val listView: RecyclerView = dialogView.findViewById(R.id.rv_description)
    listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    val adapter = MatchDescriptionListAdapter()
    adapter.setNewData(list)
    listView.adapter = adapter

    // The cancel button only dismisses the dialog.
    dialogView.findViewById<TextView>(R.id.btn_cancle).setOnClickListener {
        dialog.dismiss()
    }
}
