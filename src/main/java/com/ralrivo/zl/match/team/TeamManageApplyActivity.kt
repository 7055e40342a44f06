/*
 * Lets the user pick players from their team and apply to a tournament whose id arrives in the
 * launching intent. The tournament id goes into the extras through the companion's startActivity,
 * and onInitView reads it back. onInitData asks the view model for team data, and each successful
 * load or refresh passes through bindData, which stores the tournament and warband and fills the
 * player grid. The apply button checks how many players are selected and whether any member-type-2
 * player lacks info, then calls applyMatch. The applyInfo observer returns the result to the
 * caller and finishes. Selection callbacks dereference tournamentInfoBean, so they rely on
 * bindData having run first.
 */
package com.ralrivo.zl.match.team

import android.annotation.SuppressLint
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
import com.ralrivo.zl.base.model.MatchApplyResultBean
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamTournamentBean
import com.ralrivo.zl.base.model.TeamWarBandBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.adapter.TeamManageApplyAdapter
import com.ralrivo.zl.match.vm.MatchTeamManageApplyVM
import io.objectbox.BoxStore
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_dialog_team_player_lack_info.view.*
import kotlinx.android.synthetic.main.match_activity_team_manage_apply.*
import java.util.concurrent.TimeUnit

/**
 * 球队管理 - 报名参加比赛
 */
class TeamManageApplyActivity: BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance is returned on each
     * access and its LiveData outlives configuration changes.
     */
    val vm: MatchTeamManageApplyVM by lazy {
        ViewModelProviders.of(this).get(MatchTeamManageApplyVM::class.java)
    }

    lateinit var mAdapter: TeamManageApplyAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * These fields start null or empty and are only filled by bindData after a successful load or
     * refresh.
     */
    private var teamInfo: TeamInfoBean? = null
    private var tournamentInfoBean: TeamTournamentBean? = null
    private var warBandInfo: TeamWarBandBean? = null
    private var warbandId: String = ""
    private var tournamentId: String = ""
    private var tournamentName: String = ""
    private var userId: String = ""

    companion object {
        /**
         * The extra key here must match the one read in onInitView, which throws if it is absent.
         */
        fun startActivity(context: Activity, tournamentId: String) {
            Intent(context, TeamManageApplyActivity::class.java).also {
                val bundle = Bundle()
                bundle.putString("arg_param_item_id", tournamentId)
                it.putExtras(bundle)
                context.startActivity(it)
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Both `!!` throw when the activity is started without the bundle or key, so it should be
        // launched through the companion's startActivity.
        tournamentId = intent.extras!!.getString("arg_param_item_id")!!

        val boxStore: BoxStore = BaseApplication.getBoxStore()
        val box = boxStore.boxFor(UserInfoBean::class.java)
        // findFirst returns null on an empty box, so userId falls back to an empty string when no
        // user is stored.
        val loginBean = box.query().build().findFirst()
        userId = (loginBean?.user_id ?: "")

        // Players are laid out four per row.
        rv.layoutManager = GridLayoutManager(this@TeamManageApplyActivity, 4)
        mAdapter = TeamManageApplyAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnSelectChangedListener(object : TeamManageApplyAdapter.OnSelectChangedListener {

            @SuppressLint("SetTextI18n")
            override fun onOtherSelected(item: TeamPlayerBean) {
                if (item.isIs_lack_info) {
                    // Inflated without a parent because the view is handed to VDialog as its
                    // custom content.
                    val view = LayoutInflater.from(this@TeamManageApplyActivity).inflate(R.layout.layout_dialog_team_player_lack_info, null)
                    ImageLoad.displayImage(this@TeamManageApplyActivity, item.avatar, R.mipmap.common_default_avatar, view.ivAvatar)

                    view.tvName.text = item.name

                    view.tvLackInfo.text = item.lack_info_copy ?: ""

                    VDialog.Builder(this@TeamManageApplyActivity)
                            .customView(view)
                            .widthPadding(40.9.getDp2px())
                            .mainButton("邀请其他队员")
                            .onMainButtonClick(object : VDialog.OnMainButtonListener{
                                override fun onMainButtonClicked() {
                                    // The main button opens team management for the warband stored
                                    // by bindData.
                                    TeamManageActivity.startActivity(this@TeamManageApplyActivity, warbandId)
                                }
                            })
                            .cancelButton("取消")
                            .build()
                            .show()
                }else {
                    if (item.isIs_repeat_apply) {
                        // This layout gets no lack-info text, only the avatar and name.
                        val view = LayoutInflater.from(this@TeamManageApplyActivity).inflate(R.layout.layout_dialog_team_player_repeat_info, null)
                        ImageLoad.displayImage(this@TeamManageApplyActivity, item.avatar, R.mipmap.common_default_avatar, view.ivAvatar)
                        view.tvName.text = item.name
                        VDialog.Builder(this@TeamManageApplyActivity)
                                .customView(view)
                                .widthPadding(40.9.getDp2px())
                                .mainButton("邀请其他队员")
                                .onMainButtonClick(object : VDialog.OnMainButtonListener{
                                    override fun onMainButtonClicked() {
                                        TeamManageActivity.startActivity(this@TeamManageApplyActivity, warbandId)
                                    }
                                })
                                .cancelButton("取消")
                                .build()
                                .show()
                    }
                }
            }

            override fun onSelectChanged(checkPlayers: MutableSet<String>) {
                // For example, with a minimum of 3 the button stays disabled at two selections and
                // enables at three. The `!!` throws if selection changes before bindData has set
                // the tournament.
                tv_apply.isEnabled = checkPlayers.size >= tournamentInfoBean!!.team_player_min_number
            }
        })

        // Only the error state reacts to taps; it retries the first load, whose outcome comes back
        // as LoadSuccess or LoadFail.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(tournamentId)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }

                    override fun onEmptyChildClick(view: View?) {

                    }
                })
                .build()

        // Only pull-to-refresh is used; the whole team list comes back in one response.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(tournamentId)
                // The selection is cleared and the button disabled because the refreshed list
                // replaces the old one; bindData re-enables the button only when the minimum is at
                // most 1.
                mAdapter.clearCheckPlayer()
                tv_apply.isEnabled = false
            }
        })


        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }

        tv_apply.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    // Taps before the first successful load are ignored.
                    if (tournamentInfoBean == null) return@subscribe
                    if (mAdapter.mCheckPlayers.size < tournamentInfoBean!!.team_player_min_number) {
                        // The toast repeats the minimum, e.g. a minimum of 5 with 4 checked asks
                        // for at least 5 players.
                        showCenterToast("请至少勾选${tournamentInfoBean!!.team_player_min_number}名队员")
                    }else {
                        // Players of member type 2 with missing info block the application
                        for (i in 0 until mAdapter.data.size) {
                            // Scans every player in the list, not just the checked ones. The first
                            // member-type-2 player lacking info opens a cancel-only dialog and
                            // stops the application.
                            if (mAdapter.data[i].member_type == 2 && mAdapter.data[i].isIs_lack_info) {

                                val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_team_player_lack_info, null)
                                ImageLoad.displayImage(this@TeamManageApplyActivity, mAdapter.data[i].avatar, R.mipmap.common_default_avatar, view.ivAvatar)
                                view.tvName.text = mAdapter.data[i].name
                                view.tvLackInfo.text = mAdapter.data[i].lack_info_copy ?: ""

                                VDialog.Builder(this)
                                        .customView(view)
                                        .widthPadding(40.9.getDp2px())
                                        .cancelButton("取消")
                                        .build()
                                        .show()
                                return@subscribe
                            }
                        }
                        // The loading indicator is dismissed by the applyInfo observer whatever
                        // the outcome.
                        showLoading()
                        vm.applyMatch(tournamentId, mAdapter.mCheckPlayers)
                    }
                }
    }

    override fun onInitData() {
        // The observer is registered after the load is requested; LiveData delivers the latest
        // value once the activity is active, so a quick result is not lost.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(tournamentId)
        // Load statuses come from doInitLoad and drive the status layout, while Refresh statuses
        // come from pull-to-refresh and only finish the refresh indicator.
        vm.info.observe(this, Observer<DataStatus<TeamInfoBean>> {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // Throws if a success status carries no data.
                bindData(it.data!!)
            } else if (it is LoadFailStatus) {
                // A failed first load shows the error layout, so the retry in onErrorChildClick
                // is offered here.
                mStatusManager.showErrorLayout()
            } else if (it is RefreshSuccessStatus) {
                bindData(it.data!!)
                srl.finishRefresh()
            } else if (it is RefreshFailStatus) {
                // On a failed refresh the previously bound players stay on screen.
                srl.finishRefresh()
            }
        })

        vm.applyInfo.observe(this, Observer<DataCase<MatchApplyResultBean>> {
            dismissLoading()
            when(it) {
                is SuccessCase -> {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The result goes back to the caller under this key with RESULT_OK; the `!!`
                    // throws if success carries no data.
                    bundle.putParcelable("arg_param_item", it.data!!)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is FailCase -> {
                    // Throws if the failure carries no message.
                    it.msg!!.showErrorToast()
                }
                else -> {}
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: TeamInfoBean) {
        teamInfo = data
        tournamentInfoBean = data.tournament
        tournamentName = tournamentInfoBean!!.name
        warBandInfo = data.warband
        warbandId = warBandInfo!!.id
        tv_title.text = tournamentName
        tvName.text = warBandInfo!!.name!!
        ImageLoad.displayImage(this@TeamManageApplyActivity, tournamentInfoBean?.logo, R.mipmap.common_default_avatar, iv_logo)
        ImageLoad.displayImage(this@TeamManageApplyActivity, warBandInfo?.logo, R.mipmap.common_default_avatar, iv_avatar)
        // Shadows the parameter, so the later `data` refers to the player list.
        val data: MutableList<TeamPlayerBean> = data.players
        // Equal bounds show one count; otherwise a range is shown, e.g. min 3 and max 5 gives
        // "3-5".
        if (tournamentInfoBean!!.team_player_max_number == tournamentInfoBean!!.team_player_min_number) {
            tv_apply_tips.text = "（请点击头像勾选${tournamentInfoBean!!.team_player_min_number}名参赛队员）"
        }else {
            tv_apply_tips.text = "（请点击头像勾选${tournamentInfoBean!!.team_player_min_number}-${tournamentInfoBean!!.team_player_max_number}名参赛队员）"
        }
        // The maximum is set before the new list so the adapter caps selections for this
        // tournament.
        mAdapter.setMaxCount(tournamentInfoBean!!.team_player_max_number)
        mAdapter.setNewData(data)

        // A minimum of 0 or 1 enables the button at once; a minimum of 2 leaves it disabled until
        // onSelectChanged reports two selections.
        tv_apply.isEnabled = tournamentInfoBean!!.team_player_min_number <= 1
    }

    override fun getContentResource(): Int = R.layout.match_activity_team_manage_apply

    /**
     * No events are registered for this screen.
     */
    override fun registerEvent() {

    }
}
