/*
 * Adds spacing between RecyclerView items by setting offsets from each item's position. With a
 * GridLayoutManager it splits the horizontal gap across the columns and adds the vertical gap
 * above every row but the first. With a horizontal LinearLayoutManager it puts the gap to the left
 * of each item after the first. Any other manager gets the vertical gap above each item after the
 * first. Both gaps are 0 until their setters are called.
 */
package com.ralrivo.zl.base.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (px) between neighbouring cells only, none at the outer edges. In a grid the horizontal
 * gap is shared so that all columns keep the same width; in a linear list the gap goes before
 * every item but the first.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalMiddleDecoration;
    private int verticalMiddleDecoration;

    public int getHorizontalMiddleDecoration() {
        return horizontalMiddleDecoration;
    }

    public void setHorizontalMiddleDecoration(int horizontalMiddleDecoration) {
        this.horizontalMiddleDecoration = horizontalMiddleDecoration;
    }

    public int getVerticalMiddleDecoration() {
        return verticalMiddleDecoration;
    }

    public void setVerticalMiddleDecoration(int verticalMiddleDecoration) {
        this.verticalMiddleDecoration = verticalMiddleDecoration;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // NO_POSITION, for example for a view being removed, gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            // Assumes each item takes one span, so the column follows from the position alone.
            int column = position % spanCount;
            int h = horizontalMiddleDecoration;
            outRect.left = column * h / spanCount;
            // Left plus right is h*(spanCount-1)/spanCount for every column, up to integer
            // rounding. With 3 columns and h 30, column 0 gets 0 and 20, column 1 gets 10 and 10,
            // and column 2 gets 20 and 0. Each column totals 20, and each gap between neighbours
            // is 30.
            outRect.right = h - (column + 1) * h / spanCount;
            // Items in the first row, at positions below spanCount, get no top gap.
            outRect.top = position >= spanCount ? verticalMiddleDecoration : 0;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? horizontalMiddleDecoration : 0;
        } else {
            outRect.top = position > 0 ? verticalMiddleDecoration : 0;
        }
    }
}
