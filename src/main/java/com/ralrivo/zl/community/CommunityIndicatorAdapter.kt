/*
 * Builds the tab strip for a MagicIndicator CommonNavigator from the fragment's communityNaveList,
 * with one scaling title per entry and one shared line indicator. The count and titles are read
 * from the fragment on every call, so the list must be filled before the navigator is told to
 * build its views. Tapping a title hands that title's index to CommunityTabClickListener, which
 * moves the fragment's pager.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.ralrivo.zl.R

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

class CommunityIndicatorAdapter(val fragment: CommunityMainFragment) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = ScaleTransitionPagerTitleView(context)
        pagerTitleView.text = fragment.communityNaveList[index].title
        // The selected title grows to 110% of its 14dp base size as paging settles on it.
        pagerTitleView.setMaxScale(1.1f)
        pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        pagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_999999)
        pagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_111111)
        // Each title gets its own listener that captures its index, so clicks never depend on the
        // current selection.
        pagerTitleView.setOnClickListener(CommunityTabClickListener(this, index))
        return pagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY makes the line use lineWidth (17.4dp) rather than the width of the title
        // text.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = UIUtil.dip2px(context, 17.4).toFloat()
        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.color_24BCBE))
        return indicator
    }

    /**
     * This must match the list indexed in getTitleView, or that lookup runs out of range.
     */
    override fun getCount(): Int {
        return fragment.communityNaveList.size
    }
}
