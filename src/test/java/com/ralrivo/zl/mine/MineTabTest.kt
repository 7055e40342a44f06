package com.ralrivo.zl.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.adapter.MyDataListAdapter
import com.ralrivo.zl.mine.person.PersonalActivity
import com.ralrivo.zl.user.setting.SettingActivity
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mine tab (MineFragment hosted as the main screen hosts it). */
class MineTabTest : MineTestBase() {
    private lateinit var fragment: MineFragment

    private fun openMine() {
        fragment = MineFragment.newInstance()
        host(fragment)
        waitText("阿狸")
    }

    private fun tap(id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        driver.settle(300)
    }

    /** The card shows the user's name, follows and fans from user/info; banner and new-goods asked. */
    @Test
    fun cardShowsUserAndCounts() {
        openMine()
        val view = fragment.requireView()
        assertEquals("3", view.findViewById<android.widget.TextView>(R.id.tvFollow).text.toString())
        assertEquals("5", view.findViewById<android.widget.TextView>(R.id.tvFans).text.toString())
        waitSent("GET", "/activity-center-web/banner/myPage")
        waitSent("GET", "/store-center/mobile/notice/newGoods")
        idleUntil("new-goods dot") { view.findViewById<View>(R.id.rtv_point).visibility == View.VISIBLE }
        // two game data cards (BS and CR) are listed
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvData).adapter!!.itemCount)
    }

    /** Moving a card in the card manager and confirming keeps the new order in the app's settings. */
    @Test
    fun reorderedCardsAreKept() {
        openMine()
        tap(R.id.btnCardManager)
        val dialog = driver.openDialogs().last()
        val sortList = dialog.findViewById<RecyclerView>(R.id.rv)
        (sortList.adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        dialog.findViewById<View>(R.id.sure).performClick()
        driver.settle(300)
        val json = SPFactory.getPublishContentSp().getString("pk_mine_card_list", "")!!
        val kept: List<DataBean> = GsonUtils.fromJson(json, object : TypeToken<List<DataBean>>() {})
        assertEquals(listOf(6, 14), kept.map { it.game_type })
        val shown = (fragment.requireView().findViewById<RecyclerView>(R.id.rvData).adapter as MyDataListAdapter).data
        assertEquals(6, (shown[0] as DataBean).game_type)
    }

    /** "my matches" opens the tournament H5 page of the user's matches. */
    @Test
    fun myMatchesOpensH5() {
        openMine()
        tap(R.id.myMatch)
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("competition/user/matches"))
    }

    /** The points shop opens the V-mall page and clears the new-goods dot on the server. */
    @Test
    fun pointsShopReadsNewGoods() {
        openMine()
        tap(R.id.pointShopLayout)
        waitSent("POST", "/store-center/mobile/notice/newGoods/read")
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("mall"))
    }

    private fun openMyPublish() {
        openMine()
        tap(R.id.tvMyPost)
        waitFor(MyPublishActivity::class.java)
        waitText("我的卡组分享")
    }

    /** My posts and, on the second tab, my comments. */
    @Test
    fun myPostsAndComments() {
        openMyPublish()
        waitSent("GET", "/community-posts/user/posts")
        click(driver.app.getString(R.string.user_mine_comment))
        waitText("我的评论：说得好")
        assertTrue(texts().toString(), texts().none { it == "我的卡组分享" })
    }

    /** A failed next page of my posts keeps the rows shown, and pulling up again asks for that page again. */
    @Test
    fun myPostsNextPageFailsAndIsRetried() {
        val page = JsonParser.parseString(java.io.File("stubs/backend-data/mine.json").readText())
            .asJsonObject["answers"].asJsonObject["GET /community-posts/user/posts"].asJsonObject["body"].asJsonObject
        page["paging"].asJsonObject.addProperty("total", 45)
        backend.answer("GET /community-posts/user/posts", page.toString())
        backend.answer("GET /community-posts/user/posts?offset=2", 500, "{}")
        openMyPublish()
        val posts = (driver.top as MyPublishActivity).supportFragmentManager.fragments.filterIsInstance<PostsListFragment>().single()
        val srl = posts.requireView().findViewById<SmartRefreshLayout>(R.id.srl)
        fun nextPages() = sent("GET", "/community-posts/user/posts").count { it.param("offset") == "2" }
        srl.autoLoadMore()
        idleUntil("next page asked") { nextPages() == 1 }
        driver.settle(500)
        assertTrue(texts().toString(), texts().contains("我的卡组分享"))
        idleUntil("pull-up again") { srl.autoLoadMore() }
        idleUntil("next page asked again") { nextPages() == 2 }
    }

    /** Deleting my post (more, delete, confirm) sends its id and removes its row. */
    @Test
    fun deletePost() {
        openMyPublish()
        row("我的卡组分享").findViewById<View>(R.id.community_item_more).performClick()
        driver.settle(300)
        click(driver.app.getString(R.string.delete_posts_str))
        assertTrue(sent("DELETE", "/community-posts/user/posts/501").isEmpty())
        click(driver.app.getString(R.string.confirm))
        waitSent("DELETE", "/community-posts/user/posts/501")
        idleUntil("post row removed") { texts().none { it == "我的卡组分享" } && texts().contains("周末开黑") }
        assertTrue(sent("DELETE", "/community-posts/user/posts/502").isEmpty())
    }

    /** Deleting my comment sends the post and comment ids and removes the row. */
    @Test
    fun deleteComment() {
        openMyPublish()
        click(driver.app.getString(R.string.user_mine_comment))
        waitText("我的评论：说得好")
        row("我的评论：说得好").findViewById<View>(R.id.btn_delete).performClick()
        driver.settle(300)
        click(driver.app.getString(R.string.delete_comment_str))
        click(driver.app.getString(R.string.confirm))
        waitSent("DELETE", "/community-comment/user/posts/777/comment/901")
        idleUntil("comment row removed") { texts().none { it.contains("我的评论：说得好") } }
    }

    /** My collections list the collected posts. */
    @Test
    fun myCollections() {
        openMine()
        tap(R.id.tvMyColletion)
        waitFor(MyCollectionActivity::class.java)
        waitText("收藏的攻略贴")
        waitSent("GET", "/community-posts/user/collection/posts")
        assertTrue(sent("GET", "/community-posts/user/posts").isEmpty())
    }

    /** The card opens my personal page; the gear opens settings. */
    @Test
    fun cardOpensPersonalPageAndGearOpensSettings() {
        openMine()
        tap(R.id.infoCard)
        val page = waitFor(PersonalActivity::class.java)
        assertEquals("1001", page.intent.getStringExtra("arg_param_item_id"))
        driver.back()
        tap(R.id.ivSetting)
        waitFor(SettingActivity::class.java)
    }

    /** When user/info failed and no profile is cached, tapping the card neither crashes nor opens a personal page. */
    @Test
    fun cardWithoutUserInfoOpensNothing() {
        val crashes = mutableListOf<Throwable>() // what an Rx callback throws (on a phone: the app crashes)
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            BaseApplication.boxStore.boxFor(UserInfoBean::class.java).removeAll()
            backend.answer("GET /user-center/user/info", 500, "{}")
            fragment = MineFragment.newInstance()
            val screen = host(fragment)
            waitSent("GET", "/user-center/user/info")
            driver.settle()
            tap(R.id.infoCard)
            assertEquals(emptyList<String>(), crashes.map { "$it at ${it.cause?.stackTrace?.get(0)}" })
            assertTrue(driver.top === screen)
        } finally { RxJavaPlugins.setErrorHandler(null) }
    }
}
private fun View.findViewsWithText(text: String): List<View> {
    val out = ArrayList<View>()
    findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
    return out
}
