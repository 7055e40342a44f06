/*
 * Lists upcoming matches, each showing the league or tournament name and a start sentence with its
 * time highlighted in blue. Matches starting today get a today prefix on a formatted time, and
 * others get a formatted message time.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import cn.qqtheme.framework.util.DateUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class HomeComingMatchAdapter : BaseAdapter<MatchNearestBean, BaseViewHolder>(R.layout.item_coming_match) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MatchNearestBean) {
        var time: String
        // match_start_time is in seconds, so it is multiplied by 1000 for isToday, while both
        // formatters receive it unscaled.
        if (DateUtils.isToday((item.match_start_time * 1000))) {
            time = "今天" + DateFormatUtils.getFormatTime(item.match_start_time)
        } else {
            time = DateFormatUtils.formatMessageTime(item.match_start_time)
        }
        // Type 3 needs tournament_info and type 1 needs league_info to be non-null, or the !!
        // throws; any other type sets neither view.
        if (item.type == 3) {
            var info = item.tournament_info!!
            helper.setText(R.id.matchName, info.tournament_name)
            helper.setText(R.id.matchStartTime, SpanUtils.matcherSearchText(Color.parseColor("#5990FF"), "比赛于$time" + "开始", time))
        } else if (item.type == 1) {
            var info = item.league_info!!
            helper.setText(R.id.matchName, info.league_name)
            helper.setText(R.id.matchStartTime, SpanUtils.matcherSearchText(Color.parseColor("#5990FF"), "比赛于$time" + "开始", time))
        }

    }

}
