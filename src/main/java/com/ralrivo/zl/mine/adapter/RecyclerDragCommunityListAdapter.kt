/*
 * Shows a reorderable list of NavigationBean cards, each with a community icon, a name and a drag
 * handle. Data arrives through setNewData, which must run before the RecyclerView asks for a
 * count, because dataList is lateinit. Pressing the handle reports the holder to the
 * OnStartDragListener. The touch helper then calls onItemMove and onItemDismiss, which reorder or
 * remove entries of dataList in place. After dragging, callers read hasSort and getResultList to
 * learn whether the order changed and what it now is.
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
import com.ralrivo.zl.framwork.wrapper.GlideApp
import java.util.Collections

class RecyclerDragCommunityListAdapter(val mContext: Context,
                                       private val mDragStartListener: OnStartDragListener)
    : RecyclerView.Adapter<RecyclerDragCommunityListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {
    private lateinit var dataList: MutableList<NavigationBean>
    /**
     * Set to true on the first move between different positions and never reset here. Dragging an
     * item away and back again still leaves it true.
     */
    var hasSort = false

    /**
     * Returns the live list, not a copy, so it reflects every swap and removal made so far.
     */
    fun getResultList(): MutableList<NavigationBean> {
        return dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_card, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val bean: NavigationBean = dataList[position]
        GlideApp.with(mContext).load(bean.community_icon).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(holder.gameLogo)
        holder.gameName.text = bean.name

        // A fresh listener is set on each bind, replacing the one left from the holder's previous
        // item. Returning false leaves the touch unconsumed, so the handle's normal touch handling
        // still runs.
        holder.handleView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder)
                }
                return false
            }

        })
    }

    override fun onItemDismiss(position: Int) {
        // Removes the entry first so that the count reported after notifyItemRemoved already
        // matches the shorter list.
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Log.i("okh", "onItemMove: " + fromPosition + "==" + toPosition)
        if (fromPosition != toPosition) {
            hasSort = true
        }
        // Swapping the entries keeps dataList in the order the views show; for example, a move
        // from 2 to 3 exchanges items 2 and 3.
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
         * The row turns translucent white while it is being dragged, and onItemClear restores
         * opaque white.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.parseColor("#99FFFFFF"))
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * A null argument gives an empty list, so getItemCount returns 0 and the lateinit field is set
     * either way.
     */
    fun setNewData(data: MutableList<NavigationBean>?) {
        dataList = data ?: arrayListOf()
        notifyDataSetChanged()
    }

}
