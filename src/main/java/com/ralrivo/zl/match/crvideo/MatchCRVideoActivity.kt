/*
 * Shows a paged list of match videos that can be filtered by a time range and by a blue and a red
 * deck of up to eight cards. All filters live in searchMap, which is passed to every
 * MatchCRVideoVM load, refresh and load-more call; the view model answers through its list
 * LiveData, and the observer in onInitData maps each DataStatus onto the status layout, the
 * adapter and the refresh layout. Two slide-down panels (time and cards) share one backdrop, and
 * showType together with mPopHeight records which one is open and how far to slide it back. Deck
 * ids passed in the launch Intent become a red-deck filter for the first load only.
 */
package com.ralrivo.zl.match.crvideo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.base.model.MatchCRCardSaveBean
import com.ralrivo.zl.base.model.MatchCRCardTypeBean
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.match.adapter.MatchCRVideoAdapter
import com.ralrivo.zl.match.vm.MatchCRVideoVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.match_activity_cr_video.*
import java.util.concurrent.TimeUnit

class MatchCRVideoActivity : BaseActivity() {
    override fun getContentResource() = R.layout.match_activity_cr_video
    /**
     * Created lazily on first use, so the view model is only looked up once the activity exists
     * and is scoped to this activity.
     */
    val vm by lazy { ViewModelProviders.of(this).get(MatchCRVideoVM::class.java) }
    lateinit var mAdapter: MatchCRVideoAdapter
    private lateinit var mTimeAdapter: RecyclerDragListAdapter
    lateinit var mStatusManager: StatusLayoutManager


    /**
     * Compared with each ItemBean id in RecyclerDragListAdapter to pick the highlighted row; the
     * starting "" matches the "全部时间" entry, so that row is highlighted until time_type changes.
     */
    var time_type = ""

    /**
     * Rows of the time panel; ids "", "3", "2" and "1" identify the ranges.
     */
    private val timeItems = mutableListOf<ItemBean>()
    /**
     * Blue grid contents: always eight slots, where unused slots are blank MatchCRCardBean
     * objects.
     */
    var blueCardItems = mutableListOf<MatchCRCardBean>()
    /**
     * Cards actually picked for the blue side; initSearchCards joins their ids into the blue_decks
     * filter.
     */
    var blueCardSelectItems = arrayListOf<MatchCRCardBean>()
    var redCardItems = mutableListOf<MatchCRCardBean>()
    var redCardSelectItems = arrayListOf<MatchCRCardBean>()
    /**
     * Label/value pairs; saveCards copies both fields of the chosen entry into the save request.
     */
    var cardTypeItems = mutableListOf<MatchCRCardTypeBean>()

    /**
     * Filter lists and the card grids must be built before the status manager and the first load,
     * because clearCards (run on a successful load) writes into the grid adapters.
     */
    override fun onInitView(bundle: Bundle?) {
        //初始化傳乘入的卡組
        val items = intent?.extras?.getStringArrayList("arg_param_item")

        timeItems.add(ItemBean("", "全部时间"))
        timeItems.add(ItemBean("3", "三个月内"))
        timeItems.add(ItemBean("2", "一个月内"))
        timeItems.add(ItemBean("1", "一周内"))

        cardTypeItems.add(MatchCRCardTypeBean("天梯对战", "ladder"))
        cardTypeItems.add(MatchCRCardTypeBean("2v2对战", "2p"))
        cardTypeItems.add(MatchCRCardTypeBean("挑战赛", "challenge"))
        cardTypeItems.add(MatchCRCardTypeBean("锦标赛", "tournament"))
        cardTypeItems.add(MatchCRCardTypeBean("其他", "other"))

        // Initialises mBlueCardAdapter and mRedCardAdapter, which are lateinit and are used later
        // by clearCards.
        initPopWindow()

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchCRVideoAdapter()
        rv.adapter = mAdapter

        mAdapter.setOnItemChildClickListener(MatchCRVideoItemChildClickListener(this))
        // Empty and error screens both retry with a refresh that uses the current searchMap.
        mStatusManager =
            StatusLayoutManager.Builder(findViewById(R.id.srl))
                .setDefaultEmptyText("很抱歉，没有相关视频")
                .setOnStatusChildClickListener(object :
                    OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doRefresh(searchMap)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doRefresh(searchMap)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
        // Pull-down refresh reloads from the first page, and pulling up asks for the next page;
        // both use the same searchMap.
        srl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(searchMap)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(searchMap)
            }
        })

        // A null or empty id list makes takeIf yield null, so the inner elvis runs a plain initial
        // load with no deck filter.
        items.let { selectIds ->
            selectIds.takeIf {
                it?.isNotEmpty() ?: false
            }?.also { list ->
                val query = StringBuilder()
                // Joins the ids with commas, e.g. ["a", "b"] gives "a,b,", and the next line
                // removes the final comma; the list is known not to be empty here.
                list.forEach { query.append("$it,") }
                query.setLength(query.length - 1)
                searchMap["red_decks"] = query.toString()
                // The load is started while red_decks still holds the passed-in ids, so only this
                // first request carries them.
                vm.doInitLoad(searchMap)
                // After 50 ms red_decks is blanked on the main thread, so later refreshes and page
                // loads are no longer filtered by the launch deck.
                Observable.just("")
                    .delay(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :Consumer<String>{
                        override fun accept(t: String?) {
                            searchMap["red_decks"] = ""
                        }

                    })

            } ?: vm.doInitLoad(searchMap)
        } ?: vm.doInitLoad(searchMap)
        // Shows the loading screen until the first status reaches the list observer.
        mStatusManager.showLoadingLayout()
    }

    override fun onInitData() {
        // Load statuses come from doInitLoad, Refresh statuses from doRefresh and LoadMore
        // statuses from doLoadMore; the End variants mean that no further page exists.
        vm.list.observe(this, object : Observer<DataStatus<List<MatchVideoItemBean>>> {
            override fun onChanged(status: DataStatus<List<MatchVideoItemBean>>) {
                // Closes the loading dialog opened by the compare button, whatever status arrives.
                dismissLoading()
                when (status) {
                    is LoadSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // Only a successful first load resets both decks to blank slots and clears
                        // their filters.
                        clearCards()
                    }
                    is LoadEmptyStatus -> {
                        mStatusManager.showEmptyLayout()
                    }
                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is LoadFailStatus -> {
                        mStatusManager.showErrorLayout()
                    }
                    is RefreshSuccessStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
                        // Clears the no-more-data flag, so that pulling up can page again after a
                        // refresh.
                        srl.setNoMoreData(false).finishRefresh()
                    }
                    is RefreshEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data)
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
                    is LoadMoreSuccessStatus -> {
                        // Appends the next page; this branch expects the status to carry data.
                        mAdapter.addData(status.data!!.toMutableList())
                        srl.finishLoadMore(true)
                    }
                    is LoadMoreEndStatus -> {
                        mAdapter.addData(status.data!!.toMutableList())
                        // Appends the final page and turns off further pulling up.
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    is LoadMoreFailStatus -> {
                        srl.finishLoadMore()
                    }

                    else -> {}
                }
            }

        })

        vm.saveCase.observe(this, OnInitDataObserver)

        // throttleFirst ignores further back taps for one second after the first.
        addSubscription(
            iv_back.clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                onBackPressedSupport()
            }
        )

        // Tapping the open tab closes its panel, and tapping the other tab switches panels.
        addSubscription(
            tv_type_time.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (showType == SHOW_TYPE_TIME) {
                    disimissPopWindow()
                } else {
                    showTimePop()
                }
            }
        )
        addSubscription(
            tv_type_card.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (showType == SHOW_TYPE_CARD) {
                    disimissPopWindow()
                } else {
                    showCardPop()
                }
            }
        )
        addSubscription(
            view_bg.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                disimissPopWindow()
            }
        )
        addSubscription(
            cancelBtn.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Blanks both decks and their filters, then refreshes the list without a deck
                // filter.
                clearCards()
                vm.doRefresh(searchMap)
                disimissPopWindow()
            }
        )
        addSubscription(
            compareBtn.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Comparing needs at least one card on either side; otherwise only a toast is
                // shown.
                if ((blueCardSelectItems.size + redCardSelectItems.size) == 0) {
                    showCenterToast("请先选择卡牌")
                } else {
                    // searchMap must be filled before doRefresh reads it.
                    initSearchCards()
                    vm.doRefresh(searchMap)
                    disimissPopWindow()
                    showLoading()
                }
            }
        )
    }

    /**
     * 存配型
     */
    internal fun saveCards(
        cards: List<MatchCRCardBean>,
        typeBean: MatchCRCardTypeBean
    ) {
        // Collects the card ids and sends them, with the chosen type's value and label, to the
        // view model as one MatchCRCardSaveBean.
        val ids = mutableListOf<String>()
        cards.forEach {
            ids.add(it.id)
        }
        val bean = MatchCRCardSaveBean(typeBean.value, typeBean.label, ids)
        vm.saveCards(bean)
    }

    /**
     * Builds a clashroyale URI listing the card ids and opens it with ACTION_VIEW; if starting the
     * activity throws, for example because no app handles the scheme, a dialog is shown instead.
     */
    internal fun copyCards(cards: List<MatchCRCardBean>) {
        try {
            val scheme = StringBuilder("clashroyale://copyDeck?deck=")
            val ids = mutableListOf<String>()
            cards.forEach {
                ids.add(it.id)
                scheme.append("${it.id};")
            }
            scheme.setLength(scheme.length - 1)
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(scheme.toString()))
            // Clears every flag on the Intent before it is launched.
            i.flags = 0
            startActivity(i)
        } catch (e: Exception) {
            VDialog.Builder(this)
                .widthPadding(46.dp2px)
                .subTitle(getString(R.string.va_dialog_cr))
                .mainButton(getString(R.string.confirm))
                .cancelButton(getString(R.string.cancle))
                .build()
                .show()
        }
    }

    /**
     * Resets both sides to eight empty slots, empties the selections and blanks blue_decks and
     * red_decks, so the grids, the selection lists and the filter stay in step.
     */
    private fun clearCards() {
        blueCardSelectItems.clear();
        blueCardItems.clear()
        (1..8).forEach { blueCardItems.add(MatchCRCardBean()) }
        mBlueCardAdapter?.setNewData(blueCardItems)
        searchMap["blue_decks"] = ""
        redCardSelectItems.clear();
        redCardItems.clear()
        (1..8).forEach { redCardItems.add(MatchCRCardBean()) }
        mRedCardAdapter?.setNewData(redCardItems)
        searchMap["red_decks"] = ""
    }

    /**
     * Works like copyCards: the ids are joined with ';' into a clashroyale URI, which is opened,
     * and a dialog is shown if the launch throws.
     */
    private fun shareCards(cards: List<MatchCRCardBean>) {
        try {
            val scheme = StringBuilder("clashroyale://copyDeck?deck=")
            val ids = mutableListOf<String>()
            cards.forEach {
                ids.add(it.id)
                scheme.append("${it.id};")
            }
            scheme.setLength(scheme.length - 1)
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(scheme.toString()))
            i.flags = 0
            startActivity(i)
        } catch (e: Exception) {
            VDialog.Builder(this)
                .widthPadding(46.dp2px)
                .subTitle(getString(R.string.va_dialog_cr))
                .mainButton(getString(R.string.confirm))
                .cancelButton(getString(R.string.cancle))
                .build()
                .show()
        }
    }

    /**
     * Query parameters shared by every vm call; blue_decks and red_decks hold comma-joined ids or
     * "" when no filter is set.
     */
    var searchMap = mutableMapOf<String, Any>()

    /**
     * Writes both deck filters from the current selections, e.g. blue ids x and y give "x,y"; an
     * empty selection writes "" so that an earlier filter does not stay.
     */
    private fun initSearchCards() {
        if (blueCardSelectItems.size > 0) {
            val query = StringBuilder()
            blueCardSelectItems.forEach { query.append("${it.id},") }
            query.setLength(query.length - 1)
            searchMap["blue_decks"] = query.toString()
        } else {
            searchMap["blue_decks"] = ""
        }
        if (redCardSelectItems.size > 0) {
            val query = StringBuilder()
            redCardSelectItems.forEach { query.append("${it.id},") }
            query.setLength(query.length - 1)
            searchMap["red_decks"] = query.toString()
        } else {
            searchMap["red_decks"] = ""
        }
    }

    /**
     * Sets up the time list and two eight-column grids, so the eight slots on each side fill
     * exactly one row.
     */
    private fun initPopWindow() {

        rv_time.layoutManager = LinearLayoutManager(this)
        mTimeAdapter = RecyclerDragListAdapter()
        rv_time.adapter = mTimeAdapter
        rv_time.setHasFixedSize(true)
        mTimeAdapter.setNewData(timeItems)

        rv_blue.layoutManager = GridLayoutManager(this, 8)
        mBlueCardAdapter = CardListAdapter("blue_decks")
        rv_blue.adapter = mBlueCardAdapter
        (1..8).forEach { blueCardItems.add(MatchCRCardBean()) }
        mBlueCardAdapter?.setNewData(blueCardItems)
        mBlueCardAdapter?.setOnItemClickListener(InitPopWindowBlueItemClickListener(this))


        rv_red.layoutManager = GridLayoutManager(this, 8)
        mRedCardAdapter = CardListAdapter("red_decks")
        rv_red.adapter = mRedCardAdapter
        (1..8).forEach { redCardItems.add(MatchCRCardBean()) }
        mRedCardAdapter?.setNewData(redCardItems)
        mRedCardAdapter?.setOnItemClickListener(InitPopWindowRedItemClickListener(this))


    }


    /**
     * Which panel is open: SHOW_NONE, SHOW_TYPE_TIME or SHOW_TYPE_CARD.
     */
    private var showType = SHOW_NONE
    /**
     * Height in pixels of the panel opened last; it is the distance a panel slides up when it is
     * closed.
     */
    private var mPopHeight = 0
    private fun showTimePop() {
        if (showType == SHOW_TYPE_CARD) {
            // Built before mPopHeight changes, so the card panel slides up by its own 250dp
            // height.
            ObjectAnimator.ofFloat(ll_card, "translationY", 0f, -mPopHeight.toFloat())
                .apply {
                    duration = 200
                    start()
                }
        }
        setVisibleOrGone(ll_card, false)
        // The time panel slides in from 156dp above its place to its resting position.
        mPopHeight = 156.dp2px
        ObjectAnimator.ofFloat(ll_time, "translationY", -mPopHeight.toFloat(), 0f)
            .apply {
                duration = 200
                start()
            }

        setVisibleOrGone(rl_pop_bg, true)
        setVisibleOrGone(ll_time, true)

        // Up arrow on the active tab and the default icon on the other one.
        tv_type_time.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)
        tv_type_card.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)

        showType = SHOW_TYPE_TIME
    }


    private fun showCardPop() {
        if (showType == SHOW_TYPE_TIME) {
            // Uses the time panel's 156dp height, because mPopHeight is only replaced on the next
            // line after this.
            ObjectAnimator.ofFloat(ll_time, "translationY", 0f, -mPopHeight.toFloat())
                .apply {
                    duration = 200
                    start()
                }
        }
        setVisibleOrGone(ll_time, false)
        mPopHeight = 250.dp2px
        ObjectAnimator.ofFloat(ll_card, "translationY", -mPopHeight.toFloat(), 0f)
            .apply {
                duration = 200
                start()
            }
        setVisibleOrGone(rl_pop_bg, true)
        setVisibleOrGone(ll_card, true)
        tv_type_card.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.common_arrow_small_sort_up), null)
        tv_type_time.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
        showType = SHOW_TYPE_CARD
    }


    /**
     * Slides up whichever panel showType names; when showType is not SHOW_TYPE_TIME, including
     * SHOW_NONE, the card panel is the one animated.
     */
    internal fun disimissPopWindow() {
        val animator = if (showType == SHOW_TYPE_TIME) {
            ObjectAnimator.ofFloat(ll_time, "translationY", 0f, -mPopHeight.toFloat())
        } else {
            ObjectAnimator.ofFloat(ll_card, "translationY", 0f, -mPopHeight.toFloat())
        }
        animator.apply {
            duration = 200
            start()
        }
        // The listener is added right after start, but the end callback arrives after the 200 ms
        // slide, so it is still delivered.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // If a panel was reopened during the slide, showType is no longer SHOW_NONE and
                // the views stay visible.
                if (showType != SHOW_NONE) return
                setVisibleOrGone(ll_time, false)
                setVisibleOrGone(ll_card, false)
                setVisibleOrGone(rl_pop_bg, false)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        tv_type_time.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
        tv_type_card.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.community_show_icon), null)
        // Set only after the animator has been chosen, since that choice reads the previous value.
        showType = SHOW_NONE
    }


    lateinit var mBlueCardAdapter: CardListAdapter
    lateinit var mRedCardAdapter: CardListAdapter

    /**
     * Draws each deck slot as the card logo, with icon_default_cr_card as the placeholder; type
     * holds the filter key given to it in initPopWindow.
     */
    inner class CardListAdapter(var type: String) :
        BaseAdapter<MatchCRCardBean, BaseViewHolder>(R.layout.pop_recycle_item_match_cr_card) {

        override fun convert(helper: BaseViewHolder, item: MatchCRCardBean) {
            val logo = item.logo
            ImageLoad.displayImage(mContext, logo, R.mipmap.icon_default_cr_card, helper.getView(R.id.iv_card))
        }
    }


    inner class RecyclerDragListAdapter :
        BaseAdapter<ItemBean, BaseViewHolder>(R.layout
            .pop_recycle_item_match_type) {
        /**
         * Exposes the enclosing activity to the row click listener.
         */
        val activity get() = this@MatchCRVideoActivity

        /**
         * The row whose id equals time_type is drawn dark and fake-bold, and every other row grey
         * and normal; each bind attaches a fresh click listener holding this adapter and the row's
         * item.
         */
        override fun convert(helper: BaseViewHolder, item: ItemBean) {
            helper.setText(R.id.text, item.name)
                .setTextColor(
                    R.id.text,
                    if (item.id == time_type) resources.getColor(R.color.color_1e1e1e) else resources.getColor(R.color.color_a0a0a0)
                )
            val paint = (helper.getView<View>(R.id.text) as TextView).paint
            paint.isFakeBoldText = item.id == time_type
            helper.itemView.setOnClickListener(RecyclerDragListAdapterConvertClickListener(this, item))

        }
    }


    /**
     * Panel states for showType; the two type values can only be changed from inside the
     * companion.
     */
    companion object {
        val SHOW_NONE = 0
        var SHOW_TYPE_TIME = 1
            private set
        var SHOW_TYPE_CARD = 2
            private set

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MatchCRVideoActivity::class.java))
        }

        /**
         * Passes deck ids under "arg_param_item", which onInitView reads and uses as the red-deck
         * filter for the first load.
         */
        fun startActivity(context: Context, cards: ArrayList<String>) {
            val intent = Intent(context, MatchCRVideoActivity::class.java)
            val bu = Bundle()
            bu.putStringArrayList("arg_param_item", cards)
            intent.putExtras(bu)
            context.startActivity(intent)
        }
    }
}
