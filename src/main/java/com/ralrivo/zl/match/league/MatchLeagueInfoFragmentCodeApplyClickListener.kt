/*
 * Click listener whose only action is forwarding the click to the GrowingIO VdsAgent tracker; it
 * changes no state.
 */
package com.ralrivo.zl.match.league

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal object MatchLeagueInfoFragmentCodeApplyClickListener : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
    }
}
