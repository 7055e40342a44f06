/*
 * On tap, hides the bottom button row while keeping its layout space, and shows the share layout.
 */
package com.ralrivo.zl.common

import android.view.View
import android.widget.LinearLayout

internal class BannerToggleClickListener(

    private val bottomBtn: LinearLayout,

    private val shareLayout: LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bottomBtn.visibility = View.INVISIBLE
        shareLayout.visibility = View.VISIBLE
    }
}
