/*
 * Drives the other settings screens (about, account cancellation, network diagnosis, server
 * environment, feedback with image upload, language, favourite games) under Robolectric against
 * the test backend. Screens are built with open. follow builds whatever the last tap started.
 * restartedApp checks the recorded start that follows a choice needing a restart. Several tests
 * write base_url into the fixed preferences to pick the server environment, and baseUrlOfAuthApi
 * reads back the host that results.
 */
package com.ralrivo.zl.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.getBaseUrl
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.SavorManagerActivity
import com.ralrivo.zl.user.setting.AboutActivity
import com.ralrivo.zl.user.setting.CancelNumberActivity
import com.ralrivo.zl.user.setting.DevPathActivity
import com.ralrivo.zl.user.setting.FeedBackActivity
import com.ralrivo.zl.user.setting.LanguageActivity
import com.ralrivo.zl.user.setting.WifiStatusActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings screens. */
class SettingsTest : UserTestBase() {

    /**
     * Builds the screen through its whole lifecycle, then idles so its posted startup work runs. A
     * null intent becomes an empty one.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    /** The activity [from] started last, opened as the system would. */
    private fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        // Removes the oldest recorded start. That start must target type, and it is built with its
        // extras.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return open(type, next)
    }

    private fun restartedApp(from: Activity): Boolean {
        // Returns false when nothing was started. Returns true for a launcher-category intent or
        // any component in the app's own package.
        val next = shadowOf(from).nextStartedActivity ?: return false
        return next.hasCategory(Intent.CATEGORY_LAUNCHER) || next.component?.packageName == from.packageName
    }

    /**
     * getBaseUrl is handed AuthApi's class through an unchecked cast, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun baseUrlOfAuthApi() = getBaseUrl(AuthApi::class.java as Class<Any>)

    @Test
    fun aboutOpensAccountCancellationWhichAsksThenCancels() {
        loggedIn()
        val about = open(AboutActivity::class.java)
        val row = about.findViewById<View>(R.id.clCancelNumber)
        assertEquals(View.VISIBLE, row.visibility)
        row.click()
        val cancel = follow(about, CancelNumberActivity::class.java)
        cancel.findViewById<View>(R.id.btnCancelNum).click()
        // A tap alone only asks: nothing is sent before the dialog is confirmed.
        assertTrue(sent("POST", "/user-center/sso/account/cancel").isEmpty())
        tapText(dialogView(), "注销")
        val req = waitSent("POST", "/user-center/sso/account/cancel")
        // The cancel request carries the access token loggedIn stored.
        assertEquals("Bearer at-stored", req.headers.entries.first { it.key.equals("Authorization", true) }.value)
        idleUntil("cancel screen closes") { cancel.isFinishing }
    }

    @Test
    fun aFailedCancellationClosesTheProgressAndSaysWhy() {
        loggedIn()
        // The 400 body's message is what the failure toast is expected to show.
        backend.answer("POST /user-center/sso/account/cancel", 400, """{"code":1000500,"message":"注销失败"}""")
        val cancel = open(CancelNumberActivity::class.java)
        cancel.findViewById<View>(R.id.btnCancelNum).click()
        tapText(dialogView(), "注销")
        waitToast("注销失败")
        idle()
        // After the failure the dialog fragment is no longer added and the screen stays open.
        assertFalse(cancel.dialog.isAdded)
        assertFalse(cancel.isFinishing)
    }

    @Test
    fun aboutHidesCancellationWhenLoggedOut() {
        val about = open(AboutActivity::class.java)
        assertEquals(View.GONE, about.findViewById<View>(R.id.clCancelNumber).visibility)
    }

    @Test
    fun networkDiagnosisShowsTheUserAndEachHostsResult() {
        loggedIn()
        val screen = open(WifiStatusActivity::class.java)
        // 1001 is loggedIn's default user id.
        assertEquals("1001", screen.findViewById<TextView>(R.id.tvUserId).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tvIP1).text.startsWith("IP:"))
        // Waits up to 60 s, beyond idleUntil's 10 s cap, until tvApi4 is filled. The other three
        // are read after it.
        val end = System.currentTimeMillis() + 60_000
        while (screen.findViewById<TextView>(R.id.tvApi4).text.isEmpty() && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(50)
        }
        listOf(R.id.tvApi1, R.id.tvApi2, R.id.tvApi3, R.id.tvApi4).forEach {
            val t = screen.findViewById<TextView>(it).text.toString()
            // Each host result is either "timeout" or a time ending in "ms". The text doubles as
            // the failure message.
            assertTrue(t, t == "timeout" || t.endsWith("ms"))
        }
    }

    @Test
    fun serverEnvironmentSwitchesTheBaseUrlAndRestarts() {
        // With no stored choice the dev host is used and rbDev is checked.
        assertEquals("http://app.dev.backend.example/", baseUrlOfAuthApi())
        val screen = open(DevPathActivity::class.java)
        assertTrue(screen.findViewById<RadioButton>(R.id.rbDev).isChecked)
        screen.findViewById<View>(R.id.rbTest).click()
        // Tapping rbTest stores "vptest", which moves AuthApi to the test host and restarts the
        // app.
        assertEquals("vptest", SPFactory.fixSp.getString("base_url", ""))
        assertEquals("http://app.test.portal.example/", baseUrlOfAuthApi())
        assertTrue(restartedApp(screen))

        // A new screen reads the stored choice back, so rbTest starts checked.
        val again = open(DevPathActivity::class.java)
        assertTrue(again.findViewById<RadioButton>(R.id.rbTest).isChecked)
        again.findViewById<View>(R.id.rbRelease).click()
        assertEquals("https://app.portal.example/", baseUrlOfAuthApi())
    }

    @Test
    fun feedbackNeedsATypeThenSendsTheTicket() {
        loggedIn()
        // V2Api's debug host can't be proxied (see README): the test environment is chosen.
        SPFactory.fixSp.edit().putString("base_url", "vptest").commit()
        val screen = open(FeedBackActivity::class.java)
        // The screen asks for an upload token as soon as it opens.
        waitSent("GET", "/vrcommon/get_oss_token")
        screen.findViewById<EditText>(R.id.edtFeedContent).type("比赛页面打不开")
        screen.findViewById<View>(R.id.btnSubmit).click()
        // Submitting text without a feedback type only shows a toast. No ticket is sent.
        waitToast(screen.getString(R.string.user_setting_no_feedtype))
        assertTrue(sent("POST", "/vrsocial/user/ticket").isEmpty())

        screen.findViewById<View>(R.id.clFeedType).click()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        // The popup's list gets no layout pass on its own, and a RecyclerView creates its rows
        // only during layout. Measuring it 1080 wide and laying it out makes the rows exist for
        // tapText.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        tapText(list, "产品建议")
        assertEquals("产品建议", screen.findViewById<TextView>(R.id.tvFeedType).text.toString())
        Thread.sleep(2100)
        screen.findViewById<View>(R.id.btnSubmit).click()
        val ticket = waitSent("POST", "/vrsocial/user/ticket")
        // With "产品建议" picked, the ticket carries type "2" alongside the typed text.
        assertTrue(ticket.body, ticket.body.contains("比赛页面打不开") && ticket.body.contains("\"type\":\"2\""))
        idleUntil("feedback screen closes") { screen.isFinishing }
        // The success toast is read after the screen closes.
        assertEquals(screen.getString(R.string.user_setting_feedback_success), latestToast())
    }

    @Test
    fun anImageUploadedWithoutAnOssTokenDoesNotCrash() {
        val crashes = mutableListOf<Throwable>() // what an Rx callback throws (on a phone: the app crashes)
        // Errors RxJava would otherwise rethrow are collected here. The finally block removes the
        // handler again.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            loggedIn()
            SPFactory.fixSp.edit().putString("base_url", "vptest").commit()
            // The upload token request fails, so the screen has no token when the image is picked.
            backend.answer("GET /vrcommon/get_oss_token", 500, """{"code":500,"message":"oss down"}""")
            // The storage permission is granted so tapping the picture goes on to the photo
            // choice.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val screen = open(FeedBackActivity::class.java)
            waitSent("GET", "/vrcommon/get_oss_token")
            screen.findViewById<View>(R.id.ivPic).click()
            tapText(dialogView(), screen.getString(R.string.perofile_select_photo))
            val pic = File(screen.cacheDir, "shot.png").apply { writeBytes(ByteArray(16)) }
            // Hands back a small file's path under the "data" extra, as the photo picker would for
            // the request it started.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("data", arrayListOf(pic.path)))
            // The upload goes out despite the missing token. The short sleep and idle let its
            // callbacks run.
            waitSent("POST", "/")
            Thread.sleep(500)
            idle()
            // Each collected error is shown with its top stack frame, so a failure names where it
            // was thrown.
            assertEquals(emptyList<String>(), crashes.map { "$it at ${it.stackTrace[0]}" })
        } finally { RxJavaPlugins.setErrorHandler(null) }
    }

    @Test
    fun languageIsStoredSentAndTheAppRestarts() {
        loggedIn()
        val screen = open(LanguageActivity::class.java)
        assertTrue(screen.findViewById<RadioButton>(R.id.rbSystem).isChecked)
        screen.findViewById<View>(R.id.rbEn).click()
        // Choosing English sets language type 1 and the locale "en_US", then sends the device
        // binding.
        assertEquals(1, MultiLanguageUtil.getInstance().getLanguageType())
        assertEquals("en_US", BaseApplication.getLanguage())
        val req = waitSent("POST", "/vrcommon/default/iphone_binding")
        assertTrue(req.body, req.body.contains("\"device_os\":\"android\""))
        idleUntil("restart") { restartedApp(screen) }
    }

    /** Opened directly (nothing in the app opens the screen): favourite games are picked in tap order and saved. */
    @Test
    fun favouriteGamesArePickedAndSaved() {
        loggedIn()
        val screen = open(SavorManagerActivity::class.java)
        val root = screen.window.decorView
        idleUntil("games listed") { findText(root, "荒野乱斗") != null }
        tapText(root, "荒野乱斗")
        tapText(root, "皇室战争")
        tapText(root, "刀塔自走棋")
        // The second tap on "刀塔自走棋" unselects it.
        tapText(root, "刀塔自走棋")
        screen.findViewById<View>(R.id.tvEnter).click()
        val req = waitSent("POST", "/common-service/app/navigation/selection")
        // Only the two remaining picks are sent, in tap order: b14 then b6.
        assertTrue(req.body, req.body.contains("\"base_navi_ids\":[\"b14\",\"b6\"]"))
        idleUntil("screen closes") { screen.isFinishing }
        // Saving also marks the screen as seen in pk_savor_manager_first.
        assertTrue(SPFactory.fixSp.getBoolean("pk_savor_manager_first", false))
    }
}
