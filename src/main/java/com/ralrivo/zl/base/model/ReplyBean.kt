package com.ralrivo.zl.base.model

class ReplyBean : CommentPrarentBean() {
    var id: String = ""
    var content: String = ""
    /**
     * The type is non-null, and by default each instance gets its own empty list.
     */
    var imgs: List<UploadImageBean> = ArrayList()
    var created_at: String = ""
    var user: UserBean? = null
    var ud_status: Int = 0
    var up: Int = 0
    var down: Int = 0
    var updown: Int = 0
    var reply_to_user: UserBean? = null
    // id of the comment this reply belongs to
    var origin: String = ""

    // ud_status 1 is a like, as SocialUtils toggles it
    val isLiked: Boolean
        get() = ud_status == 1

}
