/*
 * Runs the fragment's isForbiddenWords check for a signed-in user; otherwise it starts login and
 * runs the check only once login succeeds.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login

import io.reactivex.functions.Consumer

import kotlin.Unit

class CommunityLoginConsumer(val fragment: CommunityMainFragment) : Consumer<Unit> {

    override fun accept(t: Unit) {
        if (isLogin()) {
            fragment.isForbiddenWords()
        } else {
            login(fragment.activity!!, CommunityLoginSuccessListener(this))
        }
    }
}
