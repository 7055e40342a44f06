package com.ralrivo.zl.base.model

import com.ralrivo.zl.framwork.http.model.PagingEntity

//积分列表
data class UserPointListEntity(
        var paging: PagingEntity? = null,
        var summary: SummaryBean? = null,
        var history: List<UserPointSummaryBean>? = null
)
