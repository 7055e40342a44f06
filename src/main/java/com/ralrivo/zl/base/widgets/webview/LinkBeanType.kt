/*
 * Gson TypeToken that captures LinkBean as a runtime Type.
 */
package com.ralrivo.zl.base.widgets.webview

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.base.model.LinkBean

class LinkBeanType :
    TypeToken<LinkBean>()
