package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Captures Map<String, String> as a runtime Type for Gson parsing.
 */
class StringMapType56 :
    TypeToken<Map<String, String>>()
