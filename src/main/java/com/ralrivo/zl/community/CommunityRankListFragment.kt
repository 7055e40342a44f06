/*
 * Shows a paged ranking list for one region, using the region id read from the fragment arguments
 * for every view model request. Initial load, pull-to-refresh, load-more, retry and login events
 * all call the view model, and results come back as a status object posted to rankList. The
 * observer turns each status into a status-layout switch, a replace or append on the adapter, and
 * the matching finish call on the refresh layout. onInitData relies on mStatusManager, which is
 * lateinit and is only built in onInitView.
 */
package com.ralrivo.zl.community

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.community.adapter.RankListAdapter
import com.ralrivo.zl.community.vm.CommunityRankListVM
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
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class CommunityRankListFragment : BaseFragment() {


    // Stays empty until onInitView reads it from the arguments.
    private var regionId = ""
    private var navTitle = ""
    lateinit var mAdapter : RankListAdapter
    // Scoped to this fragment and created on first access.
    val vm by lazy { ViewModelProviders.of(this).get(CommunityRankListVM::class.java) }

    companion object{
        /**
         * 获取实例
         * @param regionId 区域code
         */
        fun newInstance(regionId : String) : CommunityRankListFragment{
            val fragment = CommunityRankListFragment()
            val bundle = Bundle()
            // This key must match the one read in onInitView, or regionId falls back to the empty
            // default.
            bundle.putString("arg_param_item_id",regionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mStatusManager : StatusLayoutManager

    override fun getContentResource(): Int {
        return R.layout.sample_layout_nopadding_list
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without an arguments bundle.
        regionId = arguments!!.getString("arg_param_item_id","")
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RankListAdapter()
        rv.adapter = mAdapter

        // The status layout wraps srl, and both the error and empty retry clicks rerun the initial
        // load rather than a refresh.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener{
                override fun onCustomerChildClick(view: View?) {

                }
                override fun onErrorChildClick(view: View?) {
                    vm.doInitData(regionId)
                }

                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData(regionId)
                }

            })
            .build()


        srl.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMoreData(regionId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefreshData(regionId)
            }

        })
        // Load statuses come from the first load and switch the status layout, while Refresh and
        // LoadMore statuses only touch srl and the adapter. The End variants mark that there is no
        // more data to page.
        vm.rankList.observe(this, Observer {
            if(it is LoadSuccessStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data?.list)

            }else if(it is LoadEmptyStatus){
                mStatusManager.showEmptyLayout()
            } else if(it is LoadEndStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data?.list)
                // Turns load-more off right after the first page is shown.
                srl.finishRefresh().setNoMoreData(true)
            } else if(it is LoadFailStatus){
                mStatusManager.showErrorLayout()
            } else if(it is RefreshSuccessStatus){
                mAdapter.setNewData(it.data?.list)
                // Clearing the no-more-data flag re-enables paging that an earlier End status
                // switched off.
                srl.setNoMoreData(false).finishRefresh()
            } else if(it is RefreshEndStatus){
                mAdapter.setNewData(it.data?.list)
                srl.finishRefresh().setNoMoreData(true)
            } else if(it is RefreshFailStatus){
                srl.finishRefresh()
            } else if(it is LoadMoreSuccessStatus){
                // The payload is taken as non-null here, unlike the null-safe replaces above, and
                // toMutableList builds the new list that addData takes.
                mAdapter.addData(it.data!!.list.toMutableList())
                srl.finishLoadMore(true)
            } else if(it is LoadMoreEndStatus){
                mAdapter.addData(it.data!!.list.toMutableList())
                // Blocks further load-more until a successful refresh clears the flag.
                srl.finishLoadMoreWithNoMoreData()
            } else if(it is LoadMoreFailStatus){
                srl.finishLoadMore(false)
            }
        })

    }

    override fun registerEvent() {
        addRxBusEvent<LoginEvent>(LoginEvent::class.java,Consumer {
            // Reloads through the refresh path, so the current layout stays up instead of the
            // loading layout.
            vm.doRefreshData(regionId)
        })
    }

    override fun onInitData() {
        // The observer replaces this loading layout once the first status arrives.
        mStatusManager.showLoadingLayout()
        vm.doInitData(regionId)
    }

    // Sets the two gestures independently, and works only once the view exists because srl is a
    // view reference.
    fun setEnableRefresh(isEnableRefresh : Boolean ,isEnableLoadmore : Boolean){
        srl.setEnableRefresh(isEnableRefresh)
        srl.setEnableLoadMore(isEnableLoadmore)
    }
}
