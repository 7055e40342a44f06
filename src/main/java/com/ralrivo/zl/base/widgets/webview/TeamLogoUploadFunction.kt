package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.base.model.TeamLogoUrlBodyBean
import com.ralrivo.zl.framwork.http.model.DataEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import top.zibin.luban.Luban

import com.ralrivo.zl.match.repository.MatchModel

/**
 * Rx function that uploads the image at path using token; its Unit input is ignored, and the
 * compressor needs listener.handler's activity.
 */
class TeamLogoUploadFunction(private val path: String, private val token: String, private val listener: PhotoPickListener): Function<Unit, Observable<Response<DataEntity<TeamLogoUrlBodyBean>>>> {
    override fun apply(it: Unit)= it.run {
        // Compress the picture, then upload it as a multipart form
        Luban.with(listener.handler.activity).get(path).run {
            val requestBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), this)
            // The compressed file name is URL-encoded as UTF-8 before going into the multipart
            // form header.
            val filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(this.name, "UTF-8"), requestBody)
            // The server-side target folder is sent as a separate "path" form field.
            val filePathPart = MultipartBody.Part.createFormData("path", "/organize/team")
            MatchModel.uploadImg(token, filePathPart, filePart)
        }
    }
}
