/*
 * Gives a view pager one fragment per community tab, matched by index. Each tab's title serves as
 * the page title.
 */
package com.ralrivo.zl.community.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrivo.zl.base.model.NavigationCommunityEntity

class CommunityPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>
                            , var navigationList : List<NavigationCommunityEntity.TabsBean>)
    : FragmentStatePagerAdapter(fm){
    override fun getCount(): Int {
        // The page count comes from the tab list, so fragments must hold at least that many
        // entries.
        return navigationList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return navigationList[position].title
    }
}
