/*
 * Shows one team, identified by the warband id passed in the launch intent, and lets the viewer
 * manage it according to their role. The view model loads the team; the load result fills in the
 * logo, name, member count and member list, and switches the wording when the game is GameInfo.CR.
 * The viewer's role is found by matching the locally stored user id against the player list. That
 * role decides which buttons appear and which action sheet a tap on a member opens. Sheet actions
 * call view-model operations, usually with a progress dialog shown first. LiveData observers
 * dismiss that dialog, show a toast and, after a role change or removal, reload the team.
 * onInitView must run before onInitData, because the latter uses mStatusManager and mAdapter,
 * which are assigned there.
 */
package com.ralrivo.zl.match.team

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.ModifyTeamNameEvent
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.TeamDeleteEvent
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamModifyBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamWarBandBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import androidx.core.content.ContextCompat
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.TeamManageAdapter
import com.ralrivo.zl.match.adapter.TeamPlayerInfoAdapter
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import com.ralrivo.zl.mine.person.PersonalActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.match_activity_team_manage.*
import java.util.concurrent.TimeUnit

/**
 * Screen state lives in mutable fields: gameId, teamType, modify, warBandInfo and userMemberType
 * are filled in or changed by the load observers and by checkMemberType, and every click handler
 * reads them at click time.
 */
class TeamManageActivity : BaseActivity() {
    /**
     * Comes from ViewModelProviders, so the same view model instance is reused for this activity
     * while its ViewModelStore is kept.
     */
    val vm by lazy { ViewModelProviders.of(this).get(MatchTeamManageVM::class.java) }
    /**
     * One progress dialog is shared by every write request. Each result observer dismisses it only
     * when it is currently added and resumed.
     */
    val dialog by lazy { FProgressDialog() }
    lateinit var mAdapter: TeamManageAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Stays null until the first successful load. While it is null, or its isCan_modify flag is
     * false, logo and name edits are refused with a toast.
     */
    var modify: TeamModifyBean? = null
    var teamInfo: TeamInfoBean? = null
    private var warBandInfo: TeamWarBandBean? = null
    /**
     * Read from the intent extra under the same key that startActivity writes.
     */
    var warbandId = ""
    /**
     * Empty until the first LoadSuccessStatus sets it from the warband, so the very first
     * getTeamInfo call sends an empty game id.
     */
    var gameId = ""
    /**
     * Display noun inserted into toasts, share text, dialog text and sheet labels. It is replaced
     * by the tribe wording only when a load shows the game is GameInfo.CR.
     */
    var teamType = "战队"
    /**
     * The viewer's own id, compared with each TeamPlayerBean.id to find the viewer's row and role.
     */
    private var userId = ""
    // member_type: 1 member, 2 captain, 3 vice captain
    var userMemberType = 1

    companion object {
        /**
         * The only shown way to build a launch intent with the id extra that onInitView reads with
         * non-null assertions.
         */
        fun startActivity(context: Activity, warband_id: String) {
            val intent = Intent(context, TeamManageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", warband_id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        // Both assertions throw if the activity starts without extras or without this key.
        warbandId = intent.extras!!.getString("arg_param_item_id")!!
        // Takes the first stored UserInfoBean. With no stored user the id is empty, no player
        // matches it, and userMemberType stays at its default of 1.
        userId = BaseApplication.boxStore.boxFor(UserInfoBean::class.java).query().build().findFirst()?.user_id
                ?: ""
        rv.layoutManager = LinearLayoutManager(this)
        // Thin dividers between member rows, inset 10dp on the left only.
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(getDp2px(0.6))
                .margin(getDp2px(10), 0)
                .colorResId(R.color.color_eeefef).build())
        mAdapter = TeamManageAdapter()
        rv.adapter = mAdapter
        // Dispatches a tap on a member row by the viewer's role and by whether the tapped row is
        // the viewer. Example: a captain with three members who taps their own row gets
        // changeCaptain; a captain who is the only member gets checkSelfInfo.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = adapter.data as ArrayList<TeamPlayerBean>
            val item: TeamPlayerBean = list[position]
            // Only the cl_item child is handled. Taps on other child views do nothing.
            when (view!!.id) {
                R.id.cl_item -> {
                    // 2 means captain and 3 means vice captain. Any other value, including the
                    // default 1, falls to the plain view-only sheets.
                    when (userMemberType) {
                        2 -> {
                            if (userId == item.id) {
                                // Offers a captaincy transfer only when there is at least one
                                // other member to hand it to.
                                if (adapter.data.size > 1) {
                                    changeCaptain(item)
                                } else {
                                    checkSelfInfo(item)
                                }
                            } else {
                                // A captain tapping another member gets promote options for a
                                // regular member (1) and demote options for a vice captain (3).
                                // Any other member_type opens nothing.
                                when (item.member_type) {
                                    1 -> setSubCaptain(item, list)
                                    3 -> disabandSubCaptain(item)
                                }
                            }
                        }
                        3 -> {
                            if (userId == item.id) {
                                checkSelfInfo(item)
                            } else {
                                // A vice captain can remove only regular members and can only view
                                // the captain. Tapping another vice captain (type 3) opens no
                                // sheet.
                                if (item.member_type == 1) {
                                    removePlayer(item)
                                } else if (item.member_type == 2) {
                                    checkInfo(item)
                                }
                            }
                        }
                        else -> {
                            if (userId == item.id) {
                                checkSelfInfo(item)
                            } else {
                                checkInfo(item)
                            }
                        }
                    }
                }
            }
        }

        // Wraps the refresh layout so that the loading, success and error layouts can be swapped
        // over it.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onErrorChildClick(view: View?) {
                        // Retries with getTeamInfo rather than refreshTeamInfo, so a successful
                        // retry arrives as LoadSuccessStatus and runs the full setup.
                        vm.getTeamInfo(warbandId, gameId)
                    }

                }).build()
        // Only pull-to-refresh is used. Refresh results come back as RefreshSuccessStatus or
        // RefreshFailStatus.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener { vm.refreshTeamInfo(warbandId, gameId) }
        // Back button: closes the screen.
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { finish() }
        // Logo tap, throttled to one per second. Under GameInfo.CR only the captain passes the
        // first check and goes to GameArchiveActivity. In other games captains and vice captains
        // reach ModifyTeamLogoActivity when modify allows it, and regular members get no response.
        iv_logo.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    // Example: a vice captain (3) in a GameInfo.CR team gets this toast and does
                    // not reach the archive screen.
                    if (gameId == GameInfo.CR.id && userMemberType != 2) {
                        var mes = "你不是部落首领不能修改资料"
                        showErrorToast(mes)
                    } else {

                        if (userMemberType != 1) {
                            if (GameInfo.CR.id == gameId) {
                                GameArchiveActivity.startActivity(this, warbandId)
                            } else {
                                // Edits are allowed only after modify has loaded and the server
                                // marks the team as modifiable. Otherwise a toast explains that
                                // edits are blocked until the match ends.
                                if (modify != null && modify!!.isCan_modify) {
                                    ModifyTeamLogoActivity.startActivity(this, warbandId)
                                } else {
                                    showErrorToast("${teamType}报名了比赛\n比赛结束前不能修改资料")
                                }
                            }
                        }
                    }
                }
        // Name tap: the same role and modify checks as the logo, without the GameInfo.CR branch.
        // The current text is passed so the edit screen can prefill it.
        tv_name.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (userMemberType != 1) {
                        if (modify != null && modify!!.isCan_modify) {
                            ModifyTeamNameActivity.startActivity(this, warbandId, tv_name.text.toString(), gameId)
                        } else {
                            showErrorToast("${teamType}报名了比赛\n比赛结束前不能修改资料")
                        }
                    }
                }

        // Builds the invite share from the loaded warband and opens the share dialog. The forced
        // name assertion needs warBandInfo to be loaded before this tap.
        tv_invite.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val shareInfo = ShareInfoBean()
                    shareInfo.shareTitle = "加入${teamType}邀请函"
                    shareInfo.shareContent = "【${warBandInfo?.name}】邀请你加入${teamType}，快来一起打比赛！"
                    // The invite link is the tournament H5 base URL followed by the invite path
                    // and the warband id.
                    shareInfo.shareUrl = H5URLUtils.getH5TournamentWebUrl() + "competition/invite/team/$warbandId"
                    ShareUtils.showShareInviteDialog(this, shareInfo, warbandId, warBandInfo?.name!!, gameId, null)
                }
        // Confirm before leaving. The confirm label sits on the builder's cancel-button slot, so
        // the leave request runs from onCancelClicked, and the main button, labelled as cancel,
        // just closes the dialog.
        tv_quit.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    VDialog.Builder(this).subContent("是否退出当前${teamType}？")
                            .widthPadding(getDp2px(45.9)).mainButton("取消")
                            .cancelButton("确定")
                            .onCancelClick(object : VDialog.OnCancelButtonListener {
                                override fun onCancelClicked() {
                                    dialog.show(supportFragmentManager)
                                    vm.leaveTeam(warbandId)
                                }

                            }).build().show()
                }
        // Disband confirmation uses the same slot arrangement as the leave dialog, with the
        // confirm label coloured orange.
        tv_disaband.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    VDialog.Builder(this).subContent("解散${teamType}是非常郑重的事情，请确认是否解散${teamType}？")
                            .widthPadding(getDp2px(45.9)).mainButton("取消")
                            .cancelButton("确定")
                            .mainButtonColor(ContextCompat.getColor(this, R.color.color_303333))
                            .cancelButtonColor(ContextCompat.getColor(this, R.color.orange))
                            .onCancelClick(object : VDialog.OnCancelButtonListener {
                                override fun onCancelClicked() {
                                    dialog.show(supportFragmentManager)
                                    vm.disabandTeam(warbandId)
                                }

                            }).build().show()

                }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // Shows the loading layout until the info observer swaps it for success or error.
        mStatusManager.showLoadingLayout()
        vm.getTeamInfo(warbandId, gameId)
        // Handles both the first load and refreshes. The two success branches differ: only a load
        // sets teamInfo and gameId, relabels for GameInfo.CR, sets the adapter's game id and
        // switches to the success layout.
        vm.info.observe(this, Observer {
            when (it) {

                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // teamInfo is assigned only on a load, so a pull-to-refresh leaves it as it
                    // was.
                    teamInfo = it.data!!
                    warBandInfo = it.data!!.warband
                    // Must be set before the relabel check, checkMemberType and mAdapter.gameId
                    // below. Later view-model calls and sheet labels also read it.
                    gameId = warBandInfo!!.game_id
                    // Once switched to the tribe wording the labels are never switched back,
                    // because no branch restores the defaults.
                    if (gameId == GameInfo.CR.id) {
                        teamType = "部落"
                        tvTitle.text = "部落管理"
                        tv_type.text = "部落信息"
                        tv_logo.text = "部落LOGO"
                        tv_tribe_name.text = "部落名称"
                        tv_players.text = "成员管理"
                        tv_invite.text = "添加成员"
                        tv_quit.text = "退出部落"
                        tv_disaband.text = "解散部落"
                    }
                    ImageLoad.displayImage(this, warBandInfo!!.logo, R.mipmap.common_default_logo_light, iv_logo)
                    tv_name.text = warBandInfo!!.name
                    val players = it.data!!.players
                    modify = it.data!!.modify_info
                    // Formats the player-limit string resource with the current player count and
                    // the warband limit, then parses it as HTML. Example: 3 players with a limit
                    // of 5 passes (3, 5).
                    tv_num.text = Html.fromHtml(String.format(getString(R.string.match_team_player_limit), players.size, warBandInfo!!.limit_member))
                    // Runs before the list is bound, so userMemberType is up to date for the next
                    // row tap and the bottom buttons match the new roster.
                    checkMemberType(players)
                    mAdapter.gameId = gameId
                    mAdapter.setNewData(players)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus -> {
                    warBandInfo = it.data!!.warband
                    ImageLoad.displayImage(this, warBandInfo!!.logo, R.mipmap.common_default_logo_light, iv_logo)
                    tv_name.text = warBandInfo!!.name
                    val players = it.data!!.players
                    modify = it.data!!.modify_info
                    tv_num.text = Html.fromHtml(String.format(getString(R.string.match_team_player_limit), players.size, warBandInfo!!.limit_member))
                    checkMemberType(players)
                    mAdapter.setNewData(players)
                    // Stops the pull-to-refresh indicator on both outcomes. A load failure instead
                    // shows the error layout.
                    srl.finishRefresh()
                }

                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }


                else -> {}
            }
        })
        // Generic result channel. Success shows a fixed toast and failure shows the server
        // message.
        vm.mCase.observe(this, Observer {
            // Dismissing a dialog fragment that is not added, or not resumed, is skipped, so
            // observers can run even when no progress dialog was shown.
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {

                is SuccessCase -> {
                    showSuccessToast("修改成功")
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })

        // Player info result. data is a pair whose first part gives the avatar and name and whose
        // second part provides bind_info for the list.
        vm.mPlayinfo.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    // Inflated with no parent because the view becomes the custom content of a new
                    // VDialog.
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_team_player_info, null)
                    ImageLoad.displayImage(this, it.data!!.first.avatar, R.mipmap.common_default_avatar, view.findViewById(R.id.ivAvatar))
                    val tvPlayerInfo = view.findViewById<TextView>(R.id.tvPlayerInfo)
                    // The title follows the current gameId, so it uses the tribe wording only
                    // after a load has set GameInfo.CR.
                    tvPlayerInfo.text = if (gameId == GameInfo.CR.id) "成员资料" else "队员资料"
                    view.findViewById<TextView>(R.id.tvName).text = it.data!!.first.name
                    val second = it.data!!.second
                    val adapter = TeamPlayerInfoAdapter()
                    // A transparent 6.6dp divider spaces out the bind_info rows. A new view and
                    // adapter are built for every result.
                    view.findViewById<RecyclerView>(R.id.rvInfo)
                            .addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                                    .colorResId(R.color.transparent)
                                    .size(getDp2px(6.6)).build())
                    view.findViewById<RecyclerView>(R.id.rvInfo).adapter = adapter
                    adapter.setNewData(second.bind_info)
                    VDialog.Builder(this).customView(view)
                            .widthPadding(getDp2px(40.9))
                            .mainButton("我知道了")
                            .build().show()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })

        // After a successful promotion the team is reloaded through getTeamInfo, so the list,
        // roles and button visibility are rebuilt from server data.
        vm.setCoCaptain.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("设置成功")
                    vm.getTeamInfo(warbandId, gameId)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
        // Demotion result. It is handled like promotion, with a reload on success.
        vm.cancelCoCaptain.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("解除成功")
                    vm.getTeamInfo(warbandId, gameId)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
        // Removal result. On success it reloads so the count and the invite button's limit check
        // are recalculated.
        vm.removePlayer.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("移除成功")
                    vm.getTeamInfo(warbandId, gameId)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
        // On leaving, a TeamDeleteEvent is posted on the RxBus before finishing so other
        // subscribers can react. No success toast is shown here.
        vm.leaveTeam.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    RxBus.getDefault().post(TeamDeleteEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
        vm.disabandTeam.observe(this, Observer {
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (it) {
                is SuccessCase -> {
                    // The toast quotes the warband name and can be null-safe here because
                    // warBandInfo is read with a safe call.
                    showSuccessToast("${teamType}\"${warBandInfo?.name}\"已解散")
                    RxBus.getDefault().post(TeamDeleteEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
    }

    /**
     * Shows the bottom bar, then finds the viewer's row and applies that role to the controls. If
     * the viewer is not in the list, the role and visibility from before stay unchanged.
     */
    private fun checkMemberType(data: List<TeamPlayerBean>) {
        llBottom.setVisibleOrGone(true)
        for (it in data.indices) {
            if (userId == data[it].id) {
                userMemberType = data[it].member_type
                tv_disaband.setVisibleOrGone(userMemberType == 2)
                // Invite shows only for captains and vice captains while there is room. Example:
                // with a limit of 5, four members shows it and five hides it.
                tv_invite.setVisibleOrGone(if (userMemberType != 1) data.size < warBandInfo!!.limit_member else false)
                iv_arrow_logo.setVisibleOrGone(userMemberType != 1)
                iv_arrow_name.setVisibleOrGone(userMemberType != 1)
                // Disabling the logo and name views also stops their click streams from firing for
                // regular members.
                iv_logo.isEnabled = userMemberType != 1
                tv_name.isEnabled = if (userMemberType == 1) false else true
                return
            }
        }
    }

    /**
     * View-only sheet for another member: private chat, profile page and game info.
     */
    private fun checkInfo(item: TeamPlayerBean) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("私聊TA", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        startChat(this@TeamManageActivity, item.id, item.name)
                    }
                })
                .addSheetItem("查看个人主页", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        PersonalActivity.startActivity(this@TeamManageActivity, item.id)
                    }
                }).addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        // No progress dialog is shown for this request. Its result arrives through
                        // the mPlayinfo observer, which builds the info dialog.
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).show()
    }

    /**
     * The viewer's own sheet offers only the info lookup.
     */
    private fun checkSelfInfo(item: TeamPlayerBean) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).show()
    }

    /**
     * The captain's own sheet, used only when other members exist: transfer captaincy, or view own
     * info.
     */
    private fun changeCaptain(item: TeamPlayerBean) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(if (gameId == GameInfo.CR.id) "首领管理权转让" else "队长管理权转让", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        goToChangeCaptain()
                    }
                })
                .addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).show()
    }

    @SuppressLint("CheckResult")
    fun goToChangeCaptain() {
        val intent = Intent(this, MyTeamCaptainListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("arg_param_item_id", warbandId)
        bundle.putString("arg_param_item_id2", gameId)
        intent.putExtras(bundle)
        AvoidOnResult(this).
                startForResult(intent)
                .filter { it.resultCode == Activity.RESULT_OK }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    vm.getTeamInfo(warbandId, gameId)
                }

    }

    /**
     * Captain's sheet for a vice captain: chat, profile, demote, info, or removal. Demotion shows
     * the progress dialog before the request.
     */
    private fun disabandSubCaptain(item: TeamPlayerBean) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("私聊", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        startChat(this@TeamManageActivity, item.id, item.name)
                    }
                })
                .addSheetItem("查看个人主页", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        PersonalActivity.startActivity(this@TeamManageActivity, item.id)
                    }
                }).addSheetItem(if (gameId == GameInfo.CR.id) "解除副首领" else "解除副队长", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        dialog.show(supportFragmentManager)
                        vm.cancelCoCaptain(warbandId, item.id)
                    }
                }).addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).addSheetItem("移出" + teamType, object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        removeTeam(item)
                    }
                })
                .show()
    }

    /**
     * Captain's sheet for a regular member: the same as the vice-captain sheet, except it offers
     * promotion to vice captain in place of demotion.
     */
    private fun setSubCaptain(item: TeamPlayerBean, list: ArrayList<TeamPlayerBean>) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("私聊", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        startChat(this@TeamManageActivity, item.id, item.name)
                    }
                })
                .addSheetItem("查看个人主页", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        PersonalActivity.startActivity(this@TeamManageActivity, item.id)
                    }
                }).addSheetItem(if (gameId == GameInfo.CR.id) "设为副首领" else "设为副队长", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        dialog.show(supportFragmentManager)
                        vm.setCoCaptain(warbandId, item.id)
                    }
                }).addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).addSheetItem("移出" + teamType, object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        removeTeam(item)
                    }
                })
                .show()
    }

    /**
     * Vice captain's sheet for a regular member. Removal here only opens the confirmation dialog.
     * The request itself is sent from removeTeam.
     */
    private fun removePlayer(item: TeamPlayerBean) {
        ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("私聊", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        startChat(this@TeamManageActivity, item.id, item.name)
                    }
                })
                .addSheetItem("查看个人主页", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        PersonalActivity.startActivity(this@TeamManageActivity, item.id)
                    }
                }).addSheetItem("查看资料", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        vm.getTeamPlayerInfo(gameId, warbandId, item.id, item)
                    }
                }).addSheetItem("移出" + teamType, object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        removeTeam(item)
                    }
                })
                .show()
    }

    /**
     * Confirmation with the member's avatar and name. Unlike the leave and disband dialogs, the
     * confirm label and the removal request both sit on the main button.
     */
    private fun removeTeam(item: TeamPlayerBean) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_team_player_remove, null)
        ImageLoad.displayImage(this, item.avatar, R.mipmap.common_default_avatar, view.findViewById(R.id.ivAvatar))
        view.findViewById<TextView>(R.id.tvRemoveTitle).text = if (gameId == GameInfo.CR.id) "确定将该成员移出部落吗？" else "确定将该队员移出战队吗？"
        view.findViewById<TextView>(R.id.tvName).text = item.name
        VDialog.Builder(this).customView(view)
                .widthPadding(getDp2px(40.9))
                .mainButton("确定")
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        dialog.show(supportFragmentManager)
                        vm.removePlayer(warbandId, item.id)
                    }

                })
                .cancelButton("取消")
                .build().show()
    }

    /**
     * Opens a one-to-one chat. ChatActivity receives the target id and display name in a ChatInfo
     * extra under the key "chatInfo".
     */
    private fun startChat(activity: Activity, userId: String, userName: String) {
        val info = ChatInfo()
        info.type = TIMConversationType.C2C
        info.id = userId
        info.chatName = userName
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chatInfo", info)
        activity.startActivity(intent)
    }

    override fun registerEvent() {
        // Updates the visible name when an edit screen posts a ModifyTeamNameEvent, without
        // reloading the team.
        addRxBusEvent(ModifyTeamNameEvent::class.java, Consumer { tv_name.text = it.name })
    }

    override fun getContentResource() = R.layout.match_activity_team_manage
}
