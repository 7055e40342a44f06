/*
 * A screen that lists PinpaiBean items from PinpaiVM in a RecyclerView inside a
 * SmartRefreshLayout, with a StatusLayoutManager wrapped around that layout for the loading, empty
 * and error views. onInitView must run first to wire the views, adapter and listeners. onInitData
 * then shows the loading view, starts the first request and observes pinpaiList. That LiveData
 * carries a different DataStatus subtype for each outcome of the first load, pull-to-refresh and
 * load-more, and each status decides what the adapter holds and how the refresh or load-more
 * animation ends.
 */
package com.ralrivo.zl.home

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.home.adapter.PinpaiMatchListAdapter
import com.ralrivo.zl.home.vm.PinpaiVM

class PinpaiMatchListActivity : BaseActivity() {

    /**
     * ViewModelProviders ties the PinpaiVM instance to this activity, so it is kept across
     * configuration changes rather than built anew.
     */
    val vm: PinpaiVM by lazy { ViewModelProviders.of(this).get(PinpaiVM::class.java) }
    private lateinit var mAdapter: PinpaiMatchListAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    override fun onInitView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        var tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "品牌赛事"

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = PinpaiMatchListAdapter()
        // The child's view id picks the action. The as? cast gives null for any item that is not a
        // PinpaiBean, so the link passed on is then null and the match id becomes an empty string.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? PinpaiBean
            when (view.id) {
                R.id.pinpaiImage -> {
                    InsideLinkUtils.parseIntent(this, item?.advert_link)
                }
                R.id.itemMatch -> {
                    InsideLinkUtils.parseIntent(this, item?.link)
                    var map = hashMapOf<String, String>()
                    map["matchID"] = item?.link?.params?.match_id ?: ""
                    // The event is sent after the link is opened, with the match id as its only
                    // extra parameter.
                    StatisticsUtils.onEvent(
                        this,
                        "App_ZLDJSSFY_ZLDJSSFYPPSSDJ_YSDJ",
                        null,
                        map
                    )
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // Both gestures only ask the view model for data, and the matching animation is stopped
        // later by the pinpaiList observer when a status arrives.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // LoadMore
                vm.getPinpaiListLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refreshPinpaiMatchList()
            }
        })
        // Because it wraps the whole refresh layout, the empty, error and loading views replace
        // the full list area. Both the empty and the error retry buttons restart the first load.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getPinpaiMatchList()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getPinpaiMatchList()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading view covers the list until the first Load status swaps it for the content or
        // the empty view.
        mStatusManager.showLoadingLayout()
        vm.getPinpaiMatchList()
        // Observing after the request has started still delivers its result, because LiveData
        // hands its latest value to a newly active observer.
        vm.pinpaiList.observe(this, Observer<DataStatus<MutableList<PinpaiBean>>> {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // setNewData replaces whatever the adapter held, since a first load starts the
                // list afresh.
                mAdapter.setNewData(it.data!!)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data!!)
                // The list is shown, but setNoMoreData(true) stops further load-more until a
                // RefreshSuccessStatus turns it back on.
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
            } else if (it is LoadFailStatus) {
                // A failed first load reuses the empty layout, and its retry click calls
                // getPinpaiMatchList again.
                mStatusManager.showEmptyLayout()
            } else if (it is RefreshSuccessStatus) {
                mAdapter.setNewData(it.data!!)
                // setNoMoreData(false) turns load-more back on in case an earlier end status had
                // turned it off.
                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
            } else if (it is RefreshEndStatus) {
                mAdapter.setNewData(it.data!!)
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
            } else if (it is RefreshEmptyStatus) {
                // An empty or failed refresh only stops the spinner and leaves the current items
                // in place.
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            } else if (it is RefreshFailStatus) {
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            } else if (it is LoadMoreSuccessStatus) {
                // A load-more page is copied into a new mutable list and appended, not swapped in.
                mAdapter.addData(it.data!!.toMutableList())
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
            } else if (it is LoadMoreEndStatus) {
                mAdapter.addData(it.data!!.toMutableList())
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreEmptyStatus) {
                // An empty page is handled like a last page: the footer stops and load-more is
                // blocked, but nothing is added.
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreFailStatus) {
                // A failed load-more only stops the footer and leaves load-more enabled, so
                // pulling up again retries.
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
            }
        })
    }

    override fun getContentResource(): Int = R.layout.activity_pinpai_match

    companion object {
        /**
         * Starts this screen with no extras, because nothing in the activity reads its intent.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PinpaiMatchListActivity::class.java))
        }
    }
}
