/*
 * Binds one entry of a report list: the reporter's avatar, name and reason, the reported user and
 * target, a nested timeline of handling steps, and a status area whose buttons depend on
 * handle_status. Status texts come from the reportStatus array given to the constructor, indexed
 * by handle_status minus one. The same array is handed to each nested MyReportTimelineAdapter.
 * Clicks are not handled here; the row registers child view ids so the owner's item-child click
 * listener receives them.
 */
package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.ReportReasonType
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class MyReportListAdapter(reportStatus: Array<String>) : BaseAdapter<MsgReportListBean, BaseViewHolder>(R.layout.my_report_list_item) {
    /**
     * Mutable; each later bind reads the current array for the status text and for new timeline
     * adapters.
     */
    var reportStatus = reportStatus

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MsgReportListBean) {
        item.let {
            ImageLoad.displayImage(mContext, it.reporter_avatar, helper.getView(R.id.iv_report_avatar))
            // The reason-content row is shown only when reasons_type is 2, though its text is set
            // either way.
            helper.setText(R.id.tv_time, item.human_created_at)
                    .setText(R.id.tv_reporter_name, item.reporter_name)
                    .setText(R.id.tv_reporter_reason, ReportReasonType.getName(item.reasons_type))
                    .setGone(R.id.ll_reporter_reason_content, (item.reasons_type == 2))
                    .setText(R.id.tv_reporter_reason_content, item.reasons_content)
                    .setText(R.id.tv_informants_name, item.reported_name)
            // Any type other than 3 links to the main post. Type 3 is a reply, and its label shows
            // reported_comment_height plus a suffix: 12 gives "查看回帖(12楼)". When state is 1, a
            // fixed deleted text takes the place of the number.
            if (item.type != 3) {
                helper.setText(R.id.tv_informants_content, "查看主贴")
            } else {
                helper.setText(R.id.tv_informants_content, "查看回帖(" + (if (item.state == 1) "已被删除" else item.reported_comment_height.toString() + "楼") + ")")
            }
            val recyReportTimeline = helper.getView<RecyclerView>(R.id.rv_timeline)
            // The timeline block is built and shown only for a non-empty handle_plan; otherwise
            // rl_timeline is removed.
            if (item.handle_plan.isNotEmpty()) {
                recyReportTimeline.layoutManager = LinearLayoutManager(mContext)
                val planList = ObservableArrayList<MsgReportListBean.HandlePlanBean>()
                planList.addAll(item.handle_plan)
                // Rows are recycled, so this guard adds the 5dp transparent spacer only once per
                // RecyclerView. Without it, each rebind would stack another divider and widen the
                // gaps.
                if (recyReportTimeline.itemDecorationCount == 0) {
                    recyReportTimeline.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).size(5.getDp2px()).colorResId(R.color.transparent).build())
                }
                // A new timeline adapter is created on every bind and replaces the one the
                // recycled view held.
                val reportTimelineAdapter = MyReportTimelineAdapter(reportStatus)
                recyReportTimeline.adapter = reportTimelineAdapter
                reportTimelineAdapter.setNewData(planList)
                helper.setGone(R.id.rl_timeline, true)
                // lineBottom is shown only with two or more handling steps, for example hidden for
                // one and shown for three.
                helper.setGone(R.id.lineBottom, planList.size > 1)
            } else {
                helper.setGone(R.id.rl_timeline, false)
            }

            // Status 2 shows the action area with only the follow-up button and a fixed text in
            // color_777777. Status 3 shows the resolve and invalid buttons, the handler name and
            // reportStatus[2]. Every other status hides the action area, shows the handler name
            // and uses reportStatus[handle_status - 1], so status 1 reads index 0 and status 4
            // reads index 3.
            when (item.handle_status) {
                2 -> {
                    helper.setGone(R.id.ll_handle, true)
                            .setGone(R.id.tv_follow_up, true)
                            .setGone(R.id.tv_resolved, false)
                            .setGone(R.id.tv_invalid, false)
                            .setGone(R.id.tv_handle_name, false)
                            .setTextColor(R.id.tv_handle_status, mContext.resources.getColor(R.color.color_777777))
                            .setText(R.id.tv_handle_status, "暂未处理")
                }
                3 -> {
                    helper.setGone(R.id.ll_handle, true)
                            .setGone(R.id.tv_follow_up, false)
                            .setGone(R.id.tv_resolved, true)
                            .setGone(R.id.tv_invalid, true)
                            .setGone(R.id.tv_handle_name, true)
                            .setText(R.id.tv_handle_name, "(处理人：" + item.handler_name + ")")
                            .setTextColor(R.id.tv_handle_status, mContext.resources.getColor(R.color.color_24BCBE))
                            .setText(R.id.tv_handle_status, reportStatus[item.handle_status - 1])
                }
                else -> {
                    helper.setGone(R.id.tv_handle_name, true)
                            .setText(R.id.tv_handle_name, "(处理人：" + item.handler_name + ")")
                            .setTextColor(R.id.tv_handle_status, mContext.resources.getColor(R.color.color_111111))
                            .setText(R.id.tv_handle_status, reportStatus[item.handle_status - 1])
                            .setGone(R.id.ll_handle, false)
                }
            }
            // These ids are only registered. The base adapter forwards taps on them to the
            // item-child click listener set by whoever owns this adapter, which tells them apart
            // by view id.
            helper.addOnClickListener(R.id.rl_reparts)
                    .addOnClickListener(R.id.cl_informants_name)
                    .addOnClickListener(R.id.cl_informants_content)
                    .addOnClickListener(R.id.tv_follow_up)
                    .addOnClickListener(R.id.tv_resolved)
                    .addOnClickListener(R.id.tv_invalid)
        }
    }
}
