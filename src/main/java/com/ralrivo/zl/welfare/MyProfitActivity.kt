/*
 * Shows the user's earnings on two pages, cash at position 0 and coins at position 1, with one
 * shared header for the balance. The isCash flag is set from the selected page, and it decides two
 * things: which top info the view model is asked for, and how the topInfo result is drawn into the
 * header. Tapping a tab and swiping the pager both run the same steps: set the flag, change the
 * unit label, request the data again and sync the tab. onInitView must fill titleList before
 * initAdapter, because the adapter and the off-screen limit are built from it.
 */
package com.ralrivo.zl.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.welfare.adapter.MyProfitAdapter
import com.ralrivo.zl.welfare.vm.MyProfitVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_my_profit.*

/**
 *    desc   : 我的收益页面
 */
class MyProfitActivity : BaseActivity() {
    // Created on first use and scoped to this activity through ViewModelProviders, so the observer
    // and the tab handlers share one instance.
    val vm by lazy {
        ViewModelProviders.of(this).get(MyProfitVM::class.java)
    }
    lateinit var adapter: MyProfitAdapter

    // The order of these entries gives the page positions, and isCash assumes index 0 is the cash
    // page.
    private val titleList = mutableListOf<MineTitleBean>()

    // The observer reads this flag when a result arrives, not when it was requested, so the header
    // follows the mode current at delivery.
    private var isCash = true
    override fun onInitData() {
        // The first request uses the cash mode, which matches page 0 shown at start.
        vm.getTopInfo(isCash)
        vm.topInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    if (isCash) {
                        // TextUtils.isEmpty also treats null as empty, so a missing summary falls
                        // back to "0.00".
                        if(!TextUtils.isEmpty(it.data?.summary?.available_amount)) {
                            yueStr?.text = it.data?.summary?.available_amount
                        }else {
                            yueStr?.text = "0.00"
                        }
                       if(!TextUtils.isEmpty(it.data?.summary?.income)){
                           leijiCashStr?.text = "${it.data?.summary?.income}元"
                       }else {
                           leijiCashStr?.text = "0.00元"
                       }
                    } else {
                        // In coin mode only the balance is drawn, with "0" as the fallback, and
                        // leijiCashStr keeps whatever text it had.
                        if(!TextUtils.isEmpty(it.data?.summary?.balance)) {
                            yueStr?.text = it.data?.summary?.balance
                        }else {
                            yueStr?.text = "0"
                        }
                    }
                }
                is FailCase -> {
                    // On failure both fields are reset, and the balance format is chosen by the
                    // current mode.
                    yueStr?.text = if (isCash) "0.00" else "0"
                    leijiCashStr?.text = "0.00元"
                }
            }
        })
    }

    override fun onInitView(bundle: Bundle?) {

        iv_back.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }

        tixianBtn.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Opens the web page at DomainConstant.H5_WELFARE_CASH.
                DynamicHeaderWebViewActivity.startActivity(
                    this,
                    DomainConstant.H5_WELFARE_CASH,
                    3
                )
            }

        tipBtn.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DynamicHeaderWebViewActivity.startActivity(
                    this,
                    DomainConstant.H5_WELFARE_PROFIT_RULE,
                    3
                )
            }

        titleList.add(MineTitleBean().apply {
            titleName = resources.getString(R.string.money_profit)
        })
        titleList.add(MineTitleBean().apply {
            titleName = resources.getString(R.string.gold_profit)
        })

        // This runs after both titles are added; for example, a list of size 2 gives two pages and
        // an off-screen limit of 2.
        initAdapter()
    }

    private fun initAdapter() {
        adapter = MyProfitAdapter(supportFragmentManager, titleList)

        viewPager.adapter = adapter
        // A limit equal to the page count keeps every page alive while swiping.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)
        // Each tab selection sends a new getTopInfo request for the chosen mode.
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, prePosition: Int) {
                isCash = position == 0
                if (isCash) danweiText?.text = "现金余额（元）" else danweiText?.text = "金币余额"
                vm.getTopInfo(isCash)
                tab.currentTab = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Mirrors onTabSelect, so a swipe changes mode, label and data exactly like a tab tap.
            override fun onPageSelected(position: Int) {
                isCash = position == 0
                if (isCash) danweiText?.text = "现金余额（元）" else danweiText?.text = "金币余额"
                vm.getTopInfo(isCash)
                tab.currentTab = position

            }

        })
    }

    override fun getContentResource(): Int {
        return R.layout.activity_my_profit
    }

    companion object {
        /**
         * Starts the page with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyProfitActivity::class.java))
        }
    }
}
