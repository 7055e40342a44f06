/*
 * Builds a horizontally scrolling row of tabs from a ViewPager's adapter and keeps the selected
 * tab, the pager's page and a small underline in step. setViewPager registers the strip as the
 * pager's page listener, then calls notifyDataSetChanged. That method builds one frame per page,
 * holding a title and a hidden badge; the titles and badges lists share indices with the
 * container's children. Selection reaches updateTabSelection from setCurrentTab, from the pager's
 * onPageSelected and from a rebuild. Taps reach setCurrentTab only when no OnTabSelectListener is
 * set. onDraw places the underline from the stored currentTab.
 */
package com.ralrivo.zl.component.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrivo.zl.component.tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A scrollable tab strip bound to a ViewPager: one tab per page titled by the adapter's
 * getPageTitle, an underline under the current tab, a message badge per tab. Swiping the pager
 * moves the selection; tapping a tab moves the pager (through the OnTabSelectListener when one
 * is set). The pager's page changes are passed on to {@link #setOnPageChangeListener}.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Holds one FrameLayout per page; child i matches titles.get(i) and badges.get(i).
     */
    private final LinearLayout tabsContainer;
    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<TextView> badges = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Index of the selected tab. onDraw also reads it, so it must be stored before
     * updateTabSelection invalidates.
     */
    private int currentTab;
    private OnTabSelectListener onTabSelectListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With fill viewport the tab row is stretched to the strip's width when the tabs are
        // narrower, and the weight of 1 on each tab shares out the spare width; a wider row
        // scrolls instead.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Needed so that onDraw runs and the underline is painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(TabViews.INDICATOR);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        // Removing first keeps the strip registered once when setViewPager is called again with
        // the same pager.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        // Starts from the pager's current page so the first rebuild marks the right tab.
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Must run after setViewPager, since it reads the pager's adapter. It drops every tab and
     * rebuilds from getCount, so badges shown before come back hidden.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        titles.clear();
        badges.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            FrameLayout tab = new FrameLayout(getContext());
            int pad = TabViews.dp(getContext(), 12);
            tab.setPadding(pad, 0, pad, 0);
            TextView tv = new TextView(getContext());
            // A null page title becomes an empty label.
            tv.setText(title == null ? "" : title);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.addView(tv, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView badge = TabViews.newBadge(getContext());
            tab.addView(badge);
            titles.add(tv);
            badges.add(badge);
            // Copied into a final local so each click listener captures its own index.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Reapplies the selection to the new views; a currentTab past the new count leaves every
        // tab unselected and draws no underline.
        updateTabSelection(currentTab);
    }

    /**
     * A tap on the selected tab only reports a reselect. A tap on another tab goes to onTabSelect
     * with the old index and moves nothing by itself; without a listener it calls setCurrentTab,
     * which also moves the pager.
     */
    private void onTabClick(int position) {
        if (position == currentTab) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(position);
            }
        } else if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position, currentTab);
        } else {
            setCurrentTab(position);
        }
    }

    /**
     * Stores the index, moves the pager if it is on another page, then updates the strip. Moving
     * the pager makes it call onPageSelected here too, so the same selection is applied twice.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    /** Marks position as the selected tab (colour, bold, underline) and scrolls it into view. */
    public void updateTabSelection(int position) {
        // Styles every title, so exactly one tab looks selected when position is in range and none
        // when it is not.
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == position;
            TextView tv = titles.get(i);
            tv.setTextColor(selected ? TabViews.TEXT_SELECTED : TabViews.TEXT_UNSELECTED);
            tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabsContainer.getChildAt(i).setSelected(selected);
        }
        // Centres the tab. For a 300px strip and a 100px tab at left 400, the target is 400 - (300
        // - 100) / 2 = 300; tabs near the start clamp to 0. The scroll is posted, so positions are
        // read later rather than during this call.
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            final View tab = tabsContainer.getChildAt(position);
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        // The underline is drawn at currentTab, not at position, so callers should keep the two
        // equal.
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /** Gets the ViewPager's page events after the strip has handled them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * Out-of-range positions are ignored; TabViews.showMsg chooses between a number, a dot and
     * hidden.
     */
    public void showMsg(int position, int num, boolean hideWhenZero) {
        if (position >= 0 && position < badges.size()) {
            TabViews.showMsg(badges.get(position), num, hideWhenZero);
        }
    }

    public void showDot(int position) {
        // A num of 0 with hideWhenZero false gives the dot form.
        showMsg(position, 0, false);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < badges.size()) {
            badges.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the badge methods, this does no range check; a position outside 0 to getTabCount() -
     * 1 throws IndexOutOfBoundsException.
     */
    public TextView getTitleView(int position) {
        return titles.get(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is only passed on; the underline jumps on selection rather than
        // following the swipe.
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the page first, so onDraw and getCurrentTab agree before the outer listener is
        // told.
        currentTab = position;
        updateTabSelection(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there are no tabs or the index is out of range.
        if (currentTab < 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        // The underline is 16dp by 3dp, centred under the tab and flush with the bottom edge. At
        // density 2, a 120px tab at left 200 gives centre 260 and x from 244 to 276.
        int width = TabViews.dp(getContext(), 16);
        int height = TabViews.dp(getContext(), 3);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), indicatorPaint);
    }
}
