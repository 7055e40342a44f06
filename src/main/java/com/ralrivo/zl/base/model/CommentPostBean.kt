/*
 * Extends CommentPrarentBean with nullable fields that stay null until assigned after
 * construction.
 */
package com.ralrivo.zl.base.model

class CommentPostBean : CommentPrarentBean() {
    var reply_to_user: String? = null
    var content: String? = null
    var from: String? = null
    var origin: String? = null
    var imgs: List<UploadImageBean>? = null


}
