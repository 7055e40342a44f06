package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.framwork.base.ui.AbsActivity

/**
 * The handlers initBridges registers by factory: each hands out the bridge handler written for that
 * call (logout and kickOutLogin both end the session through a ReLoginEvent, which MainActivity
 * handles).
 */
fun logoutHandler(): BridgeHandler = ReLoginHandler

fun kickOutLoginHandler(): BridgeHandler = ReLoginDefaultHandler

fun addQQFriendHandler(): BridgeHandler = CopyQqHandler

fun setCookieHandler(): BridgeHandler = SetCookieHandler

fun goToWechatHandler(): BridgeHandler = GoToWechatHandler

fun userPickedPhotoHandler(activity: AbsActivity): BridgeHandler = PhotoSelectBridgeHandler(activity)
