/*
 * Holds a social-login result with SignUPBean's fields, except that password_token is replaced by
 * new_user_token.
 */
package com.ralrivo.zl.base.model

/**
 * Every field has a default, so a no-argument instance has null strings, both legality flags true
 * and is_new_user false.
 */
data class SocialAuthEntity (
    /**
     * 注册后的access_token, 无账号信息时不返回
     */
    var access_token:String?=null,
    /**
     * 注册后的refresh_token，无账号信息时不返回
     */
    var refresh_token:String?=null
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
    var new_user_token:String?=null,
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
