/*
 * Shows a competition's ranking list with pull-to-refresh and paging, fed by MatchCRLeagueRankVM.
 * onInitView reads the competition and game ids from the arguments, wires the list, status layout
 * and refresh callbacks, and subscribes to vm.rankResult. onInitData then starts the first load
 * with competitionId, so the base class must call onInitView first. Each status the view model
 * emits is mapped to a status layout, the adapter's rows and goods, and the refresh header or
 * footer state. Retry taps, pull gestures and LoginEvent all go back to the view model, and their
 * results return through the same observer.
 */
package com.ralrivo.zl.match.league

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchCRRankEntity
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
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
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.match.adapter.MatchBSRankItemAdapter
import com.ralrivo.zl.match.vm.MatchCRLeagueRankVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class MatchBSLeagueRankFragment : BaseFragment() {
    // Wraps srl and is built in initStatusLayoutManager, which must run before any show*Layout
    // call.
    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mAdapter: MatchBSRankItemAdapter
    var map: MutableMap<String, Any> = mutableMapOf()
    private var competitionId: String = ""
    private var playModel: Int = 0
    private var competitionType: String = ""
    private var introduction: String = ""
    private var name: String = ""
    private var logo: String = ""
    private var gameId: String = ""

    override fun getContentResource(): Int = R.layout.sample_layout_nopadding_list

    // Scoped to this fragment through ViewModelProviders.of(this), so repeated access returns the
    // same instance.
    val vm by lazy { ViewModelProviders.of(this).get(MatchCRLeagueRankVM::class.java) }

    companion object {

        private const val arg_param_item_id = "arg_param_item_id"
        private const val arg_param_type = "arg_param_type"
        /**
         * Bundle key that carries gameId.
         */
        private const val arg_param_item_id2 = "arg_param_item_id2"


        /**
         * competitionId may be null; putString stores it as null, and onInitView turns it into an
         * empty string.
         */
        fun newInstance(
            competitionId: String?,
            competitionType: String,
            gameId: String
        ): MatchBSLeagueRankFragment {
            return MatchBSLeagueRankFragment().apply {
                arguments = Bundle().apply {
                    putString(arg_param_item_id, competitionId)
                    putString(arg_param_type, competitionType)
                    putString(arg_param_item_id2, gameId)
                }
            }
        }
    }


    override fun onInitData() {
        // Only the loading layout is shown here; the result arrives later through the rankResult
        // observer.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initStatusLayoutManager()

        // Missing arguments become empty strings, never null, so the record URLs below never
        // contain the text "null".
        competitionId = arguments?.getString(arg_param_item_id) ?: ""
        competitionType = arguments?.getString(arg_param_type) ?: ""
        gameId = arguments?.getString(arg_param_item_id2) ?: ""

        rv.layoutManager = LinearLayoutManager(context)
        // The adapter decides which position to jump to, and this callback performs the scroll on
        // rv.
        mAdapter = MatchBSRankItemAdapter(object : MatchBSRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }

        })
        // Only taps on tv_match_report are handled; other child views fall through the when.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_match_report -> {
                    val bean = adapter.data[i] as MatchCRRankEntity.RanksBean
                    // A row without user_id has no record page, so the tap is ignored.
                    if (TextUtils.isEmpty(bean.user_id)) {
                        return@setOnItemChildClickListener
                    }
                    // A playMode of 1 uses the path form. For example, gameId "g", competitionId
                    // "c" and user "u" give base + "data/match/records/g/c/u". Other modes pass
                    // the user as a uid query on the competition records path.
                    if (vm.playMode == 1) {
                        DynamicHeaderWebViewActivity.startActivity(
                            activity!!,
                            H5URLUtils.getH5TournamentWebUrl() + "data/match/records/$gameId/$competitionId/${bean.user_id}",
                            1
                        )
                    } else {
                        DynamicHeaderWebViewActivity.startActivity(
                            activity!!,
                            H5URLUtils.getH5TournamentWebUrl() + "data/bs/competition/$competitionId/records?uid=${bean.user_id}",
                            1
                        )
                    }
                }
            }
        }
        rv.adapter = mAdapter

        vm.rankResult.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Goods are replaced only when the list is non-empty, so an empty goods list
                    // leaves the adapter's previous goods in place.
                    if (status.data?.goods != null && status.data?.goods?.size!! > 0) {
                        mAdapter.setGoodsList(status.data?.goods!!)
                    }
                    // setNewData replaces all rows rather than appending.
                    mAdapter.setNewData(status.data?.ranks)

                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (status.data?.goods != null && status.data?.goods?.size!! > 0) {
                        mAdapter.setGoodsList(status.data?.goods!!)
                    }
                    mAdapter.setNewData(status.data?.ranks)
                    // The first page is also the last, so the load-more footer is switched off.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (status.data?.goods != null && status.data?.goods?.size!! > 0) {
                        mAdapter.setGoodsList(status.data?.goods!!)
                    }
                    mAdapter.setNewData(status.data?.ranks)
                    // Clears any earlier no-more-data state, so paging works again after a
                    // refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (status.data?.goods != null && status.data?.goods?.size!! > 0) {
                        mAdapter.setGoodsList(status.data?.goods!!)
                    }
                    mAdapter.setNewData(status.data?.ranks)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    // An empty or failed refresh keeps the rows already shown and only stops the
                    // header.
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Load-more results replace the whole list instead of appending. The data here
                    // must therefore hold every row to show, not just the new page.
                    mAdapter.setNewData(status.data?.ranks!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.setNewData(status.data?.ranks!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    srl.finishLoadMore(false)
                }
                else -> {}
            }
        })
    }


    private fun initStatusLayoutManager() {
        // Empty and error taps both retry the first load with the same competitionId, and custom
        // child taps do nothing.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无排名数据")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitLoad(competitionId)
                }
                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad(competitionId)
                }
                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()
        // Pulling down calls doRefresh and pulling up calls doLoadMore. Both results come back as
        // Refresh* or LoadMore* statuses in the observer.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

        })
    }


    override fun registerEvent() {
        // A login event triggers a refresh, so the ranking is fetched again with the new login
        // state.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.doRefresh()
        })
    }

}
