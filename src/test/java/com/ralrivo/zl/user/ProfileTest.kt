/*
 * Drives the account-editing screens under Robolectric and checks both the requests they send to
 * the recorded backend and the user record they store afterwards. Each test starts a logged-in
 * session, opens one screen, types and taps through its steps, and waits for a given method and
 * path to show up among the sent requests before asserting on the body. The flows come in order: a
 * code is sent, verified and then used, and a later request repeats earlier codes. The stored user
 * is read back with getUserInfo to confirm the change landed locally.
 */
package com.ralrivo.zl.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyNicknameActivity
import com.ralrivo.zl.user.profile.ModifyPasswordActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity
import com.ralrivo.zl.user.profile.ProfileActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The account's phone, e-mail, password, profile, QQ/WeChat ids and nickname. */
class ProfileTest : UserTestBase() {

    /**
     * Builds the activity with the given intent, or an empty one when null, and drives it through
     * setup to a visible state. It then idles so that work posted during creation has run before
     * the test touches views.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    /**
     * Returns the root view of the last fragment that is added, has a view and is not hidden, so a
     * step fragment shown on top wins over the ones beneath it. `last` throws if no fragment
     * matches.
     */
    private fun topView(a: FragmentActivity): View =
        a.supportFragmentManager.fragments.last { it.isAdded && it.view != null && !it.isHidden }.requireView()

    /**
     * Looks up the header name case-insensitively; `first` throws if the request carried no
     * Authorization header.
     */
    private fun authorization(r: com.ralrivo.zl.backend.SentRequest) =
        r.headers.entries.first { it.key.equals("Authorization", true) }.value

    @Test
    fun changePhoneVerifiesTheOldNumberThenBindsTheNew() {
        loggedIn()
        val screen = open(ModifyMobileActivity::class.java)
        val v = topView(screen)
        // The stored number 13800138000 is shown with its first three and last four digits kept
        // and the middle four masked.
        assertEquals("138****8000", v.findViewById<TextView>(R.id.tvAccount).text.toString())
        v.findViewById<View>(R.id.btnChangePhone).click()
        val old = waitSent("POST", "/user-center/user/mobile/code")
        // The code request is authorised with the token of the logged-in session.
        assertEquals("Bearer at-stored", authorization(old))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.getCodeLayout).visibility)

        // Typing the sixth digit is enough to send the verification; no button is tapped.
        v.findViewById<EditText>(R.id.edtCode).type("111111")
        val verify = waitSent("POST", "/user-center/auth/code/verify")
        assertTrue(verify.body, verify.body.contains("\"account\":\"13800138000\"") && verify.body.contains("\"code\":\"111111\""))
        // The screen swaps to the new-number step only after the verify response returns, so the
        // test polls rather than asserting at once.
        idleUntil("new number step") { v.findViewById<View>(R.id.setNewPhoneLayout).visibility == View.VISIBLE }

        v.findViewById<EditText>(R.id.edtAccount).type("13500135000")
        // Eleven typed digits are enough to enable Next.
        assertTrue(v.findViewById<View>(R.id.btnNext).isEnabled)
        v.findViewById<View>(R.id.btnNext).click()
        val newCode = waitSent("POST", "/user-center/auth/bind/code")
        assertTrue(newCode.body, newCode.body.contains("13500135000"))
        idleUntil("code step for the new number") { v.findViewById<View>(R.id.getCodeLayout).visibility == View.VISIBLE }

        v.findViewById<EditText>(R.id.edtCode).type("222222")
        val modify = waitSent("PUT", "/user-center/user/mobile")
        // The final change carries the new number and its code (222222) together with the old
        // number's code (111111) from the first step.
        assertTrue(modify.body, modify.body.contains("\"new_account\":\"13500135000\"") && modify.body.contains("\"new_code\":\"222222\"")
            && modify.body.contains("\"code\":\"111111\""))
        idleUntil("changed") { v.findViewById<TextView>(R.id.tvAccount).text.toString() == "13500135000" }
        assertEquals("13500135000", getUserInfo()!!.mobile)
    }

    @Test
    fun resendAfterTheCountdownSendsTheCodeOnTheFirstTap() {
        val clock = TestScheduler()
        // Routes every Rx computation-scheduler use to the TestScheduler, so the resend countdown
        // moves only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            loggedIn()
            val screen = open(ModifyMobileActivity::class.java)
            val v = topView(screen)
            v.findViewById<View>(R.id.btnChangePhone).click()
            waitToast(screen.getString(R.string.user_login_toast_code_sent_success))
            // Advances virtual time by a full minute so that the countdown can finish without
            // waiting in real time.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            idleUntil("countdown ends") { v.findViewById<View>(R.id.tvRetry).isEnabled }
            v.findViewById<View>(R.id.tvRetry).click()
            // Exactly two code requests are expected: the first from the initial tap and the
            // second from a single tap on retry.
            idleUntil("code sent again") { sent("POST", "/user-center/user/mobile/code").size == 2 }
        } finally { RxJavaPlugins.setComputationSchedulerHandler(null) }
    }

    @Test
    fun bindingAPhoneShowsTheAppsMessageForABadNumber() {
        // This user has no mobile number, so the screen opens in bind mode rather than change
        // mode.
        loggedIn(UserInfoBean(user_id = "1001", nickname = "阿狸"))
        val screen = open(ModifyMobileActivity::class.java)
        val v = topView(screen)
        // Gives a canned 400 reply for the bind-code request. The test expects the app's own
        // phone-error string rather than the server's message.
        backend.answer("POST /user-center/auth/bind/code", 400, """{"code":1000101,"message":"mobile invalid"}""")
        v.findViewById<EditText>(R.id.edtAccount).type("10000000000")
        v.findViewById<View>(R.id.tvCode).click()
        waitToast(screen.getString(R.string.user_login_error_phone))

        backend.forgetAnswers()
        // Sleeps for real wall-clock time on the test thread; no TestScheduler is installed in
        // this test.
        Thread.sleep(1100)
        v.findViewById<EditText>(R.id.edtAccount).type("13500135000")
        v.findViewById<View>(R.id.tvCode).click()
        waitToast(screen.getString(R.string.user_login_toast_code_sent_success))
        v.findViewById<EditText>(R.id.edtCode).type("333333")
        v.findViewById<View>(R.id.btnNext).click()
        val bind = waitSent("PUT", "/user-center/user/mobile/bind")
        assertTrue(bind.body, bind.body.contains("\"account\":\"13500135000\"") && bind.body.contains("\"code\":\"333333\""))
        idleUntil("screen closes") { screen.isFinishing }
        assertEquals("13500135000", getUserInfo()!!.mobile)
        // Binding finishes the screen with RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun profileSavesARandomAvatarAndGenderAndRefusesALongNickname() {
        loggedIn()
        val screen = open(ProfileActivity::class.java)
        val nick = screen.findViewById<EditText>(R.id.tvNickname)
        assertEquals("阿狸", nick.text.toString())
        assertEquals("女", screen.findViewById<TextView>(R.id.tvSex).text.toString())

        val yes = screen.findViewById<View>(R.id.btnYes)
        // Save starts disabled and is enabled only once something on the profile changes, here the
        // new random avatar.
        assertTrue(!yes.isEnabled)
        screen.findViewById<View>(R.id.ivAvatar).click()
        tapText(dialogView(), screen.getString(R.string.perofile_random_photo))
        waitSent("GET", "/user-center/user/avatar/random")
        idleUntil("the random avatar arrives") { yes.isEnabled }

        // Sixteen characters (ten plus six), one over the fifteen allowed by the toast that
        // follows.
        nick.type("一二三四五六七八九十一二三四五六")
        yes.click()
        waitToast("昵称最多15个字符")
        // The over-long nickname is rejected locally, so no info update reaches the backend.
        assertTrue(sent("PUT", "/user-center/user/info").isEmpty())

        nick.type("新阿狸")
        screen.findViewById<View>(R.id.tvSex).click()
        tapText(dialogView(), "男")
        screen.findViewById<View>(R.id.btnYes).click()
        val save = waitSent("PUT", "/user-center/user/info")
        // The saved body holds the new nickname, the random avatar's file name and the gender code
        // M chosen from the dialog's 男.
        assertTrue(save.body, save.body.contains("新阿狸") && save.body.contains("avatar-random-7.png") && save.body.contains("\"M\""))
        idleUntil("saved") { screen.isFinishing }
        val user = getUserInfo()!!
        assertEquals("新阿狸", user.nickname)
        assertEquals("M", user.gender)
        // The stored avatar is a full URL ending in the file name that was sent in the request.
        assertEquals("http://storage-test.example/images/avatar-random-7.png", user.avatar)
    }

    @Test
    fun aRandomAvatarKeepsTheDeviceBound() {
        loggedIn()
        val screen = open(ProfileActivity::class.java)
        screen.findViewById<View>(R.id.ivAvatar).click()
        tapText(dialogView(), screen.getString(R.string.perofile_random_photo))
        waitSent("GET", "/user-center/user/avatar/random")
        idleUntil("the random avatar arrives") { screen.findViewById<View>(R.id.btnYes).isEnabled }
        // Choosing a random avatar must not send an unbind request.
        assertTrue(sent("POST", "/common-service/app/unbind").isEmpty())
    }

    @Test
    fun bindingAnEmailSendsTheCodeAndStoresTheAddress() {
        loggedIn(UserInfoBean(user_id = "1001", nickname = "阿狸", mobile = "13800138000"))
        val screen = open(ModifyEmailActivity::class.java)
        val v = topView(screen)
        v.findViewById<EditText>(R.id.edtEmail).type("new@example.com")
        // The hex literal exceeds Int's range, so Kotlin types it as a Long; toInt() wraps it to
        // the same ARGB bits that currentTextColor returns.
        assertEquals(0xFF24BCBE.toInt(), v.findViewById<TextView>(R.id.tvCode).currentTextColor)
        v.findViewById<View>(R.id.tvCode).click()
        val code = waitSent("POST", "/user-center/auth/bind/code")
        assertTrue(code.body, code.body.contains("new@example.com"))
        waitToast(screen.getString(R.string.user_login_toast_code_sent_success))
        v.findViewById<EditText>(R.id.edtCode).type("444444")
        v.findViewById<View>(R.id.btnNext).click()
        val bind = waitSent("PUT", "/user-center/user/email/bind")
        assertTrue(bind.body, bind.body.contains("new@example.com") && bind.body.contains("444444"))
        idleUntil("bound") { screen.isFinishing }
        assertEquals("new@example.com", getUserInfo()!!.email)
    }

    @Test
    fun changingAnEmailVerifiesTheOldAddressThenSendsTheNewOne() {
        loggedIn()
        val screen = open(ModifyEmailActivity::class.java)
        val v = topView(screen)
        v.findViewById<View>(R.id.tvCode).click()
        waitSent("POST", "/user-center/user/email/code")
        v.findViewById<EditText>(R.id.edtCode).type("121212")
        v.findViewById<View>(R.id.btnNext).click()
        val verify = waitSent("POST", "/user-center/auth/code/verify")
        assertTrue(verify.body, verify.body.contains("ali@example.com") && verify.body.contains("121212"))
        // The email field's hint switching to 新邮箱 is the sign that the screen reached the
        // new-address step.
        idleUntil("new address step") { v.findViewById<EditText>(R.id.edtEmail).hint == "新邮箱" }

        v.findViewById<EditText>(R.id.edtEmail).type("new@example.com")
        v.findViewById<EditText>(R.id.edtCode).type("343434")
        // Another real-time sleep before Next is tapped.
        Thread.sleep(2100)
        v.findViewById<View>(R.id.btnNext).click()
        val modify = waitSent("PUT", "/user-center/user/email")
        // As with the phone, the change sends the old address's code 121212 together with the new
        // code 343434.
        assertTrue(modify.body, modify.body.contains("\"new_account\":\"new@example.com\"") && modify.body.contains("\"new_code\":\"343434\"")
            && modify.body.contains("\"code\":\"121212\""))
        idleUntil("changed") { screen.isFinishing }
        assertEquals("new@example.com", getUserInfo()!!.email)
    }

    @Test
    fun changingThePasswordByPhoneVerifiesTheCodeThenSetsIt() {
        loggedIn()
        // Chinese chosen (LanguageActivity): the phone comes first (English offers the e-mail only).
        MultiLanguageUtil.getInstance().updateLanguage(2)
        BaseApplication.setLanguage("zh_CN")
        val screen = open(ModifyPasswordActivity::class.java)
        val v = topView(screen)
        v.findViewById<View>(R.id.tvCode).click()
        waitSent("POST", "/user-center/user/mobile/code")
        v.findViewById<EditText>(R.id.edtCode).type("555555")
        val verify = waitSent("POST", "/user-center/auth/code/verify")
        assertTrue(verify.body, verify.body.contains("13800138000") && verify.body.contains("555555"))
        idleUntil("new password step") { v.findViewById<View>(R.id.setNewPassWordLayout).visibility == View.VISIBLE }
        v.findViewById<EditText>(R.id.edtPw).type("secret123")
        v.findViewById<View>(R.id.btnNext).click()
        val set = waitSent("PUT", "/user-center/user/password/set")
        assertTrue(set.body, set.body.contains("secret123") && set.body.contains("555555"))
        idleUntil("closes") { screen.isFinishing }
        // The last toast shown must be the password-set success message.
        assertEquals(screen.getString(R.string.user_login_password_set_success), latestToast())
    }

    @Test
    fun qqNumberAndWeChatIdAreSavedOnTheAccount() {
        loggedIn()
        val qq = open(ModifyQQActivity::class.java)
        qq.findViewById<EditText>(R.id.edtQQ).type("123456789")
        qq.findViewById<View>(R.id.btnSave).click()
        val q = waitSent("PUT", "/user-center/user/info")
        // The body holds only the qq field, with no other profile fields.
        assertEquals("{\"qq\":\"123456789\"}", q.body)
        idleUntil("qq saved") { qq.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(qq).resultCode)

        val wx = open(ModifyWeChatActivity::class.java)
        // The WeChat screen uses the same edtQQ field id as the QQ screen.
        wx.findViewById<EditText>(R.id.edtQQ).type("ali_wechat")
        wx.findViewById<View>(R.id.btnSave).click()
        // The count must reach two because the QQ update from the first half of the test is still
        // among the sent requests.
        idleUntil("weixin sent") { sent("PUT", "/user-center/user/info").size == 2 }
        assertEquals("{\"weixin\":\"ali_wechat\"}", sent("PUT", "/user-center/user/info").last().body)
        idleUntil("weixin saved") { wx.isFinishing }
        val user = getUserInfo()!!
        assertEquals("123456789", user.qq)
        assertEquals("ali_wechat", user.weixin)
    }

    @Test
    fun nicknameScreenSavesTheTrimmedName() {
        loggedIn()
        val screen = open(ModifyNicknameActivity::class.java)
        val save = screen.findViewById<View>(R.id.btnSave)
        screen.findViewById<EditText>(R.id.edtNickname).type("   ")
        // A name made only of spaces leaves Save disabled.
        assertTrue(!save.isEnabled)
        screen.findViewById<EditText>(R.id.edtNickname).type(" 狸猫 ")
        save.click()
        val put = waitSent("PUT", "/user-center/user/nickname")
        // The quoted match ensures that the name sent had its leading and trailing spaces trimmed.
        assertTrue(put.body, put.body.contains("\"狸猫\""))
        waitToast(screen.getString(R.string.user_profile_change_nickname_success))
        assertEquals("狸猫", getUserInfo()!!.nickname)
    }
}
