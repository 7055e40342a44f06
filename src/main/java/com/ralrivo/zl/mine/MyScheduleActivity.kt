/*
 * Shows the user's schedule as tabs built from a navigation request, using the same layout and
 * flow as the record screen. onInitView sets the title and back button and builds mStatusManager,
 * which onInitData needs at once, so that order is required. onInitData shows loading, calls
 * vm.getNavigation and observes vm.mData. A success refills titleList and rebuilds
 * MyScheduleAdapter on viewPager, while a failure shows the empty layout, whose click repeats the
 * request.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.mine.adapter.MyScheduleAdapter
import com.ralrivo.zl.mine.vm.MyScheduleVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_my_record.*

class MyScheduleActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyScheduleActivity::class.java))
        }
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getNavigation(navigationPos,"1")
        // The observer is tied to this activity's lifecycle, and both the first result and any
        // retry's result are handled here.
        vm.mData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Clearing before refilling means repeated successes never duplicate tabs;
                    // favorites come first, so 1 favorite and 2 others give 3 tabs in that order.
                    titleList.clear()
                    // A null or empty favorites or others list is skipped.
                    if (!it.data?.favorites.isNullOrEmpty()){
                        titleList.addAll(it.data?.favorites.orEmpty())
                    }
                    if (!it.data?.others.isNullOrEmpty()){
                        titleList.addAll(it.data?.others.orEmpty())
                    }
                    // A fresh adapter is created for each success so the pager matches the rebuilt
                    // list.
                    initAdapter()
                }
                is LoadFailStatus -> {
                    // Every failure ends on the empty layout; tapping it is the only way to
                    // request again.
                    mStatusManager.showEmptyLayout()
                }
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        tvTitle.text = "我的赛程"
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.finish() }
        mStatusManager = StatusLayoutManager.Builder(viewPager)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(v: View?) {
                }

                override fun onErrorChildClick(v: View?) {
                }

                override fun onEmptyChildClick(v: View?) {
                    // The retry repeats the first request with the same arguments.
                    vm.getNavigation(navigationPos, "1")
                }
            }).build()

    }

    // The layout is shared with the record screen, so tvTitle, iv_back, tab and viewPager come
    // from that one layout.
    override fun getContentResource(): Int = R.layout.activity_my_record

    private fun initAdapter() {
        adapter = MyScheduleAdapter(supportFragmentManager, titleList)
        viewPager.adapter = adapter
        // With 3 tabs the limit is 3, which keeps every created page alive.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)
    }

    private val navigationPos = 2
    // Built lazily on first use and scoped to this activity, so it survives configuration changes.
    val vm: MyScheduleVM by lazy {
        ViewModelProviders.of(this).get(MyScheduleVM::class.java)
    }
    private var titleList: MutableList<NavigationBean> = mutableListOf()
    lateinit var adapter: MyScheduleAdapter
    lateinit var mStatusManager: StatusLayoutManager
}
