/*
 * Gives a view pager one fragment per square tab, matched by index, and uses each tab's name as
 * the page title. The tab count fixes the page count.
 */
package com.ralrivo.zl.community.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrivo.zl.base.model.CommunitySquareTabBean

class CommunitySquarePagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var navigationList: List<CommunitySquareTabBean>)
    : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return navigationList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return navigationList[position].name
    }
}
