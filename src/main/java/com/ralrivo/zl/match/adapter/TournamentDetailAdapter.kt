/*
 * Backs a tab pager from two parallel sequences: page i is fragments[i] with title array[i], and
 * the page count follows fragments alone, so array needs at least as many entries.
 */
package com.ralrivo.zl.match.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TournamentDetailAdapter(fm: FragmentManager, var array: Array<String>, var fragments: List<Fragment>)
    : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return array[position]
    }
}
