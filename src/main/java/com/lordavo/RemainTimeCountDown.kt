/*
 * Drives the league's remaining-time display. Each tick passes the whole seconds left to the
 * fragment, and finishing switches the fragment to status 20. Before updating, both callbacks
 * check that the fragment's tv_status view still exists, and if not they cancel the fragment's
 * countDownTimer.
 */
package com.lordavo

import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean

class RemainTimeCountDown(
    private val fragment: MatchLeagueInfoFragment,
    private val data: MatchDetailInfoBean.LeagueInfoBean?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // Once the fragment's view is destroyed (the screen was left), tv_status is missing and the
        // timer is cancelled instead of updating.
        val tvStatus = fragment.view?.findViewById<TextView>(R.id.tv_status)
        if (tvStatus == null) {
            fragment.countDownTimer?.cancel()
            return
        }
        fragment.bindStatus(20)
    }

    override fun onTick(millisUntilFinished: Long) {
        Log.e("CountDownTimer", millisUntilFinished.toString() + "")
        val tvStatus = fragment.view?.findViewById<TextView>(R.id.tv_status)
        if (tvStatus == null) {
            fragment.countDownTimer?.cancel()
        } else {
            // Integer division drops the milliseconds, so 65 400 ms left is shown as 65 seconds.
            fragment.calculateRemainTime(millisUntilFinished / 1000)
        }
    }
}
