/*
 * Shows a search box with the keyboard already open and hands the typed query back to the activity
 * that launched it. When the keyboard's search action fires, the trimmed text is put in the result
 * extras under "arg_param_item_id" with RESULT_OK, and the activity finishes. The back icon leaves
 * without setting a result. The companion launcher starts the screen for a result, so the caller
 * gets the query in its own result callback.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.match.adapter.MatchCRRecruitItemAdapter
import com.ralrivo.zl.match.vm.MatchCRRecruitVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.match_activity_cr_recruit_search.*
import java.util.concurrent.TimeUnit

class MatchCRRecruitSearchActivity : BaseActivity() {

    lateinit var mAdapter: MatchCRRecruitItemAdapter
    val vm by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitVM::class.java)
    }

    override fun onInitData() {
        // The listener returns false for every action, including search, so the event is not
        // consumed and the editor's default handling still runs.
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val intent = Intent()
                val bundle = Bundle()
                // Surrounding whitespace is trimmed, so typing "  abc " returns "abc".
                bundle.putString("arg_param_item_id", edtSearch.text.toString().trim())
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
                // The keyboard is hidden explicitly on the way out because the window forces it
                // visible while it has focus.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            false
        }

        // throttleFirst lets only the first tap in each one-second window through, so taps at 0 ms
        // and 400 ms trigger a single back action.
        val disposable: Disposable = iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPressedSupport()
            }
        addSubscription(disposable)

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        edtSearch.requestFocus()
        // Together with the focus request above, this keeps the keyboard showing whenever the
        // window is focused, so the user can type straight away.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_cr_recruit_search
    }

    companion object {
        /**
         * The context must be an Activity. The caller receives the query with request code 10.
         */
        fun startActivity(context: Context) {
            (context as Activity).startActivityForResult(Intent(context, MatchCRRecruitSearchActivity::class.java), 10)
        }
    }


}
