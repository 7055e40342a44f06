/*
 * Shows the community leaderboard screen. startActivity puts a region id into the intent extras,
 * and onInitView reads it back to create the CommunityRankListFragment that fills content_layout.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class CommunityRankListActivity : BaseActivity() {
    companion object {
        fun startActivity(activity: Context, regionId: String) {
            val intent = Intent(activity, CommunityRankListActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read in onInitView, or the fragment gets a null region
            // id.
            bundle.putString("arg_param_item_id", regionId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int = R.layout.community_activity_leaderboard


    override fun onInitView(bundle: Bundle?) {
        val regionId = intent.extras.getString("arg_param_item_id")
        this.loadRootFragment(R.id.content_layout, CommunityRankListFragment.newInstance(regionId))
        // The back icon only finishes this activity.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Nothing is loaded here; the only content is the fragment attached in onInitView.
     */
    override fun onInitData() {
    }

}
