package com.ralrivo.zl.base.model

import com.google.gson.annotations.SerializedName

/**
 * 段位信息
 */
class ItemBean(
    @SerializedName(value = "id", alternate = ["level_id"]) var id: String = "",
    @SerializedName(value = "name", alternate = ["level_name"]) var name: String = "",
    var isSelect: Boolean = false
)
