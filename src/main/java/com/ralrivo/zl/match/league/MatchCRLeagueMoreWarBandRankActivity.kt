/*
 * Shows a paged ranking list for one competition and warband, loaded through a view model.
 * onInitView reads the two ids from the intent extras, builds the status layout and the list, and
 * subscribes to the view model's `list` LiveData. onInitData then shows the loading layout and
 * starts the first load. Each status object posted to `list` is mapped to a status-layout view and
 * a refresh-layout state. Pull-to-refresh, load-more, retry taps and login events all call back
 * into the view model. onInitView must run before onInitData, because it sets `mStatusManager` and
 * the ids that onInitData uses.
 */
package com.ralrivo.zl.match.league

import android.content.Context
import android.content.Intent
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
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.match.vm.MatchCRLeagueWarBandPlayerRankVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_match_cr_league_more_warband_rank.*

class MatchCRLeagueMoreWarBandRankActivity : BaseActivity() {


    lateinit var mAdapter: MatchCRDetailRankItemAdapter
    lateinit var mStatusManager: StatusLayoutManager
    // Created lazily on first access and scoped to this activity through ViewModelProviders.
    val vm: MatchCRLeagueWarBandPlayerRankVM by lazy {
        ViewModelProviders.of(this).get(MatchCRLeagueWarBandPlayerRankVM::class.java)
    }
    var map: MutableMap<String, Any> = LinkedHashMap<String, Any>()


    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId, warbandId)
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            finish()
        }
        initStatusLayoutManager()
        // Throws if the extras or the competition id are missing, so launch through startActivity
        // below.
        competitionId = intent.extras!!.getString("arg_param_item_id")!!
        // startActivity accepts a null warband id; a missing one becomes an empty string here.
        warbandId = intent.extras!!.getString(
            "arg_param_item_id2"
        ) ?: ""
        rv.layoutManager = LinearLayoutManager(this)
        // The callback lets the adapter ask the activity to scroll the list to a given position.
        mAdapter = MatchCRDetailRankItemAdapter(0, object : MatchCRDetailRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }
        }, true)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_look_more -> {
                    // The cast assumes every adapter item is a RanksBean, which is the type each
                    // status below puts into it.
                    val bean =
                            adapter.data.get(position) as MatchCRRankEntity.RanksBean
                    // The records page URL is built from the H5 base URL, the competition id and
                    // the tapped row's user_id.
                    DynamicHeaderWebViewActivity.startActivity(
                            this,
                            H5URLUtils.getH5TournamentWebUrl() + "data/cr/competition/$competitionId/records?uid=${bean.user_id}",
                            2
                    )

                }
            }
        }
        rv.adapter = mAdapter
        // Load statuses come from the first load and switch the whole status layout. Refresh
        // statuses only close the header, so an empty or failed refresh keeps the current rows.
        // setNewData replaces the adapter contents, so the rows shown are exactly the list the
        // status carries.
        vm.list.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()

                }
                is LoadEndStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // An initial load that is already complete marks the footer as having no more
                    // data.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // Clears any earlier no-more-data flag so load-more works again after a
                    // successful refresh.
                    srl.setNoMoreData(false).finishRefresh()

                }
                is RefreshEndStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    srl.finishRefresh().setNoMoreData(true)
                }

                is RefreshEmptyStatus -> {
                    srl.finishRefresh()
                }

                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    // The list is copied to a mutable list before it is handed to the adapter.
                    mAdapter.setNewData(status.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus<List<MatchCRRankEntity.RanksBean>> -> {
                    mAdapter.setNewData(status.data!!.toMutableList())
                    // Closes the footer and disables further load-more until a refresh clears the
                    // flag.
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

        mStatusManager = StatusLayoutManager.Builder(srl).apply {
            // Placeholder text for the empty layout.
            setDefaultEmptyText("暂无排名数据")
            setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    // A tap on the empty view retries the full initial load with the same ids.
                    vm.doInitLoad(competitionId, warbandId)
                }

                override fun onErrorChildClick(view: View?) {
                    // A tap on the error view retries in the same way.
                    vm.doInitLoad(competitionId, warbandId)
                }

                override fun onCustomerChildClick(view: View?) {
                }

            })
        }.build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging and refresh calls take no ids; the view model only received them in
                // doInitLoad.
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

        })
    }

    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer {
            // After a login event the ranking reloads.
            vm.doRefresh()
        })
    }

    override fun getContentResource(): Int = R.layout.activity_match_cr_league_more_warband_rank

    // Both ids stay empty until onInitView reads them from the intent.
    private var competitionId = ""
    private var warbandId = ""
    companion object {

        /**
         * Stores the ids under the same keys that onInitView reads back.
         */
        fun startActivity(context: Context, competitionId: String, warbandId: String?) {
            val intent = Intent(context, MatchCRLeagueMoreWarBandRankActivity::class.java)
            val b = Bundle()
            b.putString(
                "arg_param_item_id",
                competitionId
            )
            b.putString("arg_param_item_id2", warbandId)
            intent.putExtras(b)
            context.startActivity(intent)
        }

    }

}
