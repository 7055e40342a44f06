// Stand-in for MultiItem (com.freelib.multiitem.adapter.holder.BaseViewHolderManager), which is not
// served here. Written from the app's callers: one row type of a BaseItemAdapter, giving its layout
// and binding its data, with view look-up helpers.
package com.freelib.multiitem.adapter.holder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class BaseViewHolderManager<T> {

    @LayoutRes
    public abstract int getItemLayoutId();

    /** Called once per new holder, after its view is inflated. */
    public void onCreateViewHolder(BaseViewHolder holder) {
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, T data);

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(BaseViewHolder holder, @IdRes int id) {
        return (V) holder.itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(View itemView, @IdRes int id) {
        return (V) itemView.findViewById(id);
    }
}
