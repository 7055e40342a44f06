/*
 * Shows a refreshable, paged list of clan recruitment posts that can be filtered by three
 * drop-down panels (trophies, card level, clan war win rate), and lets the user open a private
 * chat with a post's author. onInitView builds the option lists, the shared panel list, the item
 * list and the status layout; onInitData then starts the first load and wires the view-model
 * observers and click streams, so it depends on the lateinit fields set in onInitView. The
 * showType field records which panel is open and decides what each header tap does. Tapping a post
 * runs toBindCrTag, then the view-model, then the crBean observer, which calls either toChat or
 * startChat.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CRDataBean
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.RecruitCRBriefBean
import com.ralrivo.zl.base.model.RecruitCRDataBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.MatchCRRecruitItemAdapter
import com.ralrivo.zl.match.vm.MatchCRRecruitVM
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_cr_recruit.*
import java.util.concurrent.TimeUnit
import kotlin.math.min

class MatchCRRecruitActivity : BaseActivity() {
    /**
     * Holds the recruit rows: load and refresh statuses replace its data, and load-more statuses
     * append to it.
     */
    lateinit var mAdapter: MatchCRRecruitItemAdapter
    /**
     * One adapter serves all three filter panels; switching panels only swaps its data with
     * setNewData.
     */
    private lateinit var mPopAdapter: RecyclerDragListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Holds SHOW_NONE or one of the three SHOW_SEARCH_* values; each header tap reads it, and
     * disimissPopWindow resets it to SHOW_NONE.
     */
    var showType = 0
    /**
     * Pixel height of the open panel; disimissPopWindow slides the list up by this amount, so it
     * must match the list currently shown.
     */
    private var mPopHeight=0
    /**
     * Selected filter ids for the three panels; the empty string is the id of each "all" option,
     * and convert compares these against ItemBean.id to highlight the chosen row.
     */
    var min_trophy = ""
    var min_card_level = ""
    var min_clan_war_win_percent = ""
    /**
     * Filled once in onInitView; the first entry of each list has an empty id and stands for no
     * filter.
     */
    private val trophyItems: MutableList<ItemBean> = mutableListOf()
    private val cardItems: MutableList<ItemBean> = mutableListOf()
    private val winItems: MutableList<ItemBean> = mutableListOf()
    /**
     * Row height in dp; it is multiplied by a row count and then converted with dp2px, e.g. 14
     * trophy rows * 43 = 602 dp.
     */
    private var mRowHeight = 43
    /**
     * Passed unchanged to doInitLoad, doRefresh and doLoadMore, so retries and paging use the same
     * query; toPublish clears it.
     */
    var searchMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Resolved on first use and scoped to this activity, so all observers below share one
     * view-model.
     */
    val vm by lazy {
        ViewModelProviders.of(this)[MatchCRRecruitVM::class.java]
    }

    /**
     * The list observer dismisses it only when it is added and resumed, so a status that arrives
     * while the dialog is not showing does nothing to it.
     */
    val dialog: FProgressDialog by lazy {
        MatchCRRecruitProgressDialogFactory()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MatchCRRecruitActivity::class.java))
        }

        /**
         * 0 means no panel is open; 1, 2 and 3 stand for the trophy, card level and win rate
         * panels.
         */
        val SHOW_NONE = 0
        var SHOW_SEARCH_CUP = 1
            private set
        var SHOW_SEARCH_LEVEL = 2
            private set
        var SHOW_SEARCH_SORT = 3
            private set
    }

    override fun getContentResource(): Int
        = R.layout.match_activity_cr_recruit

    /**
     * Builds the filter options, the panel list, the result list with its status layout, and the
     * refresh and load-more callbacks.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Each id is the numeric threshold as a string and each name is the row label; the "all"
        // row has an empty id.
        trophyItems.add(ItemBean("", "全部杯数"))
        trophyItems.add(ItemBean("1000", "1000+"))
        trophyItems.add(ItemBean("2000", "2000+"))
        trophyItems.add(ItemBean("3000", "3000+"))
        trophyItems.add(ItemBean("4000", "4000+"))
        trophyItems.add(ItemBean("4300", "4300+"))
        trophyItems.add(ItemBean("4600", "4600+"))
        trophyItems.add(ItemBean("5000", "5000+"))
        trophyItems.add(ItemBean("5300", "5300+"))
        trophyItems.add(ItemBean("5600", "5600+"))
        trophyItems.add(ItemBean("6000", "6000+"))
        trophyItems.add(ItemBean("6300", "6300+"))
        trophyItems.add(ItemBean("6600", "6600+"))
        trophyItems.add(ItemBean("7000", "7000+"))

        cardItems.add(ItemBean("", "全部卡等"))
        cardItems.add(ItemBean("6", "≥6级"))
        cardItems.add(ItemBean("7", "≥7级"))
        cardItems.add(ItemBean("8", "≥8级"))
        cardItems.add(ItemBean("9", "≥9级"))
        cardItems.add(ItemBean("10", "≥10级"))
        cardItems.add(ItemBean("11", "≥11级"))
        cardItems.add(ItemBean("12", "≥12级"))
        cardItems.add(ItemBean("13", "13级"))

        winItems.add(ItemBean("", "全部胜率"))
        winItems.add(ItemBean("10", "10%以上"))
        winItems.add(ItemBean("20", "20%以上"))
        winItems.add(ItemBean("30", "30%以上"))
        winItems.add(ItemBean("40", "40%以上"))
        winItems.add(ItemBean("50", "50%以上"))
        winItems.add(ItemBean("60", "60%以上"))
        winItems.add(ItemBean("70", "70%以上"))
        winItems.add(ItemBean("80", "80%以上"))
        winItems.add(ItemBean("90", "90%以上"))

        initPopWindow()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchCRRecruitItemAdapter()
        rv.adapter = mAdapter
        // Only a child view click inside a row starts the chat flow, and the row's bean is read
        // from the adapter by position.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            toBindCrTag(adapter.data[position] as MatchCRRecruitItemBean)
        }
        // Both the empty and the error state retry by refreshing with the current searchMap; the
        // custom child click has no action.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("查询不到结果 \n请更换检索条件后重试")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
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

        // Results of both callbacks come back through vm.list as Refresh* or LoadMore* statuses,
        // handled in onInitData.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(searchMap)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(searchMap)
            }

        })
    }

    /**
     * If the current user has no bound tag, or user info is missing, a dialog is shown and nothing
     * is requested; otherwise the view-model fetches that tag's player data, and the result
     * arrives in the crBean observer together with info.
     */
    fun toBindCrTag(info: MatchCRRecruitItemBean) {
        val tag = getUserInfo()?.clashroyale_tag ?: ""
        if (tag.isEmpty()) {
            VDialog.Builder(this)
                .subTitle("在部落招募版块发起私聊，需要绑定您的皇室战争tag，系统可自动生成您的部落战相关数据")
                .widthPadding(40.9.dp2px)
                .mainButton("去绑定")
                .onMainButtonClick {
                }
                .cancelButton("取消")
                .build()
                .show()
        } else {
            vm.getCRPlayerData(tag,info)
        }
    }

    /**
     * Copies the player's stats and the post's clan into a RecruitCRDataBean, then sends the
     * author two messages: a text greeting and a custom element carrying the JSON card. The first
     * send has a null callback, so only the second send's callbacks open the chat, and both of
     * them do.
     */
    private fun toChat(crData: CRDataBean, info: MatchCRRecruitItemBean) {
        val userId = info.user.id
        val userName = info.user.nickname
        val brief = RecruitCRBriefBean()
        val recruitCRDataBean = RecruitCRDataBean()
        recruitCRDataBean.bestCups = crData.best_trophies
        recruitCRDataBean.userCups = crData.trophies
        recruitCRDataBean.wins = crData.war_day_wins
        recruitCRDataBean.nickname = crData.name
        recruitCRDataBean.donations = crData.total_donations
        recruitCRDataBean.clanTag = info.clan.tag
        recruitCRDataBean.clanName = info.clan.name
        recruitCRDataBean.clanIcon = info.clan.icon
        // The tag comes from the current user's info, not from crData.
        recruitCRDataBean.crTag = getUserInfo()?.clashroyale_tag
        recruitCRDataBean.collections = crData.clan_cards_collected
        brief.data = recruitCRDataBean
        val message = TIMMessage()
        //自定义消息
        brief.type = "royal_resume_with_operation"
        //文字描述
        val elem = TIMTextElem()
        elem.text =
            "HI~，看到你发的部落招募信息，很有兴趣，点击卡片可以查看我的数据，如果觉得不错，请联系我～"
        message.addElement(elem)

        C2CChatManagerKit.sendCustomMessage(message, userId, null)
        val customMsg = TIMMessage()
        val messageExt = TIMCustomElem()
        // Kotlin's toByteArray encodes the JSON string as UTF-8 bytes.
        val content = GsonUtils.toJson(brief, false).toByteArray()
        messageExt.data = content
        customMsg.addElement(messageExt)
        C2CChatManagerKit.sendCustomMessage(customMsg, userId, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                //异常不处理，依旧跳转私聊页面
                startChat(userId, userName)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                startChat(userId, userName)
            }

        })
    }

    /**
     * Opens a one-to-one conversation screen, passing the ChatInfo under the "chatInfo" extra key.
     */
    private fun startChat(userId: String, userName: String) {
        val info = ChatInfo()
        info.type = TIMConversationType.C2C
        info.id = userId
        info.chatName = userName
        startActivity(Intent(this, ChatActivity::class.java).apply {
            putExtra("chatInfo", info)
        })
    }

    /**
     * Shows the loading layout before the first request so the list area is not blank while it
     * runs.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(searchMap)
        // Load* statuses come from the first load, Refresh* from pull-to-refresh and LoadMore*
        // from paging; the End variants mean the server has no further pages.
        vm.list.observe(this, {
            // Any status closes the progress dialog if it is currently on screen.
            if (dialog.isAdded && dialog.isResumed) dialog.dismiss()
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    // Leaves the adapter's data unchanged and only swaps the layout.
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
                    // setNoMoreData(false) re-enables load-more after an earlier End status turned
                    // it off.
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
                is LoadMoreSuccessStatus -> {
                    // The !! means a load-more status without data throws.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page keeps the rows already shown and only stops the footer
                    // spinner.
                    srl.finishLoadMore()
                }
                else -> {}
            }
        })
        // On success the data is a pair of the fetched player data (nullable) and the post that
        // was tapped.
        vm.crBean.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // If the player data is null, run is skipped and the code falls through to
                    // startChat without sending a card.
                    dc.data?.first?.run {
                        //首次与该用户私聊时发送部落战数据卡片
                        val localId = getUserInfo()?.user_id + dc.data!!.second.user.id

                        // The default of true treats a pair with no stored entry as a first
                        // contact; writing false afterwards sends later taps straight to
                        // startChat.
                        val isFirst = SPFactory.fixSp.getBoolean(localId, true)
                        if (isFirst) {
                            toChat(this,dc.data!!.second)
                            SPFactory.fixSp.edit {
                                putBoolean(localId, false)
                            }
                            // Returning here skips the startChat below, because toChat already
                            // opens the chat from its send callback.
                            return@Observer
                        }
                    }
                    startChat(dc.data!!.second.user.id, dc.data!!.second.user.nickname)
                }
                is FailCase -> {
                    // The !! means a failure without a message throws.
                    showErrorToast(dc.msg!!)
                }
                else -> {}
            }
        })
        // The publish button's result arrives here, so CreateAccessObserver and
        // CreateAccessClickConsumer act as the two halves of one flow.
        vm.checkCase.observe(this, CreateAccessObserver(this))
        // throttleFirst drops any further taps within one second of an accepted tap.
        addSubscription(edtSearch.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecruitSearchClickConsumer(this))
        )
        addSubscription(tv_more.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MineRecruitClickConsumer(this))
        )
        addSubscription(iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPressedSupport()
            }
        )
        addSubscription(btn_publish.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateAccessClickConsumer(this))
        )
        // Header taps are not throttled. Example: with the trophy panel open (showType 1), tapping
        // tv_level swaps in cardItems and sets showType to 2; tapping tv_level again closes the
        // panel.
        addSubscription(tv_count.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (showType) {
                    SHOW_SEARCH_CUP -> {
                        disimissPopWindow()
                    }
                    SHOW_SEARCH_LEVEL -> {
                        mPopAdapter.setNewData(trophyItems)
                        // Updating mPopHeight makes the next close animation slide by this list's
                        // height.
                        mPopHeight = (trophyItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_CUP
                        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }
                    SHOW_SEARCH_SORT -> {
                        mPopAdapter.setNewData(trophyItems)
                        mPopHeight = (trophyItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_CUP
                        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }
                    else -> {
                        // Reached when no panel is open; it opens the panel with the trophy
                        // options and marks it as the active one.
                        showPopWindow(tv_count,trophyItems)
                        showType=SHOW_SEARCH_CUP
                        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                }
            }
        )

        addSubscription(tv_level.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (showType) {
                    SHOW_SEARCH_CUP -> {
                        mPopAdapter.setNewData(cardItems)
                        mPopHeight = (cardItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_LEVEL
                        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                    SHOW_SEARCH_LEVEL -> {
                        disimissPopWindow()
                    }
                    SHOW_SEARCH_SORT -> {
                        mPopAdapter.setNewData(cardItems)
                        mPopHeight = (cardItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_LEVEL
                        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }
                    else -> {
                        showPopWindow(tv_level,cardItems)
                        showType=SHOW_SEARCH_LEVEL
                        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                }
            }
        )

        addSubscription(tv_win_rate.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (showType) {
                    SHOW_SEARCH_CUP -> {
                        mPopAdapter.setNewData(winItems)
                        mPopHeight = (winItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_SORT
                        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                    SHOW_SEARCH_LEVEL -> {
                        mPopAdapter.setNewData(winItems)
                        mPopHeight = (winItems.size * mRowHeight).dp2px
                        showType=SHOW_SEARCH_SORT
                        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
                    }
                    SHOW_SEARCH_SORT -> {
                        disimissPopWindow()
                    }
                    else -> {
                        showPopWindow(tv_level,winItems)
                        showType=SHOW_SEARCH_SORT
                        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.common_arrow_small_sort_up),null)
                    }
                }
            }
        )
        // Tapping the dimmed background closes whichever panel is open.
        addSubscription(rl_pop_bg.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                disimissPopWindow()
            }
        )
    }

    /**
     * Opens the publish screen for a result; on RESULT_OK it resets the search text, header
     * labels, filter ids and searchMap, and autoRefresh then triggers onRefresh, which reloads
     * with the empty map.
     */
    fun toPublish() {
        AvoidOnResult(this).startForResult(
            MatchCrRecruitPublishActivity::class.java
        ) { resultCode, _ ->
            //只有提交申请成功才执行结果操作
            if (resultCode == Activity.RESULT_OK) {
                searchMap.clear()
                edtSearch.setText("")
                tv_count.text="杯数"
                tv_level.text="卡等"
                tv_win_rate.text="部落战胜率"
                min_trophy = ""
                min_card_level = ""
                min_clan_war_win_percent = ""
                srl.autoRefresh()
            }
        }
    }

    /**
     * Row changes never alter the list's own size, because showPopWindow sets its height directly,
     * so setHasFixedSize is used.
     */
    private fun initPopWindow() {

        rv_pop.layoutManager = LinearLayoutManager(this)
        mPopAdapter = RecyclerDragListAdapter()
        rv_pop.setHasFixedSize(true)
        rv_pop.adapter = mPopAdapter

    }



    /**
     * The height is the smaller of 8.5 rows and the real row count, in dp, then converted:
     * trophies give min(365, 602) = 365 dp, cards min(365, 387) and win rate min(365, 430), so all
     * three are capped at 365 dp.
     */
    private fun showPopWindow(v: View,items:List<ItemBean>) {
        mPopAdapter.setNewData(items)
        val dp1 = (mRowHeight * 8.5f).toInt()
        val dp2 = (items.size * mRowHeight).toInt()
        mPopHeight=min(dp1,dp2).dp2px
        rv_pop.layoutParams.height= mPopHeight
        // The list slides down from its own height above into place over 200 ms; fillAfter keeps
        // it at its final position.
        val animation = TranslateAnimation(0f, 0f, -mPopHeight.toFloat(), 0f)
        animation.duration = 200
        animation.fillAfter = true
        rv_pop.startAnimation(animation)

        // The dimmed background is shown and the publish button is hidden while the panel is open.
        setVisibleOrGone(rl_pop_bg, true)
        setVisibleOrGone(btn_publish, false)
    }

    /**
     * Plays the opening slide in reverse, back up by mPopHeight, and fillAfter keeps the list out
     * of view. It also restores the background and publish button, clears showType and resets all
     * three header arrows.
     */
    fun disimissPopWindow() {
        val animation = TranslateAnimation(0f, 0f, 0f, -mPopHeight.toFloat())
        animation.duration = 200
        animation.fillAfter = true
        rv_pop.startAnimation(animation)
        setVisibleOrGone(rl_pop_bg, false)
        setVisibleOrGone(btn_publish, true)
        showType= SHOW_NONE
        tv_count.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
        tv_level.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
        tv_win_rate.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.mipmap.community_show_icon),null)
    }

    /**
     * Declared inner so that convert can read the activity's option lists and current filter ids.
     */
    inner class RecyclerDragListAdapter :
        BaseAdapter<ItemBean, BaseViewHolder>(R.layout.pop_recycle_item_match_type) {
        val activity get() = this@MatchCRRecruitActivity
        override fun convert(helper: BaseViewHolder, item: ItemBean) {
            // convert checks which list the item belongs to when a row is bound, so a rebind
            // after the panel closes still highlights the current choice.
            val mID = when {
                // The identity check (===) decides which list an item belongs to by the exact
                // instance, so the "10" in cardItems and the "10" in winItems are checked against
                // different filters.
                trophyItems.any { it === item } -> {
                    min_trophy
                }
                cardItems.any { it === item } -> {
                    min_card_level
                }
                else -> {
                    min_clan_war_win_percent
                }
            }
            // The selected row is drawn in the dark color with fake bold and the others in grey;
            // for example, when min_trophy is empty, the "全部杯数" row is highlighted.
            helper.setText(R.id.text, item.name)
                .setTextColor(
                    R.id.text,
                    resources.getColor(if (item.id==mID) R.color.color_1e1e1e else R.color.color_a0a0a0)
                )
            helper.getView<TextView>(R.id.text).paint.isFakeBoldText=item.id==mID
            // A new listener is set on every bind, and it receives this adapter, the holder and
            // the row's item.
            helper.itemView.setOnClickListener(RecyclerDragListAdapterConvertClickListener(this,helper,item))
        }
    }
}
