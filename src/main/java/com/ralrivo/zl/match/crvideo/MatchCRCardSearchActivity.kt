/*
 * Shows a five-column grid of cards that can be filtered by type and rarity and sorted by cost,
 * and returns the caller's selection list when the user confirms. The current filters live in
 * searchMap, which every load, refresh and retry passes to the view model. The view model's list
 * LiveData then drives the status layout, the grid adapter and the pull-to-refresh footer. One
 * drop-down list (rv_pop over the dimmed rl_pop_bg) is reused for all three filter menus, and
 * showType records which menu is open so that header taps can open, switch or close it. A separate
 * single-card search screen can also mark a card as selected in the grid.
 */
package com.ralrivo.zl.match.crvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.match.adapter.MatchCardSearchAdapter
import com.ralrivo.zl.match.vm.MatchCRCardSearchVM
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_cr_card_search.*
import java.util.concurrent.TimeUnit

/**
 * mAdapter and mStatusManager are lateinit and assigned in onInitView, so onInitData and every
 * click handler depend on onInitView having run first.
 */
class MatchCRCardSearchActivity : BaseActivity() {

    lateinit var mAdapter: MatchCardSearchAdapter
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mPopAdapter: RecyclerDragListAdapter
    /**
     * Query parameters for every view model call. It starts with only "cost_sort". "type" and
     * "rarity" are added on the first pick from their menu, and picking the first entry of a menu
     * stores its empty id rather than removing the key.
     */
    var searchMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Pixel height of the drop-down list's current content, used as the slide distance when it
     * opens and closes. It is recomputed whenever the content changes, so a close slides by the
     * height of the menu actually showing.
     */
    private var mPopHeight = 0
    // Which filter popup (type / rarity / sort) is currently open
    private var showType = SHOW_NONE
    /**
     * Mirror of searchMap's filter values, read by the drop-down adapter to highlight the current
     * choice. The empty start value matches the empty id of the first type and rarity entries, so
     * those rows are highlighted before any pick.
     */
    private var type = ""
    private var rarity = ""
    /**
     * Must match both the initial searchMap["cost_sort"] and an id in sortItems, or no sort row
     * would be highlighted.
     */
    private var cost_sort = "desc"
    private val typeItems: MutableList<ItemBean> = ArrayList()
    private val rarityItems: MutableList<ItemBean> = ArrayList()
    private val sortItems: MutableList<ItemBean> = ArrayList()
    /**
     * Created on first access, which happens in onInitView's refresh listener or in onInitData's
     * initial load.
     */
    val vm: MatchCRCardSearchVM by lazy { ViewModelProviders.of(this).get(MatchCRCardSearchVM::class.java) }
    /**
     * The same list reference is given to the grid adapter and put into the result on confirm.
     * Whatever state the list holds at confirm time is what the caller receives.
     */
    private var selectItems : ArrayList<MatchCRCardBean> = arrayListOf()
    /**
     * Row height in dp; the menu height is rows × this value, converted to px.
     */
    private var mRowHeight = 43

    override fun getContentResource(): Int {
        return R.layout.match_activity_cr_card_search
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The caller must pass this extra; the !! throws if it is absent.
        selectItems = intent.extras?.getParcelableArrayList("arg_param_item")!!
        // The ids are the values sent to the view model, and the names are the labels shown in the
        // menu and copied to the header on selection.
        typeItems.add(ItemBean("","全部类型"))
        typeItems.add(ItemBean("troop","军队"))
        typeItems.add(ItemBean("spell","法术"))
        typeItems.add(ItemBean("building","建筑"))
        rarityItems.add(ItemBean("","全部稀有度"))
        rarityItems.add(ItemBean("legendary","传奇"))
        rarityItems.add(ItemBean("epic","史诗"))
        rarityItems.add(ItemBean("rare","稀有"))
        rarityItems.add(ItemBean("common","普通"))
        sortItems.add(ItemBean("desc","圣水降序"))
        sortItems.add(ItemBean("asc","圣水升序"))
        searchMap["cost_sort"] = "desc"
        // Must run before any header tap, because the click handlers call setNewData on
        // mPopAdapter directly.
        initPopWindow()
        rv.layoutManager = GridLayoutManager(this, 5)
        mAdapter = MatchCardSearchAdapter(selectItems, true)
        rv.adapter = mAdapter
        // Retry taps on the empty or error layout refresh with the current filters rather than
        // with the defaults.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {
                    }
                    override fun onEmptyChildClick(view: View?) {
                        vm.doRefresh(searchMap)
                    }
                    override fun onErrorChildClick(view: View?) {
                        vm.doRefresh(searchMap)
                    }
                }).build()
        // Only pull-to-refresh is enabled; every status below replaces the whole grid through
        // setNewData.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener { vm.doRefresh(searchMap) }
    }

    override fun onInitData() {
        // The loading layout stays up until the observer receives the first status from
        // doInitLoad.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(searchMap)
        // Each Refresh* branch calls finishRefresh so the pull spinner always stops. The End
        // branches also set no-more-data, and RefreshSuccess clears that flag again so a later
        // result is not stuck in the "no more" state.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showEmptyLayout()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                else -> {}
            }
        })
        // throttleFirst drops further taps within one second, so a double tap opens only one
        // search screen.
        addSubscription(edtSearch.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val intent = Intent(this, MatchCRCardSearchSingleActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("arg_param_item", selectItems)
                    intent.putExtras(bundle)
                    // AvoidOnResult returns the result as an observable instead of through
                    // onActivityResult. Only RESULT_OK passes the filter, the returned card extra
                    // must be present for the !! to succeed, and it is handed to the grid adapter
                    // to mark as selected.
                    AvoidOnResult(this)
                            .startForResult(intent)
                            .filter { it.resultCode == Activity.RESULT_OK  }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val result = it.data
                                var item = result.extras?.getParcelable<MatchCRCardBean?>("arg_param_item")!!
                                mAdapter.setSelectedItem(item)
                            }
                })

        addSubscription(iv_back.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onBackPressedSupport()
                })
        // Each header acts as a toggle. Tapping the open menu's header closes it. With another
        // menu open, the content, height and arrow icons are swapped in place without a slide.
        // With nothing open, the list slides in. The open menu's header shows the up arrow and the
        // others show the default icon.
        addSubscription(tv_card_type.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(showType == SHOW_SEARCH_TYPE){
                        disimissPopWindow()
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else if(showType == SHOW_SEARCH_RARITY){
                        // The swap skips the animation, but mPopHeight must still be updated so
                        // the next close slides by the new height. For example, switching from
                        // rarity to type changes it from 5×43 to 4×43 dp.
                        mPopAdapter.setNewData(typeItems)
                        mPopHeight = (typeItems.size * mRowHeight).dp2px
                        // showType must be set here because the row click handler reads it to
                        // decide which filter a tapped row changes.
                        showType = SHOW_SEARCH_TYPE
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else if(showType == SHOW_SEARCH_SORT){
                        mPopAdapter.setNewData(typeItems)
                        mPopHeight = (typeItems.size * mRowHeight).dp2px
                        showType = SHOW_SEARCH_TYPE
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else{
                        showPopWindow(tv_card_type,typeItems)
                        showType = SHOW_SEARCH_TYPE
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                })
        // Same transitions as the type header, with rarityItems as the content.
        addSubscription(tv_card_rarity.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(showType == SHOW_SEARCH_TYPE){
                        mPopAdapter.setNewData(rarityItems)
                        mPopHeight = (rarityItems.size * mRowHeight).dp2px
                        showType = SHOW_SEARCH_RARITY
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }else if(showType == SHOW_SEARCH_RARITY){
                        disimissPopWindow()
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else if(showType == SHOW_SEARCH_SORT){
                        mPopAdapter.setNewData(rarityItems)
                        mPopHeight = (rarityItems.size * mRowHeight).dp2px
                        showType = SHOW_SEARCH_RARITY
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else{
                        showPopWindow(tv_card_rarity,rarityItems)
                        showType = SHOW_SEARCH_RARITY
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                })
        // Same transitions again, for the sort menu with two rows (86 dp).
        addSubscription(tv_card_sort.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(showType == SHOW_SEARCH_TYPE){
                        mPopAdapter.setNewData(sortItems)
                        mPopHeight = (sortItems.size * mRowHeight).dp2px
                        showType = SHOW_SEARCH_SORT
                        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }else if(showType == SHOW_SEARCH_RARITY){
                        mPopAdapter.setNewData(sortItems)
                        mPopHeight = (sortItems.size * mRowHeight).dp2px
                        showType = SHOW_SEARCH_SORT
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else if(showType == SHOW_SEARCH_SORT){
                        disimissPopWindow()
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }else{
                        showPopWindow(tv_card_rarity,sortItems)
                        showType = SHOW_SEARCH_SORT
                        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                })
        // Tapping the dimmed background outside the list closes whichever menu is open without
        // changing any filter.
        addSubscription(rl_pop_bg.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    disimissPopWindow()
                })
        // Returns the selection list with RESULT_OK under the same key it arrived with, then
        // closes the screen.
        addSubscription(tv_confirm.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("arg_param_item",selectItems)
                    intent.putExtras(bundle)
                    this.setResult(Activity.RESULT_OK, intent)
                    this.finish()
                })
    }
    /**
     * Creates one adapter once; the three menus only ever swap its data.
     */
    private fun initPopWindow(){
        rv_pop.layoutManager = LinearLayoutManager(this)
        mPopAdapter = RecyclerDragListAdapter()
        rv_pop.setHasFixedSize(true)
        rv_pop.adapter = mPopAdapter
    }


    /**
     * Sets the content first so mPopHeight is known, then slides the list down from -mPopHeight to
     * 0. fillAfter keeps it at its final position after the 200 ms animation. For four type rows
     * the start offset is 172 dp in px.
     */
    private fun showPopWindow(v: View,items: List<ItemBean>){
        mPopAdapter.setNewData(items)
        mPopHeight = (items.size * mRowHeight).dp2px
        val animation = TranslateAnimation(0f, 0f, -mPopHeight.toFloat(), 0f)
        animation.duration = 200
        animation.fillAfter = true
        rv_pop.startAnimation(animation)
        rl_pop_bg.setVisibleOrGone(true)
    }


    /**
     * An inner class, so it can read the activity's filter fields and showType and call vm and
     * disimissPopWindow directly.
     */
    inner class RecyclerDragListAdapter : BaseAdapter<ItemBean, BaseViewHolder>(R.layout.pop_recycle_item_match_type){
        override fun convert(helper: BaseViewHolder, item: ItemBean) {
            // convert checks which list the item belongs to at bind time to decide which current
            // choice to highlight, so one adapter serves all three lists.
            val curType = if(typeItems.any { it === item }) type else if(rarityItems.any { it === item }) rarity else cost_sort
            helper.setText(R.id.text, item.name)
                    .setTextColor(R.id.text, if(item.id == curType) resources.getColor(R.color.color_1e1e1e)  else resources.getColor(R.color.color_a0a0a0))
            val paint = helper.getView<TextView>(R.id.text).paint
            paint.isFakeBoldText = item.id == curType
            // The branch taken depends on showType at tap time, not on which list the row came
            // from. The branch updates the header label, searchMap and the mirror field, starts a
            // refresh, and rebinds so the highlight moves. The menu then closes in every case.
            helper.itemView.setOnClickListener {
                when(showType){
                    SHOW_SEARCH_TYPE -> {
                        tv_card_type.text = item.name
                        searchMap["type"] = item.id
                        type = item.id
                        vm.doRefresh(searchMap)
                        notifyDataSetChanged()
                    }
                    SHOW_SEARCH_RARITY -> {
                        tv_card_rarity.text = item.name
                        searchMap["rarity"] = item.id
                        rarity = item.id
                        vm.doRefresh(searchMap)
                        notifyDataSetChanged()
                    }
                    SHOW_SEARCH_SORT -> {
                        tv_card_sort.text = item.name
                        searchMap["cost_sort"] = item.id
                        cost_sort = item.id
                        vm.doRefresh(searchMap)
                        notifyDataSetChanged()
                    }
                }
                // Called after the branch so that showType is reset only once it has been used.
                disimissPopWindow()
            }
        }
    }

    /**
     * Reverses showPopWindow's slide, moving the list up by mPopHeight and keeping it off-screen
     * with fillAfter. It then hides the background, clears showType and resets all three header
     * icons. It also runs when no menu is open, which still plays the animation.
     */
    internal fun disimissPopWindow(){
        val animation = TranslateAnimation(0f, 0f, 0f, -mPopHeight.toFloat())
        animation.duration = 200
        animation.fillAfter = true
        rv_pop.startAnimation(animation)
        rl_pop_bg.setVisibleOrGone(false)
        showType = SHOW_NONE
        tv_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
        tv_card_rarity.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
        tv_card_sort.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
    }


    /**
     * Values held by showType; SHOW_NONE means the drop-down is closed.
     */
    companion object {
        val SHOW_NONE = 0
        val SHOW_SEARCH_TYPE = 1
        val SHOW_SEARCH_RARITY = 2
        val SHOW_SEARCH_SORT = 3
    }
}
