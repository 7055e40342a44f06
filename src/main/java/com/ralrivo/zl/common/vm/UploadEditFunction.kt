/*
 * Turns one rich-editor image into a multipart upload part. The image at path goes through Luban,
 * its pixel size is written into the EditItem body, and the file is wrapped as form field "file"
 * under a URL-encoded name. The incoming string is unused; it only triggers the step.
 */
package com.ralrivo.zl.common.vm

import android.graphics.BitmapFactory

import com.ralrivo.zl.base.widgets.xricheditor.EditItem

import io.reactivex.functions.Function

import java.io.IOException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

class UploadEditFunction(
    private val vm: CommonVM,
    val path: String,
    val isGif: Boolean,
    private val item: EditItem
) :
    Function<String, MultipartBody.Part> {
    @Throws(IOException::class)
    override fun apply(it: String): MultipartBody.Part {
        // Luban's get() works synchronously and may throw IOException; the predicate decides
        // whether compression happens, and only the first result is used.
        val file = Luban.with(vm.context).load(path).
        filter(UploadEditFilePredicate(this)).get()[0]
        val options = BitmapFactory.Options()
        //直接调用这个方法，不会返回bitmap，但是可以通过options获取到图片的信息
        options.inJustDecodeBounds = true
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, and both
        // stay -1 if the file cannot be decoded.
        BitmapFactory.decodeFile(file.absolutePath, options)
        item.body.h = options.outHeight
        item.body.w = options.outWidth

        // A missing or unparseable mimeType gives a null media type, so the part carries no
        // content type.
        val mediaType = item.body.mimeType?.toMediaTypeOrNull()
        val fileUpload = RequestBody.create(mediaType, file)
        return MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(file!!.name, "UTF-8"),
            fileUpload
        )
    }
}
