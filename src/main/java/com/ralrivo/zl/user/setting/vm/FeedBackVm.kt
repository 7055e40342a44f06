/*
 * Backs a feedback screen: it fetches an OSS upload token, uploads compressed images as multipart
 * form posts, and submits the feedback ticket. getOSSToken stores the token in ossToken and writes
 * its host into DomainConstant.OSS_HOST, and upLoadImage reads both. Calling upLoadImage before
 * the token arrives posts no key, policy or signature fields and leaves the item's url unset. An
 * upload writes filename and url back onto the MultipleItem passed in, while ticket reports its
 * outcome through mCase. Both network calls read the auth token from shared preferences under
 * "user_access_token".
 */
package com.ralrivo.zl.user.setting.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.db.model.OssTokenBean
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.Resource
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

class FeedBackVm : BaseVm() {
    val resource = MutableLiveData<Resource<List<MultipleItem>>>()
    /**
     * Null until getOSSToken succeeds; upLoadImage checks it both when building the form and when
     * setting the item's url.
     */
    private var ossToken: OssTokenBean? = null
    /**
     * Carries only the ticket outcome; success has a null payload and failure carries the
     * ApiException message.
     */
    val mCase = MutableLiveData<DataCase<String>>()
    fun getOSSToken() {
        val token: String = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(UserModel.getOssToken(token)
                .subscribeWith(
                        object : ApiResponse<DataEntity<OssTokenBean>>() {
                            override fun onSuccess(t: DataEntity<OssTokenBean>?) {
                                // A null response is ignored; otherwise the token replaces the old
                                // one and its host becomes the global OSS_HOST that uploads fall
                                // back to.
                                t?.let {
                                    this@FeedBackVm.ossToken = it.data
                                    DomainConstant.OSS_HOST = it.data?.host!!
                                }
                            }

                            // A failed fetch changes nothing, so ossToken keeps its previous value
                            // (null on the first call).
                            override fun onFail(throwable: ApiException) {
                            }

                        }
                ))
    }

    fun upLoadImage(item: MultipleItem) {
        val imgPath = item.path
        // Compression runs here on the calling thread, before the Rx chain is built, so
        // item.filename holds the compressed file's name.
        val newFile: File = Luban.with(context).get(imgPath)
        item.filename = newFile.name
        var multipartBody: RequestBody? = null
                // The body is typed image/png for every source image.
                multipartBody = RequestBody.create("image/png".toMediaTypeOrNull(), newFile)

        // fromCallable defers building the form part until subscription and pairs it with the file
        // name for the flatMap.
        addSubscription(Observable.fromCallable {
            val part =
                MultipartBody.Part.createFormData("file", newFile.name, multipartBody)
            Pair(part, newFile.name)
        }
                .flatMap {
                    val part = it.first
                    val name = it.second
                    val params = mutableMapOf<String, RequestBody>()
                    // Uploads go to the global OSS_HOST unless a token is present and supplies its
                    // own host.
                    var host = DomainConstant.OSS_HOST
                    // With no token, params stays empty and only the file part is sent.
                    ossToken?.let {
                        // the key ends in the literal text "${filename}"
                        params["key"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.dir + "${'$'}{filename}")
                        params["policy"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.policy ?: "")
                        params["OSSAccessKeyId"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.accessid ?: "")
                        params["signature"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it.signature ?: "")
                        params["name"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), name)
                        // Asks the storage endpoint to answer a successful post with status 200.
                        params["success_action_status"] =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "200")
                        host = it.host ?: DomainConstant.OSS_HOST

                    }
                    UserModel.uploadImg(host, params, part)
                }.subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        ossToken?.let {
                            item.url = "${DomainConstant.OSS_HOST}/${it.dir}${newFile.name}"
                        }
                    }

                    // The failure branch leaves the item without a URL.
                    override fun onFail(throwable: ApiException) {
                    }
                })
        )
    }

    /**
     * type is sent as its decimal string and imgs is passed through unchanged.
     */
    fun ticket(content: String, type: Int, imgs: String) {
        val token: String = SPFactory.getFixSp().getString("user_access_token", "")
        val param = mutableMapOf<String, String>()
        param["content"] = content
        param["type"] = type.toString()
        param["imgs"] = imgs
        addSubscription(
                UserModel.ticket(token, param)
                        .subscribeWith(
                                object : ApiResponse<Any>() {
                                    override fun onSuccess(t: Any?) {
                                        mCase.value = SuccessCase(null)
                                    }

                                    override fun onFail(throwable: ApiException) {
                                        mCase.value = FailCase(throwable.msg)
                                    }

                                }
                        )
        )
    }

}
