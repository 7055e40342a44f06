package com.ralrivo.zl.common.vm

import android.annotation.SuppressLint
import android.text.TextUtils

import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AdJsonBean
import com.ralrivo.zl.base.db.model.AppColorBean
import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.db.model.WelfareNaviBean
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.model.AppColorEntity
import com.ralrivo.zl.base.model.ClosePostBean
import com.ralrivo.zl.base.model.ComentPermissionBean
import com.ralrivo.zl.base.model.CommentPostBean
import com.ralrivo.zl.base.model.DoFollowBean
import com.ralrivo.zl.base.model.FriendCommandBean
import com.ralrivo.zl.base.model.MutedBean
import com.ralrivo.zl.base.model.PointAwardItemBean
import com.ralrivo.zl.base.model.PointAwardItemEntity
import com.ralrivo.zl.base.model.PostsReportBean
import com.ralrivo.zl.base.model.ReasonBean
import com.ralrivo.zl.base.model.RefreshNewsFooterInfo
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.model.WelfareGiftBean
import com.ralrivo.zl.base.model.WelfareReceiveGiftBean
import com.ralrivo.zl.base.widgets.xricheditor.EditItem
import com.ralrivo.zl.comment.repository.CommentModel
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.user.repository.UserModel
import com.ralrivo.zl.welfare.repository.WelfareModel
import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Abstract, so only subclasses are created; they inherit every result LiveData and request method
 * below and observe the fields that match the calls they make.
 */
abstract class CommonVM :BaseVm(){
    /**
     * Protected paging values start at offset 0 and a page size of 20. Nothing in this class reads
     * or changes them, so subclasses decide how they move.
     */
    protected var offset: Int = 0

    protected var limit: Int = 20

    /**
     *app颜色case
     */
    val appColorResult: MutableLiveData<DataCase<AppColorEntity>> by lazy {
        // With by lazy, the LiveData is created the first time the property is read. Observers and
        // later posts then share that same instance. The fields declared with a plain initializer
        // further down are created with the view model instead.
        MutableLiveData<DataCase<AppColorEntity>>()
    }

    /**
     *收藏case
     */
    val collectResult: MutableLiveData<DataCase<String>> by lazy {
        // doCollect posts here for both posts and articles. An observer cannot tell which type a
        // result belongs to, so it must track that itself.
        MutableLiveData<DataCase<String>>()
    }

    /**
     *上传case
     */
    val uploadResult: MutableLiveData<DataCase<UploadImageBean>> by lazy {
        MutableLiveData<DataCase<UploadImageBean>>()
    }

    /**
     *列表上传case
     */
    val uploadListResult: MutableLiveData<DataCase<EditItem>> by lazy {
        // upLoad(EditItem) posts the EditItem itself here, with its type set to "image" or
        // "error". upLoad(List) posts a FailCase here when compression fails.
        MutableLiveData<DataCase<EditItem>>()
    }

    /**
     *新闻评论case
     */
    val newsCommentResult: MutableLiveData<DataCase<Any>> by lazy {
        // doNewsComment posts the raw response object here. doNewsReply posts to newsReplyResult
        // instead, with the reply's from value.
        MutableLiveData<DataCase<Any>>()
    }

    /**
     *新闻回复case
     */
    val newsReplyResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    /**
     *动态评论case
     */
    val postsCommentResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    /**
     *动态回复case
     */
    val postsReplyResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    //app color
    val appColorCase: MutableLiveData<DataCase<Any>> by lazy {
        // getAppColor posts to this field, not to appColorResult. It is declared as DataCase<Any>
        // but receives the AppColorEntity payload on success and FailCase(null) on failure.
        MutableLiveData<DataCase<Any>>()
    }

    //get welfare navi
    val welfareNaviCase: MutableLiveData<DataCase<WelfareNaviBean>> by lazy {
        MutableLiveData<DataCase<WelfareNaviBean>>()
    }

    //获取福利礼包
    val welfareGiftCase: MutableLiveData<DataCase<WelfareGiftBean>> by lazy {
        MutableLiveData<DataCase<WelfareGiftBean>>()
    }

    //领取礼包
    val receiveWelfareGiftCase: MutableLiveData<DataCase<WelfareReceiveGiftBean>> by lazy {
        MutableLiveData<DataCase<WelfareReceiveGiftBean>>()
    }

    //解析邀请口令
    val mParseInviteCommandCase: MutableLiveData<DataCase<FriendCommandBean>> by lazy {
        MutableLiveData<DataCase<FriendCommandBean>>()
    }

    //获取广告
    val mAdCase: MutableLiveData<DataCase<AdEntity>> by lazy {
        // Only non-"init" calls to getAdList fill this on success. Failures post FailCase(null)
        // here for every type.
        MutableLiveData<DataCase<AdEntity>>()
    }

    val clickAdCase: MutableLiveData<DataCase<Any>> by lazy {
        // clickAd sets this only on success. A failed click report leaves it untouched.
        MutableLiveData<DataCase<Any>>()
    }

    //绑定邀请码
    val mFillinInviteCodeCase: MutableLiveData<DataCase<String>> by lazy {
        // Success carries the server's string data. Failure carries both message and code through
        // ErrorCodeCase.
        MutableLiveData<DataCase<String>>()
    }

    //删除评论case
    val doCommentDeleteResult: MutableLiveData<DataCase<Int>> by lazy {
        MutableLiveData<DataCase<Int>>()
    }

    //删除回复case
    val doReplyDeleteResult: MutableLiveData<DataCase<Int>> by lazy {
        MutableLiveData<DataCase<Int>>()
    }

    //删除动态case
    val doPostDeleteResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    //动态关闭评论case
    val doPostCloseResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    //举报帖子case
    val doReportResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    //禁言case
    val doMutedResult: MutableLiveData<DataCase<DoFollowBean>> by lazy {
        // doMuted posts an empty SuccessCase here, so an observer gets no DoFollowBean payload on
        // success.
        MutableLiveData<DataCase<DoFollowBean>>()
    }

    //积分奖励case
    val doPointAwardsResult: MutableLiveData<DataCase<DoFollowBean>> by lazy {
        MutableLiveData<DataCase<DoFollowBean>>()
    }

    //获取积分奖励配置case
    val getPointAwardsResult: MutableLiveData<DataCase<PointAwardItemBean>> by lazy {
        MutableLiveData<DataCase<PointAwardItemBean>>()
    }

    //关注case
    val doFollowResult: MutableLiveData<DataCase<DoFollowBean>> = MutableLiveData<DataCase<DoFollowBean>>()

    //取消关注case
    val doUnFollowResult: MutableLiveData<DataCase<DoFollowBean>> = MutableLiveData<DataCase<DoFollowBean>>()

    //添加区域关注case
    val doRegionFollowResult: MutableLiveData<DataCase<Any>> = MutableLiveData<DataCase<Any>>()

    //添加区域取消关注case
    val doRegionUnFollowResult: MutableLiveData<DataCase<Any>> = MutableLiveData<DataCase<Any>>()

    //用户主页数据case
    val mPublicInfoCase: MutableLiveData<DataCase<UserInfoBean>> = MutableLiveData<DataCase<UserInfoBean>>()

    //评论权限
    val permissionBean: androidx.lifecycle.MutableLiveData<DataCase<ComentPermissionBean>> by lazy { androidx.lifecycle.MutableLiveData<DataCase<ComentPermissionBean>>() }

    /**
     * Cached permission result for the region in comentPermissionRegionId. It is public and
     * mutable, so a subclass or caller that replaces it also changes what later cache hits return.
     */
    var comentPermissionBean: ComentPermissionBean? = null

    /**
     * Region the cached comentPermissionBean belongs to. It is written only together with that
     * bean in getUserDeleteCommentPermission, so both always describe the same request.
     */
    private var comentPermissionRegionId: String? = null

    //屏蔽用户case
    val doShieldResult:MutableLiveData<DataCase<String>> by lazy { MutableLiveData<DataCase<String>>() }

    //用户主页
    fun getPublicUserInfo(userId: String) {
        // The token comes from the fixed shared preferences under "user_access_token". If no token
        // is stored, an empty string is sent, and the server decides how to treat it.
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = UserModel.getPublicUserInfo(userToken, userId)
            .subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
                override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                    // A response without data posts nothing. Failures post an error case.
                    t?.data?.let {
                        mPublicInfoCase.value = SuccessCase(it)
                    }
                }

                override fun onFail(e: ApiException) {
                    mPublicInfoCase.value = FailCase(e.msg)
                }
            })
        // Every request in this class is registered through addSubscription right after
        // subscribeWith. The Disposable is not kept anywhere else.
        addSubscription(subscribe)
    }

    //资讯/动态收藏
    fun doCollect(type: String?, id: String?, s: Int) {
        // s is sent as the only body parameter and type selects the repository call. The user's
        // token is read here, not passed in by the caller.
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val params = HashMap<String, Any>().apply{
            put("s",s)
        }
        // Only "posts" and "article" are handled. For any other type, including null, no request
        // is made and collectResult gets no value, so an observer waiting on it is never notified.
        if(type =="posts"){
            // The !! throws a NullPointerException at once if the repository returns no
            // Observable, before any subscription exists.
            val subscribe = CommonModel.doPostsCollect(userToken,type,id,params)!!
                .subscribeWith(object : ApiResponse<Any>(){
                    override fun onSuccess(t: Any?) {
                        collectResult.value = SuccessCase()
                    }
                    override fun onFail(e: ApiException) {
                        collectResult.value = ErrorCodeCase(e.msg,e.code)
                    }
                })
            addSubscription(subscribe)
        }else if(type =="article"){
            val subscribe = CommonModel.doArticleCollect(userToken,type,id,params)!!
                .subscribeWith(object : ApiResponse<Any>(){
                    override fun onSuccess(t: Any?) {
                        collectResult.value = SuccessCase()
                    }
                    override fun onFail(e: ApiException) {
                        collectResult.value = ErrorCodeCase(e.msg,e.code)
                    }
                })
            addSubscription(subscribe)
        }
    }

    //评论点赞
    fun doUp(userToken: String?, s: Int, type: String?,articleId: String?, id: String?) {
        //评论点赞
        val params = HashMap<String, Any>().apply{
            // Unlike doCollect, the vote methods take the token from the caller. s is passed
            // through unchanged as the only body parameter.
            put("s",s)
        }
        // Both callbacks are empty, so the outcome of a comment up-vote reaches no LiveData. The
        // screen has to update its own count optimistically.
        val subscribe = CommonModel.doUp(userToken, type, articleId,id, params)!!
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                }
                override fun onFail(e: ApiException) {
                }
            })
        addSubscription(subscribe)
    }

    //评论点踩
    fun doDown(userToken: String?, s: Int, type: String?,articleId: String?, id: String?) {
        //评论点踩
        val params = HashMap<String, Any>().apply{
            put("s",s)
        }
        // Mirrors doUp against the down-vote call. Its result is also dropped and no LiveData
        // changes.
        val subscribe = CommonModel.doDown(userToken, type, articleId,id, params)!!
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                }
                override fun onFail(e: ApiException) {
                }
            })
        addSubscription(subscribe)
    }

    //动态点赞
    fun doPostUp(userToken: String?, s: Int,  type: String?,id: String?) {
        val params = HashMap<String, Any>().apply{
            put("s",s)
        }
        // The post up-vote takes no article id, unlike doUp. The response is dropped the same way.
        val subscribe = CommonModel.doPostUp(userToken, type,id, params)!!
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                }
                override fun onFail(e: ApiException) {
                }
            })
        addSubscription(subscribe)
    }

    //动态点踩
    fun doPostDown(userToken: String?, s: Int,  type: String?,id: String?) {
        val params = HashMap<String, Any>().apply{
            put("s",s)
        }
        // Post down-vote. It behaves like doPostUp apart from the repository method it calls.
        val subscribe = CommonModel.doPostDown(userToken, type,id, params)!!
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                }
                override fun onFail(e: ApiException) {
                }
            })
        addSubscription(subscribe)
    }

    //图片上传
    @SuppressLint("CheckResult", "DefaultLocale")
    fun upLoad(item: ImageItem) {
        // isGif is read before the stream starts. It decides which upload endpoint is used,
        // independent of the file extension.
        val path = item.path
        val isGif = item.isGif
        var width: Int? = null
        var height: Int? = null
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // observeOn(Schedulers.io()) moves the map and the flatMap upload call onto the IO
        // scheduler. File access and request building then happen off the calling thread.
        val subscribe = Observable.just(path).observeOn(Schedulers.io())
            .map {
                val extension = File(it).extension
                //取文件名
                val fileName = it.substring(it.lastIndexOf("/") + 1)
                // The media type comes from the lowercased extension. For example, "/x/photo.JPG"
                // yields file name "photo.JPG", extension "jpg" and "image/jpeg". Any other
                // extension, such as "webp", falls to "image", which OkHttp's toMediaTypeOrNull
                // rejects because it has no subtype, so the body has no content type.
                val mediaType: MediaType? =
                    if (extension.toLowerCase() == "jpeg" || extension.toLowerCase() == "jpg") "image/jpeg".toMediaTypeOrNull()
                    else if (extension.toLowerCase() == "png") "image/png".toMediaTypeOrNull()
                    else if (extension.toLowerCase() == "gif") "image/gif".toMediaTypeOrNull()
                    else "image".toMediaTypeOrNull()
                // The file goes in the multipart field "file" under its own name. asRequestBody
                // streams the file from disk when the request is written rather than loading it
                // here.
                MultipartBody.Part.createFormData("file",fileName,File(it).asRequestBody(mediaType))

            }
            .flatMap {t->
                val description = RequestBody.create("text/plain".toMediaTypeOrNull(), "file")
                //判断图片类型：gif
                if (isGif)
                    // GIFs use the separate GIF endpoint, which takes no extra arguments. Other
                    // images go to doImageUpLoad with the last two arguments left null.
                    CommonModel.doGifImageUpLoad(userToken,description,t)
                else
                    CommonModel.doImageUpLoad(userToken,description,t,null,null)
            }
            .subscribeWith(object : ApiResponse<DataEntity<UploadImageBean>>() {
                override fun onSuccess(t: DataEntity<UploadImageBean>?) {
                    // Success is posted even when the response has no data, so observers must
                    // handle SuccessCase with a null UploadImageBean.
                    uploadResult.value = SuccessCase(t?.data)
                }

                override fun onFail(e: ApiException) {
                    uploadResult.value = FailCase(e.msg)
                }
            })
        addSubscription(subscribe)
    }

    @SuppressLint("CheckResult", "DefaultLocale")
    fun upLoad(toList: List<EditItem>) {
        // Each item starts its own compression and upload. Results reach uploadListResult one by
        // one and may arrive in a different order than the list. An empty list starts no work and
        // posts nothing.
        for (item:EditItem in toList){
            val oldItem = item.body
            // Luban compresses the image at the item's current path, using the view model's
            // context. The filter returns false for GIFs, so they are kept out of compression.
            Luban.with(context)
                .load(oldItem.path)
                .filter(CompressionPredicate { !item.body.isGif })
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File) {
                        // The item's path is overwritten with the file Luban hands back before
                        // uploading. From then on the EditItem points at that file rather than the
                        // picked original.
                        oldItem.path = file.path
                        upLoad(item)
                    }

                    override fun onStart() {
                    }

                    override fun onError(e: Throwable) {
                        // A compression error posts a FailCase with a localized message but
                        // without the item, so the observer cannot tell which item failed.
                        uploadListResult.value = FailCase(context.getString(R.string.upload_fail_text))
                    }
                }).launch()
        }
    }


    @SuppressLint("CheckResult", "DefaultLocale")
    fun upLoad(item: EditItem) {
        // This overload is also called from upLoad(List) after compression. It changes the passed
        // EditItem in place, so the caller's list reflects the outcome.
        val oldItem = item.body
        val path = oldItem.path
        val isGif = oldItem.isGif
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // The path-to-multipart steps match upLoad(ImageItem), including the media type chosen
        // from the extension and the IO scheduler.
        val subscribe = Observable.just(path).observeOn(Schedulers.io())
            .map {
                val extension = File(it).extension
                //取文件名
                val fileName = it.substring(it.lastIndexOf("/") + 1)
                val mediaType: MediaType? =
                    if (extension.toLowerCase() == "jpeg" || extension.toLowerCase() == "jpg") "image/jpeg".toMediaTypeOrNull()
                    else if (extension.toLowerCase() == "png") "image/png".toMediaTypeOrNull()
                    else if (extension.toLowerCase() == "gif") "image/gif".toMediaTypeOrNull()
                    else "image".toMediaTypeOrNull()
                MultipartBody.Part.createFormData("file",fileName,File(it).asRequestBody(mediaType))
            }
            .flatMap {t->
                val description = RequestBody.create("text/plain".toMediaTypeOrNull(), "file")
                //判断图片类型：gif
                if (isGif)
                    CommonModel.doGifImageUpLoad(userToken,description,t)
                else
                    CommonModel.doImageUpLoad(userToken,description,t,null,null)
            }
            .subscribeWith(object : ApiResponse<DataEntity<UploadImageBean>>() {
                override fun onSuccess(t: DataEntity<UploadImageBean>?) {
                    // On success with data, the server URL goes into body.url and the item's type
                    // becomes "image", marking it as uploaded.
                    t?.data?.let {
                        oldItem.url = it.url
                        item.type = "image"
                        uploadListResult.value = SuccessCase(item)
                    }?:let{
                        item.type = "error"
                        uploadListResult.value = SuccessCase(item)
                    }
                }
                // Failures are also posted as SuccessCase, with type "error". An observer must
                // read item.type, not the case class, to know whether an item uploaded.
                override fun onFail(e: ApiException) {
                    item.type = "error"
                    uploadListResult.value = SuccessCase(item)
                }
            })
        addSubscription(subscribe)
    }

    //资讯评论
    fun doNewsComment(userToken: String?, id: String?, body: CommentPostBean) {
        // The token and target id come from the caller. body is sent as given.
        val subscribe = CommentModel.doNewsComment(userToken, id, body)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    //发送刷新新闻页和详情页脚信息的通知
                    RxBus.getDefault().post(RefreshNewsFooterInfo())
                    newsCommentResult.value = SuccessCase(t)
                }
                override fun onFail(e: ApiException) {
                    newsCommentResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    //资讯回复
    fun doNewsReply(userToken: String?, id: String?, commentId: String?, body: CommentPostBean) {
        val subscribe = CommentModel.doNewsReply(userToken, id,commentId, body)
            .subscribeWith(object : ApiResponse<String>() {
                override fun onSuccess(t: String?) {
                    //发送刷新新闻页和详情页脚信息的通知
                    RxBus.getDefault().post(RefreshNewsFooterInfo())
                    // The success value is body.from from the request the caller built, not the
                    // String returned by the server.
                    newsReplyResult.value = SuccessCase(body.from)
                }
                override fun onFail(e: ApiException) {
                    newsReplyResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    //动态评论
    fun doPostsComment(userToken: String?, id: String?, body: CommentPostBean) {
        val subscribe = CommentModel.doPostsComment(userToken, id, body)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    // The posts version does not post RefreshNewsFooterInfo. Only the news comment
                    // and reply paths notify other components.
                    postsCommentResult.value = SuccessCase(t)
                }
                override fun onFail(e: ApiException) {
                    postsCommentResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    //动态回复
    fun doPostsReply(userToken: String?, id: String?, commentId: String?, body: CommentPostBean) {
        val subscribe = CommentModel.doPostsReply(userToken, id,commentId, body)
            .subscribeWith(object : ApiResponse<String>() {
                override fun onSuccess(t: String?) {
                    // As with news replies, the posted value is the request's from field.
                    postsReplyResult.value = SuccessCase(body.from)
                }
                override fun onFail(e: ApiException) {
                    postsReplyResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    fun doShareSuccess() {
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val params = HashMap<String, Any>().apply {
            // "code" is fixed to "share". "bussiness_id" is the current time in milliseconds as
            // text, so two calls in the same millisecond send the same id. The response is
            // dropped.
            put("code", "share")
            put("bussiness_id", System.currentTimeMillis().toString())
        }
        val subscribe = CommonModel.shareSuccess(userToken, params)!!
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                }
                override fun onFail(e: ApiException) {
                }
            })
        addSubscription(subscribe)

    }

    fun receiveWelfareGift() {
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = WelfareModel.receiveWelfareGift(userToken)
            .subscribeWith(object : ApiResponse<DataEntity<WelfareReceiveGiftBean>>() {
                override fun onSuccess(t: DataEntity<WelfareReceiveGiftBean>?) {
                    // Success may carry null data if the response had none. Failure posts
                    // FailCase(null), so the server message is not passed on.
                    receiveWelfareGiftCase.value = SuccessCase(t?.data)
                }
                override fun onFail(e: ApiException) {
                    receiveWelfareGiftCase.value = FailCase(null)
                }
            })
        addSubscription(subscribe)
    }

    fun getWelfareGift() {
        val userToken = SPFactory.getFixSp().getString("user_access_token", "")
        val subscribe = WelfareModel.getWelfareGift(userToken)
            .subscribeWith(object : ApiResponse<DataEntity<WelfareGiftBean>>() {
                override fun onSuccess(t: DataEntity<WelfareGiftBean>?) {
                    welfareGiftCase.value = SuccessCase(t?.data)
                }

                override fun onFail(e: ApiException) {
                    // As in receiveWelfareGift, failure carries no message, and success may carry
                    // null data.
                    welfareGiftCase.value = FailCase(null)
                }
            })
        addSubscription(subscribe)
    }

    fun getWelfareNavi() {
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = WelfareModel.getWelfareNavi(userToken)
            .subscribeWith(object : ApiResponse<DataEntity<WelfareNaviBean>>() {
                override fun onSuccess(t: DataEntity<WelfareNaviBean>?) {
                    welfareNaviCase.value = SuccessCase(t?.data)
                }
                override fun onFail(e: ApiException) {
                    // Navigation failures post FailCase(null). Observers get no message or code.
                    welfareNaviCase.value = FailCase(null)
                }
            })
        addSubscription(subscribe)
    }

    fun getAppColor() {
        // No token is sent for app colors. The !! throws before subscribing if getAppColor returns
        // no Observable.
        val subscribe = CommonModel.getAppColor()!!.subscribeWith(object : ApiResponse<DataEntity<AppColorEntity>>() {
            override fun onSuccess(t: DataEntity<AppColorEntity>?) {
                // The LiveData is updated before the local colors are rewritten, so an observer
                // that reads the AppColorBean box right away may still see the old rows.
                appColorCase.value = SuccessCase(t?.data)
                //向数据库存储
                val appBeanBox = BaseApplication.boxStore.boxFor(AppColorBean::class.java)
                // Every stored AppColorBean row is deleted on each successful response. This
                // happens even when home and community are both null, in which case the box stays
                // empty.
                appBeanBox.removeAll()
                val homeData = t?.data?.home
                homeData?.let {
                    if (!it.isEmpty()){
                        // One row is stored per color of each navigation entry. For example, two
                        // home entries with three colors each give six rows typed "home", each
                        // carrying its entry's navi_id.
                        for (i in homeData.indices) {
                            for (j in homeData[i].colors.indices) {
                                var  appColorBean = AppColorBean().apply {
                                    type ="home"
                                    navi_id = homeData[i].navi_id
                                    alpha_value = homeData[i].colors[j].alpha_value
                                    color_code = homeData[i].colors[j].color_code
                                    color_value = homeData[i].colors[j].color_value
                                }
                                appBeanBox.put(appColorBean)
                            }
                        }
                    }

                }
                // Community colors are written the same way with type "community". Home and
                // community rows share the box and are told apart by type.
                val communityData = t?.data?.community
                communityData?.let {
                    if (!it.isEmpty()){
                        for (i in communityData.indices) {
                            for (j in communityData[i].colors.indices) {
                                var  appColorBean = AppColorBean().apply {
                                    type ="community"
                                    navi_id = communityData[i].navi_id
                                    alpha_value = communityData[i].colors[j].alpha_value
                                    color_code = communityData[i].colors[j].color_code
                                    color_value = communityData[i].colors[j].color_value
                                }
                                appBeanBox.put(appColorBean)
                            }
                        }
                    }

                }

            }

            override fun onFail(e: ApiException) {
                // On failure the stored color rows are left as they were. Only the LiveData learns
                // of the failure, with no message.
                appColorCase.value = FailCase(null)
            }
        })
        addSubscription(subscribe)
    }

    //解析邀请口令
    fun parseInviteCommand(command: String) {
        val userToken = SPFactory.getFixSp().getString("user_access_token","")

        // The command is sent unchanged under "invite_command".
        var map = linkedMapOf<String, Any>().apply {
            put("invite_command",command)
        }
        val subscribe = WelfareModel.parseInviteCommand(userToken,map).subscribeWith(object : ApiResponse<DataEntity<FriendCommandBean>>() {
            override fun onSuccess(t: DataEntity<FriendCommandBean>?) {
                mParseInviteCommandCase.value = SuccessCase(t?.data)
            }

            // A failed parse posts nothing, so observers of mParseInviteCommandCase only ever get
            // success values.
            override fun onFail(e: ApiException) {
            }
        })
        addSubscription(subscribe)
    }

    //绑定邀请码
    fun fillinInviteCode(inviteCode:String){
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        var map = linkedMapOf<String,Any>().apply {
            // The code is sent as given under "invite_code". Any validation happens on the server,
            // whose message and code come back through ErrorCodeCase.
            put("invite_code",inviteCode)
        }
        val subscribe = WelfareModel.fillinInviteCode(userToken, map)
            .subscribeWith(object : ApiResponse<DataEntity<String>>() {
                override fun onSuccess(t: DataEntity<String>?) {
                    mFillinInviteCodeCase.value = SuccessCase(t?.data)
                }

                override fun onFail(e: ApiException) {
                    mFillinInviteCodeCase.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    //关注
    fun doFollow(userId: String?) {
        //关注
        doFollow(0, 0,userId)
    }

    //关注
    fun doFollow(pos: Int, userId: String?) {
        //关注
        doFollow(pos, 0,userId)
    }

    //关注
    fun doFollow(pos: Int, subPos:Int ,userId: String?) {
        // The one-argument and two-argument overloads land here with pos and subPos defaulting to
        // 0.
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = MineModel.doUserFollow(userToken, userId)
            .subscribeWith(object : ApiResponse<DataEntity<DoFollowBean>>() {
                override fun onSuccess(t: DataEntity<DoFollowBean>?) {
                    // The list positions are written into the response object, so the observer can
                    // find the row to update. If the response has no data, nothing is stamped and
                    // SuccessCase(null) is posted.
                    t?.data?.position = pos
                    t?.data?.subPosition = subPos
                    doFollowResult.value = SuccessCase(t?.data)
                }
                override fun onFail(e: ApiException) {
                    doFollowResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }

    //添加区域关注
    fun doRegionFollow(navigation_pos:Int,naviId:String){
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        var map = linkedMapOf<String,Any>().apply {
            // navigation_pos is sent as an Int and navi_id as a String, both in a linkedMapOf so
            // the keys keep this order.
            put("navigation_pos",navigation_pos)
            put("navi_id",naviId)
        }
        val subscribe = MineModel.doRegionFollow(userToken, map).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                // Success carries no payload. The caller already knows which region it asked to
                // follow.
                doRegionFollowResult.value = SuccessCase()
            }

            override fun onFail(e: ApiException) {
                doRegionFollowResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    //添加区域取关
    fun doRegionUnFollow(navigation_pos:Int,naviId:String){
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        var map = linkedMapOf<String,Any>().apply {
            // Same body as doRegionFollow. Only the repository call and the target LiveData
            // differ.
            put("navigation_pos",navigation_pos)
            put("navi_id",naviId)
        }
        val subscribe = MineModel.doRegionUnFollow(userToken, map).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doRegionUnFollowResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doRegionUnFollowResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }
    //取关
    fun doUnFollow(userId: String?) {
        // The short overload reports position 0 and subPosition 0, as doFollow(userId) does.
        doUnFollow(0, 0,userId)
    }
    //取关
    fun doUnFollow(pos: Int, subPos: Int, userId: String?) {
        //取关
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = MineModel.doUserUnFollow(userToken, userId)
            .subscribeWith(object : ApiResponse<DataEntity<DoFollowBean>>() {
                override fun onSuccess(t: DataEntity<DoFollowBean>?) {
                    // As in doFollow, the caller's positions are copied onto the response so the
                    // observer can find the row that changed.
                    t?.data?.position = pos
                    t?.data?.subPosition = subPos
                    doUnFollowResult.value = SuccessCase(t?.data)
                }
                override fun onFail(e: ApiException) {
                    doUnFollowResult.value = ErrorCodeCase(e.msg,e.code)
                }
            })
        addSubscription(subscribe)
    }
    fun getTabDisplay(){
        val subscribe = MainModel.getTabDisplay().subscribeWith(object : ApiResponse<DataEntity<AppTabDisplayBean>>() {
            override fun onSuccess(t: DataEntity<AppTabDisplayBean>?) {
            }
            override fun onFail(e: ApiException) {
            }
        })
        addSubscription(subscribe)
    }

    // 获取广告列表(是否显示广告)
    fun getAdList(type: String, lastPopupTime: Long, naviId: String){
        // lastPopupTime and naviId are passed through unchanged. type both selects what the server
        // returns and decides how the result is handled below.
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = CommonModel.getAdList(userToken, type, lastPopupTime, naviId)
            .subscribeWith(object : ApiResponse<DataEntity<AdEntity>>() {
                override fun onSuccess(t: DataEntity<AdEntity>?) {
                    // With type "init", the result is cached locally and mAdCase is not touched on
                    // success. Other types post to mAdCase.
                    if (type == "init") {
                        val adJsonBox =
                            BaseApplication.boxStore.boxFor(AdJsonBean::class.java)
                        // The ad cache is cleared first. With an empty or missing ads list, the
                        // box stays empty after an "init" call.
                        adJsonBox.removeAll()
                        t?.data?.ads?.takeIf { it.isNotEmpty() }?.let {
                            // The whole AdEntity, not just its ads list, is stored as one JSON
                            // string in a single AdJsonBean row.
                            val toJson = GsonUtils.toJson(t.data!!)
                            val bean = AdJsonBean()
                            bean.json = toJson
                            adJsonBox.put(bean)
                        }
                    } else
                        if (t?.data?.ads != null&&t.data?.ads!!.size > 0) {
                            mAdCase.value = SuccessCase(t.data)
                        } else {
                            mAdCase.value = FailCase(null)
                        }
                }

                override fun onFail(e: ApiException) {
                    // A failed "init" request also clears the cached ads. In every case the
                    // failure reaches mAdCase.
                    if (type == "init") {
                        val adJsonBox =
                            BaseApplication.boxStore.boxFor(AdJsonBean::class.java)
                        adJsonBox.removeAll()
                    }
                    mAdCase.value = FailCase(null)
                }
            })
        addSubscription(subscribe)
    }

    fun clickAd(adId:String?,type: String,naviId:String){
        val userToken = SPFactory.getFixSp().getString("user_access_token","")
        var map = linkedMapOf<String, Any>().apply {
            // A null ad id is sent as an empty string. naviId goes under "region_id" and type
            // under "module".
            put("id",adId ?: "")
            put("region_id",naviId)
            put("module",type)
        }
        val subscribe = CommonModel.clickAd(userToken, map).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                clickAdCase.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
            }
        })
        addSubscription(subscribe)
    }

    //举报帖子
    fun reportNew(type:String, userId: String?, id: String?, commentId: String?, reason: Int, content:String?){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // Missing values are filled in before sending. For example, userId null, id "7", commentId
        // null and content null give ("", "7", type, "0", reason, "").
        val body = PostsReportBean(userId ?: "", id ?: "0", type, commentId ?: "0", reason, content ?: "")
        val subscribe = CommonModel.reportNew(userToken, body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doReportResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                // Report failures pass only the message. The error code is not kept.
                doReportResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun doAdminCommentDelete(commentId: String, reason: String){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // The moderator's reason is wrapped in a ReasonBean as the request body.
        val body = ReasonBean(reason)
        val subscribe = CommonModel.doAdminCommentDelete(userToken,commentId,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doCommentDeleteResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doCommentDeleteResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)

    }

    fun doAdminReplyDelete(replyId:String,reason: String){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val body = ReasonBean(reason)
        // Reply deletion uses the same CommonModel.doAdminCommentDelete call as comment deletion.
        // Only the LiveData that gets the result differs.
        val subscribe = CommonModel.doAdminCommentDelete(userToken,replyId,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doReplyDeleteResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doReplyDeleteResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun doAdminPostDelete(postId: String,reason: String){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // Posts are deleted through their own repository call, with the reason in a ReasonBean.
        val body = ReasonBean(reason)
        val subscribe = CommonModel.doAdminPostDelete(userToken,postId,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doPostDeleteResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doPostDeleteResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun doAdminPostClose(postId: String,mark:String){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // mark is wrapped in a ClosePostBean. Success sets doPostCloseResult with no payload.
        val body = ClosePostBean(mark)
        val subscribe = CommonModel.doAdminPostClose(userToken,postId,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doPostCloseResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doPostCloseResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun doMuted(userId:String,hours:String,region:String){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // userId, hours and region are passed as Strings in a MutedBean. Any check of the hours
        // value happens on the server.
        val body = MutedBean(userId,hours,region)
        val subscribe = CommonModel.doMuted(userToken,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doMutedResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doMutedResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun doPointAward(postsId:String?,commentId:String?,value:String,reason:String) {
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        // Blank fields are left out of the body. For example, postsId "12", commentId null, value
        // "5" and reason "" send only posts_id "12" and value "5".
        val body = linkedMapOf<String,Any>().apply {
            if (postsId != null&&!TextUtils.isEmpty(postsId))
            put("posts_id",postsId)
            if (commentId != null&&!TextUtils.isEmpty(commentId))
            put("comment_id",commentId)
            if (!TextUtils.isEmpty(value))
            put("value",value)
            if (!TextUtils.isEmpty(reason))
            put("reason",reason)
        }
        val subscribe = CommonModel.doPointAward(userToken,body).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                doPointAwardsResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                doPointAwardsResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    fun getPointAward(){
        // No token is sent. Success posts an empty SuccessCase and failure posts the server
        // message.
        val subscribe = CommonModel.getPointAward().subscribeWith(object : ApiResponse<DataEntity<PointAwardItemEntity>>() {
            override fun onSuccess(t: DataEntity<PointAwardItemEntity>?) {
                getPointAwardsResult.value = SuccessCase()
            }
            override fun onFail(e: ApiException) {
                getPointAwardsResult.value = FailCase(e.msg)
            }
        })
        addSubscription(subscribe)
    }

    /**
     * 屏蔽用户
     */
    fun doShieldUser(id:String?){
        var userToken = SPFactory.getFixSp().getString("user_access_token","")
        val subscribe = CommunityModel.doShieldUser(userToken, id).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                // The posted value is the id that was sent, so the observer knows which user's
                // content to hide.
                doShieldResult.value = SuccessCase(id)
            }
            override fun onFail(e: ApiException) {
                doShieldResult.value = ErrorCodeCase(e.msg,e.code)
            }
        })
        addSubscription(subscribe)
    }

    /**
     * The last successful result is cached on this instance and reused for later calls
     * with the same region_id. A response without data caches nothing, so the next call
     * fetches again.
     */
    fun getUserDeleteCommentPermission(region_id: String) {
        // A cache hit posts right away, within this call, without a request. A different
        // region_id, or no cached bean, always goes to the server.
        if(comentPermissionBean!=null && comentPermissionRegionId == region_id){
            permissionBean.value = SuccessCase(comentPermissionBean!!)
        }else{
            var userToken = SPFactory.getFixSp().getString("user_access_token","")
            val subscribe = CommunityModel.getUserDeleteCommentPermission(userToken,region_id).subscribeWith(object : ApiResponse<DataEntity<ComentPermissionBean>>(){
                override fun onSuccess(t: DataEntity<ComentPermissionBean>?) {
                    t?.data?.let{
                        // Bean and region are cached together and only when the response has data.
                        comentPermissionBean =  it
                        comentPermissionRegionId = region_id
                        permissionBean.value = SuccessCase(it)
                    }
                }
                override fun onFail(e: ApiException) {
                    // A failure leaves any earlier cached result and region untouched.
                    permissionBean.value = FailCase(e.msg)
                }
            })
            addSubscription(subscribe)
        }
    }
}
