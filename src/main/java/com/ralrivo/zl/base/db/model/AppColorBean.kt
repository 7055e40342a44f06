/*
 * ObjectBox entity mapping a navigation id and color code to a color and alpha.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class AppColorBean{
    @Id
    var id : Long = 0
    var navi_id : String ?= null//导航id

    var color_code : String ?= null//颜色代码
    var type : String ?= null//类型
    /**
     * Default has six hex digits and no leading hash.
     */
    var color_value : String = "1e1e1e"//颜色值
    var alpha_value : String = "1"//透明度
}
