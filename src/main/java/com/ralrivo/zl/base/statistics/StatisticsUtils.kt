package com.ralrivo.zl.base.statistics

import android.content.Context
import android.util.Log

/**
 * Analytics events (page views, button taps). No analytics service is wired in: each event is
 * written to the log, with its label and attributes.
 */
object StatisticsUtils {

    private const val TAG = "StatisticsUtils"

    fun onEvent(context: Context?, eventId: String, label: String? = null, attributes: Map<String, *>? = null) {
        Log.i(TAG, "event=$eventId label=${label ?: ""} attributes=${attributes ?: emptyMap<String, Any>()}")
    }
}
