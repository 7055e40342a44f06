/*
 * Captures the Map<String, String> type so Gson can deserialize string maps despite erasure.
 */
package com.ralrivo.zl.community

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
