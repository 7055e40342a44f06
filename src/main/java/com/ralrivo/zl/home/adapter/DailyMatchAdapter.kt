/*
 * Binds daily-match rows in three layouts, picked per item by the bean's item type through the ids
 * registered in init. Type 0 is a full match card with logo, cover, two prize images, name, state
 * button and player count. Types 1 and 2 are plain banner images whose height is set from the
 * screen width before the image loads.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.DailyMatchBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px

class DailyMatchAdapter : BaseMultiItemQuickAdapter<DailyMatchBean, BaseViewHolder>(mutableListOf<DailyMatchBean>()) {

    /**
     * These ids must match the item types the beans report and the branches in convert.
     */
    init {
        addItemType(0, R.layout.item_daily_match_sigle)
        addItemType(1, R.layout.item_daily_match_more)
        addItemType(2, R.layout.item_daily_match_more2)
    }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: DailyMatchBean) {
        val itemViewType = helper.itemViewType
        when (itemViewType) {
            0 -> {
                //赛事logo
                if (item.data.game_id == "6") {
                    helper.setBackgroundRes(R.id.game_logo, R.mipmap.cr_logo)
                } else {
                    helper.setBackgroundRes(R.id.game_logo, R.mipmap.bs_logo)
                }
                ImageLoad.displayImage(mContext, item.data.cover_image, ContextCompat.getDrawable(mContext, R.mipmap.common_default_banner_dark)!!, helper.getView(R.id.matchImg))
                // The safe calls and getOrNull mean a null prize list, or one with fewer than two
                // entries, passes a null URL instead of throwing.
                ImageLoad.displayImage(mContext, item.data.cover_prize?.getOrNull(0)?.image, R.mipmap.common_default_logo_light, helper.getView(R.id.giftImage))
                ImageLoad.displayImage(mContext, item.data.cover_prize?.getOrNull(1)?.image, R.mipmap.common_default_logo_light, helper.getView(R.id.giftImage2))
                //赛事名称
                helper.setText(R.id.matchName, item.data.competition_name)
                //（1-未开始 2-报名/组队中 3-比赛中 4-已结束）
                if (item.data.state == "1") {
                    helper.setText(R.id.btn_state, "未开始")
                    helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_11_5990ff)
                } else if (item.data.state == "2") {
                    if (item.data.type == "3" || item.data.type == "4") {
                        helper.setText(R.id.btn_state, "立刻玩")
                        helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_11_5990ff)
                    } else {
                        helper.setText(R.id.btn_state, "去报名")
                        helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_11_38cfd1)
                    }

                } else if (item.data.state == "3") {
                    helper.setText(R.id.btn_state, "比赛中")
                    helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_11_ff5262)
                } else if (item.data.state == "4") {
                    helper.setText(R.id.btn_state, "已结束")
                    helper.setBackgroundRes(R.id.btn_state, R.drawable.shape_radius_big_11_cdcdcd)
                }
                //参赛数量
                helper.setText(R.id.playerNum, item.data.join_number)
            }

            1 -> {
                var layoutParams = (helper.getView(R.id.more_match_img) as RoundedImageView).layoutParams
                // Height is a third of the screen width less getDp2px(20). On a 1080-pixel-wide
                // screen where that returns 60, it is (1080 - 60) / 3 = 340 pixels, and integer
                // division drops any remainder.
                layoutParams.height = (Utils.app.resources.displayMetrics.widthPixels - getDp2px(20)) / 3
                ImageLoad.displayImage(mContext, item.data.image, ContextCompat.getDrawable(mContext, R.mipmap.common_default_banner_dark)!!, helper.getView(R.id.more_match_img))
            }

            2 -> {
                var layoutParams = (helper.getView(R.id.more_match_img) as RoundedImageView).layoutParams
                // Same base width times 0.46, truncated: (1080 - 60) * 0.46 = 469.2, so 469
                // pixels; the existing layoutParams object is changed, not replaced.
                layoutParams.height = ((Utils.app.resources.displayMetrics.widthPixels - getDp2px(20)).toDouble() * 0.46).toInt()
                ImageLoad.displayImage(mContext, item.data.image, ContextCompat.getDrawable(mContext, R.mipmap.common_default_banner_dark)!!, helper.getView(R.id.more_match_img))
            }
        }
    }

}
