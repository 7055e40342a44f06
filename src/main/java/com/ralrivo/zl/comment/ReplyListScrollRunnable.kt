/*
 * Posted with a delay by ReplyListObserver after a final first-page load; it scrolls to the end of
 * the reply list.
 */
package com.ralrivo.zl.comment

internal class ReplyListScrollRunnable(private val observer: ReplyListObserver) :
    Runnable {
    override fun run() {
        observer.activity.rvDialogLists!!.smoothScrollToPosition(observer.activity.replyListAdapter.itemCount)
    }
}
