/*
 * Exposes a refresh listener that passes every pull-to-refresh to doRefresh and leaves the request
 * and the refreshing flag to subclasses.
 */
package com.ralrivo.zl.framwork.base.vm

import androidx.databinding.ObservableBoolean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BindRefreshVm : BaseVm() {
    protected val refreshing = ObservableBoolean(false)
    protected val once: Boolean = true
    val onRefreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            doRefresh()
        }
    }

    protected abstract fun doRefresh()
}
