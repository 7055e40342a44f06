/*
 * Watches connectivity-change broadcasts and shows a confirmation dialog when an available network
 * that is not Wi-Fi appears while DomainConstant.IS_ALLOW_NET_MOBILE is false. Confirming sets
 * that flag, so later broadcasts stop prompting. One shared instance keeps the context from its
 * first instance call, and the receiver, the system lookups and the dialog all use that context.
 * registerBroadrecevicer must run before unRegisterBroadrecevicer, which only acts while a
 * receiver is held.
 */
package com.ralrivo.zl.base.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.growingio.android.sdk.autoburry.VdsAgent
import com.ralrivo.zl.R
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.dialog.VDialog

class BroadrecevicerUtils {
    var dialog: Dialog? = null

    companion object {
        private var mInstance: BroadrecevicerUtils? = null
        private var mCtx: Context? = null
        /**
         * Only the first call stores ctx; on later calls the ctx argument is ignored and the
         * originally captured context stays in use.
         */
        fun instance(ctx: Context): BroadrecevicerUtils {
            if (mInstance == null) {
                mInstance = BroadrecevicerUtils()
                mCtx = ctx
            }

            return mInstance as BroadrecevicerUtils
        }
    }

    var receiver: IntenterBoradCastReceiver? = null

    inner class IntenterBoradCastReceiver : BroadcastReceiver() {
        private var mConnectivityManager: ConnectivityManager? = null
        private var netInfo: NetworkInfo? = null


        override fun onReceive(context: Context, intent: Intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                mConnectivityManager =
                    mCtx?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no active network, and the let block
                // below then does nothing.
                netInfo = mConnectivityManager!!.activeNetworkInfo
                netInfo?.let {
                    if (it.isAvailable) {
                        // Prompts only for available non-Wi-Fi networks (such as mobile data) and
                        // only until the user has accepted mobile use.
                        if (it.type != ConnectivityManager.TYPE_WIFI && !DomainConstant.IS_ALLOW_NET_MOBILE) {
                            showVideoNetAllowDialog()
                        }
                    }
                }
            }
        }
    }


    private fun showVideoNetAllowDialog() {
        // The dialog is built once and reused by later broadcasts, so its button handlers are
        // fixed at first creation.
        if (dialog == null) {
            dialog = VDialog.Builder(mCtx)
                .title(R.string.news_video_net_tips)
                .subTitle(R.string.net_tips)
                .mainButton(R.string.news_dialog_ok)
                .cancelButton(R.string.news_dialog_cancel)
                .onMainButtonClick {
                    DomainConstant.IS_ALLOW_NET_MOBILE = true
                }
                .onCancelClick {
                    dialog?.dismiss()
                }
                .build()
        }

        // Skipping show while the dialog is already visible keeps repeated connectivity broadcasts
        // from re-showing it.
        if (!dialog!!.isShowing) {
            dialog?.let {
                it.show()
                VdsAgent.showDialog(it)
            }
        }
    }

    /**
     * 注册广播
     */
    fun registerBroadrecevicer() {
        // Each call creates a new receiver and replaces the held reference, which
        // unRegisterBroadrecevicer later uses.
        receiver = IntenterBoradCastReceiver()
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mCtx!!.registerReceiver(receiver!!, intentFilter)
    }

    /**
     * 注销广播
     */
    fun unRegisterBroadrecevicer() {
        // The null check and the reset below make a second unregister call a no-op.
        if (receiver != null) {
            mCtx!!.unregisterReceiver(receiver!!)
            receiver = null
        }
    }

}
