package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for Map<String, Any>, so values may be any JSON type.
 * Captures Map<String, Any> as a runtime Type; values keep mixed JSON types.
 */
class AnyMapType:
    TypeToken<Map<String, Any>>()
