/*
 * Runs the clan recruit flows of MatchCRRecruitActivity through the MatchRoomTestBase helpers.
 * Each test opens the board with board(), taps views by id, then checks the requests the backend
 * recorded, or the screens and toasts that follow. withCrTag writes a tag into the stored user
 * before the board opens, for the flows that read the bound tag. imLogout logs out of the IM SDK
 * after every test, so a login made by one test does not carry into the next.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.testing.TestUser
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The clan recruit board and the clan data page a link opens as the recruit_clans link opens it: MatchCRRecruitActivity. */
class RecruitListTest : MatchRoomTestBase() {

    /** The signed-in user has bound a Clash Royale tag. */
    private fun withCrTag(tag: String = "#P0LYJC8") {
        // Takes the first stored UserInfoBean, so a signed-in user must already be in the box
        // (first() throws NoSuchElementException on an empty box). Putting that same object back
        // with its id updates the record instead of adding a second user.
        val box = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        box.put(box.all.first().apply { clashroyale_tag = tag })
    }

    private fun board(): MatchCRRecruitActivity {
        val a = open(MatchCRRecruitActivity::class.java)
        // "皇家骑士团" is a clan name from the first recruits answer, so returning from here means the
        // list has been filled, not just that the screen has been created.
        waitText("皇家骑士团")
        return a
    }

    @After
    fun imLogout() = TIMManager.getInstance().logout(null)

    @Test
    fun browseRecruitsAndFilterByCups() {
        val a = board()
        assertTrue(driver.screenTexts(a).toString(), driver.screenTexts(a).containsAll(listOf("皇家骑士团", "5000+", "50%+")))
        // tv_count opens the cup filter popup rv_pop. Its row 4 maps to min_trophies=4000, and the
        // label then reads "4000+", as the two checks below show.
        click(a.findViewById(R.id.tv_count))
        clickRow(a.findViewById(R.id.rv_pop), 4)
        // settle polls the condition for up to 8000 ms, because the new request is sent
        // asynchronously after the tap.
        assertTrue("asked with min_trophies=4000", driver.settle(8000) {
            backend.requests("GET", "/competition-mobile/cr/recruits").any { it.param("min_trophies") == "4000" }
        })
        assertEquals("4000+", a.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun applyToAClanSendsMyCrDataToTheRecruiter() {
        // The apply flow sends an IM message, so the SDK must be logged in before the board opens.
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
        withCrTag()
        val a = board()
        // The poke icon on the first recruit row starts the application.
        clickRowChild(a.findViewById(R.id.rv), 0, R.id.iv_recruit_poke)
        // The tag written by withCrTag is sent as player_ids, so the resume is built from the
        // user's own player overview.
        assertEquals("#P0LYJC8", waitSent("GET", "/gray/cr/v1/cr/player/overview").param("player_ids"))
        val chat = driver.waitFor(ChatActivity::class.java)!!
        // 10005 is the recruiter of row 0. The chat opens as a one-to-one conversation with that
        // user.
        assertEquals("10005", (chat.intent.getSerializableExtra("chatInfo") as ChatInfo).id)
        // The card is the last message in that C2C conversation. Its first element is a custom
        // element whose bytes are JSON naming the card type and carrying the tag.
        val card = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10005").lastMsg.getElement(0) as TIMCustomElem
        val json = String(card.data)
        assertTrue(json, json.contains("royal_resume_with_operation") && json.contains("#P0LYJC8"))
    }

    @Test
    fun publishARecruitForMyClan() {
        withCrTag()
        val a = board()
        click(a.findViewById(R.id.btn_publish))
        val p = driver.waitFor(MatchCrRecruitPublishActivity::class.java)!!
        waitText("ZL部落", p)
        // Each picker is confirmed with OK on its preselected value. The body must then hold
        // min_trophies 4000, so 4000 is what the trophy picker ends on.
        for (picker in listOf(R.id.ll_exp_level, R.id.ll_min_trophy, R.id.ll_card_level)) {
            click(p.findViewById(picker))
            tapText("OK")
        }
        p.findViewById<EditText>(R.id.edt_min_clan_war_win_num).setText("20")
        p.findViewById<EditText>(R.id.edt_min_clan_war_win_percent).setText("50")
        p.findViewById<EditText>(R.id.edt_note).setText("活跃部落，欢迎加入")
        click(p.findViewById(R.id.btnNext))
        // The form values are sent as JSON strings, for example "50" for the win percent rather
        // than the number 50.
        val body = waitSent("POST", "/competition-mobile/cr/recruits").body
        assertTrue(body, body.contains("\"clan_tag\":\"#ZL01\"") && body.contains("\"min_trophies\":\"4000\"") &&
            body.contains("\"min_clan_war_win_percent\":\"50\"") && body.contains("活跃部落"))
        waitToast("发布成功")
        assertTrue("publish screen closed", driver.settle(8000) { p.isFinishing })
        // The publish screen sets RESULT_OK before finishing, so the board that started it can
        // react to the new recruit.
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
    }

    @Test
    fun polishAndTakeDownMyRecruit() {
        val a = board()
        // tv_more leads to the user's own recruits, where row 0 is the recruit with id r1.
        click(a.findViewById(R.id.tv_more))
        val m = driver.waitFor(MatchCRMineRecruitActivity::class.java)!!
        waitText("ZL部落", m)
        val rv = m.findViewById<RecyclerView>(R.id.rv)
        clickRowChild(rv, 0, R.id.tv_polish)
        waitSent("PUT", "/competition-mobile/cr/recruits/r1/polish")
        // At least two reads of the mine list are expected: the first load, then the reload after
        // the polish succeeds.
        assertTrue("list reloaded", driver.settle(8000) { backend.requests("GET", "/competition-mobile/cr/recruits/mine").size >= 2 })
        clickRowChild(rv, 0, R.id.tv_finish)
        // Finishing a recruit asks for confirmation first; no PUT is sent until 确定 is tapped.
        tapText("确定")
        waitSent("PUT", "/competition-mobile/cr/recruits/r1/finish")
    }

    /** 分享 on my recruit opens the share sheet with its channels; picking one shares the recruit card. */
    @Test
    fun shareMyRecruit() {
        // A package under this name is installed in the shadow package manager so the share sheet
        // has a Facebook channel for tapText to hit.
        shadowOf(driver.app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.facebook.katana" })
        val a = board()
        click(a.findViewById(R.id.tv_more))
        val m = driver.waitFor(MatchCRMineRecruitActivity::class.java)!!
        waitText("ZL部落", m)
        clickRowChild(m.findViewById(R.id.rv), 0, R.id.tv_share)
        tapText("Facebook")
        // The toast text comes from the share library's string resource rather than a literal, so
        // it matches whatever the resources hold.
        waitToast(driver.app.getString(R.string.ssdk_oks_share_completed))
    }

    /** From the board: the clan name searched for reloads the board with it. */
    @Test
    fun searchReloadsTheBoardWithTheClanName() {
        val a = board()
        // Tapping the search field opens MatchCRRecruitSearchActivity rather than editing in
        // place.
        click(a.findViewById(R.id.edtSearch))
        val s = driver.waitFor(MatchCRRecruitSearchActivity::class.java)!!
        val edit = s.findViewById<EditText>(R.id.edtSearch)
        edit.setText("皇家骑士团")
        // The search is triggered by the keyboard's search action, not by a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("board reloaded with the clan name", driver.settle(8000) {
            // The search hands the word back, and the board's next recruits request carries it as
            // clan_name.
            backend.requests("GET", "/competition-mobile/cr/recruits").any { it.param("clan_name") == "皇家骑士团" }
        })
    }

    @Test
    fun clanDataLinkOpensMyClansPage() {
        withCrTag()
        val a = board()
        // An inside link of type clan_data is parsed with the board as context. It opens a web
        // page for the bound clan.
        InsideLinkUtils.parseIntent(a, LinkBean().apply { type = "clan_data" })
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        val url = web.intent.getStringExtra("arg_param_item_url")!!
        // The '#' of the tag "#P0LYJC8" is dropped in the URL, which ends in P0LYJC8.
        assertTrue(url, url.endsWith("data/cr/clan/guide/index/P0LYJC8"))
    }
}
