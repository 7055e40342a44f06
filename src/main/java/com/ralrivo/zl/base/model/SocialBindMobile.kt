/*
 * Groups a mobile number, a code and new_user_token as one value.
 */
package com.ralrivo.zl.base.model

data class SocialBindMobile(var mobile: String, var code: String, var new_user_token: String)
