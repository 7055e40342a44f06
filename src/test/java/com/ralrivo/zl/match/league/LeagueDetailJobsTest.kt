package com.ralrivo.zl.match.league

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lordavo.MatchLeagueInfoFragment
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchTestBase
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.testing.TestUser
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * League jobs from the league detail screen (MatchLeagueDetailActivity, league 3001 of
 * stubs/backend-data/match-league.json): leaving it, share, solo apply, missing
 * accounts, entering the room, QQ group, CR, BS and WePop ranks, the
 * rank list a link opens, and the old CR apply screen (opened directly: nothing in the app opens it).
 */
class LeagueDetailJobsTest : MatchTestBase() {

    private val infoKey = "GET /competition-mobile/competition/{competition_id}/info?competition_type=1"

    /** League 3001 as the data file holds it, changed by [edit], answered at run time. */
    private fun answerLeague(edit: (JsonObject) -> Unit) {
        val book = JsonParser().parse(File("stubs/backend-data/match-league.json").readText()).asJsonObject
        val body = book.getAsJsonObject("answers").getAsJsonObject(infoKey).getAsJsonObject("body")
        edit(body.getAsJsonObject("data"))
        backend.answer(infoKey, body.toString())
    }

    private fun openLeague(): MatchLeagueDetailActivity {
        val screen = open(MatchLeagueDetailActivity::class.java, mapOf("arg_param_item_id" to "3001", "arg_param_item_id2" to "6"))
        waitForText("皇室战争周赛")
        return screen
    }

    private fun <F : Fragment> page(cls: Class<F>): F =
        cls.cast((driver.top as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) })

    private fun <V : View> info(id: Int): V = page(MatchLeagueInfoFragment::class.java).requireView().findViewById(id)

    private fun str(id: Int) = driver.app.getString(id)

    private fun rowAt(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(pos)
        driver.settle(3000) { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos) ?: error("row $pos not laid out")
    }

    /** The rank row (view type 0) whose name reads [name]. */
    private fun rankRow(rv: RecyclerView, name: String): RecyclerView.ViewHolder {
        driver.settle(8000) { (rv.adapter?.itemCount ?: 0) > 0 }
        for (pos in 0 until rv.adapter!!.itemCount) {
            val row = rowAt(rv, pos)
            if (row.itemViewType == 0 && row.itemView.findViewById<TextView>(R.id.tvName)?.text?.toString() == name) return row
        }
        fail("no rank row for $name")
        error("")
    }

    private fun showRankTab(): Unit = driver.top!!.findViewById<ViewPager>(R.id.viewPager).let {
        it.currentItem = it.adapter!!.count - 1
        driver.settle(300)
    }

    private fun installApp(pkg: String) {
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
    }

    /** Leaving a league while its sign-up counts down; the countdown's next ticks find no screen. */
    @Test
    fun leavingTheLeagueWhileItCountsDown() {
        val screen = openLeague()
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(driver.settle(3000) { screen.isDestroyed })
        driver.settle(2500)
    }

    /** The share icon opens the share sheet; picking a platform shares and says so. */
    @Test
    fun shareLeague() {
        installApp("com.tencent.mm")
        installApp("com.facebook.katana")
        val screen = openLeague()
        val share = screen.findViewById<View>(R.id.iv_share)
        assertTrue(driver.settle(5000) { share.visibility == View.VISIBLE })
        share.performClick()
        driver.settle(300)
        val grid = driver.openDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.rv1) }.last()
        rowAt(grid, 0).itemView.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(),
            driver.settle(3000) { ShadowToast.getTextOfLatestToast() == str(R.string.ssdk_oks_share_completed) })
    }

    /** "apply now" opens the apply screen with the user's bound accounts; applying posts it and closes. */
    @Test
    fun applySolo() {
        TestUser.login()
        openLeague()
        val apply = info<TextView>(R.id.tv_apply)
        assertEquals(str(R.string.match_info_apply), apply.text.toString())
        apply.performClick()
        val screen = driver.waitFor(MatchLeagueApplyActivity::class.java)!!
        waitForText("#2PP")
        screen.findViewById<View>(R.id.apply_layout).performClick()
        assertTrue(driver.settle(8000) { backend.writes().any { it.path == "/competition-mobile/competition/3001/apply" } })
        assertTrue(driver.settle(5000) { screen.isFinishing || screen.isDestroyed })
        assertEquals(str(R.string.tournament_info_apply_success), ShadowToast.getTextOfLatestToast())
    }

    /** A paid league applies, after the points dialog, with the player's game account. */
    @Test
    fun paidApplySendsGameAccount() {
        TestUser.login()
        answerLeague { it.getAsJsonObject("league_info").add("charge_info", JsonParser().parse("""{"type": 10, "point": 50}""")) }
        backend.answer("GET /competition-mobile/competition/{competition_id}/apply/status",
            """{"data": {"competition_name": "皇室战争周赛", "user_nick_name": "小皇冠",
               "competition_player_info": {"clashroyale_tag": "#2PP", "mobile": "138****0000", "wepop_qq_nickname": "小泡泡"}}}""")
        openLeague()
        info<View>(R.id.tv_apply).performClick()
        val screen = driver.waitFor(MatchLeagueApplyActivity::class.java)!!
        waitForText("#2PP")
        screen.findViewById<View>(R.id.apply_layout).performClick()
        assertTrue(driver.settle(5000) { driver.openDialogs().isNotEmpty() })
        driver.openDialogs().last().findViewById<View>(R.id.mainButton).performClick()
        assertTrue(driver.settle(8000) { backend.writes().any { it.path == "/competition-mobile/competition/3001/apply" } })
        val sent = backend.writes().first { it.path == "/competition-mobile/competition/3001/apply" }
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"game_account\":\"小泡泡\""))
    }

    /** An account the league needs and the user lacks blocks the apply and its row opens the binding. */
    @Test
    fun missingAccountBlocksApply() {
        TestUser.login()
        backend.answer("GET /competition-mobile/competition/{competition_id}/apply/status",
            """{"data": {"competition_name": "皇室战争周赛", "user_nick_name": "小皇冠",
               "competition_player_info": {"clashroyale_tag": "#2PP", "mobile": "138****0000", "email": ""}}}""")
        openLeague()
        info<View>(R.id.tv_apply).performClick()
        val screen = driver.waitFor(MatchLeagueApplyActivity::class.java)!!
        waitForText("#2PP")
        screen.findViewById<View>(R.id.apply_layout).performClick()
        driver.settle(500)
        assertEquals(String.format(str(R.string.tournament_info_apply_completion), str(R.string.user_profile_email)),
            ShadowToast.getTextOfLatestToast())
        assertFalse(backend.writes().any { it.path.endsWith("/apply") })
        screen.findViewById<View>(R.id.tv_email).performClick()
        assertNotNull(driver.waitFor(ModifyEmailActivity::class.java))
    }

    /** Once applied and the league runs, the button enters the league's room. */
    @Test
    fun enterRoomAfterApplying() {
        TestUser.login()
        answerLeague {
            it.getAsJsonObject("league_info").addProperty("status", 20)
            it.getAsJsonObject("league_info").addProperty("is_apply", true)
        }
        openLeague()
        val enter = info<TextView>(R.id.tv_apply)
        assertTrue(driver.settle(5000) { enter.text.toString() == str(R.string.match_detail_enter) })
        enter.performClick()
        val room = driver.waitFor(MatchCrRoomDetailActivity::class.java)
        assertNotNull("room not opened; top is ${driver.top}", room)
        assertEquals("3001", room!!.intent.getStringExtra("arg_param_item_id"))
    }

    /** League detail: a failed first load of the info tab shows its retry, not a content that crashes. */
    @Test
    fun leagueDetail_failedInfoLoadShowsRetry() {
        val path = "/competition-mobile/competition/3001/info"
        backend.answer(infoKey, 500, "{\"code\":500,\"message\":\"err\"}")
        val screen = open(MatchLeagueDetailActivity::class.java, mapOf("arg_param_item_id" to "3001", "arg_param_item_id2" to "6"))
        driver.settle(500)
        // The screen's own retry loads; the info tab, built from its answer, then loads and fails.
        // (The wait does not pump the main looper, so the tabs are not built before the next answer.)
        backend.forgetAnswers()
        screen.mStatusManager.getErrorLayout().performClick()
        val end = System.currentTimeMillis() + 8000
        while (backend.requests("GET", path).size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        backend.answer(infoKey, 500, "{\"code\":500,\"message\":\"err\"}")
        driver.settle(2500)
        val players = info<View>(R.id.clPlayers)
        assertFalse("content shown after a failed load", players.isShown)
        backend.forgetAnswers()
        page(MatchLeagueInfoFragment::class.java).mStatusManager.getErrorLayout().performClick()
        waitForText("皇室战争周赛")
        assertTrue(driver.settle(3000) { info<View>(R.id.clPlayers).isShown })
    }

    /** "join QQ group" hands QQ the group key; the manager's QQ is copied. */
    @Test
    fun joinQqGroupAndCopyManagerQq() {
        openLeague()
        info<View>(R.id.tvCopyQQGroup).performClick()
        val join = shadowOf(driver.app).peekNextStartedActivity()
        assertNotNull(join)
        assertTrue(join.dataString, join.dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr") && join.dataString!!.endsWith("k%3Dk3001"))
        driver.settle(300)
        info<View>(R.id.tvCopyQQ).performClick()
        val clip = driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("987654321", clip.text.toString())
        assertEquals(str(R.string.tournament_info_copy_qq_success), ShadowToast.getTextOfLatestToast())
    }

    /** A CR league's rank tab lists the players; a player's "view records" opens his records. */
    @Test
    fun crRankOpensPlayerRecords() {
        openLeague()
        showRankTab()
        val rv = page(MatchCRLeagueRankFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
        val row = rankRow(rv, "小皇冠")
        row.itemView.performClick()
        driver.settle(300)
        rowAt(rv, row.adapterPosition + 1).itemView.findViewById<View>(R.id.btn_look_more).performClick()
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("data/cr/competition/3001/records?uid=u1"))
    }

    /** A Brawl Stars league's rank tab lists the players; a player's match report opens his records. */
    @Test
    fun bsRank() {
        answerLeague { it.addProperty("game_id", "14") }
        openLeague()
        showRankTab()
        val rv = page(MatchBSLeagueRankFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
        val row = rankRow(rv, "小皇冠")
        row.itemView.performClick()
        driver.settle(300)
        rowAt(rv, row.adapterPosition + 1).itemView.findViewById<View>(R.id.tv_match_report).performClick()
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("data/bs/competition/3001/records?uid=u1"))
    }

    /** A WePop league's rank tab lists the players; a player's history opens. */
    @Test
    fun wepopRank() {
        TestUser.login()
        answerLeague { it.addProperty("game_id", "16") }
        openLeague()
        showRankTab()
        val rv = page(MatchPaoPaoLeagueRankFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
        val row = rankRow(rv, "小皇冠")
        row.itemView.performClick()
        driver.settle(300)
        rowAt(rv, row.adapterPosition + 1).itemView.findViewById<View>(R.id.tv_go_rank).performClick()
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("competition/wepophistory/3001/u1"))
    }

    /** The standalone rank screen of a WePop league: a player's history gets no made-up league text for its share. */
    @Test
    fun wepopRankListHistoryHasNoPlaceholderLeagueText() {
        TestUser.login()
        val screen = open(MatchLeagueRankListActivity::class.java, mapOf("arg_param_item_id" to "3001", "arg_param_item_id2" to "16"))
        val rv = screen.supportFragmentManager.fragments.filterIsInstance<MatchPaoPaoLeagueRankFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv)
        val row = rankRow(rv, "小皇冠")
        row.itemView.performClick()
        driver.settle(300)
        rowAt(rv, row.adapterPosition + 1).itemView.findViewById<View>(R.id.tv_go_rank).performClick()
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        assertEquals(listOf("", "", ""), listOf("introduction", "name", "logo").map { web.intent.getStringExtra(it) })
    }

    /** An ended clan league (play mode 10) lists its winning teams in the results. */
    @Test
    fun clanLeagueResultsShowTheWinningTeams() {
        answerLeague { it.getAsJsonObject("league_info").addProperty("play_mode", 10) }
        backend.answer("GET /competition-mobile/competition/league/{league_id}/reward", """{"data": {"competition_end": true,
            "reward_and_result": [{"type": 1, "rank_from": 1, "reward_title": "冠军", "reward_content": "500v",
            "reward_warband": [{"id": "7001", "name": "ZL战队", "logo": "http://storage-test.example/images/avatar-1.png", "rank": 1}]}]}}""")
        openLeague()
        val rv = info<RecyclerView>(R.id.rvResult)
        assertEquals("500v", rowAt(rv, 0).itemView.findViewById<TextView>(R.id.name_tv).text.toString())
    }

    /** A banner linking to the rank list opens the standalone rank screen. */
    @Test
    fun bannerOpensRankList() {
        TestUser.login()
        answerLeague {
            it.add("banner_link", JsonParser().parse("""{"type": "match_rank_list", "params": {"competition_id": "3001", "game_id": "6"}}"""))
        }
        openLeague()
        info<View>(R.id.riv_banner_img).performClick()
        assertNotNull(driver.waitFor(MatchLeagueRankListActivity::class.java))
        waitForText("骑士")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("比赛排名"))
        assertTrue(paths().contains("/competition-mobile/competition/league/3001/player/rank"))
    }

    /** Opened directly (nothing in the app opens it): the old CR apply screen shows the accounts and applies. */
    @Test
    fun oldCrApplyScreen() {
        TestUser.login()
        val screen = open(MatchCRLeagueApplyActivity::class.java,
            mapOf("arg_param_item_id" to "3001", "arg_param_item_id2" to "", "arg_param_item_id3" to ""))
        waitForText("#2PP")
        screen.findViewById<View>(R.id.apply_layout).performClick()
        assertTrue(driver.settle(8000) { backend.writes().any { it.path == "/competition-mobile/competition/3001/apply" } })
        assertTrue(driver.settle(5000) { screen.isFinishing || screen.isDestroyed })
    }
}
