/*
 * Prepares a picked image for upload by having Luban compress the file at path, unless it is a GIF
 * or the path is empty. The compressed file's height and width are then read without loading its
 * pixels, and the file becomes a multipart "file" part. The size goes into the shared h and w
 * refs, not the item, so a later holder of the same refs, such as UploadResponse, can copy them
 * onto the server reply.
 */
package com.ralrivo.zl.common.vm

import android.graphics.BitmapFactory

import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.functions.Function

import java.io.IOException
import java.net.URLEncoder

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

class UploadLubanFunction(
    private val vm: CommonVM,
    val path: String,
    val isGif: Boolean,
    private val h: Ref.ObjectRef<Int>,
    private val w: Ref.ObjectRef<Int>,
    private val item: ImageItem
) :
    Function<String, MultipartBody.Part> {
    @Throws(IOException::class)
    override fun apply(it: String): MultipartBody.Part {
        val file = Luban.with(vm.context).load(path).
        filter(UploadFilePredicate(this)).get()[0]
        val options = BitmapFactory.Options()
        //直接调用这个方法，不会返回bitmap，但是可以通过options获取到图片的信息
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        // When the decode fails, both refs receive -1.
        h.element = options.outHeight
        w.element = options.outWidth
        // A null or unknown mimeType leaves the request body without a media type.
        val mediaType = item.mimeType?.toMediaTypeOrNull()
        val fileUpload = RequestBody.create(mediaType, file)
        return MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(file!!.name, "UTF-8"),
            fileUpload
        )
    }
}
