/*
 * Pages a ViewPager over navigationList: one page per entry, titled by its name, with a
 * NewsChoiceFragment at every position because both branches of getItem build the same fragment.
 */
package com.ralrivo.zl.match.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.news.NewsChoiceFragment

class MatchMainAdapter(fm: FragmentManager, var navigationList: List<NavigationBean>)
    : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return navigationList.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                NewsChoiceFragment.newInstance()
            }

            else -> {
                NewsChoiceFragment.newInstance()
            }
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexes navigationList directly, so position must be below getCount.
        return navigationList[position].name
    }


}
