package com.ralrivo.zl.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.SupportActivity
import com.ralrivo.zl.framwork.base.ui.SupportFragment
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.TUIKit
import org.junit.After
import org.junit.Assert.fail
import org.junit.Assume
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in user (TestUser) logged in to the IM stand-in as the main screen does after
 * AuthApi.getUserSig, with the backend stand-in as the app's HTTP proxy.
 */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class MessageTestBase {
    lateinit var backend: BackendStandIn
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        TestUser.login()
        // The IM service and TUIKit are process-wide: start each test without earlier tests' chats and screens.
        TUIKit.unInit()
        TIMManager.forgetAll()
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
        idle()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        TIMManager.getInstance().logout(null)
        TUIKit.unInit()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    /** The main screen's tab host: a screen holding [fragment] as its root. */
    class Host : SupportActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            loadRootFragment(CONTAINER, fragment!!)
        }

        companion object {
            const val CONTAINER = 0x7f0a7001
            var fragment: SupportFragment? = null
        }
    }

    fun host(fragment: SupportFragment): Activity {
        Host.fragment = fragment
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * A screen class of the app by name. The screens of this area wait on other areas' classes
     * (post/comment detail, main screen, web views) to build; until they are in the build the
     * test is skipped rather than failing to compile.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> app(name: String): Class<T> {
        val cls = try { Class.forName("com.ralrivo.zl.$name") } catch (e: ClassNotFoundException) { null }
        Assume.assumeTrue("$name is not in the build yet", cls != null)
        return cls as Class<T>
    }

    fun fragment(name: String): SupportFragment = app<SupportFragment>(name).newInstance()

    /** Starts an activity of the app as the system would for [intent] (component by class name). */
    fun start(name: String, extras: Intent.() -> Unit = {}): Activity {
        val cls = app<Activity>(name)
        val intent = Intent(driver.app, cls).apply(extras)
        return driver.start(intent)!!.also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (10 s at most). */
    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun texts(root: View): List<String> = AppDriver.texts(root)

    fun waitText(root: () -> View, text: String) =
        idleUntil("\"$text\" on screen (shown: ${texts(root())})") { texts(root()).contains(text) }

    fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun sent(method: String, path: String): List<SentRequest> = backend.requests(method, path)

    fun waitSent(method: String, path: String): SentRequest {
        idleUntil("$method $path") { sent(method, path).isNotEmpty() }
        return sent(method, path).last()
    }

    /** Another user sends the signed-in user a text in their one-to-one conversation. */
    fun deliverText(from: String, text: String) {
        val msg = TIMMessage()
        msg.addElement(TIMTextElem().apply { this.text = text })
        check(TIMManager.deliverC2C(from, msg)) { "not delivered" }
        idle()
    }

    fun unread(peer: String): Int =
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).unreadMessageNum
}
