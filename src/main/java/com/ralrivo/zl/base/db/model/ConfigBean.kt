/*
 * ObjectBox entity holding app configuration values, all kept as nullable strings rather than
 * typed flags.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class ConfigBean {
    @Id
    var id : Long = 0
    /**
     * Declaration spans two lines; the type String? follows the trailing comment.
     */
    var show_mobile_match_live ://直播导航
            String? = null
    var show_mobile_h5_schedule_survey: String? = null//赛程统计
    var show_mobile_h5_team_survey: String? = null//球队统计
    var show_mobile_h5_user_data: String? = null//个人中心(我)
    var token_valid: String? = null//web浏览器是否需要使用token
    var device_no: String? = null//设备唯一标识
}
