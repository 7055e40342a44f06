/*
 * Shows a dropdown list of string options under an anchor view, with a header row above the list.
 * A row tap copies that row's string into the header TextView and hands the row index to the
 * listener, while a tap on the clFeedType area closes the popup. The slide-down distance for
 * ll_content comes from the item count and the animation is started during construction.
 * showPopupWindow toggles between showing and dismissing.
 */
package com.ralrivo.zl.base.widgets.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.utils.getDp2px

class CommonFeedTypePopupWindow(context: Context, private val items: Array<String>, listener: OnSelectListener) : PopupWindow() {

    interface OnSelectListener {
        fun onSelect( pos: Int)
    }

    init {
        val mConvertView = LayoutInflater.from(context).inflate(R.layout.pop_feed_type_layout, null)
        contentView = mConvertView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.AnimMission
        update()
        // Color 0 has zero alpha, so the window background is fully transparent and only the
        // inflated layout shows.
        setBackgroundDrawable(ColorDrawable(0))

        val recyclerview = mConvertView.findViewById<RecyclerView>(R.id.recyclerview)
        val ll_content = mConvertView.findViewById<View>(R.id.ll_content)
        val clFeedType = mConvertView.findViewById<View>(R.id.clFeedType)
        val tvFeedType = mConvertView.findViewById<TextView>(R.id.tvFeedType)
        val adapter = RecyclerDragListAdapter(context,items,tvFeedType,listener)
        recyclerview.setHasFixedSize(true)
        recyclerview.setAdapter(adapter)
        recyclerview.setLayoutManager(LinearLayoutManager(context))
        clFeedType.setOnClickListener {
            dismiss()
        }
        // The start offset is 46 dp per row plus 68 dp, negated so the content begins above its
        // resting place and slides down; for 3 items that is -(3*46+68) = -206 dp, converted to
        // pixels by getDp2px.
        val startY = -(items.size * 46 + 68).getDp2px().toFloat()
        val translateAnimation = TranslateAnimation(0f,0f,startY, 0f)
        translateAnimation.duration = 200  //设置动画间隔时间
        translateAnimation.fillAfter = true  //设置动画保持在结束位置
        ll_content.startAnimation(translateAnimation) //执行动画
    }

    fun showPopupWindow(v: View) {
        // A second call while the popup is showing closes it instead of reopening it.
        if (!isShowing) {
            // The negative y offset lifts the popup 38 dp above the anchor's bottom edge, so the
            // two overlap.
            val off = (-38f).getDp2px()
            showAsDropDown(v, 0, off)
        } else {
            this.dismiss()
        }
    }

    /**
     * Writes the chosen text into tvFeedType itself; this adapter never dismisses the popup.
     */
    inner class RecyclerDragListAdapter(context: Context, private var items: Array<String>, private val tvFeedType: TextView, private val listener: OnSelectListener) :
        RecyclerView.Adapter<RecyclerDragListAdapter.ItemViewHolder>() {

        /**
         * Replaces the array the adapter reads without sending a change notification, so the
         * caller has to refresh the list.
         */
        var list: Array<String>
            get() = items
            set(items) {
                this.items = items
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.user_recycle_item_feed_type, parent, false)
            return ItemViewHolder(v)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.textView.text = items[position]

            // The handler reads items at click time, using the position captured when the row was
            // bound.
            holder.itemView.setOnClickListener {
                tvFeedType.text = items[position]
                listener.onSelect(position)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView
        }
    }
}
