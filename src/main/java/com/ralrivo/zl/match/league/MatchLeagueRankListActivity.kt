/*
 * Hosts a rank page that chooses which ranking fragment to load into flMain from the game id
 * extra. startActivity writes both ids under the same keys the fragments read. Game ids "6", "14"
 * and "16" each get their own fragment, and any other value, including null, gets
 * MatchLeagueRankFragment.
 */
package com.ralrivo.zl.match.league

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import kotlinx.android.synthetic.main.community_activity_leaderboard.*

class MatchLeagueRankListActivity : BaseActivity() {


    override fun getContentResource(): Int = R.layout.community_activity_leaderboard

    companion object {
        /**
         * Both ids may be null. onInitView reads intent.extras with !!, so launch this screen
         * through this method so the extras bundle exists.
         */
        fun startActivity(activity: Context,competition_id:String?,game_id: String?){
            val starter = Intent(activity,MatchLeagueRankListActivity::class.java)
            val bundle = Bundle().apply {
                putString("arg_param_item_id",competition_id)
                putString("arg_param_item_id2",game_id)
            }
            starter.putExtras(bundle)
            activity.startActivity(starter)
        }
    }

    override fun onInitData() {
    }

    override fun onInitView(bundle: Bundle?) {
        tvTitle.text = "比赛排名"
        // Pick the rank fragment by game id
        when(intent.extras!!.getString("arg_param_item_id2")){
            "6"->{
                // For game "6" only the competition id is forwarded.
                loadRootFragment(R.id.flMain,
                    MatchCRLeagueRankFragment.newInstance(intent.extras!!.getString("arg_param_item_id")))
            }
            "14"->{
                // The game id cannot be null here because the when branch matched "14", so the !!
                // always holds.
                loadRootFragment(R.id.flMain,
                    MatchBSLeagueRankFragment.newInstance(intent.extras!!.getString("arg_param_item_id"),"1",
                        intent.extras!!.getString("arg_param_item_id2")!!))
            }
            "16"->{
                loadRootFragment(R.id.flMain,
                    // This screen is given no league info, so the history page's share falls back to its default text.
                    MatchPaoPaoLeagueRankFragment.newInstance(intent.extras!!.getString("arg_param_item_id"),"1",
                        "","",""))
            }else->{
                // Any game id without its own branch, or a null one, falls through to the generic
                // fragment.
                loadRootFragment(R.id.flMain,
                    MatchLeagueRankFragment.newInstance(intent.extras!!.getString("arg_param_item_id"),
                        intent.extras!!.getString("arg_param_item_id2")))
            }
        }
        // The back icon only finishes this activity.
        iv_back.setOnClickListener { this.finish() }
    }

}
