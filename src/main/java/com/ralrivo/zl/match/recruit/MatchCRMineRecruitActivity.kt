/*
 * Shows the signed-in user's own recruit posts in a pull-to-refresh, pageable list and lets each
 * row be republished, polished, taken down, shared or edited. The view model's list LiveData sends
 * load, refresh and load-more statuses, and one observer maps each of them onto the status layout,
 * the adapter and the refresh footer. Polish and take-down show a progress dialog and then wait on
 * their own result LiveData. On success they start a refresh, and the dialog closes when the next
 * list status arrives. The edit screen, when it returns RESULT_OK, triggers an auto-refresh that
 * goes through the same listener.
 */
package com.ralrivo.zl.match.recruit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.MatchCRMineRecruitItemAdapter
import com.ralrivo.zl.match.vm.MatchCRMineRecruitVM
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_cr_mine_recruit.*
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MatchCRMineRecruitActivity : BaseActivity() {

    /**
     * Created in onInitView, so it must not be touched before that runs.
     */
    lateinit var mAdapter: MatchCRMineRecruitItemAdapter
    /**
     * Wraps the refresh layout, and takes the loading, empty, error and success views in its
     * place.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Scoped to this activity, so the same view model instance survives configuration changes
     * while the activity stays alive.
     */
    val vm: MatchCRMineRecruitVM by lazy { ViewModelProviders.of(this).get(MatchCRMineRecruitVM::class.java) }

    /**
     * One shared progress dialog serves both polish and take-down, and it is dismissed from
     * several observers.
     */
    val dialog: FProgressDialog by lazy { FProgressDialog() }

    override fun getContentResource(): Int = R.layout.match_activity_cr_mine_recruit

    override fun onInitView(bundle: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchCRMineRecruitItemAdapter()
        rv.adapter = mAdapter

        // The view id of the tapped child decides the action, and the position indexes the
        // adapter's current data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.data[position] as MatchCRRecruitItemBean
            when (view.id) {
                R.id.tv_republish -> {
                    // Republish and edit open the same editor and differ only in the boolean
                    // extra: true here, false for edit.
                    AvoidOnResult(this@MatchCRMineRecruitActivity).startForResult(Intent(this@MatchCRMineRecruitActivity, MatchCrRecruitEditActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            // apply changes the adapter's own item by copying the clan's tag into
                            // clan_tag before it is parcelled, so the displayed row is changed as
                            // well.
                            putParcelable("arg_param_item", item.apply { item.clan_tag = item.clan.tag })
                            putBoolean("arg_param_type", true)
                        })
                    }) { resultCode, _ ->
                        if (resultCode == RESULT_OK) srl.autoRefresh()
                    }
                }
                R.id.tv_polish -> {
                    // The request starts before the dialog shows. The dialog is dismissed by the
                    // list observer after a successful refresh, or by the polishCase observer on
                    // failure.
                    vm.polishRecruits(item.recruit_id)
                    dialog.show(supportFragmentManager)
                }
                R.id.tv_finish -> {
                    // The request is sent only after the user confirms. Cancelling closes the
                    // dialog without calling the view model.
                    VDialog.Builder(this@MatchCRMineRecruitActivity)
                            .subTitle("下架后招募信息不再公开显示，确定下架吗")
                            .widthPadding(40.9.getDp2px())
                            .mainButton("确定").onMainButtonClick {
                                vm.finishRecruits(item.recruit_id)
                                dialog.show(supportFragmentManager)
                            }
                            .cancelButton("取消")
                            .build()
                            .show()
                }
                R.id.tv_share -> {
                    // Only a completed share gives feedback, in the form of a success toast.
                    ShareUtils.showShareCrRecruitDialog(
                            this@MatchCRMineRecruitActivity,
                            item,
                            object : PlatformActionListener {
                                override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                                    getString(R.string.ssdk_oks_share_completed).showSuccessToast()
                                }

                                override fun onCancel(platform: Platform?, action: Int) {

                                }

                                override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

                                }
                            })
                }
                R.id.tv_edit -> {
                    AvoidOnResult(this@MatchCRMineRecruitActivity).startForResult(Intent(this@MatchCRMineRecruitActivity, MatchCrRecruitEditActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putParcelable("arg_param_item", item.apply { item.clan_tag = item.clan.tag })
                            putBoolean("arg_param_type", false)
                        })
                    }) { resultCode, _ ->
                        if (resultCode == RESULT_OK) srl.autoRefresh()
                    }
                }
            }
        }

        // A tap on the empty view or the error view starts a fresh refresh from the view model.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("您还没有发布招募信息哟～")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doRefresh()
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doRefresh()
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }

                })
                .build()



        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

        })
    }

    override fun onInitData() {
        // The loading layout covers the list until the first Load status replaces it.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad()

        vm.list.observe(this, Observer {
            // The dismiss runs only when the dialog fragment is attached and resumed, because most
            // list updates arrive while no dialog is showing.
            if (dialog.isAdded && dialog.isResumed)
                dialog.dismiss()
            // Load statuses come from the first load, Refresh statuses from a pull or
            // auto-refresh, and LoadMore statuses from paging.
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }

                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()

                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // End means this page was the last one, so the footer stops offering
                    // load-more.
                    srl.finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> mStatusManager.showErrorLayout()

                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // The no-more-data flag is reset here because a refresh restarts paging. For
                    // example, after a LoadMoreEnd, a successful refresh turns load-more back on.
                    srl.setNoMoreData(false).finishRefresh()
                }

                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }

                is RefreshEmptyStatus -> {
                    // The refresh animation stops first and then the empty view takes over, while
                    // the list keeps its old data underneath.
                    srl.finishRefresh()
                    mStatusManager.showEmptyLayout()
                }

                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }

                is LoadMoreSuccessStatus -> {
                    // The code assumes load-more statuses always carry data, since !! throws on
                    // null. Rows are appended to the existing list.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    // Finishes the load and locks the footer until a RefreshSuccessStatus clears
                    // the flag.
                    srl.finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> srl.finishLoadMore()

                else -> {}
            }
        })

        // On success the dialog stays open until the refresh result reaches the list observer. On
        // failure it is closed here and the message, assumed non-null, is shown.
        vm.polishCase.observe(this, Observer { dc ->
            when (dc) {
            is SuccessCase -> vm.doRefresh()
            is FailCase -> {
                if (dialog.isAdded && dialog.isResumed)
                    dialog.dismiss()
                dc.msg!!.showErrorToast()
            } else -> {} }
        })

        // Same flow as polishCase, but for taking a post down.
        vm.finishCase.observe(this, Observer { dc ->
            when (dc) {
            is SuccessCase -> vm.doRefresh()
            is FailCase -> {
                if (dialog.isAdded && dialog.isResumed)
                    dialog.dismiss()
                dc.msg!!.showErrorToast()
            } else -> {} }
        })


        // throttleFirst lets one tap through and drops the others for a second. For taps at 0 ms,
        // 400 ms and 1200 ms, the first and third go through. The subscription is handed to the
        // base activity.
        addSubscription(iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onBackPressedSupport() }
        )
    }

    companion object {
        /**
         * This is the entry point for other screens. No extras are needed.
         */
        fun startActivity(context: Context) =
                context.startActivity(Intent(context, MatchCRMineRecruitActivity::class.java))
    }

}
