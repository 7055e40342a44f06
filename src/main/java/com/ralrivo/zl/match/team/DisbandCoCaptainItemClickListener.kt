/*
 * Builds and shows a confirmation dialog for removing a player's co-captain role. The custom view
 * shows the player's avatar, with the default avatar resource as fallback, and the player's name.
 * The title wording depends on whether the game is CR. Confirming hands control to
 * DisbandCoCaptainConfirmListener, which reads this listener's public activity and item.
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
import com.ralrivo.zl.framwork.utils.getDp2px

internal class DisbandCoCaptainItemClickListener(val activity: TeamManageActivity, val item: TeamPlayerBean) : ActionSheetDialog.OnSheetItemClickListener {
    override fun onClick(i: Int) {
        // The view is inflated without a parent because VDialog takes it as custom content below.
        val cancelView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_team_player_cancel_cocaptain, null)
        ImageLoad.displayImage(
            activity, item.avatar, R.mipmap.common_default_avatar,
            cancelView.findViewById<RoundedImageView>(R.id.ivAvatar)
        )
        val title = cancelView.findViewById<TextView>(R.id.tvCancelTitle)
        title.text = if (activity.gameId == GameInfo.CR.id) "确定解除该成员副首领的职务" else "确定解除该队员副队长的职务？"
        val name = cancelView.findViewById<TextView>(R.id.tvName)
        name.text = item.name

        VDialog.Builder(activity)
            .customView(cancelView)
            .widthPadding(40.9.getDp2px())
            .mainButton("确定")
            .onMainButtonClick(DisbandCoCaptainConfirmListener(this))
            .cancelButton("取消")
            .build().show()
    }
}
