/*
 * Shows a full-width list of ItemBean names below an anchor and toggles a separate bg view while
 * open. Items arrive with each showPopupWindow call rather than at construction, and that call
 * also stores the list's pixel height in mPopHeight. The dismiss listener reuses mPopHeight to
 * slide ll_content back up and hide bg, so a show must set the height before any dismiss. Row taps
 * only report the ItemBean to the listener.
 */
package com.ralrivo.zl.base.widgets.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.getDp2px

class CommonMatchHallPopupWindow(context: Context, var bg: View, listener: OnSelectListener) : PopupWindow() {

    private var items : MutableList<ItemBean> = mutableListOf()
    /**
     * The slide distance assumes every row is this many dp tall.
     */
    private var mRowHeight = 43
    private var mPopHeight = 0
    private lateinit var adapter : RecyclerDragListAdapter
    private lateinit var llContent: View

    interface OnSelectListener {
        fun onSelect( item: ItemBean)
    }

    init {
        val mConvertView = LayoutInflater.from(context).inflate(R.layout.pop_match_hall_layout, null)
        contentView = mConvertView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.AnimMission
        update()
        setBackgroundDrawable(ColorDrawable(0))

        val recyclerview = mConvertView.findViewById<RecyclerView>(R.id.recyclerview)
        llContent = mConvertView.findViewById<View>(R.id.ll_content)
        adapter = RecyclerDragListAdapter(listener)
        recyclerview.setHasFixedSize(true)
        recyclerview.setAdapter(adapter)
        recyclerview.setLayoutManager(LinearLayoutManager(context))
        // Runs however the popup closes, whether by outside touch, back, or the toggle in
        // showPopupWindow, and slides content up by the last computed height.
        this.setOnDismissListener {
            // 动画定义
            val startY = -mPopHeight.toFloat()
            val translateAnimation = TranslateAnimation(0f,0f,0f, startY)
            translateAnimation.duration = 200  //设置动画间隔时间
            translateAnimation.fillAfter = true  //设置动画保持在结束位置
            llContent.startAnimation(translateAnimation) //执行动画
            bg.setVisibleOrGone(false)
        }
    }

    fun showPopupWindow(v: View, items: MutableList<ItemBean>) {
        if (!isShowing) {
            // The window is shown before the new data is set, and mPopHeight is recomputed from
            // this list; for 4 items it is 4*43 = 172 dp, in pixels.
            this.showAsDropDown(v)
            adapter.setNewData(items)
            mPopHeight = (items.size * mRowHeight).getDp2px()
            // 动画定义
            val startY = -mPopHeight.toFloat()
            val translateAnimation = TranslateAnimation(0f,0f,startY,0f)
            translateAnimation.duration = 200  //设置动画间隔时间
            translateAnimation.fillAfter = true  //设置动画保持在结束位置

            llContent.startAnimation(translateAnimation) //执行动画

            // bg is hidden only by the dismiss listener, which pairs each show with a hide.
            bg.setVisibleOrGone(true)
        } else {
            this.dismiss()
        }
    }




    inner class RecyclerDragListAdapter(var listener: OnSelectListener)  :
        BaseAdapter<ItemBean, BaseViewHolder>(R.layout.pop_recycle_item_match_type) {

        override fun convert(helper: BaseViewHolder, item: ItemBean) {
            helper.setText(R.id.text, item.name)
           // The handler passes the bound ItemBean; closing the popup is left to the listener.
           helper.itemView.setOnClickListener {
               listener.onSelect(item)
            }
        }


    }
}
