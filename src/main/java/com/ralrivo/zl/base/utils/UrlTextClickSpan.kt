/*
 * Styles a link span with a color resource, no underline and a transparent background. On click,
 * it opens a post detail screen when the URL path starts with /news/post/.
 */
package com.ralrivo.zl.base.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrivo.zl.R
import com.ralrivo.zl.community.CommunityPostDetailActivity

class UrlTextClickSpan(private val mContext: Context, private val url: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.bgColor = Color.TRANSPARENT
        ds.color = ContextCompat.getColor(mContext, R.color.color_007aff)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

        val uri = Uri.parse(url)
        when {
            uri.path?.startsWith("/news/post/") == true -> {
                // The text after the prefix is split on "/" and its first two parts are passed on;
                // if there are fewer than two parts, or the path is different, nothing happens.
                val id = StringUtils.getInsideString(url, "/news/post/").split(Regex("[/]")).toTypedArray()
                if (id.size > 1) CommunityPostDetailActivity.startActivity(mContext, id[0], id[1])
            }
        }
    }
}
