/*
 * RecyclerView adapter over an ObservableList whose rows are data-binding layouts:
 * onCreateViewHolder inflates a binding into a BindingViewHolder and onBindViewHolder passes the
 * current element to the subclass's convert. A callback registered in init maps each list change
 * to an adapter notification, and detach events are logged.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.framwork.utils.Logger

abstract class SimpleBindAdapter<T>(
    @LayoutRes private val layoutResId: Int,
    val data: ObservableList<T>
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; lateinit, so it is unavailable before the first
     * row is created.
     */
    lateinit var mContext: Context

    init {
        data.addOnListChangedCallback(ObservableListCallback())
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Reads the element at bind time, so the list and its notifications must stay in step.
        convert(holder, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        mContext = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false)
        return BindingViewHolder(binding)
    }

    protected abstract fun convert(helper: BindingViewHolder, item: T)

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
            // Removals are passed through as a range, letting RecyclerView animate them instead of
            // redrawing everything.
            notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableList<T>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            // notifyItemMoved describes one item only, so a block move falls back to a full
            // refresh; e.g. moving three items from 0 to 5 calls notifyDataSetChanged.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition)
            } else {
                notifyDataSetChanged()
            }
        }

        override fun onItemRangeInserted(
            sender: ObservableList<T>?,
            positionStart: Int,
            itemCount: Int
        ) {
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

    /**
     * Both detach overrides only log and then keep the default behaviour.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        Logger.i("onViewDetachedFromWindow: [holder]")
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        Logger.i("onDetachedFromRecyclerView: [holder]")
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
