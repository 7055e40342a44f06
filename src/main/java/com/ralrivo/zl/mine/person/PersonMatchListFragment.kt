/*
 * Shows one user's competitions in a refreshable list and opens a league or tournament detail
 * screen when a row is tapped. newInstance stores the user id in the arguments, and onInitView
 * reads it back. onInitView also wires the adapter, the empty, error and loading overlays, and the
 * refresh and load-more callbacks to the view model. onInitData requests the first page and
 * observes vm.list, where each status decides which overlay shows, whether rows are replaced or
 * appended, and whether the footer is closed. onInitView must run before onInitData, because the
 * observer uses the lateinit mAdapter and mStatusManager.
 */
package com.ralrivo.zl.mine.person

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PersonMatchListBean
import com.ralrivo.zl.base.widgets.CustomRefreshFooter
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.mine.adapter.PersonMatchListAdapter
import com.ralrivo.zl.mine.vm.PersonMatchListVM
import kotlinx.android.synthetic.main.activity_person_match.*

class PersonMatchListFragment:BaseFragment(){

    // onInitView overwrites this with the argument, which is null if the fragment was made without
    // newInstance; every doInitData call is skipped while it is null.
    private var userId: String? = ""

    private lateinit var mAdapter: PersonMatchListAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    // Created on first use and scoped to this fragment through ViewModelProviders.
    val vm:PersonMatchListVM by lazy {
        ViewModelProviders.of(this).get(PersonMatchListVM::class.java)
    }
    
    companion object{
        fun newInstance(userId:String):PersonMatchListFragment{
            val fragment = PersonMatchListFragment()
            val bundle = Bundle()
            // This key must match the one read in onInitView, or userId comes back null.
            bundle.putString("bundle_key_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitView(bundle: Bundle?) {
        userId = arguments?.getString("bundle_key_id")
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = PersonMatchListAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The position indexes the adapter's own data list, and the cast assumes every row
                // is a PersonMatchListBean.
                val bean =   adapter.data[position] as PersonMatchListBean
                // 1: league match, 3: tournament
                when(bean.competition_type){
                    // Any competition_type other than 1 or 3 matches no branch, so the tap does
                    // nothing.
                    1->MatchLeagueDetailActivity.startActivity(mContext as Activity,bean.game_id,bean.competition_id)
                    3->TournamentDetailActivity.startActivity(mContext as Activity,bean.game_id,bean.competition_id,0)
                }
            }
        })
        // The overlays are built over srl, so the loading, empty and error layouts take the place
        // of the list area.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
            .setDefaultEmptyText("暂未参加任何赛事")
            .setErrorLayout(R.layout.layout_community_game_detail_list_error)
            .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {}
                // Retrying from the empty or error overlay calls doInitData, the same first-page
                // request as onInitData, not doRefresh.
                override fun onEmptyChildClick(view: View?) {
                    if(userId != null){
                        vm.doInitData(userId!!)
                    }
                }
                override fun onErrorChildClick(view: View?) {
                    if(userId != null){
                        vm.doInitData(userId!!)
                    }
                }
            })
            .build()
        (srl.refreshFooter as CustomRefreshFooter).setmTextNothing("到底啦~")
        // Lets load-more fire even when the first page does not fill the screen.
        srl.setEnableLoadMoreWhenContentNotFull(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
               vm.doLoadMore()
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading overlay stays until the first status from vm.list switches it.
        mStatusManager.showLoadingLayout()
        if(userId != null){
            vm.doInitData(userId!!)
        }
        vm.list.observe(this, Observer {
            if (it is LoadSuccessStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data!!)
            }else if(it is LoadEmptyStatus){
                mStatusManager.showEmptyLayout()
            }else if(it is LoadEndStatus){
                // A load that ends with rows shows them and closes the footer, since no further
                // page exists; with zero rows the empty overlay shows instead.
                if(it.data!!.size > 0){
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    srl.finishRefresh().setNoMoreData(true)
                }else{
                    mStatusManager.showEmptyLayout()
                }
            }else if( it is LoadFailStatus){
                mStatusManager.showErrorLayout()
            }else if(it is RefreshSuccessStatus){
                if(it.data!!.size > 0){
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    // Reopens the footer after an earlier end status closed it, so load-more works
                    // again after a successful refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }else{
                    mStatusManager.showEmptyLayout()
                }
            }else if(it is RefreshEndStatus){
                if(it.data!!.size > 0){
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    srl.finishRefresh().setNoMoreData(true)
                }else{
                    mStatusManager.showEmptyLayout()
                }
            }else if(it is RefreshFailStatus){
                // Stops the header's refresh animation before the error overlay covers the list.
                srl.finishRefresh()
                mStatusManager.showErrorLayout()
            }else if(it is LoadMoreSuccessStatus){
                mStatusManager.showSuccessLayout()
                // Appends instead of replacing, so the rows from earlier pages stay.
                mAdapter.addData(it.data!!)
                srl.finishLoadMore(true)
            }else if(it is LoadMoreEndStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.addData(it.data!!)
                // The footer stays closed until a RefreshSuccessStatus calls setNoMoreData(false).
                srl.finishLoadMoreWithNoMoreData()
            }else if(it is LoadMoreFailStatus){
                mStatusManager.showSuccessLayout()
                // The rows stay and the footer stays open, so the page can be tried again.
                srl.finishLoadMore(false)
            }
        })

    }

    override fun getContentResource(): Int =R.layout.activity_person_match


    // Both flags are set on their own; the activity check skips the call while the fragment has no
    // host activity.
    fun setEnableRefresh(isEnableRefresh:Boolean,isEnableLoadmore:Boolean){
        if(activity!=null){
            srl.setEnableRefresh(isEnableRefresh)
            srl.setEnableLoadMore(isEnableLoadmore)
        }
    }
}
