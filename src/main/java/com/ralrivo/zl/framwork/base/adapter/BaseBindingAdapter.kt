/*
 * BaseQuickAdapter base whose rows are data-binding layouts: createBaseViewHolder inflates the
 * binding into a BindingViewHolder, and convert passes each item to the subclass's bind.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 *   正式的适配器基类
 */
abstract class BaseBindingAdapter<T> : BaseAdapter<T, BindingViewHolder> {

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)
    constructor() : super()

    override fun convert(helper: BindingViewHolder, item: T) {
        bind(helper, item)
        // Flushes pending binding changes immediately so the row shows the new item without
        // waiting a frame.
        helper.binding.executePendingBindings()
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        return BindingViewHolder(binding)
    }

    protected abstract fun bind(helper: BindingViewHolder, item: T)

}
