/*
 * Works in three passes over the same list. getItemOffsets opens a headerHeight gap above every
 * item that starts a group, and onDraw paints that group's header in the gap. onDrawOver then
 * paints the first visible item's header across the top, after the items are drawn. All three
 * passes decide group starts through startsGroup, which compares an item's tag with the previous
 * item's. The list is read live on every pass, so its positions must match the adapter's.
 */
package com.ralrivo.zl.base.widgets.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Group headers for a vertical list of {@link ISuspensionInterface} items: a header with the
 * group's tag above the first item of each group, and the current group's header pinned at the top
 * (pushed up by the next one).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read at each layout and draw pass; setmDatas swaps it for another list.
     */
    private List<? extends ISuspensionInterface> mDatas;
    private final int headerHeight;
    private final int textPaddingLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (32 * density);
        textPaddingLeft = (int) (15 * density);
        bgPaint.setColor(Color.parseColor("#FFF2F3F5"));
        textPaint.setColor(Color.parseColor("#FF666666"));
        // scaledDensity makes the header text follow the user's font size setting.
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    private boolean startsGroup(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // Tags A, A, B, B start groups at positions 0 and 2. The previous item's tag is compared
        // even when that item doesn't show headers itself.
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Layout position is used so the gap matches the positions being laid out, even while
        // adapter changes are pending.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsGroup(position)) {
                // The header fills the gap left by getItemOffsets and ends at the child's top less
                // its top margin.
                int bottom = child.getTop() - params.topMargin;
                drawHeader(c, left, bottom - headerHeight, right, bottom, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The pinned header relies on findFirstVisibleItemPosition, so other layout managers get
        // no pinned header.
        if (mDatas == null || mDatas.isEmpty() || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        if (tag == null) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        int offset = 0;
        // The pinned header moves only when the next item starts a new group; inside a group it
        // stays at the top.
        if (holder != null && startsGroup(position + 1)) {
            View child = holder.itemView;
            // the next group's header pushes this one up
            offset = Math.min(0, child.getBottom() - headerHeight - parent.getPaddingTop());
        }
        // With a header height of 88, no padding and the first item's bottom at 50, the offset is
        // -38. The pinned header then spans -38 to 50 and meets the next group's header, which
        // starts at 50.
        int top = parent.getPaddingTop() + offset;
        drawHeader(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, tag);
    }

    private void drawHeader(Canvas c, int left, int top, int right, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, bgPaint);
        textPaint.getTextBounds(tag, 0, tag.length(), bounds);
        // Centres the text vertically by its bounds: top 0, bottom 88 and text 26 px high give a
        // baseline of 57.
        float baseline = top + (bottom - top) / 2f + bounds.height() / 2f;
        c.drawText(tag, left + textPaddingLeft, baseline, textPaint);
    }
}
