/*
 * Shows a paged list from MineSteamVM in a RecyclerView inside a SmartRefreshLayout, with a header
 * row that displays a total count. onInitView builds the adapter, header, status layout, refresh
 * listeners and the observer on vm.list. onInitData reads mStatusManager and mAdapter, so it must
 * run after onInitView. Every load, refresh and load-more request goes to the view model, and the
 * results come back only through vm.list, whose status type decides which UI update runs.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchScheduleBean
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.match.webview.MatchHeaderWebViewActivity
import com.ralrivo.zl.mine.adapter.MySteamFriendsListAdapter
import com.ralrivo.zl.mine.vm.MineSteamVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers

class MySteamFriendsActivity : BaseActivity() {

    /**
     * Assigned in onInitView; reading these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mAdapter: MySteamFriendsListAdapter
    private lateinit var header: View

    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so the same
     * instance survives configuration changes.
     */
    val vm: MineSteamVM by lazy {
        ViewModelProviders.of(this@MySteamFriendsActivity).get(MineSteamVM::class.java)
    }

    companion object {
        /**
         * Starts the screen with no extras, so all data comes from the view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, MySteamFriendsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.mine_activity_steam_friends
    }

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    override fun registerEvent() {
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // Shows the loading view before the first request, and it stays until vm.list emits a
        // Load* status that swaps it out.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad()
        findViewById<ImageView>(R.id.iv_back).clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }


        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Assumes every adapter row is a MatchScheduleBean; the position comes from the
                // adapter, so it indexes the same data the adapter holds.
                val item = adapter.data[position] as MatchScheduleBean
                when (view.id) {
                    R.id.clTitle -> {
                        // Only type 3 acts: type 1 has an empty branch and any other type matches
                        // nothing.
                        when (item.type) {
                            1 -> {
                            }
                            3 -> {
                                // Builds the URL as the H5 tournament base plus a path, so
                                // tournament_id 42 gives base + "competition/42/gamedetail"; 10 is
                                // the request code.
                                MatchHeaderWebViewActivity.startActivityforResult(
                                    this@MySteamFriendsActivity,
                                    H5URLUtils.getH5TournamentWebUrl() +
                                            "competition/${item.tournament_info.tournament_id}/gamedetail",
                                    10
                                )
                            }
                        }
                    }
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // Draws a 0.6dp divider between rows, inset 10.4dp on the left and 0 on the right.
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this@MySteamFriendsActivity)
                .size(0.6.getDp2px())
                .colorResId(R.color.color_eeefef)
                .margin(10.4.getDp2px(), 0)
                .build()
        )
        mAdapter = MySteamFriendsListAdapter()
        // The header holds tvSteamFriendTotal, which each success status rewrites, so it is kept
        // in a field rather than inflated again.
        header = layoutInflater.inflate(
            R.layout.my_steam_friends_list_item_header,
            null
        )
        mAdapter.setHeaderView(
            header
        )
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // The status manager swaps its loading, empty and error views in for the refresh layout,
        // so those views cover pull-to-refresh too.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl)) // 需要切换的View

            .setDefaultEmptyText("暂无好友")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {
                }

                // Retrying from the empty or error view repeats the first load, so its result
                // arrives as a Load* status again.
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitLoad()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad()
                }
            })
            .build()

        // Both gestures only ask the view model; the spinner or footer is stopped later by the
        // matching Refresh* or LoadMore* status.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })

        // Load* statuses drive the status layout, Refresh* statuses replace the rows, and
        // LoadMore* statuses append rows; the header count is reread from totalFriends on each
        // success.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Text is built as "好友(" + totalFriends + "人)", so a total of 12 shows
                    // 好友(12人).
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    mAdapter.setNewData(it.data)
                    // End means there are no further pages, so the footer is set to no-more-data
                    // right after the first load.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    mAdapter.setNewData(it.data)
                    // Clears a no-more-data flag left by an earlier End status, so loading more
                    // works again after this refresh.
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    mAdapter.setNewData(it.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // The existing rows stay on screen; only the refresh spinner is stopped.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    // Appends after the current rows; data must be non-null here because of the !!
                    // operator.
                    mAdapter.addData(it.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    header.findViewById<TextView>(R.id.tvSteamFriendTotal).text =
                        "好友(${vm.totalFriends.get()}人)"
                    mAdapter.addData(it.data!!.toMutableList())
                    // Stops the footer and marks it as having no more data, so further pulls do
                    // not call doLoadMore.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // Passing false reports a failed load-more to the footer and leaves the rows
                    // unchanged.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })
    }
}
