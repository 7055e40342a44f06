/*
 * Shows one SavorNavigationBean per row: the logo is the color or gray image depending on the
 * isSelected flag for the row's adapter position, and the same flag drives the edit icon; row
 * clicks are passed to an optional picked listener.
 */
package com.ralrivo.zl.main.adapter

import android.widget.ImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.SavorNavigationBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.pick.listeners.OnItemPickListener
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

class GameSavorAdapter : BaseBindingAdapter<SavorNavigationBean>(R.layout.tournament_recycle_item_my_game_savor) {

    var mOnItemClickLitener: OnItemPickListener<SavorNavigationBean>? = null

    fun setOnItemClickLitener(mOnItemClickLitener: OnItemPickListener<SavorNavigationBean>) {
        this.mOnItemClickLitener = mOnItemClickLitener
    }

    override fun bind(helper: BindingViewHolder, item: SavorNavigationBean) {
        val position = helper.adapterPosition
        // A position missing from isSelected counts as unselected, because only an explicit true
        // matches.
        val url = if (isSelected[position] == true) {
            item.color_img
        } else {
            item.gray_img
        }
        val imageView = helper.getView<ImageView>(R.id.riv_logo)
        ImageLoad.displayImage(mContext, url, imageView)

        helper.setText(R.id.tv_name, item.name).setGone(R.id.img_edit, isSelected[position] == true)

        // The click handler is attached only if a listener was set before this row was bound, and
        // it reports the position read at bind time.
        if (mOnItemClickLitener != null) {
            helper.itemView.setOnClickListener {
                mOnItemClickLitener!!.onItemPicked(position, item)
            }
        }
    }

    /**
     * Keyed by adapter position, so callers must update it before the adapter rebinds rows.
     */
    var isSelected: HashMap<Int, Boolean> = hashMapOf()
}
