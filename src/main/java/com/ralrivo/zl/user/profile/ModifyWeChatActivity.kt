/*
 * Lets the user edit the WeChat ID kept in the locally stored user record, following the same flow
 * as the QQ screen: prefill from the first ObjectBox UserInfoBean, enable Save on non-empty text,
 * send a throttled ProfileVM.updateInfo and react to vm.mCase. The input view keeps the id edtQQ
 * in the weixin layout. On success it only shows a toast and closes; it sets no result and posts
 * no RxBus event.
 */
package com.ralrivo.zl.user.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.profile.vm.ProfileVM
import io.objectbox.Box
import kotlinx.android.synthetic.main.user_activity_change_weixin.*
import java.util.concurrent.TimeUnit

class ModifyWeChatActivity : BaseActivity() {
    /**
     * Must be set in onInitView before onInitData subscribes to mCase.
     */
    lateinit var vm: ProfileVM
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ModifyWeChatActivity::class.java))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        vm = ViewModelProviders.of(this).get(ProfileVM::class.java)
        val box: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        var query = box.query().build()
        // A null result (empty box) leaves the field blank and Save disabled.
        var bean = query.findFirst()
        edtQQ.setText(bean?.weixin ?: "")
        btnSave.isEnabled = bean != null && bean.weixin != null && bean.weixin!!.isNotEmpty()
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        iv_back.setOnClickListener {
            onBackPressedSupport()
        }

        (edtQQ as TextView).textChanges()
            .subscribe {
                // Fires at once with the current text, then on each edit; empty text disables
                // Save.
                btnSave.isEnabled = it.isNotEmpty()
            }

        // Clicks within 2 seconds of a passed click are dropped, so rapid taps send one update.
        btnSave.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Sends the field text under the key "weixin".
                vm.updateInfo("weixin", edtQQ.text.toString())
            }
        // The observer is bound to this activity's lifecycle.
        vm.mCase.observe(this, Observer<DataCase<String>> {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("填写成功")
                    onBackPressedSupport()
                }
                is FailCase -> {
                    // No toast appears when the failure carries no message.
                    it.msg?.let {
                        showErrorToast(it)
                    }
                }
            }
        })
    }


    override fun getContentResource(): Int = R.layout.user_activity_change_weixin
}
