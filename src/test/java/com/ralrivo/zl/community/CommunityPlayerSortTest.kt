package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.common.player.PlayerManager
import com.ralrivo.zl.common.player.SimplePlayer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The full-screen player and the old tab sort screen. */
class CommunityPlayerSortTest : CommunityTestBase() {

    /** The player screen, as the post page's showFullScreenVideoAction starts it (SimplePlayer.goActivity(ctx, urlInfo, thumb)), comes up with the video. */
    @Test
    fun fullScreenPlayerShowsVideo() {
        val info = CommunityListItemBean.UrlInfo()
        info.video_time = "12"
        info.backup = listOf(VideoUrlBean().apply {
            video = listOf(VideoUrlBean.VideoBean().apply { url = "http://v.example/play/1.mp4"; type = "mp4" })
        })
        // SimplePlayer.goActivity(context, urlInfo, thumb)
        val player = open(Intent(driver.app, SimplePlayer::class.java).putExtra("urlInfo", info).putExtra("thumb", ""))
        driver.settle(500)
        // it used to look the video up by a post id this start does not carry, and crashed
        assertTrue(driver.top === player && !player.isFinishing)
        assertTrue(player.findViewById<StandardGSYVideoPlayer>(R.id.video_player).isShown)
    }

    /** Leaving the player screen lets go of it: the shared PlayerManager keeps neither the screen nor its player. */
    @Test
    fun leftPlayerIsLetGo() {
        open(Intent(driver.app, SimplePlayer::class.java).putExtra("url", "http://v.example/play/1.mp4").putExtra("common", true))
        driver.settle(300)
        driver.back()
        assertTrue(driver.top !is SimplePlayer)
        assertNull(PlayerManager.instance.activity)
        assertNull(PlayerManager.instance.video_player)
    }

    /** Opens the tab sort screen on three tabs. */
    private fun openSortScreen(): CommunitySortActivity {
        val tabs = listOf("攻略", "视频", "闲聊").map { t -> NavigationCommunityEntity.TabsBean().apply { title = t; tab_id = t } }
        val sort = open(Intent(driver.app, CommunitySortActivity::class.java)
            .putParcelableArrayListExtra("arg_param_item", ArrayList(tabs))) as CommunitySortActivity
        driver.settle(300)
        return sort
    }

    /** The old tab sort screen (nothing in the app opens it) lists the tabs; a moved tab comes back in the result. */
    @Test
    fun sortScreenReordersTabs() {
        val sort = openSortScreen()
        val rv = sort.findViewById<RecyclerView>(R.id.rv)
        assertEquals(3, rv.adapter!!.itemCount)
        waitText("视频")
        // the drag of row 0 below row 1, as ItemTouchHelper reports it
        (rv.adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        sort.onBackPressedSupport()
        val result = sort.intent.getParcelableArrayListExtra<NavigationCommunityEntity.TabsBean>("arg_param_item")!!
        assertEquals(listOf("视频", "攻略", "闲聊"), result.map { it.title })
    }

    /** A row dragged to the top hides its handle, and the row it moved down shows one. */
    @Test
    fun sortScreenShowsHandlesByNewPlace() {
        val sort = openSortScreen()
        val rv = sort.findViewById<RecyclerView>(R.id.rv)
        waitText("视频")
        // the drag of row 1 above row 0, as ItemTouchHelper reports it
        (rv.adapter as ItemTouchHelperAdapter).onItemMove(1, 0)
        driver.settle(300)
        fun handleShown(title: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == title }.findViewById<View>(R.id.handle).visibility == View.VISIBLE
        assertEquals(listOf(false, true), listOf(handleShown("视频"), handleShown("攻略")))
    }
}
