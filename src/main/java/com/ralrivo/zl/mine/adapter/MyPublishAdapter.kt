/*
 * Supplies a tabbed pager whose page count and tab titles come from titleList. Each page is a
 * posts or comments list fragment built from its title's isCollect() value.
 */
package com.ralrivo.zl.mine.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrivo.zl.base.model.MineTitleBean
import com.ralrivo.zl.mine.CommentListFragment
import com.ralrivo.zl.mine.PostsListFragment

class MyPublishAdapter(fm: FragmentManager,private val titleList:List<MineTitleBean>,private val isCollection:Boolean) : FragmentStatePagerAdapter(fm){
    override fun getCount(): Int {
        return titleList.size
    }
    override fun getItem(index: Int): Fragment {
        // In collection mode every tab is a posts list. Otherwise tab 0 is posts and every later
        // tab is a comments list.
        return if(isCollection){
            PostsListFragment.newInstance(titleList[index].isCollect())
        }else{
            when(index){
                0->{
                    PostsListFragment.newInstance(titleList[index].isCollect())
                }
                else->{
                    CommentListFragment.newInstance(titleList[index].isCollect())
                }
            }
        }

    }
    /**
     * 为tablayout提供每页的标题
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].titleName
    }

    override fun getItemPosition(`object`: Any): Int {
        return (`object` as View).tag as Int
    }
}
