/*
 * Shows a drop-down list of tab entries that the user reorders by dragging each row's handle, then
 * confirms to hand the reordered list back. The constructor builds the popup, wires a RecyclerView
 * to an inner drag adapter and an ItemTouchHelper, and starts a slide-in animation on the content.
 * Pressing a handle asks the helper to start a drag, moves swap entries of the caller's list in
 * place, and the confirm view dismisses the popup and passes that same list to the listener.
 */
package com.ralrivo.zl.base.widgets.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.framwork.utils.dp2px

import java.util.Collections

class CommonGameSortPopupWindow(context: Context, commonMenuList: MutableList<NavigationCommunityEntity.TabsBean>, listener: OnSortListener) : PopupWindow() {

    /**
     * Toggles the popup: anchors it below the given view when hidden, and dismisses it when
     * already showing.
     */
    fun showPopupWindow(v: View) {
        if (!isShowing) {
            showAsDropDown(v)
        } else {
            dismiss()
        }
    }

    /**
     * Holds no data here; the adapter reads and reorders commonMenuList instead.
     */
    private val items = ArrayList<String>()
    /**
     * Assigned later in init, after the adapter has been created; the drag lambda reads it only
     * when a touch arrives, by which time init has finished.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Keeps the caller's list object itself, so swaps and removals made by the adapter change the
     * caller's list directly.
     */
    var commonMenuList: MutableList<NavigationCommunityEntity.TabsBean>
    var context: Context
    /**
     * Confirm view, shown only once a move between two different positions has happened.
     */
    private val mTvSort: TextView?

    interface OnSortListener {
        fun onSortClick(list: List<NavigationCommunityEntity.TabsBean>)
    }

    init {
        this.commonMenuList = commonMenuList
        this.context = context
        val v = LayoutInflater.from(context).inflate(R.layout.pop_tab_sort_layout, null)
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.AnimMission
        update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The adapter only reports which holder should start dragging; the ItemTouchHelper created
        // below carries out the drag.
        val adapter = RecyclerDragListAdapter(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                mItemTouchHelper.startDrag(viewHolder)
            }
        })
        val recyclerView = v.findViewById<RecyclerView>(R.id.rv)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val helper: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(helper)
        mItemTouchHelper.attachToRecyclerView(recyclerView)
        val llContent: View = v.findViewById(R.id.ll_content);
        // Slide distance derived from the row count, e.g. 5 entries give 68 + 46 × 5 = 298 dp,
        // converted to pixels.
        val height = (68 + 46 * this.commonMenuList.size).dp2px.toFloat();
        // Starts the content one full height above its final place and slides it down to its
        // resting position over 200 ms; fillAfter keeps it at the end position.
        val animation = TranslateAnimation(0f, 0f, -height, 0f);
        animation.duration = 200;
        animation.fillAfter = true;
        llContent.startAnimation(animation);
        mTvSort = v.findViewById<TextView>(R.id.sort_confirm)
        // Confirm dismisses the popup, refreshes the rows and then gives the listener the list in
        // its new order.
        v.findViewById<View>(R.id.sort_confirm).setOnClickListener { v ->
            dismiss()
            adapter.notifyDataSetChanged()
            listener.onSortClick(this.commonMenuList)
        }
    }

    /**
     * Binds rows straight from commonMenuList, and applies move and dismiss requests to that list
     * and to the RecyclerView in the same call.
     */
    inner class RecyclerDragListAdapter(private val mDragStartListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerDragListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_main, parent, false)
            return ItemViewHolder(v)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            var item = commonMenuList[position]
            holder.textView.text = item.title
            // A press on the handle starts the drag at once. Returning false leaves the event
            // unconsumed.
            holder.handleView.setOnTouchListener { v, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder)
                }
                false
            }
        }

        override fun getItemCount(): Int {
            return commonMenuList.size
        }

        /**
         * Removes the entry from the shared list first, so the removal notification matches the
         * new size.
         */
        override fun onItemDismiss(position: Int) {
            commonMenuList.removeAt(position)
            notifyItemRemoved(position)
        }

        /**
         * Swaps only the two neighbouring positions it is given, so a long drag reorders the list
         * step by step. It returns true in every case.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            if (fromPosition != toPosition && mTvSort != null){
                mTvSort.visibility = View.VISIBLE
            }
            Log.i("okh", "onItemMove: ${fromPosition}==${toPosition}")
            Collections.swap(commonMenuList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {
            val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView
            val handleView: ImageView = itemView.findViewById<View>(R.id.handle) as ImageView
            /**
             * Changes the row background while the row is being dragged; onItemClear sets it again
             * once the drag ends.
             */
            override fun onItemSelected() {
                itemView.setBackgroundColor(Color.parseColor("#99FFFFFF"))
            }

            override fun onItemClear() {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }
}
