/*
 * Tests LoginActivity as a caller reaches it. A bare FragmentActivity calls login() with a
 * listener, and the intent this starts is used to build LoginActivity. The login screen keeps a
 * stack of fragments. Helpers find the topmost shown fragment, wait for a fragment class to reach
 * the top, or start a fragment that no button leads to. Each test fills fields, taps buttons and
 * checks what reached the test backend. It then checks the stored login through isLogin, getToken,
 * getUserInfo and the fixed preferences. openLogin sets host, loginIntent and screen afresh for
 * each test, so it must run before the other helpers.
 */
package com.ralrivo.zl.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.getToken
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.login.LoginActivity
import com.ralrivo.zl.user.login.LoginAutoMobileFragment
import com.ralrivo.zl.user.login.LoginCNFragment
import com.ralrivo.zl.user.login.RegisterInfoCNFragment
import com.ralrivo.zl.user.login.RegisterPwCNFragment
import com.ralrivo.zl.framwork.base.ui.SupportFragment
import com.ralrivo.zl.user.login.RegisterBindMobileFragment
import com.ralrivo.zl.user.login.RegisterCodeCNFragment
import com.ralrivo.zl.user.login.RegisterQuickFragment
import com.ralrivo.zl.user.login.RegisterPwENFragment
import com.ralrivo.zl.user.login.ResetPwCNFragment
import com.ralrivo.zl.user.setting.CommonH5Activity
import com.ralrivo.zl.user.login.en.LoginENFragment
import com.ralrivo.zl.user.login.en.RegisterInfoENFragment
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.testing.PageScript
import cn.sharesdk.framework.ShareSDK
import org.robolectric.shadows.ShadowWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The login screen as login() opens it. */
class LoginTest : UserTestBase() {
    /**
     * The caller of login(). The login screen's result is handed back to it.
     */
    private lateinit var host: FragmentActivity
    /**
     * Kept so that deliverResult hands the result back with the same intent login() started.
     */
    private lateinit var loginIntent: Intent
    private lateinit var screen: ActivityController<LoginActivity>
    /**
     * Counts the login listener's calls. Only deliverResult can make it run.
     */
    private var loggedInCalls = 0

    /** A screen calls login(); the login screen it starts comes up. */
    private fun openLogin(): LoginActivity {
        // A plain FragmentActivity is enough to stand for any caller of login().
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        login(host, object : LoginSuccessListener {
            override fun onLoginSuccess() {
                loggedInCalls++
            }
        })
        idle()
        // nextStartedActivityForResult is null unless login() started its screen for a result, and
        // then the test fails with an exception.
        loginIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        // Building the screen from the same intent passes it whatever extras login() put there.
        screen = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup()
        idle()
        return screen.get()
    }

    /** The fragment on top of the login screen's stack and its view. */
    private fun topFragment(): Fragment =
        screen.get().supportFragmentManager.fragments.last { it.isAdded && it.view != null && !it.isHidden }

    private fun top(): View = topFragment().requireView()

    /**
     * The wait uses isInstance, so subclasses of the given type also count as on top.
     */
    private fun waitTop(type: Class<*>) = idleUntil("${type.simpleName} on top") { type.isInstance(topFragment()) }

    /** A screen no code opens: put on the login screen's stack directly. */
    private fun startOnTop(f: SupportFragment) {
        (topFragment() as SupportFragment).start(f)
        // This wait compares by identity, so an older instance of the same class lower on the
        // stack does not end it.
        idleUntil("${f.javaClass.simpleName} on top") { topFragment() === f }
    }

    /**
     * Waits for the screen to finish before checking, because the tests expect the user to be
     * stored by then. The nickname comes from the backend's user info answer.
     */
    private fun assertLoggedInWith(token: String) {
        idleUntil("login screen finishes") { screen.get().isFinishing }
        assertTrue(isLogin())
        assertEquals(token, getToken())
        assertEquals("阿狸", getUserInfo()!!.nickname)
    }

    /**
     * T is taken from the call site and is not checked here, so a wrong type only fails when the
     * view is used.
     */
    private fun <T : View> find(id: Int): T = top().findViewById(id)

    /** The password login screen filled with account 13800138000, password secret12 and the terms agreed. */
    private fun fillPasswordLogin() {
        // tvLoginPwd switches from the SMS code screen to LoginCNFragment. The idle() after
        // ticking the agreement lets the fields' and checkbox's listeners update the button.
        openLogin()
        find<TextView>(R.id.tvLoginPwd).click()
        waitTop(LoginCNFragment::class.java)
        find<EditText>(R.id.edtAccount).type("13800138000")
        find<EditText>(R.id.edtPw).type("secret12")
        find<CheckBox>(R.id.cbAgreement).isChecked = true
        idle()
    }

    /** The login screen's result goes back to the screen that called login(). */
    private fun deliverResult() {
        // Robolectric does not send a finished activity's result back. The result code and data
        // LoginActivity set are handed to host as onActivityResult.
        val shadow = shadowOf(screen.get())
        shadowOf(host).receiveResult(loginIntent, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    /**
     * Requesting a code needs only the number. Next is enabled only with a code and the agreement
     * ticked. Signing in stores the tokens, uid and fetched user, and finishes the screen with
     * RESULT_OK.
     */
    @Test
    fun phoneAndSmsCodeLogsInAndStoresTheUser() {
        openLogin()
        assertFalse(isLogin())
        find<EditText>(R.id.edtAccount).type("13800138000")
        find<TextView>(R.id.tvCode).click()
        val codeRequest = waitSent("POST", "/user-center/sso/app/login/mobile/code")
        assertTrue(codeRequest.body, codeRequest.body.contains("\"mobile\":\"13800138000\""))
        waitToast(screen.get().getString(R.string.user_login_toast_code_sent_success))

        find<EditText>(R.id.edtCode).type("246810")
        find<CheckBox>(R.id.cbAgreement).isChecked = true
        idle()
        assertTrue(find<TextView>(R.id.btnNext).isEnabled)
        find<TextView>(R.id.btnNext).click()

        val signIn = waitSent("POST", "/user-center/sso/signin/code")
        assertTrue(signIn.body, signIn.body.contains("\"account\":\"13800138000\"") && signIn.body.contains("\"code\":\"246810\""))
        idleUntil("login screen finishes") { screen.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)

        // Stored as the app keeps a login: tokens in the fixed preferences, the fetched user in ObjectBox.
        assertTrue(isLogin())
        assertEquals("at-code-1001", getToken())
        assertEquals("rt-code-1001", SPFactory.fixSp.getString("user_refrsh_token", ""))
        assertEquals("阿狸", getUserInfo()!!.nickname)
        assertEquals("1001", SPFactory.fixSp.getString("user_uid", ""))
        // The profile was fetched with the new token.
        val info = sent("GET", "/user-center/user/info").last()
        // The profile request must already carry the token from the sign-in answer, not any
        // earlier one.
        assertEquals("Bearer at-code-1001", info.headers.entries.first { it.key.equals("Authorization", true) }.value)

        // Only once the result reaches the caller does the listener run, and exactly once.
        deliverResult()
        assertEquals(1, loggedInCalls)
    }

    /**
     * For a known user the social info answer already holds the tokens, so the screen finishes
     * with RESULT_OK and no further step.
     */
    @Test
    fun qqLoginOfAKnownUserLogsIn() {
        ShareSDK.setSignInAccount("qq-openid-1", "qq-token", "QQ阿狸", "http://storage-test.example/images/qq.png", "qq-union-1")
        openLogin()
        find<TextView>(R.id.qqLogin).click()
        val social = waitSent("POST", "/user-center/sso/app/social/qq/info")
        assertTrue(social.body, social.body.contains("\"openid\":\"qq-openid-1\"") && social.body.contains("\"unionId\":\"qq-union-1\"")
            && social.body.contains("\"nickname\":\"QQ阿狸\""))
        assertLoggedInWith("at-social-1001")
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
    }

    @Test
    fun firstWechatLoginBindsAPhoneThenLogsIn() {
        // This answer applies to every social type. It marks the user as new and gives the token
        // nut-77, which both the code request and the register request must carry.
        backend.answer("POST /user-center/sso/app/social/{type}/info",
            """{"data":{"is_new_user":true,"new_user_token":"nut-77"}}""")
        ShareSDK.setSignInAccount("wx-openid-9", "wx-token")
        // Makes the package manager report WeChat as installed before its login button is tapped.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        openLogin()
        find<TextView>(R.id.wechatLogin).click()
        waitTop(RegisterBindMobileFragment::class.java)
        // The user stays logged out until a phone number is bound.
        assertFalse(isLogin())

        find<EditText>(R.id.edtAccount).type("13700137000")
        find<TextView>(R.id.tvCode).click()
        val code = waitSent("POST", "/user-center/sso/app/weixin/signup/code")
        assertTrue(code.body, code.body.contains("\"account\":\"13700137000\"") && code.body.contains("\"new_user_token\":\"nut-77\""))
        find<EditText>(R.id.edtCode).type("135790")
        find<TextView>(R.id.btnNext).click()
        val bind = waitSent("POST", "/user-center/sso/app/social/weixin/register")
        assertTrue(bind.body, bind.body.contains("\"mobile\":\"13700137000\"") && bind.body.contains("\"code\":\"135790\"")
            && bind.body.contains("\"new_user_token\":\"nut-77\""))
        assertLoggedInWith("at-bind-1002")
    }

    /**
     * Error code 1000308 shows the server's own message. Tapping the image opens the image code
     * step: the code is fetched for the typed account, and the code field appears. Next with the
     * field empty only gives the image-code toast. Once a code is typed, the sign-in carries
     * account, password and code.
     */
    @Test
    fun passwordLoginAsksForTheImageCodeWhenShown() {
        fillPasswordLogin()
        // Too many wrong tries: the server's message shows.
        backend.answer("POST /user-center/sso/signin", 400, """{"code":1000308,"message":"密码错误次数过多"}""")
        find<TextView>(R.id.btnNext).click()
        waitToast("密码错误次数过多")

        // The image code is fetched for the account and then required.
        find<View>(R.id.ivCode).click()
        val image = waitSent("GET", "/user-center/auth/image/code")
        assertEquals("13800138000", image.param("account"))
        idleUntil("image code field shows") { find<View>(R.id.edtCode).visibility == View.VISIBLE }
        Thread.sleep(1100) // the button takes one tap a second
        find<TextView>(R.id.btnNext).performClick()
        idle()
        assertEquals(screen.get().getString(R.string.user_login_toast_image_vercode), latestToast())

        // Back to the default answers, so the next sign-in succeeds. clearLog makes waitSent find
        // the new request rather than the failed one.
        backend.forgetAnswers()
        find<EditText>(R.id.edtCode).type("x7k2")
        Thread.sleep(1100)
        backend.clearLog()
        find<TextView>(R.id.btnNext).click()
        val signIn = waitSent("POST", "/user-center/sso/signin")
        assertTrue(signIn.body, signIn.body.contains("\"account\":\"13800138000\"") && signIn.body.contains("\"password\":\"secret12\"")
            && signIn.body.contains("\"code\":\"x7k2\""))
        assertLoggedInWith("at-pw-1001")
    }

    /**
     * A successful status with null data still counts as a failed login. The login-fail toast
     * shows and nothing is stored.
     */
    @Test
    fun passwordLoginAnsweredWithoutDataSaysItFailed() {
        fillPasswordLogin()
        backend.answer("POST /user-center/sso/signin", """{"data":null}""")
        find<TextView>(R.id.btnNext).click()
        waitToast(screen.get().getString(R.string.user_login_toast_login_fail))
        assertFalse(isLogin())
    }

    /**
     * For error code 1000104 the app shows its own no-account text, not the server's message.
     * After the default answers return, a code is sent and the reset PUTs account, new password
     * and code. The screen then goes back to LoginCNFragment with the user still logged out.
     */
    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        openLogin()
        find<TextView>(R.id.tvLoginPwd).click()
        waitTop(LoginCNFragment::class.java)
        find<TextView>(R.id.tvForgetPw).click()
        waitTop(ResetPwCNFragment::class.java)

        // An unknown number: the app's own message for the server's code.
        backend.answer("POST /user-center/auth/password/code", 400, """{"code":1000104,"message":"account not found"}""")
        find<EditText>(R.id.edtAccount).type("13600136000")
        assertTrue(find<TextView>(R.id.tvCode).isEnabled)
        find<TextView>(R.id.tvCode).click()
        waitToast(screen.get().getString(R.string.user_login_toast_no_account))

        backend.forgetAnswers()
        // Waits past the one-second spacing of taps on the code button before tapping it again.
        Thread.sleep(1100)
        find<TextView>(R.id.tvCode).click()
        waitToast(screen.get().getString(R.string.user_login_toast_code_sent_success))
        find<EditText>(R.id.edtCode).type("112233")
        find<EditText>(R.id.edtPw).type("newpass99")
        assertTrue(find<TextView>(R.id.btnNext).isEnabled)
        find<TextView>(R.id.btnNext).click()
        val reset = waitSent("PUT", "/user-center/sso/password/reset")
        assertTrue(reset.body, reset.body.contains("\"account\":\"13600136000\"") && reset.body.contains("\"password\":\"newpass99\"")
            && reset.body.contains("\"code\":\"112233\""))
        waitToast(screen.get().getString(R.string.user_login_password_reset_success))
        waitTop(LoginCNFragment::class.java)
        assertFalse(isLogin())
    }

    /**
     * Eleven digits enable Next, but "12345678901" is rejected as a phone number and no code
     * request leaves. A valid number sends the code, opens RegisterCodeCNFragment, and signing up
     * logs the user in.
     */
    @Test
    fun registerByPhoneChecksTheNumberThenSignsUp() {
        openLogin()
        find<TextView>(R.id.tvRegist).click()
        waitTop(RegisterQuickFragment::class.java)
        find<CheckBox>(R.id.cbAgreement).isChecked = true
        // Eleven digits that are no phone number: the app's own message, nothing sent.
        find<EditText>(R.id.edtAccount).type("12345678901")
        assertTrue(find<TextView>(R.id.btnNext).isEnabled)
        find<TextView>(R.id.btnNext).click()
        assertEquals(screen.get().getString(R.string.user_login_error_phone), latestToast())
        assertTrue(sent("POST", "/user-center/auth/register/code").isEmpty())

        find<EditText>(R.id.edtAccount).type("13900139000")
        Thread.sleep(1100)
        find<TextView>(R.id.btnNext).click()
        val code = waitSent("POST", "/user-center/auth/register/code")
        assertTrue(code.body, code.body.contains("13900139000"))
        waitTop(RegisterCodeCNFragment::class.java)
        find<EditText>(R.id.edtCode).type("864200")
        assertTrue(find<TextView>(R.id.btnNext).isEnabled)
        find<TextView>(R.id.btnNext).click()
        val signUp = waitSent("POST", "/user-center/sso/app/signup")
        assertTrue(signUp.body, signUp.body.contains("\"account\":\"13900139000\"") && signUp.body.contains("\"code\":\"864200\""))
        assertLoggedInWith("at-signup-1003")
    }

    /**
     * The agreement is actually opened in CommonH5Activity, to check its title and the address its
     * single WebView loads. For privacy, only the extras of the started intent are checked.
     */
    @Test
    fun agreementAndPrivacyOpenInTheH5Screen() {
        openLogin()
        find<TextView>(R.id.tvProtocol).click()
        val agreement = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CommonH5Activity::class.java.name, agreement.component!!.className)
        val h5 = Robolectric.buildActivity(CommonH5Activity::class.java, agreement).setup().get()
        assertEquals("用户服务协议", h5.findViewById<TextView>(R.id.tvTitle).text.toString())
        val web = (h5.findViewById<android.view.ViewGroup>(R.id.llroot)).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<android.webkit.WebView>().single()
        }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("competition/user/zl-agreement"))

        find<TextView>(R.id.tvPrivacy).click()
        val privacy = shadowOf(screen.get()).nextStartedActivity
        assertEquals("隐私政策", privacy.getStringExtra("arg_param_title"))
        assertTrue(privacy.getStringExtra("arg_param_item_url")!!.endsWith("competition/user/zl-privacy"))
    }

    /**
     * LoginAutoMobileFragment shows the number it was given. Next sends that number together with
     * the carrier token.
     */
    @Test
    fun oneTapCarrierLoginSendsTheNumberAndToken() {
        openLogin()
        startOnTop(LoginAutoMobileFragment.newInstance("13800138000", "carrier-token-1"))
        assertEquals("13800138000", find<TextView>(R.id.edtAccount).text.toString())
        find<TextView>(R.id.btnNext).click()
        val auto = waitSent("POST", "/user-center/app/thrid/login/auto")
        assertTrue(auto.body, auto.body.contains("\"mobile\":\"13800138000\"") && auto.body.contains("\"login_token\":\"carrier-token-1\""))
        assertLoggedInWith("at-auto-1001")
    }

    /**
     * When the user info answer has null data, the screen still finishes and keeps the token from
     * the auto-login answer.
     */
    @Test
    fun oneTapLoginFinishesWhenTheProfileComesBackEmpty() {
        backend.answer("GET /user-center/user/info", """{"data":null}""")
        openLogin()
        startOnTop(LoginAutoMobileFragment.newInstance("13800138000", "carrier-token-1"))
        find<TextView>(R.id.btnNext).click()
        waitSent("POST", "/user-center/app/thrid/login/auto")
        idleUntil("login screen finishes") { screen.get().isFinishing }
        assertEquals("at-auto-1001", getToken())
    }

    /**
     * loggedIn() runs first, so the nickname PUT carries the stored bearer token. Once the name is
     * set, the games are fetched with type 1 and the screen closes.
     */
    @Test
    fun afterSignUpTheNicknameIsSetThenTheGamesAreFetched() {
        loggedIn()
        openLogin()
        startOnTop(RegisterInfoCNFragment.newInstance())
        find<EditText>(R.id.edtName).type("新昵称")
        assertTrue(find<TextView>(R.id.tvConfire).isEnabled)
        find<TextView>(R.id.tvConfire).click()
        val name = waitSent("PUT", "/user-center/user/nickname")
        assertTrue(name.body, name.body.contains("\"nickname\":\"新昵称\""))
        assertEquals("Bearer at-stored", name.headers.entries.first { it.key.equals("Authorization", true) }.value)
        val games = waitSent("GET", "/tournament-app/game")
        assertEquals("1", games.param("type"))
        idleUntil("screen closes") { screen.get().isFinishing }
    }

    /**
     * "abcdefgh" has no digit, so it gets the password error toast and no request. "abc12345" is
     * sent with the password token given to newInstance. Then the success toast shows and the
     * screen finishes with RESULT_OK.
     */
    @Test
    fun afterSignUpAPasswordIsSetWhenItHasLettersAndDigits() {
        openLogin()
        startOnTop(RegisterPwCNFragment.newInstance("13900139000", "pt-1003"))
        find<EditText>(R.id.edtPw).type("abcdefgh")
        find<TextView>(R.id.btnNext).click()
        assertEquals(screen.get().getString(R.string.user_login_error_pw), latestToast())
        assertTrue(sent("POST", "/user-center/user/app/password/set").isEmpty())

        find<EditText>(R.id.edtPw).type("abc12345")
        Thread.sleep(1100)
        find<TextView>(R.id.btnNext).click()
        val set = waitSent("POST", "/user-center/user/app/password/set")
        assertTrue(set.body, set.body.contains("\"password\":\"abc12345\"") && set.body.contains("\"password_token\":\"pt-1003\""))
        waitToast(screen.get().getString(R.string.user_regist_set_pw_success))
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        assertTrue(screen.get().isFinishing)
    }

    /**
     * A five-character password keeps Next disabled, while "secret12" enables it. The signed-in
     * user is then stored.
     */
    @Test
    fun englishLoginByEmailAndPasswordThenSteamLogin() {
        openLogin()
        startOnTop(LoginENFragment.newInstance())
        find<EditText>(R.id.edtAccount).type("ali@example.com")
        find<EditText>(R.id.edtPw).type("short")
        assertFalse(find<TextView>(R.id.btnNext).isEnabled)
        find<EditText>(R.id.edtPw).type("secret12")
        find<TextView>(R.id.btnNext).click()
        val signIn = waitSent("POST", "/user-center/sso/signin")
        assertTrue(signIn.body, signIn.body.contains("\"account\":\"ali@example.com\"") && signIn.body.contains("\"password\":\"secret12\""))
        // The English screen keeps no answer to a success (its chain is unused): the user is stored all the same.
        idleUntil("user stored") { isLogin() && getUserInfo() != null }
        assertEquals("at-pw-1001", getToken())
        assertEquals("阿狸", getUserInfo()!!.nickname)
    }

    /**
     * A 400 on social info must close the progress dialog (the latest dialog shown) and show the
     * server's message as a toast.
     */
    @Test
    fun failedFacebookLoginClosesTheProgressAndSaysWhy() {
        backend.answer("POST /user-center/sso/app/social/{type}/info", 400, """{"code":1000500,"message":"facebook account rejected"}""")
        ShareSDK.setSignInAccount("fb-id-1", "fb-token")
        openLogin()
        startOnTop(LoginENFragment.newInstance())
        find<View>(R.id.ivFb).click()
        waitSent("POST", "/user-center/sso/app/social/facebook/info")
        idleUntil("progress dialog closes") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals("facebook account rejected", latestToast())
    }

    /**
     * The Steam button starts ThirdBindingActivity, which asks for the Steam auth address. When
     * the bridge reports AuthSuccess with the OpenID fields, the screen posts the claimed id. It
     * then closes with the Steam token and user stored.
     */
    @Test
    fun steamLoginFromTheEnglishScreenSignsInThroughTheAuthPage() {
        openLogin()
        startOnTop(LoginENFragment.newInstance())
        find<View>(R.id.ivSteam).click()
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals(ThirdBindingActivity::class.java.name, started.component!!.className)
        val steam = Robolectric.buildActivity(ThirdBindingActivity::class.java, started).setup().get()
        waitSent("GET", "/user-center/sso/social/auth/steam")
        val web = PageScript.find(steam.window.decorView)!!
        idleUntil("auth page loads") { web.url == "http://auth.example/openid/login?type=third" }
        PageScript(web).loaded().call("AuthSuccess", """{"openid.mode":"id_res","openid.claimed_id":"https://steamcommunity.com/openid/id/7656"}""")
        val login = waitSent("POST", "/user-center/sso/social/steam")
        assertTrue(login.body, login.body.contains("7656"))
        idleUntil("steam screen closes") { steam.isFinishing }
        assertEquals("at-steam-1001", getToken())
        assertEquals("阿狸", getUserInfo()!!.nickname)
    }

    /**
     * The first signup answer fails, so the server's message shows and the progress dialog
     * fragment is removed. With the default answers back, signup stores its token, opens the name
     * dialog and removes the progress dialog again.
     */
    @Test
    fun englishPasswordStepSaysWhySignUpFailedThenAsksForTheName() {
        openLogin()
        val pw = RegisterPwENFragment.newInstance("ali@example.com", "864200")
        startOnTop(pw)
        backend.answer("POST /user-center/sso/app/signup", 400, """{"code":1000307,"message":"code expired"}""")
        pw.requireView().findViewById<EditText>(R.id.edtPw).type("secret12")
        pw.requireView().findViewById<TextView>(R.id.btnNext).click()
        waitToast("code expired")
        assertFalse(pw.dialog.isAdded)

        backend.forgetAnswers()
        Thread.sleep(1100)
        pw.requireView().findViewById<TextView>(R.id.btnNext).click()
        idleUntil("name dialog") { screen.get().supportFragmentManager.fragments.any { it is RegisterInfoENFragment } }
        assertFalse(pw.dialog.isAdded)
        assertEquals("at-signup-1003", getToken())
    }

    /**
     * The name is typed one character at a time, with idle() after each so the field's watchers
     * run between keys. The space must survive this.
     */
    @Test
    fun englishNameTypedKeyByKeyKeepsItsSpace() {
        openLogin()
        val info = RegisterInfoENFragment()
        info.show(screen.get().supportFragmentManager)
        idleUntil("name dialog") { info.view != null }
        val name = info.requireView().findViewById<EditText>(R.id.edtName)
        "Ali Wong".forEach {
            // Inserting at selectionStart puts each character at the cursor, as a keyboard would.
            name.text.insert(name.selectionStart, it.toString())
            idle()
        }
        assertEquals("Ali Wong", name.text.toString())
    }
}
