/*
 * Shows tournament matches as one flat list grouped by day, starting one day back and paging
 * forward in time. A shared parameter map carries an action flag and a Unix-second timestamp into
 * ScheduleVM's initial-load, refresh and load-more calls. The mData observer answers each call: it
 * flattens each day's matches into mList, stamps each match with its day, and gives the list to
 * both the adapter and the sticky-header decoration. onInitData relies on the status manager and
 * adapter that onInitView creates, so onInitView must run first. Tapping a match card checks
 * timing, team ids, player status and missing profile fields before opening the match room page.
 */
package com.ralrivo.zl.match.tournment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.LackInfoBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.PlayerInfoBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.base.widgets.suspension.SuspensionDecoration
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.LackInfoAdapter
import com.ralrivo.zl.match.adapter.PlayerInfoAdapter
import com.ralrivo.zl.match.adapter.TournamentMyScheduleAdapter
import com.ralrivo.zl.match.vm.ScheduleVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.profile.ModifyEmailActivity
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.ralrivo.zl.user.profile.ModifyQQActivity
import com.ralrivo.zl.user.profile.ModifyWeChatActivity
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.tournament_activity_schedule.*

class MyTournmentScheduleActivity: BaseActivity()  {

    // ObjectBox box for stored UserInfoBean rows, opened from the application's shared box store
    // in onInitView.
    private lateinit var tabsBox: Box<UserInfoBean>

    // Switches srl between the loading, content, empty and error layouts; retry clicks on the
    // empty and error layouts re-run the initial load.
    lateinit var mStatusManager: StatusLayoutManager

    lateinit var mAdapter: TournamentMyScheduleAdapter

    // Day value of the last day in the latest page. The next load-more request sends it back as
    // its timestamp, so paging continues from where the list ends.
    var futureTimestamp: String? = null
    // Flat index of the last match flagged is_focus in the latest full load, used to scroll there.
    // Example: days with 3 and 2 matches, with the focus on day two's first match, give 3.
    var todayPosition: Int = 0

    // Copy of is_future_end from the last response; true means there are no later matches and
    // further paging is turned off.
    var isFutureEnd: Boolean? = false

    // Backing list shared with SuspensionDecoration. Full loads clear and refill this same
    // instance rather than replacing it, so the decoration's reference stays current.
    var mList: MutableList<MatchesBean> = mutableListOf()

    val dialog: FProgressDialog by lazy { FProgressDialog() }
    // Obtained from ViewModelProviders on first use, so it is scoped to this activity and survives
    // configuration changes.
    val vm: ScheduleVM by lazy { ViewModelProviders.of(this)[ScheduleVM::class.java] }

    // Request parameters reused by every load call. Each call overwrites timestamp just before
    // sending, so the view model sees the latest value.
    private val vmap = mutableMapOf<String, Any>()

    lateinit var itemDecoration: SuspensionDecoration

    // Starts the first load and wires the clicks. CheckResult is suppressed because the
    // Disposables of the click subscriptions are not kept.
    @SuppressLint("CheckResult")
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        // Nothing else writes action, so every later request also carries 1.
        vmap["action"] = 1
        // Load from one day ago, in seconds
        vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
        // The result arrives asynchronously through the mData observer registered in onInitView.
        vm.doInitLoad(vmap)

        // RxBinding click streams; observeOn keeps finish and startActivity on the main thread.
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }
        tvScheduleHistory.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            startActivity(Intent(this, MyTournmentHistoryScheduleActivity::class.java))
        }

        // Only clicks on a card's clLayout child are handled; any other child id falls through the
        // when and does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Entry needs four things: non-zero status or a match inside its time window, a
                // non-null day, and valid team ids. Team ids must be above 1 for other games, or
                // at least 1 for game "6". Example: game "3" with count_down 1200 s and teams 5
                // and 7 passes. The same match with count_down 2400 s and status 0 goes to the
                // else branch.
                R.id.clLayout ->
                    (adapter.data[position] as MatchesBean).run{
                        // The match room opens 30 minutes before the start, or 5 minutes for game "6"
                        if ((status != 0 || (game_id != "6" && count_down <= 30 * 60) || (game_id == "6" && count_down <= 5 * 60)) && day != null
                            && !(game_id != "6" && (team_a.id <= 1 || team_b.id <= 1))
                            && !(game_id == "6" && (team_a.id < 1 || team_b.id < 1))) {

                                // Player status 20 and 30 each block entry with their own reason
                                // dialog and return before the missing-info and room steps.
                                if (player_status == 20) {
                                    VDialog.Builder(this@MyTournmentScheduleActivity).widthPadding(getDp2px(46))
                                        .title(getString(R.string.tournament_reason))
                                        .subTitle(getString(R.string.tournament_team_banned_subtitle))
                                        .mainButton(getString(R.string.confirm))
                                        .build().show()
                                    return@setOnItemChildClickListener
                                } else if(player_status == 30){
                                    VDialog.Builder(this@MyTournmentScheduleActivity).widthPadding(getDp2px(46))
                                        .title(getString(R.string.tournament_reason))
                                        .subTitle(getString(R.string.tournament_team_black_subtitle))
                                        .mainButton(getString(R.string.confirm))
                                        .build().show()
                                    return@setOnItemChildClickListener
                                }

                                // Any missing profile field blocks entry. The dialog's main button
                                // opens a list of those fields, and each row links to the screen
                                // that fills it in.
                                if (lack_info != null && lack_info!!.isNotEmpty()) {
                                    VDialog.Builder(this@MyTournmentScheduleActivity).widthPadding(getDp2px(46))
                                        .title(getString(R.string.va_dialog_tips))
                                        .subTitle(getString(R.string.tournament_schedule_add_info))
                                        .mainButton(getString(R.string.tournament_reason))
                                        .cancelButton(getString(R.string.va_dialog_close))
                                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                            override fun onMainButtonClicked() {

                                                // Reuses the fighter-info dialog layout; its
                                                // RecyclerView with id rv holds the missing-field
                                                // rows.
                                                val customView =
                                                    layoutInflater.inflate(R.layout.tournament_dialog_fighter_info, null)
                                                // This local shadows the activity's progress-dialog
                                                // field, and it is the one dismissed after a field
                                                // is tapped.
                                                val dialog = VDialog.Builder(this@MyTournmentScheduleActivity)
                                                    .customView(customView).widthPadding(getDp2px(46))
                                                    .title(getString(R.string.tournament_reason))
                                                    .mainButton(getString(R.string.va_dialog_close))
                                                    .build()
                                                dialog.show()

                                                val lackAdapter = LackInfoAdapter()
                                                customView.findViewById<RecyclerView>(R.id.rv).adapter = lackAdapter
                                                val list = mutableListOf<LackInfoBean>()
                                                lack_info!!.forEach {
                                                    // Pairs each id in lack_info with the display text
                                                    // StatusUtils returns for it.
                                                    val lack = StatusUtils.getLackInfo(it)
                                                    list.add(LackInfoBean(it, lack))
                                                }
                                                lackAdapter.setNewData(list)
                                                lackAdapter.setOnItemChildClickListener { adapter, view, position ->
                                                    when(view.id) {
                                                        R.id.tvValue -> {
                                                            val item = adapter.data[position] as LackInfoBean
                                                            // Ids not listed here launch nothing, but the dialog
                                                            // still closes below.
                                                            when(item.id){
                                                                "mobile" -> {
                                                                    startActivity(Intent(this@MyTournmentScheduleActivity, ModifyMobileActivity::class.java))
                                                                }
                                                                "wechat" -> {
                                                                    startActivity(Intent(this@MyTournmentScheduleActivity, ModifyWeChatActivity::class.java))
                                                                }
                                                                "qq" -> {
                                                                    startActivity(Intent(this@MyTournmentScheduleActivity, ModifyQQActivity::class.java))
                                                                }
                                                                "cr_id" -> {
                                                                    startActivity(Intent(this@MyTournmentScheduleActivity, ClashRoyaleBindingActivity::class.java))
                                                                }
                                                                "email" -> {
                                                                    startActivity(Intent(this@MyTournmentScheduleActivity, ModifyEmailActivity::class.java))
                                                                }
                                                                "battle_net_id" -> {
                                                                    // Both third-party account types open
                                                                    // ThirdBindingActivity. The arg_param_type extra
                                                                    // tells them apart, and arg_param_title supplies the
                                                                    // screen title.
                                                                    val mBundle = Bundle()
                                                                    mBundle.putString("arg_param_type", LOGIN_BY_BATTLENET)
                                                                    mBundle.putString("arg_param_title", getString(R.string.user_account_type_battlenet))
                                                                    val intent = Intent(this@MyTournmentScheduleActivity, ThirdBindingActivity::class.java)
                                                                    intent.flags = 0
                                                                    intent.putExtras(mBundle)
                                                                    startActivity(intent)
                                                                }
                                                                "steam_id" -> {
                                                                    val mBundle = Bundle()
                                                                    mBundle.putString("arg_param_type", LOGIN_BY_STEAM)
                                                                    mBundle.putString("arg_param_title", getString(
                                                                        R.string.user_account_type_steam))
                                                                    val intent = Intent(this@MyTournmentScheduleActivity, ThirdBindingActivity::class.java)
                                                                    intent.flags = 0
                                                                    intent.putExtras(mBundle)
                                                                    startActivity(intent)
                                                                }
                                                            }
                                                            // Closes the field list whether or not the id
                                                            // matched a branch.
                                                            dialog.dismiss()
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                        .build().show()
                                    return@setOnItemChildClickListener
                                }
                                // Every check passed, so the match's room URL opens in the web
                                // view screen.
                                DynamicHeaderWebViewActivity.startActivity(this@MyTournmentScheduleActivity, match_room_url, 1)

                        } else {
                            // Only the timing rule produces a message here. A match held back by
                            // its day or team ids, while inside the time window, gets no toast.
                            if (game_id != "6" && count_down > 30 * 60)
                                showErrorToast("赛前30分钟才可进入比赛房间")

                            if (game_id == "6" && count_down > 5 * 60)
                                showErrorToast("赛前5分钟才可进入比赛房间")
                        }
                    }
            }
        }
    }

    // Builds the list, status layout and paging listeners, then subscribes to the view model's
    // three LiveData streams, all tied to this activity's lifecycle.
    override fun onInitView(bundle: Bundle?) {

        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)


        rv.layoutManager = LinearLayoutManager(this)
        // The decoration starts with mList and is later handed the adapter's data, so its headers
        // follow the rows the adapter shows.
        itemDecoration = SuspensionDecoration(this, mList)
        rv.addItemDecoration(itemDecoration)

        mAdapter = TournamentMyScheduleAdapter()
        rv.adapter = mAdapter

        // Wraps the refresh layout so status screens can replace it. Empty and error retries reset
        // the timestamp to one day back and repeat the initial load.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText(R.string.status_layout_manager_empty)
            .setOnStatusChildClickListener(object: OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {
                }

                override fun onErrorChildClick(view: View?) {
                    vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
                    vm.doInitLoad(vmap)
                }

                override fun onEmptyChildClick(view: View?) {
                    vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
                    vm.doInitLoad(vmap)
                }
            })
            .build()


        // Pull-to-refresh restarts from one day back, while load-more continues from the cursor
        // left by the last page.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
                vm.doRefresh(vmap)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Depends on futureTimestamp having been set by an earlier successful page; this
                // puts a String into the map, where the other calls put a Long.
                vmap["timestamp"] = futureTimestamp!!
                vm.doLoadMore(vmap)
            }
        })

        // Each status type updates the list, the paging cursor and the refresh layout's indicators
        // for one kind of request outcome.
        vm.mData.observe(this, Observer {
            when(it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()

                    // The inner loop copies the day onto each match, so the decoration can group
                    // rows by it, and records the flat index of the focused match. Example: days
                    // of 2, 4 and 1 matches with the focus on day three's match give todayPosition
                    // 6.
                    mList.clear()
                    todayPosition = 0
                    var itemCount = 0
                    it.data!!.run {
                        for (i in days.indices) {
                            for (j in days[i].matches.indices) {
                                days[i].matches[j].day = days[i].day
                                if (days[i].matches[j].is_focus)
                                    todayPosition = itemCount
                            }
                            itemCount += days[i].matches.size
                            mList.addAll(days[i].matches)
                        }
                        // Assumes days holds at least one entry. The last day becomes the
                        // load-more cursor, or an empty string if that day has none.
                        futureTimestamp = days[days.size - 1].day ?: ""
                        isFutureEnd = is_future_end
                        mAdapter.setNewData(mList)

                        // Scrolls to the focused match, or stays at the top when no match is
                        // flagged.
                        rv.layoutManager!!.scrollToPosition(todayPosition)

                        itemDecoration.setmDatas(mAdapter.data)

                        // Either stops further paging or ends any pending load-more state.
                        if (isFutureEnd == true)
                            srl.setNoMoreData(true)
                        else
                            srl.finishLoadMore(true)
                    }
                }
                is RefreshSuccessStatus -> {
                    // Same rebuild as a full load, except that the status layout is left alone and
                    // the pull gesture is finished instead.
                    mList.clear()

                    todayPosition = 0
                    var itemCount = 0
                    it.data!!.run {
                        for (i in days.indices) {
                            for (j in days[i].matches.indices) {
                                days[i].matches[j].day = days[i].day
                                if (days[i].matches[j].is_focus)
                                    todayPosition = itemCount
                            }
                            itemCount += days[i].matches.size
                            mList.addAll(days[i].matches)
                        }
                        futureTimestamp = days[days.size - 1].day ?: ""
                        isFutureEnd = is_future_end
                        mAdapter.setNewData(mList)

                        rv.layoutManager!!.scrollToPosition(todayPosition)


                        itemDecoration.setmDatas(mAdapter.data)

                        // Re-enables paging that an earlier end-of-data may have switched off,
                        // then ends the refresh animation.
                        srl.setNoMoreData(false).finishRefresh()
                    }
                }
                is LoadMoreSuccessStatus -> {
                    // New matches are appended, not replaced. The cursor moves only when the page
                    // has days, so an empty page keeps the previous cursor.
                    it.data!!.run {
                        val list = mutableListOf<MatchesBean>()
                        if (days != null && days.isNotEmpty()) {
                            for (i in days.indices) {
                                for (j in days[i].matches.indices)
                                    days[i].matches[j].day = days[i].day
                                list.addAll(days[i].matches)
                            }
                            mAdapter.addData(list)
                            itemDecoration.setmDatas(mAdapter.data)

                            futureTimestamp = days[days.size - 1].day
                        }


                        isFutureEnd = is_future_end
                        // Paging stays open only if the server reports more and a cursor exists.
                        // Example: is_future_end false with a null last day ends paging.
                        if(isFutureEnd == false && !futureTimestamp.isNullOrEmpty())
                            srl.finishLoadMore()
                        else
                            srl.finishLoadMoreWithNoMoreData()
                    }
                }
                is LoadEmptyStatus -> {
                    // Empty and failed full loads show status screens, whose retry clicks go
                    // through onEmptyChildClick and onErrorChildClick; the refresh indicator is
                    // stopped as well.
                    mStatusManager.showEmptyLayout()
                    srl.finishRefresh()
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                    srl.finishRefresh()
                }
                is RefreshFailStatus ->
                    srl.finishRefresh()
                is LoadMoreFailStatus ->
                    srl.finishLoadMore()
                else -> {}
            }
        })


        // A SuccessCase pair carries the details in first and the row layout in second. Value 1
        // adds the four captain and vice-captain contact rows, value 2 adds only the captain's two
        // rows under generic labels, and any other value leaves the list empty. Null fields show
        // as empty strings.
        vm.mInfo.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    dc.data?.run {
                        val customView =
                            layoutInflater.inflate(R.layout.tournament_dialog_fighter_info, null)
                        VDialog.Builder(this@MyTournmentScheduleActivity)
                            .customView(customView).widthPadding(getDp2px(46))
                            .title(getString(R.string.tournament_schedule_opposite_info))
                            .mainButton(getString(R.string.va_dialog_close))
                            .build().show()

                        // The adapter is attached after show(); the rows appear once setNewData
                        // runs below.
                        val adapter = PlayerInfoAdapter()
                        customView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
                        val list = mutableListOf<PlayerInfoBean>()
                        when(second) {
                            1 -> {
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_captain_mobile), first.captain_mobile ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_captain_qq), first.captain_qq ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_vice_captain_mobile), first.vice_captain_mobile ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_vice_captain_qq), first.vice_captain_qq ?: ""))
                            }
                            2 -> {
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_mobile), first.captain_mobile ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_qq), first.captain_qq ?: ""))
                            }
                        }
                        adapter.setNewData(list)
                    }
                }
                is FailCase -> {
                }
                else -> {}
            }
        })

        // On success, second and first go to the adapter's setData in that order, replacing the
        // item at that position. On failure the server message is toasted, and a null message
        // shows nothing.
        vm.mNotify.observe(this, Observer { dc ->
            when(dc) {
                is SuccessCase -> {
                    dc.data?.run {
                        showSuccessToast("成功")
                        mAdapter.setData(second, first)
                    }
                }
                is FailCase -> {
                    dc.msg?.let { showErrorToast(it) }
                }
                else -> {}
            }
        })
    }

    // Both the user-info and account-bind events reload from one day back, so lack_info and match
    // statuses are fetched again after either event.
    override fun registerEvent() {
        addRxBusEvent(UpdateUserInfoEvent::class.java, Consumer {
            vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
            vm.doInitLoad(vmap)
        })

        addRxBusEvent(AccountBindEvent::class.java, Consumer {
            vmap["timestamp"] = System.currentTimeMillis() / 1000 - 24 * 60 * 60
            vm.doInitLoad(vmap)
        })
    }

    // Only defers to the base class; no request codes are handled here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // The layout whose views the synthetic import exposes, such as rv, srl, iv_back and
    // tvScheduleHistory.
    override fun getContentResource(): Int = R.layout.tournament_activity_schedule


}
