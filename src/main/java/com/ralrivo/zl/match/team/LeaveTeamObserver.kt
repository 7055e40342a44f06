/*
 * Handles the reply to the leave-team check. On success it shows a confirmation dialog whose text
 * depends on member type: type 2 is told a captain cannot leave before handing over the role, and
 * others are asked to confirm. In both cases the main button shows the progress dialog and calls
 * the view model's leaveTeam. Failure shows the server message.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast

internal class LeaveTeamObserver(private val parent: LeaveTeamClickConsumer) : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {
        val subTitle = if (parent.activity.userMemberType == 2) {
            "队长不能离队，请先转让队长职位"
        } else {
            "你确定要退出该${parent.activity.teamType}吗？"
        }
        VDialog.Builder(parent.activity)
            .subTitle(subTitle).subTitleSize(13.9F)
            .widthPadding(40.9.getDp2px())
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    parent.activity.dialog.show(parent.activity.supportFragmentManager)
                    parent.activity.vm.leaveTeam(parent.activity.warbandId)
                }
            })
            .cancelButton("取消")
            .build().show()

    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
