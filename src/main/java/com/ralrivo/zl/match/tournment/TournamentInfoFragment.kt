/*
 * Shows the information tab of one tournament and drives its apply button. The tournament id and
 * an optional preloaded TournamentInfoBean come in through the arguments. If the bean has no id,
 * onInitData shows a loading layout and fetches through TournamentDetailVM; otherwise it binds the
 * bean at once. Every load or refresh result then passes through bindData, which fills the header,
 * results, organizer contacts, process, schedule, entrants, banner, awards, texts and the
 * apply-button state. The apply button state depends on is_open_apply, current_time_status, login,
 * user_join_status and capacity. A CountDownTimer rewrites the status text while applications are
 * open, and RxBus login/apply events plus pull-to-refresh all funnel into vm.doRefresh, whose
 * result rebinds the view.
 */
package com.ralrivo.zl.match.tournment

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.growingio.android.sdk.instrumentation.Instrumented
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.db.model.util.DbUtils
import com.ralrivo.zl.base.model.ApplyEvent
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchApplyChangeEvent
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.RefreshMatchDetailEvent
import com.ralrivo.zl.base.model.ScheduleEvent
import com.ralrivo.zl.base.model.TournamentInfoBean
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.base.model.TournamentTeamListBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.match.adapter.TournamentDetailAwardAdapter
import com.ralrivo.zl.match.adapter.TournamentDetailPlayerAdapter
import com.ralrivo.zl.match.adapter.TournamentDetailProcessAdapter
import com.ralrivo.zl.match.adapter.TournamentDetailTeamAdapter
import com.ralrivo.zl.match.adapter.TournamentDetailTopAdapter
import com.ralrivo.zl.match.league.MatchLeagueApplyActivity
import com.ralrivo.zl.match.league.MatchLeagueMemberListActivity
import com.ralrivo.zl.match.vm.TournamentDetailVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.tournament_fragment_info.*
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * @Description: 錦標賽詳情-信息
 */
class TournamentInfoFragment : BaseFragment() {

    /**
     * Built over srl in onInitView, so it exists before onInitData calls showLoadingLayout; the
     * retry callbacks on its empty and error layouts repeat the initial load.
     */
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Read from the "arg_param_item_id" argument, or empty when absent; passed unchanged to every
     * vm call and every launched activity.
     */
    var tournamentId: String = ""
    /**
     * Starts as the argument bean and is replaced by each successful load or refresh; the click
     * handlers set up in onInitView read this field at click time, so they see the latest bound
     * data.
     */
    var tournamentInfo: TournamentInfoBean = TournamentInfoBean()
    /**
     * Filled by bindData from tournamentInfo.game_id; it stays empty until the first bind, so an
     * apply click before that passes an empty game id.
     */
    var game_id: String = ""
    var map: MutableMap<String, Any> = mutableMapOf()

    private lateinit var topAdapter: TournamentDetailTopAdapter
    private lateinit var awardAdapter: TournamentDetailAwardAdapter
    private lateinit var processAdapter: TournamentDetailProcessAdapter
    /**
     * Single list instance that bindData clears and refills with four steps; the same instance is
     * handed to TournamentProcessListActivity, so it is empty if the area is clicked before any
     * bind.
     */
    private var processList = ArrayList<TournamentProcessBean>()
    /**
     * Mirror of tournamentInfo.current_time_status from the last bind, passed to the process list
     * screen; 0 before any bind.
     */
    private var current_time_status = 0
    /**
     * Full response from the last load or refresh; the banner image, link and id are read from
     * here, so it stays null when the fragment was bound only from the argument bean, and the
     * banner is hidden then.
     */
    private var detailInfo: MatchDetailInfoBean? = null// 錦標賽詳情信息
    /**
     * Statistics attributes: bindData writes "game_type", and the banner click adds "bannerID"
     * before sending the event.
     */
    private var gioMap = HashMap<String, String>()
    private val mHandler = Handler()

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.
     */
    val vm: TournamentDetailVM by lazy {
        ViewModelProviders.of(this).get(TournamentDetailVM::class.java)
    }
    /**
     * At most one running timer is kept here; startTimer cancels the old one before replacing it,
     * and onDestroy cancels the last one.
     */
    var countDownTimer: CountDownTimer? = null

    public override fun getContentResource(): Int {
        return R.layout.tournament_fragment_info
    }

    companion object {
        /**
         * The bundle keys used here must match the ones read back in onInitView; the bean must be
         * Parcelable to travel in the arguments.
         */
        fun newInstance(tournament_id: String?, tournamentInfo: TournamentInfoBean): TournamentInfoFragment {
            val fragment = TournamentInfoFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournament_id)
            bundle.putParcelable("arg_param_item", tournamentInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        tournamentId = arguments?.getString("arg_param_item_id") ?: ""
        tournamentInfo = arguments?.getParcelable("arg_param_item") ?: TournamentInfoBean()
        // Both the empty and the error retry call doInitData with the same arguments as the first
        // load, so the result again arrives as a LoadSuccessStatus or LoadFailStatus.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData(tournamentId, 3)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitData(tournamentId, 3)
                }

                override fun onCustomerChildClick(view: View?) {
                }

            }).build()
        //禁用加载更多
        srl.setEnableLoadMore(false)
        // A pull starts vm.doRefresh; the detailInfo observer receives RefreshSuccessStatus or
        // RefreshFailStatus and calls finishRefresh in both cases, which stops the spinner.
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                vm.doRefresh()
            }
        })

        //抬手时 把点击转给 赛事进程 区域
        rvProcess.setOnTouchListener(object : View.OnTouchListener {
            // Returns false so the RecyclerView still handles the touch, and any ACTION_UP,
            // including one that ends a scroll, also fires a click on clProcess, so taps on the
            // grid open the process list.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    clProcess.performClick()
                }
                return false
            }
        })

        //赛事进程 点击事件
        clProcess.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit) {
                // throttleFirst lets only the first click in each one-second window through, which
                // keeps a fast double tap from opening two screens.
                TournamentProcessListActivity.startActivity(activity!!, tournamentId, processList, current_time_status)
            }
        })

        //奖励 更多
        tvAwardsMore.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit) {
                TournamentAwardsListActivity.startActivity(activity!!, tournamentId)
            }
        })

        //选手列表 更多
        clPlayerMore.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit) {
                // Passes join_type multiplied by 10, for example join_type 1 gives 10, along with
                // the game_id of the currently bound tournament.
                MatchLeagueMemberListActivity.startActivity(activity!!, tournamentId, 3,
                    tournamentInfo.game_id, (tournamentInfo.join_type) * 10)
            }
        })

        //报名按钮
        tv_apply.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit) {
                // A logged-out user is sent to login and nothing else happens; otherwise the
                // server check runs, and its answer arrives in the vm.status observer.
                val loggedIn = isLogin()
                if (!loggedIn) {
                    login(activity!!, null)
                    return
                }
                vm.checkApplyStatus(tournamentId, game_id, tournamentInfo.join_type)
            }
        })

        //banner 点击事件
        addSubscription(riv_banner_img.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit> {
                // Opens banner_link through InsideLinkUtils, then sends the statistics event with
                // bannerID, or an empty string when detailInfo or the id is null, plus the
                // game_type already stored by bindData.
                override fun accept(t: Unit?) {
                    InsideLinkUtils.parseIntent(activity!!, detailInfo?.banner_link)
                    gioMap["bannerID"] = detailInfo?.banner_id ?: ""
                    StatisticsUtils.onEvent(
                        activity,
                        "App_ZLDJHYLDLSXQY_ZLDJHYLDLSXQYGGWDJ_YSDJ",
                        null,
                        gioMap)
                }
            }))

        // Runs last because the adapters are attached to RecyclerViews that the synthetic view
        // properties look up from the inflated layout.
        initAdapter()
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // A preloaded bean with a non-null id is bound directly with no request; only a bean
        // without an id triggers the loading layout and a fetch. The observers below are
        // registered in both cases, so later refreshes reach the view either way.
        if (tournamentInfo.id == null) {
            mStatusManager.showLoadingLayout()
            vm.doInitData(tournamentId, 3)
        } else {
            bindData(tournamentInfo)
        }

        // Only the first-load branch switches the status layout and posts RefreshMatchDetailEvent
        // and ScheduleEvent; the refresh branch only rebinds and ends the pull animation.
        vm.detailInfo.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // The !! throws if a success status carries null data.
                    detailInfo = it.data!!
                    tournamentInfo = it.data!!.tournament_info
                    bindData(tournamentInfo)
                    RxBus.getDefault().post(RefreshMatchDetailEvent(it.data))
                    // ScheduleEvent carries true only when user_join_status is 20, the value that
                    // bindData also treats as a successful application.
                    RxBus.getDefault().post(ScheduleEvent(tournamentInfo.user_join_status == 20))
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    detailInfo = it.data!!
                    tournamentInfo = it.data!!.tournament_info
                    bindData(tournamentInfo)
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                else -> {}
            }
        })

        // Receives the answer to vm.checkApplyStatus from the apply click. The status layout is
        // reset to success first. When isCan_join is true, the apply screen opens; when it is
        // false or the request fails, a toast shows and a refresh updates the button to the
        // server's current state.
        vm.status.observe(this, Observer {
            mStatusManager.showSuccessLayout()
            when (it) {
                is SuccessCase -> {
                    if (it.data!!.isCan_join) {
                        //可以报名
                        MatchLeagueApplyActivity.startActivity(activity!!, tournamentId, game_id,
                            "", "", 0, 3)
                    } else {
                        //不可报名
                        resources.getString(R.string.tournament_info_apply_full_tips).showErrorToast()
                        vm.doRefresh()
                    }
                }
                is FailCase -> {
                    resources.getString(R.string.tournament_info_apply_error).showErrorToast()
                    vm.doRefresh()
                }
                else -> {}
            }
        })

        // Any emission, whatever its value, only resets the status layout and refreshes the
        // detail.
        vm.applyTeam.observe(this, Observer {
            mStatusManager.showSuccessLayout()
            vm.doRefresh()
        })
    }

    /**
     * 初始化 adapter
     */
    private fun initAdapter() {
        // The process grid has 4 columns, one per entry that bindData puts in processList, with an
        // 11dp horizontal gap between cells.
        processAdapter = TournamentDetailProcessAdapter()
        //此处处理 item 间距
        val decoration = GridLayoutItemDecoration()
        decoration.setHorizontalMiddleDecoration(11.getDp2px())
        rvProcess.addItemDecoration(decoration)
        rvProcess.layoutManager = GridLayoutManager(context, 4)
        rvProcess.adapter = processAdapter

        topAdapter = TournamentDetailTopAdapter()
        // These one-column layout managers are placeholders: bindData swaps in its own grid for
        // results of type 1 to 5 and for any non-empty award list.
        rvResult.layoutManager = GridLayoutManager(context, 1)
        rvResult.adapter = topAdapter

        awardAdapter = TournamentDetailAwardAdapter()
        rvAwards.layoutManager = GridLayoutManager(context, 1)
        rvAwards.adapter = awardAdapter
    }

    /**
     * 绑定数据
     */
    private fun bindData(tournamentInfo: TournamentInfoBean) {
        // game_id is set before the statistics map because DbUtils.getGameName uses it.
        game_id = tournamentInfo.game_id
        //统计需要的游戏分类
        gioMap["game_type"] = DbUtils.getGameName(game_id)

        //海报
        ImageLoad.displayImage(activity!!, tournamentInfo.mobile_logo, R.mipmap.common_default_banner_light,
            ivPoster)

        tv_title.text = tournamentInfo.name
        //赛制
        tv_match_type.text = resources.getStringArray(R.array.tournament_join_type)[tournamentInfo.join_type]
        //赛事对抗
        tv_join_type.text = resources.getStringArray(R.array.match_endpoint)[tournamentInfo.endpoint]
        //赛事时间
        tv_time.text = DateFormatUtils.getFormatDate(tournamentInfo.start_time) + " - " +
                DateFormatUtils.getFormatDate(tournamentInfo.end_time)

        val topList = tournamentInfo.top_list
        if (!topList.isNullOrEmpty()) {
            //赛果表示图
            clResult.setVisibleOrGone(true)
            // The type of the first entry sets the layout for the whole list. Types 2 to 5 use a
            // 4-column grid and show the first title in parentheses. Type 1 uses min(size, 3)
            // columns with numbered ranks. Any other type keeps the previous layout manager and
            // the previous tvResultType state.
            when (topList[0].type) {
                2, 3, 4, 5 -> {
                    rvResult.setPadding(7.getDp2px(), 17.getDp2px(), 7.getDp2px(), 0)
                    rvResult.layoutManager = GridLayoutManager(context, 4)
                    tvResultType.setVisibleOrGone(true)
                    tvResultType.text = "(" + topList[0].title + ")"
                }
                1 -> {
                    rvResult.setPadding(10.getDp2px(), 5.getDp2px(), 10.getDp2px(), 0)
                    tvResultType.setVisibleOrGone(false)
                    rvResult.layoutManager = GridLayoutManager(context, Math.min(topList.size, 3))
                    // Ranks are assigned in server order before the swap, so each item keeps its
                    // number. With three items A, B, C ranked 1, 2, 3, the swap shows B(2), A(1),
                    // C(3), placing first place in the middle.
                    for (index in topList.indices) {
                        topList[index].rank = index + 1
                    }
                    //三条数据时 交换前两项的位置
                    if (topList.size == 3) {
                        Collections.swap(topList, 0, 1)
                    }
                }
            }
            // The bean's own list is mutated by the rank and swap steps above before it is handed
            // to the adapter.
            topAdapter.setNewData(topList, tournamentInfo.join_type)
        } else {
            clResult.setVisibleOrGone(false)
        }

        //主办方
        ImageLoad.displayImage(activity!!, tournamentInfo.organizer_logo, ivOrganizerLogo)
        tvOrganizer.text = tournamentInfo.organizer

        //主办方 qq群
        if (!tournamentInfo.official_qq.isNullOrEmpty()) {
            clQQGroup.setVisibleOrGone(true)
            tvQQGroup.text = tournamentInfo.official_qq
            if (!tournamentInfo.official_qq_key_android.isNullOrEmpty()) {
                tvCopyQQGroup.text = resources.getString(R.string.tournament_info_onekey_qqgroup)
                tvCopyQQGroup.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        joinQQGroup(tournamentInfo.official_qq_key_android)
                    }
                })
            } else {
                tvCopyQQGroup.text = resources.getString(R.string.tournament_info_copy_qqgroup)
                tvCopyQQGroup.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        onClickCopy(tournamentInfo.official_qq)
                    }
                })
            }
        } else {
            clQQGroup.setVisibleOrGone(false)
        }

        //管理方 qq号
        if (!tournamentInfo.manger_qq.isNullOrEmpty()) {
            clQQ.setVisibleOrGone(true)
            tvQQ.text = tournamentInfo.manger_qq
            tvCopyQQ.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    onClickCopy(tournamentInfo.manger_qq)
                }
            })
        } else {
            clQQ.setVisibleOrGone(false)
        }
        // The divider between the two rows shows only when both rows are visible.
        qqdivider.setVisibleOrGone(!tournamentInfo.official_qq.isNullOrEmpty() && !tournamentInfo.manger_qq.isNullOrEmpty())

        // The four steps are always added in this fixed order: apply start, apply end, match
        // start, match end. The adapter gets the constant 3 and the current status to mark
        // progress.
        processList.clear()
        processList.add(TournamentProcessBean(resources.getString(R.string.tournament_info_apply_start),
            tournamentInfo.apply_start_time))
        processList.add(TournamentProcessBean(resources.getString(R.string.tournament_info_apply_end),
            tournamentInfo.apply_end_time))
        processList.add(TournamentProcessBean(resources.getString(R.string.tournament_info_match_start),
            tournamentInfo.match_start_time))
        processList.add(TournamentProcessBean(resources.getString(R.string.tournament_info_match_end),
            tournamentInfo.match_end_time))
        current_time_status = tournamentInfo.current_time_status
        processAdapter.setNewData(
            processList, 3,
            tournamentInfo.current_time_status)

        //赛事日程
        tournamentInfo.schedule_round?.let {
            when (tournamentInfo.schedule_round.status) {
                40 -> {
                    //赛程结束
                    clScheduleLayout.setVisibleOrGone(false)
                    tv_detail_schedule.setVisibleOrGone(true)
                    tv_detail_schedule.text = resources.getString(R.string.tournament_info_schedule_ended)
                }
                10 -> {
                    clScheduleLayout.setVisibleOrGone(true)
                    tv_detail_schedule.setVisibleOrGone(false)
                    tvScheduleTime.text = DateFormatUtils.formatMessageTime(tournamentInfo.schedule_round.time)
                    tv_schedule_name.text = tournamentInfo.schedule_round.round.schedule_name
                    tv_match_type_name.text = tournamentInfo.schedule_round.round.match_type_name
                    tv_group_type_name.text = tournamentInfo.schedule_round.round.group_type_name +
                            tournamentInfo.schedule_round.round.round_name
                }
                30 -> {
                    //进入下一轮等待
                    clScheduleLayout.setVisibleOrGone(false)
                    tv_detail_schedule.setVisibleOrGone(true)
                    tv_detail_schedule.text = resources.getString(R.string.tournament_info_schedule_next)
                }
                20 -> {
                    //暂无赛程
                    clScheduleLayout.setVisibleOrGone(false)
                    tv_detail_schedule.setVisibleOrGone(true)
                    tv_detail_schedule.text = resources.getString(R.string.tournament_info_no_schedule)
                }
            }
        } ?: run {
            clScheduleLayout.setVisibleOrGone(false)
            tv_detail_schedule.setVisibleOrGone(true)
            tv_detail_schedule.text = resources.getString(R.string.tournament_info_no_schedule)
        }

        //参赛战队 人数 / 容量
        tvNum.text = tournamentInfo.teams.toString()
        tvCount.text = "/" + tournamentInfo.capacity
        // join_type 1 is labelled as teams; every other value is labelled as players.
        if (tournamentInfo.join_type != 1) {
            //参赛选手
            tvPlayer.text = "参赛选手"
        } else {
            tvPlayer.text = "参赛战队"
        }

        //参赛战队（选手）列表
        if (tournamentInfo.team_list.isNullOrEmpty().not()) {
            val items = ObservableArrayList<TournamentTeamListBean>()
            if (tournamentInfo.join_type != 1 /* 个人 */) {
                for (i in 0 until minOf(tournamentInfo.team_list.size, 7)) {
                    items.add(tournamentInfo.team_list[i])
                }

                val innerAdapter = TournamentDetailPlayerAdapter()
                rvPlayer.layoutManager = GridLayoutManager(context, 7)
                rvPlayer.adapter = innerAdapter
                innerAdapter.setNewData(items)
            } else {
                for (i in 0 until minOf(tournamentInfo.team_list.size, 5)) {
                    items.add(tournamentInfo.team_list[i])
                }
                val innerAdapter = TournamentDetailTeamAdapter(items)
                rvPlayer.layoutManager = GridLayoutManager(context, 5)
                rvPlayer.adapter = innerAdapter
            }
            rvPlayer.setVisibleOrGone(true)
            tvNoPlayers.setVisibleOrGone(false)
        } else {
            rvPlayer.setVisibleOrGone(false)
            if (tournamentInfo.join_type != 1 /* 个人 */) {
                tvNoPlayers.text = "暂无参赛选手"
            } else {
                tvNoPlayers.text = "暂无参赛战队"
            }
            tvNoPlayers.setVisibleOrGone(true)
        }

        // The banner height is a third of the screen width minus 20dp; for example, a 1080px-wide
        // screen where 20dp is 60px gives 340px.
        if (!detailInfo?.banner_image.isNullOrEmpty()) {
            riv_banner_img.setVisibleOrGone(true)
            riv_banner_img.layoutParams.height = (Utils.getApp().resources.displayMetrics.widthPixels - 20.getDp2px()) / 3
            ImageLoad.displayImage(activity!!, detailInfo?.banner_image, R.mipmap.common_default_banner_light,
                riv_banner_img)
        } else {
            riv_banner_img.setVisibleOrGone(false)
        }

        //奖励
        if (tournamentInfo.award_list.isNullOrEmpty() && tournamentInfo.award.isNullOrEmpty()) {
            clAwards.setVisibleOrGone(false)
        } else {
            clAwards.setVisibleOrGone(true)
            if (!tournamentInfo.award_list.isNullOrEmpty()) {
                rvAwards.setVisibleOrGone(true)
                tvAwards.setVisibleOrGone(false)
                for (index in tournamentInfo.award_list.indices) {
                    tournamentInfo.award_list[index].rank = index + 1
                }
                //三条数据时 交换前两项的位置
                if (tournamentInfo.award_list.size == 3) {
                    Collections.swap(tournamentInfo.award_list, 0, 1)
                }
                rvAwards.layoutManager = GridLayoutManager(context, Math.min(tournamentInfo.award_list.size, 3))
                awardAdapter.setNewData(tournamentInfo.award_list)
            } else {
                rvAwards.setVisibleOrGone(false)
                tvAwards.setVisibleOrGone(true)
                tvAwards.text = tournamentInfo.award
            }
        }

        //赛事介绍
        if (!tournamentInfo.introduction.isNullOrEmpty()) {
            clIntroduce.setVisibleOrGone(true)
            tvIntroduction.text = tournamentInfo.introduction
        } else {
            clIntroduce.setVisibleOrGone(false)
        }

        //赛事规则
        if (!tournamentInfo.rules.isNullOrEmpty()) {
            clRules.setVisibleOrGone(true)
            tvRules.text = tournamentInfo.rules
        } else {
            clRules.setVisibleOrGone(false)
        }

        // When applications are not open, the grey disabled button and the "upcoming" status are
        // shown whatever current_time_status says.
        if (!tournamentInfo.isIs_open_apply) {
            //不允许招募 显示 比赛即将开始
            iv_status.setBackgroundResource(R.drawable.shape_oval_cdcdcd)
            tv_status.text = resources.getString(R.string.tournament_info_apply_upcoming)
            tv_apply.text = resources.getString(R.string.tournament_info_apply)
            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
            tv_apply.isEnabled = false
            tv_apply.setVisibleOrGone(true)
        } else {
            //赛事招募状态
            when (tournamentInfo.current_time_status) {
                0 -> {
                    //未开始
                    iv_status.setBackgroundResource(R.drawable.shape_oval_cdcdcd)
                    tv_status.text = resources.getString(R.string.tournament_info_apply_upcoming)
                    tv_apply.text = resources.getString(R.string.tournament_info_apply)
                    tv_apply.setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                    tv_apply.isEnabled = false
                    // A game_id of "1" hides the button in statuses 0, 10 and 20 and in the local
                    // checkApplyStatus.
                    tv_apply.setVisibleOrGone(tournamentInfo.game_id != "1")
                }
                10 -> {
                    //报名中
                    iv_status.setBackgroundResource(R.drawable.shape_oval_24bcbe)
                    // remain_time is in seconds because startTimer multiplies it by 1000 for
                    // CountDownTimer. The text is set right away so it doesn't wait for the first
                    // tick. A non-positive value only cancels an old timer, which leaves tv_status
                    // with its previous text.
                    if (tournamentInfo.remain_time > 0) {
                        calculateRemainTime(tournamentInfo.remain_time)
                        startTimer(tournamentInfo)
                    } else {
                        countDownTimer?.cancel()
                    }

                    tv_apply.setVisibleOrGone(tournamentInfo.game_id != "1")

                    // For a logged-in user, the checks run in this order: applied (20), refused
                    // (30, button enabled again), under review (10), full, and otherwise open. A
                    // logged-out user only gets the full-or-open check. Status 20 forces the
                    // button visible even when game_id "1" hid it above.
                    if (isLogin()) {
                        //显示报名状态
                        if (tournamentInfo.user_join_status == 20) {
                            tv_apply.text = resources.getString(R.string.tournament_info_apply_success)
                            tv_apply.setBackgroundResource(
                                R.drawable.shape_radius_normal_24bcbe_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_24BCBE))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = false
                        } else if (tournamentInfo.user_join_status == 30) {
                            tv_apply.text = resources.getString(R.string.tournament_info_apply_refused)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.white))
                            tv_apply.isEnabled = true
                        } else if (tournamentInfo.user_join_status == 10) {
                            tv_apply.text = resources.getString(R.string.tournament_info_apply_review)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(
                                R.drawable.shape_radius_normal_24bcbe_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_6624BCBE))
                            tv_apply.isEnabled = false
                        } else if (tournamentInfo.capacity == tournamentInfo.teams) {
                            //满员了 显示 已经满员
                            tv_apply.text = resources.getString(R.string.tournament_info_apply_full)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(
                                R.drawable.shape_radius_large_11_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_999999))
                            tv_apply.isEnabled = false
                        } else {
                            tv_apply.text = resources.getString(R.string.tournament_info_apply)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.white))
                            tv_apply.isEnabled = true
                        }
                    } else {
                        //判断是否满员
                        if (tournamentInfo.capacity == tournamentInfo.teams) {
                            //满员了 显示 已经满员
                            tv_apply.text = resources.getString(R.string.tournament_info_apply_full)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_11_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_999999))
                            tv_apply.isEnabled = false
                        } else {
                            tv_apply.text = resources.getString(R.string.tournament_info_apply)
                            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.white))
                            tv_apply.isEnabled = true
                        }
                    }
                }
                // Status 40 hides the button and leaves its text and background untouched.
                40 -> {
                    //已结束
                    iv_status.setBackgroundResource(R.drawable.shape_oval_cdcdcd)
                    tv_status.text = resources.getString(R.string.tournament_info_apply_ended)
                    //隐藏报名
                    tv_apply.setVisibleOrGone(false)
                }
                // Once applications have closed, the local checkApplyStatus shows the button as
                // applied or disabled.
                20 -> {
                    //报名结束，等待开始
                    iv_status.setBackgroundResource(R.drawable.shape_oval_ff5262)
                    tv_status.text = resources.getString(R.string.tournament_info_apply_waiting)
                    tv_apply.text = resources.getString(R.string.tournament_info_apply)
                    tv_apply.setVisibleOrGone(tournamentInfo.game_id != "1")
                    checkApplyStatus(tournamentInfo)
                }
                // While the match is running, a user_join_status of 0 hides the button; any other
                // value, not only 20, goes through checkApplyStatus, which shows success for 20
                // and a grey disabled button otherwise.
                30 -> {
                    //比赛中
                    iv_status.setBackgroundResource(R.drawable.shape_oval_ff5262)
                    tv_status.text = resources.getString(R.string.tournament_info_apply_living)
                    //是否已经报名
                    if (tournamentInfo.user_join_status != 0) {
                        checkApplyStatus(tournamentInfo)
                    } else {
                        tv_apply.setVisibleOrGone(false)
                    }
                }
            }
        }

        // The entry shows only when the tournament has a discussion link and the global
        // BaseApplication.isCommunityDisplayShow flag is on; a click with a null link does
        // nothing.
        if (tournamentInfo.isHas_community_discuss_link
            && BaseApplication.isCommunityDisplayShow) {
            gotoCommunity.visibility = View.VISIBLE
            gotoCommunity.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View?) {
                    if(tournamentInfo.community_discuss_link != null){
                        InsideLinkUtils.parseIntent(activity!!, tournamentInfo.community_discuss_link)
                    }
                }
            })
        } else {
            gotoCommunity.visibility = View.GONE
        }
    }

    /**
     * A local UI helper, separate from vm.checkApplyStatus: the button ends up disabled in both
     * branches. Status 20 shows "applied" and forces visibility even for game_id "1"; anything
     * else shows a grey apply label.
     */
    fun checkApplyStatus(tournamentInfo: TournamentInfoBean) {
        tv_apply.setVisibleOrGone(tournamentInfo.game_id != "1")
        if (tournamentInfo.user_join_status != 20) {
            tv_apply.text = resources.getString(R.string.tournament_info_apply)
            tv_apply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
            tv_apply.setTextColor(resources.getColor(R.color.white))
            tv_apply.isEnabled = false
        } else {
            tv_apply.text = resources.getString(R.string.tournament_info_apply_success)
            tv_apply.setBackgroundResource(R.drawable.shape_radius_normal_24bcbe_alpha_10)
            tv_apply.setTextColor(resources.getColor(R.color.color_24BCBE))
            tv_apply.setVisibleOrGone(true)
            tv_apply.isEnabled = false
        }
    }

    /**
     * Cancels any running timer before creating a new one, so a refresh during the countdown
     * doesn't leave two timers writing tv_status. The timer counts remain_time seconds in
     * one-second ticks, and onFinish switches to the waiting state without waiting for a refresh.
     */
    private fun startTimer(tournamentInfo: TournamentInfoBean) {
        if (tournamentInfo.remain_time > 0) {
            //开始计时操作
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(
                tournamentInfo.remain_time * 1000,
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59999 ms left is passed as 59 seconds.
                    calculateRemainTime(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    iv_status.setBackgroundResource(R.drawable.shape_oval_ff513a)
                    tv_status.text = resources.getString(R.string.tournament_info_apply_waiting)
                    checkApplyStatus(tournamentInfo)
                }
            }.start()
        } else {
            iv_status.setBackgroundResource(R.drawable.shape_oval_ff513a)
            tv_status.text = resources.getString(R.string.tournament_info_apply_waiting)
            checkApplyStatus(tournamentInfo)
        }
    }

    /**
     * Takes seconds. 86400 or more shows whole days, 3600 or more shows whole hours, and below
     * that it shows minutes plus one. For example, 90000 gives 1天, 7200 gives 2小时, 125 gives 3分钟,
     * and 0 gives 1分钟.
     */
    fun calculateRemainTime(remain_time: Long) {
        if (remain_time >= 24 * 60 * 60) {
            tv_status.text = resources.getString(R.string.tournament_info_apply_deadline) +
                    remain_time / (24 * 60 * 60) + "天"
        } else if (remain_time >= 60 * 60) {
            tv_status.text = resources.getString(R.string.tournament_info_apply_deadline) +
                    remain_time / (60 * 60) + "小时"
        } else {
            tv_status.text = resources.getString(R.string.tournament_info_apply_deadline) +
                    (remain_time / (60) + 1) + "分钟"
        }
    }

    /**
     * Puts plain text on the system clipboard through ClipboardManager's text property, then
     * confirms with a success toast.
     */
    private fun onClickCopy(msg: String) {
        //获取剪贴板管理器
        val cmb = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = msg
        //toast提示
        resources.getString(R.string.tournament_info_copy_qq_success).showSuccessToast()
    }

    /**
     * The key is appended unencoded to the end of a fixed URI. startActivity throws when no
     * installed app handles that scheme, so the catch shows the install hint and the method
     * returns false; the caller in bindData ignores the result.
     */
    fun joinQQGroup(key: String?): Boolean {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        try {
            startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // 错误提示
            resources.getString(R.string.tournament_info_install_qq).showErrorToast()
        }
        return false
    }

    /**
     * Cancelling here keeps onTick and onFinish from touching views or resources after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, object : Consumer<LoginEvent> {
            override fun accept(t: LoginEvent?) {
                if (isLogin()) {
                    vm.doRefresh()
                }
            }
        })
        addRxBusEvent(ApplyEvent::class.java, object : Consumer<ApplyEvent> {
            override fun accept(t: ApplyEvent?) {
                RxBus.getDefault().post(ScheduleEvent(true))
                vm.doRefresh()
            }
        })

        addRxBusEvent(MatchApplyChangeEvent::class.java, object : Consumer<MatchApplyChangeEvent> {
            override fun accept(t: MatchApplyChangeEvent?) {
                RxBus.getDefault().post(ScheduleEvent(true))
                vm.doRefresh()
            }
        })
    }
}
