package com.ralrivo.zl.framwork.http.v2

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.security.MessageDigest
import java.util.TreeMap

/**
 * Request signing of the v2 API (OkHttpProvider.addVHeader): the parameters of a request,
 * sorted by name, are signed together with its path and time and sent as Accept-ApiSign.
 */
object VP2Constant {

    /**
     * The query parameters of url, sorted by name; a name given twice keeps its last value, and
     * an unparsable url gives an empty map.
     */
    @JvmStatic
    fun getParamsMap(url: String): TreeMap<String, Any> {
        val params = TreeMap<String, Any>()
        val httpUrl = url.toHttpUrlOrNull() ?: return params
        for (i in 0 until httpUrl.querySize) {
            params[httpUrl.queryParameterName(i)] = httpUrl.queryParameterValue(i) ?: ""
        }
        return params
    }

    /**
     * MD5 (lower-case hex) of "path?k1=v1&k2=v2...&timestamp" with the parameters in name order,
     * so any change to a parameter, the path or the time gives another signature.
     */
    @JvmStatic
    fun signature(params: TreeMap<String, Any>?, path: String, timestamp: Long): String {
        val text = StringBuilder(path).append('?')
        params?.forEach { (key, value) -> text.append(key).append('=').append(value).append('&') }
        text.append(timestamp)
        val digest = MessageDigest.getInstance("MD5").digest(text.toString().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
