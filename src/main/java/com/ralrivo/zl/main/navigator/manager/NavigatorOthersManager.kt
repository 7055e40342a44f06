/*
 * Renders one card holding a three-column grid of NavigationBean items, backed by its own
 * BaseItemAdapter and NavigatorOthersItemManager. onCreateViewHolder builds the grid and wires its
 * clicks. In edit mode, a long press posts CanScrollEvent(false) and starts a drag through the
 * shared ItemDragHelper, and a click removes the item and passes it to
 * OnItemAddedClickListener.onItemAdded; outside edit mode a click goes to onItemClick.
 * startEditMode, finishEditMode and addDataItem reach the grid by scanning the parent
 * RecyclerView's attached children for rvOthers. The adapter and item manager are lateinit, and
 * the edit-mode methods touch them only after finding such a child.
 */
package com.ralrivo.zl.main.navigator.manager

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.freelib.multiitem.adapter.BaseItemAdapter
import com.freelib.multiitem.adapter.holder.BaseViewHolder
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager
import com.freelib.multiitem.helper.ItemDragHelper
import com.freelib.multiitem.helper.ViewScaleHelper
import com.freelib.multiitem.item.UniqueItemManager
import com.freelib.multiitem.listener.OnItemClickListener
import com.freelib.multiitem.listener.OnItemLongClickListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CanScrollEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.utils.FastClickUtil
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.rxbus.RxBus

class NavigatorOthersManager(
  private val dragHelper: ItemDragHelper,
  private val scaleHelper: ViewScaleHelper,
  private val items: List<NavigationBean>
) : BaseViewHolderManager<UniqueItemManager>() {

  private lateinit var baseItemAdapter: BaseItemAdapter
  private lateinit var othersItemManager: NavigatorOthersItemManager
  /**
   * Empty-state hint; it stays null until a holder is created, so the `?.let` calls before then do
   * nothing.
   */
  private var tvEmpty: TextView?=null

  override fun getItemLayoutId() = R.layout.navigator_others_layout

  override fun onCreateViewHolder(holder: BaseViewHolder) {
    super.onCreateViewHolder(holder)
    val itemView = holder.itemView
    // Forces the card to span the parent's width, whatever the layout file sets.
    itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    scaleHelper.addVerticalView(itemView)
    val rvOthers = getView<RecyclerView>(itemView, R.id.rvOthers)
     // The hint is shown only when the constructor list is empty at creation time; later changes
     // update it through the click and addDataItem paths.
     tvEmpty = getView<TextView?>(itemView, R.id.tv_empty)?.apply {
      setVisibleOrGone(items.size == 0)
    }
    rvOthers.layoutManager = GridLayoutManager(itemView.context, 3)
    baseItemAdapter = BaseItemAdapter()

    othersItemManager = NavigatorOthersItemManager()
    baseItemAdapter.register(NavigationBean::class.java, othersItemManager)
    // The adapter takes the constructor's list, so a list of 5 items fills two grid rows (3 + 2).
    baseItemAdapter.dataItems = items
    rvOthers.adapter = baseItemAdapter
    baseItemAdapter.setOnItemLongClickListener(object : OnItemLongClickListener() {
      override fun onItemLongClick(viewHolder: BaseViewHolder) {
        // Long presses do nothing outside edit mode; the event is posted before startDrag is
        // called.
        if (isEditMode) {
          RxBus.getDefault().post(CanScrollEvent(false))
          dragHelper.startDrag(viewHolder)
        }
      }
    })
    baseItemAdapter.setOnItemClickListener(object : OnItemClickListener() {
      override fun onItemClick(viewHolder: BaseViewHolder) {
        // Clicks are handled only when FastClickUtil.isFastClick() returns true.
        if (FastClickUtil.isFastClick()) {
          if (isEditMode) {
              // In edit mode a click moves the item out of this list and hands it to the listener
              if (baseItemAdapter.dataList.size == 1) {
                  baseItemAdapter.removeDataItem(viewHolder.itemPosition)
                  mOnItemAddedClickListener?.onItemAdded(viewHolder.itemData as NavigationBean)
                  tvEmpty?.let {
                      it.setVisibleOrGone(true)
                  }
              } else {
                  baseItemAdapter.removeDataItem(viewHolder.itemPosition)
                  mOnItemAddedClickListener?.onItemAdded(viewHolder.itemData as NavigationBean)
                  tvEmpty?.let {
                      it.setVisibleOrGone(false)
                  }
              }
          } else {
            mOnItemAddedClickListener?.onItemClick(viewHolder.itemData as NavigationBean)
          }
        }
      }
    })
  }

  /**
   * Nothing is bound per row, because the whole grid is set up once in onCreateViewHolder.
   */
  override fun onBindViewHolder(holder: BaseViewHolder, data: UniqueItemManager) {
  }

  /**
   * Starts true, so clicks and long presses use edit behaviour until finishEditMode runs.
   */
  private var isEditMode = true

  /**
   * Each attached child that contains rvOthers gets its grid enabled, the flag pushed to the item
   * manager and a full refresh; with no such child, only the flag changes.
   */
  fun startEditMode(parent: RecyclerView) {
    isEditMode = true
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val itemView = parent.getChildAt(i)
      val rvOthers = itemView.findViewById<RecyclerView>(R.id.rvOthers)
      if (rvOthers != null) {
        rvOthers.isEnabled = true
        othersItemManager.setEditMode(isEditMode)
        baseItemAdapter.notifyDataSetChanged()
      }
    }
  }
  /**
   * Mirrors startEditMode, but disables the grid.
   */
  fun finishEditMode(parent:RecyclerView) {
    isEditMode = false
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val itemView = parent.getChildAt(i)
      val rvOthers = itemView.findViewById<RecyclerView>(R.id.rvOthers)
      if (rvOthers != null) {
        rvOthers.isEnabled = false
        othersItemManager.setEditMode(isEditMode)
        baseItemAdapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * The empty hint is hidden even if no child holds rvOthers; the item is added once per matching
   * child, or once when no such child is attached.
   */
  fun addDataItem(parent: RecyclerView,item: NavigationBean) {
    val childCount = parent.childCount
    tvEmpty?.let {
        it.setVisibleOrGone(false)
    }
    // Records whether any attached child received the item, which decides the fallback below.
    var attached = false
    for (i in 0 until childCount) {
      val itemView = parent.getChildAt(i)
      val rvOthers = itemView.findViewById<RecyclerView>(R.id.rvOthers)
      if (rvOthers != null) {
        othersItemManager.setEditMode(isEditMode)
        baseItemAdapter.addDataItem(item)
        attached = true
      }
    }
    if (!attached) {
      // With no attached grid, the item goes to the adapter if it exists; otherwise it is appended
      // to the constructor list, which must then support add.
      if (::baseItemAdapter.isInitialized) {
        othersItemManager.setEditMode(isEditMode)
        baseItemAdapter.addDataItem(item)
      } else {
        (items as MutableList<NavigationBean>).add(item)
      }
    }

  }

  /**
   * Only one listener is kept; each set replaces it, and while it is null the callbacks are
   * skipped.
   */
  private var mOnItemAddedClickListener: OnItemAddedClickListener? = null

  fun setOnItemAddedClickListener(listener: OnItemAddedClickListener) {
    mOnItemAddedClickListener = listener
  }

  /**
   * onItemAdded receives items clicked out of the grid in edit mode; onItemClick receives ordinary
   * clicks.
   */
  interface OnItemAddedClickListener {
    fun onItemAdded(itemData: NavigationBean)
    fun onItemClick(itemData: NavigationBean)
  }
}
