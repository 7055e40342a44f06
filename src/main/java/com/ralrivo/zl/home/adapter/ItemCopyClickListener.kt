/*
 * Copies the tag from the bound item's bsUserDataBean to the clipboard on each click and confirms
 * with a success toast.
 */
package com.ralrivo.zl.home.adapter

import android.view.View
import com.ralrivo.zl.base.model.MatchMainItemBean
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.framwork.utils.showSuccessToast

internal class ItemCopyClickListener(private val item: MatchMainItemBean)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        ClipBoardUtils.copy(item.bsUserDataBean.tag)
        showSuccessToast("复制成功")
    }
}
