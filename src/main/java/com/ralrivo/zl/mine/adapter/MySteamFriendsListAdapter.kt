/*
 * Binds one Steam friend row: the Steam avatar and name always show. is_user_exist then chooses
 * between showing the linked app user's nickname and avatar or an invite button. The invite button
 * opens a share dialog built from the locally stored user.
 */
package com.ralrivo.zl.mine.adapter

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.SteamFriendEntity
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.ui.BaseApplication

class MySteamFriendsListAdapter : BaseAdapter<SteamFriendEntity.RanksBean, BaseViewHolder>(R.layout.my_steam_friends_list_item) {


    override fun convert(helper: BaseViewHolder, item: SteamFriendEntity.RanksBean) {
        ImageLoad.displayImage(mContext, item.steam_avatar, R.mipmap.common_default_avatar, helper.getView(R.id.ivSteamAvatar))
        helper.setText(R.id.tvSteamName,item.steam_name)
        val exist = item.is_user_exist
        // A friend who is already a user gets the nickname and avatar views and no invite button.
        // A friend who is not gets only the invite button. The `else if` is always true when
        // reached.
        if(exist){
            helper.setGone(R.id.tvNickName,true)
                    .setGone(R.id.ivAvatar,true)
                    .setGone(R.id.tvInvite,false)
                    .setText(R.id.tvNickName,item.nickname)
            ImageLoad.displayImage(mContext, item.avatar, R.mipmap.common_default_avatar, helper.getView(R.id.ivAvatar))
        }else if(!exist){
            helper.setGone(R.id.tvNickName,false)
                    .setGone(R.id.ivAvatar,false)
                    .setGone(R.id.tvInvite,true)
        }
        // The listener is attached on every bind, whether or not tvInvite is visible.
        helper.setOnClickListener(R.id.tvInvite) {
            val mUserBox = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
            // This takes the first UserInfoBean in the ObjectBox store. If none is stored, mUser
            // is null and the templates below insert the text "null" for nickname and avatar.
            val mUser = mUserBox.query().build().findFirst()
            val invateTitle = "${mUser?.nickname}邀请你使用示例应用"
            val invateContent = mContext.resources.getString(R.string.va_invate_share)
            // The URL is the tournament H5 base, then "competition/invite/download/", then the
            // nickname, with the avatar passed as a query parameter.
            val invateUrl = "${H5URLUtils.getH5TournamentWebUrl()}competition/invite/download/${mUser?.nickname}?avatar=${mUser?.avatar}"
            val shareBean= ShareInfoBean()
            shareBean.shareTitle = invateTitle
            shareBean.shareContent = invateContent
            shareBean.shareUrl = invateUrl
            shareBean.shareIconUrl = ""

            // All three callbacks are empty, so the share result has no effect on the row.
            ShareUtils.showShareCommonDialog(mContext, shareBean,object : PlatformActionListener {
                override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }
            })

        }
    }


}
