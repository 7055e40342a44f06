/*
 * Binds one PinpaiBean to a row of item_pinpai_match2: three images, the brand name, a date line
 * and a state badge. The state picks the badge text, its background and the prefix of the date
 * line in one when. Taps on itemMatch reach the adapter's child click listener rather than its
 * item click listener.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PinpaiMatchListAdapter : BaseAdapter<PinpaiBean, BaseViewHolder>(R.layout.item_pinpai_match2) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: PinpaiBean) {
        // All three images get the same default logo drawable as ImageLoad's third argument.
        ImageLoad.displayImage(mContext, item.img, ContextCompat.getDrawable(mContext, R.mipmap.common_default_logo_light)!!, helper.getView(R.id.matchImg))
        ImageLoad.displayImage(mContext, item.logo, ContextCompat.getDrawable(mContext, R.mipmap.common_default_logo_light)!!, helper.getView(R.id.pinpaiImage))
        ImageLoad.displayImage(mContext, item.game_icon, ContextCompat.getDrawable(mContext, R.mipmap.common_default_logo_light)!!, helper.getView(R.id.gameLogo))
        helper.setText(R.id.pinpaiName, item.brand_name)
        // A positive end_time shows a start-end range. Zero or below shows the start date alone.
        val time = if (item.end_time > 0) {
            "${DateFormatUtils.getFormatDate2(item.start_time)}-${DateFormatUtils.getFormatDate2(item.end_time)}"

        } else {
            "${DateFormatUtils.getFormatDate2(item.start_time)}"
        }


        // Each branch sets both label and background, because a recycled holder would otherwise
        // keep the previous item's colour. The branch result is the time prefix. Only the ended
        // case uses a different prefix.
        val timeText = when (item.state) {
            "1" -> {
                // State "1" shows 未开始 (not started).
                helper.setText(R.id.btn_state, "未开始")
                helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_8_5990ff)
                "开始时间：$time"
            }
            "2" -> {
                // State "2" splits on isUser_join_state: a joined user sees 比赛中 (in a match),
                // anyone else 报名中 (registering).
                if (item.isUser_join_state) {
                    helper.setText(R.id.btn_state, "比赛中")
                    helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_8_ff4b5c)
                    "开始时间：$time"
                } else {
                    helper.setText(R.id.btn_state, "报名中")
                    helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_8_38cfd1)
                    "开始时间：$time"
                }
            }
            else -> {
                // Any state other than "1" or "2", such as "3" or null, lands here and shows 已结束
                // (ended).
                helper.setText(R.id.btn_state, "已结束")
                helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_8_999999)
                "活动时间：$time"
            }
        }

        // For example, state "1" with end_time 0 puts 开始时间： plus the single start date into
        // matchTime.
        helper.setText(R.id.matchName, item.name)
            .setText(R.id.matchTitle, item.advert_text)
            .setText(R.id.matchTime, timeText)
            .setText(R.id.playerNum, item.join_num)
            .addOnClickListener(R.id.itemMatch)
    }
}
