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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J171-J178: the login screen as login() opens it. */
class LoginTest : UserTestBase() {
    private lateinit var host: FragmentActivity
    private lateinit var loginIntent: Intent
    private lateinit var screen: ActivityController<LoginActivity>
    private var loggedInCalls = 0

    /** A screen calls login(); the login screen it starts comes up. */
    private fun openLogin(): LoginActivity {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        login(host, object : LoginSuccessListener {
            override fun onLoginSuccess() {
                loggedInCalls++
            }
        })
        idle()
        loginIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        screen = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup()
        idle()
        return screen.get()
    }

    /** The fragment on top of the login screen's stack and its view. */
    private fun top(): View {
        val fm = screen.get().supportFragmentManager
        val f = fm.fragments.last { it.isAdded && it.view != null && !it.isHidden }
        return f.requireView()
    }

    private fun <T : View> find(id: Int): T = top().findViewById(id)

    /** The login screen's result goes back to the screen that called login(). */
    private fun deliverResult() {
        val shadow = shadowOf(screen.get())
        shadowOf(host).receiveResult(loginIntent, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    @Test
    fun j171_phoneAndSmsCodeLogsInAndStoresTheUser() {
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
        assertEquals("Bearer at-code-1001", info.headers.entries.first { it.key.equals("Authorization", true) }.value)

        deliverResult()
        assertEquals(1, loggedInCalls)
    }
}
