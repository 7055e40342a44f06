/*
 * Publishes the stored exception's message to uploadResult as a FailCase; the emitted string is
 * ignored and only times the post.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.FailCase

import io.reactivex.functions.Consumer

class UploadFailConsumer(private val response: UploadResponse, private val throwable: ApiException) :
    Consumer<String> {
    override fun accept(t: String?) {
        response.vm.uploadResult.value = FailCase(throwable.msg)
    }

}
