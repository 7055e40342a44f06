/*
 * Sends a ping for a URL and token on a fixed timer while started. start builds the timer only
 * when none is held, and stop disposes it and clears the field so a later start can build a new
 * one.
 */
package com.ralrivo.zl.mine.vm

import com.ralrivo.zl.base.model.PingUrlBean
import com.ralrivo.zl.community.vm.CommunityMainVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.main.repository.MainModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

open class PersonalWebviewVM: CommunityMainVM() {

    private var mSubscribe: ApiResponse<Any>? = null

    fun start(url:String, token: String) {
        // The first ping goes out 10 seconds after start; while a timer is held, calls with
        // another url or token change nothing.
        if (mSubscribe== null) {
            // Pings the URL every 10 seconds, ignoring the results
            mSubscribe = Observable.interval(10,10, TimeUnit.SECONDS)
                .flatMap {
                    // A failed ping becomes an empty stream so one error does not end the timer;
                    // flatMap lets a slow ping overlap the next one.
                    MainModel.doURLPing(PingUrlBean(url, token) )
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribeWith(object: ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
            addSubscription(mSubscribe!!)
        }
    }

    fun stop() {
        if (mSubscribe?.isDisposed == false) {
            mSubscribe?.dispose()
            mSubscribe = null
        }
    }
}
