/*
 * Shows one user's profile page: a header with avatar, name, counts, a label tag and
 * follow/chat/edit/more controls, above a ViewPager of four tabs that are all built for the same
 * userId. onInitView reads the user id from the hosting activity's intent, builds the tabs and
 * their indicator, and wires throttled click streams. onInitData requests the public user info and
 * observes three LiveData results from PersonalVM. Each successful follow or unfollow requests the
 * profile again, so bindHeader redraws the follow buttons from the server's follow_state, and it
 * posts RefreshFollowListState on RxBus. The AppBarLayout offset listener passes the header's
 * collapse state to the tab fragments through setEnableRefresh.
 */
package com.ralrivo.zl.mine.person

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.model.RefreshFollowListState
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.isSelf
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.webview.showReportDialog
import com.ralrivo.zl.base.widgets.webview.startChat
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.adapter.CommunityPagerAdapter
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.user.profile.ProfileActivity
import com.ralrivo.zl.user.profile.vm.PersonalVM

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

/**
 * The user id must be read before initNavigationList runs, because every tab fragment receives it
 * when it is created.
 */
class PersonalMainFragment : BaseFragment() {
    private var currentNavBean: NavigationBean? = null
    /**
     * Holds the last successfully loaded profile and stays null until the first SuccessCase. The
     * click handlers read follow_state and nickname through safe calls, so the chat button does
     * nothing before the profile loads.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Kept parallel to mFragments: the tab title at index i belongs to the fragment at index i,
     * and CommunityPagerAdapter receives both lists.
     */
    private var communityNaveList = ArrayList<NavigationCommunityEntity.TabsBean>()//个人主页标签数据源
    lateinit var adapter: CommunityPagerAdapter
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Empty until onInitView copies the id from the activity intent.
     */
    private var userId = ""
    private var gioMap = HashMap<String, String>()

    /**
     * Scoped to this fragment through ViewModelProviders, so every observer and request below
     * shares one PersonalVM.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(PersonalVM::class.java)
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // The profile shown belongs to whatever id the launching activity put under
        // "arg_param_item_id". newInstance passes no id in the arguments.
        userId = activity!!.intent.getStringExtra("arg_param_item_id")

        // Posted to the decor view so the margins are applied on a later pass of the main thread's
        // message queue. For example, a 72 px status bar plus 25.dp2px (75 px at 3x density) gives
        // a top margin of 147 px.
        activity!!.window.decorView.post(object : Runnable {
            override fun run() {
                (requireView().findViewById<ConstraintLayout>(R.id.cl_header).layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.statusBarHeight + 25.dp2px
                (requireView().findViewById<ConstraintLayout>(R.id.cl_header).layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.statusBarHeight + 25.dp2px
                // Makes the header background cover the status bar height plus 205dp.
                requireView().findViewById<View>(R.id.view_header).layoutParams.height = BaseApplication.statusBarHeight + 205.dp2px

                // The top padding pushes the toolbar's content below the status bar.
                requireView().findViewById<Toolbar>(R.id.toolbar).setPadding(0, BaseApplication.statusBarHeight, 0, 0)
            }
        })

        initNavigationList()
        // Hides chat and more on the viewer's own profile. When nobody is logged in,
        // getUserInfo()?.user_id is null, so both stay visible. bindHeader sets these again using
        // isSelf.
        requireView().findViewById<TextView>(R.id.tv_chat).setVisibleOrGone(userId != getUserInfo()?.user_id)
        requireView().findViewById<ImageView>(R.id.iv_more).setVisibleOrGone(userId != getUserInfo()?.user_id)

        // verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
        // when it is fully collapsed.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRangle = appBarLayout.totalScrollRange
            Logger.d("verticalOffset = $verticalOffset scrollRangle = $scrollRangle")
            // The compact title bar appears only when the header is fully collapsed. With a range
            // of 600, an offset of -600 shows it and -599 hides it.
            requireView().findViewById<ConstraintLayout>(R.id.cl_title1).setVisibleOrGone(abs(verticalOffset).toFloat() >= scrollRangle)


            // The loop runs only when the tabs exist and the fragment still has an activity.
            if (mFragments.size > 0 && activity != null && requireView().findViewById<ViewPager>(R.id.vpCommunityList) != null) {
                val currentFragment = mFragments.size
                for (i in 0 until currentFragment) {
                    val f = mFragments[i]
                    // A tab fragment that is not yet added is skipped. PersonWebViewFragment is
                    // not matched by any branch, so it never receives this update.
                    if (f.isAdded) {
                        if (f is PersonCommunityListFragment) {
                            // The first flag is true only at full expansion (offset 0). The second
                            // is true only at full collapse.
                            f.setEnableRefresh(verticalOffset >= 0, abs(verticalOffset) >= scrollRangle)
                        } else if (f is PersonDataListFragment) {
                            f.setEnableRefresh(verticalOffset >= 0, abs(verticalOffset) >= scrollRangle)
                        } else if (f is PersonMatchListFragment) {
                            f.setEnableRefresh(verticalOffset >= 0, abs(verticalOffset) >= scrollRangle)
                        }
                    }
                }
            }
        })

        // throttleFirst keeps the first tap and drops any further taps within one second. The same
        // pattern is used for every button below.
        addSubscription(requireView().findViewById<ImageView>(R.id.iv_back).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { activity?.finish() })

        addSubscription(requireView().findViewById<ImageView>(R.id.iv_more).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Looks up the IM blacklist so the report dialog can show whether this user is
                    // already blocked. If the lookup fails, the dialog opens with isBlackList
                    // false.
                    TIMFriendshipManager.getInstance().getBlackList(object : TIMValueCallBack<List<TIMFriend>> {
                        // Each tap creates a new callback object, so the flag starts false every
                        // time.
                        var isBlackList = false
                        override fun onError(code: Int, desc: String) {
                            showReportDialog(activity, userId, isBlackList)
                        }

                        override fun onSuccess(timFriends: List<TIMFriend>?) {
                            if (!timFriends.isNullOrEmpty()) {
                                timFriends.forEach {
                                    // Matches blacklist entries by identifier against the
                                    // profile's userId. Once the flag is set, it stays true for
                                    // the remaining entries.
                                    if (TextUtils.equals(it.identifier, userId)) {
                                        isBlackList = true
                                        return@forEach
                                    }
                                }
                            }
                            showReportDialog(activity, userId, isBlackList)
                        }

                    })

                })

        addSubscription(requireView().findViewById<TextView>(R.id.tv_edit).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // AvoidOnResult delivers the result of ProfileActivity through this callback.
                    // The profile is fetched again whatever resultCode comes back, including on
                    // cancel.
                    AvoidOnResult(activity).startForResult(ProfileActivity::class.java, object : AvoidOnResult.Callback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            vm.getPublicUserInfo(userId)
                        }

                    })
                })

        addSubscription(requireView().findViewById<TextView>(R.id.tv_chat).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Chat requires a login, and it opens only once the nickname has loaded.
                    if (isLogin()) {
                        userInfo?.nickname?.let { startChat(activity!!, userId, it) }
                    } else {
                        activity!!.login(null)
                    }
                })

        //关注或取消关注
        addSubscription(requireView().findViewById<TextView>(R.id.tvFollow).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isLogin()) {
                        // bindHeader shows states 1 and 3 as "已关注" and "互关", so a tap in those
                        // states asks to confirm the unfollow. States 0 and 2, or null, send a
                        // follow request, and a null userInfo sends doFollow(null).
                        if (userInfo?.follow_state == 1 || userInfo?.follow_state == 3) {
                            showDoUnFollowDialog()
                        } else {
                            vm.doFollow(userInfo?.user_id)
                        }
                    } else {
                        activity!!.login(null)
                    }
                })

        // A second follow button that behaves exactly like tvFollow. bindHeader keeps ll_follow1
        // styled the same as ll_follow.
        addSubscription(requireView().findViewById<TextView>(R.id.tvFollow1).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isLogin()) {
                        if (userInfo?.follow_state == 1 || userInfo?.follow_state == 3) {
                            showDoUnFollowDialog()
                        } else {
                            vm.doFollow(userInfo?.user_id)
                        }
                    } else {
                        activity!!.login(null)
                    }
                })

    }

    /**
     * 初始化个人主页的标签页：社区、数据、赛事、竞技场
     */
    private fun initNavigationList() {
        // Both lists are cleared together so their indexes stay aligned if this method runs again.
        communityNaveList.clear()
        mFragments.clear()
        //社区
        NavigationCommunityEntity.TabsBean().apply {
            title = "社区"
            communityNaveList.add(this)
            mFragments.add(PersonCommunityListFragment.newInstance(userId))
        }

        //数据
        NavigationCommunityEntity.TabsBean().apply {
            title = "数据"
            communityNaveList.add(this)
            mFragments.add(PersonDataListFragment.newInstance(userId))
        }
        //赛事
        NavigationCommunityEntity.TabsBean().apply {
            title = "赛事"
            communityNaveList.add(this)
            mFragments.add(PersonMatchListFragment.newInstance(userId))
        }
        //竞技场
        NavigationCommunityEntity.TabsBean().apply {
            title = "竞技场"
            communityNaveList.add(this)
            // The arena tab loads a web page built from the H5 tournament base URL, a fixed path
            // and this profile's userId.
            mFragments.add(PersonWebViewFragment.newInstance(H5URLUtils.getH5TournamentWebUrl() + "competition/arena/record/" + this@PersonalMainFragment.userId))
        }

        // The indicator must be built after both lists are filled, because its adapter and the
        // pager adapter read their sizes.
        initMagicIndicator()

    }


    override fun onInitData() {
        // The request is sent before observe is attached. LiveData still hands its latest value to
        // an observer when that observer becomes active, so the result is not lost.
        vm.getPublicUserInfo(userId)
        vm.mPublicInfoCase.observe(this, Observer {
            if (it is SuccessCase) {
                // userInfo is set before bindHeader, so the click handlers act on the same state
                // the header displays.
                userInfo = it.data!!
                bindHeader(it.data!!)
            } else if (it is FailCase) {
            }
        })

        vm.doFollowResult.observe(this, Observer {
            if (it is SuccessCase) {
                showCenterToast("关注成功")
                // The profile is fetched again instead of changing follow_state locally, so the
                // buttons show whatever state the server now reports.
                vm.getPublicUserInfo(userId)
                // Tells other screens listening on RxBus that a follow happened, passing true. The
                // unfollow path posts false.
                RxBus.getDefault().post(RefreshFollowListState(true))
            } else if (it is ErrorCodeCase) {
                it.msg?.let {
                    showErrorToast(it)
                }
            }
        })

        // Mirrors the follow observer: it shows a toast, fetches the profile again and posts a
        // list refresh. Error messages appear only when ErrorCodeCase carries a non-null msg.
        vm.doUnFollowResult.observe(this, Observer {
            if (it is SuccessCase) {
                showCenterToast("已取消关注")
                vm.getPublicUserInfo(userId)
                RxBus.getDefault().post(RefreshFollowListState(false))
            } else if (it is ErrorCodeCase) {
                it.msg?.let {
                    showErrorToast(it)
                }
            }
        })

    }

    /**
     * Fills every header view from one UserInfoBean. Each avatar and name is written to two views
     * so the expanded and compact layouts match.
     */
    private fun bindHeader(data: UserInfoBean) {
        ImageLoad.displayImage(activity!!, data.avatar, requireView().findViewById<RoundedImageView>(R.id.iv_avatar))
        ImageLoad.displayImage(activity!!, data.avatar, requireView().findViewById<RoundedImageView>(R.id.iv_avatar1))
        ImageLoad.displayImage(activity!!, data.avatar, requireView().findViewById<ImageView>(R.id.bg_avatar))
        requireView().findViewById<TextView>(R.id.tv_name).text = data.nickname
        requireView().findViewById<TextView>(R.id.tv_name1).text = data.nickname
        requireView().findViewById<TextView>(R.id.tv_date).text = data.registeredDays.toString()
        requireView().findViewById<TextView>(R.id.tv_fans).text = data.fans_count.toString()
        requireView().findViewById<TextView>(R.id.tv_zans).text = data.receivedLikes.toString()
        requireView().findViewById<TextView>(R.id.tv_follows).text = data.follow_count.toString()

        // Repeats the own-profile check through isSelf, so chat and more are hidden correctly once
        // the data arrives.
        requireView().findViewById<TextView>(R.id.tv_chat).setVisibleOrGone(!userId.isSelf())
        requireView().findViewById<ImageView>(R.id.iv_more).setVisibleOrGone(!userId.isSelf())


        // Only the first user label is displayed. Color.parseColor throws IllegalArgumentException
        // if font_color is not a color string it recognizes, such as "#RRGGBB".
        if (data.user_labels != null && data.user_labels!!.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.tagLayout).setVisibleOrGone(true)
            GlideApp.with(activity!!).load(data?.user_labels!![0].image).into(requireView().findViewById<RoundedImageView>(R.id.imageTag))
            requireView().findViewById<TextView>(R.id.tagStr).text = data?.user_labels!![0].name
            requireView().findViewById<TextView>(R.id.tagStr).setTextColor(Color.parseColor(data?.user_labels!![0].font_color))
        } else {
            requireView().findViewById<RelativeLayout>(R.id.tagLayout).setVisibleOrGone(false)
        }


        // On the viewer's own profile, edit replaces both follow buttons.
        if (userId == getUserInfo()?.user_id) {
            requireView().findViewById<LinearLayout>(R.id.ll_follow).setVisibleOrGone(false)
            requireView().findViewById<LinearLayout>(R.id.ll_follow1).setVisibleOrGone(false)
            requireView().findViewById<TextView>(R.id.tv_edit).setVisibleOrGone(true)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_follow).setVisibleOrGone(true)
            requireView().findViewById<LinearLayout>(R.id.ll_follow1).setVisibleOrGone(true)
            requireView().findViewById<TextView>(R.id.tv_edit).setVisibleOrGone(false)
            // follow_state!! throws if the server omits the field. A value other than 0 to 3
            // leaves the buttons styled as they were before.
            when (data.follow_state!!) {
                // Not following yet: solid background, the text "关注" and a plus-style icon.
                0, 2 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_follow).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe)
                    requireView().findViewById<TextView>(R.id.tvFollow).text = "关注"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add).setImageResource(R.mipmap.icon_follow)
                    requireView().findViewById<ImageView>(R.id.iv_follow_add).setVisibleOrGone(true)

                    requireView().findViewById<LinearLayout>(R.id.ll_follow1).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe)
                    requireView().findViewById<TextView>(R.id.tvFollow1).text = "关注"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add1).setImageResource(R.mipmap.follow_icon)
                    requireView().findViewById<ImageView>(R.id.iv_follow_add1).setVisibleOrGone(true)
                }
                // Following: translucent background, no icon.
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_follow).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe_alpha)
                    requireView().findViewById<TextView>(R.id.tvFollow).text = "已关注"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add).setVisibleOrGone(false)

                    requireView().findViewById<LinearLayout>(R.id.ll_follow1).setBackgroundResource(R.drawable.shape_radius_normal_24bcbe_alpha)
                    requireView().findViewById<TextView>(R.id.tvFollow1).text = "已关注"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add1).setVisibleOrGone(false)
                }
                // Mutual follow: a different translucent background plus the mutual icon.
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_follow).setBackgroundResource(R.drawable.shape_radius_normal_5990ff_alpha)
                    requireView().findViewById<TextView>(R.id.tvFollow).text = "互关"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add).setImageResource(R.mipmap.huguan_icon_white)
                    requireView().findViewById<ImageView>(R.id.iv_follow_add).setVisibleOrGone(true)

                    requireView().findViewById<LinearLayout>(R.id.ll_follow1).setBackgroundResource(R.drawable.shape_radius_normal_5990ff_alpha)
                    requireView().findViewById<TextView>(R.id.tvFollow1).text = "互关"
                    requireView().findViewById<ImageView>(R.id.iv_follow_add1).setImageResource(R.mipmap.huguan_icon_white)
                    requireView().findViewById<ImageView>(R.id.iv_follow_add1).setVisibleOrGone(true)
                }
            }

        }
    }

    /**当前选中的标签 */
    private var chooseTabBean = NavigationCommunityEntity.TabsBean()
    private var chooseTabId = ""
    /**
     * Remembers the selected tab's title, which onPageSelected updates. initMagicIndicator uses
     * it, or chooseTabId, to reselect the same tab when it is rebuilt.
     */
    private var chooseTabTitle = ""
    private fun initMagicIndicator() {
        // The indicator's adapter reads communityNaveList live, so its count and titles follow
        // that list.
        val commonNavigator = CommonNavigator(activity!!).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return communityNaveList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context).apply {
                        text = communityNaveList[index].title
                        // As the pager scrolls, the selected title scales up to 1.2 times its size
                        // and moves from the normal color to the selected color.
                        setMaxScale(1.2f)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        normalColor = ContextCompat.getColor(context, R.color.color_777777)
                        selectedColor = ContextCompat.getColor(context, R.color.color_24BCBE)
                        setOnClickListener {
                            // Tapping a title moves the pager. ViewPagerHelper then moves the
                            // indicator to match.
                            requireView().findViewById<ViewPager>(R.id.vpCommunityList).currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at a fixed 17.4dp width, whatever the
                        // title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = UIUtil.dip2px(context, 17.4).toFloat()
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        setColors(ContextCompat.getColor(context, R.color.color_24BCBE))
                    }
                }
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magicIndicator), requireView().findViewById<ViewPager>(R.id.vpCommunityList))

        // childFragmentManager nests the tab fragments inside this fragment's lifecycle.
        adapter = CommunityPagerAdapter(childFragmentManager, mFragments, communityNaveList)
        //设置 ViewPager 适配器
        requireView().findViewById<ViewPager>(R.id.vpCommunityList).adapter = adapter
        //预加载 ViewPager
        requireView().findViewById<ViewPager>(R.id.vpCommunityList).offscreenPageLimit = communityNaveList.size

        requireView().findViewById<ViewPager>(R.id.vpCommunityList).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                chooseTabBean = communityNaveList[position]
                chooseTabTitle = communityNaveList[position].title
            }

        })

        // Restores the earlier tab after a rebuild. For example, if chooseTabTitle is "赛事", index
        // 2 is selected without animation, and the return skips the reset to tab 0.
        if (!TextUtils.isEmpty(chooseTabTitle) || !TextUtils.isEmpty(chooseTabId)) {
            val count = communityNaveList.size
            for (index in 0 until count) {
                if (communityNaveList[index].title == chooseTabTitle || communityNaveList[index].tab_id == chooseTabId) {
                    requireView().findViewById<ViewPager>(R.id.vpCommunityList).setCurrentItem(index, false)
                    return
                }
            }
        }

        // Default selection when nothing was remembered. communityNaveList[0] would throw on an
        // empty list, but initNavigationList always adds four tabs first.
        chooseTabBean = communityNaveList[0]
        chooseTabTitle = communityNaveList[0].title

    }

    /**
     * Confirming unfollows userId from the intent, whereas a follow sends userInfo?.user_id. The
     * cancel button only dismisses the dialog.
     */
    private fun showDoUnFollowDialog() {
        val dialog = VDialog.Builder(context)
                .subTitle("确定要取消关注该用户吗？")
                .widthPadding(41.dp2px)
                .mainButton("确定")
                .onMainButtonClick {
                    vm.doUnFollow(userId)
                }
                .cancelButton("取消")
                .onCancelClick {}
                .build()
        dialog?.show()
    }

    /**
     * After a login, the profile is fetched again, because follow_state and the own-profile checks
     * depend on who is logged in.
     */
    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.getPublicUserInfo(userId)
        })
    }

    override fun getContentResource(): Int {
        return R.layout.personal_fragment_main
    }

    companion object {
        /**
         * The arguments bundle is empty, so the fragment takes its user id from the activity
         * intent in onInitView.
         */
        fun newInstance() =
                PersonalMainFragment().apply {
                    arguments = Bundle().apply { }
                }
    }


}
