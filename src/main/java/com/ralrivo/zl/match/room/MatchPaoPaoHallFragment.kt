/*
 * Drives a match-hall screen where the player starts, waits in and cancels matchmaking for one
 * league, while the screen shows score, rank, reward progress and a competition countdown. Button
 * taps call the shared MatchPaoPaoRoomVM, and LiveData observers registered in onInitData react to
 * the results by switching between an idle layout and a searching layout. Starting a match runs a
 * chain of steps: the account-extra lookup, then optional bind or first-match dialogs, then
 * startMatch, and finally polling through vm.start. currentStatus holds the state that the back
 * button and the observers share, and two Rx timers update the remaining-time and elapsed-search
 * labels.
 */
package com.ralrivo.zl.match.room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.model.MatchWepopExtraBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.MatchSucceedCountAdapter
import com.ralrivo.zl.match.vm.MatchPaoPaoRoomVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.match_fragment_paopao_hall.*
import java.util.concurrent.TimeUnit

class MatchPaoPaoHallFragment : BaseFragment() {
    override fun getContentResource(): Int {
        return R.layout.match_fragment_paopao_hall
    }

    /**
     * Mirrors player_status. The value 10 marks the polling/searching state: while it holds, back
     * opens the cancel dialog instead of closing the screen.
     */
    var currentStatus = 0
    //匹配中的时间
    var matchDuration = 0L
    private lateinit var adapter: MatchSucceedCountAdapter
    /**
     * Competition countdown timer. It is created at most once, because countDown only subscribes
     * while this is null and nothing resets it.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Elapsed-search timer. It is non-null only between startCountDown and stopCountDown, which
     * keeps a second timer from running alongside it.
     */
    private var mStartSubscribe: Disposable? = null
    private var statusInfo:MatchStatusBean?=null
    private var vDialog:VDialog?=null

    private lateinit var vm: MatchPaoPaoRoomVM
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MatchPaoPaoRoomDetailActivity, or this cast throws. The fragment reuses
        // that activity's view model, so both see the same match state.
        vm = (activity as MatchPaoPaoRoomDetailActivity).vm
    }

    private var league_id: String = ""
    private var max_succeed_count: Int = 0

    override fun onInitView(savedInstanceState: Bundle?) {
        // The key matches the one newInstance writes. A missing argument leaves an empty league
        // id.
        league_id = arguments?.getString("arg_param_item_id") ?: ""
        // The adapter is only attached to the list, and given data, once bindStatusInfo receives a
        // non-empty reward list.
        adapter = MatchSucceedCountAdapter(0)
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_point -> {
                        showPointDialog(position)
                    }
                }
            }


        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // send two start or cancel requests.
        addSubscription(
            iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                onBackPressedSupport()
            })
        addSubscription(
            btnStart.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showLoading()
                // Starting a match begins with the account-extra lookup. Its result arrives in the
                // wepopExtraCase observer, which decides whether startMatch is called.
                vm.getWepopExtra(league_id)
            })

        addSubscription(
            btnCancel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showCancelMatchDialog()
            })

    }

    override fun onInitData() {
        vm.isStart.observe(this, Observer { data ->
            when (data) {
                is SuccessCase -> {
                    dismissLoading()
                    // A true result enters the searching state and starts polling. Any other value
                    // returns to the idle layout and stops the elapsed timer.
                    if (data.data == true) {
                        currentStatus = 10
                        startPolling()
                    } else {
                        currentStatus = 0
                        showBattle()
                        stopCountDown()
                    }
                }
                is ErrorThrowableCase -> {
                    when (data.throwable?.code) {
                        // This error code is handled the same way as a true success: the screen
                        // enters searching state and keeps polling.
                        600006 -> {//匹配中,继续轮询
                            dismissLoading()
                            currentStatus = 10
                            startPolling()
                        }
                        600029 -> {
                            dismissLoading()
                            // For this code the screen asks the view model for the current status
                            // instead of showing an error.
                            vm.getCRMatchStatus(league_id)
                        }
                        600008 -> {
                            dismissLoading()
                            // Builds a type 2 notice from the first error param, read as a string
                            // map, so showBanDialog shows the ban text with the end_time from that
                            // map.
                            val notice = MatchStatusBean.NoticeBean().apply {
                                type = 2
                                end_time = (data.throwable!!.errorModel?.params?.get(0)!!
                                        as MutableMap<String, String>)["end_time"]
                                ban_reason = (data.throwable!!.errorModel?.params?.get(0)!!
                                        as MutableMap<String, String>)["cause"]
                            }
                            showBanDialog(notice)
                        }
                        else -> {
                            dismissLoading()
                            showErrorToast(data.throwable?.msg!!)
                        }
                    }
                }
                else -> {}
            }
        })
        vm.wepopExtraCase.observe(this, Observer { data ->
            when (data) {
                is SuccessCase -> {
                    // An unbound account stops the flow at the bind dialog. A first-time match
                    // stops at a confirm dialog that calls startMatch itself. Every other success,
                    // and any FailCase, goes straight to startMatch.
                    if (data.data!=null&&!data.data!!.is_wepop_bind) {
                        dismissLoading()
                        showFirstBindDialog()
                    }else if(data.data!=null&&data.data!!.is_first_time_to_match){
                        dismissLoading()
                        showFirstMatchDialog(data.data!!)
                    } else {
                        vm.startMatch(league_id)
                    }
                }
                is FailCase -> {
                    vm.startMatch(league_id)
                }
                else -> {}
            }
        })
        // A successful apply continues into startMatch. An error code clears the loading state,
        // and code 100058 offers a link to the Clash Royale binding screen.
        vm.matchApply.observe(this, Observer { data ->
             when(data){
                 is SuccessCase ->{
                     vm.startMatch(league_id)
                 }
                 is ErrorCodeCase ->{
                     dismissLoading()
                     when(data.code){
                         100058-> {//未绑定CRTAG
                             VDialog.Builder(activity).widthPadding(getDp2px(41))
                                 .title("参加部落战必须绑定CR tag").mainButton("去绑定").onMainButtonClick {
                                     activity?.startActivity(Intent(activity,ClashRoyaleBindingActivity::class.java))
                                 }.cancelButton("确定").build().show()
                         }
                         else->{
                             showErrorToast("${data.msg}")
                         }
                     }
                 }
                 else -> {}
             }
        })
    }

    /*绑定竞速比赛状态*/
    @SuppressLint("SetTextI18n")
    fun bindStatusInfo(bean: MatchStatusBean) {
        statusInfo = bean
        // Stored in a field so later dialogs and labels use the same cap. Completions are clamped
        // to it: 5 completions with a cap of 3 show "3/3".
        max_succeed_count = bean.max_succeed_count
        tv_score.text = bean.current_score.toString()
        tv_max_succeed_count.text =
            "完成次数 ${bean.succeed_count.coerceAtMost(max_succeed_count)}/$max_succeed_count"
        if(bean.current_rank>0){
            tv_paiming.text = "当前排名：${statusInfo!!.current_rank}"
        }else{
            tv_paiming.text = "暂无排名"
        }

        tv_win_tips.text =
            "完成${max_succeed_count}次后可继续参加对战，赢取更多奖励\n" + "完成比赛指在游戏内获得名次，游戏结束时显示未完成则不算次数"

        if (bean.competition_reward_point != null && bean.competition_reward_point.isNotEmpty()) {
            // The span count equals the number of reward entries, so all rewards sit in a single
            // grid row.
            rv_reward.layoutManager =
                GridLayoutManager(
                    activity,
                    bean.competition_reward_point.size
                )
            rv_reward.adapter = adapter
            if (adapter.succeed_count != bean.succeed_count) {
                adapter.succeed_count = bean.succeed_count
            }
            adapter.setNewData(bean.competition_reward_point)
        }
        countDown(bean)
        // Status 10 resumes polling, and 20 shows the idle layout. Any other status stops polling
        // and shows a ban dialog when the bean carries a notice.
        when (bean.player_status) {
            10 -> {
                startPolling()
            }
            20 -> showBattle()
            else -> {
                cancelPolling()
                bean.notice?.run {
                    showBanDialog(this)
                }
            }
        }
        // Assigned after the branch above, so the new status is stored only once the UI has been
        // switched for it.
        currentStatus = bean.player_status
    }

    /**
     * Stops the view model's polling and returns the screen to the idle layout.
     */
    private fun cancelPolling() {
        vm.stop()
        showBattle()
    }

    /**
     * Enters searching state: polling through the view model, the cancel-only layout and the
     * elapsed-seconds timer.
     */
    private fun startPolling() {
        vm.start(league_id)
        showCancel()
        startCountDown()
    }

    fun showBattle() {
        iv_back.setVisibleOrGone(true)
        btnStart.setVisibleOrGone(true)
        btnCancel.setVisibleOrGone(false)
        tv_searching.setVisibleOrGone(false)
        // Leaving the searching layout also stops the elapsed timer, so the next search counts
        // from zero again.
        stopCountDown()
    }

    private fun showCancel() {
        iv_back.setVisibleOrGone(false)
        btnStart.setVisibleOrGone(false)
        btnCancel.setVisibleOrGone(true)
        tv_searching.setVisibleOrGone(true)
    }


    /**
     * Type 1 names a banned opponent and type 2 describes the player's own ban. Any other type
     * leaves the inflated layout's text unchanged.
     */
    private fun showBanDialog(notice: MatchStatusBean.NoticeBean) {
        val binding = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_cr_ban_notice, null)
        when(notice.type){
            1->{
                binding.findViewById<TextView>(R.id.tvTitle).text = "${notice.ban_reason}，\n你的对手已被系统禁赛"
                binding.findViewById<TextView>(R.id.tvSubTitle).text = "(对手昵称：${notice.opponent_name})"
            }
            2->{
                binding.findViewById<TextView>(R.id.tvTitle).text = "${notice.ban_reason}，\n你已被系统禁赛"
                // Prefers end_time, which the ban error path fills in. When it is null or empty,
                // the formatted unban_time is shown instead.
                binding.findViewById<TextView>(R.id.tvSubTitle).text = "（解禁时间：${notice.end_time.takeIf { !it.isNullOrEmpty() }?:DateFormatUtils.getFormatDate3(notice.unban_time)}）"
            }
        }
        VDialog.Builder(activity)
            .customView(binding)
            .widthPadding(getDp2px(40.9))
            .mainButton("我知道了")
            .build().show()
    }

    private fun showPointDialog(position: Int) {
        val dialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.dialog_cr_notice)
            .mainButton("确定")
            .cancelButton("如何去积分商城")
            .onCancelClick {
                DynamicHeaderWebViewActivity.startActivity(
                    activity!!,
                    H5URLUtils.getH5TournamentWebUrl() + "mall/help/entrance", 3
                )
            }
            .build().apply {
                show()
            }
        // Reads statusInfo, which is set before the adapter gets any items, so a tapped row always
        // has a bean. For example, position 0 reads "完成1场比赛…" with the first reward value.
        dialog.title.text =
            "完成${position + 1}场比赛可获得${statusInfo!!.competition_reward_point[position]}积分"
        // Writes the alert flag as true every time this dialog opens.
        val sp = SPFactory.getFixSp().edit()
        sp.putBoolean("cr_match_win_point_alert", true)
        sp.apply()
    }



    override fun registerEvent() {

    }

    companion object {
        /**
         * Creates the hall fragment for a league.
         *
         * @param league_id the league id
         * @return the match paopao hall fragment
         */
        fun newInstance(league_id: String) =
            MatchPaoPaoHallFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "arg_param_item_id",
                        league_id
                    )
                }
            }
    }

    /**
     * Always consumes the back press. While searching (status 10) it asks for confirmation to
     * cancel, and otherwise it closes the activity.
     */
    override fun onBackPressedSupport(): Boolean {
        if (currentStatus != 10) {
            activity?.finish()
        } else {
            showCancelMatchDialog()
        }
        return true
    }


    /***
     * 比赛倒计时结束之前进行倒计时
     */
    fun countDown(bean: MatchStatusBean) {
        // Both differences are fed to a one-second interval, so they are treated as seconds
        // relative to the server clock.
        val endDuration = bean.competition_end_at - bean.server_time
        val startDuration = bean.competition_start_at - bean.server_time
        if (endDuration <= 0L) {
            tv_remaining.text =
                "距离比赛结束还有：${DateFormatUtils.formatRemainTime(0)}"
        } else {
            if (mSubscribe == null) {
                // Emits 0 up to endDuration − 1, one value per second starting immediately, then
                // completes. Completion closes the activity.
                mSubscribe = Observable.intervalRange(
                    0,
                    endDuration,
                    0,
                    1,
                    TimeUnit.SECONDS
                )?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe(
                    {
                        Log.e("endDuration",DateFormatUtils.formatRemainTime(endDuration-it).toString())
                        // Shows time until the start while the tick is at most startDuration, then
                        // time until the end. With start 30 and end 100, ticks 0–30 show 30−tick
                        // to the start, and tick 31 onward shows 100−tick to the end.
                        tv_remaining.text =
                            if(0>it||startDuration<it){
                                "距离比赛结束还有：${DateFormatUtils.formatRemainTime(endDuration - it)}"
                            }else{
                                "距离比赛开始还有：${DateFormatUtils.formatRemainTime(startDuration - it)}"
                            }
                    },
                    { tv_remaining.text = "距离比赛结束还有：${DateFormatUtils.formatRemainTime(0)}" }, {
                        tv_remaining.text =
                            "距离比赛结束还有：${DateFormatUtils.formatRemainTime(0)}"
                        activity?.finish()
                    })?.also {
                    addSubscription(it)
                }
            }
        }
    }

    /*****
     * 进入匹配中/已进入匹配的正计时
     */
    fun startCountDown() {
        if (mStartSubscribe == null) {
            // Counts upward from matchDuration + 1, one value per second. With matchDuration 0,
            // the label reads "匹配中 1s ..." immediately.
            mStartSubscribe = Observable.intervalRange(
                matchDuration + 1,
                1000000,
                0,
                1,
                TimeUnit.SECONDS
            )?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe(
                {
                    matchDuration = it
                    Log.e("matchDuration", matchDuration.toString())
                    tv_searching.text = "匹配中 ${matchDuration}s ..."
                },
                { tv_searching.text = "匹配中 ..." }, {
                    tv_searching.text = "匹配中 ..."
                })?.also {
                addSubscription(it)
            }
        }
    }

    fun stopCountDown() {
        // Only resets when a live timer exists. A second call therefore leaves matchDuration
        // alone.
        if (mStartSubscribe != null && !mStartSubscribe!!.isDisposed) {
            mStartSubscribe?.dispose()
            mStartSubscribe = null
            matchDuration = 0L
        }
    }

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    private fun showCancelMatchDialog() {
        vDialog = VDialog.Builder(activity)
            .subTitle("确定退出匹配吗？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick {
                // The cancel result is not handled in this method. It only shows loading and sends
                // the cancel request through the view model.
                showLoading()
                vm.cancelMatch(league_id)
            }
            .cancelButton("取消")
            .onCancelClick {}
            .build().apply {
                show()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun showFirstBindDialog(){
        // Cannot be dismissed by tapping outside. The player either opens account binding or
        // closes the dialog, and either way the match is not started.
        VDialog.Builder(activity)
            .canCancle(false)
            .widthPadding(getDp2px(41))
            .title("您未绑定跑跑卡丁车账号")
            .subTitle("无法进行匹配，请绑定后重试")
            .mainButton("前往绑定")
            .onMainButtonClick {
                AccountBindingActivity.startActivity(activity!!)
            }
            .cancelButton("确定")
            .build()?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showFirstMatchDialog(data: MatchWepopExtraBean) {
        val binding = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_game_account, null)
        // Confirming continues the start flow with startMatch. The cancel button instead opens
        // account binding so the player can change accounts.
        var dialog = VDialog.Builder(activity)
            .customView(binding)
            .canCancle(false)
            .widthPadding(getDp2px(41))
            .mainButton("确定")
            .onMainButtonClick{
                showLoading()
                vm.startMatch(league_id)
            }
            .cancelButton("更改绑定")
            .onCancelClick {
                AccountBindingActivity.startActivity(activity!!)
            }
            .build()?.apply {
                show()
            }
        // The custom view must contain tv_account. It shows which game nickname the match will
        // use.
        dialog!!.findViewById<TextView>(R.id.tv_account).text = "当前绑定：${data.wepop_nickname}"
    }

}
