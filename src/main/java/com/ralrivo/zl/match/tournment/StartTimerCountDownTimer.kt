/*
 * Counts down to a tournament status change, updating TournamentInfoFragment every tick and
 * switching its status views when time runs out. Both callbacks first look up tv_status, and if it
 * is absent they cancel the fragment's countDownTimer and return. onFinish sets the waiting text
 * and the oval background, then calls checkApplyStatus with the bean given at construction.
 */
package com.ralrivo.zl.match.tournment

import android.os.CountDownTimer
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentInfoBean

internal class StartTimerCountDownTimer(
    private val fragment: TournamentInfoFragment,
    private val data: TournamentInfoBean,
    millisInFuture: Long,
    countDownInterval: Long
): CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    override fun onTick(millisUntilFinished: Long) {
        Log.e("CountDownTimer", millisUntilFinished.toString())
        if (fragment.view!!.findViewById<TextView>(R.id.tv_status) == null) {
            fragment.countDownTimer?.cancel()
            return
        }
        // Integer division drops the milliseconds, e.g. 61999 ms left passes 61 seconds.
        fragment.calculateRemainTime(millisUntilFinished / 1000)
    }

    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {

        if (fragment.view!!.findViewById<TextView>(R.id.tv_status) == null) {
            fragment.countDownTimer?.cancel()
            return
        }
        fragment.view!!.findViewById<TextView>(R.id.tv_status).text =
            fragment.resources.getString(R.string.tournament_info_apply_waiting)
        fragment.view!!.findViewById<ImageView>(R.id.iv_status)
            .setBackgroundResource(R.drawable.shape_oval_ff513a)

        // The bean given at construction is passed through, so the check uses the data the timer
        // was started with.
        fragment.checkApplyStatus(data)
    }

}
