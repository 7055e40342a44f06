/*
 * Forwards a click to the web view's goCommentArea bridge handler, sending no data.
 */
package com.ralrivo.zl.community

import android.view.View

class GoCommentAreaClickListener(private val parent: InitDataScope) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.activity.webview.callHandler("goCommentArea", null, null)
    }
}
