package com.ralrivo.zl.news

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.home.FragmentHostActivity
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.main.navigator.NavigatorManagerActivity
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Managing news channels: the channel manager NewsMainFragment's more button opens (with the
 * news navigation's favourites and others, position 0). NewsMainFragment itself is not in the
 * build yet, so the screen is started as it starts it.
 */
class NewsChannelManagerTest : HomeTestBase() {
    override val follow: (Intent) -> Boolean = { it.component?.className == NavigatorManagerActivity::class.java.name }

    private fun channel(id: String, name: String) = NavigationBean().apply { this.id = id; this.name = name }

    @Test
    fun anOtherChannelMovesIntoMyChannels() {
        TestUser.login()
        val from = driver.start(Intent(driver.app, FragmentHostActivity::class.java))!!
        NavigatorManagerActivity.startActivity(from, arrayListOf(channel("31", "皇室战争")), arrayListOf(channel("32", "荒野乱斗")), 0)
        val manager = driver.waitFor(NavigatorManagerActivity::class.java)!!
        settle(500)
        val mine = manager.findViewById<RecyclerView>(R.id.rvFavorite)
        val others = manager.findViewById<RecyclerView>(R.id.rvOthers)
        assertEquals(listOf("皇室战争"), texts(mine))
        assertEquals(listOf("荒野乱斗"), texts(others))

        clickText(others, "荒野乱斗")

        assertTrue(settle { texts(mine) == listOf("皇室战争", "荒野乱斗") })
        assertTrue(texts(others).isEmpty() || !others.isShown)
    }
}
