package com.ralrivo.zl.component.pick.listeners;

/**
 * An item was picked from a list: its index and the item.
 */
public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
