/*
 * Applies the result of a footer-info load to the post detail screen. On success it stores the
 * bean on the activity and fills in the author's avatar and name, the comment counter, the collect
 * state, the share data and the optional video player. It also sets up the click on the comment
 * area. On failure it shows the error message and hides the bottom bar. All state lives on the
 * CommunityPostDetailActivity passed in: this observer only writes that activity's fields and
 * views, and the reply adapter, collect helper and player receive values from those writes.
 */
package com.ralrivo.zl.community

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.PlayerManager
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.extend.NumberUtils

internal class FooterInfoObserver internal constructor(val detailActivity: CommunityPostDetailActivity) : Observer<DataStatus<FooterInfoBean>> {
    override fun onChanged(status: DataStatus<FooterInfoBean>?) {
        if (status is LoadSuccessStatus) {
            // Stored first, because the avatar and name block reads it back from the activity.
            this.detailActivity.footerInfo = status.data!!
            this.detailActivity.footerInfo?.user?.let {
                ImageLoad.displayImage(detailActivity, it.avatar, detailActivity.findViewById<RoundedImageView>(R.id.iv_avatar1))
                detailActivity.findViewById<TextView>(R.id.tv_name1).text = it.nickname
            }
            this.detailActivity.setFollowInfo()
            // Clears gameType each time footer info arrives.
            this.detailActivity.gameType = ""
            detailActivity.findViewById<LinearLayout>(R.id.cl_bottom2).visibility = View.VISIBLE
            // The author id is cached on the activity and passed to the reply list adapter.
            detailActivity.userId = status.data?.author
            detailActivity.getReplyListAdapter().getUserId(detailActivity.userId)
            // The counter shows only when the count is non-empty and above zero. For example, "0"
            // hides it and sets the comments icon, while "12" shows the formatted number with the
            // commented icon.
            if (!TextUtils.isEmpty(status.data?.comment) && Integer.parseInt(status.data?.comment!!) > 0) {
                detailActivity.findViewById<TextView>(R.id.img_comment).visibility = View.VISIBLE
                detailActivity.findViewById<TextView>(R.id.img_comment).text = status.data?.comment?.let { NumberUtils.formatBigNumber(it) }
                detailActivity.findViewById<ImageView>(R.id.icon_comment).setImageResource(R.mipmap.commented)
            } else {
                detailActivity.findViewById<TextView>(R.id.img_comment).visibility = View.GONE
                detailActivity.findViewById<ImageView>(R.id.icon_comment).setImageResource(R.mipmap.comments)
            }


            // The click handler gets this observer, so it can reach the same activity.
            detailActivity.findViewById<RelativeLayout>(R.id.img_comment_layout).setOnClickListener(CommentClickListener(this))
            // A missing collected flag counts as not collected. The value is copied to the shared
            // SocialUtils.isCollect before the favorite icon is updated from it.
            detailActivity.isCollected = status.data?.collected ?: false
            SocialUtils.isCollect = detailActivity.isCollected
            SocialUtils.updateCollect(SocialUtils.isCollect, detailActivity.findViewById(R.id.img_favorite))

            // The share setup receives the whole bean.
            detailActivity.initShare(status.data!!)
            detailActivity.inputUrl = status.data?.input ?: ""
            // An empty input URL hides the player. Otherwise the player is shown and set up with
            // the post id and that URL.
            if (!TextUtils.isEmpty(detailActivity.inputUrl)) {
                detailActivity.findViewById<StandardGSYVideoPlayer>(R.id.video_player).visibility = View.VISIBLE
                PlayerManager.instance.init(
                        this.detailActivity,
                        detailActivity.findViewById(R.id.video_player),
                        null,
                        detailActivity.postsId!!,
                        detailActivity.inputUrl
                )
            } else {
                detailActivity.findViewById<StandardGSYVideoPlayer>(R.id.video_player).visibility = View.GONE
            }
            // A missing mark becomes "0", the same default the reply listeners use.
            detailActivity.mark = status.data?.mark ?: "0"

        } else if (status is LoadFailStatus) {
            // On failure the bottom bar is hidden, along with its comment and favorite actions.
            showErrorToast(status.msg)
            detailActivity.findViewById<LinearLayout>(R.id.cl_bottom2).visibility = View.GONE
        }
    }
}
