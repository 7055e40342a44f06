/*
 * A single shared observer for the result of a mute request. Success shows a fixed success toast,
 * failure shows the returned message as an error toast, and any other case is ignored.
 */
package com.ralrivo.zl.community

import androidx.lifecycle.Observer
import com.ralrivo.zl.base.model.DoFollowBean
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

internal object MuteResultObserver : Observer<DataCase<DoFollowBean>> {
    override fun onChanged(dc: DataCase<DoFollowBean>?) {
        if (dc is SuccessCase) {
            showSuccessToast("禁言成功")
        } else if (dc is FailCase) {
            showErrorToast(dc.msg)
        }
    }
}
