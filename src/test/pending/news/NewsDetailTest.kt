package com.ralrivo.zl.news

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J132-J133: an article opened from the handpicked list. */
class NewsDetailTest : HomeTestBase() {
    override val follow: (Intent) -> Boolean = { it.component?.className == NewsDetailActivity::class.java.name }

    private fun openArticle(): NewsDetailActivity {
        val choice = host(NewsChoiceFragment.newInstance())
        val list = choice.requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue(settle { list.childCount > 0 })
        clickText(list, "新赛季卡组推荐")
        val detail = driver.waitFor(NewsDetailActivity::class.java)!!
        assertTrue(settle { detail.findViewById<View>(R.id.cl_bottom2).isShown })
        return detail
    }

    /** J132: the page and its footer load; share opens the share sheet; the page's image tap opens the viewer. */
    @Test
    fun readShareAndViewImages() {
        val detail = openArticle()
        val webview = PageScript.find(detail.window.decorView)!!
        assertTrue(shadowOf(webview).lastLoadedUrl.endsWith("news/article/5001"))
        assertEquals("12", detail.findViewById<TextView>(R.id.img_comment).text.toString())

        detail.findViewById<View>(R.id.img_share).performClick()
        settle(300)
        assertTrue(driver.openDialogs().isNotEmpty())

        PageScript(webview).loaded().call("showFullScreenImageAction", """{"urls":["http://i/1.png","http://i/2.png"],"selectedUrl":"http://i/2.png"}""")
        settle(300)
        assertEquals("com.ralrivo.zl.common.ui.ShowImageActivity", started().component!!.className)
        assertEquals(listOf("http://i/1.png", "http://i/2.png"), started().getStringArrayListExtra("images"))
    }

    /** J133: a signed-in reader collects the article: the collect is sent and confirmed. */
    @Test
    fun collectTheArticle() {
        TestUser.login()
        val detail = openArticle()

        detail.findViewById<View>(R.id.img_favorite).performClick()
        assertTrue(settle { backend.writes().isNotEmpty() })

        val sent = backend.writes().single()
        assertEquals("/community-article/user/collect/article/5001", sent.path)
        assertEquals("1", sent.param("s"))
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "Added to favourites" })
    }
}
