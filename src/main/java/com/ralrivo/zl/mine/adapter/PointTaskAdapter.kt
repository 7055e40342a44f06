/*
 * Binds each PointTaskBean to one item_point_task row: its icon, title, a progress counter, an
 * optional rule tip, the description, the score and an action button. Whether the counter shows,
 * and its text, come from checks on type, total_times and id taken in order. The button's
 * background and text colour depend on isFinished and then on type. The tip icon and the button
 * are registered as child clicks, so the hosting screen handles taps on them through the base
 * adapter's child-click listener rather than inside this adapter.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PointTaskBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PointTaskAdapter : BaseAdapter<PointTaskBean, BaseViewHolder>(R.layout.item_point_task) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: PointTaskBean) {
        val new_icon = item.new_icon
        // The default avatar drawable is passed to ImageLoad together with the new_icon address
        // for the same ImageView.
        val drawable = mContext.resources.getDrawable(R.mipmap.common_default_avatar)
        val iv = helper.getView<ImageView>(R.id.ivTaskIcon)
        ImageLoad.displayImage(mContext, new_icon, drawable, iv)

        helper.setText(R.id.tvTaskName, item.title)
        // The order of these checks matters: type 1 always shows the sign-in counter, even when
        // total_times is 1. Only after that do a single total or an id of 5 or 6 hide the counter.
        if (item.type == 1) {//每日签到
            helper.setGone(R.id.tvTaskCishu, true)
            val cishu = String.format(
                mContext.resources.getString(R.string.point_task_finish_times_for_sign),
                item.finish_times)
            helper.setText(R.id.tvTaskCishu, Html.fromHtml(cishu))
        } else if (item.total_times == 1) {
            helper.setGone(R.id.tvTaskCishu, false)
        } else if (item.id == 5 || item.id == 6) {
            helper.setGone(R.id.tvTaskCishu, false)
        } else {
            helper.setGone(R.id.tvTaskCishu, true)
            // Clamps the shown count, so 7 finished out of 5 is shown as 5 of 5. The clamp writes
            // back into the bean, so later binds of the same item see the clamped value.
            if (item.finish_times > item.total_times) {
                item.finish_times = item.total_times
            }
            val cishu = String.format(
                mContext.resources.getString(R.string.point_task_finish_times),
                item.finish_times, item.total_times)
            helper.setText(R.id.tvTaskCishu, Html.fromHtml(cishu))
        }

        // The tip icon and its click are offered only when the task has a non-empty rule text.
        if (!TextUtils.isEmpty(item.rule)) {
            helper.setGone(R.id.ivTaskTips, true).addOnClickListener(R.id.ivTaskTips)
        } else {
            helper.setGone(R.id.ivTaskTips, false)
        }
        helper.setText(R.id.tvTaskRule, item.desc)
        helper.setText(R.id.tvTaskPoint, "+" + item.score + "积分")

        // Finished tasks get the grey style and finish_button_text. Unfinished tasks use
        // button_text, with a filled style for type 4 and an outlined style otherwise.
        if (item.isFinished) {
            helper.setBackgroundRes(R.id.tvTaskBtn, R.drawable.shape_radius_large_f2f2f2)
            helper.setTextColor(R.id.tvTaskBtn, Color.parseColor("#FF999999"))
            helper.setText(R.id.tvTaskBtn, item.finish_button_text)
        } else {
            if (item.type == 4) {
                helper.setBackgroundRes(R.id.tvTaskBtn, R.drawable.shape_radius_large_38cfd1)
                helper.setTextColor(R.id.tvTaskBtn, Color.parseColor("#ffffff"))
            } else {
                helper.setBackgroundRes(R.id.tvTaskBtn, R.drawable.stroke_38cfd1)
                helper.setTextColor(R.id.tvTaskBtn, Color.parseColor("#FF24BCBE"))
            }
            helper.setText(R.id.tvTaskBtn, item.button_text)
        }
        helper.addOnClickListener(R.id.tvTaskBtn)

    }
}
