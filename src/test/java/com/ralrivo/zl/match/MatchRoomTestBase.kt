package com.ralrivo.zl.match

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The match screens against the backend stand-in, signed in as TestUser, driven by AppDriver. */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class MatchRoomTestBase {
    lateinit var backend: BackendStandIn
    /** Screens of the app are opened; links no app here handles (another app's scheme) stay in driver.notOpened. */
    val driver = AppDriver(follow = { it.component != null ||
        org.robolectric.RuntimeEnvironment.getApplication().packageManager.resolveActivity(it, 0) != null })

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        TestUser.login()
        // IM listeners left by screens of earlier tests (e.g. the message tab) would get this test's IM events.
        com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.getInstance().destroyConversation()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.getInstance().destroyConversation()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(driver.app, cls)
        extras.forEach { (k, v) ->
            when (v) {
                is String -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is Int -> intent.putExtra(k, v)
                is android.os.Parcelable -> intent.putExtra(k, v)
                is java.util.ArrayList<*> -> @Suppress("UNCHECKED_CAST") intent.putParcelableArrayListExtra(k, v as java.util.ArrayList<android.os.Parcelable>)
            }
        }
        driver.start(intent)
        return driver.waitFor(cls)!!
    }

    fun waitText(text: String, activity: Activity? = null) =
        assertTrue("\"$text\" on screen: ${driver.screenTexts(activity ?: driver.top!!)}",
            driver.settle(8000) { driver.screenTexts(activity ?: driver.top!!).any { it.contains(text) } })

    fun waitSent(method: String, path: String): SentRequest {
        assertTrue("$method $path sent", driver.settle(8000) { backend.requests(method, path).isNotEmpty() })
        return backend.requests(method, path).last()
    }

    fun waitToast(text: String) = assertTrue("toast $text (latest: ${ShadowToast.getTextOfLatestToast()})",
        driver.settle(8000) { ShadowToast.getTextOfLatestToast() == text })

    fun click(v: View) {
        v.performClick()
        driver.settle(300)
    }

    /** Taps the view showing exactly [text] (or its nearest clickable parent) in the top open dialog, else on the top screen. */
    fun tapText(text: String) {
        fun find(v: View): View? {
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i))?.let { return it }
            return null
        }
        fun roots() = driver.openDialogs().reversed().mapNotNull { it.window?.decorView } + driver.top!!.window.decorView
        assertTrue("\"$text\" shown", driver.settle(8000) { roots().any { find(it) != null } })
        var v = roots().firstNotNullOf { find(it) }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    /** The lists under [root] (e.g. the pages of a ViewPager). */
    fun recyclerViews(root: View): List<RecyclerView> = (if (root is RecyclerView) listOf(root) else emptyList()) +
        (if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { recyclerViews(root.getChildAt(it)) } else emptyList())

    /** Taps the child view [id] of row [position] of the list. */
    fun clickRowChild(rv: RecyclerView, position: Int, id: Int) {
        driver.settle(3000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        rv.scrollToPosition(position)
        assertTrue("row $position shown", driver.settle(8000) { rv.findViewHolderForAdapterPosition(position) != null })
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id))
    }

    /** Taps row [position] of the list (its item view). */
    fun clickRow(rv: RecyclerView, position: Int) {
        driver.settle(3000) { rv.adapter != null && rv.adapter!!.itemCount > position }
        rv.scrollToPosition(position)
        driver.settle(3000) { rv.findViewHolderForAdapterPosition(position) != null }
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
