/*
 * After a login from the own-recruits button succeeds, it calls vm.doRefresh with the activity's
 * current searchMap.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.LoginSuccessListener

class MineRecruitLoginSuccessListener(private val owner: MineRecruitClickConsumer) : LoginSuccessListener {
    override fun onLoginSuccess() {
        owner.activity.vm.doRefresh(owner.activity.searchMap)
    }
}
