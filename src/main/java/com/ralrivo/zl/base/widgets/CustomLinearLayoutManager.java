/*
 * Adds a flag that stops the RecyclerView from scrolling. While it is off, both scroll queries
 * return false; otherwise they defer to LinearLayoutManager, so the orientation still decides
 * which single axis can scroll.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off (e.g. a row nested in a list).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager scrolls until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean getScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
