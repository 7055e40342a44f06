/*
 * Shows a match hall for one game as a refreshable, paged grid of matches, filtered by a level
 * (match type) and a time status picked from a drop-down list. Search parameters live in
 * searchMap, which the filter list, the search box and the game id all write into. Every refresh,
 * retry and load-more passes searchMap to MatchAllVM. The activity renders whichever status
 * objects arrive on vm.list or vm.pinpaiList. Both streams share one RecyclerView and one
 * GridLayoutManager, so each success branch sets the span count and the adapter before setting
 * data. One drop-down serves both filters: showType records which filter list it currently holds,
 * and both the slide animations and the row highlight depend on it.
 */
package com.ralrivo.zl.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.home.adapter.PinpaiMatchListAdapter
import com.ralrivo.zl.match.adapter.MatchItemAdapter
import com.ralrivo.zl.match.vm.MatchAllVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.match_activity_tournament_hall.*
import me.yokeyword.fragmentation.SupportHelper

class MatchHallActivity : BaseActivity() {

    /**
     * Read from the launch extras in onInitView; it is sent as "game_id" and also decides whether
     * the extra brand level is offered.
     */
    private var gameId: String = ""
    /**
     * Current level filter, kept in step with searchMap["level_id"] and also passed to the view
     * model as its own argument on every request.
     */
    var level_id: String = ""
    private lateinit var layoutManager: GridLayoutManager
    private val typeItems = mutableListOf<ItemBean>()
    private val statusItems = mutableListOf<ItemBean>()
    private lateinit var mPopAdapter: RecyclerDragListAdapter
    /**
     * mAdapter (two columns) and mPinpaiAdapter (one column) take turns on the same rv; whichever
     * observer last delivered data decides which one is attached.
     */
    lateinit var  mAdapter: MatchItemAdapter
    lateinit var mPinpaiAdapter: PinpaiMatchListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * One of SHOW_NONE, SHOW_MATCH_TYPE or SHOW_MATCH_STATUS. It is SHOW_NONE whenever the
     * drop-down is hidden, and otherwise names the list it holds; row clicks read it to know which
     * filter to change.
     */
    var showType = SHOW_NONE

    /**
     * Height of one drop-down row before getDp2px; a list of n rows is (43 * n).getDp2px() tall,
     * e.g. the four status rows give 172 passed through getDp2px.
     */
    private var mRowHeight = 43
    /**
     * Height of the list currently in the drop-down. It is the distance both slide animations
     * move, so it is recomputed every time the list contents are swapped.
     */
    private var mPopHeight = 0

    /**
     * Request parameters: "game_id", "level_id", "time_status" and, once the user types, "search".
     */
    var searchMap = mutableMapOf<String, Any>()
    /**
     * Empty to start, which matches the id of the "全部状态" row, so that row shows as selected at
     * first.
     */
    var time_status: String = ""

    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    val vm: MatchAllVM by lazy {
        ViewModelProviders.of(this).get(MatchAllVM::class.java)
    }

    override fun onInitView(bundle: Bundle?) {
        // Both startActivity helpers put an extras bundle, so the !! holds for launches made
        // through them; with no extras at all this line throws.
        gameId = intent.extras!!.getString(PARAM_ITEM_ID) ?: ""
        // The one-argument startActivity sends no PARAM_TYPE, so level_id falls back to "1".
        level_id = intent.extras!!.getString(PARAM_TYPE) ?: "1"

        searchMap["game_id"] = gameId
        searchMap["level_id"] = level_id
        searchMap["time_status"] = time_status

        // Status rows pair an id sent as "time_status" with its label; the empty id is the
        // no-filter row.
        statusItems.add(ItemBean("", "全部状态"))
        statusItems.add(ItemBean("20", "进行中"))
        statusItems.add(ItemBean("30", "未开始"))
        statusItems.add(ItemBean("40", "已结束"))


        // Must run before any filter click, because mPopAdapter is lateinit and only assigned
        // here.
        initPopWindow()

        // Two columns by default; observers reset spanCount to 2 or 1 depending on which list they
        // show.
        layoutManager = GridLayoutManager(this, 2).apply {  }
        rv.layoutManager = layoutManager

        val itemDecoration = GridLayoutItemDecoration().apply {
            setHorizontalMiddleDecoration(10.getDp2px())
        }
        rv.addItemDecoration(itemDecoration)
        mAdapter = MatchItemAdapter(gameId)
        mPinpaiAdapter = PinpaiMatchListAdapter()
        // Only the R.id.itemMatch child is handled. It opens the item's link, then logs a
        // statistics event whose matchID is the link's match_id, or "" when any part of that chain
        // is null.
        mPinpaiAdapter.setOnItemChildClickListener { adapter, view, position ->  // 按钮的点击事件监听
            val bean = adapter.getItem(position) as? PinpaiBean
            val id = view.id
            when(id) {
                R.id.itemMatch->{
                    InsideLinkUtils.parseIntent(this,bean?.link)
                    val map = HashMap<String, Any?>()
                    map.put("matchID",bean?.link?.params?.match_id?:"")
                    StatisticsUtils.onEvent(this@MatchHallActivity,"App_ZLDJSSFY_ZLDJSSFYPPSSDJ_YSDJ",null,map)
                }
            }
        }
        rv.adapter = mAdapter

        // Wraps srl so loading, empty and error layouts can replace it. Tapping the empty or error
        // layout retries with the current searchMap and level_id.
        mStatusManager = (StatusLayoutManager.Builder(srl).apply {
            setOnStatusChildClickListener(object : OnStatusChildClickListener{
                override fun onCustomerChildClick(view: View?) {
                }

                override fun onEmptyChildClick(view: View?) {
                    vm.doRefresh(searchMap, level_id)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doRefresh(searchMap, level_id)

                }

            })

        }.build())


        // Pull-down and pull-up both send the same searchMap; paging state is left to the view
        // model.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(searchMap, level_id)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(searchMap, level_id)
            }
        })
    }

    override fun onInitData() {
        // The loading layout stays until an observer below switches to success, empty or error.
        mStatusManager.showLoadingLayout()

        vm.getMatchLevel(gameId)

        vm.doInitLoad(searchMap, level_id)

        // Fills the level list for the type drop-down. On success it takes the server's levels; on
        // an empty or failed load it uses three fixed levels with ids 1, 5 and 10. In every case
        // the level with id "0" is appended when gameId is "14" or "6".
        vm.levels.observe(this, Observer {
            if (it is LoadSuccessStatus) {

                // Sets the type label to the name whose id equals level_id; if none matches, the
                // label keeps its layout text.
                for (index in 0 until it.data!!.size) {
                    if (it.data!![index].id == level_id) {
                        tv_match_type.text = it.data!![index].name
                    }
                }
                typeItems.addAll(it.data!!)
                if (gameId == "14" || gameId == "6") {
                    typeItems.add(ItemBean("0", "品牌赛事"))
                }

            } else if (it is LoadEmptyStatus) {
                typeItems.add(ItemBean("1", "入门赛事"))
                typeItems.add(ItemBean("5", "进阶赛事"))
                typeItems.add(ItemBean("10", "职业赛事"))
                if (gameId == "14" || gameId == "6") {
                    typeItems.add(ItemBean("0", "品牌赛事"))
                }
            } else if (it is LoadFailStatus) {
                typeItems.add(ItemBean("1", "入门赛事"))
                typeItems.add(ItemBean("5", "进阶赛事"))
                typeItems.add(ItemBean("10", "职业赛事"))
                if (gameId == "14" || gameId == "6") {
                    typeItems.add(ItemBean("0", "品牌赛事"))
                }
            }
        })

        // Handles the two-column match list. Each success branch restores spanCount 2 and mAdapter
        // first, because vm.pinpaiList may have switched rv to the one-column adapter.
        vm.list.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 2
                rv.adapter = mAdapter
                mAdapter.setNewData(it.data)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.setEmptyText("暂无数据,点击刷新")
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 2
                rv.adapter = mAdapter
                mAdapter.setNewData(it.data)
                // End status means the first page is also the last, so further pull-up loading is
                // disabled.
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is LoadFailStatus) {
                mStatusManager.showErrorLayout()
            } else if (it is RefreshSuccessStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 2
                rv.adapter = mAdapter
                mAdapter.setNewData(it.data)
                // A successful refresh re-enables load-more that an earlier end status may have
                // turned off.
                srl.setNoMoreData(false).finishRefresh()
            } else if (it is RefreshEndStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 2
                rv.adapter = mAdapter
                mAdapter.setNewData(it.data)
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is RefreshEmptyStatus) {
                srl.finishRefresh()
                mStatusManager.setEmptyText("暂无数据,点击刷新")
                mStatusManager.showEmptyLayout()
            } else if (it is RefreshFailStatus) {
                srl.finishRefresh()
                mStatusManager.showErrorLayout()
            } else if (it is LoadMoreSuccessStatus) {
                // Load-more results are appended, not swapped in, so earlier pages stay in the
                // list.
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMore(true)
            } else if (it is LoadMoreEndStatus) {
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreFailStatus) {
                srl.finishLoadMore()
            }
        })

        // Same status handling for the brand list, but with one column and mPinpaiAdapter. Here a
        // failed first load shows the empty layout with the "no events yet" text, and a load-more
        // that returns nothing also ends paging.
        vm.pinpaiList.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 1
                rv.adapter = mPinpaiAdapter
                mPinpaiAdapter.setNewData(it.data!!)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.setEmptyText("暂无赛事，敬请期待")
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 1
                rv.adapter = mPinpaiAdapter
                mPinpaiAdapter.setNewData(it.data!!)
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is LoadFailStatus) {
                mStatusManager.setEmptyText("暂无赛事，敬请期待")
                mStatusManager.showEmptyLayout()
            } else if (it is RefreshSuccessStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 1
                rv.adapter = mPinpaiAdapter
                mPinpaiAdapter.setNewData(it.data!!)
                srl.setNoMoreData(false).finishRefresh()
            } else if (it is RefreshEndStatus) {
                mStatusManager.showSuccessLayout()
                layoutManager.spanCount = 1
                rv.adapter = mPinpaiAdapter
                mPinpaiAdapter.setNewData(it.data!!)
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is RefreshEmptyStatus) {
                srl.finishRefresh()
                mStatusManager.setEmptyText("暂无赛事，敬请期待")
                mStatusManager.showEmptyLayout()
            } else if (it is RefreshFailStatus) {
                srl.finishRefresh()
            } else if (it is LoadMoreSuccessStatus) {
                mPinpaiAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMore(true)
            } else if (it is LoadMoreEndStatus) {
                mPinpaiAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreEmptyStatus) {
                srl.finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreFailStatus) {
                srl.finishLoadMore()
            }

        })


        // The keyboard's search action is what actually sends the typed text: it refreshes with
        // searchMap, which the textChanges subscription below keeps current. Returning false
        // leaves the editor's default action handling in place.
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vm.doRefresh(searchMap, level_id)
                if (isSoftShowing) {
                    SupportHelper.hideSoftInput(this.window.decorView)
                }
            }
            false
        }


        // Typing only updates searchMap["search"] (trimmed) after a 50 ms delay on the main
        // thread. The next refresh, filter pick or search action then picks the new text up.
        addSubscription(edtSearch.textChanges()
            .delay(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
            Log.e("search", "search = ${edtSearch.text.toString().trim()}")
            searchMap.put("search", edtSearch.text.toString().trim())
           })

        // throttleFirst drops further back taps within one second of the first.
        addSubscription(iv_back.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onBackPressedSupport() })
        // Type tab: tapping it while the type list is open closes the drop-down. If the status
        // list is open, the type rows are swapped in without animation and the arrows are flipped.
        // Otherwise the drop-down slides in with the type rows.
        addSubscription(tv_match_type.clicks()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (SHOW_MATCH_TYPE == showType) {
                    disimissPopWindow()
                } else if (SHOW_MATCH_STATUS == showType) {
                    mPopAdapter.setNewData(typeItems)
                    // Recomputed so the later dismiss animation slides the new list's height, e.g.
                    // four levels give 172 passed through getDp2px.
                    mPopHeight = (mRowHeight * typeItems.size).getDp2px()
                    showType = SHOW_MATCH_TYPE

                    tv_match_type.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)
                    tv_match_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
                } else {
                    showPopWindow(tv_match_type, typeItems)
                    showType = SHOW_MATCH_TYPE
                    tv_match_type.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)
                }
            })
        // Status tab mirrors the type tab with the roles exchanged.
        addSubscription(tv_match_status.clicks()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (SHOW_MATCH_TYPE == showType) {
                    mPopAdapter.setNewData(statusItems)
                    mPopHeight = (mRowHeight * statusItems.size).getDp2px()
                    showType = SHOW_MATCH_STATUS

                    tv_match_type.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
                    tv_match_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)

                } else if (SHOW_MATCH_STATUS == showType) {
                    disimissPopWindow()
                } else {
                    showPopWindow(tv_match_type, statusItems)
                    showType = SHOW_MATCH_STATUS
                    tv_match_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)
                }
            })
        // Tapping the dimmed background outside the list closes the drop-down without changing any
        // filter.
        addSubscription(rl_pop_bg.clicks()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                disimissPopWindow()
            })
    }

    private fun initPopWindow() {
        rv_pop.layoutManager = LinearLayoutManager(this)


        mPopAdapter = RecyclerDragListAdapter()

        // The drop-down's size does not depend on adapter content, so swapping lists does not
        // resize the RecyclerView.
        rv_pop.setHasFixedSize(true)

        rv_pop.adapter = mPopAdapter
    }

    /**
     * Loads the rows, records their height, then slides rv_pop down from -mPopHeight to 0 over 200
     * ms; fillAfter keeps it at its final position. The v argument is not read.
     */
    private fun showPopWindow(v: View, items: List<ItemBean>) {

        mPopAdapter.setNewData(items)
        mPopHeight = (mRowHeight * items.size).getDp2px()

        val translateAnimation = TranslateAnimation(0f, 0f, -mPopHeight.toFloat(), 0f).apply {
            duration = 200
            fillAfter = true
        }
        rv_pop.startAnimation(translateAnimation)
        setVisibleOrGone(rl_pop_bg, true)
    }

    /**
     * Slides rv_pop back up by mPopHeight and hides the background, then resets showType to
     * SHOW_NONE and both arrows to the closed icon. Tab clicks, background taps and row clicks all
     * close the drop-down through here.
     */
    fun disimissPopWindow() {

        val translateAnimation = TranslateAnimation(0f, 0f, 0f, -mPopHeight.toFloat()).apply {
            duration = 200
            fillAfter = true
        }
        rv_pop.startAnimation(translateAnimation)


        setVisibleOrGone(rl_pop_bg, false)
        showType = SHOW_NONE
        tv_match_type.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
        tv_match_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
    }

    /**
     * Row adapter for the shared drop-down. A row is judged to belong to the type list by identity
     * with a typeItems entry, so it is compared with level_id; any other row is compared with
     * time_status.
     */
    inner class RecyclerDragListAdapter : BaseAdapter<ItemBean, BaseViewHolder>(R.layout.pop_recycle_item_match_type) {
        override fun convert(helper: BaseViewHolder, item: ItemBean) {
            helper.setText(R.id.text, item.name)
            // The matching row is drawn dark and bold; all other rows are grey. For example, with
            // time_status "" the "全部状态" row is the highlighted one.
            val color = if (item.id == (if (typeItems.any { it === item }) level_id else time_status)) R.color.color_111111 else R.color.color_999999
            helper.setTextColor(R.id.text, resources.getColor(color))

            helper.getView<TextView>(R.id.text).apply {
                paint.isFakeBoldText =
                    item.id == (if (typeItems.any { it === item }) level_id else time_status)

            }
            // Uses showType as it stands at click time to pick which filter to change. The label,
            // searchMap and the field are all updated, so the refresh sends consistent values and
            // the highlight follows the new choice.
            helper.itemView.setOnClickListener {
                if (showType == SHOW_MATCH_TYPE) {
                    tv_match_type.text = item.name
                    searchMap["level_id"] = item.id
                    level_id = item.id
                    vm.doRefresh(searchMap, level_id)
                    if (isSoftShowing) {
                        SupportHelper.hideSoftInput(this@MatchHallActivity.window.decorView)
                    }
                } else if (showType == SHOW_MATCH_STATUS) {
                    tv_match_status.text = item.name
                    searchMap["time_status"] = item.id
                    time_status = item.id
                    vm.doRefresh(searchMap, level_id)
                    if (isSoftShowing) {
                        SupportHelper.hideSoftInput(this@MatchHallActivity.window.decorView)
                    }
                }
                // Rebinds every row so the highlight moves to the chosen item. The drop-down is
                // then closed, which also clears showType.
                notifyDataSetChanged()
                disimissPopWindow()
            }
        }

    }

    override fun getContentResource(): Int = R.layout.match_activity_tournament_hall


    /**
     * Values for showType; SHOW_NONE means the drop-down is hidden.
     */
    companion object {
        val SHOW_NONE = 0
        var SHOW_MATCH_TYPE = 1
            private set
        var SHOW_MATCH_STATUS = 2
            private set

        private const val PARAM_ITEM_ID = "arg_param_item_id"
        private const val PARAM_TYPE = "arg_param_type"
        /**
         * Starts without a level, so the activity opens on level "1".
         */
        fun startActivity(context: Context, gameId: String) {
            Intent(context, MatchHallActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(PARAM_ITEM_ID, gameId)
                this.putExtras(bundle)
                context.startActivity(this)
            }
        }

        /**
         * Sends both the game and the level. The context is cast to Activity and the launch uses
         * request code 10, so passing any other Context throws ClassCastException.
         */
        fun startActivity(context: Context, gameId: String, level_id: String) {
            Intent(context, MatchHallActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(PARAM_ITEM_ID, gameId)
                bundle.putString(PARAM_TYPE, level_id)
                this.putExtras(bundle)
                (context as Activity).startActivityForResult(this,10)
            }
        }
    }
}
