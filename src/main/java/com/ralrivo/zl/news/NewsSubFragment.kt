/*
 * Shows a tabbed news screen whose tabs come from a navigation list loaded through NewsMainVM.
 * onInitView sets up the loading, empty and error layouts around the pager, binds the indicator to
 * the pager once, and wires the more button. onInitData shows the loading layout, requests the
 * list and observes results. Each success rebuilds the tab list as a fixed first tab followed by
 * favorites and others, then builds a new navigator and pager adapter. Login and game menu bus
 * events request the list again.
 */
package com.ralrivo.zl.news

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.core.content.ContextCompat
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
import kotlinx.android.synthetic.main.news_fragment_sub_main.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import java.util.concurrent.TimeUnit

class NewsSubFragment : BaseFragment() {

    /**
     * The fixed first tab, created in onInitData before the observer is registered, because every
     * success adds it to the front of navigationList.
     */
    private lateinit var choice: NavigationBean
    /**
     * Tab order is choice, then favorites, then others. The navigator adapter and NewsSubAdapter
     * both read this same list, so title index and page index match.
     */
    private var navigationList = mutableListOf<NavigationBean>()
    lateinit var adapter: NewsSubAdapter
    /**
     * Together with otherList, these are cleared and refilled on each success and handed to
     * NavigatorManagerActivity when the more button is pressed.
     */
    private var favoriteList = arrayListOf<NavigationBean>()
    private var otherList = arrayListOf<NavigationBean>()
    lateinit var mStatusManager: StatusLayoutManager

    val vm: NewsMainVM by lazy { ViewModelProviders.of(this).get(NewsMainVM::class.java) }

    companion object {
        fun newInstance(): NewsSubFragment {
            val fragment = NewsSubFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // The status layouts wrap the pager. Retrying from the empty or error layout makes the
        // same getNavigation(0, "") call as the first load; the customer child click does nothing.
        mStatusManager = StatusLayoutManager.Builder(viewPager)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getNavigation(0, "")
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.getNavigation(0, "")
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                }).build()
        // Bound once: each reload sets a new navigator on the same indicator, which passes the
        // pager's events on to it.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens one screen.
        val subscribe = ivMore.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val login = isLogin()
                    // Logged in users open the tab manager with both lists and 0; otherwise the
                    // login flow starts instead.
                    if (login) {
                        NavigatorManagerActivity.startActivity(activity!!, favoriteList, otherList, 0)
                    } else if (!login) {
                        login(activity!!, null)
                    }
                }
        addSubscription(subscribe)
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        choice = NavigationBean()
        choice.name = activity!!.resources.getString(R.string.news_choice_tab_str)
        vm.getNavigation(0, "")
        // Results arrive through vm.mData; this observer handles both the first load and every
        // later reload.
        vm.mData.observe(this, Observer<DataStatus<NavigationEntity>?> { status ->
            if (status is LoadSuccessStatus) {
                // The lists are cleared in place rather than replaced, so every holder of these
                // objects sees the new contents.
                navigationList.clear()
                favoriteList.clear()
                otherList.clear()
                navigationList.add(choice)
                // Null or empty favorites add nothing. For example, favorites [A, B] and others
                // [C] give the tabs choice, A, B, C: four tabs in all.
                status.data?.favorites?.takeIf { it.isNotEmpty() }?.let { favoriteList.addAll(it) }
                navigationList.addAll(favoriteList)
                status.data?.others?.takeIf { it.isNotEmpty() }?.let { otherList.addAll(it) }
                navigationList.addAll(otherList)
                ivMore.setVisibleOrGone(true)
                initMagicIndicator()
                mStatusManager.showSuccessLayout()
            } else if (status is LoadFailStatus) {
                ivMore.setVisibleOrGone(false)
                mStatusManager.showErrorLayout()
            }
        })

    }

    /**
     * Runs on every success and rebuilds both the navigator and the pager adapter from the current
     * navigationList.
     */
    private fun initMagicIndicator() {
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.adjustMode = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return navigationList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = navigationList[index].name
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.2f)
                // The selected title grows from 12.2dp to about 14.64dp (12.2 × 1.2).
                simplePagerTitleView.setMaxScale(1.2f)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_787878)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_1e1e1e)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title selects the page at the same index, since titles and pages
                    // come from the same list.
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth below rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 15.7).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.3).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.2).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_1e1e1e))
                return indicator
            }
        }
        magicIndicator.navigator = mCommonNavigator
        adapter = NewsSubAdapter(childFragmentManager, navigationList)
        viewPager.adapter = adapter
        // The limit equals the tab count, so all pages stay alive. With four tabs the limit is 4.
        viewPager.offscreenPageLimit = navigationList.size
    }

    override fun registerEvent() {
        addRxBusEvent(GameMenuEvent::class.java, Consumer {
            // A GameMenuEvent triggers a reload unless its navigation_pos is 2.
            if (it.navigation_pos != 2) {
                vm.getNavigation(0, "")
            }
        })

        // After login the list is requested again, since the more button's behavior depends on
        // isLogin.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            vm.getNavigation(0, "")
        })
    }

    /**
     * This layout supplies the viewPager, magicIndicator and ivMore used above.
     */
    override fun getContentResource(): Int {
        return R.layout.news_fragment_sub_main
    }


}
