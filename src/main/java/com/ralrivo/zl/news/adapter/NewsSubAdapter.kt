/*
 * Turns a list of NavigationBean tabs into pager pages. Both the count and the titles come
 * straight from navigationList. Position 0 always shows NewsChoiceFragment, and each later
 * position shows a NewsCommonFragment built from that entry's id.
 */
package com.ralrivo.zl.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.news.NewsChoiceFragment
import com.ralrivo.zl.news.NewsCommonFragment

class NewsSubAdapter(fm: FragmentManager, var navigationList: List<NavigationBean>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return navigationList.size
    }

    override fun getItem(position: Int): Fragment {

        // The first entry's id is never passed on. An empty list gives a count of zero, so no page
        // is requested.
        val fragment = if (position == 0) {
            NewsChoiceFragment.newInstance()
        } else {
            NewsCommonFragment.newInstance(navigationList[position].id)
        }

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return navigationList[position].name
    }
}
