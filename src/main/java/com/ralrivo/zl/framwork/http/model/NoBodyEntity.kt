package com.ralrivo.zl.framwork.http.model

/**
 * desc: 无返回体. A response declared with this type is not read; ServiceFactory's
 * NobodyConverterFactory turns any body into null.
 */
class NoBodyEntity
