/*
 * Picks the base URL for an API interface from two keys: the environment name stored under
 * base_url in the fixed shared preferences, and the interface's simple class name. Each
 * environment has its own table, and each table falls back to a default host for unknown names;
 * gray ignores the class entirely.
 */
@file:JvmName("BaseUrlUtils")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils

import com.ralrivo.zl.framwork.utils.sp.SPFactory

fun getBaseUrl(clazz: Class<Any>): String {
    // With nothing stored, the debug table is used.
    val env = SPFactory.getFixSp().getString("base_url", "debug")
    return when(env) {
        "debug" -> {
            // Matching uses the simple name only, so same-named interfaces in different packages
            // share a URL.
            when(clazz.simpleName) {
                "V2Api" -> "http://feature_app.service.dev2.backend.example/"
                "CRApi" -> "http://data.service.backend.example/"
                "AutoChessApi" -> "http://data.service.backend.example/"
                "MatchApi" -> "http://app.dev.backend.example/"
                "ResourceApi" -> "http://resource.static.example/"
                else -> "http://app.dev.backend.example/"
            }
        }
        "testnew" -> {
            when(clazz.simpleName) {
                "V2Api" -> "http://apitest.backend.example/"
                "CRApi" -> "http://data.service.backend.example/"
                "AutoChessApi" -> "http://data.service.backend.example/"
                "MatchApi" -> "https://app-test.portal.example/"
                "ResourceApi" -> "http://resource.static.example/"
                else -> "https://app-test.portal.example/"
            }
        }
        "vptest" -> {
            when(clazz.simpleName) {
                "V2Api" -> "http://apitest.backend.example/"
                "CRApi" -> "http://data.service.backend.example/"
                "AutoChessApi" -> "http://data.service.backend.example/"
                "MatchApi" -> "http://app.test.portal.example/"
                "ResourceApi" -> "http://resource.static.example/"
                else -> "http://app.test.portal.example/"
            }
        }
        "gray" -> {
            "http://app-gray.portal.example/"
        }
        else -> {
            // Any stored value other than the four named environments selects this table.
            when(clazz.simpleName) {
                "V2Api" -> "https://service.portal.example/"
                "CRApi" -> "https://dataservice-sec.backend.example/"
                "AutoChessApi" -> "http://data.service.backend.example/"
                "MatchApi" -> "https://app.portal.example/"
                "ResourceApi" -> "http://resource.static.example/"
                else -> "https://app.portal.example/"
            }
        }
    }
}
