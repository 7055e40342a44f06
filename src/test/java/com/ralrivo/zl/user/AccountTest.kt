package com.ralrivo.zl.user

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.sharesdk.framework.ShareSDK
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.user.account.AccountRelationActivity
import com.ralrivo.zl.user.account.BSBindingActivity
import com.ralrivo.zl.user.account.SteamUrlBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.account.WepopBindingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J183-J187: binding game and social accounts. */
class AccountTest : UserTestBase() {

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    private fun authorization(r: com.ralrivo.zl.backend.SentRequest) =
        r.headers.entries.first { it.key.equals("Authorization", true) }.value

    @Test
    fun j183_brawlStarsTagAndTokenAreBound() {
        loggedIn()
        val screen = open(BSBindingActivity::class.java)
        val next = screen.findViewById<View>(R.id.btnNext)
        screen.findViewById<EditText>(R.id.edtTag).type("9lqo2")
        assertFalse(next.isEnabled)
        screen.findViewById<EditText>(R.id.edtLingPai).type("api-token-1")
        assertTrue(next.isEnabled)
        next.click()
        val bind = waitSent("POST", "/user-center/app/user/bs/bind")
        assertTrue(bind.body, bind.body.contains("9LQ02") && bind.body.contains("api-token-1"))
        idleUntil("bound") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(getUserInfo()!!.brawlstar_tag!!.contains("9LQ02"))
    }

    @Test
    fun j184_wepopNameComesFromTheClipboardIsConfirmedThenBound() {
        loggedIn()
        val screen = open(WepopBindingActivity::class.java, Intent().putExtra("arg_param_type", 2))
        assertEquals("跑跑卡丁车微信区账号绑定", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        screen.findViewById<View>(R.id.btnNext).click()
        waitToast("名字格式错误\n请前往游戏内复制名字")
        assertTrue(sent("POST", "/user-center/app/user/wepop/verify/nickname").isEmpty())

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("name", "卡丁车阿狸"))
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.btnNext).click()
        val verify = waitSent("POST", "/user-center/app/user/wepop/verify/nickname")
        assertTrue(verify.body, verify.body.contains("卡丁车阿狸") && verify.body.contains("\"type\":2"))
        idleUntil("name confirmation") { findText(dialogView(), "您的微信区昵称：卡丁车阿狸") != null }
        tapText(dialogView(), "绑定")
        val bind = waitSent("POST", "/user-center/app/user/wepop/bind")
        assertTrue(bind.body, bind.body.contains("卡丁车阿狸"))
        idleUntil("bound") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun j185_steamIsBoundWhenTheAuthPageReportsSuccess() {
        loggedIn()
        val intent = Intent().putExtra("arg_param_type", "steam").putExtra("arg_param_title", "Steam")
        val screen = open(ThirdBindingActivity::class.java, intent)
        val ask = waitSent("GET", "/user-center/sso/social/auth/steam")
        assertTrue(ask.query, ask.query!!.contains("redirect_uri="))
        val web = PageScript.find(screen.window.decorView)!!
        idleUntil("auth page loads") { web.url == "http://auth.example/openid/login?type=third" }
        PageScript(web).loaded().call("AuthSuccess", """{"openid.mode":"id_res","openid.claimed_id":"https://steamcommunity.com/openid/id/7656"}""")
        val bind = waitSent("PUT", "/user-center/user/steam/bind")
        assertTrue(bind.body, bind.body.contains("id_res") && bind.body.contains("7656"))
        idleUntil("bound") { screen.isFinishing }
    }

    @Test
    fun j186_steamTradeUrlIsSaved() {
        loggedIn()
        val screen = open(SteamUrlBindingActivity::class.java)
        val next = screen.findViewById<View>(R.id.btnNext)
        assertFalse(next.isEnabled)
        screen.findViewById<EditText>(R.id.edtUrl).type("https://steamcommunity.com/tradeoffer/new/?partner=1&token=x")
        next.click()
        val put = waitSent("PUT", "/user-center/user/steam/tradeoffer")
        assertTrue(put.body, put.body.contains("partner=1"))
        assertEquals("at-stored", authorization(put))
        idleUntil("saved") { screen.isFinishing }
        assertEquals(screen.getString(R.string.user_profile_bind_success), latestToast())
    }

    @Test
    fun j187_weChatIsBoundAndQqUnboundFromTheRelationScreen() {
        loggedIn()
        val screen = open(AccountRelationActivity::class.java)
        waitSent("GET", "/user-center/user/account/binds")
        idleUntil("bind list shown") { screen.findViewById<TextView>(R.id.tv_qq).text.toString() == "(QQ阿狸)" }
        assertEquals(screen.getString(R.string.user_account_to_bind), screen.findViewById<TextView>(R.id.tv_weixin_to_bind).text.toString())

        ShareSDK.setSignInAccount("wx-openid-5", "wx-token", "微信阿狸", "http://storage-test.example/images/wx.png", "wx-union-5")
        screen.findViewById<View>(R.id.tv_weixin_to_bind).click()
        val bind = waitSent("PUT", "/user-center/app/user/weixin/bind")
        assertTrue(bind.body, bind.body.contains("wx-openid-5") && bind.body.contains("wx-union-5"))
        idleUntil("list reloaded") { sent("GET", "/user-center/user/account/binds").size >= 2 }

        screen.findViewById<View>(R.id.tv_qq_to_bind).click()
        tapText(dialogView(), screen.getString(R.string.confirm))
        waitSent("POST", "/user-center/user/account/unbind/qq")
        waitToast("解绑成功")
    }
}
