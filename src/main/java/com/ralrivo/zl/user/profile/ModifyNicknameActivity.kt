/*
 * Lets the user edit their nickname. It pre-fills the field from the first UserInfoBean in the
 * local ObjectBox store and keeps a live StringUtils.charNum count while the user types. Save
 * clicks pass the trimmed text to ProfileVM.setName. The view model's mCase LiveData then reports
 * SuccessCase, which shows a toast and closes the screen, or FailCase, which shows its message. vm
 * is assigned in onInitView and used in onInitData, so onInitView has to run first or the lateinit
 * access throws.
 */
package com.ralrivo.zl.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.profile.vm.ProfileVM
import kotlinx.android.synthetic.main.user_activity_change_nickname.*
import java.util.concurrent.TimeUnit

class ModifyNicknameActivity : BaseActivity() {
    companion object {
        /**
         * Passes no extras, because the screen reads the current nickname from the local store
         * itself.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ModifyNicknameActivity::class.java)
            context.startActivity(intent);
        }
    }

    lateinit var vm: ProfileVM
    override fun onInitView(savedInstanceState: Bundle?) {
        vm = ViewModelProviders.of(this).get(ProfileVM::class.java)
        val userBox = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
        // findFirst returns null when no user row is stored; the field then starts empty, Save
        // starts disabled and the count starts at 0.
        val userInfoBean: UserInfoBean? = userBox.query().build().findFirst()
        edtNickname.setText(userInfoBean?.nickname ?: "")
        btnSave.isEnabled = !userInfoBean?.nickname.isNullOrEmpty()
        tvCount.text = String.format(getString(R.string.user_login_format_name_count),
            userInfoBean?.nickname?.let { StringUtils.charNum(it) } ?: 0
        )
        // Returns true, consuming the event, only when it carries the Enter key code; editor
        // actions with a null event are left unhandled.
        edtNickname.setOnEditorActionListener { v, actionId, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        edtNickname.addTextChangedListener(object : TextWatcher {
            // Set in beforeTextChanged and read in afterTextChanged for the length check.
            private var temp: CharSequence? = null
            private var editStart = 0
            private var editEnd = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                temp = s
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                editStart = edtNickname.selectionStart
                editEnd = edtNickname.selectionEnd

                // The non-null assertion relies on beforeTextChanged running before
                // afterTextChanged for the same edit, which is the TextWatcher callback order.
                val tempSb = temp!!.toString()
                val charNum = StringUtils.charNum(tempSb.trim())
                // Over the limit: drop the last typed character and restore the cursor
                if (charNum > 15) {
                    // With a collapsed cursor at 16, delete(15, 16) removes the character just
                    // before the cursor; with a selected range, it removes from one before the
                    // start to the end.
                    s!!.delete(editStart - 1, editEnd)
                    val tempSelection = editStart
                    // setText(s) runs this watcher again on the shortened text before the cursor
                    // is put back.
                    edtNickname.setText(s)
                    edtNickname.setSelection(tempSelection)
                }

                val strInput = s.toString().trim()
                // Counts the trimmed text, so surrounding spaces are not counted and input made
                // only of spaces leaves Save disabled at 0.
                val currentMaxCount = StringUtils.charNum(strInput)
                tvCount.text = String.format(
                    getString(R.string.user_login_format_name_count),
                    StringUtils.charNum(strInput)
                )
                btnSave.isEnabled = currentMaxCount > 0
            }

        })
    }

    override fun onInitData() {
        iv_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressedSupport()
            }
        })
        // throttleFirst passes the first click and drops any further clicks in the next two
        // seconds, so fast repeated taps do not send duplicate setName calls.
        btnSave.clicks()
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                vm.setName(edtNickname.text.toString().trim())
            }

        // Case types other than these two are ignored, and a FailCase with a null msg shows
        // nothing.
        vm.mCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(resources.getString(R.string.user_profile_change_nickname_success))
                    onBackPressedSupport()
                }
                is FailCase -> {
                    it.msg?.let {
                        showErrorToast(it)
                    }
                }
            }
        })

    }

    override fun getContentResource(): Int = R.layout.user_activity_change_nickname
}
