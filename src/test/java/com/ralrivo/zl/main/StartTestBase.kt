package com.ralrivo.zl.main

import android.app.Activity
import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.backend.SentRequest
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.testing.AppDriver
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith

/**
 * The app as the manifest starts it (BaseApplication, launcher), against the backend stand-in;
 * the privacy terms are already agreed unless a test says otherwise.
 */
@RunWith(AppTestRunner::class)
abstract class StartTestBase {
    lateinit var backend: BackendStandIn
    val driver = AppDriver()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start().useAsHttpProxy()
        // The IM service and TUIKit are process-wide: no chats or screens of earlier tests.
        com.tencent.qcloud.tim.uikit.TUIKit.unInit()
        com.tencent.imsdk.TIMManager.forgetAll()
        SPFactory.fixSp.edit().putBoolean("pk_privacy_protocol_agreed30013", true).commit()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stopBackend() {
        driver.finishAll()
        backend.stop()
        BaseApplication.boxStore.close()
    }

    /** Starts the app from the launcher and waits for the main screen. */
    fun launchToMain(): Activity {
        driver.start(driver.launcherIntent())
        return waitTop("MainActivity")
    }

    fun waitTop(simpleName: String, ms: Long = 8000): Activity {
        driver.settle(ms) { driver.top?.javaClass?.simpleName == simpleName }
        val top = driver.top
        if (top?.javaClass?.simpleName != simpleName) fail("expected $simpleName on top, got ${top?.javaClass?.simpleName}")
        return top!!
    }

    fun waitSent(method: String, path: String, ms: Long = 8000): SentRequest {
        driver.settle(ms) { backend.requests(method, path).isNotEmpty() }
        return backend.requests(method, path).lastOrNull() ?: fail("no $method $path sent").let { error("") }
    }

    fun waitText(text: String, ms: Long = 8000) {
        val found = driver.settle(ms) { shown().any { it.contains(text) } }
        if (!found) fail("\"$text\" not shown; shown: ${shown()}")
    }

    /** Texts of the top screen and its open dialogs. */
    fun shown(): List<String> = (driver.top?.let { driver.screenTexts(it) } ?: emptyList()) +
        driver.openDialogs().flatMap { d -> d.window?.decorView?.let { AppDriver.texts(it) } ?: emptyList() }
}
