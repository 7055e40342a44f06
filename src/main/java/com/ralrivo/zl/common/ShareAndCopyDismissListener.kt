/*
 * Forwards a dialog dismissal to the optional ShareClickListener through onShareClick; with a null
 * listener, dismissal does nothing.
 */
package com.ralrivo.zl.common

import android.content.DialogInterface

import com.ralrivo.zl.base.custominterface.ShareClickListener

class ShareAndCopyDismissListener(private val shareClickListener: ShareClickListener?) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        shareClickListener?.onShareClick()
    }
}
