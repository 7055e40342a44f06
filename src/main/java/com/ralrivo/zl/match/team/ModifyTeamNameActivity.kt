/*
 * Lets the user edit a team name and submit it. The launcher packs the team id, the current name
 * and the game id into the intent extras. onInitView reads them, fills the edit field, and keeps
 * the counter and save button in step with input capped at 15 by StringUtils.charNum. onInitData
 * sends a throttled save through vm.updateTeamInfo, shows a progress dialog, and observes vm.mCase
 * to close it, toast the result and, on success, post the new name and finish. vm is set in
 * onInitView and read in onInitData, so that call order is needed.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.ModifyTeamNameEvent
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.match.vm.MatchTeamManageVM

import kotlinx.android.synthetic.main.match_activity_team_name.*

import java.util.concurrent.TimeUnit

class ModifyTeamNameActivity : BaseActivity() {

    lateinit var vm: MatchTeamManageVM
    private var name: String = ""
    private var warband_id: String = ""
    private var game_id: String = ""

    override fun getContentResource(): Int {
        return R.layout.match_activity_team_name
    }

    companion object {

        /**
         * The three extra keys must match the ones read in onInitView, where each value is
         * required.
         */
        fun startActivity(context: Activity, warband_id: String, name: String, game_id: String) {
            val t = Intent(context, ModifyTeamNameActivity::class.java)

            val bundle = Bundle()
            bundle.putString("arg_param_item_id", warband_id)
            bundle.putString("arg_param_title", name)
            bundle.putString("arg_param_item_id2", game_id)

            t.putExtras(bundle)

            context.startActivity(t)
        }
    }

    override fun onInitView(bundle: Bundle?) {
        val viewModelProviders = ViewModelProviders.of(this)
        vm = viewModelProviders.get(MatchTeamManageVM::class.java)
        // Each !! throws if the activity was started without these extras, for example not through
        // startActivity above.
        warband_id = getIntent()!!.extras!!.getString("arg_param_item_id")!!
        game_id = getIntent()!!.extras!!.getString("arg_param_item_id2")!!
        name = getIntent()!!.extras!!.getString("arg_param_title")!!
        // Only for this game id are the title and tip text replaced; other games keep the layout's
        // text.
        if (game_id == GameInfo.CR.id) {
            tvTitle.text = "修改部落名称"
            tvNicknameTips.text = "部落名称最多15字符，1个汉字=2个字符，只允许“空格”、“.”、“_”、“-”"
        }
        edtNickname.setText(name)
        tvCount.text = String.format(getString(R.string.user_login_format_name_count), StringUtils.charNum(name))

        // Returning true for Enter key events consumes them; other editor actions return false and
        // keep their default handling.
        edtNickname.setOnEditorActionListener { v, actionId, event ->
            event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
        }

        edtNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                val charNum = StringUtils.charNum(str)
                // Text over 15 counts is cut back to 15 and set again, which fires
                // afterTextChanged once more with the shorter text; the cursor moves to the end.
                if (charNum > 15) {
                    str = StringUtils.subByCharNum(str, 15)
                    edtNickname.setText(str)
                    edtNickname.setSelection(str.length)
                }
                tvCount.text = String.format(getString(R.string.user_login_format_name_count), StringUtils.charNum(str))
                // Empty text gives a count of 0 and disables saving.
                btnSave.isEnabled = charNum > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    /**
     * Created on first use and reused for every save.
     */
    val dialog:FProgressDialog by lazy {
        FProgressDialog()
    }

    override fun onInitData() {
        iv_back.setOnClickListener {
            finish()
        }
        // throttleFirst drops clicks within one second of an accepted one, so a double tap sends
        // one request.
        btnSave.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // The trimmed name is kept so that the success branch posts the same value that was
            // sent.
            name = edtNickname.text.toString().trim()
            vm.updateTeamInfo(warband_id, name, "")
            dialog.show(supportFragmentManager)
        }

        vm.mCase.observe(this, Observer<DataCase<TeamBodyBean>> {
            // The dialog is dismissed only while it is added and resumed.
            if(dialog.isAdded&&dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("修改成功")
                    RxBus.getDefault().post(ModifyTeamNameEvent(name))
                    finish()
                }
                is FailCase -> {
                    // The !! throws if a FailCase carries no message.
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
    }

}
