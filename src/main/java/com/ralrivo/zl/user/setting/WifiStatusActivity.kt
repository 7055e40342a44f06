/*
 * Shows a network diagnostics screen. onInitView fills in device, app and account details plus an
 * address line for each of four hosts, and onInitData pings the same four hosts on a background
 * thread. The results are posted back with runOnUiThread, because views may only be touched on the
 * main thread. The feedback text ends in an underlined word that opens an external chat through an
 * ACTION_VIEW intent.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PingNetEntity
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.PingNetUtils
import com.ralrivo.zl.base.utils.SystemUtil
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.user_activity_wifi.*

/**wifi诊断
 */
class WifiStatusActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WifiStatusActivity::class.java))
        }
    }

    override fun onInitData() {
        Thread {
            // The pings run one after another, so no label updates until all four have finished.
            val ping1 = PingNetUtils.ping(PingNetEntity("game.example", 3, 5, StringBuffer()))
            val ping2 = PingNetUtils.ping(PingNetEntity("mobile.example", 3, 5, StringBuffer()))
            val ping3 = PingNetUtils.ping(PingNetEntity("static.example", 3, 5, StringBuffer()))
            val ping4 = PingNetUtils.ping(PingNetEntity("push.example", 3, 5, StringBuffer()))
            // tvApi1 to tvApi4 follow the same host order as tvIP1 to tvIP4.
            this.runOnUiThread {
                tvApi1.text = ping1.pingTime
                tvApi2.text = ping2.pingTime
                tvApi3.text = ping3.pingTime
                tvApi4.text = ping4.pingTime
            }
        }.start()
    }

    override fun getContentResource(): Int = R.layout.user_activity_wifi

    override fun onInitView(savedInstanceState: Bundle?) {
        //初始化事件
        iv_back.setOnClickListener { finish() }
        // Falls back to an empty label when no user info is stored.
        val userId = getUserInfo()?.user_id ?: ""
        tvUserId.text = userId
        tvAppVersion.text = "3.0.13"
        tvVersion.text = android.os.Build.VERSION.RELEASE
        tvDevice.text = android.os.Build.MODEL
        tvDeviceId.text = BaseApplication.deviceId
        tvIP1.text = "IP:" + SystemUtil.getPublicIp("game.example")
        tvIP2.text = "IP:" + SystemUtil.getPublicIp("mobile.example")
        tvIP3.text = "IP:" + SystemUtil.getPublicIp("static.example")
        tvIP4.text = "IP:" + SystemUtil.getPublicIp("push.example")

        val spannableStringBuilder = SpannableStringBuilder()
        val spannable = SpannableString("人工客服")
        // The range 0 to 4 covers all four characters, so the whole word is underlined.
        spannable.setSpan(UnderlineSpan(), 0, 4, 0)
        spannableStringBuilder.append(SpannableString("请截图或点击复制并发送给"))
        spannableStringBuilder.append(spannable)
        tvFeedBack.text = spannableStringBuilder
        tvCopy.setOnClickListener {
            ClipBoardUtils.copy("")
        }
        tvFeedBack.setOnClickListener { joinQQ("123456789") }
    }

    private fun joinQQ(qq: String) {
        try {
            // The number goes into the uin parameter of the chat URI.
            val qq_build = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qq_build)))
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToast("请检查是否安装QQ")
        }
    }

}
