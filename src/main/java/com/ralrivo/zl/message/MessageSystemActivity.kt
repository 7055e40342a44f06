/*
 * Shows a paged list of system messages for one category, opened with a category id and a title
 * passed in the intent extras. onInitView reads those extras and sets up the list adapter, a
 * status layout wrapped around the refresh layout, and refresh and load-more callbacks that all
 * pass the id to the view model. One observer on vm.list maps each DataStatus subtype to a
 * status-layout switch, a replace or append on the adapter, and the matching finish call on the
 * refresh layout. onInitData uses the lateinit mStatusManager and the userCategoryId set in
 * onInitView, so running it before onInitView would throw.
 */
package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import com.ralrivo.zl.message.adapter.MessageSystemAdapter
import com.ralrivo.zl.message.vm.MessageSystemVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MessageSystemActivity : BaseActivity() {
    companion object {
        /**
         * The context is cast to Activity, so an application or service context throws
         * ClassCastException here; the caller gets the result in onActivityResult with request
         * code 10, and the two keys must match those read in onInitView.
         */
        fun startActivity(context: Context, user_category_id: String, name: String) {
            var intent = Intent(context, MessageSystemActivity::class.java)
            var bundle = Bundle()
            bundle.putString("arg_param_item_id", user_category_id)
            bundle.putString("arg_param_title", name)
            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, 10)
        }
    }

    private lateinit var mAdapter: MessageSystemAdapter

    private var userCategoryId = ""
    private var name = ""


    /**
     * The view model is looked up on first access and scoped to this activity, so it outlives
     * configuration changes while the activity is recreated.
     */
    val vm: MessageSystemVM by lazy { ViewModelProviders.of(this).get(MessageSystemVM::class.java) }

    private lateinit var mStatusManager: StatusLayoutManager

    override fun onInitView(bundle: Bundle?) {


        // Both !! throw if the activity was started without these extras, so it should be opened
        // through startActivity above.
        userCategoryId = intent.extras!!.getString("arg_param_item_id")!!

        name = intent.extras!!.getString("arg_param_title")!!

        findViewById<TextView>(R.id.tv_title).text = name

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)

        mAdapter = MessageSystemAdapter()

        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Retrying from the empty or error view re-runs the first-page load, not a refresh, so the
        // result arrives as a Load* status.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl))
                .setDefaultEmptyText(R.string.status_layout_manager_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(userCategoryId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(userCategoryId)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }


                }).build()

        // Both gestures send only the category id; which page comes next is decided inside the
        // view model.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                vm.doRefresh(userCategoryId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(userCategoryId)
            }

        })


        vm.list.observe(this, object : Observer<DataStatus<List<MessageBean>>> {
            override fun onChanged(t: DataStatus<List<MessageBean>>?) {


                // A null status or an unlisted subtype matches no branch and leaves the screen
                // unchanged.
                when (t) {
                    is LoadSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(t.data!!)
                    }

                    is LoadEmptyStatus -> {
                        mStatusManager.showEmptyLayout()
                    }

                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(t.data!!)
                        // The first page is also the last, so the load-more footer is turned off
                        // at once.
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    }

                    is LoadFailStatus -> {

                        mStatusManager.showErrorLayout()
                    }


                    is RefreshSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(t.data!!)
                        // Clearing the no-more flag lets load-more work again after an earlier end
                        // status had turned it off.
                        findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                    }

                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(t.data!!)
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    }

                    is RefreshFailStatus -> {
                        // A failed refresh keeps the current list and layout and only stops the
                        // header spinner.
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    }

                    is LoadMoreSuccessStatus -> {
                        // Appends the page after the rows already shown instead of replacing them.
                        mAdapter.addData(t.data!!.toMutableList())
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                    }

                    is LoadMoreEndStatus -> {
                        mAdapter.addData(t.data!!.toMutableList())
                        // Blocks further load-more until a RefreshSuccessStatus clears the flag
                        // again.
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                    }
                    is LoadMoreFailStatus -> {
                        // A failed page leaves the footer open, so it can be tried again.
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                    }

                }


            }

        })
    }

    /**
     * The Disposable returned by subscribe below is not kept, which this annotation suppresses the
     * lint warning for.
     */
    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading view stays up until the observer gets the first Load* status.
        mStatusManager.showLoadingLayout()
        vm.doInitData(userCategoryId)


        findViewById<ImageView>(R.id.iv_back).clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit?) {
                finish()
            }

        })
    }


    /**
     * This layout must hold tv_title, rv, srl and iv_back, since onInitView and onInitData look
     * them up by id.
     */
    override fun getContentResource(): Int {
        return R.layout.message_activity_system
    }
}
