package com.ralrivo.zl.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.mine.MyScheduleFragment

/**
 * One page per game of the navigation: my schedule in that game, titled with the game name.
 */
class MyScheduleAdapter(fm: FragmentManager, private val titleList: List<NavigationBean>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(index: Int): Fragment {
        return MyScheduleFragment.newInstance(titleList[index].game_id)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].name
    }
}
