/*
 * Carries a report against a post, comment or reply, with the reported user, target ids and
 * reason.
 */
package com.ralrivo.zl.base.model

data class PostsReportBean(
    /**
     * 被举报者的用户id
     */
    var reported_user_id: String,
    /**
     * 被举报的帖子id
     */
    var post_id: String,
    /**
     * 被举报对象
     */
    var type: String,
    /**
     * 被举报评论或回复的id
     */
    var comment_id: String,
    /**
     * 举报原因类型
     */
    var reasons_type: Int,
    /**
     * 举报原因内容
     */
    var reasons_content: String
)
