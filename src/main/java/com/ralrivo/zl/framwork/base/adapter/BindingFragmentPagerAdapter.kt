package com.ralrivo.zl.framwork.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter for the "items"/"titles" binding of DataBindingAdapter: one page per fragment,
 * titled by the entry at the same index (no title when the list is shorter). Setting either list
 * redraws the pager.
 */
class BindingFragmentPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var items: List<Fragment> = emptyList()
    private var pageTitles: List<CharSequence> = emptyList()

    fun setItems(items: List<Fragment>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setPageTitles(pageTitles: List<CharSequence>) {
        this.pageTitles = pageTitles
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = items[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(items[position]).toLong()

    override fun getItemPosition(`object`: Any): Int =
        items.indexOf(`object`).let { if (it < 0) POSITION_NONE else it }

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence? = pageTitles.getOrNull(position)
}
