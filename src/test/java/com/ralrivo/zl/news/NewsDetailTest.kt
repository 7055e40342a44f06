package com.ralrivo.zl.news

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrivo.zl.R
import com.ralrivo.zl.common.ui.ShowImageActivity
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An article (NewsDetailActivity), opened from the news list as a reader does. */
class NewsDetailTest : HomeTestBase() {
    override val follow: (Intent) -> Boolean = { it.component?.className == NewsDetailActivity::class.java.name }

    private fun openArticle(): NewsDetailActivity {
        val news = host(NewsMainFragment.newInstance())
        assertTrue(settle { viewWithText(news.requireView(), "新赛季卡组推荐") != null })
        clickText(news.requireView(), "新赛季卡组推荐")
        val article = driver.waitFor(NewsDetailActivity::class.java)!!
        assertTrue(settle { article.findViewById<View>(R.id.cl_bottom2).visibility == View.VISIBLE })
        return article
    }

    /** The article's page, channel title and comment count; an image on the page opens the viewer; share offers the platforms. */
    @Test
    fun readAnArticle() {
        val article = openArticle()
        assertEquals("皇室战争", article.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("12", article.findViewById<TextView>(R.id.img_comment).text.toString())
        val web = PageScript.find(article.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("news/article/5001"))

        PageScript(web).loaded().call("showFullScreenImageAction",
            """{"urls":["http://storage-test.example/images/a1.png","http://storage-test.example/images/a2.png"],"selectedUrl":"http://storage-test.example/images/a2.png"}""")
        settle(300)

        assertEquals(ShowImageActivity::class.java.name, started().component!!.className)
        assertEquals(2, started().getStringArrayListExtra("images")!!.size)
        assertEquals("http://storage-test.example/images/a2.png", started().getStringExtra("image"))

        // sharing offers the share platforms
        article.findViewById<View>(R.id.img_share).performClick()
        assertTrue(settle(2000) { driver.openDialogs().any { (it.findViewById<RecyclerView>(R.id.rv1)?.adapter?.itemCount ?: 0) > 0 } })
    }

    /** Saving an image whose copy to the gallery folder fails says so, and announces no saved file. */
    @Test
    fun imageThatCannotBeSavedSaysSo() {
        val article = openArticle()
        PageScript(PageScript.find(article.window.decorView)!!).loaded().call("showFullScreenImageAction",
            """{"urls":["http://storage-test.example/images/a1.png"],"selectedUrl":"http://storage-test.example/images/a1.png"}""")
        settle(300)
        val viewer = driver.start(started())!!
        // the gallery folder cannot be made: a file stands where it would be
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).apply { mkdirs() }.resolve("Camera").writeText("")

        viewer.findViewById<View>(R.id.download_img_tx).performClick()

        assertTrue(settle { ShadowToast.getTextOfLatestToast() in listOf("图片已保存", "保存图片失败") })
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast())
    }

    /** The viewer opened with a single url shows that image, as page 1 of 1. */
    @Test
    fun viewerShowsOneImage() {
        val article = openArticle()
        ShowImageActivity.startActivity(article, "http://storage-test.example/images/a1.png")
        settle(300)
        val viewer = driver.start(started())!!
        assertEquals(1, viewer.findViewById<ViewPager>(R.id.vp_image_browser).adapter?.count)
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.curr_index).text.toString() + viewer.findViewById<TextView>(R.id.all_num).text)
    }

    /** A signed-in reader collects the article; the collect is sent and the star turns on. */
    @Test
    fun collectTheArticle() {
        TestUser.login()
        val article = openArticle()
        backend.clearLog()

        article.findViewById<View>(R.id.img_favorite).performClick()

        assertTrue(settle { backend.writes().isNotEmpty() })
        val sent = backend.writes().single()
        assertEquals("/community-article/user/collect/article/5001", sent.path)
        assertEquals("1", sent.param("s"))
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "收藏成功" })
        assertEquals(R.mipmap.collected, shadowOf(article.findViewById<ImageView>(R.id.img_favorite).drawable).createdFromResId)
    }
}
