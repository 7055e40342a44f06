/*
 * Shows a fixed placeholder bitmap from the mipmap resources on a light or darker grey background,
 * with the view sized exactly to the bitmap. Every constructor calls init, which loads the bitmap,
 * the draw filter and the background, so onMeasure and onDraw can assume mDefaultBitmap is set.
 * The darker background is chosen only through the Boolean constructor.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrivo.zl.R;

/**
 * 图片加载状态视图
 */
public class CustomPlaceHolderView extends androidx.appcompat.widget.AppCompatImageView {

    private Context mContext;
    private int mWidth;
    private int mHeight;
    private PaintFlagsDrawFilter mPaintFlagsDrawFilter;
    private boolean isDark;
    private Bitmap mDefaultBitmap;
    /**
     * Stays an identity matrix, so the bitmap is drawn unscaled at the view's top-left corner.
     */
    private Matrix mMatrix = new Matrix();

    public CustomPlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both measure specs are ignored: a 120x80 bitmap always measures 120x80, whatever the
        // layout requests.
        mWidth = mDefaultBitmap.getWidth();
        mHeight = mDefaultBitmap.getHeight();
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If the bitmap was recycled elsewhere, init reloads it from resources; the second check
        // skips drawing if the reloaded bitmap is also recycled.
        if(mDefaultBitmap.isRecycled()){
            init();
        }
        if (mDefaultBitmap.isRecycled()) {
            return;
        }
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        canvas.drawBitmap(mDefaultBitmap, mMatrix, null);
    }

    private void init() {
        // Adds anti-aliasing and bitmap filtering to the canvas used in onDraw without clearing
        // any flags.
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mDefaultBitmap = ((BitmapDrawable) mContext.getResources().getDrawable(getResID())).getBitmap();
        setBackgroundResource(isDark ? R.color.color_e5e5e5 : R.color.color_f7f7f7);
        invalidate();
    }

    public CustomPlaceHolderView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomPlaceHolderView(Context context, Boolean isDark) {
        super(context);
        mContext = context;
        // isDark has to be set before init, because init picks the background colour from it.
        this.isDark = isDark;
        init();
    }

    private int getResID() {
        return R.mipmap.default_placeholder;
    }

}
