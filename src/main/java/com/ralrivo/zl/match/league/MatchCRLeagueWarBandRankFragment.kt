/*
 * Shows a competition's war-band ranking list, which pages on scroll, and takes its data from the
 * view model's list LiveData, which emits status objects. User actions call doInitLoad, doRefresh
 * or doLoadMore on the view model: retry on the empty or error layout, pull to refresh, scrolling
 * to the footer, or a LoginEvent. The observer turns each status into a layout state, adapter data
 * and the footer's state in the refresh layout. onInitData relies on onInitView having run first,
 * since it uses mStatusManager and competitionId, and both are set there.
 */
package com.ralrivo.zl.match.league

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchCRWarBandRankEntity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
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
import com.ralrivo.zl.match.adapter.MatchCRDetailWarBandRankItemAdapter
import com.ralrivo.zl.match.vm.MatchCRLeagueWarBandRankVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class MatchCRLeagueWarBandRankFragment : BaseFragment() {

    lateinit var mAdapter: MatchCRDetailWarBandRankItemAdapter
    // Stays empty when no argument was passed, and the load requests are then made with the empty
    // id.
    private var competitionId: String = ""

    companion object {
        fun newInstance(competitionId: String?): MatchCRLeagueWarBandRankFragment {
            val fragment = MatchCRLeagueWarBandRankFragment()
            val args = Bundle()
            // This key must match the one read back in onInitView.
            args.putString("arg_param_item_id", competitionId)
            fragment.arguments = args
            return fragment
        }
    }

    // Scoped to this fragment through ViewModelProviders.of(this), so the same instance is
    // returned for this fragment's lifetime.
    val vm: MatchCRLeagueWarBandRankVM by lazy {
        ViewModelProviders.of(this).get(MatchCRLeagueWarBandRankVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.sample_layout_nopadding_list
    }

    var map = mutableMapOf<String, Any>()

    lateinit var mStatusManager: StatusLayoutManager

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Must run before anything shows a status layout or uses srl's listeners.
        initStatusLayoutManager()
        competitionId = arguments?.getString("arg_param_item_id") ?: ""

        rv.layoutManager = LinearLayoutManager(context)
        // Lets the adapter move the list to a given row.
        mAdapter = MatchCRDetailWarBandRankItemAdapter(object :
            MatchCRDetailWarBandRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnJoinWarBand) {
                // Assumes every adapter row is a RanksBean, because the cast fails otherwise.
                val item = adapter.data[position] as MatchCRWarBandRankEntity.RanksBean
                // Rows without a war-band id do nothing when the join button is tapped.
                if (!TextUtils.isEmpty(item.warband_id)){
                    MatchCRLeagueMoreWarBandRankActivity.startActivity(
                        activity!!,
                        competitionId,
                        item.warband_id
                    )
                }
            }
        }
        rv.adapter = mAdapter

        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        vm.list.observe(this, Observer {
            when (it) {

                is LoadSuccessStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // The first load already returned the last page, so load-more is switched off
                    // right away.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // Clears the no-more-data flag set by an earlier end status, so load-more
                    // works again after a fresh first page.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    // An empty or failed refresh leaves the current rows on screen and only closes
                    // the refresh header.
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    // Replaces the whole adapter list rather than appending to it, so the emitted
                    // data must hold every row loaded so far. The copy to a mutable list gives the
                    // adapter a list it can change.
                    mAdapter.setNewData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus<List<MatchCRWarBandRankEntity.RanksBean>> -> {
                    mAdapter.setNewData(it.data!!.toMutableList())
                    // Closes the footer and blocks further load-more calls until a refresh
                    // succeeds.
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
        // The status layouts wrap srl, so loading, empty and error views take the place of the
        // refresh layout.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无排名数据")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                // Tapping retry on the empty or error layout restarts the first load with the same
                // competition id.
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

        // One listener serves both gestures, and paging state is kept in the view model.
        srl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
    }

    // Reloads the list whenever a LoginEvent arrives on the bus.
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.doRefresh()
        }
        )
    }

}
