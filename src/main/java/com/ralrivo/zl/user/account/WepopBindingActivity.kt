/*
 * Screen that binds a game account name to the user for one of two regions, chosen by the int
 * extra "arg_param_type". onInitView sets up the title, a help link and the next button. Pressing
 * next sends the clipboard text to AccountVm.verifyName, and a verified name opens a confirmation
 * dialog whose bind button calls bindWepop. The bind result closes the progress dialog, returns
 * RESULT_OK, posts AccountBindEvent and leaves. Contact details fetched in onInitData feed the
 * dialog shown for error code 1000430. vm is assigned in onInitView, so onInitData must run after
 * it.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.ManagerContactBean
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.common.DialogUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.user.account.vm.AccountVm

import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 微信区、QQ区绑定账号
 */
class WepopBindingActivity : BaseActivity() {
    /**
     * Reading this before onInitView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vm: AccountVm

    private lateinit var tabsBox: Box<UserInfoBean>

    var userInfoBean: UserInfoBean? = null

    /**
     * 1 selects the type-1 title, help and nickname texts, and any other value selects the other
     * region's texts. The same value is passed to verifyName and bindWepop.
     */
    private var type = 1

    /**
     * Stays null until contactCase succeeds, in which case the contact dialog receives null for
     * both QQ fields.
     */
    private var contactInfo: ManagerContactBean? = null

    /**
     * Lazy, so one FProgressDialog is shared: it is shown before bindWepop and dismissed by every
     * mWepopBindCase emission.
     */
    val dialog by lazy {
        FProgressDialog()
    }

    @SuppressLint("CheckResult", "DefaultLocale")
    override fun onInitView(savedInstanceState: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // findFirst yields null when the box holds no UserInfoBean.
        userInfoBean = tabsBox.query().build().findFirst()

        vm = ViewModelProviders.of(this).get(AccountVm::class.java)

        // A missing extra falls back to type 1.
        type = intent.getIntExtra("arg_param_type", 1)

        // The if-expression sets the title as a side effect and yields the link text.
        val tvHelpStr = if (type == 1) {
            findViewById<TextView>(R.id.tvTitle).text = "跑跑卡丁车QQ区账号绑定"
            "查看QQ区名字"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "跑跑卡丁车微信区账号绑定"
            "查看微信区名字"
        }
        val tvHelpClickSpan = SpannableString(tvHelpStr)
        // The span covers the whole link text, from 0 to its length, so a tap anywhere on it opens
        // the help dialog.
        tvHelpClickSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showWepopBindHelp()
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.color = resources.getColor(R.color.color_111111)
                ds?.isUnderlineText = true
            }
        }, 0, tvHelpClickSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The fixed help string goes first and the clickable span is appended after it; without
        // LinkMovementMethod the ClickableSpan would get no taps.
        findViewById<TextView>(R.id.tvHelp).append(resources.getString(R.string.user_account_wepop_help))
        findViewById<TextView>(R.id.tvHelp).append(tvHelpClickSpan)
        findViewById<TextView>(R.id.tvHelp).movementMethod = LinkMovementMethod.getInstance()

        val filter = InputFilter { source, _, _, _, _, _ ->
            if (source == " ") {
                ""
            } else null
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends one verify request.
        findViewById<TextView>(R.id.btnNext).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The name is taken from the clipboard, not from typed input; a null or empty clip
                // shows the format toast instead.
                val accountCode = ClipBoardUtils.getClipContent()
                if (!TextUtils.isEmpty(accountCode))
                    vm.verifyName(
                        type, accountCode
                    )
                else {
                    showCenterToast(
                        "名字格式错误\n请前往游戏内复制名字"
                    )
                }
            }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressedSupport()
        }
    }

    private var vDialog: VDialog? = null

    override fun onInitData() {
        vm.getManagerContact()

        vm.mWepopBindCase.observe(this, Observer {
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    setResult(Activity.RESULT_OK, intent)
                    RxBus.getDefault().post(AccountBindEvent(true))
                    onBackPressedSupport()
                }
                is ErrorCodeCase -> {
                    // Code 1000430 opens the contact dialog; any other code toasts msg, and the !!
                    // throws if msg is null.
                    if (it.code != 1000430) {
                        showCenterToast(it.msg!!)
                    } else {
                        showManagerContactDialog()
                    }
                }
            }
        })

        // Failures are ignored, so contactInfo keeps its earlier value.
        vm.contactCase.observe(this, Observer {
            if (it is SuccessCase) {
                contactInfo = it.data
            }
        })

        vm.verifyNameResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // A success carrying a null name shows nothing.
                    it.data?.let { name -> showNameDialog(name) }
                }
                is ErrorCodeCase -> {
                    if (it.code != 1000430) {
                        showCenterToast(it.msg!!)
                    } else {
                        showManagerContactDialog()
                    }
                }
            }
        })
    }

    fun showWepopBindHelp() {
        val helpDialog = VDialog.Builder(this)
            .customView(
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_dialog_wepop_bind_help, null)
            )
            .widthPadding(getDp2px(41))
            .mainButton("我知道了")
            .build()
        helpDialog?.show()
    }

    /**
     * Reads contactInfo at call time, so it passes null values if the contact request has not
     * succeeded yet.
     */
    private fun showManagerContactDialog() {
        DialogUtils.showContactQQDialog(
            this,
            "该账号已被绑定",
            "如果你的账号被恶意绑定请联系官方人员",
            contactInfo?.qq, contactInfo?.wepop_qq_group,null
        )
    }

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showNameDialog(d: String) {
        // With type 2 and d = "Abc", the content is the non-type-1 nickname label followed by Abc.
        val s = if (type != 1) {
            "您的微信区昵称：$d"
        } else {
            "您的QQ区昵称：$d"
        }
        vDialog = VDialog.Builder(this)
            .subTitle("昵称确认")
            .subContent(s)
            .widthPadding(getDp2px(46))
            .mainButton("绑定")
            .onMainButtonClick {
                // The progress dialog is shown first so that the dismiss in the mWepopBindCase
                // observer closes it when the result arrives.
                dialog.show(supportFragmentManager)
                vm.bindWepop(type, d)
            }.cancelButton(R.string.cancel)
            .onCancelClick {

            }.build()
        vDialog?.show()
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_binding_wepop
    }

    companion object {
        /**
         * Stores type under the same key that onInitView reads.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, WepopBindingActivity::class.java)
            intent.putExtra("arg_param_type", type)
            context.startActivity(intent)
        }
    }


}
