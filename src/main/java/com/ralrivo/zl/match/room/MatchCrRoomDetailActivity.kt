/*
 * Hosts another league match screen that mirrors the BS room activity, using MatchRoomVM and
 * routing on match_status instead of player_status. It keeps a direct reference to the hall
 * fragment for use by the error handler. Any status other than 10 or 20 pops back to the hall and
 * stops polling. Listed error codes reset the hall through showBattle and its currentStatus
 * instead of closing the activity. The room fragment receives in_game_accept_remaining_time only
 * when it is created, and later results do not bind to it.
 */
package com.ralrivo.zl.match.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jaeger.library.StatusBarUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.reciever.NetStateChangeObserver
import com.ralrivo.zl.base.reciever.NetStateChangeReceiver
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.common.VibratorUtil
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.vm.MatchRoomVM
import me.yokeyword.fragmentation.ISupportFragment

class MatchCrRoomDetailActivity : BaseActivity(), NetStateChangeObserver {

    /**
     * match_status of the last successful result, and 0 until the first one arrives.
     */
    private var currentStatus = 0
    private var league_id = ""
    /**
     * Assigned in onInitView. The error branch of onInitData reads it, so onInitView must have run
     * before any result is delivered.
     */
    private lateinit var matchCrHallFragment: MatchCrHallFragment

    companion object {
        fun startActivity(activity: Activity, league_id: String) {
            val intent = Intent(activity, MatchCrRoomDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", league_id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    val vm: MatchRoomVM by lazy {
        ViewModelProviders.of(this).get(MatchRoomVM::class.java)
    }

    override fun onNetDisconnected() {
        showErrorToast("您似乎断开了互联网的连接")
        // Polling stays stopped until onNetConnected runs with a status already recorded.
        vm.stop()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        if (currentStatus != 0) {
            vm.start(league_id)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_cr_room
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetStateChangeReceiver.registerReceiver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetStateChangeReceiver.unRegisterReceiver(this)
    }

    override fun onResume() {
        super.onResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onInitView(bundle: Bundle?) {
        val intent = getIntent()
        league_id = intent.extras!!.getString("arg_param_item_id")!!
        // After recreation this reuses the restored hall, so matchCrHallFragment points at the
        // instance actually attached.
        val restoredHall: MatchCrHallFragment? = findFragment(MatchCrHallFragment::class.java)
        if (restoredHall != null) {
            matchCrHallFragment = restoredHall
        } else {
            matchCrHallFragment = MatchCrHallFragment.newInstance(league_id)
            loadRootFragment(R.id.fl_container, matchCrHallFragment)
        }
    }

    override fun onInitData() {
        vm.getCRMatchStatus(league_id)
        vm.statusInfo.observe(this, Observer {
            if (it is SuccessCase) {
                val info = it.data ?: return@Observer
                // match status 10 shows the hall, 20 the room; any other status returns to the hall and stops polling
                when (info.match_status) {
                    10 -> {
                        var currentFragment = findFragment(MatchCrHallFragment::class.java)
                        if (currentFragment == null) {
                            currentFragment = MatchCrHallFragment.newInstance(league_id)
                        }
                        start(currentFragment, ISupportFragment.SINGLETASK)
                        if (currentFragment.isAdded) {
                            currentFragment.bindStatusInfo(info)
                        }
                        vm.start(league_id)
                    }
                    20 -> {
                        val currentFragment = findFragment(MatchCrRoomFragment::class.java)
                        // Rebinds the hall only on a change into 20.
                        if (currentStatus != info.match_status) {
                            findFragment(MatchCrHallFragment::class.java)?.bindStatusInfo(info)
                        }
                        var roomFragment = currentFragment
                        if (roomFragment == null) {
                            VibratorUtil.Vibrate(this, 500)
                            // The remaining time is fixed when the room is created, and an
                            // existing room keeps its original value.
                            roomFragment = MatchCrRoomFragment.newInstance(league_id, info.in_game_accept_remaining_time)
                        }
                        start(roomFragment, ISupportFragment.SINGLETASK)
                        vm.start(league_id)
                    }
                    else -> {
                        if (getTopFragment() !is MatchCrHallFragment) {
                            // Passing false pops the fragments above the hall but keeps the hall
                            // itself.
                            popTo(MatchCrHallFragment::class.java, false)
                        }
                        findFragment(MatchCrHallFragment::class.java)?.apply {
                            this.bindStatusInfo(info)
                        }
                        // currentStatus becomes this non-zero status, so the next onStart or
                        // reconnection calls start again.
                        vm.stop()
                    }
                }
                // Recorded after routing so the next result can detect a change into 20.
                currentStatus = info.match_status
            } else if (it is ErrorCodeCase) {
                // these error codes stop polling and reset the hall
                when (it.code) {
                    1000001 -> {
                        vm.stop()
                        // The guard skips the reset while the hall is detached, but polling still
                        // stops.
                        if (matchCrHallFragment.isAdded) {
                            matchCrHallFragment.showBattle()
                            matchCrHallFragment.currentStatus = 0
                        }
                    }
                    1000003 -> {
                        vm.stop()
                        if (matchCrHallFragment.isAdded) {
                            matchCrHallFragment.showBattle()
                            matchCrHallFragment.currentStatus = 0
                        }
                    }
                    1000004 -> {
                        vm.stop()
                        if (matchCrHallFragment.isAdded) {
                            matchCrHallFragment.showBattle()
                            matchCrHallFragment.currentStatus = 0
                        }
                    }
                    1000007 -> {
                        vm.stop()
                        if (matchCrHallFragment.isAdded) {
                            matchCrHallFragment.showBattle()
                            matchCrHallFragment.currentStatus = 0
                        }
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Restarts polling only after a first status has been recorded.
        if (currentStatus != 0) {
            vm.start(league_id)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops polling while the screen is not visible.
        vm.stop()
    }
}
