package com.ralrivo.zl.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.R
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.SupportActivity
import com.ralrivo.zl.framwork.base.ui.SupportFragment
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Community and comment screens against the backend stand-in (stubs/backend-data/community.json),
 * driven as the system would start them (AppDriver).
 */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class CommunityTestBase {
    lateinit var backend: BackendStandIn
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        BaseApplication.canLogin = true
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    fun login() = TestUser.login()

    /**
     * The app as a user reaches the community tab: the launcher (privacy terms already agreed,
     * its permissions granted) goes on to the main screen, then a tap on the tab's title.
     */
    fun openCommunityTab(): MainActivity {
        SPFactory.fixSp.edit().putBoolean("pk_privacy_protocol_agreed30013", true).commit()
        org.robolectric.Shadows.shadowOf(driver.app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO)
        driver.start(driver.launcherIntent())
        waitUntil("the main screen") { driver.top is MainActivity }
        val main = driver.top as MainActivity
        // the main screen picks its first tab 50 ms after it is up; the user taps after that
        driver.settle(500)
        val tabs = main.findViewById<com.ralrivo.zl.component.tab.CommonTabLayout>(R.id.tab)
        click(main.resources.getStringArray(R.array.main_tab_title)[1], tabs)
        waitUntil("the community tab") { tabs.currentTab == 1 && squareView(main)?.isShown == true }
        return main
    }

    /** The community tab's view on the main screen. */
    fun squareView(main: Activity): View? = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .fragments.firstOrNull { it is CommunitySquareMainFragment }?.view

    fun open(intent: Intent): Activity = driver.start(intent)!!

    fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(driver.app, cls)
        extras?.let { intent.putExtras(it) }
        @Suppress("UNCHECKED_CAST")
        return driver.start(intent) as T
    }

    /** Settles until [done] holds (fails after 10 s). */
    fun waitUntil(what: String, done: () -> Boolean) {
        if (!driver.settle(10_000) { done() } && !done()) {
            fail("timed out waiting for $what; screen: ${driver.top?.let { driver.screenTexts(it) }}")
        }
    }

    fun waitText(text: String) = waitUntil("\"$text\" on screen") { driver.top?.let { text in driver.screenTexts(it) } == true }

    fun sent(method: String, path: String): List<SentRequest> = backend.requests(method, path)

    fun waitSent(method: String, path: String): SentRequest {
        waitUntil("$method $path") { sent(method, path).isNotEmpty() }
        return sent(method, path).last()
    }

    /**
     * Waits for a request without running the main looper: for screens that send and close at once
     * (a device destroys the closed screen, and drops its view model's calls, only after its exit
     * animation; the driver would do it on the next looper turn).
     */
    fun waitSentBeforeClose(method: String, path: String): SentRequest {
        val end = System.currentTimeMillis() + 10_000
        while (sent(method, path).isEmpty()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $method $path")
            Thread.sleep(20)
        }
        return sent(method, path).last()
    }

    /** The first view under [root] showing [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun click(text: String, root: View = driver.top!!.window.decorView) {
        val v = viewWithText(root, text) ?: fail("no \"$text\" to click; screen: ${driver.screenTexts()}") as Nothing
        var target: View? = v
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: v).performClick()
        driver.settle(300)
    }

    /** Scrolls [rv] as a user would, row by row, to the first row showing [text]; returns it (null if none). */
    fun scrollToRow(rv: RecyclerView, text: String): View? {
        for (pos in 0 until rv.count()) {
            rv.scrollToPosition(pos)
            driver.settle(100)
            val row = rv.findViewHolderForAdapterPosition(pos)?.itemView ?: continue
            if (viewWithText(row, text) != null) return row
        }
        return null
    }

    fun <T : View> find(id: Int): T = driver.top!!.findViewById(id)

    fun RecyclerView.count(): Int = adapter?.itemCount ?: 0
}

/** Hosts one app fragment the way the app's own screens do: a Fragmentation root fragment. */
open class FragmentHostActivity : SupportActivity() {
    companion object {
        var next: (() -> SupportFragment)? = null
        const val CONTAINER = 0x7f7f0001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = CONTAINER
        setContentView(container)
        next?.let { loadRootFragment(CONTAINER, it()) }
    }
}
