/*
 * Pairs an account string with new_user_token in one data class value.
 */
package com.ralrivo.zl.base.model

data class SocialBindMobileCode(var account:String,var new_user_token:String)
