/*
 * Declares the setup hooks a base activity calls (layout id, preparation, view and data init,
 * status bar and fragment animator), plus helpers for Rx subscriptions and bus events.
 */
package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IActivity {

    @LayoutRes
    fun getContentResource(): Int

    fun onPrepare(savedInstanceState: Bundle?)

    fun onInitView(savedInstanceState: Bundle?)

    fun onInitData()

    fun addSubscription(subscribe: Disposable)

    fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>)

    fun registerEvent()

    fun setStatusBar()

    fun setFragmentAnimator()
}
