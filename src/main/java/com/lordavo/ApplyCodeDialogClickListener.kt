/*
 * Click listener that only forwards each click to the GrowingIO VdsAgent for statistics reporting,
 * with no other effect.
 */
package com.lordavo

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

// 仅上报点击统计
internal object ApplyCodeDialogClickListener : View.OnClickListener {
    @Instrumented
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
    }
}
