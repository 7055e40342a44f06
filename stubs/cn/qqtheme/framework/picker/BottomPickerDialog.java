// Part of the stand-in for AndroidPicker (cn.qqtheme.framework.picker), which is not served here:
// the plain bottom dialog shared by DatePicker and SinglePicker, a cancel / confirm bar above a row
// of NumberPicker wheels, setHeight in px.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

abstract class BottomPickerDialog {

    protected final Activity activity;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    BottomPickerDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        Button cancel = new Button(activity, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        Button ok = new Button(activity, null, android.R.attr.borderlessButtonStyle);
        ok.setText(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(panel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
                dialog.dismiss();
            }
        });
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Fill the wheels from the options set so far; called just before the dialog shows. */
    protected abstract void onShow();

    protected abstract void onConfirm();

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setHeight(int heightPx) {
        height = heightPx;
    }

    public void show() {
        onShow();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
