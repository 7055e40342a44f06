/*
 * Toggles whether the current post is collected when the comment panel's collect action fires. The
 * shared SocialUtils flag and numeric status are kept in step, true with 1 and false with 0, and
 * the new status is sent to the view model's doCollect for "posts". A logged-out user is sent to
 * login first, and the toggle runs only after login succeeds.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.SocialUtils
import io.reactivex.functions.Consumer

class CommentPanelCollectConsumer<T>(private val activity: CommunityPostDetailActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (isLogin()) {
            if (SocialUtils.isCollect) {
                SocialUtils.collectStatus = 0
                SocialUtils.isCollect = false
                activity.gioMap["button_name"] = "取消收藏"
            } else {
                SocialUtils.collectStatus = 1
                SocialUtils.isCollect = true
                activity.gioMap["button_name"] = "收藏"
            }
            // collectStatus has already been flipped above, so the request carries the new state:
            // 1 to collect, 0 to cancel.
            activity.vm.doCollect("posts", activity.postsId, SocialUtils.collectStatus)
            StatisticsUtils.onEvent(activity, "App_ZLDJTZXQY_ZLDJTZXQYANDJ_YSDJ", null, activity.gioMap)
        } else {
            login(activity, object : LoginSuccessListener {
                override fun onLoginSuccess() {
                    // Unlike the logged-in path, this branch writes no button_name and sends no
                    // statistics event.
                    SocialUtils.isCollect = !SocialUtils.isCollect
                    SocialUtils.collectStatus = if (SocialUtils.isCollect) 1 else 0
                    activity.vm.doCollect("posts", activity.postsId, SocialUtils.collectStatus)
                }
            })
        }
    }
}
