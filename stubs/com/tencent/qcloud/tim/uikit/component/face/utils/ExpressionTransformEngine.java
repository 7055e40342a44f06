// Stand-in for Tencent TUIKit's emoji input helper (com.tencent.qcloud.tim.uikit.component.face.utils):
// puts an emoji into a text box at the cursor and deletes backwards like the delete key.
package com.tencent.qcloud.tim.uikit.component.face.utils;

import android.text.Editable;
import android.widget.EditText;

public class ExpressionTransformEngine {
    /** Replaces the selection (or inserts at the cursor) with code and moves the cursor after it. */
    public static void input(EditText editText, String code) {
        if (editText == null || code == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, code);
        editText.setSelection(Math.min(start + code.length(), text.length()));
    }

    /** Deletes the selection, else the character (a whole surrogate pair) before the cursor. */
    public static void delete(EditText editText) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (start != end) {
            text.delete(start, end);
            return;
        }
        if (end == 0) {
            return;
        }
        int from = Character.offsetByCodePoints(text, end, -1);
        text.delete(from, end);
    }
}
