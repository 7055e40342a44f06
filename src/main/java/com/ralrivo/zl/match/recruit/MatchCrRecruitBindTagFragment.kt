/*
 * Starts the recruit-publishing flow by having the user bind a Clash Royale account and then
 * routing on the clan returned for it. The bind button opens the binding screen, and a RESULT_OK
 * from that screen asks the view model for the user's clan info. The observer on clanInfo then
 * swaps this fragment for the next step. A success whose clan has a tag opens the publish form
 * pre-filled with that clan. Any other success or failure opens the tribe search instead. The next
 * button skips binding and goes directly to the tribe search.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.vm.MatchCRRecruitPublishVM
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MatchCrRecruitBindTagFragment : BaseFragment() {

    companion object {
        fun newInstance(): MatchCrRecruitBindTagFragment {
            val args = Bundle()
            val fragment = MatchCrRecruitBindTagFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val dialog by lazy { FProgressDialog() }

    val vm: MatchCRRecruitPublishVM by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }

    override fun getContentResource() = R.layout.match_fragment_cr_recruit_bind_tag

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both buttons are throttled to one accepted tap per second, so a quick double tap cannot
        // launch the next screen twice.
        val bindDisposable: Disposable = requireView().findViewById<TextView>(R.id.tv_bind).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // AvoidOnResult receives the binding screen's result through this callback, so the
                // fragment does not have to override onActivityResult.
                AvoidOnResult(activity).startForResult(ClashRoyaleBindingActivity::class.java) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        // Other result codes, such as a cancelled binding, trigger no request, and
                        // the user stays on this screen.
                        vm.getMyClanInfo()
                    }
                }
            }
        addSubscription(bindDisposable)

        val nextDisposable: Disposable = requireView().findViewById<TextView>(R.id.btnNext).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The bind screen is popped while the search is pushed, so pressing back from the
                // search does not return here.
                startWithPop(MatchCrTribeSearchFragment.newInstance())
            }
        addSubscription(nextDisposable)

    }

    override fun onInitData() {
        // The observer is tied to the fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        vm.clanInfo.observe(this, Observer { item ->
            when (item) {
                is SuccessCase -> {
                    // A successful response without a clan tag is handled like a failure and falls
                    // through to the tribe search.
                    val tag = item.data?.tag
                    if (tag != null) {
                        val info = MatchCRRecruitItemBean()
                        // data is non-null at this point because the tag read from it was
                        // non-null.
                        info.clan = item.data!!
                        info.clan_tag = tag
                        // The prepared bean carries the bound clan and its tag into the publish
                        // form.
                        replaceFragment(MatchCrRecruitPublishFragment.newInstance(info, true), false)
                    } else {
                        replaceFragment(MatchCrTribeSearchFragment.newInstance(), false)
                    }
                }
                is FailCase -> {
                    replaceFragment(MatchCrTribeSearchFragment.newInstance(), false)
                }
                else -> {}
            }
        })


    }


}
