package com.ralrivo.zl.testing

import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 * A signed-in user as the login screens leave one: the tokens and login flag in the fixed
 * preferences and the user's row in ObjectBox.
 */
object TestUser {
    const val USER_ID = "10001"
    const val TOKEN = "stand-in-access-token"

    fun login(userId: String = USER_ID, nickname: String = "测试玩家"): UserInfoBean {
        SPFactory.fixSp.edit()
            .putBoolean("userIsLogin", true)
            .putString("user_access_token", TOKEN)
            .putString("user_refrsh_token", "stand-in-refresh-token")
            .putString("user_uid", userId)
            .commit()
        val box = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        box.removeAll()
        val user = UserInfoBean(user_id = userId, nickname = nickname, mobile = "13800000000")
        box.put(user)
        return user
    }

    fun logout() {
        SPFactory.fixSp.edit().clear().commit()
        BaseApplication.boxStore.boxFor(UserInfoBean::class.java).removeAll()
    }
}
