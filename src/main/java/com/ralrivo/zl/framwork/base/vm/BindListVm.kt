/*
 * Holds the observable state for pull-to-refresh and load-more lists: the flags, the layout status
 * and the item list. Its listener resets paging before doRefresh and advances paging before
 * doLoadMore.
 */
package com.ralrivo.zl.framwork.base.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.framwork.http.LayoutStatus

abstract class BindListVm<R> : BaseVm() {
    protected var offset: Int = 0
    protected var page: Int = 1
    protected var limit: Int = 10
    protected var once: Boolean = true
    val refreshing = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val canLoadMore = ObservableBoolean(true)
    val layoutState = ObservableField(LayoutStatus.LOAD_ING)
    val list = ObservableArrayList<R>()

    val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            page += 1
            // The offset equals the number of items already in the list. With 10 items loaded, the
            // next request starts at offset 10 while page goes from 1 to 2.
            offset = list.size
            doLoadMore()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            page = 1
            offset = 0
            doRefresh()
        }
    }

    abstract fun doRefresh()
    abstract fun doLoadMore()
}
