package com.ralrivo.zl.message

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.testing.PageScript
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import org.robolectric.Shadows.shadowOf
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.Serializable

/** A conversation opened as the message tab opens it (ChatActivity with its ChatInfo), sending and receiving. */
class ChatTest : MessageTestBase() {

    private fun openChat(peer: String, name: String): Activity = start("chat.ChatActivity") {
        putExtra("chatInfo", ChatInfo().apply { type = TIMConversationType.C2C; id = peer; chatName = name } as Serializable)
    }

    private fun chatLayout(chat: Activity) = chat.findViewById<ChatLayout>(R.id.mChatLayout)

    /** Types [text] into the chat's input bar and taps send, as the user does. */
    private fun typeAndSend(chat: Activity, text: String) {
        val layout = chatLayout(chat)
        val input = findAll(layout.inputLayout, EditText::class.java).first()
        input.setText(text)
        findAll(layout.inputLayout, TextView::class.java).first { it.text == "发送" }.performClick()
        idle()
    }

    @Test
    fun openConversationShowsHistoryAndMarksRead() {
        deliverText("2101", "在吗")
        assertEquals(1, unread("2101"))
        val chat = openChat("2101", "小刚")
        val layout = chatLayout(chat)
        waitText({ layout }, "在吗")
        assertTrue(texts(layout).contains("小刚"))
        assertEquals(0, unread("2101"))
    }

    @Test
    fun typedMessageIsSentAndShownAndReplyArrives() {
        val chat = openChat("2102", "小美")
        val layout = chatLayout(chat)
        typeAndSend(chat, "晚上八点开黑")
        waitText({ layout }, "晚上八点开黑")
        val sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "2102").lastMsg
        assertTrue(sent.isSelf)
        assertEquals("晚上八点开黑", (sent.getElement(0) as TIMTextElem).text)

        // A message from the other user shows in the open conversation.
        deliverText("2102", "好的，带上我")
        waitText({ layout }, "好的，带上我")
    }

    @Test
    fun customRecruitCardShowsAndOpensDetail_J138() {
        val chat = openChat("2103", "部落长")
        val layout = chatLayout(chat)
        // The recruiter's card (a custom message) arrives from the other user.
        val card = """{"type": "royal_resume_with_operation", "data": {"nickname": "皇室老玩家", "CRTag": "#ABC123",
            "clanName": "逐鹿部落", "userCups": "6100", "bestCups": "6500", "donations": "300", "collections": "90", "wins": "1200"}}"""
        val msg = TIMMessage()
        msg.addElement(TIMCustomElem().apply { data = card.toByteArray() })
        assertTrue(TIMManager.deliverC2C("2103", msg))
        // The card is drawn into the message list (taller than the list's window, so read from its views).
        val cardTexts = { findAll(layout.messageLayout, TextView::class.java).map { it.text.toString() } }
        idleUntil("card drawn (list holds ${cardTexts()})") { cardTexts().contains("皇室老玩家") }
        assertTrue(cardTexts().containsAll(listOf("逐鹿部落", "6100", "6500")))
        // Its detail link opens the player's page in the web view screen.
        findAll(layout.messageLayout, TextView::class.java).first { it.id == R.id.tvDetail }.performClick()
        idle()
        val started = shadowOf(chat).nextStartedActivity
        assertEquals("com.ralrivo.zl.match.webview.MatchNoHeaderWebViewActivity", started.component!!.className)
        assertTrue(started.getStringExtra("arg_param_item_url")!!.endsWith("data/cr/union/ABC123/personal"))
    }

    @Test
    fun privateChatFromWebPage_J139() {
        // A web page calls the bridge's navigateToPrivateChat with the user it chose.
        val web = start("match.webview.DynamicHeaderWebViewActivity") {
            putExtra("arg_param_item_url", "http://h5.example/recruit")
            putExtra("arg_param_type", 1)
        }
        PageScript(PageScript.find(web.window.decorView)!!).loaded("http://h5.example/recruit")
            .call("navigateToPrivateChat", """{"userId":"2104","userName":"网页好友"}""")
        driver.settle(3000) { driver.top?.javaClass?.simpleName == "ChatActivity" }
        val chat = driver.top!!
        assertEquals("ChatActivity", chat.javaClass.simpleName)
        val layout = chatLayout(chat)
        waitText({ layout }, "网页好友")
        typeAndSend(chat, "你好")
        waitText({ layout }, "你好")
        assertEquals("你好", (TIMManager.getInstance().getConversation(TIMConversationType.C2C, "2104").lastMsg.getElement(0) as TIMTextElem).text)
    }
}
