/*
 * Runs the message tab: a three-column grid of message categories fed by MessageCategoryVM, a list
 * of instant-messaging conversations from ConversationManagerKit below it, a banner asking to
 * enable notifications, and a report-center entry with an untreated-count badge. Visibility, lazy
 * init, read and login events and status-layout clicks all call vm.doInitData. The vm.list
 * observer updates the grid and the pull-to-refresh state, then calls initConversation to reload
 * the conversations and switch the status layout. The lateinit fields set in onInitView are read
 * by the observers and callbacks, so none of these may fire before onInitView has run.
 */
package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MessageReadEvent
import com.ralrivo.zl.base.model.MessageReportEvent
import com.ralrivo.zl.base.model.UnreadEvent
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.PermissionUtils
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.message.adapter.MessageCategoryAdapter
import com.ralrivo.zl.message.vm.MessageCategoryVM
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MessageCategoryFragment : BaseFragment() {

    /**
     * Category grid adapter; it is given the view model so its items can act on it. Every vm.list
     * status except LoadFailStatus and RefreshFailStatus replaces its data.
     */
    lateinit var mAdapter: MessageCategoryAdapter
    /**
     * Wraps group_list and switches it between the success, empty and error views. UnreadEvent
     * checks isInitialized on it because that event can arrive before onInitView assigns it.
     */
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Shows the ConversationProvider passed to setDataProvider by the two load callbacks.
     */
    lateinit var conversationAdapter: ConversationListAdapter

    /**
     * Created on first access and scoped to this fragment, so every observer and click handler
     * here works with the same instance.
     */
    val vm: MessageCategoryVM by lazy {
        ViewModelProviders.of(this).get(MessageCategoryVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.message_activity_category
    }

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle; nothing is read back from arguments.
         */
        fun newInstance() = MessageCategoryFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible. It resets the status bar to opaque white with
     * dark icons, re-checks the notification permission, logs a page-view event and reloads the
     * data, so the tab is current on every return.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        ImmersionBar.with(this.activity!!)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorInt(Color.argb(255, 255, 255, 255))
            .init()
        // Holds true when notifications are enabled, so the tips banner is shown only when they
        // are off.
        val disableNotificationManagerCompat = PermissionUtils.isNotificationEnabled(activity)
        requireView().findViewById<ConstraintLayout>(R.id.topTips).setVisibleOrGone(!disableNotificationManagerCompat)
        val map = HashMap<String, String>()
        map["pageName"] = "消息"
        StatisticsUtils.onEvent(context, "App_ZLDJSY_ZLDJSYYJYMC_YMLL", null, map)
        vm.doInitData()
    }

    /**
     * Loads data the first time the view is lazily initialised. onSupportVisible also loads, so
     * the first display can request the data twice.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        vm.doInitData()
    }

    override fun registerEvent() {
        // A read message changes the counts, so the whole tab is reloaded.
        addRxBusEvent(MessageReadEvent::class.java, Consumer {
            vm.doInitData()
        })
        addRxBusEvent(LoginEvent::class.java, Consumer {
            // Reloads only on login. A logout event is ignored, so the last data stays on screen.
            if (it.isLogin) {
                vm.doInitData()
            }
        })
        addRxBusEvent(UnreadEvent::class.java, Consumer {
            // Forces the success layout only when there is at least one unread message. A total of
            // 0 leaves the current layout unchanged.
            if (it.total > 0 && this::mStatusManager.isInitialized) {
                mStatusManager.showSuccessLayout()
            }
        })
        addRxBusEvent(MessageReportEvent::class.java, Consumer {
            // Hides the badge for a count of 0 or less; otherwise shows the text from
            // NumberUtils.format99Number.
            requireView().findViewById<TextView>(R.id.tvNum).setVisibleOrGone(it.msgReportNum > 0)
            requireView().findViewById<TextView>(R.id.tvNum).text = NumberUtils.format99Number(it.msgReportNum)
        })
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // Maps each load or refresh status to the grid and the refresh layout. Every status with
        // data uses data!!, so a null list there throws.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                }
                is LoadEmptyStatus -> {
                    // An empty result clears the grid and turns off load-more but does not change
                    // mStatusManager, which only tracks the conversation list.
                    mAdapter.setNewData(null)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    // A successful refresh that may have more pages turns load-more back on before
                    // ending the refresh animation.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // A failed refresh only stops the spinner and keeps the grid's previous data.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
            }
            // Conversations are reloaded after every status, including failures, so private chats
            // still load when the categories fail.
            initConversation()
        })
        // The report-center entry is shown only when the permission request succeeds and is hidden
        // on failure.
        vm.permissionBean.observe(this) { dc ->
            when (dc) {
                is SuccessCase -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_reporter).setVisibleOrGone(true)
                }
                is FailCase -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_reporter).setVisibleOrGone(false)
                }
            }
        }
        vm.msgReportBean.observe(this) { dc ->
            when (dc) {
                is SuccessCase -> {
                    // Badge shows only when untreated_num is above 0, e.g. 0 hides it and 5 shows
                    // the formatted 5.
                    requireView().findViewById<TextView>(R.id.tvNum).setVisibleOrGone(dc.data!!.untreated_num > 0)
                    requireView().findViewById<TextView>(R.id.tvNum).text =
                        NumberUtils.format99Number(dc.data!!.untreated_num)
                }
                is FailCase -> {
                    requireView().findViewById<TextView>(R.id.tvNum).setVisibleOrGone(false)
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Posted to the decor view so it runs after layout. With fitsSystemWindows(false) the
        // content draws under the status bar, and this margin pushes the toolbar below it.
        activity!!.window.decorView.post {
            val lp =
                requireView().findViewById<ConstraintLayout>(R.id.toolbar).layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = BaseApplication.statusBarHeight
        }

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv).setHasFixedSize(true)
        mAdapter = MessageCategoryAdapter(vm)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        val itemDecoration = GroupListDecoration()
        requireView().findViewById<RecyclerView>(R.id.group_list).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.group_list).layoutManager = LinearLayoutManager(activity!!)

        conversationAdapter = ConversationListAdapter()
        requireView().findViewById<RecyclerView>(R.id.group_list).adapter = conversationAdapter

        // Status views cover the conversation list only. Tapping the error or empty view reloads
        // through doInitData.
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById<RecyclerView>(R.id.group_list))
            .setDefaultEmptyText("暂未收到私聊消息")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onErrorChildClick(view: View?) {
                    vm.doInitData()
                }

                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()

        // Pull-to-refresh calls vm.doRefresh, which drives the Refresh* statuses above. Load-more
        // does nothing.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    vm.doRefresh()
                }

            })
        conversationAdapter.setOnItemClickListener(ConversationItemClickListener(this))
        // Registers a global callback on the conversation manager. It checks view != null because
        // it can be called after this fragment's view is gone, before requireView would throw.
        ConversationManagerKit.getInstance().setCallBack(object : IUIKitCallBack {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // An error switches to the empty view only when no conversations are shown yet, so
                // a list that is already on screen stays.
                if (conversationAdapter.itemCount == 0) {
                    mStatusManager.showEmptyLayout()
                }
            }

            override fun onSuccess(data: Any?) {
                if (data is ConversationProvider && view != null) {
                    if (data.dataSource.size > 0) {
                        mStatusManager.showSuccessLayout()
                        conversationAdapter.setDataProvider(data)
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }

            }

        })
        requireView().findViewById<ImageView>(R.id.btnCloseTop).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.topTips).setVisibleOrGone(false)
        }
        requireView().findViewById<TextView>(R.id.btnOpenNotify).setOnClickListener {
            PermissionUtils.openPush(mContext as Activity)
        }
        // throttleFirst passes the first tap and drops further taps for one second, so a fast
        // double tap opens the report center once. The subscription is handed to addSubscription.
        val disposable: Disposable =
            requireView().findViewById<ConstraintLayout>(R.id.cl_reporter).clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            ).subscribe {
                ReportCenterActivity.startActivity(activity!!)
            }
        addSubscription(disposable)
    }

    /**
     * Called by ConversationItemClickListener when a row is tapped. Group conversations open as
     * Group chats and carry gameId and memberType as extras; all others open as C2C.
     */
    internal fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        chatInfo.type = if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        val intent = Intent(activity, ChatActivity::class.java)
        if (conversationInfo.isGroup) {
            intent.putExtra("arg_param_item_id", conversationInfo.gameId)
            intent.putExtra("arg_param_item_id2", conversationInfo.memberType)
        }
        // The cast to Serializable picks the putExtra overload that takes a Serializable.
        intent.putExtra("chatInfo", chatInfo as Serializable)
        activity?.startActivity(intent)
    }

    private fun initConversation() {
        // Loads conversations with the same handling as the global callback, but onSuccess skips
        // the view != null check, so it relies on the view still existing when the callback
        // arrives.
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                if (conversationAdapter.itemCount == 0) {
                    mStatusManager.showEmptyLayout()
                }
            }

            override fun onSuccess(data: Any?) {
                if (data is ConversationProvider) {
                    if (data.dataSource.size > 0) {
                        mStatusManager.showSuccessLayout()
                        conversationAdapter.setDataProvider(data)
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }
            }

        })
    }

    /**
     * Keeps only private conversations and writes them back into the provider. For example, 3
     * group and 2 private conversations leave 2 rows, and an all-group list shows the empty view.
     */
    private fun bindData(data: ConversationProvider) {
        val conversationInfos: MutableList<ConversationInfo> = ArrayList()
        for (conversationInfo in data.dataSource) {
            //只显示私聊消息，过滤群聊
            if (!conversationInfo.isGroup) {
                conversationInfos.add(conversationInfo)
            }
        }
        if (conversationInfos.size > 0) {
            data.setDataSource(conversationInfos)
            mStatusManager.showSuccessLayout()
            conversationAdapter.setDataProvider(data)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        } else {
            mStatusManager.showEmptyLayout()
        }
    }
}
