/*
 * Shows a paged list of reports filtered by a row of status tabs, and lets the user mark a report
 * as followed up, resolved or invalid. onInitView copies the fragment argument into the view model
 * and builds the tab row, the report list, the status layout and the pull-to-refresh listener.
 * onInitData then observes the view model's list states and action results. Picking a tab sets
 * vm.status and reloads. Confirming an action in the dialog calls vm.doHandleReport, and a
 * successful result triggers a full reload. Each reload or pull-down refresh also posts a
 * RefreshMessageReportEvent on RxBus.
 */
package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.RefreshMessageReportEvent
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.message.adapter.MyReportListAdapter
import com.ralrivo.zl.message.adapter.ReportTabAdapter
import com.ralrivo.zl.message.vm.MyReportListVM
import com.ralrivo.zl.mine.person.PersonalActivity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_report_list.*

class MyReportListFragment : BaseFragment() {
    private lateinit var mAdapter: MyReportListAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mTabAdapter: ReportTabAdapter
    // Status labels read from resources; the same array feeds both the tab row and the list
    // adapter.
    private lateinit var reportStatus: Array<String>
    // One tab entry per label, filled once in initTopAdapter; its type is the status value the
    // view model filters by.
    private val typeList = mutableListOf<MsgReportUnReadBean>()


    companion object {
        // The id is stored under the key that onInitView reads back into vm.reasons_type.
        fun newInstance(itemId: Int): MyReportListFragment {
            val fragment = MyReportListFragment()
            val bundle = Bundle()
            bundle.putInt("arg_param_item_id", itemId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_report_list
    }

    // Scoped to this fragment through ViewModelProviders, so every access returns the same
    // instance.
    val vm: MyReportListVM by lazy {
        ViewModelProviders.of(this)[MyReportListVM::class.java]
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The fallback of 1 applies only when there is no arguments bundle; a bundle without the
        // key gives Bundle.getInt's default of 0.
        vm.reasons_type = arguments?.getInt("arg_param_item_id") ?: 1
        initTopAdapter()
        // The status layout wraps srl; retry from either the error or the empty view restarts the
        // initial load, and the custom child click does nothing.
        mStatusManager = StatusLayoutManager.Builder(srl).setDefaultEmptyText("暂无举报信息")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onErrorChildClick(view: View?) {
                    vm.doInitData()
                }

                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            // Pull-down uses doRefresh, which answers with Refresh* states that keep the scroll
            // position, unlike the Load* states from doInitData.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
                RxBus.getDefault().post(RefreshMessageReportEvent())
            }

        })
    }

    // A full reload rather than a refresh, so the result scrolls to the top and resets the
    // no-more-data flag; closeHeaderOrFooter stops any refresh or load-more still running in srl.
    fun refreshData() {
        vm.doInitData()
        srl.closeHeaderOrFooter()
        RxBus.getDefault().post(RefreshMessageReportEvent())
    }

    private fun initTopAdapter() {
        reportStatus = resources.getStringArray(R.array.report_status)
        // For example, three labels give types 1, 2 and 3, and only the first starts as chosen.
        for (i in reportStatus.indices) {
            val item = MsgReportUnReadBean()
            item.name = reportStatus[i]
            item.type = i + 1
            item.choosed = i == 0
            typeList.add(item)
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_tab.addItemDecoration(
            VerticalDividerItemDecoration
                .Builder(activity)
                .size(getDp2px(10))
                .colorResId(R.color.transparent)
                .build()
        )
        (rv_tab.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_tab.layoutManager = layoutManager
        mTabAdapter = ReportTabAdapter()
        rv_tab.adapter = mTabAdapter
        mTabAdapter.setNewData(typeList)
        mTabAdapter.setOnItemSelectListener(
            object : ReportTabAdapter.OnItemSelectListener {
                override fun onItemSelect(item: MsgReportUnReadBean) {
                    // The status must be set before refreshData so the reload fetches the newly
                    // selected tab.
                    vm.status = item.type
                    refreshData()
                }

            }
        )

        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = MyReportListAdapter(reportStatus)
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MsgReportListBean
            // Each action button passes its status code to showHandleDialog, which sends that same
            // code to the view model on confirm.
            when (view.id) {
                R.id.tv_resolved -> {
                    showHandleDialog(bean, 4)
                }
                R.id.tv_follow_up -> {
                    showHandleDialog(bean, 3)
                }
                R.id.tv_invalid -> {
                    showHandleDialog(bean, 5)
                }
                R.id.cl_informants_name -> {
                    // The !! throws if the report carries no reported_id.
                    PersonalActivity.startActivity(this._mActivity, bean.reported_id!!)
                }
                R.id.cl_informants_content -> {
                    // Type 2 opens the reported post, and type 3 opens the post at the reported
                    // comment; any other type does nothing.
                    if (bean.type == 2) {
                        CommunityPostDetailActivity.startActivity(
                            this._mActivity,
                            bean.region_id,
                            bean.post_id
                        )
                    } else if (bean.type == 3) {
                        // A state of 1 on a comment report shows a toast instead of opening the
                        // post.
                        if (bean.state == 1) {
                            showCenterToast("评论已被删除")
                        } else {
                            CommunityPostDetailActivity.startActivity(
                                this._mActivity,
                                bean.region_id,
                                bean.post_id,
                                bean.reported_comment_id
                            )
                        }
                    }
                }
                R.id.rl_reparts -> {
                    // Like the reported user above, reporter_id must be non-null or the !! throws.
                    PersonalActivity.startActivity(this._mActivity, bean.reporter_id!!)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout stays up until the observer below gets its first state. LiveData
        // hands the latest value to a newly active observer, so a result set during doInitData
        // still arrives.
        mStatusManager.showLoadingLayout()
        vm.doInitData()
        // Load* states come from a full load and replace the data, then scroll to the top.
        // Refresh* states replace the data in place, and LoadMore* states append it. The End
        // variants also tell srl that no further pages exist.
        vm.list.observe(this, Observer(function = fun(status: DataStatus<List<MsgReportListBean>>?) {
            if (status is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // The success states are expected to carry non-null data; a null here throws.
                mAdapter.setNewData(status.data!!)
                rv.scrollToPosition(0)
                srl.finishRefresh().setNoMoreData(false)
            } else if (status is LoadEmptyStatus) {
                mStatusManager.showEmptyLayout()
            } else if (status is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data!!)
                rv.scrollToPosition(0)
                srl.finishRefresh().setNoMoreData(true)
            } else if (status is LoadFailStatus) {
                // Only a failed full load switches to the error layout, whose retry calls
                // doInitData again.
                mStatusManager.showErrorLayout()
            } else if (status is RefreshSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data!!)
                srl.setNoMoreData(false).finishRefresh()
            } else if (status is RefreshEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data!!)
                srl.finishRefresh().setNoMoreData(true)
            } else if (status is RefreshFailStatus) {
                // A failed refresh keeps the current list and only closes the header.
                srl.finishRefresh()
            } else if (status is LoadMoreSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.addData(status.data!!)
                srl.finishLoadMore(true)
            } else if (status is LoadMoreEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.addData(status.data!!)
                srl.finishLoadMoreWithNoMoreData()
            } else if (status is LoadMoreEmptyStatus) {
                // An empty load-more ends paging until the next refresh or reload clears the flag;
                // a failed one leaves the footer open, so it can be tried again.
                srl.finishLoadMoreWithNoMoreData()
            } else if (status is LoadMoreFailStatus) {
                // Passing false marks the load-more as failed without setting the no-more-data
                // flag.
                srl.finishLoadMore(false)
            }
        }))
        // The result of doHandleReport comes back here.
        vm.doHandleResult.observe(this, Observer {
            when(it){
                is SuccessCase -> {
                    showCenterToast("操作成功")
                    // On success the list is reloaded so the handled report shows its new state or
                    // leaves the current tab.
                    refreshData()
                }
                is FailCase -> {
                    // On failure a toast appears only when a message is present.
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
            }
        })

    }


    // Before onInitView has run (a page the pager has not made yet) there is no tab adapter, and
    // the count is skipped.
    fun refreshUnTreatedNum(untreatedNum: Int) {
        if (!this::mTabAdapter.isInitialized) return
        mTabAdapter.refreshUnTreatedNum(untreatedNum)
    }

    // status: 3 follow up, 4 resolved, 5 invalid
    private fun showHandleDialog(item: MsgReportListBean, status: Int) {
        // The default text matches the follow-up text, so a code outside 3, 4 and 5 still gets the
        // follow-up prompt.
        var message = "确定跟进这条信息吗？"
        when (status) {
            4 -> {
                message = "是否确定标记为已处理"
            }
            3 -> {
                message = "确定跟进这条信息吗？"
            }
            5 -> {
                message = "是否确认标记为无效举报"
            }
        }
        val dialog = VDialog.Builder(_mActivity)
            .canCancle(false)
            .subTitle(message)
            .mainButton(R.string.confirm)
            .widthPadding(getDp2px(46))
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // Only the report id and the chosen status are sent; the outcome reaches the
                    // doHandleResult observer set up in onInitData.
                    vm.doHandleReport(item.report_id, status)
                }
            })
            .cancelButton(R.string.cancle)
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                // Cancelling does nothing beyond the dialog's own handling, and no request is
                // sent.
                override fun onCancelClicked() {
                }
            })
            .build()
        // The safe call skips showing the dialog if build returns null.
        dialog?.show()
    }
}
