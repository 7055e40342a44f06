package com.ralrivo.zl.match

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.testing.AppDriver
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * League and tournament screens against the backend stand-in (answers in
 * stubs/backend-data/match-league.json: league 3001, tournament 5001), driven by AppDriver.
 */
@RunWith(AppTestRunner::class)
@Config(application = BaseApplication::class)
abstract class MatchTestBase {
    lateinit var backend: BackendStandIn
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    fun <T : Activity> open(cls: Class<T>, extras: Map<String, String> = emptyMap()): T {
        val intent = Intent(driver.app, cls)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        driver.start(intent)
        return driver.waitFor(cls) ?: error("${cls.simpleName} did not open")
    }

    /** A screen with no host screen in the build yet: the fragment on a plain activity. */
    fun host(fragment: Fragment): FragmentActivity {
        val activity = open(FragmentActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle(300)
        return activity
    }

    /** Settles until the top screen shows a text containing [text]. */
    fun waitForText(text: String, ms: Long = 10_000) {
        if (!driver.settle(ms) { driver.screenTexts().any { it.contains(text) } })
            fail("\"$text\" not shown; screen shows ${driver.screenTexts()}")
    }

    fun paths(): List<String> = backend.requests().map { it.path }
}
