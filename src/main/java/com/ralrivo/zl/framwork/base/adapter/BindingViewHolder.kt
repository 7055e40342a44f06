package com.ralrivo.zl.framwork.base.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 *   ViewHolder
 */
class BindingViewHolder(val binding: ViewDataBinding) : BaseViewHolder(binding.root) {

}
