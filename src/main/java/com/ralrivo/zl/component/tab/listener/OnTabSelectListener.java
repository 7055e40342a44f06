package com.ralrivo.zl.component.tab.listener;

/**
 * Tab taps of CommonTabLayout / SlidingTabLayout. A tap on another tab does not switch by
 * itself when a listener is set: onTabSelect decides (callers set currentTab = position).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position, int prePosition);

    void onTabReselect(int position);
}
