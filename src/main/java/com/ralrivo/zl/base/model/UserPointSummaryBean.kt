package com.ralrivo.zl.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserPointSummaryBean : MultiItemEntity {

    /**
     * An item whose item_type is left at its default 0 matches TYPE_ITEM.
     */
    companion object {
        //列表
        val TYPE_ITEM = 0
        //显示空页面
        var TYPE_EMPTY = 1
            private set
    }

    var item_type: Int = 0
    //用户积分
    var points: Int? = null
    //积分关联业务id
    var business_id: String? = null
    //规则id
    var rule_id: String? = null
    //外部订单id
    var outer_order_id: String? = null
    //积分类型
    var type: String? = null
    //积分事件
    var event: String? = null
    //备注
    var remark: String? = null
    //创建时间
    var create_time: String? = null
    //过期时间
    var expire_time: String? = null

    /**
     * The multi-type adapter uses this value to pick the row layout: TYPE_ITEM for a list row,
     * TYPE_EMPTY for the empty page.
     */
    override fun getItemType(): Int {
        return item_type
    }


}
