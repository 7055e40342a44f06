// Stand-in for MultiItem (com.freelib.multiitem.helper.ItemDragHelper), which is not served here.
// Written from the app's callers: after startDrag(holder) (from a long-press), the activity feeds
// every touch to onTouch, which consumes the gesture; moving the finger over another row of the
// same list moves the item there, and lifting it ends the drag and tells the OnItemDragListener.
// The dragged row is shown half transparent meanwhile. Drops into a different list are not made.
package com.freelib.multiitem.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.freelib.multiitem.adapter.BaseItemAdapter;
import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.listener.OnItemDragListener;

public class ItemDragHelper {

    private final RecyclerView outerRecyclerView;
    private OnItemDragListener onItemDragListener;

    private BaseViewHolder dragHolder;
    private RecyclerView dragRecyclerView;
    private final int[] location = new int[2];

    public ItemDragHelper(RecyclerView recyclerView) {
        this.outerRecyclerView = recyclerView;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        this.onItemDragListener = listener;
    }

    public void startDrag(BaseViewHolder viewHolder) {
        ViewParent parent = viewHolder.itemView.getParent();
        if (!(parent instanceof RecyclerView)) return;
        dragHolder = viewHolder;
        dragRecyclerView = (RecyclerView) parent;
        viewHolder.itemView.setAlpha(0.5f);
    }

    /** Returns true while a drag is going on, i.e. the event was used here. */
    public boolean onTouch(MotionEvent event) {
        if (dragHolder == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getRawX(), event.getRawY());
                finish();
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float rawX, float rawY) {
        dragRecyclerView.getLocationOnScreen(location);
        View under = dragRecyclerView.findChildViewUnder(rawX - location[0], rawY - location[1]);
        if (under == null) return;
        int to = dragRecyclerView.getChildAdapterPosition(under);
        int from = dragHolder.getAdapterPosition();
        RecyclerView.Adapter<?> adapter = dragRecyclerView.getAdapter();
        if (adapter instanceof BaseItemAdapter && to != RecyclerView.NO_POSITION && from != RecyclerView.NO_POSITION) {
            ((BaseItemAdapter) adapter).moveDataItem(from, to);
        }
    }

    private void finish() {
        BaseViewHolder holder = dragHolder;
        RecyclerView recyclerView = dragRecyclerView;
        dragHolder = null;
        dragRecyclerView = null;
        holder.itemView.setAlpha(1f);
        int recyclerPos = RecyclerView.NO_POSITION;
        View row = outerRecyclerView.findContainingItemView(recyclerView);
        if (row != null) recyclerPos = outerRecyclerView.getChildAdapterPosition(row);
        if (onItemDragListener != null) {
            onItemDragListener.onDragFinish(recyclerView, recyclerPos, holder.getAdapterPosition());
        }
    }
}
