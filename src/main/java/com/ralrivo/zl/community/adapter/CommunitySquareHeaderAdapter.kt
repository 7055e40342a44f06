/*
 * Binds each community to a header tile that shows its icon, its name and, when there are new
 * posts, a "+n" badge. Tapping a tile reports the click to GrowingIO, opens the community screen
 * for that entry's id and hides the badge. It also logs a statistics event tagged with the
 * community name.
 */
package com.ralrivo.zl.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.community.CommunityMainActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import java.util.HashMap

class CommunitySquareHeaderAdapter : BaseAdapter<NavigationBean, BaseViewHolder>(R.layout.match_recycle_item_square_header) {
    override fun convert(helper: BaseViewHolder, item: NavigationBean) {
        ImageLoad.displayImage(mContext, item.community_icon, helper.getView(R.id.riv_logo))
        // The badge is shown only when new_posts_num is above zero.
        helper.setText(R.id.tv_game_name, item.name)
                .setGone(R.id.iv_flag, item.new_posts_num > 0)
                .setText(R.id.iv_flag, "+${item.new_posts_num}")

        helper.setOnClickListener(R.id.cl_item, object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                // VdsAgent.onClick passes the click to the GrowingIO SDK before the app's own
                // handling runs.
                VdsAgent.onClick(this, v)
                CommunityMainActivity.startActivity(mContext, item.id)
                // This hides the badge in the view only, so the item's new_posts_num keeps its
                // value and the badge comes back when the row is bound again.
                helper.setGone(R.id.iv_flag, false)
                val hashMap = HashMap<String, String>()
                hashMap["game_type"] = item.name
                StatisticsUtils.onEvent(mContext, "App_ZLDJSQFY_ZLDJSQFQRKDJ_YSDJ", null, hashMap)
            }

        })
    }
}
