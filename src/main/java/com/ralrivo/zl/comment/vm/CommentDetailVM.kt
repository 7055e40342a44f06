/*
 * Loads one item's comment list and one comment's reply list through CommentModel, and publishes
 * each outcome as a DataStatus on two LiveData fields that a screen observes. The init methods
 * store the type, region and comment ids in fields, and the refresh and load-more methods reuse
 * them, so an init call must come first. Comments and replies share the single offset field
 * inherited from CommonVM. Comment requests set that offset from the number of returned entries,
 * while reply requests step it by 20. Every request reads the access token from SPFactory's fixed
 * preferences and is registered through addSubscription.
 */
package com.ralrivo.zl.comment.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CommentListEntity
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.comment.repository.CommentModel
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class CommentDetailVM : CommonVM() {
    /**
     * Carries every comment-list outcome, from first load through refresh and load-more, so an
     * observer must tell them apart by status type.
     */
    val commentList: MutableLiveData<DataStatus<CommentListEntity>> = MutableLiveData()
    /**
     * Carries reply-list outcomes, in the same way as commentList.
     */
    val replyList: MutableLiveData<DataStatus<ReplyListEntity>> = MutableLiveData()
    /**
     * The ids start empty and may become null from callers; they are passed to CommentModel
     * unchanged.
     */
    private var typeId: String? = ""
    private var regionId: String? = ""
    private var commentId: String? = ""
    /**
     * Set only by doInitCommentData, and sent as cur_comment only when non-empty.
     */
    private var currentCommentId: String? = ""

    /**
     * Starts from offset 0 with good=true, then sets offset to the size of normal. For example,
     * with total 50 and 20 normal entries, offset becomes 20, which is below 50, so the result is
     * LoadSuccessStatus. With total 15 and 15 entries, the result is LoadEndStatus.
     */
    fun doInitCommentData(type_id: String?, current_comment_id: String?, region_id: String?) {
        typeId = type_id
        regionId = region_id
        currentCommentId = current_comment_id
        offset = 0
        var query = HashMap<String, Any>()
        query["offset"] = offset
        query["limit"] = limit
        query["good"] = true
        if (!currentCommentId.isNullOrEmpty()) {
            query["cur_comment"] = currentCommentId!!
        }
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsCommentList(token, regionId, typeId, query)
                .subscribeWith(object : ApiResponse<DataEntity<CommentListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommentListEntity>?) {
                        // When paging is missing, total becomes 0, so any non-empty page is
                        // reported as the end.
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            offset = this.normal.size
                            // An empty normal list yields LoadEmptyStatus even when total is above
                            // zero.
                            if (this.normal.isEmpty()) {
                                commentList.value = LoadEmptyStatus()
                            } else {
                                this@CommentDetailVM.commentList.value = if (offset < total) LoadSuccessStatus(this) else LoadEndStatus(this)
                            }
                        }
                                ?: kotlin.run {
                                    commentList.value = LoadEmptyStatus()
                                }
                    }

                    override fun onFail(throwable: ApiException) {
                        // The error code is converted to a string, whereas the reply methods pass
                        // the message.
                        this@CommentDetailVM.commentList.value = LoadFailStatus(throwable.code.toString())
                    }

                }))
    }

    /**
     * Repeats the first-page query with the stored ids. Unlike init, an empty normal list with
     * total 10 leaves offset 0 below 10 and yields RefreshSuccessStatus carrying no entries.
     */
    fun doCommentRefresh() {
        offset = 0
        var query = HashMap<String, Any>()
        query["offset"] = offset
        query["limit"] = limit
        query["good"] = true
        if (!currentCommentId.isNullOrEmpty()) {
            query["cur_comment"] = currentCommentId!!
        }
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsCommentList(token, regionId, typeId, query)
                .subscribeWith(object : ApiResponse<DataEntity<CommentListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommentListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            offset = this.normal.size
                            this@CommentDetailVM.commentList.value = if (offset < total) RefreshSuccessStatus(this) else RefreshEndStatus(this)
                        }
                                ?: kotlin.run {
                                    commentList.value = LoadEmptyStatus()
                                }
                    }

                    override fun onFail(throwable: ApiException) {
                        // No code or message is passed on a refresh failure.
                        this@CommentDetailVM.commentList.value = RefreshFailStatus()
                    }

                }))
    }

    /**
     * Sends good=false and never cur_comment, continuing from the offset left by the previous
     * comment request.
     */
    fun doCommentLoadMore() {
        var query = HashMap<String, Any>()
        query["offset"] = offset
        query["limit"] = limit
        query["good"] = false
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsCommentList(token, regionId, typeId, query)
                .subscribeWith(object : ApiResponse<DataEntity<CommentListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommentListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            // The offset accumulates the returned count. For example, offset 20
                            // plus 20 entries with total 50 gives 40, which is a success. A
                            // further 10 entries give 50, which is not below 50, so the list ends.
                            offset += this.normal.size
                            // An empty page also ends paging, even while offset is still below
                            // total.
                            this@CommentDetailVM.commentList.value = if (offset < total && normal.isNotEmpty()) LoadMoreSuccessStatus(this) else LoadMoreEndStatus(this)
                        }
                                ?: kotlin.run {
                                    // Missing data is reported as a failure with an empty message
                                    // rather than as an end.
                                    this@CommentDetailVM.commentList.value = LoadMoreFailStatus("")
                                }
                    }

                    override fun onFail(throwable: ApiException) {
                        this@CommentDetailVM.commentList.value = LoadMoreFailStatus(throwable.msg)
                    }

                }))
    }

    /**
     * Takes an explicit starting offset, so this method can re-enter itself further down the list.
     * Unlike the comment requests, it sends show_origin=true and no good flag.
     */
    fun doInitReplyData(type_id: String?, comment_id: String?, region_id: String?, offset: Int) {
        typeId = type_id
        commentId = comment_id
        regionId = region_id
        this.offset = offset
        var query = HashMap<String, Any>()
        query["offset"] = this.offset
        query["limit"] = limit
        query["show_origin"] = true
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsReplyList(token, regionId, typeId, comment_id, query)
                .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                    override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        // The step is a fixed 20, whatever the limit is or however many replies
                        // came back. For example, starting at offset 0 with total 45, the offset
                        // becomes 20, which is below 45.
                        this@CommentDetailVM.offset += 20
                        // Empty status depends only on total, not on the reply list.
                        if (total == 0) {
                            replyList.value = LoadEmptyStatus()
                        } else {
                            if (this@CommentDetailVM.offset < total) {
                                // An empty page with more remaining retries from the next offset
                                t?.data?.reply?.takeIf { it.isNotEmpty() }?.apply {
                                    replyList.value = LoadSuccessStatus(t.data)
                                    // A page of fewer than 5 replies immediately chains a
                                    // load-more from the advanced offset, so the observer then
                                    // receives a second, load-more status.
                                    if (this.size < 5) {
                                        doReplyLoadMore()
                                    }
                                } ?: doInitReplyData(type_id, comment_id, region_id, this@CommentDetailVM.offset)
                            } else {
                                // The data may be null here, and it is still wrapped as the end.
                                this@CommentDetailVM.replyList.value = LoadEndStatus(t?.data)
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        this@CommentDetailVM.replyList.value = LoadFailStatus(throwable.msg)
                    }

                }))
    }

    /**
     * Reuses the stored commentId. On success, offset is set to an absolute 20 rather than
     * incremented.
     */
    fun doReplyRefresh() {
        offset = 0
        var query = HashMap<String, Any>()
        query["offset"] = offset
        query["limit"] = limit
        query["show_origin"] = true
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsReplyList(token, regionId, typeId, commentId, query)
                .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                    override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        offset = 20
                        if (total == 0) {
                            replyList.value = LoadEmptyStatus()
                        } else {
                            // The success paths publish Load statuses, not Refresh statuses. An
                            // empty page hands over to doInitReplyData at offset 20, which reports
                            // LoadSuccessStatus or LoadEndStatus.
                            if (offset < total) {
                                t?.data?.reply?.takeIf { it.isNotEmpty() }?.apply {
                                    replyList.value = LoadSuccessStatus(t.data)
                                    if (this.size < 5) {
                                        doReplyLoadMore()
                                    }
                                } ?: doInitReplyData(typeId, commentId, regionId, offset)
                            } else {
                                this@CommentDetailVM.replyList.value = LoadEndStatus(t?.data)
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // Only a failure produces a refresh-specific status.
                        this@CommentDetailVM.replyList.value = RefreshFailStatus()
                    }

                }))
    }

    /**
     * Continues from the shared offset. It is called directly, by the first-page methods when a
     * page is short, and by itself after an empty page.
     */
    fun doReplyLoadMore() {
        var query = HashMap<String, Any>()
        query["offset"] = offset
        query["limit"] = limit
        query["show_origin"] = true
        var token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(CommentModel.getPostsReplyList(token, regionId, typeId, commentId, query)
                .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                    override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        // The offset is checked after adding 20. For example, offset 40 with total
                        // 45 becomes 60, so LoadMoreEndStatus is sent with that page's replies.
                        offset += 20
                        if (offset < total) {
                            t?.data?.reply?.takeIf { it.isNotEmpty() }?.apply {
                                replyList.value = LoadMoreSuccessStatus(t.data)
                            } ?: doReplyLoadMore()
                        } else {
                            this@CommentDetailVM.replyList.value = LoadMoreEndStatus(t?.data)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // The failure message from ApiException is forwarded to the observer.
                        this@CommentDetailVM.replyList.value = LoadMoreFailStatus(throwable.msg)
                    }

                }))
    }
}
