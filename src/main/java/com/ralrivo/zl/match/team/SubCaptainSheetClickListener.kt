/*
 * Shows a confirmation dialog asking whether to make the given team member the new sub-captain.
 * onClick inflates a custom layout, fills in a title, the current sub-captain's name if the list
 * holds one, and the candidate's avatar and name. It then opens a VDialog whose confirm button
 * passes the activity and candidate to SetCoCaptainConfirmListener.
 */
package com.ralrivo.zl.match.team

import android.view.LayoutInflater
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.getDp2px

/**
 * 战队副队长副首领弹框
 */
internal class SubCaptainSheetClickListener(private val mActivity: TeamManageActivity, private val mList: ArrayList<TeamPlayerBean>, private val mItem: TeamPlayerBean) : ActionSheetDialog.OnSheetItemClickListener {
    /**
     * The dialog is always built for mItem, the candidate given to the constructor.
     */
    override fun onClick(position: Int) {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_team_player_setcocaptain, null)
        val tvSetPlayerTitle = view.findViewById<TextView>(R.id.tvSetPlayerTitle)
        // The title, like the subtitle below, uses the 副首领 wording only when the activity's gameId
        // equals GameInfo.CR.id, and the 副队长 wording for any other game.
        tvSetPlayerTitle.text = if (mActivity.gameId == GameInfo.CR.id) "确定将该成员设为新的副首领？" else "确定将该队员设为新的副队长？"
        // member_type 3 marks the current sub-captain; only the first one is shown
        for (index in mList.indices) {
            if (mList[index].member_type == 3) {
                // If no member has member_type 3, tvSubTitle is never touched and keeps the
                // visibility set in the layout.
                val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
                setVisibleOrGone(tvSubTitle, true)
                view.findViewById<TextView>(R.id.tvSubTitle).text = if (mActivity.gameId == GameInfo.CR.id) "现任副首领为【${mList[index].name}】" else "现任副队长为【${mList[index].name}】"
                break
            }
        }
        ImageLoad.displayImage(mActivity, mItem.avatar, R.mipmap.common_default_avatar, view.findViewById<RoundedImageView>(R.id.ivAvatar))
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = mItem.name
        // The width padding is a pixel value converted from 40.9 dp, and the confirm action is
        // left entirely to SetCoCaptainConfirmListener.
        VDialog.Builder(mActivity)
                .customView(view)
                .widthPadding(getDp2px(40.9))
                .mainButton("确定")
                .onMainButtonClick(SetCoCaptainConfirmListener(mActivity, mItem))
                .cancelButton("取消")
                .build()
                .show()
    }

}
