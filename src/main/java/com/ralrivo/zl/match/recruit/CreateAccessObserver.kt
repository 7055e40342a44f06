/*
 * Reacts to the create-access check result, which arrives as a DataCase. On success with access it
 * opens publishing. On a refusal of fail_type 1 it shows a dialog pointing to the user's own
 * recruits. On failure it shows the message as an error toast.
 */
package com.ralrivo.zl.match.recruit

import androidx.lifecycle.Observer
import com.ralrivo.zl.base.model.MatchCRCreateAccessBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast

class CreateAccessObserver(val activity: MatchCRRecruitActivity) : Observer<DataCase<MatchCRCreateAccessBean>> {

    override fun onChanged(dc: DataCase<MatchCRCreateAccessBean>?) {
        when (dc) {
            is SuccessCase -> {
                dc.data?.let {
                    // fail_type 1 is the only refusal handled here, and its title embeds
                    // interval_limit_in_hour, so 24 gives a 24-hour posting limit notice. Other
                    // refusal types, and a null data, show nothing.
                    if (it.isAccess) activity.toPublish() else if (it.fail_type == 1) VDialog
                        .Builder(activity)
                        .subTitle("${it.interval_limit_in_hour}小时内只能发布一条招募消息")
                        .subContent("快去“我的招募”使用擦亮功能，让你的部落信息在前排展示")
                        .widthPadding(40.9.dp2px)
                        .mainButton("去擦亮")
                        .onMainButtonClick(MineRecruitDialogMainButtonListener(this))
                        .cancelButton("取消")
                        .build()
                        .show()
                }
            }
            is FailCase -> dc.msg!!.showErrorToast()
            else -> {}
        }
    }

}
