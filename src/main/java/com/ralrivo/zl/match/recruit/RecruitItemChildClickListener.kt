/*
 * Routes taps on a recruit row's child views by view id: share, bind tag and data. Each action
 * runs only for a logged-in user. Otherwise login starts with a listener that only refreshes the
 * list.
 */
package com.ralrivo.zl.match.recruit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

class RecruitItemChildClickListener(val activity: MatchCRRecruitActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The adapter's data is typed Any, so the row is cast, and a row of any other type throws
        // ClassCastException.
        val bean = adapter.data[position] as MatchCRRecruitItemBean
        when (view.id) {
            R.id.iv_cr_share -> if (isLogin()) ShareUtils.showShareCrRecruitDialog(activity, bean, ShareCompleteListener(this)) else
                activity.login(ShareLoginListener(this))
            R.id.cl_bind_cr -> if (isLogin()) activity.toBindCrTag(bean) else
                activity.login(BindCrTagLoginListener(this))
            // A logged-in user with a missing or empty tag gets no action, because the else branch
            // runs only when logged out.
            R.id.tv_data -> {
                // Opens the clan data page only for a non-empty clan tag
                if (isLogin()) bean?.clan?.tag?.takeIf { it.isNotEmpty() }?.let { tag ->
                    H5URLUtils.getH5TournamentWebUrl().let {
                        // The URL is the H5 tournament base followed by data/cr/clan/ and the tag
                        // with every '#' removed, so '#ABC12' ends in data/cr/clan/ABC12.
                        DynamicHeaderWebViewActivity.startActivity(
                            activity,
                            "${it}data/cr/clan/${tag.replace("#", "")}",
                            2
                        )
                    }
                } else activity.login(DataLoginListener(this))
            }
        }
    }
}
