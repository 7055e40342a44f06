/*
 * Binds one upcoming match per list row, showing a name and a start-time sentence in which only
 * the formatted time is tinted. The time string is built first, and then the item's type picks
 * which nested info object supplies the name.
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

class ComingMatchAdapter : BaseAdapter<MatchNearestBean, BaseViewHolder>(R.layout.item_coming_match) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MatchNearestBean) {
        // match_start_time is multiplied by 1000 only for the today check, so it is read as
        // seconds there. Both formatters get the raw value, and a match on the current day gets a
        // "today" prefix.
        val dateStr: String = if (DateUtils.isToday(item.match_start_time * 1000)) {
            "今天" + DateFormatUtils.getFormatTime(item.match_start_time)
        } else {
            DateFormatUtils.formatMessageTime(item.match_start_time)
        }
        // Only types 1 and 3 set any text; any other type leaves both views untouched.
        when (item.type) {
            1 -> {
                val data = item.league_info
                helper.setText(R.id.matchName, data.league_name)
                val statusContent = "比赛于${dateStr}开始"
                helper.setText(R.id.matchStartTime, SpanUtils.matcherSearchText(Color.parseColor("#5990FF"), statusContent, dateStr))
            }
            3 -> {
                val data = item.tournament_info
                helper.setText(R.id.matchName, data.tournament_name)
                val statusContent = "比赛于${dateStr}开始"
                helper.setText(R.id.matchStartTime, SpanUtils.matcherSearchText(Color.parseColor("#5990FF"), statusContent, dateStr))
            }
        }
    }
}
