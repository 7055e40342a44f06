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

/** Team matters inside a chat: a team invite card (J83) and choosing a new team's game (J84). */
class TeamChatTest : MatchRoomTestBase() {

    @Before
    fun imLogin() {
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
    }

    @After
    fun imLogout() = TIMManager.getInstance().logout(null)

    private fun chat(type: TIMConversationType, id: String, name: String, extras: Intent.() -> Unit = {}): Activity {
        val info = ChatInfo().apply { this.type = type; this.id = id; chatName = name }
        driver.start(Intent(driver.app, ChatActivity::class.java).putExtra("chatInfo", info as Serializable).apply(extras))
        return driver.waitFor(ChatActivity::class.java)!!
    }

    @Test
    fun j84_captainChoosesTheGameOfANewTeam() {
        chat(TIMConversationType.Group, "WARBAND-7005", "新战队") {
            putExtra("arg_param_item_id", "99")
            putExtra("arg_param_item_id2", 2)
        }
        assertTrue("game chooser", driver.settle(8000) { driver.openDialogs().any { it.findViewById<View>(R.id.btnConfirm) != null } })
        val chooser = driver.openDialogs().first { it.findViewById<View>(R.id.btnConfirm) != null }
        clickRowChild(chooser.findViewById<RecyclerView>(R.id.rv), 0, R.id.riv_logo)
        click(chooser.findViewById(R.id.btnConfirm))
        assertTrue("confirm", driver.settle(8000) { driver.openDialogs().any { it.findViewById<View>(R.id.btnSure) != null } })
        click(driver.openDialogs().first { it.findViewById<View>(R.id.btnSure) != null }.findViewById(R.id.btnSure))
        val body = waitSent("POST", "/tournament-consumer/app/warband/7005/chooseGame").body
        assertTrue(body, body.contains("\"game_id\":\"6\""))
    }
}
