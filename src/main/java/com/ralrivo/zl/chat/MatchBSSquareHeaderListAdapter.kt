/*
 * Renders each seat of a room's joined-user list as a row: empty seats get a placeholder, the
 * current user gets a short card, and other users get a card with game stats and a remove button
 * that shows only when the current user owns the room. A per-user audio map, seeded by setNewData
 * and overwritten by setAudioInfo and setAudioInfos, picks the microphone icon in convert, and
 * each audio update rebinds the whole list. setNewData supplies the owner id and audio flag that
 * convert reads, while setAllRemoteMuted only shows after a later rebind because it does not
 * notify.
 */
package com.ralrivo.zl.chat

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchBSRoomInfoBean
import com.ralrivo.zl.base.model.UserAudioInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.extend.NumberUtils

class MatchBSSquareHeaderListAdapter : BaseAdapter<MatchBSRoomInfoBean.JoinedUsersBean, BaseViewHolder>(R.layout.match_recycle_item_bs_square) {

    private var mIsAllRemoteMuted = false
    private var mIsSupportAudio = false
    private var owner_user_id = ""
    /**
     * Keyed by user id; entries are added or replaced but never removed, so users who leave keep
     * their entries.
     */
    private val mUserAudioMap = mutableMapOf<String?, UserAudioInfoBean>()

    override fun convert(helper: BaseViewHolder, item: MatchBSRoomInfoBean.JoinedUsersBean) {

        var user_id = item.user_id

        // A null id marks an empty seat and hides every detail view; an empty-string id takes the
        // occupied branch but gets no audio icon below.
        if (user_id == null) {
            helper.setText(R.id.tvNickname, "队友(空位)")
                    .setTextColor(R.id.tvNickname, mContext.resources.getColor(R.color.color_a0a0a0))
                    .setImageResource(R.id.ivAvatar, R.mipmap.icon_seat_empty)
                    .setGone(R.id.tvType, false)
                    .setGone(R.id.cl_item_detail, false)
                    .setGone(R.id.tvRemove, false)
                    .setGone(R.id.tvNoTag, false)

        } else {
            // The current user's own row never shows stats or the remove button, only the owner
            // badge and tag state.
            if (user_id == getUserInfo()?.user_id) {
                helper.setText(R.id.tvNickname, item.nickname)
                        .setTextColor(R.id.tvNickname, mContext.resources.getColor(R.color.color_white))
                        .setGone(R.id.tvType, item.user_id == owner_user_id)
                        .setGone(R.id.cl_item_detail, false)
                        .setGone(R.id.tvRemove, false)
                        .setGone(R.id.tvNoTag, item.tag == null || item.tag!!.isEmpty())
                ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivAvatar))
            } else {
                helper.setText(R.id.tvNickname, item.nickname)
                        .setTextColor(R.id.tvNickname, mContext.resources.getColor(R.color.color_white))
                        .setGone(R.id.tvType, item.user_id == owner_user_id)
                        .setGone(R.id.cl_item_detail, item.tag != null && item.tag!!.isNotEmpty())
                        .setGone(R.id.tvRemove, owner_user_id == getUserInfo()?.user_id)
                        .setText(R.id.tvBsName, item.game_name)
                        .setText(R.id.tvWinRate, NumberUtils.formatDouble2Decimal(item.recent_win_rate!!.toDouble() * 100) + "%")
                        .setText(R.id.tvMvpRate, NumberUtils.formatDouble2Decimal(100 * item.recent_mvp_rate!!.toDouble()) + "%")
                        .setText(R.id.tvCups, item.trophies)
                        .setGone(R.id.tvNoTag, item.tag == null || item.tag!!.isEmpty())

                ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivAvatar))
                ImageLoad.displayImage(mContext, item.game_avatar, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivBsAvatar))
            }
        }

        if (mIsSupportAudio) {
            if (item.user_id != null && item.user_id!!.isNotEmpty())
                if (mUserAudioMap[item.user_id] != null) {
                    var userAudioInfoBean = mUserAudioMap[item.user_id]
                    // With all remote audio muted, every other user shows the closed icon and the
                    // method returns early, so the click listeners are registered here as well
                    // because the two calls at the end are skipped.
                    if (mIsAllRemoteMuted && item.user_id != getUserInfo()?.user_id) {
                        helper.setImageResource(R.id.ivAudio, R.mipmap.ic_remote_close).setGone(R.id.ivAudio, true)
                        helper.addOnClickListener(R.id.tvRemove)
                        helper.addOnClickListener(R.id.cl_item)
                        return
                    }
                    // Reasons 3 and 5 map to closed, 4 and 6 to open, 11 and 12 to speaking when
                    // volume is above zero or open otherwise, and any other value, including that
                    // of a freshly seeded bean, to closed.
                    when (userAudioInfoBean?.reason) {
                        3, 5 -> helper.setImageResource(R.id.ivAudio, R.mipmap.ic_remote_close).setGone(R.id.ivAudio, true)
                        4, 6 -> helper.setImageResource(R.id.ivAudio, R.mipmap.ic_remote_open).setGone(R.id.ivAudio, true)
                        11, 12 -> helper.setImageResource(R.id.ivAudio, if (mUserAudioMap[item.user_id]!!.volume > 0) R.mipmap.ic_remote_speaking else R.mipmap.ic_remote_open).setGone(R.id.ivAudio, true)
                        else -> helper.setImageResource(R.id.ivAudio, R.mipmap.ic_remote_close).setGone(R.id.ivAudio, true)
                    }
                } else {
                    // Occupied seats with no map entry still show the closed icon rather than
                    // hiding it.
                    helper.setImageResource(R.id.ivAudio, R.mipmap.ic_remote_close).setGone(R.id.ivAudio, true)
                }
            else helper.setGone(R.id.ivAudio, false)
        } else {
            helper.setGone(R.id.ivAudio, false)
        }
        helper.addOnClickListener(R.id.tvRemove)
        helper.addOnClickListener(R.id.cl_item)
    }

    fun setNewData(data: List<MatchBSRoomInfoBean.JoinedUsersBean>, owner_user_id: String, mIsSupportAudio: Boolean) {
        this.owner_user_id = owner_user_id
        this.mIsSupportAudio = mIsSupportAudio
        // Only ids missing from the map get a default bean, so audio state already stored survives
        // a list refresh.
        data.forEach { if (it.user_id != null && it.user_id!!.isNotEmpty() && mUserAudioMap[it.user_id] == null) mUserAudioMap[it.user_id!!] = UserAudioInfoBean() }
        super.setNewData(data)
    }

    fun setAudioInfo(userAudioInfo: UserAudioInfoBean) {
        // Stored by uid even if no listed user has that id, then the whole list rebinds.
        mUserAudioMap[userAudioInfo.uid] = userAudioInfo
        notifyDataSetChanged()
    }

    fun setAudioInfos(userAudioInfos: List<UserAudioInfoBean>) {
        data.forEach {
            if (it?.user_id != null && it.user_id!!.isNotEmpty()) {
                // Before applying the batch, reason-12 entries drop to volume 0, so a user left
                // out of this batch shows the open icon instead of speaking on the next bind.
                if (mUserAudioMap[it.user_id]?.reason == 12) {
                    mUserAudioMap[it.user_id]?.volume = 0
                }
                // Only updates whose uid matches a user in the current list are stored; the rest
                // are dropped.
                userAudioInfos.forEach { item ->
                    if (it.user_id == item.uid) {
                        mUserAudioMap[item.uid] = item
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setAllRemoteMuted(mIsAllRemoteMuted: Boolean) {
        // No rebind here; the new flag is used only when rows are next bound.
        this.mIsAllRemoteMuted = mIsAllRemoteMuted
    }
}
