/*
 * Pop-up page that claims the welfare gift as soon as it opens and shows the result. onInitData
 * shows loading, asks MainVM to receive the gift and observes the result. If the claim was
 * repeated, only tv_result is shown, otherwise ll_result shows the received cash. Every way of
 * closing the page goes through onBackPressedSupport, which posts WelfareEarnMoreEvent on RxBus
 * before the page finishes.
 */
package com.ralrivo.zl.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.WelfareEarnMoreEvent
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.main.vm.MainVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_my_gift.*

/**
 *    desc   : 领取福利弹窗
 */
class MyWelfareGiftReceiveActivity : BaseActivity() {
    val vm by lazy {
        ViewModelProviders.of(this).get(MainVM::class.java)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun onInitData() {
        // Loading is dismissed on any result in the observer, success or not.
        showLoading()
        vm.receiveWelfareGift()
        vm.receiveWelfareGiftCase.observe(this, Observer {
            dismissLoading()
            // On a non-success result both views keep their layout visibility.
            if (it is SuccessCase) {
                // The !! throws if a success case carries null data.
                var receivedCash = it.data!!
                if (receivedCash.isIs_repeated) {
                    tv_result.setVisibleOrGone(true)
                    ll_result.setVisibleOrGone(false)
                } else {
                    tv_result.setVisibleOrGone(false)
                    ll_result.setVisibleOrGone(true)
                    tv_receive_cash.text = receivedCash.received_cash
                }
            }
        })
    }

    override fun onInitView(bundle: Bundle?) {

        iv_close.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Both buttons close through onBackPressedSupport so that the event is always
                // posted.
                onBackPressedSupport()
            }

        tv_more.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPressedSupport()
            }
    }

    override fun onBackPressedSupport() {
        // Posted before super so that subscribers are notified before the page finishes.
        RxBus.getDefault().post(WelfareEarnMoreEvent())
        super.onBackPressedSupport()
    }

    override fun getContentResource(): Int {
        return R.layout.activity_my_gift
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyWelfareGiftReceiveActivity::class.java))
        }
    }
}
