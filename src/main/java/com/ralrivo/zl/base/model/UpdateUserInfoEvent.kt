package com.ralrivo.zl.base.model

import com.ralrivo.zl.base.db.model.UserInfoBean

/**
 * Description:修改用户信息
 */
class UpdateUserInfoEvent(var bean: UserInfoBean?)
