/*
 * Immutable holder that pairs an HttpStatus with optional data, message and code; each factory
 * fills only the fields its state needs.
 */
package com.ralrivo.zl.framwork.http

/**
 * 描述 VM层对应的数据结构实体
 */
data class Resource<T>(val status: HttpStatus, val data: T?, val message: String?, val code: Int?) {

    /**
     * No factory sets code, so it is always null when built here. The failure factories carry a
     * message with null data, and loadEmpty leaves every field except status null.
     */
    companion object {
        fun <T> loadSuccess(data: T?): Resource<T> {
            return Resource(HttpStatus.LOAD_SUCCESS, data, null, null)
        }

        fun <T> loadFaild(msg: String): Resource<T> {
            return Resource(HttpStatus.LOAD_FAILD, null, msg, null)
        }

        fun <T> loadEmpty(): Resource<T> {
            return Resource(HttpStatus.LOAD_EMPTY, null, null, null)
        }

        fun <T> LoadMoreFaild(msg: String?): Resource<T> {
            return Resource(HttpStatus.MORE_FAILD, null, msg, null)
        }

        fun <T> loadMoreComplete(data: T?): Resource<T> {
            return Resource(HttpStatus.MORE_COMPLETE, data, null, null)
        }

        fun <T> loadMoreEnd(data: T?): Resource<T> {
            return Resource(HttpStatus.MORE_END, data, null, null)
        }


    }
}
