/*
 * Binds only CustomerLogo items, showing their bitmap and label. The tap is forwarded to
 * shareItemClickListener, so the caller decides what the custom action does.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.onekeyshare.CustomerLogo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.custominterface.ShareItemClickListener
import com.ralrivo.zl.component.dialog.VDialog

class ShareManagerItemAdapter(
    private val dialog: VDialog,
    private val shareItemClickListener: ShareItemClickListener?,
    private val res: Int,
    private val cells2: ArrayList<Any>,
    layoutResId: Int,
    data: List<Any?>
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, obj: Any) {
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        val tvName = helper.getView<TextView>(R.id.view11)
        // Non-CustomerLogo items are not bound at all.
        if (obj is CustomerLogo) {
            ivShare.setImageBitmap(obj.logo)
            tvName.text = obj.label
            // The dialog is dismissed even when shareItemClickListener is null, in which case the
            // tap does nothing else.
            helper.itemView.setOnClickListener {
                dialog.dismiss()
                shareItemClickListener?.onItemClick(helper, obj)
            }
        }
    }
}
