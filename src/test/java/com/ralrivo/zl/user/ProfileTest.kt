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
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J189-J194: the account's phone, e-mail, password, profile, QQ/WeChat ids and nickname. */
class ProfileTest : UserTestBase() {

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    private fun topView(a: FragmentActivity): View =
        a.supportFragmentManager.fragments.last { it.isAdded && it.view != null && !it.isHidden }.requireView()

    private fun authorization(r: com.ralrivo.zl.backend.SentRequest) =
        r.headers.entries.first { it.key.equals("Authorization", true) }.value

    @Test
    fun j189_changePhoneVerifiesTheOldNumberThenBindsTheNew() {
        loggedIn()
        val screen = open(ModifyMobileActivity::class.java)
        val v = topView(screen)
        assertEquals("138****8000", v.findViewById<TextView>(R.id.tvAccount).text.toString())
        v.findViewById<View>(R.id.btnChangePhone).click()
        val old = waitSent("POST", "/user-center/user/mobile/code")
        assertEquals("Bearer at-stored", authorization(old))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.getCodeLayout).visibility)

        v.findViewById<EditText>(R.id.edtCode).type("111111")
        val verify = waitSent("POST", "/user-center/auth/code/verify")
        assertTrue(verify.body, verify.body.contains("\"account\":\"13800138000\"") && verify.body.contains("\"code\":\"111111\""))
        idleUntil("new number step") { v.findViewById<View>(R.id.setNewPhoneLayout).visibility == View.VISIBLE }

        v.findViewById<EditText>(R.id.edtAccount).type("13500135000")
        assertTrue(v.findViewById<View>(R.id.btnNext).isEnabled)
        v.findViewById<View>(R.id.btnNext).click()
        val newCode = waitSent("POST", "/user-center/auth/bind/code")
        assertTrue(newCode.body, newCode.body.contains("13500135000"))
        idleUntil("code step for the new number") { v.findViewById<View>(R.id.getCodeLayout).visibility == View.VISIBLE }

        v.findViewById<EditText>(R.id.edtCode).type("222222")
        val modify = waitSent("PUT", "/user-center/user/mobile")
        assertTrue(modify.body, modify.body.contains("\"new_account\":\"13500135000\"") && modify.body.contains("\"new_code\":\"222222\"")
            && modify.body.contains("\"code\":\"111111\""))
        idleUntil("changed") { v.findViewById<TextView>(R.id.tvAccount).text.toString() == "13500135000" }
        assertEquals("13500135000", getUserInfo()!!.mobile)
    }

    @Test
    fun j189_bindingAPhoneShowsTheAppsMessageForABadNumber() {
        loggedIn(UserInfoBean(user_id = "1001", nickname = "阿狸"))
        val screen = open(ModifyMobileActivity::class.java)
        val v = topView(screen)
        backend.answer("POST /user-center/auth/bind/code", 400, """{"code":1000101,"message":"mobile invalid"}""")
        v.findViewById<EditText>(R.id.edtAccount).type("10000000000")
        v.findViewById<View>(R.id.tvCode).click()
        waitToast(screen.getString(R.string.user_login_error_phone))

        backend.forgetAnswers()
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
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
