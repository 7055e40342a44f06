/*
 * Draws a horizontal progress track along the bottom edge of the view, with a rounded label box
 * that sits at the progress end. setData stores max, progress and text, measures the text bounds
 * and invalidates. onMeasure caches the view size. onDraw then paints the grey track, the coloured
 * progress segment and the label in that order, so each later layer covers the earlier ones. Both
 * the segment end and the label position come from getLineEndXByProgress, and the segment is
 * skipped until setData supplies a positive max.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CharacterProgressBar extends View {

    Paint linePaint, textBackgroundPaint;
    TextPaint textPaint;
    float progress;
    float max;
    String text;
    int height, width;
    /**
     * These defaults are replaced in init with dp-based sizes. progressWidth is both the stroke
     * thickness and the diameter of the round end caps.
     */
    float progressWidth = 16f, textPaddingV = 14, textPaddingH = 24;
    /**
     * textBackgroundColor is initialised from progressLineColor, so the label box has the same
     * colour as the progress segment.
     */
    int baseLineColor = 0xffeeefef, progressLineColor = 0xffffb017, textBackgroundColor = progressLineColor, textColor = 0xffffffff;
    float textWidth, textHeight;

    public CharacterProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CharacterProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the draw methods; both stay 0 until the first measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    private void init() {


        progressWidth = SmartUtil.dp2px(3.48f);
        textPaddingV = SmartUtil.dp2px(1.45f);
        textPaddingH = SmartUtil.dp2px(6.38f);

        linePaint = new Paint();

        textBackgroundPaint = new Paint();
        textPaint = new TextPaint();

        linePaint.setStrokeWidth(progressWidth);
        linePaint.setAntiAlias(true);

        textBackgroundPaint.setColor(textBackgroundColor);
        textBackgroundPaint.setAntiAlias(true);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(SmartUtil.dp2px(10.4f));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBaseLine(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }


    private void drawBaseLine(Canvas canvas) {
        linePaint.setColor(baseLineColor);
        // The line is inset by half a stroke at each end and centred half a stroke above the
        // bottom edge, and the two circles give it rounded caps without clipping.
        canvas.drawLine(progressWidth / 2, height - progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2, linePaint);
        canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
        canvas.drawCircle(width - progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
    }


    private void drawProgress(Canvas canvas) {
        linePaint.setColor(progressLineColor);
        float endX = getLineEndXByProgress();
        // An endX of exactly 0, from a non-positive max or from zero progress, draws no segment at
        // all.
        if (endX == 0)
            return;


        // There are three cases. A stub shorter than one stroke is widened to a stroke-wide cap,
        // an end inside the track is drawn to endX, and an end past the right inset is clamped and
        // also gets a right cap. For example, width 300, max 100 and progress 50 give endX 150,
        // which is the middle case.
        if (endX < progressWidth) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, progressWidth, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
        } else if (endX <= width - progressWidth / 2) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, endX, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
        } else if (endX > width - progressWidth / 2) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
            canvas.drawCircle(width - progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
        }


    }


    private float getLineEndXByProgress() {
        if (max <= 0)
            return 0;
        // Maps progress linearly onto the full view width, not onto the inset track. Progress
        // above max gives an endX beyond the width, which drawProgress clamps.
        return width * progress / max;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text))
            return;

        // The label's left edge starts one pixel left of the progress end and is never moved below
        // 0.
        float centreX = getLineEndXByProgress() - 1;
        if (centreX < 0)
            centreX = 0f;

        // Keeps the box inside the view. With width 300, textWidth 60 and textPaddingH 20 the box
        // is 100 wide, so a centreX of 250 is moved back to 200.
        if (centreX + textPaddingH + textWidth + textPaddingH > width) {
            centreX = width - (textWidth + textPaddingH + textPaddingH);
        }

        // The box reaches from above the text and stroke down to the view's bottom edge, so it
        // covers the track at that spot.
        RectF round = new RectF(centreX, height - progressWidth - textHeight - textPaddingV, centreX + textPaddingH + textWidth + textPaddingH, height);
        // The radius 80 is in pixels and rounds every corner; the plain rectangle drawn next
        // squares the lower-left corner off again.
        canvas.drawRoundRect(round, 80, 80, textBackgroundPaint);

        //左下角矩形
        canvas.drawRect(centreX, height - progressWidth - textHeight / 2, centreX + textPaddingH + textWidth / 2, height, textBackgroundPaint);

        // The text baseline sits at the top of the stroke band, so the text is drawn above the
        // track.
        canvas.drawText(text, centreX + textPaddingH, (height - progressWidth), textPaint);
    }


    /**
     * text must not be null, because its bounds are measured here once so that drawText can reuse
     * textWidth and textHeight on every frame.
     */
    public void setData(float max, float progress, String text) {
        this.max = max;
        this.progress = progress;
        this.text = text;
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        textWidth = rect.width();
        textHeight = rect.height();
        invalidate();
    }
}
