/*
 * Captures the generic type Map<String, String> so Gson can turn a JSON object into a string map.
 */
package com.ralrivo.zl.mine.person

import com.google.gson.reflect.TypeToken

internal class ActionStatusTypeToken :
    TypeToken<Map<String, String>>()
