/*
 * Lets the user submit a trade-offer URL for their account through AccountVm.bindSteamUrl; on
 * success it saves the first stored UserInfoBean, posts AccountBindEvent and closes. onInitView
 * loads the bean and keeps its steam_id in steamId. onInitData wires the result observer, the
 * input-driven button state and the clicks, and uses tabsBox, which is lateinit and set only in
 * onInitView.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.account.vm.AccountVm
import com.ralrivo.zl.user.setting.CommonH5Activity
import io.objectbox.Box
import kotlinx.android.synthetic.main.user_activity_account_binding_steam_url.*

class SteamUrlBindingActivity : BaseActivity(){

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SteamUrlBindingActivity::class.java))
        }
    }

    private lateinit var tabsBox: Box<UserInfoBean>
    var userInfoBean: UserInfoBean? = null
    // Created on first use, which is the observe call in onInitData.
    val vm by lazy {
        ViewModelProviders.of(this).get(AccountVm::class.java)
    }
    private var steamId=""

    override fun onInitView(savedInstanceState: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        userInfoBean = tabsBox.query().build().findFirst()
        // Falls back to an empty string when no bean is stored or its id is null.
        steamId = userInfoBean?.steam_id ?: ""
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        vm.mBindCase.observe(this, object : Observer<DataCase<String>> {
            override fun onChanged(it: DataCase<String>?) {
                if (it is SuccessCase) {
                    // Writes back the id held in steamId, which the code shown sets only in
                    // onInitView from the stored bean.
                    userInfoBean?.steam_id = steamId
                    tabsBox.put(userInfoBean)
                    RxBus.getDefault().post(AccountBindEvent(true))
                    getString(R.string.user_profile_bind_success).showSuccessToast()
                    finish()
                } else if (it is FailCase) {
                    it.msg!!.showErrorToast()
                }
            }
        })

        // textChanges emits the current text first, so with an empty field the button starts
        // disabled with the pale background; any non-empty text enables it and swaps in the other
        // drawable.
        edtUrl.textChanges()
            .subscribe {
                if (it.isNotEmpty()) {
                    btnNext.isEnabled=true
                    btnNext.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                }else{
                    btnNext.isEnabled=false
                    btnNext.setBackgroundResource(R.drawable.shape_radius_large_bfeced)
                }
            }

        btnNext.setOnClickListener {
            // Sends the raw field text with no throttle or loading indicator, so each tap issues
            // its own request.
            vm.bindSteamUrl(edtUrl.text.toString())
        }

        iv_back.setOnClickListener { finish() }
        tvMore.setOnClickListener {
            // The help page address embeds steamId, so with an empty id the profile path segment
            // is empty.
            CommonH5Activity.startActivity(this, getString(R.string.user_account_bind_steam_url_more), "https://steamcommunity.com/profiles/"+steamId+"/tradeoffers/privacy")
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_binding_steam_url
    }
}
