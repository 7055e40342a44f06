/*
 * Shows one game topic: a collapsing header with the topic's image, icon and post count, above
 * three tabbed post lists ("new", "hot" and "handpick") paged in a ViewPager. onInitView reads the
 * intent extras and wires up the app bar and the publish button. onInitData then requests the
 * header through the activity's ViewModel and builds the tab fragments and indicator. Scrolling
 * the app bar fades the toolbar in and tells the visible list fragment whether it is fully
 * expanded or collapsed. Publishing goes through a login check, then a server-side mute check, and
 * only then opens a bottom sheet offering image or video posts.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.TopicListLastPositionEvent
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.community.adapter.CommunityListPagerAdapter
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.vm.CommunityGameTopicListVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.GlideApp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.android.synthetic.main.activity_community_game_topic.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

import androidx.core.content.ContextCompat

/**
 * Opened through startActivity in the companion object, which supplies the ids and title that
 * onInitView reads back.
 */
class CommunityGameTopicDetailActivity : BaseActivity() {
    /**
     * Sent under "arg_param_item_id". Together with regionId it is passed to the header request,
     * every list fragment and both publish screens.
     */
    private var navId: String? = null
    private var regionId: String? = null
    private var tagName: String? = null
    private var topBg: String? = null
    private var adapter: CommunityListPagerAdapter? = null
    private var minOffset: Int = getDp2px(140)
    /**
     * Makes the status bar translucent so the header image reaches the top of the screen. In
     * onInitView the toolbar and header are pushed down by the status bar height to make room for
     * it.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
    }

    private var isShow = false

    override fun getContentResource(): Int = R.layout.activity_community_game_topic
    @SuppressLint("CheckResult", "SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onInitView(bundle: Bundle?) {
        // getStringExtra can return null for each of these. regionId and navId are force-unwrapped
        // when the publish sheet opens, so that flow throws if either is missing.
        navId = intent.getStringExtra("arg_param_item_id")
        regionId = intent.getStringExtra("arg_param_item_id2")
        tagName = intent.getStringExtra("arg_param_title")
        topBg = intent.getStringExtra("arg_param_item_url")
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }
        // The toolbar title starts transparent and fades in with the scroll alpha. The header
        // shows the same tagName again with a "#" prefix.
        findViewById<TextView>(R.id.tv_title).text = tagName
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.statusBarHeight

        val rlHeader = findViewById<RelativeLayout>(R.id.rl_header)
        (rlHeader.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.statusBarHeight

        // verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
        // when fully collapsed, so alpha runs from 0 to 1. Example: a range of 300 px and an
        // offset of -150 give alpha 0.5 and alphaInt 127. That yields a half-opaque white toolbar,
        // a dark title at the same opacity and a header faded to half.
        appbar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            //最大滑动距离
            val scrollRange = appbarLayout.totalScrollRange
            val alpha = minOf(abs(verticalOffset).toFloat() / scrollRange, 1f)
            val alphaInt = (alpha * 0xFF).toInt()
            val barColor = Color.argb(alphaInt, 255, 255, 255)

            val titleColor = Color.argb(alphaInt, 38, 40, 40)
            findViewById<TextView>(R.id.tv_title).setTextColor(titleColor)
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(barColor)
            findViewById<RelativeLayout>(R.id.rl_header).alpha = 1 - alpha
            // The tab strip gets a plain white background only once the bar is fully collapsed.
            // Until then it keeps the rounded grey top shape.
            findViewById<RelativeLayout>(R.id.tab_layout).setBackgroundResource(if (abs(verticalOffset) >= scrollRange) R.color.white else R.drawable.shape_radius_large_f2f2f2_top)

            // Rebuilt on every offset change so the status bar color follows the toolbar's white.
            // Dark status bar text is requested only when alpha exceeds 0.5, so at the 0.5 of the
            // example above the text stays light.
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .keyboardEnable(true)
                    .statusBarDarkFont(alpha > 0.5f, alpha)
                    .statusBarColorInt(barColor)
                    .init()

            // Once the bar has scrolled past the ivHeaderMarginTop threshold (derived from -31
            // dp), the dark arrow is shown against the fading-in toolbar. Nearer the top, the
            // white arrow stays over the header image.
            if (verticalOffset < ivHeaderMarginTop) {
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.common_arrow_left_back)
            } else {
                findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_white)
            }

            // Every entry of mFragments is a CommunityGameTopicListFragment, so the cast holds.
            // The first flag is true only when fully expanded, the second only when fully
            // collapsed. The size check skips the call while the list is still empty.
            if (mFragments.size > 0) {
                (mFragments[vpCommunityList.currentItem] as CommunityGameTopicListFragment).setEnableRefresh(verticalOffset >= 0, abs(verticalOffset) >= scrollRange)
            }
        })

        // throttleFirst keeps only the first tap in each one-second window, so a double tap cannot
        // start two mute checks. A logged-out user is sent to login first, and the check runs once
        // login succeeds.
        val publishPot = game_detail_btn_publish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isLogin()) {
                isForbiddenWords()
            } else {
                login(this, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        isForbiddenWords()
                    }
                })
            }
        }
        addSubscription(publishPot)
    }

    private var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * The list fragments post TopicListLastPositionEvent. A last visible position above 5 shows
     * the go-to-top button, so position 6 shows it and position 5 hides it. The click listener is
     * set again on each such event, replacing the previous one.
     */
    override fun registerEvent() {
        addRxBusEvent(TopicListLastPositionEvent::class.java, Consumer {
            if (it.lastItemPosition > 5) {
                game_detail_btn_goto_top.visibility = View.VISIBLE
                game_detail_btn_goto_top.setOnClickListener {
                        _ ->
                        scrollToTop()
                }

            } else {
                game_detail_btn_goto_top.visibility = View.GONE
            }

        })
    }

    private var alphay: Int = 3
    private var ivHeaderMarginTop: Int = getDp2px(-31)

    /**
     * Expands the app bar first so the header is visible again, then asks the current tab's list
     * to scroll back to its start.
     */
    private fun scrollToTop() {
        (findViewById<AppBarLayout>(R.id.appbar_layout)).setExpanded(true)
        (mFragments[vpCommunityList.currentItem] as CommunityGameTopicListFragment).scrollToTop()


    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        game_name.text = "#" + tagName
        // The request is started before observing, with this activity as lifecycle owner. Only
        // LoadSuccessStatus is handled, so other states leave the header unchanged.
        vm.getHeader(regionId, navId)
        vm.headerData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    ImageLoad.displayImage(this, it.data?.nav_image,findViewById(R.id.iv_header))
                    // The icon view is shown and loaded with Glide only when nav_icon is non-null;
                    // otherwise it is hidden.
                    if (it.data?.nav_icon != null) {
                        iv_game_icon.setVisibleOrGone(true)
                        GlideApp.with(this)
                                .load(it.data?.nav_icon)
                                .into(iv_game_icon)
                        if (it.data?.nav_icon == null) {
                            iv_game_icon.setVisibleOrGone(false)
                        }
                    } else {
                        iv_game_icon.setVisibleOrGone(false)
                    }

                    pots_num.text = it.data?.nav_posts_count
                }
            }
        })

        // navTitle is cleared before the three titles are added, so it holds exactly three entries
        // here, matching the fragments built from it.
        navTitle.clear()
        navTitle.add(NavigationBean().apply { name = resources.getString(R.string.community_all_str) })
        navTitle.add(NavigationBean().apply { name = resources.getString(R.string.community_hot_str) })
        navTitle.add(NavigationBean().apply { name = resources.getString(R.string.community_jinghua_str) })
        initFragment(navTitle)
    }

    /**
     * Builds one fragment per title, in order: index 0 lists "new", index 1 "hot", and any later
     * index "handpick". mFragments is cleared first, so repeat calls do not pile up pages.
     * mFragments and navTitle are then both handed to the pager adapter, so their sizes must
     * agree.
     */
    private fun initFragment(navTitle: MutableList<NavigationBean>) {

        mFragments.clear()
        navTitle.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    mFragments.add(CommunityGameTopicListFragment.newInstance(regionId, navId, "new"))
                }
                1 -> {
                    mFragments.add(CommunityGameTopicListFragment.newInstance(regionId, navId, "hot"))
                }
                else -> {
                    mFragments.add(CommunityGameTopicListFragment.newInstance(regionId, navId, "handpick"))
                }
            }
        }
        initMagicIndicator()
    }

    private val navTitle = arrayListOf<NavigationBean>()

    /**
     * Titles come from navTitle, and tapping one switches the ViewPager page. ViewPagerHelper.bind
     * forwards the pager's scrolling and selection to the indicator, so the underline follows
     * swipes as well as taps.
     */
    private fun initMagicIndicator() {
        var commonNavigator = CommonNavigator(this)
        commonNavigator.isEnablePivotScroll = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = navTitle[index].name
                simplePagerTitleView.maxScale = 1.1f
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_999999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_111111)
                simplePagerTitleView.setOnClickListener { vpCommunityList.currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 17.4 dp, whatever the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 17.4).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_24BCBE))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, vpCommunityList)
        adapter = CommunityListPagerAdapter(supportFragmentManager, mFragments, navTitle)
        vpCommunityList.adapter = adapter
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProviders.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityGameTopicListVM::class.java)
    }

    @SuppressLint("SetTextI18n")
    private fun showSheetDialog(regionId: String, navId: String) {
        val view = View.inflate(Utils.app, R.layout.bottom_sheet_dialog_publish, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ll_publish_img = view.findViewById<LinearLayout>(R.id.ll_publish_img)
        val ll_publish_video = view.findViewById<LinearLayout>(R.id.ll_publish_video)
        ll_publish_img.setOnClickListener {
            CommunityImgPublishActivity.startActivity(this, regionId, navId, "postTagList")
            bottomSheetDialog!!.dismiss()
        }
        ll_publish_video.setOnClickListener {
            CommunityPublishVideoActivity.startActivity(this, regionId, navId, "postTagList")
            bottomSheetDialog!!.dismiss()
        }

        bottomSheetDialog = BottomSheetDialog(this, R.style.dialog)
        bottomSheetDialog?.run {
            setContentView(view)
            val window = window
            window?.setWindowAnimations(R.style.MyDialogAnimation)
        }
        ivClose.setOnClickListener { bottomSheetDialog!!.dismiss() }

        // The sheet's parent view exists only after setContentView, so this lookup must follow it.
        // A peek height equal to the screen height makes the sheet open at full height. If the
        // user swipes it away, it is dismissed and its state is reset to collapsed, so the
        // behavior is not left hidden.
        val mDialogBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        mDialogBehavior.peekHeight = Utils.app.resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog!!.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        bottomSheetDialog?.show()
    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        // Sends the stored access token to the mute check, or an empty string when none is saved.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(CommunityModel.doForbiddenWords(token).subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
            // A muted user gets a dialog instead of the sheet. With a region id, the dialog
            // includes a link to that region's rules (goRule true); without one, it shows a plain
            // message. An unmuted user gets the publish sheet. A null response or null data does
            // nothing.
            override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                t?.data?.run {
                    if (isMuted) {
                        if (!TextUtils.isEmpty(region_id)) {
                            showForbiddenWordsDialog(this@CommunityGameTopicDetailActivity, Html.fromHtml(String.format(resources.getString(R.string.go_to_rule), msg, "点此查看版规")), goRule = true, region_id = region_id!!)
                        } else {
                            showForbiddenWordsDialog(this@CommunityGameTopicDetailActivity, Html.fromHtml(String.format(resources.getString(R.string.go_to_rule2), msg)), goRule = false, region_id = "")
                        }
                    } else {
                        showSheetDialog(regionId!!, navId!!)
                    }
                }
            }

            // A failed request still opens the publish sheet, so a request error does not block
            // posting.
            override fun onFail(throwable: ApiException) {
                showSheetDialog(regionId!!, navId!!)
            }
        }))
    }

    companion object {
        /**
         * The context must be an Activity because it is cast to one. navId, regionId and tagName
         * are stored under the keys onInitView reads.
         */
        fun startActivity(context: Context, navId: String, regionId: String, tagName: String) {
            val intent = Intent(context, CommunityGameTopicDetailActivity::class.java).apply {
                putExtra("arg_param_item_id", navId)
                putExtra("arg_param_item_id2", regionId)
                putExtra("arg_param_title", tagName)
            }
            (context as Activity).startActivity(intent)
        }
    }
}
