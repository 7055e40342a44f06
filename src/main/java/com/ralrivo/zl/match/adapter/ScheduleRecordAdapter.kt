/*
 * Pages between fragments built from a title list, where the first page is a schedule fragment and
 * every later page is a record fragment. Each fragment is created with the gameId of its own title
 * entry, and page titles come from titleName.
 */
package com.ralrivo.zl.match.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.ScheduleRecordTitleBean
import com.ralrivo.zl.mine.MyRecordFragment
import com.ralrivo.zl.mine.MyScheduleFragment

class ScheduleRecordAdapter(fm: FragmentManager, private val titleList: List<ScheduleRecordTitleBean>)
    : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            val gameId = titleList[position].gameId
            MyScheduleFragment.newInstance(gameId)
        } else {
            val gameId = titleList[position].gameId
            MyRecordFragment.newInstance(gameId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].titleName
    }

    /**
     * Reporting every page as gone makes the pager rebuild all fragments on notifyDataSetChanged
     * instead of keeping old ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
