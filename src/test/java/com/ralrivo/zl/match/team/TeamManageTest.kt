/*
 * Drives My Teams (MyTeamActivity) and the team management screen for warband 7001. Member rows
 * map to users by position: row 1 is 副手小明 (10002) and row 2 is 队员小红 (10003), as the request bodies
 * show. Each action is a tap on a row or button, optionally a menu entry and 确定, then a check of
 * the request sent and the toast. Some tests set error or alternate answers with backend.answer
 * and restore the default answers with forgetAnswers. imLogout logs out of the IM SDK after every
 * test, for the tests that log in to chat or invite.
 */
package com.ralrivo.zl.match.team

import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.mine.MyTeamActivity
import com.ralrivo.zl.testing.TestUser
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationGroupListAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrivo.zl.main.MainActivity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ralrivo.zl.chat.ChatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * My teams and the team management screen and joining a team from an invite link, signed in as the captain of
 * clan 7001 (副手小明 is vice captain, 队员小红 a member).
 */
class TeamManageTest : MatchRoomTestBase() {

    private fun manage(): TeamManageActivity {
        val a = open(TeamManageActivity::class.java, "arg_param_item_id" to "7001")
        // "队员小红" is a member from the warband answer, so returning means the member list has been
        // filled.
        waitText("队员小红")
        return a
    }

    private fun members(a: TeamManageActivity) = a.findViewById<RecyclerView>(R.id.rv)

    @After
    fun imLogout() = TIMManager.getInstance().logout(null)

    @Test
    fun myTeamsOfEachGame() {
        open(MyTeamActivity::class.java)
        waitText("ZL部落")
        // My Teams loads one warband list per game; games 6 and 14 must both be asked for.
        val asked = backend.requests("GET", "/tournament-consumer/app/warband/list").map { it.param("game_id") }
        assertTrue(asked.toString(), asked.containsAll(listOf("6", "14")))
        val mine = backend.requests("GET", "/tournament-consumer/app/warband/list").first { it.param("game_id") == "6" }
        // Requests carry the signed-in user's token as a Bearer authorization header.
        assertEquals("Bearer ${TestUser.TOKEN}", mine.headers["authorization"])
    }

    /** Turning the phone keeps one page per game (the kept view model's answer and the new one's). */
    @Test
    fun myTeamsKeepOnePagePerGameWhenTurned() {
        // recreate() rebuilds the activity as a rotation would, so navigation is read once by the
        // first instance and once by the rebuilt one.
        open(MyTeamActivity::class.java).recreate()
        assertTrue("asked again", driver.settle(8000) { backend.requests("GET", "/common-service/app/navigation").size == 2 })
        driver.settle(1000)
        // After both navigation answers the pager holds 3 pages.
        assertEquals(3, driver.top!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun openTeamFromMyTeamsShowsMembers() {
        val teams = open(MyTeamActivity::class.java)
        waitText("ZL部落")
        // Collects every RecyclerView under a view, depth first.
        fun lists(v: android.view.View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        // The team list is the shown ConversationGroupListAdapter list with rows, which tells it
        // apart from hidden or empty lists on other pages.
        val rv = lists(teams.window.decorView).first { it.adapter is ConversationGroupListAdapter && it.adapter!!.itemCount > 0 && it.isShown }
        clickRow(rv, 0)
        val a = driver.waitFor(TeamManageActivity::class.java)!!
        waitText("队员小红", a)
        val texts = driver.screenTexts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("部落管理", "ZL部落", "首领", "副首领", "成员", "解散部落")))
    }

    @Test
    fun failedFirstLoadShowsTheErrorThatRetries() {
        // A 500 on the warband read makes the first load fail and show the error layout.
        backend.answer("GET /tournament-consumer/app/warband/{warband_id}", 500, "{}")
        val a = open(TeamManageActivity::class.java, "arg_param_item_id" to "7001")
        waitSent("GET", "/tournament-consumer/app/warband/7001")
        // Half a second lets the failed answer be handled before the error view is checked.
        driver.settle(500)
        val error = a.findViewById<View>(R.id.tv_status_error_text)
        assertTrue("error layout shown", error?.isShown == true)
        backend.forgetAnswers()
        // forgetAnswers restores the default answer, so tapping the error's parent retries and
        // this time loads the members.
        click(error.parent as View)
        waitText("队员小红", a)
    }

    @Test
    fun setAndCancelViceCaptain() {
        val a = manage()
        // Row 2 is 10003, who becomes vice captain. Row 1 is 10002, whose vice captain role is
        // removed.
        clickRowChild(members(a), 2, R.id.cl_item)
        tapText("设为副首领")
        assertTrue(waitSent("POST", "/tournament-consumer/app/warband/7001/cocaptain").body.contains("\"user_id\":\"10003\""))
        waitToast("设置成功")
        clickRowChild(members(a), 1, R.id.cl_item)
        tapText("解除副首领")
        assertTrue(waitSent("POST", "/tournament-consumer/app/warband/7001/cocaptain/cancel").body.contains("\"user_id\":\"10002\""))
        waitToast("解除成功")
    }

    @Test
    fun removeMember() {
        val a = manage()
        clickRowChild(members(a), 2, R.id.cl_item)
        tapText("移出部落")
        tapText("确定")
        assertTrue(waitSent("POST", "/tournament-consumer/app/warband/7001/user/remove").body.contains("\"user_id\":\"10003\""))
        waitToast("移除成功")
    }

    @Test
    fun leaveTeamAfterTheServerAllowsIt() {
        val a = manage()
        click(a.findViewById(R.id.tv_quit))
        tapText("确定")
        // Leaving first asks the server whether the user may leave; the leave POST follows only
        // after that check.
        waitSent("GET", "/tournament-consumer/app/warband/7001/leave/check")
        waitSent("POST", "/tournament-consumer/app/warband/7001/leave")
        assertTrue("screen closed", driver.settle(8000) { a.isFinishing })
    }

    @Test
    fun disbandTeam() {
        val a = manage()
        // tv_disaband is the view id as declared in the layout.
        click(a.findViewById(R.id.tv_disaband))
        tapText("确定")
        waitSent("POST", "/tournament-consumer/app/warband/7001/dismiss")
        waitToast("部落\"ZL部落\"已解散")
        assertTrue("screen closed", driver.settle(8000) { a.isFinishing })
    }

    /** From my teams: after the disband each game page reloads, the empty one (its creation form showing) too. */
    @Test
    fun disbandReloadsTheEmptyGamePageOfMyTeams() {
        open(MyTeamActivity::class.java)
        waitText("ZL部落")
        // Counts only the list reads for game 14, the game page with no team.
        fun emptyPageLoads() = backend.requests("GET", "/tournament-consumer/app/warband/list").count { it.param("game_id") == "14" }
        assertTrue("the empty game page loaded", driver.settle(8000) { emptyPageLoads() == 1 })
        val a = manage()
        click(a.findViewById(R.id.tv_disaband))
        tapText("确定")
        waitSent("POST", "/tournament-consumer/app/warband/7001/dismiss")
        // The dismiss makes My Teams reload its pages, so the game 14 page is read a second time.
        assertTrue("the empty game page reloaded", driver.settle(8000) { emptyPageLoads() == 2 })
    }

    @Test
    fun chatWithATeamMember() {
        // The private chat opens an IM conversation, so the SDK is logged in first.
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
        val a = manage()
        clickRowChild(members(a), 1, R.id.cl_item)
        tapText("私聊")
        val chat = driver.waitFor(ChatActivity::class.java)!!
        val info = chat.intent.getSerializableExtra("chatInfo") as ChatInfo
        assertEquals("10002", info.id)
        // Row 1 leads to a one-to-one chat with 10002.
        assertEquals(TIMConversationType.C2C, info.type)
    }

    @Test
    fun inviteAPlayerFoundBySearch() {
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
        val a = manage()
        click(a.findViewById(R.id.tv_invite))
        // tv_invite opens a share dialog; its search field leads to the player search screen.
        assertTrue("share dialog", driver.settle(5000) { driver.openDialogs().any { it.findViewById<View>(R.id.edtSearch) != null } })
        click(driver.openDialogs().first { it.findViewById<View>(R.id.edtSearch) != null }.findViewById(R.id.edtSearch))
        val s = driver.waitFor(TeamInvitePlayerSearchActivity::class.java)!!
        val edit = s.findViewById<EditText>(R.id.edtSearch)
        edit.setText("小刚")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The typed word is sent as the query parameter "params" of the user search.
        assertEquals("小刚", waitSent("GET", "/user-center/user/search").param("params"))
        assertTrue("user found", driver.settle(8000) { s.findViewById<View>(R.id.cl_item)?.isShown == true })
        val row = s.findViewById<View>(R.id.cl_item)
        // A finger can only hit the tap target if it has a size and holds the row's name.
        assertTrue("the row cl_item (${row.height}px high) holds 小刚", row.height > 0 && row.findViewById<TextView>(R.id.tv_nickName)?.text.toString() == "小刚")
        click(row)
        tapText("邀请")
        // Inviting the found user 10009 posts an invite for warband 7001.
        assertTrue(waitSent("POST", "/tournament-consumer/app/warband/7001/search/invite").body.contains("\"user_id\":\"10009\""))
        val chat = driver.waitFor(ChatActivity::class.java)!!
        assertEquals("10009", (chat.intent.getSerializableExtra("chatInfo") as ChatInfo).id)
        val card = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10009").lastMsg.getElement(0) as TIMCustomElem
        val json = String(card.data)
        // The chat with 10009 then ends with an invite card carrying the invite id inv1 and the
        // team id 7001.
        assertTrue(json, json.contains("invite_team_with_operation") && json.contains("inv1") && json.contains("7001"))
    }

    @Test
    fun joinATeamFromAnInviteLink() {
        // A view intent with the joinTeam link, aimed at MainActivity, as it would arrive from
        // outside the app.
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("varena://app/joinTeam?team_id=7001&captain_user_id=10002"))
            .setClass(driver.app, MainActivity::class.java))
        // The link's team_id and captain_user_id form the invite path: warband 7001, user 10002.
        waitSent("POST", "/tournament-consumer/app/warband/7001/user/10002/invite")
        assertTrue("team screen opened", driver.settle(8000) { driver.activities.any { it is TeamManageActivity } })
        val a = driver.activities.first { it is TeamManageActivity }
        // The team screen receives the team id from the link under arg_param_item_id.
        assertEquals("7001", a.intent.getStringExtra("arg_param_item_id"))
    }

    @Test
    fun shareTheTeamInviteLink() {
        // A package under this name is installed so the invite share sheet has a Facebook channel
        // for tapText to hit.
        org.robolectric.Shadows.shadowOf(driver.app.packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.facebook.katana" })
        val a = manage()
        click(a.findViewById(R.id.tv_invite))
        tapText("Facebook")
        assertTrue("shared", driver.settle(5000) {
            // Success is read from the share library's log: a line under the ShareSDK tag must
            // contain the team's invite path.
            org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDK").any { it.msg.contains("competition/invite/team/7001") }
        })
    }

    @Test
    fun changeTheLogoOfATeamOfAnotherGame() {
        // Answers the warband read with a team of game 14 whose logo may be modified, so iv_logo
        // opens the logo editor.
        backend.answer("GET /tournament-consumer/app/warband/{warband_id}", """{"data":{"warband":{"id":"7001","game_id":"14",
            "name":"ZL战队","logo":"","limit_member":5},"modify_info":{"can_modify":true},
            "players":[{"id":"10001","name":"测试玩家","avatar":"","member_type":2},{"id":"10003","name":"队员小红","avatar":"","member_type":1}]}}""")
        val a = manage()
        click(a.findViewById(R.id.iv_logo))
        val logo = driver.waitFor(ModifyTeamLogoActivity::class.java)!!
        tapText("选择图片")
        // notOpened holds intents the test driver did not start; the last one is the picker
        // request made by "选择图片".
        val pick = driver.notOpened.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A5")
        // The picked URI is backed by a 3-byte stream, so the upload has real content to read.
        org.robolectric.Shadows.shadowOf(driver.app.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // The picker's result is fed back to the logo screen as if the user chose that image.
        org.robolectric.Shadows.shadowOf(logo).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(picked))
        val upload = waitSent("POST", "/common-service/upload")
        assertEquals("/organize/team", upload.parts.first { it.name == "path" }.text)
        // The upload is multipart: the path part names /organize/team and the file part holds the
        // 3 bytes.
        assertEquals(3, upload.parts.first { it.name == "file" }.size)
        // The team is then saved with a body that carries avatar-upload.png.
        assertTrue(waitSent("POST", "/tournament-consumer/app/warband").body.contains("avatar-upload.png"))
        waitToast("修改成功")
    }
}
