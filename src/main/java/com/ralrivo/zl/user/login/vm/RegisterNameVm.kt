/*
 * Backs a registration step where the user sets a nickname and, optionally, an avatar; it also
 * fetches tournament game navigation data. Both calls read the access token from the fixed shared
 * preferences and register their Rx subscriptions through addSubscription. Results go out through
 * two LiveData fields: mData for the game data and mCase for the outcome of the name update. With
 * an avatar path, the image is compressed, wrapped as a multipart part and uploaded alongside the
 * name, and success also stores the nickname locally and posts it on RxBus.
 */
package com.ralrivo.zl.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.SignAvatarBean
import com.ralrivo.zl.base.model.SignNameBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.user.repository.UserModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import top.zibin.luban.Luban

class RegisterNameVm : BaseVm() {

    /**
     * Holds the name update outcome: SuccessCase with the server message, or FailCase with the
     * error message.
     */
    val mCase = MutableLiveData<DataCase<String>>()
    /**
     * Holds the game navigation result for observers and stays unchanged when the response carries
     * no data.
     */
    val mData = MutableLiveData<DataStatus<NavigationEntity>>()

    fun getGames(type: Int) {
        // An empty string is sent as the token when none has been stored.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            TournamentModel.getTournamentGames(token, type).subscribeWith(object : ApiResponse<DataEntity<NavigationEntity>>() {
                override fun onSuccess(t: DataEntity<NavigationEntity>?) {
                    // A null entity or null data triggers no update, so observers see neither
                    // success nor failure.
                    t?.data?.let {
                        mData.value = LoadSuccessStatus(it)
                    }
                }

                override fun onFail(e: ApiException) {
                    mData.value = LoadFailStatus(e.msg
                        ?: throw NullPointerException())
                }

            })
        )
    }


    /**
     * An empty path means the name alone is sent; any other path is treated as a local image file
     * for the avatar.
     */
    fun setName(name: String, path: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val sign = SignNameBean(name)
        if (path.isNotEmpty()) {
            // Luban compresses the image synchronously on the calling thread and returns the
            // resulting file.
            val file = Luban.with(context).get(path);
            val requestFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
            // The file name is URL-encoded so that non-ASCII names can be carried in the multipart
            // header.
            val body = MultipartBody.Part.createFormData("avatar", URLEncoder.encode(file.name, "UTF-8"), requestFile)
            UserModel.setAvatar(token, body)
            // Upload the avatar and the name together; only the name response is passed on
            addSubscription(
                Observable.zip(UserModel.setAvatar(token, body), UserModel.setName(token, sign),
                       BiFunction { t1: Response<DataEntity<SignAvatarBean>>, t2: Response<VModel> -> t2 })
                    .subscribeWith(object : ApiResponse<VModel>() {
                        // Runs only after both zipped requests have emitted; an error from either
                        // one goes to onFail instead.
                        override fun onSuccess(t: VModel?) {
                            // Puts a new UserInfoBean that holds only the nickname into the
                            // ObjectBox store, then posts it so that subscribers can refresh.
                            val box = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
                            var userinfo = UserInfoBean()
                            userinfo.nickname = name
                            box.put(userinfo)
                            RxBus.getDefault().post(UpdateUserInfoEvent(userinfo))
                            mCase.value = SuccessCase(t?.message)
                        }

                        override fun onFail(e: ApiException) {
                            mCase.value = FailCase(e.msg)
                        }
                    })
            )
        } else {
            addSubscription(
                UserModel.setName(token, sign).subscribeWith(object : ApiResponse<VModel>() {
                    // Unlike the avatar branch, this name-only path updates neither the local
                    // store nor RxBus.
                    override fun onSuccess(t: VModel?) {
                        mCase.value = SuccessCase(t?.message)
                    }

                    override fun onFail(e: ApiException) {
                        mCase.value = FailCase(e.msg)
                    }

                })
            )
        }
    }
}
