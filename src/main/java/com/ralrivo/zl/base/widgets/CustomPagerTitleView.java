/*
 * Provides the tab title view for a MagicIndicator navigator: centred, single-line text whose
 * colour, weight and background switch when the navigator calls onSelected or onDeselected. The
 * text colours and mNormalBackground are plain ints set through the setters and read only in those
 * two callbacks, so they should be set before the first selection change. Until then they are 0,
 * which is a fully transparent colour. The swipe callbacks are empty, so the look changes in one
 * step instead of fading.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralrivo.zl.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CustomPagerTitleView extends androidx.appcompat.widget.AppCompatTextView implements IPagerTitleView {

    //选中的字体色值
    protected int mSelectedColor;
    //未选中的字体色值
    protected int mNormalColor;
    //选中的背景色值
    protected int mSelectedBackground;
    //未选中的背景色值
    protected int mNormalBackground;
    //当前item的宽度
    protected int mTabWidth;

    public CustomPagerTitleView(Context context) {
        super(context);
        // Adds 10dp of horizontal padding on both sides and none vertically; long titles are cut
        // to one line with a trailing ellipsis.
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * item选中时，字体加粗、变色，并切换为选中背景
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // Typeface.defaultFromStyle returns the default family in bold, which replaces any custom
        // font set on the view.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setBackgroundResource(R.drawable.shape_radius_large_f2f2f2_top);
    }

    /**
     * item未选中时，字体恢复常规、变色，并设置未选中背景色
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setBackgroundResource(R.drawable.shape_radius_large_003aa4_top);
        // The background resource must inflate to a GradientDrawable (a shape drawable) or this
        // cast throws. Its fill is then overridden with mNormalBackground, so the resource only
        // supplies the shape.
        GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
        gradientDrawable.setColor(mNormalBackground);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public int getSelectedBackground() {
        return mSelectedBackground;
    }

    public void setSelectedBackground(int mSelectedBackground) {
        this.mSelectedBackground = mSelectedBackground;
    }

    public int getNormalBackground() {
        return mNormalBackground;
    }

    public void setNormalBackground(int mNormalBackground) {
        this.mNormalBackground = mNormalBackground;
    }

    public int getmTabWidth() {
        return mTabWidth;
    }

    public void setmTabWidth(int mTabWidth) {
        this.mTabWidth = mTabWidth;
    }

    /**
     * Left empty, so nothing is interpolated while the pager scrolls between tabs.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
