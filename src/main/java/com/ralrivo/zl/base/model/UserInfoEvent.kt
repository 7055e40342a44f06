package com.ralrivo.zl.base.model

import com.ralrivo.zl.base.db.model.UserInfoBean

/**
 * The bean may be null, so receivers must check before use.
 */
class UserInfoEvent(var bean: UserInfoBean?)
