/*
 * Drives a league's match hall screen: it shows the score, the win counter, the reward row, the
 * rank and two timers, and runs a start/cancel button that walks the user through matching. It
 * uses the MatchBSRoomVM owned by the host MatchBSRoomDetailActivity and reacts to that VM's
 * LiveData. Pressing start while idle requests account info, which leads to vm.startMatch, and a
 * positive isStart result switches the state to matching and starts polling. The public
 * bindStatusInfo takes a status bean, refreshes the views, requests room info (which feeds
 * countDown) and stores player_status as the current state. Two Rx disposables, an
 * end-of-competition countdown and a matching-seconds counter, are registered through
 * addSubscription.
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
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchBSMatchRoomInfo
import com.ralrivo.zl.base.model.MatchBSStatusBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.BSMatchSucceedCountAdapter
import com.ralrivo.zl.match.vm.MatchBSRoomVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.match_fragment_bs_hall.view.*
import java.util.concurrent.TimeUnit

class MatchBSHallFragment : BaseFragment() {
    private lateinit var adapter: BSMatchSucceedCountAdapter
    private var vDialog: VDialog? = null
    private var mSubscribe: Disposable? = null
    private var mStartSubscribe: Disposable? = null
    /**
     * Last bean passed to bindStatusInfo; showPointDialog reads its reward list at the tapped
     * position.
     */
    private var statusInfo: MatchBSStatusBean? = null
    /**
     * 0 means idle and 10 means matching; the start button and back press branch on it, and it is
     * set from isStart results and from player_status.
     */
    private var currentStatus = 0
    private lateinit var vm: MatchBSRoomVM
    /**
     * Upper bound for the displayed win count, taken from the latest status bean.
     */
    private var maxSucceedCount = 0

    private var leagueId: String = ""

    companion object {
        /**
         * The league id is stored under "arg_param_item_id" and read back in onInitView.
         */
        fun newInstance(league_id: String): MatchBSHallFragment {
            return MatchBSHallFragment().apply {
                val bundle = Bundle()
                bundle.putString("arg_param_item_id", league_id)
                arguments = bundle
            }
        }
    }

    override fun getContentResource(): Int = R.layout.match_fragment_bs_hall

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MatchBSRoomDetailActivity or the cast throws; the fragment shares that
        // activity's VM instance, so both see the same LiveData.
        vm = (activity as MatchBSRoomDetailActivity).vm
    }

    override fun registerEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Falls back to an empty league id when no argument was set.
        leagueId = arguments?.getString("arg_param_item_id") ?: ""

        // The adapter starts with a succeed count of 0 until bindStatusInfo supplies the real one.
        adapter = BSMatchSucceedCountAdapter(0)
        // Only taps on the iv_point child open a dialog, using the item position as the reward
        // index.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_point) showPointDialog(position)
        }

        // throttleFirst lets one click through and drops further clicks for one second, so a
        // double tap runs the action once.
        addSubscription(requireView().iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { onBackPressedSupport() })

        // While idle, the chain is getBSExtra, then the bsExtraCase observer, then startMatch,
        // then the isStart observer; while matching, the button asks to cancel; any other status
        // value does nothing.
        addSubscription(requireView().btnStart.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (currentStatus == 0) {
                showLoading()
                vm.getBSExtra(leagueId)
            } else if (currentStatus == 10) {
                showCancelMatchDialog()
            }
        })
        scrollToBottom()
    }

    override fun onInitData() {
        // A successful room-info result feeds countDown, and data is asserted non-null there.
        vm.bsRoomInfo.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    countDown(dc.data!!)
                }
                is FailCase -> {
                    showErrorToast(dc.msg)
                }
                else -> {}
            }
        })

        // The start result sets the state: true enters matching and starts polling, false returns
        // to idle and stops the seconds counter.
        vm.isStart.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    dismissLoading()
                    if (dc.data == true) {
                        currentStatus = 10
                        startPolling()
                    } else {
                        currentStatus = 0
                        showBattle()
                        stopCountDown()
                    }
                }
                is ErrorThrowableCase -> {
                    // Error code 600006 is handled like a successful start, 600008 shows a ban
                    // notice, 600029 refetches the status and shows the message, and any other
                    // code just shows the message.
                    when (dc.throwable?.code) {
                        600006 -> {
                            dismissLoading()
                            currentStatus = 10
                            startPolling()
                        }
                        600008 -> {
                            dismissLoading()
                            // Builds a type 2 notice from the first map in the error params, using
                            // its end_time and cause entries, so showBanDialog uses its own-ban
                            // wording.
                            var bean = MatchBSStatusBean.NoticeBean()
                            bean.type = 2
                            bean.end_time = ((dc.throwable!!.errorModel?.params?.get(0)) as MutableMap<String, Any>)["end_time"].toString()
                            bean.ban_reason = ((dc.throwable!!.errorModel?.params?.get(0)) as MutableMap<String, Any>)["cause"].toString()
                            showBanDialog(bean)
                        }
                        600029 -> {
                            dismissLoading()
                            vm.getMatchBSStatus(leagueId)
                            showErrorToast(dc.throwable?.msg!!)
                        }
                        else -> {
                            dismissLoading()
                            showErrorToast(dc.throwable?.msg!!)

                        }
                    }
                }
                else -> {}
            }
        })

        // Account check result: bound with a token binding starts the match, bound without one
        // asks to rebind, and unbound asks to bind. A null flag does nothing beyond closing the
        // loading view.
        vm.bsExtraCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    dismissLoading()
                    if (dc.data?.is_bind == true) {
                        if (dc.data?.is_token_bind == false) {
                            VDialog.Builder(activity)
                                .canCancle(false)
                                .widthPadding(getDp2px(41))
                                .title("您绑定的BS账号未进行二次验证，无法进行匹配，请解绑后重新绑定")
                                .mainButton("重新绑定")
                                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                    override fun onMainButtonClicked() {
                                        AccountBindingActivity.startActivity(requireActivity())
                                    }
                                })
                                .cancelButton("确定")
                                .build()?.show()
                        } else if (dc.data?.is_token_bind == true) {
                            vm.startMatch(leagueId)
                        }
                    } else if (dc.data?.is_bind == false) {
                        VDialog.Builder(activity)
                            .canCancle(false)
                            .widthPadding(getDp2px(41))
                            .title("您未绑定BS账号，无法进行匹配，请绑定后再来匹配")
                            .mainButton("立即绑定")
                            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                override fun onMainButtonClicked() {
                                    AccountBindingActivity.startActivity(requireActivity())
                                }
                            })
                            .cancelButton("确定")
                            .build()?.show()
                    }

                }
                is FailCase -> {
                    // A failed account check still goes on to start the match.
                    dismissLoading()
                    vm.startMatch(leagueId)
                }
                else -> {}
            }
        })

        // Success starts the match; error code 100058 offers to open ClashRoyaleBindingActivity,
        // and other codes show the message.
        vm.matchApply.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    vm.startMatch(leagueId)
                }
                is ErrorCodeCase -> {
                    dismissLoading()
                    when (dc.code) {
                        100058 -> {
                            VDialog.Builder(activity)
                                .widthPadding(getDp2px(41))
                                .title("参加部落战必须绑定CR tag")
                                .mainButton("去绑定")
                                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                    override fun onMainButtonClicked() {
                                        activity?.startActivity(Intent(activity, ClashRoyaleBindingActivity::class.java))
                                    }
                                })
                                .cancelButton("确定")
                                .build().show()
                        }
                        else ->
                            showErrorToast(dc.msg.toString())
                    }
                }
                else -> {}
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindStatusInfo(bean: MatchBSStatusBean) {
        // The room-info request is sent first; its result comes back through the bsRoomInfo
        // observer into countDown.
        vm.getBSMatchRoomInfo(leagueId)
        statusInfo = bean
        maxSucceedCount = bean.max_succeed_count
        // Sets the text directly when it already shows the new score; otherwise it runs
        // withNumber(...).start() on tv_score.
        if (statusInfo!!.current_score.toString() == requireView().tv_score.text.toString()) {
            requireView().tv_score.text = statusInfo!!.current_score.toString()
        } else {
            requireView().tv_score.withNumber(bean.current_score).start()
        }
        // With a maximum of 0 the whole victory section is hidden.
        if (bean.max_succeed_count == 0) {
            requireView().victory_layout.visibility = View.GONE
        } else {
            requireView().victory_layout.visibility = View.VISIBLE
        }
        // The win count is capped at the maximum, e.g. succeed_count 5 with a maximum of 3 shows
        // "3/3".
        requireView().tv_max_succeed_count.text = "胜利次数 ${bean.succeed_count.coerceAtMost(maxSucceedCount)}/${maxSucceedCount}"
        requireView().tv_max_succeed_count_tip.text = "(胜利${bean.max_succeed_count}场后可继续参赛)"

        if (!statusInfo!!.competition_reward_point.isNullOrEmpty()) {
            // The span count equals the number of rewards, so all rewards sit in one row, e.g. 4
            // rewards give 4 columns.
            requireView().rv_reward.layoutManager = GridLayoutManager(activity, bean.competition_reward_point.size)
            requireView().rv_reward.adapter = adapter
            // The adapter gets the new succeed count before setNewData so the rebuilt items use
            // it.
            if (adapter.succeed_count != bean.succeed_count)
                adapter.succeed_count = bean.succeed_count
            adapter.setNewData(bean.competition_reward_point)
        }

        // A rank of 0 or below shows the no-rank text instead of a number.
        if (statusInfo!!.current_rank > 0) {
            requireView().tv_paiming.text = SpanUtils.matcherSearchText(
                Color.parseColor("#24bcbe"),
                "当前排名：" + statusInfo!!.current_rank.toString(),
                statusInfo!!.current_rank.toString()
            )
        } else {
            requireView().tv_paiming.text = SpanUtils.matcherSearchText(
                Color.parseColor("#24bcbe"),
                "当前排名：暂无名次",
                "暂无名次"
            )
        }

        // Status 10 resumes matching and 20 resets the button. Any other value stops VM polling
        // and shows the bean's notice if there is one. currentStatus is stored after this switch,
        // so a stored 20 matches neither branch of the start button.
        when (bean.player_status) {
            10 -> {
                startPolling()
            }
            20 -> {
                showBattle()
            }
            else -> {
                cancelPolling()
                bean.notice?.let { showBanDialog(it) }
            }
        }
        currentStatus = bean.player_status
    }

    private fun cancelPolling() {
        vm.stopBS()
        showBattle()
    }

    /**
     * Hides the back arrow while matching, starts VM polling for this league and starts the
     * seconds counter on the button.
     */
    private fun startPolling() {
        requireView().iv_back.setVisibleOrGone(false)
        vm.startBS(leagueId)
        startCountDown()
    }

    /**
     * 显示战斗
     */
    private fun showBattle() {
        // Restores the idle look of the button and stops the seconds counter, which resets
        // matchDuration to 0.
        requireView().iv_back.setVisibleOrGone(true)
        requireView().btnStart.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
        requireView().btnStart.text = "开始匹配"
        stopCountDown()
    }

    @SuppressLint("SetTextI18n")
    private fun showBanDialog(notice: MatchBSStatusBean.NoticeBean) {
        val bandView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_cr_ban_notice, null)
        // Type 1 reports a banned opponent and type 2 the user's own ban; other types leave the
        // layout's default texts. The unban time uses end_time when it is non-empty and otherwise
        // formats unban_time.
        when (notice.type) {
            1 -> {
                bandView.findViewById<TextView>(R.id.tvTitle).text = "${notice.ban_reason}，您的对手已被系统禁赛"
                bandView.findViewById<TextView>(R.id.tvSubTitle).text = "(对手昵称：${notice.opponent_name})"
            }
            2 -> {
                bandView.findViewById<TextView>(R.id.tvTitle).text = "${notice.ban_reason}，您已被系统禁赛"
                bandView.findViewById<TextView>(R.id.tvSubTitle).text =
                    "（解禁时间：${
                        if (notice.end_time?.isNotEmpty() == true) notice.end_time
                        else DateFormatUtils.getFormatDate3(notice.unban_time)
                    }）"
            }
        }
        VDialog.Builder(activity)
            .customView(bandView)
            .widthPadding(getDp2px(40.9))
            .mainButton("我知道了")
            .build().show()
    }

    @SuppressLint("SetTextI18n")
    private fun showPointDialog(position: Int) {
        // Explains the reward for one position in the reward row; the cancel button opens the
        // points-mall help page.
        val dialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_bs_point_notice)
            .mainButton("确定")
            .cancelButton("如何去积分商城")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    DynamicHeaderWebViewActivity.startActivity(requireActivity(), H5URLUtils.getH5TournamentWebUrl() + "mall/help/entrance", 3)
                }

            })
            .build()

        dialog?.show()
        // Position is zero-based, so position 0 reads "win 1 match" with reward entry 0. The title
        // is set after show().
        dialog?.title!!.text = "赢得${position + 1}场比赛可获得${statusInfo!!.competition_reward_point[position]}积分"
        // Records in the fixed preferences that the win-point alert has been shown.
        SPFactory.getFixSp().edit {
            putBoolean("bs_match_win_point_alert", true)
        }

    }


    /**
     * 距结束倒计时
     */
    @SuppressLint("SetTextI18n")
    fun countDown(bean: MatchBSMatchRoomInfo) {
        requireView().tv_win_tips.text = SpanUtils.matcherSearchText(
            Color.parseColor("#24bcbe"),
            bean.rule.text,
            bean.rule.warn_text,
        )

        // Both offsets are measured from server_time and ticked once per second. Example: end
        // offset 100 and start offset 30 give ticks 0..99. Up to tick 30 the text shows 30−tick
        // until the start, and after that 100−tick until the end.
        val countDownTime = bean.competition_end_at - bean.server_time
        val startTime = bean.competition_start_at - bean.server_time

        // When the end has already passed, the text shows zero remaining and no timer starts.
        if (countDownTime <= 0) {
            requireView().tv_remaining.text = SpanUtils.matcherSearchText(
                Color.parseColor("#00FFF6"),
                "距离比赛结束还有：" + DateFormatUtils.formatRemainTime2(0),
                DateFormatUtils.formatRemainTime2(0))
        } else {
            // The timer is created only once, because mSubscribe is never set back to null. Later
            // room-info results update only the rule text, not the timer.
            if (mSubscribe == null) {

                // intervalRange(0, count, 0, 1s) emits 0 through count−1 with no initial delay.
                mSubscribe = Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())//设置线程
                    .subscribe(
                        Consumer { aLong ->
                            Log.e("endDuration", DateFormatUtils.formatRemainTime2(countDownTime - aLong))
                            requireView().tv_remaining.text =
                                if (0 <= aLong && startTime >= aLong)
                                    SpanUtils.matcherSearchText(
                                        Color.parseColor("#00FFF6"),
                                        "距开始剩：" + DateFormatUtils.formatRemainTime2(startTime - aLong),
                                        DateFormatUtils.formatRemainTime2(startTime - aLong))
                                else
                                    SpanUtils.matcherSearchText(
                                        Color.parseColor("#00FFF6"),
                                        "距离比赛结束还有：" + DateFormatUtils.formatRemainTime2(countDownTime - aLong),
                                        DateFormatUtils.formatRemainTime2(countDownTime - aLong))
                        }, Consumer { throwable ->          // Throwable异常错误
                            requireView().tv_remaining.text = SpanUtils.matcherSearchText(
                                Color.parseColor("#00FFF6"),
                                "距离比赛结束还有：" + DateFormatUtils.formatRemainTime2(0),
                                DateFormatUtils.formatRemainTime2(0))
                        }, Action {                  // 倒计时完成
                            requireView().tv_remaining.text = SpanUtils.matcherSearchText(
                                Color.parseColor("#00FFF6"),
                                "距离比赛结束还有：" + DateFormatUtils.formatRemainTime2(0),
                                DateFormatUtils.formatRemainTime2(0))
                            // When the countdown completes, the host activity is closed.
                            activity?.finish()
                        })
                mSubscribe?.let {
                    addSubscription(it)
                }
            }
        }

    }

    /**
     * Seconds spent matching so far. The counter starts at matchDuration+1, and because
     * stopCountDown resets this value to 0, each new counter starts at 1.
     */
    private var matchDuration = 0L

    @SuppressLint("SetTextI18n")
    fun startCountDown() {
        requireView().btnStart.setBackgroundResource(R.drawable.shape_change_3d3d3d)

        if (mStartSubscribe == null) {
            // Emits 1, 2, 3… once per second for up to 1,000,000 ticks, and each value is shown on
            // the button.
            mStartSubscribe = Observable.intervalRange(matchDuration + 1, 1000000, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//设置线程
                .subscribe(
                    Consumer { aLong ->
                        matchDuration = aLong
                        Log.e("matchDuration", matchDuration.toString())
                        requireView().btnStart.text = "匹配中...(" + matchDuration + "s)"
                    }, Consumer { throwable ->          // Throwable异常错误
                        requireView().btnStart.text = "匹配中 ..."
                    }, Action {                  // 倒计时完成
                        requireView().btnStart.text = "匹配中 ..."
                    })
            mStartSubscribe?.let {
                addSubscription(it)
            }
        }
    }

    private fun stopCountDown() {
        // The value is reset only when a live counter exists, which leaves an already stopped
        // counter untouched.
        if (mStartSubscribe != null && !mStartSubscribe!!.isDisposed) {
            mStartSubscribe?.dispose()
            mStartSubscribe = null
            matchDuration = 0
        }
    }

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showCancelMatchDialog() {
        // Confirming shows loading and asks the VM to cancel the match for this league; the cancel
        // button's listener does nothing.
        vDialog = VDialog.Builder(activity)
            .subTitle("确定退出匹配吗？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    showLoading()
                    vm.cancelMatch(leagueId)
                }
            })
            .cancelButton("取消")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {

                }
            })
            .build()

        vDialog?.show()
    }

    private fun scrollToBottom() {
        // The scroll is posted so it runs after the current layout pass, when the content height
        // is known.
        requireView().hall_scroll.post(object : Runnable {
            override fun run() {
                requireView().hall_scroll.fullScroll(ScrollView.FOCUS_DOWN)
            }
        })
    }

    override fun onBackPressedSupport(): Boolean {
        // Back is always consumed. Outside the matching state it closes the activity, and while
        // matching it asks for confirmation first.
        if (currentStatus != 10) {
            activity?.finish()
        } else {
            showCancelMatchDialog()
        }
        return true
    }
}
