package com.ralrivo.zl.framwork.http.model

/**
 * desc: token 对. Sent to user-center/auth/refresh and returned by it with the new pair.
 */
class RefreshToken {
    var access_token: String = ""
    var refresh_token: String = ""
}
