/*
 * Runs a match flow in one activity, switching between hall, room and result fragments from status
 * data polled by the view model. onInitData requests the status once and observes vm.statusInfo.
 * Successful data goes to bindStatusInfo, which picks and starts the fragment, passes it the
 * status and keeps polling. Certain error codes stop polling and close the screen. currentStatus
 * holds the last player_status, so onStart and onNetConnected restart polling only after a first
 * status has arrived, while onStop and a lost network stop it.
 */
package com.ralrivo.zl.match.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jaeger.library.StatusBarUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.reciever.NetStateChangeObserver
import com.ralrivo.zl.base.reciever.NetStateChangeReceiver
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.common.VibratorUtil
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.vm.MatchPaoPaoRoomVM

class MatchPaoPaoRoomDetailActivity : BaseActivity(), NetStateChangeObserver {

    /**
     * Lazily fetched from ViewModelProviders scoped to this activity, so the first access in any
     * lifecycle callback creates it and later calls share the same instance.
     */
    val vm: MatchPaoPaoRoomVM by lazy {
        ViewModelProviders.of(this).get(MatchPaoPaoRoomVM::class.java)
    }

    /**
     * Stays 0 until the first status is bound, which keeps onStart and onNetConnected from polling
     * before onInitData's request has answered.
     */
    private var currentStatus = 0

    /**
     * Read from the intent in onInitView and passed to every view model call and fragment factory.
     */
    private var leagueId = ""

    companion object {
        fun startActivity(activity: Activity, league_id: String) {
            val intent = Intent(activity, MatchPaoPaoRoomDetailActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read in onInitView, or the non-null assertions there
            // throw.
            bundle.putString("arg_param_item_id", league_id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun onNetDisconnected() {
        showErrorToast("您似乎断开了互联网的连接")
        // Polling stays stopped while offline; onNetConnected restarts it once the network
        // returns.
        vm.stop()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        if (currentStatus != 0) {
            vm.start(leagueId)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver lives from onCreate to onDestroy, but this activity is only an observer
        // between onResume and onPause, so network events in the background are not seen.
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

    override fun onInitView(savedInstanceState: Bundle?) {
        leagueId = intent.extras!!.getString("arg_param_item_id")!!
        // After recreation the hall fragment is restored by the framework, so it is only added
        // when missing to avoid a duplicate.
        if (findFragment(MatchPaoPaoHallFragment::class.java) == null) {
            loadRootFragment(
                R.id.container,
                MatchPaoPaoHallFragment.newInstance(leagueId)
            ) //默认加载paopao
        }
    }

    override fun onInitData() {
        vm.getCRMatchStatus(leagueId)
        vm.statusInfo.observe(this,
            Observer<DataCase<MatchStatusBean>> { dc ->
                if (dc is SuccessCase) {
                    // A success with null data ends handling of this event without binding
                    // anything.
                    bindStatusInfo(dc.data ?: return@Observer)
                } else if (dc is ErrorCodeCase) {
                    // Only these four codes close the screen; any other error code is ignored and
                    // polling goes on.
                    if (dc.code == 1000001 ||
                        dc.code == 1000003 ||
                        dc.code == 1000004 ||
                        dc.code == 1000007
                    ) {
                        vm.stop()
                        finish()
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Restarts the polling that onStop ended, including after a result screen stopped it.
        if (currentStatus != 0) {
            vm.start(leagueId)
        }
    }

    override fun onStop() {
        super.onStop()
        vm.stop()
    }

    // player_status 20: in a room, 10: in the hall; match_status 30: match ended
    private fun bindStatusInfo(statusInfo: MatchStatusBean) {
        // Example: the first reply has player_status 20 while currentStatus is 0, so the hall gets
        // the status, a new room fragment is created with a vibration and started, and polling
        // begins; a second reply of 20 skips the hall update and finds the existing room fragment.
        when (statusInfo.player_status) {
            20 -> {
                // The hall is told only on the transition into a room, not on every poll.
                if (currentStatus != statusInfo.player_status) {
                    val currentHallFragment =
                        findFragment(MatchPaoPaoHallFragment::class.java)
                    currentHallFragment?.bindStatusInfo(statusInfo)
                }
                var currentFragment =
                    findFragment(MatchPaoPaoRoomFragment::class.java)
                if (currentFragment == null) {
                    // Vibrates for 500 only when the room fragment is first created, which marks
                    // entering a room.
                    VibratorUtil.Vibrate(this, 500)
                    currentFragment =
                        MatchPaoPaoRoomFragment.newInstance(leagueId)
                }
                start(currentFragment, 2)
                // A just-created instance may not be added yet, and then it gets no status on this
                // call.
                if (currentFragment.isAdded) {
                    currentFragment.bindStatusInfo(statusInfo)
                }
                vm.start(leagueId)//轮询状态接口
            }
            10 -> {
                var currentFragment =
                    findFragment(MatchPaoPaoHallFragment::class.java)
                if (currentFragment == null) {
                    currentFragment =
                        MatchPaoPaoHallFragment.newInstance(leagueId)
                }
                start(currentFragment, 2)
                if (currentFragment.isAdded) {
                    currentFragment.bindStatusInfo(statusInfo)
                }
                vm.start(leagueId)//轮询状态接口
            }
            else -> {
                // Any other player_status updates the hall if present, then acts on match_status.
                var currentHallFragment =
                    findFragment(MatchPaoPaoHallFragment::class.java)
                if (currentHallFragment != null && currentHallFragment.isAdded) {
                    currentHallFragment.bindStatusInfo(statusInfo)
                }

                when (statusInfo.match_status) {
                    //状态改变,结果页改变
                    30 -> {
                        // The result is shown and polling stops only when the hall is not on top,
                        // so a status of 30 seen from the hall changes nothing.
                        if (topFragment !is MatchPaoPaoHallFragment) {
                            var currentRoomFragment =
                                findFragment(MatchPaoPaoRoomFragment::class.java)
                            if (currentRoomFragment != null && currentRoomFragment.isAdded) {
                                currentRoomFragment.dismissDialog()
                            }
                            start(
                                MatchPaoPaoResultFragment.newInstance(
                                    leagueId,
                                    statusInfo.match_id
                                ), 2
                            )
                            vm.stop()
                        }
                    }
                    else -> {
                        if (topFragment !is MatchPaoPaoHallFragment) {
                            // Passing false pops the fragments above the hall but keeps the hall
                            // itself.
                            popTo(MatchPaoPaoHallFragment::class.java, false)
                        }
                    }
                }
            }
        }
        // Saved after every branch, so the check at the room branch compares against the previous
        // reply.
        currentStatus = statusInfo.player_status
    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_paopao_room
    }
}
