/*
 * Drives the match room screen: beans passed to bindStatusInfo set the timers, score, rank and
 * team lists, and match_status decides what the main button does. Ending a match goes through
 * exitGame to vm.exitBSRoom while a 15-second wait label replaces the button. The reply on
 * bsExitCase (or on bsMatchSelfCase after bindResultInfo) reaches loadMatchResult, which shows the
 * final teams and offers the next match. onInitView must run before any binding, because it
 * creates both team adapters and reads the league id that every view-model call uses.
 * currentMatchStatus, cancelMatchError and the two disposables are the state these paths share.
 */
package com.ralrivo.zl.match.room

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchBSSelfBean
import com.ralrivo.zl.base.model.MatchBSStatusBean
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.SystemUtil
import com.ralrivo.zl.base.widgets.RiseNumberTextView
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.MatchBSlayerListAdapter
import com.ralrivo.zl.match.vm.MatchBSRoomVM

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Lifecycle hooks onInitView and onInitData override BaseFragment; bindStatusInfo and
 * bindResultInfo are not private and are the entry points for status data.
 */
class MatchBSRoomFragment : BaseFragment() {

    /**
     * Last match_status seen, written by bindStatusInfo and loadMatchResult; onBackPressedSupport
     * refuses to leave while it is 5, 10 or 20.
     */
    private var currentMatchStatus = 0

    companion object {
        /**
         * Stores the league id under the same argument key that onInitView reads back into
         * leagueId, so both places must use the same key string.
         */
        fun newInstance(league_id: String): MatchBSRoomFragment {
            val fragment = MatchBSRoomFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", league_id)
            fragment.arguments = bundle

            return fragment
        }
    }

    val dialog: FProgressDialog by lazy { FProgressDialog() }
    /**
     * Adapters for the two team grids; they are lateinit, so calling loadMathTeams before
     * onInitView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterA: MatchBSlayerListAdapter
    private lateinit var adapterB: MatchBSlayerListAdapter
    /**
     * Match clock subscription; it is only checked for null and is never reset here, so the first
     * clock keeps running and later status binds do not restart it.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Result-wait countdown created by startGetResultDown and cleared by stopGetResultDown.
     */
    private var resultSubscribe: Disposable? = null
    private var intoDialog: VDialog? = null
    /**
     * Becomes true only when the notice dialog's main button is pressed; until then, each status-5
     * bind may build and show the dialog again.
     */
    private var isShowed: Boolean = false
    /**
     * Scoped to this fragment and created on first use, which is when onInitData registers the
     * observers.
     */
    val vm: MatchBSRoomVM by lazy { ViewModelProviders.of(this).get(MatchBSRoomVM::class.java) }

    /**
     * Set from the arguments in onInitView and sent with every view-model request, including the
     * group lookup; it stays an empty string when the argument is absent.
     */
    internal var leagueId = ""
    /**
     * Filled by bindStatusInfo; bindResultInfo and exitGame send whatever value is here, which is
     * empty until a status has been bound.
     */
    private var matchId = ""
    /**
     * Turns true after the exit request fails with the error code checked in onInitData. While it
     * is true, status-5 binds leave the contact-admin tip in tv_tips instead of overwriting it. It
     * is compared with == false, so null would act like true.
     */
    internal var cancelMatchError: Boolean? = false

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // Reply to exitBSRoom. A success with teams shows the final result. A success whose teams
        // are null changes nothing, so the wait countdown started by exitGame simply runs out.
        vm.bsExitCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    if (it.data?.teams != null) {
                        loadMatchResult(it.data!!)
                    }
                }
                is ErrorCodeCase -> {
                    // Only this error code turns the tip into a clickable contact prompt; any
                    // other code only shows its message as a toast.
                    if (it.code == 100102001) {
                        cancelMatchError = true
                        view!!.findViewById<TextView>(R.id.tv_tips).apply {
                            // Enabled because every status bind disables tv_tips, and a disabled
                            // view delivers no clicks.
                            isEnabled = true
                            // SpanUtils colours the contact phrase inside the message white.
                            text = SpanUtils.matcherSearchText2(
                                    Color.parseColor("#ffffff"),
                                    "比赛结束后，请点击“结束比赛”\n比赛无法正常结束？请 联系管理员",
                                    "联系管理员"
                            )
                        }
                        view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                        // Tapping the tip requests the group info, and the answer arrives on
                        // bsQQGroupCase; throttleFirst drops extra taps within one second.
                        view!!.findViewById<TextView>(R.id.tv_tips).clicks().throttleFirst(
                                1,
                                TimeUnit.SECONDS
                        ).subscribe {
                            vm.getBsQQGroup(leagueId)
                        }.addSubscription()
                    } else {
                        showErrorToast(it.msg.toString())
                    }
                }
                else -> {}
            }
        })
        // Reply to the getBSMatchSelf request made by bindResultInfo, handled like a successful
        // exit. Only FailCase is toasted; other error cases fall into the empty branch.
        vm.bsMatchSelfCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    if (it.data?.teams != null) {
                        loadMatchResult(it.data!!)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
                else -> {}
            }
        })
        vm.bsQQGroupCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Shows the group number with a copy button; the copied text falls back to an
                    // empty string when official_qq is null.
                    VDialog.Builder(activity)
                            .widthPadding(41.getDp2px())
                            .subTitle("请加入QQ群：${it.data?.official_qq}\n联系群管理员")
                            .mainButton("复制群号")
                            .onMainButtonClick {
                                ClipBoardUtils.copy("${it.data?.official_qq ?: ""}")
                                showSuccessToast("复制成功")
                            }
                            .cancelButton("好的").build().show()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
                else -> {}
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindStatusInfo(bean: MatchBSStatusBean) {
        // Stored before any UI work, so onBackPressedSupport always uses the newest status.
        currentMatchStatus = bean.match_status
        // Map banner and mode icon; each call passes ImageLoad a placeholder image as well.
        ImageLoad.displayImage(
                activity!!,
                bean.game_mode_img,
                R.mipmap.common_default_banner_light,
                view!!.findViewById<RoundedImageView>(R.id.ivMap)
        )
        ImageLoad.displayImage(
                activity!!,
                bean.mode_icon_url,
                R.mipmap.common_default_logo_light,
                view!!.findViewById<ImageView>(R.id.map_icon)
        )
        view!!.findViewById<TextView>(R.id.mapName).text = bean.map_name
        //计时
        val endDuration = bean.competition_end_at - bean.server_time//比赛结束倒计时
        val startDuration = bean.competition_start_at - bean.server_time//比赛开始倒计时
        // The match end has already passed, so zero remaining time is shown and no timer is
        // started.
        if (endDuration <= 0) {
            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                    SpanUtils.matcherSearchText(
                            Color.parseColor("#00FFF6"),
                            "距结束剩：" + DateFormatUtils.formatRemainTime2(0),
                            DateFormatUtils.formatRemainTime2(0)
                    )

        } else {
            if (mSubscribe == null) {
                // Emits 0, 1, … endDuration-1, one per second, starting immediately. With start 60
                // and end 600, ticks 0–60 show the start countdown 60…0, ticks 61–599 show the end
                // countdown 539…1, and onComplete shows 0.
                val rxCountDown = Observable.intervalRange(
                        0, endDuration,
                        0, 1, TimeUnit.SECONDS
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.e(
                                    "endDuration",
                                    DateFormatUtils.formatRemainTime2((endDuration - it))
                            )
                            // If startDuration is negative the first branch never applies and only
                            // the end countdown shows; if it is 0, the first tick alone shows a
                            // start time of 0.
                            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                                    //显示endDuration-it或者startDuration-it
                                    if (0 <= it && startDuration >= it) {
                                        //开始的倒计时
                                        SpanUtils.matcherSearchText(
                                                Color.parseColor("#00FFF6"),
                                                "距开始剩：" + DateFormatUtils.formatRemainTime2((startDuration - it)),
                                                DateFormatUtils.formatRemainTime2((startDuration - it))
                                        )
                                    } else {
                                        //结束的倒计时
                                        SpanUtils.matcherSearchText(
                                                Color.parseColor("#00FFF6"),
                                                "距结束剩：" + DateFormatUtils.formatRemainTime2((endDuration - it)),
                                                DateFormatUtils.formatRemainTime2((endDuration - it))
                                        )
                                    }
                        }, {
                            // If the timer fails, the label falls back to zero remaining time.
                            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                                    SpanUtils.matcherSearchText(
                                            Color.parseColor("#00FFF6"),
                                            "距结束剩：" + DateFormatUtils.formatRemainTime2(0),
                                            DateFormatUtils.formatRemainTime2(0)
                                    )
                        }, {
                            //倒计时结束后关闭页面
                            view!!.findViewById<TextView>(R.id.tv_remaining).text =
                                    SpanUtils.matcherSearchText(
                                            Color.parseColor("#00FFF6"),
                                            "距结束剩：" + DateFormatUtils.formatRemainTime2(0),
                                            DateFormatUtils.formatRemainTime2(0)
                                    )
                            // When the count finishes, the label reads zero and the hosting
                            // activity is finished, which closes the screen.
                            if (activity != null) {
                                activity?.finish()
                            }
                        })
                // Stored so that later binds skip creating another timer, then handed to the base
                // class's addSubscription.
                mSubscribe = rxCountDown
                rxCountDown.addSubscription()
            }
        }
        //积分
        if (bean.current_score.toString() == view!!.findViewById<RiseNumberTextView>(R.id.tv_score).text.toString()) {
            // If the value is unchanged the text is set directly; otherwise
            // withNumber(...).start() hands the new score to the widget.
            view!!.findViewById<RiseNumberTextView>(R.id.tv_score).text =
                    bean.current_score.toString()
        } else {
            view!!.findViewById<RiseNumberTextView>(R.id.tv_score)
                    .withNumber(bean.current_score).start()
        }

        //当前排名
        if (bean.current_rank > 0) {
            // A rank above zero is shown with the number highlighted; zero or a negative rank
            // shows the no-rank text.
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                    SpanUtils.matcherSearchText(
                            Color.parseColor("#00FFF6"),
                            "当前排名：" + bean.current_rank.toString(),
                            bean.current_rank.toString()
                    )
        } else {
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                    SpanUtils.matcherSearchText(
                            Color.parseColor("#00FFF6"),
                            "当前排名：暂无名次",
                            "暂无名次"
                    )
        }
        // Saved for the exit and result requests that follow.
        matchId = bean.match_id
        //加载数据
        loadMathTeams(bean.teams)
        //判断当前状态
        when (bean.match_status) {
            // Room still being created: the back icon and countdown are hidden and the button is
            // disabled, so the user has nothing to act on yet.
            0 -> {
                //匹配成功，游戏房间创建中
                scrollToBottom()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "匹配成功，游戏房间创建中..."
                }
                //隐藏返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    isEnabled = false
                    text = "游戏房间创建中..."
                    setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                }
            }
            // Room ready. The notice dialog is shown unless it is already visible, and the
            // button's action depends on enter_game_countdown_time compared with
            // can_end_match_time.
            5 -> {
                scrollToBottom()
                //隐藏返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(false)
                showIntoRoomDialog()
                // A positive countdown means entry time remains, and the label shows it in
                // seconds.
                if (bean.enter_game_countdown_time > 0) {
                    if (cancelMatchError == false) {
                        view!!.findViewById<TextView>(R.id.tv_tips).apply {
                            isEnabled = false
                            text = "(游戏房间创建成功，请在倒计时结束前进入游戏)"
                        }
                        view!!.findViewById<TextView>(R.id.tv_count_down).apply {
                            setVisibleOrGone(true)
                            text = "倒计时:" + bean.enter_game_countdown_time + "s"
                        }
                    }
                    view!!.findViewById<TextView>(R.id.btnNext).apply {
                        isEnabled = true
                        // Example: a countdown of 30 with can_end_match_time 60 gives the
                        // end-match button, and a countdown of 90 gives enter-game. Equal values
                        // also choose end-match.
                        if (bean.enter_game_countdown_time <= bean.can_end_match_time) {
                            setBackgroundResource(R.drawable.shape_change_3d3d3d)
                            text = "结束比赛"
                            clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //退出房间
                                exitGame()
                            }.addSubscription()
                        } else {
                            setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
                            text = "进入游戏"
                            clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //进入游戏
                                // showLoading is undone at once by enterGame, which calls
                                // dismissLoading before launching the app.
                                showLoading()
                                enterGame()
                            }.addSubscription()
                        }
                    }
                } else {
                    // The entry countdown is over, so only ending the match is offered.
                    if (cancelMatchError == false) {
                        view!!.findViewById<TextView>(R.id.tv_tips).apply {
                            isEnabled = false
                            text = "比赛结束后，请点击“结束比赛"
                        }
                    }
                    view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                    //结束比赛
                    view!!.findViewById<TextView>(R.id.btnNext).apply {
                        isEnabled = true
                        text = "结束比赛"
                        setBackgroundResource(R.drawable.shape_radius_large_change_1e1e1e)
                        clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //退出房间
                            exitGame()
                        }.addSubscription()
                    }
                }
            }
            // Room creation failed: going back is allowed, and the button returns to the hall.
            4 -> {
                //游戏房间创建失败，显示继续匹配下一场
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "游戏房间创建失败，您可继续下一场比赛"
                }
                //显示返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
                //隐藏倒计时
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)

                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    isEnabled = true
                    text = "匹配下一场"
                    setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // Goes through onBackPressedSupport; status 4 is not blocked there, so it
                        // pops to the hall and refreshes the league status.
                        onBackPressedSupport()
                    }.addSubscription()
                }
            }
            // Cancelled because a player was not ready: stops any wait countdown, closes the
            // notice dialog and offers the next match.
            8 -> {
                //有选手未及时准备就绪，本场已取消
                stopGetResultDown()
                dismissIntoRoomDialog()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "因有选手未在游戏中及时准备就绪，本场已取消，您可继续下一场比赛"
                }
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    setVisibleOrGone(true)
                    // btnWait is the label shown by startGetResultDown. It is hidden here because
                    // stopping that countdown by disposal skips its onComplete, which would
                    // otherwise swap the buttons back.
                    view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
                    isEnabled = true
                    text = "匹配下一场"
                    setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //退出房间
                       onBackPressedSupport()
                    }.addSubscription()
                }
            }
            // Statuses 10 and 20 build the same end-match screen, and onBackPressedSupport blocks
            // leaving for both.
            10 -> {
                // Cancels a running result wait, so a new exit attempt starts a fresh 15-second
                // count.
                stopGetResultDown()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "比赛结束后，请点击“结束比赛”"
                }
                //隐藏返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                //结束比赛
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    setVisibleOrGone(true)
                    //隐藏等待
                    view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
                    isEnabled = true
                    text = "结束比赛"
                    setBackgroundResource(R.drawable.shape_radius_large_change_1e1e1e)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //退出房间
                        exitGame()
                    }.addSubscription()
                }
            }
            20 -> {
                stopGetResultDown()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "比赛结束后，请点击“结束比赛”"
                }
                //隐藏返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                //结束比赛
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    setVisibleOrGone(true)
                    //隐藏等待
                    view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
                    isEnabled = true
                    text = "结束比赛"
                    setBackgroundResource(R.drawable.shape_radius_large_change_1e1e1e)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { //退出房间
                        exitGame()
                    }.addSubscription()
                }
            }
            // Match over: same layout as loadMatchResult, offering the next match.
            30 -> {
                //本场已结束
                stopGetResultDown()

                dismissIntoRoomDialog()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "本场比赛已结束，您可继续下一场比赛"
                }
                //显示返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    setVisibleOrGone(true)
                    view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
                    isEnabled = true
                    text = "匹配下一场"
                    setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                       onBackPressedSupport()
                    }.addSubscription()
                }
            }
            // Voided match: same as status 30 apart from the tip text.
            40 -> {
                //本场已作废
                stopGetResultDown()
                dismissIntoRoomDialog()
                view!!.findViewById<TextView>(R.id.tv_tips).apply {
                    isEnabled = false
                    text = "本场比赛已作废，您可继续下一场比赛"
                }
                //显示返回图标
                view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
                view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
                view!!.findViewById<TextView>(R.id.btnNext).apply {
                    setVisibleOrGone(true)
                    view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
                    isEnabled = true
                    text = "匹配下一场"
                    setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        onBackPressedSupport()
                    }.addSubscription()
                }
            }
        }
    }

    /**
     * The scroll is posted so it runs after the next layout pass; it scrolls to a fixed 50-pixel
     * offset rather than a measured bottom.
     */
    private fun scrollToBottom() {
        //创建房间的时候，设置滚动到下面
        view!!.findViewById<ScrollView>(R.id.room_scroll).apply {
            post {
                scrollTo(0, 50)
            }
        }
    }

    /**
     * Requests this player's result with the stored matchId; the reply goes to bsMatchSelfCase and
     * then loadMatchResult. Meanwhile it updates score and rank exactly as bindStatusInfo does.
     */
    fun bindResultInfo(bean: MatchBSStatusBean) {
        //获取比赛结果页信息
        vm.getBSMatchSelf(leagueId, matchId)
        //积分
        if (bean.current_score.toString() == view!!.findViewById<RiseNumberTextView>(R.id.tv_score).text.toString()) {
            view!!.findViewById<RiseNumberTextView>(R.id.tv_score).text =
                    bean.current_score.toString()
        } else {
            view!!.findViewById<RiseNumberTextView>(R.id.tv_score)
                    .withNumber(bean.current_score).start()
        }

        //当前排名
        if (bean.current_rank > 0) {
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                    SpanUtils.matcherSearchText(
                            Color.parseColor("#00FFF6"),
                            "当前排名：" + bean.current_rank.toString(),
                            bean.current_rank.toString()
                    )
        } else {
            view!!.findViewById<TextView>(R.id.tv_paiming).text =
                    SpanUtils.matcherSearchText(
                            Color.parseColor("#00FFF6"),
                            "当前排名：暂无名次",
                            "暂无名次"
                    )
        }

    }

    /**
     * Hides the loading indicator straight away, then opens the external app through the URI
     * scheme and display name passed to SystemUtil.launchThirdApp.
     */
    private fun enterGame() {
        dismissLoading()
        SystemUtil.launchThirdApp(activity!!, "brawlstars-cn://", "荒野乱斗")
    }

    /**
     * The 15-second wait label is started before the exit request, so the end button stays hidden
     * until the count ends or a result arrives.
     */
    private fun exitGame() {
        startGetResultDown()
        vm.exitBSRoom(leagueId, matchId)
    }

    @SuppressLint("SetTextI18n")
    private fun showIntoRoomDialog() {
        // Does nothing while the dialog is already visible, so repeated status-5 binds do not
        // stack dialogs.
        if (intoDialog != null && intoDialog?.isShowing == true) {
            return
        }
        if (!isShowed) {
            // Not cancellable, so only the main button closes it; pressing it sets isShowed and
            // launches the game.
            intoDialog = VDialog.Builder(activity)
                .inflateLayoutViewId(R.layout.dialog_bs_notice)
                .canCancle(false)
                .mainButton("我知道了，进入游戏")
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        isShowed = true
                        showLoading()
                        enterGame()
                    }
                })
                .build()
            intoDialog?.show()
        }
    }

    private fun dismissIntoRoomDialog() {
        // Only dismisses the dialog; intoDialog is kept, and showIntoRoomDialog builds a new one
        // later while isShowed is still false.
        if (intoDialog != null && intoDialog?.isShowing == true) {
            intoDialog?.dismiss()
        }
    }

    private fun startGetResultDown() {
        // Stops any earlier wait first, so only one countdown controls the two buttons.
        stopGetResultDown()
        // Emits 1 to 15, one per second, starting now, and the label shows 15 - it, so 14 down to
        // 0. Each tick re-hides btnNext and shows btnWait; on completion or error the two are
        // swapped back.
        val rxResultDown = Observable.intervalRange(
                1, 15,
                0, 1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            view!!.findViewById<TextView>(R.id.btnNext).setVisibleOrGone(false)
            view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(true)
        }.subscribe({
            view!!.findViewById<TextView>(R.id.btnWait).apply {
                text = String.format(
                        getString(R.string.match_bs_get_result_countdown),
                        15 - it
                )
            }
        }, {
            view!!.findViewById<TextView>(R.id.btnNext).setVisibleOrGone(true)
            view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
        }, {
            view!!.findViewById<TextView>(R.id.btnNext).setVisibleOrGone(true)
            view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
        })
        resultSubscribe = rxResultDown
        rxResultDown.addSubscription()
    }

    private fun stopGetResultDown() {
        // Disposal does not call onComplete, so callers restore the btnNext and btnWait visibility
        // themselves.
        if (resultSubscribe != null && !resultSubscribe!!.isDisposed) {
            resultSubscribe!!.dispose()
            resultSubscribe = null
        }
    }

    internal fun loadMatchResult(bean: MatchBSSelfBean) {
        // Calls vm.stopBS() first, then records the result's own status, so back navigation
        // follows that status from here on.
        vm.stopBS()
        currentMatchStatus = bean.match_status
        stopGetResultDown()
        loadMathTeams(bean.teams)
        view!!.findViewById<TextView>(R.id.tv_tips).apply {
            isEnabled = false
            text = "本场比赛已结束，您可继续下一场比赛"
        }
        view!!.findViewById<ImageView>(R.id.iv_back).setVisibleOrGone(true)
        view!!.findViewById<TextView>(R.id.tv_count_down).setVisibleOrGone(false)
        view!!.findViewById<TextView>(R.id.btnNext).apply {
            setVisibleOrGone(true)
            view!!.findViewById<TextView>(R.id.btnWait).setVisibleOrGone(false)
            isEnabled = true
            text = "匹配下一场"
            setBackgroundResource(R.drawable.shape_radius_large_24bcbe)
            clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                onBackPressedSupport()
            }.addSubscription()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_bs_room
    }

    @SuppressLint("SetTextI18n")
    private fun loadMathTeams(
        teams: List<MatchBSSelfBean.TeamsBean>
    ) {
        // Indexes 0 and 1 throw on a list with fewer than two teams. Results are drawn only when
        // team A has a non-empty match_result; team B's values are copied even when they are
        // empty.
        if (!TextUtils.isEmpty(teams[0].match_result)) {
            // Null scores and results become empty strings in the adapters.
            adapterA.score = teams[0].score ?: ""
            adapterB.score = teams[1].score ?: ""
            val resultA = teams[0].match_result
            val resultB = teams[1].match_result
            adapterA.matchResult = resultA ?: ""
            adapterB.matchResult = resultB ?: ""
            view!!.findViewById<TextView>(R.id.result_a).setVisibleOrGone(true)
            view!!.findViewById<TextView>(R.id.result_b).setVisibleOrGone(true)
            // The badges mirror each other: win gives A 胜 and B 败, lose the reverse, and draw
            // gives 平 to both. Any other string leaves both badges visible with their earlier text
            // and background.
            when (resultA) {
                "win" -> {
                    view!!.findViewById<TextView>(R.id.result_a).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_60b21d)
                        text = "胜"
                    }
                    view!!.findViewById<TextView>(R.id.result_b).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_ff513a)
                        text = "败"
                    }
                }
                "draw" -> {
                    view!!.findViewById<TextView>(R.id.result_a).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_007aff)
                        text = "平"
                    }
                    view!!.findViewById<TextView>(R.id.result_b).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_007aff)
                        text = "平"
                    }
                }
                "lose" -> {
                    view!!.findViewById<TextView>(R.id.result_a).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_ff513a)
                        text = "败"
                    }
                    view!!.findViewById<TextView>(R.id.result_b).apply {
                        setBackgroundResource(R.drawable.shape_radius_normal_60b21d)
                        text = "胜"
                    }
                }
            }
        }
        //加载队员列表
        adapterA.setNewData(teams[0].players)
        // Player lists are replaced on every call, even when no result is known yet.
        adapterB.setNewData(teams[1].players)
    }

    @SuppressLint("CheckResult")
    override fun onBackPressedSupport(): Boolean {
        // While the match is in progress (5, 10 or 20), leaving is refused with a toast.
        if (currentMatchStatus == 5 || currentMatchStatus == 10|| currentMatchStatus == 20) {
            showErrorToast("您已匹配成功，无法退出房间")
        } else {
            // Returns to the hall fragment, then after a 50 ms delay on the main thread asks the
            // view model for the league status.
            popTo(MatchBSHallFragment::class.java, false)
            Observable.just("")
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    vm.getMatchBSStatus(leagueId)
                }
        }
        // Always true, so the back event is consumed in both branches.
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Must run before any bind, because the adapters created below are lateinit.
        leagueId = arguments?.getString("arg_param_item_id") ?: ""
        adapterA = MatchBSlayerListAdapter()
        adapterB = MatchBSlayerListAdapter()
        view!!.findViewById<RecyclerView>(R.id.rvTeamA).apply {
            // Three players per row in each team grid.
            layoutManager = GridLayoutManager(activity, 3)

            adapter = adapterA
        }
        view!!.findViewById<RecyclerView>(R.id.rvTeamB).apply {
            layoutManager = GridLayoutManager(activity, 3)

            adapter = adapterB
        }
        // The back icon takes the same path as a system back press, so the status checks apply to
        // both.
        view!!.findViewById<ImageView>(R.id.iv_back)
            .clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                onBackPressedSupport()
            }.addSubscription()
    }

    /**
     * The member extension compiles to addSubscription(Disposable), the same JVM signature as the
     * inherited method, so it gets a different JVM name; inside, the call with an argument
     * resolves to the base method.
     */
    @JvmName("addDisposable")
    private fun Disposable.addSubscription() = addSubscription(this)
}
