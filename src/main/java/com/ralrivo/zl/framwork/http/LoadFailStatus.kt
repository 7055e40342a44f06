/*
 * Failed-load state, with an error message and always-null data.
 */
package com.ralrivo.zl.framwork.http

class LoadFailStatus<T>(val msg: String) : DataStatus<T>(null)
