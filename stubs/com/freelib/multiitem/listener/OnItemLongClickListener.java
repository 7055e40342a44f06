// Stand-in for MultiItem (com.freelib.multiitem.listener.OnItemLongClickListener), which is not
// served here. Written from the app's callers: told which holder's row was long-pressed.
package com.freelib.multiitem.listener;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;

public abstract class OnItemLongClickListener {
    public abstract void onItemLongClick(BaseViewHolder viewHolder);
}
