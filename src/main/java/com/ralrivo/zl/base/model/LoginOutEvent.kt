package com.ralrivo.zl.base.model

/**
 * 用户注销登录
 */
class LoginOutEvent
