/*
 * Shows a team's players for one tournament and lets the user change which of them are entered,
 * then submits the new selection. The tournament id arrives as an intent extra and drives every
 * load, refresh and submit through MatchTeamApplyExChangeVM. The VM's info LiveData feeds
 * bindData, which fills the tournament and warband fields and the player grid. The grid adapter
 * reports each selection change back into three shared lists, and the apply button reads those
 * lists to build a confirmation dialog and call applyExchange. onInitView must run before
 * onInitData, because onInitData uses the lateinit status manager and adapter.
 */
package com.ralrivo.zl.match.team

import android.widget.TextView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.enums.LackInfo
import com.ralrivo.zl.base.model.MatchApplyChangeEvent
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamTournamentBean
import com.ralrivo.zl.base.model.TeamWarBandBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.TeamPlayerExchangeAdapter
import com.ralrivo.zl.match.vm.MatchTeamApplyExChangeVM
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_team_manage_apply.*
import kotlinx.android.synthetic.main.layout_dialog_team_player_lack_info.view.*
import kotlinx.android.synthetic.main.layout_dialog_team_player_change_info.view.*
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TeamApplyChangeActivity : BaseActivity() {

    /**
     * Created lazily and scoped to this activity, so load results and the apply result survive a
     * configuration change.
     */
    val vm: MatchTeamApplyExChangeVM by lazy {
        ViewModelProviders.of(this).get(MatchTeamApplyExChangeVM::class.java)
    }
    /**
     * Progress indicator shown while applyExchange runs; the applyInfo observer dismisses it.
     */
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    /**
     * Assigned in onInitView; bindData and the selection callback both depend on it.
     */
    lateinit var mAdapter: TeamApplyExChangeAdapter

    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Used as the only key for doInitLoad, doRefresh and applyExchange, so it must be set before
     * onInitData triggers the first load.
     */
    var tournamentId = ""//赛事ID
    private var teamInfo: TeamInfoBean? = null
    var tournamentInfoBean: TeamTournamentBean? = null//赛事信息
    var tournamentName = ""
    /**
     * warBandInfo, warband_id and game_id stay empty or null until bindData runs; the group chat
     * id "WARBAND-$warband_id" is built from warband_id.
     */
    var warBandInfo: TeamWarBandBean? = null//战队信息
    var warband_id = ""//战队ID
    var game_id = ""//游戏ID

    private var userId: String = ""//用户ID

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! throws if the activity starts without extras; the companion startActivity always
        // puts this key.
        tournamentId = intent.extras!!.getString("arg_param_item_id")

        // Reads the first stored UserInfoBean from the local box store; with no stored user,
        // userId falls back to an empty string.
        val box = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        val userInfo = box.query().build().findFirst()
        userId = userInfo?.user_id ?: ""

        // Four players per row; both change-preview grids in the confirm dialog use the same
        // column count.
        rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = TeamApplyExChangeAdapter()
        rv.adapter = mAdapter

        // The adapter passes the removed players, the added players and the ids now checked; the
        // activity keeps those list references for the apply click.
        mAdapter.setOnSelectChangedListener(object :
            TeamApplyExChangeAdapter.OnSelectChangedListener {
            override fun onSelectChanged(
                removePlayers: MutableList<TeamPlayerBean>,
                addPlayers: MutableList<TeamPlayerBean>,
                checkPlayers: MutableList<String>
            ) {
                mRemovePlayers = removePlayers
                mAddPlayers = addPlayers
                mCheckPlayers = checkPlayers

                // The background only signals readiness; the real minimum check is repeated on
                // click. With a minimum of 5, four checked ids give the grey background and five
                // give the other one. The !! means a selection event before bindData would crash.
                if (checkPlayers.size >= tournamentInfoBean!!.team_player_min_number) {
                    tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                } else {
                    tv_apply.setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                }
            }

            // Called for players the adapter treats as not selectable. The missing-info case is
            // checked first, so a player flagged both ways only sees the missing-info dialog, and
            // a player with neither flag gets no dialog.
            override fun onOtherSelected(item: TeamPlayerBean) {
                if (item.is_lack_info) {
                    val customView =
                        LayoutInflater.from(this@TeamApplyChangeActivity).inflate(
                            R.layout.layout_dialog_team_player_lack_info,
                            null
                        )
                    ImageLoad.displayImage(
                        this@TeamApplyChangeActivity,
                        item.avatar,
                        R.mipmap.common_default_avatar,
                        customView.ivAvatar
                    )
                    customView.tvName.text = item.name
                    val strLackInfo = StringBuilder()
                    val lackInfoBatle = StringBuilder()
                    val lackInfoOth = StringBuilder()
                    // lack_info is a comma-separated list of keys. For "qq,battle_net_id", the qq
                    // key goes into lackInfoOth and battle_net_id adds a fixed bracketed label to
                    // lackInfoBatle. Every other key goes into lackInfoBatle through
                    // LackInfo.getName. An empty string splits into one empty key, which takes the
                    // else branch.
                    val lackInfo = item.lack_info.split(",")
                    for (i in lackInfo.indices) {
                        if (lackInfo[i] == "qq") {
                            lackInfoOth.append("【${LackInfo.getName(lackInfo[i])}】")
                        } else if (lackInfo[i] == "battle_net_id") {
                            lackInfoBatle.append("【战网】")
                        }else{
                            lackInfoBatle.append("【${LackInfo.getName(lackInfo[i])}】")
                        }
                    }
                    // The dialog label lists the lackInfoBatle entries first, then the lackInfoOth
                    // ones.
                    customView.tvLackInfo.text = "缺少$lackInfoBatle$lackInfoOth"
                    // The chat message names the tournament, adds one clause for each non-empty
                    // group (each ending with a comma), then a new line and an @mention of the
                    // player's name.
                    strLackInfo.append("报名【$tournamentName】需要")
                    if (lackInfoBatle.isNotEmpty()) {
                        strLackInfo.append("绑定$lackInfoBatle，")
                    }
                    if (lackInfoOth.isNotEmpty()) {
                        strLackInfo.append("填写$lackInfoOth，")
                    }
                    strLackInfo.append("\n请尽快补齐 @${item.name}")

                    VDialog.Builder(this@TeamApplyChangeActivity)
                        .customView(customView)
                        .widthPadding(40.9.getDp2px())
                        .mainButton("发送至战队聊天")
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                // Sends the message as plain text to the warband group; if
                                // bindData has not run, the group id is just the prefix
                                // "WARBAND-".
                                val msg = TIMMessage()
                                val elem = TIMTextElem()
                                elem.text = strLackInfo.toString()
                                msg.addElement(elem)
                                GroupChatManagerKit.sendCustomGroupMessage(
                                    msg,
                                    "WARBAND-$warband_id",
                                    object : IUIKitCallBack {
                                        // The chat opens only once the send succeeds; onError shows
                                        // an error toast and the user stays on this screen.
                                        override fun onSuccess(data: Any?) {
                                            // The chat screen opens on the same group id the
                                            // message was sent to; chatName is null if no warband
                                            // info was bound.
                                            val chatInfo = ChatInfo()
                                            chatInfo.type = TIMConversationType.Group
                                            chatInfo.id = "WARBAND-$warband_id"
                                            chatInfo.chatName = warBandInfo?.name
                                            val intent = Intent(
                                                this@TeamApplyChangeActivity,
                                                ChatActivity::class.java
                                            )
                                            intent.putExtra("chatInfo", chatInfo as Serializable)
                                            intent.putExtra("chatInfoReturn", true)
                                            // game_id travels under its own key next to the chat
                                            // info, so ChatActivity receives the bound warband's
                                            // game.
                                            intent.putExtra("arg_param_item_id2", game_id)
                                            startActivity(intent)
                                        }

                                        override fun onError(
                                            module: String?,
                                            errCode: Int,
                                            errMsg: String?
                                        ) {
                                            showErrorToast(errMsg ?: "发送失败")
                                        }
                                    })
                            }
                        })
                        .cancelButton("取消")
                        .build()
                        .show()
                } else if (item.is_repeat_apply) {
                    // Uses the same avatar and name views as the missing-info dialog, but from a
                    // different layout, and offers to open team management for the current
                    // warband.
                    val customView =
                        LayoutInflater.from(this@TeamApplyChangeActivity).inflate(
                            R.layout.layout_dialog_team_player_repeat_info,
                            null
                        )
                    ImageLoad.displayImage(
                        this@TeamApplyChangeActivity,
                        item.avatar,
                        R.mipmap.common_default_avatar,
                        customView.ivAvatar
                    )
                    customView.tvName.text = item.name
                    VDialog.Builder(this@TeamApplyChangeActivity)
                        .customView(customView)
                        .widthPadding(40.9.getDp2px())
                        .mainButton("管理战队")
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                TeamManageActivity.startActivity(
                                    this@TeamApplyChangeActivity,
                                    warband_id
                                )
                            }
                        })
                        .cancelButton("取消")
                        .build()
                        .show()
                }
            }
        })
        // Wraps the refresh layout. Retry on the error view calls doInitLoad again, and its result
        // comes back through the same vm.info observer.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad(tournamentId)
                }

                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()
        // Only pull-to-refresh is enabled. Its results come back as RefreshSuccessStatus or
        // RefreshFailStatus.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(tournamentId)
            }
        })

        iv_back.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }

        // throttleFirst drops further taps within one second, so repeated taps can't stack confirm
        // dialogs. Taps before the first bindData return without feedback.
        tv_apply.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (tournamentInfoBean == null) return@subscribe
                // With a minimum of 3 and two ids checked, the user sees a toast asking for at
                // least 3 players, and no dialog opens.
                if (mCheckPlayers.size < tournamentInfoBean!!.team_player_min_number) {
                    showCenterToast("请至少勾选" + tournamentInfoBean!!.team_player_min_number + "名队员")
                } else {
                    val customView =
                        LayoutInflater.from(this).inflate(R.layout.layout_dialog_team_player_change_info, null)
                    // When neither diff list has entries, the title reports no changes and both
                    // sections are hidden, yet the main button still submits the current
                    // selection.
                    if (mRemovePlayers.isEmpty() && mAddPlayers.isEmpty()) {
                        customView.findViewById<TextView>(R.id.tv_title).text = "无任何改动"
                        customView.ll_remove.setVisibleOrGone(false)
                        customView.ll_add.setVisibleOrGone(false)
                    } else {
                        customView.findViewById<TextView>(R.id.tv_title).text = "本次变动"
                        // Each non-empty diff list gets its own four-column grid and a fresh
                        // TeamPlayerExchangeAdapter, so the two previews don't share state.
                        if (mRemovePlayers.isNotEmpty()) {
                            customView.ll_remove.setVisibleOrGone(true)
                            customView.rv_remove.layoutManager = GridLayoutManager(this, 4)
                            val adapter = TeamPlayerExchangeAdapter()
                            customView.rv_remove.adapter = adapter
                            adapter.setNewData(mRemovePlayers)
                        } else {
                            customView.ll_remove.setVisibleOrGone(false)
                        }
                        if (mAddPlayers.isNotEmpty()) {
                            customView.ll_add.setVisibleOrGone(true)
                            customView.rv_add.layoutManager = GridLayoutManager(this, 4)
                            val adapter1 = TeamPlayerExchangeAdapter()
                            customView.rv_add.adapter = adapter1
                            adapter1.setNewData(mAddPlayers)
                        } else {
                            customView.ll_add.setVisibleOrGone(false)
                        }
                    }
                    VDialog.Builder(this)
                        .customView(customView)
                        .widthPadding(40.9.getDp2px())
                        .mainButton("确认修改")
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            // Submits the full list of checked ids, not the add/remove diff; the
                            // progress dialog stays up until applyInfo emits.
                            override fun onMainButtonClicked() {
                                dialog.show(supportFragmentManager)
                                vm.applyExchange(tournamentId, mCheckPlayers)
                            }
                        })
                        .cancelButton("取消")
                        .build()
                        .show()
                }
            }
    }

    /**
     * Replaced wholesale by the adapter callback; bindData clears and refills mCheckPlayers in
     * place with the players already applied.
     */
    var mCheckPlayers: MutableList<String> = ArrayList()
    var mRemovePlayers: MutableList<TeamPlayerBean> = ArrayList()
    var mAddPlayers: MutableList<TeamPlayerBean> = ArrayList()

    /**
     * This screen registers no bus events; it only posts MatchApplyChangeEvent after a successful
     * submit.
     */
    override fun registerEvent() {

    }

    override fun onInitData() {
        // The loading layout is shown before the request starts. LiveData hands the latest value
        // to an observer once it becomes active, so observing after doInitLoad still receives the
        // result.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(tournamentId)

        vm.info.observe(this, Observer {
            // An initial success shows the content and binds it, and an initial failure shows the
            // error layout. A refresh success rebinds and stops the spinner, while a refresh
            // failure only stops the spinner and keeps the old data on screen.
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                bindData(it.data!!)
            } else if (it is LoadFailStatus) {
                mStatusManager.showErrorLayout()
            } else if (it is RefreshSuccessStatus) {
                bindData(it.data!!)
                srl.finishRefresh()
            } else if (it is RefreshFailStatus) {
                srl.finishRefresh()
            }
        })
        vm.applyInfo.observe(this, Observer {
            // Dismissal is skipped when the progress dialog isn't attached and resumed, for
            // example when a result arrives without a submit in progress.
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            if (it is SuccessCase) {
                showSuccessToast("修改成功")
                // Other screens subscribed to MatchApplyChangeEvent learn of the change before
                // this screen closes.
                RxBus.getDefault().post(MatchApplyChangeEvent())
                finish()
            } else if (it is FailCase) {
                // The !! means a FailCase without a message throws instead of showing a toast.
                showErrorToast(it.msg!!)
            }
        })
    }

    /**
     * Called on every load and refresh success. It overwrites all tournament and warband fields
     * and resets the grid to the server's applied state, dropping any unsent selection.
     */
    private fun bindData(data: TeamInfoBean) {
        teamInfo = data
        tournamentInfoBean = data.tournament
        // The tournament and the warband (with its name) are assumed present in every response; a
        // missing one throws here.
        tournamentName = tournamentInfoBean!!.name
        warBandInfo = data.warband//战队信息
        warband_id = warBandInfo!!.id//战队ID
        game_id = warBandInfo!!.game_id
        tv_title.text = tournamentName//标题
        ImageLoad.displayImage(
            this,
            warBandInfo!!.logo,
            R.mipmap.common_default_logo_light,
            iv_logo
        )//战队logo
        tvName.text = warBandInfo!!.name!!//战队名
        // Equal limits show one count, for example 5. Different limits show a range, for example
        // 5-7.
        if (tournamentInfoBean!!.team_player_max_number == tournamentInfoBean!!.team_player_min_number) {
            tv_apply_tips.text =
                "（请点击头像勾选${tournamentInfoBean!!.team_player_min_number}名参赛队员）"
        } else {
            tv_apply_tips.text =
                "（请点击头像勾选${tournamentInfoBean!!.team_player_min_number}-${tournamentInfoBean!!.team_player_max_number}名参赛队员）"
        }
        val players = data.players
        // The adapter's cap is set before its data, so the cap applies to the initial selection.
        mAdapter.setMaxCount(tournamentInfoBean!!.team_player_max_number)
        mCheckPlayers.clear()
        // For players A (applied), B and C (applied), mCheckPlayers becomes [A.id, C.id], which
        // preselects them in the grid.
        for (i in players.indices) {
            if (players[i].is_applyed) {
                mCheckPlayers.add(players[i].id)
            }
        }
        mAdapter.setNewData(players, mCheckPlayers)
    }


    override fun getContentResource(): Int {
        return R.layout.match_activity_team_manage_apply
    }

    companion object {
        /**
         * Puts the tournament id under the extra key that onInitView reads.
         */
        fun startActivity(context: Activity, tournamentId: String) {
            val intent = Intent(context, TeamApplyChangeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
