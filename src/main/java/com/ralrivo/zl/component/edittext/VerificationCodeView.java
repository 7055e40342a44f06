package com.ralrivo.zl.component.edittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A box-style code field that reports the code once every box is filled.
 */
public class VerificationCodeView extends PasswordEditText {

    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** The field that takes the first digit (the boxes are one field here). */
    public android.widget.EditText getFirstEdittext() {
        return this;
    }

    /** Empties the boxes so that a new code can be typed. */
    public void clearText() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onCodeFinishListener != null && text != null && text.length() == getCodeLength()
                && lengthAfter > 0) {
            onCodeFinishListener.onComplete(text.toString());
        }
    }

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }
}
