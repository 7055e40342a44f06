/*
 * Dismisses the given VDialog whenever the view this listener is attached to is clicked.
 */
package com.ralrivo.zl.common

import android.view.View

import com.ralrivo.zl.component.dialog.VDialog

internal class BannerCancelClickListener(

    private val dialog: VDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
