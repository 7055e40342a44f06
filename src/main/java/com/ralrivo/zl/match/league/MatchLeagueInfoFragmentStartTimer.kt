/*
 * Counts down to a league's start, feeding the fragment the whole remaining seconds on each tick
 * and switching its status to 20 when time runs out. For example, 65,400 ms remaining becomes 65
 * seconds. If tv_status is gone from the view, both callbacks cancel the fragment's timer and do
 * nothing more.
 */
package com.ralrivo.zl.match.league

import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean

class MatchLeagueInfoFragmentStartTimer(private val fragment: MatchLeagueInfoFragment, private val data: MatchDetailInfoBean.LeagueInfoBean, millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        if (fragment.view!!.findViewById<TextView>(R.id.tv_status) == null) {
            fragment.countDownTimer?.cancel()
            return
        }
        fragment.bindStatus(20)
    }

    override fun onTick(millis: Long) {
        Log.e("CountDownTimer", "$millis")
        if (fragment.view!!.findViewById<TextView>(R.id.tv_status) == null) {
            fragment.countDownTimer?.cancel()
            return
        }
        fragment.calculateRemainTime(millis / 1000)
    }
}
