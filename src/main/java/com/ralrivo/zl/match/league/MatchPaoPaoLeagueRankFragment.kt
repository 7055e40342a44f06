/*
 * Shows a paged rank list for one competition, driven by the view model's LiveData of load
 * statuses. newInstance packs the competition id and display fields into the arguments, and
 * onInitView reads them back. onInitView then builds the status layout and the refresh listeners,
 * wires up the adapter and observes vm.list. onInitData shows the loading layout and starts the
 * first load, so it relies on mStatusManager already being built. Pull-to-refresh, load-more,
 * retry taps and login events all go back into the view model, and each status it emits sets the
 * status layout, the adapter rows and the footer state.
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
import com.ralrivo.zl.base.model.MatchRankEntity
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
import com.ralrivo.zl.match.adapter.MatchPaoPaoRankItemAdapter
import com.ralrivo.zl.match.vm.MatchLeagueRankVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

/**
 * 赛事排行榜 泡泡赛
 */
class MatchPaoPaoLeagueRankFragment : BaseFragment() {
    override fun getContentResource(): Int {
        return R.layout.sample_layout_nopadding_list
    }

    lateinit var mAdapter: MatchPaoPaoRankItemAdapter
    // Stays empty until onInitView reads the arguments; every load call and the history URL use
    // it, so a missing argument sends an empty id.
    private var competitionId = ""

    var map = mutableMapOf<String, Any?>()

    // Scoped to this fragment and created on first access, which may come from onInitData or from
    // a retry tap.
    val vm: MatchLeagueRankVM by lazy {
        ViewModelProviders.of(this).get(MatchLeagueRankVM::class.java)
    }

    // Assigned in initStatusLayoutManager, so reading it before onInitView has run throws
    // UninitializedPropertyAccessException.
    lateinit var mStatusManager: StatusLayoutManager

    private var introduction = ""
    private var name = ""
    private var logo = ""
    private var competitionType = ""

    companion object {
        /**
         * The argument keys must match the ones read in onInitView; a null arg is stored as null
         * and later read back as an empty id.
         */
        fun newInstance(arg: String?, competitionType: String, introduction: String, name: String, logo: String): MatchPaoPaoLeagueRankFragment {
            val fragment = MatchPaoPaoLeagueRankFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", arg)
            bundle.putString("competitionType", competitionType)
            bundle.putString("introduction", introduction)
            bundle.putString("name", name)
            bundle.putString("logo", logo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // This runs before the arguments are read, which is harmless: the retry and refresh
        // listeners read competitionId only when they fire.
        initStatusLayoutManager()
        competitionId = arguments?.getString("arg_param_item_id") ?: ""
        competitionType = arguments?.getString("competitionType") ?: ""
        introduction = arguments?.getString("introduction") ?: ""
        name = arguments?.getString("name") ?: ""
        logo = arguments?.getString("logo") ?: ""

        rv.layoutManager = LinearLayoutManager(context)
        // The adapter chooses the target position and this callback only forwards it to rv.
        mAdapter = MatchPaoPaoRankItemAdapter(object : MatchPaoPaoRankItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                rv.scrollToPosition(pos)
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_go_rank -> {
                    // The cast assumes the adapter holds only RanksBean rows.
                    val item = adapter.data[position] as MatchRankEntity.RanksBean
                    // Rows with no user_id ignore the tap. Otherwise, with id 12 and user 34 the
                    // URL is the H5 base plus "competition/wepophistory/12/34"; activity!! throws
                    // if the fragment is detached.
                    if (!TextUtils.isEmpty(item.user_id)) {
                        DynamicHeaderWebViewActivity.startActivity(activity!!, H5URLUtils.getH5TournamentWebUrl() + "competition/wepophistory/$competitionId/${item.user_id}", competitionId, competitionType, introduction, name, logo)
                    }
                }
            }
        }

        rv.adapter = mAdapter

        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // The first load already returned the last page, so load-more is turned off
                    // right away.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // Clears any earlier no-more-data state so load-more works again after a
                    // refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    // An empty result keeps the current rows and layout and only stops the
                    // spinner.
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // The rows are replaced, not appended, so the status must carry the whole list
                    // so far; the !! throws if its data is null.
                    mAdapter.setNewData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.setNewData(it.data!!.toMutableList())
                    // Turns off further load-more until a RefreshSuccessStatus resets it.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // Passing false marks the footer as failed without marking the end of the
                    // data.
                    srl.finishLoadMore(false)
                }
                else -> {}
            }
        })

    }

    private fun initStatusLayoutManager() {
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("暂无排名数据")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onEmptyChildClick(view: View?) {
                        // Unlike onInitData, a retry tap calls doInitLoad without first showing
                        // the loading layout.
                        vm.doInitLoad(competitionId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(competitionId)
                    }
                })
                .build()

        // The view model keeps the paging state; these gestures only forward to it.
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
        // A LoginEvent on the RxBus starts the same refresh as a pull gesture, and the Refresh
        // branches of the observer handle its result.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.doRefresh()
        })
    }
}
