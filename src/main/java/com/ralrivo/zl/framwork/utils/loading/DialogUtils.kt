/*
 * Shows a loading dialog and a confirmation alert for one Context. Every show variant first
 * dismisses the previous loading dialog. It then builds a new LoadingDialog, applies a label, a
 * cancel listener or a cancellable flag, and stores the shown dialog in the single field that
 * dismissLoading closes. The alert path is separate and keeps no reference.
 */
package com.ralrivo.zl.framwork.utils.loading

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * showAlertDialog casts mContext to Activity, so the context must be an Activity for that call;
 * the loading methods pass it to LoadingDialog.create as given.
 */
class DialogUtils(private val mContext: Context) {

    /**
     * Each show call dismisses the previous dialog before replacing this reference, so
     * dismissLoading closes the one shown last.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 显示自定义文字的等待对话框
     */

    fun showLoadingWithLabel(text: String?) {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .setLabel(text)
            .show()
    }

    /**
     * 显示自定义文字的等待对话框
     */
    fun showLoadingWithLabel(text: String?, onCancelListener: DialogInterface.OnCancelListener?) {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .setLabel(text)
            .setCancellableListener(onCancelListener)
            .show()
    }

    /**
     * 显示自定义文字的等待对话框
     */
    fun showLoadingWithLabel(text: String?, cancelable: Boolean) {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .setLabel(text)
            .setCancellable(cancelable)
            .show()
    }
    /**
     * 显示无文字的等待对话框
     */
    fun showLoading(): LoadingDialog? {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .show()
        // Only this variant returns the dialog, so callers can act on it directly.
        return loadingDialog
    }

    /**
     * 显示无文字的等待对话框
     */
    fun showLoading(onCancelListener: DialogInterface.OnCancelListener?) {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .setCancellableListener(onCancelListener)
            .show()
    }

    /**
     * 显示无文字的等待对话框
     */
    fun showLoading(cancelable: Boolean) {
        dismissLoading()
        loadingDialog = LoadingDialog.create(mContext)
            .setCancellable(cancelable)
            .show()
    }

    fun dismissLoading() {
        // Leaves the field pointing at the dismissed dialog, so a later call dismisses that dialog
        // again; nothing happens if no dialog has been shown yet.
        loadingDialog?.dismiss()
    }

    /**
     * 显示确认对话框
     */
    fun showAlertDialog(
            message: String?,
            textPositiveButton: String?,
            onDismissListener: DialogInterface.OnDismissListener?
    ) {
        // Shows nothing while the Activity is finishing.
        if (!(mContext as Activity).isFinishing) {
            // setCancelable(false) stops the user from cancelling the dialog, so onDismissListener
            // runs after the positive button dismisses it or after a dismiss from code.
            AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(textPositiveButton) { dialog, which ->
                    dialog.dismiss()
                }
                .setOnDismissListener(onDismissListener)
                .show()
        }
    }
}
