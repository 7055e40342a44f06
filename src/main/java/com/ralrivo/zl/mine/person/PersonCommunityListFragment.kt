/*
 * Shows a user's community activity in four tabs, loaded page by page through PersonCommunityVM
 * into a pull-to-refresh RecyclerView. onInitView builds the status layout, tabs, adapter and
 * refresh listeners, and onInitData then starts the first load and observes vm.list. The status
 * type that arrives on vm.list decides which layout shows, what the adapter holds and how srl
 * finishes. checkIndex, set on tab selection, chooses both the type code sent to the vm and the
 * communityListMap entry that each status writes. onInitView must run before onInitData, because
 * onInitData reads titleList[0] and mStatusManager.
 */
package com.ralrivo.zl.mine.person

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.PersonCommunityListItemBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.widgets.CustomRefreshFooter
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.showUserShareDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.component.tab.entity.TabEntity
import com.ralrivo.zl.component.tab.listener.CustomTabEntity
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.ui.BaseFragment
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
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.mine.adapter.PersonCommunityListAdapter
import com.ralrivo.zl.mine.vm.PersonCommunityVM
import kotlinx.android.synthetic.main.fragment_person_community_list.*

class PersonCommunityListFragment : BaseFragment() {

    companion object {
        /**
         * Stores userId under "bundle_key_id", which onInitView reads back; a missing argument
         * leaves userId as an empty string.
         */
        fun newInstance(userId: String): PersonCommunityListFragment {
            val fragment = PersonCommunityListFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Wraps srl and switches it between loading, empty, error and success layouts; it is built in
    // onInitView, so it can be used only after that.
    private lateinit var mStatusManager: StatusLayoutManager
    private var userId: String = ""
    // The order of additions fixes which type code each tab index sends: index 0 → "3", 1 → "2", 2
    // → "1", 3 → "4".
    private var titleList = ArrayList<CustomTabEntity>()
    private lateinit var personCommunityListAdapter: PersonCommunityListAdapter
    // Index of the selected tab; it starts at 0, matching the first load of titleList[0] in
    // onInitData.
    private var checkIndex = 0
    // Holds the last loaded list for each tab position, so switching back to a tab can show it
    // without a new request. The adapter is given copies (it keeps the list it is given), so a
    // load-more page is added to each once.
    private var communityListMap: MutableMap<Int, List<PersonCommunityListItemBean>> = mutableMapOf()
    // One object reused for every share click; each click overwrites all four fields before the
    // dialog opens.
    private val mShareInfo = ShareInfoBean()

    // Created on first use and scoped to this fragment, so every call here goes to the same
    // instance.
    val vm: PersonCommunityVM by lazy {
        ViewModelProviders.of(this).get(PersonCommunityVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_person_community_list
    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        userId = arguments?.getString("bundle_key_id") ?: ""
        // The empty and error layouts both retry by reloading the first page of the current tab's
        // type.
        mStatusManager = StatusLayoutManager.Builder(
                srl
        ).setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
                .setErrorLayout(R.layout.layout_community_game_detail_list_error)
                .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(userId, titleList[checkIndex].type)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(userId, titleList[checkIndex].type)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
        val t_posts = TabEntity("发帖", "3")
        titleList.add(t_posts)

        val t_comment = TabEntity("评论", "2")
        titleList.add(t_comment)

        val t_like = TabEntity("赞过", "1")
        titleList.add(t_like)

        val t_favor = TabEntity("收藏", "4")
        titleList.add(t_favor)

        // Each TabEntity supplies the tab title and the type code that is later read as
        // titleList[i].type.
        tabLayout.setTabData(titleList)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, prePosition: Int) {
                checkIndex = position
                tabLayout.currentTab = position
                // The vm drops answers still due for the tab left, so a refresh or load-more that
                // waits for one ends here.
                srl.finishRefresh()
                srl.finishLoadMore()
                // reuse the cached list of this tab, otherwise load it
                if (communityListMap[checkIndex]?.isNotEmpty() == true) {
                    // With a cached list, no request is made; for example, returning to index 1
                    // with 20 cached items passes type "2" and 20 to the vm.
                    vm.showCachedTab(titleList[position].type, communityListMap[checkIndex]!!.size)
                    mStatusManager.showSuccessLayout()
                    personCommunityListAdapter.setNewData(communityListMap[checkIndex]!!.toMutableList())
                } else {
                    vm.doInitData(userId, titleList[position].type)
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        person_community_list.layoutManager = LinearLayoutManager(context)
        personCommunityListAdapter = PersonCommunityListAdapter()
        personCommunityListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.community_item_share -> {
                    val bean = adapter.getItem(position) as PersonCommunityListItemBean
                    val title = bean.posts_detail.title
                    // The icon is the first image's url, or an empty string when imgs is null or
                    // empty; the first image's url must be non-null.
                    val shareUrlIcon = if (bean.imgs != null && bean.imgs.size > 0) bean.imgs[0].url!! else ""
                    val summary = bean.posts_detail.summary
                    // For example, region_id 5 and posts_id 42 give the H5 base followed by
                    // "news/post/5/42".
                    val shareUrl = H5URLUtils.getH5TournamentWebUrl() + "news/post/" + bean.region_id + "/" + bean.posts_id
                    mShareInfo.shareTitle = title
                    mShareInfo.shareContent = summary
                    mShareInfo.shareUrl = shareUrl
                    mShareInfo.shareIconUrl = shareUrlIcon
                    // Requires the fragment to be attached, since context is forced non-null.
                    showUserShareDialog(this.context!!, mShareInfo, bean.posts_detail.user.id, bean.posts_id, vm)
                }
            }
        }
        person_community_list.adapter = personCommunityListAdapter
        (srl.refreshFooter as CustomRefreshFooter).setmTextNothing("到底啦~")
        // Lets load-more trigger even when a short list doesn't fill the screen.
        srl.setEnableLoadMoreWhenContentNotFull(true)
        srl.setHeaderTriggerRate(0.5f)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // doLoadMore takes no user or type, so which page comes next depends on state the vm
            // kept from earlier calls.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            // Pull-to-refresh reloads the first page of the selected tab.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doInitData(userId, titleList[checkIndex].type)
            }
        })
    }

    override fun onInitData() {
        // The loading layout is shown before the first request, which always uses the tab at index
        // 0.
        mStatusManager.showLoadingLayout()
        vm.doInitData(userId, titleList[0].type)
        // Observed with the fragment as lifecycle owner, so statuses arrive only while it is
        // active.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // This caches the list under the selected tab. The vm delivers only answers
                    // for the type of that tab.
                    communityListMap[checkIndex] = it.data!!
                    personCommunityListAdapter.setNewData(it.data!!.toMutableList())
                    // Clearing no-more-data re-arms the footer after an earlier end status, so
                    // load-more can fire again.
                    srl.finishRefresh().setNoMoreData(false)
                }

                is LoadEmptyStatus -> {
                    // Pull-to-refresh reloads through doInitData, so an empty result ends it here.
                    srl.finishRefresh()
                    setEmptyView()
                }

                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    communityListMap[checkIndex] = it.data!!
                    personCommunityListAdapter.setNewData(it.data!!.toMutableList())
                    // Same as success, but the footer is marked as having no more data, so
                    // load-more stops.
                    srl.finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> {
                    // srl is not finished here; the error layout's retry click calls doInitData
                    // again.
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus -> {
                    // A refresh can return zero items, which shows the empty view instead of
                    // clearing the list.
                    if (it.data!!.size > 0) {
                        mStatusManager.showSuccessLayout()
                        communityListMap[checkIndex] = it.data!!
                        personCommunityListAdapter.setNewData(it.data!!.toMutableList())
                        srl.setNoMoreData(false).finishRefresh()
                    } else {
                        srl.finishRefresh()
                        setEmptyView()
                    }
                }

                is RefreshEndStatus -> {
                    if (it.data!!.size > 0) {
                        mStatusManager.showSuccessLayout()
                        communityListMap[checkIndex] = it.data!!
                        personCommunityListAdapter.setNewData(it.data!!.toMutableList())
                        srl.finishRefresh().setNoMoreData(true)
                    } else {
                        srl.finishRefresh()
                        setEmptyView()
                    }
                }

                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }

                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    (communityListMap[checkIndex]!! as MutableList<PersonCommunityListItemBean>).addAll(it.data!!.toMutableList())
                    personCommunityListAdapter.addData(it.data!!.toMutableList())
                    // Ends the load-more with success while leaving load-more enabled for the next
                    // page.
                    srl.finishLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    (communityListMap[checkIndex]!! as MutableList<PersonCommunityListItemBean>).addAll(it.data!!.toMutableList())
                    personCommunityListAdapter.addData(it.data!!.toMutableList())
                    // Last page: the footer switches to its no-more-data text.
                    srl.finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    // A failed page keeps the list that was already shown and only stops the
                    // footer animation.
                    srl.finishLoadMore()
                }
            }
        })
        // Reports the outcome of the vm action behind doShieldResult as a toast; an ErrorCodeCase
        // with a null msg shows nothing.
        vm.doShieldResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("操作成功")
                }

                is ErrorCodeCase -> {
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
            }
        })
    }

    // Picks the empty text by the current tab's type and by whether the shown user is the
    // logged-in one; a null getUserInfo() counts as another user.
    private fun setEmptyView() {
        if (userId != getUserInfo()?.user_id) {
            when (titleList[checkIndex].type) {
                "3" -> {
                    mStatusManager.setEmptyText("TA还没发布过内容")
                }
                "2" -> {
                    mStatusManager.setEmptyText("TA还没有发表过评论")
                }
                "1" -> {
                    mStatusManager.setEmptyText("TA还没有点赞过内容")
                }
                "4" -> {
                    mStatusManager.setEmptyText("TA还没有收藏过帖子")
                }
            }
            // The other-user branch never changes the publish button's visibility.
            mStatusManager.showEmptyLayout()
        } else {
            when (titleList[checkIndex].type) {
                "3" -> {
                    // Only the logged-in user's posts tab shows the publish button. It finishes
                    // this activity, starts MainActivity and posts CheckCurrentTab(1) on RxBus.
                    mStatusManager.getEmptyLayout().findViewById<TextView>(com.ralrivo.zl.R.id.btn_publish_posts).visibility = View.VISIBLE
                    mStatusManager.getEmptyLayout().findViewById<TextView>(com.ralrivo.zl.R.id.btn_publish_posts).setOnClickListener {
                        activity!!.finish()
                        activity!!.let { current -> current.startActivity(Intent(current, MainActivity::class.java)) }
                        RxBus.getDefault().post(CheckCurrentTab(1))
                    }
                    mStatusManager.setEmptyText("你还没发布过内容")
                }
                "2" -> {
                    // The other tabs hide the button, since the same empty layout is reused across
                    // tabs after the posts tab may have shown it.
                    mStatusManager.getEmptyLayout().findViewById<TextView>(com.ralrivo.zl.R.id.btn_publish_posts).visibility = View.GONE
                    mStatusManager.setEmptyText("你还没有发表过评论")
                }
                "1" -> {
                    mStatusManager.getEmptyLayout().findViewById<TextView>(com.ralrivo.zl.R.id.btn_publish_posts).visibility = View.GONE
                    mStatusManager.setEmptyText("你还没有点赞过内容")
                }
                "4" -> {
                    mStatusManager.getEmptyLayout().findViewById<TextView>(com.ralrivo.zl.R.id.btn_publish_posts).visibility = View.GONE
                    mStatusManager.setEmptyText("你还没有收藏过帖子")
                }
            }
            mStatusManager.showEmptyLayout()
        }
    }

    // Lets outside code switch refresh and load-more on or off; the call does nothing while the
    // fragment has no activity.
    fun setEnableRefresh(isEnableRefresh: Boolean, isEnableLoadmore: Boolean) {
        if (activity != null) {
            srl.setEnableRefresh(isEnableRefresh)
            srl.setEnableLoadMore(isEnableLoadmore)
        }
    }
}
