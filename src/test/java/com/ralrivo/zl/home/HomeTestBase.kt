package com.ralrivo.zl.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.SupportActivity
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A plain screen showing one fragment, as MainActivity shows a tab's fragment. */
class FragmentHostActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x7f0f0001
    }
}

/**
 * The home and news screens against the backend stand-in. Screens the app starts are not opened
 * (unless [follow] says so) but kept in driver.notOpened, so a test checks where a tap leads.
 * A tall screen, so that every row of a feed is laid out.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h5000dp")
abstract class HomeTestBase {
    lateinit var backend: BackendStandIn
    open val follow: (Intent) -> Boolean = { false }
    val driver by lazy { AppDriver(follow = follow) }

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        TestUser.logout()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    /** Shows [fragment] in a started and resumed host screen. */
    fun <F : Fragment> host(fragment: F): F {
        val host = driver.start(Intent(driver.app, FragmentHostActivity::class.java)) as FragmentHostActivity
        host.supportFragmentManager.beginTransaction().add(FragmentHostActivity.CONTAINER, fragment).commitNow()
        return fragment
    }

    fun settle(ms: Long = 6000, until: () -> Boolean = { false }) = driver.settle(ms, until)

    fun texts(view: View): List<String> = AppDriver.texts(view)

    /** The last screen the app asked to start. */
    fun started(): Intent = driver.notOpened.lastOrNull() ?: error("no screen was started")

    /** The shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text], or the nearest clickable view holding it. */
    fun clickText(root: View, text: String) {
        var v: View = viewWithText(root, text) ?: error("no \"$text\" shown in ${texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle(300)
    }
}
