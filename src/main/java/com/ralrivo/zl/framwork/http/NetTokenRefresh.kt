package com.ralrivo.zl.framwork.http

import android.util.Log
import com.google.gson.JsonParser
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Refreshes an expired access token inside OkHttpProvider's interceptor. When a v2 request
 * fails with a token error, dealSync posts the stored pair to user-center/auth/refresh on the
 * same host, stores the new pair, and replays the request with the new token. Refreshes are
 * serialised: a request that was sent with an older token than the one already refreshed is just
 * replayed. After a refresh fails, no further refresh is tried until resetRefreshStatus (called
 * when the user logs in or the token is refreshed elsewhere).
 */
object NetTokenRefresh {
    private const val TAG = "NetTokenRefresh"
    private const val REFRESH_PATH = "/user-center/auth/refresh"
    private const val PK_ACCESS_TOKEN = "user_access_token"
    private const val PK_REFRESH_TOKEN = "user_refrsh_token"

    /** Headers OkHttpProvider.addVHeader adds; removed before a request is signed again. */
    private val SIGNED_HEADERS = listOf(
        "Authorization", "Accept-Language", "Accept-UserAgent", "Accept-ApiKey", "Accept-ApiSign",
        "Accept-ApiTime", "X-Client-Ip", "app-versions", "channel", "device-id", "device-type"
    )

    /** The access token of the last refresh made here; "" after logout. */
    @JvmStatic
    @Volatile
    var newToken: String = ""

    @Volatile
    private var refreshFailed = false

    /** Allows the next token error to try a refresh again. */
    @JvmStatic
    fun resetRefreshStatus() {
        refreshFailed = false
    }

    /**
     * Returns the replayed response, or null when no refresh could be made (no refresh token, a
     * refresh already failed, this is itself a retry, or the server refused): the caller then
     * returns the original error.
     */
    @JvmStatic
    @Synchronized
    fun dealSync(chain: Interceptor.Chain, request: Request, oldToken: String?, content: String?, isRetry: Boolean): Response? {
        if (isRetry) {
            return null
        }
        // Another request refreshed meanwhile: replay with that token.
        if (newToken.isNotEmpty() && request.header("Authorization") != "Bearer $newToken") {
            return chain.proceed(resign(request, content))
        }
        if (refreshFailed || oldToken.isNullOrEmpty()) {
            return null
        }
        val pair = RefreshToken().apply {
            access_token = SPFactory.fixSp.getString(PK_ACCESS_TOKEN, "") ?: ""
            refresh_token = oldToken
        }
        val json = GsonUtils.toJson(pair)
        val refreshRequest = OkHttpProvider.addVHeader(
            Request.Builder()
                .url(request.url.resolve(REFRESH_PATH)!!)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build(), json
        )
        val refreshed: RefreshToken? = try {
            chain.proceed(refreshRequest).use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    val data = JsonParser.parseString(body).asJsonObject.get("data")
                    if (data != null && data.isJsonObject) GsonUtils.fromJson(data.toString(), RefreshToken::class.java) else null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "token refresh failed", e)
            null
        }
        if (refreshed == null || refreshed.access_token.isEmpty()) {
            refreshFailed = true
            return null
        }
        SPFactory.fixSp.edit()
            .putString(PK_ACCESS_TOKEN, refreshed.access_token)
            .putString(PK_REFRESH_TOKEN, refreshed.refresh_token)
            .commit()
        newToken = refreshed.access_token
        return chain.proceed(resign(request, content))
    }

    /** The request without the signing headers, signed again with the stored token. */
    private fun resign(request: Request, content: String?): Request {
        val builder = request.newBuilder()
        SIGNED_HEADERS.forEach { builder.removeHeader(it) }
        return OkHttpProvider.addVHeader(builder.build(), content)
    }
}
