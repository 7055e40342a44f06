package com.ralrivo.zl.news

import androidx.lifecycle.LiveData
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.news.vm.NewsDetailVM
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of an article's footer and collecting, through NewsDetailActivity's view model
 * (the screen waits for CommentDetailActivity; its test is in src/test/pending/news).
 */
class NewsRulesTest : HomeTestBase() {

    private fun <T> LiveData<T>.await(): T {
        assertTrue("no value", settle { value != null })
        return value!!
    }

    /** The footer gives the comment count, collect state and the share data. */
    @Test
    fun footerOfTheArticle() {
        val vm = NewsDetailVM()
        vm.getNewsDetailFooter("5001")

        val footer = vm.mData.await()
        assertTrue(footer is LoadSuccessStatus)
        assertEquals("12", footer.data!!.comment)
        assertEquals("https://h5.example/news/article/5001", footer.data!!.url)
        assertTrue(backend.requests().any { it.path == "/community-article/article/5001/footer" })
    }

    /** Collecting an article sends s=1 to the article's collect address with the user's token. */
    @Test
    fun collectAnArticle() {
        TestUser.login()
        val vm = NewsDetailVM()
        vm.doCollect("article", "5001", 1)

        assertTrue(vm.collectResult.await() is SuccessCase)
        val sent = backend.writes().single()
        assertEquals("/community-article/user/collect/article/5001", sent.path)
        assertEquals("1", sent.param("s"))
        assertTrue(sent.headers["authorization"]!!.endsWith(TestUser.TOKEN))
    }
}
