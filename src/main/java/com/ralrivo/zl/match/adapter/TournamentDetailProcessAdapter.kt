/*
 * Renders a tournament's stages as a list and styles each row by its position relative to one
 * active step. setNewData stores the competition type and turns the status code into that step's
 * index. convert then compares each row's adapter position with that index: earlier rows look
 * done, the matching row is highlighted and later rows are bold.
 */
package com.ralrivo.zl.match.adapter

import android.text.TextPaint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class TournamentDetailProcessAdapter : BaseAdapter<TournamentProcessBean, BaseViewHolder>(R.layout.tournament_recycle_item_process) {

    /**
     * Index of the highlighted row, or -1 for none. With -1 no position is below or equal to it,
     * so every row takes the bold upcoming style.
     */
    private var applyStatus = 0

    /**
     * A value of 1 gives non-active rows a white background; any other value gives them light
     * gray.
     */
    private var competitionType = 1
    protected override fun convert(helper: BaseViewHolder, item: TournamentProcessBean) {
        // When the formatted date comes back empty, a resource string is shown in place of the
        // time.
        helper.setText(R.id.tvStatus, item.status)
            .setText(R.id.tvTime,
                if (DateFormatUtils.getFormatDate2(item.time) == "") mContext.resources.getString(
                    R.string.tournament_info_determined
                ) else DateFormatUtils.formatMessageTime(item.time))

        // Example: competition type 1 with status 20 gives index 2. Rows 0 and 1 get gray text
        // here, row 2 gets the gradient and row 3 onward get dark bold text.
        if (helper.adapterPosition < applyStatus) {
            helper.setBackgroundRes(R.id.clLayout,
                if (competitionType == 1) R.drawable.shape_radius_white else R.drawable.shape_radius_large_f7f7f7)
                .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_999999))
                .setTextColor(R.id.tvTime, mContext.resources.getColor(R.color.color_bbbbbb))
            // Every branch sets the bold flag because rows are recycled, and a row must not keep
            // the weight from an earlier bind.
            val paint: TextPaint = helper.getView<TextView>(R.id.tvStatus).paint
            paint.isFakeBoldText = false
        } else if (helper.adapterPosition == applyStatus) {
            helper.setBackgroundRes(R.id.clLayout, R.drawable.shape_gradient_bg_38_59)
                .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_white))
                .setTextColor(R.id.tvTime, mContext.resources.getColor(R.color.color_white))
            val paint: TextPaint = helper.getView<TextView>(R.id.tvStatus).paint
            paint.isFakeBoldText = false
        } else {
            helper.setBackgroundRes(R.id.clLayout,
                if (competitionType == 1) R.drawable.shape_radius_white else R.drawable.shape_radius_large_f7f7f7)
                .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_111111))
                .setTextColor(R.id.tvTime, mContext.resources.getColor(R.color.color_999999))
            val paint: TextPaint = helper.getView<TextView>(R.id.tvStatus).paint
            paint.isFakeBoldText = true
        }
    }

    fun setNewData(data: List<TournamentProcessBean>?, competitionType: Int, applyStatus: Int) {
        // Both fields are set before the list reaches the base adapter, so later binds of these
        // rows read values that match this list.
        this.competitionType = competitionType
        // Maps the status code to the index of the currently active step (-1: none)
        this.applyStatus = when (competitionType) {
            1 -> {
                when (applyStatus) {
                    10 -> 0
                    20 -> 2
                    30 -> -1
                    40 -> 3
                    else -> -1
                }
            }
            else -> {
                when (applyStatus) {
                    10 -> 0
                    20 -> 1
                    30 -> 2
                    40 -> 3
                    else -> -1
                }
            }
        }
        super.setNewData(data)
    }

}
