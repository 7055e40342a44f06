/*
 * Reacts to a successful team apply result by broadcasting a schedule event, reloading the league
 * screen and then telling the user how the application went. The result intent must carry a
 * MatchApplyResultBean under "arg_param_item".
 */
package com.ralrivo.zl.match.league

import com.ralrivo.zl.base.model.MatchApplyResultBean
import com.ralrivo.zl.base.model.ScheduleEvent
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

internal class MatchLeagueInfoFragmentApplyResultConsumer(
    private val owner: MatchLeagueInfoFragmentMatchApplyObserver
) : Consumer<ActivityResultInfo> {

    override fun accept(info: ActivityResultInfo) {
        val bean = info.data.getParcelableExtra<MatchApplyResultBean>("arg_param_item")
        RxBus.getDefault().post(ScheduleEvent(true))
        owner.fragment.vm.doRefresh()
        when {
            // Status "10" gets a dialog the user cannot cancel. Otherwise the prompt is toasted
            // when present, and with no prompt nothing is shown.
            bean.apply_status == "10" -> {
                VDialog.Builder(owner.fragment.mContext)
                    .widthPadding(41.dp2px)
                    .subTitle("已提交报名申请")
                    .subContent(bean.prompt)
                    .mainButton("确定")
                    .canCancle(false)
                    .build()
                    .show()
            }

            bean.prompt != null -> showSuccessToast(bean.prompt!!)
        }
    }
}
