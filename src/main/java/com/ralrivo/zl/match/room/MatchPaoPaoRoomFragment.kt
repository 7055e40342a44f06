/*
 * Shows a match room's players and switches its screen between an enter-game phase, an in-progress
 * phase, a waiting-for-settlement phase and a hand-off to the result screen, driven by the status
 * snapshots passed to bindStatusInfo. Button clicks call MatchPaoPaoRoomVM, and the LiveData
 * results observed in onInitData come back to open the game link, show the leave dialog or pop
 * back to the hall. The league id comes from the arguments in onInitView, while match_id,
 * enterLink and statusInfo are set only by bindStatusInfo, so handlers that use them rely on an
 * earlier bind.
 */
package com.ralrivo.zl.match.room

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.model.MatchWepopExitBean
import com.ralrivo.zl.base.model.MatchWepopExtraBean
import com.ralrivo.zl.common.DialogUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.adapter.MatchPaoPaoPlayerListAdapter
import com.ralrivo.zl.match.vm.MatchPaoPaoRoomVM
import kotlinx.android.synthetic.main.match_fragment_paopao_room.*
import me.yokeyword.fragmentation.ISupportFragment
import java.util.concurrent.TimeUnit

class MatchPaoPaoRoomFragment : BaseFragment() {
    private lateinit var adapter: MatchPaoPaoPlayerListAdapter
    private var leaveDialog: VDialog? = null
    /**
     * Read from the arguments in onInitView and empty if missing; it is sent with every view-model
     * request made here.
     */
    private var league_id: String = ""
    /**
     * Holds the last snapshot from bindStatusInfo; the two help-note click handlers read its enter
     * countdown to pick their wording.
     */
    private var statusInfo: MatchStatusBean? = null
    private var enterLink: String? = ""
    /**
     * Filled only when wepopExtraCase succeeds; until then the contact dialog receives null for
     * all three contact fields.
     */
    private var contactInfo: MatchWepopExtraBean.ContactBean? = null
    val dialog: FProgressDialog by lazy { FProgressDialog() }
    override fun registerEvent() {}

    companion object {
        fun newInstance(league_id: String): MatchPaoPaoRoomFragment {
            val fragment = MatchPaoPaoRoomFragment()
            val bundle = Bundle()
            // Uses the same key that onInitView reads back into league_id.
            bundle.putString("arg_param_item_id", league_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    val vm by lazy { ViewModelProviders.of(this).get(MatchPaoPaoRoomVM::class.java) }
    override fun onInitView(savedInstanceState: Bundle?) {
        Log.e("MatchCrRoomFragment","onInitView")
        league_id = arguments?.getString("arg_param_item_id") ?: ""
        adapter = MatchPaoPaoPlayerListAdapter()
        // A four-column grid whose rows are replaced wholesale by setNewData in bindStatusInfo.
        rv.layoutManager = GridLayoutManager(activity, 4)
        rv.adapter = adapter
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends one enterGame request; the loading indicator shown here is dismissed by the
        // enterGameCase observer.
        addSubscription(btnNext.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                showLoading()
                // match_id is the value from the latest bindStatusInfo, or an empty string if no
                // snapshot has arrived yet.
                vm.enterGame(league_id, match_id)
            })

        addSubscription(tv_note_start.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe() {
                // A positive enter countdown means the room is still in its enter phase, so the
                // note asks about launching; zero or below selects the settlement wording.
                val note =
                    if (statusInfo?.enter_game_countdown_time!! > 0) "游戏无法正常启动？"
                    else "游戏无法正常结算？"
                DialogUtils.showContactQQDialog(
                    activity!!,
                    note,
                    "请联系赛事管理或加入QQ群联系官方人员",
                    contactInfo?.manager_qq,
                    contactInfo?.official_qq,
                    contactInfo?.official_qq_key_android
                )
            })

        addSubscription(tv_note_ongoing.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe() {
                //退出房间
                showLoading()
                // Only fetches the free-exit count; leaving happens later, after the user confirms
                // in the dialog that wepopMatchExitCase opens.
                vm.getMatchExitCount(league_id)
            })

        addSubscription(tv_note.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe() {
                val note =
                    if (statusInfo?.enter_game_countdown_time!! > 0) "游戏无法正常启动？"
                    else "游戏无法正常结算？"
                DialogUtils.showContactQQDialog(
                    activity!!,
                    note,
                    "请联系赛事管理或加入QQ群联系官方人员",
                    contactInfo?.manager_qq,
                    contactInfo?.official_qq,
                    contactInfo?.official_qq_key_android
                )
            })
    }


    /**
     * Opens enterLink with a VIEW intent; if startActivity throws, for example when no installed
     * app handles the link, a dialog asks the user to download the game instead.
     */
    private fun enterGame() {
        try {
            val value_intent = Intent(
                "android.intent.action.VIEW", Uri.parse(enterLink)
            )
            value_intent.flags = 0
            startActivity(value_intent)
        } catch (E: Exception) {
            VDialog.Builder(activity)
                .widthPadding(41.dp2px)
                .subTitle("系统未检测到“跑跑卡丁车”\n请前往应用中心下载")
                .mainButton(getString(R.string.confirm))
                .cancelButton(getString(R.string.cancle))
                .build()
                .show()
        }
    }

    override fun onInitData() {
        // The request is sent before the observer is attached, which still works because LiveData
        // hands its latest value to an observer once the fragment is started.
        vm.getWepopExtra(league_id)
        vm.wepopExtraCase.observe(this, Observer<DataCase<MatchWepopExtraBean>> { dc ->
            when (dc) {
                is SuccessCase -> {
                    contactInfo = dc.data?.contact
                }
                else -> {}
            }
        })

        vm.wepopMatchExitCase.observe(this, Observer<DataCase<MatchWepopExitBean>> { dc ->
            dismissLoading()
            when (dc) {
                is SuccessCase -> {
                    showLeaveRoomDialog(dc.data!!)
                }
                else -> {}
            }
        })

        vm.enterGameCase.observe(this, Observer<DataCase<Any?>> { dc ->
            dismissLoading()
            when (dc) {
                is SuccessCase -> {
                    enterGame()
                }
                is FailCase -> {
                    showErrorToast(dc.msg)
                }
                else -> {}
            }
        })

        vm.exitCase.observe(this, Observer<DataCase<Any?>> { dc ->
            dismissLoading()
            when (dc) {
                is SuccessCase -> {
                    // The view model is stopped before leaving; popTo with false pops down to the
                    // hall fragment but keeps the hall itself on the stack.
                    vm.stop()
                    popTo(MatchPaoPaoHallFragment::class.java, false)
                }
                is FailCase -> {
                    showErrorToast(dc.msg)
                }
                else -> {}
            }
        })
    }

    private var match_id = ""
    /**
     * Branches are tested in order: enter countdown 12 gives the first branch with "12s"; enter 0
     * with settle 40 gives in-progress; settle 0 with status other than 30 gives waiting; status
     * 30 opens the result screen.
     */
    fun bindStatusInfo(bean: MatchStatusBean) {

        statusInfo = bean
        enterLink = bean.enter_game_link
        match_id = bean.match_id
        adapter.setNewData(bean.player_info)
        if (bean.enter_game_countdown_time > 0) {
            top_text.text = "匹配成功，请点击进入游戏"
            tv_remaining_tip.setVisibleOrGone(true)
            time_layout.setVisibleOrGone(true)
            iv_status.setVisibleOrGone(false)
            tv_count_down.text = "${bean.enter_game_countdown_time}s"
            btnNext.isEnabled = true
            btnNext.text = "进入游戏"
            //备注
            ll_note_start.setVisibleOrGone(true)
            ll_note_ongoing.setVisibleOrGone(false)
            ll_note_end.setVisibleOrGone(false)
        } else if (bean.enter_game_countdown_time == 0 && bean.enter_game_settle_countdown_time > 0) {
            top_text.text = "比赛进行中"
            tv_remaining_tip.setVisibleOrGone(false)
            time_layout.setVisibleOrGone(false)
            iv_status.setVisibleOrGone(true)
            iv_status.setImageResource(R.mipmap.bg_paopao_ongoing)
            btnNext.isEnabled = false
            btnNext.text = "比赛中"
            //备注
            ll_note_start.setVisibleOrGone(false)
            ll_note_ongoing.setVisibleOrGone(true)
            ll_note_end.setVisibleOrGone(false)
        } else if (bean.enter_game_settle_countdown_time == 0 && bean.match_status != 30) {
            top_text.text = "等待结算中"
            tv_remaining_tip.setVisibleOrGone(false)
            time_layout.setVisibleOrGone(false)
            iv_status.setVisibleOrGone(true)
            iv_status.setImageResource(R.mipmap.bg_paopao_end)
            btnNext.isEnabled = false
            btnNext.text = "结算中"
            //备注
            ll_note_start.setVisibleOrGone(false)
            ll_note_ongoing.setVisibleOrGone(false)
            ll_note_end.setVisibleOrGone(true)
            // Any open leave dialog is closed once settlement is reached, so the exit prompt does
            // not stay on screen during this phase.
            if (leaveDialog != null)
                leaveDialog?.dismiss()
        } else if (bean.match_status == 30) {
            if (leaveDialog != null)
                leaveDialog?.dismiss()
            val fragment = MatchPaoPaoResultFragment.newInstance(league_id, match_id)
            // SINGLETASK brings an existing result fragment to the top rather than adding another,
            // so repeated status-30 snapshots do not stack result screens.
            start(fragment, ISupportFragment.SINGLETASK)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_paopao_room
    }

    /**
     * Safe to call when no leave dialog was ever built, because of the null-safe call.
     */
    fun dismissDialog() {
        leaveDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun showLeaveRoomDialog(data: MatchWepopExitBean) {
        val customerView =
            LayoutInflater.from(activity)
                .inflate(R.layout.layout_dialog_game_leave_room, null)

        // Each call builds a new dialog and overwrites leaveDialog; an earlier dialog is not
        // dismissed here.
        leaveDialog = VDialog.Builder(activity)
            .customView(customerView)
            .widthPadding(41.dp2px)
            .mainButton("离开匹配房间")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // The outcome arrives through exitCase, which hides the loading indicator and,
                    // on success, returns to the hall.
                    showLoading()
                    vm.exitRoom(league_id)
                }


            })
            .cancelButton("取消")
            .build()

        leaveDialog?.show()

        // The lookup uses the inflated custom view directly, so filling the text after show still
        // updates the visible dialog.
        val tvRemain = customerView.findViewById<TextView>(R.id.tv_remain)
        tvRemain.text = data.free_exit_time.toString()
    }

    /**
     * Returning true consumes the back press, leaving the exit dialog and the result hand-off as
     * the ways out of this screen.
     */
    override fun onBackPressedSupport(): Boolean {
        //禁止物理返回键
        return true
    }
}
