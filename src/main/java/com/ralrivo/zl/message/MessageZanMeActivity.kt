package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.message.adapter.MessageZanMeAdapter
import com.ralrivo.zl.message.vm.MessageSystemVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我的点赞 消息界面
 */
class MessageZanMeActivity : BaseActivity() {

    private lateinit var mAdapter: MessageZanMeAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    private var userCategoryId: String = ""
    val categoryVm: MessageSystemVM by lazy {
        ViewModelProviders.of(this).get(MessageSystemVM::class.java)
    }

    companion object {
        fun startActivity(context: Context, user_category_id: String) {
            val intent = Intent(context, MessageZanMeActivity::class.java)
            intent.putExtra("arg_param_item_id", user_category_id)
            (context as Activity).startActivityForResult(intent, 10)
        }
    }

    override fun getContentResource() = R.layout.message_activity_zan_me

    override fun onInitView(savedInstanceState: Bundle?) {
        userCategoryId = intent.getStringExtra("arg_param_item_id")
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@MessageZanMeActivity)
            mAdapter = MessageZanMeAdapter()
            adapter = mAdapter
        }
        mStatusManager = StatusLayoutManager
            .Builder(findViewById(R.id.srl))
            .setDefaultEmptyText("还没有收到点赞")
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

        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                categoryVm.doRefresh(userCategoryId)
                categoryVm.putUserCategoriesRead(userCategoryId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                categoryVm.doLoadMore(userCategoryId)
            }

        })

        categoryVm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {//初始化成功
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                }
                is LoadEmptyStatus -> {//初始化成功,但是已无更多数据
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {//初始化成功
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)

                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {//初始化失败
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {//刷新成功
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {//刷新成功,但是已无更多数据
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {//刷新失败
                    mStatusManager.showErrorLayout()
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {//加载更多成功
                    mAdapter.addData(it.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {//加载更多成功,但是已无更多数据
                    mAdapter.addData(it.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        categoryVm.doInitData(userCategoryId)
        findViewById<ImageView>(R.id.iv_back).apply {
            clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                finish()
            }
        }
    }

}
