/*
 * Saves the tab display settings returned by the server into the ObjectBox store and copies the
 * community flag into BaseApplication; a failed request changes nothing.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class TabDisplayResponse : ApiResponse<DataEntity<AppTabDisplayBean>>() {
    override fun onSuccess(t: DataEntity<AppTabDisplayBean>?) {
        val box = BaseApplication.boxStore.boxFor(
            AppTabDisplayBean::class.java
        )
        // All rows are cleared before the null check, so a reply without data leaves the box empty
        // while communityDisplayShow keeps its old value.
        box.removeAll()
        t?.data?.let {
            box.put(it)
            BaseApplication.communityDisplayShow = it.community_display
        }
    }

    override fun onFail(throwable: ApiException) {
    }
}
