/*
 * Shows a sign-up screen for one competition: it loads the player's account bindings, lists each
 * account row the competition asks for, and submits the application once every shown row holds a
 * value. onInitView reads the intent extras and wires the views and Rx click streams, and
 * onInitData starts the first load and observes the AccountVm LiveData that carry the player info,
 * the apply result and the point balance. bindPlayerInfo turns each nullable account field into a
 * hidden, unbound or bound row. The apply button's look and its checks both read the visibility
 * and text of those rows. When a point price is set, the apply tap first fetches the balance, and
 * the pointCase observer chooses between a confirm dialog and a not-enough dialog before
 * applyMatch runs, while RxBus events reload the player info when accounts change elsewhere.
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
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.ApplyEvent
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchApplyPlayerInfoBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.NetUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.getVisibleOrGone
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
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
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function9
import kotlinx.android.synthetic.main.tournament_activity_cr_apply2.*
import java.util.concurrent.TimeUnit

/**
 * Started through the companion startActivity, whose extras keys must match the ones read in
 * onInitView.
 */
class MatchCRLeagueApplyActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity, so every observer in onInitData and
     * every click handler share one AccountVm instance.
     */
    val vm: AccountVm by lazy {
        ViewModelProviders.of(this).get(AccountVm::class.java)
    }

    /**
     * Read from the "arg_param_item_id" extra and sent with every getMatchPlayerInfo,
     * refreshMatchPlayerInfo and applyMatch call.
     */
    private var competitionId: String = ""
    /**
     * Point price as a string. Empty means the apply tap skips the balance check; otherwise it is
     * parsed with toInt in the pointCase observer and shown in the dialogs.
     */
    private var point: String = ""
    /**
     * Sent as the second value of MatchCRApplyBean; it is "" when the extra is missing.
     */
    private var screat: String = ""
    /**
     * Filled on each apply tap from playerInfo. It is kept in a field because
     * showTakeOffJiFenDialog sends it later, after the balance reply arrives.
     */
    private var gameAccount: String = ""
    /**
     * Built in onInitView and first used in onInitData, so onInitView must run first or the
     * lateinit access throws.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Never reassigned in this class, so every request goes out with type 1.
     */
    private var competitionType = 1

    /**
     * Holds the most recently built dialog. showJiFenDialog's button dismisses through this
     * reference, and each new dialog replaces it.
     */
    private var vDialog: VDialog? = null
    /**
     * Null until bindPlayerInfo runs, so an apply tap before the first load sends an empty
     * gameAccount.
     */
    private var playerInfo: MatchApplyPlayerInfoBean.CompetitionPlayerInfoBean? = null
    /**
     * The value 10 switches the header to the leader_warband logo and name; any other value shows
     * the user's avatar and nickname.
     */
    private var playModel: Int = 0

    /**
     * Dismissed by the socilCase observer each time that LiveData emits.
     */
    val dialog: FProgressDialog by lazy { FProgressDialog() }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        // These keys match the ones put by the companion startActivity. point and screat fall back
        // to "", so later emptiness checks cover both missing and empty values.
        competitionId = intent.extras.getString("arg_param_item_id")
        point = intent.extras.getString("arg_param_item_id2") ?: ""
        screat = intent.extras.getString("arg_param_item_id3") ?: ""
        // getInt yields 0 when the key is absent, which selects the non-10 header layout.
        playModel=intent.extras.getInt("arg_param_type")
        // Shows the price only for paid entries. For example, point "50" gives "(需支付50v)".
        if (TextUtils.isEmpty(point)) {
            tv_apply_point.setVisibility(View.GONE)
        } else {
            tv_apply_point.setVisibility(View.VISIBLE)
            tv_apply_point.setText("(需支付" + point + "v)")
        }
        // StatusLayoutManager wraps srl so that loading, empty and error layouts can replace the
        // content. Taps on the empty and error layouts both retry by reloading the player info.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {
                }

                override fun onEmptyChildClick(view: View?) {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getMatchPlayerInfo(competitionId, competitionType)
                }
            }).build()
        // Pull-to-refresh uses the refresh call, and the Refresh* branches of the matchInfo
        // observer stop the spinner.
        srl.setOnRefreshListener { vm.refreshMatchPlayerInfo(competitionId, competitionType) }

        iv_back.setOnClickListener { finish() }

        // textChanges emits the current text on subscription and then each change. combineLatest
        // below therefore gets a first value from all nine rows at once and re-evaluates on every
        // later change.
        val crChanges = tv_clashroyale.textChanges()
        val paoPaoWxChanges = tv_PaoPaoWx.textChanges()
        val paoPaoQQChanges = tv_PaoPaoQQ.textChanges()
        val bsChanges = tv_Bs.textChanges()
        val mobileChanges = tv_mobile.textChanges()
        val emailChanges = tv_email.textChanges()
        val qqChanges = tv_qq.textChanges()
        val weixinChanges = tv_weixin.textChanges()
        val steamChanges = tv_steam.textChanges()

        // The apply button looks active only when every visible account row is filled
        Observable.combineLatest(crChanges, paoPaoWxChanges, paoPaoQQChanges, bsChanges, mobileChanges, emailChanges, qqChanges, weixinChanges, steamChanges,
            Function9<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>
            { crText, paoPaoWxText, paoPaoQQText, bsText, mobileText, emailText, qqText, weixinText, steamText ->
                (!clCr.getVisibleOrGone() || crText.isNotEmpty()) &&
                        (!clPaoPaoWx.getVisibleOrGone() || paoPaoWxText.isNotEmpty()) &&
                        (!clPaoPaoQQ.getVisibleOrGone() || paoPaoQQText.isNotEmpty()) &&
                        (!clBs.getVisibleOrGone() || bsText.isNotEmpty()) &&
                        (!cl_mobile.getVisibleOrGone() || mobileText.isNotEmpty()) &&
                        (!cl_email.getVisibleOrGone() || emailText.isNotEmpty()) &&
                        (!cl_qq.getVisibleOrGone() || qqText.isNotEmpty()) &&
                        (!cl_weixin.getVisibleOrGone() || weixinText.isNotEmpty()) &&
                        (!cl_steam.getVisibleOrGone() || steamText.isNotEmpty())
            }).subscribe { apply_layout.setBackgroundResource(if (it) R.drawable.shape_radius_normal_change_ffa60b else R.color.color_cdcdcd) }

        // throttleFirst passes the first click and drops any others in the next second, so a
        // double tap opens one screen. Bound rows are disabled in bindPlayerInfo and get no
        // clicks, so a binding screen opens only for unbound rows.
        tv_clashroyale.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, ClashRoyaleBindingActivity::class.java))
        }.run { addSubscription(this) }

        // This row passes 2 to WepopBindingActivity, while the tv_PaoPaoQQ row passes 1; both open
        // the same screen.
        tv_PaoPaoWx.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            WepopBindingActivity.startActivity(
                this@MatchCRLeagueApplyActivity,
                2
            )
        }.run { addSubscription(this) }

        tv_PaoPaoQQ.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            WepopBindingActivity.startActivity(
                this@MatchCRLeagueApplyActivity,
                1
            )
        }.run { addSubscription(this) }

        tv_Bs.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, BSBindingActivity::class.java))
        }.run { addSubscription(this) }

        tv_mobile.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, ModifyMobileActivity::class.java))
        }.run { addSubscription(this) }

        tv_email.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, ModifyEmailActivity::class.java))
        }.run { addSubscription(this) }

        tv_qq.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, ModifyQQActivity::class.java))
        }.run { addSubscription(this) }

        tv_weixin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this@MatchCRLeagueApplyActivity, ModifyWeChatActivity::class.java))
        }

        // The tv_steam binding screen opens only when NetUtils.isVpnUsed() returns true. Otherwise
        // an error toast says an accelerator is needed.
        tv_steam.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (NetUtils.isVpnUsed()) {
                val bundle = Bundle()
                // The bundle carries the binding kind under "arg_param_type" and the row title
                // under "arg_param_title".
                bundle.putString("arg_param_type", LOGIN_BY_STEAM)
                bundle.putString(
                    "arg_param_title", getString(
                        R.string.user_account_type_steam
                    )
                )
                startActivity(
                    Intent(
                        this@MatchCRLeagueApplyActivity,
                        ThirdBindingActivity::class.java
                    ).apply {
                        flags = 0
                        putExtras(bundle)
                    })
            } else {
                showErrorToast("打开Steam账号绑定页面需要使用加速器，推荐使用免费的\"网易UU加速器\"")
            }
        }.run { addSubscription(this) }

        // Collects the names of missing required rows. A row counts only when its container is
        // visible and its text is empty, and each name is followed by "、".
        apply_layout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val sb: StringBuilder = StringBuilder()
            if (clCr.getVisibleOrGone() && tv_clashroyale.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_clashrovale) + "、")
            }
            if (clPaoPaoWx.getVisibleOrGone() && tv_PaoPaoWx.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_wepop_wechat) + "、")
            }
            if (clPaoPaoQQ.getVisibleOrGone() && tv_PaoPaoQQ.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_wepop_qq) + "、")
            }
            if (clBs.getVisibleOrGone() && tv_Bs.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_bs) + "、")
            }
            if (cl_mobile.getVisibleOrGone() && tv_mobile.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_mobile) + "、")
            }
            if (cl_email.getVisibleOrGone() && tv_email.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_profile_email) + "、")
            }
            if (cl_qq.getVisibleOrGone() && tv_qq.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_qq) + "、")
            }
            if (cl_weixin.getVisibleOrGone() && tv_weixin.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_wechat) + "、")
            }
            if (cl_steam.getVisibleOrGone() && tv_steam.text.isEmpty()) {
                sb.append(resources.getString(R.string.user_account_type_steam) + "、")
            }
            // Drops the trailing "、", so names A and B give "A、B" rather than "A、B、".
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }
            // Any missing row blocks the request and shows the list in the
            // tournament_info_apply_completion format. The notification check and the network
            // calls happen only when nothing is missing.
            if (sb.isNotEmpty()) {
                showErrorToast(String.format(getString(R.string.tournament_info_apply_completion), sb))
            } else {
                // With notifications off, the dialog offers the settings screen and this tap ends
                // without applying; the user must tap apply again afterwards.
                if (!PermissionUtils.isNotificationEnabled(this@MatchCRLeagueApplyActivity)) {
                    showOpenNotifDialog()
                } else {
                    // Prefers wepop_qq_nickname, then wepop_wechat_nickname. For example, a null
                    // QQ nickname and a WeChat nickname "abc" give "abc", and both null or empty
                    // give "".
                    gameAccount = if (playerInfo?.wepop_qq_nickname.isNullOrEmpty()) {
                        if (playerInfo?.wepop_wechat_nickname.isNullOrEmpty()) "" else playerInfo?.wepop_wechat_nickname!!
                    } else playerInfo?.wepop_qq_nickname!!
                    // A paid entry does not apply here. It fetches the balance, and the pointCase
                    // observer continues the flow.
                    if (!TextUtils.isEmpty(point)) {
                        vm.getPoint()
                    } else {
                        // screat is sent when it is set, otherwise an empty string.
                        if (!TextUtils.isEmpty(screat)) {
                            vm.applyMatch(
                                competitionId, competitionType,
                                MatchCRApplyBean(gameAccount, screat)
                            )
                        } else {
                            vm.applyMatch(
                                competitionId, competitionType,
                                MatchCRApplyBean(gameAccount, "")
                            )
                        }
                    }
                }
            }
        }.run { addSubscription(this) }

        // The span end 5 equals the text length. setSpan throws when the end passes the text's
        // length, so a change to this text needs the end changed too.
        val safetyText = SpannableString("帐号与安全")
        safetyText.setSpan(UnderlineSpan(), 0, 5, 0)
        btn_go.text = safetyText
        btn_go.setOnClickListener { AccountSafeActivity.startActivity(this) }
    }

    /**
     * getMatchPlayerInfo starts before the observers are registered. LiveData hands its latest
     * value to a newly active observer, so a quick reply still reaches the observer.
     */
    override fun onInitData() {
        // The loading layout stays up until the first matchInfo status arrives.
        mStatusManager.showLoadingLayout()
        vm.getMatchPlayerInfo(competitionId, competitionType)
        vm.matchInfo.observe(this, Observer {
            // The success layout is shown for every status, failures included. After a failed
            // load, the screen leaves the loading layout and only a toast reports the error.
            mStatusManager.showSuccessLayout()
            when (it) {
                is LoadSuccessStatus -> bindPlayerInfo(it.data!!)
                is RefreshSuccessStatus -> {
                    // Success statuses are expected to carry data; the !! throws if data is null.
                    bindPlayerInfo(it.data!!)
                    srl.finishRefresh()
                }
                is LoadFailStatus -> {
                    showErrorToast(it.msg)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
            }
        })

        // Only SuccessCase and ErrorCodeCase are handled, and other result types are ignored.
        vm.matchApply.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(getString(R.string.tournament_info_apply_success))
                    // Posts ApplyEvent on the default RxBus before finishing, so screens that
                    // subscribe to it can react to the new application.
                    RxBus.getDefault().post(ApplyEvent())
                    finish()
                }
                is ErrorCodeCase -> showErrorToast(it.msg.toString())
            }
        })

        // Reloads the player info after a success so the rows show the new state.
        vm.socilCase.observe(this, Observer {
            dialog.dismiss()
            when (it) {
                is SuccessCase -> vm.getMatchPlayerInfo(competitionId, competitionType)

                is FailCase -> it.msg?.let { msg -> showErrorToast(msg) }
            }
        })

        // Reached only after a paid apply tap, since only that path calls getPoint.
        vm.pointCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Both the balance and the price are parsed as Int. For example, balance "120"
                    // with point "100" opens the deduction confirm, while balance "80" opens the
                    // not-enough dialog showing 80.
                    if (it.data?.points?.toInt()!! >= point.toInt()) {
                        showTakeOffJiFenDialog()
                    } else {
                        showJiFenDialog(it.data?.points)
                    }
                }

                is FailCase -> it.msg?.let { msg -> showErrorToast(msg) }
            }
        })
    }

    /**
     * Runs for both first loads and refreshes and rebinds every row from scratch, so a field that
     * turns null hides its row again.
     */
    private fun bindPlayerInfo(bean: MatchApplyPlayerInfoBean) {
        // Stored so the apply tap can pick gameAccount from it.
        playerInfo = bean.competition_player_info
        ImageLoad.displayImage(this@MatchCRLeagueApplyActivity, bean.game_icon, R.mipmap.common_default_logo_light, iv_logo)

        // Resizes through layoutParams before loading the image. playModel 10 gets 58x35 dp with
        // square corners, and any other value gets 35x35 dp oval.
        if (playModel==10){
            iv_avatar.layoutParams.width=58.dp2px
            iv_avatar.layoutParams.height=35.dp2px
            iv_avatar.setOval(false)
            ImageLoad.displayImage(this@MatchCRLeagueApplyActivity, bean.leader_warband?.logo, R.mipmap.common_default_logo_light, iv_avatar)
            tvName.text=bean.leader_warband?.name ?:""
        }else{
            iv_avatar.layoutParams.width=35.dp2px
            iv_avatar.layoutParams.height=35.dp2px
            iv_avatar.setOval(true)
            ImageLoad.displayImage(this@MatchCRLeagueApplyActivity, bean.user_avatar, R.mipmap.common_default_avatar, iv_avatar)
            tvName.text=bean.user_nick_name
        }

        tv_title.text=bean.competition_name

        //皇室战争
        bean.competition_player_info?.clashroyale_tag.apply {
            // Each account field has three states. Null hides the row, so it is not required.
            // Empty shows the unbound icon, a right arrow, blank text and an enabled row that
            // opens the binding screen. Any other value shows the bound icon, a check mark, the
            // value as text and a disabled row. The same rule repeats for all nine rows below.
            if (this == null) clCr.setVisibleOrGone(false)
            else if (this.isEmpty()) {
                clCr.setVisibleOrGone(true)
                iv_clashroyale.setImageResource(R.mipmap.user_icon_account_clashrovale_unbind)
                tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                tv_clashroyale.text = ""
                tv_clashroyale.isEnabled = true
            } else {
                clCr.setVisibleOrGone(true)
                iv_clashroyale.setImageResource(R.mipmap.user_icon_account_clashrovale_bind)
                tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                // Setting the text fires tv_clashroyale's textChanges, so the combined button
                // check from onInitView runs again at this point.
                tv_clashroyale.text = this
                tv_clashroyale.isEnabled = false
            }
        }

        //微信跑跑
        bean.competition_player_info?.wepop_wechat_nickname
            .apply {
                if (this == null) clPaoPaoWx.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    clPaoPaoWx.setVisibleOrGone(true)
                    iv_PaoPaoWx.setImageResource(R.mipmap.user_icon_account_paopao_unbind)
                    tv_PaoPaoWx.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_PaoPaoWx.text = ""
                    tv_PaoPaoWx.isEnabled = true
                } else {
                    clPaoPaoWx.setVisibleOrGone(true)
                    iv_PaoPaoWx.setImageResource(R.mipmap.user_icon_account_paopao_bind)
                    tv_PaoPaoWx.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_PaoPaoWx.text = this
                    tv_PaoPaoWx.isEnabled = false
                }
            }

        //QQ跑跑
        bean.competition_player_info?.wepop_qq_nickname
            .apply {
                if (this == null) clPaoPaoQQ.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    clPaoPaoQQ.setVisibleOrGone(true)
                    iv_PaoPaoQQ.setImageResource(R.mipmap.user_icon_account_paopao_unbind)
                    tv_PaoPaoQQ.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_PaoPaoQQ.text = ""
                    tv_PaoPaoQQ.isEnabled = true
                } else {
                    clPaoPaoQQ.setVisibleOrGone(true)
                    iv_PaoPaoQQ.setImageResource(R.mipmap.user_icon_account_paopao_bind)
                    tv_PaoPaoQQ.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_PaoPaoQQ.text = this
                    tv_PaoPaoQQ.isEnabled = false
                }
            }

        //BS
        bean.competition_player_info?.bs_id
            .apply {
                if (this == null) clBs.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    clBs.setVisibleOrGone(true)
                    iv_Bs.setImageResource(R.mipmap.user_icon_account_bs_unbind)
                    tv_Bs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_Bs.text = ""
                    tv_Bs.isEnabled = true
                } else {
                    clBs.setVisibleOrGone(true)
                    iv_Bs.setImageResource(R.mipmap.user_icon_account_bs_bind)
                    tv_Bs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_Bs.text = this
                    tv_Bs.isEnabled = false
                }
            }

        //通讯
        bean.competition_player_info?.mobile
            .apply {
                if (this == null) cl_mobile.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    cl_mobile.setVisibleOrGone(true)
                    iv_mobile.setImageResource(R.mipmap.user_icon_account_mobile_unbind)
                    tv_mobile.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_mobile.text = ""
                    tv_mobile.isEnabled = true
                } else {
                    cl_mobile.setVisibleOrGone(true)
                    iv_mobile.setImageResource(R.mipmap.user_icon_account_mobile_bind)
                    tv_mobile.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_mobile.text = this
                    tv_mobile.isEnabled = false
                }
            }
        //邮箱
        bean.competition_player_info?.email
            .apply {
                if (this == null) cl_email.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    cl_email.setVisibleOrGone(true)
                    iv_email.setImageResource(R.mipmap.user_icon_account_email_unbind)
                    tv_email.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_email.text = ""
                    tv_email.isEnabled = true
                } else {
                    cl_email.setVisibleOrGone(true)
                    iv_email.setImageResource(R.mipmap.user_icon_account_email_bind)
                    tv_email.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_email.text = this
                    tv_email.isEnabled = false
                }
            }
        //QQ
        bean.competition_player_info?.qq
            .apply {
                if (this == null) cl_qq.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    cl_qq.setVisibleOrGone(true)
                    iv_qq.setImageResource(R.mipmap.user_icon_account_qq_unbind)
                    tv_qq.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_qq.text = ""
                    tv_qq.isEnabled = true
                } else {
                    cl_qq.setVisibleOrGone(true)
                    iv_qq.setImageResource(R.mipmap.user_icon_account_qq_bind)
                    tv_qq.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_qq.text = this
                    tv_qq.isEnabled = false
                }
            }

        //微信
        bean.competition_player_info?.wechat
            .apply {
                if (this == null) cl_weixin.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    cl_weixin.setVisibleOrGone(true)
                    iv_weixin.setImageResource(R.mipmap.user_icon_account_wechat_unbind)
                    tv_weixin.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_weixin.text = ""
                    tv_weixin.isEnabled = true
                } else {
                    cl_weixin.setVisibleOrGone(true)
                    iv_weixin.setImageResource(R.mipmap.user_icon_account_wechat_bind)
                    tv_weixin.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_weixin.text = this
                    tv_weixin.isEnabled = false
                }
            }

        //STEAM
        bean.competition_player_info?.steam_id
            .apply {
                if (this == null) cl_steam.setVisibleOrGone(false)
                else if (this.isEmpty()) {
                    cl_steam.setVisibleOrGone(true)
                    iv_steam.setImageResource(R.mipmap.user_icon_account_steam_unbind)
                    tv_steam.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null)
                    tv_steam.text = ""
                    tv_steam.isEnabled = true
                } else {
                    cl_steam.setVisibleOrGone(true)
                    iv_steam.setImageResource(R.mipmap.user_icon_account_steam_bind)
                    tv_steam.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null)
                    tv_steam.text = this
                    tv_steam.isEnabled = false
                }
            }

        // Recomputes the button background after all nine rows are bound. combineLatest fires
        // during binding, while later rows may still have their old visibility, so only this pass
        // sees the final state. The test is the inverse of the combineLatest one: grey when any
        // visible row is empty, orange otherwise.
        apply_layout.setBackgroundResource(if (((clCr.getVisibleOrGone() && tv_clashroyale.text.isEmpty()) ||
                    (clPaoPaoWx.getVisibleOrGone() && tv_PaoPaoWx.text.isEmpty()) ||
                    (clPaoPaoQQ.getVisibleOrGone() && tv_PaoPaoQQ.text.isEmpty()) ||
                    (clBs.getVisibleOrGone() && tv_Bs.text.isEmpty()) ||
                    (cl_mobile.getVisibleOrGone() && tv_mobile.text.isEmpty()) ||
                    (cl_email.getVisibleOrGone() && tv_email.text.isEmpty()) ||
                    (cl_qq.getVisibleOrGone() && tv_qq.text.isEmpty()) ||
                    (cl_weixin.getVisibleOrGone() && tv_weixin.text.isEmpty()) ||
                    (cl_steam.getVisibleOrGone() && tv_steam.text.isEmpty()))
        )  R.color.color_cdcdcd else R.drawable.shape_radius_normal_change_ffa60b)
        // The button stays enabled even when rows are missing, because the apply tap handler
        // re-checks the rows and reports the missing ones.
        apply_layout.isEnabled = true
    }


    /**
     * Each event reloads the player info, so the rows reflect accounts bound or edited on other
     * screens, including those opened from the rows here.
     */
    override fun registerEvent() {
        addRxBusEvent(AccountBindEvent::class.java, Consumer {
            vm.getMatchPlayerInfo(competitionId, competitionType)
        })

        addRxBusEvent(UpdateUserInfoEvent::class.java, Consumer {
            vm.getMatchPlayerInfo(competitionId, competitionType)
        })

        // A login event reloads only when isLogin() reports a logged-in user.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            if (isLogin())
                vm.getMatchPlayerInfo(competitionId, competitionType)
        })
    }

    /**
     * The synthetic view references imported above resolve against this layout.
     */
    override fun getContentResource(): Int = R.layout.tournament_activity_cr_apply2

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showTakeOffJiFenDialog() {
        // Confirming the deduction sends MatchCRApplyBean with gameAccount and screat, as the
        // free path does.
        vDialog = VDialog.Builder(this@MatchCRLeagueApplyActivity)
            .subTitle("将从您的积分余额扣除" + point + "v用于报名？")
            .widthPadding(46.dp2px)
            .mainButton("确定")
            .onMainButtonClick(VDialog.OnMainButtonListener {
                vm.applyMatch(
                    competitionId, competitionType,
                    MatchCRApplyBean(gameAccount, screat)
                )
            })
            .cancelButton("取消")
            .onCancelClick(VDialog.OnCancelButtonListener { })
            .build()
        vDialog?.show()
    }

    /**
     * Shown when the balance is below point. myPoint is concatenated as given, so a null balance
     * prints as "null".
     */
    @SuppressLint("SetTextI18n")
    private fun showJiFenDialog(myPoint: String?) {
        vDialog = VDialog.Builder(this@MatchCRLeagueApplyActivity)
            .subTitle("积分不足无法完成报名，前往免费场比赛可获得积分")
            .subContent("(当前积分余额：" + myPoint + "v)")
            .widthPadding(46.dp2px)
            .mainButton("确定")
            .onMainButtonClick(VDialog.OnMainButtonListener {
                // Only closes the dialog, and no request is sent.
                vDialog?.dismiss()
            }).build()
        vDialog?.show()
    }

    /**
     * Shown by the apply tap when PermissionUtils reports notifications off. The main button calls
     * PermissionUtils.openPush, and the cancel listener is empty.
     */
    private fun showOpenNotifDialog() {
        vDialog = VDialog.Builder(this@MatchCRLeagueApplyActivity)
            .subTitle("“示例应用”想要使用通知服务")
            .subContent("在设置中打开通知，方便您及时接收赛事\n消息和赛事奖励。")
            .widthPadding(46.dp2px)
            .mainButton("立即设置")
            .onMainButtonClick(VDialog.OnMainButtonListener {
                PermissionUtils.openPush(this@MatchCRLeagueApplyActivity)
            }).cancelButton("容我想想")
            .onCancelClick(VDialog.OnCancelButtonListener { })
            .build()
        vDialog?.show()
    }

    companion object {
        /**
         * point and screat may be null, since onInitView turns them into "". A playModel of 10
         * selects the warband header.
         */
        fun startActivity(
            context: Context,
            competitionId: String,
            point: String?,
            screat: String?,
            playModel: Int
        ) {
            context.startActivity(
                Intent(
                    context,
                    MatchCRLeagueApplyActivity::class.java
                ).apply {
                    val bundle = Bundle()
                    // These keys must stay equal to the ones read in onInitView.
                    bundle.putString("arg_param_item_id", competitionId)
                    bundle.putString("arg_param_item_id2", point)
                    bundle.putString("arg_param_item_id3", screat)
                    bundle.putInt("arg_param_type", playModel)
                    putExtras(bundle)
                })
        }
    }
}
