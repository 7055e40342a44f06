/*
 * Collects device and environment details and performs a few platform actions. Locale and Build
 * values are read directly, and the IMEI is read through TelephonyManager. Host names are resolved
 * on a pooled worker thread while the caller waits for the result. Third-party apps are opened
 * through a URL scheme, and a dialog is shown when that fails. Failed lookups print the stack
 * trace and return an empty string.
 */
package com.ralrivo.zl.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.ralrivo.zl.R
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.getDp2px
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

object SystemUtil {

    /**
     * 获取系统语言
     */
    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * 获取系统支持语言列表
     */
    fun getSystemLanguageList(): Array<Locale> {
        return Locale.getAvailableLocales()
    }

    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取系统型号
     *
     * @return 系统型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取手机IMEI(需要“android.permission.READ_PHONE_STATE”权限)
     *
     * @return 手机IMEI
     */
    @SuppressLint("MissingPermission")
    fun getIMEI(ctx: Context): String? {
        return try {
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Below Lollipop the deviceId property is read. On newer versions getImei is found by
            // reflection, so a missing method, a missing permission or a null result throws, and
            // the catch returns an empty string.
            val imei: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tm.deviceId
            } else {
                val method = tm.javaClass.getMethod("getImei")
                method.invoke(tm) as String
            }
            imei
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 检测手机是否存在嵌入式虚拟导航键
     *
     * @return true：有 false：没有
     */
    fun checkDeviceHasNavigationBar(activity: Activity?): Boolean {
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Reports a navigation bar only when the device has neither a permanent menu key nor a
        // hardware back key.
        return !hasMenuKey && !hasBackKey
    }

    class GetPublicIPTask(var host: String) : Callable<String> {
        /**
         * Resolves the host through InetAddress.getByName and returns its textual address; an
         * unresolved host is logged and yields null.
         */
        override fun call(): String? {
            var address: InetAddress? = null
            try {    // 基于域名获取web服务器
                address = java.net.InetAddress.getByName(host)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }
            return address?.hostAddress ?: null
        }
    }


    fun getPublicIp(host: String): String {
        var ip: String
        try {
            // get() blocks the calling thread until the lookup finishes, and a null address from
            // the task becomes an empty string.
            ip = Executors.newCachedThreadPool().submit(GetPublicIPTask(host)).get() ?: ""
        } catch (e: InterruptedException) {
            e.printStackTrace()
            ip = ""
        } catch (e: ExecutionException) {
            e.printStackTrace()
            ip = ""
        }
        return ip
    }


    /**
     * 启动第三方应用程序
     */
    fun launchThirdApp(activity: Activity, schemeUrl: String, appName: String) {
        try {
            // CATEGORY_BROWSABLE limits matches to activities that accept links, and
            // FLAG_ACTIVITY_NEW_TASK starts the target app in its own task.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: java.lang.Exception) {

            // If the activity cannot be started, for example because no installed app handles the
            // scheme, a tips dialog naming appName is shown instead of a crash.
            VDialog.Builder(activity)
                    .widthPadding(getDp2px(46))
                    .title(activity.getString(R.string.va_dialog_tips))
                    .subTitle("系统未检测到“$appName”\n请前往应用中心下载")
                    .mainButton(activity.getString(R.string.confirm))
                    .cancelButton(activity.getString(R.string.cancle))
                    .build()
                    .show()
        }
    }
}
