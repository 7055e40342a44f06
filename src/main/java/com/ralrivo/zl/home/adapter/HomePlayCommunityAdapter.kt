/*
 * Binds one community entry per row: its icon, bracketed name, post count and a stack of up to
 * four joiner avatars, and opens the community screen when the row is tapped. The list field is
 * shared by all rows, and each convert call clears and refills it, so it only holds the avatars of
 * the row being bound.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.widgets.PileLayout
import com.ralrivo.zl.community.CommunityMainActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import java.util.concurrent.TimeUnit

class HomePlayCommunityAdapter : BaseAdapter<NavigationBean, BaseViewHolder>(R.layout.item_play_community) {
    /**
     * Scratch buffer of avatar URLs that every row reuses; its contents only mean something during
     * one convert call.
     */
    private val list = ArrayList<String>()

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: NavigationBean) {
        ImageLoad.displayImage(mContext,item.community_icon,ContextCompat.getDrawable(mContext,R.mipmap.common_default_logo_light)!!,helper.getView(R.id.gameLogo))
        helper.setText(R.id.gameName,"【${item.name}】")
        helper.setText(R.id.postNum,"${item.posts_count}帖子")
        // Rows are recycled, so clearing first keeps the avatars of an earlier row out of this
        // one.
        list.clear()
        if (item.joiners!=null&&item.joiners.size>0){
            helper.getView<View>(R.id.pileLayout).setVisibleOrGone(true)
            for (i in item.joiners.indices) {
                list.add(item.joiners[i].avatar)
            }
            val inflater = LayoutInflater.from(mContext)
            // The pile keeps its old children when the holder is reused; without this it would add
            // more avatars on every rebind.
            helper.getView<PileLayout>(R.id.pileLayout).removeAllViews()
            // at most four joiner avatars are shown
            for (i in 0 until Math.min(list.size,4)) {
                // attachToRoot is false, so the view is added by the explicit addView call below.
                val view = inflater.inflate(R.layout.item_praise, helper.getView<ViewGroup>(R.id.pileLayout), false) as RoundedImageView
                ImageLoad.displayImage(mContext!!, list[i],R.mipmap.common_default_avatar,view)
                helper.getView<PileLayout>(R.id.pileLayout).addView(view)

            }
        }else{
            // A null or empty joiners list hides the pile, so a recycled row shows no stale
            // avatars.
            helper.getView<View>(R.id.pileLayout).setVisibleOrGone(false)
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // starts the activity once; a null id is passed as an empty string.
        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommunityMainActivity.startActivity(mContext,item.id?:"")

        }
    }


}
