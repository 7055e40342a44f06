/*
 * Exercises the ObjectBox store that BaseApplication holds. The tests write entities through their
 * boxes and read them back, by query or by the id that put returned. After each test the store is
 * closed and its files are deleted.
 */
package com.ralrivo.zl.base.db

import com.ralrivo.zl.AppTestRunner
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.CommonTabBean
import com.ralrivo.zl.base.db.model.CommonTabBean_
import com.ralrivo.zl.base.db.model.SearchHistoryBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.db.model.WelfareConfigBean
import com.ralrivo.zl.base.db.model.util.DbUtils
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's ObjectBox store, as the running BaseApplication opens it (MyObjectBox with the app
 * context). The user is stored as LoginVM stores it (clear the box, put the fetched user) and read
 * as the profile screens read it (the first user of the box); DbUtils reads the game names.
 */
@RunWith(AppTestRunner::class)
class UserStoreTest {
    private lateinit var store: BoxStore

    @Before
    fun open() {
        store = BaseApplication.boxStore
    }

    @After
    fun close() {
        store.close()
        // close comes first because ObjectBox deletes a store's files only once the store is
        // closed.
        store.deleteAllFiles()
    }

    @Test
    fun loginStoresOneUserThatTheProfileReadsBack() {
        val box = store.boxFor(UserInfoBean::class.java)
        // A user from an earlier login, so the count check below shows that removeAll removed it.
        box.put(UserInfoBean(user_id = "7", nickname = "old"))

        val fetched = UserInfoBean(user_id = "42", nickname = "Lin", registeredDays = "12", follow_count = 3,
            user_badge_type = 10)
        // removeAll runs before put, as on login; without it the box would hold both users, and
        // findFirst could return the old one.
        box.removeAll()
        box.put(fetched)

        val user = box.query().build().findFirst()!!
        assertEquals(1, box.count())
        assertEquals("42", user.user_id)
        assertEquals("Lin", user.nickname)
        assertEquals("12", user.registeredDays)
        assertEquals(3, user.follow_count)
        // user_badge_type is @Transient: not stored
        assertEquals(0, user.user_badge_type)

        // No user is involved here; this writes the game table that DbUtils reads.
        store.boxFor(GameTypeBean::class.java).put(GameTypeBean().apply { game_id = "1"; game_name = "Clash Royale" })
        assertEquals("Clash Royale", DbUtils.getGameName("1"))
        // An unknown game id gives an empty string, not null.
        assertEquals("", DbUtils.getGameName("9"))
    }

    @Test
    fun entitiesWrittenForTheirGeneratedCursorsRoundTrip() {
        val tabs = store.boxFor(CommonTabBean::class.java)
        tabs.put(CommonTabBean().apply { module = "home"; title = "Hot"; default_selected = true })
        tabs.put(CommonTabBean().apply { module = "mine"; title = "Posts" })
        // CommonTabBean_ holds the generated property handles that queries use to match a field.
        val home = tabs.query().equal(CommonTabBean_.module, "home").build().findFirst()!!
        assertEquals("Hot", home.title)
        assertEquals(true, home.default_selected)
        // default_selected was never set on this tab, so it is stored and read back as null, not
        // false.
        assertNull(tabs.query().equal(CommonTabBean_.module, "mine").build().findFirst()!!.default_selected)

        val history = store.boxFor(SearchHistoryBean::class.java)
        // put returns the id it assigned, which get uses to read the row back.
        val id = history.put(SearchHistoryBean().apply { keyword = "royale"; type = 2 })
        assertEquals("royale", history.get(id).keyword)
        assertEquals(2, history.get(id).type)

        val config = store.boxFor(WelfareConfigBean::class.java)
        val configId = config.put(WelfareConfigBean().apply { activity_open = true })
        assertTrue(config.get(configId).activity_open)
        // put with an existing id updates that row instead of adding one, so the next get sees
        // false.
        config.put(config.get(configId).apply { activity_open = false })
        assertFalse(config.get(configId).activity_open)
    }
}
