/*
 * A drag-to-reorder list of DataBean cards. Each card's logo and name come from fixed resources
 * chosen by game_type, not from other fields of the bean. The list passed in is edited in place by
 * onItemMove and onItemDismiss, and getResultList returns that same object. hasSort records
 * whether any move between different positions happened. The drag handle reports ACTION_DOWN to
 * the OnStartDragListener, and the holder changes its background while it is selected and again
 * when it is cleared.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperViewHolder
import java.util.Collections

class RecyclerDragListAdapter(private val dataList: MutableList<DataBean>,
                              private val mDragStartListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerDragListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {
    var hasSort = false

    fun getResultList(): MutableList<DataBean> {
        return dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_card, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders are recycled, so every branch sets both the logo and the name. That way a
        // previous row's values never stay on screen.
        val type = dataList[position].game_type
        // Game types other than 6, 14 and 16 clear the logo and name.
        when (type) {
            6 -> {
                holder.gameLogo.setImageResource(R.mipmap.cr_logo)
                holder.gameName.text = "皇室战争"
            }
            14 -> {
                holder.gameLogo.setImageResource(R.mipmap.bs_logo)
                holder.gameName.text = "荒野乱斗"
            }
            16 -> {
                holder.gameLogo.setImageResource(R.mipmap.paopao_logo)
                holder.gameName.text = "跑跑卡丁车"
            }
            else -> {
                holder.gameLogo.setImageDrawable(null)
                holder.gameName.text = ""
            }
        }
        // Rebound on every bind, so the listener always reports the holder currently bound. It
        // returns false, so the touch is not consumed.
        holder.handleView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder)
                }
                return false
            }

        })
    }

    /**
     * The entry is dropped from the caller's list as well, since the adapter holds that same
     * object.
     */
    override fun onItemDismiss(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns true for every call, including moves where the two positions are equal, which leave
     * hasSort unchanged.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Log.i("okh", "onItemMove: " + fromPosition + "==" + toPosition)
        if (fromPosition != toPosition) {
            hasSort = true
        }
        // Swapping keeps data and views aligned; for example, a move from 3 to 2 exchanges entries
        // 3 and 2.
        Collections.swap(dataList, fromPosition, toPosition)
        //        数据交换
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * The holder looks up its views once, when it is created, so binding only sets their content.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val handleView: ImageView = itemView.findViewById(R.id.handle)
        val gameLogo: RoundedImageView = itemView.findViewById(R.id.gameLogo)

        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.parseColor("#99FFFFFF"))
        }

        /**
         * Restores the opaque white background once the drag or swipe ends.
         */
        override fun onItemClear() {
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

}
