// Stand-in for MultiItem (com.freelib.multiitem.listener.OnItemClickListener), which is not served
// here. Written from the app's callers: told which holder's row was tapped.
package com.freelib.multiitem.listener;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;

public abstract class OnItemClickListener {
    public abstract void onItemClick(BaseViewHolder viewHolder);
}
