package com.ralrivo.zl.framwork.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.loading.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Base of the app's fragments, the fragment side of BaseActivity. Once the view exists
 * (onViewCreated) it calls onInitView, onInitData and registerEvent in that order, so
 * onSupportVisible and every later callback can rely on what onInitView built.
 * onFragmentFirstVisible runs once, on the first onSupportVisible, for loads that should wait
 * until the user actually sees the page. Subscriptions and RxBus events added here are cleared in
 * onDestroyView and onDestroy, and the loading dialog is closed in onDestroy.
 */
abstract class BaseFragment : AbsFragment() {

    /** The host, set in onAttach; null before that. */
    var mContext: Context? = null

    private var mSubscriptions: CompositeDisposable? = null
    private var loadingDialog: LoadingDialog? = null
    private var firstVisible = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        onInitData()
        registerEvent()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    /** Runs once, the first time the fragment becomes visible. */
    protected open fun onFragmentFirstVisible() {
    }

    /** Where subclasses subscribe to RxBus events (addRxBusEvent). */
    open fun registerEvent() {
    }

    /** The container is created on the first subscription and cleared in onDestroyView and onDestroy. */
    fun addSubscription(subscribe: Disposable) {
        if (mSubscriptions == null) {
            mSubscriptions = CompositeDisposable()
        }
        mSubscriptions!!.add(subscribe)
    }

    /**
     * As AbsActivity.addRxBusEvent: subscribed on io, the consumer runs on the main thread, and the
     * subscription ends when the view is destroyed.
     */
    fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>) {
        addSubscription(
            RxBus.getDefault().toObservable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        )
    }

    /** Shows the loading dialog over the host activity; dismissLoading or onDestroy closes it. */
    fun showLoading(): LoadingDialog? {
        val context = mContext ?: return null
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.create(context).show()
        return loadingDialog
    }

    fun showLoading(text: String): LoadingDialog? {
        val context = mContext ?: return null
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.create(context).setLabel(text).show()
        return loadingDialog
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        mSubscriptions?.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mSubscriptions?.clear()
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
