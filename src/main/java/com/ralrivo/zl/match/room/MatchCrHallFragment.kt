/*
 * Runs a match hall screen for one league. Each resume loads the league's fixed info, which fills
 * the reward grid and starts the countdown, then fetches the player's match status. Starting a
 * match chains through the shared view model's LiveData: startMatch; on the not-registered error,
 * pickWarband; then an optional warband choice, applyMatch and startMatch again. Status beans
 * given to bindStatusInfo decide whether to keep the searching buttons, push the room fragment, or
 * stop and show ban or reward notices. currentStatus is shared with back handling, which asks to
 * cancel while it is 10.
 */
package com.ralrivo.zl.match.room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.MatchCRFixedInfoBean
import com.ralrivo.zl.base.model.MatchCRStatusBean
import com.ralrivo.zl.base.model.MatchCRWarbandEntity
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.CrMatchSucceedCountAdapter
import com.ralrivo.zl.match.adapter.TeamPickWarbandAdapter
import com.ralrivo.zl.match.vm.MatchRoomVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MatchCrHallFragment : BaseFragment() {

    /**
     * Warband whose id applyMatch sends from the confirm dialog. It is an empty bean until a pick
     * list arrives, then the list's first entry, then whatever the picker selects.
     */
    private var pickedWarband: MatchCRWarbandEntity.WarbandsBean = MatchCRWarbandEntity.WarbandsBean()
    /**
     * Last warband list with two or more entries, fed to the picker dialog.
     */
    private var warbandlist: List<MatchCRWarbandEntity.WarbandsBean> = ArrayList()
    /**
     * League id read from the fragment arguments in onInitView; every vm request passes it.
     */
    var league_id = ""
    /**
     * Last bean given to bindStatusInfo, which reads it back right after setting it.
     */
    private var statusInfo: MatchCRStatusBean? = null
    /**
     * Countdown timer. Once set it is never replaced, so later countDown calls keep the first
     * timer and its durations.
     */
    private var mSubscribe: Disposable? = null
    private lateinit var adapter: CrMatchSucceedCountAdapter
    /**
     * Number of reward tiers, also used as the reward grid's column count so all tiers fit in one
     * row.
     */
    private var max_succeed_count = 0
    private var fixedInfo: MatchCRFixedInfoBean? = null

    /**
     * Is 10 while a search runs (set on start success, on 600006, or from a status bean),
     * otherwise the last match_status. Back handling reads it.
     */
    var currentStatus = 0
    private var vDialog: VDialog? = null
    /**
     * Kept so the confirmation dialog's return button can show the same picker again.
     */
    private var pickWarbandDialog: VDialog? = null
    /**
     * Play mode from fixed info; the value 10 inserts "部落" into the rank text.
     */
    private var competition_play_mode = 0

    companion object {
        /**
         * Stores the league id under the key onInitView reads back, so the id survives recreation
         * through the arguments.
         */
        fun newInstance(league_id: String): MatchCrHallFragment {
            val fragment = MatchCrHallFragment()
            val args = Bundle()
            args.putString("arg_param_item_id", league_id)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var vm: MatchRoomVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MatchCrRoomDetailActivity or the cast throws. The fragment observes and
        // drives the activity's view model rather than owning one.
        vm = (activity as MatchCrRoomDetailActivity).vm
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_cr_hall
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Missing arguments give an empty id rather than null.
        league_id = arguments?.getString("arg_param_item_id") ?: ""


        // Shared with the reward grid. bindStatusInfo updates its succeed_count so the tiers can
        // be redrawn.
        adapter = CrMatchSucceedCountAdapter(0)

        // Tapping a tier's point icon opens the reward dialog for that tier's index.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when ((view as View).id) {
                R.id.iv_point -> showPointDialog(position)
                else -> {
                }
            }
        }

        // throttleFirst passes the first tap and drops any repeat within the next second, so a
        // fast double tap fires once.
        view!!.findViewById<ImageView>(R.id.iv_back).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onBackPressedSupport()
            }.also {
                addSubscription(it)
            }

        // The loading indicator stays up until an isStart or matchApply result dismisses it.
        view!!.findViewById<TextView>(R.id.btnStart).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showLoading()
                vm.startMatch(league_id)
            }.also {
                addSubscription(it)
            }

        view!!.findViewById<TextView>(R.id.btnCancel).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showCancelMatchDialog()
            }.also {
                addSubscription(it)
            }
    }

    override fun onInitData() {

        // Result of startMatch. A success holding true and error 600006 both mean a search is
        // running, so both enter the searching state.
        vm.isStart.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    dismissLoading()
                    if (dc.data == true) {
                        currentStatus = 10
                        startPolling()
                    }
                }

                is ErrorThrowableCase -> {
                    when (dc.throwable?.code) {
                        //	当前玩家已在匹配中
                        600006 -> {
                            dismissLoading()
                            currentStatus = 10
                            startPolling()
                        }
                        // Re-reads the status and lets bindStatusInfo decide the buttons and
                        // dialogs.
                        600029 -> {
                            dismissLoading()
                            vm.getCRMatchStatus(league_id)
                        }
                        //	玩家被禁赛
                        600008 -> {
                            dismissLoading()
                            val bean = MatchCRStatusBean.NoticeBean().apply {
                                type = 2
                                // The ban end time is read from the first error param as a string
                                // map. Type 2 makes showBanDialog use the player-banned text with
                                // this time.
                                end_time = (((dc.throwable!!.errorModel?.params?.get(0)) as Map<String, String>)["end_time"])
                            }
                            showBanDialog(bean)
                        }
                        //	当前比赛未报名
                        100057 -> {
                            // Loading is left on here. The pickWarband, applyMatch, startMatch
                            // chain continues, and later results in that chain dismiss it.
                            vm.pickWarband(league_id)
                        }
                        else -> {
                            dismissLoading()
                            showErrorToast(dc.throwable?.msg as CharSequence)
                        }
                    }
                }
                else -> {}
            }
        })

        // Fires after getCRFixedInfo on each resume. Status is requested only after fixedInfo is
        // stored, so bindStatusInfo's reward hint check can see it.
        vm.fixedInfo.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    fixedInfo = dc.data!!
                    max_succeed_count = fixedInfo!!.competition_reward_point.size
                    competition_play_mode = fixedInfo!!.competition_play_mode
                    // With no tiers the grid gets no layout manager or adapter, which also avoids
                    // a zero-span GridLayoutManager that rejects such a count. For example, 3
                    // reward points give a 3-column grid with one cell per win count.
                    if (max_succeed_count > 0) {
                        view!!.findViewById<RecyclerView>(R.id.rv_reward).layoutManager =
                            GridLayoutManager(activity, max_succeed_count)

                        view!!.findViewById<RecyclerView>(R.id.rv_reward).adapter = adapter
                        adapter.setNewData(fixedInfo!!.competition_reward_point)
                    }
                    // Called on every fixed-info result, but only the first call starts a timer
                    // (see mSubscribe).
                    countDown(fixedInfo!!)
                    vm.getCRMatchStatus(league_id)
                }
                else -> {}
            }
        })

        // Result of pickWarband. With two or more warbands the first is preselected and the user
        // chooses. With exactly one, it is applied at once with apply type 1. An empty list leads
        // to nothing further.
        vm.pickWarbandList.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {

                    dc.data?.let { lsWarband ->
                        if (lsWarband.isNotEmpty()) {
                            if (lsWarband.size > 1) {
                                dismissLoading()
                                lsWarband[0].isSelected = true
                                warbandlist = lsWarband
                                pickedWarband = warbandlist[0]
                                showPickWarbandDialog()
                            } else {
                                val applyBean = MatchCRApplyBean("", "", lsWarband[0].id)
                                vm.applyMatch(league_id, 1, applyBean)
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        // Success goes straight back to startMatch, so a successful apply re-enters the isStart
        // observer.
        vm.matchApply.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    vm.startMatch(league_id)
                }
                is ErrorCodeCase -> {
                    dismissLoading()
                    when (dc.code) {
                        // The main button opens ClashRoyaleBindingActivity; the cancel button only
                        // closes the dialog.
                        100058 -> VDialog.Builder(activity)
                            .widthPadding(getDp2px(41))
                            .title("参加部落战必须绑定CR tag")
                            .mainButton("去绑定")
                            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                override fun onMainButtonClicked() {
                                    activity?.startActivity(
                                        Intent(
                                            activity,
                                            ClashRoyaleBindingActivity::class.java
                                        )
                                    )
                                }
                            })
                            .cancelButton("确定")
                            .build().show()
                        else -> showErrorToast(dc.msg.toString())
                    }
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the binding screen reloads fixed info and then
        // the status.
        vm.getCRFixedInfo(league_id)
    }

    /**
     * Applies a status bean to the win count, rank text and reward grid, then acts on
     * match_status: 10 keeps searching, 20 moves toward the room, and anything else stops.
     * currentStatus takes match_status at the end, so a 10 from the server also makes back ask to
     * cancel.
     */
    @SuppressLint("SetTextI18n")
    fun bindStatusInfo(bean: MatchCRStatusBean) {
        statusInfo = bean
        // The count is gold after at least one win and white otherwise.
        if (bean.succeed_count > 0) {
            view!!.findViewById<TextView>(R.id.tv_succeed_count).setTextColor(Color.parseColor("#FFD300"))
        } else {
            view!!.findViewById<TextView>(R.id.tv_succeed_count).setTextColor(Color.parseColor("#ffffff"))
        }
        view!!.findViewById<TextView>(R.id.tv_succeed_count).text = bean.succeed_count.toString()
        // For example, mode 10 and rank 5 give "当前部落排名：5"; a rank of 0 or below gives "暂无部落排名".
        val modeText = if(competition_play_mode==10) "部落" else ""
        if (statusInfo!!.current_rank > 0) {
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                "当前${modeText}排名：${statusInfo!!.current_rank}"
        } else {
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                "暂无${modeText}排名"
        }


        // The grid redraws only when the win count changed, so repeated beans with the same count
        // do not redraw it.
        if (adapter.succeed_count != bean.succeed_count) {
            adapter.succeed_count = bean.succeed_count
            adapter.notifyDataSetChanged()
        }

        when (bean.match_status) {

            //进行中
            10 -> {
                startPolling()
            }

            //匹配成功
            20 -> {
                // Calls vm.start again and restores the idle buttons. The room fragment is pushed
                // only if accept time remains and it is not already on top, so repeated status 20
                // beans do not stack copies.
                vm.start(league_id)
                showBattle()
                if (bean.in_game_accept_remaining_time > 0 &&
                    topFragment !is MatchCrRoomFragment
                )
                    start(
                        MatchCrRoomFragment.newInstance(league_id, bean.in_game_accept_remaining_time)
                    )
            }

            else -> {
                // Any other status stops the vm and restores the idle buttons.
                cancelPolling()
                //弹窗处理
                if (bean.notice != null) {
                    showBanDialog(bean.notice!!)
                } else if (statusInfo!!.succeed_count == 1 &&
                    !SPFactory.getFixSp().getBoolean("cr_match_win_point_alert", false)
                ) {
                    if (fixedInfo != null && !fixedInfo!!.competition_reward_point.isNullOrEmpty())
                        showPointDialog(0)
                }
            }
        }


        currentStatus = bean.match_status
    }

    private fun cancelPolling() {
        vm.stop()
        showBattle()
    }

    /**
     * Used after start success, after error 600006 and for status 10; each use calls vm.start with
     * the league again and shows the searching buttons.
     */
    private fun startPolling() {
        vm.start(league_id)
        showCancel()
    }

    /**
     * Idle state: back and start are visible, cancel and the searching label are gone. showCancel
     * is its exact inverse.
     */
    fun showBattle() {
        view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
        view!!.findViewById<TextView>(R.id.btnStart).setVisibleOrGone(true)
        view!!.findViewById<TextView>(R.id.btnCancel).setVisibleOrGone(false)
        view!!.findViewById<TextView>(R.id.tv_searching).setVisibleOrGone(false)
    }

    private fun showCancel() {
        view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(false)
        view!!.findViewById<TextView>(R.id.btnStart).setVisibleOrGone(false)
        view!!.findViewById<TextView>(R.id.btnCancel).setVisibleOrGone(true)
        view!!.findViewById<TextView>(R.id.tv_searching).setVisibleOrGone(true)
    }

    /**
     * Type 1 names the opponent and type 2 shows when the player's ban ends. Any other type shows
     * the dialog with the layout's own texts.
     */
    private fun showBanDialog(notice: MatchCRStatusBean.NoticeBean) {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.layout_dialog_cr_ban_notice, null)
        when (notice.type) {
            //	对手被禁
            1 -> {
                contentView.findViewById<TextView>(R.id.tvTitle).text = """
            因未接受游戏内的比赛邀请，
            你的对手已被系统禁赛""".trimIndent()
                contentView.findViewById<TextView>(R.id.tvSubTitle).text =
                    "(对手昵称：" + notice.opponent_name + ")"
            }
            //	玩家被禁
            2 -> {
                contentView.findViewById<TextView>(R.id.tvTitle).text = """
            因未接受游戏内的比赛邀请，
            你已被系统禁赛""".trimIndent()
                contentView.findViewById<TextView>(R.id.tvSubTitle).text = "（" + "解禁时间：" +
                        (if (!notice.end_time.isNullOrEmpty()) notice.end_time else DateFormatUtils.getFormatDate3(
                            notice.unban_time
                        ))+"）"
            }
        }
        VDialog.Builder(activity)
            .customView(contentView)
            .widthPadding(getDp2px(40.9))
            .mainButton("我知道了")
            .build().show()
    }

    /**
     * Shows the points earned for winning position + 1 matches. For example, position 0 with
     * reward points [10, 30] reads "赢得1场比赛可获得10积分". The cancel button opens the points mall help
     * page.
     */
    private fun showPointDialog(position: Int) {
        VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_cr_notice)
            .mainButton("确定")
            .cancelButton("如何去积分商城")
            .onCancelClick {
                DynamicHeaderWebViewActivity.startActivity(
                    activity!!,
                    "${H5URLUtils.getH5TournamentWebUrl()}mall/help/entrance",
                    3
                )
            }
            .build().apply {
                show()

                // The title is filled after show() on the built dialog. fixedInfo must be set and
                // position must be inside competition_reward_point.
                title.text = "赢得${position + 1}场比赛可获得${fixedInfo!!.competition_reward_point[position]}积分"
            }

        // The flag is set on every open, including grid taps, so bindStatusInfo's first-win hint
        // cannot appear after any point dialog has been seen.
        val editor = SPFactory.getFixSp().edit()
        editor.putBoolean("cr_match_win_point_alert", true)
        editor.apply()
    }

    /**
     * Builds a fresh list each time with its own local adapter, which shadows the reward adapter
     * field. A selection changes only pickedWarband, and the main button moves on to confirmation.
     */
    private fun showPickWarbandDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_pick_warband, null)
        view.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity)
        val adapter = TeamPickWarbandAdapter()
        view.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity).size(getDp2px(0.6f))
                .colorResId(R.color.color_eeefef).build()
        )
        adapter.setNewData(warbandlist)

        pickWarbandDialog = VDialog.Builder(activity)
            .customView(view)
            .widthPadding(getDp2px(41))
            .heightPadding(getDp2px(120))
            .mainButton("选好了")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    checkWarband()
                }
            })
            .build().apply { show() }

        adapter.setOnItemSelectListener(object : TeamPickWarbandAdapter.OnItemSelectListener {
            override fun onItemSelect(item: MatchCRWarbandEntity.WarbandsBean) {
                pickedWarband = item
            }
        })
    }

    /**
     * Shows a confirmation of pickedWarband's logo and name that cannot be cancelled by dismissal.
     * Confirm applies with that warband's id and shows loading. Return reopens the kept picker,
     * and its last selection is still in pickedWarband.
     */
    private fun checkWarband() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_check_warband, null)
        ImageLoad.displayImage(
            requireContext(),
            pickedWarband.logo,
            R.mipmap.common_default_logo_light,
            view.findViewById<RoundedImageView>(R.id.iv_logo)
        )

        view.findViewById<TextView>(R.id.tv_name).text = pickedWarband.name

        VDialog.Builder(activity)
            .canCancle(false)
            .customView(view)
            .widthPadding(getDp2px(40.9))
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    val applyBean = MatchCRApplyBean("", "", pickedWarband.id)
                    vm.applyMatch(league_id, 1, applyBean)
                    showLoading()
                }
            })
            .cancelButton("返回修改")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    pickWarbandDialog?.show()
                }
            })
            .build().show()
    }


    /**
     * Durations are in seconds. The server's time is preferred over device time whenever it is
     * non-zero.
     */
    fun countDown(fixedInfo: MatchCRFixedInfoBean) {
        val endDuration: Long
        val startDuration: Long

        //优先使用服务器时间
        if (fixedInfo.server_time != 0L) {
            endDuration = fixedInfo.competition_end_time - fixedInfo.server_time
            startDuration = fixedInfo.competition_start_time - fixedInfo.server_time
        } else {
            endDuration = fixedInfo.competition_end_time - (System.currentTimeMillis() / 1000L)
            startDuration = fixedInfo.competition_start_time - (System.currentTimeMillis() / 1000L)
        }

        // If the match has already ended, zero is shown and no timer starts; the activity is not
        // finished on this path.
        if (endDuration <= 0) {
            view!!.findViewById<TextView>(R.id.tv_remaining).text = SpanUtils.matcherSearchText(
                Color.parseColor("#00FFF6"),
                "距离比赛结束还有：${DateFormatUtils.formatRemainTime2(0)}",
                DateFormatUtils.formatRemainTime2(0)
            )
        } else {
            if (mSubscribe == null) {
                // intervalRange emits 0, 1, … endDuration - 1, one per second starting at once,
                // then completes. For example, startDuration 100 and endDuration 3700 show the
                // start countdown from 100 down to 0 for ticks 0–100, then the end countdown from
                // 3599 down to 1 for ticks 101–3699. A start already past gives a negative
                // startDuration and an empty range, so only the end countdown shows.
                mSubscribe = Observable.intervalRange(
                    0,
                    endDuration,
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Log.e(
                                "endDuration",
                                DateFormatUtils.formatRemainTime2(endDuration - it)
                            )
                            view!!.findViewById<TextView>(R.id.tv_remaining).text = if (it !in 0..startDuration)
                                SpanUtils.matcherSearchText(
                                    Color.parseColor("#00FFF6"),
                                    "距离比赛结束还有：${DateFormatUtils.formatRemainTime2(endDuration - it)}",
                                    DateFormatUtils.formatRemainTime2(endDuration - it)
                                ) else SpanUtils.matcherSearchText(
                                    Color.parseColor("#00FFF6"),
                                    "距开始剩：${DateFormatUtils.formatRemainTime2(startDuration - it)}",
                                    DateFormatUtils.formatRemainTime2(startDuration - it)
                                )
                        },
                        {
                            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                                SpanUtils.matcherSearchText(
                                    Color.parseColor("#00FFF6"),
                                    "距离比赛结束还有：${DateFormatUtils.formatRemainTime2(0)}",
                                    DateFormatUtils.formatRemainTime2(0)
                                )
                        },
                        {
                            // On completion the text shows zero and the host activity is finished.
                            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                                SpanUtils.matcherSearchText(
                                    Color.parseColor("#00FFF6"),
                                    "距离比赛结束还有：${DateFormatUtils.formatRemainTime2(0)}",
                                    DateFormatUtils.formatRemainTime2(0)
                                )
                            activity?.finish()
                        })
                addSubscription(mSubscribe!!)
            }
        }
    }

    /**
     * Always consumes back. While searching (status 10) it asks to cancel instead of leaving.
     */
    override fun onBackPressedSupport(): Boolean {
        if (currentStatus == 10) {
            showCancelMatchDialog()
        } else
            activity?.finish()

        return true
    }

    override fun registerEvent() {
    }

    /**
     * Confirm shows loading and calls vm.cancelMatch for this league; the cancel button only
     * closes the dialog. The dialog is kept in vDialog.
     */
    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showCancelMatchDialog() {
        vDialog = VDialog.Builder(activity)
            .subTitle("确定退出匹配吗？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick {
                showLoading()
                vm.cancelMatch(league_id)
            }
            .cancelButton("取消")
            .onCancelClick {

            }
            .build()
        vDialog?.show()
    }
}
