package com.ralrivo.zl.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.person.PersonalActivity
import com.ralrivo.zl.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.mine.person.PersonWebViewFragment
import com.ralrivo.zl.mine.person.PersonalMainFragment
import com.ralrivo.zl.testing.PageScript

/**
 * J154-J159: a user's personal page (PersonalActivity, as SocialUtils/MineFragment open it), on a
 * phone-sized screen (the header and the tab strip leave the tab pages too little room on
 * Robolectric's default 470dp one).
 */
@Config(qualifiers = "w360dp-h800dp")
class PersonalPageTest : MineTestBase() {

    private fun openPage(userId: String = "2001"): PersonalActivity {
        val page = open(PersonalActivity::class.java, Bundle().apply { putString("arg_param_item_id", userId) })
        waitText("小白")
        return page
    }

    private fun tab(title: String) {
        click(title)
        driver.settle(500)
    }

    /** J154: the header shows the user's name and counts; following sends the user's id and the page shows the new state. */
    @Test
    fun headerAndFollow() {
        val page = openPage()
        assertEquals("9", page.findViewById<android.widget.TextView>(R.id.tv_fans).text.toString())
        assertEquals("7", page.findViewById<android.widget.TextView>(R.id.tv_follows).text.toString())
        assertEquals("关注", page.findViewById<android.widget.TextView>(R.id.tvFollow).text.toString())
        backend.answer("GET /user-center/user/{user_id}/publicInfo", 200,
            "{\"data\":{\"user_id\":\"2001\",\"nickname\":\"小白\",\"follow_count\":7,\"fans_count\":10,\"follow_state\":1}}")
        page.findViewById<View>(R.id.tvFollow).performClick()
        waitSent("POST", "/community-posts/user/follow/2001")
        // the page asks for the profile again after following and shows the new state
        idleUntil("header shows the follow") { page.findViewById<android.widget.TextView>(R.id.tvFollow).text.toString() == "已关注" }
        assertEquals("10", page.findViewById<android.widget.TextView>(R.id.tv_fans).text.toString())
    }

    /** J156: the data tab shows the user's CR card, and tapping it opens the CR data page. */
    @Test
    fun gameData() {
        openPage()
        tab("数据")
        waitText("CR小白")
        assertEquals("player_ids=#8QQ", waitSent("GET", "/gray/cr/v1/cr/player/overview").query.replace("%23", "#"))
        click("CR小白")
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("data/cr/union/8QQ/personal"))
    }

    /** J155: the community tab lists the user's timeline. */
    @Test
    fun postTimeline() {
        openPage()
        waitText("小白的上分心得")
        assertTrue(sent("GET", "/community-posts/user/2001/timeline/new").isNotEmpty())
    }

    /** J157: the match tab lists the user's match timeline. */
    @Test
    fun matchTimeline() {
        openPage()
        tab("赛事")
        waitText("获得了个人赛第2名")
        assertTrue(texts().contains("冬季杯"))
    }

    /** J158: the arena tab shows the user's arena record page once it has loaded. */
    @Test
    fun arenaTab() {
        val page = openPage()
        tab("竞技场")
        val main = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is PersonalMainFragment }
        val arena = main.childFragmentManager.fragments.first { it is PersonWebViewFragment }
        // the page's web view (held by the fragment while its loading view shows) finishes loading
        val web = PersonWebViewFragment::class.java.getMethod("_\$_findCachedViewById", Int::class.javaPrimitiveType)
            .invoke(arena, R.id.webview) as BridgeWebView
        assertTrue(web.url, web.url!!.endsWith("competition/arena/record/2001"))
        PageScript(web).loaded()
        idleUntil("arena page shown") { web.isShown && page.window.decorView.findViewsOf(BridgeWebView::class.java).contains(web) }
        assertEquals(3, page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpCommunityList).currentItem)
    }

    /** J159: on my own page, "edit" opens the profile editor. */
    @Test
    fun editOwnProfile() {
        backend.answer("GET /user-center/user/{user_id}/publicInfo", 200,
            "{\"data\":{\"user_id\":\"10001\",\"nickname\":\"小白\",\"follow_count\":1,\"fans_count\":2,\"follow_state\":0}}")
        val page = openPage("10001")
        page.findViewById<View>(R.id.tv_edit).performClick()
        waitFor(ProfileActivity::class.java)
    }
}

private fun <T : View> View.findViewsOf(cls: Class<T>): List<T> {
    val out = ArrayList<T>()
    fun walk(v: View) {
        if (cls.isInstance(v)) out.add(cls.cast(v)!!)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}
