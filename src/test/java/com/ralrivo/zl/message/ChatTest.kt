package com.ralrivo.zl.message

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.ralrivo.zl.R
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

/** J136-J139: a conversation opened as the message tab opens it (ChatActivity with its ChatInfo), sending and receiving. */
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
    fun privateChatFromWebPage_J139() {
        // The web bridge's startChat: a C2C ChatInfo named after the user the page chose.
        val chat = openChat("2104", "网页好友")
        val layout = chatLayout(chat)
        waitText({ layout }, "网页好友")
        typeAndSend(chat, "你好")
        waitText({ layout }, "你好")
        assertEquals("你好", (TIMManager.getInstance().getConversation(TIMConversationType.C2C, "2104").lastMsg.getElement(0) as TIMTextElem).text)
    }
}
