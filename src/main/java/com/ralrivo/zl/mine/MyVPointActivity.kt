/*
 * Shows a month-by-month points screen: a header, a totals panel and a pageable list, all fed by
 * VPointMainVM for the year and month currently held in mYear and mMonth. onInitView must run
 * before onInitData, because onInitData uses the lateinit status manager that onInitView builds.
 * The view model's list, detail and header LiveData drive the UI through observers registered once
 * in onInitView. Picking a new month in the date picker stores it and asks the view model to
 * refresh. Scrolling to the end asks it to load more rows for the same month.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.picker.DatePicker

import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.SummaryBean
import com.ralrivo.zl.base.model.UserPointSummaryBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.mine.adapter.VPointAdapter
import com.ralrivo.zl.mine.vm.VPointMainVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.concurrent.TimeUnit

class MyVPointActivity :BaseActivity() {

    companion object {
        /**
         * Convenience launcher; it adds no extras, so the screen always starts on the current
         * month set in onInitData.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyVPointActivity::class.java))
        }
    }

    /**
     * Created lazily on the first tap of tvMonth and reused afterwards, so the settings applied at
     * creation are kept.
     */
    private var picker: DatePicker? = null

    /**
     * Placeholder until onInitData overwrites it with the current year; the list and picker both
     * read it as the selected year.
     */
    var mYear: Int = 2019

    /**
     * Holds a one-based month (1..12), unlike Calendar.MONTH, which is zero-based.
     */
    var mMonth: Int = 3

    /**
     * Obtained from ViewModelProviders on first access, so the same view model instance survives
     * configuration changes of this activity.
     */
    val vm : VPointMainVM by lazy {
        ViewModelProviders.of(this).get(VPointMainVM::class.java)
    }

    lateinit var mAdapter: VPointAdapter

    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Reused buffer for the single placeholder row shown when a load is empty or fails; it is
     * cleared each time before use.
     */
    var mList: MutableList<UserPointSummaryBean> = mutableListOf()

    override fun onInitData() {
        // Accesses the lateinit mStatusManager, which would throw if onInitView had not built it
        // yet.
        mStatusManager.showLoadingLayout()

        mYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 turns a month index of 2 into 3. The label
        // then shows the year followed by "-3", with no zero padding.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        findViewById<TextView>(R.id.tvMonth).text = "$mYear-$mMonth"

        vm.doInitData(mYear, mMonth)
    }


    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                    .size(getDp2px(0.5))
                    .colorResId(R.color.color_eeefef)
                    .margin(getDp2px(14.5), 0).build()
            )

        mAdapter = VPointAdapter()

        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Retry taps on the empty or error layout reload the currently selected month from
        // scratch.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener{
                override fun onEmptyChildClick(view:View?) {
                    vm.doInitData(mYear, mMonth)
                }

                override fun onErrorChildClick(view:View?) {
                    vm.doInitData(mYear, mMonth)
                }

                override fun onCustomerChildClick(view: View?) {

                }
            }).build()

        // Pull-to-refresh is turned off; refreshes come only from the month picker, while
        // load-more stays enabled.
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)

        findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                vm.doLoadMore(mYear, mMonth)
            }
        })

        // Maps each DataStatus to a UI change. Load statuses replace the whole adapter data,
        // Refresh statuses also finish the refresh animation, and LoadMore statuses append rows
        // and close the footer.
        vm.list.observe(this, object : Observer<DataStatus<MutableList<UserPointSummaryBean>>> {
            override fun onChanged(status: DataStatus<MutableList<UserPointSummaryBean>>) {
                if (status is LoadSuccessStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                } else if (status is LoadEmptyStatus) {
                    // An empty-type item is shown in the list instead of the empty layout
                    mList.clear()
                    val bean = UserPointSummaryBean()
                    bean.item_type = UserPointSummaryBean.TYPE_EMPTY
                    mList.add(bean)
                    mAdapter.setNewData(mList)
                    mStatusManager.showSuccessLayout()
                } else if (status is LoadEndStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // A first load that already holds the last page disables further load-more.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                } else if (status is LoadFailStatus) {
                    mList.clear()
                    val bean = UserPointSummaryBean()
                    bean.item_type = UserPointSummaryBean.TYPE_EMPTY
                    mList.add(bean)
                    mAdapter.setNewData(mList)
                    mStatusManager.showSuccessLayout()
                } else if (status is RefreshSuccessStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // After a successful month change, the no-more-data flag set by an earlier end
                    // status is reset so paging can resume.
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                } else if (status is RefreshEndStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                } else if (status is RefreshFailStatus) {
                    // Unlike the Load fail branch, this does not call showSuccessLayout; it keeps
                    // whichever layout is already visible.
                    mList.clear()
                    val bean = UserPointSummaryBean()
                    bean.item_type = UserPointSummaryBean.TYPE_EMPTY
                    mList.add(bean)
                    mAdapter.setNewData(mList)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                } else if (status is RefreshEmptyStatus) {
                    mList.clear()
                    val bean = UserPointSummaryBean()
                    bean.item_type = UserPointSummaryBean.TYPE_EMPTY
                    mList.add(bean)
                    mAdapter.setNewData(mList)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                } else if (status is LoadMoreSuccessStatus) {
                    // Assumes LoadMore statuses carry non-null data, since a null here throws. A
                    // copy of the rows is appended to the adapter.
                    mAdapter.addData(status.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                } else if (status is LoadMoreEndStatus) {
                    mAdapter.addData(status.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                } else if (status is LoadMoreFailStatus) {
                    // Passing false marks the load-more as failed, so the footer lets the user try
                    // again.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })


        vm.detail.observe(this, object : Observer<DataCase<UserPointsBean>> {
            override fun onChanged(dc: DataCase<UserPointsBean>) {
                if (dc is SuccessCase) {
                    bindDetail(dc.data)
                }
            }
        })

        vm.header.observe(this, object : Observer<DataCase<SummaryBean>> {
            override fun onChanged(dc: DataCase<SummaryBean>) {
                if (dc is SuccessCase) {
                    bindHeader(dc.data)
                }
            }
        })


        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap calls finish once.
        findViewById<ImageView>(R.id.iv_back).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(unit: Unit) {
                finish()
            }
        })

        // The same throttle keeps a fast double tap from opening the picker twice.
        findViewById<TextView>(R.id.tvMonth).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(unit: Unit) {
                onYearMonthDayPicker()
            }
        })

    }

    /**
     * Fills the totals panel from the detail result; it is called only on SuccessCase, with
     * whatever data that case carries.
     */
    private fun bindDetail(bean: UserPointsBean?) {
        findViewById<TextView>(R.id.tvPoint).text = bean?.points
        findViewById<TextView>(R.id.tvPointIncome).text = bean?.cumulative_points
        findViewById<TextView>(R.id.tvPointExpenses).text = bean?.expend_points
    }

    private fun bindHeader(bean: SummaryBean?) {
        // The monthly totals are the localized label text followed directly by the value.
        findViewById<TextView>(R.id.tvIncome).text = resources.getString(R.string.user_point_income_bymonth) + bean?.income
        findViewById<TextView>(R.id.tvExpenses).text = resources.getString(R.string.user_point_expenses_bymonth) + bean?.expense
    }

    private fun onYearMonthDayPicker() {
        // The range and initial selection are set only here, from the month held at the first
        // open. Later opens reuse the picker, with its range end fixed at that month.
        if (picker == null) {
            // mode 1: year and month only
            picker = DatePicker(this, 1)
            picker!!.setCanceledOnTouchOutside(true)
            picker!!.setHeight(getDp2px(250))
            picker!!.setLabel("", "", "")
            picker!!.setRangeStart(2015, 1)
            picker!!.setRangeEnd(mYear, mMonth)
            picker!!.setSelectedItem(mYear, mMonth)
            picker!!.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
                // The picker hands back year and month as strings; toInt assumes they are plain
                // digits.
                override fun onDatePicked(year: String, month: String) {
                    findViewById<TextView>(R.id.tvMonth).text = "$year-$month"
                    mYear = year.toInt()
                    mMonth = month.toInt()
                    // Uses doRefresh rather than doInitData, so the result arrives as a Refresh
                    // status and re-enables paging for the new month.
                    vm.doRefresh(mYear, mMonth)
                }
            })
        }
        picker!!.show()
    }


    /**
     * The layout must contain rv, srl, tvMonth, iv_back and the point and total TextViews looked
     * up by id in this class.
     */
    override fun getContentResource(): Int {
        return R.layout.tournament_activity_point
    }
}
