/*
 * Holds one match's sign-up state: id, logo, name, a status code, and the list of missing
 * information.
 */
package com.ralrivo.zl.base.model

data class PlayerApplyStatusBean(
    /**
     * 赛事id
     */
    var matcher_id: Int,
    /**
     * 赛事logo
     */
    var matcher_logo: String,
    /**
     * 赛事名称
     */
    var matcher_name: String,
    /**
     * 报名状态
     */
    var apply_status: Int,
    /**
     * 缺失信息数组
     */
    var not_bind_info: List<Any>
)
