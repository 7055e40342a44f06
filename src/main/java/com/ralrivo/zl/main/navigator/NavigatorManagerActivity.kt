/*
 * Lets the user edit a favorite/other split of navigation entries by moving items between two
 * sections. Both sections share one drag helper and one scale helper and sit as two unique items
 * of a single RecyclerView adapter. Moves between sections are relayed through the two managers'
 * listeners, and leaving edit mode sends the favorite ids in their new order to MainVM. Every
 * touch passes through the drag helper first, so a drag can take over from normal scrolling.
 */
package com.ralrivo.zl.main.navigator

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.freelib.multiitem.adapter.BaseItemAdapter
import com.freelib.multiitem.helper.ItemDragHelper
import com.freelib.multiitem.helper.ViewScaleHelper
import com.freelib.multiitem.item.UniqueItemManager
import com.freelib.multiitem.listener.OnItemDragListener
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CanScrollEvent
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.main.navigator.manager.NavigatorFavoriteManager
import com.ralrivo.zl.main.navigator.manager.NavigatorOthersManager
import com.ralrivo.zl.main.vm.MainVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.navigator_activity_manager.*

class NavigatorManagerActivity : BaseActivity() {

    // Replaced by the manager's list when edit mode ends, so sortGame sends the edited order, not
    // the one passed in.
    private var favoriteList: MutableList<NavigationBean> = ArrayList()
    private var otherList: List<NavigationBean> = ArrayList()
    private lateinit var dragHelper: ItemDragHelper
    private lateinit var scaleHelper: ViewScaleHelper

    private lateinit var favoriteManager: NavigatorFavoriteManager
    private lateinit var othersManager: NavigatorOthersManager

    private var adapter = BaseItemAdapter()
    // Passed through from the caller and echoed back in both the sort request and the reload
    // request.
    private var navigation_pos: Int = 0

    companion object {
        /**
         * Packs both lists and the position under the same keys that onInitView reads back.
         */
        fun startActivity(context: Context, favoriteList: ArrayList<NavigationBean>, otherList: ArrayList<NavigationBean>, navigation_pos: Int) {
            val intent = Intent(context, NavigatorManagerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("favorite_list", favoriteList)
            bundle.putParcelableArrayList("other_list", otherList)
            bundle.putInt("arg_param_type", navigation_pos)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    val vm: MainVM by lazy {
        ViewModelProviders.of(this).get(MainVM::class.java)
    }

    @SuppressLint("WrongConstant")
    override fun onInitView(savedInstanceState: Bundle?) {
        navigation_pos = intent.extras.getInt("arg_param_type")
        // A missing list becomes empty, so the managers always receive a non-null list.
        favoriteList = intent.extras.getParcelableArrayList("favorite_list") ?: arrayListOf()
        otherList = intent.extras.getParcelableArrayList("other_list") ?: arrayListOf()

        // 缩放动画
        scaleHelper = ViewScaleHelper()
        // The scale helper works on the whole content view, and the same instance is shared with
        // both managers.
        scaleHelper.setContentView(contentView)
        //拖动帮助类
        dragHelper = ItemDragHelper(rv)
        dragHelper.setOnItemDragListener(OnBaseDragListener())
        //选中头部 的管理类
        favoriteManager = NavigatorFavoriteManager(this, dragHelper, scaleHelper, favoriteList, object : NavigatorFavoriteManager.OnEditorClickListener {
            override fun onItemClick(itemData: NavigationBean) {
            }

            // An entry removed from favorites goes straight into the others section.
            override fun onItemRemoved(itemData: NavigationBean) {
                othersManager.addDataItem(rv, itemData)
            }

            override fun onEditClick(isEditMode: Boolean, dataList: MutableList<NavigationBean>) {
                if (isEditMode) {
                    othersManager.startEditMode(rv)
                } else {
                    // Only when edit mode closes is the edited favorite list kept and sent off as
                    // the new order.
                    favoriteList = dataList
                    othersManager.finishEditMode(rv)
                    sortGame()
                }
            }
        })

        //未选中的管理类
        othersManager = NavigatorOthersManager(dragHelper, scaleHelper, otherList)
        // The order of this list sets the on-screen order: favorites first, then the others
        // section.
        adapter.addDataItems(
                listOf(
                        UniqueItemManager(favoriteManager),
                        UniqueItemManager(othersManager)
                )
        )

        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        othersManager.setOnItemAddedClickListener(object : NavigatorOthersManager.OnItemAddedClickListener {
            override fun onItemClick(itemData: NavigationBean) {
            }

            override fun onItemAdded(itemData: NavigationBean) {
                // Moves in the other direction mirror onItemRemoved: an entry added from the
                // others section is appended to favorites.
                favoriteManager.addDataItem(rv, itemData)
            }
        })

    }

    override fun registerEvent() {
        addRxBusEvent(GameMenuEvent::class.java, Consumer {
            // Only menu events whose navigation_pos is 2 trigger a reload, and the reload uses
            // this screen's own navigation_pos with an empty second argument.
            if (it.navigation_pos == 2) {
                vm.getNavigation(navigation_pos, "")
            }
        })
    }

    override fun onInitData() {
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }
    }

    /**
     * 排序完成
     */
    private fun sortGame() {
        val entity = FavoriteEntity()
        entity.navigation_pos = navigation_pos
        val list: MutableList<String> = arrayListOf()
        // Keeps only ids, in list order; for example, favorites with ids a, b, c become
        // ["a","b","c"], and an empty favorite list sends an empty list.
        if (favoriteList.isNotEmpty()) {
            for (i in 0 until favoriteList.size) {
                list.add(favoriteList[i].id)
            }
        }
        entity.list = list
        vm.sortNavigation(entity)
    }

    inner class OnBaseDragListener : OnItemDragListener() {
        override fun onDragFinish(recyclerView: RecyclerView, itemRecyclerPos: Int, itemPos: Int) {
            super.onDragFinish(recyclerView, itemRecyclerPos, itemPos)
            // After every drag, a CanScrollEvent(true) is posted on the app-wide bus.
            RxBus.getDefault().post(CanScrollEvent(true))
        }
    }

    /**
     * 捕获事件，处理RecyclerView和DragHelper的
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When the drag helper consumes the event, the window never receives it, which keeps the
        // list from scrolling under an active drag.
        return dragHelper.onTouch(ev) || super.dispatchTouchEvent(ev)
    }

    override fun getContentResource(): Int {
        return R.layout.navigator_activity_manager
    }
}
