/*
 * This Luban filter allows compression only when the owning edit upload has a non-empty path and
 * is not a GIF, and it ignores its argument.
 */
package com.ralrivo.zl.common.vm

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

class UploadEditFilePredicate(private val owner: UploadEditFunction) : CompressionPredicate {
    override fun apply(s: String?): Boolean {
        return !TextUtils.isEmpty(owner.path) && !owner.isGif
    }
}
