/*
 * Wraps network and parsing failures in one exception type that carries a numeric code, a display
 * message and an optional ErrorModel. handleException(Throwable) sorts thrown exceptions into the
 * fixed codes in ERROR. handleException(code, message, errorModel) keeps a code and message
 * supplied by the server.
 */
package com.ralrivo.zl.framwork.http

import android.net.ParseException

import com.google.gson.JsonParseException
import com.ralrivo.zl.framwork.http.model.ErrorModel

import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * 描述 网络异常情况处理类
 */
class ApiException(throwable: Throwable, code: Int, msg: String, errorModel: ErrorModel?) : Exception(msg, throwable) {

    /**
     * This is either an ERROR constant or, through the second factory, a status code taken from
     * the response.
     */
    val code: Int
    val msg: String
    val errorModel: ErrorModel?

    init {
        this.code = code
        this.msg = msg
        this.errorModel = errorModel
    }

    /**
     * Fixed codes assigned by handleException(Throwable).
     */
    object ERROR {
        /**
         * 未知错误
         */

        val UNKNOWN = 1000
        /**
         * 解析错误
         */
        val PARSE_ERROR = 1001

        /**
         * 网络错误
         */
        val NETWORD_ERROR = 1002

        /**
         * 类型转换错误
         */
        val CAST_ERROR = 1003

        /**
         * 证书出错
         */
        val SSL_ERROR = 1005

        /**
         * 连接超时
         */
        val TIMEOUT_ERROR = 1006
    }

    companion object {
        /**
         * Branches are matched by runtime type, in order. A SocketTimeoutException yields code
         * 1006 and message 连接超时. A retrofit HttpException yields 1000, so its HTTP status code is
         * not kept.
         */
        fun handleException(e: Throwable): ApiException = when (e) {
            is HttpException -> ApiException(e, ERROR.UNKNOWN, "Http错误", null)
            is JsonParseException -> ApiException(e, ERROR.PARSE_ERROR, "解析错误", null)
            is JSONException -> ApiException(e, ERROR.PARSE_ERROR, "解析错误", null)
            is ParseException -> ApiException(e, ERROR.PARSE_ERROR, "解析错误", null)
            is NotSerializableException -> ApiException(e, ERROR.PARSE_ERROR, "解析错误", null)
            is ConnectException -> ApiException(e, ERROR.NETWORD_ERROR, "连接失败", null)
            is SSLHandshakeException -> ApiException(e, ERROR.SSL_ERROR, "证书验证失败", null)
            is ConnectTimeoutException -> ApiException(e, ERROR.TIMEOUT_ERROR, "连接超时", null)
            is SocketTimeoutException -> ApiException(e, ERROR.TIMEOUT_ERROR, "连接超时", null)
            is ClassCastException -> ApiException(e, ERROR.CAST_ERROR, "类型转换错误", null)
            else -> ApiException(e, ERROR.UNKNOWN, "未知错误", null)
        }

        /**
         * The message is wrapped in a RuntimeException as the cause, so getMessage and the cause's
         * message match.
         */
        fun handleException(code: Int, message: String, errorModel: ErrorModel?): ApiException =
                ApiException(RuntimeException(message), code, message, errorModel);
    }
}
