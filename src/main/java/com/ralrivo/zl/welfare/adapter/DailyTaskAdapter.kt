/*
 * Binds each daily task to one row: it loads the task icon with the default avatar drawable as
 * placeholder, fills the name, rule and button texts, and registers the button for child clicks.
 */
package com.ralrivo.zl.welfare.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.WelfareTaskBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class DailyTaskAdapter : BaseAdapter<WelfareTaskBean, BaseViewHolder>(R.layout.item_dayly_task) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: WelfareTaskBean) {
        ImageLoad.displayImage(mContext, item.task_icon,
                mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivTaskIcon))
        helper.setText(R.id.tvTaskName, item.task_name)
        helper.setText(R.id.tvTaskRule, item.task_desc)
        helper.setText(R.id.tvTaskBtn, item.task_btn_name)
        // Only the button is registered as a clickable child, so only taps on it reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.tvTaskBtn)
    }
}
