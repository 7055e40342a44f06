/*
 * Mutable model extending CommentPrarentBean, so the inherited type field sets its item type, and
 * each of its own fields defaults to an empty, zero, false or null value.
 */
package com.ralrivo.zl.base.model

class CommentBean : CommentPrarentBean(){

    var has_more : Boolean = false
    var id:String = ""
    var content:String = ""
    var ud_status:Int = 0
    var up:Int = 0
    var down:Int = 0
    var comment_count:Int = 0
    var reply:List<ReplyBean>? = null
    var updown:Int = 0
    var user:UserBean? = null
    var height:String = ""
    var imgs: List<UploadImageBean> = arrayListOf()
    var created_at :String = ""
}
