/*
 * Hosts the favorites section as one row of an outer list; when its holder is created it builds an
 * inner three-column grid over items, with NavigatorFavoriteItemManager drawing each cell. The
 * edit label flips isEditMode, updates the visible cells through the item manager, and reports the
 * new mode and the adapter's data to OnEditorClickListener. In edit mode a long press starts a
 * drag through dragHelper and a tap removes the cell, and both refuse when only one item remains.
 * Outside edit mode a tap is passed on as onItemClick. addDataItem uses the adapter once
 * onCreateViewHolder has built it, and before that appends to items.
 */
package com.ralrivo.zl.main.navigator.manager

import android.app.Activity
import android.content.Context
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
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast

/**
 * items seeds the inner adapter and takes additions made before that adapter exists;
 * mEditorClickListener gets every mode change, removal and plain click.
 */
class NavigatorFavoriteManager(private val context: Context,
                               private val dragHelper: ItemDragHelper,
                               private val scaleHelper: ViewScaleHelper,
                               private val items: MutableList<NavigationBean>,
                               var mEditorClickListener: OnEditorClickListener) : BaseViewHolderManager<UniqueItemManager>() {

    private var tvEmpty: TextView? = null
    /**
     * Starts true, so before the first toggle a long press drags and a tap removes, and the first
     * click on the edit label switches to normal mode.
     */
    private var isEditMode = true

    private lateinit var baseItemAdapter: BaseItemAdapter
    private lateinit var favoriteItemManager: NavigatorFavoriteItemManager

    interface OnEditorClickListener {
        /**
         * 点击编辑按钮后，点击事件监听
         */
        fun onEditClick(isEditMode: Boolean,dataList: MutableList<NavigationBean>)

        /**
         * item被移除
         */
        fun onItemRemoved(itemData: NavigationBean)
        /**
        * 点击已收藏的图标
        * */
        fun onItemClick(itemData: NavigationBean)

    }

    override fun getItemLayoutId(): Int {
        return R.layout.navigator_favorite_layout
    }

    override fun onCreateViewHolder(holder: BaseViewHolder) {
        super.onCreateViewHolder(holder)
        val itemView = holder.itemView

        itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        scaleHelper.addVerticalView(itemView)

        val recyclerView = getView<RecyclerView>(itemView, R.id.rvFavorite)
        val tvEdit = getView<TextView>(itemView, R.id.tvEdit)
        val tvDrag = getView<TextView>(itemView, R.id.tvDrag)
        tvEmpty = getView(itemView, R.id.tv_empty)
        // The empty label is shown only here, when items is empty at creation; the add and remove
        // paths below only hide it.
        tvEmpty?.setVisibleOrGone(items.size == 0)

        recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)

        baseItemAdapter = BaseItemAdapter()
        favoriteItemManager = NavigatorFavoriteItemManager()
        baseItemAdapter.register(NavigationBean::class.java, favoriteItemManager)
        baseItemAdapter.setDataItems(items)
        recyclerView.adapter = baseItemAdapter

        tvEdit?.setVisibleOrGone(false)
        tvDrag.setVisibleOrGone(true)
        tvEdit.setOnClickListener{
            if (isLogin()) {
                // From normal mode this enters edit mode: icons shown, label set to the finish
                // text, drag hint shown. From edit mode it does the reverse.
                if (!isEditMode) {
                    // 删除模式
                    favoriteItemManager.startEditMode(recyclerView)
                    tvEdit.text = context.resources.getString(R.string.tournament_game_finish)
                    tvDrag.setVisibleOrGone(true)
                    isEditMode = true
                } else {
                    // 正常模式
                    favoriteItemManager.finishEditMode(recyclerView)
                    tvDrag.setVisibleOrGone(false)
                    tvEdit.text = context.resources.getString(R.string.tournament_game_edit)
                    isEditMode = false
                }

                // Sent after isEditMode has changed, so the listener gets the new mode, and
                // dataList already holds any drags and removals made in the adapter.
                mEditorClickListener?.onEditClick(isEditMode,baseItemAdapter.dataList as MutableList<NavigationBean>)
            } else {
                // When not logged in the mode does not change; the cast means this path needs an
                // Activity context.
                login(context as Activity, null)
            }
        }

        baseItemAdapter.setOnItemLongClickListener(object: OnItemLongClickListener(){
            override fun onItemLongClick(viewHolder: BaseViewHolder) {
                if (isEditMode) {
                    // With a single item no drag starts and a toast is shown instead; otherwise
                    // CanScrollEvent(false) is posted before the holder goes to dragHelper.
                    if (baseItemAdapter.dataList.size == 1) {
                        showCenterToast("至少选择一个游戏")
                    } else {
                        RxBus.getDefault().post(CanScrollEvent(false))
                        dragHelper.startDrag(viewHolder)
                    }
                }
            }
        })

        baseItemAdapter.setOnItemClickListener(object: OnItemClickListener(){
            override fun onItemClick(viewHolder: BaseViewHolder) {
                // The tap is handled only when FastClickUtil.isFastClick() returns true.
                if (FastClickUtil.isFastClick()) {
                    if (isEditMode) {
                        if (baseItemAdapter.dataList.size == 1) {
                            showCenterToast("至少选择一个游戏")
                        } else {
                            // The cell is removed by its adapter position and the holder's
                            // itemData is reported; for example, with three items, tapping the
                            // second leaves two and reports the second.
                            baseItemAdapter.removeDataItem(viewHolder.itemPosition)
                            mEditorClickListener?.onItemRemoved(viewHolder.itemData as NavigationBean)
                            tvEmpty?.setVisibleOrGone(false)
                        }
                    } else {
                        mEditorClickListener?.onItemClick(viewHolder.itemData as NavigationBean)
                    }
                }
            }
        })
    }

    /**
     * Nothing needs binding on each call, because the inner grid is wired once in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, data: UniqueItemManager) {}

    /**
     * Adds item once for each child of parent that contains rvFavorite. With no such child
     * attached, item is added once.
     */
    fun addDataItem(parent: RecyclerView, item: NavigationBean) {
        val childCount = parent.childCount
        tvEmpty?.setVisibleOrGone(false)
        var attached = false
        for (index in 0 until childCount) {
            val chileView = parent.getChildAt(index).findViewById<RecyclerView>(R.id.rvFavorite)
            if (chileView != null) {
                // The item manager gets the current mode before the add, so the new cell's icon
                // matches it when it is bound.
                favoriteItemManager.setEditMode(isEditMode)
                baseItemAdapter.addDataItem(item)
                attached = true
            }
        }
        if (!attached) {
            // If the holder was created but is not attached, the item goes into the existing
            // adapter. If no holder exists yet, it goes into items, which setDataItems loads once
            // the holder is created.
            if (::baseItemAdapter.isInitialized) {
                favoriteItemManager.setEditMode(isEditMode)
                baseItemAdapter.addDataItem(item)
            } else {
                items.add(item)
            }
        }
    }

    /**
     * Replaces the listener passed to the constructor, and all later callbacks go to the new one.
     */
    fun setOnEditorClickListener(listener: OnEditorClickListener) {
        this.mEditorClickListener = listener
    }
}
