/*
 * Hosts the login screen: on Lollipop and later the window slides in from the bottom,
 * LoginDynamicFragment is loaded as the root fragment, and destroying the activity sets
 * BaseApplication.canLogin to true.
 */
package com.ralrivo.zl.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Window
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication

class LoginActivity : BaseActivity() {

    companion object {
        /**
         * Hands off to the login extension with a null argument rather than starting this class
         * itself.
         */
        fun startActivity(activity: Activity) {
            activity.login(null)
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before any content is set, so this runs before
            // super.onCreate.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            val slide = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_bottom)
            window.enterTransition = slide
        }
        super.onCreate(savedInstanceState)
    }

    override fun onInitData() {
    }

    override fun onInitView(bundle: Bundle?) {
        loadRootFragment(R.id.user_activity_login_root, LoginDynamicFragment.newInstance())
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_login
    }

    override fun onDestroy() {
        // Set on every destroy, whatever the login outcome.
        BaseApplication.canLogin = true
        super.onDestroy()
    }
}
