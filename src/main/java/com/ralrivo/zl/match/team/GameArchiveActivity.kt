/*
 * Shows a clan's badge and name for the warband_id passed in the intent. The views are built in
 * code, an observer on the view model's info is registered, and then getTeamInfo is called so its
 * result reaches that observer. A failed load replaces the hint text with the server message, or
 * with a fallback when the message is empty.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.match.vm.MatchTeamManageVM

/**
 * A Clash Royale clan's archive: the badge and data the clan has in the game. The badge follows the
 * game, so it is shown here instead of being edited.
 */
class GameArchiveActivity : AppCompatActivity() {

    /**
     * Created lazily on first use, which is the observe call in onCreate.
     */
    val vm by lazy { ViewModelProviders.of(this).get(MatchTeamManageVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", and that empty id is still sent to getTeamInfo.
        val warbandId = intent.getStringExtra("arg_param_item_id") ?: ""
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val ivLogo = ImageView(this)
        val tvName = TextView(this)
        val tvInfo = TextView(this).apply { text = "部落LOGO与游戏内部落徽章一致" }
        // LayoutParams take pixels, so the badge is 240 by 240 pixels whatever the screen density.
        root.addView(ivLogo, LinearLayout.LayoutParams(240, 240))
        root.addView(tvName)
        root.addView(tvInfo)
        setContentView(root)
        // Registered before the request starts, so the LoadSuccessStatus or LoadFailStatus posted
        // by getTeamInfo is delivered here.
        vm.info.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    // getTeamInfo wraps only non-null data in LoadSuccessStatus and turns null
                    // data into LoadFailStatus(""), so the !! holds for results coming from that
                    // call.
                    val warband = it.data!!.warband
                    ImageLoad.displayImage(this, warband.logo, ivLogo)
                    tvName.text = warband.name
                }
                is LoadFailStatus -> tvInfo.text = it.msg.ifEmpty { "加载失败" }
                else -> {}
            }
        })
        // The game id comes from GameInfo.CR, so the team info is looked up for that game only.
        vm.getTeamInfo(warbandId, GameInfo.CR.id)
    }

    companion object {
        /**
         * The id goes under the same key that onCreate reads.
         */
        fun startActivity(context: Activity, warband_id: String) {
            context.startActivity(Intent(context, GameArchiveActivity::class.java).putExtra("arg_param_item_id", warband_id))
        }
    }
}
