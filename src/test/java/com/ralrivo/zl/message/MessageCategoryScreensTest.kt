/*
 * Each test either hosts the message tab fragment or starts a screen directly, taps into a
 * category or the report centre, and checks three things: the class of the started screen, its
 * texts and the backend requests. Robolectric only records the intents a screen starts, so
 * openCategory passes the recorded intent to driver.start to actually build the next screen.
 * Categories with unread messages are expected to send a PUT read mark. The likes test asserts
 * that none was sent.
 */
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

/** The screens the message tab opens (system, replies, likes, report centre). */
class MessageCategoryScreensTest : MessageTestBase() {

    /**
     * Set only by openTab. reportCentreOpensReporter never calls it, so that test must not read
     * this field.
     */
    private lateinit var tab: Activity

    private fun openTab(): Activity {
        tab = host(fragment("message.MessageCategoryFragment"))
        // The category grid fills only after the categories answer arrives, so waiting for the
        // system label makes sure the cells exist before any tap.
        waitText({ tab.window.decorView }, "逐鹿电竞")
        return tab
    }

    /** Taps the category cell showing [label] on the message tab and opens the screen it starts. */
    private fun openCategory(label: String): Activity {
        openTab()
        val grid = tab.findViewById<RecyclerView>(R.id.rv)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains(label) }.performClick()
        idle()
        // nextStartedActivity consumes the recorded intent. Calling it again returns the following
        // one, or null.
        return driver.start(shadowOf(tab).nextStartedActivity)!!.also { idle() }
    }

    /**
     * Goes through idleUntil, so the test fails after 10 s if the text never appears.
     */
    private fun screenText(a: Activity, text: String) = waitText({ a.window.decorView }, text)

    /**
     * Consumes the next recorded intent. The component!! assertion fails if that intent names no
     * class.
     */
    private fun startedClass(a: Activity): String = shadowOf(a).nextStartedActivity.component!!.className

    @Test
    fun repliesToMe_J141() {
        val screen = openCategory("评论我的")
        assertEquals("MessageReplyMeActivity", screen.javaClass.simpleName)
        // Waited before the content check because the read mark is sent on opening, not after the
        // list loads.
        waitSent("PUT", "/common-service/message-service/userCategories/2/read")
        screenText(screen, "说得太对了")
        assertTrue(texts(screen.window.decorView).containsAll(listOf("小明", "评论了你的帖子", "新赛季上分攻略")))
        // Tapping the reply opens the comment it answers.
        val list = findAll(screen.window.decorView, RecyclerView::class.java).first { it.childCount > 0 }
        // The first list that has children is the message list. Child 0 is its top row.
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

    @Test
    fun systemMessages_J140() {
        val screen = openCategory("逐鹿电竞")
        assertEquals("MessageSystemActivity", screen.javaClass.simpleName)
        // The category had 2 unread: opening it marks it read.
        waitSent("PUT", "/common-service/message-service/userCategories/1/read")
        screenText(screen, "周末杯赛报名开启")
        assertTrue(texts(screen.window.decorView).contains("本周六晚八点开赛，快来报名吧"))
        // The second message is further down the list.
        findAll(screen.window.decorView, RecyclerView::class.java).first { it.childCount > 0 }.scrollToPosition(1)
        screenText(screen, "账号安全提醒")
    }

    @Test
    fun reportCentre_J143() {
        // An admin: the permission check grants muteAndDel and one post report waits.
        backend.answer("GET /community-posts/admin/check", 200, """{"data": {"has_permission": true, "permissions": ["muteAndDel"]}}""")
        backend.answer("GET /community-posts/admin/report/message/list", 200,
            """{"data": [{"name": "帖子举报", "type": 1, "reasons_type": 1, "untreated_num": 1}], "paging": {"total": 1}}""")
        openTab()
        val reporter = tab.findViewById<ConstraintLayout>(R.id.cl_reporter)
        idleUntil("report centre entry shown") { reporter.visibility == View.VISIBLE }
        // The badge is checked with isShown and its text, because the count arrives after the
        // entry becomes visible.
        idleUntil("report badge 1") { tab.findViewById<TextView>(R.id.tvNum).run { isShown && text == "1" } }
        reporter.performClick()
        idle()
        // The tab starts the centre for a result, so the intent is recorded in the for-result
        // queue, not in nextStartedActivity.
        val centre = driver.start(shadowOf(tab).nextStartedActivityForResult.intent)!!
        assertEquals("ReportCenterActivity", centre.javaClass.simpleName)
        screenText(centre, "恶意刷屏")
        assertTrue(texts(centre.window.decorView).containsAll(listOf("小明", "其他", "暂未处理")))

        // Follow the report up: confirm the dialog, the mark goes to the backend.
        findAll(centre.window.decorView, TextView::class.java).first { it.id == R.id.tv_follow_up && it.isShown }.performClick()
        idle()
        // The button text is read from the app's resources, so this match follows the app's own
        // string.
        val confirm = centre.getString(R.string.confirm)
        // The newest dialog is the confirmation opened by the follow-up tap.
        val dialog = driver.openDialogs().last()
        findAll(dialog.window!!.decorView, TextView::class.java).first { it.text == confirm }.performClick()
        waitSent("POST", "/community-posts/admin/report/mark/rp1/3")
    }

    /** Tapping a report's reporter (avatar and name) opens the reporter's personal page. */
    @Test
    fun reportCentreOpensReporter_J143() {
        // Started without the tab, so the report list here comes from the backend's default
        // answers.
        val centre = start("message.ReportCenterActivity")
        screenText(centre, "小明")
        // Only a shown view with this id is tapped, skipping hidden views that share it.
        findAll(centre.window.decorView, View::class.java).first { it.id == R.id.rl_reparts && it.isShown }.performClick()
        idle()
        val next = shadowOf(centre).nextStartedActivity
        assertEquals("com.ralrivo.zl.mine.person.PersonalActivity", next.component!!.className)
        // The reporter's id is passed as a string extra.
        assertEquals("2001", next.getStringExtra("arg_param_item_id"))
    }
}
