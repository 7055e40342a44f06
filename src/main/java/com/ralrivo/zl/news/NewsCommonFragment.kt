/*
 * Shows one category of news items in a pull-to-refresh list, with loading, empty and error
 * screens around it. onInitView builds the list, the status screens and the refresh listeners, and
 * subscribes to the view model's newsList. onInitData shows the loading screen, and
 * onFragmentFirstVisible starts the first load. Gestures and retry taps only call the view model;
 * each result reaches the screen through the one observer, which picks the screen, replaces or
 * appends rows and sets the footer state.
 */
package com.ralrivo.zl.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.model.NewsListItemBean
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
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.news.adapter.NewsListAdapter
import com.ralrivo.zl.news.vm.NewsCommonVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.objectbox.Box
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*

class NewsCommonFragment : BaseFragment() {

    // Category id used by the retry taps; assigned in onInitView from the arguments, and empty if
    // the key is absent.
    private var typeId: String = ""

    // Created on first access and scoped to this fragment, so it survives configuration changes.
    val vm: NewsCommonVM by lazy { ViewModelProviders.of(this)[NewsCommonVM::class.java] }

    lateinit var mStatusManager: StatusLayoutManager

    lateinit var mAdapter: NewsListAdapter

    private lateinit var userReadBox: Box<UserReadBean>

    override fun getContentResource() = R.layout.sample_layout_nopadding_list

    override fun onInitData() {
        // Depends on onInitView having already assigned mStatusManager; otherwise the lateinit
        // access throws.
        mStatusManager.showLoadingLayout()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Reads the id into a local that shadows the field; a missing arguments bundle or key
        // throws here rather than falling back to an empty string.
        val typeId = arguments!!.getString("arg_param_item_id")!!
        vm.doInitData(typeId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        typeId = arguments!!.getString("arg_param_item_id", "")
        // ObjectBox store of UserReadBean records, handed to the adapter.
        userReadBox = BaseApplication.boxStore.boxFor(UserReadBean::class.java)
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = NewsListAdapter(1, userReadBox)
        rv.adapter = mAdapter
        // Hairline divider 0.5dp thick, indented 14.5dp on the left and not at all on the right.
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .size(0.5f.dp2px)
                .colorResId(R.color.color_eeefef)
                .margin(14.5f.dp2px, 0)
                .build()
        )
        // Wraps the refresh layout so the loading, empty, error and content screens swap in its
        // place. Tapping the empty or error screen restarts the first load for the same category.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(typeId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(typeId)
                    }

                    override fun onCustomerChildClick(view: View?) {}
                })
                .build()
        // Pull-down and scroll-to-end only ask the view model; the refresh and load-more spinners
        // stay up until the observer finishes them.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

        })
        // Tied to the fragment's lifecycle, so results arrive only while it is started. Load and
        // Refresh results replace the rows, LoadMore results append them, and each End variant
        // also marks that no further page exists.
        vm.newsList.observe(this, Observer<DataStatus<List<NewsListItemBean>>> {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    srl.finishRefresh()
                    // Marking no more data after an empty refresh keeps the footer from requesting
                    // a page.
                    srl.setNoMoreData(true)?.finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Appends a copy of the page; a null list throws here.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    // Stops the footer from loading again until a refresh clears the flag, as the
                    // RefreshSuccessStatus branch does.
                    srl.finishLoadMoreWithNoMoreData()
                    mStatusManager.showSuccessLayout()
                }
                is LoadMoreFailStatus -> {
                    // A failed page keeps the rows already shown and leaves the footer open, so
                    // it can be tried again.
                    srl.finishLoadMore(false)
                    mStatusManager.showSuccessLayout()
                }
                else -> {}
            }
        })
    }

    companion object {
        /**
         * Stores the id under the key that onInitView and onFragmentFirstVisible read back.
         */
        fun newInstance(typeId: String): NewsCommonFragment {
            return NewsCommonFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_param_item_id", typeId)
                }
            }
        }
    }


}
