package com.ralrivo.zl.mine

import android.app.Activity
import android.os.Looper
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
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
        if (!driver.settle(10_000, done)) fail("timed out waiting for $what; screen: " + texts())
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
}
