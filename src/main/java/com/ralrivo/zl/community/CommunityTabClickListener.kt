/*
 * Switches the community ViewPager to the tapped tab's index, finding the pager through the
 * fragment's view on each click.
 */
package com.ralrivo.zl.community

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ralrivo.zl.R

class CommunityTabClickListener(private val adapter: CommunityIndicatorAdapter, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // This throws if the fragment currently has no view.
        adapter.fragment.view!!.findViewById<ViewPager>(R.id.vpCommunityList).currentItem = index
    }
}
