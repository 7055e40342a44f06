/*
 * Shows search history keywords from an ObservableList. Tapping a label and tapping the delete
 * icon go to two separate callbacks on an optional listener. Each callback gets the clicked view
 * and the holder's adapter position, read at the moment of the click.
 */
package com.ralrivo.zl.match.adapter

import android.view.View
import androidx.databinding.ObservableList
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.SearchHistoryBean
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.base.adapter.SimpleBindAdapter

class HistoryItemAdapter(data: ObservableList<SearchHistoryBean>) :
    SimpleBindAdapter<SearchHistoryBean>(R.layout.tournament_recycle_item_search, data) {

    /**
     * This stays null until setOnMyItemClickListener is called. Until then, label and delete taps
     * do nothing.
     */
    private var mMyItemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BindingViewHolder, item: SearchHistoryBean) {
        helper.setText(R.id.tv_label, item.keyword)
        helper.setOnClickListener(R.id.tv_label, object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mMyItemClickListener != null) {
                    // adapterPosition is read when the click happens, not when the row is bound.
                    // It therefore follows later inserts and removals, and it is
                    // RecyclerView.NO_POSITION (-1) while a row is being removed.
                    mMyItemClickListener!!.onItemClick(v!!, helper.adapterPosition)
                }
            }
        })
        helper.setOnClickListener(R.id.iv_delete, object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mMyItemClickListener != null) {
                    mMyItemClickListener!!.onItemDelete(v!!, helper.adapterPosition)
                }
            }
        })
    }

    fun setOnMyItemClickListener(listener: OnMyItemClickListener) {
        this.mMyItemClickListener = listener
    }

    interface OnMyItemClickListener {
        fun onItemClick(v: View, position: Int)
        fun onItemDelete(v: View, position: Int)
    }
}
