/*
 * Closes the held VDialog on every click of the view it is set on.
 */
package com.ralrivo.zl.common

import android.view.View

import com.ralrivo.zl.component.dialog.VDialog

internal class BannerCloseClickListener(

    private val dialog: VDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
