/*
 * Holds a sign-up result: access and refresh tokens, a password_token, whether the phone number
 * already has an account, and profile fields with legality flags.
 */
package com.ralrivo.zl.base.model

/**
 * Every field has a default, so an instance can be built with no arguments: strings start null,
 * both legality flags start true and is_new_user starts false.
 */
data class SignUPBean (
        /**
         * 注册后的access_token, 无账号信息时不返回
         */
        var access_token:String?=null,
        /**
         * 注册后的refresh_token，无账号信息时不返回
         */
        var refresh_token:String?=null
        ,
        var password_token:String?=null
        ,

        /**
         * 0:手机号无账号信息
         * 1:手机号有账号信息
         */
        var is_register:String?=null
        ,
        /**
         * access_token返回时，该参数为true
         */
        var is_nickname_legal:Boolean=true,
        /**
         *access_token返回时，该参数为true
         */
        var is_avatar_legal:Boolean=true
        ,
        /**
         * 是否是新用户邀请领取优惠券
         */
        var is_new_user:Boolean=false,
        /**
         * access_token返回时有值，该参数不为空
         */
        var nickname:String?=null
        ,
        /**
         * access_token返回时有值，该参数不为空
         */
        var avatar:String?=null

)
