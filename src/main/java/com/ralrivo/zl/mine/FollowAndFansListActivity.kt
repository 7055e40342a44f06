/*
 * Hosts a two-page pager of follow and fans lists, opening on the page chosen by a boolean extra
 * that startActivity passes in. onInitView reads that extra, wires the back icon, fills the title
 * list (follow first, then fans) and builds the adapter. initAdapter binds the pager to the tab
 * strip, keeps the header text in step with the selected page, and switches to the starting tab
 * after a short delay. Coming back to this screen and leaving it both post refresh events on
 * RxBus.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.base.model.RefreshFollowAndFansList
import com.ralrivo.zl.base.model.RefreshFollowState
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.mine.adapter.MyFollowAndFansAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_my_follow_and_fans.*

class FollowAndFansListActivity : BaseActivity() {

    lateinit var adapter: MyFollowAndFansAdapter

    private var isFollow = false //false为粉丝，true为关注

    // The order matters: index 0 is the follow page and index 1 the fans page, which
    // onPageSelected and the delayed tab switch both assume.
    private val titleList = mutableListOf<MineTitleBean>()

    private val handler = Handler()

    override fun onRestart() {
        super.onRestart()
        // Posted each time the activity returns from being stopped, so subscribers can reload the
        // lists.
        RxBus.getDefault().post(RefreshFollowAndFansList())
    }

    companion object {

        fun startActivity(context: Context, isFollow: Boolean) {
            val intent = Intent(context, FollowAndFansListActivity::class.java)
            // The key must match the one read in onInitView; if the extra is missing, the screen
            // opens on the fans page.
            intent.putExtra("bundle_key_boolean", isFollow)
            context.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        isFollow = intent.getBooleanExtra("bundle_key_boolean",false)
        iv_back.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onBackPressedSupport()
                }

        titleList.add(MineTitleBean().apply {
            titleName = resources.getString(R.string.user_mine_follow)
            isFollow = true
        })

        titleList.add(MineTitleBean().apply {
            titleName = resources.getString(R.string.user_mine_fans)
            isFollow = false
        })

        initAdapter()
    }

    private fun initAdapter() {
        adapter = MyFollowAndFansAdapter(supportFragmentManager, titleList)
        viewPager.adapter = adapter
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // Titles depend on position only: 0 shows the follow header, and any other
                    // position shows the fans header.
                    tv_title.text = "关注列表"
                } else {
                    tv_title.text = "我的粉丝"
                }
            }
        })

        // Runs 50 ms later on the handler; true selects tab 0 (follow) and false selects tab 1
        // (fans).
        handler.postDelayed(Runnable {
            if (isFollow) {
                tab.currentTab = 0
            } else {
                tab.currentTab = 1
            }

        }, 50)
    }

    override fun onInitData() {

    }

    override fun getContentResource(): Int {
        return R.layout.activity_my_follow_and_fans
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // Runs after the base back handling, so leaving through the back key or the back icon
        // always posts a follow-state refresh.
        RxBus.getDefault().post(RefreshFollowState())
    }


}
