package com.ralrivo.zl.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RefreshFollowAndFansList
import com.ralrivo.zl.framwork.rxbus.RxBus
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * My followings and fans, opened as the mine tab opens them (FollowAndFansListActivity with
 * the tab it asks for).
 */
class FollowsTest : MineTestBase() {

    private fun openList(follow: Boolean): FollowAndFansListActivity =
        open(FollowAndFansListActivity::class.java, Bundle().apply { putBoolean("bundle_key_boolean", follow) })

    private fun rowButton(text: String, button: Int): View {
        val root = driver.top!!.window.decorView
        var row = viewWithText(root, text) ?: throw AssertionError("no row \"$text\"; screen: ${texts()}")
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById(button)
    }

    /** Unfollowing someone asks first, then sends their id. */
    @Test
    fun unfollowAfterConfirming() {
        openList(true)
        waitText("小白")
        assertTrue(texts().contains("老王"))
        rowButton("小白", R.id.btn_follow_yes).performClick()
        driver.settle(300)
        assertTrue(sent("POST", "/community-posts/user/unfollow/2001").isEmpty())
        click("确定")
        waitSent("POST", "/community-posts/user/unfollow/2001")
        waitToast("已取消关注")
    }

    /** The fans tab lists who follows me; following one back sends their id. */
    @Test
    fun followBackAFan() {
        openList(false)
        waitText("粉丝甲")
        waitSent("GET", "/community-posts/user/beFollowed/list")
        rowButton("粉丝甲", R.id.btn_follow_no).performClick()
        waitSent("POST", "/community-posts/user/follow/3001")
    }

    /** A reloaded row whose user has no id opens no homepage (not that of the user the row showed before). */
    @Test
    fun avatarWithoutIdOpensNothing() {
        val screen = openList(true)
        waitText("小白")
        backend.answer("GET /community-posts/user/follow/list",
            "{\"paging\":{\"total\":1,\"offset\":0,\"limit\":20},\"data\":{\"list\":[{\"id\":\"\",\"nickname\":\"无名\",\"follow_state\":1}]}}")
        RxBus.getDefault().post(RefreshFollowAndFansList()) // as the screen posts when the user comes back to it
        waitText("无名")
        rowButton("无名", R.id.user_avatar).performClick()
        driver.settle(300)
        assertTrue(driver.top === screen)
    }
}
