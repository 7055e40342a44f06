/*
 * Shows the user's record as tabs whose titles come from a navigation request. onInitView has to
 * run before onInitData, because it builds mStatusManager, which onInitData uses at once to show
 * the loading layout. onInitData calls vm.getNavigation and observes vm.mData. On success it
 * rebuilds titleList and a new MyRecordAdapter for viewPager. On failure it shows the empty
 * layout, and a click on that layout sends the request again.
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
import com.ralrivo.zl.mine.adapter.MyRecordAdapter
import com.ralrivo.zl.mine.vm.MyRecordVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_my_record.*

class MyRecordActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyRecordActivity::class.java))
        }
    }
    // Fixed first argument to getNavigation, used by both the first request and the empty-layout
    // retry.
    private val navigationPos = 2
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getNavigation(navigationPos,"1")
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // active, and every later result, including a retry's, comes through this same branch.
        vm.mData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Clearing first makes each success replace the tabs instead of appending to
                    // them; favorites go before others, so 2 favorites and 3 others give 5 tabs in
                    // that order.
                    titleList.clear()
                    // A null or empty favorites or others list is skipped.
                    if (!it.data?.favorites.isNullOrEmpty()){
                        titleList.addAll(it.data?.favorites.orEmpty())
                    }
                    if (!it.data?.others.isNullOrEmpty()){
                        titleList.addAll(it.data?.others.orEmpty())
                    }
                    // A new adapter is built on every success, so the pager always reflects the
                    // list just filled.
                    initAdapter()
                }
                is LoadFailStatus -> {
                    // Any failure lands here, and the empty layout's click handler set up in
                    // onInitView is the only retry path.
                    mStatusManager.showEmptyLayout()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        tvTitle.text = "参赛记录"
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe { this.finish() }
        // Only the empty-layout click does anything; the customer and error clicks are left empty.
        mStatusManager = StatusLayoutManager.Builder(viewPager)
                                    .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                                        override fun onCustomerChildClick(v: View?) { }
                                        override fun onErrorChildClick(v: View?) { }
                                        override fun onEmptyChildClick(v: View?) {
                                            vm.getNavigation(navigationPos,"")
                                        }
                                    }).build()
    }

    override fun getContentResource(): Int = R.layout.activity_my_record

    private fun initAdapter() {
        adapter = MyRecordAdapter(supportFragmentManager,titleList)
        viewPager.adapter = adapter
        // The limit equals the tab count, so with 5 tabs every created page is kept instead of
        // being destroyed when off screen.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)
    }

    // Created on first access and scoped to this activity through ViewModelProviders, so it
    // outlives configuration changes.
    val vm: MyRecordVM by lazy {
        ViewModelProviders.of(this).get(MyRecordVM::class.java)
    }
    private var titleList : MutableList<NavigationBean> = mutableListOf()
    lateinit var adapter: MyRecordAdapter
    lateinit var mStatusManager: StatusLayoutManager

}
