/*
 * Shows one paged user list, either the people the user follows or the user's fans, chosen by a
 * flag passed in the arguments. FollowListVM does the loading and publishes each outcome as a
 * DataStatus. The list observer turns each outcome into three updates: the status layout (success,
 * empty or error), the adapter rows, and the refresh or load-more state of srl. Row buttons follow
 * a user directly or unfollow after a confirm dialog. Each result updates that row's follow_state
 * and posts an RxBus event, so the other list type can reload.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.DoFollowBean
import com.ralrivo.zl.base.model.FollowListBean
import com.ralrivo.zl.base.model.RefreshFollowAndFansList
import com.ralrivo.zl.base.model.RefreshFollowListState
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.mine.adapter.FollowAndFansListAdapter
import com.ralrivo.zl.mine.vm.FollowListVM

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.my_follow_fans_list.*

class FollowAndFansListFragment : BaseFragment() {


    private lateinit var mAdapter: FollowAndFansListAdapter
    // Stays null if the fragment has no arguments; otherwise onInitView replaces it with the
    // stored flag, which falls back to false when the key is missing.
    private var isFollow: Boolean?=false//是否是关注：true是关注列表，false是粉丝列表
    private lateinit var mStatusManager:StatusLayoutManager
    // Only a placeholder: onInitView always replaces it with a text that depends on isFollow
    // before it is shown.
    private var emptyStr = "暂无关注"
    // Holds the most recently built confirm dialog; each unfollow tap builds a new one and
    // replaces this reference.
    private var vDialog: VDialog? = null


    // vm
    val vm:FollowListVM by lazy {
        // Scoped to this fragment, so a follow-list instance and a fans-list instance each get
        // their own FollowListVM and their own list data.
        ViewModelProviders.of(this).get(FollowListVM::class.java)
    }

    companion object{
        /**
         * The flag is stored under the same key that onInitView reads, so the fragment should be
         * created through this method.
         */
        fun newInstance(isFollow:Boolean): FollowAndFansListFragment {
            val followAndFansListFragment = FollowAndFansListFragment()
            var bundle = Bundle()
            bundle.putBoolean("bundle_key_boolean",isFollow)
            followAndFansListFragment.arguments = bundle
            return followAndFansListFragment
        }
    }

    override fun getContentResource(): Int {
        return R.layout.my_follow_fans_list
    }

    @SuppressLint("InflateParams")
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun onInitView(savedInstanceState: Bundle?) {

        // The retry, refresh and load-more listeners and onInitData all read isFollow, so it is
        // set here before any of them can run.
        isFollow = arguments?.getBoolean("bundle_key_boolean")

        //初始化recyclerview
        rv.layoutManager = LinearLayoutManager(context)
        //设置适配器
        mAdapter = FollowAndFansListAdapter()
        rv.adapter = mAdapter

        // The clicked position is sent with the request, and the result returns it, so the same
        // row can be patched afterwards.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data
            var bean:FollowListBean? = data[position] as? FollowListBean
            when(view.id){
                // Following needs no confirmation, while both the followed and the mutual button
                // go through the confirm dialog first.
                R.id.btn_follow_no->{//未关注
                    vm.doFollow(position,bean?.id)
                }
                R.id.btn_follow_yes,R.id.btn_follow_our->{
                    showDoUnFollowDialog(position,bean?.id)
                }
            }
        }

        // The status layout wraps srl; tapping the empty or error view reloads from the first page
        // with the same list flag.
        mStatusManager = StatusLayoutManager
            .Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {
                }
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData(isFollow!!)
                }
                override fun onErrorChildClick(view: View?) {
                    vm.doInitData(isFollow!!)
                }
            })
            .build()

        // Example: a fans list (isFollow false) gets the no-fans text, and a follow list gets the
        // not-following-anyone text.
        emptyStr = if(isFollow!!)"您尚未关注任何人" else "您暂时还没有粉丝"
        mStatusManager.setEmptyText(emptyStr)

        //初始化srl，设置回调监听,头部刷新底部加载更多
        srl
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // 下拉刷新
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A null flag skips the request, so the refresh header only stops when a
                    // status arrives.
                    isFollow?.let {
                        vm.doRefresh(it)
                    }
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isFollow?.let { vm.doLoadMore(it) }
                }
            })
    }

    @SuppressLint("CheckResult")
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun onInitData() {
        // The first load starts before the observer is attached; LiveData still hands the latest
        // value to an observer once it becomes active.
        vm.doInitData(isFollow!!)

        val listLD = vm.list
        listLD.observe(this, Observer<DataStatus<MutableList<FollowListBean>>> {
            // Load statuses come from the first load, Refresh statuses from pull-to-refresh or an
            // RxBus refresh, and LoadMore statuses from paging. Load and Refresh statuses replace
            // the rows, while LoadMore statuses append to them.
            when(it){
                is LoadSuccessStatus->{
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                }
                is LoadEmptyStatus->{
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus->{
                    // The let just returns data unchanged; its size then chooses between showing
                    // rows and showing the empty view.
                    var list = it.data?.let { index->
                        index
                    }
                    // An End status with rows means this first page is also the last one, so the
                    // footer is closed for further paging.
                    if (list!!.size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        //是否还有更多数据
                        srl.finishRefresh().setNoMoreData(true)
                    }else{
                        mStatusManager.showEmptyLayout()
                    }
                }
                is LoadFailStatus->{
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus->{
                    var list = it.data?.let { index->
                        index
                    }
                    // A refresh that returns an empty list shows the empty view but must still
                    // stop the refresh header.
                    if (list!!.size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        // This clears any earlier no-more-data state. Otherwise, a list that once
                        // reached its end could never page again after a refresh.
                        srl.setNoMoreData(false).finishRefresh()
                    }else{
                        mStatusManager.showEmptyLayout()
                        srl.finishRefresh()
                    }
                }
                is RefreshEndStatus->{
                    var list = it.data?.let { index->
                        index
                    }
                    if (list!!.size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        // The refresh returned the last page, so paging is closed right away, just
                        // as for a first load that ends.
                        srl.finishRefresh().setNoMoreData(true)
                    }else{
                        mStatusManager.showEmptyLayout()
                        srl.finishRefresh()
                    }
                }
                is RefreshFailStatus->{
                    // The header is stopped before the error view replaces the list, so the
                    // spinner does not stay active.
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                is LoadMoreSuccessStatus->{
                    mStatusManager.showSuccessLayout()
                    // addData appends the page after the rows already shown, keeping the earlier
                    // pages.
                    mAdapter.addData(it.data!!)
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus->{
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data!!)
                    // This stops paging until a successful refresh reopens it.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus->{
                    // A failed load-more keeps the rows already shown and leaves the footer open,
                    // so the page can be tried again.
                    mStatusManager.showSuccessLayout()
                    srl.finishLoadMore(false)
                }
            }
        })


        // 关注的情况
        vm.doFollowResult.observe(this, Observer<DataCase<DoFollowBean>> {dc->
            when(dc){
                is SuccessCase->{
                    // The result carries the position sent with doFollow, and a null item skips
                    // the state change. The posted event carries this list's own flag, so only the
                    // other list type reloads (see registerEvent).
                    showCenterToast("关注成功")
                    // 刷新
                    dc.data?.let {
                        val item = mAdapter.getItem(it.position)
                        item?.let {index->
                            index.follow_state = it.follow_state
                        }
                        mAdapter.notifyItemChanged(it.position)
                    }
                    // 同步
                    RxBus.getDefault().post(RefreshFollowListState(isFollow!!))
                }
                is ErrorCodeCase->{
                    dc.msg?.let { showErrorToast(it) }
                }
            }
        })
        // 取消关注情况
        vm.doUnFollowResult.observe(this, Observer<DataCase<DoFollowBean>> {dc->
            when(dc){
                is SuccessCase->{
                    // Handled like the follow result: the row at the returned position takes the
                    // new follow_state and is redrawn, and the same event is posted.
                    showCenterToast("已取消关注")
                    // 刷新
                    dc.data?.let {
                        val item = mAdapter.getItem(it.position)
                        item?.let {index->
                            index.follow_state = it.follow_state
                        }
                        mAdapter.notifyItemChanged(it.position)
                    }
                    // 同步
                    RxBus.getDefault().post(RefreshFollowListState(isFollow!!))
                }
                is ErrorCodeCase->{
                    // An error leaves the row unchanged, so its button keeps showing the old
                    // state.
                    dc.msg?.let { showErrorToast(it) }
                }
            }
        })
    }

    private fun showDoUnFollowDialog(position:Int, userId:String?){
        vDialog = VDialog.Builder(context)
            .subTitle("确定要取消关注该用户吗？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick(object :VDialog.OnMainButtonListener{
                override fun onMainButtonClicked() {
                    // The position and user id are captured when the dialog is built. Cancel does
                    // nothing, so the row stays unchanged.
                    vm.doUnFollow(position,0,userId)
                }
            })
            .cancelButton("取消")
            .onCancelClick(object :VDialog.OnCancelButtonListener{
                override fun onCancelClicked() {
                }
            })
            .build()
        vDialog?.show()
    }

    /**
     * 注册rxbus
     */
    override fun registerEvent() {
        addRxBusEvent(RefreshFollowListState::class.java, Consumer<RefreshFollowListState> {
            // Example: following someone from the fans list (false) posts false. The follow list
            // (true) differs and refreshes, while the fans list that posted it does not, because
            // it already patched its row.
            if (isFollow!=it.follow){
                vm.doRefresh(isFollow!!)
            }
        })

        //粉丝列表关注数据变化
        addRxBusEvent(RefreshFollowAndFansList::class.java,Consumer<RefreshFollowAndFansList>{
            // This event refreshes every list instance that receives it, whatever its flag.
            vm.doRefresh(isFollow!!)
        })
    }

}
