// Stand-in for MultiItem (com.freelib.multiitem.item.UniqueItemManager), which is not served here.
// Written from the app's callers: a one-off data item that brings its own row manager, so a
// BaseItemAdapter shows it without a register() call.
package com.freelib.multiitem.item;

import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;

public class UniqueItemManager {

    private final BaseViewHolderManager<UniqueItemManager> manager;

    public UniqueItemManager(BaseViewHolderManager<UniqueItemManager> manager) {
        this.manager = manager;
    }

    public BaseViewHolderManager<UniqueItemManager> getItemManager() {
        return manager;
    }
}
