/*
 * Holds a nullable module String and a nullable IntArray, sort, both initially null.
 */
package com.ralrivo.zl.base.model

class CommonGameSortBean {
    var module:String? =null
    var sort:IntArray? =null
}
