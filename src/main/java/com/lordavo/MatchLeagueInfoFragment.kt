/*
 * Displays the details of one league competition and drives its sign-up flow. onInitView reads the
 * competition id, builds the status layout and click streams, and creates the list adapters.
 * onInitData starts loading through MatchLeagueDetailVM and observes its LiveData streams, whose
 * results fill the sections. Each detail load or refresh stores the response in detailInfo and
 * calls bindData, which fills the views and records the play mode, apply flag and settle-delay
 * flag. bindData ends in bindStatus, which sets the action button and posts the status on RxBus.
 * Login events, apply events and pull-to-refresh all request a refresh, and invite-code sign-up
 * goes through a dialog whose check result opens the apply screen.
 */
package com.lordavo

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.BlurTransformation
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.util.DbUtils
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.ApplyEvent
import com.ralrivo.zl.base.model.GetMatchStatus
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MatchCRCodeBean
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.model.RefreshMatchDetailEvent
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.dialog.VPUnityDialog
import com.ralrivo.zl.component.edittext.VerificationCodeView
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
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.match.adapter.BSMatchDetailMapAdapter
import com.ralrivo.zl.match.adapter.MatchCRLeagueAwardsAdapter
import com.ralrivo.zl.match.adapter.MatchCRLeagueResultAdapter
import com.ralrivo.zl.match.adapter.MatchDetailMapAdapter
import com.ralrivo.zl.match.adapter.MatchDetailPlayerAdapter
import com.ralrivo.zl.match.adapter.MatchDetailPointGoodsAdapter
import com.ralrivo.zl.match.adapter.TournamentDetailProcessAdapter
import com.ralrivo.zl.match.league.MatchLeagueApplyActivity
import com.ralrivo.zl.match.league.MatchLeagueMemberListActivity
import com.ralrivo.zl.match.vm.MatchLeagueDetailVM
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

import io.reactivex.functions.Consumer

import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.match_fragment_league_info.*

class MatchLeagueInfoFragment : BaseFragment() {

    // Countdown for the remaining apply or match time. startTimer replaces it, and it is cancelled
    // when the status leaves the countdown states or when the view is destroyed.
    var countDownTimer: CountDownTimer? = null

    //服务端返回数据
    var detailInfo: MatchDetailInfoBean? = null

    // Copied from the league info in bindData. bindStatus reads it to choose the button, so
    // bindData sets it before calling bindStatus.
    var isApply = false

    // Built in onInitView around the refresh layout. onInitData uses it at once, so onInitView
    // must have run before onInitData.
    lateinit var mStatusManager: StatusLayoutManager

    //是否延迟解决
    private var isHas_settle_delay = false

    // Taken from the league info in bindData. Value 1 changes the countdown wording, hides the
    // sign-up timeline, and keeps a countdown and an enter button in status 20. Value 10 changes
    // the match-type label.
    var playMode = 0
    // Sent with the first detail request, so that request uses this initial value unless a caller
    // sets it first. bindData then overwrites it with the response's game id, which the map
    // section and the apply screen use.
    var gameId = "6"//游戏id

    var map: Map<String, Any> = LinkedHashMap()
    // Last invite code completed in the dialog. It is passed on to the apply screen once the code
    // check succeeds.
    private var screat: String? = ""
    // Kept so the code-check observer can dismiss the dialog on success or clear its input on
    // failure.
    private var vDialog: VPUnityDialog? = null

    // Read from the fragment arguments in onInitView, and empty when the argument is missing.
    // Every request and every started screen uses it.
    var competitionId = ""//赛事id

    // Sent with the invite-code check; nothing here changes it from 1.
    var competitionType = 1//赛事类型

    private lateinit var pointGoodsGoodsAdapter: MatchDetailPointGoodsAdapter

    // Extra parameters for statistics events. bindData adds the game name, and the banner click
    // adds the banner id before sending.
    var gioMap = hashMapOf<String, String>()

    private lateinit var processAdapter: TournamentDetailProcessAdapter
    private lateinit var resultAdapter: MatchCRLeagueResultAdapter
    private lateinit var awardsAdapter: MatchCRLeagueAwardsAdapter
    // Same list object that the result or award adapter receives, so the span lookups in
    // initAdapter can index it by adapter position.
    private var rewardsList: MutableList<MatchCRRewardBean.RewardAndResultBean>? = null
    // Count of leading type-1 entries in rewardsList. It is recomputed on each rewards result and
    // sizes their grid spans.
    private var rewardSize: Int = 0

    private var pointGoodsList: List<MatchDetailPointListBean>? = null

    private val mHandler: Handler = Handler()

    // Obtained lazily from ViewModelProviders with this fragment as owner, so every access returns
    // the same instance.
    val vm: MatchLeagueDetailVM by lazy {
        ViewModelProviders.of(this).get(MatchLeagueDetailVM::class.java)
    }

    // Starts the first detail load and registers observers that turn each view-model result into
    // UI changes. This fragment is the lifecycle owner for every observer.
    override fun onInitData() {
        // The loading layout stays until the first load result replaces it with the success or
        // error layout.
        mStatusManager.showLoadingLayout()
        // Uses competitionId and gameId as they stand now; gameId has not yet been taken from any
        // response.
        vm.doInitData(competitionId, 1, gameId)
        vm.detailInfo.observe(this, Observer { it ->
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // detailInfo is stored before bindData, because bindData and bindStatus read
                    // the banner, capacity, join count and invite flag back from this field.
                    detailInfo = it.data!!
                    bindData(detailInfo!!)
                    // Only the first successful load broadcasts the detail to other RxBus
                    // subscribers. Refresh results update this fragment without posting.
                    RxBus.getDefault().post(RefreshMatchDetailEvent(it.data))
                }
                is LoadFailStatus -> {
                    // A failed first load switches to the error layout so the user can retry.
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    detailInfo = it.data!!
                    bindData(detailInfo!!)
                    // Ends the pull-to-refresh animation on both refresh outcomes; the first-load
                    // branches do not touch it.
                    srl.finishRefresh()
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                else -> {}
            }
        })

        // Result of a sign-up check. The success layout is shown whatever the case. If the result
        // says joining is not possible, or the request fails, the user gets a toast and the detail
        // reloads, which rebinds the button through bindStatus.
        vm.status.observe(this, Observer { dc ->
            mStatusManager.showSuccessLayout()
            when (dc) {
                is SuccessCase -> {
                    dc.data!!.apply {
                        if (!this.isCan_join()) {
                            showErrorToast(
                                resources
                                    .getString(R.string.tournament_info_apply_full_tips)
                            )
                            vm.doRefresh()
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(
                        resources
                            .getString(R.string.tournament_info_apply_error)
                    )
                    vm.doRefresh()
                }
                else -> {}
            }
        })

        // Fills either the results grid or the awards grid. An empty or missing list, or a failed
        // request, hides both sections.
        vm.rewards.observe(this, Observer { it ->
            when (it) {
                is SuccessCase -> {
                    it.data!!.let { bean ->
                        rewardsList = bean.reward_and_result
                        // takeIf turns an empty list into null, so the fallback branch below hides
                        // both sections for null and empty alike.
                        rewardsList?.takeIf { it.isNotEmpty() }?.let { list ->
                            rewardSize = 0
                            // 只统计列表开头连续的奖励项
                            for (mList in list) {
                                // Counting stops at the first entry whose type is not 1. For types
                                // 1,1,2,1 the count is 2, and the later type-1 entry is not
                                // counted, so it takes a full row.
                                if (mList.type == 1) {
                                    rewardSize++
                                } else {
                                    break
                                }
                            }
                            // With exactly three leading rewards, the first two swap places in the
                            // shared list, so the adapter shows them in a new order: A,B,C becomes
                            // B,A,C.
                            if (rewardSize == 3) {
                                Collections.swap(rewardsList, 0, 1)
                            }
                            // A finished competition shows the results grid and any other state
                            // shows the awards grid, so exactly one of the two is visible.
                            if (bean.isCompetition_end) {
                                clResult.setVisibleOrGone(true)
                                clAwards.setVisibleOrGone(false)
                                resultAdapter.setNewData(bean.reward_and_result)
                            } else {
                                clResult.setVisibleOrGone(false)
                                clAwards.setVisibleOrGone(true)
                                awardsAdapter.setNewData(bean.reward_and_result)
                            }
                        } ?: let {
                            clResult.setVisibleOrGone(false)
                            clAwards.setVisibleOrGone(false)
                        }
                    }
                }
                is FailCase -> {
                    clResult.setVisibleOrGone(false)
                    clAwards.setVisibleOrGone(false)
                }
                else -> {}
            }
        })

        vm.pointGoods.observe(this, Observer { it ->
            when (it) {
                is SuccessCase -> {
                    // Shows the points-goods row only when the list has items. Null, empty or
                    // failed results hide it.
                    it.data?.takeIf { data -> data.isNotEmpty() }?.let {
                        clPoint.setVisibleOrGone(true)
                        pointGoodsList = it
                        pointGoodsGoodsAdapter.setNewData(pointGoodsList)
                    } ?: clPoint.setVisibleOrGone(false)
                }
                is FailCase -> {
                    clPoint.setVisibleOrGone(false)
                }
                else -> {}
            }
        })

        // Receives the result of the invite-code check started from the dialog in
        // showCodeApplyDialog.
        vm.isRight.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    vDialog?.dismiss()
                    // Passes the stored invite code and the current play mode, so both must be set
                    // before the check result arrives.
                    MatchLeagueApplyActivity.startActivity(
                        activity!!,
                        this.competitionId,
                        this.gameId,
                        "",
                        screat,
                        this.playMode,
                        1
                    )
                }
                is FailCase -> {
                    showErrorToast("邀请码错误，请重新输入")
                    vDialog?.let {
                        // Clears the code input so the user can type a new code in the dialog,
                        // which stays open.
                        val view = it.findViewById<VerificationCodeView>(R.id.input_code)
                        view?.clearText()
                    }
                }
                else -> {}
            }
        })

        // Warband-leader check results are handled by a MatchApplyObserver that holds this
        // fragment.
        vm.warbandLeaderCheck.observe(this, MatchApplyObserver(this))
    }

    override fun getContentResource(): Int {
        return R.layout.match_fragment_league_info
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // onInitData relies on this id and on mStatusManager, which are both set here.
        competitionId = arguments?.getString("arg_param_item_id") ?: ""
        // The status layout wraps srl. Tapping the empty or error placeholder retries with a
        // refresh, and custom children do nothing.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doRefresh()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doRefresh()
                }

                override fun onCustomerChildClick(view: View?) {
                }

            })
            .build()
        // Only pull-down refresh is enabled; there is no paging.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.doRefresh()
        }

        // 查看玩家名单
        addSubscription(clPlayers.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each click stream drops taps within one second of the last accepted one through
                // throttleFirst. Opening the member list force-unwraps detailInfo, so it needs a
                // loaded detail.
                MatchLeagueMemberListActivity.startActivity(
                    activity!!,
                    competitionId,
                    1,
                    detailInfo!!.game_id,
                    0
                )
            })

        //海报图片
        addSubscription(riv_banner_img.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A banner tap follows the banner link, then records a statistics event with the
                // banner id, or an empty string when there is none.
                InsideLinkUtils.parseIntent(activity!!, detailInfo?.banner_link)
                val banner_id: String? = detailInfo?.banner_id ?: ""
                gioMap["bannerID"] = banner_id ?: ""
                StatisticsUtils.onEvent(
                    activity,
                    "App_ZLDJHYLDLSXQY_ZLDJHYLDLSXQYGGWDJ_YSDJ",
                    null,
                    gioMap
                )
            })

        //立即参赛
        addSubscription(tv_apply.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ApplyClickConsumer(this)))

        // Adapters are created before any data arrives, because every observer and bindData writes
        // into them.
        initAdapter()
    }


    // Creates the adapters for the sign-up timeline, points goods, results and awards. These
    // lateinit adapters must exist before the observers first deliver data.
    private fun initAdapter() {
        //报名流程
        processAdapter = TournamentDetailProcessAdapter()
        // The timeline uses a four-column grid with an 11dp horizontal gap, which fits the four
        // entries that bindData adds.
        rvProcess.addItemDecoration(GridLayoutItemDecoration().apply {
            setHorizontalMiddleDecoration(getDp2px(11))
        })
        rvProcess.layoutManager = GridLayoutManager(context, 4)
        rvProcess.adapter = processAdapter

        //商品界面
        rvPoint.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        pointGoodsGoodsAdapter = MatchDetailPointGoodsAdapter()
        // An item tap opens the goods detail page: the mall detail URL plus "/" plus the item id,
        // in the web view activity.
        pointGoodsGoodsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? MatchDetailPointListBean?
            val id = item?.id
            DynamicHeaderWebViewActivity.startActivity(
                mContext!!, DomainConstant.h5_VMALL_DETAIL + "/" + id,
                3
            )
        }
        rvPoint.adapter = pointGoodsGoodsAdapter
        // Opens the mall page itself in the same web view activity.
        tvPointMore.setOnClickListener {
            DynamicHeaderWebViewActivity.startActivity(
                mContext!!,
                DomainConstant.h5_VMALL,
                3
            )
        }

        resultAdapter = MatchCRLeagueResultAdapter(playMode)
        rvResult.layoutManager = GridLayoutManager(context, 6)
        rvResult.adapter = resultAdapter
        // Six-column grid. Leading type-1 rewards share a row with a span of 6 divided by
        // rewardSize, but never less than 2. For 1, 2, 3 or 4 leading rewards the span is 6, 3, 2
        // and 2, so at most three sit in a row. Every other entry takes all 6 columns.
        resultAdapter.setSpanSizeLookup { _, position ->
            if (rewardsList!![position].type == 1) {
                val span = 6 / Math.max(rewardSize, 1)
                Math.max(span, 2)
            } else
                6
        }

        awardsAdapter = MatchCRLeagueAwardsAdapter(playMode)
        rvAwards.layoutManager = GridLayoutManager(context, 6)
        rvAwards.adapter = awardsAdapter
        // Same span rule as the results grid, applied to the awards list.
        awardsAdapter.setSpanSizeLookup { _, position ->
            if (rewardsList!![position].type == 1) {
                val span = 6 / Math.max(rewardSize, 1)
                Math.max(span, 2)
            } else
                6
        }
    }

    // Fills every section from one detail response and does nothing when league_info is null. It
    // runs on both first load and refresh, so each section sets its visibility both ways.
    private fun bindData(bean: MatchDetailInfoBean) {
        val leagueInfo = bean.league_info
        leagueInfo?.let { info ->
            playMode = info.play_mode
            // The result and award adapters were made before the play mode was known.
            resultAdapter.playModel = playMode
            awardsAdapter.playModel = playMode
            this.gameId = bean.game_id
            // Later statistics events carry the game name for the new game id.
            gioMap["game_type"] = DbUtils.getGameName(this.gameId)
            //海报
            ImageLoad.displayImage(
                activity!!, info.logo,
                R.mipmap.common_default_banner_light, ivPoster
            )
            tv_title.text = info.name
            // Times arrive in seconds and are multiplied by 1000 for Date. A same-day range shows
            // the start date and time followed by only the end time; otherwise both dates are
            // shown without times.
            if (DateFormatUtils.differentDays(
                    Date(info.start_time * 1000),
                    Date(info.end_time * 1000)
                ) == 0
            ) {
                tv_time.text = "${DateFormatUtils.getFormatDate(
                    info.start_time,
                    "yyyy.MM.dd HH:mm"
                )} - ${DateFormatUtils.getFormatDate(
                    info.end_time,
                    "HH:mm"
                )}"
            } else {
                tv_time.text = "${DateFormatUtils.getFormatDate(
                    info.start_time,
                    "yyyy.MM.dd"
                )} - ${DateFormatUtils.getFormatDate(
                    info.end_time,
                    "yyyy.MM.dd"
                )}"
            }


            tv_match_type.text = if (playMode == 10) "部落赛" else "个人赛"
            val type = resources.getStringArray(R.array.match_endpoint)
            // endpoint is used directly as an index into the match_endpoint string array, so it
            // must fall within that array.
            tv_join_type.text = type[info.endpoint]

            // Play mode 1 hides the sign-up timeline. Other modes show four fixed entries (apply
            // start, apply end, match start and match end), and the league status is passed along
            // with them.
            if (playMode == 1) {
                clProcess.setVisibleOrGone(false)
            } else {
                clProcess.setVisibleOrGone(true)
                val list =
                    ObservableArrayList<TournamentProcessBean>()
                list.add(
                    TournamentProcessBean(
                        resources
                            .getString(R.string.tournament_info_apply_start), info.apply_start_time
                    )
                )
                list.add(
                    TournamentProcessBean(
                        resources
                            .getString(R.string.tournament_info_apply_end), info.apply_end_time
                    )
                )
                list.add(
                    TournamentProcessBean(
                        resources
                            .getString(R.string.tournament_info_match_start), info.start_time
                    )
                )
                list.add(
                    TournamentProcessBean(
                        resources
                            .getString(R.string.tournament_info_match_end), info.end_time
                    )
                )
                processAdapter.setNewData(list, 1, info.status)
            }


            ImageLoad.displayImage(
                activity!!,
                info.organizer_image,
                R.mipmap.common_default_avatar,
                ivOrganizerLogo
            )
            tvOrganizer.text = info.organizer

            //QQ群
            //  获取Android唯一密钥，传入密钥直接调用前往QQ群的方法URL
//            QQ群号=组委会官方号码；
//            QQ=战队经理QQ号码

            if (info.league_contact_info.official_qq?.takeIf { it.isNotEmpty() } != null) {
                // The copy button behaves in one of two ways. With a non-empty Android key it
                // opens the group join link through joinQQGroup; otherwise it copies the group
                // number.
                clQQGroup.setVisibleOrGone(true)
                tvQQGroup.text = info.league_contact_info.official_qq
                (info.league_contact_info.official_qq_key_android)?.takeIf { it.isNotEmpty() }
                    ?.apply {
                        tvCopyQQGroup.text =
                            resources.getString(R.string.tournament_info_onekey_qqgroup)
                        addSubscription(tvCopyQQGroup.clicks()
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(object : Consumer<Unit> {
                                override fun accept(t: Unit?) {
                                    joinQQGroup(info.league_contact_info.official_qq_key_android)
                                }
                            }))
                    } ?: kotlin.run {
                    tvCopyQQGroup.text = resources.getString(R.string.tournament_info_copy_qqgroup)
                    addSubscription(tvCopyQQGroup.clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            onClickCopy(info.league_contact_info.official_qq)
                        })
                }

            } else {
                clQQGroup.setVisibleOrGone(false)
            }
            // The manager number row shows only for a non-empty number, and its button copies that
            // number.
            if (info.league_contact_info.manager_qq?.takeIf { it.isNotEmpty() } != null) {
                clQQ.setVisibleOrGone(true)
                tvQQ.text = info.league_contact_info.manager_qq
                addSubscription(tvCopyQQ.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        onClickCopy(info.league_contact_info.manager_qq)
                    })
            } else {
                clQQ.setVisibleOrGone(false)
            }

            //只有两个QQ都显示了 才显示分隔线
            qqdivider.setVisibleOrGone(
                (info.league_contact_info.official_qq?.takeIf { it.isNotEmpty() } != null
                        && info.league_contact_info.manager_qq?.takeIf { it.isNotEmpty() } != null)
            )

            // Shows the joined count beside the capacity, for example "12" and "/32".
            tvNum.text = info.join_number.toString()
            tvCount.text = "/${info.capacity}"

            info.league_member?.takeIf { it.isNotEmpty() }?.let {
                val list =
                    ObservableArrayList<MatchDetailInfoBean.LeagueInfoBean.LeagueMemberBean>()
                var size = info.league_member.size
                // Caps the list at seven to fill one row of the seven-column grid; with 10 members
                // only the first 7 appear.
                size = if (size > 7) 7 else size
                for (i in 0 until size) {
                    list.add(info.league_member[i])
                }
                val adapter = MatchDetailPlayerAdapter(0)
                rvPlayer.layoutManager = GridLayoutManager(context, 7)
                rvPlayer.adapter = adapter
                adapter.setNewData(list)
                // Freezing the layout stops scrolling and further layout passes for the member
                // row.
                rvPlayer.setLayoutFrozen(true)
                rvPlayer.setVisibleOrGone(true)
                tvNoPlayers.setVisibleOrGone(false)
            } ?: let {
                rvPlayer.setVisibleOrGone(false)
                tvNoPlayers.setVisibleOrGone(true)
            }
            //1.如果没有图片,则不展示banner图
            if (detailInfo?.banner_image?.isNotEmpty() == true) {
                riv_banner_img.setVisibleOrGone(true)
                //2.如果有图片, 根据屏幕宽度更改imageView的高度值
                val bannerLp = riv_banner_img.layoutParams
                // Banner height is one third of the screen width minus 20dp. On a 1080px-wide
                // screen at density 3 this is (1080 - 60) / 3 = 340px.
                val bannerHeight = (Utils.app.resources.displayMetrics.widthPixels - getDp2px(20)) / 3
                bannerLp.height = bannerHeight
                ImageLoad.displayImage(
                    activity!!, detailInfo?.banner_image,
                    R.mipmap.common_default_banner_light, riv_banner_img
                )
            } else {
                riv_banner_img.setVisibleOrGone(false)
            }

            // A missing map_info or map list counts as zero maps and hides both map sections.
            // Otherwise game id "16" uses its own layout and every other game uses the default
            // one.
            if ((info.map_info?.map_items?.size ?: 0) > 0) {
                when (this.gameId) {
                    "16" -> { //地图单独适配
                        clMapPaopao.setVisibleOrGone(true)
                        clMap.setVisibleOrGone(false)
                        // Several maps go into a three-column grid, and a single map is shown as
                        // an image and a name. The size check above ensures that index 0 exists.
                        if (info.map_info.map_items.size > 1) {
                            signMapLayoutPaopao.setVisibleOrGone(false)
                            rvMapPaopao.setVisibleOrGone(true)
                            val list =
                                ObservableArrayList<MatchDetailInfoBean.MapItemsBean>()
                            info.map_info.map_items.forEach {
                                list.add(it)
                            }
                            rvMapPaopao.layoutManager = GridLayoutManager(context, 3)
                            val adapter =
                                MatchDetailMapAdapter()
                            rvMapPaopao.adapter = adapter
                            adapter.setNewData(list)
                        } else {
                            signMapLayoutPaopao.setVisibleOrGone(true)
                            rvMapPaopao.setVisibleOrGone(false)
                            ImageLoad.displayImage(
                                activity!!,
                                info.map_info.map_items?.get(0)?.map_image_url,
                                activity!!.resources.getDrawable(R.mipmap.common_default_logo_light),
                                this.signMapImagePaopao
                            )
                            this.signMapNamePaopao.text = info.map_info.map_items?.get(0)?.map_name
                        }
                    }
                    else -> {
                        clMapPaopao.setVisibleOrGone(false)
                        clMap.setVisibleOrGone(true)
                        // For other games, several maps use a two-column grid with
                        // BSMatchDetailMapAdapter.
                        if (info.map_info.map_items.size > 1) {
                            // 多个地图展示
                            signMapLayout.setVisibleOrGone(false)
                            rvMap.setVisibleOrGone(true)
                            val list =
                                ObservableArrayList<MatchDetailInfoBean.MapItemsBean>()
                            info.map_info.map_items.forEach {
                                list.add(it)
                            }
                            rvMap.layoutManager = GridLayoutManager(context, 2)
                            val adapter =
                                BSMatchDetailMapAdapter()
                            rvMap.adapter = adapter
                            adapter.setNewData(list)
                        } else {
                            //统一展示样式为「地图图片+地图名称」
                            signMapLayout.setVisibleOrGone(true)
                            rvMap.setVisibleOrGone(false)
                            // A single map loads its image blurred through BlurTransformation(35),
                            // then its mode icon and its name.
                            GlideApp.with(activity!!)
                                .load(info.map_info.map_items?.get(0)?.map_image_url)
                                .dontAnimate()
                                .placeholder(R.mipmap.common_default_logo_dark)
                                .transform(BlurTransformation(35))
                                .into(this.signMapImage)

                            ImageLoad.displayImage(
                                activity!!, info.map_info.map_items?.get(0)?.mode_icon_url,
                                activity!!.resources.getDrawable(R.mipmap.common_default_logo_light),
                                this.map_icon
                            )
                            this.signMapName.text = info.map_info.map_items?.get(0)?.map_name
                        }
                    }
                }
            } else {
                clMap.setVisibleOrGone(false)
                clMapPaopao.setVisibleOrGone(false)
            }

            // The introduction and rules sections each show only for non-empty text.
            info.introduction?.takeIf { it.isNotEmpty() }?.let {
                clIntroduce.setVisibleOrGone(true)
                tvIntroduction.text = info.introduction
            } ?: kotlin.run {
                clIntroduce.setVisibleOrGone(false)
            }
            info.rules?.takeIf { it.isNotEmpty() }?.let {
                clRules.setVisibleOrGone(true)
                tvRules.text = info.rules
            } ?: kotlin.run {
                clRules.setVisibleOrGone(false)
            }

            // Both flags are set here, before bindStatus below reads them.
            info.let { isApply = it.isIs_apply }
            info.let { isHas_settle_delay = it.isHas_settle_delay }

            info.status.let {
                // A countdown runs in status 10, and in status 20 for play mode 1. Any other
                // status cancels a running timer so that it no longer writes the status text.
                if ((it == 10) || (playMode == 1 && it == 20)) {
                    // Sets the label at once from the remaining seconds, before the timer starts.
                    calculateRemainTime(info.apply_remain_time)
                    startTimer(info)
                } else {
                    countDownTimer?.cancel()
                }
                bindStatus(it)
            }
            //如果后台配置了社区讨论链接且社区开关打开
            if (info.isHas_community_discuss_link && BaseApplication.isCommunityDisplayShow()) {
                //如果后台配置了社区讨论链接显示按钮
                gotoCommunity.visibility = View.VISIBLE
                // The link is checked when the button is tapped; a null link does nothing.
                gotoCommunity.setOnClickListener {
                    if (null != info.community_discuss_link) {
                        InsideLinkUtils.parseIntent(
                            activity!!,
                            info.community_discuss_link
                        )
                    }
                }
            } else {
                gotoCommunity.visibility = View.GONE
            }
        }

    }


    // Sets the status dot, the status text and the action button for a status code, then posts the
    // code on RxBus. Unknown codes change nothing but are still posted. It reads detailInfo,
    // isApply, playMode and isHas_settle_delay, so bindData must have set them.
    fun bindStatus(status: Int) {
        //10报名中 20活动中 30即将开始 40活动结束
        //移动端显示 报名中 或者 活动中 展示参与按钮
        when (status) {
            10 -> { //报名中
                iv_status.setBackgroundResource(R.drawable.shape_oval_24bcbe)
                // A logged-in user who has applied sees an enabled enter button in play mode 1, or
                // a disabled applied label in other modes. Otherwise the button depends on
                // capacity and on whether the league needs an invite code.
                if (isLogin()) {
                    if (isApply) {
                        if (this.playMode == 1) { // 约战  立即参赛
                            tv_apply.text = "立即参赛"
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_5990ff)
                            tv_apply.setTextColor(resources.getColor(R.color.color_white))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = true
                        } else {
                            tv_apply.text =
                                resources
                                    .getString(R.string.tournament_info_apply_success)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_normal_24bcbe_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_24BCBE))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = false
                        }
                    } else {//未报名
                        // The league counts as full only when capacity exactly equals join_number;
                        // the button is then greyed and disabled.
                        if (detailInfo!!.league_info.capacity == detailInfo!!.league_info.join_number) {//bean.capacity 人数已满  join_number 加入的人数
                            tv_apply.text =
                                resources
                                    .getString(R.string.tournament_info_apply_full)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_11_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_999999))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = false
                        } else {
                            // Invite-only leagues show the invite label. Taps on tv_apply go to
                            // the ApplyClickConsumer bound in onInitView.
                            if (detailInfo!!.league_info.isIs_apply_secret) {
                                tv_apply.text =
                                    resources
                                        .getString(R.string.match_info_let_apply)//邀请报名
                                tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                                tv_apply.setTextColor(resources.getColor(R.color.color_white))
                                tv_apply.setVisibleOrGone(true)
                                tv_apply.isEnabled = true
                            } else {
                                tv_apply.text =
                                    resources
                                        .getString(R.string.match_info_apply)// 立即报名
                                tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                                tv_apply.setTextColor(resources.getColor(R.color.color_white))
                                tv_apply.setVisibleOrGone(true)
                                tv_apply.isEnabled = true
                            }
                        }
                    }
                } else {
                    // Logged-out users see the same full, invite and apply choices as users who
                    // have not applied.
                    if (detailInfo!!.league_info.capacity == detailInfo!!.league_info.join_number) {
                        tv_apply.text =
                            resources
                                .getString(R.string.tournament_info_apply_full)
                        tv_apply.setBackgroundResource(R.drawable.shape_radius_large_11_alpha_10)
                        tv_apply.setTextColor(resources.getColor(R.color.color_999999))
                        tv_apply.setVisibleOrGone(true)
                        tv_apply.isEnabled = false
                    } else {
                        if (detailInfo!!.league_info.isIs_apply_secret) {
                            tv_apply.text =
                                resources
                                    .getString(R.string.match_info_let_apply)//邀请报名
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.color_white))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = true
                        } else {
                            tv_apply.text =
                                resources
                                    .getString(R.string.match_info_apply)// 立即报名
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.color_white))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = true
                        }
                    }
                }
            }
            // In play mode 1, status 20 keeps the teal dot and countdown text, offers an enter
            // button to logged-in applied users, and gives others the full or apply button. Other
            // modes mark the match as ongoing and show an enter button only to logged-in applied
            // users.
            20 -> {// 活动中
                if (this.playMode == 1) {
                    iv_status.setBackgroundResource(R.drawable.shape_oval_24bcbe)
                    if (isLogin() && isApply) {
                        tv_apply.text = "立即参赛"
                        tv_apply.setBackgroundResource(R.drawable.shape_radius_large_5990ff)
                        tv_apply.setTextColor(resources.getColor(R.color.color_white))
                        tv_apply.setVisibleOrGone(true)
                        tv_apply.isEnabled = true
                    } else {
                        if (detailInfo!!.league_info.capacity == detailInfo!!.league_info.join_number) {
                            tv_apply.text =
                                resources
                                    .getString(R.string.tournament_info_apply_full)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_11_alpha_10)
                            tv_apply.setTextColor(resources.getColor(R.color.color_999999))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = false
                        } else {
                            tv_apply.text =
                                resources
                                    .getString(R.string.match_info_apply)// 立即报名
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.color_white))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = true
                        }
                    }
                } else {
                    iv_status.setBackgroundResource(R.drawable.shape_oval_ff5262)
                    tv_status.text =
                        resources
                            .getString(R.string.tournament_team_status_ongoing)
                    if (isLogin()) {
                        if (isApply) {
                            tv_apply.text =
                                resources
                                    .getString(R.string.match_detail_enter)
                            tv_apply.setBackgroundResource(R.drawable.shape_radius_large_38cfd1)
                            tv_apply.setTextColor(resources.getColor(R.color.color_white))
                            tv_apply.setVisibleOrGone(true)
                            tv_apply.isEnabled = true
                        } else {
                            tv_apply.setVisibleOrGone(false)
                        }
                    } else {
                        tv_apply.setVisibleOrGone(false)
                    }

                }
            }
            30 -> {// 即将开始
                iv_status.setBackgroundResource(R.drawable.shape_oval_cdcdcd)
                tv_status.text =
                    resources
                        .getString(R.string.tournament_info_apply_upcoming)
                tv_apply.setVisibleOrGone(false)
            }
            40 -> { // 结束分为两种情况: 有无延迟, 根据 has_settle_delay 字段判断
                // A delay gives the red dot with the settle-delay label, and no delay gives the
                // grey dot with the ended label. Both hide the button.
                if (isHas_settle_delay) {// 有延迟
                    iv_status.setBackgroundResource(R.drawable.shape_oval_ff5262)
                    tv_status.text =
                        resources
                            .getString(R.string.tournament_info_apply_has_settle_delay)
                } else { //无延迟
                    iv_status.setBackgroundResource(R.drawable.shape_oval_cdcdcd)
                    tv_status.text =
                        resources
                            .getString(R.string.tournament_info_apply_ended)
                }
                tv_apply.setVisibleOrGone(false)
            }
        }
        // Posted for every status, including codes that the branches above do not handle.
        RxBus.getDefault().post(GetMatchStatus(status))
    }

    override fun onDestroyView() {
        // Stops the timer before the views it updates go away.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun startTimer(data: MatchDetailInfoBean.LeagueInfoBean) {
        countDownTimer?.cancel()
        // The previous timer is cancelled first, so repeated refreshes keep only one timer. The
        // countdown lasts apply_remain_time seconds, converted to milliseconds, and ticks every
        // 1000 ms.
        countDownTimer = RemainTimeCountDown(this, data,data.apply_remain_time*1000, 1000).start()
    }

    // Writes a coarse remaining-time label into tv_status from a count of seconds, using days,
    // then hours, then minutes. The prefix and the ended text depend on whether the play mode is
    // 1.
    fun calculateRemainTime(remain_time: Long) {
        val tvStart =
            if (playMode == 1) {
                "距赛事截止:"
            } else {
                resources
                    .getString(R.string.tournament_info_apply_deadline)
            }
        val tvEnd = if (playMode == 1) {
            "赛事已结束"
        } else {
            "报名已结束"
        }
        // Days and hours are rounded down: 90000 seconds shows 1 day and 7200 shows 2 hours.
        // Minutes are whole minutes plus one: 61 gives 61 / 60 + 1 = 2, so any positive value
        // under an hour reads at least 1 minute. Zero or less shows the ended text.
        if (remain_time >= (24 * 60 * 60)) {
            tv_status.text = tvStart + remain_time / (24 * 60 * 60) + "天"
        } else if (remain_time >= (60 * 60)) {
            tv_status.text = tvStart + remain_time / (60 * 60) + "小时"
        } else if (remain_time > 0) {
            tv_status.text = tvStart + (remain_time / 60 + 1) + "分钟"
        } else {
            tv_status.text = tvEnd
        }
    }

    // Puts the text on the system clipboard through ClipboardManager.setText and confirms with a
    // toast.
    private fun onClickCopy(msg: String) {
        val cbm =
            activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cbm.setText(msg)
        val successText = resources
            .getString(R.string.tournament_info_copy_qq_success)
        showSuccessToast(successText)
    }

    // Starts an intent for a deep link with the key appended unencoded. If no installed app
    // handles the scheme, startActivity throws; the exception is caught, an install-prompt toast
    // is shown and false is returned. It returns true when the activity starts.
    fun joinQQGroup(key: String): Boolean {
        val intent = Intent()
        intent.data = Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key"
        )
        return try {
            startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToast(resources.getString(R.string.tournament_info_install_qq))
            false
        }
    }

    // Login and apply events both reload the detail, so that the button and the counts match the
    // new state.
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer<LoginEvent> {
            vm.doRefresh()
        })
        addRxBusEvent(ApplyEvent::class.java, Consumer<ApplyEvent> {
            vm.doRefresh()
        })
    }


    // Shows the invite-code dialog at 96% of the screen width; a 1000px screen gives 960px.
    // Completing the code stores it in screat and sends it to checkMatchCRCode, and the result
    // comes back through the isRight observer registered in onInitData.
    fun showCodeApplyDialog() {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.match_code_apply_dialog, null)
        //以下使代码申明的dialog宽度和xml宽度基本一致,不固定
        val screenWidth =
            ScreenUtil.instance(activity).getScreenWidth()
        vDialog = VPUnityDialog.Builder(activity).customView(view)
            .width((screenWidth * 0.96).toInt()).hasLayout(true).build()
        vDialog!!.show()
        val verificationCodeView = view.findViewById<VerificationCodeView>(R.id.input_code)
        verificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(content: String) {
                screat = content
                val bean = MatchCRCodeBean(screat!!)
                vm
                    .checkMatchCRCode(
                        competitionId,
                        competitionType,
                        bean
                    )
            }
        })
        val tvMsg = view.findViewById<TextView>(R.id.tv_code_get)
        // Force-unwraps detailInfo, so the dialog needs a loaded detail; it shows the hint text
        // from the league info.
        tvMsg.text = detailInfo!!.league_info.secret_desc

        view.findViewById<TextView>(R.id.btn_cancle).setOnClickListener { vDialog!!.dismiss() }
        // Tapping the outer layout closes the dialog; the cancel button does the same.
        view.findViewById<RelativeLayout>(R.id.dialogLayout)
            .setOnClickListener { vDialog!!.dismiss() }
        view.findViewById<RelativeLayout>(R.id.root)
            .setOnClickListener { } //防止内部点击事件向上传递
        // Shows the cursor in the first input box and requests the keyboard for it.
        val editText = verificationCodeView.firstEdittext
        editText.isCursorVisible = true
        showSoftKeyBoard(verificationCodeView.firstEdittext)
    }

    private fun showSoftKeyBoard(mEditText: EditText) {
        val mInputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting delays the keyboard request until the EditText's message queue runs, after the
        // dialog's views are attached.
        mEditText.post(SoftKeyboardShower(mEditText, mInputMethodManager))
    }

    companion object {
        /**
         * Creates the fragment with the competition id under the argument key that onInitView
         * reads; a null id is read there as an empty string.
         */
        fun newInstance(competitionId: String?): MatchLeagueInfoFragment {
            val fragment = MatchLeagueInfoFragment()
            val args = Bundle()
            args.putString("arg_param_item_id", competitionId)
            fragment.arguments = args
            return fragment
        }
    }
}
