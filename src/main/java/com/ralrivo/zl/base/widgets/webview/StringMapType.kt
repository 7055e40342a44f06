package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Captures Map<String, String> as a runtime Type for Gson parsing.
 * Gson TypeToken for Map<String, String>, keeping the generic type past erasure.
 */
class StringMapType:
    TypeToken<Map<String, String>>()
