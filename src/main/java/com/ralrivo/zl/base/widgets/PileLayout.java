/*
 * Measures and places its visible children left to right, pulling each one after the first back by
 * pileOffset so that they overlap. Later children cover earlier ones because ViewGroup draws its
 * children in child order. onMeasure and onLayout apply the same overlap rule, so the measured
 * width matches the row that is laid out. setPileOffset asks for a new layout pass.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (e.g. avatars) in a row, each overlapping the previous one by
 * {@link #setPileOffset pileOffset} px and drawn on top of it; vertically centred.
 */
public class PileLayout extends ViewGroup {

    /**
     * Overlap in pixels between neighbouring children. It defaults to 8dp, which is 12 px at
     * density 1.5, and the cast truncates any fraction.
     */
    private int pileOffset;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pileOffset = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setPileOffset(int pileOffset) {
        this.pileOffset = pileOffset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Each visible child after the first gives back pileOffset of width. Three 40 px
            // children with an offset of 12 need 40 + 28 + 28 = 96 px plus padding. GONE children
            // neither count nor shift the overlap.
            width += child.getMeasuredWidth() - (visible > 0 ? pileOffset : 0);
            height = Math.max(height, child.getMeasuredHeight());
            visible++;
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // Each child is centred in the height left after padding. A child taller than that area
        // gets a negative half difference and sticks out above the top padding.
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                left -= pileOffset;
            }
            int top = getPaddingTop() + (contentHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            first = false;
        }
    }
}
