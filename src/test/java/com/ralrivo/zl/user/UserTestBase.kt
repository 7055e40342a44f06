package com.ralrivo.zl.user

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The app (BaseApplication) against the backend stand-in, reached as the app's HTTP proxy. Requests
 * run on RxJava's io threads and answer on the main looper, so the tests idle the looper until
 * what they wait for shows.
 */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class UserTestBase {
    lateinit var backend: BackendStandIn

    /** The screens a test opened; their windows are closed after it, so no layout pass of theirs runs in the next test. */
    private val opened = ArrayList<Activity>()
    private val watcher = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened.add(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        BaseApplication.canLogin = true
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watcher)
    }

    @After
    fun stopBackend() {
        org.robolectric.RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watcher)
        opened.filter { it.window?.decorView?.isAttachedToWindow == true }
            .forEach { it.windowManager.removeViewImmediate(it.window.decorView) }
        backend.stop()
        BaseApplication.boxStore.close()
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The writes the app sent to METHOD path (path as the stand-in logs it). */
    fun sent(method: String, path: String): List<SentRequest> = backend.requests(method, path)

    fun waitSent(method: String, path: String): SentRequest {
        idleUntil("$method $path") { sent(method, path).isNotEmpty() }
        return sent(method, path).last()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitToast(text: String) = idleUntil("toast \"$text\" (latest: ${latestToast()})") { latestToast() == text }

    /** A logged-in user as the login flows leave it: tokens in the fixed preferences, one stored user. */
    fun loggedIn(user: UserInfoBean = UserInfoBean(user_id = "1001", nickname = "阿狸", mobile = "13800138000",
        email = "ali@example.com", gender = "F")): UserInfoBean {
        SPFactory.fixSp.edit().putString("user_access_token", "at-stored").putString("user_refrsh_token", "rt-stored")
            .putString("user_uid", user.user_id).commit()
        val box = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        box.removeAll()
        box.put(user)
        return user
    }

    fun View.click() {
        performClick()
        idle()
    }

    fun TextView.type(text: String) {
        setText(text)
        idle()
    }

    /** The view under [root] showing exactly [text] (null if none). */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Taps the text [text] shown under [root] (or the clickable row holding it). */
    fun tapText(root: View, text: String) {
        var v: View = findText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.click()
    }

    /** The dialog shown last (an action sheet, a confirm dialog), as the user sees it. */
    fun dialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** Whether a dialog shows [text]. */
    fun dialogShows(text: String): Boolean =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, text) } != null
}
