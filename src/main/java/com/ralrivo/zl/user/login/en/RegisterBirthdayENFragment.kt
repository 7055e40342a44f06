/*
 * Collects a birthday during English-language registration and submits it through
 * RegisterBirthdayVm. A bottom-anchored date picker opens as soon as the view is built. Choosing a
 * date stores it in dataUser and writes it as text into edtBirthday, which enables btnNext. A
 * throttled click on btnNext runs the age check on dataUser and, if it passes, sends the text to
 * the view model. The view model's case LiveData then decides the outcome: on success the screen
 * closes if the user is logged in, otherwise the login screen replaces it; on failure its message
 * is shown as a toast.
 */
package com.ralrivo.zl.user.login.en

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.showVToast
import com.ralrivo.zl.user.login.vm.RegisterBirthdayVm
import com.ralrivo.zl.user.setting.CommonH5Activity
import kotlinx.android.synthetic.main.user_fragment_register_birthday_en.*
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RegisterBirthdayENFragment : BaseFragment(){



    companion object {

        fun newInstance(): RegisterBirthdayENFragment {
            val fragment = RegisterBirthdayENFragment()
            return fragment
        }
    }

    /**
     * Created on first access and scoped to this fragment.
     */
    val vm by lazy { ViewModelProviders.of(this).get(RegisterBirthdayVm::class.java) }
    /**
     * Stays null until the picker's select callback fires; checkAge dereferences it with !!, and
     * btnNext only becomes enabled once edtBirthday has text.
     */
    var dataUser :Date?=null

    override fun getContentResource(): Int = R.layout.user_fragment_register_birthday_en


    override fun onInitData() {
        // The observer is bound to this fragment's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        vm.case.observe(this, Observer {
            when(it) {
                is SuccessCase -> {
                    showVToast(getString(R.string.user_login_save_success))
                    if (isLogin()){
                        activity?.finish()
                    }else {
                        // startWithPop swaps this fragment for the login screen rather than
                        // stacking the login screen on top of it.
                        startWithPop(LoginENFragment.newInstance())
                    }


                }
                is FailCase -> {
                    showVToast(it.msg!!)
                }
            }
        })
    }



    override fun onInitView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener { activity?.finish() }
        tvAgreement.setOnClickListener {
            CommonH5Activity.startActivity(context!!,getString(R.string.user_login_register_agreement),DomainConstant.H5_REGISTER_AGREEMENT)
        }

        // Touching pvTime here builds the lazy picker, and its dialog is reshaped before the show
        // call below, so the first display already sits at the bottom.
        initPickDialog()
        pvTime.show()
        edtBirthday.setOnClickListener {
            if (!pvTime.isShowing) pvTime.show()
        }

        addSubscription(edtBirthday.textChanges()
                .subscribe{
                    // textChanges also emits the current text on subscription, so the button
                    // starts disabled while the field is empty.
                    btnNext.isEnabled = it.toString().isNotEmpty()
                })

        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap sends only one request.
        addSubscription(btnNext.clicks().throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    // Example: with a year gap of exactly 18 and the same month, today's day 10
                    // against a birth day of 12 fails, while 12 against 12 passes; a year gap over
                    // 18 passes whatever the month or day.
                    if (checkAge()){
                        vm.setBirthday(edtBirthday.text.toString())
                    }else{
                        showVToast(getString(R.string.user_login_toast_age_for_register))
                    }
                })
    }

    // True once the selected birthday is at least 18 years ago
    private fun checkAge() =
            (TimeUtils.getValueByCalendarField(Date(), Calendar.YEAR) -TimeUtils.getValueByCalendarField(dataUser!!,Calendar.YEAR)) > 18
                    || (TimeUtils.getValueByCalendarField(Date(), Calendar.YEAR).minus(TimeUtils.getValueByCalendarField(dataUser!!,Calendar.YEAR))==18)
                    && TimeUtils.getValueByCalendarField(Date(), Calendar.MONTH) > TimeUtils.getValueByCalendarField(dataUser!!,Calendar.MONTH)
                    || (TimeUtils.getValueByCalendarField(Date(), Calendar.YEAR).minus(TimeUtils.getValueByCalendarField(dataUser!!,Calendar.YEAR))==18)
                    &&(TimeUtils.getValueByCalendarField(Date(), Calendar.MONTH)==TimeUtils.getValueByCalendarField(dataUser!!,Calendar.MONTH))
                    && TimeUtils.getValueByCalendarField(Date(), Calendar.DAY_OF_MONTH)>=TimeUtils.getValueByCalendarField(dataUser!!,Calendar.DAY_OF_MONTH)




    /**
     * Calendar months are zero-based, so 0 here is January; the range ends at the current time, so
     * future dates cannot be picked, and the wheels open on selectedDate.
     */
    val pvTime: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 0, 1)
        val endDate = Calendar.getInstance()
        selectedDate.set(2000,0,1)
        // This callback is the only place that sets dataUser and the birthday text, which keeps
        // the two in step.
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            dataUser = date
            edtBirthday.setText(TimeUtils.date2YMD(date))
        })
                .setCancelText(getString(R.string.cancle))
                .setSubmitText(getString(R.string.finish))
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setSubmitColor(ContextCompat.getColor(context!!,R.color.color_3c3c3c))
                .setCancelColor(ContextCompat.getColor(context!!,R.color.color_3c3c3c))
                .setTitleBgColor(ContextCompat.getColor(context!!,R.color.color_f2f2f2))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(true)
                .build()
    }


    private fun initPickDialog() {
        val mDialog = pvTime.dialog
        // If the picker has no dialog, its layout is left unchanged.
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            // Full-width, bottom-gravity params with zero side margins make the picker content
            // span the dialog along its bottom edge.
            dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden only after the base class has finished its own destruction.
        hideSoftInput()
    }
}
