// Stand-in for MultiItem (com.freelib.multiitem.adapter.holder.BaseViewHolder), which is not served
// here. Written from the app's callers: a RecyclerView holder that knows the item bound to it and
// that item's position.
package com.freelib.multiitem.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    Object itemData;
    int itemPosition = RecyclerView.NO_POSITION;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Object getItemData() {
        return itemData;
    }

    public int getItemPosition() {
        int position = getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? itemPosition : position;
    }

    /** Used by BaseItemAdapter when it binds the holder. */
    public void bind(Object data, int position) {
        itemData = data;
        itemPosition = position;
    }
}
