/*
 * Binds a list of winners: each row shows the avatar, nickname, time text and a prize line. The
 * row background is chosen by position, and taps on the row and on the avatar are reported through
 * the adapter's child-click listener.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.WinningPersionBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class WinningPersonAdapter : BaseAdapter<WinningPersionBean, BaseViewHolder>(R.layout.item_winning_user) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: WinningPersionBean) {
        helper.let {
            // The background depends on adapterPosition, not on the data: rows 0 and 1 each get
            // their own shape, and every later row shares the third.
            when (it.adapterPosition) {
                0 -> {
                    it.setBackgroundRes(R.id.content_layout, R.drawable.shape_radius_large_change_5f5f5f)
                }
                1 -> {
                    it.setBackgroundRes(R.id.content_layout, R.drawable.shape_radius_large_change_63c1fe)
                }
                else -> {
                    it.setBackgroundRes(R.id.content_layout, R.drawable.shape_radius_large_change_46e1e3)
                }
            }
            ImageLoad.displayImage(mContext, item.avatar, ContextCompat.getDrawable(mContext, R.mipmap.common_default_avatar)!!, it.getView(R.id.user_avatar) as ImageView)
            it.setText(R.id.user_nickname, item.nickname)
            it.setText(R.id.time, item.time_str)
            it.setText(R.id.gift, "获得了${item.prize_name}")
            // Registering both ids lets the hosting screen tell a row tap from an avatar tap in
            // its item-child click callback.
            helper.addOnClickListener(R.id.itemWinner)
            helper.addOnClickListener(R.id.user_avatar)
        }
    }

}
