/*
 * Lets the user choose the app language, where 0 follows the system, 1 is English and 2 is
 * Chinese. The stored type preselects a radio button. A new choice is applied at once to
 * MultiLanguageUtil and to the BaseApplication language type and name, and then vm.phoneBinding()
 * is called. The app restarts only when the view model's mCase emits a SuccessCase, which is
 * observed in onInitData; the restart finishes all activities, starts the launcher entry and kills
 * the current process.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.CommonRadioGroup
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.ActivityUtils
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.ralrivo.zl.user.setting.vm.LanguageVm

class LanguageActivity : BaseActivity() {

    override fun onInitView(savedInstanceState: Bundle?) {
        vm = ViewModelProviders.of(this)[LanguageVm::class.java]
        //设置默认值
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType()
        // 0: follow system, 1: English, 2: Chinese
        when (savedLanguageType) {
            2 -> findViewById<RadioButton>(R.id.rbCn).isChecked = true
            1 -> findViewById<RadioButton>(R.id.rbEn).isChecked = true
            else -> findViewById<RadioButton>(R.id.rbSystem).isChecked = true
        }

        findViewById<CommonRadioGroup>(R.id.rgLang).setOnCheckedChangeListener(object : CommonRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: CommonRadioGroup?, i: Int) {

                // An unmatched id keeps the previous selectedLanguage, which starts at 0.
                when (i) {
                    R.id.rbCn -> selectedLanguage = 2
                    R.id.rbEn -> selectedLanguage = 1
                    R.id.rbSystem -> selectedLanguage = 0
                }
                MultiLanguageUtil.getInstance().updateLanguage(selectedLanguage)
                BaseApplication.setLanguageType(selectedLanguage)
                // The language name is read back from MultiLanguageUtil after updateLanguage, so
                // it reflects the new selection.
                BaseApplication.setLanguage(MultiLanguageUtil.getInstance().getLanguageName(this@LanguageActivity))
                vm.phoneBinding()
            }
        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun onInitData() {
        vm.mCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    ActivityUtils.finishAllActivities()
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    Process.killProcess(Process.myPid())
                }
            }
        })
    }

    private var savedLanguageType: Int = 0
    private var selectedLanguage: Int = 0
    lateinit var vm: LanguageVm

    override fun getContentResource(): Int {
        return R.layout.user_activity_language
    }

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, LanguageActivity::class.java)
            context.startActivity(intent)
        }

    }

}
