/*
 * Lets the user look up a clan by tag and then pass the clan on to another screen. The search key
 * on the keyboard sends the tag to the view model and shows a progress dialog. The observer in
 * onInitData closes the dialog and either fills the result card or shows the empty view. clanInfo
 * holds the clan from the last successful lookup, and a click on the card passes it on.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.MatchClanInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.vm.MatchCRRecruitPublishVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_fragment_cr_tribe_search.*
import java.util.concurrent.TimeUnit

class MatchCrTribeSearchFragment : BaseFragment() {

    /**
     * Set only when a lookup returns data with a tag. A later failed or empty search does not
     * clear it.
     */
    private var clanInfo: MatchClanInfoBean? = null

    companion object {
        fun newInstance() = MatchCrTribeSearchFragment().apply {
            // The empty Bundle makes arguments non-null, so the click handler can put the clan
            // into it and return it with setFragmentResult.
            arguments = Bundle()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_cr_tribe_search
    }

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    val vm: MatchCRRecruitPublishVM by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input sends no request and shows no dialog. For example, " ab1 " is sent
                // as "AB1".
                if (!TextUtils.isEmpty(edtSearch.text.toString().trim())) {
                    vm.getClanInfo(edtSearch.text.toString().trim().toUpperCase())
                    hideSoftInput()
                    dialog.show(fragmentManager)
                }
            }
            // Returning false leaves the editor action to the default handling.
            false
        }

        //事件绑定
        addSubscription(cl_tribe.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When opened from the publish or edit fragment, the clan is returned as this
                    // fragment's result. Otherwise a new publish fragment starts with clan and
                    // clan_tag already filled.
                    if (preFragment != null && (preFragment is MatchCrRecruitPublishFragment || preFragment is MatchCrRecruitEditFragment)) {
                        arguments?.apply {
                            putParcelable("arg_param_item", clanInfo)
                        }
                        setFragmentResult(Activity.RESULT_OK, arguments)
                        pop()
                    } else {
                        start(MatchCrRecruitPublishFragment.newInstance(MatchCRRecruitItemBean().apply {
                            clan = clanInfo
                            clan_tag = clanInfo?.tag
                        }))
                    }
                })

    }

    override fun onInitData() {
        vm.clanInfo.observe(this, Observer { dc ->
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (dc) {
                is SuccessCase -> {
                    // A success with no data or no tag shows the empty view, the same as a
                    // failure.
                    if (dc.data != null && dc.data?.tag != null) {
                        clanInfo = dc.data
                        cl_tribe.setVisibleOrGone(true)
                        llEmpty.setVisibleOrGone(false)
                        ImageLoad.displayImage(activity!!, clanInfo?.icon, R.mipmap.icon_cr_tribe, iv_tribe)
                        tv_cr_tribe_name.text = clanInfo?.name
                        tv_cr_cups.text = clanInfo?.war_trophies
                    } else {
                        cl_tribe.setVisibleOrGone(false)
                        llEmpty.setVisibleOrGone(true)
                    }
                }
                is FailCase -> {
                    cl_tribe.setVisibleOrGone(false)
                    llEmpty.setVisibleOrGone(true)
                }
                else -> {}
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Hides the keyboard when the fragment leaves its activity.
        hideSoftInput()
    }
}
