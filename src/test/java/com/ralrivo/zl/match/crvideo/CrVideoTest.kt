package com.ralrivo.zl.match.crvideo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** CR battle videos on MatchCRVideoActivity, as the CR video link opens it. */
class CrVideoTest : MatchRoomTestBase() {

    /**
     * Returns only once the play count "120次播放" is on screen, so the list has rows before any test
     * clicks into it.
     */
    private fun videos(): MatchCRVideoActivity {
        val a = open(MatchCRVideoActivity::class.java)
        waitText("120次播放")
        return a
    }

    @Test
    fun browseVideosAndFilterByTime() {
        val a = videos()
        assertTrue(driver.screenTexts(a).toString(), driver.screenTexts(a).containsAll(listOf("胜利", "3:1", "2026-12-01")))
        click(a.findViewById(R.id.tv_type_time))
        // Row 3 of the time list is the choice that the assertions below tie to time_type=1 and to
        // the label "一周内".
        clickRow(a.findViewById(R.id.rv_time), 3)
        // The check is polled for up to 8000 ms and passes once any GET of the video list carried
        // time_type=1.
        assertTrue("asked with time_type=1", driver.settle(8000) {
            backend.requests("GET", "/competition-mobile/competition/royal/videos/list").any { it.param("time_type") == "1" }
        })
        assertEquals("一周内", a.findViewById<TextView>(R.id.tv_type_time).text.toString())
    }

    @Test
    fun playAVideo() {
        val a = videos()
        clickRowChild(a.findViewById(R.id.rv), 0, R.id.viewContent)
        val player = driver.waitFor(SimplePlayer::class.java)!!
        // The player receives the video address in its "input" extra, taken from the first row.
        assertEquals("http://storage-test.example/videos/v1.mp4", player.intent.getStringExtra("input"))
        // Starting playback also posts a video record whose body names the row's id v1 as bet_id.
        assertTrue(waitSent("POST", "/competition-mobile/competition/royal/videos/video").body.contains("\"bet_id\":\"v1\""))
    }

    /** The row's share icon opens the share sheet with its channels; picking one shares the video card as an image. */
    @Test
    fun shareAVideo() {
        // Registering a package with this name lets the share sheet offer the Facebook channel
        // that tapText then picks.
        org.robolectric.Shadows.shadowOf(driver.app.packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.facebook.katana" })
        val a = videos()
        clickRowChild(a.findViewById(R.id.rv), 0, R.id.iv_cr_video_share)
        tapText("Facebook")
        assertTrue("image shared to Facebook", driver.settle(3000) {
            // Passes only when the share log shows a Facebook share carrying a .jpg, meaning the
            // card went out as an image.
            org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDK").any { it.msg.startsWith("Facebook share asked") && it.msg.contains(".jpg") }
        })
    }

    @Test
    fun saveTheRedDeckToMyWarehouse() {
        val a = videos()
        clickRowChild(a.findViewById<RecyclerView>(R.id.rv), 0, R.id.iv_cr_save_red)
        tapText("天梯对战")
        val body = waitSent("POST", "/competition-mobile/cr/warehouse/decks").body
        // The save body must carry the mode picked in the dialog as type "ladder" and the red deck
        // as a list of two card ids.
        assertTrue(body, body.contains("\"type\":\"ladder\"") && body.contains("[\"26000000\",\"28000000\"]"))
        waitToast("保存成功")
    }

    @Test
    fun copyADeckIntoTheCrApp() {
        val a = videos()
        clickRowChild(a.findViewById(R.id.rv), 0, R.id.iv_cr_to_app_red)
        // notOpened collects intents that no installed app handled; the deck link joins the card
        // ids with ';'.
        assertTrue(driver.notOpened.toString(), driver.settle(3000) {
            driver.notOpened.any { it.dataString == "clashroyale://copyDeck?deck=26000000;28000000" }
        })
        // A web page asks for the same through the bridge.
        val web = open(DynamicHeaderWebViewActivity::class.java, "arg_param_item_url" to "http://storage-test.example/deck.html")
        // Finds the page's web view, waits for it to load, then calls the bridge method with the
        // deck link inside params.url.
        PageScript(PageScript.find(web.window.decorView)!!).loaded()
            .call("goToCrAppCopyDeck", """{"params":{"url":"clashroyale://copyDeck?deck=26000001"}}""")
        assertTrue(driver.notOpened.toString(), driver.settle(3000) {
            driver.notOpened.any { it.dataString == "clashroyale://copyDeck?deck=26000001" }
        })
    }
}
