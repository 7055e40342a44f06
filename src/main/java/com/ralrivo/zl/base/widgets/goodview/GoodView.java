/*
 * Wraps a TextView in a transparent popup that takes no touches or focus. Each show() places the
 * popup just above the anchor, then moves it up by a fixed distance while fading it, and dismisses
 * at the end. The same instance can be shown again once the previous run has dismissed it.
 */
package com.ralrivo.zl.base.widgets.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+1" that floats up and fades out above a view when it is liked.
 */
public class GoodView extends PopupWindow {

    private static final long DURATION = 800;
    private final TextView textView;
    private final int distance;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setText("+1");
        textView.setTextColor(Color.parseColor("#FFFF4B5C"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
        // Rise height: 40dp in pixels.
        distance = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /** Shows the text over v, moves it up and fades it out, then closes. */
    public void show(View v) {
        // A popup needs the anchor's window token. An anchor not yet attached, or a run still
        // playing, is ignored.
        if (isShowing() || v.getWindowToken() == null) {
            return;
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (v.getWidth() - textView.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor. Moving it up by the anchor's height
        // plus the text's height lands it just above: heights of 120 and 40 px give -160.
        int yOff = -v.getHeight() - textView.getMeasuredHeight();
        showAsDropDown(v, xOff, yOff);
        // A previous run left the text faded and raised, so it is reset before animating.
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        textView.animate().translationY(-distance).alpha(0f).setDuration(DURATION)
                .withEndAction(this::dismiss).start();
    }
}
