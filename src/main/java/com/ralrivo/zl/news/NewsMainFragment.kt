/*
 * Builds a news screen where a tab strip sits over a pager of channels, using a navigation list
 * that NewsMainVM loads. onInitView wraps the pager in a status layout whose empty and error taps
 * retry the load, binds the indicator to the pager and wires the more button. onInitData shows the
 * loading layout, requests the list and, on each success, rebuilds navigationList as a fixed first
 * tab, then favorites, then others, before initMagicIndicator installs a fresh navigator and pager
 * adapter over it. onInitData reads mStatusManager, so it must run after onInitView has set it.
 */
package com.ralrivo.zl.news

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.main.navigator.NavigatorManagerActivity
import com.ralrivo.zl.news.adapter.NewsSubAdapter
import com.ralrivo.zl.news.vm.NewsMainVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

class NewsMainFragment : BaseFragment() {

    /**
     * The fixed first tab, created in onInitData and put back at the head of navigationList on
     * every successful load.
     */
    private lateinit var choice: NavigationBean
    /**
     * Cleared and refilled on each successful load; the more button hands this list and otherList
     * to NavigatorManagerActivity, so they are empty until the first load succeeds.
     */
    private var favoriteList = arrayListOf<NavigationBean>()
    private var otherList = arrayListOf<NavigationBean>()
    lateinit var adapter: NewsSubAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * The same list object is passed to NewsSubAdapter, so it is mutated in place rather than
     * replaced.
     */
    private var navigationList = mutableListOf<NavigationBean>()

    /**
     * Created on first access and scoped to this fragment, so reloads from any path post to the
     * same mData.
     */
    val vm: NewsMainVM by lazy {
        ViewModelProviders.of(this).get(NewsMainVM::class.java)
    }

    companion object {
        fun newInstance(): NewsMainFragment = NewsMainFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager =
            StatusLayoutManager.Builder(requireView().findViewById<ViewPager>(R.id.viewPager)).setOnStatusChildClickListener(
                object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getNavigation(0, "")
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.getNavigation(0, "")
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                }
            ).build()
        // Bound once: each reload sets a new navigator on the same indicator, which passes the
        // pager's events on to it.
        ViewPagerHelper.bind(requireView().findViewById(R.id.magicIndicator), requireView().findViewById(R.id.viewPager))
        // throttleFirst drops taps within one second of an accepted tap, so a quick double tap
        // opens only one screen.
        addSubscription(requireView().findViewById<ImageView>(R.id.ivMore).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val loggedIn = isLogin()
                // Signed-in users open the channel manager at position 0; otherwise the login flow
                // starts with no extra data.
                if (loggedIn) {
                    NavigatorManagerActivity.startActivity(requireActivity(), favoriteList, otherList, 0)
                } else if (!loggedIn) {
                    login(requireActivity(), null)
                }
            })

    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        choice = NavigationBean().apply { name = requireActivity().resources.getString(R.string.news_choice_tab_str) }
        vm.getNavigation(0, "")
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed.
        vm.mData.observe(this, Observer<DataStatus<NavigationEntity>> {
            when (it) {
                is LoadSuccessStatus -> {
                    navigationList.clear()
                    favoriteList.clear()
                    otherList.clear()
                    navigationList.add(choice)
                    // Empty lists are turned into null so nothing is added; null data or a null
                    // list is skipped the same way. Example: favorites [A, B] and others [] give
                    // navigationList [choice, A, B].
                    it.data?.favorites?.let { favorites -> if (favorites.isEmpty()) null else favorites }?.let { favorites ->
                        favoriteList.addAll(favorites)
                    }
                    navigationList.addAll(favoriteList)
                    it.data?.others?.let { others -> if (others.isEmpty()) null else others }?.let { others -> otherList.addAll(others) }
                    navigationList.addAll(otherList)
                    // The more button is shown only after a success and hidden again on failure.
                    requireView().findViewById<ImageView>(R.id.ivMore).setVisibleOrGone(true)
                    // The pager is out of the view tree while the loading layout stands in its place.
                    mStatusManager.showSuccessLayout()
                    // The tabs and adapter are rebuilt on every success, so they pick up reordered
                    // or changed channels.
                    initMagicIndicator()
                }
                is LoadFailStatus -> {
                    requireView().findViewById<ImageView>(R.id.ivMore).setVisibleOrGone(false)
                    mStatusManager.showErrorLayout()
                }
                else -> {}
            }
        })
    }


    /*选项卡*/
    private fun initMagicIndicator() {
        // With adjust mode off, titles are not stretched to share the strip's width equally.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navigationList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = navigationList[index].name
                // With a maximum scale of 1.2, the selected title grows from 12.2dip to about
                // 14.6dip.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.2f)
                simplePagerTitleView.setMaxScale(1.2f)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_787878)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_1e1e1e)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager. The binding in onInitView moves the
                    // indicator when the user swipes.
                    requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                //  设置指示器样式
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth, here 15.7dp, whatever the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 15.7).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.3).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.2).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_1e1e1e))
                return indicator
            }


        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        // A new adapter is made on each reload, over the navigationList just rebuilt.
        adapter = NewsSubAdapter(childFragmentManager, navigationList)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The limit is set to the tab count, so every channel page stays alive; six tabs give a
        // limit of 6.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = navigationList.size
    }


    override fun registerEvent() {
        addRxBusEvent(GameMenuEvent::class.java, Consumer<GameMenuEvent> {
            // Menu events for position 2 are ignored; any other position reloads the channels.
            if (it.navigation_pos != 2) {
                vm.getNavigation(0, "")
            }
        })
        // A login event reloads the list so the tabs follow the current account.
        addRxBusEvent(LoginEvent::class.java, Consumer<LoginEvent> {
            vm.getNavigation(0, "")
        })
    }


    /**
     * This layout must hold the viewPager, magicIndicator and ivMore views that the code looks up
     * by id.
     */
    override fun getContentResource(): Int {
        return R.layout.news_fragment_main
    }


}
