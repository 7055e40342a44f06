/*
 * Ends the create-access login path by calling vm.doRefresh with the activity's current searchMap
 * filters.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.LoginSuccessListener

class CreateAccessLoginSuccessListener(private val owner: CreateAccessClickConsumer) : LoginSuccessListener {
    override fun onLoginSuccess() {
        owner.activity.vm.doRefresh(owner.activity.searchMap)
    }

}
