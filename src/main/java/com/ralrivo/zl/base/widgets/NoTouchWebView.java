/*
 * A WebView whose onTouchEvent returns false without calling the superclass, so it never handles
 * touch itself and the page gets no touch input such as scrolling or taps. The four constructors
 * only pass their arguments to WebView.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoTouchWebView extends WebView {
    public NoTouchWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public NoTouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
