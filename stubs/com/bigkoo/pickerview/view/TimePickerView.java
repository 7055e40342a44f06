// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which is not served
// here. Written from the app's callers: a plain dialog with a title bar (cancel / submit) over
// year / month / day NumberPickers limited to the builder's range; submit hands the chosen date to
// the OnTimeSelectListener and closes. getDialogContainerLayout() is the panel inside the dialog's
// FrameLayout root, so callers can give it FrameLayout.LayoutParams.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Unlike the library, which by default adds the picker to the activity's content view and builds a
 * Dialog only when isDialog(true) is set, this stub always shows its wheels in a Dialog, so
 * getDialog() is never null here. It offers only year, month and day wheels, with no hour, minute
 * or second wheels.
 */
public class TimePickerView {

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        // With no range set, the wheels here span 100 years either side of today, whereas the
        // library's default wheels run from 1900 to 2100.
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : yearsFromNow(-100);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : yearsFromNow(100);

        dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        FrameLayout root = new FrameLayout(builder.context);
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.titleBgColor != 0) titleBar.setBackgroundColor(builder.titleBgColor);
        // The default button texts here are Android's stock cancel and OK strings, not the
        // library's own string resources.
        Button cancel = titleButton(builder.cancelText != null ? builder.cancelText : builder.context.getString(android.R.string.cancel), builder.cancelColor);
        Button submit = titleButton(builder.submitText != null ? builder.submitText : builder.context.getString(android.R.string.ok), builder.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);
        container.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = wheel(wheels);
        monthPicker = wheel(wheels);
        dayPicker = wheel(wheels);
        container.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clamp(initial);
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setValue(initial.get(Calendar.YEAR));
        updateMonths(initial.get(Calendar.MONTH) + 1);
        updateDays(initial.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == yearPicker) updateMonths(monthPicker.getValue());
                if (picker != dayPicker) updateDays(dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument here is the submit button itself, whereas the library passes
                // the view that was given to show(View).
                if (options.listener != null) options.listener.onTimeSelect(selected().getTime(), v);
                dialog.dismiss();
            }
        });
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private Button titleButton(String text, Integer color) {
        Button button = new Button(options.context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        if (color != null) button.setTextColor(color);
        if (options.titleSize > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (options.contentTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    options.context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    private void updateMonths(int wanted) {
        int year = yearPicker.getValue();
        int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setMinValue(min);
        monthPicker.setMaxValue(max);
        monthPicker.setValue(Math.max(min, Math.min(max, wanted)));
        monthPicker.setWrapSelectorWheel(options.cyclic);
    }

    private void updateDays(int wanted) {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) min = start.get(Calendar.DAY_OF_MONTH);
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) max = end.get(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(min);
        dayPicker.setMaxValue(max);
        dayPicker.setValue(Math.max(min, Math.min(max, wanted)));
        dayPicker.setWrapSelectorWheel(options.cyclic);
        yearPicker.setWrapSelectorWheel(options.cyclic);
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return c;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
