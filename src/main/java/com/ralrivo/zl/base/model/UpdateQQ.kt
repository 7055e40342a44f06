package com.ralrivo.zl.base.model

/**
 * Has no fields, so the type itself is the whole message.
 */
class UpdateQQ
