/*
 * Lets the user pick which named server environment the app uses, stored as a string under the
 * "base_url" key of the fixed shared preferences. On open it checks the radio button that matches
 * the stored value. Choosing a different button writes the new value and restarts the app: it
 * finishes all activities, launches the launcher entry and kills the current process.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.CommonRadioGroup
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.ActivityUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.setting.vm.LanguageVm

class DevPathActivity : BaseActivity() {

    override fun onInitView(savedInstanceState: Bundle?) {
        vm = ViewModelProviders.of(this)[LanguageVm::class.java]
        //设置默认值

        savedPathType = SPFactory.getFixSp().getString("base_url", "debug")

        when(savedPathType) {
            "testnew" -> findViewById<RadioButton>(R.id.rbTestnew).isChecked = true
            "vptest" -> findViewById<RadioButton>(R.id.rbTest).isChecked = true
            "gray" -> findViewById<RadioButton>(R.id.rbGray).isChecked = true
            "debug" -> findViewById<RadioButton>(R.id.rbDev).isChecked = true
            "release" -> findViewById<RadioButton>(R.id.rbRelease).isChecked = true
        }

        // The listener is registered after the initial check above, so restoring the saved choice
        // does not run the save-and-restart path. An unmatched id leaves savedPathType as it was
        // and writes that value again.
        findViewById<CommonRadioGroup>(R.id.rgPath).setOnCheckedChangeListener(object : CommonRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: CommonRadioGroup?, i: Int) {

                when (i) {
                    R.id.rbDev -> savedPathType = "debug"
                    R.id.rbGray -> savedPathType = "gray"
                    R.id.rbRelease -> savedPathType = "release"
                    R.id.rbTest -> savedPathType = "vptest"
                    R.id.rbTestnew -> savedPathType = "testnew"
                }

                //保存到SP
                SPFactory.getFixSp().edit().putString("base_url", savedPathType).commit()

                ActivityUtils.finishAllActivities()
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                Process.killProcess(Process.myPid())
            }
        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun onInitData() {

    }

    lateinit var vm: LanguageVm
    private var savedPathType: String = ""

    override fun getContentResource(): Int {
        return R.layout.user_activity_path
    }

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, DevPathActivity::class.java)
            context.startActivity(intent)
        }
    }

}
