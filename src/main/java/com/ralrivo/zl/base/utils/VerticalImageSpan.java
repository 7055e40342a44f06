/*
 * Image span that centres its drawable on the vertical middle of the surrounding text instead of
 * on the baseline. getDrawable resets the bounds to the intrinsic size on every call, so getSize
 * and draw measure the same height; getSize widens the line metrics to that centred box and draw
 * shifts the canvas by the matching offset.
 */
package com.ralrivo.zl.base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
    /**
     * Held here because getDrawable is overridden to return this instance.
     */
    private Drawable mDrawable;
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
        mDrawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // fm is null when only the width is wanted. Example: ascent -40 and descent 10 give
        // fontHeight 50 and centerY -15; a 30-pixel-tall drawable then sets ascent and top to -30
        // and descent and bottom to 0.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // center the drawable on the vertical center of the text
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            int halfHeight = drHeight / 2;

            fm.ascent = centerY - halfHeight;
            fm.top = fm.ascent;
            fm.bottom = centerY + halfHeight;
            fm.descent = fm.bottom;
        }

        // The advance width is the intrinsic width, since the bounds start at 0.
        return rect.right;
    }

    @Override
    public Drawable getDrawable() {
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());

        return mDrawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,int end, float x, int top, int y, int bottom,Paint paint) {

        Drawable drawable = getDrawable();

        // The save and restore pair keeps the translation from reaching later drawing on this
        // canvas.
        canvas.save();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Moves the canvas to the drawable's top edge: baseline plus descent minus half the font
        // height is the text centre, and half the drawable height above that is the top. With the
        // numbers in getSize it lands at y-30, so the drawable spans y-30 to y and centres on
        // y-15.
        canvas.translate(x,y+fontMetricsInt.descent-fontHeight / 2-(drawable.getBounds().bottom-drawable.getBounds().top)/2);

        drawable.draw(canvas);
        canvas.restore();
    }
}
