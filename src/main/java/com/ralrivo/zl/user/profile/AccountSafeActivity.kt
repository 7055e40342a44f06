/*
 * Shows the account-security screen for the user record stored locally in ObjectBox: phone number,
 * email, and entry rows for changing phone, password or email, linked accounts and delivery
 * address. onInitView opens the UserInfoBean box, loads its first record and renders it through
 * initUserInfo. The UpdateUserInfoEvent handler calls initUserInfo again with the event's bean, so
 * changes made on other screens show up here. Each row tap opens its target screen.
 */
package com.ralrivo.zl.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.AccountRelationActivity
import com.ralrivo.zl.user.profile.vm.ProfileVM

import io.objectbox.Box

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_activity_account_safe.*

class AccountSafeActivity : BaseActivity() {
    val vm by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java)
    }
    val dialog by lazy {
        FProgressDialog()
    }
    private var userInfo: UserInfoBean? = null
    private lateinit var userinfoBox: Box<UserInfoBean>

    override fun onInitView(savedInstanceState: Bundle?) {
        userinfoBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // findFirst gives null when the box is empty, and initUserInfo then shows the bind-phone
        // labels.
        userInfo = userinfoBox.query().build().findFirst()
        initUserInfo(userInfo)
    }

    private fun initUserInfo(bean: UserInfoBean?) {
        // A null bean, a null mobile and an empty mobile all take this branch, because
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(bean?.mobile)) {
            bindPhoneStr.text = "绑定手机号"
            tvMobile.text = "去绑定"
        } else {
            bindPhoneStr.text = "修改手机号"
            tvMobile.text = bean?.mobile
        }
        tvEmail.text = bean?.email
    }

    override fun onInitData() {
        iv_back.setOnClickListener { finish() }
        // throttleFirst lets the first click through and drops later clicks for one second. For
        // example, taps at 0 ms and 400 ms open a single ModifyMobileActivity.
        addSubscription(clMobile.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyMobileActivity::class.java))
        })

        //帐号关联
        addSubscription(clRelationAccount.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, AccountRelationActivity::class.java))
        })

        addSubscription(clModifyPwd.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        })

        addSubscription(clSetEmail.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyEmailActivity::class.java))
        })
        // 收货地址
        addSubscription(clAddress.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The address page URL is the H5URLUtils tournament base URL with the fixed path
            // appended.
            val url = H5URLUtils.getH5TournamentWebUrl() + "competition/user/address"
            DynamicHeaderWebViewActivity.startActivity(this, url, 1)
        })
    }

    override fun registerEvent() {
        addRxBusEvent(UpdateUserInfoEvent::class.java) {
            // Only the views are refreshed. The userInfo field keeps the record loaded in
            // onInitView.
            initUserInfo(it.bean)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_safe
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountSafeActivity::class.java))
        }
    }
}
