/*
 * Shows a tabbed pager of team pages whose tabs come from a navigation request. onInitView builds
 * the status manager around the pager and wires the back and retry clicks; onInitData then shows
 * loading, sends the request and observes the view model's result. A success rebuilds the title
 * list and attaches a new adapter, while a failure shows the empty layout, whose click resends the
 * same request.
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
import com.ralrivo.zl.mine.adapter.MyTeamAdapter
import com.ralrivo.zl.mine.vm.MyTeamVM

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_my_team.*

class MyTeamActivity : BaseActivity() {

    lateinit var adapter: MyTeamAdapter
    lateinit var mStatusManager: StatusLayoutManager

    // Used by both the first request and the empty-layout retry, so both ask for the same
    // navigation.
    private val navigationPos = 2
    private var titleList = mutableListOf<NavigationBean>()
    val vm by lazy { ViewModelProviders.of(this).get(MyTeamVM::class.java) }

    companion object {
        /**
         * Starts the screen with no extras; all data is fetched after it opens.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyTeamActivity::class.java))
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_my_team
    }

    // Relies on mStatusManager having been built in onInitView, since it is lateinit.
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getNavigation(navigationPos, "2")
        vm.mData.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // Clearing first keeps a repeated success, such as after a retry, from appending
                // the titles twice.
                titleList.clear()
                // Favorites pages come first, then others; a null or empty list adds no pages.
                if (!it.data?.favorites.isNullOrEmpty())
                    titleList.addAll(it.data?.favorites.orEmpty())
                if (!it.data?.others.isNullOrEmpty())
                    titleList.addAll(it.data?.others.orEmpty())
                initAdapter()
            } else if (it is LoadFailStatus) {
                mStatusManager.showEmptyLayout()
            }
        })
    }

    // Covers the unkept Disposable that subscribe returns below.
    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        tvTitle.text = "我的战队"

        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }

        // Wrapping viewPager lets the loading, empty and success layouts take the pager's place.
        mStatusManager = StatusLayoutManager.Builder(viewPager)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        // Does not show the loading layout again; the observer from onInitData
                        // handles the result.
                        vm.getNavigation(navigationPos, "2")
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onErrorChildClick(view: View?) {
                    }
                })
                .build()
    }

    private fun initAdapter(){
        adapter = MyTeamAdapter(supportFragmentManager, titleList)
        viewPager.adapter = adapter
        // Keeps every page alive, so five titles keep all five pages created while swiping.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)
    }

}
