/*
 * Only the string values reach storage; changing one loses data saved under the old string.
 */
package com.ralrivo.zl.framwork.constants

/*
 * SharedPrefrences 的 key
 * */
const val SP_CACHE = "vsport_cache"

const val SP_FIX = "vsport_fix"

const val SP_ARTICLES = "SP_ARTICLES"

const val SP_PUBLISH_CONTENT = "SP_PUBLISH_CONTENT"
