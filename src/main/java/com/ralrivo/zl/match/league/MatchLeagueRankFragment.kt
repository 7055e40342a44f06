/*
 * Shows the ranking for one competition in a pull-to-refresh list, with loading, empty and error
 * overlays. onInitView reads the ids from the arguments, builds the adapter and subscribes to
 * vm.list. onInitData shows the loading overlay and asks the view model for the first page. Each
 * DataStatus the view model posts sets both the overlay and the SmartRefreshLayout state.
 * Pull-to-refresh, load-more, retry taps and a LoginEvent all call back into the view model, so
 * every result comes back through the one observer.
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
import com.ralrivo.zl.base.model.MatchRankEntity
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
import com.ralrivo.zl.match.adapter.MatchDetailRankItemAdapter
import com.ralrivo.zl.match.vm.MatchLeagueRankVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class MatchLeagueRankFragment : BaseFragment() {
    var map = mutableMapOf<String, Any?>()

    override fun getContentResource(): Int {
        return R.layout.sample_layout_nopadding_list
    }

    // Scoped to this fragment through ViewModelProviders, so the same instance and its list
    // survive configuration changes.
    val vm: MatchLeagueRankVM by lazy {
        ViewModelProviders.of(this).get(MatchLeagueRankVM::class.java)
    }

    // Assigned only in initStatusLayoutManager; onInitData uses it, so reading it before that
    // throws UninitializedPropertyAccessException.
    lateinit var mStatusManager: StatusLayoutManager

    lateinit var mAdapter: MatchDetailRankItemAdapter
    // Stays empty when the argument is missing, and that empty id is still sent to doInitLoad.
    private var competitionId: String = ""
    private var gameId: String = ""

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initStatusLayoutManager()
        // These keys must match the ones written by newInstance and by
        // MatchLeagueRankListActivity.startActivity.
        competitionId = arguments?.getString("arg_param_item_id")?:""
        gameId = arguments?.getString("arg_param_item_id2")?:""
        rv.layoutManager = LinearLayoutManager(context)
        // The adapter gets a callback that scrolls this RecyclerView to a position, plus the game
        // id.
        mAdapter = MatchDetailRankItemAdapter(object : MatchDetailRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }
        }, gameId)
        rv.adapter = mAdapter
        // Bound to the fragment lifecycle, so statuses are delivered only while the fragment is
        // started.
        vm.list.observe(this,
            Observer<DataStatus<List<MatchRankEntity.RanksBean>>> { status ->
                when (status) {
                    is LoadSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                    }
                    is LoadEmptyStatus -> {
                        mStatusManager.showEmptyLayout()
                    }
                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // The first load was also the last page, so load-more is turned off
                        // straight away.
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadFailStatus -> {
                        mStatusManager.showErrorLayout()
                    }
                    is RefreshSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // The load-more flag is reset because an earlier end status may have set
                        // no-more-data.
                        srl.setNoMoreData(false).finishRefresh()
                    }
                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshEmptyStatus -> {
                        // An empty or failed refresh leaves the current list and overlay in place
                        // and only stops the spinner.
                        srl.finishRefresh()
                    }
                    is RefreshFailStatus -> {
                        srl.finishRefresh()
                    }
                    is LoadMoreSuccessStatus -> {
                        // setNewData replaces the whole list, and status.data must be non-null
                        // here or the !! throws.
                        mAdapter.setNewData(status.data!!.toMutableList())
                        srl.finishLoadMore(true)
                    }
                    is LoadMoreEndStatus -> {
                        mAdapter.setNewData(status.data!!.toMutableList())
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    is LoadMoreFailStatus -> {
                        srl.finishLoadMore(false)
                    }
                    else -> {}
                }
            })
    }

    private fun initStatusLayoutManager() {
        // The status overlays wrap srl, and tapping retry on either the empty or the error view
        // repeats the initial load.
        mStatusManager = StatusLayoutManager.Builder(srl).setOnStatusChildClickListener(object : OnStatusChildClickListener {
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
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // No id is passed here, unlike doInitLoad.
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }
        })

    }

    companion object {
        /**
         * competition_id may be null, and Bundle stores null as is; onInitView turns it into an
         * empty string.
         */
        fun newInstance(competition_id: String?,id2: String): MatchLeagueRankFragment {
            val fragment = MatchLeagueRankFragment()
            val args = Bundle()
            args.putString("arg_param_item_id", competition_id)
            args.putString("arg_param_item_id2", id2)
            fragment.arguments = args
            return fragment
        }
    }

    // A LoginEvent on the bus triggers the same path as pull-to-refresh, so its result arrives as
    // a Refresh* status.
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.doRefresh()
        })
    }
}
