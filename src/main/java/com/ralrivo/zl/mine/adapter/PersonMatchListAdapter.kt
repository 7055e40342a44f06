/*
 * Binds one entry of a person's match timeline. It shows the competition logo, the timeline time,
 * the name and the date range, then a result sentence chosen by timeline_type.
 */
package com.ralrivo.zl.mine.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PersonMatchListBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PersonMatchListAdapter : BaseAdapter<PersonMatchListBean, BaseViewHolder>(R.layout.layout_item_person_match){


    override fun convert(helper: BaseViewHolder, item: PersonMatchListBean) {
        ImageLoad.displayImage(mContext, item.competition_logo, R.mipmap.common_default_logo_light, helper.getView(R.id.matchImg))
        helper.setText(R.id.time,item.timeline_time)
                .setText(R.id.matchTitle,item.competition_name)
                .setText(R.id.date,"${DateFormatUtils.getFormatDate(item.competition_start_time)} - ${DateFormatUtils.getFormatDate(item.competition_end_time)}")
        // Types 40 and 30 describe a sign-up, with and without a team. Types 20 and 10 describe a
        // ranking, for a team and for an individual. For example, type 20 with team "A" and rank 2
        // gives "代表[A]战队 获得了第2名". Other types leave matchResult with the recycled row's previous
        // text.
        when(item.timeline_type){
            40->{
                helper.setText(R.id.matchResult,"代表[${item.warband_name}]战队 报名了${item.competition_name}")
            }

            30->{
                helper.setText(R.id.matchResult,"报名了${item.competition_name}")
            }

            20->{
                helper.setText(R.id.matchResult,"代表[${item.warband_name}]战队 获得了第${item.rank}名")
            }

            10->{
                helper.setText(R.id.matchResult,"获得了个人赛第${item.rank}名")
            }
        }
    }


}
