/*
 * Builds a platform Dialog in code from a LinearLayout panel. The setters only record fields;
 * build() reads them once, on the first show(), and that Dialog is kept and reshown, so setters
 * must run before the first show to take effect. show() skips a finishing or destroyed activity,
 * while dismiss() holds back only for a destroyed one.
 */
package com.ralrivo.zl.framwork.utils.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The waiting dialog: a spinner on a dark rounded panel, with an optional label under it.
 * Built with create(context), set up with the setters, shown with show(). By default it is not
 * cancellable; setCancellableListener makes it cancellable and reports the cancel.
 */
class LoadingDialog private constructor(private val context: Context) {
    /**
     * Shown under the spinner only when neither null nor empty; otherwise the panel holds the
     * spinner alone.
     */
    private var label: String? = null
    private var cancellable = false
    private var cancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Null until the first show() that gets past the activity check, then reused by later show and
     * dismiss calls.
     */
    private var dialog: Dialog? = null

    fun setLabel(label: String?): LoadingDialog {
        this.label = label
        return this
    }

    fun setCancellable(cancellable: Boolean): LoadingDialog {
        this.cancellable = cancellable
        return this
    }

    /**
     * Passing null also turns cancelling off; whichever of this and setCancellable runs last
     * decides the flag.
     */
    fun setCancellableListener(listener: DialogInterface.OnCancelListener?): LoadingDialog {
        cancellable = listener != null
        cancelListener = listener
        return this
    }

    /** Shows the dialog; a finishing activity gets none. */
    fun show(): LoadingDialog {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return this
        }
        if (dialog == null) {
            dialog = build()
        }
        dialog?.show()
        return this
    }

    fun dismiss() {
        val d = dialog ?: return
        // Calling dismiss before any show, or after the dialog was already hidden, does nothing.
        if (d.isShowing && !(context is Activity && context.isDestroyed)) {
            d.dismiss()
        }
    }

    private fun build(): Dialog {
        // Converts dp to whole pixels by truncation; at density 2.625, dp(20f) gives 52.5, stored
        // as 52.
        val dp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.resources.displayMetrics).toInt() }
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(dp(20f), dp(16f), dp(20f), dp(16f))
            minimumWidth = dp(90f)
            background = GradientDrawable().apply {
                cornerRadius = dp(8f).toFloat()
                setColor(Color.parseColor("#CC000000"))
            }
            addView(ProgressBar(context))
        }
        if (!label.isNullOrEmpty()) {
            panel.addView(TextView(context).apply {
                text = label
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(0, dp(8f), 0, 0)
            })
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(panel)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0f)
            // Back cancels only when cancellable, a touch outside never does, and the listener
            // runs on cancel, not on dismiss().
            setCancelable(cancellable)
            setCanceledOnTouchOutside(false)
            setOnCancelListener(cancelListener)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): LoadingDialog = LoadingDialog(context)
    }
}
