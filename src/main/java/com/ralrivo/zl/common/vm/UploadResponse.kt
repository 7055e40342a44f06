/*
 * Handles the end of an image upload. On success it copies the size held in the shared h and w
 * refs onto the returned UploadImageBean and publishes it as a SuccessCase through
 * vm.uploadResult. A reply without data gets the app's upload-failure text, and a failed request
 * gets the exception message, both as a FailCase.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class UploadResponse(val vm: CommonVM, private val h: Ref.ObjectRef<Int>, private val w: Ref.ObjectRef<Int>) :
    ApiResponse<DataEntity<UploadImageBean>>() {
    override fun onSuccess(t: DataEntity<UploadImageBean>?) {
        // Whatever the refs hold at this moment is copied, so the compression step must have
        // filled them before this runs.
        if (t?.data != null) {
            t.data?.h = h.element
            t.data?.w = w.element
            vm.uploadResult.value = SuccessCase(t.data)
        } else vm.uploadResult.value = FailCase(vm.context.getString(R.string.upload_fail_text))
    }

    override fun onFail(throwable: ApiException) {
        // A 10 ms delayed emission observed on the Android main thread makes the uploadResult
        // assignment happen on that thread, even when onFail is called elsewhere.
        Observable.just("")
            .delay(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadFailConsumer(this, throwable))
    }

}
