/*
 * Locale tags in language_COUNTRY form for Simplified Chinese and English.
 */
package com.ralrivo.zl.framwork.constants

const val LANGUAGE_SIMPLIFIED_CHINESE="zh_CN"

const val LANGUGAE_ENGLISH="en_US"
