/*
 * Drives SettingActivity and the screens it starts under Robolectric against the test backend,
 * covering logout, the update check, both blacklists, the web pages and account safety.
 * Robolectric only records a started activity, so tapTo reads that intent from the shadow and
 * builds it as a new activity with open. startedBy reads the intent without building its target,
 * for checks of the destination and extras only. Tests that need a user call loggedIn before
 * opening the settings screen.
 */
package com.ralrivo.zl.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.getToken
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.BlackListActivity
import com.ralrivo.zl.mine.ChatBlackListActivity
import com.ralrivo.zl.mine.ShieldListActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.account.AccountRelationActivity
import com.ralrivo.zl.user.login.LoginActivity
import com.ralrivo.zl.user.profile.AccountSafeActivity
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyPasswordActivity
import com.ralrivo.zl.user.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The settings screen (SettingActivity) and what it opens. */
class SettingActivityTest : UserTestBase() {

    /**
     * setup() runs the whole create-to-resume lifecycle. The idle that follows runs work the
     * screen posted while starting, so assertions see it. A null intent becomes an empty one.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    /** Taps [row] on [from] and opens the screen it starts (checked to be [type]). */
    private fun <A : Activity> tapTo(from: Activity, row: Int, type: Class<A>): A {
        from.findViewById<View>(row).click()
        // nextStartedActivity removes and returns the oldest recorded start, so each tap is
        // matched with its own intent.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        // The recorded intent is passed on so its extras reach the new screen.
        return open(type, next)
    }

    /**
     * Returns the intent a tap on row started, without building that screen. The pause lets loops
     * tap several rows on one screen, each tap getting its own intent.
     */
    private fun startedBy(from: Activity, row: Int): Intent {
        from.findViewById<View>(row).click()
        Thread.sleep(1050) // rows take one tap a second
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun logOutClearsTheStoredUser() {
        // Stores the tokens and user the screen reads, so the logout button shows.
        loggedIn()
        val settings = open(SettingActivity::class.java)
        val out = settings.findViewById<View>(R.id.tvLoginOut)
        assertEquals(View.VISIBLE, out.visibility)
        out.click()
        tapText(dialogView(), settings.getString(R.string.confirm))
        // The sign-out request must carry the access token that loggedIn stored ("at-stored"). The
        // header name is matched ignoring case, and "Bearer " is stripped before comparing.
        val signOut = waitSent("POST", "/user-center/sso/signout")
        assertEquals("at-stored", signOut.headers.entries.first { it.key.equals("Authorization", true) }.value.removePrefix("Bearer "))
        waitSent("POST", "/common-service/app/unbind")
        // The stored-state checks run only once the screen is finishing, after the logout work has
        // run.
        idleUntil("settings close") { settings.isFinishing }
        assertFalse(isLogin())
        assertEquals("", getToken())
        assertNull(getUserInfo())
        // The default "x" makes a missing key fail: the refresh token must still be present but
        // emptied.
        assertEquals("", SPFactory.fixSp.getString("user_refrsh_token", "x"))
    }

    @Test
    fun loggedOutTheButtonIsHiddenAndAccountRowsAskForLogin() {
        // No loggedIn call, so the screen opens logged out.
        val settings = open(SettingActivity::class.java)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tvLoginOut).visibility)
        settings.findViewById<View>(R.id.clSafeAccount).click()
        // Login is started for a result, so it shows in the for-result queue, not in
        // nextStartedActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun updateCheckSaysLatestOrOffersTheDownload() {
        // The cast reaches supportFragmentManager, which the download dialog check needs.
        val settings = open(SettingActivity::class.java) as FragmentActivity
        settings.findViewById<View>(R.id.clUpdate).click()
        val ask = waitSent("GET", "/common-service/app/versionUpdate")
        assertEquals("3.0.13", ask.param("current_version"))
        // The backend's default answer leads to the "already latest" toast.
        waitToast("当前已是最新版本")

        // This answer now reports version 3.1.0, so the next tap offers the download.
        backend.answer("GET /common-service/app/versionUpdate", 200, """{"data":{"has_new_version":true,"update_info":{"update_type":1,"latest_version":"3.1.0","desc":"新版本","download_link":"http://resource.static.example/apk/zl-3.1.0.apk"}}}""")
        // Spaces the second tap more than a second after the first, so the row does not drop it.
        Thread.sleep(1050)
        settings.findViewById<View>(R.id.clUpdate).click()
        idleUntil("download dialog") { settings.supportFragmentManager.findFragmentByTag("DownloadDialog") != null }
    }

    @Test
    fun blockedUsersAreListedAndOneIsUnblocked() {
        loggedIn()
        val black = tapTo(open(SettingActivity::class.java), R.id.clBlacklist, BlackListActivity::class.java)
        val shield = tapTo(black, R.id.shieldList, ShieldListActivity::class.java)
        val root = shield.window.decorView
        // Both names come from the backend's default blocked-users answer.
        idleUntil("blocked users listed") { findText(root, "吵闹的人") != null }
        assertNotNull(findText(root, "刷屏者"))
        shield.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn_remove).click()
        tapText(dialogView(), shield.getString(R.string.sure_remove))
        // The request path shows which user the first row holds (2001).
        waitSent("POST", "/community-posts/unblock/user/2001")
        // The row leaves the list after the unblock is sent. The other blocked user stays.
        idleUntil("unblocked user gone") { findText(root, "吵闹的人") == null }
        assertNotNull(findText(root, "刷屏者"))
    }

    @Test
    fun withNobodyBlockedTheListSaysSo() {
        loggedIn()
        // An empty data object gives an empty list, so the screen shows its empty-state text.
        backend.answer("GET /community-posts/my/blockedUsers", 200, """{"data":{}}""")
        val black = tapTo(open(SettingActivity::class.java), R.id.clBlacklist, BlackListActivity::class.java)
        val shield = tapTo(black, R.id.shieldList, ShieldListActivity::class.java)
        idleUntil("empty list text") { findText(shield.window.decorView, "黑名单暂无成员") != null }
    }

    @Test
    fun chatBlackListShowsTheImBlackList() {
        loggedIn()
        val black = tapTo(open(SettingActivity::class.java), R.id.clBlacklist, BlackListActivity::class.java)
        val chat = tapTo(black, R.id.chatBlacklist, ChatBlackListActivity::class.java)
        // Passes as long as the screen has not finished itself right after opening.
        assertFalse(chat.isFinishing)
    }

    @Test
    fun privacyAgreementAndFeedbackCentreOpenTheirPages() {
        val settings = open(SettingActivity::class.java)
        listOf(R.id.clPrivacy to DomainConstant.H5_REGISTER_PRIVACY, R.id.clProtocol to DomainConstant.H5_REGISTER_AGREEMENT,
            R.id.clFaceBack to DomainConstant.H5_FACEBACK_CENTER).forEach { (row, url) ->
            val page = startedBy(settings, row)
            assertEquals(DynamicHeaderWebViewActivity::class.java.name, page.component!!.className)
            // Each page gets its address in the arg_param_item_url extra.
            assertEquals(url, page.getStringExtra("arg_param_item_url"))
        }
    }

    @Test
    fun accountSafetyShowsThePhoneAndOpensEachChange() {
        loggedIn()
        val settings = open(SettingActivity::class.java)
        val safe = tapTo(settings, R.id.clSafeAccount, AccountSafeActivity::class.java)
        // Both values come from loggedIn's default user.
        assertEquals("13800138000", safe.findViewById<TextView>(R.id.tvMobile).text.toString())
        assertEquals("ali@example.com", safe.findViewById<TextView>(R.id.tvEmail).text.toString())
        listOf(R.id.clMobile to ModifyMobileActivity::class.java, R.id.clRelationAccount to AccountRelationActivity::class.java,
            R.id.clModifyPwd to ModifyPasswordActivity::class.java, R.id.clSetEmail to ModifyEmailActivity::class.java).forEach { (row, type) ->
            assertEquals(type.name, startedBy(safe, row).component!!.className)
        }
        // The settings screen is still live: tapTo only built a new activity and finished nothing.
        assertEquals(AccountBindingActivity::class.java.name, startedBy(settings, R.id.clGameAccount).component!!.className)
    }
}
