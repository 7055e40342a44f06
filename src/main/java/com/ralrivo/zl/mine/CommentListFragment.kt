/*
 * Shows a paged list of the user's comments and lets the user delete one through a bottom sheet
 * followed by a confirmation dialog. onInitView builds the RecyclerView adapter and the status
 * layout, and routes pull-to-refresh and load-more to the view model. onInitData then shows the
 * loading layout, asks the view model for the first page, and turns each list state it emits into
 * changes to the status layout, the adapter and the refresh footer. Two delete-result observers
 * remove the deleted row. onInitView must run first, because mAdapter and mStatusManager are
 * lateinit and onInitData uses both.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PayloadBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.mine.adapter.MyCommentListAdapter
import com.ralrivo.zl.mine.vm.MyCommentVM
import kotlinx.android.synthetic.main.activity_my_comment.*

class CommentListFragment : BaseFragment() {
    private lateinit var mAdapter: MyCommentListAdapter
    override fun getContentResource() = R.layout.activity_my_comment

    private var dialog: VDialog? = null
    private lateinit var mStatusManager: StatusLayoutManager

    companion object {
        /**
         * Stores isCollect in the arguments under "bundle_key_boolean"; the rest of this class
         * never reads that key.
         */
        fun newInstance(isCollect: Boolean): CommentListFragment {
            val fragment = CommentListFragment()
            val bundle = Bundle()
            bundle.putBoolean("bundle_key_boolean", isCollect)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitView(bundle: Bundle?) {
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = MyCommentListAdapter()
        rv.adapter = mAdapter
        // Only child-view clicks open the delete sheet. A ptype outside "0" to "3" matches no
        // branch, so the click does nothing.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<Any?, BaseViewHolder>, _: View, i: Int ->
            (adapter.data[i] as PayloadBean).let {
                // ptype 0/1 belong to articles, 2/3 to posts
                when {
                    it.comment.ptype == "0" || it.comment.ptype == "1" -> {
                        // Article comments pass their pid as articleId with an empty postsId. The
                        // empty string is what later picks the delete call in
                        // showDeleteConfirmDialog.
                        showDeleteDialog(i, "", it.comment.pid, it.comment.id)
                    }
                    it.comment.ptype == "2" || it.comment.ptype == "3" -> {
                        showDeleteDialog(i, it.comment.pid, "", it.comment.id)
                    }
                }
            }
        }
        // The status layout wraps srl. Tapping retry on the empty or error screen reloads the
        // first page from scratch rather than refreshing.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText(R.string.empty_comment_str)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData()
                    }

                    override fun onCustomerChildClick(view: View?) {}
                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData()
                    }
                }).build()
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })

    }

    // Created on first use, which is normally onInitData. The refresh and status listeners also
    // touch it but only fire later.
    val vm by lazy {
        ViewModelProviders.of(this).get(MyCommentVM::class.java)
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData()
        // Observed with the fragment itself as owner, so the observer lives as long as the
        // fragment, not only its view.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    // The first page was also the last one, so the footer is closed and load-more
                    // stops firing.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    // Clears a no-more-data flag left by an earlier end state, so that load-more
                    // works again after a refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // Only stops the spinner. Rows already shown stay as they are.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data!!)
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data!!)
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreEmptyStatus -> {
                    // Nothing is appended. The footer simply switches to its no-more-data state.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    srl.finishLoadMore(false)
                }
            }
        })
        // LiveData hands an observer its current value right away. Keeping that value and skipping
        // it by identity stops a result from an earlier delete from showing a toast again or
        // removing a second row when the view is recreated.
        val stalePostsDeleteResult = vm.postsCommentDeleteResult.value
        vm.postsCommentDeleteResult.observe(viewLifecycleOwner, Observer {
            if (it === stalePostsDeleteResult) return@Observer
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(resources.getString(R.string.delete_success_str))
                    // The success payload goes to the adapter's remove. The row index was passed
                    // into doPostsCommentDelete, so it identifies which row to drop.
                    mAdapter.remove(it.data!!)
                    // Deleting the last visible row switches to the empty screen, because no new
                    // list state will arrive to do so.
                    if (mAdapter.itemCount == 0) {
                        mStatusManager.showEmptyLayout()
                    }
                }
                is ErrorCodeCase -> {
                    it.msg?.showErrorToast()
                }
            }
        })
        // Same stale-value guard as for posts, kept separately because each LiveData holds its own
        // last result.
        val staleArticleDeleteResult = vm.articleCommentDeleteResult.value
        vm.articleCommentDeleteResult.observe(viewLifecycleOwner, Observer {
            if (it === staleArticleDeleteResult) return@Observer
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(resources.getString(R.string.delete_success_str))
                    mAdapter.remove(it.data!!)
                    if (mAdapter.itemCount == 0) {
                        mStatusManager.showEmptyLayout()
                    }
                }
                is ErrorCodeCase -> {
                    it.msg?.showErrorToast()
                }
            }
        })
    }

    private fun showDeleteDialog(position: Int, postsId: String, articleId: String, commentId: String) {
        // The inflated sheet only offers the delete entry; the cancel button comes from VDialog.
        // The local dialog here is not the dialog field.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_delete, null)
        val dialog = VDialog.Builder(context).style(R.style.Dialog_Fullscreen).gravity(Gravity.BOTTOM)
                .canCancle(true)
                .cancelButton(resources.getString(R.string.ssdk_oks_cancel))
                .customView(view)
                .show()

        view.findViewById<TextView>(R.id.tv_delete).let {
            it.text = resources.getString(R.string.delete_comment_str)
            it.setOnClickListener {
                showDeleteConfirmDialog(position, postsId, articleId, commentId)
                // The bottom sheet is closed after the confirmation dialog has been opened, so
                // only the confirmation stays on screen.
                dialog.dismiss()
            }
        }
    }

    private fun showDeleteConfirmDialog(position: Int, postsId: String, articleId: String, commentId: String) {
        // Kept in the field so the cancel listener below can reach the built dialog and dismiss
        // it.
        dialog = VDialog.Builder(context)
                .subTitle(resources.getString(R.string.delete_comment_dialog_str))
                .mainButton(R.string.confirm)
                .widthPadding(46.getDp2px())
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        // postsId is checked first. For example, ptype "1" with pid "9" gives
                        // postsId "" and articleId "9", so the article delete runs. If both ids
                        // are empty, confirming does nothing.
                        when {
                            !TextUtils.isEmpty(postsId) -> {
                                vm.doPostsCommentDelete(position, postsId, commentId)
                            }
                            !TextUtils.isEmpty(articleId) -> {
                                vm.doArticleCommentDelete(position, articleId, commentId)
                            }
                        }
                    }
                }).cancelButton(R.string.cancle)
                .onCancelClick(object : VDialog.OnCancelButtonListener {
                    override fun onCancelClicked() {
                        dialog?.dismiss()
                    }
                }).build()
        // Shown after build() returns, so the field is already set when the cancel listener needs
        // it.
        dialog?.show()
    }

}
