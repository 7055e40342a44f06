/*
 * Keeps process-wide app state. init stores the Application and registers lifecycle callbacks that
 * add each created activity to mActivityList and remove it when it is destroyed. It also
 * configures Fragmentation and replaces the default HTTPS socket factory and hostname verifier.
 * getTopActivity, isMainActivityActive and exitApp all read that list, and exitApp finishes every
 * tracked activity before ending the process. init must run before getApp or any list reader,
 * because app is lateinit and the list fills only through the callbacks registered there.
 */
package com.ralrivo.zl.framwork.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.yokeyword.fragmentation.Fragmentation
import me.yokeyword.fragmentation.helper.ExceptionHandler
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.LinkedList
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object Utils {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    /** The same application, for callers that read it as Utils.getApp(). */
    @JvmName("application")
    fun getApp(): Application = app
    /**
     * Ordered by creation, so its last element is the most recently created activity that has not
     * yet been destroyed.
     */
    var mActivityList = LinkedList<Activity>()
    fun init(application: Application) {
        this.app = application
        // Only activities created after this registration are tracked; any created earlier never
        // enter mActivityList.
        app.registerActivityLifecycleCallbacks(callBack)
        Fragmentation.builder()
                .stackViewMode(1)
                .debug(false)
                .handleException(ExceptionHandler {
                    // 异常不做处理
                })
                .install()
        handleSSLHandshake()
    }

    /**
     * Builds a TLS context whose single trust manager forwards every client check, server check
     * and accepted-issuers query to the platform's default X509 trust manager. It then installs
     * that context's socket factory, plus a verifier that forwards to the previous default
     * verifier, as the HttpsURLConnection defaults. Exceptions thrown here are caught and ignored.
     */
    fun handleSSLHandshake() {
        try {
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            val defaultTm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    .apply { init(null as KeyStore?) }
                    .trustManagers.filterIsInstance<X509TrustManager>().first()
            // Captured before the replacement below, so the new verifier calls the earlier one and
            // not itself.
            val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
            val delegatingTrustManagers: Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                    defaultTm.checkClientTrusted(chain, authType)
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                    defaultTm.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return defaultTm.acceptedIssuers
                }
            })

            // Install the trust manager
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, delegatingTrustManagers, java.security.SecureRandom())

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
            HttpsURLConnection.setDefaultHostnameVerifier(HostnameVerifier { host, session ->
                defaultVerifier.verify(host, session)
            })

        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * Throws NoSuchElementException when no activity is tracked.
     */
    fun getTopActivity() = mActivityList.last()

    /**
     * Matches by exact fully qualified class name, so a subclass with another name does not count;
     * an empty list gives false.
     */
    fun isMainActivityActive() = if (mActivityList.size > 0) {
        var isActive=false
        for (activity in mActivityList) {
            if(activity.javaClass.name=="com.ralrivo.zl.main.MainActivity"){
                isActive=true
                break
            }
        }
        isActive
    } else {
        false
    }


    //管理Activity（栈）
    private val callBack = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            mActivityList.remove(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            mActivityList.add(activity)
        }
    }


    /**
     * 关闭所有Activity界面
     */
    private fun finishAllActivity() {
        for (activity in mActivityList) {
            activity.finish()
        }
    }


    @SuppressLint("MissingPermission")
    fun exitApp() {
        // Finishing runs before clear because it iterates the same list.
        finishAllActivity()
        //释放Activity List
        mActivityList.clear()
        // Ends the process with status 0, so nothing after this call runs.
        System.exit(0)
    }
}
