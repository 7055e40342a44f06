/*
 * Shows a paged list of profit records in a pull-to-refresh RecyclerView and switches between
 * loading, empty, error and content screens. onInitView sets up the adapter, a custom footer, a
 * StatusLayoutManager over the refresh layout and the refresh and load-more listeners, then
 * observes vm.list. onInitData shows the loading screen and asks MyProfitVM for the first page.
 * Each DataStatus subtype the view model posts decides which screen shows, whether rows are
 * replaced or appended, and how the refresh layout's states are finished. mStatusManager is
 * lateinit and is set in onInitView, so onInitView must run before onInitData.
 */
package com.ralrivo.zl.welfare

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.ProfitListItemBean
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.welfare.adapter.MyProfitListAdapter
import com.ralrivo.zl.welfare.vm.MyProfitVM

class CashProfitListFragment : BaseFragment() {

    lateinit var mAdapter: MyProfitListAdapter
    /**
     * Attached as the adapter's footer and removed again when a first load returns 10 rows or
     * fewer.
     */
    private var footerView: View? = null

    companion object {
        /**
         * The bundle is empty and only gives the fragment a non-null arguments object.
         */
        fun newInstance(): CashProfitListFragment {
            val fragment = CashProfitListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    val vm: MyProfitVM by lazy {
        // Scoped to this fragment, so the same MyProfitVM instance serves every call in this
        // class.
        ViewModelProviders.of(this).get(MyProfitVM::class.java)
    }
    lateinit var mStatusManager: StatusLayoutManager

    override fun onInitData() {
        // The loading screen stays until the observer receives a status from vm.
        mStatusManager.showLoadingLayout()
        vm.doInitData(true)
    }

    @SuppressLint("ResourceAsColor")
    override fun onInitView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        mAdapter = MyProfitListAdapter(true)
        // Inflating with a null root means the footer layout's own root layout params are ignored.
        footerView = LayoutInflater.from(context).inflate(R.layout.profit_footer, null)
        mAdapter.addFooterView(footerView)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById<SmartRefreshLayout>(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    // The empty and error screens both retry by asking for the first page again.
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(true)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(true)
                    }

                    override fun onCustomerChildClick(view: View?) {
                        // If there is no host activity, a NullPointerException is thrown and the
                        // tab event below is never posted.
                        activity?.finish() ?: throw NullPointerException()
                        // Posts CheckCurrentTab(1) on the default RxBus for subscribers elsewhere
                        // to react to.
                        RxBus.getDefault().post(CheckCurrentTab(1))
                    }
                })
                .build()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
        // The observer is tied to this fragment's lifecycle, so updates stop once it is destroyed.
        vm.list.observe(this, Observer<DataStatus<List<ProfitListItemBean>>> {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                // With more than 10 rows the refresh layout's own footer is shrunk to zero height
                // and the custom footer stays; with 10 or fewer the custom footer is removed. For
                // example, 12 rows keeps footerView, while 8 rows removes it. A null list throws.
                if ((it.data?.size ?: throw NullPointerException()) > 10)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setFooterHeight(0f)
                else
                    mAdapter.removeFooterView(footerView)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.setEmptyText("暂无收益记录")
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                // Marks no more data, so load-more is disabled after this page, which is also the
                // last one.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                if ((it.data?.size ?: throw NullPointerException()) > 10)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setFooterHeight(0f)
                else
                    mAdapter.removeFooterView(footerView)
            } else if (it is LoadFailStatus) {
                mStatusManager.showErrorLayout()
            } else if (it is RefreshSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                // Clears the no-more-data flag so load-more works again after a refresh that has
                // more pages.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                        .finishRefresh()
            } else if (it is RefreshEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                // The refreshed list is also the last page, so load-more is turned off.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
            } else if (it is RefreshFailStatus) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                mStatusManager.showErrorLayout()
            } else if (it is LoadMoreSuccessStatus) {
                // Load-more appends to the rows already shown instead of replacing them, and a
                // null page throws.
                mAdapter.addData(it.data?.toMutableList() ?: throw NullPointerException())
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                mStatusManager.showSuccessLayout()
            } else if (it is LoadMoreEndStatus) {
                mAdapter.addData(it.data?.toMutableList() ?: throw NullPointerException())
                // Ends loading and blocks further load-more until a refresh clears the flag.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                mStatusManager.showSuccessLayout()
            } else if (it is LoadMoreFailStatus) {
                // A failed load-more keeps the rows already shown and leaves the footer open, so
                // the page can be tried again.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                mStatusManager.showSuccessLayout()
            }
        })
    }

    /**
     * This layout must contain R.id.rv and R.id.srl, which onInitView and the observer look up.
     */
    override fun getContentResource(): Int = R.layout.my_profit_list
}
