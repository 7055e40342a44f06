/*
 * Serves one fragment per navigation tab, titled by the tab's name; the page count follows
 * navigationList, so fragments needs an entry at each of those positions.
 */
package com.ralrivo.zl.match.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.NavigationBean

class MatchPagerAdapter(
    fm: FragmentManager,
    var fragments: List<Fragment>,
    var navigationList: List<NavigationBean>
) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int) = fragments[position]


    override fun getPageTitle(position: Int) = navigationList[position].name

    override fun getCount() = navigationList.size

}
