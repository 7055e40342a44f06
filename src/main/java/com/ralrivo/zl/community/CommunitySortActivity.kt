/*
 * Lets the user reorder a list of community tabs by dragging, then hands the new order back to the
 * caller. The caller launches it through startActivity with the list as a parcelable extra, and
 * onInitView reads that list into commonMenuList, which the inner adapter reads and changes
 * directly. Touching a row's handle asks the ItemTouchHelper to start a drag. Each move swaps
 * entries in commonMenuList and sets hasSort. On back, the list is written into the intent as the
 * result only if a real move happened.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.view.MotionEventCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperViewHolder
import com.ralrivo.zl.base.widgets.helper.SimpleItemTouchHelperCallback
import com.ralrivo.zl.community.vm.CommunityPublishVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Collections

class CommunitySortActivity : BaseActivity() {

    /**
     * The activity and its adapter share this one list, and the adapter swaps and removes entries
     * in place, so it always holds the order that gets returned.
     */
    var commonMenuList = ArrayList<NavigationCommunityEntity.TabsBean>()
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Set by the first move between two different positions and never cleared; it decides whether
     * onBackPressedSupport reports a result.
     */
    private var hasSort = false

    companion object {

        /**
         * The context must be an Activity, since the cast throws otherwise; the result comes back
         * to it under request code 10, with the list under the same extra key.
         */
        fun startActivity(context: Context, commonMenuList: ArrayList<NavigationCommunityEntity.TabsBean>) {
            val intent = Intent(context, CommunitySortActivity::class.java)
            intent.putParcelableArrayListExtra("arg_param_item", commonMenuList)
            (context as Activity).startActivityForResult(intent, 10)
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityPublishVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_community_sort
    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onInitView(savedInstanceState: Bundle?) {
        // Replaces the initial empty list before the adapter is created, so the adapter only ever
        // sees the list that was passed in.
        commonMenuList = intent.getParcelableArrayListExtra("arg_param_item")
        findViewById<ImageView>(R.id.iv_back).clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            onBackPressedSupport()
        }

        // The listener only reaches mItemTouchHelper on a touch, and touches come after it is
        // assigned further down in this method.
        val adapter = RecyclerDragListAdapter(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                mItemTouchHelper.startDrag(viewHolder)
            }
        })

        with(findViewById<RecyclerView>(R.id.rv)) {
            setHasFixedSize(true)

            this.setAdapter(adapter)
            this.setLayoutManager(LinearLayoutManager(this@CommunitySortActivity))
            //添加分割线
            val dividerDrawable = HorizontalDividerItemDecoration.Builder(this@CommunitySortActivity)
                    .size(getDp2px(0.6))
                    .colorResId(R.color.color_eeefef)
                    .margin(getDp2px(10.4), 0)
                    .build()
            addItemDecoration(dividerDrawable)
        }

        // The callback passes drag moves and dismissals on to the adapter's onItemMove and
        // onItemDismiss.
        val callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rv))

    }

    override fun onInitData() {
    }

    /**
     * Reuses the launching intent as the result and overwrites its extra with the reordered list;
     * with no move, no result is set and the caller keeps its own order.
     */
    override fun onBackPressedSupport() {
        if (hasSort) {
            intent.putParcelableArrayListExtra("arg_param_item", commonMenuList)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressedSupport()
    }

    /**
     * Lets the adapter ask the activity to start a drag without holding the ItemTouchHelper
     * itself.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * An inner class, so it reads and changes the activity's commonMenuList and hasSort directly.
     */
    inner class RecyclerDragListAdapter(private val mDragStartListener: OnStartDragListener) :
            RecyclerView.Adapter<RecyclerDragListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {

        override fun getItemCount(): Int {
            return commonMenuList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_main, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val entity = commonMenuList[position]
            holder.textView.text = entity.title
            // The first row shows no handle, so it cannot be picked up from there.
            setVisibleOrGone(holder.handleView, position != 0)
            holder.handleView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    // The drag starts as soon as the finger goes down on the handle, not after a
                    // long press.
                    if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder)
                    }
                    // Returning false leaves the event unconsumed, so other touch handling still
                    // receives it.
                    return false
                }
            })
        }

        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            Log.i("okh", "onItemMove: ${fromPosition}==${toPosition}")
            if (fromPosition != toPosition)
                hasSort = true
            // For example, with [A, B, C] a call onItemMove(2, 1) leaves [A, C, B], so the list
            // order keeps pace with each reported move.
            Collections.swap(commonMenuList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            // Rebinds both rows, so that only the row now first hides its handle. The payload keeps
            // the dragged row's holder in place.
            notifyItemChanged(fromPosition, Unit)
            notifyItemChanged(toPosition, Unit)
            return true
        }

        /**
         * Removes the entry from the shared list, so it is also missing from any result returned;
         * this does not set hasSort.
         */
        override fun onItemDismiss(position: Int) {
            commonMenuList.removeAt(position)
            notifyItemRemoved(position)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {
            val textView: TextView = itemView.findViewById(R.id.text)
            val handleView: ImageView = itemView.findViewById(R.id.handle)

            /**
             * Highlights the row while it is being dragged; onItemClear sets the plain background
             * again.
             */
            override fun onItemSelected() {
                itemView.setBackgroundColor(Color.parseColor("#99FFFFFF"))
            }

            override fun onItemClear() {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }

    }
}
