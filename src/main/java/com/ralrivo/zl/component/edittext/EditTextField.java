/*
 * An EditText whose clear icon occupies the end compound-drawable slot. updateClearIcon toggles
 * the icon after every text change and every focus change. onTouchEvent treats an ACTION_UP over
 * the icon's area as a request to clear the text. Compound drawables a caller sets in the other
 * three slots are kept.
 */
package com.ralrivo.zl.component.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field.
 */
public class EditTextField extends AppCompatEditText {

    private Drawable clearDrawable;

    public EditTextField(Context context) {
        super(context);
        init();
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so they are fixed here
            // at 18dp, which is 36px at density 2.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached only after the superclass has set any initial text, so this call
        // sets the icon's starting state. The icon starts hidden because the view has no focus
        // yet.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        // The icon needs all three conditions: focus, at least one character, and an enabled view.
        // Clearing the text or losing focus removes it.
        boolean show = hasFocus() && length() > 0 && isEnabled();
        Drawable[] d = getCompoundDrawablesRelative();
        // Index 2 is the end slot, and slots 0, 1 and 3 are passed back unchanged.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an ACTION_UP is handled here, and only while the end icon is shown. Down and move
        // events still reach super, so focus and cursor placement work as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The hit area runs from the inner right edge back by one icon width. For example,
            // with width 400, right padding 20 and an icon 36 wide, any x of 344 or more clears
            // the text. In right-to-left layouts the area is mirrored to the left side.
            int start = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (rtl ? event.getX() <= getPaddingLeft() + clearDrawable.getBounds().width() : event.getX() >= start) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
