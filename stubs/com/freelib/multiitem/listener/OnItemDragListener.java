// Stand-in for MultiItem (com.freelib.multiitem.listener.OnItemDragListener), which is not served
// here. Written from the app's callers: told when an ItemDragHelper drag ends (the list the item
// ended in, that list's row in the outer list, and the item's final position).
package com.freelib.multiitem.listener;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnItemDragListener {
    public void onDragFinish(RecyclerView recyclerView, int itemRecyclerPos, int itemPos) {
    }
}
