/*
 * ListAdapter base that keeps its own copy of the items in mData. Callers replace or append
 * through setData and addData, and each call submits a snapshot for diffing; rows are plain
 * inflated views filled by bind.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *   正式的适配器基类
 */
abstract class BaseListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes val resource: Int
) : ListAdapter<T, BaseViewHolder>(diffCallback) {

    lateinit var mContext: Context
    val mData = mutableListOf<T>()
    fun setData(data: MutableList<T>?) {
        mData.clear()
        if (data != null)
            mData.addAll(data)
        // A fresh copy is submitted because ListAdapter ignores a list identical to the one it
        // holds; e.g. setData([a,b]) then addData([c]) submits [a,b,c], while null only clears or
        // leaves mData as is.
        submitList(mData.toList())
    }

    fun addData(data: MutableList<T>?) {
        if (data != null)
            mData.addAll(data)
        submitList(mData.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(resource, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bind(holder,getItem(position), position)
    }

    abstract fun bind( holder: BaseViewHolder,item: T, position: Int)

}
