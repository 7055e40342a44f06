/*
 * Confirms and carries out account cancellation. The cancel button opens a confirmation dialog;
 * confirming shows a progress dialog and asks CancelNumVm to cancel, and the outcome comes back as
 * a DataCase through mCancelNumCase, which is observed in onInitData. On success the screen closes
 * and a ReLoginEvent is posted on RxBus; on failure the progress dialog closes and the error
 * message is shown. The other button just closes the screen.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.user.setting.vm.CancelNumVm

import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

class CancelNumberActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CancelNumberActivity::class.java))
        }
    }

    /**
     * Created on first use, so the same progress dialog instance is shown on confirm and dismissed
     * when the result arrives.
     */
    val dialog by lazy { FProgressDialog() }

    val vm by lazy {
        // Tied to this activity through ViewModelProviders, so the same CancelNumVm is returned
        // across configuration changes.
        ViewModelProviders.of(this).get(CancelNumVm::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.btnCancelNum).apply {
            // Throttled to one click per second so a double tap opens only one confirmation
            // dialog.
            addSubscription(this.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                VDialog.Builder(this@CancelNumberActivity)
                        .subTitle("确定注销吗？")
                        .subTitleColor(ContextCompat.getColor(this@CancelNumberActivity, R.color.color_1e1e1e))
                        .subTitleSize(15.6F)
                        .widthPadding(getDp2px(46))
                        .mainButton("注销").onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                // The progress dialog is shown before the request starts and stays
                                // up until the observer sees a success or failure case.
                                dialog.show(supportFragmentManager)
                                vm.cancelNUm()
                            }
                        })
                        .cancelButton(R.string.cancle)
                        .build()
                        .show()
            })
        }
        findViewById<TextView>(R.id.btnThinking).apply {
            addSubscription(this.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                finish()
            })
        }
    }

    override fun onInitData() {
        // Observed with this activity as lifecycle owner, so results are delivered only while the
        // screen is active; DataCase values other than SuccessCase and FailCase leave the progress
        // dialog showing.
        vm.mCancelNumCase.observe(this, Observer<DataCase<String>> {
            when (it) {
                is SuccessCase -> {
                    dialog.dismiss()
                    finish()
                    // Posted after finish() with a null payload; RxBus subscribers to ReLoginEvent
                    // receive it as notice that the account was cancelled.
                    RxBus.getDefault().post(ReLoginEvent(null))
                }
                is FailCase -> {
                    dialog.dismiss()
                    showErrorToast(it.msg)
                }
            }
        })
    }

    override fun getContentResource() = R.layout.user_activity_cancel_number

}
