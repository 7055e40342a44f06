package com.ralrivo.zl.common

import android.content.Context
import android.util.Log

/**
 * Asks the device for its advertising ids (OAID / VAID / AAID) and reports them to the
 * [AppIdsUpdater]. The ids come from the phone maker's ID service through the MSA SDK, which is
 * not part of this build: every device is reported as not supported, with null ids.
 */
class MiitHelper(private val appIdsUpdater: AppIdsUpdater?) {

    fun getDeviceIds(context: Context) {
        Log.i(TAG, "device id service unavailable for ${context.packageName}")
        appIdsUpdater?.OnIdsAvalid(false, null, null, null)
    }

    interface AppIdsUpdater {
        fun OnIdsAvalid(isSupported: Boolean, oaid: String?, vaid: String?, aaid: String?)
    }

    companion object {
        private const val TAG = "MiitHelper"
    }
}
