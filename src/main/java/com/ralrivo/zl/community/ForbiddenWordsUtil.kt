/*
 * Shows a muted-user notice dialog. When requested, a tap on its text loads the community's rule
 * post and opens it in the post detail screen.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.view.Gravity
import com.ralrivo.zl.base.model.RulePostIdBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * 功能：禁言弹窗
 */
fun showForbiddenWordsDialog(context: Context, str: Spanned, goRule: Boolean, region_id: String) {
    // Declared before building so the button callback can close over it and dismiss the finished
    // dialog.
    var dialog: VDialog? = null
    dialog = VDialog.Builder(context)
        .subTitle("禁言通知")
        .subContent(str)
        .widthPadding(46.getDp2px())
        .mainButton("确认")
        .onMainButtonClick(object : VDialog.OnMainButtonListener {
            override fun onMainButtonClicked() {
                dialog?.dismiss()
            }
        })
        .build()
    dialog?.show()
    if (goRule) {
        dialog?.content?.gravity = Gravity.LEFT
        // The tap starts the rule lookup and dismisses at once, without waiting for the request.
        dialog?.content?.setOnClickListener {
            getRulePostId(context, region_id)
            dialog?.dismiss()
        }
    }
}

/**
 * 功能：跳转帖子版规
 */
@SuppressLint("CheckResult")
fun getRulePostId(context: Context, region_id: String) {
    CommunityModel.getRulePostId(region_id)
        .subscribeWith(object : ApiResponse<DataEntity<RulePostIdBean>>() {
            // Navigation happens only when the response carries data; a null body or null data is
            // silently ignored.
            override fun onSuccess(t: DataEntity<RulePostIdBean>?) {
                t?.data?.let {
                    CommunityPostDetailActivity.startActivity(context, it.region_id, it.post_id)
                }
            }

            // Any API failure ends in a generic error toast and no navigation.
            override fun onFail(throwable: ApiException) {
                showErrorToast("获取版规失败")
            }

        })
}
