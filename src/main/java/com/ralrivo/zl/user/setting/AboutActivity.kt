/*
 * Shows the about screen: a fixed version label, a row that opens this app's store listing, and an
 * account-cancellation row shown only while logged in. That row's visibility is set from isLogin()
 * when the view is built, then kept in step by LoginEvent messages subscribed in registerEvent.
 * Both rows pass only the first click in each one-second window, so quick repeated taps launch one
 * screen.
 */
package com.ralrivo.zl.user.setting

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class AboutActivity:BaseActivity(){
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvVersion).text = "For Android V3.0.13"
        // Gone rather than invisible when logged out, so a logged-out user never sees the
        // cancellation entry.
        setVisibleOrGone(findViewById(R.id.clCancelNumber), isLogin())
        findViewById<ConstraintLayout>(R.id.clRank).run {
            this.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Runs only for the first click in each second; later taps in that window are
                    // dropped by throttleFirst.
                    goToMarket()
                }
        }
        findViewById<ConstraintLayout>(R.id.clCancelNumber).run {
            this.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{
                    CancelNumberActivity.startActivity(this@AboutActivity)
                }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun onInitData() {
    }

    override fun getContentResource() = R.layout.user_activity_about


    //跳转应用商店
    private fun goToMarket() {
        // The market scheme with the package name opens whatever installed store app handles it,
        // pointed at this app's page.
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun registerEvent() {
        // Each LoginEvent re-applies visibility, so logging in or out elsewhere updates this
        // screen while it stays open.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            if (it.isLogin) {
                setVisibleOrGone(findViewById(R.id.clCancelNumber), true)
            } else if (!it.isLogin) {
                setVisibleOrGone(findViewById(R.id.clCancelNumber), false)
            }
        })
    }


}
