/*
 * Connectivity checks written as Context extensions. Each one reads the active network from
 * ConnectivityManager and treats a missing service or no active network as disconnected. The
 * NetworkUtils object wraps two of them for callers that pass the context explicitly.
 */
package com.ralrivo.zl.framwork.utils

import android.content.Context
import android.net.ConnectivityManager

fun Context.isConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

fun Context.isNotConnected(): Boolean = !isConnected()

fun Context.isWifiConnected(): Boolean {
    // True only for an active network that is connected and of Wi-Fi type.
    val info = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
}

fun Context.isMobileConnected(): Boolean {
    val info = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
}

// Type of the connected active network, or -1 when there is none
fun Context.checkNetwork(): Int {
    val info = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    return if (info != null && info.isConnected) info.type else -1
}

/**
 * The checks above for callers that pass the context (NetworkUtils.isConnected(context)).
 */
object NetworkUtils {
    /**
     * JvmStatic lets Java call this on the class without INSTANCE.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean = context.isConnected()

    @JvmStatic
    fun isNotConnected(context: Context): Boolean = context.isNotConnected()
}
