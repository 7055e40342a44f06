/*
 * Turns the result of a save request into feedback: success shows a fixed success toast, and
 * failure shows the failure's message. Any other case, null included, is ignored.
 */
package com.ralrivo.zl.match.crvideo

import androidx.lifecycle.Observer
import com.ralrivo.zl.base.model.MatchCRDeckBean
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

object OnInitDataObserver : Observer<DataCase<MatchCRDeckBean>> {

    override fun onChanged(t: DataCase<MatchCRDeckBean>?) {
        if (t is SuccessCase<*>) {
            showSuccessToast("保存成功")
        } else if (t is FailCase<*>) {
            // Asserts that a failure always carries a message.
            showErrorToast(t.msg!!)
        }
    }
}
