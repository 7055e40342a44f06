/*
 * Two-way data binding adapters for SwipeRefreshLayout and SmartRefreshLayout. The setters compare
 * the requested value with the widget's current state and act only when they differ. The inverse
 * adapters read that state back. The listener adapters wrap the caller's listener, so each refresh
 * or load-more also fires the matching InverseBindingListener, and binding then re-reads the state
 * through the inverse adapters.
 */
package com.ralrivo.zl.framwork.base.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.framwork.R

@InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
fun SwipeRefreshLayout.isRefreshing(): Boolean {
    return isRefreshing
}

@BindingAdapter("refreshing")
fun SwipeRefreshLayout.setRefreshing(refreshing: Boolean) {
    // Skipping equal values means that when binding writes back the value it just read from
    // isRefreshing, the spinner is not touched again.
    if (refreshing != isRefreshing) {
        isRefreshing = refreshing
    }
}

@BindingAdapter(value = ["onRefreshListener", "refreshingAttrChanged"], requireAll = false)
fun SwipeRefreshLayout.setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?,
                                            refreshingAttrChanged: InverseBindingListener?) {
    // The caller's listener runs first, then refreshingAttrChanged tells binding to read
    // isRefreshing back. Either of them may be null.
    val newListener = SwipeRefreshLayout.OnRefreshListener {
        listener?.onRefresh()
        refreshingAttrChanged?.onChange()
    }
    // trackListener stores the new wrapper under the view tag R.id.onRefreshListener and returns
    // whatever was stored there before, or null on the first binding.
    val oldListener = ListenerUtil.trackListener(this, newListener, R.id.onRefreshListener)
    if (oldListener != null) {
        setOnRefreshListener(null)
    }
    setOnRefreshListener(newListener)
}

@BindingAdapter("refreshEnable")
fun SwipeRefreshLayout.setRefreshEnable(refreshEnable: Boolean) {
    if (refreshEnable != isEnabled()) {
        isEnabled = refreshEnable
    }
}


@BindingAdapter("bind:refreshing")
fun SmartRefreshLayout.setRefresh(refreshing: Boolean) {
    // This acts only when the requested flag differs from whether the layout is in
    // RefreshState.Refreshing: true starts autoRefresh and false calls finishRefresh.
    if (refreshing != (this.state == RefreshState.Refreshing)) {
        if (!refreshing) {
            finishRefresh()
        } else {
            autoRefresh()
        }
    }
}

@BindingAdapter("bind:canLoadMore")
fun SmartRefreshLayout.setCanLoadMore(canLoadMore: Boolean) {
    if (canLoadMore) {
        //重置没有更多数据的原始状态
        setNoMoreData(false)
    } else {
        // False ends the load-more with the no-more-data state set, and a later true clears that
        // state through setNoMoreData(false).
        finishLoadMoreWithNoMoreData()
    }
}

@BindingAdapter("bind:loading")
fun SmartRefreshLayout.setLoading(loading: Boolean) {
    if (loading != (this.state == RefreshState.Loading)) {
        if (!loading) {
            finishLoadMore()
        } else {
            autoLoadMore()
        }
    }
}

@InverseBindingAdapter(attribute = "loading", event = "loadingAttrChanged")
fun SmartRefreshLayout.isLoadmore(): Boolean {
    return this.state == RefreshState.Loading
}

@InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
fun SmartRefreshLayout.isRefreshing(): Boolean {
    return this.state == RefreshState.Refreshing
}

@BindingAdapter(value = ["onRefreshLoadMoreListener", "refreshingAttrChanged", "loadingAttrChanged"], requireAll = false)
fun SmartRefreshLayout.setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?,
                                                    refreshingAttrChanged: InverseBindingListener?,
                                                    loadingAttrChanged: InverseBindingListener?) {
    val newListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            listener?.onLoadMore(refreshLayout)
            loadingAttrChanged?.onChange()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            listener?.onRefresh(refreshLayout)
            refreshingAttrChanged?.onChange()
        }
    }
    // The wrapper is tracked under its own tag id, separate from the SwipeRefreshLayout one, and
    // it takes the place of any earlier wrapper on the same view.
    val oldListener = ListenerUtil.trackListener(this, newListener, R.id.onSmartRefreshListener)
    if (oldListener != null) {
        setOnRefreshLoadMoreListener(null)
    }
    setOnRefreshLoadMoreListener(newListener)
}
