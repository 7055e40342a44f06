/*
 * Shows a paged list of match schedule entries for one game id, loading through MatchScheduleVM
 * and rendering each result state into ScheduleAdapter, the status layout and the srl refresh
 * layout. onInitView must run first: it reads the game id from the arguments, creates the adapter
 * and the status manager, and wires pull-to-refresh and load-more to the view model. onInitData
 * then starts the first load and observes three LiveData streams: the list, the room-entry check
 * and the captain info. Item taps either open detail screens directly or ask the view model for a
 * room or captain lookup, whose answer comes back through those observers and opens a room screen
 * or a dialog.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCaptainInfoBean
import com.ralrivo.zl.base.model.MatchScheduleBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.component.dialog.VPUnityDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.ScheduleAdapter
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.room.MatchBSRoomDetailActivity
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.room.MatchPaoPaoRoomDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.vm.MatchScheduleVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import kotlinx.android.synthetic.main.dialog_captain_info.view.*
import kotlinx.android.synthetic.main.match_fragment_schedule.*

/**
 * 赛程列表fragment
 */
class MyScheduleFragment : BaseFragment() {

    // Created in onInitView; every list status replaces or appends its data, and the child-click
    // handler reads items from it, so it must exist before onInitData runs or the lateinit access
    // throws.
    lateinit var mAdapter: ScheduleAdapter

    // Game id from the fragment arguments, empty when none was given; it is passed to every load
    // call and also selects the guide overlay and the native room screen.
    private var gameId: String = ""

    // Built in onInitView around srl; it switches between loading, success, empty and error
    // layouts for the first load only, while refresh and load-more results leave it as it is.
    lateinit var mStatusManager: StatusLayoutManager

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    // Created lazily and scoped to this fragment, so the observers and every load call share one
    // instance.
    val vm: MatchScheduleVM by lazy {
        ViewModelProviders.of(this).get(MatchScheduleVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_schedule
    }

    override fun registerEvent() {

    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout goes up before the request so that the first list emission replaces
        // it with success, empty or error.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(gameId)

        // Each emitted status tells which action produced it (initial load, pull-to-refresh or
        // load-more), whether more pages remain (the End variants do not), or that the call
        // failed.
        vm.list.observe(this) { t ->
            when (t) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(t.data)
                    // The guide overlay keeps appearing until the user closes it; the close button
                    // stores the flag in the fixed shared preferences, so later loads skip this
                    // whole block.
                    if (!SPFactory.getFixSp().getBoolean("pk_ow_match_detail_guide_first",false)) {
                        // Only game ids 2 and 3 get the overlay, which shows the logo of the
                        // second team of the first item.
                        if (gameId == "2" || gameId == "3") {
                            val imgUrl = t.data?.get(0)?.tournament_info?.matcher_b?.logo
                            yindao_view.visibility = View.VISIBLE
                            // An empty listener makes the overlay consume taps so they do not
                            // reach the list beneath it.
                            yindao_view.setOnClickListener {}
                            ImageLoad.displayImage(activity!!,
                                imgUrl,
                                resources.getDrawable(R.mipmap.common_default_logo_light),
                                team_logo)
                            btn_close.setOnClickListener {
                                SPFactory.getFixSp().edit {
                                    putBoolean("pk_ow_match_detail_guide_first",true)
                                }
                                yindao_view.visibility = View.GONE
                            }
                        } else {
                            yindao_view.visibility = View.GONE
                        }
                    }

                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()

                }
                is LoadEndStatus -> {
                    // A first load that already returned the last page: the list and guide are
                    // handled as on success, then load-more is disabled below.
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(t.data)
                    if (!SPFactory.getFixSp().getBoolean("pk_ow_match_detail_guide_first",false)) {

                        if (gameId == "2" || gameId == "3") {
                            val imgUrl = t.data?.get(0)?.tournament_info?.matcher_b?.logo
                            yindao_view.visibility = View.VISIBLE
                            yindao_view.setOnClickListener {}

                            ImageLoad.displayImage(activity!!,
                                imgUrl,
                                resources.getDrawable(R.mipmap.common_default_logo_light),
                                team_logo)
                            btn_close.setOnClickListener {
                                SPFactory.getFixSp().edit {
                                    putBoolean("pk_ow_match_detail_guide_first",true)
                                }
                                yindao_view.visibility = View.GONE
                            }
                        } else {
                            yindao_view.visibility = View.GONE
                        }
                    }

                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // The error layout's retry click repeats doInitLoad, as set up in onInitView.
                    mStatusManager.showErrorLayout()
                }


                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(t.data)
                    // Clears any earlier no-more-data flag, so load-more works again after a
                    // refresh that follows an End state.
                    srl.setNoMoreData(false).finishRefresh()

                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(t.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // On failure the current rows stay; only the refresh indicator is stopped.
                    srl.finishRefresh()
                }


                is LoadMoreSuccessStatus -> {
                    // Appends the next page instead of replacing the list; finishLoadMore(true)
                    // keeps load-more enabled.
                    mAdapter.addData(t.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(t.data!!.toMutableList())
                    // Appends the last page and disables load-more until a successful refresh
                    // resets the flag.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    srl.finishLoadMore(false)
                }
                else -> {
                }
            }

        }


        // Handles taps on child views of a row; the view id decides whether to enter a room, look
        // up a team, or open a detail screen.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MatchScheduleBean
            when (view.id) {
                // Type 1 items use league_info and type 3 items use tournament_info; each builds
                // an H5 room URL and asks the view model whether the room can be entered, with the
                // answer arriving in the roomInfo observer.
                R.id.clSubLayout, R.id.cl_status -> {
                    when (item.type) {
                        1 -> {
                            when (item.game_id) {
                                "2" -> {

                                }
                                else -> {
                                    // With play_mode 1 the URL includes the game id, e.g. base +
                                    // "data/match/room/5/42" for game 5 and league 42; other modes
                                    // give base + "competition/match/room/42".
                                    val url = if (item.league_info.play_mode == 1) {
                                        H5URLUtils.getH5TournamentWebUrl() + "data/match/room/" + item.game_id + "/" + item.league_info.league_id
                                    } else
                                        H5URLUtils.getH5TournamentWebUrl() + "competition/match/room/" + item.league_info.league_id
                                    vm.checkScheduleEnterRoom(item.league_info.league_id, 1, "", item.league_info.play_mode, url)
                                }
                            }
                        }
                        3 -> {
                            when (item.game_id) {
                                "6" -> {
                                    // Game 6 uses the crroom path and other games the gameroom
                                    // path, both keyed by plan_id; play mode is passed as 0.
                                    vm.checkScheduleEnterRoom(item.tournament_info.tournament_id, 3, item.tournament_info.plan_id, 0, H5URLUtils.getH5TournamentWebUrl() + "competition/" + item.tournament_info.plan_id + "/crroom")

                                }
                                else -> {
                                    vm.checkScheduleEnterRoom(item.tournament_info.tournament_id, 3, item.tournament_info.plan_id, 0, H5URLUtils.getH5TournamentWebUrl() + "competition/" + item.tournament_info.plan_id + "/gameroom")

                                }
                            }

                        }
                    }


                }
                // For join_type 1 the tapped team's id is looked up as a captain, skipping ids 0
                // and 1; otherwise the team slot is treated as a user and their homepage opens by
                // user_id.
                R.id.ivTeamA -> {
                    if (item.tournament_info.join_type == 1) {
                        if ((item.tournament_info.matcher_a.id != 0L) and (item.tournament_info.matcher_a.id != 1L)) {
                            vm.getCaptainInfo((item.tournament_info.matcher_a.id).toString(), item.tournament_info.plan_state)
                        }

                    } else {
                        SocialUtils.gotoHomepage(activity!!, item.tournament_info.matcher_a.user_id, view)
                    }
                }
                // Mirrors the team A branch for the second team.
                R.id.ivTeamB -> {
                    if (item.tournament_info.join_type == 1) {
                        if ((item.tournament_info.matcher_b.id != 0L) and (item.tournament_info.matcher_b.id != 1L)) {
                            vm.getCaptainInfo((item.tournament_info.matcher_b.id).toString(), item.tournament_info.plan_state)
                        }
                    } else {
                        SocialUtils.gotoHomepage(activity!!, item.tournament_info.matcher_b.user_id, view)
                    }
                }
                // The header opens the league or tournament detail screen directly, without a view
                // model check.
                R.id.clHeader -> {
                    when (item.type) {
                        1 -> {
                            MatchLeagueDetailActivity.startActivity(activity!!, item.game_id, item.league_info.league_id)
                        }
                        3 -> {
                            TournamentDetailActivity.startActivity(activity!!, item.game_id, item.tournament_info.tournament_id, item.tournament_info.plan_state)

                        }
                    }


                }

            }
        }


        // Answer to checkScheduleEnterRoom: success picks the room screen from competition_type
        // and play_mode, failure shows its message as a toast.
        vm.roomInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    when (it.data!!.competition_type) {
                        1 -> {
                            if (it.data!!.play_mode == 1) {
                                DynamicHeaderWebViewActivity.startActivity(activity!!, it.data!!.match_room_url, 1)
                            } else {
                                // The native room screen is chosen by this fragment's gameId, not
                                // the item's game_id: 14, 6 and 16 have native screens, any other
                                // id opens the returned URL in the web view with mode 2.
                                when (gameId) {
                                    "14" -> MatchBSRoomDetailActivity.startActivity(activity!! as Activity, it.data!!.competition_id)
                                    "6" -> MatchCrRoomDetailActivity.startActivity(activity!! as Activity, it.data!!.competition_id)
                                    "16" -> MatchPaoPaoRoomDetailActivity.startActivity(mContext as Activity, it.data!!.competition_id)
                                    else -> DynamicHeaderWebViewActivity.startActivity(activity!!, it.data!!.match_room_url, 2)
                                }

                            }
                        }
                        // Tournament rooms open the returned URL in the web view with mode 1.
                        3 -> {
                            DynamicHeaderWebViewActivity.startActivity(activity!!, it.data!!.match_room_url, 1)


                        }
                    }
                }
                is FailCase -> {
                    it.msg?.let {
                        showErrorToast(it)
                    }
                }

            }
        })

        // Answer to getCaptainInfo; the success data pairs the captain bean with an integer that
        // decides which part of the dialog is shown.
        vm.captainInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCaptainInfoDialog(it.data!!)
                }
                is FailCase -> {
                    it.msg?.let {
                        showErrorToast(it)
                    }
                }

            }
        })


    }

    // Runs before onInitData, whose observers and click handlers use the adapter and status
    // manager created here.
    override fun onInitView(savedInstanceState: Bundle?) {
        // Reads the key written by newInstance; a missing value becomes an empty string.
        gameId = arguments!!.getString("arg_param_item_id").orEmpty()
        rv.layoutManager = LinearLayoutManager(activity!!)
        mAdapter = ScheduleAdapter()
        rv.adapter = mAdapter
        // Both the empty and error layouts retry by repeating the initial load for the same
        // gameId.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText(R.string.status_layout_manager_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitLoad(gameId)

                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad(gameId)
                }

                override fun onCustomerChildClick(view: View?) {

                }

            })
            .build()

        // The gestures only call the view model; results return through the list observer set up
        // in onInitData.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(gameId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(gameId)

            }

        })


    }

    // Shows the captain's name and avatar in a dialog; contact details appear only when the paired
    // integer is not 40.
    private fun showCaptainInfoDialog(pair: Pair<MatchCaptainInfoBean, Int>) {
        val bean = pair.first
        val type = pair.second
        val view = LayoutInflater.from(activity!!).inflate(R.layout.dialog_captain_info, null)
        // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px wide screen, truncated
        // by toInt.
        val newWidth = ScreenUtil.instance(activity!!).screenWidth * 0.8
        val dialog = VPUnityDialog.Builder(activity!!)
            .customView(view)
            .width(newWidth.toInt())
            .hasLayout(true)
            .build()!!
        dialog.show()


        view.captain_icon.let {
            ImageLoad.displayImage(activity!!, bean.user_avatar, R.mipmap.common_default_avatar, it)
        }
        view.captain_name.text = bean.user_nickname

        // With 40 the contact block is hidden and tvNoInfo shown; otherwise an empty phone or QQ
        // value falls back to a fixed placeholder text.
        if (type != 40) {
            view.llInfo.setVisibleOrGone(true)
            view.tvNoInfo.setVisibleOrGone(false)
            if (!TextUtils.isEmpty(bean.phone_num)) {
                view.captain_phone.text = bean.phone_num
            } else {
                view.captain_phone.text = "暂无"
            }
            if (!TextUtils.isEmpty(bean.qq)) {
                view.captain_qq.text = bean.qq
            } else {
                view.captain_qq.text = "暂无"
            }
        } else {
            view.llInfo.setVisibleOrGone(false)
            view.tvNoInfo.setVisibleOrGone(true)
        }

        view.btn_yes.setOnClickListener {
            dialog.dismiss()
        }


    }


    companion object {
        /**
         * Stores the game id under the key read in onInitView; creating the fragment this way is
         * what gives gameId a value.
         */
        fun newInstance(game_id: String): MyScheduleFragment {
            val args = Bundle()
            val fragment = MyScheduleFragment()
            args.putString("arg_param_item_id", game_id)
            fragment.arguments = args
            return fragment
        }

    }
}
