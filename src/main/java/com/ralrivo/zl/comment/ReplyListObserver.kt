/*
 * Drives the reply list dialog from a DataStatus stream. First-page loads fill the adapter and end
 * the refresh, empty or failed loads show the empty layout and hide the bottom input, and
 * load-more pages append rows. Right after the user replies (isDoReply), if the list cannot scroll
 * further down, a delayed runnable scrolls to the end and the flag is cleared.
 */
package com.ralrivo.zl.comment

import android.view.View
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus

internal class ReplyListObserver(val activity: CommentDetailActivity) :
    Observer<DataStatus<ReplyListEntity>> {
    override fun onChanged(t: DataStatus<ReplyListEntity>) {
        when (t) {
            is LoadSuccessStatus -> {
                activity.mReplyStatusManager.showSuccessLayout()
                activity.replyListAdapter.initData(t.data)
                // Passing false reopens loading more; LoadEndStatus passes true instead.
                activity.rvDialogSrl?.setNoMoreData(false)?.finishRefresh()
                // Takes the commented-on id from the loaded data, overwriting any id set by a tap.
                // Null data or a null origin makes it null.
                activity.commentId = t.data?.origin?.id
                // With a null list, null == false is false, so the scroll is skipped. Clearing
                // isDoReply limits the scroll to once per reply.
                if (activity.isDoReply && activity.rvDialogLists?.canScrollVertically(1) == false) {
                    activity.rvDialogSrl!!.closeHeaderOrFooter()
                    // Runs after 500 ms on the list's message queue and closes the header or
                    // footer again before scrolling.
                    activity.rvDialogLists!!.postDelayed(ReplyListHeaderCloseRunnable(this), 500)
                    activity.isDoReply = false
                }
            }
            is LoadEmptyStatus -> {
                activity.mReplyStatusManager.showEmptyLayout()
                // No branch in this observer shows the input again.
                activity.bottomInput.visibility = View.GONE
                VdsAgent.onSetViewVisibility(activity.bottomInput, View.GONE)
            }
            is LoadEndStatus -> {
                activity.mReplyStatusManager.showSuccessLayout()
                activity.replyListAdapter.initData(t.data)
                activity.rvDialogSrl?.setNoMoreData(true)?.finishRefresh()
                activity.commentId = t.data?.origin?.id
                if (activity.isDoReply && activity.rvDialogLists?.canScrollVertically(1) == false) {
                    activity.rvDialogSrl!!.closeHeaderOrFooter()
                    // Unlike the success branch, this runnable only scrolls.
                    activity.rvDialogLists!!.postDelayed(ReplyListScrollRunnable(this), 500)
                    activity.isDoReply = false
                }
            }
            is LoadFailStatus -> {
                activity.mReplyStatusManager.setEmptyText(t.msg)
                activity.mReplyStatusManager.showEmptyLayout()
                activity.bottomInput.visibility = View.GONE
                VdsAgent.onSetViewVisibility(activity.bottomInput, View.GONE)
            }
            is LoadMoreSuccessStatus -> {
                // Passes null when data or reply is null.
                activity.replyListAdapter.loadMoreData(t.data?.reply?.toMutableList())
                activity.rvDialogSrl?.finishLoadMore(500, true, false)
            }
            is LoadMoreEndStatus -> {
                // Same append as above. The last flag is true here and false in the success
                // branch, the same split as setNoMoreData in the first-page branches.
                activity.replyListAdapter.loadMoreData(t.data?.reply?.toMutableList())
                activity.rvDialogSrl?.finishLoadMore(500, true, true)
            }
            is LoadMoreFailStatus -> {
                // A failed page leaves the footer open, so it can be tried again.
                activity.rvDialogSrl?.finishLoadMore(false)
            }
        }
    }
}
