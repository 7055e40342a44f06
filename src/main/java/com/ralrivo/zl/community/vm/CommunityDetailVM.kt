/*
 * Backs the post detail and reply screens. Most methods read the stored access token, start a
 * request through the community, comment or common repositories, register it with addSubscription,
 * and report the outcome on a LiveData field or on a tapped view. The reply list is paged with the
 * shared offset: doInitReplyData stores the region, type and comment ids and loads a page,
 * doReplyRefresh restarts from zero, and doReplyLoadMore continues from offset, so the latter two
 * rely on the ids set by the first. Each reply callback moves offset by 20 and compares it with
 * the server's paging total to choose the status it posts on replyList. Likes, collects and
 * permission checks forward to CommonVM helpers or to the shared SocialUtils state.
 */
package com.ralrivo.zl.community.vm

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.comment.repository.CommentModel
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

open class CommunityDetailVM : CommonVM() {

    /**
     * These are the ids of the thread whose replies are shown. doInitReplyData sets them, and
     * refresh, load more and the reply likes (through typeId) reuse them, so doInitReplyData must
     * run before those calls.
     */
    private var regionId: String? = ""
    private var typeId: String? = ""
    private var commentId: String? = ""

    /**
     * Carries every page result of the three reply loaders. The status class tells the observer
     * which loader produced it and whether it succeeded, was empty, ended or failed.
     */
    val replyList = MutableLiveData<DataStatus<ReplyListEntity>>()

    /**
     * Holds the footer info of the post. It stays unchanged when a successful response has no
     * data.
     */
    val mData = MutableLiveData<DataStatus<FooterInfoBean>>()

    /**
     * Holds the result of doReport; a success carries no payload.
     */
    val reportCase = MutableLiveData<DataCase<String>>()

    /**
     * Holds the video address result of getCommunityVideoUrl.
     */
    val communityVideoUrlBean = MutableLiveData<DataCase<VideoUrlBean>>()

    fun getCommunityDetailFooter(region_id: String?, posts_id: String?) {
        // The token is read at call time from shared preferences, with an empty string when none
        // is stored.
        val accessToken = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(
                CommunityModel
                        .getCommunityDetailFooter(accessToken, region_id, posts_id)
                        .subscribeWith(object : ApiResponse<DataEntity<FooterInfoBean>>() {
                            override fun onSuccess(t: DataEntity<FooterInfoBean>?) {
                                // Only a non-null response with non-null data posts a value;
                                // otherwise mData is left as it was.
                                t?.run {
                                    t.data?.run {
                                        mData.value = LoadSuccessStatus(this)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                mData.value = LoadFailStatus(throwable.msg)
                            }
                        })
        )
    }

    /**
     * Loads a reply page starting at newOffset. When a page comes back empty while more replies
     * remain, the method calls itself with the advanced offset. It therefore walks forward in
     * steps of 20 until it finds a non-empty page or reaches the total.
     */
    fun doInitReplyData(region_id: String?, type_id: String?, comment_id: String?, newOffset: Int) {
        this.regionId = region_id
        this.typeId = type_id
        this.commentId = comment_id

        offset = newOffset

        val options = HashMap<String, Any>()
        options["offset"] = offset
        options["limit"] = limit
        options["show_origin"] = true

        val accessToken = SPFactory.fixSp.getString("user_access_token", "")

        addSubscription(
                CommentModel
                        .getPostsReplyList(accessToken, regionId, typeId, commentId, options)
                        .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                            override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                                // A missing response or paging block counts as total 0 and is
                                // reported as empty.
                                val total = t?.paging?.total ?: 0
                                // Offset advances by 20 per response, independent of limit. For
                                // example, newOffset 0 and total 45 give offset 20, which is below
                                // 45, so this page is shown and more remain.
                                offset += 20
                                when {
                                    total == 0 -> {
                                        replyList.value = LoadEmptyStatus()
                                    }
                                    // Example: newOffset 0 and total 15 make offset 20, which is
                                    // not below 15, so the else branch posts LoadEndStatus with
                                    // the data.
                                    offset < total -> {
                                        val list = t?.data?.reply?.takeIf {
                                            it.isNotEmpty()
                                        }
                                        list?.run {
                                            replyList.value = LoadSuccessStatus(t!!.data!!)
                                            // A page of fewer than 5 replies is topped up at once
                                            // by doReplyLoadMore at the new offset, and the
                                            // observer receives that result as a LoadMore status.
                                            if (this.size < 5) {
                                                doReplyLoadMore()
                                            }
                                        } ?: run {
                                            // On an empty page, the next page is requested at the
                                            // advanced offset.
                                            doInitReplyData(region_id, type_id, comment_id, offset)
                                        }
                                    }
                                    else -> {
                                        replyList.value = LoadEndStatus(t?.data)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                replyList.value = LoadFailStatus(throwable.msg)
                            }
                        })
        )
    }

    fun doReplyRefresh() {
        // Restarts paging at 0 with the ids stored by doInitReplyData.
        offset = 0

        val options = HashMap<String, Any>()
        options["offset"] = offset
        options["limit"] = limit
        options["show_origin"] = true

        val accessToken = SPFactory.fixSp.getString("user_access_token", "")

        addSubscription(
                CommentModel
                        .getPostsReplyList(accessToken, regionId, typeId, commentId, options)
                        .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                            override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                                val total = t?.paging?.total ?: 0
                                // Offset is set to 20 rather than increased, because a refresh
                                // always fetches the first page.
                                offset = 20
                                when {
                                    total == 0 -> {
                                        replyList.value = RefreshEmptyStatus()
                                    }
                                    offset < total -> {
                                        val list = t?.data?.reply?.takeIf {
                                            it.isNotEmpty()
                                        }
                                        list?.run {
                                            replyList.value = RefreshSuccessStatus(t!!.data!!)
                                            if (this.size < 5) {
                                                doReplyLoadMore()
                                            }
                                        } ?: run {
                                            // An empty first page hands over to doInitReplyData at
                                            // offset 20, so later statuses arrive as Load statuses
                                            // rather than Refresh statuses.
                                            doInitReplyData(regionId, typeId, commentId, offset)
                                        }
                                    }
                                    else -> {
                                        replyList.value = RefreshEndStatus(t?.data)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                // Unlike the other failures, no message is passed here.
                                replyList.value = RefreshFailStatus()
                            }
                        })
        )
    }

    /**
     * Fetches the page at the current offset, so a previous load or refresh must have advanced
     * offset.
     */
    fun doReplyLoadMore() {
        val options = HashMap<String, Any>()
        options["offset"] = offset
        options["limit"] = limit
        options["show_origin"] = true

        val accessToken = SPFactory.fixSp.getString("user_access_token", "")

        addSubscription(
                CommentModel
                        .getPostsReplyList(accessToken, regionId, typeId, commentId, options)
                        .subscribeWith(object : ApiResponse<DataEntity<ReplyListEntity>>() {
                            override fun onSuccess(t: DataEntity<ReplyListEntity>?) {
                                // There is no empty case here: total 0 leaves offset above total,
                                // which gives LoadMoreEndStatus.
                                val total = t?.paging?.total ?: 0
                                offset += 20
                                when {
                                    // Example: offset 20 and total 45 make offset 40, still below
                                    // 45, so this page is shown; the next call at 40 reaches 60
                                    // and ends.
                                    offset < total -> {
                                        val list = t?.data?.reply?.takeIf {
                                            it.isNotEmpty()
                                        }
                                        list?.run {
                                            replyList.value = LoadMoreSuccessStatus(t!!.data!!)
                                        } ?: run {
                                            // When a page is empty while more replies remain, the
                                            // next page is fetched at once.
                                            doReplyLoadMore()
                                        }
                                    }
                                    else -> {
                                        // The last page's data is still delivered together with
                                        // the end status.
                                        replyList.value = LoadMoreEndStatus(t?.data)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                replyList.value = LoadMoreFailStatus(throwable.msg)
                            }
                        })
        )
    }


    /**
     * 动态页举报
     */
    fun doReport(userId: String?) {
        // Reports the user by id; the observer learns only success or the failure message.
        val accessToken = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(
                CommunityModel.reportUser(accessToken, userId)
                        .subscribeWith(object : ApiResponse<Any>() {
                            override fun onSuccess(t: Any?) {
                                reportCase.value = SuccessCase()
                            }

                            override fun onFail(throwable: ApiException) {
                                reportCase.value = FailCase(throwable.msg)
                            }
                        })
        )
    }

    /**
     * 获取视频真实地址
     */
    fun getCommunityVideoUrl(url: String, posts_id: String) {
        // No access token is read for this request.
        addSubscription(
                CommunityModel
                        .getCommunityVideoUrl(url, posts_id)
                        .subscribeWith(object : ApiResponse<DataEntity<VideoUrlBean>>() {
                            override fun onSuccess(t: DataEntity<VideoUrlBean>?) {
                                // Nothing is posted when the response or its data is null, so the
                                // observer gets no value in that case.
                                t?.run {
                                    t.data?.run {
                                        communityVideoUrlBean.value = SuccessCase(this)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                communityVideoUrlBean.value = FailCase(throwable.msg)
                            }
                        })
        )
    }

    /**
     * 回复点赞 in the reply sheet: doLike/doUnLike for a reply of the comment doInitReplyData
     * loaded, doChildLike/doChildUnLike for a reply shown with its own comment (origin). Each is
     * CommonApi.doUp on the post of the thread (s 1 like, 0 cancel) with the reply id as the
     * comment id, as SocialUtils sends it; origin and position are not part of the request. isPosts
     * picks the resource ("posts", else "article"). On success the tapped view shows the new state.
     */
    fun doLike(replyId: String?, isPosts: Boolean, view: View, position: Int) = doReplyUp(replyId, 1, isPosts, view)

    fun doUnLike(replyId: String?, isPosts: Boolean, view: View, position: Int) = doReplyUp(replyId, 0, isPosts, view)

    fun doChildLike(replyId: String?, origin: String?, isPosts: Boolean, view: View, position: Int) =
            doReplyUp(replyId, 1, isPosts, view)

    fun doChildUnLike(replyId: String?, origin: String?, isPosts: Boolean, view: View, position: Int) =
            doReplyUp(replyId, 0, isPosts, view)

    /**
     * Selected while liked; a count shown on the view moves by one.
     */
    private fun doReplyUp(replyId: String?, s: Int, isPosts: Boolean, view: View) {
        // The typeId stored by doInitReplyData goes into the request, so that call must come
        // first.
        val accessToken = SPFactory.fixSp.getString("user_access_token", "")
        val params = HashMap<String, Any>()
        params["s"] = s
        addSubscription(
                CommonModel.doUp(accessToken, if (isPosts) "posts" else "article", typeId, replyId, params)!!
                        .subscribeWith(object : ApiResponse<Any>() {
                            override fun onSuccess(t: Any?) {
                                view.isSelected = s == 1
                                (view as? TextView)?.let { tv ->
                                    tv.text.toString().toIntOrNull()?.let {
                                        // Example: view text "12" with s 1 becomes "13"; s 0 on
                                        // "0" stays "0" because of maxOf. Text that is not an
                                        // integer, or a view that is not a TextView, keeps its
                                        // text, and only the selected state changes.
                                        tv.text = maxOf(0, it + if (s == 1) 1 else -1).toString()
                                    }
                                }
                            }

                            // A failed request leaves the view's selected state and count as they
                            // were.
                            override fun onFail(throwable: ApiException) {
                            }
                        })
        )
    }

    /**
     * Whether the user may manage a comment or reply he is reporting: the admin check of the
     * region (CommonVM.getUserDeleteCommentPermission), answered on permissionBean. The ids stay
     * with the caller, which reads them when the answer comes.
     */
    fun getUserReportCommentPermission(regionId: String?, commentId: String?, replyId: String?) {
        // A null region is passed on as an empty string; commentId and replyId are not used here.
        getUserDeleteCommentPermission(regionId ?: "")
    }

    /**
     * 收藏/取消收藏 the post: the shared SocialUtils state flips first, so the request sends the
     * new state (1 collect, 0 cancel) and the collectResult observer reads it back. The region is
     * not part of the collect request.
     */
    fun doCollect(postsId: String?, regionId: String?) {
        // The state flips before the request is made. For example, isCollect false becomes true
        // with collectStatus 1, and 1 is sent. A failed request does not flip it back here.
        SocialUtils.isCollect = !SocialUtils.isCollect
        SocialUtils.collectStatus = if (SocialUtils.isCollect) 1 else 0
        doCollect("posts", postsId, SocialUtils.collectStatus)
    }
}
