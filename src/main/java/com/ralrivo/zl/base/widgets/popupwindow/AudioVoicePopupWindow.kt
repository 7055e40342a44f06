/*
 * Shows a bottom popup with two seek bars, one for a local value and one for a remote value, both
 * starting from the progress passed in. A touch listener on the surrounding layout sends touches
 * that land near either bar to that bar, so a bar can be dragged from well outside its own bounds.
 * The local bar reports its value to the listener only when tracking stops. The remote bar reports
 * on every progress change and again when tracking stops.
 */
package com.ralrivo.zl.base.widgets.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.MySeekBar
import com.ralrivo.zl.framwork.utils.dp2px

class AudioVoicePopupWindow(context: Context, mLocalProgress: Int, mRemoteProgress: Int, listener: OnSeekListener) : PopupWindow() {
    /**
     * Toggles the popup: shows it at the bottom of the window 80 dp above the edge when hidden,
     * and dismisses it when already showing.
     */
    fun showPopupWindow(v: View) {
        if (!isShowing) {
            showAtLocation(v, Gravity.BOTTOM, 0, 80.dp2px)
        } else {
            dismiss()
        }
    }

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.pop_audio_voice_layout, null)
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.AnimMission
        update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Initial progress is set before the change listeners are attached, so these starting
        // values are not reported to the listener.
        v.findViewById<MySeekBar>(R.id.localSeekBar).setProgress(mLocalProgress);
        v.findViewById<MySeekBar>(R.id.remoteSeekBar).setProgress(mRemoteProgress);
        // Bar hit rects are read on every touch, so the bands follow the current layout.
        v.findViewById<RelativeLayout>(R.id.rl).setOnTouchListener { _, event ->
            run {
                val localSeekRect = Rect()
                v.findViewById<MySeekBar>(R.id.localSeekBar).getHitRect(localSeekRect)
                val remoteSeekRect = Rect()
                v.findViewById<MySeekBar>(R.id.remoteSeekBar).getHitRect(remoteSeekRect)

                // The local band reaches 100 dp above the local bar and 15 dp below it. It is
                // tested first, so where it overlaps the remote band the local bar wins.
                if (event.y >= localSeekRect.top - 100.dp2px && event.y <= localSeekRect.bottom + 15.dp2px) {
                    // The touch is pinned to the bar's vertical centre, and x is clamped into the
                    // bar's width. For example, with left 40 and width 600, a touch at x 20 gives
                    // -20 and becomes 0, and a touch at x 700 gives 660 and becomes 600.
                    val y: Float = (localSeekRect.top + localSeekRect.height() / 2).toFloat()
                    val temX = event.x - localSeekRect.left
                    val x = when {
                        temX < 0 -> 0f
                        temX > localSeekRect.width() -> localSeekRect.width().toFloat()
                        else -> temX
                    }
                    // Builds a copy of the event with the adjusted coordinates and hands it
                    // straight to the bar's own touch handling.
                    val forwardedEvent = MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y, event.metaState);
                    v.findViewById<MySeekBar>(R.id.localSeekBar).onTouchEvent(forwardedEvent);
                } else if (event.y >= remoteSeekRect.top - 15.dp2px && event.y <= remoteSeekRect.bottom + 100.dp2px) {
                    val y: Float = (remoteSeekRect.top + remoteSeekRect.height() / 2).toFloat()
                    val temX = event.x - remoteSeekRect.left
                    val x = when {
                        temX < 0 -> 0f
                        temX > remoteSeekRect.width() -> remoteSeekRect.width().toFloat()
                        else -> temX
                    }
                    val forwardedEvent = MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y, event.metaState);
                    v.findViewById<MySeekBar>(R.id.remoteSeekBar).onTouchEvent(forwardedEvent);
                }
                // Returns false, so the listener never marks the event as consumed.
                false
            }
        };
        v.findViewById<MySeekBar>(R.id.localSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The local value is reported once, when the drag ends.
                listener.onLocalChanged(seekBar.progress);
            }

        })
        v.findViewById<MySeekBar>(R.id.remoteSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reports every change, including changes that do not come from the user, and
                // onStopTrackingTouch sends the final value again.
                listener.onRemoteChanged(progress);
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener.onRemoteChanged(seekBar.progress);
            }

        })
    }

    interface OnSeekListener {
        fun onLocalChanged(progress: Int)
        fun onRemoteChanged(progress: Int)
    }
}
