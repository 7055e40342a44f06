/*
 * Shows a paged list of profit records and reacts to every DataStatus the view model emits.
 * onInitView sets up the adapter with a footer, the status layout manager and the
 * refresh/load-more listener, then subscribes to vm.list. onInitData shows the loading layout and
 * starts the first fetch. Refresh and load-more gestures call the view model, and results come
 * back only through the observer, which picks the layout, fills or extends the adapter and closes
 * the refresh or load-more state.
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
import kotlinx.android.synthetic.main.my_profit_list.*

class GoldProfitListFragment : BaseFragment(){
    // Both lateinit fields are assigned in onInitView; touching them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: MyProfitListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    // Kept as a field because removeFooterView needs the same instance that was added.
    private var footerView: View? = null
    override fun onInitData() {
        // Shows the loading layout before the request so nothing stale appears while it runs.
        mStatusManager.showLoadingLayout()
        vm.doInitData(false)
    }

    // Created on first access and scoped to this fragment, so every later access returns the same
    // view model.
    val vm: MyProfitVM by lazy { ViewModelProviders.of(this).get(MyProfitVM::class.java) }

    @SuppressLint("ResourceAsColor")
    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = MyProfitListAdapter(false)
        // With a null parent, the root's layout_* attributes in profit_footer are not applied.
        footerView = LayoutInflater.from(context).inflate(R.layout.profit_footer, null)
        mAdapter.addFooterView(footerView)
        rv.adapter = mAdapter
        // Empty and error retries both restart the first-page load. The customer action closes the
        // host activity and posts CheckCurrentTab(1) on the RxBus.
        mStatusManager = StatusLayoutManager.Builder(srl).setOnStatusChildClickListener(object:OnStatusChildClickListener{
            override fun onEmptyChildClick(view: View?) {
                vm.doInitData(false)
            }

            override fun onErrorChildClick(view: View?) {
                vm.doInitData(false)
            }

            override fun onCustomerChildClick(view: View?) {
                activity!!.finish()
                RxBus.getDefault().post(CheckCurrentTab(1))
            }

        }).build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
        // Tied to this fragment's lifecycle, so updates stop once it is destroyed.
        vm.list.observe(this, Observer<DataStatus<List<ProfitListItemBean>>> { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Replaces all rows, because this is a first-page result.
                    mAdapter.setNewData(status.data)
                    // Long lists hide the refresh footer, short lists drop the profit footer
                    if (status.data?.size!! > 10) {
                        srl.setFooterHeight(0F)
                    }else{
                        mAdapter.removeFooterView(footerView)

                    }
                }
                is LoadEmptyStatus -> {
                    mStatusManager.setEmptyText("暂无收益记录")
                    mStatusManager.showEmptyLayout() }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // Marks the list as having no more pages, so load-more is not offered again
                    // until a refresh resets it.
                    srl.finishRefresh().setNoMoreData(true)
                    // Same footer rule as a first-page success. For example, 10 rows is not more
                    // than 10, so the profit footer is removed. With 11 rows the profit footer
                    // stays and the refresh footer height becomes 0.
                    if (status.data?.size!! > 10) {
                        srl.setFooterHeight(0F)
                    }else{
                        mAdapter.removeFooterView(footerView)

                    }
                }
                is LoadFailStatus -> { mStatusManager.showErrorLayout() }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // Clears any earlier no-more-data flag, so load-more works again after a
                    // refresh that returned a full page.
                    srl.setNoMoreData(false).finishRefresh()

                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    srl.finishRefresh().setNoMoreData(true) }
                is RefreshFailStatus -> {
                    // Stops the refresh indicator before the error layout replaces the content.
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                is LoadMoreSuccessStatus -> {
                    // Appends the new page instead of replacing rows, so earlier pages stay
                    // visible.
                    mAdapter.addData(status.data!!.toMutableList())
                    srl.finishLoadMore(true)
                    mStatusManager.showSuccessLayout()
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(status.data!!.toMutableList())
                    // Ends the load and flags no further pages in one call.
                    srl.finishLoadMoreWithNoMoreData()
                    mStatusManager.showSuccessLayout()
                }
                is LoadMoreFailStatus -> {
                    // A failed page keeps the rows already shown and leaves the footer open, so
                    // it can be tried again.
                    srl.finishLoadMore(false)
                    mStatusManager.showSuccessLayout()
                }
            }
        })

    }
    // Gives the layout whose views the synthetic rv and srl properties refer to.
    override fun getContentResource(): Int {
        return R.layout.my_profit_list
    }

    companion object {

        /**
         * Attaches an empty argument Bundle. No values are passed to the fragment.
         */
        fun newInstance(): GoldProfitListFragment {
            val args = Bundle()
            val fragment = GoldProfitListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
