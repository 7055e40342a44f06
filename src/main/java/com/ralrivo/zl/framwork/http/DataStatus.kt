/*
 * Sealed base type that holds an optional data payload for load and refresh states.
 */
package com.ralrivo.zl.framwork.http

sealed class DataStatus<T>(val data: T?)
