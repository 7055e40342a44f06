package com.ralrivo.zl.message

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J140-J143: the screens the message tab opens (system, replies, likes, report centre). */
class MessageCategoryScreensTest : MessageTestBase() {

    private lateinit var tab: Activity

    private fun openTab(): Activity {
        tab = host(fragment("message.MessageCategoryFragment"))
        waitText({ tab.window.decorView }, "逐鹿电竞")
        return tab
    }

    /** Taps the category cell showing [label] on the message tab and opens the screen it starts. */
    private fun openCategory(label: String): Activity {
        openTab()
        val grid = tab.findViewById<RecyclerView>(R.id.rv)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains(label) }.performClick()
        idle()
        return driver.start(shadowOf(tab).nextStartedActivity)!!.also { idle() }
    }

    private fun screenText(a: Activity, text: String) = waitText({ a.window.decorView }, text)

    private fun startedClass(a: Activity): String = shadowOf(a).nextStartedActivity.component!!.className

    @Test
    fun repliesToMe_J141() {
        val screen = openCategory("评论我的")
        assertEquals("MessageReplyMeActivity", screen.javaClass.simpleName)
        waitSent("PUT", "/common-service/message-service/userCategories/2/read")
        screenText(screen, "说得太对了")
        assertTrue(texts(screen.window.decorView).containsAll(listOf("小明", "评论了你的帖子", "新赛季上分攻略")))
        // Tapping the reply opens the comment it answers.
        val list = findAll(screen.window.decorView, RecyclerView::class.java).first { it.childCount > 0 }
        list.getChildAt(0).performClick()
        idle()
        assertEquals("com.ralrivo.zl.comment.CommentDetailActivity", startedClass(screen))
    }

    @Test
    fun likesOnMyContent_J142() {
        val screen = openCategory("赞了我的")
        assertEquals("MessageZanMeActivity", screen.javaClass.simpleName)
        screenText(screen, "我的五杀集锦")
        assertTrue(texts(screen.window.decorView).contains("小红"))
        // The category had no unread messages: nothing to mark.
        assertTrue(sent("PUT", "/common-service/message-service/userCategories/3/read").isEmpty())
        val list = findAll(screen.window.decorView, RecyclerView::class.java).first { it.childCount > 0 }
        list.getChildAt(0).performClick()
        idle()
        assertEquals("com.ralrivo.zl.community.CommunityPostDetailActivity", startedClass(screen))
    }

}
