package com.ralrivo.zl.base.model

/**
 * One piece of player information a schedule still lacks: [id] is the key ("mobile", "qq", ...),
 * [name] the text shown for it.
 */
class LackInfoBean(var id: String, var name: String)
