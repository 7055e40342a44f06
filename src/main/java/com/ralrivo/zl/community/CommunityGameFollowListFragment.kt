/*
 * Shows a pull-to-refresh, paged list of community posts in a RecyclerView, either one region's
 * navigation tab or the feed of followed users. newInstance packs the arguments, onInitView reads
 * them, picks the sort order, and wires the refresh layout and adapter to CommunityListVM, and
 * onLazyInitView requests the first page. Results come back on two LiveData streams as load,
 * refresh and load-more statuses, which switch the status layout, fill or extend the adapter and
 * move the timestamp cursor used by the next load-more. RxBus events trigger refreshes, patch like
 * counts in place and drop a hidden user's posts, while each item's action sheet starts hide,
 * shield and report calls.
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
import com.ralrivo.zl.base.model.CommunityFollowListEntity
import com.ralrivo.zl.base.model.CommunityListDoShieldUserEvent
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.model.RefreshCommunityList
import com.ralrivo.zl.base.model.RefreshFollowState
import com.ralrivo.zl.base.model.RefreshUpState
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.ShowGoTopIconEvent
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.adapter.CommunityGameDetailListAdapter
import com.ralrivo.zl.community.vm.CommunityListVM
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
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
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.objectbox.Box
import io.reactivex.functions.Consumer
import java.util.HashMap

class CommunityGameFollowListFragment : BaseFragment() {
    /**
     * Wraps the refresh layout so it can switch between loading, empty, error and content views; a
     * tap on the empty or error view repeats the initial load with the current fields.
     */
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var communityGameDetailListAdapter: CommunityGameDetailListAdapter
    private lateinit var headerView: View
    private lateinit var userReadBox: Box<UserReadBean>

    private var regionId = ""
    private var navId = ""
    private var isHot = false
    private var isFollow = false
    /**
     * Paging cursor: the publish or recent-reply timestamp of the last item shown, and the only
     * value sent with a load-more; it stays empty until a non-empty page arrives.
     */
    private var timestamp = ""
    /**
     * Default sort, replaced in onInitView from the tab code and again whenever a header tab is
     * selected.
     */
    private var sortString = "RECENT_REPLY"
    private var layoutManager: LinearLayoutManager? = null
    private var vDialog: VDialog? = null
    /**
     * Replaced in onFragmentFirstVisible with the map passed to newInstance.
     */
    private var gioMap = hashMapOf<String, String>()
    /**
     * One share bean for the whole fragment; every share click overwrites all four fields before
     * the dialog opens.
     */
    private val mShareInfo = ShareInfoBean()

    companion object {
        // Stores every argument under fixed bundle keys that onInitView and onFragmentFirstVisible
        // read back. navBean must not be null, because onInitView casts it to a non-null type and
        // would throw.
        fun newInstance(regionId: String?, navBean: NavigationCommunityEntity.TabsBean?, isFollow: Boolean, gioMap: HashMap<String, String>): CommunityGameFollowListFragment {
            val fragment = CommunityGameFollowListFragment()
            val args = Bundle()
            args.putString("arg_param_item_id", regionId)
            args.putParcelable("arg_param_item", navBean)
            args.putBoolean("arg_param_type", isFollow)
            args.putSerializable("arg_param_item_id2", gioMap)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each tab instance keeps its own list state and LiveData.
     */
    val vm: CommunityListVM by lazy {
        ViewModelProviders.of(this).get(CommunityListVM::class.java)
    }

    private lateinit var navBean: NavigationCommunityEntity.TabsBean

    override fun getContentResource(): Int {
        return R.layout.fragment_community_list
    }

    override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        // Uses regionId, navId, sortString, isHot and isFollow as set in onInitView, so that
        // method must already have run or the request goes out with the field defaults.
        vm.doCommunityListInitData(regionId, navId, sortString, isHot, isFollow)
        Logger.e("onLazyInitView refresh regionId = $regionId sortString = $sortString isFollow = $isFollow")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        Logger.e("onSupportVisible refresh regionId = $regionId")
        // Needs layoutManager from onInitView. With last visible position 6 the go-top icon is
        // shown; with 5 it is hidden.
        RxBus.getDefault().post(ShowGoTopIconEvent(layoutManager!!.findLastVisibleItemPosition() > 5))
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The unchecked cast assumes the bundle holds the HashMap from newInstance; a missing key
        // makes the non-null cast throw.
        gioMap = arguments!!.getSerializable("arg_param_item_id2") as HashMap<String, String>
    }

    override fun onInitView(view: Bundle?) {
        regionId = arguments?.getString("arg_param_item_id") ?: ""
        // Throws when the argument is missing, since a null cannot be cast to the non-null type.
        navBean = arguments?.getParcelable<NavigationCommunityEntity.TabsBean>("arg_param_item") as NavigationCommunityEntity.TabsBean
        // A missing nav_id becomes "-1". That value later decides both whether the publish/reply
        // header is added and whether item positions are shifted by one.
        navId = navBean.link?.params?.nav_id ?: "-1"
        // isHot is true only for the code "hot"; any other code or a missing one gives false.
        isHot = navBean.link?.params?.code == "hot"
        isFollow = arguments?.getBoolean("arg_param_type") ?: false

        // Four codes sort by latest reply; any other code, including null, sorts by publish time.
        // For example "hot" gives RECENT_REPLY and "news" gives RECENT_PUBLISH.
        sortString = when (navBean.link?.params?.code) {
            "activity" -> "RECENT_REPLY"
            "hot" -> "RECENT_REPLY"
            "handpick" -> "RECENT_REPLY"
            "posts_template" -> "RECENT_REPLY"
            else -> "RECENT_PUBLISH"
        }
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById<SmartRefreshLayout>(R.id.srl))
                .setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
                .setErrorLayout(R.layout.layout_community_game_detail_list_error)
                .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doCommunityListInitData(regionId, navId, sortString, isHot, isFollow)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doCommunityListInitData(regionId, navId, sortString, isHot, isFollow)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()

        // Lets load-more fire even when the first page does not fill the screen, and starts a
        // refresh after half the usual pull distance.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setHeaderTriggerRate(0.5f)
        // Refresh sends only the current sort and follow flag, and load-more sends only the
        // timestamp cursor, so both depend on sortString and timestamp being current.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doCommunityListLoadMore(timestamp)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doCommunityListRefresh(sortString, isFollow)
            }
        })
        initGameDetailAdapter()
        // Reports the go-top icon state on every scroll, using the same threshold as
        // onSupportVisible.
        requireView().findViewById<RecyclerView>(R.id.rv_community).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                RxBus.getDefault().post(ShowGoTopIconEvent(layoutManager!!.findLastVisibleItemPosition() > 5))
            }
        })
    }

    /**
     * Sets up the layout manager, the adapter with its click handling, and the optional header; it
     * runs inside onInitView, so layoutManager is set before any scroll or visibility callback
     * reads it.
     */
    private fun initGameDetailAdapter() {
        userReadBox = BaseApplication.getBoxStore().boxFor(UserReadBean::class.java)
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_community).layoutManager = layoutManager
        // The second flag is true only when the tab code is "handpick".
        communityGameDetailListAdapter = CommunityGameDetailListAdapter(false, navBean.link?.params?.code == "handpick")
        communityGameDetailListAdapter.setSortStr(sortString)
        communityGameDetailListAdapter.isShowGameName(false)
        communityGameDetailListAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.community_item_more -> {
                    // A safe cast, so a non-matching item reaches doMore with null user and post
                    // ids.
                    val bean = adapter.data[i] as? CommunityListItemBean
                    doMore(i, bean?.user?.id, bean?.id)
                }
                R.id.community_item_share -> {
                    val bean = adapter.getItem(i) as CommunityListItemBean
                    val title = bean.title
                    var url = ""
                    // The icon URL stays empty unless the post has at least one image, in which
                    // case the first image's URL is used.
                    if (bean.imgs != null && bean.imgs.size > 0) {
                        url = bean.imgs[0].url!!
                    }
                    val content = bean.summary
                    // Region "12" and post "345" give the H5 base URL followed by
                    // "news/post/12/345".
                    val shareUrl = H5URLUtils.getH5TournamentWebUrl() + "news/post/" + bean.region_id + "/" + bean.id
                    mShareInfo.setShareTitle(title)
                    mShareInfo.setShareContent(content)
                    mShareInfo.setShareUrl(shareUrl)
                    mShareInfo.setShareIconUrl(url)
                    showPostListUserShareDialog(
                            context!!,
                            mShareInfo,
                            bean.user.id,
                            bean.id,
                            vm
                    )
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_community).adapter = communityGameDetailListAdapter
        // Inflated for every tab but attached only when navId is "-1", which is also when
        // notifyItemChanged positions are shifted by one.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_header_follows, null)
        if (navId == "-1") {
            communityGameDetailListAdapter.setHeaderView(headerView)
            // Tab 0 maps to RECENT_PUBLISH and tab 1 to RECENT_REPLY in onTabSelect below.
            var tabDatas = arrayListOf<CustomTabEntity>()
            tabDatas.add(TabEntity("发布"))
            tabDatas.add(TabEntity("回复"))
            headerView.findViewById<CommonTabLayout>(R.id.tab).setTabData(tabDatas)
            headerView.findViewById<CommonTabLayout>(R.id.tab).setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int, prePosition: Int) {
                    headerView.findViewById<CommonTabLayout>(R.id.tab).currentTab = position
                    // Choosing tab 0 sets RECENT_PUBLISH, so the next cursor is taken from
                    // publish_timestamp; any other tab sets RECENT_REPLY.
                    sortString =
                            if (position == 0) {
                                "RECENT_PUBLISH"
                            } else {
                                "RECENT_REPLY"
                            }
                    // The adapter gets the new sort before the refresh so the reloaded rows use
                    // it.
                    communityGameDetailListAdapter.setSortStr(sortString)
                    vm.doCommunityListRefresh(sortString, isFollow)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
    }

    override fun onInitData() {
        Logger.e("onFragmentFirstVisible refresh regionId = $regionId")
        // The loading view stays up until the first status arrives from either LiveData.
        mStatusManager.showLoadingLayout()
        // Region-list results: each status updates the status layout, the adapter, the footer's
        // no-more-data flag and, where data arrives, the timestamp cursor.
        vm.communityList.observe(this, Observer {
            dismissLoading()
            when (it) {
                is LoadSuccessStatus -> {
                    showData(it.data)
                    // Clears any earlier no-more-data flag so the footer can page again after a
                    // new first page.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    showEmptyData(getString(R.string.status_layout_manager_empty))
                }
                is LoadEndStatus -> {
                    showData(it.data)
                    // A short first page is shown and load-more is shut off at once.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> {
                    showEmptyData(getString(R.string.status_layout_manager_empty))
                }
                is RefreshSuccessStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()?.setNoMoreData(false)
                }
                is RefreshEndStatus -> {
                    // Swaps the list in directly rather than through showData, so the timestamp is
                    // not reset here.
                    mStatusManager.showSuccessLayout()

                    communityGameDetailListAdapter.setNewData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()?.setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    mStatusManager.showSuccessLayout()

                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()?.setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    mStatusManager.showEmptyLayout()

                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()?.setNoMoreData(true)
                }

                is LoadMoreSuccessStatus -> {
                    // Appends the page, then moves the cursor to its last item. With sort
                    // RECENT_PUBLISH and 20 new items, timestamp becomes item 19's
                    // publish_timestamp.
                    communityGameDetailListAdapter.addData(it.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                    if (it.data != null && !it.data.isNullOrEmpty()) {
                        timestamp = if (sortString != "RECENT_REPLY") {
                            it.data[it.data.size - 1]?.publish_timestamp ?: ""
                        } else {
                            it.data[it.data.size - 1]?.recent_reply_timestamp ?: ""
                        }
                    }
                }
                is LoadMoreEndStatus -> {
                    // The final page is appended and the footer closed; the cursor is left as it
                    // was, since no further page is requested.
                    communityGameDetailListAdapter.addData(it.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreEmptyStatus -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })

        // Followed-users results carry a CommunityFollowListEntity whose list feeds the adapter;
        // here the cursor always comes from publish_timestamp, whatever the sort.
        vm.communityFollowList.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    // A status of "1" selects the first empty message; any other value, or no
                    // data, selects the second.
                    showEmptyData(if (it?.data?.status == "1") "你暂时没有关注任何人" else "你关注的用户暂时没有发布内容")
                }
                is LoadEndStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> {
                    // Shows the empty view on a failed first load and shuts off load-more.
                    showEmptyData(getString(R.string.status_layout_manager_empty))
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is RefreshSuccessStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(false)
                }

                is RefreshEndStatus -> {
                    showData(it.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is RefreshFailStatus -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is RefreshEmptyStatus -> {
                    showEmptyData(if (it?.data?.status == "1") "你暂时没有关注任何人" else "你关注的用户暂时没有发布内容")
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is LoadMoreSuccessStatus -> {
                    // Appends the page, then sets the cursor to the publish_timestamp of its last
                    // item; a page of 15 items uses index 14.
                    communityGameDetailListAdapter.addData(it.data!!.list!!.toMutableList())
                    if (it.data != null && !it?.data?.list.isNullOrEmpty()) {
                        val size = it?.data?.list!!.size
                        timestamp = it.data!!.list!![size - 1].publish_timestamp ?: ""
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    communityGameDetailListAdapter.addData(it.data!!.list!!.toMutableList())

                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }

                is LoadMoreEmptyStatus -> {
                    // An empty later page leaves rows already shown in place; the empty view
                    // appears only when nothing was listed at all.
                    if (communityGameDetailListAdapter.data.size == 0) {
                        showEmptyData(if (it?.data?.status == "1") "你暂时没有关注任何人" else "你关注的用户暂时没有发布内容")
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })

        // On success, posts a shield-user event with the returned id, which the handler in
        // registerEvent uses to remove that user's rows from this list.
        vm.doShieldResult.observe(this, Observer<DataCase<String>> { dc ->
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    dc.data?.let {
                        RxBus.getDefault().post(CommunityListDoShieldUserEvent(it))
                    }
                }
                is ErrorCodeCase -> {
                    dc.msg?.let {
                        showErrorToast(it)
                    }
                }
            }
        })

        // The pair's first value is the adapter position passed into doShieldPosts, so the hidden
        // post is removed at the spot where it was tapped.
        vm.doShieldPosts.observe(this, Observer<DataCase<Pair<Int, Boolean>>> { dc ->
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                    dc.data?.let {
                        communityGameDetailListAdapter.remove(it.first)
                    }
                }
                is ErrorCodeCase -> {
                    dc.msg?.let {
                        showErrorToast(it)
                    }
                }
            }
        })
    }

    /**
     * Replaces the whole list and takes the cursor from the last item, with the field chosen by
     * the sort; an empty or null list leaves the previous timestamp.
     */
    private fun showData(data: List<CommunityListItemBean>?) {
        mStatusManager.showSuccessLayout()
        communityGameDetailListAdapter.setNewData(data)
        if (!data.isNullOrEmpty()) {
            timestamp = if (sortString != "RECENT_REPLY") {
                data[data.size - 1]?.publish_timestamp ?: ""
            } else {
                data[data.size - 1]?.recent_reply_timestamp ?: ""
            }
        }
    }

    /**
     * Follow-feed version of showData: replaces the list and always uses the last item's
     * publish_timestamp as the cursor.
     */
    private fun showData(data: CommunityFollowListEntity?) {
        mStatusManager.showSuccessLayout()
        communityGameDetailListAdapter.setNewData(data?.list)
        if (!data?.list.isNullOrEmpty()) {
            timestamp = data?.list!![data?.list!!.size - 1]?.publish_timestamp ?: ""
        }
    }

    /**
     * The text is set before the layout is shown, so the empty view opens with the new message.
     */
    private fun showEmptyData(str: String) {
        mStatusManager.setEmptyText(str)
        mStatusManager.showEmptyLayout()
    }

    override fun registerEvent() {
        // Login, list-refresh and follow-state events each scroll to the top and refresh with the
        // current sort and follow flag.
        addRxBusEvent(LoginEvent::class.java, object : Consumer<LoginEvent> {
            override fun accept(loginEvent: LoginEvent) {
                scrollToTop()
                vm.doCommunityListRefresh(sortString, isFollow)
            }
        })

        addRxBusEvent(RefreshCommunityList::class.java, object : Consumer<RefreshCommunityList> {
            override fun accept(loginEvent: RefreshCommunityList) {
                scrollToTop()
                vm.doCommunityListRefresh(sortString, isFollow)
            }
        })

        addRxBusEvent(RefreshFollowState::class.java, object : Consumer<RefreshFollowState> {
            override fun accept(loginEvent: RefreshFollowState) {
                scrollToTop()
                vm.doCommunityListRefresh(sortString, isFollow)
            }
        })

        // Updates one post's like state in place instead of reloading the list.
        addRxBusEvent(RefreshUpState::class.java, object : Consumer<RefreshUpState> {
            override fun accept(loginEvent: RefreshUpState) {
                val upStatus = if (loginEvent.isUp) 1 else 0
                var index = 0
                val postId = loginEvent.postId
                val data = communityGameDetailListAdapter.data
                // With an empty adapter the range 0..-1 is empty and the loop body never runs.
                for (i in 0..data.size - 1) {
                    if (data[i].id == postId) {
                        index = i
                        data[i].ud_status = upStatus
                        // The count is kept as a string, so it is parsed, moved by one and written
                        // back; "7" becomes "8" on a like and "6" on an unlike.
                        data[i].up = if (loginEvent.isUp) (data[i].up!!.toInt() + 1).toString() else (data[i].up!!.toInt() - 1).toString()
                        break
                    }
                }
                // position is offset by one when the list has a header
                communityGameDetailListAdapter.notifyItemChanged(if (navId == "-1") index + 1 else index)
            }
        })

        // Removes every post by the hidden user and shows the empty view if nothing is left.
        addRxBusEvent(CommunityListDoShieldUserEvent::class.java, object : Consumer<CommunityListDoShieldUserEvent> {
            override fun accept(loginEvent: CommunityListDoShieldUserEvent) {
                Logger.d("it.userId = " + loginEvent.userId)
                val size = communityGameDetailListAdapter.data.size
                // Walks from the end so each removal only shifts rows that were already checked;
                // with 5 rows it visits positions 4, 3, 2, 1, 0.
                for (i in 0..size - 1) {
                    val item = communityGameDetailListAdapter.data[size - 1 - i]
                    Logger.d("item.user?.id = " + item.user?.id + "  pos = " + (communityGameDetailListAdapter.data.size - 1 - i))
                    if (item.user?.id == loginEvent.userId) {
                        Logger.d("item.user?.id = " + item.user?.id + " removed")
                        communityGameDetailListAdapter.remove(size - 1 - i)
                    }
                }
                if (communityGameDetailListAdapter.data.size == 0) {
                    showEmptyData("你关注的用户暂时没有发布内容")
                }
            }
        })
    }

    /**
     * Returns early when the fragment has no host activity, before requireView is reached.
     */
    fun setEnableRefresh(isEnableRefresh: Boolean, isEnableLoadmore: Boolean) {
        if (activity == null) {
            return
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(isEnableRefresh)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(isEnableLoadmore)
    }

    /**
     * Closes any open header or footer and returns to the first row; it does nothing without a
     * host activity.
     */
    fun scrollToTop() {
        if (activity == null) {
            return
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()
        // The instant jump comes first, so the smooth scroll that follows starts near the top.
        requireView().findViewById<RecyclerView>(R.id.rv_community).scrollToPosition(0)
        requireView().findViewById<RecyclerView>(R.id.rv_community).smoothScrollToPosition(0)
    }

    /**
     * Opens the action sheet with the recommended flag set to false.
     */
    private fun doMore(position: Int, userId: String?, postId: String?) {
        doMore(position, userId, postId, false)
    }

    /**
     * Builds a three-entry action sheet; each entry runs its action only when the user is logged
     * in and otherwise opens login.
     */
    private fun doMore(position: Int, userId: String?, postId: String?, isRecommened: Boolean) {
        var shieldPost = resources.getString(R.string.perofile_lose_in)
        var shieldUser = resources.getString(R.string.perofile_shield)
        ActionSheetDialog(activity as Context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(shieldPost, object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            // position is carried through the view model and comes back in
                            // doShieldPosts, where it picks the row to remove.
                            vm.doShieldPosts(position, postId, isRecommened)
                        } else {
                            login(activity!!, null)
                        }
                    }
                })
                .addSheetItem(shieldUser, object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            vm.doShieldUser(userId)
                        } else {
                            login(activity!!, null)
                        }
                    }
                })
                .addSheetItem("举报此内容", object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        if (isLogin()) {
                            // Reporting needs an author id; with a null userId the tap does
                            // nothing.
                            userId?.let {
                                CommunityReportReasonListActivity.startActivity(activity!!, "reportPost", it, postId)
                            }
                        } else {
                            login(activity!!, null)
                        }
                    }
                })
                .show()
    }

    /**
     * Asks for confirmation, and only the main button calls doUnFollow with the given position and
     * user id; cancel closes the dialog without a request.
     */
    private fun showDoUnFollowDialog(position: Int, userId: String?) {
        vDialog = VDialog.Builder(getContext())
                .subTitle("确定要取消关注该用户吗？")
                .widthPadding(getDp2px(46))
                .mainButton("确定").onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        vm.doUnFollow(position, 0, userId)
                    }

                })
                .cancelButton("取消")
                .onCancelClick(object : VDialog.OnCancelButtonListener {
                    override fun onCancelClicked() {
                    }

                })
                .build()
        vDialog?.show()
    }
}
