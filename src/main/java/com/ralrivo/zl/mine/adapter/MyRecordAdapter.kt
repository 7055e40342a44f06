package com.ralrivo.zl.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.mine.MyRecordFragment

/**
 * One page per game of the navigation: that game's match records, titled with the game name.
 */
class MyRecordAdapter(fm: FragmentManager, private val titleList: List<NavigationBean>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(index: Int): Fragment {
        return MyRecordFragment.newInstance(titleList[index].game_id)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].name
    }
}
