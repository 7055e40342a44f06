/*
 * Shows the signed-in user's matches in one tournament, loaded by TournamentScheduleVM and listed
 * by TournamentMyScheduleAdapter inside a pull-to-refresh layout wrapped by a StatusLayoutManager.
 * onInitView reads the tournament id and join flag from the arguments, builds the status manager
 * and adapter, wires row clicks and subscribes to three view-model LiveData streams; onInitData
 * then starts the first load, but only when logged in. Tapping a match row either shows a blocking
 * dialog, asks the user to fill in missing profile fields, opens a web room directly, or first
 * asks the view model whether the room may be entered. RxBus events for schedule, apply and
 * account-bind changes trigger a refresh.
 */
package com.ralrivo.zl.match.tournment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.ApplyEvent
import com.ralrivo.zl.base.model.LackInfoBean
import com.ralrivo.zl.base.model.MatchCaptainInfoBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.ScheduleEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.dialog.VPUnityDialog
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
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.adapter.LackInfoAdapter
import com.ralrivo.zl.match.adapter.TournamentMyScheduleAdapter
import com.ralrivo.zl.match.vm.TournamentScheduleVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.tournament_dialog_fighter_info.view.*
import kotlinx.android.synthetic.main.tournament_fragment_schedule_list.*

class TournamentMyScheduleFragment : BaseFragment() {
    // Created lazily on first access and scoped to this fragment, so the observers, the row clicks
    // and the refresh callbacks all share one view model.
    val vm by lazy { ViewModelProviders.of(this).get(TournamentScheduleVM::class.java) }
    // Stays empty until onInitView reads the argument; every load, refresh and load-more call
    // passes it to the view model.
    private var tournamentId = ""
    // Assigned in onInitView; the click listener reads rows back from it by position.
    lateinit var mAdapter: TournamentMyScheduleAdapter
    // Assigned in initStatusLayoutManager, so onInitData, which uses it, must run after
    // onInitView.
    lateinit var mStatusManager: StatusLayoutManager
    // Chooses between the two empty-state texts; a ScheduleEvent can change it later.
    private var isJoin = false

    var map: MutableMap<String, Any> = mutableMapOf()

    companion object {
        // Stores the id and flag under the keys onInitView reads back; a null id becomes an empty
        // string there.
        fun newInstance(tournament_id: String?, is_join: Boolean): TournamentMyScheduleFragment {
            val fragment = TournamentMyScheduleFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournament_id)
            bundle.putBoolean("arg_param_type", is_join)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentResource(): Int {
        return R.layout.tournament_fragment_schedule_list
    }

    // Setup runs only while an activity is attached, inside activity?.let.
    override fun onInitView(savedInstanceState: Bundle?) {
        activity?.let {
            tournamentId = arguments?.getString("arg_param_item_id") ?: ""
            isJoin = arguments?.getBoolean("arg_param_type") ?: false
            // Runs after isJoin is read, because the builder takes its default empty text from
            // isJoin.
            initStatusLayoutManager()
            rv.layoutManager = LinearLayoutManager(context)
            mAdapter = TournamentMyScheduleAdapter()
            rv.adapter = mAdapter
            // One child-click listener handles three views by id: the row body, team A's icon and
            // team B's icon.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.clLayout -> {
                        // The cast assumes every adapter row is a MatchesBean.
                        val bean = adapter.data[position] as MatchesBean
                        // not scheduled yet or opponents not decided
                        if ((bean.start_time == 0L) or (bean.team_a.id < 1) or (bean.team_b.id < 1))
                            return@setOnItemChildClickListener

                        // player_status 20 and 30 each show an information dialog with a different
                        // subtitle and stop there. Both checks come before the missing-info check,
                        // so such a row never reaches the room logic.
                        if (bean.player_status == 20) {
                            VDialog.Builder(activity)
                                .widthPadding(getDp2px(46))
                                .title(getString(R.string.tournament_reason))
                                .subTitle(getString(R.string.tournament_team_banned_subtitle))
                                .mainButton(getString(R.string.confirm))
                                .build().show()
                            return@setOnItemChildClickListener
                        }

                        if (bean.player_status == 30) {
                            VDialog.Builder(activity)
                                .widthPadding(getDp2px(46))
                                .title(getString(R.string.tournament_reason))
                                .subTitle(getString(R.string.tournament_team_black_subtitle))
                                .mainButton(getString(R.string.confirm))
                                .build().show()
                            return@setOnItemChildClickListener
                        }

                        // The missing-field list is used only when it is non-empty and game_id is
                        // not "2"; otherwise it is null and the flow falls through to the status
                        // switch. Example: lack_info ["qq"] with game_id "2" gives null, so the
                        // room logic runs.
                        val lack =
                            if (!bean.lack_info.isNullOrEmpty() && bean.game_id != "2") bean.lack_info else null

                        // The first dialog is only a prompt; its main button opens a second dialog
                        // that lists each missing field.
                        lack?.let {
                            VDialog.Builder(activity)
                                .widthPadding(getDp2px(46))
                                .title(getString(R.string.va_dialog_tips))
                                .subTitle(getString(R.string.tournament_schedule_add_info))
                                .mainButton(getString(R.string.tournament_reason))
                                .cancelButton(getString(R.string.va_dialog_close))
                                .onMainButtonClick {
                                    // Inflated with no parent because VDialog hosts it as its
                                    // custom view; the synthetic rv below is looked up on this
                                    // view.
                                    val customView = layoutInflater.inflate(
                                        R.layout.tournament_dialog_fighter_info, null
                                    )
                                    val dialog =
                                        VDialog.Builder(activity)
                                            .customView(customView)
                                            .widthPadding(getDp2px(46))
                                            .title(getString(R.string.tournament_reason))
                                            .mainButton(getString(R.string.va_dialog_close))
                                            .build()
                                    dialog.show()
                                    val lackAdapter = LackInfoAdapter()
                                    customView.rv.adapter = lackAdapter
                                    // Each missing-field id is paired with the display name from
                                    // StatusUtils.getLackInfo, and the list keeps the order of
                                    // lack_info.
                                    val array = arrayListOf<LackInfoBean>()
                                    it.forEach { id ->
                                        val name = StatusUtils.getLackInfo(id)
                                        array.add(LackInfoBean(id, name))
                                    }
                                    lackAdapter.setNewData(array)
                                    // Tapping a row's value cell opens the screen that edits that
                                    // field, then closes the list dialog.
                                    lackAdapter.setOnItemChildClickListener { _, v: View, p: Int ->
                                        if (v.id == R.id.tvValue) {
                                            val bean = lackAdapter.data[p]
                                            when (bean.id) {
                                                "mobile" -> {
                                                    activity!!.startActivity(Intent(activity!!,ModifyMobileActivity::class.java))
                                                }
                                                "wechat" -> {
                                                    activity!!.startActivity(Intent(activity!!,ModifyWeChatActivity::class.java))
                                                }
                                                "qq" -> {
                                                    activity!!.startActivity(Intent(activity!!,ModifyQQActivity::class.java))
                                                }
                                                "cr_id" ->{
                                                    activity!!.startActivity(
                                                        Intent(activity!!, ClashRoyaleBindingActivity::class.java)
                                                    )
                                                }
                                                "email"->{
                                                    activity!!.startActivity(Intent(activity!!, ModifyEmailActivity::class.java))
                                                }
                                                "battle_net_id" -> {
                                                    // Both third-party ids open ThirdBindingActivity and
                                                    // differ only in the login type and title extras;
                                                    // flags is reset to 0 before the extras are added.
                                                    val bundle = Bundle()
                                                    bundle.putString("arg_param_type", LOGIN_BY_BATTLENET)
                                                    bundle.putString(
                                                        "arg_param_title",
                                                        getString(R.string.user_account_type_battlenet)
                                                    )
                                                    activity!!.startActivity(
                                                        Intent(activity!!, ThirdBindingActivity::class.java).apply {
                                                            this.flags = 0
                                                            this.putExtras(bundle)
                                                        })
                                                }
                                                "steam_id" -> {
                                                    val bundle = Bundle()
                                                    bundle.putString("arg_param_type", LOGIN_BY_STEAM)
                                                    bundle.putString(
                                                        "arg_param_title",
                                                        getString(R.string.user_account_type_steam)
                                                    )
                                                    activity!!.startActivity(
                                                        Intent(activity!!, ThirdBindingActivity::class.java).apply {
                                                            this.flags = 0
                                                            this.putExtras(bundle)
                                                        })
                                                }
                                            }
                                            // Dismiss runs for any tvValue click, including ids
                                            // with no matching branch, which open nothing.
                                            dialog.dismiss()
                                        }
                                    }
                                }
                                .build()
                                .show()
                            return@setOnItemChildClickListener
                        }

                        // status 1 opens the room at once; 0 first asks vm.checkEnterRoom, whose
                        // answer comes back through roomInfo; 2 opens the room except for game_id
                        // "3" or "2", which do nothing. Any other status does nothing.
                        when (bean.status) {
                            1 -> {
                                // The room URL is h5TournamentWebUrl + "competition/" + plan_id +
                                // a suffix: game_id "6" uses "/crroom" and every other game uses
                                // "/gameroom". For example, plan_id 42 ends in
                                // "competition/42/gameroom".
                                if (bean.game_id == "6") {
                                    DynamicHeaderWebViewActivity.startActivity(
                                        activity!!,
                                        H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/crroom",
                                        1
                                    )
                                } else {
                                    DynamicHeaderWebViewActivity.startActivity(
                                        activity!!,
                                        H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/gameroom",
                                        1
                                    )
                                }

                            }
                            0 -> {
                                if (bean.game_id == "6") {
                                    // The URL goes to the view model so the roomInfo result can
                                    // return it as pair.second.
                                    vm.checkEnterRoom(
                                        bean.plan_id,
                                        H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/crroom"
                                    )
                                } else {
                                    vm.checkEnterRoom(
                                        bean.plan_id,
                                        H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/gameroom"
                                    )
                                }
                            }
                            2 -> {
                                when (bean.game_id) {
                                    "6" -> {
                                        DynamicHeaderWebViewActivity.startActivity(
                                            activity!!,
                                            H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/crroom",
                                            1
                                        )
                                    }
                                    "3", "2" -> {
                                    }
                                    else -> {
                                        DynamicHeaderWebViewActivity.startActivity(
                                            activity!!,
                                            H5URLUtils.h5TournamentWebUrl + "competition/" + bean.plan_id + "/gameroom",
                                            1
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // A team id of 0 or 1 is ignored. Any other id looks up the captain by
                    // team_id, a different field from id, and passes the row status, which comes
                    // back as the pair's second value in showCaptainInfoDialog.
                    R.id.ivTeamA -> {
                        val bean = adapter.data[position] as MatchesBean
                        if (bean.team_a.id == 0)
                            return@setOnItemChildClickListener

                        if (bean.team_a.id != 1) {
                            vm.getCaptainInfo(bean.team_a.team_id.toString(), bean.status)
                        }
                    }
                    R.id.ivTeamB -> {
                        val bean = adapter.data[position] as MatchesBean
                        if (bean.team_b.id == 0)
                            return@setOnItemChildClickListener

                        if (bean.team_b.id != 1) {
                            vm.getCaptainInfo(bean.team_b.team_id.toString(), bean.status)
                        }
                    }
                }
            }
            // A successful room check holds the check result and the URL. When isInto is true the
            // room opens; otherwise a toast shows min_before_minute. Failures and other states are
            // ignored.
            vm.roomInfo.observe(this, Observer { dc ->
                when (dc) {
                    is SuccessCase -> {
                        // The !! assumes every SuccessCase carries data.
                        val pair = dc.data!!
                        if (pair.first.isInto) {
                            DynamicHeaderWebViewActivity.startActivity(activity!!, pair.second, 1)
                        } else {
                            showErrorToast("赛前${pair.first.min_before_minute}分钟才可进入比赛房间")
                        }
                    }
                    else -> {}
                }
            })
            // A success opens the captain dialog; a failure shows a toast only when its message is
            // non-null.
            vm.captainInfo.observe(this, Observer { dc ->
                when (dc) {
                    is SuccessCase -> {
                        showCaptainInfoDialog(dc.data!!)
                    }
                    is FailCase -> {
                        dc.msg?.let { msg ->
                            showErrorToast(msg)
                        }
                    }
                    else -> {}
                }
            })
            // Initial and refresh results replace the list, and load-more results append to it.
            // The End variants also close paging, and RefreshSuccess reopens it so a list that had
            // ended can page again after a pull-down.
            vm.list.observe(this, Observer { status ->
                when (status) {
                    is LoadSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                    }
                    is LoadEmptyStatus -> {
                        // The empty text is set again because a ScheduleEvent may have changed
                        // isJoin since the builder's default was fixed.
                        mStatusManager.setEmptyText(
                            if (isJoin)
                                "您的赛程暂未公布"
                            else
                                "您未报名参加本场比赛"
                        )
                        mStatusManager.showEmptyLayout()
                    }
                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // finishRefresh returns the layout, so setNoMoreData chains onto it.
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadFailStatus -> {
                        srl.finishRefresh()
                        mStatusManager.showErrorLayout()
                    }
                    is RefreshSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // setNoMoreData(false) undoes an earlier End or LoadMoreEnd, so the footer
                        // can load once more.
                        srl.setNoMoreData(false).finishRefresh()
                    }
                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshEmptyStatus -> {
                        srl.finishRefresh()
                        mStatusManager.setEmptyText(
                            if (isJoin)
                                "您的赛程暂未公布"
                            else
                                "您未报名参加本场比赛"
                        )
                        mStatusManager.showEmptyLayout()
                    }
                    is LoadMoreSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        // A copy of the page is appended below the rows already shown, and the
                        // footer stays open for the next page.
                        mAdapter.addData(status.data!!.toMutableList())
                        srl.finishLoadMore(true)
                    }
                    is LoadMoreEndStatus -> {
                        mAdapter.addData(status.data!!.toMutableList())
                        // The last page is appended and the footer switches to its no-more-data
                        // state, so onLoadMore stops firing until a refresh reopens it.
                        srl.finishLoadMoreWithNoMoreData()
                        mStatusManager.showSuccessLayout()
                    }
                    is LoadMoreFailStatus -> {
                        // A failed page load keeps the rows already shown and leaves the footer
                        // open, so it can be tried again.
                        srl.finishLoadMore(false)
                        mStatusManager.showSuccessLayout()
                    }
                    else -> {}
                }
            })
        }
    }

    // Wraps srl in a status layout; the default empty text is fixed here from isJoin's value at
    // build time.
    private fun initStatusLayoutManager() {
        val builder = StatusLayoutManager.Builder(srl)
        if (isJoin)
            builder.setDefaultEmptyText("您的赛程暂未公布")
        else
            builder.setDefaultEmptyText("您未报名参加本场比赛")
        mStatusManager =
            builder
                .setOnStatusChildClickListener(object :
                    OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {
                    }

                    // When logged out, this starts login and keeps the empty layout; when logged
                    // in, it reloads from the first page without showing the loading layout.
                    override fun onEmptyChildClick(view: View?) {
                        val haveLogin = isLogin()
                        if (!haveLogin) {
                            login(activity!!, null)
                            mStatusManager.showEmptyLayout()
                        }
                        when {
                            haveLogin -> {
                                vm.doInitData(tournamentId)
                            }
                        }

                    }

                    // Same as the empty-view click, so retrying from the error view while logged
                    // out leaves the empty layout on screen.
                    override fun onErrorChildClick(view: View?) {
                        val haveLogin = isLogin()
                        if (!haveLogin) {
                            login(activity!!, null)
                            mStatusManager.showEmptyLayout()
                        }
                        when {
                            haveLogin -> {
                                vm.doInitData(tournamentId)
                            }
                        }
                    }

                }).build()
        // Pull-down and pull-up both go through the view model with the same tournamentId, and
        // their results arrive through vm.list.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(tournamentId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(tournamentId)
            }
        })
    }

    // A logged-out user sees the empty layout and no request is made.
    override fun onInitData() {
        if (isLogin()) {
            mStatusManager.showLoadingLayout()
            vm.doInitData(tournamentId)
        } else
            mStatusManager.showEmptyLayout()
    }

    // ScheduleEvent updates isJoin before refreshing and refreshes only when logged in; the apply
    // and account-bind events refresh without a login check.
    override fun registerEvent() {
        addRxBusEvent(ScheduleEvent::class.java, Consumer {
            isJoin = it.isJoin
            if (isLogin())
                vm.doRefresh(tournamentId)
        })

        addRxBusEvent(ApplyEvent::class.java, Consumer {
            vm.doRefresh(tournamentId)
        })

        addRxBusEvent(AccountBindEvent::class.java, Consumer {
            vm.doRefresh(tournamentId)
        })
    }

    // info.second is the row status passed to getCaptainInfo. Status 2 hides the contact block and
    // shows the no-info view; any other status shows phone and QQ, each with a fallback text.
    private fun showCaptainInfoDialog(info: Pair<MatchCaptainInfoBean, Int>) {
        val captionInfoBean = info.first
        val type = info.second

        val dialogContentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_captain_info, null)

        // The width is 80% of the screen width, truncated to an int; for example, 1080 px gives
        // 864.
        val dialog = VPUnityDialog.Builder(activity)
            .customView(dialogContentView)
            .width(
                (ScreenUtil.instance(
                    activity
                ).getScreenWidth() * 0.8).toInt()
            )
            .hasLayout(true)
            .build()!!

        // The dialog is shown before its views are filled in; they are reached through
        // dialogContentView, which the dialog holds.
        dialog.show()

        // The default avatar is used when the user's image is not available.
        ImageLoad.displayImage(
            activity!!,
            captionInfoBean.user_avatar,
            R.mipmap.common_default_avatar,
            dialogContentView.findViewById<RoundedImageView>(R.id.captain_icon)
        )
        dialogContentView.findViewById<TextView>(R.id.captain_name).text =
            captionInfoBean.user_nickname

        when (type) {
            2 -> {
                dialogContentView.findViewById<LinearLayout>(R.id.llInfo).setVisibleOrGone(false)
                dialogContentView.findViewById<TextView>(R.id.tvNoInfo).setVisibleOrGone(true)
            }
            else -> {
                dialogContentView.findViewById<LinearLayout>(R.id.llInfo).setVisibleOrGone(true)
                dialogContentView.findViewById<TextView>(R.id.tvNoInfo).setVisibleOrGone(false)
                // TextUtils.isEmpty treats null and "" alike, so both show the fallback text.
                if (!TextUtils.isEmpty(captionInfoBean.phone_num)) {
                    dialogContentView.findViewById<TextView>(R.id.captain_phone).text =
                        captionInfoBean.phone_num
                } else {
                    dialogContentView.findViewById<TextView>(R.id.captain_phone).text = "暂无"
                }
                if (!TextUtils.isEmpty(captionInfoBean.qq)) {
                    dialogContentView.findViewById<TextView>(R.id.captain_qq).text =
                        captionInfoBean.qq
                } else {
                    dialogContentView.findViewById<TextView>(R.id.captain_qq).text = "暂无"
                }
            }
        }
        // The confirm button only closes the dialog.
        dialogContentView.findViewById<TextView>(R.id.btn_yes).setOnClickListener {
            dialog.dismiss()
        }
    }
}
