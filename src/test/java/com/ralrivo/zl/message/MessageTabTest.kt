package com.ralrivo.zl.message

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The message tab (MessageCategoryFragment) shows the categories with unread counts and the IM conversations. */
class MessageTabTest : MessageTestBase() {

    @Test
    fun categoriesAndConversationsWithUnreadCounts() {
        deliverText("2001", "今晚开黑吗")
        deliverText("2001", "五排缺一")
        val tab = host(fragment("message.MessageCategoryFragment"))
        val root = { tab.window.decorView }
        // Categories from AuthApi.getUserCategoriesNew (start.json): system 2 unread, replies 1.
        waitText(root, "逐鹿电竞")
        assertTrue(texts(root()).containsAll(listOf("评论我的", "赞了我的", "2", "1")))
        // The conversation from user 2001: its last message and its unread count.
        waitText(root, "五排缺一")
        val list = tab.findViewById<RecyclerView>(R.id.group_list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("2001") }
        assertEquals(listOf("2001", "五排缺一", "2"), texts(row).filter { it in listOf("2001", "五排缺一", "2") })

        // Tapping the conversation opens the chat with that user.
        row.performClick()
        idle()
        val started: Intent = shadowOf(tab).nextStartedActivity
        assertEquals("com.ralrivo.zl.chat.ChatActivity", started.component!!.className)
        val chat = started.getSerializableExtra("chatInfo") as ChatInfo
        assertEquals("2001", chat.id)
        assertEquals(TIMConversationType.C2C, chat.type)
    }
}
