/*
 * Builds a row of equal-width tabs from a list of entities, tracks the selected index and draws an
 * underline under it when that tab has no selected icon. setTabData copies the entities, clamps
 * currentTab and rebuilds every tab view; each tab is a FrameLayout whose child 0 is a vertical
 * LinearLayout (optional icon, then title) and whose badge is also kept in badges, so
 * tabsContainer children, tabEntities and badges share the same positions. Clicks go to the
 * listener or to setCurrentTab, which restyles the tabs, switches the fragment and may animate the
 * icon. The fragment form adds and hides all fragments before the first tab data is set.
 */
package com.ralrivo.zl.component.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivo.zl.component.tab.listener.CustomTabEntity;
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal-width tabs (title, optional selected / unselected icon, message badge). Tabs
 * without icons get an underline under the selected one. With the fragment form of
 * {@link #setTabData(ArrayList, FragmentActivity, int, ArrayList)} the current tab's fragment is
 * shown in the container and the others hidden.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<TextView> badges = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener onTabSelectListener;
    private boolean imageIconAnimEnable;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this the underline would never be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(TabViews.INDICATOR);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        // A selection that no longer fits falls back to the first tab, e.g. currentTab 3 with two
        // new entities becomes 0.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        notifyDataSetChanged();
    }

    /** Tabs that switch fragments inside containerViewId of the activity. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa,
                           int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        // All fragments are added if needed and hidden in one transaction; commitAllowingStateLoss
        // doesn't throw if the activity state is already saved.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                ft.add(containerViewId, fragment);
            }
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
        // Tab data goes first so currentTab is clamped before its fragment is shown.
        setTabData(tabEntitys);
        showFragment(currentTab);
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        badges.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            CustomTabEntity entity = tabEntities.get(i);
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout inner = new LinearLayout(getContext());
            inner.setOrientation(LinearLayout.VERTICAL);
            inner.setGravity(Gravity.CENTER);
            // An icon view exists only when at least one of the two icons is set; a tab whose
            // icons are both 0 gets none.
            if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
                ImageView icon = new ImageView(getContext());
                int size = TabViews.dp(getContext(), 24);
                inner.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            title.setGravity(Gravity.CENTER);
            // A child already in inner means an icon was added, so titles under icons use 11sp and
            // titles alone 15sp.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, inner.getChildCount() > 0 ? 11 : 15);
            inner.addView(title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = TabViews.newBadge(getContext());
            tab.addView(badge);
            badges.add(badge);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 gives every tab the same share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection(currentTab);
    }

    /**
     * With a listener set, a click on another tab only reports it; the selection changes only if
     * something then calls setCurrentTab.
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

    public void setCurrentTab(int currentTab) {
        // Before any tab data exists, any non-negative index is accepted and stored; setTabData
        // later resets it to 0 if it is out of range.
        if (currentTab < 0 || (!tabEntities.isEmpty() && currentTab >= tabEntities.size())) {
            return;
        }
        int previous = this.currentTab;
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
        showFragment(currentTab);
        // The icon animates only on a real change, not when the same tab is set again.
        if (imageIconAnimEnable && previous != currentTab) {
            animateIcon(currentTab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            // Relies on the structure notifyDataSetChanged built: the tab's child 0 is the inner
            // layout holding icon and title.
            LinearLayout inner = (LinearLayout) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            CustomTabEntity entity = tabEntities.get(i);
            for (int c = 0; c < inner.getChildCount(); c++) {
                View child = inner.getChildAt(c);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageResource(selected
                            ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
                } else if (child instanceof TextView) {
                    ((TextView) child).setTextColor(selected ? TabViews.TEXT_SELECTED : TabViews.TEXT_UNSELECTED);
                }
            }
            // The selected state lets state-based drawables on the tab react.
            tabsContainer.getChildAt(i).setSelected(selected);
        }
        // Redraws so onDraw moves the underline to the new tab.
        invalidate();
    }

    private void showFragment(int position) {
        // With fewer fragments than tabs, selecting a tab beyond the list leaves the shown
        // fragment unchanged.
        if (fragmentManager == null || fragments == null || position >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void animateIcon(int position) {
        // Guards against a selection set before the tab views were built.
        if (position >= tabsContainer.getChildCount()) {
            return;
        }
        LinearLayout inner = (LinearLayout) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(0);
        // Child 0 is the icon only when the tab has one; otherwise it is the title and the check
        // below skips the animation.
        View icon = inner.getChildAt(0);
        if (icon instanceof ImageView) {
            icon.setScaleX(0.8f);
            icon.setScaleY(0.8f);
            // Starts at 80% size and grows back to full size over 200 ms.
            icon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    public void setImageIconAnimEnable(boolean enable) {
        this.imageIconAnimEnable = enable;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public OnTabSelectListener getOnTabSelectListener() {
        return onTabSelectListener;
    }

    /** Badge on a tab: see {@link TabViews#showMsg}. */
    public void showMsg(int position, int num, boolean hideWhenZero) {
        // Positions outside the built tabs are ignored.
        if (position >= 0 && position < badges.size()) {
            TabViews.showMsg(badges.get(position), num, hideWhenZero);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0, false);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < badges.size()) {
            badges.get(position).setVisibility(View.GONE);
        }
    }

    /** The tip on a tab is its badge. */
    public void hideMsgTip(int position) {
        hideMsg(position);
    }

    public boolean isMsgShown(int position) {
        return position >= 0 && position < badges.size() && badges.get(position).getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The underline is drawn only for a tab whose selected icon is 0; a tab with only an
        // unselected icon still gets it.
        if (currentTab >= tabsContainer.getChildCount() || tabEntities.isEmpty()
                || tabEntities.get(currentTab).getTabSelectedIcon() != 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int width = TabViews.dp(getContext(), 16);
        int height = TabViews.dp(getContext(), 3);
        // For a tab with left 200 and width 300 the centre is 350, and the bar spans half its
        // width on each side of 350, sitting on this view's bottom edge.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), indicatorPaint);
    }
}
