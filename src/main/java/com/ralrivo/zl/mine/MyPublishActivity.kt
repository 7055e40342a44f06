/*
 * Shows the user's own posts and comments as two tabs over a pager. onInitView sets up the back
 * button, fills titleList with a posts entry and then a comment entry, and calls initAdapter.
 * initAdapter hands that list to MyPublishAdapter, sets it on viewPager and links the tab strip.
 * onInitData is empty, so no request is made and the two tabs never change.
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
import kotlinx.android.synthetic.main.activity_my_publish.*

class MyPublishActivity : BaseActivity(){
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyPublishActivity::class.java))
        }
    }

    lateinit var adapter: MyPublishAdapter
    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        // Each click on the back icon finishes the activity; the subscription it returns is not
        // kept, hence the CheckResult suppression.
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe { this.finish() }
        // List order sets tab order: posts is index 0 and comment is index 1, and both entries
        // have isCollect false.
        MineTitleBean().apply {
            titleName = resources.getString(R.string.user_mine_posts)
            isCollect = false
        }.run {
            titleList.add(this)
        }
        MineTitleBean().apply {
            titleName = resources.getString(R.string.user_mine_comment)
            isCollect = false
        }.run {
            titleList.add(this)
        }
        initAdapter()
    }

    override fun getContentResource(): Int = R.layout.activity_my_publish

    override fun onInitData() {
    }

    private fun initAdapter() {
        adapter = MyPublishAdapter(supportFragmentManager,titleList,false)
        viewPager.adapter = adapter
        // With the two titles the limit is 2, so both pages stay alive while switching tabs.
        viewPager.offscreenPageLimit = titleList.size
        tab.setViewPager(viewPager)

    }

    private val titleList: MutableList<MineTitleBean> = mutableListOf()
}
