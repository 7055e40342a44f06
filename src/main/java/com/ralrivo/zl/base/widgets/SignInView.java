/*
 * Draws a 30-day sign-in reward board. The top row has six day slots, and the bottom row has four
 * milestone slots (30, 21, 14 and 7 days, left to right). A thick progress bar joins the two rows
 * and turns down the right edge. setData supplies the reward amounts, indexed by day minus one,
 * and setCurrentDay sets how many days are done and asks for a redraw. onMeasure stores the width,
 * and onDraw then calls the row painters in order, each returning the y at which the next row
 * begins. The shared paints get their colours changed per slot as drawing goes.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ralrivo.zl.R;

/**
 * Horizontal positions use a grid of thirteen equal units. The top row divides width minus
 * leftPadding into those units, and the bottom row and the bar divide width minus twice
 * leftPadding. So the two rows have slightly different slot widths.
 */
public class SignInView extends View {

    /**
     * 阴影进度默认颜色
     */
    private int progressDefaultTextColor = 0xFFFFF2D4;
    /**
     * 阴影进度完成部分颜色
     */
    private int progressFinishTextColor = 0xFFAF8B73;
    /**
     * 数字默认颜色
     */
    private int numberDefaultTextColor = 0xFFA0A0A0;
    /**
     * 数字完成颜色
     */
    private int numberFinishTextColor = 0xFFFFA914;
    /**
     * 天数默认颜色
     */
    private int dayDefaultTextColor = 0xFFA0A0A0;
    /**
     * 天数完成颜色
     */
    private int dayFinishTextColor = 0xFFFFBA1B;
    /**
     * 提示背景颜色
     */
    private int tipsBackgroundColor = 0xFFAF8B73;
    /**
     * 顶部内间距
     */
    private int topPadding = 70;
    /**
     * 左右内间距
     */
    private int leftPadding = 48;
    /**
     * 中间部分间距
     */
    private int middlePadding = 90;
    /**
     * 小间距
     */
    private int vPadding = 12;
    /**
     * 数字文字大小
     */
    private float numberTextSize = 10;
    /**
     * 提示文字大小
     */
    private float tipsTextSize = 9;
    /**
     * 天数文字大小
     */
    private float dayTextSize = 10;

    /**
     * Measured width in pixels, written by onMeasure. It stays 0 until the view is first measured,
     * and every painter derives its slot width from it.
     */
    private float width;
    /**
     * 进度条宽度
     */
    private float progressWidth = 24;
    /**
     * 文字画笔
     */
    Paint numberPaint;
    Paint tipsTextPaint;
    Paint dayPaint;
    Paint tipsBackgroundPaint;
    /**
     * Its colour is switched between the default and finished colours inside drawProgress, so the
     * two passes of the bar share this one paint.
     */
    Paint progressPaint;
    Paint iconPaint;
    /**
     * 数字数据
     */
    private long[] golds;
    /**
     * icon资源
     */
    Bitmap goldFinishBitmap;
    Bitmap goldDefaultBitmap;
    /**
     * Drawn at the 30-day slot no matter what currentDay is; only that slot's number and label
     * change colour.
     */
    Bitmap giftBitmap;
    /**
     * 当前天数
     */
    private int currentDay = 0;
    /**
     * Shown inside the bubble drawn by drawTips; its measured pixel width sets how wide the bubble
     * is.
     */
    String tipsText = "明日领取";


    /**
     * Both constructors call this, so the paints and bitmaps exist before the first onDraw. The
     * pixel values set here replace the field initialisers, and they are the sizes drawing
     * actually uses.
     */
    private void initData() {
        // dp2px returns an int, so leftPadding stays integral and leftPadding / 2 in the top-row
        // maths divides as integers, for example 43 / 2 = 21.
        topPadding = SmartUtil.dp2px(26);
        leftPadding = SmartUtil.dp2px(14);
        middlePadding = SmartUtil.dp2px(29);
        vPadding = SmartUtil.dp2px(2);

        progressWidth = SmartUtil.dp2px(9);
        numberTextSize = SmartUtil.dp2px(10);
        tipsTextSize = SmartUtil.dp2px(9);
        dayTextSize = SmartUtil.dp2px(10);

        // Each bitmap is decoded once per view and later scaled into a square slot rect, because
        // drawBitmap is given a null source rect.
        goldDefaultBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sign_in_gold_default_icon);
        goldFinishBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sign_in_gold_finish_icon);
        giftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sign_in_gift_icon);

        iconPaint = new Paint();

        numberPaint = new Paint();
        numberPaint.setStyle(Paint.Style.FILL);
        numberPaint.setAntiAlias(true);
        numberPaint.setTextSize(numberTextSize);
        numberPaint.setColor(numberDefaultTextColor);
        // With CENTER alignment the x passed to drawText is the middle of the text, so the
        // painters pass slot centres rather than left edges.
        numberPaint.setTextAlign(Paint.Align.CENTER);

        tipsTextPaint = new Paint();
        tipsTextPaint.setStyle(Paint.Style.FILL);
        tipsTextPaint.setAntiAlias(true);
        tipsTextPaint.setTextSize(tipsTextSize);
        tipsTextPaint.setColor(0xFFFFFFFF);
        tipsTextPaint.setTextAlign(Paint.Align.CENTER);


        dayPaint = new Paint();
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(dayTextSize);
        dayPaint.setColor(dayDefaultTextColor);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        tipsBackgroundPaint = new Paint();
        tipsBackgroundPaint.setColor(tipsBackgroundColor);
        tipsBackgroundPaint.setAntiAlias(true);
        tipsBackgroundPaint.setStyle(Paint.Style.FILL);
        tipsBackgroundPaint.setStrokeWidth(1);
        tipsBackgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        tipsBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        // As a stroke, the bar's thickness is progressWidth; the round join and cap round its ends
        // and the corner where it turns down the right side.
        progressPaint.setColor(progressDefaultTextColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    public SignInView(Context context) {
        super(context);
        initData();
    }

    public SignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is recorded. Height comes from the default measuring, which knows nothing
        // of the drawn rows, so the layout must give enough height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw reads golds at indices 0 to 5, 6, 13, 20 and 29. So a non-empty array shorter
        // than 30 entries throws ArrayIndexOutOfBoundsException here.
        if (golds == null || golds.length == 0) return;
        // Each call takes the previous row's returned y and returns its own, so the rows stack
        // vertically and changing one row's height shifts all rows below it.
        float topGoldY = drawTopGold(canvas);
        float topNumberY = drawTopNumber(canvas, topGoldY);
        float topDayY = drawTopDay(canvas, topNumberY);
        float bottomGoldY = drawBottomGold(canvas, topDayY);
        float bottomNumberY = drawBottomNumber(canvas, bottomGoldY);
        drawBottomDay(canvas, bottomNumberY);
        // Drawn after the labels, into the gaps that drawTopDay and drawBottomDay left for it.
        // drawTips comes last so the bubble sits on top of everything.
        drawProgress(canvas, topNumberY, bottomNumberY);
        drawTips(canvas, bottomGoldY);
    }

    /**
     * 画提示
     */
    private void drawTips(Canvas canvas, float bottomGoldY) {
        // The tip points at the slot of the day after currentDay. For 1 to 5 that is top-row index
        // currentDay; after that it is the 7, 14, 21 or 30 slot. For 30 or more, no branch
        // matches and no tip is drawn.
        if (currentDay == 0) return;

        // Two slot widths are needed because the tip may point at either row. For width 1080 and
        // leftPadding 42, the top slot is 1038/13 ≈ 79.8 and the bottom slot is 996/13 ≈ 76.6.
        float maxWidth = width - leftPadding;
        float buttonWidth = maxWidth / 13;
        float bottomButtonWidth = (width - leftPadding * 2) / 13;
        if (currentDay < 6) {
            // Same x formula as drawTopGold plus half a slot, for slot index currentDay. For
            // currentDay 2 this is 21 + 5.5 × 79.8 ≈ 460, the centre of the day-3 icon.
            float centerX = leftPadding / 2 + buttonWidth * (currentDay + 1) + buttonWidth * currentDay + buttonWidth / 2;
            // The arrow tip sits 4 px above the top of the top-row icons, which start at
            // topPadding.
            float centerY = topPadding - 4;

            // A triangle with its apex at (centerX, centerY) and a 20 px wide base 12 px higher.
            // The FILL style closes and fills it.
            Path path = new Path();
            int arrowWidth = 10;
            int arrowHeight = 12;
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - arrowWidth, centerY - arrowHeight);
            path.lineTo(centerX + arrowWidth, centerY - arrowHeight);
            path.moveTo(centerX, centerY);
            canvas.drawPath(path, tipsBackgroundPaint);

            Rect rect = new Rect();
            // The local width declared next shadows the view's width field and holds only the
            // text's pixel width; width / 2 is integer division.
            tipsTextPaint.getTextBounds(tipsText, 0, tipsText.length(), rect);

            //获取文本宽度
            int width = rect.width();

            //获取文本尺寸
            Paint.FontMetrics fontMetrics = tipsTextPaint.getFontMetrics();
            //文字中心到基线的偏移
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textHeight = fontMetrics.bottom - fontMetrics.top;


            // The bubble's bottom edge meets the arrow's base, it is 12 px wider than the text on
            // each side, and it is textHeight + 16 tall. For textHeight 30, it spans centerY − 58
            // to centerY − 12.
            RectF rectF = new RectF((int) (centerX - width / 2 - arrowHeight), (int) (centerY - arrowHeight - textHeight - 16),
                    (int) (centerX + width / 2 + arrowHeight), (int) (centerY - arrowHeight));
            canvas.drawRoundRect(rectF, 12, 12, tipsBackgroundPaint);
            // Puts the text centre 8 + textHeight/2 above the bubble bottom, which is the bubble's
            // middle; with textHeight 30 that is centerY − 35.
            canvas.drawText(tipsText, centerX,
                    centerY - arrowHeight - 8 - textHeight / 2 + baseline,
                    tipsTextPaint);
        } else if (currentDay >= 6 && currentDay < 13) {
            // Centre of bottom-row unit 10, the 7-day slot. Because bottomGoldY is the bottom of
            // the bottom icons, centerY is their top edge.
            float centerX = leftPadding + bottomButtonWidth + bottomButtonWidth * 9 + bottomButtonWidth / 2;
            float centerY = bottomGoldY - bottomButtonWidth;

            Path path = new Path();
            int arrowWidth = 10;
            int arrowHeight = 12;
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - arrowWidth, centerY - arrowHeight);
            path.lineTo(centerX + arrowWidth, centerY - arrowHeight);
            path.moveTo(centerX, centerY);
            canvas.drawPath(path, tipsBackgroundPaint);

            Rect rect = new Rect();
            tipsTextPaint.getTextBounds(tipsText, 0, tipsText.length(), rect);

            //获取文本宽度
            int width = rect.width();

            //获取文本尺寸
            Paint.FontMetrics fontMetrics = tipsTextPaint.getFontMetrics();
            //文字中心到基线的偏移
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textHeight = fontMetrics.bottom - fontMetrics.top;


            RectF rectF = new RectF((int) (centerX - width / 2 - arrowHeight), (int) (centerY - arrowHeight - textHeight - 16),
                    (int) (centerX + width / 2 + arrowHeight), (int) (centerY - arrowHeight));
            canvas.drawRoundRect(rectF, 12, 12, tipsBackgroundPaint);
            canvas.drawText(tipsText, centerX,
                    centerY - arrowHeight - 8 - textHeight / 2 + baseline,
                    tipsTextPaint);
        } else if (currentDay >= 13 && currentDay < 20) {
            // Centre of bottom-row unit 7, the 14-day slot.
            float centerX = leftPadding + bottomButtonWidth + bottomButtonWidth * 6 + bottomButtonWidth / 2;
            float centerY = bottomGoldY - bottomButtonWidth;

            Path path = new Path();
            int arrowWidth = 10;
            int arrowHeight = 12;
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - arrowWidth, centerY - arrowHeight);
            path.lineTo(centerX + arrowWidth, centerY - arrowHeight);
            path.moveTo(centerX, centerY);
            canvas.drawPath(path, tipsBackgroundPaint);

            Rect rect = new Rect();
            tipsTextPaint.getTextBounds(tipsText, 0, tipsText.length(), rect);

            //获取文本宽度
            int width = rect.width();

            //获取文本尺寸
            Paint.FontMetrics fontMetrics = tipsTextPaint.getFontMetrics();
            //文字中心到基线的偏移
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textHeight = fontMetrics.bottom - fontMetrics.top;


            RectF rectF = new RectF((int) (centerX - width / 2 - arrowHeight), (int) (centerY - arrowHeight - textHeight - 16),
                    (int) (centerX + width / 2 + arrowHeight), (int) (centerY - arrowHeight));
            canvas.drawRoundRect(rectF, 12, 12, tipsBackgroundPaint);
            canvas.drawText(tipsText, centerX,
                    centerY - arrowHeight - 8 - textHeight / 2 + baseline,
                    tipsTextPaint);
        } else if (currentDay >= 20 && currentDay < 29) {
            // Centre of bottom-row unit 4, the 21-day slot.
            float centerX = leftPadding + bottomButtonWidth + bottomButtonWidth * 3 + bottomButtonWidth / 2;
            float centerY = bottomGoldY - bottomButtonWidth;

            Path path = new Path();
            int arrowWidth = 10;
            int arrowHeight = 12;
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - arrowWidth, centerY - arrowHeight);
            path.lineTo(centerX + arrowWidth, centerY - arrowHeight);
            path.moveTo(centerX, centerY);
            canvas.drawPath(path, tipsBackgroundPaint);

            Rect rect = new Rect();
            tipsTextPaint.getTextBounds(tipsText, 0, tipsText.length(), rect);

            //获取文本宽度
            int width = rect.width();

            //获取文本尺寸
            Paint.FontMetrics fontMetrics = tipsTextPaint.getFontMetrics();
            //文字中心到基线的偏移
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textHeight = fontMetrics.bottom - fontMetrics.top;


            RectF rectF = new RectF((int) (centerX - width / 2 - arrowHeight), (int) (centerY - arrowHeight - textHeight - 16),
                    (int) (centerX + width / 2 + arrowHeight), (int) (centerY - arrowHeight));
            canvas.drawRoundRect(rectF, 12, 12, tipsBackgroundPaint);
            canvas.drawText(tipsText, centerX,
                    centerY - arrowHeight - 8 - textHeight / 2 + baseline,
                    tipsTextPaint);
        } else if (currentDay == 29) {
            // Centre of bottom-row unit 1, the 30-day gift slot.
            float centerX = leftPadding + bottomButtonWidth + bottomButtonWidth / 2;
            float centerY = bottomGoldY - bottomButtonWidth;

            Path path = new Path();
            int arrowWidth = 10;
            int arrowHeight = 12;
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - arrowWidth, centerY - arrowHeight);
            path.lineTo(centerX + arrowWidth, centerY - arrowHeight);
            path.moveTo(centerX, centerY);
            canvas.drawPath(path, tipsBackgroundPaint);

            Rect rect = new Rect();
            tipsTextPaint.getTextBounds(tipsText, 0, tipsText.length(), rect);

            //获取文本宽度
            int width = rect.width();

            //获取文本尺寸
            Paint.FontMetrics fontMetrics = tipsTextPaint.getFontMetrics();
            //文字中心到基线的偏移
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textHeight = fontMetrics.bottom - fontMetrics.top;


            RectF rectF = new RectF((int) (centerX - width / 2 - arrowHeight), (int) (centerY - arrowHeight - textHeight - 16),
                    (int) (centerX + width / 2 + arrowHeight), (int) (centerY - arrowHeight));
            canvas.drawRoundRect(rectF, 12, 12, tipsBackgroundPaint);
            canvas.drawText(tipsText, centerX,
                    centerY - arrowHeight - 8 - textHeight / 2 + baseline,
                    tipsTextPaint);
        }
    }


    /**
     * 画上面部分的metal
     */
    private float drawTopGold(Canvas canvas) {
        float maxWidth = width - leftPadding;
        float buttonWidth = maxWidth / 13;
        float y = topPadding;
        for (int i = 0; i < 6; i++) {
            // Slot i covers odd unit 2i+1, so the six icons sit on units 1, 3, … 11 with one-unit
            // gaps between them. For width 1080 and leftPadding 42, slot 0 starts at 21 + 79.8 ≈
            // 101.
            float x = leftPadding / 2 + buttonWidth * (i + 1) + buttonWidth * i;
            Rect rect = new Rect((int) x, (int) y, (int) (x + buttonWidth), (int) (y + buttonWidth));
            // Day i+1 counts as finished once currentDay ≥ i+1; with currentDay 3, days 1 to 3
            // show the finished icon.
            if (i + 1 > currentDay) {
                canvas.drawBitmap(goldDefaultBitmap, null, rect, iconPaint);
            } else {
                canvas.drawBitmap(goldFinishBitmap, null, rect, iconPaint);
            }
        }

        // Bottom edge of the top icons; the number row is laid out below it.
        return topPadding + buttonWidth;
    }

    /**
     * 画上面的day
     */
    private float drawTopDay(Canvas canvas, float lastY) {
        //减去左、右的padding
        float maxWidth = width - leftPadding;
        float buttonWidth = maxWidth / 13;
        float y = 0;

        //获取文本尺寸
        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        //文字中心到基线的偏移
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float textHeight = fontMetrics.bottom - fontMetrics.top;


        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                // The baseline leaves vPadding + progressWidth + vPadding above the label's
                // centre, which is the band drawProgress fills with the top bar.
                y = vPadding + lastY + progressWidth + vPadding + textHeight / 2 + baseline;
            }

            float x = leftPadding / 2 + buttonWidth * (i + 1) + buttonWidth * i + buttonWidth / 2;
            if (i + 1 > currentDay) {
                dayPaint.setColor(dayDefaultTextColor);
            } else {
                dayPaint.setColor(dayFinishTextColor);
            }
            //注意这里的baseLineY使用的是y的值，而不是lastY
            canvas.drawText((i + 1) + "天", x, y, dayPaint);
        }

        // Baseline plus half the text height becomes the start y for the bottom icons.
        return y + textHeight / 2;
    }

    /**
     * 画上面部分的数字
     */
    private float drawTopNumber(Canvas canvas, float lastY) {
        float maxWidth = width - leftPadding;
        float buttonWidth = maxWidth / 13;
        float y = 0;

        //获取文本尺寸
        Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
        //文字中心到基线的偏移
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float textHeight = fontMetrics.bottom - fontMetrics.top;

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                // Every slot shares this baseline: the text centre sits vPadding below the icons.
                y = vPadding + lastY + textHeight / 2 + baseline;
            }

            float x = leftPadding / 2 + buttonWidth * (i + 1) + buttonWidth * i + buttonWidth / 2;
            if (i + 1 > currentDay) {
                numberPaint.setColor(numberDefaultTextColor);
            } else {
                numberPaint.setColor(numberFinishTextColor);
            }
            //注意这里的baseLineY使用的是y的值，而不是lastY
            canvas.drawText(golds[i] + "", x, y, numberPaint);
        }
        // Returned as topNumberY; drawTopDay and drawProgress both place the top bar just below
        // it.
        return y + textHeight / 2;
    }

    /**
     * 画下面部分的metal
     */
    private float drawBottomGold(Canvas canvas, float lastY) {
        //left、right也有距离
        float maxWidth = width - leftPadding * 2;
        // Bottom-row slots sit on units 1, 4, 7 and 10, three units apart.
        float buttonWidth = maxWidth / 13;

        // middlePadding separates the top day labels from the bottom icons.
        float y = lastY + middlePadding;
        float x = leftPadding + buttonWidth;

        {
            //30天
            Rect rect = new Rect((int) x, (int) y, (int) (x + buttonWidth), (int) (y + buttonWidth));
            canvas.drawBitmap(giftBitmap, null, rect, iconPaint);
        }
        {
            //21天
            float centerX = leftPadding + buttonWidth + buttonWidth * 3;
            Rect rect = new Rect((int) centerX, (int) y, (int) (centerX + buttonWidth), (int) (y + buttonWidth));
            // Finished once currentDay reaches 21; the 14 and 7 slots below follow the same rule
            // with their own day counts.
            if (currentDay < 21) {
                canvas.drawBitmap(goldDefaultBitmap, null, rect, iconPaint);
            } else {
                canvas.drawBitmap(goldFinishBitmap, null, rect, iconPaint);
            }
        }

        {
            //14天
            float centerX = leftPadding + buttonWidth + buttonWidth * 6;
            Rect rect = new Rect((int) centerX, (int) y, (int) (centerX + buttonWidth), (int) (y + buttonWidth));
            if (currentDay < 14) {
                canvas.drawBitmap(goldDefaultBitmap, null, rect, iconPaint);
            } else {
                canvas.drawBitmap(goldFinishBitmap, null, rect, iconPaint);
            }
        }
        {
            //7天
            float centerX = leftPadding + buttonWidth + buttonWidth * 9;
            Rect rect = new Rect((int) centerX, (int) y, (int) (centerX + buttonWidth), (int) (y + buttonWidth));
            if (currentDay < 7) {
                canvas.drawBitmap(goldDefaultBitmap, null, rect, iconPaint);
            } else {
                canvas.drawBitmap(goldFinishBitmap, null, rect, iconPaint);
            }
        }

        // Bottom edge of the bottom icons; drawTips also uses this to place bubbles over them.
        return y + buttonWidth;
    }

    /**
     * 画下面部分的数字
     */
    private float drawBottomNumber(Canvas canvas, float lastY) {
        float maxWidth = width - leftPadding * 2;
        float buttonWidth = maxWidth / 13;

        float y = lastY + vPadding;

        //获取文本尺寸
        Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
        //文字中心到基线的偏移
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // Here textHeight is half the font height, so y + textHeight + baseline puts the text
        // centre vPadding below lastY.
        float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2;

        y = y + textHeight + baseline;

        float x = leftPadding + buttonWidth;

        x = x + buttonWidth / 2;
        // The 30-day amount turns to the finished colour only when currentDay reaches 30.
        if (currentDay < 30) {
            numberPaint.setColor(numberDefaultTextColor);
        } else {
            numberPaint.setColor(numberFinishTextColor);
        }
        // Amounts are read at day − 1, so indices 29, 20, 13 and 6 are used for the 30, 21, 14 and
        // 7 slots.
        canvas.drawText(golds[29] + "", x, y, numberPaint);

        // Moves three units right to the next slot centre: 1.5, then 4.5, 7.5 and 10.5 units from
        // leftPadding.
        x += buttonWidth * 3;
        if (currentDay < 21) {
            numberPaint.setColor(numberDefaultTextColor);
        } else {
            numberPaint.setColor(numberFinishTextColor);
        }
        canvas.drawText(golds[20] + "", x, y, numberPaint);

        x += buttonWidth * 3;
        if (currentDay < 14) {
            numberPaint.setColor(numberDefaultTextColor);
        } else {
            numberPaint.setColor(numberFinishTextColor);
        }
        canvas.drawText(golds[13] + "", x, y, numberPaint);

        x += buttonWidth * 3;
        if (currentDay < 7) {
            numberPaint.setColor(numberDefaultTextColor);
        } else {
            numberPaint.setColor(numberFinishTextColor);
        }
        canvas.drawText(golds[6] + "", x, y, numberPaint);

        // Becomes bottomNumberY, the top of the band that holds the bottom bar.
        return y + textHeight;
    }

    /**
     * 画下面部分的day
     */
    private void drawBottomDay(Canvas canvas, float lastY) {
        float maxWidth = width - leftPadding * 2;
        float buttonWidth = maxWidth / 13;

        // Leaves vPadding + progressWidth + vPadding for the bottom bar before the label row.
        float y = lastY + vPadding + progressWidth + vPadding;

        //获取文本尺寸
        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        //文字中心到基线的偏移
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2;

        y = y + textHeight + baseline;

        float x = leftPadding + buttonWidth;

        x = x + buttonWidth / 2;
        if (currentDay < 30) {
            dayPaint.setColor(dayDefaultTextColor);
        } else {
            dayPaint.setColor(dayFinishTextColor);
        }
        canvas.drawText("30天", x, y, dayPaint);

        // Each "..." sits 1.5 units right of the preceding label, halfway to the next slot, and
        // keeps that label's colour.
        canvas.drawText("...", x + buttonWidth * 3 / 2, y, dayPaint);

        x += buttonWidth * 3;
        if (currentDay < 21) {
            dayPaint.setColor(dayDefaultTextColor);
        } else {
            dayPaint.setColor(dayFinishTextColor);
        }
        canvas.drawText("21天", x, y, dayPaint);

        canvas.drawText("...", x + buttonWidth * 3 / 2, y, dayPaint);

        x += buttonWidth * 3;
        if (currentDay < 14) {
            dayPaint.setColor(dayDefaultTextColor);
        } else {
            dayPaint.setColor(dayFinishTextColor);
        }
        canvas.drawText("14天", x, y, dayPaint);

        canvas.drawText("...", x + buttonWidth * 3 / 2, y, dayPaint);

        x += buttonWidth * 3;
        if (currentDay < 7) {
            dayPaint.setColor(dayDefaultTextColor);
        } else {
            dayPaint.setColor(dayFinishTextColor);
        }
        canvas.drawText("7天", x, y, dayPaint);
    }


    /**
     * 画进度条
     */
    private void drawProgress(Canvas canvas, float topY, float bottomY) {
        // The bottom-row unit width is used for the whole bar, including where the finished part
        // stops on the top row.
        float maxWidth = width - leftPadding * 2;
        float buttonWidth = maxWidth / 13;

        // Both rows run from leftPadding to width − leftPadding, so the right-hand end points
        // share an x and the bar drops straight down between them.
        float topL = leftPadding;
        float topR = width - leftPadding;
        float bottomL = leftPadding;
        float bottomR = width - leftPadding;


        // Centre line of the stroke, placed so the bar fills the vPadding-padded band below each
        // number row.
        float topBaselineY = topY + vPadding + progressWidth / 2;
        float bottomBaselineY = bottomY + vPadding + progressWidth / 2;


        // The full unfinished track: along the top, down the right side, then back along the
        // bottom to the left.
        Path path = new Path();
        path.moveTo(topL, topBaselineY);
        path.lineTo(topR, topBaselineY);
        path.lineTo(bottomR, bottomBaselineY);
        path.lineTo(bottomL, bottomBaselineY);

        progressPaint.setColor(progressDefaultTextColor);
        canvas.drawPath(path, progressPaint);

        // With no days done, only the default-coloured track is drawn.
        if (currentDay == 0) return;

        progressPaint.setColor(progressFinishTextColor);
        // The same Path object is cleared and reused for the finished overlay, which always starts
        // from the top-left end.
        path.reset();
        path.moveTo(topL, topBaselineY);


        if (currentDay < 7) {
            // For currentDay 3 this reaches leftPadding + 5.5 units, about 42 + 421 = 463 px for
            // width 1080.
            float lastX = leftPadding + buttonWidth * currentDay + buttonWidth * (currentDay - 1) + buttonWidth / 2;
            path.lineTo(lastX, topBaselineY);
        } else {
            // From day 7 on, the whole top row is done, so the overlay turns down the right side
            // and runs left along the bottom row.
            path.lineTo(topR, topBaselineY);
            if (currentDay >= 7) {
                path.lineTo(topR, bottomBaselineY);
                // Reaches the centre of the 7-day slot at unit 10.5; currentDay 7 stops here.
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 9 + buttonWidth / 2, bottomBaselineY);
            }
            // Days between milestones stop partway to the next slot. Days 8 to 13 end at unit 9,
            // between the 7 slot (10.5) and the 14 slot (7.5).
            if (currentDay > 7 && currentDay < 14) {
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 8, bottomBaselineY);
            } else if (currentDay == 14) {
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 6 + buttonWidth / 2, bottomBaselineY);
            } else if (currentDay == 21) {
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 3 + buttonWidth / 2, bottomBaselineY);
            } else if (currentDay == 30) {
                path.lineTo(bottomL, bottomBaselineY);
            }
            // Days 15 to 20 end at unit 6, between the 14 and 21 slots; days 22 to 29 below end at
            // unit 3, before the gift slot.
            if (currentDay > 14 && currentDay < 21) {
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 5, bottomBaselineY);
            }
            if (currentDay > 21 && currentDay < 30) {
                path.lineTo(leftPadding + buttonWidth + buttonWidth * 2, bottomBaselineY);
            }
        }

        canvas.drawPath(path, progressPaint);
    }

    /**
     * 设置数据
     */
    public void setData(long[] golds) {
        // Keeps the caller's array and does not redraw; call this before setCurrentDay so that
        // call finds golds set. Index day − 1 holds that day's amount, and at least 30 entries are
        // read.
        this.golds = golds;
    }

    /**
     * 设置当前天数
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
        // The field is updated in every case, but a redraw is requested only when golds is set and
        // currentDay does not exceed its length.
        if (golds == null || currentDay > golds.length) return;
        invalidate();
    }
}
