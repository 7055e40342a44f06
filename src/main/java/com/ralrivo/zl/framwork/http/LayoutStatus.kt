package com.ralrivo.zl.framwork.http

/**
 * What a list layout shows (BindListVm.layoutState): loading, content, the empty view or the
 * error view.
 */
enum class LayoutStatus {
    LOAD_ING,
    LOAD_SUCCESS,
    LOAD_EMPTY,
    LOAD_FAILD
}
