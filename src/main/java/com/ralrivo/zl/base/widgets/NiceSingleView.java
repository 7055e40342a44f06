/*
 * Shows one like icon that switches between an unselected image (mBp) and a selected one (mBped),
 * with isDone and mDrawable as the shared state. A click changes anything only when
 * LoginUtilsKt.isLogin() is true: it flips isDone, swaps mDrawable, plays the GoodView effect when
 * selecting, redraws and reports the new state to the OnClickLikeListener. setDone sets the state
 * from code with neither the effect nor a callback. Size comes from the starting image's intrinsic
 * size plus padding.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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

/**
 * 只是个图片
 */
public class NiceSingleView extends View {

    private Drawable mDrawable = null;
    private Paint mBpPaint;      // 背景画笔
    private int mDrawableWidth; // Drawable宽度
    private int mDrawableHeight; // Drawable高度
    private int padding;
    private boolean isDone;
    private OnClickLikeListener mListener;
    private Context mContext;
    private Drawable mBp, mBped;
    private int mWidth;
    private int mHeight;
    private GoodView mGoodView;

    public NiceSingleView(Context context) {
        this(context, null);
    }

    public NiceSingleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceSingleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBp = ContextCompat.getDrawable(context, R.mipmap.common_widgets_niceview_zan_black_nor);

        mBped = ContextCompat.getDrawable(context, R.mipmap.common_widgets_zan_red_sel);

        // isDone is still false here, so the view always starts with mBp; initData must run after
        // this line because it reads mDrawable's size.
        mDrawable = isDone ? mBped : mBp;

        initView();
        initData();
    }

    /**
     * Sizes are read once, from the starting image, so after a swap mBped is drawn and measured
     * with mBp's intrinsic width and height.
     */
    private void initData() {
        // 初始化宽高
        mDrawableWidth = mDrawable.getIntrinsicWidth();
        mDrawableHeight = mDrawable.getIntrinsicHeight();
    }

    private float dptopx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private void initView() {
        // 初始化Paint
        mBpPaint = new Paint();
        mBpPaint.setAntiAlias(true);
        mBpPaint.setFilterBitmap(true);
        mBpPaint.setDither(true);
        // One GoodView is built here and reused for every selecting click.
        mGoodView = new GoodView(getContext());

        setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // While logged out a click changes nothing and no listener is called.
                if (LoginUtilsKt.isLogin()) {
                    isDone = !isDone;
                    if (!isDone) {
                        // to del
                        mDrawable = mBp;
                    } else {
                        // to add
                        mGoodView.show(NiceSingleView.this);
                        mDrawable = mBped;
                    }
                    // Only a redraw is requested, not a layout, because the measured size depends
                    // on fields that a click never changes.
                    invalidate();
                    if (mListener != null) {
                        mListener.onClick(isDone);
                    }
                }
            }
        });
    }


    /**
     * Unlike a click, this shows no GoodView effect and does not call the listener.
     */
    public void setDone(boolean isDone) {
        this.isDone = isDone;
        mDrawable = isDone ? mBped : mBp;
        invalidate();
    }

    public void setOnLickClickListener(OnClickLikeListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the listener as well; the new listener is not called for this change.
     */
    public void setDone(boolean isDone, OnClickLikeListener listener) {
        this.isDone = isDone;
        mDrawable = isDone ? mBped : mBp;
        this.mListener = listener;
        invalidate();
    }

    /**
     * Bounds start at padding on both axes, and nothing here assigns padding, so it is 0: the
     * image is drawn at the top-left at its intrinsic size whatever the measured size is.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 这里的top，left就是为了受到内边距的影响，才让图片等一些内容，偏移的，不然就是顶格显示
        mDrawable.setBounds(padding, padding, padding + mDrawableWidth, padding + mDrawableHeight);
        mDrawable.draw(canvas);
    }

    /**
     * The wanted size is the image size plus padding on each side, e.g. a 48x48 image gives 48x48
     * unless the parent forces an exact size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算宽
        mWidth = resolveSizeAndState(padding + mDrawableWidth + padding, widthMeasureSpec);
        mHeight = resolveSizeAndState(padding + mDrawableHeight + padding, heightMeasureSpec);
        // 设置宽高默认值
        setMeasuredDimension(mWidth, mHeight);
    }

    public interface OnClickLikeListener {
        void onClick(boolean isLike);
    }

    /**
     * Unlike View's static three-argument version, only EXACTLY takes the parent's size; for
     * UNSPECIFIED and AT_MOST the wanted size is returned even past the limit, e.g. size 48 under
     * AT_MOST 30 yields 48, and no state bits are added.
     */
    public int resolveSizeAndState(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = size;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

}
