package com.ralrivo.zl.framwork.utils.language

/**
 * Posted on RxBus when the user picks another language; languageType as in MultiLanguageUtil.
 */
class OnChangeLanguageEvent(val languageType: Int)
