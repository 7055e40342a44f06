/*
 * This Luban filter allows compression only when the editor item's body has a non-empty path and
 * is not flagged as a GIF.
 */
package com.ralrivo.zl.common.vm

import android.text.TextUtils

import com.ralrivo.zl.base.widgets.xricheditor.EditItem

import top.zibin.luban.CompressionPredicate

class UploadGifPredicate(private val item: EditItem) : CompressionPredicate {
    override fun apply(s: String?): Boolean {
        return !TextUtils.isEmpty(item.body.path)
                && !item.body.isGif
    }
}
