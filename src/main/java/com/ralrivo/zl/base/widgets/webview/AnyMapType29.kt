package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for Map<String, Any>, so values may be any JSON type.
 */
class AnyMapType29 :
    TypeToken<Map<String, Any>>()
