/*
 * Hosts the mobile-number change flow. It reads the first stored UserInfoBean and loads
 * BindMobileFragment when no mobile is set, or ModifyMobileFirstFragment when one is, into
 * douMainContainer. The back icon steps back through the fragment stack.
 */
package com.ralrivo.zl.user.profile

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import me.yokeyword.fragmentation.SupportHelper

class ModifyMobileActivity : BaseActivity()
{
    override fun registerEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?){
        val dataBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        val user = dataBox.query().build().findFirst()
        // With no stored user, no fragment is loaded and the container stays empty.
        user?.let {
            if(it.mobile.isNullOrEmpty()){
                loadRootFragment(R.id.douMainContainer,BindMobileFragment.newInstance(it))
            }else{
                loadRootFragment(R.id.douMainContainer,ModifyMobileFirstFragment.newInstance(it))
            }
        }
    }

    override fun onInitData() {
        findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener{
                // When the top fragment has no predecessor, the activity-level back handling runs;
                // otherwise the back icon pops back to the previous step.
                if (SupportHelper.getPreFragment(topFragment as? Fragment) == null) {
                    onBackPressedSupport()
                }else {
                    pop()
                }
            }
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_modify
    }

}
