/*
 * Edits a clan recruitment post: the bean and a republish flag come in through the fragment
 * arguments, the form is filled from the bean, and the user changes the criteria through
 * fixed-option pickers or free text. A combined stream over five fields turns the submit button on
 * and off. Pressing submit copies the views back into the bean, shows a progress dialog and calls
 * the view model. The observer set up in onInitData closes the dialog, shows a toast and, on
 * success, finishes the host activity with RESULT_OK. Choosing another clan through the search
 * screen swaps in a fresh bean and clears every criterion.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.qqtheme.framework.picker.SinglePicker
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.MatchClanInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.vm.MatchCRRecruitPublishVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import java.util.concurrent.TimeUnit

class MatchCrRecruitEditFragment : BaseFragment() {
    /**
     * Bean being edited. onInitView falls back to an empty bean when no argument is given, and
     * onFragmentResult replaces it, so it is non-null from setup onward.
     */
    private var crRecruitInfo: MatchCRRecruitItemBean? = null
    private var isRePublish = false
    /**
     * Captured once from the argument bean so the id survives when onFragmentResult swaps in a new
     * bean.
     */
    private var recruit_id: String? = ""
    override fun getContentResource() = R.layout.match_fragment_cr_recruit_edit

    override fun onInitView(savedInstanceState: Bundle?) {
        crRecruitInfo =
            arguments?.getParcelable("arg_param_item") ?: MatchCRRecruitItemBean()
        // Defaults to false when the key is absent, as with the one-argument newInstance.
        isRePublish = arguments?.getBoolean("arg_param_type", false) ?: false
        recruit_id = crRecruitInfo?.recruit_id
        if (isRePublish) {
            requireView().findViewById<TextView>(R.id.btnNext).text = "发布"
        } else {
            requireView().findViewById<TextView>(R.id.btnNext).text = "完成"
        }
        requireView().findViewById<TextView>(R.id.tv_tips).text =
            Html.fromHtml(getString(R.string.match_cr_publish_note))
        // Binding runs before the textChanges subscriptions below, so their first emission already
        // carries the prefilled values and the button state matches the bound data at once.
        bindInfo()
        // Each list is cleared before it is filled, so running setup again does not duplicate
        // entries.
        initPickerList()
        val obs1 =
            requireView().findViewById<TextView>(R.id.tv_exp_level).textChanges()
        val obs2 =
            requireView().findViewById<TextView>(R.id.tv_min_trophy).textChanges()
        val obs3 =
            requireView().findViewById<TextView>(R.id.tv_min_card_level).textChanges()
        val obs4 =
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).textChanges()
        val obs5 =
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).textChanges()
        // The submit button is enabled only while all five fields are filled in
        addSubscription(Observable.combineLatest(obs1, obs2, obs3, obs4, obs5,
            Function5 { expLevel: CharSequence, minTrophy: CharSequence, minCardLevel: CharSequence, minWinNum: CharSequence, minWinPercent: CharSequence ->
                  expLevel.isNotEmpty() && minTrophy.isNotEmpty() && minCardLevel.isNotEmpty() && minWinNum.isNotEmpty()&& minWinPercent.isNotEmpty()
            }).subscribe {
            requireView().findViewById<TextView>(R.id.btnNext).isEnabled = it
        })
        // Hides the submit button while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardUtil.SoftKeyboardStateHelper(
            rootView,
            object : SoftKeyBoardUtil.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    requireView().findViewById<TextView>(R.id.btnNext)?.setVisibleOrGone(false)
                }

                override fun onSoftKeyboardClosed() {
                    requireView().findViewById<TextView>(R.id.btnNext)?.setVisibleOrGone(true)
                }
            })
        addSubscription(
            requireView().findViewById<TextView>(R.id.tv_cr_tribe_change).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Request code 1. onFragmentResult does not check the request code and acts on
                    // any RESULT_OK.
                    startForResult(MatchCrTribeSearchFragment.newInstance(), 1)
                }
        )
        addSubscription(
            requireView().findViewById<LinearLayout>(R.id.ll_exp_level).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSinglePicker(requireView().findViewById(R.id.tv_exp_level),expItems)
                }
        )

        addSubscription(
            requireView().findViewById<LinearLayout>(R.id.ll_min_trophy).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSinglePicker(requireView().findViewById(R.id.tv_min_trophy),trophyItems)
                }
        )

        addSubscription(
            requireView().findViewById<LinearLayout>(R.id.ll_card_level).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSinglePicker(requireView().findViewById(R.id.tv_min_card_level),cardItems)
                }
        )
        addSubscription(
            requireView().findViewById<TextView>(R.id.btnNext).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // All six values are read from the views only at submit time. The note is sent
                    // as well, but it is not part of the enable check, so it may be empty.
                    crRecruitInfo?.min_exp_level =
                            requireView().findViewById<TextView>(R.id.tv_exp_level).text.toString()
                    crRecruitInfo?.min_trophies =
                        requireView().findViewById<TextView>(R.id.tv_min_trophy).text.toString()
                    crRecruitInfo?.min_card_level =
                        requireView().findViewById<TextView>(R.id.tv_min_card_level).text.toString()
                    crRecruitInfo?.min_clan_war_win_num =
                        requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).text.toString()
                    crRecruitInfo?.min_clan_war_win_percent =
                        requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).text.toString()
                    crRecruitInfo?.note =
                        requireView().findViewById<EditText>(R.id.edt_note).text.toString()
                    // The dialog is dismissed by the editCase observer in onInitData once a result
                    // arrives.
                    dialog.show(fragmentManager)
                    // crRecruitInfo is non-null here because onInitView and onFragmentResult both
                    // assign a bean.
                    vm.editRecruits(crRecruitInfo!!)
                }
        )
    }

   /**
    * Option values are stored as strings, and setSinglePicker matches them by exact text equality
    * against the current field text.
    */
   private fun initPickerList(){
        expItems.clear()
        trophyItems.clear()
        cardItems.clear()

        expItems.add("6")
        expItems.add("7")
        expItems.add("8")
        expItems.add("9")
        expItems.add("10")
        expItems.add("11")
        expItems.add("12")
        expItems.add("13")

        trophyItems.add("1000")
        trophyItems.add("2000")
        trophyItems.add("3000")
        trophyItems.add("4000")
        trophyItems.add("4300")
        trophyItems.add("4600")
        trophyItems.add("5000")
        trophyItems.add("5300")
        trophyItems.add("5600")
        trophyItems.add("6000")
        trophyItems.add("6300")
        trophyItems.add("6600")
        trophyItems.add("7000")

        cardItems.add("6")
        cardItems.add("7")
        cardItems.add("8")
        cardItems.add("9")
        cardItems.add("10")
        cardItems.add("11")
        cardItems.add("12")
        cardItems.add("13")
    }

    /**
     * Copies the current bean into the views. Null bean fields leave the corresponding views
     * empty.
     */
    private fun bindInfo() {
        ImageLoad.displayImage(activity!!, crRecruitInfo?.clan?.icon,
            requireView().findViewById<ImageView>(R.id.iv_tribe)
        )
        requireView().findViewById<TextView>(R.id.tv_cr_tribe_name).text = crRecruitInfo?.clan?.name
        requireView().findViewById<TextView>(R.id.tv_trophy).text = crRecruitInfo?.clan?.war_trophies
        requireView().findViewById<TextView>(R.id.tv_exp_level).text = crRecruitInfo?.min_exp_level
        requireView().findViewById<TextView>(R.id.tv_min_trophy).text = crRecruitInfo?.min_trophies
        requireView().findViewById<TextView>(R.id.tv_min_card_level).text = crRecruitInfo?.min_card_level
        requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).setText(crRecruitInfo?.min_clan_war_win_num)
        requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).setText(crRecruitInfo?.min_clan_war_win_percent)
        requireView().findViewById<EditText>(R.id.edt_note).setText(crRecruitInfo?.note)
    }

    override fun onInitData() {
        // The observer is tied to this fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        vm.editCase.observe(this, Observer<DataCase<String>> { dc ->
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("编辑成功")
                    // The result code is set on the host activity before it finishes, so whoever
                    // launched the activity receives RESULT_OK.
                    activity!!.setResult(Activity.RESULT_OK)
                    activity!!.finish()
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
                else -> {}
            }
        })
    }

    /**
     * Created lazily on the first submit and reused for every later submit.
     */
    val dialog: FProgressDialog by lazy { FProgressDialog() }
    /**
     * The view model is scoped to this fragment through ViewModelProviders.of(this).
     */
    val vm: MatchCRRecruitPublishVM by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }

    /**
     * Filled by initPickerList and read only by setSinglePicker.
     */
    private val expItems: MutableList<String> = ArrayList()
    private val trophyItems: MutableList<String> = ArrayList()
    private val cardItems: MutableList<String> = ArrayList()

    /**
     * Opens a picker over itemList and writes the chosen item into textView. That change reaches
     * the textChanges stream in onInitView, so the enable state is recomputed.
     */
    private fun setSinglePicker(textView: TextView, itemList: List<String>) {
        val singlePicker = SinglePicker<String>(activity!!, itemList)
        singlePicker.setCanceledOnTouchOutside(true);
        singlePicker.setHeight(getDp2px(250));
        singlePicker.setOnItemPickListener { index, item ->
            textView.text = item
        }
        // Preselection works like this: if the field reads "4300", trophyItems gives index 4. A
        // blank field falls back to index 3, which is "9" in expItems and "4000" in trophyItems.
        // Non-blank text that matches no entry sets no index.
        if (!textView.text.toString().isNullOrBlank()) {
            itemList.forEachIndexed { index, s ->
                if (textView.text.toString() == s) {
                    singlePicker.setSelectedIndex(index)
                    // This return ends only the current lambda call, not the loop. With distinct
                    // entries, at most one index matches anyway.
                    return@forEachIndexed
                }
            }
        }else{
            singlePicker.setSelectedIndex(3)
        }
        singlePicker.show();
    }

    /**
     * Handles the clan chosen on the search screen opened from tv_cr_tribe_change. A cancelled
     * result changes nothing.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // If data or the parcelable is missing, clanInfo is null, and so are clan and clan_tag
            // below.
            val clanInfo = data?.getParcelable<MatchClanInfoBean>("arg_param_item")
            // A fresh bean drops every criterion from the old one. Only recruit_id, saved during
            // setup, is carried over.
            crRecruitInfo = MatchCRRecruitItemBean()
            crRecruitInfo!!.clan = clanInfo
            crRecruitInfo!!.clan_tag = clanInfo?.tag
            crRecruitInfo!!.recruit_id = recruit_id
            ImageLoad.displayImage(activity!!, crRecruitInfo?.clan?.icon,
                requireView().findViewById<ImageView>(R.id.iv_tribe)
            )
            requireView().findViewById<TextView>(R.id.tv_cr_tribe_name).text = crRecruitInfo?.clan?.name
            requireView().findViewById<TextView>(R.id.tv_trophy).text = crRecruitInfo?.clan?.war_trophies
            // Clearing the criteria makes the combined stream emit false, so submit stays disabled
            // until all five fields are refilled for the new clan.
            requireView().findViewById<TextView>(R.id.tv_exp_level).text = ""
            requireView().findViewById<TextView>(R.id.tv_min_trophy).text = ""
            requireView().findViewById<TextView>(R.id.tv_min_card_level).text = ""
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).setText("")
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).setText("")
            requireView().findViewById<EditText>(R.id.edt_note).setText("")
        }

    }

    companion object {
        /**
         * Stores no republish flag, so the fragment reads false and labels the button for a plain
         * edit.
         */
        fun newInstance(info: MatchCRRecruitItemBean?): MatchCrRecruitEditFragment {
            val fragment = MatchCrRecruitEditFragment()
            val args = Bundle()
            args.putParcelable("arg_param_item", info)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as above, but also stores the flag that selects the republish button label.
         */
        fun newInstance(
            info: MatchCRRecruitItemBean?,
            isRePublish: Boolean
        ): MatchCrRecruitEditFragment {
            val fragment = MatchCrRecruitEditFragment()
            val args = Bundle()
            args.putParcelable("arg_param_item", info)
            args.putBoolean("arg_param_type", isRePublish)
            fragment.arguments = args
            return fragment
        }
    }
}
