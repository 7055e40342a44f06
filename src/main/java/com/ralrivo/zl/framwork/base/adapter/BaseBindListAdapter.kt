/*
 * RecyclerView ListAdapter that inflates one data-binding layout for every row and leaves filling
 * it to subclasses. Rows are diffed by the given callback; onCreateViewHolder wraps each inflated
 * binding in a BindingViewHolder and onBindViewHolder hands holder and item to bind.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseBindListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes val resource: Int
) : ListAdapter<T, BindingViewHolder>(diffCallback) {

    lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        mContext = parent.context
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            resource,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bind(holder, getItem(position), position)
        // Applies the values set in bind right away, so the row is drawn with them in this frame.
        holder.binding.executePendingBindings()
    }

    abstract fun bind(holder: BaseViewHolder, item: T, position: Int)

}
