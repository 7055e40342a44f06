/*
 * Drives team features shown inside ChatActivity: accepting a team invite card in a one-to-one
 * chat, and a captain choosing the game of a new team in its group chat. imLogin logs into the IM
 * SDK before each test and imLogout logs out after it, so messages and conversations do not carry
 * over. chat() builds the ChatInfo the chat screen reads from its intent, lets a test add extras,
 * starts the screen and waits for it.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.testing.TestUser
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.Serializable

/** Team matters inside a chat: a team invite card and choosing a new team's game. */
class TeamChatTest : MatchRoomTestBase() {

    @Before
    fun imLogin() {
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
    }

    @After
    fun imLogout() = TIMManager.getInstance().logout(null)

    /** A shown TextView under [root] says [text] (the message list may scroll it out of sight). */
    private fun shows(root: View, text: String): Boolean = root.isShown &&
        ((root is android.widget.TextView && root.text.toString() == text) ||
            (root is android.view.ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) }))

    private fun chat(type: TIMConversationType, id: String, name: String, extras: Intent.() -> Unit = {}): Activity {
        val info = ChatInfo().apply { this.type = type; this.id = id; chatName = name }
        // ChatInfo goes into the intent as a Serializable under "chatInfo", which is also how
        // other tests read it back from a chat screen.
        driver.start(Intent(driver.app, ChatActivity::class.java).putExtra("chatInfo", info as Serializable).apply(extras))
        return driver.waitFor(ChatActivity::class.java)!!
    }

    @Test
    fun acceptATeamInviteInChat() {
        // Custom message JSON: a type name plus the team, invite id and sender the card shows and
        // answers with.
        val invite = """{"type":"invite_team_with_operation","data":{"gameId":"6","teamId":"7001","teamName":"ZL部落","messageId":"inv1","userId":"10001","nickname":"测试玩家"}}"""
        val msg = TIMMessage().apply { addElement(TIMCustomElem().apply { data = invite.toByteArray() }) }
        // The invite is delivered into the C2C conversation with 10002 before the chat opens, so
        // the card is already in the history when the chat loads.
        assertTrue(TIMManager.deliverC2C("10002", msg))
        val chat = chat(TIMConversationType.C2C, "10002", "副手小明")
        assertTrue("invite card", driver.settle(8000) { shows(chat.window.decorView, "来自【ZL部落】部落的加入邀请") })
        // The card looks up the invite's current state by its messageId inv1 before offering
        // answers.
        assertEquals("inv1", waitSent("GET", "/tournament-consumer/app/warband/7001/search/invite").param("invite_id"))
        assertTrue("answer buttons", driver.settle(8000) { chat.findViewById<View>(R.id.tv_agree)?.isShown == true })
        click(chat.findViewById(R.id.tv_agree))
        val body = waitSent("POST", "/tournament-consumer/app/warband/7001/search/invite/resolve").body
        // Agreeing resolves invite inv1 with is_accept true, and the card then shows "已加入".
        assertTrue(body, body.contains("\"invite_id\":\"inv1\"") && body.contains("\"is_accept\":true"))
        assertTrue("joined", driver.settle(8000) { shows(chat.window.decorView, "已加入") })
    }

    @Test
    fun captainChoosesTheGameOfANewTeam() {
        // The group id names warband 7005. The extras "99" and 2 go to the chat screen, which
        // opens a game chooser dialog for the new team.
        chat(TIMConversationType.Group, "WARBAND-7005", "新战队") {
            putExtra("arg_param_item_id", "99")
            putExtra("arg_param_item_id2", 2)
        }
        assertTrue("game chooser", driver.settle(8000) { driver.openDialogs().any { it.findViewById<View>(R.id.btnConfirm) != null } })
        // The chooser dialog is the one holding btnConfirm; the confirmation that follows is the
        // dialog holding btnSure.
        val chooser = driver.openDialogs().first { it.findViewById<View>(R.id.btnConfirm) != null }
        clickRowChild(chooser.findViewById<RecyclerView>(R.id.rv), 0, R.id.riv_logo)
        click(chooser.findViewById(R.id.btnConfirm))
        assertTrue("confirm", driver.settle(8000) { driver.openDialogs().any { it.findViewById<View>(R.id.btnSure) != null } })
        click(driver.openDialogs().first { it.findViewById<View>(R.id.btnSure) != null }.findViewById(R.id.btnSure))
        val body = waitSent("POST", "/tournament-consumer/app/warband/7005/chooseGame").body
        // The first logo row of the chooser stands for game 6, which the chooseGame body carries.
        assertTrue(body, body.contains("\"game_id\":\"6\""))
    }
}
