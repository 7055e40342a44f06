/*
 * Shows a screen with one paged tab, built from a single title entry marked as a collection and
 * shown through MyPublishAdapter with its flag set to true. onInitView fills titleList first and
 * then calls initAdapter, which passes that list to the adapter, the ViewPager and the tab strip.
 * The back icon closes the screen.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.mine.adapter.MyPublishAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_my_collection.*

class MyCollectionActivity : BaseActivity() {


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MyCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: MyPublishAdapter

    override fun getContentResource(): Int {
        return R.layout.activity_my_collection
    }

    override fun onInitData() {

    }


    // Must be filled before initAdapter runs, because the adapter, the offscreen limit and the tab
    // strip all read it at that point.
    private val titleList = mutableListOf<MineTitleBean>()

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {

        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            finish()
        })

        val bean = MineTitleBean()
        bean.titleName = resources.getString(R.string.user_mine_posts2)
        bean.isCollect = true
        titleList.add(bean)

        initAdapter()

    }

    private fun initAdapter() {
        adapter = MyPublishAdapter(supportFragmentManager, titleList, true)
        viewPager.adapter = adapter
        // Ties the limit to the page count, here 1, so no page is dropped while the user swipes.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)
    }
}
