/*
 * Lets the user reorder navigation entries and move them between a favorites section and an others
 * section in one RecyclerView, then saves the favorites order. Intent extras seed both lists, and
 * the two manager objects each render one section through a shared adapter, drag helper and scale
 * helper. Their callbacks move items across sections. Leaving edit mode or tapping save sends the
 * favorite ids through the view model, and the observed save result either closes the screen or
 * shows an error. Touch events must reach the drag helper first for dragging to work.
 */
package com.ralrivo.zl.main.navigator

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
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
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.main.navigator.manager.NavigatorFavoriteManager
import com.ralrivo.zl.main.navigator.manager.NavigatorOthersManager
import com.ralrivo.zl.main.vm.MainVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.navigator_activity_match_manager.*
import java.util.concurrent.TimeUnit

/**
 * 赛事管理页面
 */
class NavigatorMatchManagerActivity : BaseActivity() {

    /**
     * When edit mode ends, this is replaced by the list from the favorites manager, and its
     * element order is the order that gets saved.
     */
    private var favoriteList: MutableList<NavigationBean> = mutableListOf()
    /**
     * Only read once, to seed the others manager.
     */
    private var otherList: List<NavigationBean> = mutableListOf()
    private lateinit var scaleHelper: ViewScaleHelper
    private lateinit var favoriteManager: NavigatorFavoriteManager
    private lateinit var othersManager: NavigatorOthersManager
    private lateinit var dragHelper: ItemDragHelper
    val vm by lazy { ViewModelProviders.of(this).get(MainVM::class.java) }
    /**
     * Read from the extras and copied unchanged into every save request.
     */
    private var navigation_pos: Int = 0

    override fun getContentResource(): Int {
        return R.layout.navigator_activity_match_manager
    }

    @SuppressLint("WrongConstant")
    override fun onInitView(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws if the activity starts without extras; the companion startActivity
        // supplies all three keys read here.
        navigation_pos = extras!!.getInt("arg_param_type")
        favoriteList = extras.getParcelableArrayList<NavigationBean>("favorite_list") ?: mutableListOf()
        otherList = extras.getParcelableArrayList<NavigationBean>("other_list") ?: mutableListOf()
        scaleHelper = ViewScaleHelper()
        scaleHelper.setContentView(contentView)
        // Built before both managers because each takes it as a constructor argument.
        dragHelper = ItemDragHelper(rv)
        dragHelper.setOnItemDragListener(OnBaseDragListener())

        // These callbacks use othersManager, which is assigned below, so they must not fire before
        // that assignment runs.
        favoriteManager =
                NavigatorFavoriteManager(this, dragHelper, scaleHelper, favoriteList,
                        object : NavigatorFavoriteManager.OnEditorClickListener {

                            override fun onItemClick(itemData: NavigationBean) {
                            }



                            // Entering edit mode also switches the others section into edit mode.
                            // Leaving it adopts dataList as the new favorites and saves right
                            // away, without waiting for the save button.
                            override fun onEditClick(isEditMode: Boolean, dataList: MutableList<NavigationBean>) {
                                if (isEditMode) {
                                    othersManager.startEditMode(rv)
                                } else {
                                    favoriteList = dataList
                                    othersManager.finishEditMode(rv)
                                    sortGame()
                                }
                            }

                            // A favorite removed here is added to the others section; onItemAdded
                            // below is the reverse path.
                            override fun onItemRemoved(itemData: NavigationBean) {
                                othersManager.addDataItem(rv, itemData)
                            }
                        })

        othersManager = NavigatorOthersManager(dragHelper, scaleHelper, otherList)

        // Each manager is added to the adapter as one item, in this order, so favorites come
        // before others.
        adapter.addDataItems(
                listOf(
                        UniqueItemManager(favoriteManager),
                        UniqueItemManager(othersManager)
                ))

        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter

        //添加单个项
        othersManager.setOnItemAddedClickListener(object : NavigatorOthersManager.OnItemAddedClickListener {

            override fun onItemClick(itemData: NavigationBean) {

            }

            override fun onItemAdded(itemData: NavigationBean) {
                favoriteManager.addDataItem(rv, itemData)
            }
        })

        // throttleFirst ignores further clicks for one second after a click, so rapid taps send a
        // single save request.
        addSubscription(
                tv_save!!.clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Unit> {
                            override fun accept(unit: Unit) {
                                sortGame()
                            }
                        }))

    }


    /**
     * Initialized at construction time, so it already exists when onInitView attaches it to rv.
     */
    private val adapter = BaseItemAdapter()

    override fun onInitData() {
        // Back finishes the screen without saving any reordering.
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(unit: Unit) {
                        finish()
                    }
                })

        // A successful save closes the screen, while a failure shows its message and leaves the
        // screen open so the user can try again.
        vm.mSaveCase.observe(this, Observer<DataCase<String>> { resource ->

            if (resource is SuccessCase) {
                finish()
            } else if (resource is FailCase) {
                showErrorToast(resource.msg!!)
            }
        })
    }

    /**
     * Maps favorites to their ids in list order. For example, favorites with ids x, y, z give the
     * list [x, y, z]. An empty favorites list still sends a request, with an empty list.
     */
    private fun sortGame() {

        val favoriteEntity = FavoriteEntity()
        favoriteEntity.navigation_pos = navigation_pos
        val list: MutableList<String> = mutableListOf()
        if (favoriteList.size > 0) {

            for (i in favoriteList.indices) {

                list.add(favoriteList[i].id)
            }
        }

        favoriteEntity.list = list
        vm.sortNavigation(favoriteEntity)

    }

    //重写该方法,由activity分发事件,并转发sort helper转发事件,实现拖拽功能
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The drag helper sees every event first; if it returns true, the event is not dispatched
        // to the views.
        return dragHelper.onTouch(ev) || super.dispatchTouchEvent(ev)
    }

    inner class OnBaseDragListener : OnItemDragListener() {

        /**
         * After the default handling, posts CanScrollEvent(true) on the RxBus for its subscribers.
         */
        override fun onDragFinish(recyclerView: RecyclerView, itemRecyclerPos: Int, itemPos: Int) {
            super.onDragFinish(recyclerView, itemRecyclerPos, itemPos)
            RxBus.getDefault().post(CanScrollEvent(true))
        }
    }

    companion object {

        /**
         * Writes the extras under the exact keys that onInitView reads, including the position
         * under arg_param_type.
         */
        fun startActivity(
                context: Context,
                favoriteList: ArrayList<NavigationBean>,
                otherList: ArrayList<NavigationBean>,
                navigation_pos: Int
        ) {
            val intent = Intent(context, NavigatorMatchManagerActivity::class.java)
            val extras = Bundle()
            extras.putParcelableArrayList("favorite_list", favoriteList)
            extras.putParcelableArrayList("other_list", otherList)
            extras.putInt("arg_param_type", navigation_pos)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
