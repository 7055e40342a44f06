package com.ralrivo.zl.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J149: my followings and fans, opened as the mine tab opens them (FollowAndFansListActivity with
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
}
