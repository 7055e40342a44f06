/*
 * Load-end state, carrying whatever data the caller passes in.
 */
package com.ralrivo.zl.framwork.http

class LoadEndStatus<T>(data: T?) : DataStatus<T>(data)
