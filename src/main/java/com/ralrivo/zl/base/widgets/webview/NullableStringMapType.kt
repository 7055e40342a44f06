/*
 * Gson type token that captures a nullable String-to-String map for generic deserialization.
 */
package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken

class NullableStringMapType : TypeToken<Map<String, String>?>()
