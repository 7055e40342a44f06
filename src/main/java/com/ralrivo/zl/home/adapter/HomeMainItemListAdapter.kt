/*
 * Fills the rows of a multi-section home list, where each MatchMainItemBean's itemType selects one
 * of the layouts registered in init and convert switches on that same value to bind it. Most
 * sections host a nested RecyclerView whose adapter is kept in a field: it is created on the first
 * bind of that section and reused afterwards, with setNewData pushing the item's list into it. A
 * section whose list is null or empty is usually hidden. The chest and personal-data sections
 * instead fall back to a bind prompt, driven by the login state and the first UserInfoBean in the
 * local object box. Click handlers open in-app links through InsideLinkUtils or web pages through
 * DynamicHeaderWebViewActivity, and log StatisticsUtils events with string maps; the data-progress
 * section also stores dismissed notice ids in SharedPreferences.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.db.model.util.DbUtils
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.DailyMatchBean
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.MatchMainItemBean
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.model.WinningPersionBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.FastClickUtil
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.SystemUtil
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.FullyLinearLayoutManager
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager
import com.ralrivo.zl.base.widgets.autoviewpager.BaseViewPagerAdapter
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.home.PinpaiMatchListActivity
import com.ralrivo.zl.match.adapter.DataProgressMatchItemAdapter
import com.ralrivo.zl.match.adapter.MatchItemAdapter
import com.ralrivo.zl.match.adapter.PinpaiProgressMatchItemAdapter
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.person.PersonalActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.text.DecimalFormat

/**
 * gameId is used to build the game logo address and is passed to MatchItemAdapter. gameName is
 * shown in the bind prompts and passed to the tools and user-data adapters. Data starts as an
 * empty ArrayList and is replaced by whatever the caller sets.
 */
class HomeMainItemListAdapter(val gameId: String, private val gameName: String) :
    BaseMultiItemQuickAdapter<MatchMainItemBean, BaseViewHolder>(ArrayList()) {

    /**
     * Each nested-adapter field below starts null and is created on the first bind of its section.
     * Every later bind of that type reuses the same instance, so any constructor arguments it
     * takes come from that first bind only.
     */
    private var mBannerAdapter: BaseViewPagerAdapter? = null
    private var mRecommendToolsAdapter: HomeRecommendToolsItemAdapter? = null
    private var mChestAdapter: HomeCRChestAdapter? = null
    private var mPinpaiMatchAdapter: HomePinpaiMatchAdapter? = null
    private var pinpaiProgressMatchItemAdapter: PinpaiProgressMatchItemAdapter? = null
    private var matchItemAdapter: MatchItemAdapter? = null
    private var winningPersonAdapter: WinningPersonAdapter? = null
    private var dailyMatchAdapter: DailyMatchAdapter? = null
    private var userMatchDataAdapter: HomeUserMatchDataAdapter? = null
    private var dataProgressMatchItemAdapter: DataProgressMatchItemAdapter? = null
    /**
     * The rate strings are fractions and are multiplied by 100 before formatting, so this always
     * gives exactly two decimals; for example 0.625 becomes "62.50".
     */
    private val df = DecimalFormat("0.00")
    /**
     * This is the gap, in pixels, placed between tool entries when the tools row scrolls
     * horizontally. It is computed once, in init.
     */
    var dividerWidth: Int = 0

    init {
        val displayMetrics = Utils.getApp().resources.displayMetrics
        // Whatever width remains beyond 345.getDp2px() is split into four gaps using integer
        // division. For example, a 1080 px wide screen where 345.getDp2px() yields 1035 gives 45 /
        // 4 = 11 px. If the screen is narrower than that value, the result is negative.
        dividerWidth = (displayMetrics.widthPixels - 345.getDp2px()) / 4

        // Each addItemType call ties an itemType value to the layout inflated for it, and convert
        // switches on these same values. Type 25 is registered here, but convert has no branch for
        // it, so that row shows its layout exactly as inflated.
        addItemType(10, R.layout.layout_item_match_banner)
        addItemType(20, R.layout.layout_item_recommend_tools)
        addItemType(25, R.layout.layout_item_match_coming_match)
        addItemType(30, R.layout.layout_item_match_coming_teasure_box)
        addItemType(40, R.layout.layout_item_match_data)
        addItemType(60, R.layout.layout_item_person_data)
        addItemType(50, R.layout.layout_item_match_other)
        addItemType(102, R.layout.layout_hot_match_list)
        addItemType(120, R.layout.layout_item_data_match_progress_list)
        addItemType(130, R.layout.layout_item_pinpai_match_progress_list)
        addItemType(150, R.layout.layout_item_daily_match_list)
        addItemType(140, R.layout.layout_item_winning_person_list)
        addItemType(101, R.layout.layout_item_pinpai_match_list)
        addItemType(160, R.layout.layout_item_point_match_award)
    }

    /**
     * The annotation tells lint that convert needs API 23 or later. The suppressions cover the
     * WrongConstant check and the TypedArray recycle check.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("WrongConstant", "Recycle")
    override fun convert(helper: BaseViewHolder, item: MatchMainItemBean) {
        // itemViewType is the value registered in init for this row. Holders are recycled, so a
        // view hidden while binding one item stays hidden for the next item unless a branch resets
        // it. That is why several branches call setGone on both paths.
        when (helper.itemViewType) {
            10 -> {
                // In this adapter library, setGone(id, true) makes the view VISIBLE and
                // setGone(id, false) makes it GONE. The same convention holds in every branch
                // below.
                if (item.bannerList != null && item.bannerList.isNotEmpty()) {
                    helper.setGone(R.id.warningTipsBanner, true)
                    Log.e("desty", ScreenUtil.getDensityDpi(mContext).toString())
                    if (mBannerAdapter == null) {
                        mBannerAdapter = BaseViewPagerAdapter(mContext)
                    }
                    // The single pager adapter is attached to this holder's pager and then
                    // re-initialised with the current bannerList, so new banner data replaces the
                    // old list.
                    helper.getView<AutoScrollViewPager>(R.id.warningTipsBanner).setAdapter(mBannerAdapter!!)
                    mBannerAdapter!!.init(item.bannerList)
                    // The listener is replaced on every bind. It reads the banner id from this
                    // item's bannerList at the clicked position rather than from bean, so position
                    // must be a valid index into that list.
                    mBannerAdapter!!.setListener(object : BaseViewPagerAdapter.OnAutoViewPagerItemClickListener {
                        override fun onItemClick(position: Int, bean: HomeBannerBean) {
                            val map = HashMap<String, String>()
                            val id = item.bannerList[position].getId()
                            map["bannerID"] = id

                            StatisticsUtils.onEvent(
                                mContext, "App_ZLDJSSFY_ZLDJSSFDBYGGWDJ_YSDJ", null, map
                            )
                        }
                    })
                } else {
                    helper.setGone(R.id.warningTipsBanner, false)
                }
            }
            20 -> {
                // The three checks run before tabs is dereferenced. When there are no tabs,
                // nothing is set, and the row keeps whatever the recycled holder last showed.
                if (item.toolsData != null && item.toolsData.tabs != null && item.toolsData.tabs.isNotEmpty()) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.toolsList)
                    if (mRecommendToolsAdapter == null) {
                        // navId and gameName are fixed when the adapter is first created. A later
                        // item with a different navId still reuses this instance.
                        mRecommendToolsAdapter = HomeRecommendToolsItemAdapter(item.toolsData.navId, gameName)
                    }
                    recyclerView.adapter = mRecommendToolsAdapter
                    // With fewer than five tabs, one grid row is used with one column per tab; for
                    // example, 4 tabs give 4 equal columns and setIsEqual(true). With five or more
                    // tabs, a horizontal scroller is used instead, with transparent dividers
                    // dividerWidth wide between entries.
                    if (item.toolsData.tabs.size < 5) {
                        recyclerView.layoutManager = GridLayoutManager(mContext, item.toolsData.tabs.size)
                        mRecommendToolsAdapter!!.setIsEqual(true)
                    } else {
                        recyclerView.layoutManager = LinearLayoutManager(
                            mContext, GridLayoutManager.HORIZONTAL, false
                        )
                        mRecommendToolsAdapter!!.setIsEqual(false)
                        // convert runs on every rebind, so the divider is added only when the list
                        // has no decoration yet. Otherwise each bind would stack one more gap.
                        if (recyclerView.itemDecorationCount == 0) {
                            recyclerView.addItemDecoration(
                                VerticalDividerItemDecoration.Builder(mContext).size(dividerWidth)
                                    .colorResId(R.color.transparent).build()
                            )
                        }
                    }
                    mRecommendToolsAdapter!!.setNewData(item.toolsData.tabs)
                }
            }

            50 -> {
                // Only the first entry of items drives this row; any later entries are ignored.
                if (item.items != null && item.items.isNotEmpty()) {
                    helper.setText(R.id.content, item.items[0]?.title)
                    // The right view is toggled with setVisible rather than setGone, so when there
                    // is no guide text it becomes INVISIBLE and keeps its space.
                    if (item.items[0].guide_text != null && !TextUtils.isEmpty(item.items[0]?.guide_text?.text)) {
                        helper.setVisible(R.id.right, true)
                        helper.setText(R.id.right, item.items[0]?.guide_text?.text ?: "")
                    } else {
                        helper.setVisible(R.id.right, false)
                    }
                    ImageLoad.displayImage(
                        mContext,
                        item.items[0].main_img,
                        ContextCompat.getDrawable(
                            mContext, R.mipmap.common_default_logo_dark
                        )!!,
                        helper.getView(R.id.matchImage)
                    )
                    // Tapping anywhere on the row opens the first entry's link.
                    helper.itemView.setOnClickListener {
                        InsideLinkUtils.parseIntent(mContext, item.items[0].link)
                    }
                }
            }
            30 -> {
                // A non-null chestList, even an empty one, shows the chest panel and hides the
                // bind prompt. An empty list swaps the chest grid for the no-chest text.
                if (item.chestList != null) {
                    helper.setGone(R.id.cl_chests, true)
                    helper.setGone(R.id.cl_cr_to_bind, false)
                    if (item.chestList.isNotEmpty()) {
                        helper.setGone(R.id.rvChests, true)
                        helper.setGone(R.id.tvNochest, false)

                        // The chests are laid out seven per row. The layout manager is replaced on
                        // every bind, while the adapter instance is shared across binds.
                        helper.getView<RecyclerView>(R.id.rvChests).layoutManager = GridLayoutManager(mContext, 7)
                        if (mChestAdapter == null) mChestAdapter = HomeCRChestAdapter()
                        helper.getView<RecyclerView>(R.id.rvChests).adapter = mChestAdapter
                        mChestAdapter!!.setNewData(item.chestList)
                    } else {
                        helper.setGone(R.id.rvChests, false)
                        helper.setGone(R.id.tvNochest, true)
                    }
                    // Only a stored user with a non-null clashroyale_tag gets a page. Every '#' is
                    // stripped from the tag before it goes into the path, so "#ABC" becomes "ABC",
                    // and 2 is passed as the last argument. With no user or no tag, the tap does
                    // nothing.
                    helper.getView<ConstraintLayout>(R.id.cl_title).setOnClickListener {
                        val bean = getUserInfo()
                        bean?.let { userInfo ->
                            userInfo.clashroyale_tag?.let {
                                DynamicHeaderWebViewActivity.startActivity(
                                    mContext, H5URLUtils.getH5TournamentWebUrl() + "data/cr/union/${
                                        it.replace(
                                            "#", ""
                                        )
                                    }/personal", 2
                                )
                            }
                        }
                    }
                } else {
                    // With no chest data, the first UserInfoBean from the local object box decides
                    // between showing the bind prompt and hiding both panels. findFirst returns
                    // null when the box is empty.
                    val userInfoObjManager = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                    val userInfo = userInfoObjManager.query().build().findFirst()
                    // `&&` binds tighter than `||`, so this reads as "(logged in, a stored user
                    // exists and its clashroyale_tag is empty) or not logged in". A logged-in user
                    // with a null tag, a non-empty tag or no stored row falls to the else branch,
                    // which hides both the chest panel and the bind prompt.
                    if (isLogin() && userInfo != null && userInfo.clashroyale_tag != null && userInfo.clashroyale_tag!!.isEmpty() || !isLogin()
                    ) {
                        helper.setGone(R.id.cl_chests, false)
                        helper.setGone(R.id.cl_cr_to_bind, true)

                        // The logo image address is built from gameId. The default logo drawable
                        // is shown until the image loads or if it fails.
                        ImageLoad.displayImage(
                            mContext,
                            "https://cdn.example/app/index/${gameId}_logo.png",
                            ContextCompat.getDrawable(
                                mContext, R.mipmap.common_default_logo_dark
                            )!!,
                            helper.getView(R.id.ivGameLogo)
                        )
                        helper.setText(R.id.tvGameName, gameName)
                        // Login is checked again at click time, because it may change after the
                        // row was bound. Logged-in users go to account binding; others go to
                        // login, which casts the context to BaseActivity, so the adapter must be
                        // used inside one.
                        helper.getView<TextView>(R.id.bandBtn).setOnClickListener {
                            if (isLogin()) {
                                AccountBindingActivity.startActivity(mContext)
                            } else {
                                login(mContext as BaseActivity, null)
                            }
                        }
                    } else {
                        helper.setGone(R.id.cl_chests, false)
                        helper.setGone(R.id.cl_cr_to_bind, false)
                    }
                }
            }
            40 -> {
                // Only a list of exactly two entries is bound. With any other size, the views are
                // left as the recycled holder had them.
                if (item.matchDataList != null
                    && item.matchDataList.isNotEmpty()
                    && item.matchDataList.size == 2
                ) {
                    helper.getView<RecyclerView>(R.id.rvUserData).layoutManager = GridLayoutManager(mContext, 2)
                    if (userMatchDataAdapter == null) userMatchDataAdapter = HomeUserMatchDataAdapter(gameName)
                    helper.getView<RecyclerView>(R.id.rvUserData).adapter = userMatchDataAdapter
                    // The adapter receives the item's items list as well as matchDataList.
                    userMatchDataAdapter!!.setNewData(item.matchDataList, item.items)
                }
            }
            60 -> {
                // Non-null bsUserDataBean data shows the personal-data container. Which inner
                // panel appears then depends on visible_code.
                if (item.bsUserDataBean != null) {
                    helper.setGone(R.id.cl_person_data, true)
                    helper.setGone(R.id.cl_bs_to_bind, false)
                    helper.setGone(R.id.bs_empty_bg, false)
                    if (!TextUtils.isEmpty(item.bsUserDataBean.visible_code)) {
                        // Code "1" and code "2" each show their own background and hide the link
                        // button. Any other non-empty code changes none of these views.
                        when (item.bsUserDataBean.visible_code) {
                            "1" -> {
                                //正在开发中
                                helper.setGone(R.id.bs_zhengchang_bg, false)
                                helper.setGone(R.id.bs_kaifaing_bg, true)
                                helper.setGone(R.id.bs_caijiing_bg, false)
                                helper.setGone(R.id.right, false)
                            }
                            "2" -> {
                                helper.setGone(R.id.bs_zhengchang_bg, false)
                                helper.setGone(R.id.bs_kaifaing_bg, false)
                                helper.setGone(R.id.bs_caijiing_bg, true)
                                helper.setGone(R.id.right, false)
                            }
                        }
                    } else {
                        // An empty visible_code means the full statistics panel is shown, together
                        // with the right link button.
                        helper.setGone(R.id.bs_zhengchang_bg, true)
                        helper.setGone(R.id.bs_kaifaing_bg, false)
                        helper.setGone(R.id.bs_caijiing_bg, false)
                        helper.setGone(R.id.right, true)

                        ImageLoad.displayImage(
                            mContext,
                            item.bsUserDataBean.game_avatar,
                            ContextCompat.getDrawable(
                                mContext, R.mipmap.common_default_logo_dark
                            )!!,
                            helper.getView(R.id.userIcon)
                        )
                        helper.setText(R.id.userName, item.bsUserDataBean.nickname ?: "")
                        helper.setText(R.id.tag, "(${item.bsUserDataBean.tag})")
                        // The tag is read when the button is clicked and is placed on the
                        // clipboard as plain text, followed by a short toast.
                        helper.getView<TextView>(R.id.copyBtn).setOnClickListener {
                            val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cm.setPrimaryClip(ClipData.newPlainText("text", item.bsUserDataBean.tag))
                            Toast.makeText(Utils.getApp(), "复制成功", Toast.LENGTH_SHORT).show()
                        }
                        if (!TextUtils.isEmpty(item.bsUserDataBean.club_name)) {
                            helper.setGone(R.id.teamName, true)
                            helper.setText(R.id.teamName, item.bsUserDataBean.club_name)
                        } else {
                            helper.setGone(R.id.teamName, false)
                        }

                        if (!TextUtils.isEmpty(item.bsUserDataBean.recent_win_rate)) {
                            helper.setText(R.id.winRate, "${df.format(item.bsUserDataBean.recent_win_rate.toDouble() * 100)}%")
                        } else {
                            helper.setText(R.id.winRate, "0%")
                        }
                        // A null recent_win_total displays as "0".
                        helper.setText(R.id.Win, item.bsUserDataBean.recent_win_total ?: "0")

                        if (!TextUtils.isEmpty(item.bsUserDataBean.recent_mvp_rate)) {
                            helper.setText(R.id.mvpRate, "${df.format(item.bsUserDataBean.recent_mvp_rate.toDouble() * 100)}%")
                        } else {
                            helper.setText(R.id.mvpRate, "0%")
                        }

                        // The trophy change must be an integer string. "12" displays as "+12",
                        // "-3" displays unchanged, "0" fails the > 0 test and displays as "0", and
                        // an empty value also displays as "0".
                        if (!TextUtils.isEmpty(item.bsUserDataBean.recent_trophy_change) && item.bsUserDataBean.recent_trophy_change.toInt() > 0) {
                            helper.setText(R.id.CupNumberChange, "+${item.bsUserDataBean.recent_trophy_change}")
                        } else {
                            if (!TextUtils.isEmpty(item.bsUserDataBean.recent_trophy_change)) {
                                helper.setText(R.id.CupNumberChange, item.bsUserDataBean.recent_trophy_change)
                            } else {
                                helper.setText(R.id.CupNumberChange, "0")
                            }
                        }

                        // The web page opens only when FastClickUtil.isFastClick() returns true;
                        // otherwise the tap does nothing.
                        helper.getView<TextView>(R.id.right).setOnClickListener {
                            val url = H5URLUtils.getH5TournamentWebUrl() + "data/bs/index"
                            if (FastClickUtil.isFastClick()) {
                                DynamicHeaderWebViewActivity.startActivity(mContext, url, 1)
                            }
                        }
                        ImageLoad.displayImage(
                            mContext,
                            item.bsUserDataBean.most_battle_hero_avatar,
                            ContextCompat.getDrawable(
                                mContext, R.mipmap.common_default_logo_dark
                            )!!,
                            helper.getView(R.id.heroIcon)
                        )

                        // bs_rank_img is indexed by rank minus one, so rank "3" uses index 2.
                        // Ranks outside 1..35, or an empty rank, hide rankImg. getResourceId falls
                        // back to 0 if that slot holds no resource. The TypedArray is recycled
                        // once the lookup is done.
                        val ta = mContext.resources.obtainTypedArray(R.array.bs_rank_img)
                        if (!TextUtils.isEmpty(item.bsUserDataBean.most_battle_hero_rank) && item.bsUserDataBean.most_battle_hero_rank.toInt() in 1..35) {
                            helper.setGone(R.id.rankImg, true)
                            helper.setBackgroundRes(
                                R.id.rankImg, ta.getResourceId(item.bsUserDataBean.most_battle_hero_rank.toInt() - 1, 0)
                            )
                        } else {
                            helper.setGone(R.id.rankImg, false)
                        }
                        ta.recycle()

                        // Null fields display as empty strings, but the suffixes are still
                        // appended. For example, a null most_battle_hero_time displays only the
                        // suffix.
                        helper.setText(R.id.jiangbeiNum, item.bsUserDataBean.most_battle_hero_trophy ?: "")
                        helper.setText(R.id.heroLevel, item.bsUserDataBean.most_battle_hero_power ?: "")
                        helper.setText(R.id.heroName, (item.bsUserDataBean.most_battle_hero_name ?: "") + ":")
                        helper.setText(R.id.userHeroNum, (item.bsUserDataBean.most_battle_hero_time ?: "") + "次")
                        // When the hero win rate is empty, shenglvNum is not set at all, so it
                        // keeps whatever text the holder showed on an earlier bind.
                        if (!TextUtils.isEmpty(item.bsUserDataBean.most_battle_hero_win_rate)) {
                            helper.setText(
                                R.id.shenglvNum,
                                "${df.format(item.bsUserDataBean.most_battle_hero_win_rate.toDouble() * 100)}%"
                            )
                        }

                        ImageLoad.displayImage(
                            mContext,
                            item.bsUserDataBean.most_match_mode_icon,
                            ContextCompat.getDrawable(
                                mContext, R.mipmap.common_default_logo_dark
                            )!!,
                            helper.getView(R.id.modeIcon)
                        )
                        helper.setText(R.id.modeName, (item.bsUserDataBean.most_match_mode_name ?: "") + ":")
                        helper.setText(R.id.modeNum, (item.bsUserDataBean.most_match_mode_time ?: "") + "次")
                        // Two showdown mode keys get one label. The seven mode keys listed next
                        // get the other label. Any other mode key hides both the label and its
                        // value.
                        if (item.bsUserDataBean.most_match_mode == "soloShowdown" || item.bsUserDataBean.most_match_mode == "duoShowdown") {
                            helper.setGone(R.id.modeShenglv, true)
                            helper.setGone(R.id.modeShenglvNum, true)
                            helper.setText(R.id.modeShenglv, "吃鸡率:")
                        } else if (item.bsUserDataBean.most_match_mode == "heist"
                            || item.bsUserDataBean.most_match_mode == "gemGrab"
                            || item.bsUserDataBean.most_match_mode == "siege"
                            || item.bsUserDataBean.most_match_mode == "brawlBall"
                            || item.bsUserDataBean.most_match_mode == "hotZone"
                            || item.bsUserDataBean.most_match_mode == "bounty"
                            || item.bsUserDataBean.most_match_mode == "bossFight"
                        ) {
                            helper.setGone(R.id.modeShenglv, true)
                            helper.setGone(R.id.modeShenglvNum, true)
                            helper.setText(R.id.modeShenglv, "胜率:")
                        } else {
                            helper.setGone(R.id.modeShenglv, false)
                            helper.setGone(R.id.modeShenglvNum, false)
                        }
                        // The mode rate text is set even when its view was just hidden, with "0%"
                        // used when the rate is empty.
                        if (item.bsUserDataBean != null && !TextUtils.isEmpty(item.bsUserDataBean.most_match_mode_win_rate)) helper.setText(
                            R.id.modeShenglvNum, "${df.format(item.bsUserDataBean.most_match_mode_win_rate.toDouble() * 100)}%"
                        ) else helper.setText(
                            R.id.modeShenglvNum, "0%"
                        )
                    }
                } else {
                    // This is the same object-box lookup and operator grouping as the chest
                    // branch, but it tests brawlstar_tag instead.
                    val userInfoObjManager = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                    val userInfo = userInfoObjManager.query().build().findFirst()
                    // Grouped as in the chest branch, the prompt shows when the user is not logged
                    // in, or when a logged-in user has a stored row whose brawlstar_tag is empty.
                    if (isLogin() && userInfo != null && userInfo.brawlstar_tag != null && userInfo.brawlstar_tag!!.isEmpty() || !isLogin()
                    ) {
                        helper.setGone(R.id.cl_person_data, false)
                        helper.setGone(R.id.bs_empty_bg, false)
                        helper.setGone(R.id.cl_bs_to_bind, true)
                        ImageLoad.displayImage(
                            mContext,
                            "https://cdn.example/app/index/${gameId}_logo.png",
                            ContextCompat.getDrawable(
                                mContext, R.mipmap.common_default_logo_dark
                            )!!,
                            helper.getView(R.id.ivGameLogo)
                        )
                        helper.setText(R.id.tvGameName, gameName)
                        helper.getView<TextView>(R.id.bandBtn).setOnClickListener {
                            if (isLogin()) {
                                AccountBindingActivity.startActivity(mContext)
                            } else {
                                login(mContext as BaseActivity, null)
                            }
                        }
                    } else {
                        // For a bound user with no statistics yet, only the empty background is
                        // shown inside the data container. The bind prompt and every other inner
                        // panel are hidden.
                        helper.setGone(R.id.cl_person_data, true)
                        helper.setGone(R.id.cl_bs_to_bind, false)
                        helper.setGone(R.id.bs_zhengchang_bg, false)
                        helper.setGone(R.id.bs_empty_bg, true)
                        helper.setGone(R.id.bs_kaifaing_bg, false)
                        helper.setGone(R.id.bs_caijiing_bg, false)
                        helper.setGone(R.id.right, false)
                    }
                }
            }
            160 -> {
                // The count is compared as a string, so only the exact text "0" hides the row. A
                // null bean or an empty count hides it too.
                if (item.pointMatchNumBean != null && !TextUtils.isEmpty(item.pointMatchNumBean.num) && item.pointMatchNumBean.num != "0") {
                    helper.setGone(R.id.point_award_layout, true)
                    val color = Color.parseColor("#FFFF4B5C")
                    // The sentence is built around the count, and the count and color are also
                    // passed to SpanUtils.matcherSearchText, whose result becomes the text of
                    // tv_win_match.
                    helper.setText(
                        R.id.tv_win_match, SpanUtils.matcherSearchText(
                            color,
                            "您有 ${item.pointMatchNumBean.num} 场新结算的比赛可领取",
                            item.pointMatchNumBean.num
                        )
                    )
                    // Tapping the row first opens the settlement link and then logs the event.
                    helper.itemView.setOnClickListener {
                        InsideLinkUtils.parseIntent(mContext, item.pointMatchNumBean.link)
                        StatisticsUtils.onEvent(mContext, "App_ZLDJSY_ZLDJJJCXJSBSRK_YSDJ")
                    }
                } else {
                    helper.setGone(R.id.point_award_layout, false)
                }
            }
            102 -> {
                // The hot matches are shown in a two-column grid. Nested scrolling is turned off,
                // so the outer list does the scrolling. The 10.getDp2px() middle gap is added only
                // when the list has no decoration yet, because rebinding would otherwise stack
                // gaps.
                if (item.hotList != null && item.hotList.isNotEmpty()) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.hot_list)
                    helper.getView<RecyclerView>(R.id.hot_list).setHasFixedSize(true)
                    helper.getView<RecyclerView>(R.id.hot_list).isNestedScrollingEnabled = false
                    recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                    if (recyclerView.itemDecorationCount == 0) {
                        val itemDecoration = GridLayoutItemDecoration()
                        itemDecoration.setHorizontalMiddleDecoration(10.getDp2px())
                        recyclerView.addItemDecoration(itemDecoration)
                    }
                    // The adapter is created with gameId.
                    if (matchItemAdapter == null) matchItemAdapter = MatchItemAdapter(gameId)
                    recyclerView.adapter = matchItemAdapter
                    matchItemAdapter!!.setNewData(item.hotList)
                }
            }
            140 -> {
                // The winners are laid out three per row.
                if (item.winningPersonList != null && item.winningPersonList.isNotEmpty()) {
                    helper.setGone(R.id.itemWinner, true)
                    val recyclerView = helper.getView<RecyclerView>(R.id.rvPersionList)
                    recyclerView.setHasFixedSize(true)
                    recyclerView.isNestedScrollingEnabled = false
                    if (winningPersonAdapter == null) winningPersonAdapter = WinningPersonAdapter()
                    recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                    recyclerView.adapter = winningPersonAdapter
                    winningPersonAdapter!!.setNewData(item.winningPersonList)

                    // Every child click logs the event first. A click on user_avatar then opens
                    // the profile for the bean's user id, and a click on itemWinner opens
                    // active_link. Any other child id is only logged. The listener is replaced on
                    // each bind.
                    winningPersonAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as WinningPersionBean
                        StatisticsUtils.onEvent(mContext, "App_ZLDJSY_ZLDJSYXYYHDJ_YSDJ")

                        when (view.id) {
                            R.id.user_avatar -> {
                                PersonalActivity.startActivity(mContext, bean.getUser_id())
                            }
                        }
                        when (view.id) {
                            R.id.itemWinner -> {
                                InsideLinkUtils.parseIntent(
                                    mContext, bean.active_link
                                )
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.itemWinner, false)
                }
            }

            150 -> {
                // A non-empty daily list shows its layout, stacked vertically; a null or empty
                // list hides the whole layout.
                if (item.dailyMatchList != null && item.dailyMatchList.isNotEmpty()) {
                    helper.setGone(R.id.dailyListLayout, true)
                    val recyclerView = helper.getView<RecyclerView>(R.id.daily_pinpai_match_list)
                    helper.getView<RecyclerView>(R.id.daily_pinpai_match_list).setHasFixedSize(true)
                    helper.getView<RecyclerView>(R.id.daily_pinpai_match_list).isNestedScrollingEnabled = false
                    if (dailyMatchAdapter == null) dailyMatchAdapter = DailyMatchAdapter()
                    recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    recyclerView.adapter = dailyMatchAdapter
                    dailyMatchAdapter!!.setNewData(item.dailyMatchList)
                    // The event chosen depends on bean.type. "competition" logs matchType,
                    // "banner" logs bannerID under one event, and any other type logs bannerID
                    // under a third event. Every click then opens data.link, whatever the type.
                    dailyMatchAdapter!!.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as DailyMatchBean

                        val map = HashMap<String, String>()
                        if (bean.type == "competition") {
                            // The codes "1" to "4" map to fixed labels, and data.id is appended to
                            // the label. For example, data.type "2" with id "88" gives the label
                            // for "2" followed by "88". Any other code gives just the id.
                            var matchType = when (bean.data.type) {
                                "1" -> "杯赛"
                                "2" -> "联赛"
                                "3" -> "数据联赛"
                                "4" -> "品牌赛"
                                else -> ""
                            }
                            matchType += bean.data.id
                            map["matchType"] = matchType
                            StatisticsUtils.onEvent(
                                mContext, "App_ZLDJSY_ZLDJSYMRJXSS_YSDJ", null, map
                            )
                        } else if (bean.type == "banner") {
                            map["bannerID"] = bean.data.id
                            StatisticsUtils.onEvent(
                                mContext, "App_ZLDJSY_ZLDJSYMRJXGGW_YSDJ", null, map
                            )
                        } else {
                            map["bannerID"] = bean.data.id
                            StatisticsUtils.onEvent(
                                mContext, "App_ZLDJSY_ZLDJJJCADDJ_YSDJ", null, map
                            )
                        }
                        InsideLinkUtils.parseIntent(mContext, bean.data?.link)
                    }
                } else {
                    helper.setGone(R.id.dailyListLayout, false)
                }
            }
            120 -> {
                //我的数据赛通知
                if (item.dataMatchProgressList != null && item.dataMatchProgressList.isNotEmpty()) {
                    // The list uses FullyLinearLayoutManager so that the rows lay out vertically
                    // inside the outer list.
                    helper.setGone(R.id.rvDataProgressList, true)
                    val recyclerView = helper.getView<RecyclerView>(R.id.rvDataProgressList)
                    recyclerView.layoutManager = FullyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    if (dataProgressMatchItemAdapter == null) dataProgressMatchItemAdapter = DataProgressMatchItemAdapter()
                    recyclerView.adapter = dataProgressMatchItemAdapter
                    // The key ends with the current user's id. With no user, the template writes
                    // the text null, so every session without a user shares one key.
                    val sp = SPFactory.getFixSp()
                    val delSet = sp.getStringSet(
                        "pk_data_match_id_list${getUserInfo()?.user_id}", HashSet()
                    )
                    // The set returned by getStringSet is copied, because SharedPreferences
                    // requires callers not to modify that instance. The click listener captures
                    // this copy, so dismissals add up across clicks and are written back together.
                    val removeSet = HashSet<String>(delSet)
                    val matchList = ArrayList<DataMatchProgressBean>()
                    // Notices whose ids are in the dismissed set are dropped. For example, ids A,
                    // B and C with a dismissed set of {B} show only A and C.
                    item.dataMatchProgressList.forEach {
                        if (removeSet.contains(it.id)) {
                            //已关闭的通知
                        } else {
                            matchList.add(it)
                        }
                    }
                    dataProgressMatchItemAdapter!!.setNewData(matchList)

                    // Every child click logs the game name resolved from game_id, and the links
                    // followed depend on the notice state.
                    dataProgressMatchItemAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as DataMatchProgressBean
                        val map = HashMap<String, String>()
                        map["game_type"] = DbUtils.getGameName(bean.game_id)
                        StatisticsUtils.onEvent(mContext, "App_ZLDJSY_ZLDJSYSJLSMKDJ_YSDJ", null, map)
                        // In state "3", the row opens rank_link and close dismisses the notice. In
                        // any other state, the row opens room_link and close does nothing. In both
                        // cases, matchLayout opens match_info_link.
                        if (bean.state == "3") {
                            when (view.id) {
                                R.id.itemDataMatchProgress -> {
                                    InsideLinkUtils.parseIntent(
                                        mContext, bean.rank_link
                                    )
                                }
                                R.id.matchLayout -> {
                                    //赛事详情
                                    InsideLinkUtils.parseIntent(
                                        mContext, bean.match_info_link
                                    )
                                }
                                R.id.close -> {
                                    //关闭某条数据赛进度
                                    dataProgressMatchItemAdapter!!.data.remove(bean)
                                    dataProgressMatchItemAdapter!!.notifyItemRemoved(position)
                                    //保存已删除的通知
                                    removeSet.add(bean.id)
                                    sp.edit().apply {
                                        putStringSet(
                                            "pk_data_match_id_list${getUserInfo()?.user_id}", removeSet
                                        )
                                        // apply() writes the preference in the background, without
                                        // waiting for disk.
                                        apply()
                                    }
                                }
                                else -> {}
                            }
                        } else {
                            when (view.id) {
                                R.id.itemDataMatchProgress -> {
                                    //房间号链接
                                    InsideLinkUtils.parseIntent(
                                        mContext, bean.room_link
                                    )
                                }
                                R.id.matchLayout -> {
                                    //赛事详情
                                    InsideLinkUtils.parseIntent(
                                        mContext, bean.match_info_link
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.rvDataProgressList, false)
                }
            }
            130 -> {
                //品牌赛通知
                if (item.pinpaiMatchProgressList != null && item.pinpaiMatchProgressList.isNotEmpty()) {
                    // The list is shown with the same vertical, fully laid-out manager as the
                    // data-progress list.
                    helper.setGone(R.id.rvPinpaiProgressList, true)
                    val recyclerView = helper.getView<RecyclerView>(R.id.rvPinpaiProgressList)
                    recyclerView.layoutManager = FullyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    if (pinpaiProgressMatchItemAdapter == null) pinpaiProgressMatchItemAdapter =
                        PinpaiProgressMatchItemAdapter()
                    recyclerView.adapter = pinpaiProgressMatchItemAdapter
                    pinpaiProgressMatchItemAdapter!!.setNewData(item.pinpaiMatchProgressList)
                    // game_id must be non-null here, because the !! throws otherwise. The event is
                    // logged before any link is opened.
                    pinpaiProgressMatchItemAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as PinpaiMatchProgressBean
                        val map = HashMap<String, String>()
                        map["game_type"] = DbUtils.getGameName(bean.game_id!!)
                        StatisticsUtils.onEvent(
                            mContext, "App_ZLDJSY_ZLDJSYPPSSDJ_YSDJ", null, map
                        )
                        // The three ifs test view.id separately, and each matching id opens its
                        // own link.
                        if (view.id == R.id.matchLayout) {

                            //点击赛事
                            InsideLinkUtils.parseIntent(mContext, bean.active_link)
                        }
                        if (view.id == R.id.itemPinpaiMatchProgress) {

                            //点击赛事通知文案
                            InsideLinkUtils.parseIntent(mContext, bean.room_link)
                        }
                        if (view.id == R.id.status_btn2) {

                            //状态按钮
                            if (bean.state == "not_finish_task") {
                                if (bean.game_id == "14") {
                                    SystemUtil.launchThirdApp(
                                        mContext as Activity,
                                        "brawlstars-cn://",
                                        "荒野乱斗"
                                    )
                                } else {
                                    SystemUtil.launchThirdApp(
                                        mContext as Activity,
                                        "clashroyale://",
                                        "皇室战争"
                                    )
                                }
                            } else {
                                InsideLinkUtils.parseIntent(mContext, bean.room_link)
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.rvPinpaiProgressList, false)
                }
            }
            101 -> {
                // The brand matches scroll horizontally; an empty or null list hides the whole
                // layout.
                if (item.pinpaiList != null && item.pinpaiList.isNotEmpty()) {
                    helper.setGone(R.id.pinpaiListLayout, true)
                    val recyclerView = helper.getView<RecyclerView>(R.id.pinpai_match_list)
                    recyclerView.layoutManager = LinearLayoutManager(mContext, GridLayoutManager.HORIZONTAL, false)
                    if (mPinpaiMatchAdapter == null) mPinpaiMatchAdapter = HomePinpaiMatchAdapter()
                    // The listener is set before the data and the adapter are attached. bean comes
                    // from a safe cast, so a non-PinpaiBean item gives null. The link passed to
                    // parseIntent is then null, and matchID falls back to an empty string.
                    mPinpaiMatchAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as? PinpaiBean
                        when (view.id) {
                            R.id.itemMatch -> {
                                //跳转赛事详情
                                InsideLinkUtils.parseIntent(mContext, bean?.link)

                                val map = HashMap<String, String>()
                                val matchID = bean?.link?.params?.match_id ?: ""
                                map["matchID"] = matchID
                                StatisticsUtils.onEvent(
                                    mContext, "App_ZLDJSSFY_ZLDJSSFYPPSSDJ_YSDJ", null, map
                                )
                            }
                            R.id.pinpaiImage -> {
                                //跳转广告链接
                                InsideLinkUtils.parseIntent(
                                    mContext, if (bean != null) bean.advert_link else null
                                )
                            }
                        }
                    }
                    mPinpaiMatchAdapter!!.setNewData(item.pinpaiList)
                    recyclerView.adapter = mPinpaiMatchAdapter
                    // The right button opens the full brand match list.
                    helper.getView<TextView>(R.id.right).setOnClickListener {
                        PinpaiMatchListActivity.startActivity(mContext)
                    }
                } else {
                    helper.setGone(R.id.pinpaiListLayout, false)
                }
            }
        }
    }
}
