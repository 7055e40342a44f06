/*
 * A password field whose visibility is held in the single flag passwordVisible. That flag changes
 * only through setPasswordVisible, which swaps the transformation method and sets the eye's alpha.
 * onTouchEvent toggles the flag on an ACTION_UP over the eye icon. The input type stays password
 * text throughout, and only the transformation method changes.
 */
package com.ralrivo.zl.component.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A password field with an eye button at its end: the password is hidden until the eye is
 * tapped, a second tap hides it again.
 */
public class PasswordVisibleText extends AppCompatEditText {

    private Drawable eyeDrawable;
    private boolean passwordVisible;

    public PasswordVisibleText(Context context) {
        super(context);
        init();
    }

    public PasswordVisibleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordVisibleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        eyeDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view);
        if (eyeDrawable != null) {
            // mutate() gives this field its own drawable state, so the setAlpha calls do not
            // change other uses of the same platform icon.
            eyeDrawable = eyeDrawable.mutate();
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            eyeDrawable.setBounds(0, 0, size, size);
            Drawable[] d = getCompoundDrawablesRelative();
            // The eye fills only the end slot, and the caller's drawables in the other three slots
            // are kept.
            setCompoundDrawablesRelative(d[0], d[1], eyeDrawable, d[3]);
        }
        // Forces the hidden state at start, which also dims the eye.
        setPasswordVisible(false);
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        // Changing the transformation method can move the cursor, so the selection end is saved
        // here and restored afterwards.
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (eyeDrawable != null) {
            // Full alpha (255) marks the visible state, and 110 (about 43%) dims the eye while the
            // password is hidden.
            eyeDrawable.setAlpha(visible ? 255 : 110);
        }
        // The selection is restored only when it is valid: getSelectionEnd() returns -1 when there
        // is no selection, and the position must fit the current text.
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && eyeDrawable != null) {
            // This uses the same end-side hit test as the clear icon. For example, with width 400,
            // right padding 20 and an eye 40 wide, any x of 340 or more toggles visibility,
            // mirrored to the left side in right-to-left layouts.
            int start = getWidth() - getPaddingRight() - eyeDrawable.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (rtl ? event.getX() <= getPaddingLeft() + eyeDrawable.getBounds().width() : event.getX() >= start) {
                setPasswordVisible(!passwordVisible);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
