/*
 * Makes RadioButtons nested at any depth inside the layout behave as one group. attach walks the
 * subtree after inflation and for every view added later, giving each RadioButton an id and the
 * shared childListener. When a child becomes checked it calls setCheckedId, which records the id,
 * unchecks the previous button and tells the listener. checkedId is the only state, and check and
 * clearCheck go through the same path.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it (rows, cards...): checking one
 * unchecks the others, and the listener hears the checked button's id.
 */
public class CommonRadioGroup extends LinearLayout {

    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set only while setCheckedId unchecks the old button, so that button's callback is ignored.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange) {
            return;
        }
        // A button that becomes checked takes over the selection; if the checked button is
        // unchecked from code, the group is left with no selection.
        if (isChecked) {
            setCheckedId(button.getId());
        } else if (button.getId() == checkedId) {
            // a checked radio button cannot be unchecked by a tap; keep the group's state
            setCheckedId(View.NO_ID);
        }
    };

    public CommonRadioGroup(Context context) {
        super(context);
        init();
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Fires for views added directly to this layout; attach then walks into an added
                // group's children.
                attach(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children inflated from XML were already attached as they were added. Attaching again
        // sets the same listener, and setCheckedId returns early for an unchanged id, so the
        // repeat does no harm.
        attach(this);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // setCheckedId finds the old button with findViewById, so a button without an id
                // gets a generated one.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button checked in XML becomes the selection; if several are, each one attached
            // later unchecks the one before, and the last one wins.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // For an unchanged id there is no uncheck and no listener call.
        if (checkedId == id) {
            return;
        }
        int previous = checkedId;
        // checkedId changes before the old button is unchecked.
        checkedId = id;
        if (previous != View.NO_ID) {
            // findViewById searches the whole subtree, so nested buttons are found.
            View old = findViewById(previous);
            if (old instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        if (onCheckedChangeListener != null) {
            // Called on every change, with View.NO_ID when the selection is cleared.
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    /** Checks the RadioButton with this id (View.NO_ID clears the selection). */
    public void check(int id) {
        if (id == View.NO_ID) {
            clearCheck();
            return;
        }
        View view = findViewById(id);
        // setChecked(true) fires childListener, which updates checkedId and the listener; an id
        // that names no RadioButton here does nothing.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
    }

    public void clearCheck() {
        setCheckedId(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CommonRadioGroup group, int checkedId);
    }
}
