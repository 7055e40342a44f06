/*
 * Shows a paged, pull-to-refresh list of spectator entries for one competition, whose id comes
 * from the fragment arguments. The view model publishes load, refresh and load-more results as
 * status objects on vm.list. A single observer turns each status into a status-layout state,
 * adapter data, refresh-footer state and a RefreshSpectatordNum bus event with the total count.
 * Refreshes come from pulling, the refresh button, resume, becoming visible and LoginEvent.
 * Opening an entry's watch URL first shows a one-time dialog, tracked by a stored flag.
 */
package com.ralrivo.zl.match.league

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.GetMatchStatus
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchSpectatorsBean
import com.ralrivo.zl.base.model.RefreshSpectatordNum
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.component.dialog.VPUnityDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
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
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.MatchCRDetailSpectatorsItemAdapter
import com.ralrivo.zl.match.vm.MatchCRLeagueSpectatorsVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.match_cr_spectators_list.*
import java.util.concurrent.TimeUnit

class MatchCRLeagueSpectatorsFragment : BaseFragment() {

    /**
     * Stays empty until onInitView reads the argument, and is the id passed to doInitLoad and to
     * the search screen.
     */
    private var competitionId: String = ""
    //    adapter
    lateinit var mAdapter: MatchCRDetailSpectatorsItemAdapter

    /**
     * Wraps srl and is built in initStatusLayoutManager, so it must exist before onInitData shows
     * the loading layout; otherwise the lateinit access throws.
     */
    lateinit var mStatusManager: StatusLayoutManager
    //    view model
    val vm by lazy {
        ViewModelProviders.of(this).get(MatchCRLeagueSpectatorsVM::class.java)
    }


    /**
     * Shows the loading layout and starts the first page; the result arrives as a Load* status in
     * the vm.list observer, which replaces that layout.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(competitionId, "")
    }


    override fun onInitView(savedInstanceState: Bundle?) {
//        initView
        initStatusLayoutManager()
        // A missing or null argument falls back to an empty id.
        competitionId = arguments?.getString(ARG_PARAM_ITEM) ?: ""
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = MatchCRDetailSpectatorsItemAdapter()
        // Only the subscribeDetail child is handled; a logged-in user opens the item's watch URL
        // at once, otherwise it opens after the login callback succeeds.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.subscribeDetail -> {
                    if (isLogin()) {
                        val item: MatchSpectatorsBean = adapter.data[pos] as MatchSpectatorsBean
                        gotoCrLive(item.watch_url)
                    } else {
                        login(activity!!, LoginSuccessListener {
                            run {
                                // The item is read again from adapter.data when login finishes, so
                                // pos points into whatever list the adapter holds at that moment.
                                val item: MatchSpectatorsBean = adapter.data[pos] as MatchSpectatorsBean
                                gotoCrLive(item.watch_url)
                            }
                        })
                    }
                }
            }
        }
        rv.adapter = mAdapter


//        监听数据变化
        vm.list.observe(this, Observer {
            // Load and Refresh statuses replace the adapter data and post the paging total, or 0
            // when empty; LoadMore statuses only append rows and settle the footer.
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!.data)
                    setVisibleOrGone(searchLayout, true)
                    setVisibleOrGone(refreshBtn, true)
                    // The posted number is paging.total, not the row count, so a first page of 20
                    // rows out of 37 posts 37.
                    RxBus.getDefault().post(RefreshSpectatordNum(it.data!!.paging!!.total))
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    setVisibleOrGone(searchLayout, false)
                    setVisibleOrGone(refreshBtn, false)
                    RxBus.getDefault().post(RefreshSpectatordNum(0))
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!.data)
                    setVisibleOrGone(searchLayout, true)
                    setVisibleOrGone(refreshBtn, true)
                    // The End variants mark no more data, so the footer stops asking for further
                    // pages.
                    srl.finishRefresh().setNoMoreData(true)
                    RxBus.getDefault().post(RefreshSpectatordNum(it.data!!.paging!!.total))

                }
                is LoadFailStatus -> {
                    mStatusManager.showEmptyLayout()
                    setVisibleOrGone(searchLayout, false)
                    RxBus.getDefault().post(RefreshSpectatordNum(0))
                }
                is RefreshSuccessStatus -> {
                    // The whole list is replaced, so the view jumps back to the first row.
                    rv.scrollToPosition(0)
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!.data)
                    setVisibleOrGone(searchLayout, true)
                    setVisibleOrGone(refreshBtn, true)
                    // Clearing the no-more-data mark reopens the footer after an earlier End
                    // status had closed it.
                    srl.setNoMoreData(false).finishRefresh()
                    RxBus.getDefault().post(RefreshSpectatordNum(it.data!!.paging!!.total))
                }
                is RefreshEndStatus -> {
                    rv.scrollToPosition(0)
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!.data)
                    srl.finishRefresh().setNoMoreData(true)
                    setVisibleOrGone(searchLayout, true)
                    setVisibleOrGone(refreshBtn, true)
                    RxBus.getDefault().post(RefreshSpectatordNum(it.data!!.paging!!.total))
                }
                is RefreshEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    setVisibleOrGone(searchLayout, false)
                    setVisibleOrGone(refreshBtn, false)
                    srl.finishRefresh()
                    RxBus.getDefault().post(RefreshSpectatordNum(0))
                }
                is RefreshFailStatus -> {
                    // Shows the empty layout but leaves the buttons' visibility and the posted
                    // count as they were.
                    mStatusManager.showEmptyLayout()
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Appends the new page after the rows already shown.
                    mAdapter.addData(it.data!!.data!!)
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
//                    已加载全部数据
                    mAdapter.addData(it.data!!.data!!)
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    srl.finishLoadMore(false)
                }
                else -> {}
            }
        })
//       搜索
        val disposable = searchLayout.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(Consumer {
                    // throttleFirst passes the first click and drops the others within the next
                    // second, so a double tap opens the search screen once.
                    MatchCRLeagueSearchSpectatorsActivity.startActivity(activity!!, competitionId)
                })
        // Registering the disposable hands its cleanup to the base fragment.
        addSubscription(disposable)
//        刷新
        val disposable2 = refreshBtn.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(Consumer {
                    // The loading layout stays up until the observer receives a Refresh status and
                    // swaps in another layout.
                    vm.doRefresh()
                    mStatusManager.showLoadingLayout()
                })
        addSubscription(disposable2)
    }

    /**
     * Retrying from the empty or error layout calls doInitLoad again, so the answer comes back as
     * a Load* status rather than a Refresh* one.
     */
    private fun initStatusLayoutManager() {
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad(competitionId, "")
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(competitionId, "")
                    }
                }).build()
        // Pulling down calls doRefresh and pulling up calls doLoadMore; the footer and header are
        // closed again by the observer.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
    }

    /**
     * LoginEvent triggers a refresh. GetMatchStatus sets the empty layout's message for status
     * values 30, 20 and 40 only; any other value leaves the current text in place. The new text is
     * seen the next time the empty layout is shown.
     */
    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.doRefresh()
        })
//        赛事状态
        addRxBusEvent(GetMatchStatus::class.java, Consumer<GetMatchStatus> { getMatchStatus ->
            if (getMatchStatus.status == 30) {
                (mStatusManager.emptyLayout.findViewById<TextView>(R.id.tv_status_empty_content)).text = "比赛未开始\n没有可观战的比赛"
            } else if (getMatchStatus.status == 20) {
                (mStatusManager.emptyLayout.findViewById<TextView>(R.id.tv_status_empty_content)).text = "没有可观战的比赛"
            } else if (getMatchStatus.status == 40) {
                (mStatusManager.emptyLayout.findViewById<TextView>(R.id.tv_status_empty_content)).text = "赛事已结束\n没有可观战的比赛"
            }
        })


    }

    override fun getContentResource(): Int {
        return R.layout.match_cr_spectators_list
    }

    companion object {
        private const val ARG_PARAM_ITEM = "arg_param_item_id"
        /**
         * Key of the stored boolean that records whether the first-click dialog has already been
         * shown.
         */
        private const val PK_CLICK_SPECTATORS_FIRST = "pk_click_spectators_first"

        /**
         * A null item is stored as is, and onInitView then reads it as an empty id.
         */
        fun newInstance(item: String?): MatchCRLeagueSpectatorsFragment {
            val fragment = MatchCRLeagueSpectatorsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM_ITEM, item)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Refreshes every time the fragment becomes visible to the user; together with onResume, one
     * appearance can ask for two refreshes.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            vm.doRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        vm.doRefresh()
    }


    /**
     * While the stored flag is false, the call only shows the dialog, which sets the flag, so the
     * URL opens from the next call on. Any exception from parsing or starting the view intent,
     * such as no app handling the URI, ends in an error toast.
     */
    fun gotoCrLive(url: String) {
        if (!SPFactory.fixSp.getBoolean(PK_CLICK_SPECTATORS_FIRST, false)) {
            showSpectatorFirstDialog()
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = 0
                activity!!.startActivity(intent)
            } catch (e: Exception) {
                showErrorToast(activity!!.getString(R.string.va_dialog_cr))
            }
        }

    }

    /**
     * The flag is written before the dialog appears, so however the dialog is closed, it is not
     * shown again; apply writes in the background.
     */
    private fun showSpectatorFirstDialog() {
        val sp: SharedPreferences = SPFactory.fixSp
        val edit = sp.edit()
        edit.putBoolean(PK_CLICK_SPECTATORS_FIRST, true)
        edit.apply()

        val view = LayoutInflater.from(activity).inflate(R.layout.specator_click_dialog, null)

        val dialog = VPUnityDialog.Builder(activity)
                .customView(view)
                .width((ScreenUtil.instance(activity).screenWidth * 0.8).toInt())
                .hasLayout(true)
                .build()
        dialog!!.show()
        // The cancel button is looked up in the inflated custom view and only dismisses the
        // dialog.
        view.findViewById<TextView>(R.id.btn_cancle).setOnClickListener { dialog.dismiss() }

    }
}
