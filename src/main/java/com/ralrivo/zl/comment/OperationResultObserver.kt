/*
 * Shared singleton observer that toasts the outcome of an operation returning DataCase<String>. It
 * shows a fixed success text on SuccessCase, the case's msg on ErrorCodeCase, and nothing for any
 * other case.
 */
package com.ralrivo.zl.comment

import androidx.lifecycle.Observer
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

object OperationResultObserver : Observer<DataCase<String>> {
    override fun onChanged(dc: DataCase<String>) {
        when (dc) {
            is SuccessCase -> {
                showSuccessToast("操作成功")
            }
            is ErrorCodeCase -> {
                // An ErrorCodeCase with a null msg shows no toast.
                dc.msg?.let { showErrorToast(it) }
            }
        }
    }
}
