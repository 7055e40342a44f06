/*
 * Feeds a FragmentStatePagerAdapter. The page count is the listSize the caller passes in, and
 * every position, whatever its index, gets a fresh NewsSubFragment from newInstance.
 */
package com.ralrivo.zl.news.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrivo.zl.R
import com.ralrivo.zl.news.NewsSubFragment

class NewsMainAdapter(val context: Context, fm: FragmentManager, private val listSize: Int) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return listSize
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                NewsSubFragment.newInstance()
            }
            1 -> {
                NewsSubFragment.newInstance()
            }
            else -> {
                NewsSubFragment.newInstance()
            }
        }
    }

    /**
     * Only position 1 uses news_top_tab_str1. Position 0 and every index above 1 use
     * news_top_tab_str2, so a listSize of 3 gives the titles str2, str1, str2.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                context.resources.getString(R.string.news_top_tab_str2)
            }
            1 -> {
                context.resources.getString(R.string.news_top_tab_str1)
            }
            else -> {
                context.resources.getString(R.string.news_top_tab_str2)
            }
        }

    }
}
