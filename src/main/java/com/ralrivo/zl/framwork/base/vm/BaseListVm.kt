package com.ralrivo.zl.framwork.base.vm

/**
 * 主要用于加载，下拉刷新，上拉加载更多的vm
 */
abstract class BaseListVm : BaseVm() {
    protected var offset: Int = 0
    /**
     * page counts from 1 while offset counts from 0.
     */
    protected var page: Int = 1
    protected var limit: Int = 20
    protected var once: Boolean = true

    // Accessor calls the list VMs make (getOffset() / setOffset(n) / getLimit()).
    @JvmName("offsetValue") protected fun getOffset() = offset
    @JvmName("offsetAssign") protected fun setOffset(value: Int) { offset = value }
    @JvmName("limitValue") protected fun getLimit() = limit
}
