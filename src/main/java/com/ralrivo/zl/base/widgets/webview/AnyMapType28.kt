package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Captures Map<String, Any> as a runtime Type; values keep mixed JSON types.
 */
class AnyMapType28 :
    TypeToken<Map<String, Any>>()
