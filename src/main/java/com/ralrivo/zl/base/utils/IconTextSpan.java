/*
 * Draws a fixed label as a coloured rounded badge in place of the characters a span covers, and
 * those characters are never painted. The constructor converts the dp and sp sizes to pixels once
 * and sets up two paints. getSize reports the badge width plus a right margin, so the line leaves
 * room for it. draw centres the badge on the middle of the surrounding text and centres the label
 * inside the badge.
 */
package com.ralrivo.zl.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Replaces its range with a small badge: the text in white on a rounded rectangle of the given
 * colour, vertically centred on the line (e.g. the "精" mark before a featured title).
 */
public class IconTextSpan extends ReplacementSpan {

    private final int bgColor;
    private final String text;
    private final float textSize;
    private final float paddingH;
    private final float radius;
    private final float marginRight;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconTextSpan(Context context, @ColorRes int bgColorResId, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        this.bgColor = ContextCompat.getColor(context, bgColorResId);
        this.text = text;
        // The label size is 10sp, so it follows the user's font scale, while padding, radius and
        // margin are in dp and do not.
        this.textSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;
        this.paddingH = 3 * density;
        this.radius = 2 * density;
        this.marginRight = 4 * density;
        bgPaint.setColor(bgColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        // Centre alignment lets draw pass the badge's horizontal centre as the x of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float badgeWidth() {
        return textPaint.measureText(text) + 2 * paddingH;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the height of the surrounding text; the margin
        // only adds unpainted space after the badge.
        return (int) Math.ceil(badgeWidth() + marginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics lineFm = paint.getFontMetrics();
        // ascent is negative, so this is the middle of the surrounding font's glyph box: with y
        // 100, ascent -30 and descent 8, the centre is 100 + (-22)/2 = 89.
        float lineCenter = y + (lineFm.ascent + lineFm.descent) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // One paddingH in total is added to the label height, half above and half below it.
        float badgeHeight = (fm.descent - fm.ascent) + paddingH;
        RectF rect = new RectF(x, lineCenter - badgeHeight / 2f, x + badgeWidth(), lineCenter + badgeHeight / 2f);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Moving the baseline by half of ascent plus descent puts the label's own glyph box on the
        // badge's centre line.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, rect.centerX(), baseline, textPaint);
    }
}
