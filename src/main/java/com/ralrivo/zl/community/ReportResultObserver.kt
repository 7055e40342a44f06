/*
 * A single shared observer for the result of a report request. Success shows a centered
 * confirmation toast and posts RefreshPost on the default RxBus for subscribers. Failure shows the
 * returned message.
 */
package com.ralrivo.zl.community

import androidx.lifecycle.Observer
import com.ralrivo.zl.base.model.RefreshPost
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast

internal object ReportResultObserver : Observer<DataCase<String>> {
    override fun onChanged(dc: DataCase<String>?) {
        if (dc is SuccessCase) {
            showCenterToast("举报成功\n感谢您的反馈")
            RxBus.getDefault().post(RefreshPost())
        } else if (dc is FailCase) {
            showCenterToast(dc.msg!!)
        }
    }
}
