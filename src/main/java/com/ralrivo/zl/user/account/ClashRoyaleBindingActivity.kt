/*
 * Lets the user link a game player tag to their account: a tag and a token are typed in, sent
 * through AccountVm, and on success the tag is saved into the first stored UserInfoBean.
 * onInitView fills tabsBox and vm and sets up the input rules and click streams. The observer
 * added in onInitData uses tabsBox, so onInitView has to run first. The sent tag waits in crTag
 * until the result arrives; a success posts AccountBindEvent, returns the tag to the caller and
 * closes the screen.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ReplacementTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.extend.formatTagCompletion
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.account.vm.AccountVm
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.user_activity_account_binding_clashroyale.*
import java.util.concurrent.TimeUnit

class ClashRoyaleBindingActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ClashRoyaleBindingActivity::class.java))
        }
    }

    lateinit var vm: AccountVm
    private lateinit var tabsBox: Box<UserInfoBean>
    var userInfoBean: UserInfoBean? = null
    /**
     * Tag exactly as sent in the last bind request; the result observer saves this value, not the
     * field's current text.
     */
    private var crTag = ""

    @SuppressLint("CheckResult", "DefaultLocale")
    override fun onInitView(savedInstanceState: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // Reads whichever UserInfoBean the query finds first, or null when the box holds no rows.
        userInfoBean = tabsBox.query().build().findFirst()
        vm = ViewModelProviders.of(this).get(AccountVm::class.java)

        /*
        ** 不允许出现小写字母
         */
        edtTag.transformationMethod = AlphabetReplaceMethod()
        // combineLatest waits until both text streams have emitted, and textChanges emits the
        // current text on subscription, so the button state is set at once; for example tag "abc"
        // with an empty token gives false and the button stays disabled.
        addSubscription(
            Observable.combineLatest(edtTag.textChanges(), edtToken.textChanges(),
                BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 -> t1.isNotEmpty() && t2.isNotEmpty() })
                .subscribe {
                    btnNext.isEnabled = it
                })
        // throttleFirst drops further clicks within one second of an accepted one, so a double tap
        // sends one request.
        btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLoading()
                // The transformation method only changes how the text is drawn, so the stored text
                // can still hold lowercase letters and is upper-cased here before
                // formatTagCompletion runs.
                crTag = edtTag.text.toString().toUpperCase().formatTagCompletion()
                vm.bindClashroyale(crTag, edtToken.text.toString())
            }

        tvHelp.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                SimplePlayer.goActivity(this, "https://resource.tutorials.example/cr_tag_bind_tutorial.mp4", true)
            }

        iv_back.setOnClickListener { onBackPressedSupport() }
    }

    override fun onInitData() {
        vm.mBindCase.observe(this, object : Observer<DataCase<String>> {
            override fun onChanged(it: DataCase<String>?) {
                // Hides the spinner shown by the click handler, for both outcomes.
                dismissLoading()
                if (it is SuccessCase) {
                    userInfoBean?.clashroyale_tag = crTag
                    tabsBox.put(userInfoBean)
                    RxBus.getDefault().post(AccountBindEvent(true))
                    getString(R.string.user_profile_bind_success).showSuccessToast()
                    val intent = Intent()
                    val bundle = Bundle()
                    // Returns the bound tag to the caller under this key together with RESULT_OK.
                    bundle.putString("arg_param_item_id", crTag)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedSupport()
                } else if (it is FailCase) {
                    it.msg!!.showErrorToast()
                }
            }
        })
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_account_binding_clashroyale
    }

    /**
     * Draws each lowercase ASCII letter as its capital: a char found in getOriginal is shown as
     * the char at the same index in getReplacement, so both arrays must stay 26 long and in the
     * same order; for example 'q' at index 16 shows as 'Q'.
     */
    class AlphabetReplaceMethod : ReplacementTransformationMethod() {

        override fun getOriginal(): CharArray {
            return charArrayOf( 'a', 'b', 'c', 'd', 'e', 'f', 'g',
                'h', 'i', 'j', 'k', 'l', 'm', 'n',
                'o', 'p', 'q', 'r', 's', 't', 'u',
                'v', 'w', 'x', 'y', 'z')
        }

        override fun getReplacement(): CharArray {
            return charArrayOf( 'A', 'B', 'C', 'D', 'E', 'F', 'G',
                'H', 'I', 'J', 'K', 'L', 'M', 'N',
                'O', 'P', 'Q', 'R', 'S', 'T', 'U',
                'V', 'W', 'X', 'Y', 'Z')
        }
    }
}
