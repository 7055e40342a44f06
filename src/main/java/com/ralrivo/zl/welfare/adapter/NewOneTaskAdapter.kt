/*
 * Binds each new-user task to a row with the same icon, texts and button click as the daily list.
 * It also colours the bottomLine view so the last row differs from the others.
 */
package com.ralrivo.zl.welfare.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.WelfareTaskBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class NewOneTaskAdapter : BaseAdapter<WelfareTaskBean, BaseViewHolder>(R.layout.item_newone_task) {

    @SuppressLint("CheckResult", "ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: WelfareTaskBean) {

        ImageLoad.displayImage(mContext, item.task_icon,
                mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivTaskIcon))
        helper.setText(R.id.tvTaskName, item.task_name)
        helper.setText(R.id.tvTaskRule, item.task_desc)
        helper.setText(R.id.tvTaskBtn, item.task_btn_name)
        helper.addOnClickListener(R.id.tvTaskBtn)

        // With 4 rows, position 3 equals itemCount - 1 and gets white, while positions 0 to 2 get
        // the grey colour.
        if (helper.adapterPosition == itemCount - 1) {
            // Both branches set a colour, so a recycled row never keeps the colour of the row it
            // last showed.
            helper.setTextColor(R.id.bottomLine, mContext.resources.getColor(R.color.white_color))
        } else {
            helper.setTextColor(R.id.bottomLine, mContext.resources.getColor(R.color.color_eeefef))
        }
    }
}
