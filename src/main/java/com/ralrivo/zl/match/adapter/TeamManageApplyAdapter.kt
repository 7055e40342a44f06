/*
 * Lists team applicants with a check mark each and keeps the chosen ids in mCheckPlayers. Binding
 * applies each row's select_state: must_select rows are always checked, and can_cancel rows start
 * checked once. Tapping an avatar toggles the id within the mMaxCount limit and reports the whole
 * set to the listener. Applicants flagged for missing info or a repeat application are drawn gray
 * and faded, and their taps go to onOtherSelected instead.
 */
package com.ralrivo.zl.match.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GrayscaleTransformation
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.wrapper.GlideApp

class TeamManageApplyAdapter :
    BaseAdapter<TeamPlayerBean, BaseViewHolder>(R.layout.match_recycle_item_team_apply_player) {

    /**
     * Filled during binding as well as by taps. Binding a "must_select" row adds its id, a
     * "can_cancel" row adds it on its first binding only, and being a set, rebinding adds no
     * duplicates.
     */
    var mCheckPlayers = mutableSetOf<String>()
    /**
     * Ids whose can_cancel preset was already applied, so a row the user unchecks is not checked
     * again when it is rebound.
     */
    private val mPresetPlayers = mutableSetOf<String>()
    private var mSelectCallback: OnSelectChangedListener? = null
    private var mMaxCount = 0

    override fun convert(helper: BaseViewHolder, item: TeamPlayerBean) {
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        // Flagged applicants get a grayscale, 60% opaque avatar and no check mark, though the when
        // below shows the mark again for preset states.
        if (item.isIs_lack_info || item.isIs_repeat_apply) {
            GlideApp.with(mContext)
                .load(item.avatar)
                .placeholder(R.mipmap.common_default_avatar)
                .transform(GrayscaleTransformation())
                .into(ivAvatar)
            ivAvatar.alpha = 0.6f
            setVisibleOrGone(ivCheck, false)
        } else {
            ImageLoad.displayImage(mContext, item.avatar, R.mipmap.common_default_avatar, ivAvatar)
            ivAvatar.alpha = 1f
            setVisibleOrGone(ivCheck, true)
        }
        when (item.select_state) {
            "can_cancel" -> {
                setVisibleOrGone(ivCheck, true)
                if (mPresetPlayers.add(item.id)) mCheckPlayers.add(item.id)
                ivCheck.isSelected = mCheckPlayers.contains(item.id)
                ivAvatar.isEnabled = true
            }

            "must_select" -> {
                setVisibleOrGone(ivCheck, true)
                ivCheck.isSelected = true
                // A disabled avatar does not fire its click listener on touch, so must_select rows
                // cannot be unchecked.
                ivAvatar.isEnabled = false
                mCheckPlayers.add(item.id)
            }

            else -> {
                ivCheck.isSelected = mCheckPlayers.contains(item.id)
                ivAvatar.isEnabled = true
            }
        }
        helper.setText(R.id.tvName, item.name)
            .setGone(R.id.tvType, item.member_type != 1)
            .setText(R.id.tvType, if (item.member_type == 2) "队" else "副")
        ivAvatar.setOnClickListener {
            if (item.isIs_lack_info || item.isIs_repeat_apply) {
                mSelectCallback?.onOtherSelected(item)
                return@setOnClickListener
            }
            // With mMaxCount 3 and three ids checked, a tap on an unchecked row is ignored while a
            // checked row can still be cleared.
            if (mCheckPlayers.size == mMaxCount && ivCheck.isSelected.not()) {
                return@setOnClickListener
            }
            if (ivCheck.isSelected) {
                ivCheck.isSelected = false
                mCheckPlayers.remove(item.id)
            } else {
                ivCheck.isSelected = true
                mCheckPlayers.add(item.id)
            }
            // The listener receives the live set itself, so later taps change what it holds.
            mSelectCallback?.onSelectChanged(mCheckPlayers)
        }
    }

    fun setOnSelectChangedListener(callback: OnSelectChangedListener) {
        this.mSelectCallback = callback
    }

    fun setMaxCount(maxCount: Int) {
        this.mMaxCount = maxCount
    }

    fun clearCheckPlayer() {
        // Clears the ids and the record of applied presets. Rows keep their check marks until rebound.
        mCheckPlayers.clear()
        mPresetPlayers.clear()
    }

    interface OnSelectChangedListener {
        fun onSelectChanged(checkPlayers: MutableSet<String>)
        fun onOtherSelected(item: TeamPlayerBean)
    }
}
