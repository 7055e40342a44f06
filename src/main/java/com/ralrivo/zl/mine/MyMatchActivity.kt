/*
 * Shows the user's match records in a paged list with pull-to-refresh and load-more. onInitView
 * builds the list, the status layout and the refresh listener, and starts observing vm.list.
 * onInitData then shows the loading layout, asks the view model for the first page and sets up
 * click routing. onInitData reads the lateinit mAdapter and mStatusManager, so onInitView must run
 * first. Each status the view model posts picks both what the status layout shows and what state
 * the refresh header or load-more footer ends in.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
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
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.mine.adapter.MyMatchRecordAdapter
import com.ralrivo.zl.mine.vm.MyMatchVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_my_match.*

class MyMatchActivity : BaseActivity() {

    private var tabsBox: Box<UserInfoBean>? = null

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MyMatchActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
    // configuration changes instead of being rebuilt.
    val vm: MyMatchVM by lazy { ViewModelProviders.of(this).get(MyMatchVM::class.java) }
    val dialog: FProgressDialog by lazy { FProgressDialog() }

    lateinit var mAdapter: MyMatchRecordAdapter

    override fun getContentResource(): Int {
        return R.layout.activity_my_match
    }


    override fun registerEvent() {
    }


    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout stays up until the first Load status from the observer swaps it for
        // the success, empty or error layout.
        mStatusManager.showLoadingLayout()

        vm.doInitLoad()

        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            finish()
        })

        // Routing depends on competition_type. For example, 1 opens the league detail, 3 opens the
        // tournament detail with the competition status, and any other value does nothing.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MatchRecordBean

            when (bean.competition_type) {
                1 -> {
                    MatchLeagueDetailActivity.startActivity(this, bean.game_id, bean.competition_id)
                }
                3 -> {
                    TournamentDetailActivity.startActivity(this, bean.game_id, bean.competition_id, bean.competition_status)
                }
            }
        }
    }

    // Set in onInitView. It must exist before onInitData shows the loading layout or any status
    // reaches the observer.
    lateinit var mStatusManager: StatusLayoutManager

    override fun onInitView(bundle: Bundle?) {

        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        rv.layoutManager = LinearLayoutManager(this)
        // The divider is 0.6 dp thick and inset 10.4 dp on the left only, since the right margin
        // is 0.
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).size(getDp2px(0.6)).colorResId(R.color.color_eeefef).margin(getDp2px(10.4), 0).build())
        mAdapter = MyMatchRecordAdapter()
        rv.adapter = mAdapter

        // The status layout wraps the refresh layout. Tapping the empty or error view repeats the
        // full initial load rather than a refresh.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText(R.string.status_layout_manager_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {

                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad()
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad()
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()

        // Both gestures only ask the view model. The header and footer are closed later by the
        // matching Refresh or LoadMore status in the observer.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }
        })

        // Load statuses answer the first request and switch the status layout. Refresh and
        // LoadMore statuses keep the current layout and only update the list and the header or
        // footer.
        vm.list.observe(this, Observer {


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
                    // End means the first page is also the last, so the footer is set to
                    // no-more-data at once.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    // Clears a no-more-data state left by an earlier End status, so load-more
                    // works again after a refresh that has further pages.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // The current list is kept. Only the spinning header is stopped.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Load-more data must be non-null. A null list throws here instead of
                    // appending nothing.
                    mAdapter.addData((it.data ?: throw NullPointerException()).toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData((it.data ?: throw NullPointerException()).toMutableList())
                    // Closes the footer in no-more-data state. Further load-more is blocked until
                    // a RefreshSuccessStatus clears it.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more only stops the footer; pulling up again retries the
                    // next page.
                    srl.finishLoadMore(false)
                }
            }
        })
    }

}
