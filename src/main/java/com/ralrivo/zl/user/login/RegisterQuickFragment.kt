/*
 * Runs the first step of a quick phone registration. The next button is enabled only when the
 * account text has exactly 11 characters and the agreement box is checked. A click validates the
 * number with StringUtils.isPhone and asks RegisterVm to send a code. RegisterVm reports back
 * through registerCodeState: success opens RegisterCodeCNFragment with the returned data, and
 * failure shows the error message. Other views open the agreement or privacy H5 pages, copy a
 * fixed string to the clipboard, pop back, or, after a 50 ms delay, move the hotline text toward
 * the screen bottom.
 */
package com.ralrivo.zl.user.login

import android.os.Bundle
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.getVirNavBarHeight
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.login.vm.RegisterVm
import com.ralrivo.zl.user.setting.CommonH5Activity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.user_fragment_regist_quick.*
import java.util.concurrent.TimeUnit

class RegisterQuickFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and created on first access.
     */
    val vm: RegisterVm by lazy {
        ViewModelProviders.of(this).get(RegisterVm::class.java)
    }
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }
    //scrollview滚动的位置
    private var mScrollY = 0
    /**
     * Written by the combineLatest combiner on every text change, so it holds the latest input
     * even while the button is disabled.
     */
    var account: String = ""
    override fun getContentResource() = R.layout.user_fragment_regist_quick

    override fun onInitData() {
        vm.registerCodeState.observe(this, Observer {
            if (it is LoadSuccessStatus){
                showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                // it.data!! throws if a success status arrives with null data.
                start(RegisterCodeCNFragment.newInstance(it.data!!))
            }else if (it is LoadFailStatus){
                showErrorToast(it.msg)
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        addSubscription(tvProtocol.clicks()
            .subscribe {
                CommonH5Activity.startActivity(activity!!, "用户服务协议",
                    DomainConstant.h5_REGISTER_AGREEMENT)
            })
        addSubscription(tvPrivacy.clicks()
            .subscribe {
                CommonH5Activity.startActivity(activity!!, "隐私政策",
                    DomainConstant.h5_REGISTER_PRIVACY)
            })

        iv_back.setOnClickListener {
            pop()
        }

        tvHotLine.setText(Html.fromHtml(resources.getString(R.string.user_regist_hotline)))
        addSubscription(
            tvHotLine.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val content = "123456789"
                    ClipBoardUtils.copy(content)
                    showSuccessToast("客服QQ复制成功")
                }
        )
        // combineLatest waits until both sources have emitted. RxBinding's textChanges and
        // checkedChanges emit their current value on subscribe, so the button state is set right
        // away: empty text and an unchecked box give false.
        addSubscription(Observable.combineLatest<CharSequence, Boolean, Boolean>(
            edtAccount.textChanges(),
            cbAgreement.checkedChanges(),
            BiFunction { account, isAgree ->
                this@RegisterQuickFragment.account = account.toString()
                // This counts characters only, so "1234567890a" enables the button; the real phone
                // check happens at click time.
                account.length == 11 && isAgree
            })
            .subscribe {
                btnNext.isEnabled = it
        })

        addSubscription(btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!cbAgreement.isChecked){
                    showErrorToast(getString(R.string.user_login_toast_agreement))
                }else{
                    // The text is re-read at click time rather than taken from the account field.
                    if (StringUtils.isPhone("${edtAccount.text}")){
                        vm.registerCode("${edtAccount.text}")
                    }else{ showErrorToast(getString(R.string.user_login_error_phone)) }
                }
        })

        // Push the hotline text towards the bottom of the screen once the layout has been measured
        tvHotLine.postDelayed({
            val statusBarHeight = getStatusBarHeight()
            // The sum is the on-screen y of the agreement row's bottom edge, counted from the top
            // of the display.
            mScrollY = statusBarHeight + scrollview.top + llAgreement.bottom
            // New params replace every existing constraint, leaving only the top-to-bottom link to
            // llAgreement.
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.topToBottom = R.id.llAgreement
            val heightPixels =
                Utils.getApp().resources.displayMetrics.heightPixels
            params.topMargin =
                heightPixels-(mScrollY +tvHotLine.height+ getDp2px(35)+ getVirNavBarHeight())
            tvHotLine.layoutParams = params
        },50)
    }

    companion object {
        /**
         * Always attaches an empty arguments Bundle.
         */
        fun newInstance() = RegisterQuickFragment().apply {
            arguments = Bundle()
        }
    }
}
