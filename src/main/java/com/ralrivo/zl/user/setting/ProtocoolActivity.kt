/*
 * Shows a privacy consent screen whose body text embeds two tappable titles, one opening the user
 * agreement page and one the privacy policy page in DynamicHeaderWebViewActivity. The agree button
 * stores true under "pk_privacy_protocol_agreed30013" and closes the screen. The decline button
 * opens a confirmation dialog whose main button exits the app and whose cancel button keeps the
 * user here. Both buttons are throttled to one click per second, and their subscriptions are
 * handed to addSubscription.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.profile.vm.ProfileVM
import java.util.concurrent.TimeUnit

class ProtocoolActivity : BaseActivity() {
    /**
     * Left empty without calling super, so this handler adds no back behaviour; the screen is left
     * through the two buttons.
     */
    override fun onBackPressedSupport() {

    }

    override fun onInitView(state: Bundle?) {
        // The span runs from 0 to the string's length, so the whole title is clickable and drawn
        // in the bold, non-underlined style set below.
        val bInServinceC = SpannableString("《用户协议》")
        bInServinceC.setSpan(object :ClickableSpan(){
            override fun onClick(p0: View?) {
                DynamicHeaderWebViewActivity.startActivity(this@ProtocoolActivity, DomainConstant.H5_REGISTER_AGREEMENT, 1)
            }

            // super sets the link color and turns underlining on, and the lines after it override
            // both, so this order matters.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.color = resources.getColor(R.color.color_1e1e1e)
                ds?.isFakeBoldText = true
                ds?.isUnderlineText = false
            }
        },0,bInServinceC.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val bInServince = SpannableString("《隐私政策》")
        bInServince.setSpan(object :ClickableSpan(){
            override fun onClick(p0: View?) {
                DynamicHeaderWebViewActivity.startActivity(this@ProtocoolActivity, DomainConstant.H5_REGISTER_PRIVACY, 1)
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.color = resources.getColor(R.color.color_1e1e1e)
                ds?.isFakeBoldText = true
                ds?.isUnderlineText = false
            }
        },0,bInServinceC.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.subtitle).append("示例应用是示例公司为广大游戏玩家提供赛事、社区、数据、资讯等服务的综合电竞平台。为了更好地向您提供服务，在您使用示例应用期间，我们可能会获取相关必要信息。\n" +
                "\n" +
                "示例公司尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，示例公司会按照本隐私政策的规定使用和披露您的个人信息。\n" +
                "\n" +
                "您在点击同意时，即视为您已经同意本用户协议及隐私政策的全部内容，您可以点击查阅" )
        findViewById<TextView>(R.id.subtitle).append(bInServinceC)
        findViewById<TextView>(R.id.subtitle).append("和")
        findViewById<TextView>(R.id.subtitle).append(bInServince)
        findViewById<TextView>(R.id.subtitle).append("的具体内容。")
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the titles would not respond.
        findViewById<TextView>(R.id.subtitle).movementMethod = LinkMovementMethod.getInstance()

        addSubscription(findViewById<TextView>(R.id.compareBtn).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    val preference = SPFactory.getFixSp().edit()
                    preference.putBoolean("pk_privacy_protocol_agreed30013", true)
                        // finish() only schedules closing, so the apply() after it still runs and
                        // saves the flag asynchronously.
                        finish()
                    preference.apply()
                }))

        addSubscription(findViewById<TextView>(R.id.cancelBtn).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Declining does not close this screen; only the dialog's main button exits
                    // the app.
                    VDialog.Builder(this)
                            .subTitle("非常抱歉，不同意隐私协议，我们将无法继续为您提供服务。")
                            .widthPadding(41.getDp2px())
                            .mainButton("确认不同意")
                            .onMainButtonClick(object :VDialog.OnMainButtonListener{
                                override fun onMainButtonClicked() {
                                    Utils.exitApp()
                                }
                            }).cancelButton("我再想想")
                            .build().show()
                }))
    }

    override fun onInitData() {
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java)
    }
    val dialog: FProgressDialog by lazy { FProgressDialog() }
    override fun getContentResource(): Int = R.layout.dialog_privacy_protocol
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ProtocoolActivity::class.java)
            context.startActivity(intent)
        }
    }
}
