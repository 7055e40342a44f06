package com.ralrivo.zl.match.adapter

import android.text.TextUtils
import android.view.View

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentTeamListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

/**
 * Each row shows a team logo, falling back to the default avatar.
 */
class TournamentDetailPlayerAdapter : BaseBindingAdapter<TournamentTeamListBean>(R.layout.tournament_recycle_item_detail_player) {


    override fun bind(helper: BindingViewHolder, item: TournamentTeamListBean) {
        ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.iv_avatar))
        // SocialUtils.gotoHomepage gets the avatar view only when user_id is present. With a null
        // or empty user_id the listener left by an earlier bind is cleared.
        if (!TextUtils.isEmpty(item.user_id)) {
            SocialUtils.gotoHomepage(mContext ?: throw NullPointerException(), item.user_id, helper.getView(R.id.iv_avatar))
        } else {
            helper.getView<View>(R.id.iv_avatar).setOnClickListener(null)
        }
    }
}
