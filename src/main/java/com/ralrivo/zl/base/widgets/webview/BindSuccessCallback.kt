/*
 * Activity-result callback that writes an error-level "bindSuccess" log line only when the result
 * code is RESULT_OK; the returned Intent is ignored.
 */
package com.ralrivo.zl.base.widgets.webview

import android.app.Activity
import android.content.Intent
import android.util.Log

import io.github.anotherjack.avoidonresult.AvoidOnResult

object BindSuccessCallback: AvoidOnResult.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            Log.e("mobileBind", "bindSuccess")
        }
    }
}
