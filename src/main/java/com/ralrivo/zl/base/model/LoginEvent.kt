package com.ralrivo.zl.base.model

/**
 * 用户登录登出
 */
class LoginEvent(var isLogin: Boolean)
