package com.ralrivo.zl.message.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ralrivo.zl.base.model.MsgReportUnReadBean

class MyReportPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, private val titleList: List<MsgReportUnReadBean>) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Page count comes from titleList while getItem reads fragments at the same position, so both
     * lists need the same size.
     */
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].name
    }

    override fun getItemPosition(obj: Any): Int {
        val index: Int = if (obj is Fragment) fragments.indexOf(obj) else -1
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
}
