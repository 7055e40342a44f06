/*
 * Shows one region's paged list of community posts inside a pull-to-refresh layout, and lets the
 * user like, share, hide or report posts and block their authors. onInitView reads the arguments
 * and wires the status layout, the refresh listeners and the list. onInitData starts the first
 * load and observes the ViewModel; each status object it emits decides which layout shows, whether
 * the adapter's data is replaced or appended, and whether the footer may load more. sortString and
 * timestamp are shared state: sortString picks which item timestamp becomes the load-more cursor,
 * and timestamp holds that cursor. RxBus events change like counts, remove blocked users' posts or
 * force a refresh, and the fragment posts its last visible position on scroll and on becoming
 * visible.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.model.CommunityListDoShieldUserEvent
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.RefreshCommunityTagList
import com.ralrivo.zl.base.model.RefreshUpState
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.TopicListLastPositionEvent
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.adapter.CommunityGameDetailListAdapter
import com.ralrivo.zl.community.vm.CommunityGameTopicListVM
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.component.tab.CommonTabLayout
import com.ralrivo.zl.component.tab.entity.TabEntity
import com.ralrivo.zl.component.tab.listener.CustomTabEntity
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.objectbox.Box
import io.reactivex.functions.Consumer

//圈子话题详情/更多话题详情列表
class CommunityGameTopicListFragment : BaseFragment() {
    companion object {
        /**
         * The three values go under the keys that onInitView reads back, and a null regionId or
         * navId becomes "" there.
         */
        fun newInstance(regionId: String?, navId: String?, type: String): CommunityGameTopicListFragment {
            val fragment = CommunityGameTopicListFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", regionId)
            bundle.putString("arg_param_item_id2", navId)
            bundle.putString("arg_param_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Wraps the srl view and swaps its empty, error, loading and content layouts; it is assigned
     * in onInitView, so the RxBus handlers and onInitData depend on onInitView running first.
     */
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var communityGameDetailListAdapter: CommunityGameDetailListAdapter
    /**
     * One instance is reused for every share click, and all four share fields are overwritten
     * before each dialog opens.
     */
    private val mShareInfo = ShareInfoBean()
    /**
     * Stays null until initGameDetailAdapter runs, yet onSupportVisible and the scroll listener
     * unwrap it with !!.
     */
    private var layoutManager: LinearLayoutManager? = null

    //最新话题圈子排序
    private lateinit var headerView: View
    /**
     * Sent with every refresh and initial load; the "new" type switches it to RECENT_PUBLISH in
     * initGameDetailAdapter. Under any value other than RECENT_REPLY, the cursor is taken from
     * publish_timestamp.
     */
    var sortString = "RECENT_REPLY"
    private var regionId = ""
    private var navId = ""
    /**
     * Load-more cursor: the chosen timestamp of the last item shown, and empty until a non-empty
     * page arrives.
     */
    private var timestamp = ""
    /**
     * onInitView overwrites this default with the argument, or with "" when it is absent; "new"
     * and "handpick" are the values the code checks for.
     */
    private var type = "hot"

    private lateinit var userReadBox: Box<UserReadBean>

    /**
     * Lazily created and scoped to this fragment, so it survives configuration changes of the
     * fragment.
     */
    val vm: CommunityGameTopicListVM by lazy { ViewModelProviders.of(this).get(CommunityGameTopicListVM::class.java) }

    override fun getContentResource(): Int = R.layout.fragment_community_topic_list
    /**
     * Each time the fragment becomes visible, it republishes the last visible row, as the scroll
     * listener does.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        RxBus.getDefault()
                .post(TopicListLastPositionEvent(layoutManager!!.findLastVisibleItemPosition()))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        regionId = arguments?.getString("arg_param_item_id") ?: ""
        navId = arguments?.getString("arg_param_item_id2") ?: ""
        type = arguments?.getString("arg_param_type") ?: ""
        // Empty and error retry clicks rerun the initial load with the current region, nav, sort
        // and type rather than a refresh.
        mStatusManager = StatusLayoutManager.Builder(
                requireView().findViewById<SmartRefreshLayout>(R.id.srl)
        )
                .setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
                .setErrorLayout(R.layout.layout_community_game_detail_list_error)
                .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doCommunityTopicListInitData(regionId, navId, sortString, type)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doCommunityTopicListInitData(regionId, navId, sortString, type)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
        // Pulling down refreshes with only the current sort; pulling up asks for the page after
        // the timestamp cursor.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doCommunityTopicListLoadMore(timestamp)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doCommunityTopicListRefresh(sortString)
            }
        })

        // Must come before the scroll listener, since the listener dereferences the layoutManager
        // created here.
        initGameDetailAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv_community).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                RxBus.getDefault().post(TopicListLastPositionEvent(layoutManager!!.findLastVisibleItemPosition()))
            }
        })
    }

    override fun registerEvent() {
        // A tag-list refresh reloads under the current sort and scrolls back to the top.
        addRxBusEvent(RefreshCommunityTagList::class.java, Consumer {
            vm.doCommunityTopicListRefresh(sortString)
            scrollToTop()
        })

        // Finds the post by id and sets ud_status to 1 or 0. The like count is stored as a string,
        // so it is parsed, moved by one and turned back into a string; for example, "12" becomes
        // "13" on a like or "11" on an unlike.
        addRxBusEvent(RefreshUpState::class.java, Consumer<RefreshUpState> {
            val upStatus = if (it.isUp) 1 else 0
            val myPostId = it.postId
            val size = communityGameDetailListAdapter.data.size
            // If no post matches, this stays 0 and the first row is notified anyway.
            var findPosition = 0
            for (position in 0 until size) {
                if (communityGameDetailListAdapter.data[position].id == myPostId) {
                    communityGameDetailListAdapter.data[position].ud_status = upStatus
                    //点赞或者取消点赞数量1或者-1
                    val upsStr = if (it.isUp) "${communityGameDetailListAdapter.data[position].up.toInt() + 1}"
                    else "${communityGameDetailListAdapter.data[position].up.toInt() - 1}"
                    communityGameDetailListAdapter.data[position].up = upsStr
                    findPosition = position
                    break
                }
            }
            //更新点赞的item
            communityGameDetailListAdapter.notifyItemChanged(if (type == "new") findPosition + 1 else findPosition)
        })

        // Walks from the end so each removal only shifts items already checked. With size 5,
        // indices 4, 3, 2, 1 and 0 are visited, and removing index 4 leaves index 3 unchanged.
        // Every post by the blocked user is removed.
        addRxBusEvent(CommunityListDoShieldUserEvent::class.java, Consumer<CommunityListDoShieldUserEvent> { doshield ->
            //被屏蔽的用户
            var size = communityGameDetailListAdapter.data.size
            for (position in 0 until size) {
                if (communityGameDetailListAdapter.data[size - 1 - position].user?.id == doshield.userId) {
                    communityGameDetailListAdapter.remove(size - 1 - position)
                }
            }
            // When the last post is removed, the empty layout replaces the bare list.
            if (communityGameDetailListAdapter.data.size == 0) {
                mStatusManager.showEmptyLayout()
            }
        })
    }

    private fun initGameDetailAdapter() {
        userReadBox = BaseApplication.boxStore.boxFor(UserReadBean::class.java)
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_community).layoutManager = layoutManager
        // The second flag is true only for the "handpick" type.
        communityGameDetailListAdapter = CommunityGameDetailListAdapter(false, type == "handpick")
        communityGameDetailListAdapter.isShowGameName(false)
        communityGameDetailListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.community_item_more -> {
                    val item = adapter.data[position] as? CommunityListItemBean
                    // A safe cast, so a non-post item yields null user and post ids instead of
                    // throwing.
                    doMore(position, item?.user?.id, item?.id)
                }
                R.id.community_item_share -> {
                    //分享
                    val itemData = adapter.getItem(position) as CommunityListItemBean
                    val shareTitle = itemData.title
                    // Uses the first image's url, or "" when the post has no images.
                    val shareIcon = if (itemData.imgs?.size != null && itemData.imgs.size > 0) itemData.imgs[0].url!! else ""
                    val shareContent = itemData.summary
                    // Builds the share link from the H5 base URL plus the post's region id and
                    // post id.
                    val shareUrl = H5URLUtils.getH5TournamentWebUrl() + "news/post/${itemData.region_id}/${itemData.id}"
                    mShareInfo.shareTitle = shareTitle
                    mShareInfo.shareContent = shareContent
                    mShareInfo.shareUrl = shareUrl
                    mShareInfo.shareIconUrl = shareIcon
                    // Passes the author and post ids along with the vm, so actions in the dialog
                    // can go through the same ViewModel.
                    showPostListUserShareDialog(context!!, mShareInfo, itemData.user.id, itemData.id, vm)
                }
            }
        }
        //是否有自定义排序
        communityGameDetailListAdapter.setSortStr(sortString)
        requireView().findViewById<RecyclerView>(R.id.rv_community).adapter = communityGameDetailListAdapter
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_header_follows, null)
        // Only the "new" type gets the header, and its first tab matches the RECENT_PUBLISH sort
        // set here.
        if (type == "new") {
            communityGameDetailListAdapter.setHeaderView(headerView)
            sortString = "RECENT_PUBLISH"
            communityGameDetailListAdapter.setSortStr(sortString)
            val tabList = ArrayList<CustomTabEntity>().apply {
                add(TabEntity("发布"))
                add(TabEntity("回复"))
            }
            headerView.findViewById<CommonTabLayout>(R.id.tab).setTabData(tabList)
            headerView.findViewById<CommonTabLayout>(R.id.tab).setOnTabSelectListener(object : OnTabSelectListener {
                // Tab 0 sorts by publish time and tab 1 by latest reply; the adapter learns the
                // new sort before the refresh so that rows bind under it.
                override fun onTabSelect(position: Int, prePosition: Int) {
                    headerView.findViewById<CommonTabLayout>(R.id.tab).currentTab = position
                    //0 按发布时间 其他按最新回复
                    sortString = if (position == 0) {
                        "RECENT_PUBLISH"
                    } else {
                        "RECENT_REPLY"
                    }
                    communityGameDetailListAdapter.setSortStr(sortString)
                    vm.doCommunityTopicListRefresh(sortString)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    /**
     * The loading layout shows first, and each LiveData status later replaces it.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doCommunityTopicListInitData(regionId, navId, sortString, type)
        // The observer is added after the request, but LiveData still hands over the latest value,
        // so the first result is not lost.
        vm.communityTopicList.observe(this, Observer {
            dismissLoading()
            when (it) {
                is LoadSuccessStatus -> {
                    showData(it.data)
                    // A fresh first page reopens load-more in case a previous list had marked the
                    // end.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    // A failed first load shows the empty layout, not the error layout.
                    showEmptyData(getString(R.string.status_layout_manager_empty))
                }
                is LoadEndStatus -> {
                    showData(it.data)
                    // The whole list fit in one page, so the footer is closed at once.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    showEmptyData(getString(R.string.status_layout_manager_empty))
                }
                is RefreshSuccessStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh().setNoMoreData(false)
                }
                is RefreshEndStatus -> {
                    // Replaces the list without going through showData, so timestamp is left as it
                    // was.
                    mStatusManager.showSuccessLayout()
                    communityGameDetailListAdapter.setNewData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // A failed refresh keeps the old rows on screen and closes the footer.
                    mStatusManager.showSuccessLayout()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishRefresh().setNoMoreData(true)
                }
                is LoadMoreSuccessStatus -> {
                    // Appends the page and then moves the cursor to its last item. Under
                    // RECENT_PUBLISH the cursor becomes that item's publish_timestamp, and a
                    // missing value gives "".
                    communityGameDetailListAdapter.addData(it.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMore(true)
                    it.data?.run {
                        if (isNotEmpty()) {
                            timestamp = if (sortString != "RECENT_REPLY")
                                last().publish_timestamp ?: ""
                            else last().recent_reply_timestamp ?: ""
                        }
                    }
                }
                is LoadMoreEndStatus -> {
                    // The final page is appended and the footer closes for good, so the cursor no
                    // longer matters.
                    communityGameDetailListAdapter.addData(it.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMoreWithNoMoreData()
                }
                is LoadMoreEmptyStatus -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more leaves the footer open, so the page can be tried again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                            .finishLoadMore(false)
                }
            }
        })

        vm.doShieldResult.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // On success, the returned user id is broadcast, so this list's own handler in
                    // registerEvent and any other list subscribed to the event drop that user's
                    // posts.
                    showSuccessToast("操作成功")
                    dc.data?.let {
                        RxBus.getDefault().post(CommunityListDoShieldUserEvent(it))
                    }
                }
                is ErrorCodeCase -> {
                    dc.msg?.let { showErrorToast(it) }
                }
            }
        })

        vm.doShieldPosts.observe(this, Observer<DataCase<Pair<Int, Boolean>>> { dc ->
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    dc.data?.let {
                        // first is the row position that doMore passed into doShieldPosts, so that
                        // row is removed.
                        communityGameDetailListAdapter.remove(it.first)
                    }
                }
                is ErrorCodeCase -> {
                    dc.msg?.let { showErrorToast(it) }
                }
            }
        })
    }

    /**
     * Replaces the list and takes the cursor from the last item; on null or empty data, timestamp
     * keeps its old value.
     */
    private fun showData(data: List<CommunityListItemBean>?) {
        mStatusManager.showSuccessLayout()
        communityGameDetailListAdapter.setNewData(data)
        data?.run {
            if (isNotEmpty()) {
                //更新最后一条数据时间戳
                timestamp = if (sortString != "RECENT_REPLY") last().publish_timestamp
                        ?: "" else last().recent_reply_timestamp ?: ""
            }
        }
    }

    /**
     * Only shows the empty layout; the message argument is not shown.
     */
    private fun showEmptyData(defaultMessage: String) {
        mStatusManager.showEmptyLayout()
    }

    /**
     * Public entry to rerun the initial load with the current arguments and sort.
     */
    fun initData() {
        vm.doCommunityTopicListInitData(regionId, navId, sortString, type)
    }

    //是否允许上拉加载下拉刷新
    fun setEnableRefresh(isEnableRefresh: Boolean, isEnableLoadmore: Boolean) {
        // Toggles pull-down refresh and pull-up loading separately.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(isEnableRefresh)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(isEnableLoadmore)
    }

    fun scrollToTop() {
        // Closes any open header or footer first, so the smooth scroll to row 0 starts from a
        // settled layout.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()
        requireView().findViewById<RecyclerView>(R.id.rv_community).smoothScrollToPosition(0)
    }

    //弹出窗-帖子列表
    private fun doMore(position: Int, userId: String?, postId: String?) {
        // The first two options need login and refresh the list after a login succeeds instead of
        // retrying the action. The report option needs a non-null userId.
        ActionSheetDialog(activity as Context).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(resources.getString(R.string.perofile_lose_in), object :
                        ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            // The row position goes along so the doShieldPosts observer knows
                            // which row to remove.
                            vm.doShieldPosts(position, postId)
                        } else {
                            login(activity!!, object : LoginSuccessListener {
                                override fun onLoginSuccess() {
                                    vm.doCommunityTopicListRefresh(sortString)
                                }
                            })
                        }
                    }
                })
                .addSheetItem(resources.getString(R.string.perofile_shield), object :
                        ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            vm.doShieldUser(userId)
                        } else {
                            login(activity!!, object : LoginSuccessListener {
                                override fun onLoginSuccess() {
                                    vm.doCommunityTopicListRefresh(sortString)
                                }
                            })
                        }
                    }
                })
                .addSheetItem("举报此内容", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            userId?.run {
                                // Opens the report screen for this author and post, using
                                // "reportPost" as the report kind.
                                CommunityReportReasonListActivity.startActivity(activity!!, "reportPost", this, postId)
                            }
                        } else {
                            // With no callback given, nothing runs after this login.
                            login(activity!!, null)
                        }
                    }
                }).show()
    }
}
