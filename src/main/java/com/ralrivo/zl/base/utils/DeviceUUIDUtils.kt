package com.ralrivo.zl.base.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.ralrivo.zl.framwork.utils.Utils
import java.security.MessageDigest

/**
 * Device identifiers sent (hashed) with the device report.
 */
object DeviceUUIDUtils {

    /** Lower-case hex MD5 of the UTF-8 text; "" for null or empty text. */
    fun md5(text: String?): String {
        if (text.isNullOrEmpty()) {
            return ""
        }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
