/*
 * Turns the result of the tournament apply screen into a schedule event on RxBus, a view-model
 * refresh and feedback for the user. Status "10" gets a dialog that cancelling cannot dismiss; any
 * other status gets a success toast, and only when a prompt exists.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.base.model.MatchApplyResultBean
import com.ralrivo.zl.base.model.ScheduleEvent
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showSuccessToast

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

internal class ApplyResultConsumer(private val parent:InitDataStep) : Consumer<ActivityResultInfo>{
    override fun accept(t: ActivityResultInfo) {
        // The result intent must carry this extra; without it the status read below fails.
        val resultParam = t.data.getParcelableExtra<MatchApplyResultBean>("arg_param_item")
        RxBus.getDefault().post(ScheduleEvent(true))
        parent.parent.vm.doRefresh()
        if (resultParam.apply_status == "10") {//已申请
            VDialog.Builder(parent.parent.mContext)
                .widthPadding(getDp2px(41))
                .subTitle("已提交报名申请")
                .subContent(resultParam.prompt)
                .mainButton("确定").canCancle(false).build().show()
        } else {
            val prompt = resultParam.prompt
            if(prompt != null) {
                showSuccessToast(prompt!!)
            }
        }
    }
}
