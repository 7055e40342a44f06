package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for Map<String, Any>, so values may be any JSON type.
 */
class AnyMapType27:
    TypeToken<Map<String, Any>>()
