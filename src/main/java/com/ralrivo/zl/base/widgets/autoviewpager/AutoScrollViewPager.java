/*
 * Builds its own ViewPager and a bottom bar holding the subtitle and the dots, all in code. One
 * Runnable turns the pages and reposts itself; it starts on attach and stops on detach. The
 * adapter's data-set observer rebuilds the dots whenever the banners change, and the page-selected
 * callback recolours them. Touch state recorded in dispatchTouchEvent makes the timer skip turns
 * rather than stop.
 */
package com.ralrivo.zl.base.widgets.autoviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner: pages of a {@link BaseViewPagerAdapter} that turn by themselves every few seconds
 * (wrapping to the first), with page dots and a subtitle line at the bottom. Turning pauses
 * while the user touches it.
 */
public class AutoScrollViewPager extends FrameLayout {

    private static final long INTERVAL = 4000;

    private final ViewPager viewPager;
    private final TextView subTitle;
    private final LinearLayout dots;
    private BaseViewPagerAdapter adapter;
    /**
     * True while a touch is down or moving. It is written before the event reaches the pager and
     * is read by turnPage.
     */
    private boolean touching;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1 && !touching) {
                // Wraps to the first page: on the last of 3 pages, (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposts even when the turn was skipped. The cycle keeps running while the banner is
            // touched or has only one page, and paging resumes by itself.
            postDelayed(this, INTERVAL);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateDots();
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // An id lets the pager save and restore its state with the view hierarchy.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        subTitle = new TextView(context);
        subTitle.setTextColor(Color.WHITE);
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        subTitle.setSingleLine(true);
        bottom.addView(subTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        bottom.addView(dots, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** The subtitle line at the bottom of the banner. */
    public TextView getSubTitle() {
        return subTitle;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(BaseViewPagerAdapter adapter) {
        // Unregistering the old adapter keeps its later data changes from rebuilding these dots.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        updateDots();
    }

    public BaseViewPagerAdapter getAdapter() {
        return adapter;
    }

    private void updateDots() {
        dots.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        // Zero or one page shows no dots at all.
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(4);
            dots.addView(dot, lp);
        }
        // The new dots start without a background. selectDot paints the dot of the current page
        // white and the others in the lighter colour.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Any action other than down or move, such as up or cancel, clears the flag, so turning
        // resumes at the next tick.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from queuing a second cycle, which would turn
        // pages twice as often.
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: dp(6) at density 2.75 is 16.5 + 0.5, which gives 17.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
