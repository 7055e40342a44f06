/*
 * A diff-based list adapter for DemoBean rows whose bind step leaves each row view as inflated.
 */
package com.ralrivo.zl.main.demo

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.adapter.BaseListAdapter

class DiffAdapter(diffCallback: DiffUtil.ItemCallback<DemoBean>) : BaseListAdapter<DemoBean>(diffCallback, R.layout.item) {

    override fun bind(holder: BaseViewHolder, item: DemoBean, position: Int) {
    }
}
