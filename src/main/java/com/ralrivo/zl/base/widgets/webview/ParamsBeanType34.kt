package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.base.model.ParamsBean

/**
 * Gson TypeToken for ParamsBean, giving Gson a runtime Type to parse into.
 */
class ParamsBeanType34 :
    TypeToken<ParamsBean>()
