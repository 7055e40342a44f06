/*
 * Hands out four private SharedPreferences files through the application context held by
 * Utils.app. Each property has a custom getter, so getSharedPreferences is called again on every
 * read and nothing is stored in this class; the get...() functions return those same properties.
 */
package com.ralrivo.zl.framwork.utils.sp

import android.content.Context
import android.content.SharedPreferences

import com.ralrivo.zl.framwork.utils.Utils

import kotlin.jvm.JvmStatic

class SPFactory {
    companion object {
        @JvmStatic
        val articlesSp: SharedPreferences
            get() = Utils.app.getSharedPreferences("SP_ARTICLES", Context.MODE_PRIVATE)

        @JvmStatic
        val cacheSp: SharedPreferences
            get() = Utils.app.getSharedPreferences("vsport_cache", Context.MODE_PRIVATE)

        @JvmStatic
        val publishContentSp: SharedPreferences
            get() = Utils.app.getSharedPreferences("SP_PUBLISH_CONTENT", Context.MODE_PRIVATE)

        @JvmStatic
        val fixSp: SharedPreferences
            get() = Utils.app.getSharedPreferences("vsport_fix", Context.MODE_PRIVATE)

        /** The same files, for callers that read them as SPFactory.getFixSp() and the like. */
        @JvmName("fixSpOf")
        fun getFixSp(): SharedPreferences = fixSp

        @JvmName("cacheSpOf")
        fun getCacheSp(): SharedPreferences = cacheSp

        @JvmName("publishContentSpOf")
        fun getPublishContentSp(): SharedPreferences = publishContentSp
    }
}
