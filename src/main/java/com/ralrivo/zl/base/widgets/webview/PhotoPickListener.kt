/*
 * Receives the image picked for a JS bridge request and uploads it off the main thread.
 * TeamLogoUploadFunction gets the picked path, the saved access token and this listener, and
 * TeamLogoUploadObserver reports the outcome to callback.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PhotoPickListener(
    val handler: PhotoSelectBridgeHandler,
    val callback: CallBackFunction
) :
    OnImagePickCompleteListener {
    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
        // Only the first picked item is uploaded.
        val imagePath = items[0].path
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // EmptyCallable emits one Unit on the io scheduler, which makes flatMap run the upload
        // exactly once.
        Observable.fromCallable(EmptyCallable)
            .subscribeOn(Schedulers.io())
            .flatMap(
                TeamLogoUploadFunction(
                    imagePath,
                    accessToken,
                    this
                )
            )
            .subscribeWith(TeamLogoUploadObserver(this))
    }
}
