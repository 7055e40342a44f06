/*
 * Calls the optional share-click callback each time the attached dialog is dismissed; with a null
 * callback, dismissal triggers nothing.
 */
package com.ralrivo.zl.common

import android.content.DialogInterface

import com.ralrivo.zl.base.custominterface.ShareClickListener

internal class CustomShareDismissListener(

    private val shareClickListener: ShareClickListener?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        shareClickListener?.onShareClick()
    }
}
