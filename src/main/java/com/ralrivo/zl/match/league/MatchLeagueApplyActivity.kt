/*
 * Shows the sign-up screen for one competition: it loads the player's account details through
 * AccountVm, shows one row for each account the competition asks for, and submits the sign-up.
 * onInitView reads the intent extras and wires the clicks, and onInitData sets up the observers
 * for vm's LiveData. bindPlayerInfo stores playerInfo and fills the rows. The apply click reads
 * that stored playerInfo and the text of each row, so a sign-up is only sent after a successful
 * bind. A paid sign-up goes through vm.getPoint and the pointCase observer before vm.applyMatch.
 * Account-change and login events on RxBus trigger a fresh load.
 */
package com.ralrivo.zl.match.league

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.ApplyEvent
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.NetUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.visibleOrGone
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.BSBindingActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.account.WepopBindingActivity
import com.ralrivo.zl.user.account.vm.AccountVm
import com.ralrivo.zl.user.profile.AccountSafeActivity
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.tournament_activity_cr_apply2.*
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The fields below are filled from the intent extras in onInitView and then read by the click
 * handlers, the observers and the dialogs.
 */
class MatchLeagueApplyActivity : BaseActivity() {
    /**
     * Built in onInitView around srl, and first used in onInitData, so onInitView must run first.
     */
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Created lazily, so the first access from a click, an observer or an RxBus event builds it
     * for this activity.
     */
    val vm: AccountVm by lazy {
        ViewModelProviders.of(this).get(AccountVm::class.java)
    }
    /**
     * Only the values 1 and 10 change behaviour: 1 opens the room page after a successful sign-up,
     * and 10 shows the leader_warband logo and name in place of the user avatar.
     */
    private var playMode: Int = 0
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }
    /**
     * Held as empty strings until onInitView copies the extras in. Every vm request in this class
     * passes competitionId together with competitionType.
     */
    private var competitionId: String = ""
    private var gameId: String = ""
    private var point: String = ""
    /**
     * screat is sent as the secret of MatchCRApplyBean. point is the price text: when it is empty,
     * the sign-up is free and skips the balance check.
     */
    private var screat: String = ""
    /**
     * Set only by bindPlayerInfo, and stays null until the first successful load. Read by the
     * apply click to pick gameAccount.
     */
    private var playerInfo: MatchApplyPlayerInfoBean.CompetitionPlayerInfoBean? = null
    /**
     * Computed on each apply click and kept in this field so the confirm dialog of
     * showTakeOffJiFenDialog can send the same value later.
     */
    private var gameAccount: String = ""
    /**
     * Holds the dialog built most recently by one of the three show methods, and each call
     * replaces it. showJiFenDialog dismisses its own dialog through this field.
     */
    private var vDialog: VDialog? = null
    /**
     * The default of 1 is always overwritten in onInitView. Bundle.getInt returns 0 when the extra
     * is missing.
     */
    private var competitionType: Int = 1

    /**
     * Reads the extras, sets up the price label, the status layout and pull-to-refresh, and wires
     * every click. Each click on a row or on apply goes through throttleFirst(1 s), so taps within
     * one second of the first are dropped. The subscriptions are handed to addSubscription.
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onInitView(bundle: Bundle?) {
        // The two ids are read without a fallback, while point and screat fall back to "" because
        // the companion starter lets them be null.
        competitionId = intent.extras.getString("arg_param_item_id")
        gameId = intent.extras.getString("arg_param_item_id4")
        point = intent.extras.getString("arg_param_item_id2") ?: ""
        screat = intent.extras.getString("arg_param_item_id3") ?: ""
        playMode = intent.extras.getInt("arg_param_type")
        competitionType = intent.extras.getInt("arg_param_type2")
        // The price label appears only for a paid competition, showing the value of point inside
        // the fixed text.
        if(TextUtils.isEmpty(point)){
            tv_apply_point.visibility = View.GONE
        }else{
            tv_apply_point.visibility = View.VISIBLE
            tv_apply_point.text = "(需支付" + point + "v)"
        }
        // The empty and error views offer a retry that repeats the same player-info request as the
        // first load.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        // A pull on srl calls the refresh request. The Refresh statuses in the matchInfo observer
        // then call finishRefresh to stop the animation.
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                vm.refreshMatchPlayerInfo(competitionId, competitionType)
            }
        })
        iv_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Each account row opens its own binding or edit screen. Rows that bindPlayerInfo filled
        // are disabled, and a disabled view does not run its click listener, so only empty rows
        // react to taps.
        addSubscription(
            tv_clashroyale.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(
                        this,
                        ClashRoyaleBindingActivity::class.java
                    )
                )
            }
        )
        addSubscription(
            tv_PaoPaoWx.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The two WepopBindingActivity rows pass 2 and 1 to the same starter.
                WepopBindingActivity.startActivity(this, 2)
            }
        )
        addSubscription(
            tv_PaoPaoQQ.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                WepopBindingActivity.startActivity(this, 1)
            }
        )
        addSubscription(
            tv_Bs.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(
                        this,
                        BSBindingActivity::class.java
                    )
                )
            }
        )
        addSubscription(
            tv_mobile.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(this, ModifyMobileActivity::class.java)
                )
            }
        )
        addSubscription(
            tv_email.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(this, ModifyEmailActivity::class.java)
                )
            }
        )
        addSubscription(
            tv_qq.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(this, ModifyQQActivity::class.java)
                )
            }
        )
        addSubscription(
            tv_weixin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(
                    Intent(this, ModifyWeChatActivity::class.java)
                )
            }
        )
        // Opens the third-party binding screen only when NetUtils.isVpnUsed() returns true.
        // Otherwise it only shows an error toast.
        addSubscription(tv_steam.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (NetUtils.isVpnUsed()) {
                    val bundle = Bundle()
                    // The type and the title go into a Bundle that is attached with putExtras, and
                    // setFlags(0) clears any intent flags.
                    bundle.putString("arg_param_type", LOGIN_BY_STEAM)
                    bundle.putString(
                        "arg_param_title",
                        getString(R.string.user_account_type_steam)
                    )
                    startActivity(
                        Intent(
                            this,
                            ThirdBindingActivity::class.java
                        )
                            .setFlags(0)
                            .putExtras(bundle)
                    )
                } else {
                    showErrorToast("打开Steam账号绑定页面需要使用加速器，推荐使用免费的\"网易UU加速器\"")
                }
            })
        // Checks the form, then picks one of three paths: ask to enable notifications, check the
        // balance for a paid sign-up, or sign up at once.
        addSubscription(
            apply_layout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                val builder = StringBuilder()
                // A row counts as missing only when it is visible and its text is empty.
                // bindPlayerInfo leaves exactly those rows empty whose player-info field is ""
                // rather than null, so hidden rows are never required.
                if (clCr.visibleOrGone) {
                    if (tv_clashroyale.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_clashrovale)
                                .plus("、")
                        )
                    }
                }
                if (clPaoPaoWx.visibleOrGone) {
                    if (tv_PaoPaoWx.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_wepop_wechat)
                                .plus("、")
                        )
                    }
                }
                if (clPaoPaoQQ.visibleOrGone) {
                    if (tv_PaoPaoQQ.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_wepop_qq)
                                .plus("、")
                        )
                    }
                }
                if (clBs.visibleOrGone) {
                    if (tv_Bs.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_bs)
                                .plus("、")
                        )
                    }
                }
                if (cl_mobile.visibleOrGone) {
                    if (tv_mobile.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_mobile)
                                .plus("、")
                        )
                    }
                }
                if (cl_email.visibleOrGone) {
                    if (tv_email.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_profile_email)
                                .plus("、")
                        )
                    }
                }
                if (cl_qq.visibleOrGone) {
                    if (tv_qq.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_qq)
                                .plus("、")
                        )
                    }
                }
                if (cl_weixin.visibleOrGone) {
                    if (tv_weixin.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_wechat)
                                .plus("、")
                        )
                    }
                }
                if (cl_steam.visibleOrGone) {
                    if (tv_steam.text.isEmpty()) {
                        builder.append(
                            resources.getString(R.string.user_account_type_steam)
                                .plus("、")
                        )
                    }
                }
                // Each missing account adds its name plus a one-character separator, so dropping
                // the last character removes the trailing one. For example, with mobile and email
                // missing, "A、B、" becomes "A、B".
                if (builder.length > 0) {
                    builder.setLength(builder.length - 1);
                }
                // When any account is missing, the names are formatted into
                // tournament_info_apply_completion and nothing is sent.
                if (builder.isNotEmpty()) {
                    showErrorToast(
                        String.format(
                            getString(R.string.tournament_info_apply_completion),
                            "$builder"
                        )
                    )
                } else {
                    // Whole days since the time stored under pk_notif_up_time. For example, a
                    // value 10 days old gives 864000000 / 86400000 = 10, which is over 7. A
                    // missing key defaults to 0, which gives a very large number of days.
                    val notifUpTime = Date(SPFactory.getFixSp().getLong("pk_notif_up_time", 0))
                    val cha: Long =
                        (Date(System.currentTimeMillis()).time - notifUpTime.time) / 86400000
                    val result: Double = Math.ceil(cha.toDouble())
                    // The notification prompt replaces the sign-up for this tap when notifications
                    // are off and more than 7 days have passed. With 7 days or fewer, the sign-up
                    // goes on.
                    if (!PermissionUtils.isNotificationEnabled(this) && result.toInt() > 7) {
                        showOpenNotifDialog()
                    } else {
                        //判断报名游戏id
                        gameAccount =
                            if (playerInfo?.wepop_qq_nickname == null || playerInfo?.wepop_qq_nickname!!.isEmpty()) {
                                // gameAccount prefers a non-empty wepop_qq_nickname, then a
                                // non-empty wepop_wechat_nickname, and otherwise "". A null
                                // playerInfo also gives "".
                                if (playerInfo?.wepop_wechat_nickname == null || playerInfo?.wepop_wechat_nickname!!.isEmpty()) {
                                    ""
                                } else {
                                    playerInfo?.wepop_wechat_nickname!!
                                }
                            } else {
                                playerInfo?.wepop_qq_nickname!!
                            }
                        // When point is non-empty, nothing is sent here. vm.getPoint() leads to
                        // the pointCase observer, which shows one of two dialogs, and only the
                        // confirm dialog calls applyMatch.
                        if (!TextUtils.isEmpty(point)) {
                            vm.getPoint()
                        } else {
                            // Both branches send the same request: screat as the secret when it is
                            // set, and an empty secret when it is not.
                            if (!TextUtils.isEmpty(screat)) {
                                vm.applyMatch(
                                    competitionId,
                                    competitionType,
                                    MatchCRApplyBean(
                                        game_account = gameAccount,
                                        secret = screat
                                    )
                                )
                            } else {
                                vm.applyMatch(
                                    competitionId,
                                    competitionType,
                                    MatchCRApplyBean(
                                        game_account = gameAccount,
                                        secret = ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
        // The text is 12 characters long (4 + 3 + 5), so the span from 0 to 12 underlines all of
        // it.
        val ss = SpannableString("个人中心 - 帐号与安全")
        ss.setSpan(UnderlineSpan(), 0, 12, 0)
        btn_go.text = ss
        btn_go.setOnClickListener {
            AccountSafeActivity.startActivity(this)
        }
    }

    /**
     * Shows the loading layout and sends the first player-info request, then registers the four
     * observers with this activity as the lifecycle owner.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getMatchPlayerInfo(competitionId, competitionType)
        vm.matchInfo.observe(this, Observer {
            // Any matchInfo emission, failures included, swaps the loading layout for the content.
            // A load failure only adds a toast on top of it.
            mStatusManager.showSuccessLayout()
            when (it) {
                is LoadSuccessStatus -> {
                    // The data of a success status is assumed to be non-null, and bindPlayerInfo
                    // runs with it.
                    bindPlayerInfo(it.data!!);
                }
                is LoadFailStatus -> {
                    showErrorToast(it.msg);
                }
                is RefreshSuccessStatus -> {
                    bindPlayerInfo(it.data!!)
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
            }
        })
        // A success shows a toast only when apply_status is 10 or 20. Any success then posts
        // ApplyEvent and closes the screen, whatever the status.
        vm.matchApply.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    when (it.data!!.apply_status) {
                        10 -> {
                            showSuccessToast(resources.getString(R.string.tournament_info_apply_await))
                        }
                        20 -> {
                            showSuccessToast(resources.getString(R.string.tournament_info_apply_success))
                        }
                    }
                    //报名成功，跳转到房间页面
                    if (playMode == 1) {
                        // The room address is the base H5 address plus "data/match/room/", the
                        // gameId, "/" and the competitionId. For example, gameId 5 and
                        // competitionId 77 end with "data/match/room/5/77".
                        DynamicHeaderWebViewActivity.startActivity(
                            this,
                            H5URLUtils.getH5TournamentWebUrl() + "data/match/room/" + gameId + "/" + competitionId,
                            1
                        )
                    }
                    RxBus.getDefault().post(ApplyEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg.toString())
                }
            }
        })
        // dismiss is called on every result of socilCase. A success reloads the player info so the
        // rows show the new account state.
        vm.socilCase.observe(this, Observer {
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }
                is FailCase -> {
                    val msg = it.msg
                    if (msg != null) {
                        showErrorToast(msg)
                    }
                }
            }
        })
        // Compares the balance in the returned data with point, and both must parse as integers.
        // For example, a balance of 50 against a price of 30 opens the confirm dialog, while a
        // balance of 20 opens the low-balance dialog showing 20.
        vm.pointCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    if (it.data?.points!!.toInt() >= point.toInt()) {
                        showTakeOffJiFenDialog()
                    } else {
                        showJiFenDialog(it.data?.points)
                    }
                }
                is FailCase -> {
                    val msg = it.msg
                    if (msg != null) {
                        showErrorToast(msg)
                    }
                }
            }
        })
    }

    /**
     * Stores competition_player_info for the apply click and fills the header, then sets each
     * account row to one of three states. A null field hides the row. A non-empty field shows the
     * value with no arrow and disables the row. An empty field shows a blank row with the right
     * arrow and keeps it tappable.
     */
    private fun bindPlayerInfo(data: MatchApplyPlayerInfoBean) {
        playerInfo = data.competition_player_info
        ImageLoad.displayImage(this, data.game_icon, R.mipmap.common_default_logo_light, iv_logo)
        // Outside playMode 10, the header shows the user's avatar as a 35 dp oval. In playMode 10
        // it shows the leader_warband logo as a 58×35 dp rectangle, and a missing warband gives an
        // empty name.
        if (playMode != 10) {
            iv_avatar.layoutParams.width = getDp2px(35)
            iv_avatar.layoutParams.height = getDp2px(35)
            iv_avatar.isOval = true
            ImageLoad.displayImage(this, data.user_avatar, R.mipmap.common_default_avatar, iv_avatar)
            tvName.text = data.user_nick_name
        } else {
            iv_avatar.layoutParams.width = getDp2px(58)
            iv_avatar.layoutParams.height = getDp2px(35)
            iv_avatar.isOval = false
            ImageLoad.displayImage(
                this,
                data.leader_warband?.logo,
                R.mipmap.common_default_logo_light,
                iv_avatar
            )
            tvName.text = data.leader_warband?.name ?: ""
        }
        tv_title.text = data.competition_name
        // The same three-state pattern is repeated below for each account field, from
        // wepop_wechat_nickname to steam_id.
        if (data.competition_player_info?.clashroyale_tag == null) {
            clCr.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.clashroyale_tag!!.isNotEmpty()) {
                clCr.setVisibleOrGone(true)
                tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_clashroyale.text = data.competition_player_info?.clashroyale_tag
                tv_clashroyale.isEnabled = false
            } else {
                clCr.setVisibleOrGone(true)
                tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_clashroyale.text = ""
                tv_clashroyale.isEnabled = true
            }
        }
        if (data.competition_player_info?.wepop_wechat_nickname == null) {
            clPaoPaoWx.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.wepop_wechat_nickname!!.isNotEmpty()) {
                clPaoPaoWx.setVisibleOrGone(true)
                tv_PaoPaoWx.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_PaoPaoWx.text = data.competition_player_info?.wepop_wechat_nickname
                tv_PaoPaoWx.isEnabled = false
            } else {
                clPaoPaoWx.setVisibleOrGone(true)
                tv_PaoPaoWx.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_PaoPaoWx.text = ""
                tv_PaoPaoWx.isEnabled = true
            }
        }
        if (data.competition_player_info?.wepop_qq_nickname == null) {
            clPaoPaoQQ.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.wepop_qq_nickname!!.isNotEmpty()) {
                clPaoPaoQQ.setVisibleOrGone(true)
                tv_PaoPaoQQ.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_PaoPaoQQ.text = data.competition_player_info?.wepop_qq_nickname
                tv_PaoPaoQQ.isEnabled = false
            } else {
                clPaoPaoQQ.setVisibleOrGone(true)
                tv_PaoPaoQQ.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_PaoPaoQQ.text = ""
                tv_PaoPaoQQ.isEnabled = true
            }
        }
        if (data.competition_player_info?.bs_id == null) {
            clBs.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.bs_id!!.isNotEmpty()) {
                clBs.setVisibleOrGone(true)
                tv_Bs.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_Bs.text = data.competition_player_info?.bs_id
                tv_Bs.isEnabled = false
            } else {
                clBs.setVisibleOrGone(true)
                tv_Bs.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_Bs.text = ""
                tv_Bs.isEnabled = true
            }
        }
        if (data.competition_player_info?.mobile == null) {
            cl_mobile.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.mobile!!.isNotEmpty()) {
                cl_mobile.setVisibleOrGone(true)
                tv_mobile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_mobile.text = data.competition_player_info?.mobile
                tv_mobile.isEnabled = false
            } else {
                cl_mobile.setVisibleOrGone(true)
                tv_mobile.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_mobile.text = ""
                tv_mobile.isEnabled = true
            }
        }
        if (data.competition_player_info?.email == null) {
            cl_email.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.email!!.isNotEmpty()) {
                cl_email.setVisibleOrGone(true)
                tv_email.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_email.text = data.competition_player_info?.email
                tv_email.isEnabled = false
            } else {
                cl_email.setVisibleOrGone(true)
                tv_email.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_email.text = ""
                tv_email.isEnabled = true
            }
        }
        if (data.competition_player_info?.qq == null) {
            cl_qq.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.qq!!.isNotEmpty()) {
                cl_qq.setVisibleOrGone(true)
                tv_qq.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_qq.text = data.competition_player_info?.qq
                tv_qq.isEnabled = false
            } else {
                cl_qq.setVisibleOrGone(true)
                tv_qq.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_qq.text = ""
                tv_qq.isEnabled = true
            }
        }
        if (data.competition_player_info?.wechat == null) {
            cl_weixin.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.wechat!!.isNotEmpty()) {
                cl_weixin.setVisibleOrGone(true)
                tv_weixin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_weixin.text = data.competition_player_info?.wechat
                tv_weixin.isEnabled = false
            } else {
                cl_weixin.setVisibleOrGone(true)
                tv_weixin.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_weixin.text = ""
                tv_weixin.isEnabled = true
            }
        }
        if (data.competition_player_info?.steam_id == null) {
            cl_steam.setVisibleOrGone(false)
        } else {
            if (data.competition_player_info?.steam_id!!.isNotEmpty()) {
                cl_steam.setVisibleOrGone(true)
                tv_steam.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tv_steam.text = data.competition_player_info?.steam_id
                tv_steam.isEnabled = false
            } else {
                cl_steam.setVisibleOrGone(true)
                tv_steam.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.common_arrow_right_gray_small),
                    null
                )
                tv_steam.text = ""
                tv_steam.isEnabled = true
            }
        }
    }

    /**
     * Supplies the layout whose views the synthetic imports above refer to.
     */
    override fun getContentResource() = R.layout.tournament_activity_cr_apply2

    /**
     * Binding or profile changes elsewhere trigger a fresh player-info request so the rows stay
     * current. A LoginEvent only does so if isLogin() is true at that moment.
     */
    override fun registerEvent() {
        addRxBusEvent(AccountBindEvent::class.java, object : Consumer<AccountBindEvent> {
            override fun accept(event: AccountBindEvent?) {
                vm.getMatchPlayerInfo(competitionId, competitionType)
            }
        })
        addRxBusEvent(UpdateUserInfoEvent::class.java, object : Consumer<UpdateUserInfoEvent> {
            override fun accept(event: UpdateUserInfoEvent?) {
                vm.getMatchPlayerInfo(competitionId, competitionType)
            }
        })
        addRxBusEvent(LoginEvent::class.java, object : Consumer<LoginEvent> {
            override fun accept(event: LoginEvent?) {
                if (isLogin()) {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }
            }
        })
    }

    companion object {
        /**
         * Packs the arguments under the keys that onInitView reads. point and screat may be null
         * and are read back as "".
         */
        fun startActivity(context: Context,
                          competitionId: String,
                          gameId: String,
                          point: String?,
                          screat: String?,
                          playMode: Int,
                          competitionType: Int
        ) {
            context.startActivity(Intent(context, MatchLeagueApplyActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("arg_param_item_id", competitionId)
                bundle.putString("arg_param_item_id2", point)
                bundle.putString("arg_param_item_id3", screat)
                bundle.putString("arg_param_item_id4", gameId)
                bundle.putInt("arg_param_type", playMode)
                bundle.putInt("arg_param_type2", competitionType)
                putExtras(bundle)
            })
        }
    }

    /**
     * Shows the amount from point and asks for confirmation. Confirming sends the sign-up with the
     * gameAccount stored by the last apply click, and cancelling does nothing.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showTakeOffJiFenDialog() {
        vDialog = VDialog.Builder(this)
            .subTitle("将从您的积分余额扣除" + point + "v用于报名？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // The points-paid path sends the computed gameAccount and screat as non_royale.
                    vm.applyMatch(competitionId, competitionType, MatchCRApplyBean(game_account = gameAccount, secret = screat))
                }
            })
            .cancelButton("取消")
            .onCancelClick { }
            .build()
        vDialog?.show()
    }

    /**
     * Shows the balance passed in, and its only button closes the dialog through vDialog. No
     * sign-up is sent.
     */
    @SuppressLint("SetTextI18n")
    private fun showJiFenDialog(myPoint: String?) {
        vDialog = VDialog.Builder(this)
            .subTitle("积分不足无法完成报名，前往免费场比赛可获得积分")
            .subContent("(当前积分余额：" + myPoint + "v)")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    vDialog?.dismiss()
                }
            })
            .build()
        vDialog?.show()
    }

    /**
     * The main button calls PermissionUtils.openPush, and cancelling leaves the sign-up unsent for
     * this tap.
     */
    private fun showOpenNotifDialog() {
        vDialog = VDialog.Builder(this)
            .subTitle("“示例应用”想要使用通知服务")
            .subContent("在设置中打开通知，方便您及时接收\n赛事消息和赛事奖励。")
            .widthPadding(getDp2px(46))
            .mainButton("立即设置")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    PermissionUtils.openPush(this@MatchLeagueApplyActivity)
                }
            })
            .cancelButton("容我想想")
            .onCancelClick { }
            .build()
        vDialog?.show()
    }
}
