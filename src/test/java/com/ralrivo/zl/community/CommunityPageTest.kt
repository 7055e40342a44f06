package com.ralrivo.zl.community

import android.content.Intent
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A post video played full screen, as the post page asks for it. */
class CommunityPageTest : CommunityTestBase() {

    /** The post page asks for its video full screen; the player screen opens with the video's address. */
    @Test
    fun postVideoFullScreen() {
        val post = open(Intent(driver.app, CommunityPostDetailActivity::class.java)
            .putExtra("arg_param_item_id", "r1").putExtra("arg_param_item_id2", "p1"))
        val page = PageScript(PageScript.find(post.window.decorView)!!).loaded()
        page.call("showFullScreenVideoAction",
            """{"thumb":"","url_info":{"video_time":"12","backup":[{"id":"b1","video":[{"url":"http://v.example/play/1.mp4","type":"mp4"}]}]}}""")
        val player = driver.waitFor(SimplePlayer::class.java)!!
        val info = player.intent.getSerializableExtra("urlInfo") as CommunityListItemBean.UrlInfo
        assertEquals("http://v.example/play/1.mp4", info.backup[0].video[0].url)
    }
}
