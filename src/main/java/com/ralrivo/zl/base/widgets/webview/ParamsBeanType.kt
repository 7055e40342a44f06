package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.base.model.ParamsBean

/**
 * Gson TypeToken for ParamsBean, giving Gson a runtime Type to parse into.
 * Captures ParamsBean as a runtime Type for Gson deserialization of bridge payloads.
 */
class ParamsBeanType :
    TypeToken<ParamsBean>()
