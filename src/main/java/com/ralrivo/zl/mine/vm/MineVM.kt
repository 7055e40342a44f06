/*
 * Backs the personal page: it loads the signed-in user's profile and publishes each result to
 * observers as a DataCase in LiveData. initData starts the profile and new-goods requests. A
 * successful profile load caches the user in ObjectBox and preferences, then starts the two
 * player-stat lookups, but only for game tags that are present. getBindList is a second way into
 * the second lookup. The private bsData object is shared by getUserInfo, getBindList and
 * getBSAllPlayerData, so its bind flag and stats come from whichever callbacks ran last. Every
 * request's subscription is passed to addSubscription.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.BsUserDataBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.NewGoodsBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.user.repository.UserModel

import io.objectbox.Box

import com.ralrivo.zl.match.repository.MatchModel

class MineVM : BaseListVm() {

    val userInfoCase = MutableLiveData<DataCase<UserInfoBean>>()

    val newGoodsCase = MutableLiveData<DataCase<Boolean>>()

    val getMineBanner = MutableLiveData<DataCase<MineBannerBean>>()

    /**
     * Receives FailCase("") when the user has no clashroyale tag, when the lookup fails, or when
     * the lookup returns an empty list.
     */
    val crBean = MutableLiveData<DataCase<DataBean?>>()

    /**
     * Receives FailCase("") only when there is no brawlstar tag. A lookup that fails or returns
     * nothing still posts SuccessCase with cleared fields.
     */
    val bsBean = MutableLiveData<DataCase<DataBean?>>()

    val mPublicInfoCase = MutableLiveData<DataCase<UserInfoBean?>>()

    /**
     * Both tags are overwritten on each profile or bind-list success that has the tag. They are
     * never cleared when a tag is missing.
     */
    private var clashRoyalTag = ""

    private var brawlerStarTag = ""

    /**
     * This single instance goes into every bsBean SuccessCase, so observers keep a reference that
     * later callbacks mutate in place.
     */
    private var bsData = DataBean()

    /**
     * The two requests are independent, and their callbacks may arrive in either order.
     */
    fun initData() {
        getUserInfo()
        getNewGoods()
    }

    fun getUserInfo() {
        // If no token is stored, an empty string is sent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val userInfoSubscribe = UserModel.getUserInfo(token).subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
            override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                t?.data?.let {
                    // 保存用户信息
                    val userInfoBox: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                    // Clearing the box first keeps at most one cached user. onFail depends on
                    // this, because it reads whichever record findFirst returns.
                    userInfoBox.removeAll()
                    userInfoBox.put(t.data)
                    userInfoCase.value = SuccessCase(it)
                    // 缓存user_id
                    val editor = SPFactory.getFixSp().edit()
                    editor.putString("user_uid", it.user_id)
                    // commit writes synchronously on the calling thread, unlike apply.
                    editor.commit()

                    // Runs only when the tag is non-null and non-empty. Otherwise the FailCase
                    // with an empty message tells observers there is nothing to load.
                    if (it.clashroyale_tag.isNullOrEmpty().not() && it.clashroyale_tag!!.isNotEmpty()) {
                        clashRoyalTag = it.clashroyale_tag!!
                        getCRAllPlayerData(clashRoyalTag)
                    } else {
                        crBean.value = FailCase("")
                    }

                    if (it.brawlstar_tag.isNullOrEmpty().not() && it.brawlstar_tag!!.isNotEmpty()) {
                        // The flag is set before the lookup starts, so the SuccessCase that
                        // getBSAllPlayerData posts carries it.
                        bsData.is_bs_bind = true
                        brawlerStarTag = it.brawlstar_tag!!
                        getBSAllPlayerData(brawlerStarTag)
                    } else {
                        bsData.is_bs_bind = false
                        bsBean.value = FailCase("")
                    }
                }
            }

            // Neither game-stat request runs on this path, so crBean and bsBean are not updated.
            override fun onFail(throwable: ApiException) {
                // 请求失败时使用本地缓存的用户信息
                val userInfoBox: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val userInfo = userInfoBox.query().build().findFirst()
                // ObjectBox findFirst returns null on an empty box, so this SuccessCase can carry
                // null when nothing was cached earlier.
                userInfoCase.value = SuccessCase(userInfo)
            }

        })

        addSubscription(userInfoSubscribe)
    }

    private fun getNewGoods() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val newGoodsSubscribe = UserModel.getNewGoods(token)
                .subscribeWith(object : ApiResponse<DataEntity<NewGoodsBean>>() {
                    override fun onSuccess(t: DataEntity<NewGoodsBean>?) {
                        // Comparing with true counts a null response, null data or a false flag as
                        // having no new goods.
                        if (t?.data?.isHas_new_goods == true) {
                            newGoodsCase.value = SuccessCase(true)
                        } else {
                            newGoodsCase.value = FailCase("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        newGoodsCase.value = FailCase("")
                    }

                })

        addSubscription(newGoodsSubscribe)
    }

    /**
     * Marks the new goods as read on the server. Both callbacks ignore the outcome, and
     * newGoodsCase is not refreshed.
     */
    fun readNewGoods() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val newGoodsSubscribe = UserModel.readNewGoods(token)
                .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                    override fun onSuccess(t: DataEntity<Any>?) {
                    }

                    override fun onFail(throwable: ApiException) {
                    }

                })

        addSubscription(newGoodsSubscribe)
    }

    fun getMineBanner() {
        val mineBannerSubscribe = MineModel.getMineBanner().subscribeWith(object : ApiResponse<DataEntity<MineBannerBean>>() {
            override fun onSuccess(t: DataEntity<MineBannerBean>?) {
                getMineBanner.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                // Unlike the other failures here, the server message and code are passed on
                // through ErrorCodeCase.
                getMineBanner.value = ErrorCodeCase(throwable.msg, throwable.code)
            }

        })

        addSubscription(mineBannerSubscribe)
    }

    /**
     * Refreshes only the bind flag and the brawlstar stats. The tag is taken from the passed bean,
     * not from the cached user.
     */
    fun getBindList(userInfoBean: UserInfoBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val getBindListSubscribe = UserModel.getBindList(token)
                .subscribeWith(object : ApiResponse<DataEntity<AccountBindBean>>() {
                    // A null response or null data resets the flag to false. The stats lookup then
                    // follows the same tag rule as getUserInfo.
                    override fun onSuccess(t: DataEntity<AccountBindBean>?) {
                        if (t != null) {
                            if(t.data!=null) {
                                bsData.is_bs_bind = t.data!!.is_brawlstar_bind
                            }else  bsData.is_bs_bind = false
                        } else  bsData.is_bs_bind = false

                        if (userInfoBean.brawlstar_tag.isNullOrEmpty().not() && userInfoBean.brawlstar_tag!!.isNotEmpty()) {
                            brawlerStarTag = userInfoBean.brawlstar_tag!!
                            getBSAllPlayerData(brawlerStarTag)
                        } else {
                            bsBean.value = FailCase("")
                        }
                    }

                    // On failure only the flag is reset. Nothing is posted to bsBean, so observers
                    // keep the previous value.
                    override fun onFail(throwable: ApiException) {
                        bsData.is_bs_bind = false
                    }
                })

        addSubscription(getBindListSubscribe)
    }

    fun getCRAllPlayerData(play_id: String) {
        val getCRAllPlayerDataSubscribe = MatchModel.getCRAllPlayerData(play_id).subscribeWith(object : ApiResponse<DataListEntity<DataBean>>() {
            override fun onSuccess(t: DataListEntity<DataBean>?) {
                if (t != null) {
                    // Only the first element of the list is used. For example, a two-item list
                    // posts data[0].
                    if (t.data != null && t.data!!.size > 0) {
                        crBean.value = SuccessCase(t.data!![0])

                    } else {
                        crBean.value = FailCase("")
                    }
                } else {
                    crBean.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                crBean.value = FailCase("")
            }

        })

        addSubscription(getCRAllPlayerDataSubscribe)
    }

    fun getBSAllPlayerData(tag: String) {
        // Removes every '#', for example "#ABC123" becomes "ABC123", before the id is sent.
        val play_id = tag.replace("#", "")
        val getBSPlayerDataSubscribe = MatchModel.getBSPlayerData(play_id).subscribeWith(object : ApiResponse<DataEntity<BsUserDataBean>>() {
            // Copies the server fields into the shared bsData. The bind flag set earlier is left
            // untouched.
            override fun onSuccess(t: DataEntity<BsUserDataBean>?) {
                if (t != null) {
                    if (t.data != null) {
                        bsData.nickname = t.data!!.nickname
                        bsData.battle_total = t.data!!.battle_total
                        bsData.current_level = t.data!!.exp_level
                        bsData.trophies = t.data!!.trophies
                        bsData.fight_score = t.data!!.fight_score
                        bsData.visible_code = t.data!!.visible_code
                        bsData.three_vs_win_rate = t.data!!.three_vs_win_rate
                        bsData.solo_duo_win_rate = t.data!!.solo_duo_win_rate
                        bsBean.value = SuccessCase(bsData)
                    } else {
                        // With no data, the stats are blanked to empty strings and level 0. A
                        // SuccessCase is still posted, so the page shows empty stats rather than
                        // an error.
                        bsData.nickname = ""
                        bsData.battle_total = ""
                        bsData.current_level = 0
                        bsData.trophies = ""
                        bsData.fight_score = ""
                        bsData.visible_code = ""
                        bsData.three_vs_win_rate = ""
                        bsData.solo_duo_win_rate = ""
                        bsBean.value = SuccessCase(bsData)
                    }
                } else {
                    bsData.nickname = ""
                    bsData.battle_total = ""
                    bsData.current_level = 0
                    bsData.trophies = ""
                    bsData.fight_score = ""
                    bsData.visible_code = ""
                    bsData.three_vs_win_rate = ""
                    bsData.solo_duo_win_rate = ""
                    bsBean.value = SuccessCase(bsData)
                }
            }

            // Failure clears the stats but keeps nickname and current_level from the previous
            // load, and still posts a SuccessCase.
            override fun onFail(throwable: ApiException) {
                bsData.battle_total = ""
                bsData.trophies = ""
                bsData.fight_score = ""
                bsData.visible_code = ""
                bsData.three_vs_win_rate = ""
                bsData.solo_duo_win_rate = ""
                bsBean.value = SuccessCase(bsData)
            }
        })

        addSubscription(getBSPlayerDataSubscribe)
    }

    /**
     * Loads another user's public profile by user_id. The result goes to a separate LiveData so it
     * does not replace the signed-in user's data.
     */
    fun getPublicUserInfo(user_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val getUserInfoSubscribe = UserModel.getPublicUserInfo(token, user_id).subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
            override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                if (t != null) {
                    if (t.data != null) {
                        mPublicInfoCase.value = SuccessCase(t.data)
                        // Returning here skips the FailCase below, which is reached only when the
                        // response or its data is null.
                        return
                    }
                }

                mPublicInfoCase.value = FailCase("")
            }

            override fun onFail(throwable: ApiException) {
                // Unlike the empty-data case above, a failed request passes the server message on
                // to observers.
                mPublicInfoCase.value = FailCase(throwable.msg)
            }
        })

        addSubscription(getUserInfoSubscribe)
    }
}
