/*
 * Shows the help screen that the binding screen's link opens; it wires the back icon to finish()
 * and loads its layout, with nothing to initialize in onInitData.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class BSBindingHelpActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BSBindingHelpActivity::class.java))
        }
    }


    @SuppressLint("CheckResult", "DefaultLocale")
    override fun onInitView(bundle: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun onInitData() {

    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_binding_bs_help
    }

}
