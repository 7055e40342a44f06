/*
 * Gives view models a weakly held context that falls back to Utils.app once the context is gone,
 * and a lazily created CompositeDisposable for subscriptions. dettach runs onCleared, which drops
 * the context and clears every tracked subscription.
 */
package com.ralrivo.zl.framwork.base.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralrivo.zl.framwork.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BaseVm : ViewModel() {
    private var weakReference: WeakReference<Context>? = null
    private var mSubscriptions: CompositeDisposable? = null
    val context: Context get() = weakReference?.get() ?: Utils.app
    fun attach(mContext: Context) {
        weakReference = WeakReference(mContext)
    }

    protected fun addSubscription(subscribe: Disposable) {
        // The container is created on first use, so a view model that never subscribes allocates
        // nothing.
        if (mSubscriptions == null) {
            mSubscriptions = CompositeDisposable()
        }
        mSubscriptions?.add(subscribe)
    }

    fun dettach() {
        onCleared()
    }

    override fun onCleared() {
        weakReference?.clear()
        mSubscriptions?.clear()
        super.onCleared()
    }

}
