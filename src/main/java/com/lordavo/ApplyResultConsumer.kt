/*
 * Handles a successful application result. It notifies schedule listeners, refreshes the league
 * page and tells the user the outcome. Status "10" gets a dialog that cannot be dismissed by
 * cancelling, and any other status gets a toast.
 */
package com.lordavo

import com.ralrivo.zl.base.model.MatchApplyResultBean
import com.ralrivo.zl.base.model.ScheduleEvent
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showSuccessToast

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

internal class ApplyResultConsumer(val observer: MatchApplyObserver) : Consumer<ActivityResultInfo> {
    override fun accept(result: ActivityResultInfo) {
        // apply_status is read without a null check, so the returned intent must carry a
        // MatchApplyResultBean under arg_param_item.
        val applyResult =
            result.data.getParcelableExtra<MatchApplyResultBean>("arg_param_item")
        // The ScheduleEvent is posted before the refresh, so other RxBus subscribers learn about
        // the new application whatever status follows.
        RxBus.getDefault().post(ScheduleEvent(true))
        //刷新页面
        observer.fragment.vm.doRefresh()
        if (applyResult.apply_status == "10") {
            val dialog = VDialog.Builder(observer.fragment.mContext)
                .widthPadding(getDp2px(41))
                .subTitle("\u5df2\u63d0\u4ea4\u62a5\u540d\u7533\u8bf7")
                .subContent(applyResult.prompt)
                .mainButton("\u786e\u5b9a")
                .canCancle(false)
                .build()
            dialog.show()
        } else {
            val prompt = applyResult.prompt
            // With a status other than "10" and a null prompt, the user sees no feedback beyond
            // the refresh.
            if (prompt != null) {
                showSuccessToast(prompt)
            }
        }
    }
}
