/*
 * Chooses the first screen of the email flow from the first locally stored user. A non-empty email
 * opens ModifyEmailFirstFragment, while a null or empty email opens BindEmailFragment. The back
 * icon pops the fragment stack, or, at the root fragment, runs onBackPressedSupport and finishes
 * the activity.
 */
package com.ralrivo.zl.user.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import me.yokeyword.fragmentation.SupportHelper

// 修改邮箱
class ModifyEmailActivity : BaseActivity() {
    override fun getContentResource(): Int = R.layout.user_activity_modify

    override fun registerEvent() {
    }

    override fun onInitView(bundle: Bundle?) {
        // 检查用户个人信息
        val userInfoBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        val users = userInfoBox.query().build().findFirst()

        // With no stored user, no root fragment is loaded and the container stays empty.
        if (users != null) {
            // 存在邮箱，进入修改邮箱第一步
            if (users.email != null && users.email!!.isNotEmpty()) {
                loadRootFragment(
                    R.id.fl_container,
                    ModifyEmailFirstFragment.newInstance(users)
                )
            } else {
                // 不存在邮箱，直接绑定
                loadRootFragment(
                    R.id.fl_container,
                    BindEmailFragment.newInstance(users)
                )

            }

        }
    }

    override fun onInitData() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                // Passes the click to VdsAgent before the back navigation runs.
                VdsAgent.onClick(this, view)
                // A top fragment with no predecessor is the root, so leaving it closes the
                // activity instead of popping.
                if (SupportHelper.getPreFragment(topFragment as? Fragment) == null) {
                    onBackPressedSupport()
                    finish()
                } else pop()
            }
        })
    }

}
