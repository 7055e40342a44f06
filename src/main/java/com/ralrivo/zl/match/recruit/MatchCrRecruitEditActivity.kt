/*
 * Hosts the recruit editing screen and passes it the recruit item and a re-publish flag read from
 * the launching intent. The flag chooses the title, publish or edit, and both values go to
 * MatchCrRecruitEditFragment, which is loaded as the root of containerView. The companion launcher
 * always sets the flag to false, so screens opened through it show the edit title.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.match.vm.MatchCRRecruitPublishVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.match_activity_cr_recruit_edit.*
import java.util.concurrent.TimeUnit

class MatchCrRecruitEditActivity : BaseActivity() {

    val vm by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }
    private var crRecruitInfo: MatchCRRecruitItemBean? = null
    private var isRePublish = false
    lateinit var mStatusManager: StatusLayoutManager


    override fun onInitData() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The extras are asserted non-null, so starting this activity without them throws here;
        // the companion launcher always attaches them.
        val bundle: Bundle = intent.extras!!
        crRecruitInfo = bundle.getParcelable("arg_param_item")
        // If the flag is absent it reads as false, which selects the edit mode.
        isRePublish = intent.extras!!.getBoolean("arg_param_type", false)
        if (isRePublish) {
            // The title text reads "Publish recruitment" in re-publish mode and "Edit recruitment"
            // otherwise.
            tv_title.text = "发布招募"
        } else {
            tv_title.text = "编辑招募"
        }

        // The item may be null if the extras did not contain one, and it is passed through
        // unchanged.
        loadRootFragment(R.id.containerView, MatchCrRecruitEditFragment.newInstance(crRecruitInfo, isRePublish))

        val disposable: Disposable = iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPressedSupport()
            }
        addSubscription(disposable)

    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_cr_recruit_edit
    }

    companion object {
        fun startActivity(activity: Activity, info: MatchCRRecruitItemBean) {
            val intent = Intent(activity, MatchCrRecruitEditActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelable("arg_param_item", info)
                // Hard-coded false, so this entry point always opens edit mode rather than
                // re-publish.
                bundle.putBoolean("arg_param_type", false)
                this.putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
