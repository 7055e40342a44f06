/*
 * Draws a like icon followed by a formatted count, both changing look with the like state. Images
 * and the two text colours come from the niceView styleable, with built-in fallbacks, and initData
 * fixes the sizes in dp. A logged-in click flips isDone, moves num by one, plays the GoodView
 * effect when liking and calls cal, which rebuilds the text, its width and colour and then
 * requests layout. onMeasure widens the view by that text width, and onDraw centres icon and text
 * vertically. When canCancle is false, clicking an already liked view disables it instead of
 * unliking.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.utils.LoginUtilsKt;
import com.ralrivo.zl.base.widgets.goodview.GoodView;
import com.ralrivo.zl.framwork.utils.extend.NumberUtils;

public class NiceView extends View {
    private String formatStr;
    private int num = 0;
    private Paint mTextPaint;
    private int color;
    private int textColor, colored, padding;
    private float textWidth, textSize, inPadding;
    private Paint.FontMetrics mFontMetrics;
    private Drawable pic;       // 使用的图片
    private boolean isDone;
    private int mDrawableWidth; // Drawable宽度
    private int mDrawableHeight; // Drawable高度
    private OnClickLikeListener mListener;
    private Drawable mBp, mBped;
    private int mWidth;
    private int mHeight;
    private Boolean canCancle;
    private GoodView mGoodView;

    public NiceView(Context context) {
        this(context, null);
    }

    public NiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 0 is canCancle (default true), 1 and 2 the normal and
        // selected images, 3 and 4 the normal and selected text colours.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.niceView);

        mBp = array.getDrawable(1);
        mBped = array.getDrawable(2);
        color = array.getColor(3, ContextCompat.getColor(context, R.color.white));
        colored = array.getColor(4, ContextCompat.getColor(context, R.color.color_ff513a));
        canCancle = array.getBoolean(0, true);
        array.recycle();

        if (mBp == null) {
            mBp = ContextCompat.getDrawable(context, R.mipmap.common_widgets_niceview_zan_white_nor);
        }

        if (mBped == null) {
            mBped = ContextCompat.getDrawable(context, R.mipmap.common_widgets_zan_red_sel);
        }

        // isDone is still false here, so the view starts with the normal image.
        pic = isDone ? mBped : mBp;

        // initView has to come first, because initData sets the text size on the paint that
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        // The icon is a fixed 14.5dp square whatever the images' own size; at density 2.0 that is
        // (int) 29.0 = 29px.
        mDrawableWidth = (int) dptopx(14.5f);
        mDrawableHeight = (int) dptopx(14.5f);
        textSize = dptopx(11.59f);
        inPadding = dptopx(5.8f);
        padding = (int) dptopx(1f);

        mTextPaint.setTextSize(textSize);
        // The metrics are read once, after the text size is set; onDraw uses them to centre the
        // baseline.
        mFontMetrics = mTextPaint.getFontMetrics();

        textColor = isDone ? colored : color;
    }

    private float dptopx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private void initView() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        mGoodView = new GoodView(getContext());

        setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (LoginUtilsKt.isLogin()) {
                    // Disabling the view stops later clicks from being handled; state, num and the
                    // listener are left untouched on this click.
                    if (isDone && !canCancle) {
                        setEnabled(false);
                        return;
                    }

                    isDone = !isDone;
                    if (!isDone) { // 取消点赞
                        // num is lowered before cal, which turns anything below 1 into 0 and empty
                        // text; e.g. unliking at 1 gives 0 and no number is drawn.
                        num--;
                        pic = mBp;
                    } else { // 点赞
                        num++;
                        mGoodView.show(NiceView.this);
                        pic = mBped;
                    }
                    cal();
                    if (mListener != null) {
                        // The listener receives num after cal, so the value is already clamped to
                        // at least 0.
                        mListener.onClick(isDone, num);
                    }
                }
            }
        });
    }

    public interface OnClickLikeListener {
        void onClick(boolean isLike, int num);
    }

    /**
     * cal clamps negative counts to 0 and requests a new layout for the changed text width.
     */
    public void setNum(int num) {
        this.num = num;
        cal();
        invalidate();
    }

    /**
     * This does not call cal, so the text and width stay as they were; only the icon and the
     * colour change, with a redraw.
     */
    public void setDone(boolean isDone) {
        this.isDone = isDone;
        pic = isDone ? mBped : mBp;
        textColor = isDone ? colored : color;
        invalidate();
    }

    public void setOnLickClickListener(OnClickLikeListener listener) {
        this.mListener = listener;
    }

    /**
     * Sets state, count and listener together; the listener is not called for this change.
     */
    public void setDone(boolean isDone, int num, OnClickLikeListener listener) {
        this.isDone = isDone;
        pic = isDone ? mBped : mBp;
        this.num = num;
        this.mListener = listener;
        cal();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(formatStr)) {
            mTextPaint.setColor(textColor);
            // top is negative, so this puts the centre of the top-bottom box at half height; e.g.
            // height 40, top -22, bottom 6 gives y = 20 + 11 - 3 = 28.
            float y = (mHeight / 2 - mFontMetrics.top / 2 - mFontMetrics.bottom / 2);
            canvas.drawText(formatStr, padding + mDrawableWidth + inPadding, y, mTextPaint);
        }
        // The icon is centred vertically with integer division, e.g. height 40 and icon 29 give a
        // top of 11/2 = 5 and a bottom of 69/2 = 34.
        pic.setBounds(padding, (mHeight - mDrawableHeight) / 2, padding + mDrawableWidth, (mHeight + mDrawableHeight) / 2);
        pic.draw(canvas);
    }

    /**
     * Rebuilds the text for num and measures it with the current paint, so onMeasure can reserve
     * its width.
     */
    private void cal() {
        if (num < 1) {
            num = 0;
            textWidth = 0;
            formatStr = "";
        } else {
            formatStr = NumberUtils.formatBigNumber(num);
            textWidth = mTextPaint.measureText(formatStr);
        }
        textColor = isDone ? colored : color;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's MeasureSpec is ignored: width is padding on both sides plus icon, gap and
        // text, and height is a fixed 20dp; at density 2.0 that is 2*2 + 29 + 11.6 + textWidth,
        // truncated.
        mWidth = (int) (padding * 2 + mDrawableWidth + inPadding + textWidth);
        mHeight = (int) dptopx(20f);
        setMeasuredDimension(mWidth, mHeight);
    }
}
