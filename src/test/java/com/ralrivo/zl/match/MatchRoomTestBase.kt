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
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        TestUser.login()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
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

    /** Taps row [position] of the list (its item view). */
    fun clickRow(rv: RecyclerView, position: Int) {
        driver.settle(3000) { rv.findViewHolderForAdapterPosition(position) != null }
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
