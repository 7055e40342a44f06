/*
 * Binds one player row of a match: the nickname always, then either the player avatar before a
 * result is known, or the brawler image plus a score badge once matchResult is set. score and
 * matchResult live on the adapter, so every row reads the same pair. Set them before rows bind,
 * since rows already drawn keep their old badge until rebound.
 */
package com.ralrivo.zl.match.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchBSSelfBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

class MatchBSlayerListAdapter : BaseAdapter<MatchBSSelfBean.TeamsBean.PlayersBean, BaseViewHolder>(R.layout.match_recycle_item_bs_player) {


    /**
     * Score text shared by all rows; it is parsed as an Int only when the result is neither draw
     * nor win.
     */
    var score = ""
    var matchResult = ""

    override fun convert(helper: BaseViewHolder, item: MatchBSSelfBean.TeamsBean.PlayersBean) {
        helper.setText(R.id.tvBSnickname, item.nickname)
        val imageView = helper.getView<RoundedImageView>(R.id.ivImage)
        if (!TextUtils.isEmpty(matchResult)) {
            GlideApp.with(mContext).load(item.brawler_img).placeholder(R.mipmap.common_default_avatar).into(imageView)
            if (matchResult == "draw") {
                helper.setBackgroundRes(R.id.tvScore, R.drawable.shape_radius_normal_007aff)
                helper.setGone(R.id.tvScore, true)
                helper.setText(R.id.tvScore, "+" + score + "分")
            } else if (matchResult == "win") {
                helper.setBackgroundRes(R.id.tvScore, R.drawable.shape_radius_normal_60b21d)
                helper.setGone(R.id.tvScore, true)
                helper.setText(R.id.tvScore, "+" + score + "分")
            } else if (!TextUtils.isEmpty(score) && score.toInt() > 0) {
                helper.setBackgroundRes(R.id.tvScore, R.drawable.shape_radius_normal_ff513a)
                helper.setGone(R.id.tvScore, true)
                helper.setText(R.id.tvScore, "+" + score + "分")
            } else {
                helper.setGone(R.id.tvScore, false)
            }

        } else {
            GlideApp.with(mContext).load(item.player_avatar).placeholder(R.mipmap.common_default_avatar).into(imageView)
            helper.setGone(R.id.tvScore, false)
        }

    }
}
