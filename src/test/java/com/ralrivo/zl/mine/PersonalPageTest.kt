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
import com.ralrivo.zl.mine.person.PersonCommunityListFragment
import com.ralrivo.zl.mine.person.PersonDataListFragment
import com.ralrivo.zl.mine.person.PersonWebViewFragment
import com.ralrivo.zl.mine.person.PersonalMainFragment
import com.ralrivo.zl.testing.PageScript
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.plugins.RxJavaPlugins

/**
 * A user's personal page (PersonalActivity, as SocialUtils/MineFragment open it), on a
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

    /** Pulls to refresh the page's tab of [type], then waits until its empty layout shows and the refresh has ended. */
    private fun refreshToEmpty(page: PersonalActivity, type: Class<*>) {
        val main = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is PersonalMainFragment }
        val root = main.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        val srl = root.findViewById<SmartRefreshLayout>(R.id.srl)
        srl.autoRefresh()
        idleUntil("empty layout and refresh ended") { viewWithText(root, "发布帖子") != null && srl.state == RefreshState.None }
    }

    /** The header shows the user's name and counts; following sends the user's id and the page shows the new state. */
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

    /** The data tab shows the user's CR card, and tapping it opens the CR data page. */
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

    /** The community tab lists the user's timeline. */
    @Test
    fun postTimeline() {
        openPage()
        waitText("小白的上分心得")
        assertTrue(sent("GET", "/community-posts/user/2001/timeline/new").isNotEmpty())
    }

    /** Pulling the community tab when the timeline has become empty ends the refresh on the empty layout. */
    @Test
    fun postTimelineRefreshedEmpty() {
        val page = openPage()
        waitText("小白的上分心得")
        backend.answer("GET /community-posts/user/{user_id}/timeline/new", 200,
            "{\"paging\":{\"total\":0,\"offset\":0,\"limit\":20},\"data\":{\"timeline\":[]}}")
        refreshToEmpty(page, PersonCommunityListFragment::class.java)
    }

    /** Pulling the data tab after every game account was unbound ends the refresh on the empty layout. */
    @Test
    fun gameDataRefreshedWithNoAccounts() {
        val page = openPage()
        tab("数据")
        waitText("CR小白")
        backend.answer("GET /user-center/user/{user_id}/publicInfo", 200,
            "{\"data\":{\"user_id\":\"2001\",\"nickname\":\"小白\",\"follow_count\":7,\"fans_count\":9,\"follow_state\":0}}")
        refreshToEmpty(page, PersonDataListFragment::class.java)
    }

    /** Tapping chat while the profile has not loaded (its request failed) neither crashes nor opens a chat. */
    @Test
    fun chatBeforeProfileLoaded() {
        val crashes = mutableListOf<Throwable>() // what an Rx callback throws (on a phone: the app crashes)
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            backend.answer("GET /user-center/user/{user_id}/publicInfo", 500, "{}")
            val page = open(PersonalActivity::class.java, Bundle().apply { putString("arg_param_item_id", "2001") })
            waitSent("GET", "/user-center/user/2001/publicInfo")
            driver.settle()
            page.findViewById<View>(R.id.tv_chat).performClick()
            driver.settle(300)
            assertEquals(emptyList<String>(), crashes.map { "$it at ${it.cause?.stackTrace?.get(0)}" })
            assertTrue(driver.top === page)
        } finally { RxJavaPlugins.setErrorHandler(null) }
    }

    /** After a refresh, a liked comment that has no comment id opens nothing (not the comment its row showed before). */
    @Test
    fun likedCommentWithoutIdOpensNothing() {
        fun liked(commentId: String, content: String) = "{\"paging\":{\"total\":1,\"offset\":0,\"limit\":20},\"data\":{\"timeline\":[" +
            "{\"type\":1,\"region_id\":\"3\",\"posts_id\":\"701\",$commentId\"created_at\":\"2026-12-12 08:00\"," +
            "\"comment_detail\":{\"content\":\"$content\",\"user\":{\"id\":\"2002\",\"nickname\":\"老王\"}}}]}}"
        val path = "GET /community-posts/user/{user_id}/timeline/new"
        backend.answer(path, liked("\"comment_id\":\"801\",", "好评论"))
        val page = openPage()
        tab("赞过")
        waitText("好评论")
        backend.answer(path, liked("", "删掉的评论"))
        val main = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is PersonalMainFragment }
        main.childFragmentManager.fragments.first { it is PersonCommunityListFragment }
            .requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        waitText("删掉的评论")
        row("删掉的评论").performClick()
        driver.settle(300)
        assertTrue(driver.top === page)
    }

    /** A timeline answer of [total] posts whose titles are [titles]. */
    private fun posts(total: Int, vararg titles: String) = "{\"paging\":{\"total\":$total,\"offset\":0,\"limit\":20},\"data\":{\"timeline\":[" +
        titles.joinToString(",") { "{\"type\":3,\"posts_type\":1,\"region_id\":\"3\",\"region_title\":\"皇室战争\",\"posts_id\":\"701\"," +
            "\"created_at\":\"2026-12-12 08:00\",\"posts_detail\":{\"id\":\"701\",\"type\":1,\"title\":\"$it\",\"summary\":\"\",\"region_id\":\"3\",\"reply\":\"0\",\"up\":\"0\",\"publish_time\":\"2026-12-12 08:00\"," +
            "\"imgs\":[],\"tags\":[],\"topics\":[],\"user\":{\"id\":\"2001\",\"avatar\":\"http://storage-test.example/images/placeholder.png\",\"nickname\":\"小白\",\"user_badge_type\":0,\"user_labels\":[]}}}" } + "]}}"

    private val timeline = "GET /community-posts/user/{user_id}/timeline/new"

    private fun communityList(page: PersonalActivity) =
        (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is PersonalMainFragment }
            .childFragmentManager.fragments.first { it is PersonCommunityListFragment }.requireView()

    /** Taps the community list's tab [title] at once, without running the looper. */
    private fun tapTab(page: PersonalActivity, title: String) {
        var v = viewWithText(communityList(page).findViewById(R.id.tabLayout), title)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownTitles(page: PersonalActivity) =
        (communityList(page).findViewById<RecyclerView>(R.id.person_community_list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.ralrivo.zl.base.model.PersonCommunityListItemBean, *>)
            .data.map { it.posts_detail?.title }

    /** Back on the loaded posts tab before the comments tab's answer came, the posts stay shown. */
    @Test
    fun earlierTabAnswerStaysOffTheShownTab() {
        val page = openPage()
        waitText("小白的上分心得")
        backend.answer(timeline, posts(1, "一条评论"))
        tapTab(page, "评论")
        tapTab(page, "发帖")
        driver.settle(1000)
        assertEquals(listOf("小白的上分心得"), shownTitles(page))
    }

    /** Scrolling to the end of the posts tab adds the next page once. */
    @Test
    fun postTimelineLoadsMoreOnce() {
        backend.answer(timeline, posts(2, "第一篇"))
        val page = openPage()
        waitText("第一篇")
        backend.answer(timeline, posts(2, "第二篇"))
        communityList(page).findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        idleUntil("the next page") { shownTitles(page).contains("第二篇") }
        driver.settle(300)
        assertEquals(listOf("第一篇", "第二篇"), shownTitles(page))
    }

    /** Back on the loaded posts tab, scrolling to its end asks for the posts after those shown. */
    @Test
    fun loadMoreAfterReturningAsksForTheShownTab() {
        backend.answer(timeline, posts(5, "第一篇"))
        val page = openPage()
        waitText("第一篇")
        backend.answer(timeline, posts(5, "评论一", "评论二"))
        tapTab(page, "评论")
        waitText("评论一")
        tapTab(page, "发帖")
        waitText("第一篇")
        backend.clearLog()
        communityList(page).findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        val more = waitSent("GET", "/community-posts/user/2001/timeline/new")
        assertEquals(listOf("3", "1"), listOf(more.param("type"), more.param("offset")))
    }

    /** The match tab lists the user's match timeline. */
    @Test
    fun matchTimeline() {
        openPage()
        tab("赛事")
        waitText("获得了个人赛第2名")
        assertTrue(texts().contains("冬季杯"))
    }

    /** The arena tab shows the user's arena record page once it has loaded. */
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

    /** On my own page, "edit" opens the profile editor. */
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
