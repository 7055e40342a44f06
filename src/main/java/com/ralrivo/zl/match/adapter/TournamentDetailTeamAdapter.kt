/*
 * Binds each team entry by loading its logo URL into the avatar image, passing the light default
 * logo drawable to ImageLoad as the fallback image for that view.
 */
package com.ralrivo.zl.match.adapter

import android.widget.ImageView
import androidx.databinding.ObservableList
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentTeamListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.base.adapter.SimpleBindAdapter

class TournamentDetailTeamAdapter(data: ObservableList<TournamentTeamListBean>) : SimpleBindAdapter<TournamentTeamListBean>(R.layout.tournament_recycle_item_detail_team_player, data) {

    override fun convert(helper: BindingViewHolder, item: TournamentTeamListBean) {
        val currentUrl = item.logo
        val drawable = mContext.resources.getDrawable(R.mipmap.common_default_logo_light)
        val ivCls = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoad.displayImage(mContext, currentUrl, drawable, ivCls)
    }


}
