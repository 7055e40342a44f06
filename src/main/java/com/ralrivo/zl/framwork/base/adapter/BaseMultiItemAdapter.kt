package com.ralrivo.zl.framwork.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *   多布局适配器基类: items pick their layout by itemType, registered with addItemType in the
 *   subclass's init. Starts with an empty list.
 */
abstract class BaseMultiItemAdapter<T : MultiItemEntity> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(ArrayList<T>())
