/*
 * Shows search results in one of two styles set by isCrUser for all rows. Tribe rows use a square
 * fixed icon and cr_name, and other rows use an oval loaded avatar and name. A click on a row
 * passes that row's bean to the shared select callback.
 */
package com.ralrivo.zl.match.team

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.match.adapter.MatchTeamSearchAdapter

class MatchTeamSearchUserAdapter(
    var isCrUser: Boolean,
    var mSelectCallback: MatchTeamSearchAdapter.OnSelectListener
) : BaseAdapter<UserSearchInfoEntity.UserInfoBean, BaseViewHolder>(R.layout.match_recycle_item_team_search_user){

    override fun convert(helper: BaseViewHolder, item: UserSearchInfoEntity.UserInfoBean) {
        val ivUserLogo = helper.getView<RoundedImageView>(R.id.iv_user_logo)
        if(isCrUser){
            // The oval shape is set in both branches, because recycled views keep the shape of
            // their last row.
            ivUserLogo.setOval(false)
            helper.setText(R.id.tv_nickName, item.cr_name)
                .setImageResource(R.id.iv_user_logo, R.mipmap.icon_cr_tribe)
        }else{
            ivUserLogo.setOval(true)
            ImageLoad.displayImage(mContext,item.avatar, R.mipmap.common_default_avatar, ivUserLogo)
            helper.setText(R.id.tv_nickName, item.name)
        }
        // The listener is set again on every bind and hands over the bean, not its position.
        helper.setOnClickListener(R.id.cl_item){
            mSelectCallback.onItemSelected(item)
        }
    }
}
