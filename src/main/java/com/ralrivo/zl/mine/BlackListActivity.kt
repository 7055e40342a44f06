/*
 * Shows a menu screen with two entries, one opening the shield list and one opening the
 * private-chat blacklist. Each entry's click stream is throttled and registered through
 * addSubscription, so the base activity holds both subscriptions.
 */
package com.ralrivo.zl.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_my_blacklist.*
import java.util.concurrent.TimeUnit

class BlackListActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_my_blacklist
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            finish()
        }
        // throttleFirst lets through only the first click in each one-second window, so a fast
        // double tap starts the target screen once instead of stacking two copies.
        addSubscription(shieldList.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ShieldListActivity.startActivity(this)
                })
        addSubscription(chatBlacklist.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChatBlackListActivity.startActivity(this)
                })
    }

    /**
     * Left empty because this screen loads no data; it only routes to other screens.
     */
    override fun onInitData() {

    }
}
