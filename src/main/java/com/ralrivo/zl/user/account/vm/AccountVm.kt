/*
 * Runs the app's account, binding and competition-entry requests and publishes each outcome
 * through a MutableLiveData field that the UI observes. Most methods read the stored access token
 * from the fixed SharedPreferences under "user_access_token". They then call a repository object
 * (UserModel, HomeModel, TournamentModel, MatchModel or MineModel), subscribe with an ApiResponse
 * that splits results into onSuccess and onFail, and pass the Disposable to addSubscription.
 * Several LiveData fields are shared by more than one method, so an observer sees whichever shared
 * call finished last. loginSteamAccount writes tokens and the user id to preferences. Both it and
 * getUserInfo replace the cached UserInfoBean in ObjectBox, which getUserInfo reads back when its
 * request fails.
 */
package com.ralrivo.zl.user.account.vm

import androidx.lifecycle.MutableLiveData

import com.growingio.android.sdk.collection.GrowingIO
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.BSBean
import com.ralrivo.zl.base.model.BattlenetBean
import com.ralrivo.zl.base.model.ClashroyaleBean
import com.ralrivo.zl.base.model.ManagerContactBean
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.SignSocialBean
import com.ralrivo.zl.base.model.SteamAccountBean
import com.ralrivo.zl.base.model.SteamUrlBean
import com.ralrivo.zl.base.model.ThirdUrlBean
import com.ralrivo.zl.base.model.TournamentCRPlayerInfoBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.HomeModel
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.user.repository.UserModel

import io.objectbox.Box
import io.reactivex.disposables.Disposable

import com.ralrivo.zl.match.repository.MatchModel

class AccountVm : BaseVm() {
    /**
     * Receives getBindList's outcome: a SuccessCase with the AccountBindBean, a FailCase with the
     * server message, or a FailCase with an empty message when the response or its data is null.
     */
    val mCase = MutableLiveData<DataCase<AccountBindBean>>()
    fun getBindList() {
        // The token defaults to an empty string when nothing has been stored under that key, and
        // the request is made with whatever value was read.
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable = UserModel.getBindList(refresh_token)
            .subscribeWith(object : ApiResponse<DataEntity<AccountBindBean>>() {
                override fun onFail(throwable: ApiException) {
                    mCase.value = FailCase(throwable.msg)
                }

                override fun onSuccess(t: DataEntity<AccountBindBean>?) {
                    if (t != null && t.data != null) {
                        var bean: AccountBindBean = t.data!!
                        mCase.value = SuccessCase<AccountBindBean>(bean)
                    } else {
                        mCase.value = FailCase("")
                    }
                }
            })
        // Each method in this class hands its Disposable to BaseVm's addSubscription instead of
        // keeping it in a field.
        addSubscription(disposable)
    }

    /**
     * info and matchInfo carry DataStatus rather than DataCase. Because the get and refresh
     * methods write the same field, the Load or Refresh subtype tells the observer which kind of
     * call produced the value.
     */
    val info = MutableLiveData<DataStatus<TournamentCRPlayerInfoBean>>()
    val matchInfo = MutableLiveData<DataStatus<MatchApplyPlayerInfoBean>>()

    fun getTournamentPlayerInfo(tournament_id: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(HomeModel.getTournamentPlayerInfo(refresh_token, tournament_id)
            .subscribeWith(object : ApiResponse<DataEntity<TournamentCRPlayerInfoBean>>() {
                override fun onSuccess(t: DataEntity<TournamentCRPlayerInfoBean>?) {
                    // A null entity or null data counts as a failure with an empty message, in the
                    // same way as a missing body elsewhere in this class.
                    info.value = if (t?.data != null) LoadSuccessStatus(t.data!!) else LoadFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    info.value = LoadFailStatus(throwable.msg)
                }
            }))
    }

    // The same request as getTournamentPlayerInfo, posting Refresh statuses (see refreshMatchPlayerInfo).
    fun refreshTournamentPlayerInfo(tournament_id: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(HomeModel.getTournamentPlayerInfo(refresh_token, tournament_id)
            .subscribeWith(object : ApiResponse<DataEntity<TournamentCRPlayerInfoBean>>() {
                override fun onSuccess(t: DataEntity<TournamentCRPlayerInfoBean>?) {
                    info.value = if (t?.data != null) RefreshSuccessStatus(t.data!!) else RefreshFailStatus()
                }

                override fun onFail(throwable: ApiException) {
                    // A refresh failure carries no message, so the server's error text is dropped
                    // on this path.
                    info.value = RefreshFailStatus()
                }
            }))
    }

    fun getMatchPlayerInfo(competition_id: String, competition_type: Int) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable: Disposable
        // competition_type selects the backend. Only the value 1 goes to MatchModel; any other
        // value, for example 0 or 2, goes to TournamentModel, which is not given the type at all.
        // Both branches post the same statuses to matchInfo.
        disposable = if (competition_type != 1) {
            TournamentModel.getTournamentPlayerInfo(refresh_token, competition_id)
                .subscribeWith(object :
                    ApiResponse<DataEntity<MatchApplyPlayerInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyPlayerInfoBean>?) {
                        if (null != t && t.data != null) {
                            matchInfo.value = LoadSuccessStatus(t.data!!)
                        } else {
                            matchInfo.value = LoadFailStatus("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchInfo.value = LoadFailStatus(throwable.msg)
                    }
                })
        } else {
            MatchModel.getMatchPlayerInfo(refresh_token, competition_id, competition_type)
                .subscribeWith(object : ApiResponse<DataEntity<MatchApplyPlayerInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyPlayerInfoBean>?) {
                        if (null != t && t.data != null) {
                            matchInfo.value = LoadSuccessStatus(t.data!!)
                        } else {
                            matchInfo.value = LoadFailStatus("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchInfo.value = LoadFailStatus(throwable.msg)
                    }
                })
        }
        // Whichever branch ran, its disposable is registered once here.
        addSubscription(disposable)
    }

    /**
     * Uses the same routing on competition_type as getMatchPlayerInfo but posts
     * RefreshSuccessStatus, or a RefreshFailStatus with no message, so observers can tell a
     * refresh from the first load.
     */
    fun refreshMatchPlayerInfo(competition_id: String, competition_type: Int) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable: Disposable
        disposable = if (competition_type != 1) {
            TournamentModel.getTournamentPlayerInfo(refresh_token, competition_id)
                .subscribeWith(object :
                    ApiResponse<DataEntity<MatchApplyPlayerInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyPlayerInfoBean>?) {
                        if (null != t && t.data != null) {
                            matchInfo.value = RefreshSuccessStatus(t.data!!)
                        } else {
                            matchInfo.value = RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchInfo.value = RefreshFailStatus()
                    }
                })
        } else {
            MatchModel.getMatchPlayerInfo(refresh_token, competition_id, competition_type)
                .subscribeWith(object : ApiResponse<DataEntity<MatchApplyPlayerInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyPlayerInfoBean>?) {
                        if (null != t && t.data != null) {
                            matchInfo.value = RefreshSuccessStatus(t.data!!)
                        } else {
                            matchInfo.value = RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchInfo.value = RefreshFailStatus()
                    }
                })
        }
        addSubscription(disposable)
    }


    /**
     * Written only by applyMatch, from either backend branch.
     */
    val matchApply = MutableLiveData<DataCase<MatchApplyBean>>()

    fun applyMatch(
        competition_id: String,
        competition_type: Int,
        body: MatchCRApplyBean
    ) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable: Disposable
        // For any competition_type other than 1 the body is not sent, because applyTournament
        // takes only the token and id. For example, type 1 with a MatchCRApplyBean posts it
        // through MatchModel.applyMatch, while type 2 discards it.
        disposable = if (competition_type != 1) {
            TournamentModel.applyTournament(refresh_token, competition_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchApplyBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyBean>?) {
                        if (null != t && t.data != null) {
                            matchApply.value = SuccessCase<MatchApplyBean>(t.data!!)
                        } else {
                            // A response without data is reported with a fixed local failure
                            // message, since there is no server message on this path.
                            matchApply.value = FailCase("报名失败")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchApply.value = FailCase(throwable.msg)
                    }
                })
        } else {
            MatchModel.applyMatch(refresh_token, competition_id, competition_type, body)
                .subscribeWith(object : ApiResponse<DataEntity<MatchApplyBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyBean>?) {
                        if (null != t && t.data != null) {
                            matchApply.value = SuccessCase<MatchApplyBean>(t.data!!)
                        } else {
                            matchApply.value = FailCase("报名失败")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchApply.value = FailCase(throwable.msg)
                    }
                })
        }
        addSubscription(disposable)
    }

    /**
     * Only a SuccessCase or the null-data FailCase is ever posted here. onFail is empty, so a
     * failed request leaves the previous value in place and observers get no callback.
     */
    val pointCase = MutableLiveData<DataCase<UserPointsBean>>()

    fun getPoint() {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable = UserModel.getUserPointDetail(refresh_token)
            .subscribeWith(object : ApiResponse<DataEntity<UserPointsBean>>() {
                override fun onSuccess(t: DataEntity<UserPointsBean>?) {
                    if (t != null && t.data != null) {
                        pointCase.value = SuccessCase<UserPointsBean>(t.data!!)
                    } else {
                        pointCase.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                }
            })
        addSubscription(disposable)
    }

    val contactCase = MutableLiveData<DataCase<ManagerContactBean>>()
    /**
     * Sent without any token. As in getPoint, a failed request posts nothing to contactCase.
     */
    fun getManagerContact() {
        var disposable = UserModel.getManagerContact()
            .subscribeWith(object : ApiResponse<DataEntity<ManagerContactBean>>() {
                override fun onSuccess(t: DataEntity<ManagerContactBean>?) {
                    if (t != null && t.data != null) {
                        contactCase.value = SuccessCase<ManagerContactBean>(t.data!!)
                    } else {
                        contactCase.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                }
            })
        addSubscription(disposable)
    }


    /**
     * Posted only by loginSteamAccount, which chains two requests: sign in, then fetch the user
     * profile.
     */
    val mLoginCase = MutableLiveData<DataCase<String>>()

    fun loginSteamAccount(body: SteamAccountBean) {
        // flatMap runs between the two requests. It stores the returned refresh and access tokens
        // and the login flag, sets the access token as a cookie on the H5 tournament URL, resets
        // NetTokenRefresh, and only then issues getUserInfo with the new access token. Later calls
        // in this class therefore read the new token from preferences.
        var dis = UserModel.loginSteamAccount(body)
            .flatMap { t ->
                if (t.body()?.data != null) {
                    var refresh_token = t.body()?.data!!
                    var editor = SPFactory.getFixSp().edit()
                    editor.putString("user_refrsh_token", refresh_token.refresh_token)
                    editor.putString("user_access_token", refresh_token.access_token)
                    editor.putBoolean("userIsLogin", true)
                    // commit writes synchronously, so the tokens are stored before the chained
                    // request starts and before any later token lookup; apply would write in the
                    // background.
                    editor.commit()
                    var url = H5URLUtils.getH5TournamentWebUrl()
                    // The !! throws if the login response has no access token, and RxJava turns an
                    // exception thrown inside flatMap into an error signal for the subscriber.
                    CookieManagerUtils.setCookies(url, refresh_token.access_token!!);
                    NetTokenRefresh.resetRefreshStatus()
                    UserModel.getUserInfo(refresh_token.access_token.toString())
                } else {
                    null
                }
            }
            .subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
                override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                    // Login is reported as successful even when the profile data is null. The
                    // cache, the stored user id and the GrowingIO user id are updated only when
                    // data is present.
                    if (null != t && t.data != null) {
                        // The cached user lives in BaseApplication's BoxStore, and getUserInfo
                        // reads the same box.
                        val box = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
                        // removeAll before put leaves the box holding only this user, so findFirst
                        // in getUserInfo returns it.
                        box.removeAll()
                        box.put(t.data!!)
                        var editor = SPFactory.getFixSp().edit()
                        editor.putString("user_uid", t.data!!.user_id)
                        editor.commit()
                        // 用户身份标识，用于关联账号体系
                        val instance: GrowingIO = GrowingIO.getInstance()
                        instance.setUserId(t.data!!.user_id)
                    }
                    mLoginCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    mLoginCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(dis)

    }


    /**
     * Unlike the other calls, this one sends the token with a "Bearer " prefix, together with the
     * app language and a map holding the client id and device_os "android". Both callbacks are
     * empty, so no outcome reaches any LiveData.
     */
    fun phoneBinding(access_token: String) {
        val params = LinkedHashMap<String, String>()
        params.put("clientid", BaseApplication.getClientId())
        params["device_os"] = "android"
        var dis = UserModel.phoneBinding(
            "Bearer $access_token",
            BaseApplication.getLanguage(),
            params
        ).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
            }

            override fun onFail(throwable: ApiException) {
            }

        })
        addSubscription(dis)
    }

    /**
     * Shared by bindSteamAccount, bindBattleNetAccount and bindThirdAccount. A value does not say
     * which call posted it, so an observer can tell them apart only by which call it made last.
     */
    val socilCase = MutableLiveData<DataCase<String>>()
    fun bindSteamAccount(body: SteamAccountBean, token: String) {
        // The token comes from the caller rather than from preferences and is passed to UserModel
        // unchanged.
        var disposable = UserModel.bindSteamAccount(token, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    socilCase.value = SuccessCase<String>()
                }

                override fun onFail(throwable: ApiException) {
                    socilCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(disposable)
    }

    fun bindBattleNetAccount(body: BattlenetBean) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable = UserModel.bindBattleNetAccount(refresh_token, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    socilCase.value = SuccessCase<String>()
                }

                override fun onFail(throwable: ApiException) {
                    socilCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(disposable)
    }

    val userInfoCase = MutableLiveData<DataCase<UserInfoBean>>()

    fun getUserInfo() {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable = UserModel.getUserInfo(refresh_token)
            .subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
                // A response whose entity or data is null posts nothing.
                override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                    if (null != t && t.data != null) {
                        val box = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
                        // Uses the same clear-then-put as login, keeping exactly one cached row.
                        box.removeAll()
                        box.put(t.data!!)
                        userInfoCase.value = SuccessCase(t.data!!)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    val box: Box<UserInfoBean> =
                        BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
                    // On failure the cached user is posted as a SuccessCase, so the screen shows
                    // stored data instead of an error. findFirst returns null when the box is
                    // empty, and that null is posted as well.
                    var bean = box.query().build().findFirst()
                    userInfoCase.value = SuccessCase(bean)
                }

            })
        addSubscription(disposable)
    }

    /**
     * Shared by bindClashroyale and bindSteamUrl.
     */
    val mBindCase = MutableLiveData<DataCase<String>>()
    fun bindClashroyale(openid: String, token: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var body = ClashroyaleBean(openid, token)
        var disposable = UserModel.bindClashroyale(refresh_token, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    mBindCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    // Two specific error codes get fixed local messages in place of the server
                    // text; any other code passes throwable.msg through unchanged.
                    if (throwable.code == 1000417) {
                        mBindCase.value = FailCase("该帐号已被绑定")
                    } else if (throwable.code == 1000304) {
                        mBindCase.value = FailCase("绑定失败，未找到对应的游戏编号")
                    } else {
                        mBindCase.value = FailCase(throwable.msg)
                    }
                }
            })
        addSubscription(disposable)
    }

    /**
     * Failures are posted as ErrorCodeCase, so the observer of mBSBindCase can branch on
     * throwable.code and not only on the message.
     */
    fun bindBS(tag: String, LingPai: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var body = BSBean(tag, LingPai)
        var disposable = UserModel.bindBS(refresh_token, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    mBSBindCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    mBSBindCase.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        addSubscription(disposable)
    }

    fun bindWepop(type: Int, nickname: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = LinkedHashMap<String, Any>()
        map["type"] = type
        map["nickname"] = nickname
        var disposable = UserModel.bindWepop(refresh_token, map)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    // The success value is the bound type as a string. For example, type 3 posts
                    // SuccessCase("3"), so a single observer can handle several types.
                    mWepopBindCase.value = SuccessCase(type.toString())
                }

                override fun onFail(throwable: ApiException) {
                    mWepopBindCase.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        addSubscription(disposable)
    }

    /**
     * These two fields are declared after the methods that write them. Kotlin runs all property
     * initializers during construction, before any of these methods can be called, so the order
     * does not matter.
     */
    val mBSBindCase = MutableLiveData<DataCase<String>>()
    val mWepopBindCase = MutableLiveData<DataCase<String>>()

    fun bindSteamUrl(steamUrl: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var body = SteamUrlBean(steamUrl)
        var disposable = UserModel.bindSteamUrl(refresh_token, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    mBindCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    // Unlike bindClashroyale, which posts to the same mBindCase, this path does
                    // not map error codes and always forwards the server message.
                    mBindCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    val mBindUrlCase = MutableLiveData<DataCase<String>>()

    /**
     * Sent without a token. If the entity or its data is null, nothing is posted and the observer
     * gets no callback; otherwise the bean's url is posted as the success value.
     */
    fun getBindUrl(type: String, redirect_uri: String) {
        var disposable = UserModel.getBindUrl(type, redirect_uri)
            .subscribeWith(object : ApiResponse<DataEntity<ThirdUrlBean>>() {
                override fun onSuccess(t: DataEntity<ThirdUrlBean>?) {
                    if (t != null) {
                        val dataModel = t.data
                        if (dataModel != null) {
                            var url = dataModel.url
                            mBindUrlCase.value = SuccessCase(url)
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mBindUrlCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Shared by both unbind methods. unBindWepopAccount posts a FailCase, while unBindThirdAccount
     * posts an ErrorCodeCase with the code, so only failures from the latter carry a code.
     */
    val unBindCase = MutableLiveData<DataCase<String>>()
    fun unBindWepopAccount(type: Int) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = LinkedHashMap<String, Any>()
        // Only the type is sent. It is the same integer type that bindWepop sends along with a
        // nickname.
        map["type"] = type
        var disposable = UserModel.unBindWepopAccount(refresh_token, map)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    unBindCase.value = SuccessCase<String>()
                }

                override fun onFail(throwable: ApiException) {
                    unBindCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    fun unBindThirdAccount(type: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable = UserModel.unBindThirdAccount(refresh_token, type)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    unBindCase.value = SuccessCase<String>()
                }

                override fun onFail(throwable: ApiException) {
                    unBindCase.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        addSubscription(disposable)
    }

    fun bindThirdAccount(type: String, body: SignSocialBean) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        // The type is passed as its own argument next to the SignSocialBean body, and the result
        // joins the other bindings on socilCase.
        var disposable = UserModel.bindThirdAccount(refresh_token, type, body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    socilCase.value = SuccessCase<String>()
                }

                override fun onFail(throwable: ApiException) {
                    socilCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    val verifyNameResult = MutableLiveData<DataCase<String>>()
    fun verifyName(type: Int, nickname: String) {
        var refresh_token = SPFactory.getFixSp().getString("user_access_token", "")
        // A HashMap is used here, unlike the LinkedHashMap in bindWepop, so the iteration order of
        // type and nickname is not fixed.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["nickname"] = nickname
        var disposable = MineModel.verifyName(refresh_token, map)
            .subscribeWith(object : ApiResponse<String>() {
                override fun onSuccess(t: String?) {
                    // The response string is ignored and success echoes the submitted nickname.
                    // For example, "abc" posts SuccessCase("abc"). Failures keep the error code.
                    verifyNameResult.value = SuccessCase(nickname)
                }

                override fun onFail(throwable: ApiException) {
                    verifyNameResult.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        addSubscription(disposable)
    }
}
