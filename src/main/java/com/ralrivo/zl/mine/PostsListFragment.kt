/*
 * Shows the user's posts as a refreshable, pageable list in one of two modes, chosen by a boolean
 * argument: collected posts or the user's own published posts. MyPostsVM makes the load, delete,
 * collect, report and share-credit calls. The fragment observes its LiveData and maps each result
 * onto the adapter, the SmartRefreshLayout header and footer, and a StatusLayoutManager that swaps
 * between loading, content, empty and error views. Row buttons start delete, share or collect
 * flows, and RxBus events either reload the list or patch one row's up counter. onInitView must
 * run before onInitData, because it builds mStatusManager and the adapter that onInitData and the
 * observers use.
 */
package com.ralrivo.zl.mine

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.CustomerLogo
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.custominterface.ShareItemClickListener
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.RefreshCommunityList
import com.ralrivo.zl.base.model.RefreshUpState
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.community.adapter.CommunityGameDetailListAdapter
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.mine.vm.MyPostsVM
import io.reactivex.functions.Consumer
import java.util.HashMap

class PostsListFragment : BaseFragment() {

    /**
     * The ViewModel is scoped to this fragment, so it can outlive the view, and its LiveData may
     * already hold values when observers are attached again.
     */
    val vm: MyPostsVM by lazy {
        ViewModelProviders.of(this).get(MyPostsVM::class.java)
    }

    /**
     * Mode flag read from the arguments that newInstance sets: true lists collected posts and
     * false lists published posts. Many paths unwrap it with !!, so the fragment must be created
     * with that argument.
     */
    private var isCollection: Boolean? = false

    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mAdapter: CommunityGameDetailListAdapter
    private var dialog: VDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Row index of the last collection-icon tap. It is written before the collect request and read
     * back when collectResult succeeds, to remove that row.
     */
    private var itemPosition: Int = 0

    override fun onInitView(savedInstanceState: Bundle?) {

        isCollection = arguments?.getBoolean(bundle_key_boolean)

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        // The adapter receives the mode flag, and setIsPublish(true) is applied in both modes.
        mAdapter = CommunityGameDetailListAdapter(isCollection!!, false)
        mAdapter.setIsPublish(true)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Every row button goes through this one child-click listener, and position indexes
        // adapter.data directly.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.btn_delete -> {
                    val data = adapter.data[position] as CommunityListItemBean
                    // Starts the two-step delete flow and carries the position along, so the
                    // success result can remove the matching row.
                    showDeleteDialog(position, data.id)
                }
                // The more button opens the same delete flow as the delete button.
                R.id.community_item_more -> {
                    val data = adapter.data[position] as CommunityListItemBean
                    showDeleteDialog(position, data.id)
                }
                R.id.community_item_share -> {
                    val item = adapter.data[position] as CommunityListItemBean
                    val title = item.title
                    // The first image's url becomes the share icon. With a null or empty image
                    // list the icon is an empty string.
                    val imgUrl = if (item.imgs != null && item.imgs.isNotEmpty()) {
                        item.imgs[0].url!!
                    } else {
                        ""
                    }
                    val desc = item.summary
                    // The share link is the H5 base plus the region and post id. For example,
                    // region_id 3 and id 42 give base + "news/post/3/42".
                    val h5Url = H5URLUtils
                        .getH5TournamentWebUrl() + "news/post/" + item.region_id + "/" + item.id

                    val shareInfoBean = ShareInfoBean()
                    shareInfoBean.shareTitle = title
                    shareInfoBean.shareContent = desc
                    shareInfoBean.shareUrl = h5Url
                    shareInfoBean.shareIconUrl = imgUrl

                    val bean = item.user
                    // slug is the post author's id, or empty when the post has no user or the user
                    // has no id. showShareDialog uses it to decide whether to offer reporting.
                    var slug = ""
                    if (bean != null) {
                        slug = if (bean.id == null) "" else bean.id
                    }

                    showShareDialog(shareInfoBean, slug)
                }
                R.id.iv_collection -> {
                    // Stored before the request so the collectResult observer knows which row to
                    // drop.
                    itemPosition = position
                    val item = adapter.data[position] as CommunityListItemBean
                    // The success handler treats the result as the post leaving the collection and
                    // removes the row at itemPosition.
                    vm.doCollect("posts", item.id, 0)
                }
            }
        }

        // In collection mode the empty state uses the default empty layout with its own text, and
        // the custom-child callback does nothing.
        if (isCollection!!) {
            mStatusManager = StatusLayoutManager.Builder(requireView().findViewById(R.id.srl))
                .setDefaultEmptyText(R.string.empty_collect_posts_str)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        // Tapping the empty or error view retries the first load in the same mode.
                        vm.doInitData(isCollection)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                })
                .build()
        } else {
            // Published mode uses a custom empty layout whose publish button is routed to
            // onCustomerChildClick.
            mStatusManager = StatusLayoutManager.Builder(requireView().findViewById(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onCustomerChildClick(view: View?) {
                        // The publish button closes this activity and posts CheckCurrentTab(1) on
                        // RxBus for another screen to handle.
                        activity!!.finish()
                        RxBus.getDefault().post(CheckCurrentTab(1))
                    }

                })
                .build()
        }

        // Pull-down and pull-up are handed to the view model, and their results come back through
        // vm.list.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

        })

        // Each status updates the rows and also closes whichever SmartRefreshLayout header or
        // footer animation started the request.
        vm.list.observe(
            this,
            Observer<DataStatus<MutableList<CommunityListItemBean>>> {
                when (it) {
                    is LoadSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        // setNewData replaces all rows, so first-page statuses never append.
                        mAdapter.setNewData(it.data)
                    }
                    is LoadEmptyStatus -> {
                        // On an empty result, collection mode shows the default empty view and
                        // published mode shows the custom layout, with the publish button
                        // registered as a clickable child.
                        if (isCollection!!) {
                            mStatusManager.showEmptyLayout()
                        } else {
                            mStatusManager.showCustomLayout(R.layout.my_publish_posts_list_empty,
                                *intArrayOf(R.id.btn_publish_posts))
                        }
                    }
                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data)
                        // An end status means the first page was also the last one, so the footer
                        // switches to no-more-data and load-more stops.
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    }

                    is LoadFailStatus -> {
                        mStatusManager.showErrorLayout()
                    }

                    is RefreshSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data)
                        // setNoMoreData(false) reopens load-more after an earlier end state,
                        // because a refreshed list may have further pages again.
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                    }

                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data)
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    }

                    is RefreshFailStatus -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        // A failed refresh replaces the list with the error view, unlike a failed
                        // load-more.
                        mStatusManager.showErrorLayout()
                    }

                    is LoadMoreSuccessStatus -> {
                        // Appends the next page after the current rows, and finishLoadMore(true)
                        // ends the footer animation as a success.
                        mAdapter.addData(it.data!!.toMutableList())
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                        mStatusManager.showSuccessLayout()
                    }

                    is LoadMoreEndStatus -> {
                        mAdapter.addData(it.data!!.toMutableList())
                        // On the last page the rows are appended and the footer stays in
                        // no-more-data until a refresh clears it.
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                        mStatusManager.showSuccessLayout()
                    }

                    is LoadMoreFailStatus -> {
                        // A load-more failure keeps the rows already shown and leaves the footer
                        // open, so load-more can be tried again.
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                        mStatusManager.showSuccessLayout()
                    }
                }
            })

        // Captures the value held before observing, because LiveData replays its current value to
        // a new observer. The identity check below drops that replay, so an old delete result is
        // not handled again when the view is recreated.
        val stalePostsDeleteResult = vm.postsDeleteResult.value
        vm.postsDeleteResult.observe(viewLifecycleOwner, Observer<DataCase<Int>> {
            // This is a reference comparison, so only a new result object passes, even if an older
            // one has equal content.
            if (it === stalePostsDeleteResult) return@Observer
            when(it) {
                is SuccessCase -> {
                    showSuccessToast("帖子已删除")
                    // The success data is the row position passed to doPostsDelete, and it is used
                    // directly as the adapter index to remove.
                    mAdapter.remove(it.data!!)

                    // When the last row is removed, the same mode-specific empty view as for an
                    // empty first load is shown.
                    if (mAdapter.itemCount == 0) {
                        if (isCollection!!) {
                            mStatusManager.showEmptyLayout()
                        } else {
                            mStatusManager.showCustomLayout(R.layout.my_publish_posts_list_empty,
                                *intArrayOf(R.id.btn_publish_posts))
                        }
                    }
                }

                is ErrorCodeCase<*> -> {
                    // Errors without a message produce no toast.
                    if (it.msg != null) {
                        showErrorToast(it.msg!!)
                    }
                }
            }
        })

        // The same stale-value guard as for delete results, applied to collect results.
        val staleCollectResult = vm.collectResult.value
        vm.collectResult.observe(viewLifecycleOwner, Observer<DataCase<String>> {
            if (it === staleCollectResult) return@Observer
            when(it) {
                is SuccessCase -> {
                    showCenterToast("取消收藏")
                    // Removes the row recorded in itemPosition when the collection icon was
                    // tapped.
                    mAdapter.remove(itemPosition)
                    if (mAdapter.itemCount == 0) {
                        if (isCollection!!) {
                            mStatusManager.showEmptyLayout()
                        } else {
                            mStatusManager.showCustomLayout(R.layout.my_publish_posts_list_empty,
                                *intArrayOf(R.id.btn_publish_posts))
                        }
                    }
                }

                is ErrorCodeCase<*> -> {
                    when (it.code) {
                        // For these three error codes the hosting activity is finished, and the
                        // failure toast is still shown afterwards.
                        1000003, 1000004, 1000007 -> activity?.finish()
                    }

                    val str = mContext!!.resources.getString(R.string.uncollect_fail)
                    showCenterToast(str)
                }
            }
        })

        // On a report result, success shows a fixed confirmation toast and failure shows the
        // result's message, which is unwrapped with !! here.
        vm.reportCase.observe(this, Observer<DataCase<String>> {
            when(it) {
                is SuccessCase<*> -> {
                    showCenterToast("举报成功\n感谢您的反馈")
                }

                is FailCase<*> -> {
                    showCenterToast(it.msg!!)
                }
            }
        })
    }

    /**
     * Subscriptions to app-wide RxBus events, registered through the base class's addRxBusEvent.
     */
    override fun registerEvent() {
        addRxBusEvent(RefreshCommunityList::class.java, Consumer {
            // Reloads the first page when a RefreshCommunityList event arrives.
            vm.doRefresh()
        })

        addRxBusEvent(RefreshUpState::class.java, Consumer {
            // Syncs rows with an up toggle made elsewhere: ud_status becomes 1 or 0 and the string
            // counter moves by one. For example, up "5" with isUp true becomes "6".
            val upStatus = if (it.isUp) 1 else 0
            val upId = it.postId
            val list = mAdapter.data
            val count = list.size
            var position = 0
            // Scans every row for the post id, and position keeps the last matching index for the
            // redraw below.
            for (i in 0 until count) {
                if (list[i].id == upId) {
                    list[i].ud_status = upStatus
                    list[i].up = if (it.isUp) (list[i].up.toInt() + 1).toString() else (list[i].up.toInt() - 1).toString()
                    position = i
                }
            }
            mAdapter.notifyItemChanged(position)
        })
    }

    /**
     * First step of deletion: a bottom-anchored, cancellable sheet built from common_dialog_delete
     * with a single action row.
     */
    private fun showDeleteDialog(deleteItemPosition: Int, postsId: String) {
        val customerView = LayoutInflater.from(context).inflate(R.layout.common_dialog_delete, null)
        val deleteDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(resources.getString(R.string.ssdk_oks_cancel))
            .customView(customerView)
            .show()

        val deleteView = customerView.findViewById<TextView>(R.id.tv_delete)
        deleteView.text = mContext!!.resources.getString(R.string.delete_posts_str)
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the confirmation before dismissing this sheet, passing the position and id
                // through unchanged.
                showDeleteConfirmDialog(deleteItemPosition, postsId)
                deleteDialog.dismiss()
            }
        })
    }

    private fun showDeleteConfirmDialog(deleteItemPosition: Int, postsId: String) {
        // The confirm dialog is kept in the field so its cancel callback can dismiss it.
        dialog = VDialog.Builder(context)
            .subTitle(requireContext().resources.getString(R.string.delete_posts_dialog_str))
            .widthPadding(getDp2px(46))
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // Starts the delete request, and the outcome arrives through
                    // postsDeleteResult.
                    vm.doPostsDelete(deleteItemPosition, postsId)
                }
            })
            .cancelButton(R.string.cancle)
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    dialog?.dismiss()
                }
            }).build()
        dialog?.show()
    }

    /**
     * The same two-step sheet as deletion, labelled for removing a post from the collection.
     */
    private fun showUnCollectionDialog(postsId: String) {
        val customerView = LayoutInflater.from(context).inflate(R.layout.common_dialog_delete, null)
        val deleteDialog = VDialog.Builder(context)
            .style(R.style.Dialog_Fullscreen)
            .gravity(Gravity.BOTTOM)
            .canCancle(true)
            .cancelButton(resources.getString(R.string.ssdk_oks_cancel))
            .customView(customerView)
            .show()

        val deleteView = customerView.findViewById<TextView>(R.id.tv_delete)
        deleteView.text = mContext!!.resources.getString(R.string.uncollection_posts_str)
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showUnCollectionConfirmDialog(postsId)
                deleteDialog.dismiss()
            }
        })
    }

    private fun showUnCollectionConfirmDialog(postsId: String) {
        dialog = VDialog.Builder(context)
            .subTitle(requireContext().resources.getString(R.string.uncollection_posts_dialog_str))
            .widthPadding(getDp2px(46))
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // The outcome arrives through collectResult, whose success handler removes the
                    // row at itemPosition.
                    vm.doCollect("posts", postsId, 0)
                }
            })
            .cancelButton(R.string.cancle)
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    dialog?.dismiss()
                }
            }).build()
        dialog?.show()
    }

    /**
     * Chooses between the share dialog with a report entry and the plain share-and-copy dialog.
     */
    private fun showShareDialog(shareInfo: ShareInfoBean, slug: String) {
        //如果是个人发帖中的收藏页面中的帖子，添加举报，否则就显示普通的分享弹窗
        if (isCollection!! && !TextUtils.isEmpty(slug) && getUserInfo()?.user_id != slug) {
            ShareUtils.showPostDetailShareAndReportDialog(requireContext(), slug,
                shareInfo, object : PlatformActionListener {
                    // A completed share shows a toast and, only for logged-in users, reports the
                    // share through doShareSuccess.
                    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                        showSuccessToast(requireContext().getString(R.string.ssdk_oks_share_completed))
                        if (isLogin()) {
                            vm.doShareSuccess()
                        }
                    }

                    override fun onCancel(p0: Platform?, p1: Int) {

                    }

                    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                        showErrorToast(requireContext().getString(R.string.ssdk_oks_share_failed) + "，请重试")
                    }

                }, object : ShareItemClickListener {
                    override fun onItemClick(helper: BaseViewHolder, item: Any) {
                        // Custom dialog items are told apart by their visible label text, so the
                        // branch taken depends on these string resources matching the labels.
                        val label = (item as CustomerLogo).label
                        when (label) {
                            requireContext().getString(R.string.news_dialog_report) -> {
                                if (isLogin()) {
                                    vm.doReport(slug)
                                } else {
                                    // Reporting needs a login, so without one the login flow
                                    // starts instead.
                                    login(requireContext() as Activity?, null)
                                }
                            }
                            requireContext().getString(R.string.va_dialog_share_copy_link) -> {
                                // Copies the share URL already built for this row.
                                ClipBoardUtils.copy(shareInfo.shareUrl)
                                showSuccessToast(
                                    requireContext()
                                        .getString(R.string.va_dialog_share_copy_success)
                                )
                            }
                        }
                    }
                })
        } else {
            // The plain dialog has no report entry, and its share callbacks behave the same as in
            // the report variant.
            ShareUtils.showShareAndCopyDialog(requireContext(), shareInfo,
                object : PlatformActionListener {
                    override fun onComplete(
                        p0: Platform?,
                        p1: Int,
                        p2: HashMap<String, Any>?
                    ) {
                        showSuccessToast(requireContext().getString(R.string.ssdk_oks_share_completed))
                        if (isLogin()) {
                            vm.doShareSuccess()
                        }
                    }

                    override fun onCancel(p0: Platform?, p1: Int) {

                    }

                    override fun onError(
                        p0: Platform?,
                        p1: Int,
                        p2: Throwable?
                    ) {
                        showErrorToast(requireContext().getString(R.string.ssdk_oks_share_failed) + "，请重试")
                    }

                })
        }
    }

    companion object {
        /**
         * The argument key under which newInstance stores the mode flag that onInitView reads.
         */
        private const val bundle_key_boolean = "bundle_key_boolean"

        /**
         * Puts isCollect into the arguments, which are kept when the fragment is recreated, so the
         * mode survives.
         */
        fun newInstance(isCollect: Boolean): PostsListFragment {
            val postsListFragment = PostsListFragment()
            val bundle = Bundle()
            bundle.putBoolean(bundle_key_boolean, isCollect)
            postsListFragment.arguments = bundle
            return postsListFragment
        }
    }

    override fun onInitData() {
        // Shows the loading view and then requests the first page for the current mode.
        // mStatusManager is lateinit and set in onInitView, so that method must have run first.
        mStatusManager.showLoadingLayout()
        vm.doInitData(isCollection)
    }

    override fun getContentResource(): Int {
        // onInitView looks up rv and srl in the view inflated from this layout, so the layout must
        // contain both.
        return R.layout.sample_layout_nopadding_list
    }
}
