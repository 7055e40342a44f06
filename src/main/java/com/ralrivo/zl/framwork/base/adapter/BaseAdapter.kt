/*
 * Base for BaseQuickAdapter subclasses; the no-argument constructor passes null to the library,
 * the other a layout resource.
 */
package com.ralrivo.zl.framwork.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *   正式的适配器基类
 */
abstract class BaseAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {

    constructor() : super(null)
    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)
}
