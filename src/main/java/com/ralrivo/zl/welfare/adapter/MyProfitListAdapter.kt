/*
 * Renders one profit record per row: a signed amount in the jine view, then the record's business
 * description and creation time. The constructor flag decides whether the amount comes from the
 * cash field or the gold field.
 */
package com.ralrivo.zl.welfare.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ProfitListItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * isCash is fixed for the adapter's lifetime, so every row in one list shows the same kind of
 * amount.
 */
class MyProfitListAdapter(private val isCash: Boolean) : BaseAdapter<ProfitListItemBean, BaseViewHolder>(R.layout.profit_list_item) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: ProfitListItemBean) {

        // Only GRANT gets a plus sign and only EXPEND a minus. Any other type sets no text on
        // jine, e.g. GRANT with cash "1.5" shows "+1.5".
        if (isCash) {
            when (item.type) {
                "GRANT" -> {
                    helper.setText(R.id.jine, "+" + item.cash)
                }
                "EXPEND" -> {
                    helper.setText(R.id.jine, "-" + item.cash)
                }
            }
        } else {
            // This is the same sign rule as the cash branch, applied to item.gold.
            when (item.type) {
                "GRANT" -> {
                    helper.setText(R.id.jine, "+" + item.gold)
                }
                "EXPEND" -> {
                    helper.setText(R.id.jine, "-" + item.gold)
                }
            }
        }

        val name = item.business_desc
        val time = item.created_at
        helper.setText(R.id.name, name)
        helper.setText(R.id.time, time)
    }
}
