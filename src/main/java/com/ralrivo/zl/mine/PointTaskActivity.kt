/*
 * Runs the points task screen: a scroll-linked toolbar, the user's avatar and animated points
 * total, a progress bar of recommended goods, a horizontal sign-in day strip, and two task lists
 * for daily and extra tasks. onInitView wires the views, adapters, click streams and the
 * pull-to-refresh status layout. onInitData shows the loading layout, asks the PointTaskVM for
 * data and observes its LiveData streams for tasks, points, sign-in, rewards and the sign list.
 * exchangeBean and signRuleStr are filled by those observers and read later by click handlers.
 * onInitView must run before onInitData, because onInitData uses the lateinit mStatusManager and
 * the adapters that onInitView creates.
 */
package com.ralrivo.zl.mine

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.viewanimator.ViewAnimator
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.PointTaskBean
import com.ralrivo.zl.base.model.SignedEvent
import com.ralrivo.zl.base.model.UserPointsExchangeBean
import com.ralrivo.zl.base.utils.FastClickUtil
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.widgets.ObservableScrollView
import com.ralrivo.zl.base.widgets.stateprogressbar.HorizontalProgressBar
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.binding.setVisibleOrInvisible
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.adapter.PointTaskAdapter
import com.ralrivo.zl.mine.adapter.SignDayAdapter
import com.ralrivo.zl.mine.vm.PointTaskVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_point_task.*

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Screen state is split between the view model, which loads and refreshes, and the activity fields
 * below, which keep the last delivered points data, the sign rule text and UI toggles.
 */
class PointTaskActivity : BaseActivity() {

    /**
     * Created lazily through ViewModelProviders scoped to this activity, so the first access from
     * any observer or click handler creates or reuses the same instance.
     */
    val vm: PointTaskVM by lazy {
        ViewModelProviders.of(this).get(PointTaskVM::class.java)
    }
    /**
     * Wraps srl to switch between loading, content, empty and error layouts. It is built in
     * onInitView, and onInitData calls it straight away.
     */
    private lateinit var mStatusManager: StatusLayoutManager

    /**
     * Toolbar and status bar opacity, from 0 to 255, derived from the scroll offset. Above 122 the
     * status bar switches to dark icons, because the bar has turned mostly white by then.
     */
    private var mAlpha = 0
    /**
     * Applied with the current mAlpha, which is 0 before any scroll. That gives a fully
     * transparent status bar with light icons over the header.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(mAlpha > 122, 0.2f)
                .statusBarColorInt(Color.argb(mAlpha, 255, 255, 255))
                .init()
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        scrollview.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(scrollView: ObservableScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
                // The fade completes over 40dp of scroll. With a density of 3, maxDistance is
                // 120px: y=60 gives 127, and y≥120 is clamped to 255. abs keeps a negative
                // overscroll offset from producing a negative alpha.
                val maxDistance = getDp2px(40f)
                mAlpha = abs(y * 255f / maxDistance).toInt()
                if (mAlpha > 255) {
                    mAlpha = 255
                }
                // The title colour moves from white to near-black as the fraction mAlpha/255 goes
                // from 0 to 1, so it stays readable on the whitening toolbar.
                val currentColor = ArgbEvaluatorHolder.eval(mAlpha.toFloat() / 255, Color.parseColor("#ffffff"), Color.parseColor("#111111"))
                // The dark back arrow only appears once alpha passes 0.95, which means mAlpha of
                // 243 or more. Below that the white icon stays over the header image.
                if(mAlpha / 255f > 0.95f){
                    iv_back.setImageResource(R.mipmap.common_arrow_left_back)
                } else {
                    iv_back.setImageResource(R.mipmap.icon_back_white)
                }
                tv_title.setTextColor(currentColor)
                toolbar.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255))
                // The status bar styling is reapplied on every scroll event so it keeps matching
                // the toolbar's current opacity.
                ImmersionBar.with(this@PointTaskActivity)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(mAlpha > 122, 0.2f)
                        .statusBarColorInt(Color.argb(mAlpha, 255, 255, 255))
                        .init()
            }
        })
        val header = cl_header // looked up now: by the time this runs, the loading layout stands in for srl
        // Posted to the decor view so the margins are set in a later frame. The toolbar is pushed
        // below the status bar, and the header sits a further 49dp below that.
        window.decorView.post {
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = BaseApplication.getStatusBarHeight()
            header.layoutParams.apply {
                val rightParams = this as ViewGroup.MarginLayoutParams
                rightParams.topMargin = BaseApplication.getStatusBarHeight() + getDp2px(49)
            }
        }
        // getUserInfo may return null; the avatar argument is then null and ImageLoad decides what
        // riv_user shows.
        var userInfoBean = getUserInfo()
        ImageLoad.displayImage(this, userInfoBean?.avatar, riv_user)

        //  layout的变换动画
        var transition = LayoutTransition()
        // Only the DISAPPEARING transition is disabled, so views that appear or change in
        // linearlayout1 still animate while removed ones vanish at once.
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        linearlayout1.layoutTransition = transition

        hp_progress.setProgressListener(object : HorizontalProgressBar.ProgressListener {
            // Requires exchangeBean, which is set only by the pointCase observer. If the user
            // lacks points for the tapped goods, a toast shows the earliest number of days and the
            // goods name. Otherwise isNeed_show_alert chooses between a confirm dialog and going
            // straight to the goods detail page.
            override fun onClick(bean: UserPointsExchangeBean.RecommendGoodsListBean) {
                if(exchangeBean!!.points < bean.points){
                    showCenterToast("最快 "+bean.expected_remaining_days + "天可兑换\n"+bean.goods_name)
                } else {
                    if (exchangeBean!!.isNeed_show_alert) {
                        showExchangeDialog(bean)
                    } else {
                        goToGoodsDetail(bean)
                    }
                }
            }
            override fun currentProgressListener(currentprogress: Float) {
            }
        })

        // The points number uses a custom font loaded from the app assets.
        tvPoint.typeface = Typeface.createFromAsset(this.assets, "fonts/num.ttf")

        // Set only through the second companion starter; without the extra it stays false.
        shouldCloseTopActivity = intent.getBooleanExtra("bundle_key_boolean", false)
        tv_title.text = "积分任务"
        // The back button finishes the activity; this subscription is not passed to
        // addSubscription.
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }

        // throttleFirst drops any further taps within one second. isProgressExpand starts true, so
        // the first tap collapses rl_progress and shows the down arrow, and the next tap restores
        // both.
        addSubscription(iv_point_arrow.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isProgressExpand) {
                        rl_progress.setVisibleOrGone(false)
                        isProgressExpand = false
                        iv_point_arrow.setImageResource(R.mipmap.icon_point_down)
                    } else {
                        rl_progress.setVisibleOrGone(true)
                        isProgressExpand = true
                        iv_point_arrow.setImageResource(R.mipmap.icon_point_up)
                    }
                })

        // Opens the points mall web page with type 3. When the activity was started with the close
        // flag, it then finishes so that back from the mall skips this page.
        addSubscription(goPointShop.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DynamicHeaderWebViewActivity.startActivity(this, DomainConstant.h5_VMALL, 3)
                    if (shouldCloseTopActivity) finish()
                })

        addSubscription(signRule.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // signRuleStr stays empty until the sign list request succeeds, so an early
                    // tap shows a dialog with an empty rule.
                    showDaySignTipsDialog(signRuleStr?:"")

                })
        // Daily tasks list: 0.6dp dividers inset 54dp on the left. Nested scrolling is off, so the
        // enclosing scroll view drives all scrolling.
        dayTskAdapter = PointTaskAdapter()
        val dayTaskLayoutManager = LinearLayoutManager(this)
        rv_day_task.layoutManager = dayTaskLayoutManager
        rv_day_task.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(getDp2px(0.6))
                .colorResId(R.color.color_eeefef)
                .margin(getDp2px(54),0)
                .build())
        rv_day_task.adapter = dayTskAdapter
        rv_day_task.setHasFixedSize(true)
        rv_day_task.isNestedScrollingEnabled = false

        // Extra ("forever") tasks list, configured the same way as the daily list.
        moreTaskAdapter = PointTaskAdapter()
        val moreTaskLayoutManager = LinearLayoutManager(this)
        rv_more_task.layoutManager = moreTaskLayoutManager
        rv_more_task.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(getDp2px(0.6))
                .colorResId(R.color.color_eeefef)
                .margin(getDp2px(54),0)
                .build())
        rv_more_task.adapter = moreTaskAdapter
        rv_more_task.setHasFixedSize(true)
        rv_more_task.isNestedScrollingEnabled = false

        // Horizontal strip of sign-in days; its items are filled by the getSignListResult
        // observer.
        signList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        signDayAdapter = SignDayAdapter()
        signList.adapter = signDayAdapter
        signList.setHasFixedSize(true)
        signList.isNestedScrollingEnabled = false
        // The item's root view comes from the layout manager and is null when that row is not laid
        // out, so the animation targets can be null. Only tvTaskBtn and ivTaskTips taps are
        // handled.
        dayTskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemView = dayTaskLayoutManager.findViewByPosition(position)
            val mRLBtnAni = itemView?.findViewById<RelativeLayout>(R.id.btnAni)
            val mReceiveSuccess = itemView?.findViewById<ImageView>(R.id.img_bg)
            when (view.id) {
                R.id.tvTaskBtn -> {
                    val item = adapter.getItem(position) as PointTaskBean
                    // The button acts only when isFinished is exactly false. Type 1 signs in, type
                    // 3 opens an in-app link, type 4 claims a reward, and any other type does
                    // nothing.
                    if (item.isFinished == false) {
                        when (item.type) {
                            1 -> {
                                //签到
                                vm.doSign()
                            }
                            3 -> {
                                //跳转其他页面
                                InsideLinkUtils.parseIntent(this, item.link)
                            }
                            4 -> {
                                // The animation and the reward request run only when
                                // FastClickUtil.isFastClick() returns true.
                                if (FastClickUtil.isFastClick()) {
                                    // btnAni rises 35dp and fades in over 600ms while img_bg stays
                                    // hidden until the end of its 800ms run. After that, both fade
                                    // out together over 600ms.
                                    ViewAnimator.animate(mRLBtnAni)
                                            .translationY(-getDp2px(35).toFloat())
                                            .alpha(0f, 1f, 1f)
                                            .duration(600)
                                            .andAnimate(mReceiveSuccess)
                                            .alpha(0f, 0f, 0f, 0f, 0f, 1f)
                                            .duration(800)
                                            .thenAnimate(mRLBtnAni)
                                            .alpha(1f, 0f)
                                            .andAnimate(mReceiveSuccess)
                                            .alpha(1f, 0f)
                                            .duration(600)
                                            .start()
                                    //领取
                                    vm.getReward(position, item.code)
                                }
                            }
                        }
                    }
                }
            }
            // The tip icon shows this task's own rule text in the shared rules dialog.
            if(view.id == R.id.ivTaskTips){
                val item = adapter.getItem(position) as PointTaskBean
                showDaySignTipsDialog(item.rule)
            }
        }

        // Same handling as the daily list, but rows are looked up through moreTaskLayoutManager,
        // so the positions refer to the extra tasks.
        moreTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemView = moreTaskLayoutManager.findViewByPosition(position)
            val mRLBtnAni = itemView?.findViewById<RelativeLayout>(R.id.btnAni)
            val mReceiveSuccess = itemView?.findViewById<ImageView>(R.id.img_bg)
            when (view.id) {
                R.id.tvTaskBtn -> {
                    val item = adapter.getItem(position) as PointTaskBean
                    if (item.isFinished == false) {
                        when (item.type) {
                            1 -> {
                                //签到
                                vm.doSign()
                            }
                            3 -> {
                                //跳转其他页面
                                InsideLinkUtils.parseIntent(this, item.link)
                            }
                            4 -> {
                                if (FastClickUtil.isFastClick()) {
                                    ViewAnimator.animate(mRLBtnAni)
                                            .translationY(-getDp2px(35).toFloat())
                                            .alpha(0f, 1f, 1f)
                                            .duration(600)
                                            .andAnimate(mReceiveSuccess)
                                            .alpha(0f, 0f, 0f, 0f, 0f, 1f)
                                            .duration(800)
                                            .thenAnimate(mRLBtnAni)
                                            .alpha(1f, 0f)
                                            .andAnimate(mReceiveSuccess)
                                            .alpha(1f, 0f)
                                            .duration(600)
                                            .start()
                                    //领取
                                    vm.getReward(position, item.code)
                                }
                            }
                        }
                    }
                }
            }
            if(view.id == R.id.ivTaskTips){
                val item = adapter.getItem(position) as PointTaskBean
                showDaySignTipsDialog(item.rule)
            }
        }

        // The empty and error layouts retry with doInitData(false), the same call onInitData makes
        // first. Taps on the custom layout are ignored.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(false)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(false)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                }).build()

        // The refresh header is 40 high and triggers at half its height. Load-more is off because
        // both lists arrive complete. A pull calls refreshData, whose results come back as
        // Refresh* statuses instead of Load* ones.
        srl.setHeaderHeight(40f)
        srl.setHeaderTriggerRate(0.5f)
        srl.setEnableLoadMore(false)
//      下拉刷新
        srl.setOnRefreshListener {
            vm.refreshData()
        }
    }

    /**
     * Latest points and recommended goods data. It is written by the pointCase observer and read
     * by progress bar clicks.
     */
    private var exchangeBean : UserPointsExchangeBean? = null

    @SuppressLint("CheckResult", "SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onInitData() {
        // The loading layout stays up until the list observer receives a Load status.
        mStatusManager.showLoadingLayout()
        vm.doInitData(false)

        // Load* statuses come from doInitData and switch the status layout. Refresh* statuses come
        // from pull-to-refresh and only end the refresh animation and update the content.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    srl.finishRefresh()
                            .setNoMoreData(true)
                    // today_remaining_points is force-unwrapped and converted with toInt. For "5"
                    // the text becomes "（今日剩余可获5积分）", built by SpanUtils.matcherSearchText with
                    // colour #38cfd1 and the count as the search text. A value of 0 or less shows
                    // the refresh-tomorrow text instead.
                    if(pointRemaining != null){
                        if(it.data?.today_remaining_points!!.toInt() > 0){
                            pointRemaining.setText(SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"),
                                    "（今日剩余可获"+it.data?.today_remaining_points+"积分）",
                                    it.data?.today_remaining_points))
                        }else{
                            pointRemaining.setText("（任务将于明日刷新）")
                        }
                    }else{
                        pointRemaining.setText("（任务将于明日刷新）")
                    }
                    mStatusManager.showSuccessLayout()
                    dayTskAdapter.setNewData(it.data?.day_task)
                    // The extra-tasks section is shown only when forever_task has at least one
                    // item. When it is empty the section is hidden, and the adapter keeps whatever
                    // data it had.
                    if (it.data?.forever_task != null && it.data?.forever_task!!.size > 0) {
                        tuozhanLayout.setVisibleOrGone(true)
                        moreTaskAdapter.setNewData(it.data?.forever_task)
                    } else {
                        tuozhanLayout.setVisibleOrGone(false)
                    }
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus ->{
                    srl.finishRefresh()
                            .setNoMoreData(true)
                    if(pointRemaining != null){
                        if(it.data?.today_remaining_points!!.toInt() > 0){
                            pointRemaining.setText(SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"),
                                    "（今日剩余可获"+it.data?.today_remaining_points+"积分）",
                                    it.data?.today_remaining_points))
                        }else{
                            pointRemaining.setText("（任务将于明日刷新）")
                        }
                    }else{
                        pointRemaining.setText("（任务将于明日刷新）")
                    }
                    // On refresh both adapters are replaced, but tuozhanLayout's visibility is
                    // left as the last full load set it.
                    dayTskAdapter.setNewData(it.data?.day_task)
                    moreTaskAdapter.setNewData(it.data?.forever_task)
                }
                is RefreshFailStatus ->{
                    srl.finishRefresh()
                            .setNoMoreData(true)
                }
            }
        })

        // Points data: the first delivery, or any change in the number of recommended goods,
        // rebuilds the progress bar with setData. Any other delivery updates it in place with
        // refreshData.
        vm.pointCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    // 推荐商品数量变化时重新设置进度条，否则只刷新
                    if (exchangeBean == null || (exchangeBean != null && it.data!!.recommend_goods_list!!.size != exchangeBean!!.recommend_goods_list.size)) {
                        exchangeBean = it.data!!
                        // If the number shown already equals the new total, the text is set
                        // directly; otherwise it counts up from the current value.
                        if(exchangeBean!!.points.toString() == tvPoint.text.toString()){
                            tvPoint.text = exchangeBean!!.points.toString()
                        }else{
                            // The count-up lasts 2500ms × points / last goods' points, clamped to
                            // 1000–2500ms with integer division. For example, 600 of 1200 gives
                            // 1250ms, 3000 of 1200 is capped at 2500ms, and 100 of 1200 rises to
                            // the 1000ms floor. An empty list or a last price of 0 or less uses
                            // 1000ms and so avoids dividing by zero.
                            val animateDur = if (exchangeBean!!.recommend_goods_list.isNullOrEmpty() || exchangeBean!!.recommend_goods_list.last().points <= 0) 1000L else Math.max(Math.min(2500L * exchangeBean!!.points / exchangeBean!!.recommend_goods_list[exchangeBean!!.recommend_goods_list.size -1].points , 2500L), 1000L)
                            tvPoint.fromWithNumber(exchangeBean!!.points)
                                    .setDuration(animateDur).start()
                        }

                        // The progress bar is only given data when there is at least one
                        // recommended goods entry.
                        if (exchangeBean != null && exchangeBean!!.recommend_goods_list != null && exchangeBean!!.recommend_goods_list.size > 0) {
                            hp_progress.setData(exchangeBean!!)
                        }
                    } else {
                        exchangeBean = it.data!!
                        if(exchangeBean!!.points.toString() == tvPoint.text.toString()){
                            tvPoint.text = exchangeBean!!.points.toString()
                        }else{
                            val animateDur = if (exchangeBean!!.recommend_goods_list.isNullOrEmpty() || exchangeBean!!.recommend_goods_list.last().points <= 0) 1000L else Math.max(Math.min(2500L * exchangeBean!!.points / exchangeBean!!.recommend_goods_list[exchangeBean!!.recommend_goods_list.size -1].points , 2500L), 1000L)
                            tvPoint.fromWithNumber(exchangeBean!!.points)
                                    .setDuration(animateDur).start()
                        }

                        if (exchangeBean != null && exchangeBean!!.recommend_goods_list != null && exchangeBean!!.recommend_goods_list.size > 0) {
                            hp_progress.refreshData(exchangeBean!!)
                        }
                    }
                    // The expand arrow is shown only when there is more than one goods entry.
                    // INVISIBLE keeps its space so the header layout does not shift.
                    iv_point_arrow.setVisibleOrInvisible(exchangeBean!!.recommend_goods_list.size > 1)
                }
                is LoadFailStatus -> {

                }
                is RefreshSuccessStatus ->{
                    // A refresh always replaces exchangeBean and updates the progress bar with
                    // refreshData, even when the goods count has changed.
                    exchangeBean = it.data!!
                    if(exchangeBean!!.points.toString() == tvPoint.text.toString()){
                        tvPoint.text = exchangeBean!!.points.toString()
                    }else{
                        val animateDur = if (exchangeBean!!.recommend_goods_list.isNullOrEmpty() || exchangeBean!!.recommend_goods_list.last().points <= 0) 1000L else Math.max(Math.min(2500L * exchangeBean!!.points / exchangeBean!!.recommend_goods_list[exchangeBean!!.recommend_goods_list.size -1].points , 2500L), 1000L)
                        tvPoint.fromWithNumber(exchangeBean!!.points)
                                .setDuration(animateDur).start()
                    }
                    if (exchangeBean != null && exchangeBean!!.recommend_goods_list != null && exchangeBean!!.recommend_goods_list.size > 0) {
                        hp_progress.refreshData(it.data!!)
                    }
                    iv_point_arrow.setVisibleOrInvisible(exchangeBean!!.recommend_goods_list.size > 1)
                }
                is RefreshFailStatus ->{

                }
            }
        })

        vm.doSignResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Both values go through toString, so the dialog gets the streak length and
                    // the points earned as text.
                    showSignSuccessDialog(it.data?.continue_sign_day.toString(),it.data?.points.toString())
                }
                is ErrorCodeCase ->{
                    // Errors without a message show nothing.
                    it.msg?.let { msg -> showErrorToast(msg) }
                }
            }
        })

        vm.getRewardResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("领取成功")
                    // After a successful claim, refreshData reloads the task list and points
                    // through the Refresh* paths.
                    vm.refreshData()
                }
                is ErrorCodeCase -> {
                    showCenterToast("领取失败")
                }
            }
        })

        vm.getSignListResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Stores the rule text for the signRule button, falling back to an empty
                    // string.
                    signRuleStr = if(it.data != null && it.data!!.rule != null)it.data!!.rule else ""
                    signDayAdapter.setNewData(it.data?.list)
                    if(it?.data?.continue_sign_days != null && !TextUtils.isEmpty(it?.data?.continue_sign_days)) {
                        // continue_sign_days is a numeric string. From 4 days upward, the loop's
                        // final call scrolls to list size − 4; with 10 days listed, that is
                        // position 6, so the most recent days come into view.
                        if(it.data?.continue_sign_days!!.toInt() >= 4){
                            for (i in 0 until it.data!!.list!!.size) {
                                signList.scrollToPosition(i - 3);
                            }
                        }
                        // The streak label is updated only when continue_sign_days is non-empty;
                        // otherwise signDay keeps its previous text.
                        signDay.text = SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"),
                                "已连续签到 "+it?.data?.continue_sign_days+" 天",
                                it?.data?.continue_sign_days)
                    }
                    // A scroll listener is added on each successful result.
                    signList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        }

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                                // When scrolling stops at the left edge and the streak is over 30
                                // days, a toast says only the last 30 days can be viewed. A
                                // missing or non-numeric streak counts as 0.
                                if((it.data?.continue_sign_days?.toIntOrNull() ?: 0) > 30 && !signList.canScrollHorizontally(-1)){
                                    showCenterToast("仅可查看最近30天的签到记录")
                                }
                            }
                        }

                    })
                }
                is ErrorCodeCase -> {
                }
            }
        })

    }

    /**
     * The exchange confirm dialog cannot be cancelled by back or outside taps. "立即兑换" opens the
     * goods detail page. "再攒攒" and the close icon both reload with doInitData(true).
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun showExchangeDialog(item: UserPointsExchangeBean.RecommendGoodsListBean) {
        vDialog = VDialog.Builder(this).canCancle(false)
                .inflateLayoutViewId(R.layout.dialog_point_exchange)
                .subTitle(SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"),
                        "兑换金额" + item.points + "积分",
                        item.points.toString()))
                .mainButton("立即兑换")
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        vDialog?.dismiss()
                        goToGoodsDetail(item)
                    }

                })
                .cancelButton("再攒攒")
                .onCancelClick(object : VDialog.OnCancelButtonListener {
                    override fun onCancelClicked() {
                        vDialog?.dismiss()
                        vm.doInitData(true)
                    }

                }).build()
        vDialog?.show()
        // The gift image and name are looked up after show(), once the dialog's layout is in
        // place; findViewById is force-unwrapped there.
        val giftImageurl = item.popup_icon
        ImageLoad.displayImage(this, giftImageurl, vDialog!!.findViewById<ImageView>(R.id.iv_exchanhe_gift))
        vDialog!!.findViewById<TextView>(R.id.iv_exchanhe_gift_name).text = item.goods_name
        if (vDialog != null) {
            // The close icon is optional in the layout, so its click stream is only attached when
            // the view exists.
            val vmBtn = vDialog!!.findViewById<ImageView>(R.id.iv_close_ad)
            vmBtn?.let {
                it.clicks().observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            vDialog?.dismiss()
                            vm.doInitData(true)
                        }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSignSuccessDialog(signDays: String, points : String) {
        var jumpSkipDialog = VDialog.Builder(this)
                .inflateLayoutViewId(R.layout.dialog_sign_success)
                .build()
        jumpSkipDialog.show()
        jumpSkipDialog.title.text =  SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"),
                "签到成功！获得 "+points +" 积分",
                points)
        jumpSkipDialog.subTitle.text = "已连续签到" + signDays +"天，连续签得更多"
        jumpSkipDialog.findViewById<TextView>(R.id.okBtn).setOnClickListener {
            jumpSkipDialog.dismiss()
        }
        jumpSkipDialog.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            jumpSkipDialog.dismiss()
        }
    }

    /**
     * Holds the current rules dialog so its button can dismiss it; each call replaces the
     * reference with a new dialog.
     */
    private var dialog:VDialog? = null
    /**
     * Shared by the sign rule button and each task's tip icon; the rule text becomes the dialog's
     * subtitle.
     */
    private fun showDaySignTipsDialog(rule: String){
        dialog = VDialog.Builder(this).subTitle(rule)
                .widthPadding(getDp2px(46))
                .mainButton("我知道了")
                .onMainButtonClick(object :VDialog.OnMainButtonListener{
                    override fun onMainButtonClicked() {
                        dialog?.dismiss()
                    }

                }).build()
        dialog?.show()
    }

    /**
     * Opens the goods detail web page with type 3. The URL is the H5 base plus "mall/detail/" and
     * the goods id, so id 42 ends with "mall/detail/42". Whatever result comes back,
     * doInitData(true) reloads the page data, so points spent there are reflected here.
     */
    @SuppressLint("CheckResult")
    private fun goToGoodsDetail(item: UserPointsExchangeBean.RecommendGoodsListBean) {
        val intent = Intent(this, DynamicHeaderWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("arg_param_item_url", H5URLUtils.getH5TournamentWebUrl() +  "mall/detail/" +item.id)
        bundle.putInt("arg_param_type", 3)
        intent.putExtras(bundle)
        AvoidOnResult(this).startForResult(intent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    vm.doInitData(true)
                }
    }

    /**
     * Created in onInitView and filled by the getSignListResult observer.
     */
    private lateinit var signDayAdapter : SignDayAdapter
    private var shouldCloseTopActivity: Boolean = false   //跳转积分商城后是否关闭当前页面
    private var isProgressExpand : Boolean = true      //当前进度条是否在展开状态
    /**
     * Sign-in rule text from the sign list result; starts empty and is never left null.
     */
    private var signRuleStr: String? = ""
    override fun getContentResource(): Int {
        return R.layout.activity_point_task
    }

    /**
     * A SignedEvent on the Rx bus triggers a refresh, so a sign-in made elsewhere updates this
     * page's tasks and points.
     */
    override fun registerEvent() {
        addRxBusEvent(SignedEvent::class.java, Consumer {
            vm.refreshData()
        })
    }

    /**
     * Both task adapters are created in onInitView and refilled by the list observer's success
     * branches.
     */
    private lateinit var moreTaskAdapter: PointTaskAdapter
    private lateinit var dayTskAdapter: PointTaskAdapter
    /**
     * Holds the exchange dialog so its button listeners and the close icon can dismiss it.
     */
    private var vDialog: VDialog? = null
    companion object {
        /**
         * Starts the page without the close-after-mall extra, so shouldCloseTopActivity stays
         * false.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PointTaskActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Passes the flag under "bundle_key_boolean", the key onInitView reads back into
         * shouldCloseTopActivity.
         */
        fun startActivity(context: Context, shouldCloseTopActivity: Boolean) {
            val intent = Intent(context, PointTaskActivity::class.java)
            intent.putExtra("bundle_key_boolean", shouldCloseTopActivity)
            context.startActivity(intent)
        }
    }
}
