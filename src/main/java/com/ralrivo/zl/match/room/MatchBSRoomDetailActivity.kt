/*
 * Hosts a league match screen that switches between a hall fragment and a room fragment as status
 * results arrive from MatchBSRoomVM. onInitView loads the hall as the root fragment once, and
 * onInitData sends a first status request and observes bsStatusInfo. Each successful result is
 * routed by player_status, and then by match_status, to the fragment that should show it. Polling
 * starts through startBS from the observer and stops in onStop, on disconnection and on listed
 * error codes, which also close the activity. The network receiver lives from onCreate to
 * onDestroy, while this activity listens for network changes only between onResume and onPause.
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
import com.ralrivo.zl.match.vm.MatchBSRoomVM
import me.yokeyword.fragmentation.ISupportFragment

class MatchBSRoomDetailActivity : BaseActivity(), NetStateChangeObserver {

    /**
     * player_status of the last successful result, and 0 until one arrives. onStart and
     * onNetConnected check it so they never call startBS before the first request has answered.
     */
    private var currentStatus = 0
    /**
     * Filled from the launch intent in onInitView and passed to every request and fragment. A
     * missing extra gives an empty string.
     */
    private var leagueId = ""

    companion object {
        /**
         * The extra key must match the one onInitView reads.
         */
        fun startActivity(activity: Activity, league_id: String) {
            val intent = Intent(activity, MatchBSRoomDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", league_id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Created on first access and scoped to this activity.
     */
    val vm: MatchBSRoomVM by lazy {
        ViewModelProviders.of(this).get(MatchBSRoomVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_paopao_room
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unRegisterReceiver in onDestroy.
        NetStateChangeReceiver.registerReceiver(this)
    }

    override fun onInitView(bundle: Bundle?) {
        val intent = getIntent()
        leagueId = intent.extras!!.getString("arg_param_item_id").orEmpty()
        // After recreation the hall is restored by the fragment manager, so this check stops a
        // second root from being loaded.
        if (findFragment(MatchBSHallFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, MatchBSHallFragment.newInstance(leagueId))
        }
    }

    override fun onInitData() {
        vm.getMatchBSStatus(leagueId)
        vm.bsStatusInfo.observe(this, Observer {
            if (it is SuccessCase) {
                // A result with no data ends the callback without touching currentStatus.
                val new_info = it.data ?: return@Observer
                // player status 10 shows the hall, 20 the room; any other status only refreshes the screens
                when (new_info.player_status) {
                    10 -> {
                        var currentFragment =
                            findFragment(MatchBSHallFragment::class.java)
                        if (currentFragment == null) {
                            currentFragment = MatchBSHallFragment.newInstance(leagueId)
                        }
                        // SINGLETASK brings an existing hall back to the top and removes fragments
                        // above it, such as the room.
                        start(currentFragment, ISupportFragment.SINGLETASK)
                        // A hall created just above is not yet added, so only an already attached
                        // hall is bound here.
                        if (currentFragment.isAdded) {
                            currentFragment.bindStatusInfo(new_info)
                        }
                        vm.startBS(leagueId)
                    }
                    20 -> {
                        var currentFragment =
                            findFragment(MatchBSHallFragment::class.java)
                        // The hall is rebound only on a change into this status, for example 10
                        // then 20, and not on repeated 20 results.
                        if (currentStatus != new_info.player_status) {
                            currentFragment?.bindStatusInfo(new_info)
                        }
                        var roomFragment =
                            findFragment(MatchBSRoomFragment::class.java)
                        if (roomFragment == null) {
                            // Vibrates for 500 ms only when the room fragment is first created.
                            VibratorUtil.Vibrate(this, 500)
                            roomFragment = MatchBSRoomFragment.newInstance(leagueId)
                        }
                        start(roomFragment, ISupportFragment.SINGLETASK)
                        if (roomFragment.isAdded) {
                            roomFragment.bindStatusInfo(new_info)
                        }
                        vm.startBS(leagueId)
                    }
                    else -> {
                        // findFragment may find no hall, so the null check guards the bind.
                        findFragment(MatchBSHallFragment::class.java).apply {
                            if (this != null && this.isAdded) {
                                this.bindStatusInfo(new_info)
                            }
                        }

                        // The room receives data only while it is the top fragment. 4, 8 and 40
                        // bind status and 30 binds the result, while any other match_status
                        // updates only the hall.
                        when (new_info.match_status) {
                            4, 8 -> {
                                findFragment(MatchBSRoomFragment::class.java).apply {
                                    if (this@MatchBSRoomDetailActivity.getTopFragment() is MatchBSRoomFragment) {
                                        this.bindStatusInfo(new_info)
                                    }
                                }
                            }
                            40 -> {
                                findFragment(MatchBSRoomFragment::class.java).apply {
                                    if (this@MatchBSRoomDetailActivity.getTopFragment() is MatchBSRoomFragment) {
                                        this.bindStatusInfo(new_info)
                                    }
                                }
                            }
                            30 -> {
                                findFragment(MatchBSRoomFragment::class.java).apply {
                                    if (this@MatchBSRoomDetailActivity.getTopFragment() is MatchBSRoomFragment) {
                                        this.bindResultInfo(new_info)
                                    }
                                }
                            }
                        }
                    }
                }

                // Stored after routing so the 20 branch compares against the previous result.
                currentStatus = new_info.player_status
            } else if (it is ErrorCodeCase) {
                // these error codes stop polling and close the room
                when (it.code) {
                    // All four listed codes take the same path, and other codes are ignored.
                    1000001 -> {
                        vm.stopBS()
                        finish()
                    }
                    1000003 -> {
                        vm.stopBS()
                        finish()
                    }
                    1000004 -> {
                        vm.stopBS()
                        finish()
                    }
                    1000007 -> {
                        vm.stopBS()
                        finish()
                    }
                }
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // Resumes polling after a stop, but only once a status has been seen.
        if (currentStatus != 0) {
            vm.startBS(leagueId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops whenever the screen is no longer visible.
        vm.stopBS()
    }

    override fun onDestroy() {
        super.onDestroy()
        NetStateChangeReceiver.unRegisterReceiver(this)
    }

    override fun onResume() {
        super.onResume()
        // Network callbacks reach this activity only while it is in the foreground.
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onNetDisconnected() {
        showErrorToast("您似乎断开了互联网的连接")
        // onNetConnected restarts polling once the network returns.
        vm.stopBS()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        if (currentStatus != 0) {
            vm.startBS(leagueId)
        }
    }
}
