/*
 * Wraps a single mutable trade_url string as a data class.
 */
package com.ralrivo.zl.base.model

data class SteamUrlBean(
        var trade_url:String
)
