package com.ralrivo.zl.main.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.ralrivo.zl.base.db.model.CommonTabBean
import com.ralrivo.zl.base.db.model.UpdateInfoBean
import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.CategoryEntity
import com.ralrivo.zl.base.model.ComentPermissionBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.FavoriteSavorEntity
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.base.model.LoginTokenMobileBean
import com.ralrivo.zl.base.model.MessageRemindEvent
import com.ralrivo.zl.base.model.MessageReportEvent
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.PingUrlEntity
import com.ralrivo.zl.base.model.SavarNavigationEntity
import com.ralrivo.zl.base.model.SavorNavigationBean
import com.ralrivo.zl.base.model.UnreadEvent
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.base.model.UserSigBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.ListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.user.repository.UserModel

/**
 * Holds one LiveData per request for the main screens. Every subscription is handed to
 * addSubscription. Counters for unread messages and reports go out as RxBus events and not as
 * LiveData.
 */
open class MainVM : CommonVM() {
    val mUpdateCase = MutableLiveData<DataCase<UpdateInfoBean>>()
    val mList = MutableLiveData<DataCase<MutableList<CommonTabBean>>>()
    val mData = MutableLiveData<DataStatus<NavigationEntity>>()
    val mSavorList = MutableLiveData<DataStatus<List<SavorNavigationBean>>>()
    val mInvite = MutableLiveData<DataCase<String>>()
    val tokenMobileCase =MutableLiveData<DataCase<LoginTokenMobileBean>>()
    val mSaveCase = MutableLiveData<DataCase<String>>()
    val mTuiKitCase = MutableLiveData<DataCase<String>>()
    val mHomeBannerCase = MutableLiveData<DataCase<MineBannerBean>>()
    val doSignResult = MutableLiveData<DataCase<UserDaySignBean>>()
    val getSignStatus = MutableLiveData<DataCase<UserDaySignBean>>()
    protected var page = 1
    protected var once = true

     fun getNavigation(navigation_pos: Int, filter_type: String?) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer =
            MainModel.getNavigation(token, navigation_pos, filter_type).subscribeWith(object :
                ApiResponse<DataEntity<NavigationEntity>>() {
                override fun onSuccess(t: DataEntity<NavigationEntity>?) {
                    // Null data posts nothing, so a success with no body leaves mData unchanged.
                    t?.data?.let {
                        mData.setValue(LoadSuccessStatus(it))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mData.setValue(LoadFailStatus(throwable.msg!!))
                }

            })
        addSubscription(observer)
    }

    fun getCommunityNavigation() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MainModel.getCommunityNavigation(token).subscribeWith(object :
            ApiResponse<DataEntity<NavigationEntity>>() {
            override fun onSuccess(t: DataEntity<NavigationEntity>?) {
                t?.data?.let {
                    mData.setValue(LoadSuccessStatus(it))
                }
            }

            override fun onFail(throwable: ApiException) {
                mData.setValue(LoadFailStatus(throwable.msg!!))
            }

        })
        addSubscription(observer)
    }

    /**
     * This shares mData with the two loaders above. The Refresh statuses let observers tell a
     * pull-to-refresh result from a first load. A refresh failure carries no message.
     */
    fun refreshCommunityNavigation() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MainModel.getCommunityNavigation(token).subscribeWith(object :
            ApiResponse<DataEntity<NavigationEntity>>() {
            override fun onSuccess(t: DataEntity<NavigationEntity>?) {
                t?.data?.let {
                    mData.setValue(RefreshSuccessStatus(it))
                }
            }

            override fun onFail(throwable: ApiException) {
                mData.setValue(RefreshFailStatus())
            }

        })
        addSubscription(observer)
    }

    fun getSavorNavigation() {
        val observer = MainModel.getSavorNavigation().subscribeWith(object :
            ApiResponse<DataEntity<SavarNavigationEntity>>() {
            override fun onSuccess(t: DataEntity<SavarNavigationEntity>?) {
                // An empty or missing selection list posts nothing, and observers keep the
                // previous value.
                t?.data?.selections?.takeIf { it.isNotEmpty() }?.let {
                    mSavorList.setValue(LoadSuccessStatus(it))
                }
            }

            override fun onFail(throwable: ApiException) {
                mSavorList.setValue(LoadFailStatus(throwable.msg!!))
            }

        })
        addSubscription(observer)
    }

    fun sortNavigation(entity: FavoriteEntity) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MainModel.sortNavigation(token, entity).subscribeWith(object :
            ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // The event carries the edited navigation position so only that menu reloads. The
                // savor variant below always posts 0.
                RxBus.getDefault().post(GameMenuEvent(entity.navigation_pos))
                mSaveCase.value = com.ralrivo.zl.framwork.http.v2.SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                mSaveCase.value = com.ralrivo.zl.framwork.http.v2.FailCase(throwable.msg)
            }

        })
        addSubscription(observer)
    }

    fun sortSavarNavigation(entity: FavoriteSavorEntity) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MainModel.sortSavorNavigation(token, entity).subscribeWith(object :
            ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                Logger.e("sortSavarNavigation response = onSuccess")
                mSaveCase.value = com.ralrivo.zl.framwork.http.v2.SuccessCase()
                RxBus.getDefault().post(GameMenuEvent(0))
            }

            override fun onFail(throwable: ApiException) {
                mSaveCase.value = com.ralrivo.zl.framwork.http.v2.FailCase(throwable.msg)
            }
        })
        addSubscription(observer)
    }

    fun getCommonTabs() {
        val observer = MainModel.getCommonTabs().subscribeWith(object :
            ApiResponse<ListEntity<CommonTabBean>>() {
            override fun onSuccess(t: ListEntity<CommonTabBean>?) {
                // A null or empty tab list becomes FailCase(null), so observers can tell "nothing
                // to show" from a request error.
                t?.list?.takeIf { it.isNotEmpty() }?.apply {
                    mList.setValue(SuccessCase(this.toMutableList()))
                } ?: run {
                    mList.setValue(FailCase(null))
                }
            }

            override fun onFail(throwable: ApiException) {
                mList.value = (ErrorCase(throwable.msg))
            }

        })
        addSubscription(observer)
    }

    fun checkVersion() {
        // The version string is fixed here, so the server always compares against "5.1.21" and not
        // the installed build.
        val observer = MainModel.checkVersion(
            "5.1.21",
            com.ralrivo.zl.framwork.base.ui.BaseApplication.channel
        ).subscribeWith(object :
            ApiResponse<DataEntity<VersionBean>>() {
            override fun onSuccess(t: DataEntity<VersionBean>?) {
                // FailCase(null) means "no update", which covers both a false flag and missing
                // data. ErrorCase is kept for request failures.
                t?.data?.takeIf {
                    it.has_new_version == true
                }?.apply {
                    mUpdateCase.value = SuccessCase(this.update_info)
                } ?: kotlin.run {
                    mUpdateCase.value = FailCase(null)
                }
            }

            override fun onFail(throwable: ApiException) {
                mUpdateCase.value = (ErrorCase(throwable.msg))
            }

        })
        addSubscription(observer)
    }

    fun getPingUrlList() {
        val observer =
            MainModel.getPingUrlList().subscribeWith(object : ApiResponse<DataEntity<PingUrlEntity>>() {
                override fun onSuccess(t: DataEntity<PingUrlEntity>?) {
                    // The stored JSON is overwritten only when data is present. A failure or empty
                    // body keeps the previous list.
                    val bean = t?.takeIf { it.data != null }
                    bean?.apply {
                        val editor = SPFactory.getPublishContentSp().edit()
                        val string = Gson().toJson(data)
                        editor.putString("ping_url_list", string)
                        Log.e("pingurl", string)
                        // commit writes synchronously on the callback thread, so the list is on
                        // disk before this returns.
                        editor.commit()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    Log.e("pingurl","file")

                }

            })
        addSubscription(observer)
    }

    fun uploadData(map: MutableMap<String, Any>) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer =
            MainModel.uploadData(token, map).subscribeWith(object : ApiResponse<Any>() {
                // The upload result is ignored on both paths.
                override fun onSuccess(t: Any?) {
                }

                override fun onFail(throwable: ApiException) {

                }

            })
        addSubscription(observer)
    }

    fun loginTuiKit() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MainModel.getUserSig(token).subscribeWith(object :
            ApiResponse<DataEntity<UserSigBean>>() {
            override fun onSuccess(t: DataEntity<UserSigBean>?) {
                t?.data?.apply {
                    val userSig = user_sig
                    val loginBean = getUserInfo()
                    TUIKit.login(loginBean?.user_id, userSig, object : IUIKitCallBack {
                        override fun onError(module: String, errCode: Int, desc: String) {
                            // Each login error starts over from fetching a new user signature,
                            // then tries the login again.
                            loginTuiKit()
                        }

                        override fun onSuccess(data: Any?) {
                            // Success is reported before offline push, conversation loading and
                            // the unread watcher are set up, so observers may run before any
                            // unread count exists.
                            mTuiKitCase.value = SuccessCase()
                            val settings = TIMOfflinePushSettings()
                            settings.enabled = true
                            TIMManager.getInstance().setOfflinePushSettings(settings)
                            ConversationManagerKit.getInstance().loadConversation(null)
                            ConversationManagerKit.getInstance()
                                .addUnreadWatcher(object :
                                    ConversationManagerKit.MessageUnreadWatcher {
                                    override fun updateUnread(count: Int) {
                                        TUIKitLog.d("updateUnread", "unreadTotal = $count")
                                        // Only the total unread count is forwarded. Group unread
                                        // updates are ignored.
                                        RxBus.getDefault().post(UnreadEvent(count))
                                    }

                                    override fun updateGroupUnread(count: Int) {
                                    }
                                })
                        }
                    })
                }
            }

            override fun onFail(throwable: ApiException) {

            }

        })
        addSubscription(observer)
    }

    fun logoutTuiKit() {
        val timManager = TIMManager.getInstance()
        timManager.logout(object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                Logger.e("logoutTuiKit code = " + code + "  desc = " + desc)
                // On error 6014, while the app still counts the user as logged in, this logs back
                // in instead of ending the session.
                if (code == 6014 && isLogin()) {
                    loginTuiKit()
                }
            }

            override fun onSuccess() {
                // The kit is shut down only after a successful logout. A failed logout leaves it
                // initialised.
                TUIKit.unInit()
            }

        })
    }

    fun getTokenMobile(token:String){
        val observer =
            UserModel.getTokenMobile(token).subscribeWith(object : ApiResponse<DataEntity<LoginTokenMobileBean>>() {
                override fun onSuccess(t: DataEntity<LoginTokenMobileBean>?) {
                    t?.data?.apply {
                        val editor = SPFactory.getFixSp().edit()
                        editor.putString("user_auto_login_mobile", mobile)
                        editor.putString("user_auto_login_token", login_token)
                        // This stores the time the pair was saved, in epoch milliseconds, not a
                        // time in the future.
                        editor.putLong("user_auto_login_expires", System.currentTimeMillis())
                        editor.apply()
                    }
                }

                // Only failures reach tokenMobileCase. A success writes to preferences and posts
                // nothing.
                override fun onFail(throwable: ApiException) {
                    tokenMobileCase.setValue(FailCase(throwable.msg))
                }

            })
        addSubscription(observer)
    }

    fun getMessageReminds() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = UserModel.getUserCategories(token, limit, offset).subscribeWith(object :
            ApiResponse<DataEntity<CategoryEntity>>() {
            override fun onSuccess(t: DataEntity<CategoryEntity>?) {
                t?.apply {
                    val total = paging?.total ?: 0
                }

                // Adds unread_num over all categories. Example: 2, 0 and 5 post 7. An empty or
                // missing list posts no event, so the last reminder count stays.
                t?.data?.categories?.takeIf { it.isNotEmpty() }?.let {
                    var totalUnRead = 0
                    for (item in it) {
                        totalUnRead += item.unread_num
                    }
                    RxBus.getDefault().post(MessageRemindEvent(totalUnRead))
                }
            }

            override fun onFail(throwable: ApiException) {


            }

        })
        addSubscription(observer)
        // This request runs alongside the category request, not after it. The report count is
        // fetched only with has_permission and a "muteAndDel" entry. Every other outcome, failures
        // included, posts 0 so the report badge is reset.
        val permissionObserver = CommunityModel.getUserDeleteCommentPermission()
            .subscribeWith(object : ApiResponse<DataEntity<ComentPermissionBean>>() {
                override fun onSuccess(t: DataEntity<ComentPermissionBean>?) {
                    if (t?.data != null) {
                        if (t.data!!.isHas_permission && t.data!!.permissions != null && t.data!!.permissions!!.contains("muteAndDel")) {
                            getReportNumList()
                        } else {
                            RxBus.getDefault().post(MessageReportEvent(0))
                        }
                    } else {
                        RxBus.getDefault().post(MessageReportEvent(0))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    RxBus.getDefault().post(MessageReportEvent(0))
                }
            })
        addSubscription(permissionObserver)
    }

    fun getReportNumList() {
        val observer = UserModel.getReportNumList().subscribeWith(object :
            ApiResponse<DataListEntity<MsgReportUnReadBean>>() {
            override fun onSuccess(t: DataListEntity<MsgReportUnReadBean>?) {
                var totalUnRead = 0
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    for (item in it) {
                        if (item.reasons_type == 1) {
                            RxBus.getDefault().post(MessageReportEvent(item.untreated_num))
                            // This return leaves onSuccess itself, not just the loop. The first
                            // item with reasons_type 1 is posted on its own, and the sum of
                            // earlier items is dropped. Example: [type 2 with 3, type 1 with 4]
                            // posts 4. [type 2 with 3, type 3 with 2] posts 5. An empty or null
                            // list posts 0.
                            return
                        }
                        totalUnRead += item.untreated_num
                    }
                }
                RxBus.getDefault().post(MessageReportEvent(totalUnRead))
            }

            override fun onFail(throwable: ApiException) {
                RxBus.getDefault().post(MessageReportEvent(0))
            }

        })
        addSubscription(observer)
    }

    fun getHomeBanner() {
        val observer =
            MainModel.getHomeBanner().subscribeWith(object : ApiResponse<DataEntity<MineBannerBean>>() {
                override fun onSuccess(t: DataEntity<MineBannerBean>?) {
                    // Success can carry null data. Observers must handle an empty banner.
                    mHomeBannerCase.value = (SuccessCase(t?.data))

                }

                override fun onFail(throwable: ApiException) {
                    // The server code is kept next to the message so observers can branch on
                    // specific errors.
                    mHomeBannerCase.value = (ErrorCodeCase(throwable.msg, throwable.code))
                }

            })
        addSubscription(observer)
    }
    fun getSignStatus() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer =
            MineModel.getSignStatus(token).subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {
                override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                    getSignStatus.value = (SuccessCase(t?.data))

                }

                override fun onFail(throwable: ApiException) {

                    getSignStatus.value = (ErrorCodeCase(throwable.msg, throwable.code))
                }

            })
        addSubscription(observer)
    }
    fun doSign() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer =
            MineModel.doSign(token).subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {
                override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                    doSignResult.value = (SuccessCase(t?.data))

                }

                override fun onFail(throwable: ApiException) {

                    doSignResult.value = (ErrorCodeCase(throwable.msg, throwable.code))
                }

            })
        addSubscription(observer)
    }
}
