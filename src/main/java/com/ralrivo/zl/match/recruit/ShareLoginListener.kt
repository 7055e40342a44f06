/*
 * After a login from the share button succeeds, it calls vm.doRefresh with the current searchMap;
 * it does not reopen sharing.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.LoginSuccessListener

class ShareLoginListener(private val owner: RecruitItemChildClickListener) : LoginSuccessListener {
    override fun onLoginSuccess() {
        owner.activity.vm.doRefresh(owner.activity.searchMap)
    }

}
