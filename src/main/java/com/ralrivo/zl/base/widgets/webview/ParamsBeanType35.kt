package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.base.model.ParamsBean

/**
 * Captures ParamsBean as a runtime Type for Gson deserialization of bridge payloads.
 */
class ParamsBeanType35:
    TypeToken<ParamsBean>()
