/*
 * Runs after a login started from the data button and calls vm.doRefresh with the current
 * searchMap; it does not open the data page itself.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.LoginSuccessListener

class DataLoginListener(private val owner: RecruitItemChildClickListener) : LoginSuccessListener {
    override fun onLoginSuccess() {
        owner.activity.vm.doRefresh(owner.activity.searchMap)
    }

}
