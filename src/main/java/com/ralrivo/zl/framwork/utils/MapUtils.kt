/*
 * Converts an object to a Map by writing it to JSON with Gson and reading it back, so nested
 * objects become maps.
 */
@file:JvmName("MapUtils")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.framwork.utils.json.GsonUtils

@Throws(Exception::class)
fun Context.convertBean(bean: Any): Map<*, *> {
    return GsonUtils.fromJson<Map<*, *>>(GsonUtils.toJson(bean), object : TypeToken<Map<*, *>>() {}.type)
}
