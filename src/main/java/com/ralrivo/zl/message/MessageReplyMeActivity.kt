/*
 * Shows a paged list of reply messages for one user category, with pull-to-refresh and load-more.
 * The category id comes from the launching intent, and every data request passes it to
 * MessageSystemVM, which publishes DataStatus values on its list LiveData. A single observer maps
 * each status onto the status layout, the adapter and the refresh footer. onInitData uses
 * mStatusManager and userCategoryId, which are set in onInitView, so it must run after onInitView.
 */
package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.app.Activity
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
import com.ralrivo.zl.base.model.MessageBean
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.message.adapter.MessageReplyMeAdapter
import com.ralrivo.zl.message.vm.MessageSystemVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.message_activity_reply_me.*

class MessageReplyMeActivity : BaseActivity() {

    companion object {

        /**
         * The context is cast to Activity, so passing any other context throws ClassCastException.
         * The extra key must match the one read in onInitView, and request code 10 is what the
         * caller sees in onActivityResult.
         */
        fun startActivity(context: Context, user_category_id: String) {
            val intent = Intent(context, MessageReplyMeActivity::class.java)
            intent?.let {
                it.putExtra("arg_param_item_id", user_category_id)
                (context as Activity).startActivityForResult(it, 10)
            }
        }
    }

    // Stays empty until onInitView reads the extra; the !! there throws if the launching intent
    // lacks it.
    private var userCategoryId = ""
    private lateinit var mAdapter: MessageReplyMeAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    // Created on first access and scoped to this activity, so the same instance and its LiveData
    // survive configuration changes.
    val categoryVm: MessageSystemVM by lazy { ViewModelProviders.of(this).get(MessageSystemVM::class.java) }

    override fun onInitView(savedInstanceState: Bundle?) {
        userCategoryId = intent.getStringExtra("arg_param_item_id")!!
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MessageReplyMeAdapter()
        rv.adapter = mAdapter
        // Clicks on the empty or error view restart the first-page load for the same category; the
        // customer child click does nothing.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("还没有收到评论")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        categoryVm.doInitData(userCategoryId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        categoryVm.doInitData(userCategoryId)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                })
                .build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                categoryVm.doLoadMore(userCategoryId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Each refresh also calls putUserCategoriesRead with the same id, alongside
                // reloading the first page.
                categoryVm.doRefresh(userCategoryId)
                categoryVm.putUserCategoriesRead(userCategoryId)
            }
        })

        // Initial and refresh statuses replace the adapter rows, while load-more statuses append
        // to them. End statuses stop further paging. RefreshSuccessStatus calls
        // setNoMoreData(false), so after a refresh the list can page again even if it had reached
        // the end. If the first load or a refresh fails, the error layout is shown, and clicking
        // it retries through doInitData.
        categoryVm.list.observe(this, object : Observer<DataStatus<List<MessageBean>>> {
            override fun onChanged(status: DataStatus<List<MessageBean>>?) {
                status?.also {
                    if (it is LoadSuccessStatus) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                    } else if (it is LoadEmptyStatus) {
                        mStatusManager.showEmptyLayout()
                    } else if (it is LoadEndStatus) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        srl.finishRefresh().setNoMoreData(true)
                    } else if (it is LoadFailStatus) {
                        mStatusManager.showErrorLayout()
                    } else if (it is RefreshSuccessStatus) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        srl.setNoMoreData(false).finishRefresh()
                    } else if (it is RefreshEndStatus) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        srl.finishRefresh().setNoMoreData(true)
                    } else if (it is RefreshFailStatus) {
                        mStatusManager.showErrorLayout()
                        srl.finishRefresh()
                    } else if (it is LoadMoreSuccessStatus) {
                        // New rows go after the existing ones, and the footer is released as
                        // successful so the next page can be requested.
                        mAdapter.addData(it.data!!.toMutableList())
                        srl.finishLoadMore(true)
                    } else if (it is LoadMoreEndStatus) {
                        mAdapter.addData(it.data!!.toMutableList())
                        srl.finishLoadMoreWithNoMoreData()
                    } else if (it is LoadMoreFailStatus) {
                        // A load-more failure leaves the footer open, so the page can be tried
                        // again.
                        srl.finishLoadMore(false)
                    }
                }
            }
        })
    }

    // The Disposable returned by subscribe is not kept, and this suppression silences the lint
    // check for the ignored result.
    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout stays up until the observer receives the first status from
        // doInitData.
        mStatusManager.showLoadingLayout()
        categoryVm.doInitData(userCategoryId)
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit?) {
                        finish()
                    }
                })
    }

    // This layout provides the rv, srl and iv_back views used through the synthetic accessors.
    override fun getContentResource(): Int {
        return R.layout.message_activity_reply_me
    }
}
