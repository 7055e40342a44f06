/*
 * Callback interface with one no-argument method for a share click action.
 */
package com.ralrivo.zl.base.custominterface

interface ShareClickListener {
    fun onShareClick()
}
