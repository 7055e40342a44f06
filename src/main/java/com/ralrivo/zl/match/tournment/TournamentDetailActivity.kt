/*
 * Hosts a tournament detail screen whose tabs are fragments paged by a ViewPager and mirrored by a
 * tab strip. The launch intent supplies the tournament id, game id and a status code that later
 * decides which tab to open. A RefreshMatchDetailEvent delivers the tournament info. That event
 * either asks the view model for the join status, whose result can move to tab 2, or picks a tab
 * directly, and it then enables sharing. The third tab requires login: both the tab and page
 * listeners send the user to login instead of switching.
 */
package com.ralrivo.zl.match.tournment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.GameTypeBean_
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.RefreshMatchDetailEvent
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.TournamentInfoBean
import com.ralrivo.zl.base.model.TournamentJoinStatusBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.TournamentDetailAdapter
import com.ralrivo.zl.match.vm.TournamentDetailVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.tournament_activity_detail.*
import java.util.concurrent.TimeUnit

class TournamentDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    companion object {
        /**
         * Launches without a status, so the status code is 0 and no automatic tab jump happens.
         */
        fun startActivity(context: Context, game_id:String,tournamentId: String) {
            startActivity(context, game_id,tournamentId, 0)
        }

        /**
         * The bundle keys used here must match the ones read back in onInitView.
         */
        fun startActivity(context: Context, game_id:String,tournamentId: String, status: Int) {
            val intent = Intent(context, TournamentDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            bundle.putInt("arg_param_type", status)
            bundle.putString("arg_param_item_id2", game_id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: TournamentDetailAdapter
    private var currentPos = 0
    override fun getContentResource(): Int {
        return R.layout.tournament_activity_detail
    }

    private var isIs_join = false
    private var tournamentInfo: TournamentInfoBean = TournamentInfoBean()

    val vm: TournamentDetailVM by lazy {
        ViewModelProviders.of(this).get(
            TournamentDetailVM::class.java
        )
    }
    private var tournamentId: String? = ""
    private var gameId: String = ""
    //    展示页签
    var status: Int? = 0

    private val mFragments = mutableListOf<Fragment>()
    override fun onInitView(savedInstanceState: Bundle?) {
        Log.e("openSchema","uri = " + this.intent.data)
        // The tournament id may be null if the extra is missing; it is passed on to the fragments
        // and the view model as it is.
        tournamentId = intent?.extras?.getString("arg_param_item_id")
        gameId = intent?.extras?.getString("arg_param_item_id2") ?: ""
        val box = BaseApplication.boxStore.boxFor(GameTypeBean::class.java)
        // Looks up the game's display name in the local ObjectBox store. If no row matches, the
        // raw game id is used as the statistics label instead.
        val bean = box.query().equal(GameTypeBean_.game_id, gameId).build().findFirst()
        val game_name = bean?.game_name?:gameId
        gioMap["game_type"] = game_name
        gioMap["matchType"] = "杯赛"
        // getInt returns 0 when the key is absent, so status is 0 unless a caller passed one.
        status = intent?.extras?.getInt("arg_param_type")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Page index 2 is the login-only tab. When a logged-out user swipes to it, the tab strip is
     * forced back to the last allowed position. Only accepted positions update currentPos, so that
     * rollback target stays valid.
     */
    override fun onPageSelected(position: Int) {
        if (position == 2 && !isLogin()) {
            login(this, null)
            tab.currentTab = currentPos
            tab.updateTabSelection(currentPos)
        } else {
            tab.currentTab = position
            tab.updateTabSelection(position)
            currentPos = position
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the statistics parameters filled in onInitView each time the screen resumes.
        StatisticsUtils.onEvent(this, "App_ZLDJSSXQY_ZLDJSSXQYLL_YMLL", null, gioMap)
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        iv_back.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
        initAdapter()

        // Reacts only to a successful join-status response. The jump to tab 2 needs both a joined
        // user and a launch status of 20. The 50 ms delay on the main thread lets the pager settle
        // before the tab changes.
        vm.mStatus.observe(this, Observer {
            if (it is SuccessCase<TournamentJoinStatusBean>) {
                it?.let {
                    if (it.data?.isIs_join == true) {
                        if (status == 20) {
                            Observable.just("").delay(50, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                    tab.currentTab = 2
                                }
                        }
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        // The page titles come from a resource array, and its length also sets the offscreen limit
        // so every page is kept alive once created.
        val titles = resources.getStringArray(R.array.tournament_tab_title)
        initFragment()
        adapter = TournamentDetailAdapter(
            supportFragmentManager,
            titles!!,
            mFragments
        )
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = titles.size
        tab.setViewPager(viewPager)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, prePosition: Int) {
                // Tapping the login-only tab while logged out opens login and leaves the current
                // tab unchanged.
                if (position == 2 && !isLogin()) {
                    login(this@TournamentDetailActivity, null)
                } else {
                    tab.currentTab = position
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
        tab.setOnPageChangeListener(this)
    }

    /**
     * Fragments are built from the values current at this moment: the default empty tournament
     * info, a not-joined flag, and the game id from the intent. The schedule tab is left out
     * entirely when the game id is "1".
     */
    private fun initFragment() {
        mFragments.clear()
        mFragments.add(TournamentInfoFragment.newInstance(tournamentId, tournamentInfo))
        mFragments.add(TournamentWebViewFragment.newInstance(tournamentId))
        if (gameId != "1") {
            mFragments.add(TournamentMyScheduleFragment.newInstance(tournamentId, isIs_join))
        }
    }

    @SuppressLint("CheckResult")
    private fun initShare(data: TournamentInfoBean) {
        iv_share.visibility = View.VISIBLE
        // The share link is the tournament web base URL plus a detail path that ends in the
        // tournament id and a fixed "/3" segment.
        val shareUrl =
            H5URLUtils.getH5TournamentWebUrl() + "competition/detail/info/" + data.id + "/3"
        // An empty introduction falls back to a fixed promotional text.
        val shareContent =
            if (TextUtils.isEmpty(data.introduction)) "参加比赛就有机会赢取丰厚奖励哦~" else data.introduction
        iv_share.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val shareBean = ShareInfoBean()
                    .apply {
                        shareTitle = data.name
                        this.shareContent = shareContent
                        this.shareUrl = shareUrl
                        shareIconUrl = data.mobile_logo
                    }
                // Only a completed share gives feedback, as a success toast. Cancel and error are
                // ignored.
                ShareUtils.showShareCommonDialog(this, shareBean, object : PlatformActionListener {
                    override fun onComplete(
                        platform: Platform?,
                        action: Int,
                        hashMap: HashMap<String, Any>?
                    ) {
                        showSuccessToast(getString(R.string.ssdk_oks_share_completed))
                    }

                    override fun onCancel(platform: Platform?, action: Int) {}

                    override fun onError(
                        platform: Platform?,
                        action: Int,
                        e: Throwable?
                    ) {
                    }
                })
            }
    }

    /**
     * Holds the statistics parameters shared between onInitView, which fills them, and onResume,
     * which sends them.
     */
    private val gioMap: HashMap<String, String> = HashMap()
    override fun registerEvent() {
        // The event payload must be a MatchDetailInfoBean with a non-null game id. The non-null
        // assertion and the cast throw otherwise.
        addRxBusEvent(RefreshMatchDetailEvent::class.java, Consumer<RefreshMatchDetailEvent> {
            tournamentInfo = (it.data!! as MatchDetailInfoBean).tournament_info
            gameId = tournamentInfo.game_id!!
            // A user join status of 20 counts as joined.
            isIs_join = (tournamentInfo.user_join_status == 20)
            // Logged-in users on games other than "1" get a join-status request, and its result is
            // handled by the mStatus observer. Everyone else gets a tab chosen here: tab 1 when
            // the launch status is 20 and the game is "6", otherwise tab 0.
            if (isLogin() && gameId != "1") {
                vm.getJoinStatus(tournamentId)
            }else{
                tab.currentTab = if (status == 20 && gameId == "6")1 else 0
            }
            initShare(tournamentInfo)
        })
    }

}
