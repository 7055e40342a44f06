/*
 * This Luban filter compresses only when the owning picker upload has a path and is not a GIF,
 * whatever string it is given.
 */
package com.ralrivo.zl.common.vm

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

class UploadFilePredicate(private val owner: UploadLubanFunction) : CompressionPredicate {
    override fun apply(s: String?): Boolean {
        return !TextUtils.isEmpty(owner.path) && !owner.isGif
    }
}
