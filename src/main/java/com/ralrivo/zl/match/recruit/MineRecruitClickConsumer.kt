/*
 * Opens the own-recruits screen on click when logged in. Otherwise it starts login, whose listener
 * refreshes the list instead.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import io.reactivex.functions.Consumer

class MineRecruitClickConsumer(val activity: MatchCRRecruitActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        if (isLogin()) MatchCRMineRecruitActivity.startActivity(activity) else activity.login(
            MineRecruitLoginSuccessListener(this)
        )
    }

}
