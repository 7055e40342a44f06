package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MyReportTimelineAdapter(var reportStatus: Array<String>) : BaseAdapter<MsgReportListBean.HandlePlanBean, BaseViewHolder>(R.layout.my_report_timeline_list_item) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MsgReportListBean.HandlePlanBean) {
        // handler_status is 1-based into reportStatus: status 2 shows reportStatus[1]. A status of
        // 0 or below shows no status text.
        helper.setText(R.id.tv_timeline, "${item.handler_time} ${item.handler_name} ${if(item.handler_status > 0) reportStatus[item.handler_status-1] else ""}")
    }


}
