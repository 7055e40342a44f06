/*
 * Opens a screen whose content is PersonalMainFragment, loaded as the root fragment into the
 * layout's container. It is started through the companion helper with a user id in its extras.
 */
package com.ralrivo.zl.mine.person

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity

import me.yokeyword.fragmentation.ISupportFragment

class PersonalActivity : BaseActivity() {

    companion object {
        /**
         * The user id is put into the extras under "arg_param_item_id".
         */
        fun startActivity(activity: Context, user_id: String) {
            val intent = Intent(activity, PersonalActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", user_id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun setStatusBar() {
        // The content is drawn under the status bar with light status-bar text, a white navigation
        // bar and automatic dark-mode icons, and the layout shifts for the keyboard.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun onInitView(bundle: Bundle?) {

        loadRootFragment(
            R.id.yokeyword_container,
            PersonalMainFragment.newInstance() as ISupportFragment
        )
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_login
    }

    override fun onInitData() {
    }
}
