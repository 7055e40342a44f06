/*
 * Shows the user's tournament schedule history as a flat list of matches, each tagged with its
 * day, with pull-to-refresh and paging. onInitView sets up the RecyclerView, the status layouts
 * and the refresh layout, and observes three ScheduleVM streams: mData for list pages, mInfo for
 * opponent contact info and mNotify for single-item updates. onInitData then shows the loading
 * layout and sends the first request. Every later request reuses the shared vmap and overwrites
 * only its timestamp. Paging is cursor-based: the day of the last loaded group becomes
 * recentTimestamp, and load-more sends it back. Tapping a match passes through eligibility checks,
 * then shows a status dialog, shows a missing-info dialog that routes to account screens, or opens
 * the match room web page.
 */
package com.ralrivo.zl.match.tournment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LackInfoBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.PlayerInfoBean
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
import kotlinx.android.synthetic.main.match_activity_schedule_history.*
import kotlinx.android.synthetic.main.tournament_dialog_fighter_info.view.*

class MyTournmentHistoryScheduleActivity : BaseActivity() {
    // Last is_recent_end flag from the server. It is nullable: on a full load null is treated like
    // false, but on load-more null ends paging.
    var isRecentEnd: Boolean? = false
    // Paging cursor: the day of the last day group received, sent as the timestamp of the next
    // load-more. It stays empty until the first page arrives.
    var recentTimestamp = ""
    lateinit var mAdapter: TournamentMyScheduleAdapter
    lateinit var mStatusManager: StatusLayoutManager
    lateinit var itemDecoration: SuspensionDecoration
    // Backing list, passed to SuspensionDecoration at construction and handed to the adapter on
    // full loads and refreshes.
    var mList: MutableList<MatchesBean> = mutableListOf()
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }
    // ObjectBox box for UserInfoBean, opened from the application-wide store in onInitView.
    private lateinit var tabsBox: Box<UserInfoBean>
    // Activity-scoped ViewModel, created on first access. Its LiveData streams are observed in
    // onInitView.
    val vm: ScheduleVM by lazy {
        ViewModelProviders.of(this).get(ScheduleVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.match_activity_schedule_history

    override fun onInitView(savedInstanceState: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        rv.layoutManager = LinearLayoutManager(this)
        // Created with the still-empty mList. Every later list change is pushed to it through
        // setmDatas with the adapter's current data.
        itemDecoration = SuspensionDecoration(this, mList)
        rv.addItemDecoration(itemDecoration)
        mAdapter = TournamentMyScheduleAdapter()
        rv.adapter = mAdapter
        // Status layouts wrap the refresh layout srl. The empty and error views both retry with a
        // full initial load, not a refresh.
        mStatusManager = StatusLayoutManager.Builder(srl).setDefaultEmptyText(R.string.status_layout_manager_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onEmptyChildClick(view: View?) {
                        // Seconds since the epoch. A fresh value makes the retry start from now
                        // instead of from the last paging cursor.
                        vmap["timestamp"] = System.currentTimeMillis() / 1000
                        vm.doInitLoad(vmap)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vmap["timestamp"] = System.currentTimeMillis() / 1000
                        vm.doInitLoad(vmap)
                    }
                }).build()

        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the cursor captured from the previous page instead of the
                // current time.
                vmap["timestamp"] = recentTimestamp
                vm.doLoadMore(vmap)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from the current time, and its result replaces the list instead
                // of extending it.
                vmap["timestamp"] = System.currentTimeMillis() / 1000
                vm.doRefresh(vmap)
            }
        })

        // Routes each load outcome from the ViewModel into the list, the paging cursor and the
        // refresh layout state.
        vm.mData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // A full load rebuilds mList from scratch, flattening matches day by day in
                    // server order.
                    mList.clear()
                    // Each match is stamped with its parent day, so the flat list keeps the day.
                    // The click handler later ignores items whose day is null.
                    it.data!!.days.forEachIndexed { index, it ->
                        it.matches.forEachIndexed { index, item ->
                            item.day = it.day
                        }
                        for (i in 0 until it.matches.size) {
                            mList.add(it.matches[i])
                        }
                    }
                    // Cursor example: with days [A, B], recentTimestamp becomes B.day. A null day
                    // becomes an empty string.
                    recentTimestamp = it.data!!.days[it.data!!.days.size - 1].day ?: ""
                    isRecentEnd = it.data!!.is_recent_end
                    mAdapter.setNewData(mList)
                    itemDecoration.setmDatas(mAdapter.data)
                    // Only an explicit true disables load-more. False or null just completes any
                    // pending load-more as successful.
                    when (isRecentEnd) {
                        true -> {
                            srl.setNoMoreData(true)
                        }
                        else -> {
                            srl.finishLoadMore(true)
                        }
                    }
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    // Closes the refresh indicator so srl is not left spinning behind the empty
                    // view.
                    srl.finishRefresh()
                }
                is LoadFailStatus -> {
                    // An initial-load failure replaces the content with the error view, whose
                    // child click retries the load.
                    mStatusManager.showErrorLayout()
                    srl.finishRefresh()
                }
                is RefreshSuccessStatus -> {
                    // Refresh repeats the full-load rebuild but does not switch the status layout.
                    mList.clear()
                    it.data!!.days.forEachIndexed { index, it ->
                        it.matches.forEachIndexed { index, item ->
                            item.day = it.day
                        }
                        for (i in 0 until it.matches.size) {
                            mList.add(it.matches[i])
                        }
                    }
                    // Same cursor rule as the full load.
                    recentTimestamp = it.data!!.days[it.data!!.days.size - 1].day ?: ""
                    isRecentEnd = it.data!!.is_recent_end
                    mAdapter.setNewData(mList)
                    itemDecoration.setmDatas(mAdapter.data)
                    // Clears any no-more-data flag set by an earlier last page, so paging works
                    // again after a refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Load-more results are appended, not merged. A day split across two pages
                    // shows up as consecutive items with the same day.
                    val array = it.data!!.days
                    val list = mutableListOf<MatchesBean>()
                    // A null or empty page adds nothing and keeps the previous cursor.
                    if (array != null && array.isNotEmpty()) {
                        array.forEachIndexed { index, it ->
                            it.matches.forEachIndexed { index, item ->
                                item.day = it.day
                            }
                            list.addAll(it.matches)
                        }
                        mAdapter.addData(list)
                        itemDecoration.setmDatas(mAdapter.data)
                        // The cursor moves forward only when this page had days.
                        recentTimestamp = it.data!!.days[it.data!!.days.size - 1].day
                    }
                    isRecentEnd = it.data!!.is_recent_end
                    // Paging continues only when the flag is exactly false and a cursor exists.
                    // For example, is_recent_end null or an empty recentTimestamp ends paging.
                    when {
                        isRecentEnd == false && recentTimestamp.isNotEmpty() -> {
                            srl.finishLoadMore()
                        }
                        else -> {
                            srl.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                is RefreshFailStatus -> {
                    // A failed refresh only stops the indicator, and the current list stays on
                    // screen.
                    srl.finishRefresh()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more also only stops the indicator, without setting
                    // no-more-data, so the user can pull again.
                    srl.finishLoadMore()
                }
                else -> {}
            }
        })

        // Opponent info arrives as a pair: first holds the contact fields, second selects which
        // rows are shown.
        vm.mInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    val info = it.data
                    if (info != null) {
                        // Inflated without a parent because VDialog hosts it as a custom view. The
                        // list inside is filled after the dialog is shown.
                        val view = layoutInflater.inflate(R.layout.tournament_dialog_fighter_info, null)
                        VDialog.Builder(this)
                                .customView(view)
                                .widthPadding(getDp2px(46))
                                .title(getString(R.string.tournament_schedule_opposite_info))
                                .mainButton(getString(R.string.va_dialog_close))
                                .build()
                                .show()

                        val adapter = PlayerInfoAdapter()
                        view.rv.adapter = adapter
                        val list = mutableListOf<PlayerInfoBean>()
                        // Value 1 gives four rows: captain and vice-captain mobile and QQ. Value 2
                        // gives two rows taken from the captain fields under general labels. Any
                        // other value leaves the list empty.
                        when (info.second) {
                            1 -> {
                                // Missing fields appear as empty strings instead of being dropped,
                                // so the row count depends only on info.second.
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_captain_mobile), info!!.first.captain_mobile
                                        ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_captain_qq), info!!.first.captain_qq
                                        ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_vice_captain_mobile), info!!.first.vice_captain_mobile
                                        ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_vice_captain_qq), info!!.first.vice_captain_qq
                                        ?: ""))
                            }
                            2 -> {
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_mobile), info!!.first.captain_mobile
                                        ?: ""))
                                list.add(PlayerInfoBean(getString(R.string.tournament_schedule_info_qq), info!!.first.captain_qq
                                        ?: ""))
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
        // Per-item update results. On success the pair goes to the adapter's setData, with second
        // as the first argument and first as the second. On failure the server message is shown,
        // if there is one.
        vm.mNotify.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    val info = it.data
                    if (info != null) {
                        // Fixed success text, shown before the adapter item is updated.
                        showSuccessToast("成功")
                        mAdapter.setData(info.second, info.first)
                    }
                }
                is FailCase -> {
                    // A null message shows no toast at all.
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
                else -> {}
            }

        })
    }

    // Request parameters shared by every call on this screen. Action is set once in onInitData and
    // kept, while each call site overwrites only timestamp. It is declared after onInitView but
    // initialized at construction, so it is ready when the listeners fire.
    private val vmap = mutableMapOf<String, Any>()
    override fun onInitData() {
        // Needs onInitView to have run first, because mStatusManager and mAdapter are lateinit and
        // would throw if still unset.
        mStatusManager.showLoadingLayout()
        // Set only here, so refreshes, retries and load-more all send this same action value.
        vmap["action"] = -1
        vmap["timestamp"] = System.currentTimeMillis() / 1000
        vm.doInitLoad(vmap)

        // Back button clicks, taken as an Rx stream and handled on the main thread, close the
        // screen.
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }

        // Only taps on the clLayout child are handled. The checks below run in order, and the
        // first one that matches wins.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.clLayout) {
                    val bean = adapter.data[position] as MatchesBean
                    // With status 0, a countdown above a game-dependent threshold ignores the tap:
                    // 1800 when game_id is not "6", 300 when it is. For example, game_id "2" with
                    // count_down 2000 returns, while 1500 continues. A null countdown counts as 0
                    // and never blocks.
                    if (bean.status == 0 && ((bean.game_id != "6" && (bean.count_down ?: 0) > 1800) || (bean.game_id == "6" && (bean.count_down ?: 0) > 300))) {
                        return@setOnItemChildClickListener
                    } else if (bean.day == null || bean.team_a.id < 1 || bean.team_b.id < 1) {
                        // Items with no day, or with a team id below 1 on either side, are also
                        // ignored.
                        return@setOnItemChildClickListener
                    } else {
                        // player_status 20 and 30 only show an explanation dialog, each with its
                        // own subtitle string. The match room is not opened for either.
                        if (bean.player_status == 20) {
                            val dialog = VDialog.Builder(this)
                                    .widthPadding(getDp2px(46))
                                    .title(getString(R.string.tournament_reason))
                                    .subTitle(getString(R.string.tournament_team_banned_subtitle))
                                    .mainButton(getString(R.string.confirm))
                                    .build()
                            dialog.show()
                        } else if (bean.player_status == 30) {
                            val dialog = VDialog.Builder(this)
                                    .widthPadding(getDp2px(46))
                                    .title(getString(R.string.tournament_reason))
                                    .subTitle(getString(R.string.tournament_team_black_subtitle))
                                    .mainButton(getString(R.string.confirm))
                                    .build()
                            dialog.show()
                        } else {
                        // For the remaining items, a non-empty lack_info list leads to a prompt
                        // listing the required fields instead of the match room.
                        val lackInfo = bean.lack_info
                        when {
                            lackInfo != null && lackInfo.isNotEmpty() -> {
                                val dialog =
                                    VDialog.Builder(this)
                                        .widthPadding(getDp2px(46))
                                        .title(getString(R.string.va_dialog_tips))
                                        .subTitle(getString(R.string.tournament_schedule_add_info))
                                        .mainButton(getString(R.string.tournament_reason))
                                        .cancelButton(getString(R.string.va_dialog_close))
                                        .onMainButtonClick {
                                            // The main button opens a second dialog that reuses
                                            // the fighter info layout. Its list gets one
                                            // LackInfoBean per lack_info id, paired with the text
                                            // from StatusUtils.getLackInfo.
                                            val view = layoutInflater.inflate(
                                                R.layout.tournament_dialog_fighter_info, null
                                            )
                                            val d = VDialog.Builder(this)
                                                .customView(view)
                                                .widthPadding(getDp2px(46))
                                                .title(getString(R.string.tournament_reason))
                                                .mainButton(getString(R.string.va_dialog_close))
                                                .build()
                                            d.show()

                                            val adapter = LackInfoAdapter()
                                            view.rv.adapter = adapter
                                            val list = mutableListOf<LackInfoBean>()
                                            // Index access yields the same element as value, so
                                            // the rows follow lack_info order.
                                            lackInfo.forEachIndexed { index, value ->
                                                list.add(
                                                    LackInfoBean(
                                                        lackInfo[index], StatusUtils.getLackInfo(lackInfo[index])
                                                    )
                                                )
                                            }
                                            adapter.setNewData(list)
                                            // Tapping a row's tvValue starts the screen that
                                            // matches that row's id.
                                            adapter.setOnItemChildClickListener { adapter, view, position ->
                                                if (view.id == R.id.tvValue) {
                                                    val bean =
                                                        adapter.data[position] as LackInfoBean
                                                    // Ids with no branch here start nothing, but dialog
                                                    // d is still dismissed below.
                                                    when (bean.id) {
                                                        "mobile" -> {
                                                            startActivity(
                                                                Intent(
                                                                    this,
                                                                    ModifyMobileActivity::class.java
                                                                )
                                                            )
                                                        }
                                                        "wechat" -> {
                                                            startActivity(
                                                                Intent(
                                                                    this,
                                                                    ModifyWeChatActivity::class.java
                                                                )
                                                            )
                                                        }
                                                        "qq" -> {
                                                            startActivity(
                                                                Intent(
                                                                    this,
                                                                    ModifyQQActivity::class.java
                                                                )
                                                            )
                                                        }
                                                        "cr_id" -> {
                                                            startActivity(
                                                                Intent(
                                                                    this,
                                                                    ClashRoyaleBindingActivity::class.java
                                                                )
                                                            )
                                                        }
                                                        "email" -> {
                                                            startActivity(
                                                                Intent(
                                                                    this,
                                                                    ModifyEmailActivity::class.java
                                                                )
                                                            )
                                                        }
                                                        "battle_net_id" -> {
                                                            // Both third-party bindings use
                                                            // ThirdBindingActivity. They differ only in the type
                                                            // constant and the title passed as extras.
                                                            val bundle = Bundle()
                                                            bundle.putString(
                                                                "arg_param_type",
                                                                LOGIN_BY_BATTLENET
                                                            )
                                                            bundle.putString(
                                                                "arg_param_title",
                                                                getString(R.string.user_account_type_battlenet)
                                                            )
                                                            val intent = Intent(
                                                                this,
                                                                ThirdBindingActivity::class.java
                                                            )
                                                            // Clears all intent flags before the extras are
                                                            // attached.
                                                            intent.flags = 0
                                                            intent.putExtras(bundle)
                                                            startActivity(intent)
                                                        }
                                                        "steam_id" -> {
                                                            val bundle = Bundle()
                                                            bundle.putString(
                                                                "arg_param_type",
                                                                LOGIN_BY_STEAM
                                                            )
                                                            bundle.putString(
                                                                "arg_param_title",
                                                                getString(R.string.user_account_type_steam)
                                                            )
                                                            val intent = Intent(
                                                                this,
                                                                ThirdBindingActivity::class.java
                                                            )
                                                            intent.flags = 0
                                                            intent.putExtras(bundle)
                                                            startActivity(intent)
                                                        }
                                                    }
                                                    // Closes the list dialog after any tvValue tap, so
                                                    // it is not still open when the user comes back.
                                                    d.dismiss()
                                                }
                                            }
                                        }
                                        .build()

                                dialog.show()
                            }
                            else -> {
                                // No missing info: opens the match room URL in the web view
                                // screen, passing 1 as the extra argument.
                                DynamicHeaderWebViewActivity.startActivity(
                                    this,
                                    bean.match_room_url,
                                    1
                                )
                            }
                        }
                    }
                }


            }
        }
    }
}
