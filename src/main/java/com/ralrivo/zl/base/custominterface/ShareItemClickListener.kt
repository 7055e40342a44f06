/*
 * Callback handing implementers a BaseViewHolder and an untyped object on item click.
 */
package com.ralrivo.zl.base.custominterface

import com.chad.library.adapter.base.BaseViewHolder

interface ShareItemClickListener {
    fun onItemClick(helper: BaseViewHolder, obj: Any)
}
