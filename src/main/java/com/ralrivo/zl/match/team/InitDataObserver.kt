/*
 * Observes the outcome of a leave-team request, delivered as a DataCase. The progress dialog is
 * dismissed first. On success a toast is shown and the activity finishes. On failure, a member of
 * type 2 whose adapter holds more than one item is sent to MyTeamCaptainListActivity with the team
 * and game ids, and a RESULT_OK return triggers TeamInfoRefreshConsumer to reload the team info.
 * Any other failure only shows the server message.
 */
package com.ralrivo.zl.match.team

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class InitDataObserver(val activity: TeamManageActivity) : Observer<DataCase<String>> {
    override fun onChanged(t: DataCase<String>?) {
        // The check skips dismiss when the dialog was never added or is not resumed.
        if (activity.dialog.isAdded && activity.dialog.isResumed) {
            activity.dialog.dismiss()
        }
        if (t is SuccessCase) {
            showSuccessToast("退出${activity.teamType}成功")
            activity.finish()
        } else if (t is FailCase) {
            if (activity.userMemberType == 2 && activity.mAdapter.itemCount > 1) {
                val intent = Intent(
                    activity, MyTeamCaptainListActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("arg_param_item_id", activity.warbandId)
                bundle.putString("arg_param_item_id2", activity.gameId)
                intent.putExtras(bundle)
                AvoidOnResult(activity).startForResult(intent)
                    .filter(OnInitDataResultPredicate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TeamInfoRefreshConsumer(this))
            } else {
                showErrorToast(t.msg)
            }
        }
    }
}
