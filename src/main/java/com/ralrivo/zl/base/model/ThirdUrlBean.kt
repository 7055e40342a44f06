package com.ralrivo.zl.base.model

/**
 * Holds only the url; equality and copy() cover that single field.
 */
data class ThirdUrlBean(var url: String)
