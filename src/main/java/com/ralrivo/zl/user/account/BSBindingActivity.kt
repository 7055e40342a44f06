/*
 * Lets the user enter a tag and a token, sends them through AccountVm.bindBS, and reacts to the
 * outcome observed in onInitData. onInitView loads the first stored UserInfoBean, wires the inputs
 * and the throttled next button, and keeps the normalized tag in bsTag. When a SuccessCase
 * arrives, onInitData writes bsTag into the stored bean, posts an AccountBindEvent and returns the
 * tag to the caller as the activity result. vm is lateinit, so onInitView must run before
 * onInitData registers its observer.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ReplacementTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.utils.WorksSizeCheckUtil
import com.ralrivo.zl.common.DialogUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.account.vm.AccountVm

import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class BSBindingActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BSBindingActivity::class.java))
        }
    }

    private lateinit var tabsBox: Box<UserInfoBean>
    var userInfoBean: UserInfoBean? = null

    lateinit var vm: AccountVm

    /**
     * Set on each click and read again when the bind result arrives, so the tag stored and
     * returned is the one last sent.
     */
    private var bsTag = ""
    private var bsLingPai = ""

    /**
     * Changes only how text is displayed: lowercase letters show as uppercase by matching index in
     * the two arrays, but the field's text stays as typed, which is why the click handler calls
     * toUpperCase itself.
     */
    class AlphabetReplaceMethod : ReplacementTransformationMethod() {
        override fun getOriginal(): CharArray {
            return charArrayOf(
                    'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
            )
        }

        override fun getReplacement(): CharArray {
            return charArrayOf(
                    'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
            )
        }

    }

    @SuppressLint("CheckResult", "DefaultLocale")
    override fun onInitView(bundle: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)

        // Holds the first UserInfoBean in the box, or null when the box is empty; on null a
        // successful bind still posts the event and result but writes nothing to the database.
        userInfoBean = tabsBox.query().build().findFirst()

        vm = ViewModelProviders.of(this).get(AccountVm::class.java)

        (findViewById<EditTextField>(R.id.edtTag)).setTransformationMethod(AlphabetReplaceMethod())

        WorksSizeCheckUtil.textChangeListener(findViewById<TextView>(R.id.btnNext))
            .addAllEditText(findViewById<EditTextField>(R.id.edtTag),
                            findViewById<EditTextField>(R.id.edtLingPai))
        // When the callback reports mustFill true the button gets the active background and is
        // enabled; otherwise it gets the pale background and is disabled.
        WorksSizeCheckUtil.setChangeListener(object : WorksSizeCheckUtil.IEditTextChangeListener {
            override fun textChange(mustFill: Boolean) {
                if (mustFill) {
                    findViewById<TextView>(R.id.btnNext).setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                    findViewById<TextView>(R.id.btnNext).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.btnNext).setBackgroundResource(R.drawable.shape_radius_large_bfeced)
                    findViewById<TextView>(R.id.btnNext).isEnabled = false
                }
            }
        })

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap does not send two bind requests.
        findViewById<TextView>(R.id.btnNext).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLoading()
                // Example: typed "9oq" is shown as "9OQ" and uppercased to "9OQ"; after
                // formatTagCompletion, each letter O becomes the digit 0, giving "90Q" if
                // formatTagCompletion leaves the text unchanged.
                bsTag = StringUtils.formatTagCompletion((findViewById<EditTextField>(R.id.edtTag)).text.toString().toUpperCase())
                bsLingPai = findViewById<EditTextField>(R.id.edtLingPai).text.toString()

                bsTag = bsTag.replace("O", "0")

                vm.bindBS(bsTag, bsLingPai)
            }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressedSupport() }

        // The whole string is one clickable span that opens BSBindingHelpActivity; setting
        // LinkMovementMethod below is needed for the span to receive taps.
        val ss = SpannableString("如何查找游戏TAG和API令牌？")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@BSBindingActivity,
                                     BSBindingHelpActivity::class.java))
            }

            // Replaces the default link color with color_1e1e1e and keeps the underline.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.color = ContextCompat.getColor(this@BSBindingActivity,
                                                   R.color.color_1e1e1e)
                ds?.isUnderlineText = true
            }
        }, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvHelp).append(ss)
        findViewById<TextView>(R.id.tvHelp).movementMethod = LinkMovementMethod.getInstance()


    }

    override fun onInitData() {
        // Every case first dismisses the loading shown by the click handler; cases other than
        // SuccessCase and ErrorCodeCase do nothing else.
        vm.mBSBindCase.observe(this, Observer<DataCase<String>> { dc ->
            dismissLoading()
            when (dc) {
                is SuccessCase -> {
                    userInfoBean?.brawlstar_tag = bsTag
                    // 更新到数据库
                    userInfoBean?.let { tabsBox.put(it) }

                    RxBus.getDefault().post(AccountBindEvent(true))
                    //setResult
                    val intent = Intent()
                    val bundle = Bundle()
                    // The caller receives the bound tag under the key arg_param_item_id together
                    // with RESULT_OK.
                    bundle.putString("arg_param_item_id", bsTag)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedSupport()
                }
                is ErrorCodeCase<*> -> {
                    // Error code 180001005 opens a contact dialog instead of a toast; any other
                    // code shows its msg, and a null msg shows nothing.
                    if (dc.code == 180001005) {
                        DialogUtils.showContactQQDialog(this@BSBindingActivity,
                                                        "暂时无法绑定",
                                                        "该TAG已被其他人绑定，如被恶意绑定请联系官方QQ或加入官方交流群联系群管处理。",
                                                        "100000001",
                                                        "100000002",
                                                        null)
                    } else {
                        if (dc.msg != null) {
                            showErrorToast(dc.msg)
                        }
                    }
                }
                else -> {
                }
            }
        })

    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_binding_bs
    }

}
