/*
 * Login callback that resumes the pending action by running the fragment's isForbiddenWords check.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.utils.LoginSuccessListener

class CommunityLoginSuccessListener(private val consumer: CommunityLoginConsumer) : LoginSuccessListener {
    override fun onLoginSuccess() {
        consumer.fragment.isForbiddenWords()
    }
}
