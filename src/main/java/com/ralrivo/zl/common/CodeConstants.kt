package com.ralrivo.zl.common

/**
 * 状态码
 */
//账户和密码错误
val CODE_ERROR_ACCOUNT_PW = 1000303
/**
 * Like the rest of this file, this is a plain val, not a const val. It is read through a getter
 * and cannot be used inside annotations.
 */
val CODE_ACCOUNT_ERROR_MORE = 1000308
//验证码错误
val CODE_VCODE_ERROR = 1000305
//账户不存在
val CODE_NO_ACCOUNT = 1000104
//昵称错误
val CODE_ERROR_NIKENAME_ERROR = 1000501
