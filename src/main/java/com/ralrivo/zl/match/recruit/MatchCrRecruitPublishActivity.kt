/*
 * Chooses the root fragment for publishing a recruit post. It reads the stored user from
 * ObjectBox. With a non-empty game tag, it shows loading and asks the view model for the user's
 * clan; without one, it opens the bind-tag fragment. The clanInfo observer then opens the publish
 * fragment when a clan with a tag came back, or the tribe-search fragment otherwise or on failure.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.vm.MatchCRRecruitPublishVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_cr_recruit_publish.*
import me.yokeyword.fragmentation.SupportHelper
import java.util.concurrent.TimeUnit

class MatchCrRecruitPublishActivity : BaseActivity() {

    /**
     * Built in onInitView; it must exist before onInitData or the clanInfo observer use it, or
     * lateinit access throws.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * The view model is created on first use and scoped to this activity through
     * ViewModelProviders.
     */
    val vm: MatchCRRecruitPublishVM by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }

    /**
     * A null or empty value means no tag is bound, which sends the user to the bind-tag flow.
     */
    var clashroyale_tag: String? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // All three child-click callbacks are empty, so taps on the empty or error views do
        // nothing.
        mStatusManager = StatusLayoutManager.Builder(fl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {

                }

                override fun onErrorChildClick(view: View?) {

                }

                override fun onCustomerChildClick(view: View?) {

                }
            }).build()

        // throttleFirst drops repeat taps within one second, so a double tap triggers back only
        // once.
        addSubscription(iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onBackPressedSupport() })

    }

    override fun onInitData() {
        // findFirst gives null when no user is stored, which leaves the tag null.
        clashroyale_tag = BaseApplication.boxStore.boxFor(UserInfoBean::class.java).query().build()
            .findFirst()?.clashroyale_tag
        // Comparing with true treats both a null and an empty tag as unbound.
        if (clashroyale_tag?.isNotEmpty() == true) {
            mStatusManager.showLoadingLayout()
            vm.getMyClanInfo()
        } else {
            mStatusManager.showSuccessLayout()
            loadRootFragment(R.id.containerId, MatchCrRecruitBindTagFragment.newInstance())
        }

        vm.clanInfo.observe(this, Observer { data ->
            mStatusManager.showSuccessLayout()
            if (data is SuccessCase) {
                //用户是否有部落
                val clan_tag = data.data?.tag
                // A null tag, including null data, means the user has no clan.
                if (clan_tag != null) {
                    val recruitBean = MatchCRRecruitItemBean()
                    // data is non-null here, because its tag was just read as non-null.
                    recruitBean.clan = data.data!!
                    recruitBean.clan_tag = clan_tag
                    loadRootFragment(
                        R.id.containerId,
                        MatchCrRecruitPublishFragment.newInstance(recruitBean, true)
                    )
                } else {
                    loadRootFragment(R.id.containerId, MatchCrTribeSearchFragment.newInstance())
                }
            } else if (data is FailCase) {
                // A failed request is handled the same as having no clan.
                loadRootFragment(R.id.containerId, MatchCrTribeSearchFragment.newInstance())
            }
        })

    }

    override fun onBackPressedSupport() {
        // The search fragment can sit above the publish or bind-tag fragment. In that case back
        // pops to that fragment instead of closing the activity.
        if (topFragment is MatchCrTribeSearchFragment) {
            //判断前一个Fragment是否是发布招募
            if ((topFragment as MatchCrTribeSearchFragment).preFragment is MatchCrRecruitPublishFragment) {
                super.onBackPressedSupport()
                return
            } else if ((topFragment as MatchCrTribeSearchFragment).preFragment is MatchCrRecruitBindTagFragment) {
                super.onBackPressedSupport()
                return
            }
        }
        if (isSoftShowing) {
            SupportHelper.hideSoftInput(window.decorView)
        }
        finish()
    }

    override fun getContentResource(): Int = R.layout.match_activity_cr_recruit_publish

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MatchCrRecruitPublishActivity::class.java))
        }
    }
}
