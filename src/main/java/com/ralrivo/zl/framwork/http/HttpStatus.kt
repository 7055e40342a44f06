package com.ralrivo.zl.framwork.http

/**
 * State of a Resource: the first load succeeded, failed or was empty; a load-more failed,
 * completed a page, or reached the end.
 */
enum class HttpStatus {
    LOAD_SUCCESS,
    LOAD_FAILD,
    LOAD_EMPTY,
    MORE_FAILD,
    MORE_COMPLETE,
    MORE_END
}
