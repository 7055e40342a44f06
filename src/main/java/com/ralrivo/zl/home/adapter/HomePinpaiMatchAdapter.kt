/*
 * Binds one card per PinpaiBean, loading its image and game icon with a light default logo. It
 * maps the state to a status label and shows the name and the participant count.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class HomePinpaiMatchAdapter : BaseAdapter<PinpaiBean, BaseViewHolder>(R.layout.item_pinpai_match) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: PinpaiBean) {
        ImageLoad.displayImage(mContext, item.img, ContextCompat.getDrawable(mContext, R.mipmap.common_default_logo_light)!!, helper.getView(R.id.matchImg))
        ImageLoad.displayImage(mContext, item.game_icon, ContextCompat.getDrawable(mContext, R.mipmap.common_default_logo_light)!!, helper.getView(R.id.game_logo))
        // State "1" shows not started, and "2" shows in match if the user has joined or
        // registration open if not. Any other value, unknown ones included, shows ended.
        when (item.state) {
            "1" -> helper.setText(R.id.btn_state, "未开始")
            "2" -> if (item.isUser_join_state) {
                helper.setText(R.id.btn_state, "比赛中")
            } else {
                helper.setText(R.id.btn_state, "报名中")
            }
            else -> helper.setText(R.id.btn_state, "已结束")
        }

        // Registering itemMatch as a child click target sends taps on it to the adapter's
        // item-child click listener.
        helper.setText(R.id.matchName, item.name)
            .setText(R.id.playerNum, item.join_num)
            .addOnClickListener(R.id.itemMatch)
    }
}
