/*
 * Shows one reward milestone per row, with a status string picking one of three looks: claimed,
 * ready to open, or locked with a win count. The ready look swings the icon with an endless
 * animator kept in the icon view's tag. The other two looks cancel it, so a recycled view stops
 * swinging after rebinding.
 */
package com.ralrivo.zl.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.viewanimator.ViewAnimator
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class DataMatchCountAdapter(var succeed_count: Int) : BaseAdapter<DataMatchProgressBean.RewardsBean, BaseViewHolder>(R.layout.data_match_recycle_item_succeed_count) {
    override fun convert(helper: BaseViewHolder, item: DataMatchProgressBean.RewardsBean) {
        when (item.status) {
            "2" -> {
                stopAni(helper.getView<ImageView>(R.id.iv_point))
                helper.setBackgroundRes(R.id.iv_point, R.mipmap.img_point)
                // The reward value and name are joined with no separator, e.g. 50 and "coins" give
                // "50coins".
                helper.setTextColor(R.id.tips, mContext.resources.getColor(R.color.color_bbbbbb)).setText(R.id.tips, "已领取").setVisible(R.id.tv_point, true).setText(R.id.tv_point, "${item.reward.value}${item.reward.name}")

            }

            "1" -> {
                helper.setBackgroundRes(R.id.iv_point, R.mipmap.img_data_match_success_item2)
                helper.setTextColor(R.id.tips, mContext.resources.getColor(R.color.color_38cfd1)).setText(R.id.tips, "开礼包").setVisible(R.id.tv_point, false)
                setAni(helper.getView<ImageView>(R.id.iv_point));
            }
            else -> {
                stopAni(helper.getView<ImageView>(R.id.iv_point))
                helper.setBackgroundRes(R.id.iv_point, R.mipmap.img_data_match_success_item)
                // Any status other than "1" or "2" lands here.
                helper.setTextColor(R.id.tips, mContext.resources.getColor(R.color.color_bbbbbb)).setText(R.id.tips, "${item.win_num}胜").setVisible(R.id.tv_point, false)
            }
        }

    }

    private fun setAni(view: View) {
        // Cancelling first stops a rebound ready row from stacking a second animator on the view.
        stopAni(view)
        val ani = ViewAnimator
                .animate(view)
                .rotation(15f, -15f)
                .duration(600)
                .repeatMode(ViewAnimator.REVERSE)
                .repeatCount(ViewAnimator.INFINITE)
                .start()
        // Tagging under the iv_point id lets stopAni find this animator later; it swings 15 to -15
        // degrees in 600 ms and back, forever.
        view.setTag(R.id.iv_point, ani)
    }

    private fun stopAni(view: View) {
        (view.getTag(R.id.iv_point) as? ViewAnimator)?.cancel()
        view.setTag(R.id.iv_point, null)
        // The angle is reset because cancelling leaves the view at whatever rotation it had
        // reached.
        view.rotation = 0f
    }
}
