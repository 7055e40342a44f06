/*
 * ObjectBox entity holding one update notice: integer type, latest version text, description and
 * download link.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class UpdateInfoBean {
    @Id
    var id: Long = 0
    var update_type: Int = 0//更新类型
    var latest_version: String? = null//最新版本
    var desc: String? = null//更新说明
    var download_link: String? = null//下载地址
}
