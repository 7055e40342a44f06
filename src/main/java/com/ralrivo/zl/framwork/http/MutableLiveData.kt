package com.ralrivo.zl.framwork.http

/**
 * Three view models import MutableLiveData from here; it is androidx's.
 */
typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
