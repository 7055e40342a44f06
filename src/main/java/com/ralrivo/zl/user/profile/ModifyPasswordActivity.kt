/*
 * Picks a password-change flow from the first stored UserInfoBean and loads it as the root
 * fragment in fl_container. Outside en_US, the phone flow wins when a mobile is set and the email
 * flow is the fallback; with neither, no fragment loads. Under en_US, only the email flow is
 * offered; with no email, the screen shows an error toast and finishes. The back button steps back
 * through the fragment stack and leaves the screen only from the root fragment.
 */
package com.ralrivo.zl.user.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.user_activity_fl.*
import me.yokeyword.fragmentation.SupportHelper

class ModifyPasswordActivity : BaseActivity() {
    override fun onInitView(savedInstanceState: Bundle?) {
        val userBox = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
        // 查询用户数据
        val userInfoBean: UserInfoBean? = userBox.query().build().findFirst()
        if (BaseApplication.language != "en_US") {
            if(!userInfoBean?.mobile.isNullOrEmpty()) {
                loadRootFragment(R.id.fl_container, ModifyPwByPhoneFragment.newInstance(userInfoBean))
            } else if (!userInfoBean?.email.isNullOrEmpty()){
                loadRootFragment(R.id.fl_container, ModifyPwByEmailFragment.newInstance(
                    userInfoBean
                ))
            }
        } else {
            if(!userInfoBean?.email.isNullOrEmpty()) {
                loadRootFragment(R.id.fl_container, ModifyPwByEmailFragment.newInstance(userInfoBean))
            } else {
                showErrorToast("")
                this.finish()
            }
        }
    }

    override fun onInitData() {
        iv_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // A null previous fragment means the top fragment is the root, so back leaves the
                // activity; otherwise pop returns one step in the flow.
                if(SupportHelper.getPreFragment(topFragment as? Fragment) == null) {
                    onBackPressedSupport()
                } else {
                    pop()
                }
            }
        })
    }

    override fun registerEvent() {
    }

    override fun getContentResource(): Int = R.layout.user_activity_fl
}
