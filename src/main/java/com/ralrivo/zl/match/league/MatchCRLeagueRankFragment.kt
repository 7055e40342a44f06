/*
 * Shows a competition's ranking list in a pull-to-refresh, pageable RecyclerView, driven by the
 * statuses that MatchCRLeagueRankVM posts to rankResult. newInstance stores the competition id in
 * the arguments, and onInitView reads it back, builds the status layout and refresh listeners, and
 * starts observing. onInitData shows the loading layout and asks the view model for the first
 * page. Each status decides which status layout is shown, what the adapter receives and how the
 * refresh or load-more footer is closed. Pull-to-refresh, load-more, retry taps on the empty or
 * error view and login events all call back into the view model.
 */
package com.ralrivo.zl.match.league

import android.os.Bundle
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
import com.ralrivo.zl.match.adapter.MatchCRDetailRankItemAdapter
import com.ralrivo.zl.match.vm.MatchCRLeagueRankVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class MatchCRLeagueRankFragment : BaseFragment() {

    // Created only on the first LoadSuccess or LoadEnd status; the refresh and load-more branches
    // use safe calls, so they change nothing until that has happened.
    var mAdapter: MatchCRDetailRankItemAdapter? = null
    // Assigned in initStatusLayoutManager; any use before that throws because the property is
    // lateinit.
    lateinit var mStatusManager: StatusLayoutManager
    var map = mutableMapOf<String, Any>()
    private var competitionId = ""

    companion object {
        /**
         * The key written here must match the one onInitView reads; a null id ends up as an empty
         * string there.
         */
        fun newInstance(competition_id: String?): MatchCRLeagueRankFragment {
            val args = Bundle()
            args.putString("arg_param_item_id", competition_id)
            val fragment = MatchCRLeagueRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Scoped to this fragment through ViewModelProviders, and created on first access.
    val vm: MatchCRLeagueRankVM by lazy {
        ViewModelProviders.of(this).get(MatchCRLeagueRankVM::class.java)
    }

    override fun onInitData() {
        // The loading layout stays up until the first status arrives and swaps it for the success,
        // empty or error layout.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initStatusLayoutManager()
        competitionId = arguments?.getString("arg_param_item_id") ?: ""
        rv.layoutManager = LinearLayoutManager(context)
        // The observer is bound to the fragment's lifecycle, so statuses are delivered only while
        // it is active.
        vm.rankResult.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (mAdapter == null) {
                        initAdapter()
                    }
                    // Goods are passed on only when the list is non-null and has at least one
                    // entry, so a status with zero goods leaves the adapter's earlier goods in
                    // place.
                    if (it.data?.goods != null && it.data?.goods?.size ?: 0 > 0) {
                        mAdapter?.setGoodsList(it.data?.goods ?: throw NullPointerException())
                    }
                    // setNewData replaces the whole list rather than appending to it.
                    mAdapter?.setNewData(it.data?.ranks)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    if (mAdapter == null) {
                        initAdapter()
                    }
                    if (it.data?.goods != null && it.data?.goods?.size ?: 0 > 0) {
                        mAdapter?.setGoodsList(it.data?.goods ?: throw NullPointerException())
                    }
                    mAdapter?.setNewData(it.data?.ranks)
                    // The first page is also the last, so load-more is switched off at once.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    if (it.data?.goods != null && it.data?.goods?.size ?: 0 > 0) {
                        mAdapter?.setGoodsList(it.data?.goods ?: throw NullPointerException())
                    }
                    mAdapter?.setNewData(it.data?.ranks)
                    // No-more-data is cleared here because an earlier end status may have set it.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    if (it.data?.goods != null && it.data?.goods?.size ?: 0 > 0) {
                        mAdapter?.setGoodsList(it.data?.goods ?: throw NullPointerException())
                    }
                    mAdapter?.setNewData(it.data?.ranks)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    // An empty refresh only closes the header and keeps the list already shown.
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Replaces the adapter list with the ranks this status carries instead of
                    // appending them, and throws if ranks is null.
                    mAdapter?.setNewData(it.data?.ranks?.toMutableList() ?: throw NullPointerException())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter?.setNewData(it.data?.ranks?.toMutableList() ?: throw NullPointerException())
                    // Closes the footer and marks the end, so further load-more attempts stop.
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

    private fun initAdapter() {
        // playMode is read once, when the adapter is built; the callback lets the adapter scroll
        // the list to a given position.
        mAdapter = MatchCRDetailRankItemAdapter(vm.playMode, object : MatchCRDetailRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }

        }, false)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_look_more) {
                // The cast assumes every adapter item is a RanksBean.
                val item = adapter.data[position] as MatchCRRankEntity.RanksBean
                // Open the player's match records page; the URL depends on the play mode
                if (vm.playMode == 1) {
                    // A playMode of 1 uses the records path with the user id in the path and
                    // passes 1 as the last argument; any other mode uses the query-string URL and
                    // passes 2.
                    DynamicHeaderWebViewActivity.startActivity(activity ?: throw NullPointerException(), H5URLUtils.getH5TournamentWebUrl() + "data/match/records/6/" + competitionId + "/" + item.user_id, 1)
                } else {
                    DynamicHeaderWebViewActivity.startActivity(activity ?: throw NullPointerException(), H5URLUtils.getH5TournamentWebUrl() + "data/cr/competition/" + competitionId + "/records?uid=" + item.user_id, 2)
                }
            }
        }
        rv.adapter = mAdapter
    }

    override fun getContentResource() = R.layout.sample_layout_nopadding_list

    private fun initStatusLayoutManager() {
        // The status layouts wrap the refresh layout.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("暂无排名数据")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    // Retrying from the empty or error view reloads the first page without showing
                    // the loading layout first.
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad(competitionId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(competitionId)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                }).build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Paging and refreshing keep their own state in the view model, so the competition id
            // is passed only to doInitLoad.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
    }

    override fun registerEvent() {
        // A login event triggers a refresh, so the ranks are reloaded for the new session.
        addRxBusEvent(LoginEvent::class.java, Consumer<LoginEvent> {
            vm.doRefresh()
        })
    }

}
