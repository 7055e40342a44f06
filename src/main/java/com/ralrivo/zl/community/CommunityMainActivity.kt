/*
 * Hosts CommunityMainFragment. startActivity packs a region id into the launch intent's extras.
 * The status bar is set up so content draws behind it, and onInitView places a fresh fragment into
 * fl_container.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity

/**
 * 广场
 * */
class CommunityMainActivity : BaseActivity() {

    companion object {

        fun startActivity(activity: Context, regionId: String) {
            val intent = Intent(activity, CommunityMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", regionId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * With fitsSystemWindows(false), content extends under the status bar; dark or light icons
     * follow automatic detection.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    /**
     * The screen reuses the user_activity_login layout, which must contain fl_container for
     * onInitView to attach the fragment.
     */
    override fun getContentResource(): Int = R.layout.user_activity_login

    override fun onInitView(savedInstanceState: Bundle?) {
        loadRootFragment(R.id.fl_container, CommunityMainFragment.newInstance())
    }

    override fun onInitData() {

    }


}
