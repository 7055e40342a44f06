package com.ralrivo.zl.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.ReportReasonType
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.RefreshMessageReportEvent
import com.ralrivo.zl.component.tab.SlidingTabLayout
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.message.adapter.MyReportPagerAdapter
import com.ralrivo.zl.message.vm.MessageReportVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 举报中心界面
 */
class ReportCenterActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ReportCenterActivity::class.java)
            (context as Activity).startActivityForResult(intent, 10)
        }
    }

    override fun getContentResource() = R.layout.activity_report_center

    lateinit var adapter: MyReportPagerAdapter
    private var titleList = mutableListOf<MsgReportUnReadBean>()
    private var mFragments = arrayListOf<Fragment>()

    val vm: MessageReportVM by lazy {
        ViewModelProviders.of(this).get(MessageReportVM::class.java)
    }


    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        initTitleList()
        initAdapter()

        findViewById<ImageView>(R.id.iv_back).apply {
            clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                finish()
            }
        }
    }

    override fun onInitData() {
        vm.getReportNumList()
        vm.list.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    for (i in titleList.indices) {
                        var isGot = false
                        for (cb in dc.data!!) {
                            if (cb.reasons_type == titleList[i].reasons_type) {
                                isGot = true
                                findViewById<SlidingTabLayout>(R.id.tab).showMsg(i, cb.untreated_num, true)
                                (mFragments[i] as MyReportListFragment).refreshUnTreatedNum(cb.untreated_num)
                                break
                            }
                        }
                        if (!isGot) {
                            findViewById<SlidingTabLayout>(R.id.tab).showMsg(i, 0, true)
                            (mFragments[i] as MyReportListFragment).refreshUnTreatedNum(0)
                        }
                    }
                }
                is FailCase -> {
                }
            }
        })
    }

    private fun initTitleList() {
        ReportReasonType.values().forEach {
            val item = MsgReportUnReadBean()
            item.name = it.getName()
            item.reasons_type = it.getType()
            titleList.add(item)
            mFragments.add(MyReportListFragment.newInstance(item.reasons_type))
        }
    }

    private fun initAdapter() {
        adapter = MyReportPagerAdapter(supportFragmentManager, mFragments, titleList)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titleList.size
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    override fun registerEvent() {
        addRxBusEvent(RefreshMessageReportEvent::class.java, Consumer {
            vm.getReportNumList()
        })
    }

}
