/*
 * Drives the account binding screens with Robolectric for a user set up by loggedIn(). Each test
 * either opens a binding activity directly or opens the game accounts list and taps a row, then
 * opens the activity that row started, using the same intent. Each test then types into fields and
 * taps buttons. It waits for the request the screen sent to the test backend and checks its
 * method, path, body or Authorization header. It ends by waiting for the screen to finish, a
 * toast, or the list to be fetched again. The test backend's default answers drive every flow,
 * except where one test replaces the binds answer with backend.answer.
 */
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
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.account.AccountRelationActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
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

/** Binding game and social accounts, from the game accounts list (AccountBindingActivity). */
class AccountTest : UserTestBase() {

    /**
     * Robolectric's setup() takes the activity through create, start and resume. An empty Intent
     * is used when none is given. The idle() afterwards runs what the screen posted while
     * starting, before the test reads its views.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val a = Robolectric.buildActivity(type, intent ?: Intent()).setup().get()
        idle()
        return a
    }

    /** The game accounts list with its bind states loaded. */
    private fun bindings(): AccountBindingActivity {
        // Opening the list is what sends the binds request; waitSent blocks until it has left.
        val list = open(AccountBindingActivity::class.java)
        waitSent("GET", "/user-center/user/account/binds")
        // Both labels are accepted, so the wait ends once the binds answer is rendered, whether
        // the brawl stars account reads as bound or unbound.
        val states = setOf(list.getString(R.string.user_account_to_bind), list.getString(R.string.user_account_to_unbind))
        idleUntil("bind states shown") { list.findViewById<TextView?>(R.id.tv_bs_to_bind)?.text?.toString() in states }
        return list
    }

    /** Taps [row] on the list and opens the screen it starts. */
    private fun <A : Activity> tapRow(list: Activity, row: Int, type: Class<A>): A {
        // The list only records the activity it starts. nextStartedActivity takes that intent, and
        // the class check fails the test if the row leads elsewhere.
        list.findViewById<View>(row).click()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        // The screen is built from the started intent itself, so any extras the row put there
        // reach it.
        return open(type, next)
    }

    /**
     * The header name is matched ignoring case. If no Authorization header was sent, first()
     * throws and the test fails.
     */
    private fun authorization(r: com.ralrivo.zl.backend.SentRequest) =
        r.headers.entries.first { it.key.equals("Authorization", true) }.value

    /**
     * Next stays disabled with only the tag, and is enabled once the token is typed too. The typed
     * tag "9lqo2" reaches the bind body as "9LQ02", so it is upper-cased and the letter O becomes
     * a zero. A successful bind finishes the screen with RESULT_OK and writes that tag into the
     * stored user.
     */
    @Test
    fun brawlStarsTagAndTokenAreBound() {
        loggedIn()
        val screen = tapRow(bindings(), R.id.tv_bs_to_bind, BSBindingActivity::class.java)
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

    /**
     * Removing every UserInfoBean row after loggedIn() checks that a bind still finishes with
     * RESULT_OK when there is no stored user row to update.
     */
    @Test
    fun brawlStarsTagIsBoundWhenNoUserRowIsStored() {
        loggedIn()
        BaseApplication.boxStore.boxFor(UserInfoBean::class.java).removeAll()
        val screen = open(BSBindingActivity::class.java)
        screen.findViewById<EditText>(R.id.edtTag).type("9lqo2")
        screen.findViewById<EditText>(R.id.edtLingPai).type("api-token-1")
        screen.findViewById<View>(R.id.btnNext).click()
        waitSent("POST", "/user-center/app/user/bs/bind")
        idleUntil("bound") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /**
     * The first tap finds no usable name on the clipboard, so it shows a format error and sends no
     * verify request. After a name is put on the clipboard, the next tap verifies it with type 1.
     * The name then appears in a confirmation dialog, and that dialog's bind button sends the
     * bind.
     */
    @Test
    fun wepopNameComesFromTheClipboardIsConfirmedThenBound() {
        loggedIn()
        val screen = tapRow(bindings(), R.id.tv_wepop_qq_to_bind, WepopBindingActivity::class.java)
        assertEquals("跑跑卡丁车QQ区账号绑定", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        screen.findViewById<View>(R.id.btnNext).click()
        waitToast("名字格式错误\n请前往游戏内复制名字")
        assertTrue(sent("POST", "/user-center/app/user/wepop/verify/nickname").isEmpty())

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("name", "卡丁车阿狸"))
        // Pauses more than a second between the two taps on Next, as LoginTest does for its
        // buttons that take one tap a second.
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.btnNext).click()
        val verify = waitSent("POST", "/user-center/app/user/wepop/verify/nickname")
        assertTrue(verify.body, verify.body.contains("卡丁车阿狸") && verify.body.contains("\"type\":1"))
        idleUntil("name confirmation") { dialogShows("您的QQ区昵称：卡丁车阿狸") }
        tapText(dialogView(), "绑定")
        val bind = waitSent("POST", "/user-center/app/user/wepop/bind")
        assertTrue(bind.body, bind.body.contains("卡丁车阿狸"))
        idleUntil("bound") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /**
     * Tapping the Steam row is only checked for its accelerator toast. The battle.net row opens
     * ThirdBindingActivity, which asks the backend for the auth address with a redirect_uri. Its
     * web view shows the battle.net logout page, then the auth page. When the bridge reports
     * AuthSuccess, the screen PUTs the code with the redirect_uri.
     */
    @Test
    fun battleNetIsBoundWhenTheAuthPageReportsSuccess() {
        loggedIn()
        val list = bindings()
        list.findViewById<View>(R.id.tv_steam_to_bind).click()
        waitToast("打开Steam账号绑定页面需要使用加速器，推荐使用免费的\"网易UU加速器\"")
        val screen = tapRow(list, R.id.tv_battlenet_to_bind, ThirdBindingActivity::class.java)
        val ask = waitSent("GET", "/user-center/sso/social/auth/battlenet")
        assertTrue(ask.query, ask.query!!.contains("redirect_uri="))
        // The !! fails the test when the screen holds no BridgeWebView.
        val web = PageScript.find(screen.window.decorView)!!
        idleUntil("battle.net logout page") { web.url == "https://www.battlenet.com.cn/zh/?logout" }
        // Reporting the logout page as finished comes before the wait for the auth page, which the
        // web view only shows afterwards.
        PageScript(web).loaded()
        idleUntil("auth page loads after the logout page") { web.url == "http://auth.example/openid/login?type=third" }
        PageScript(web).loaded()
        // battle.net sends the browser back to the app's return page, which hands the result over
        shadowOf(web).pushEntryToHistory("https://www.game-platform.example/user/account/auth?code=bn-code-1")
        // Each loaded() reports the current page as finished before the AuthSuccess handler is
        // called, with no callback, carrying the code and state.
        PageScript(web).loaded().call("AuthSuccess", """{"code":"bn-code-1","state":"s1"}""")
        val bind = waitSent("PUT", "/user-center/user/battlenet/bind")
        assertTrue(bind.body, bind.body.contains("bn-code-1") && bind.body.contains("redirect_uri"))
        idleUntil("bound") { screen.isFinishing }
    }

    /**
     * By the default binds answer, clash royale is bound with tag #2PP and brawl stars is not.
     * Unbinding asks for confirmation and sends the stored bearer token. After the success toast,
     * both the list and the user profile are fetched again.
     */
    @Test
    fun listShowsBoundAccountsAndUnbindsClashRoyale() {
        loggedIn()
        val list = bindings()
        idleUntil("clash royale shown bound") { list.findViewById<TextView>(R.id.tv_cr).text.toString() == "(TAG:#2PP)" }
        assertEquals(list.getString(R.string.user_account_to_unbind), list.findViewById<TextView>(R.id.tv_cr_to_bind).text.toString())
        assertEquals(list.getString(R.string.user_account_to_bind), list.findViewById<TextView>(R.id.tv_bs_to_bind).text.toString())
        list.findViewById<View>(R.id.tv_cr_to_bind).click()
        tapText(dialogView(), list.getString(R.string.confirm))
        val unbind = waitSent("POST", "/user-center/user/account/unbind/clashroyale")
        assertEquals("Bearer at-stored", authorization(unbind))
        waitToast("解绑成功")
        // Two binds requests are needed, because the first one came from opening the list.
        idleUntil("list and user reloaded") { sent("GET", "/user-center/user/account/binds").size >= 2 && sent("GET", "/user-center/user/info").isNotEmpty() }
    }

    /**
     * The replaced binds answer marks clash royale unbound. Its row therefore opens
     * ClashRoyaleBindingActivity instead of the unbind confirmation that the test above sees.
     */
    @Test
    fun clashRoyaleTagIsBoundFromTheList() {
        loggedIn()
        backend.answer("GET /user-center/user/account/binds", 200, """{"data":{"user_id":"1001","is_clashroyale_bind":false}}""")
        val screen = tapRow(bindings(), R.id.tv_cr_to_bind, ClashRoyaleBindingActivity::class.java)
        val next = screen.findViewById<View>(R.id.btnNext)
        // "2ppq" is sent and stored as "2PPQ". Next is disabled until the token field is filled as
        // well.
        screen.findViewById<EditText>(R.id.edtTag).type("2ppq")
        assertFalse(next.isEnabled)
        screen.findViewById<EditText>(R.id.edtToken).type("cr-token")
        next.click()
        val bind = waitSent("PUT", "/user-center/user/clashroyale/bind")
        assertTrue(bind.body, bind.body.contains("2PPQ") && bind.body.contains("cr-token"))
        idleUntil("bound") { screen.isFinishing }
        assertTrue(getUserInfo()!!.clashroyale_tag!!.contains("2PPQ"))
    }

    /**
     * Next is disabled until a trade URL is typed. The PUT carries the URL and the stored bearer
     * token. The screen then finishes, with the bind success text as the last toast.
     */
    @Test
    fun steamTradeUrlIsSaved() {
        loggedIn()
        val screen = open(SteamUrlBindingActivity::class.java)
        val next = screen.findViewById<View>(R.id.btnNext)
        assertFalse(next.isEnabled)
        screen.findViewById<EditText>(R.id.edtUrl).type("https://steamcommunity.com/tradeoffer/new/?partner=1&token=x")
        next.click()
        val put = waitSent("PUT", "/user-center/user/steam/tradeoffer")
        assertTrue(put.body, put.body.contains("partner=1"))
        assertEquals("Bearer at-stored", authorization(put))
        idleUntil("saved") { screen.isFinishing }
        assertEquals(screen.getString(R.string.user_profile_bind_success), latestToast())
    }

    /**
     * The relation screen lists QQ as bound, showing its nickname in parentheses, and WeChat as
     * unbound.
     */
    @Test
    fun weChatIsBoundAndQqUnboundFromTheRelationScreen() {
        loggedIn()
        val screen = open(AccountRelationActivity::class.java)
        waitSent("GET", "/user-center/user/account/binds")
        idleUntil("bind list shown") { screen.findViewById<TextView?>(R.id.tv_qq)?.text?.toString() == "(QQ阿狸)" }
        assertEquals(screen.getString(R.string.user_account_to_bind), screen.findViewById<TextView>(R.id.tv_weixin_to_bind).text.toString())

        // The account set here is what the WeChat sign-in hands back. Its openid and union id must
        // appear in the bind body.
        ShareSDK.setSignInAccount("wx-openid-5", "wx-token", "微信阿狸", "http://storage-test.example/images/wx.png", "wx-union-5")
        // Installs a package named com.tencent.mm, so the package manager reports WeChat as
        // present before its row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        screen.findViewById<View>(R.id.tv_weixin_to_bind).click()
        val bind = waitSent("PUT", "/user-center/app/user/weixin/bind")
        assertTrue(bind.body, bind.body.contains("wx-openid-5") && bind.body.contains("wx-union-5"))
        // A second binds request shows that the list reloaded after the bind. Only then is QQ
        // unbound through the confirmation dialog.
        idleUntil("list reloaded") { sent("GET", "/user-center/user/account/binds").size >= 2 }

        screen.findViewById<View>(R.id.tv_qq_to_bind).click()
        tapText(dialogView(), screen.getString(R.string.confirm))
        waitSent("POST", "/user-center/user/account/unbind/qq")
        waitToast("解绑成功")
    }
}
