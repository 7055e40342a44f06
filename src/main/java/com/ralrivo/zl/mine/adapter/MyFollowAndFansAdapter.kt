package com.ralrivo.zl.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.mine.FollowAndFansListFragment

/**
 * One page per title: the followings list or the fans list, as each entry's isFollow() says.
 */
class MyFollowAndFansAdapter(fm: FragmentManager, private val titleList: List<MineTitleBean>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(index: Int): Fragment {
        return FollowAndFansListFragment.newInstance(titleList[index].isFollow())
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].titleName
    }
}
