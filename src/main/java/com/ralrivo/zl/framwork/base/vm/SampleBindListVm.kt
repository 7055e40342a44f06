/*
 * Runs the list requests for refresh and load more. Both call apiService, turn each result into a
 * DataStatus through the mapper, and update the list and flags inherited from BindListVm. Refresh
 * replaces the list and sets the layout state, while load more appends and may turn canLoadMore
 * off. Each subscription is passed to addSubscription, so it is cleared when the view model is
 * cleared.
 */
package com.ralrivo.zl.framwork.base.vm

import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LayoutStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.MultiMapper
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

abstract class SampleBindListVm<T, R>(private val mapper: MultiMapper<in T, DataStatus<List<R>>>) : BindListVm<R>() {

    override fun doRefresh() {
        val observer = apiService()
                .flatMap {
                    mapper.observable(it)
                }
                .doAfterTerminate {
                    refreshing.set(false)
                }
                .subscribeWith(object : DisposableObserver<DataStatus<List<R>>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: DataStatus<List<R>>) {
                        // The list is cleared before every status is handled, so a failed or empty
                        // refresh leaves no old rows behind.
                        list.clear()
                        when {
                            t is LoadFailStatus -> {
                                layoutState.set(LayoutStatus.LOAD_FAILD)
                            }
                            t is LoadEmptyStatus -> {
                                layoutState.set(LayoutStatus.LOAD_EMPTY)
                            }
                            t is LoadSuccessStatus -> {
                                layoutState.set(LayoutStatus.LOAD_SUCCESS)
                                list.addAll(t.data!!)
                                canLoadMore.set(true)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // An error switches to the failure layout only when nothing is shown, so
                        // rows that are already loaded stay visible.
                        if (list.isEmpty())
                            layoutState.set(LayoutStatus.LOAD_FAILD)
                    }
                })
        addSubscription(observer)
    }


    override fun doLoadMore() {
        val observer = apiService()
                .flatMap {
                    mapper.observableMore(it)
                }
                .subscribeWith(object : DisposableObserver<DataStatus<List<R>>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: DataStatus<List<R>>) {
                        when {
                            t is LoadMoreFailStatus -> {
                                loading.set(false)
                            }
                            t is LoadMoreEndStatus -> {
                                // A null or empty final page adds nothing, but canLoadMore still
                                // turns off because no further pages follow.
                                t.data?.let {
                                    if (it.isEmpty())
                                        null
                                    else
                                        it
                                }?.let {
                                    list.addAll(it)
                                }
                                canLoadMore.set(false)
                                loading.set(false)
                            }
                            t is LoadMoreSuccessStatus -> {
                                loading.set(false)
                                list.addAll(t.data!!)
                            }
                        }
                    }

                    // An error here only clears loading, and the list and canLoadMore keep their
                    // current values.
                    override fun onError(e: Throwable) {
                        loading.set(false)
                    }
                })
        addSubscription(observer)
    }

    abstract fun apiService(): Observable<T>

}
