/*
 * Shows one channel's paged list of community posts. The channel comes from the fragment arguments
 * and is passed to CommunitySquareVM, which does all loading. Two LiveData streams drive the list:
 * communityList carries plain item lists and communityFollowList carries a follow-list entity.
 * Both replace or append adapter rows and move a timestamp cursor that the next load-more call
 * sends back. RxBus events from other screens refresh the list, update like counts or drop blocked
 * users' posts, and the same bus carries the go-to-top icon state outward.
 */
package com.ralrivo.zl.community

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.model.CommunityFollowListEntity
import com.ralrivo.zl.base.model.CommunityListDoShieldUserEvent
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.RefreshCommunityList
import com.ralrivo.zl.base.model.RefreshCommunitySquareTopInfo
import com.ralrivo.zl.base.model.RefreshFollowState
import com.ralrivo.zl.base.model.RefreshUpState
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.ShowGoTopIconEvent
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.adapter.CommunityGameDetailListAdapter
import com.ralrivo.zl.community.vm.CommunitySquareVM
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.objectbox.Box
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_community_list.*

class CommunitySquareListFragment : BaseFragment() {

    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var communityGameDetailListAdapter: CommunityGameDetailListAdapter

    private var layoutManager: LinearLayoutManager? = null
    private lateinit var userReadBox: Box<UserReadBean>

    // 频道id
    private var plate = ""
    // 上一页最后一条的时间戳
    private var timestamp = ""

    // One instance is reused for every share click; its four fields are overwritten each time
    // before the dialog opens.
    private val mShareInfo = ShareInfoBean()

    // Scoped to this fragment, so the instance lasts across configuration changes and is created
    // on first access.
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunitySquareVM::class.java)
    }

    // Starts the first-page load; results arrive through the observers registered in onInitData.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        vm.doCommunityListInitData()
    }

    // layoutManager is only set by initGameDetailAdapter, so this throws if that has not run yet.
    // Example: last visible position 6 posts true (show icon), 5 posts false.
    override fun onSupportVisible() {
        super.onSupportVisible()

        // 切换到本页时根据位置显示回到顶部按钮
        RxBus.getDefault()
            .post(ShowGoTopIconEvent(layoutManager!!.findLastVisibleItemPosition() > 5))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing argument gives "", and the value is lowercased, so the comparisons with
        // "recommend" below are case-insensitive against the argument.
        plate = arguments?.getString("arg_param_item_id")?.toLowerCase() ?: ""

        // Copied into the ViewModel before any load is requested, so its requests use this
        // channel.
        vm.plate = plate

        // The status layouts wrap the refresh layout; tapping the empty or error view runs the
        // same first-page load as onLazyInitView.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
            .setErrorLayout(R.layout.layout_community_game_detail_list_error)
            .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(v: View?) {}
                override fun onEmptyChildClick(v: View?) {
                    vm.doCommunityListInitData()
                }
                override fun onErrorChildClick(v: View?) {
                    vm.doCommunityListInitData()
                }
            }).build()


        srl.setHeaderTriggerRate(0.5f)

        // Load-more sends the cursor kept in timestamp; refresh restarts from the first page and
        // also asks other subscribers to reload the square's top info.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doCommunityListLoadMore(timestamp)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doCommunityListRefresh()
                RxBus.getDefault().post(RefreshCommunitySquareTopInfo())
            }
        })

        // Must run before the scroll listener below uses layoutManager.
        initGameDetailAdapter()

        // Re-evaluates the go-to-top icon on every scroll, using the same more-than-5 rule as
        // onSupportVisible.
        rv_community.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                RxBus.getDefault().post(ShowGoTopIconEvent(layoutManager!!.findLastVisibleItemPosition() > 5))
            }
        })
    }

    override fun onInitData() {
        // The loading layout stays until the first status arrives on either stream.
        mStatusManager.showLoadingLayout()

        vm.communityList.observe(
            this,
            Observer { status ->
                dismissLoading()
                // First-load, refresh and load-more outcomes share this one stream and are told
                // apart by status type; each branch also settles the refresh header or the
                // load-more footer.
                when (status) {
                    is LoadSuccessStatus -> {
                        showData(status.data)
                        srl.setNoMoreData(false)
                    }
                    // 空数据
                    is LoadEmptyStatus -> {
                        // The empty view's tap reruns the first-page load, as set up in the status
                        // manager.
                        mStatusManager.showEmptyLayout()
                    }
                    // 数据加载完毕
                    is LoadEndStatus -> {
                        showData(status.data)
                        // The first page is also the last, so the footer is switched to its
                        // no-more-data state.
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    // 数据加载失败
                    is LoadFailStatus -> {
                        // A failed first load shows the same empty layout as an empty result.
                        mStatusManager.showEmptyLayout()
                    }
                    is RefreshSuccessStatus -> {
                        showData(status.data)
                        srl.finishRefresh().setNoMoreData(false)
                    }
                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        // Replaces the rows directly instead of through showData, so timestamp
                        // keeps its previous value; load-more is closed by setNoMoreData(true)
                        // anyway.
                        communityGameDetailListAdapter.setNewData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshFailStatus -> {
                        // Rows already shown stay visible when a refresh fails.
                        mStatusManager.showSuccessLayout()
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshEmptyStatus -> {
                        mStatusManager.showEmptyLayout()
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadMoreSuccessStatus -> {
                        // The new page is appended, then the cursor moves to its last item.
                        // Example: a page A, B, C on plate "news" sets timestamp to
                        // C.publish_timestamp; on "recommend" it uses C.recent_reply_timestamp.
                        communityGameDetailListAdapter.addData(status.data!!.toMutableList())
                        if (!status.data.isNullOrEmpty()) {
                            timestamp = if (plate != "recommend"){
                                status.data!![status.data!!.size - 1]?.publish_timestamp ?: ""
                            } else{
                                status.data!![status.data!!.size - 1]?.recent_reply_timestamp ?: ""
                            }
                        }
                        srl.finishLoadMore(true)
                    }
                    // 数据加载成功,且已加载完毕
                    is LoadMoreEndStatus -> {
                        // The last page is appended without moving the cursor, since no further
                        // page is requested.
                        communityGameDetailListAdapter.addData(status.data!!.toMutableList())
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    // 加载更多空数据时
                    is LoadMoreEmptyStatus -> {
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    // 数据加载失败
                    is LoadMoreFailStatus -> {
                        // A failed page leaves the footer open, so it can be tried again.
                        srl.finishLoadMore(false)
                    }
                }
            }
        )

        // The follow stream wraps its rows in an entity whose list holds the items and whose
        // status selects the empty message.
        vm.communityFollowList.observe(
            this,
            Observer { status ->
                when (status) {
                    is LoadSuccessStatus -> {
                        showData(status.data)
                        srl.finishRefresh().setNoMoreData(false)
                    }
                    is LoadEmptyStatus ->
                        showEmptyData(
                            status.data?.status.let {
                                when (it) {
                                    "1" -> "你暂时没有关注任何人"
                                    else -> "你关注的用户暂时没有发布内容"
                                }
                            }
                        )
                    is LoadEndStatus -> {
                        showData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadFailStatus -> {
                        // A failed first load shows the generic empty string resource.
                        showEmptyData(getString(R.string.status_layout_manager_empty))
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshSuccessStatus -> {
                        showData(status.data)
                        srl.finishRefresh().setNoMoreData(false)
                    }
                    is RefreshEndStatus ->{
                        showData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshFailStatus -> {
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshEmptyStatus -> {
                        showEmptyData(
                            status.data?.status.let {
                                when (it) {
                                    "1" -> "你暂时没有关注任何人"
                                    else -> "你关注的用户暂时没有发布内容"
                                }
                            }
                        )
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadMoreSuccessStatus -> {
                        // Same append-then-move-cursor step as the plain stream, but the cursor is
                        // always publish_timestamp, whatever the plate.
                        communityGameDetailListAdapter.addData(status.data!!.list!!.toMutableList())
                        status.data?.list?.takeIf { it.isNotEmpty() }?.let {
                            timestamp = it[it.size - 1].publish_timestamp ?: ""
                        }
                        srl.finishLoadMore(true)
                    }
                    // 数据加载成功,且已加载完毕
                    is LoadMoreEndStatus -> {
                        communityGameDetailListAdapter.addData(status.data!!.list!!.toMutableList())
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    // 加载更多空数据时
                    is LoadMoreEmptyStatus -> {
                        // Only an empty adapter switches to the empty view; rows already shown
                        // stay when a later page comes back empty.
                        if (communityGameDetailListAdapter.data.size == 0) {
                            showEmptyData(
                                status.data?.status.let {
                                    when (it) {
                                        "1" -> "你暂时没有关注任何人"
                                        else -> "你关注的用户暂时没有发布内容"
                                    }
                                }
                            )
                        }
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    // 数据加载失败
                    is LoadMoreFailStatus -> {
                        srl.finishLoadMore(false)
                    }
                }
            }
        )

        // A successful block posts CommunityListDoShieldUserEvent, which this fragment's own
        // subscriber in registerEvent and any other subscribers use to drop that user's posts.
        vm.doShieldResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    if (it.data != null) {
                        RxBus.getDefault()
                            .post(CommunityListDoShieldUserEvent(it.data!!))
                    }
                }
                is ErrorCodeCase -> {
                    it.msg?.run { showErrorToast(this) }
                }
            }
        })
        // first of the result is passed to remove as the row index, so only the hidden post's row
        // disappears and the rest stay in place.
        vm.doShieldPosts.observe(this, Observer {
            when(it){
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    it.data?.run {
                        communityGameDetailListAdapter.remove(first)
                    }
                }
                is ErrorCodeCase -> {
                    it.msg?.run { showErrorToast(this) }
                }
            }
        })
    }

    // Replaces all rows and resets the cursor from the new last item; an empty or null list leaves
    // the cursor unchanged.
    private fun showData(list: List<CommunityListItemBean>?) {
        mStatusManager.showSuccessLayout()
        communityGameDetailListAdapter.setNewData(list)
        if (!list.isNullOrEmpty()) {
            timestamp = if (plate != "recommend")
                list[list.size - 1].publish_timestamp ?: ""
            else
                list[list.size - 1].recent_reply_timestamp ?: ""
        }
    }

    // Follow-list variant: a null entity or null list clears the rows, and the cursor is always
    // publish_timestamp.
    private fun showData(data: CommunityFollowListEntity?) {
        mStatusManager.showSuccessLayout()
        communityGameDetailListAdapter.setNewData(data?.list)
        data?.list?.takeIf { it.isNotEmpty() }?.let { timestamp = it[it.size - 1]?.publish_timestamp ?: "" }
    }

    // The text is set before the layout is shown so the empty view displays this message.
    private fun showEmptyData(str: String) {
        mStatusManager.setEmptyText(str)
        mStatusManager.showEmptyLayout()
    }

    override fun registerEvent() {
        // Scrolls to the top first so the refreshed first page is seen from its start.
        addRxBusEvent(RefreshCommunityList::class.java, Consumer {
            scrollToTop()
            vm.doCommunityListRefresh()
        })

        addRxBusEvent(RefreshFollowState::class.java, Consumer {
            scrollToTop()
            vm.doCommunityListRefresh()
        })

        // Finds the row with the post id and mirrors the like change locally without a reload.
        // Example: up "12" with isUp true becomes "13" and ud_status 1; isUp false gives "11" and
        // 0.
        addRxBusEvent(RefreshUpState::class.java, Consumer {
            val udStatus = if (it.isUp) 1 else 0
            val id = it.postId
            var pos = 0
            for (i in communityGameDetailListAdapter.data.indices) {
                if ((communityGameDetailListAdapter.data[i] as CommunityListItemBean).id == id) {
                    pos = i
                    (communityGameDetailListAdapter.data[i] as CommunityListItemBean).ud_status = udStatus
                    (communityGameDetailListAdapter.data[i] as CommunityListItemBean).up =
                    if (it.isUp) {
                        ((communityGameDetailListAdapter.data[i] as CommunityListItemBean).up.toInt() + 1).toString()
                    } else {
                        ((communityGameDetailListAdapter.data[i] as CommunityListItemBean).up.toInt() - 1).toString()
                    }
                    break
                }
            }
            // Redraws only the row found by the loop; if no row matched, pos is still 0.
            communityGameDetailListAdapter.notifyItemChanged(pos)
        })

        // Removes every post by the blocked user, then falls back to the empty view when nothing
        // is left.
        addRxBusEvent(CommunityListDoShieldUserEvent::class.java, Consumer {
            Logger.d("it.userId = ${it.userId}")
            val size = communityGameDetailListAdapter.data.size
            // Walks from the end so that removing a row only shifts rows already visited. Example:
            // size 4 visits index 3, 2, 1, 0.
            for (i in 0 until size) {
                val index = size - 1 - i
                val item = communityGameDetailListAdapter.data[index] as CommunityListItemBean
                Logger.d("item.user?.id = ${item.user?.id}  pos = ${communityGameDetailListAdapter.data.size - 1 - i}")
                if (item.user?.id == it.userId) {
                    Logger.d("item.user?.id = ${item.user?.id} removed")
                    communityGameDetailListAdapter.remove(index)
                }
            }
            if (communityGameDetailListAdapter.data.size == 0)
                showEmptyData("你关注的用户暂时没有发布内容")
        })
    }

    //禁用刷新
    fun setEnableRefresh(isEnableRefresh: Boolean, isEnableLoadmore: Boolean) {
        // The synthetic view references are only used while the fragment is attached to an
        // activity.
        if (activity != null) {
            srl.setEnableRefresh(isEnableRefresh)
            srl.setEnableLoadMore(isEnableLoadmore)
        }
    }

    //返回顶部
    fun scrollToTop() {
        if (activity != null) {
            // Any open header or footer is closed, then the list jumps to row 0 and also
            // smooth-scrolls there.
            srl.closeHeaderOrFooter()
            rv_community.scrollToPosition(0)
            rv_community.smoothScrollToPosition(0)
        }
    }

    private fun initGameDetailAdapter() {
        userReadBox = BaseApplication.boxStore.boxFor(UserReadBean::class.java)

        layoutManager = LinearLayoutManager(context)
        rv_community.layoutManager = layoutManager

        // Channels other than "recommend" give the adapter the RECENT_PUBLISH sort string,
        // matching their publish_timestamp cursor.
        communityGameDetailListAdapter = CommunityGameDetailListAdapter(false, false)
        if (plate != "recommend"){
            communityGameDetailListAdapter.setSortStr("RECENT_PUBLISH")
        }
        communityGameDetailListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.community_item_share -> {
                    // 分享
                    val item = adapter.getItem(position) as CommunityListItemBean
                    val title = item.title
                    // The first image is the share icon; with no images the icon URL is "".
                    val iconUrl = if (item.imgs != null && item.imgs.isNotEmpty()) {
                        item.imgs[0].url!!
                    } else {
                        ""
                    }
                    val desc = item.summary
                    // The share link is the H5 base URL followed by the post's region id and post
                    // id.
                    val url =
                        H5URLUtils.getH5TournamentWebUrl() + "news/post/${item.region_id}/${item.id}"
                    mShareInfo.shareTitle = title
                    mShareInfo.shareContent = desc
                    mShareInfo.shareUrl = url
                    mShareInfo.shareIconUrl = iconUrl
                    // The shared mShareInfo goes to the dialog together with the author id, the
                    // post id and the ViewModel.
                    showPostListUserShareDialog(context!!, mShareInfo, item.user.id, item.id, vm)
                }

                R.id.community_item_more -> {
                    // A safe cast; if the row is not a CommunityListItemBean, null ids go to the
                    // action sheet.
                    val data = adapter.data[position] as? CommunityListItemBean
                    doMore(position, data?.user?.id, data?.id)
                }
            }
        }

        rv_community.adapter = communityGameDetailListAdapter
    }

    // Builds a three-item action sheet: hide this post, block its author, and report it. Each item
    // checks login first and opens the login flow otherwise.
    private fun doMore(position: Int, userId: String?, postId: String?, isRecommended: Boolean = false) {
        ActionSheetDialog(activity)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                resources.getString(R.string.perofile_lose_in),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            // position is passed through with the request, and doShieldPosts
                            // returns the row index its observer removes.
                            vm.doShieldPosts(position, postId, isRecommended)
                        } else {
                            activity!!.login(null)
                        }
                    }
                })
            .addSheetItem(
                resources.getString(R.string.perofile_shield),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            vm.doShieldUser(userId)
                        } else {
                            activity!!.login(null)
                        }
                    }
                })
            .addSheetItem("举报此内容", object : ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    if (isLogin()) {
                        // Reporting is skipped when the author id is null, while postId may still
                        // be null.
                        if (userId != null)
                            CommunityReportReasonListActivity.startActivity(activity!!, "reportPost", userId, postId)
                    } else {
                        activity!!.login(null)
                    }
                }
            })
            .show()
    }

    companion object {
        /**
         * Stores the channel under the same argument key that onInitView reads.
         */
        fun newInstance(plate: String) =
            CommunitySquareListFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_param_item_id", plate)
                }
            }
    }

    override fun getContentResource() = R.layout.fragment_community_list

}
