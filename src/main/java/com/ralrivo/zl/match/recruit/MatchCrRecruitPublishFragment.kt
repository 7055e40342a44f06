/*
 * Lets the user fill in and publish a clan recruitment post. It takes a recruit item and a flag
 * from its arguments, fills the form from the item, and enables the submit button only while five
 * requirement fields are non-empty. Three requirements are chosen from fixed string lists in a
 * single-choice picker, and two are typed. On submit, the form values are copied into the held
 * item, a progress dialog is shown and the view model is asked to create the recruit. The observer
 * set up in onInitData then closes the screen or shows the error, and choosing another clan
 * through the search fragment swaps the held item and clears the form.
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

class MatchCrRecruitPublishFragment : BaseFragment() {

    /**
     * Created on first use. It is shown on submit and dismissed by the createRecruits observer.
     */
    val dialog: FProgressDialog by lazy { FProgressDialog() }
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the observer in onInitData
     * and the submit handler share one instance.
     */
    val vm: MatchCRRecruitPublishVM by lazy {
        ViewModelProviders.of(this).get(MatchCRRecruitPublishVM::class.java)
    }

    /**
     * The item being edited, shared by bindInfo, the submit handler and onFragmentResult. It is
     * set in onInitView and replaced when a new clan is picked.
     */
    private var crRecruitInfo: MatchCRRecruitItemBean? = null
    /**
     * Read from "arg_param_type" and used only to show or hide tv_cr_tribe_mine. The
     * single-argument newInstance leaves it false.
     */
    private var isMine = false
    //经验
    private val expItems = arrayListOf<String>()
    //奖杯
    private val trophyItems = arrayListOf<String>()
    //卡牌等级
    private val cardItems = arrayListOf<String>()

    override fun getContentResource(): Int {
        return R.layout.match_fragment_cr_recruit_publish
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Falls back to an empty bean when no item was passed, so the later crRecruitInfo!! on
        // submit has a value.
        crRecruitInfo = arguments?.getParcelable<MatchCRRecruitItemBean>("arg_param_item") ?: MatchCRRecruitItemBean()
        isMine = arguments?.getBoolean("arg_param_type", false) ?: false
        requireView().findViewById<TextView>(R.id.tv_cr_tribe_mine).setVisibleOrGone(isMine)
        // Html.fromHtml renders any markup in the note string resource instead of showing it as
        // raw text.
        requireView().findViewById<TextView>(R.id.tv_tips).text = Html.fromHtml(getString(R.string.match_cr_publish_note))
        // textChanges emits the current text when subscribed, so binding first lets combineLatest
        // compute the initial button state from the bound values. The note field is not part of
        // this check, so it may stay empty.
        bindInfo()
        initPickerList()
        //校验参数是否完整
        Observable.combineLatest(
            requireView().findViewById<TextView>(R.id.tv_exp_level).textChanges(),
            requireView().findViewById<TextView>(R.id.tv_min_trophy).textChanges(),
            requireView().findViewById<TextView>(R.id.tv_min_card_level).textChanges(),
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).textChanges(),
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).textChanges(),
            Function5 { expLevel: CharSequence?, minTrophy: CharSequence?, minCardLevel: CharSequence?, minWinNum: CharSequence?, minWinPercent: CharSequence? ->
                expLevel?.isNotEmpty() ?: false && minTrophy?.isNotEmpty() ?: false && minCardLevel?.isNotEmpty() ?: false && minWinNum?.isNotEmpty() ?: false
                        && minWinPercent?.isNotEmpty() ?: false
            }).subscribe {
            requireView().findViewById<TextView>(R.id.btnNext).isEnabled = it
        }

        // Hides the submit button while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardUtil.SoftKeyboardStateHelper(
            requireView(),
            object : SoftKeyBoardUtil.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    //打开
                    requireView().findViewById<TextView>(R.id.btnNext)?.apply {
                        setVisibleOrGone(false)
                    }
                }

                override fun onSoftKeyboardClosed() {
                    //关闭
                    requireView().findViewById<TextView>(R.id.btnNext)?.apply {
                        setVisibleOrGone(true)
                    }
                }
            })

        // throttleFirst keeps only the first tap in each one-second window. Request code 1 opens
        // the clan search, and its result arrives in onFragmentResult.
        requireView().findViewById<TextView>(R.id.tv_cr_tribe_change).clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            startForResult(MatchCrTribeSearchFragment.newInstance(), 1)
        }.let { addSubscription(it) }

        // 经验
        requireView().findViewById<LinearLayout>(R.id.ll_exp_level).clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The picker writes the chosen value into tv_exp_level. That fires textChanges, so
                // the submit button's enabled state is recomputed.
                setSinglePicker(requireView().findViewById(R.id.tv_exp_level), expItems)
            }.let { addSubscription(it) }
        //奖杯
        requireView().findViewById<LinearLayout>(R.id.ll_min_trophy).clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                setSinglePicker(requireView().findViewById(R.id.tv_min_trophy), trophyItems)
            }.let { addSubscription(it) }
        //卡牌等级
        requireView().findViewById<LinearLayout>(R.id.ll_card_level).clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                setSinglePicker(requireView().findViewById(R.id.tv_min_card_level), cardItems)
            }.let { addSubscription(it) }
        // The same one-second throttle keeps a quick double tap from sending createRecruits twice.
        requireView().findViewById<TextView>(R.id.btnNext).clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Copies all six fields, the optional note included, into the held item as plain
            // strings. No number parsing happens here.
            crRecruitInfo?.apply {
                min_exp_level = requireView().findViewById<TextView>(R.id.tv_exp_level).text.toString()
                min_trophies = requireView().findViewById<TextView>(R.id.tv_min_trophy).text.toString()
                min_card_level = requireView().findViewById<TextView>(R.id.tv_min_card_level).text.toString()
                min_clan_war_win_num = requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).text.toString()
                min_clan_war_win_percent = requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).text.toString()
                note = requireView().findViewById<EditText>(R.id.edt_note).text.toString()
            }
            // Shown before the request starts. It is closed in the onInitData observer on either
            // outcome.
            dialog.show(fragmentManager)
            vm.createRecruits(crRecruitInfo!!)

        }.let { addSubscription(it) }
    }

    /**
     * Clears before filling so that a repeated call does not duplicate entries. Each value is a
     * display string that the picker writes straight into its TextView.
     */
    private fun initPickerList() {
        expItems.clear()
        expItems.add("6")
        expItems.add("7")
        expItems.add("8")
        expItems.add("9")
        expItems.add("10")
        expItems.add("11")
        expItems.add("12")
        expItems.add("13")

        trophyItems.clear()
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

        cardItems.clear()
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
     * A null bean field leaves its view empty. Those fields then keep the submit button disabled
     * until they are filled in.
     */
    private fun bindInfo() {
        ImageLoad.displayImage(requireActivity(), crRecruitInfo?.clan?.icon, requireView().findViewById<ImageView>(R.id.iv_tribe))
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

        // Observing with this fragment as the lifecycle owner ties delivery to the fragment's
        // lifecycle.
        vm.createRecruits.observe(this, Observer<DataCase<String>> { dc ->
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            // Only the success and failure cases act. Any other DataCase leaves the screen as it
            // is.
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("发布成功")
                    // Returns RESULT_OK to whoever started the hosting activity, then closes it.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
                else -> {}
            }
        })
    }

    companion object {
        /**
         * Puts only the item in the Bundle. With no "arg_param_type" key, isMine reads as false in
         * onInitView.
         */
        fun newInstance(info: MatchCRRecruitItemBean?) = MatchCrRecruitPublishFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param_item", info)
                }
            }

        fun newInstance(info: MatchCRRecruitItemBean?, isMine: Boolean) = MatchCrRecruitPublishFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param_item", info)
                    putBoolean("arg_param_type", isMine)
                }
            }
    }

    /**
     * Opens a single-choice picker over list and writes the chosen string into textView.
     */
    private fun setSinglePicker(textView: TextView, list: List<String>) {
        val singlePicker = SinglePicker<String>(requireActivity(), list)
        singlePicker.setCanceledOnTouchOutside(true)
        // 250 dp is converted to pixels for the picker height.
        singlePicker.setHeight(getDp2px(250))
        singlePicker.setOnItemPickListener { _, s -> textView.text = s }

        // A non-blank value preselects the matching list entry. For example, "5000" in trophyItems
        // selects index 6. A value not in the list sets no index, so the picker's own default
        // applies.
        if (textView.text.toString().isNotBlank()) {
            for (i in 0..list.size - 1) {
                if (textView.text.toString().equals(list[i])) {
                    singlePicker.setSelectedIndex(i)
                    break
                }
            }
        } else {
            // A blank field starts at index 3, which is "9" for the experience and card lists and
            // "4000" for the trophy list.
            singlePicker.setSelectedIndex(3)
        }

        singlePicker.show()
    }


    /**
     * Handles any request code, but only a RESULT_OK result. A cancelled search leaves the current
     * item and form untouched.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        //搜索部落选择
        if (resultCode == Activity.RESULT_OK) {
            val clan: MatchClanInfoBean? = data?.getParcelable("arg_param_item")
            // A fresh bean holding only the clan and clan_tag replaces the previous item, so the
            // old requirements and note are dropped.
            crRecruitInfo = MatchCRRecruitItemBean()
            crRecruitInfo?.clan = clan
            crRecruitInfo?.clan_tag = clan?.tag
            ImageLoad.displayImage(requireActivity(), crRecruitInfo?.clan?.icon, requireView().findViewById<ImageView>(R.id.iv_tribe))
            requireView().findViewById<TextView>(R.id.tv_cr_tribe_name).text = crRecruitInfo?.clan?.name
            requireView().findViewById<TextView>(R.id.tv_trophy).text = crRecruitInfo?.clan?.war_trophies
            // Hides tv_cr_tribe_mine for the newly picked clan, whatever isMine was.
            requireView().findViewById<TextView>(R.id.tv_cr_tribe_mine).setVisibleOrGone(false)
            // Clearing the requirement fields makes combineLatest disable the submit button until
            // they are filled again.
            requireView().findViewById<TextView>(R.id.tv_exp_level).text = ""
            requireView().findViewById<TextView>(R.id.tv_min_trophy).text = ""
            requireView().findViewById<TextView>(R.id.tv_min_card_level).text =""
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_num).setText("")
            requireView().findViewById<EditText>(R.id.edt_min_clan_war_win_percent).setText("")
            requireView().findViewById<EditText>(R.id.edt_note).setText("")
        }
    }
}
