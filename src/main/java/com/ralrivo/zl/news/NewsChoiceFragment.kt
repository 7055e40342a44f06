/*
 * Shows a banner pager above a news list, filling both from NewsChoiceVM and rendering each
 * DataStatus it posts. onInitView builds the pieces: the ObjectBox box of read records, the list
 * and banner adapters, a StatusLayoutManager around the refresh layout srl, and the refresh and
 * load-more listeners. onInitData uses those lateinit fields, so it relies on onInitView having
 * run first. It shows the loading layout, requests the first page and observes bannerList and
 * newsList. Pull and scroll gestures go back to the view model, and the statuses it returns drive
 * both the adapter contents and the state of srl.
 */
package com.ralrivo.zl.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.base.widgets.autoviewpager.BaseViewPagerAdapter
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.news.adapter.NewsListAdapter
import com.ralrivo.zl.news.vm.NewsChoiceVM
import io.objectbox.Box
import kotlinx.android.synthetic.main.choice_article_list.*

@SuppressLint("InflateParams")
class NewsChoiceFragment : BaseFragment() {

    // Created on first access and scoped to this fragment through ViewModelProviders.of(this).
    val vm: NewsChoiceVM by lazy {
        ViewModelProviders.of(this).get(NewsChoiceVM::class.java)
    }

    // Read records handed to NewsListAdapter.
    private lateinit var userReadBox: Box<UserReadBean>
    lateinit var mAdapter: NewsListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var bannerAdapter: BaseViewPagerAdapter


    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData()

        // The pager is shown only on a successful load. Empty or failed loads hide it, and other
        // statuses leave it as it is.
        vm.bannerList.observe(this, Observer { status: DataStatus<List<HomeBannerBean>>? ->
            if (status is LoadSuccessStatus) {
                news_banner_pager.visibility = View.VISIBLE
                bannerAdapter.init(status.data)
            } else if (status is LoadEmptyStatus) {
                news_banner_pager.visibility = View.GONE
            } else if (status is LoadFailStatus) {
                news_banner_pager.visibility = View.GONE
            }
        })

        // Load statuses swap the whole status layout, Refresh statuses keep the list in place and
        // end the pull animation, and LoadMore statuses append to the list.
        vm.newsList.observe(this, Observer { status: DataStatus<List<NewsListItemBean>>? ->
            if (status is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data)
            } else if (status is LoadEmptyStatus) {
                mStatusManager.showEmptyLayout()
            } else if (status is LoadEndStatus) {
                // The first page was also the last, so the footer is switched to no more data.
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data)

                // finishRefresh returns the layout, which lets setNoMoreData be chained to turn
                // off further load-more.
                srl.finishRefresh().setNoMoreData(true)
            } else if (status is LoadFailStatus) {
                mStatusManager.showErrorLayout()
            } else if (status is RefreshSuccessStatus) {
                mAdapter.setNewData(status.data)
                // Load-more is turned back on, since an earlier End status may have set no more
                // data.
                srl.setNoMoreData(false).finishRefresh()
            } else if (status is RefreshEmptyStatus) {
                // An empty refresh replaces the list with the empty layout and stops load-more.
                mStatusManager.showEmptyLayout()
                srl.finishRefresh()
                srl.setNoMoreData(true)?.finishRefresh()
            } else if (status is RefreshEndStatus) {
                mAdapter.setNewData(status.data)
                srl.finishRefresh().setNoMoreData(true)
            } else if (status is RefreshFailStatus) {
                // A failed refresh keeps the current items and only shows a toast.
                srl.finishRefresh()
                getString(R.string.show_refresh_error_toast).showErrorToast()
            } else if (status is LoadMoreSuccessStatus) {
                // The non-null assertion throws if a load-more status arrives without data.
                mAdapter.addData(status.data!!.toMutableList())
                srl.finishLoadMore(true)
            } else if (status is LoadMoreEndStatus) {
                mAdapter.addData(status.data!!.toMutableList())
                // The last page is appended, and the footer stops offering more.
                srl.finishLoadMoreWithNoMoreData()
            } else if (status is LoadMoreFailStatus) {
                srl.finishLoadMore(false)
                // The items already loaded stay, and a toast reports the failure.
                getString(R.string.show_load_error_toast).showErrorToast()
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        userReadBox = BaseApplication.boxStore.boxFor(UserReadBean::class.java)
        rv.layoutManager = LinearLayoutManager(context)
        bannerAdapter = BaseViewPagerAdapter(activity)
        news_banner_pager.subTitle
        news_banner_pager.setAdapter(bannerAdapter)
        mAdapter = NewsListAdapter(0, userReadBox)
        rv.adapter = mAdapter
        // The RecyclerView does not pass its scroll events on to its nested-scrolling parents.
        rv.isNestedScrollingEnabled = false
        // Loading, empty and error layouts take the place of srl. A tap on empty or error reruns
        // the initial load, which reports through Load statuses again.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {

                    }

                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData()
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData()
                    }
                })
                .build()
        // Pulling down leads to Refresh statuses, and scrolling to the end leads to LoadMore
        // statuses.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }
        })
    }

    // This layout provides rv, srl and news_banner_pager through the synthetic view imports.
    override fun getContentResource(): Int {
        return R.layout.choice_article_list
    }

    companion object {
        /**
         * Takes no parameters and attaches an empty Bundle as the arguments.
         */
        fun newInstance() =
                NewsChoiceFragment().apply {
                    arguments = Bundle()
                }
    }

}
