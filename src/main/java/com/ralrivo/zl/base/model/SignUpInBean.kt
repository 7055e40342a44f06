/*
 * Pairs a required non-null account with a nullable password and code.
 */
package com.ralrivo.zl.base.model

    data class SignUpInBean(
        var account:String,
        /**
     * 密码
     */
    var password:String?=null,
        /**
         * 验证码
         */
        var code:String?=null

)
