/*
 * Posted with a delay by ReplyListObserver; it closes the header or footer again, then scrolls to
 * the end of the reply list.
 */
package com.ralrivo.zl.comment

internal class ReplyListHeaderCloseRunnable(private val observer: ReplyListObserver) :
    Runnable {
    override fun run() {
        observer.activity.rvDialogSrl!!.closeHeaderOrFooter()
        observer.activity.rvDialogLists!!.smoothScrollToPosition(observer.activity.replyListAdapter.itemCount)
    }
}
