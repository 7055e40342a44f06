/*
 * Reads, writes and clears the system clipboard's primary clip as plain text through the
 * application context.
 */
package com.ralrivo.zl.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.ralrivo.zl.framwork.utils.Utils

/**
 * The system clipboard (plain text).
 */
object ClipBoardUtils {

    private fun manager(): ClipboardManager =
        Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copy(text: String?) {
        // A null text is stored as an empty string, so the clip always holds one text item.
        manager().setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** The clipboard's first item as text, "" when empty. */
    fun getClipContent(): String {
        val clip = manager().primaryClip ?: return ""
        if (clip.itemCount == 0) {
            return ""
        }
        // coerceToText turns a non-text item, such as a URI or an intent, into text. A null result
        // becomes "".
        return clip.getItemAt(0).coerceToText(Utils.app)?.toString() ?: ""
    }

    fun clearClipboard() {
        val manager = manager()
        // clearPrimaryClip exists only from Android P. Earlier versions instead overwrite the clip
        // with an empty one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip()
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }
}
