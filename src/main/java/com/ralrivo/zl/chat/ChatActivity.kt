/*
 * Hosts ChatFragment inside frameLayout and passes it the launching intent's extras.
 */
package com.ralrivo.zl.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tim.uikit.component.face.utils.SoftKeyBoardListener
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class ChatActivity : BaseActivity() {

    override fun getContentResource(): Int {
        return R.layout.user_activity_login
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The fragment receives intent.extras as they are. The startActivity helper below adds no
        // extras, so a launch through it gives the fragment null.
        loadRootFragment(R.id.frameLayout, ChatFragment.newInstance(intent.extras))
        SoftKeyBoardListener.setListener(this, null)
    }

    override fun onInitData() {

    }

    companion object {
        /**
         * Callers that need to pass data to ChatFragment must build their own intent, because this
         * helper sends a bare one.
         */
        fun startActivity(context: Context) {
            var intent = Intent(context, ChatActivity::class.java)
            context.startActivity(intent)
        }
    }
}
