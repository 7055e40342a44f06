/*
 * RecyclerView adapter driven by an ObservableList. Rows are inflated from one layout and filled
 * by the subclass's convert, while an inner callback registered at construction turns list changes
 * into adapter notifications. Item count and binding read data directly, so the adapter shows the
 * list's current contents once notified.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

abstract class SimpleAdapter<T>(
    @LayoutRes private val layoutResId: Int,
    val data: ObservableList<T>
) : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * Set on the first onCreateViewHolder; reading it earlier throws, as it is lateinit.
     */
    lateinit var mContext: Context

    init {
        data.addOnListChangedCallback(ObservableListCallback())
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId,parent,false))
    }

    protected abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Insertions and content changes are forwarded as range notifications; removals, moves and
     * general changes redraw the whole list with notifyDataSetChanged.
     */
    inner class ObservableListCallback :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) {
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyDataSetChanged()
        }

        override fun onItemRangeMoved(
            sender: ObservableList<T>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            notifyDataSetChanged()
        }

        override fun onItemRangeInserted(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            // E.g. adding two items at index 3 notifies positions 3 and 4 as inserted.
            notifyItemRangeInserted(positionStart, itemCount)

        }

        override fun onItemRangeChanged(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

    }
}
