package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for Map<String, String>, keeping the generic type past erasure.
 */
class StringMapType17 :
    TypeToken<Map<String, String>>()
