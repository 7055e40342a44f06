/*
 * Shows one league's detail screen: a back button, a tab strip over a ViewPager whose pages depend
 * on the game id, an optional rank-rule button and, for some games, a share button. onInitView
 * reads the intent extras, looks up the game name for the statistics map and wraps the pager in a
 * status layout. onInitData then starts the load that uses those values. A successful load fixes
 * the game id and play mode, builds the parallel title and fragment lists, binds the adapter and
 * only then requests the rank rule. RxBus events later update the tab-1 badge and enable sharing.
 */
package com.ralrivo.zl.match.league

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jakewharton.rxbinding3.view.clicks
import com.lordavo.MatchLeagueInfoFragment
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.GameTypeBean_
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.RefreshMatchDetailEvent
import com.ralrivo.zl.base.model.RefreshSpectatordNum
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.MatchPagerAdapter
import com.ralrivo.zl.match.vm.MatchLeagueDetailVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.HashMap
import kotlinx.android.synthetic.main.match_activity_league_detail.*

class MatchLeagueDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    // Resolved on first access and scoped to this activity, so the same view model instance backs
    // every observer registered below.
    val vm: MatchLeagueDetailVM by lazy {
        ViewModelProviders.of(this).get(MatchLeagueDetailVM::class.java)
    }
    // Stays null when the "arg_param_item_id" extra is missing; it is passed as is to the view
    // model and to every page fragment.
    private var competitionId: String? = ""

    private var status: Int = 0
    // True makes initAdapter open the pager on its last page; null, from missing extras, counts as
    // false.
    private var isLocateToMatches: Boolean? = false
    lateinit var mStatusManager: StatusLayoutManager
    // Value 1 drops the spectators tab for game "6" and labels the statistics event "数据联赛" instead
    // of "联赛".
    private var playModel = 0
    lateinit var adapter: MatchPagerAdapter
    // Starts from the intent extra and is replaced by the loaded game_id, so tab layout, button
    // margins and sharing follow the server's value.
    private var gameId = ""
    private var detailData: MatchDetailInfoBean? = null
    // Kept parallel with mFragments: entry i is the tab title of page i, and both lists go to the
    // adapter together.
    private var navTitle = mutableListOf<NavigationBean>()
    private var mFragments = mutableListOf<Fragment>()
    // Statistics properties: "game_type" is set in onInitView and "matchType" on each successful
    // load.
    private var gioMap = HashMap<String, String>()
    companion object {

        fun startActivity(context: Context, game_id:String, tournamentId: String) {
            startActivity(context,game_id, tournamentId, false)
        }

        // Extras are written under the keys onInitView reads back: tournamentId as
        // "arg_param_item_id", game_id as "arg_param_item_id2" and the locate flag as
        // "arg_param_type".
        fun startActivity(context: Context, game_id:String, tournamentId: String, isLocate_to_matches: Boolean) {
            val intent = Intent(context, MatchLeagueDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            bundle.putString("arg_param_item_id2", game_id)
            bundle.putBoolean("arg_param_type", isLocate_to_matches)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // Writes no game-id extra, so gameId starts empty and the game-name lookup falls back to
        // "" until the loaded game_id replaces it.
        fun startActivityforResult(context: Activity, tournamentId: String,isLocate_to_matches: Boolean,requestCode:Int) {
            val intent = Intent(context, MatchLeagueDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            bundle.putBoolean("arg_param_type", isLocate_to_matches)
            intent.putExtras(bundle)
            context. startActivityForResult(intent,requestCode)
        }
    }
    override fun getContentResource() = R.layout.match_activity_league_detail


    @SuppressLint("CheckResult")
    override fun onInitData() {
        // Uses competitionId and gameId read in onInitView, so that method has to have run first;
        // the result arrives through vm.detailInfo.
        vm.doInitData(competitionId, 1, gameId)
        this.iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }
        vm.detailInfo.observe(this, Observer { dataStatus ->
            when (dataStatus) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // The !! assumes a success status always carries data; a missing league_info
                    // leaves status and play mode at 0.
                    status = dataStatus.data!!.league_info?.status ?: 0
                    playModel = dataStatus.data!!.league_info?.play_mode ?: 0
                    gameId =  dataStatus.data!!.game_id
                    detailData = dataStatus.data
                    // initFragment must run before initAdapter because the adapter is given the
                    // lists it fills; it also reads the playModel and detailData values set just
                    // above.
                    initFragment()
                    initAdapter()
                    // Requested only after the tabs exist, because the rankRule observer sizes the
                    // button margin from mFragments.size.
                    vm.getRankProStr(competitionId)
                    if (playModel == 1) {
                        gioMap["matchType"] = "数据联赛"
                    } else
                        gioMap["matchType"] = "联赛"
                    StatisticsUtils.onEvent(this, "App_ZLDJSSXQY_ZLDJSSXQYLL_YMLL",null, gioMap)
                }
                is LoadFailStatus -> mStatusManager.showErrorLayout()
                else -> {}
            }
        })
        vm.rankRule.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                val rankData = dc.data!!
                if (rankData.isHas_rule) {
                    val rule = rankData.rule
                    rankProBtn.visibility = View.VISIBLE
                    val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    lp.addRule(RelativeLayout.CENTER_VERTICAL)
                    // Tab count sets the right margin: 2 tabs give 35dp and 3 tabs give 5dp. Any
                    // other count keeps a zero margin that is still applied. For example, game "6"
                    // with play mode 1 has info and rank tabs, so the margin is 35dp.
                    if (gameId == "6") {
                        if (mFragments.size == 2) {
                            lp.rightMargin = getDp2px(35)
                        }else if (mFragments.size == 3){
                            lp.rightMargin = getDp2px(5)
                        }
                        rankProBtn.layoutParams = lp
                    }else if (gameId == "1"||gameId == "2"){
                        // these games keep the button's default position
                    }else{
                        if (mFragments.size == 2) {
                            lp.rightMargin = getDp2px(35)
                        }else if (mFragments.size == 3){
                            lp.rightMargin = getDp2px(5)
                        }
                        rankProBtn.layoutParams = lp
                    }

                    // The rule text is captured now, so the dialog shows the rule from this
                    // response.
                    rankProBtn.setOnClickListener { showRankProDialog(rule) }
                } else
                    rankProBtn.visibility = View.GONE
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        competitionId = intent?.extras?.getString("arg_param_item_id")
        gameId = intent?.extras?.getString("arg_param_item_id2") ?: ""
        // ObjectBox query for the first GameTypeBean whose game_id equals the extra; findFirst
        // returns null when none matches.
        val gameTypeBean = BaseApplication.boxStore.boxFor(GameTypeBean::class.java).query()
                .equal(GameTypeBean_.game_id, gameId)
                .build().findFirst()
        // Falls back to the raw id so "game_type" is always filled.
        val game_name = gameTypeBean?.game_name ?: gameId
        gioMap["game_type"] = game_name
        isLocateToMatches = intent?.extras?.getBoolean("arg_param_type")
        // The status layout wraps the pager; the empty and error retries both repeat the initial
        // load with the current competitionId and gameId.
        mStatusManager = StatusLayoutManager.Builder(viewPager)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(competitionId, 1, gameId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(competitionId, 1, gameId)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }

                }).build()

    }

    private fun initAdapter() {
        adapter = MatchPagerAdapter(supportFragmentManager, mFragments, navTitle)
        viewPager.adapter = adapter
        // The limit equals the page count, so with 3 pages all 3 fragments stay alive while
        // switching tabs.
        viewPager.offscreenPageLimit = mFragments.size
        tab.setViewPager(viewPager)
        tab.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int, prePosition: Int) {
                tab.setCurrentTab(position)
            }
        })
        // Pager page changes come back to onPageSelected below, which keeps the tab highlight in
        // step.
        tab.setOnPageChangeListener(this)
        if (isLocateToMatches == true) {
            // Last index, for example item 2 of 3 pages, which is the rank page in the game "6"
            // layout.
            viewPager.currentItem = mFragments.size - 1
        }
    }

    private fun initFragment() {
        // Entry 0 titles the info page, 1 the rank page and 2 the spectators page, so the array
        // needs at least three entries for game "6".
        val arrs = resources.getStringArray(R.array.match_tab_title)
        var nav = NavigationBean()
        nav.name = arrs[0]
        navTitle.add(nav)
        mFragments.add(MatchLeagueInfoFragment.newInstance(competitionId))

        // Order for game "6" is info, spectators unless play mode is 1, then rank. This puts
        // spectators at index 1, the tab whose badge RefreshSpectatordNum updates.
        if (gameId == "6") {
            nav = NavigationBean()
            nav.name = arrs[2]
            if (playModel != 1) {
                navTitle.add(nav)
                mFragments.add(MatchCRLeagueSpectatorsFragment.newInstance(competitionId))
            }

            nav = NavigationBean()
            nav.name = arrs[1]
            navTitle.add(nav)
            mFragments.add(MatchCRLeagueRankFragment.newInstance(competitionId))
        } else if (gameId == "16") {
            nav = NavigationBean()
            nav.name = arrs[1]
            navTitle.add(nav)
            // Passes league introduction, name and logo from the loaded detail, using "" for any
            // that are missing.
            mFragments.add(MatchPaoPaoLeagueRankFragment.newInstance(competitionId, "1", detailData?.league_info?.introduction ?: "", detailData?.league_info?.name ?: "", detailData?.league_info?.logo ?: ""))
        }else if (gameId == "14") {
            nav = NavigationBean()
            nav.name = arrs[1]
            navTitle.add(nav)
            mFragments.add(MatchBSLeagueRankFragment.newInstance(competitionId, "1",gameId))
        }else if(gameId == "1"||gameId == "2"){
            // these games only show the info tab
        } else {
            nav = NavigationBean()
            nav.name = arrs[1]
            navTitle.add(nav)
            mFragments.add(MatchLeagueRankFragment.newInstance(competitionId, gameId))
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    // Called on swipes as well as taps, so the tab strip always shows the visible page.
    override fun onPageSelected(position: Int) {
        tab.currentTab = position
        tab.updateTabSelection(position)
    }
    override fun onPageScrollStateChanged(state: Int) {
    }
    @SuppressLint("CheckResult")
    private fun initShare(data: MatchDetailInfoBean) {
        iv_share.visibility = View.VISIBLE
        var url = H5URLUtils.getH5TournamentWebUrl() + "competition/detail/info/" + data.competition_id + "/" + data.competition_type
        // The default text is used when the introduction is null or empty.
        var content = if (TextUtils.isEmpty(data.league_info?.introduction)) "参加比赛就有机会赢取丰厚奖励哦~" else data.league_info?.introduction

        // The url, content and league fields are captured when initShare runs, so a later click
        // shares those values.
        addSubscription(iv_share.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val shareInfoBean=ShareInfoBean()
            shareInfoBean.setShareTitle(data.league_info?.name)
            shareInfoBean.setShareContent(content)
            shareInfoBean.setShareUrl(url)
            shareInfoBean.setShareIconUrl(data.league_info?.logo)
            ShareUtils.showShareCommonDialog(
                    this,shareInfoBean , object : PlatformActionListener {
                // Only a completed share gives feedback; cancel and error do nothing.
                override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                    showSuccessToast(getString(R.string.ssdk_oks_share_completed))
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }

                override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                }
            })
        })
    }

    override fun registerEvent() {
        super.registerEvent()
        // Badge on tab index 1: a positive count shows it with that number, and zero or less hides
        // it.
        addRxBusEvent(RefreshSpectatordNum::class.java, Consumer {
            if (it.num > 0) tab?.showMsg(1, it.num, true)
            else tab?.hideMsg(1)
        })
        addRxBusEvent(RefreshMatchDetailEvent::class.java, Consumer {
            // The payload is cast to MatchDetailInfoBean. This refresh updates status and play
            // mode but does not rebuild the tabs.
            val mBean = it.data!! as MatchDetailInfoBean
            status = mBean.league_info?.status ?: 0
            playModel = mBean.league_info?.play_mode ?: 0
            // Sharing is turned on only for game ids "6", "16" and "14"; other games never show
            // the share button.
            if (gameId == "6" || gameId == "16" || gameId == "14") {
                initShare(mBean)
            }
        })
    }
    // Dialog has a fixed title, left-aligned rule text, a single "我知道了" button, and is built with
    // canCancle(false).
    private fun showRankProDialog(rule: String) {
        VDialog.Builder(this)
                .widthPadding(getDp2px(41))
                .subTitle("赛事积分排名规则")
                .subContent(rule)
                .subContentColor(resources.getColor(R.color.color_111111))
                .subContentGravity(Gravity.LEFT)
                .mainButton("我知道了")
                .canCancle(false)
                .build().show()
    }
}
