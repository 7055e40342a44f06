/*
 * Refresh-end state, carrying whatever data the caller passes in.
 */
package com.ralrivo.zl.framwork.http

class RefreshEndStatus<T>(data: T?) : DataStatus<T>(data)
