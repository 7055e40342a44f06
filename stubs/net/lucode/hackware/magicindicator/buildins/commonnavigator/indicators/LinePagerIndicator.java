// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator),
// which is not served here. Written from the app's callers: a rounded line at the bottom under the
// selected title that slides with the pager; MODE_EXACTLY draws it lineWidth wide, otherwise it
// spans the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private int[] mColors = new int[]{0xFF000000};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<View> mTitles = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) mColors = colors;
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        mTitles = titleViews == null ? new ArrayList<View>() : titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mOffset == 0f) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitles.isEmpty()) return;
        int current = Math.max(0, Math.min(mPosition, mTitles.size() - 1));
        int next = Math.min(current + 1, mTitles.size() - 1);
        View a = mTitles.get(current);
        View b = mTitles.get(next);
        float centerA = a.getLeft() + a.getWidth() / 2f;
        float centerB = b.getLeft() + b.getWidth() / 2f;
        float center = centerA + (centerB - centerA) * mOffset;
        float width;
        // Any mode other than MODE_EXACTLY spans the whole title view in this stub; the library's
        // MODE_WRAP_CONTENT spans only the title's content, and this stub does not define that
        // mode.
        if (mMode == MODE_EXACTLY) {
            width = mLineWidth;
        } else {
            width = a.getWidth() + (b.getWidth() - a.getWidth()) * mOffset;
        }
        int colorA = mColors[current % mColors.length];
        int colorB = mColors[next % mColors.length];
        mPaint.setColor(ArgbEvaluatorHolder.eval(mOffset, colorA, colorB));
        float bottom = getHeight();
        mRect.set(center - width / 2f, bottom - mLineHeight, center + width / 2f, bottom);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
