/*
 * Directory names for the HTTP cache and ObjectBox store, plus a set of environment name strings.
 */
package com.ralrivo.zl.framwork.constants

/**
 * 本地缓存
 */
const val PATH_OKHTTP_CACHE = "okhttp_cache"

/**
 * objectbox数据库
 */
const val PATH_OBJECTBOX_CACHE = "objectbox_cache"

const val PATH_DEV = "debug"

const val PATH_TEST = "vptest"

const val PATH_TEST_NEW = "testnew"

const val PATH_RELEASE = "release"

const val PATH_GRAY = "gray"
