/*
 * Draws a countdown as rounded boxes with separators between them, from a millisecond count given
 * to setTime. getCountTimeSizeByLong splits the count into zero-padded parts: three for hours,
 * minutes and seconds, or four when a day part comes first. setTime stores that list, and
 * onMeasure then sizes the view from how many parts there are. onDraw reads the box width, height
 * and gap that onMeasure stored in fields. It uses one layout for fewer than four parts and a
 * layout with a day label for four.
 */
package com.ralrivo.zl.component.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class CountDownTextView extends AppCompatTextView {
    private int width;
    private int height;
    private int rWidth;
    private int rHeight;
    /**
     * Fill color of the boxes, also used to draw the separators and the day label.
     */
    private int reactColor = Color.parseColor("#3c3c3c");
    private int bgColor = Color.parseColor("#ffffff");
    private int textColor = Color.parseColor("#ffffff");
    private int defWidth;
    private int defHeight;
    /**
     * Text of each box, one entry per part, in the order drawn from left to right.
     */
    private List<String> list = new ArrayList<>();
    private int padding;
    private int radius;
    private Paint sepPaint;
    private Rect r;
    private Paint txPaint;

    public CountDownTextView(Context context) {
        super(context);
        init(context);
    }


    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The layout is requested because the width depends on the number of parts and on the width of
     * the day text.
     */
    public void setTime(long time) {
        list = getCountTimeSizeByLong(time);
        requestLayout();
        invalidate();
    }


    /**
     * 初始化配置
     *
     * @param context 上下文
     */
    private void init(Context context) {
        // Box sizes and the gap are converted from dp once, so they follow the screen density.
        defWidth = dp2px(17.2f);
        defHeight = dp2px(16.2f);
        padding = dp2px(7.5f);
        radius = dp2px(2.3f);
        setPadding(0, 0, 0, 0);
        setBackgroundColor(bgColor);
        setCursorVisible(false);

        txPaint = getPaint();
        txPaint.setTextAlign(Paint.Align.CENTER);
        r = new Rect();
        // The height of the bounds of "8" centers the digits vertically in onDraw, using the text
        // size the paint has here.
        txPaint.getTextBounds("8", 0, 1, r);
        txPaint.setColor(textColor);

        sepPaint = new Paint();
        sepPaint.setColor(reactColor);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // A single default entry lets the view measure and draw one box before setTime is called.
        list.add("10");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSize = 0;
        // The day box is as wide as its text plus half a gap, then two gaps for the day label,
        // three boxes and two gaps between them.
        if (list.size() == 4) {
            childWidthSize = (int) getPaint().measureText(list.get(0)) + padding / 2;
            childWidthSize = childWidthSize + padding * 2 + (defWidth * (list.size() - 1));
            childWidthSize = childWidthSize + (padding * (list.size() - 2));
        } else {
            // With n parts the width is n boxes and n-1 gaps; for three parts that is 3*defWidth +
            // 2*padding.
            childWidthSize = (defWidth * list.size());
            childWidthSize = childWidthSize + (padding * (list.size() - 1));
        }
        width = resolveSizeAndState(childWidthSize, widthMeasureSpec);
        height = resolveSizeAndState(defHeight, heightMeasureSpec);
        // Boxes are never taller than defHeight, even when the view is given more height.
        rHeight = Math.min(height, defHeight);
        //计算均分的宽度
        rWidth = (width - (padding * (list.size() - 1))) / list.size();
        setMeasuredDimension(width, height);
    }

    /***
     * 重新计算测量值
     * @param childMeasuredState
     * @param measureSpec
     * @return
     */
    public int resolveSizeAndState(int childMeasuredState, int measureSpec) {
        // EXACTLY takes the size from the spec, while AT_MOST and UNSPECIFIED both keep the
        // requested size, which is not capped at specSize.
        int result = childMeasuredState;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                break;
            case MeasureSpec.UNSPECIFIED:
                result = childMeasuredState;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until onMeasure has set a nonzero size.
        if (width != 0 && height != 0) {
            //背景框，左边距，上边往左边距，右边为左加上宽度，底部为左加上高
            if (list.size() < 4) {
                for (int i = 0; i < list.size(); i++) {
                    // Box i starts after i boxes and i gaps.
                    int startLeft = (rWidth * i) + (padding * i);
                    RectF rect = new RectF();
                    rect.left = (startLeft);
                    rect.top = 0;
                    rect.right = (startLeft + rWidth);
                    rect.bottom = (rHeight);
                    canvas.drawRoundRect(rect, radius, radius, sepPaint);
                    int startCanvasWidth = (rWidth / 2) + (rWidth * i) + (padding * i);
                    //accord number text height center to set the text at center hight
                    int startCanvasHight = (rHeight / 2) + (r.height() / 2);
                    txPaint.setColor(textColor);
                    //绘制数字
                    canvas.drawText(list.get(i), startCanvasWidth, startCanvasHight, txPaint);
                    if (i < list.size() - 1) { //如果不是最后一个
                        // The full-width colon is centered three quarters of a gap after box i
                        // ends, so it sits slightly right of the gap's middle.
                        int otherCanvasWidth = rWidth + (rWidth * i) + (padding * 3 / 4) + (padding * i);

                        txPaint.setColor(reactColor);
                        //绘制：符号
                        canvas.drawText("：", otherCanvasWidth, startCanvasHight, txPaint);
                    }
                }
            } else {
                // The day box is sized to its own text, so days of three or more digits widen it.
                rWidth = (int) getPaint().measureText(list.get(0)) + padding / 2;
                RectF rect = new RectF();
                rect.left = (0);
                rect.top = (0);
                rect.right = (rWidth);
                rect.bottom = (rHeight);
                canvas.drawRoundRect(rect, radius, radius, sepPaint);
                int startCanvasWidth = rWidth / 2;
                //accord number text height center to set the text at center hight
                int startCanvasHight = (rHeight / 2) + (r.height() / 2);
                txPaint.setColor(textColor);
                //绘制数字
                canvas.drawText(list.get(0), startCanvasWidth, startCanvasHight, txPaint);
                // The label is centered one gap past the day box, because the text align is
                // CENTER.
                int otherCanvasWidth = rWidth + padding;
                txPaint.setColor(reactColor);
                //绘制天
                canvas.drawText("天", otherCanvasWidth, startCanvasHight, txPaint);
                int lastLeft = 0;
                for (int i = 1; i < list.size(); i++) {
                    if (i == 1) {
                        // The hour box starts after the day box and two gaps, leaving room for the
                        // label.
                        lastLeft = lastLeft + rWidth + (padding * 2);
                    } else {
                        // From the minute box on, boxes advance by defWidth. rWidth stays changed
                        // until the next onMeasure.
                        rWidth = defWidth;
                        lastLeft = lastLeft + rWidth + padding;
                    }
                    RectF rectRest = new RectF();
                    rectRest.left = (lastLeft);
                    rectRest.top = (0);
                    rectRest.right = (lastLeft + defWidth);
                    rectRest.bottom = (rHeight);
                    canvas.drawRoundRect(rectRest, radius, radius, sepPaint);
                    startCanvasWidth = lastLeft + (defWidth / 2);
                    //accord number text height center to set the text at center hight
                    startCanvasHight = (rHeight / 2) + (r.height() / 2);
                    txPaint.setColor(textColor);
                    //绘制数字
                    canvas.drawText(list.get(i), startCanvasWidth, startCanvasHight, txPaint);
                    if (i < list.size() - 1) {
                        // The colon is centered in the middle of the gap after the current box.
                        otherCanvasWidth = lastLeft + defWidth + (padding * 1 / 2);
                        txPaint.setColor(reactColor);
                        //绘制:符号
                        canvas.drawText(":", otherCanvasWidth, startCanvasHight, txPaint);
                    }

                }
            }

        }
    }

    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest; at density 2, 17.2dp gives 34.9, which
        // becomes 34px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将long毫秒转化为天时分秒
     *
     * @param ms
     * @return
     */
    public static List<String> getCountTimeSizeByLong(long ms) {
        List<String> list = new ArrayList<>();
        int MS = 1000;
        int MINUTE = 60;
        int HOUR = 60 * MINUTE;
        int DAY = 24 * HOUR;
        // The milliseconds are truncated to whole seconds and cast to int before the split.
        int second = (int) (ms / MS);
        // A day part is added only when at least one full day remains. For example, 90061000 ms is
        // 90061 s and gives 01,01,01,01, while 3661000 ms gives 01,01,01.
        if (DAY <= second) {
            int day = second / DAY;
            second -= day * DAY;
            if (day < 10) {
                list.add("0" + String.valueOf(day));
            } else {
                list.add(String.valueOf(day));
            }
        }
        int hour = second / HOUR;
        second = second - hour * HOUR;
        if (hour < 10) {
            list.add("0" + String.valueOf(hour));
        } else {
            list.add(String.valueOf(hour));

        }
        int minute = second / MINUTE;
        second = second - minute * MINUTE;
        if (minute < 10) {
            list.add("0" + String.valueOf(minute));
        } else {
            list.add(String.valueOf(minute));

        }
        if (second < 10) {
            list.add("0" + String.valueOf(second));
        } else {
            list.add(String.valueOf(second));
        }
        return list;
    }
}
