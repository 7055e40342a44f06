package com.ralrivo.zl.community

import android.view.View

/**
 * The footer's comment icon: the page scrolls to its comment area, as GoCommentAreaClickListener
 * asks it to.
 */
internal class CommentClickListener(private val parent: FooterInfoObserver) : View.OnClickListener {
    override fun onClick(view: View) {
        GoCommentAreaClickListener(InitDataScope(parent.detailActivity)).onClick(view)
    }
}
