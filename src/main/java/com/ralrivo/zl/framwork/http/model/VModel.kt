package com.ralrivo.zl.framwork.http.model

/**
 * desc: 接口返回的基础对象. status is the server's status code and message its text; a request
 * succeeded when status is 2xx and success is true (ApiObserver, ApiBodySubscriber).
 */
open class VModel {
    var status: Int = 0
    var message: String = ""
    var success: Boolean = false

    fun isSuccess(): Boolean = success
}
