package com.ralrivo.zl.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrivo.zl.R
import com.ralrivo.zl.community.FragmentHostActivity
import android.os.Looper
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.SupportFragment
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mine/welfare screens against the backend stand-in, as a signed-in user. */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class MineTestBase {
    lateinit var backend: BackendStandIn
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        BaseApplication.canLogin = true
        TestUser.login()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    /** Runs the main looper (following started screens) until [done] holds (10 s at most). */
    fun idleUntil(what: String, done: () -> Boolean) {
        if (!driver.settle(10_000) { animatePages(); done() }) fail("timed out waiting for $what; screen: " + texts())
    }

    /**
     * Moves each ViewPager of the top screen on as its frames would (a tab tap scrolls the pager
     * smoothly, and the scroll only advances when the pager is drawn, which Robolectric never does).
     */
    fun animatePages(root: View? = driver.top?.window?.decorView) {
        if (root is ViewPager) root.computeScroll()
        if (root is ViewGroup) for (i in 0 until root.childCount) animatePages(root.getChildAt(i))
    }

    /** The list row (a RecyclerView's child) that shows [text] on the top screen. */
    fun row(text: String): View {
        var v = viewWithText(driver.top!!.window.decorView, text) ?: fail("no row \"$text\"; screen: ${texts()}") as Nothing
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun texts(activity: Activity? = driver.top): List<String> =
        activity?.let { AppDriver.texts(it.window.decorView) }.orEmpty()

    /** Waits until the top screen shows a text containing [part]. */
    fun waitText(part: String) = idleUntil("\"$part\" on screen") { texts().any { it.contains(part) } }

    fun sent(method: String, path: String): List<SentRequest> = backend.requests(method, path)

    fun waitSent(method: String, path: String): SentRequest {
        idleUntil("$method $path") { sent(method, path).isNotEmpty() }
        return sent(method, path).last()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits until the latest toast says [text]. */
    fun waitToast(text: String) = idleUntil("toast \"$text\"") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == text }
    fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(driver.app, cls)
        extras?.let { intent.putExtras(it) }
        @Suppress("UNCHECKED_CAST")
        return driver.start(intent) as T
    }

    /** Hosts [fragment] as the root fragment of an activity, as the app's screens host theirs. */
    fun host(fragment: SupportFragment): FragmentHostActivity {
        FragmentHostActivity.next = { fragment }
        return open(FragmentHostActivity::class.java)
    }

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (or its nearest clickable parent), on an open dialog first. */
    fun click(text: String) {
        val roots = listOfNotNull(driver.top?.window?.decorView) + driver.openDialogs().mapNotNull { it.window?.decorView }
        val v = roots.reversed().firstNotNullOfOrNull { viewWithText(it, text) }
            ?: fail("no \"$text\" to tap; screen: ${texts()}") as Nothing
        var target: View? = v
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: v).performClick()
        driver.settle(300)
    }

    /** Waits until a screen of [cls] is on top. */
    fun <T : Activity> waitFor(cls: Class<T>): T =
        driver.waitFor(cls, 10_000) ?: fail("${cls.simpleName} did not open; top: ${driver.top}") as Nothing
}
