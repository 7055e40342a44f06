/*
 * Shows which account and contact bindings a player still needs before applying to a tournament,
 * and sends them to the matching binding screens. onInitView reads the tournament id, wires the
 * views and builds a live completeness check over the five binding rows. onInitData starts the
 * load through AccountVm and observes its results. Each successful result goes to bindPlayerInfo,
 * which shows, fills or hides the rows and repaints the apply button. registerEvent reloads the
 * same data when a bind or profile-update event arrives on the bus, so the rows reflect changes
 * made on the other screens.
 */
package com.ralrivo.zl.match.tournment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.TournamentCRPlayerInfoBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.visibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.vm.AccountVm
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.tournament_activity_cr_apply.*

class TournamentApplyActivity : BaseActivity() {

    companion object {
        /**
         * Passes the id under "arg_param_item_id", the key onInitView reads back with !!. Opening
         * this screen without that extra crashes it at start-up.
         */
        fun startActivity(context: Context, tournamentId: String) {
            val intent = Intent(context, TournamentApplyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // ViewModelProviders.of(this) scopes the AccountVm to this activity. The load, refresh and
    // reload calls all go to this one instance and its LiveData.
    val vm: AccountVm by lazy {
        ViewModelProviders.of(this).get(AccountVm::class.java)
    }

    // Empty until onInitView fills it from the intent. Every load and refresh request sends this
    // value.
    private var tournamentId: String = ""

    // socilCase's observer dismisses this dialog on every result, success or failure.
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    // Assigned in onInitView. The vm.info observer in onInitData calls showSuccessLayout on it, so
    // onInitView must run before any info result is delivered.
    lateinit var mStatusManager: StatusLayoutManager
    @SuppressLint("ResourceType")
    override fun onInitView(bundle: Bundle?) {
        // Both !! operators throw if the extras or the key are missing.
        tournamentId = intent.extras!!.getString("arg_param_item_id")!!
        mStatusManager = StatusLayoutManager.Builder(srl)
            .build()
        // The refresh path reports back as RefreshSuccessStatus or RefreshFailStatus, and both
        // branches call finishRefresh. Without that call the spinner would never stop.
        srl.setOnRefreshListener {
            vm.refreshTournamentPlayerInfo(tournamentId)
        }

        iv_back.setOnClickListener {
            finish()
        }

        // RxBinding's textChanges emits the current text on subscribe. combineLatest therefore
        // produces a first value as soon as all five are wired, before any data has loaded.
        val crBindingObv = tv_clashroyale.textChanges()
        val phoneBindingObv = tv_mobile.textChanges()
        val mailBindingObv = tv_email.textChanges()
        val qqBindingObv = tv_qq.textChanges()
        val weixinBindingObv = tv_weixin.textChanges()

        // True only when no visible row is empty. Example: mobile row visible with "", email row
        // gone with "" gives false, because the mobile row blocks. A gone row never blocks.
        // Visibility is read only when some text changes, which is why bindPlayerInfo also
        // repaints the button itself.
        Observable.combineLatest(
            crBindingObv,
            phoneBindingObv,
            mailBindingObv,
            qqBindingObv,
            weixinBindingObv,
            Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { cr, phone, mail, qq, weixin ->
                !(
                (clCr.visibleOrGone && cr.isEmpty()) ||
                        (cl_mobile.visibleOrGone && phone.isEmpty()) ||
                        (cl_email.visibleOrGone && mail.isEmpty()) ||
                        (cl_qq.visibleOrGone && qq.isEmpty()) ||
                        (cl_weixin.visibleOrGone && weixin.isEmpty()))
            }
        ).subscribe {
            // Only the background changes: orange drawable when complete, grey colour otherwise.
            // The button stays clickable either way.
            tv_apply.setBackgroundResource(if (it) R.drawable.shape_radius_normal_change_ffa60b else R.color.color_cdcdcd)
        }

        // throttleFirst drops further taps within one second, so a double tap opens a single
        // screen. bindPlayerInfo disables bound rows, and a disabled view does not deliver clicks,
        // so only unbound rows lead here.
        tv_clashroyale.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ClashRoyaleBindingActivity::class.java))
        }

        tv_mobile.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyMobileActivity::class.java))
        }

        tv_email.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyEmailActivity::class.java))
        }

        tv_qq.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyQQActivity::class.java))
        }

        tv_weixin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ModifyWeChatActivity::class.java))
        }

        // Collects the labels of rows that are visible but empty, each followed by "、". The check
        // is the same one used by the combineLatest gate.
        tv_apply.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val sb = StringBuilder()
            if (clCr.visibleOrGone && tv_clashroyale.text.isEmpty()) {
                sb.append("${this.resources.getString(R.string.user_account_type_clashrovale)}、")
            }
            if (cl_mobile.visibleOrGone && tv_mobile.text.isEmpty()) {
                sb.append("${this.resources.getString(R.string.user_account_type_mobile)}、")
            }
            if (cl_email.visibleOrGone && tv_email.text.isEmpty()) {
                sb.append("${this.resources.getString(R.string.user_profile_email)}、")
            }
            if (cl_qq.visibleOrGone && tv_qq.text.isEmpty()) {
                sb.append("${this.resources.getString(R.string.user_account_type_qq)}、")
            }
            if (cl_weixin.visibleOrGone && tv_weixin.text.isEmpty()) {
                sb.append("${this.resources.getString(R.string.user_account_type_wechat)}、")
            }
            if (sb.isNotEmpty()) {
                // Strips the trailing "、". Example: mobile and QQ missing gives "<mobile>、<qq>、",
                // which becomes "<mobile>、<qq>".
                sb.setLength(sb.length - 1)
            }
            // Toasts only when something is missing. String.format inserts the joined labels into
            // the completion template.
            if (sb.isNotEmpty()) {
                showErrorToast(String.format(getString(R.string.tournament_info_apply_completion), sb))
            }
        }
    }

    override fun onInitData() {
        // The load starts before the observer is attached. LiveData hands its latest value to a
        // newly added observer, so an early result is not lost.
        vm.getTournamentPlayerInfo(tournamentId)
        vm.info.observe(this, Observer {
            // Switches to the content layout for every status, failures included.
            mStatusManager.showSuccessLayout()
            when (it) {
                is LoadSuccessStatus -> {
                    // data!! assumes a success status always carries a bean.
                    bindPlayerInfo(it.data!!)
                }
                is RefreshSuccessStatus -> {
                    bindPlayerInfo(it.data!!)
                    srl.finishRefresh()
                }
                is LoadFailStatus -> {
                    // An initial load failure only shows a toast. The rows keep whatever state
                    // they had.
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
                is RefreshFailStatus -> srl.finishRefresh()
            }
        })

        // On success the info is loaded again, so the rows pick up the server's new state. That
        // result arrives through the vm.info observer above.
        vm.socilCase.observe(this, Observer {
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    vm.getTournamentPlayerInfo(tournamentId)
                }
                is FailCase -> {
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
            }
        })
    }

    // Each of the five rows follows the same rule. A null field hides the row. A non-empty value
    // shows the bound icon, a check mark and the value, and disables the row. An empty string
    // shows the unbound icon and an arrow, clears the text and enables the row so a tap opens its
    // binding screen.
    private fun bindPlayerInfo(data: TournamentCRPlayerInfoBean) {
        ImageLoad.displayImage(this, data.game_icon, iv_logo)
        ImageLoad.displayImage(this, data.player_avatar, iv_avatar)
        tv_title.text = data.tournament_name
        tvName.text = data.nickname

        //显示皇室战争绑定信息
        data.player_info.let {
            // Example: cr = null hides clCr, cr = "" shows it as unbound, and cr = "abc" shows it
            // as bound with "abc".
            if (it?.cr == null) {
                clCr.visibleOrGone = false
            } else {
                if (it?.cr!!.isNotEmpty()) {
                    clCr.visibleOrGone = true
                    iv_clashroyale.setImageResource(R.mipmap.user_icon_account_clashrovale_bind)
                    tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null
                    )
                    tv_clashroyale.text = it?.cr
                    tv_clashroyale.isEnabled = false
                } else {
                    clCr.visibleOrGone = true
                    iv_clashroyale.setImageResource(R.mipmap.user_icon_account_clashrovale_unbind)
                    tv_clashroyale.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null
                    )
                    // Writing "" emits through textChanges, so the combineLatest gate recomputes
                    // for this row.
                    tv_clashroyale.text = ""
                    tv_clashroyale.isEnabled = true
                }
            }

            if (it?.mobile == null) {
                cl_mobile.visibleOrGone = false
            } else {
                if (it?.mobile!!.isNotEmpty()) {
                    cl_mobile.visibleOrGone = true
                    iv_mobile.setImageResource(R.mipmap.user_icon_account_mobile_bind)
                    tv_mobile.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null
                    )
                    tv_mobile.text = it?.mobile
                    tv_mobile.isEnabled = false
                } else {
                    cl_mobile.visibleOrGone = true
                    iv_mobile.setImageResource(R.mipmap.user_icon_account_mobile_unbind)
                    tv_mobile.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null
                    )
                    tv_mobile.text = ""
                    tv_mobile.isEnabled = true
                }
            }

            if (it?.email == null) {
                cl_email.visibleOrGone = false
            } else {
                if (it?.email!!.isNotEmpty()) {
                    cl_email.visibleOrGone = true
                    iv_email.setImageResource(R.mipmap.user_icon_account_email_bind)
                    tv_email.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null
                    )
                    tv_email.text = it?.email
                    tv_email.isEnabled = false
                } else {
                    cl_email.visibleOrGone = true
                    iv_email.setImageResource(R.mipmap.user_icon_account_email_unbind)
                    tv_email.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null
                    )
                    tv_email.text = ""
                    tv_email.isEnabled = true
                }
            }

            if (it?.qq == null) {
                cl_qq.visibleOrGone = false
            } else {
                if (it?.qq!!.isNotEmpty()) {
                    cl_qq.visibleOrGone = true
                    iv_qq.setImageResource(R.mipmap.user_icon_account_qq_bind)
                    tv_qq.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null
                    )
                    tv_qq.text = it?.qq
                    tv_qq.isEnabled = false
                } else {
                    cl_qq.visibleOrGone = true
                    iv_qq.setImageResource(R.mipmap.user_icon_account_qq_unbind)
                    tv_qq.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null
                    )
                    tv_qq.text = ""
                    tv_qq.isEnabled = true
                }
            }

            if (it?.wechat == null) {
                cl_weixin.visibleOrGone = false
            } else {
                if (it?.wechat!!.isNotEmpty()) {
                    cl_weixin.visibleOrGone = true
                    iv_weixin.setImageResource(R.mipmap.user_icon_account_wechat_bind)
                    tv_weixin.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.icon_account_bind_checked), null
                    )
                    tv_weixin.text = it?.wechat
                    tv_weixin.isEnabled = false
                } else {
                    cl_weixin.visibleOrGone = true
                    iv_weixin.setImageResource(R.mipmap.user_icon_account_wechat_unbind)
                    tv_weixin.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.mipmap.common_arrow_right_gray), null
                    )
                    tv_weixin.text = ""
                    tv_weixin.isEnabled = true
                }
            }

            // Repaints with the inverse of the gate's condition, because hiding or showing a row
            // emits no text change. Without this, hiding an empty row could leave the button grey.
            // This condition and the ones at the gate and the apply click must stay in sync.
            tv_apply.setBackgroundResource(
                if ((clCr.visibleOrGone && tv_clashroyale.text.isEmpty()) ||
                    (cl_mobile.visibleOrGone && tv_mobile.text.isEmpty()) ||
                    (cl_email.visibleOrGone && tv_email.text.isEmpty()) ||
                    (cl_qq.visibleOrGone && tv_qq.text.isEmpty()) ||
                    (cl_weixin.visibleOrGone && tv_weixin.text.isEmpty())
                )
                    R.color.color_cdcdcd
                else
                    R.drawable.shape_radius_normal_change_ffa60b
            )
        }

    }

    // The layout holds the synthetic view references used throughout, such as srl, tv_apply and
    // the cl_ rows.
    override fun getContentResource(): Int {
        return R.layout.tournament_activity_cr_apply
    }

    // Both events trigger a full reload instead of a refresh. The result comes back as
    // LoadSuccessStatus, so srl.finishRefresh is not called for it.
    override fun registerEvent() {
        addRxBusEvent(AccountBindEvent::class.java, Consumer {
            vm.getTournamentPlayerInfo(tournamentId)
        })

        addRxBusEvent(UpdateUserInfoEvent::class.java, Consumer {
            vm.getTournamentPlayerInfo(tournamentId)
        })
    }
}
