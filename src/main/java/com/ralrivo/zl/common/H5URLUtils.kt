package com.ralrivo.zl.common

import android.text.TextUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 * Base URL of the H5 (web) pages, picked like the API base URLs by the stored "base_url"
 * setting (default "debug"); it always ends with "/".
 */
object H5URLUtils {

    /** The same URL as [getH5TournamentWebUrl], read as a property. */
    val h5TournamentWebUrl: String
        @JvmName("h5TournamentWebUrl") get() = getH5TournamentWebUrl()

    @JvmStatic
    fun getH5TournamentWebUrl(): String {
        return when (SPFactory.fixSp.getString("base_url", "debug")) {
            "debug" -> "http://h5.dev.portal.example/"
            "testnew" -> "https://h5-test.portal.example/"
            "vptest" -> "http://h5.test.portal.example/"
            "gray" -> "http://h5-gray.portal.example/"
            else -> "https://h5.portal.example/"
        }
    }

    /**
     * The OSS image url asking for a WebP rendition; "" for an empty url, unchanged when it
     * already carries OSS processing options.
     */
    @JvmStatic
    fun getCompressWebpUrl(url: String?): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        if (url!!.contains("x-oss-process=")) {
            return url
        }
        return url + (if (url.contains("?")) "&" else "?") + "x-oss-process=image/format,webp"
    }
}
