/*
 * Works like the community drag list, but the list comes in through the constructor and each card
 * shows order_color_img. The result of comparing each row's game_id with "-1" is passed to
 * setVisibleOrGone, yet every row keeps its position in dataList and counts in getItemCount. Moves
 * and dismissals edit the caller's own list object in place, so the caller's list and
 * getResultList always show the same order. hasSort tells the caller whether any real move
 * happened.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperViewHolder
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.wrapper.GlideApp
import java.util.Collections

class RecyclerDragHomeListAdapter(val mContext: Context, private val dataList: MutableList<NavigationBean>,
                                  private val mDragStartListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerDragHomeListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {
    /**
     * Only ever set to true, by a move between two different positions. It is not cleared by
     * moving an item back.
     */
    var hasSort = false

    fun getResultList(): MutableList<NavigationBean> {
        return dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_card, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val bean = dataList[position]
        GlideApp.with(mContext).load(bean.order_color_img).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(holder.gameLogo)
        holder.gameName.text = bean.name

        // Evaluated on every bind, so a recycled view gets its visibility set afresh for each bean
        // rather than keeping the previous row's state.
        setVisibleOrGone(holder.itemView,bean.game_id !="-1")
        // On ACTION_DOWN on the handle, the holder is reported to the drag listener. Returning
        // false leaves the touch unconsumed.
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
     * Removes the entry from the shared list and notifies only that position, so the rows below it
     * shift up by one.
     */
    override fun onItemDismiss(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Log.i("okh", "onItemMove: " + fromPosition + "==" + toPosition)
        if (fromPosition != toPosition) {
            hasSort = true
        }
        // Swapping from 0 to 1 exchanges the first two beans, which keeps the list in step with
        // the view order.
        Collections.swap(dataList, fromPosition, toPosition)
        //        数据交换
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val handleView: ImageView = itemView.findViewById(R.id.handle)
        val gameLogo: RoundedImageView = itemView.findViewById(R.id.gameLogo)

        /**
         * Translucent background while the row is selected for dragging; onItemClear sets it back
         * to opaque white.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.parseColor("#99FFFFFF"))
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

}
