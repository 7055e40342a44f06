/*
 * Binds one sign-in day entry to an item_sign_day row: it fills the points and day-count labels,
 * then picks the background, points text colour and icon from the signed and today flags. The
 * adapter keeps no state of its own. Each convert call sets every view it touches, including
 * clearing labels for null values, so a recycled row never keeps text or styling from an earlier
 * item.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.SignDayEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class SignDayAdapter :
    BaseAdapter<SignDayEntity.SignDatItemBean, BaseViewHolder>(R.layout.item_sign_day) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: SignDayEntity.SignDatItemBean) {
        // A null count clears the label rather than leaving it alone; a count of 5 shows as +5.
        if (item.points_count != null) {
            helper.setText(R.id.addPoint, "+${item.points_count}")
        } else {
            helper.setText(R.id.addPoint, "")
        }


        // The day count is shown with a suffix appended, such as 3 followed by the suffix, and is
        // cleared when null.
        if (item.continue_sign_day != null) {
            helper.setText(R.id.signDays, "${item.continue_sign_day}天")
        } else {
            helper.setText(R.id.signDays, "")
        }

        // There are three looks: signed today, signed on an earlier day, and not signed. Both
        // flags are force-unwrapped, so a null in either throws here.
        if (item.signed!!) {
            if (item.today!!) {
                helper.setBackgroundRes(R.id.signBg,R.drawable.shape_radius_normal_fff2d4)
                helper.setTextColor(R.id.addPoint, Color.parseColor("#FFFBB11B"))
                helper.setBackgroundRes(R.id.signImg, R.mipmap.img_sign_yes)
            } else {
                helper.setBackgroundRes(R.id.signBg,R.drawable.shape_radius_normal_f7f7f7)
                helper.setTextColor(R.id.addPoint, Color.parseColor("#FFBBBBBB"))
                helper.setBackgroundRes(R.id.signImg, R.mipmap.img_sign_no)
            }
        } else {
            helper.setBackgroundRes(R.id.signBg,R.drawable.shape_radius_normal_f7f7f7)
            helper.setTextColor(R.id.addPoint, Color.parseColor("#FF777777"))
            helper.setBackgroundRes(R.id.signImg,R.mipmap.img_sign_point)
        }

    }
}
