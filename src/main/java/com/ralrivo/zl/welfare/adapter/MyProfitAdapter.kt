package com.ralrivo.zl.welfare.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.welfare.CashProfitListFragment
import com.ralrivo.zl.welfare.GoldProfitListFragment

/**
 * Two pages in the order MyProfitActivity adds its titles: page 0 the cash income list, every
 * later page the gold income list.
 */
class MyProfitAdapter(fm: FragmentManager, private val titleList: List<MineTitleBean>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(index: Int): Fragment {
        return if (index == 0) CashProfitListFragment.newInstance() else GoldProfitListFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].titleName
    }
}
