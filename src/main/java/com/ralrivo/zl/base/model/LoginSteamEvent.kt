package com.ralrivo.zl.base.model

/**
 * steam登陆/登出
 */
class LoginSteamEvent
