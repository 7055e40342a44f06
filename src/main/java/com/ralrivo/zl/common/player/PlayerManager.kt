/*
 * Drives one video player through an ordered list of candidate stream URLs for a video keyed by
 * the input string. A screen calls init, and the manager does one of two things. It may play a URL
 * handed over in the intent. Otherwise it loads URLs saved for that input in the ObjectBox cache,
 * or fetches a VideoUrlBean from the community or match endpoint. Parse entries are resolved
 * through extra requests and extracted by JSON path or regex, then direct video entries are
 * appended, each one stored in urlList and the cache. The player callback steps through urlList on
 * each error and refetches once cached URLs run out. State sits in one shared instance, so init
 * resets the list and index, while release detaches a destroyed screen.
 */
package com.ralrivo.zl.common.player

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.JsonPath
import com.shuyu.gsyvideoplayer.listener.VideoCustomCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.VideoUrlCacheBean
import com.ralrivo.zl.base.db.model.VideoUrlCacheBean_
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.base.reciever.NetworkUtil
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.GlideApp
import io.objectbox.Box
import com.ralrivo.zl.match.repository.MatchModel
import java.util.regex.Pattern

class PlayerManager private constructor() {
    /**
     * A non-empty betId sends the fetch to the match endpoint; otherwise postId is used with the
     * community endpoint.
     */
    private var betId: String? = null
    private var postId: String? = null
    /**
     * Serves as the cache lookup key, a request parameter for both endpoints and the url reported
     * with play events.
     */
    private var input: String? = ""
    private lateinit var videoUrlCacheBox: Box<VideoUrlCacheBean>
    internal var video_player: StandardGSYVideoPlayer? = null
    internal var activity: BaseActivity? = null
    /**
     * Candidates in play order: parsed URLs in the order their requests answered, then the direct
     * video entries; playIndex points into this list.
     */
    internal var urlList: MutableList<VideoUrlCacheBean> = ArrayList()
    internal var videoUrlBean = VideoUrlBean()
    internal var playIndex = 0
    /**
     * PLAY_CACHE means urlList came from the local store, so exhausting it triggers a fresh fetch;
     * PLAY_ONLINE means it is fresh, so exhausting it ends in an error toast.
     */
    internal var playStatus = PLAY_CACHE
    /**
     * Lives on the shared instance, so once the mobile-data dialog has been shown it is not shown
     * again for later videos.
     */
    internal var isAllow4g = false

    companion object {
        var PLAY_CACHE = 1
        var PLAY_ONLINE = 2
        var PLAY_SUCCEED = "play_succeed"
        var PLAY_FAILED = "play_failed"
        /**
         * Single shared manager; fields not reset by init, such as playStatus, isAllow4g and
         * videoUrlBean, carry over between screens.
         */
        val instance = PlayerManager()
    }

    fun init(activity: BaseActivity, video_player: StandardGSYVideoPlayer) {
        postId = activity.intent.getStringExtra("postId")
        betId = activity.intent.getStringExtra("betId")
        input = activity.intent.getStringExtra("input")
        // The post page's video (SimplePlayer.goActivity with urlInfo) plays its first parsed address as given.
        val urlInfo = activity.intent.getSerializableExtra("urlInfo") as? CommunityListItemBean.UrlInfo
        // An explicit url extra wins over the first backup video of urlInfo.
        val url = activity.intent.getStringExtra("url") ?: urlInfo?.backup?.firstOrNull()?.video?.firstOrNull()?.url
        // This path plays the URL without headers and skips the failover callback, the cache and
        // any fetch.
        if (activity.intent.getBooleanExtra("common", false) || urlInfo != null) {
            this.activity = activity
            this.video_player = video_player
            video_player.setUp(url, true, "")
            startPlay()
        } else {
            init(activity, video_player, betId, postId, input)
        }
    }

    fun init(activity: BaseActivity, video_player: StandardGSYVideoPlayer, betId: String?, postId: String?, input: String?) {
        this.activity = activity
        this.video_player = video_player
        this.betId = betId
        this.postId = postId
        this.input = input
        Logger.e("input $input")
        // Every new video starts from the first candidate with an empty list, since the instance
        // is reused.
        playIndex = 0
        urlList.clear()
        initListener()
        initCache()
    }

    /** Drops the screen and its player when that screen is destroyed, unless a later init took over. */
    fun release(activity: BaseActivity) {
        // Compares identity so that an older screen's destroy cannot clear a player installed by a
        // newer screen's init.
        if (this.activity === activity) {
            this.activity = null
            video_player = null
        }
    }

    private fun initListener() {
        video_player?.setVideoAllCallBack(object : VideoCustomCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                Logger.e("onPrepared")
                reportVideoStatus(PLAY_SUCCEED)
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                // Only a tap on the error state of the last online candidate restarts the whole
                // lookup from the server; other taps just start playback.
                if (playIndex == urlList.size - 1 && playStatus == PLAY_ONLINE &&
                    video_player?.currentState == GSYVideoView.CURRENT_STATE_ERROR) {
                    Logger.e("全部播放失败 清空缓存 重新请求url")
                    playIndex = 0
                    urlList.clear()
                    videoUrlCacheBox.removeAll()
                    getVideoUrl()
                } else {
                    Logger.e("点击开始播放 $url")
                    video_player?.startPlayLogic()
                }
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
                // Same rule as the start icon, but without checking the player state.
                if (playIndex == urlList.size - 1 && playStatus == PLAY_ONLINE) {
                    Logger.e("全部播放失败 清空缓存 重新请求url")
                    playIndex = 0
                    urlList.clear()
                    videoUrlCacheBox.removeAll()
                    getVideoUrl()
                } else {
                    Logger.e("点击开始播放 $url")
                    video_player?.startPlayLogic()
                }
            }

            override fun onPlayError(url: String, vararg objects: Any?) {
                Logger.e("播放失败 playIndex =$playIndex size = ${urlList.size} url = $url")
                // Steps to the next candidate with its headers; for example with 3 URLs, errors at
                // index 0 and 1 move to 1 and 2, and an error at 2 falls to the branch below.
                if (playIndex < urlList.size - 1) {
                    playIndex++
                    video_player?.setUp(urlList[playIndex].url, true, null, urlList[playIndex].header, "")
                    Logger.e("播放第 $playIndex 个 type =${urlList[playIndex].type} url = ${urlList[playIndex].url}")
                } else if (playIndex == urlList.size - 1) {
                    // Cached URLs may be stale, so after the last one fails the cache is dropped
                    // and the list is refetched once; a failing online list is final.
                    if (playStatus == PLAY_CACHE) {
                        Logger.e("全部播放失败 清空缓存 重新请求url")
                        playIndex = 0
                        urlList.clear()
                        videoUrlCacheBox.removeAll()
                        getVideoUrl()
                    } else {
                        showErrorToast("播放失败")
                        reportVideoStatus(PLAY_FAILED)
                    }
                }
            }
        })
    }

    private fun initCache() {
        try {
            videoUrlCacheBox = BaseApplication.boxStore.boxFor(VideoUrlCacheBean::class.java)
            // Restricts the lookup to entries saved for the current input.
            val videoUrlCacheList = videoUrlCacheBox.query()
                .equal(VideoUrlCacheBean_.input, input).build().find()
            if (videoUrlCacheList.isEmpty()) {
                Logger.e("没有缓存，请求url")
                getVideoUrl()
            } else {
                Logger.e("有缓存，读取缓存")
                for (i in 0 until videoUrlCacheList.size) {
                    val videoUrlCache = videoUrlCacheList[i]
                    // A TypeToken keeps the Map<String, String> generic type, which plain class
                    // literals lose, so Gson can rebuild the headers from the stored JSON.
                    val type = object :
                        TypeToken<Map<String, String>>() {}.type
                    videoUrlCache.header =
                        GsonUtils.fromJson<Map<String, String>>(videoUrlCache.headerJson, type)
                    urlList.add(videoUrlCache)
                }
                playStatus = PLAY_CACHE
                // The thumbnail comes from the first cached entry; entries of one fetch share the
                // same thumb.
                initThumb(videoUrlCacheList[0].thumb)
                video_player?.setUp(
                    urlList[playIndex].url, true, null,
                    urlList[playIndex].header, ""
                )
                startPlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getVideoUrl()
        }
    }

    private fun getVideoUrl() {
        // Clears every cached entry in the box, not only those for this input.
        videoUrlCacheBox.removeAll()
        playStatus = PLAY_ONLINE
        if (TextUtils.isEmpty(betId)) {
            // postId and input must be non-null when betId is empty, and input must be non-null
            // for the match call.
            getCommunityVideoUrl(postId!!, input!!)
        } else {
            getMatchVideoUrl(betId!!, input!!)
        }
    }

    private fun getCommunityVideoUrl(posts_id: String, url: String) {
        CommunityModel.getCommunityVideoUrl(url, posts_id).subscribeWith(object :
            ApiResponse<DataEntity<VideoUrlBean>>() {
            override fun onFail(throwable: ApiException) {
                showErrorToast(throwable.msg)
            }

            override fun onSuccess(t: DataEntity<VideoUrlBean>?) {
                t?.data?.let {
                    videoUrlBean = it
                    parseUrl()
                } ?: kotlin.run { showErrorToast("播放失败") }
            }
        })
    }

    private fun getMatchVideoUrl(bet_id: String, input: String) {
        // Uses the saved access token, or an empty string if none was stored.
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        MatchModel.getMatchVideoUrl(access_token, bet_id, input).subscribeWith(
            object : ApiResponse<DataEntity<VideoUrlBean>>() {
                override fun onFail(throwable: ApiException) {
                    showErrorToast(throwable.msg)
                }

                override fun onSuccess(t: DataEntity<VideoUrlBean>?) {
                    t?.data?.let {
                        videoUrlBean = it
                        parseUrl()
                    } ?: kotlin.run { showErrorToast("播放失败") }
                }
            }
        )
    }

    /**
     * Fire-and-forget report of play success or failure; both the success and the failure
     * responses are ignored.
     */
    fun reportVideoStatus(event: String) {
        val map = LinkedHashMap<String, String>()
        map["url"] = input ?: ""
        map["type"] = videoUrlBean.source_site ?: ""
        map["event"] = event
        CommunityModel.reportVideoStatus(map).subscribeWith(object :
            ApiResponse<String>() {
            override fun onFail(throwable: ApiException) {
            }

            override fun onSuccess(t: String?) {
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun parseUrl() {
        if (videoUrlBean.parse != null) {
            Logger.e("请求url成功，开始解析parse.size = ${videoUrlBean.parse.size}")
            // counts answered parse requests; the last one falls through to the direct video list
            var doneCount = 0
            for (i in 0 until videoUrlBean.parse.size) {
                val parseBean = videoUrlBean.parse[i]

                Logger.e(" 开始解析type =  ${parseBean.parser.type}")
                Logger.e(" 开始解析match =  ${parseBean.parser.match}")
                CommunityModel.getParseVideoUrl(parseBean.url, parseBean.request.header).subscribeWith(object :
                    ApiResponse<String>() {
                    override fun onSuccess(t: String?) {
                        try {
                            Logger.e(" 开始解析 response = $t")
                            val videoUrlCacheBean = VideoUrlCacheBean()
                            when (parseBean.parser.type) {
                                "jpath" -> {
                                    // The match expression must select a single string value in
                                    // the response JSON.
                                    videoUrlCacheBean.url = JsonPath.read<String>(t, parseBean.parser.match)
                                }
                                "reg_exp" -> {
                                    // The pattern must contain a capturing group: group 1 of the
                                    // first match is taken as the URL, and no match throws so
                                    // nothing is added for this entry.
                                    val matcher = Pattern.compile(parseBean.parser.match).matcher(t)
                                    if (matcher.find()) {
                                        videoUrlCacheBean.url = matcher.group(1)
                                    } else throw Exception()
                                }
                            }
                            Logger.e("${parseBean.parser.type} 解析成功 url = ${videoUrlCacheBean.url}")
                            videoUrlCacheBean.videoId = videoUrlBean.id
                            videoUrlCacheBean.thumb = videoUrlBean.thumb
                            videoUrlCacheBean.source_site = videoUrlBean.source_site
                            videoUrlCacheBean.input = input
                            videoUrlCacheBean.type = parseBean.parser.type
                            if (parseBean.request != null) {
                                videoUrlCacheBean.headerJson = GsonUtils.toJson(parseBean.request.header)
                                videoUrlCacheBean.header = parseBean.request.header
                            }
                            // Each resolved URL is persisted so the next init for the same input
                            // can skip the parse requests.
                            videoUrlCacheBox.put(videoUrlCacheBean)
                            urlList.add(videoUrlCacheBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.e("${parseBean.parser.type} 解析失败 error = ${e.message}")
                        }
                        // Checked before incrementing, so only the last answer, whichever request
                        // it belongs to, moves on; with 3 entries that is the answer seeing
                        // doneCount 2.
                        if (doneCount == videoUrlBean.parse.size - 1) {
                            playStatus = PlayerManager.PLAY_ONLINE
                            initVideoUrl()
                        }
                        doneCount++
                    }

                    override fun onFail(throwable: ApiException) {
                        Logger.e(" 解析第 $i 个url失败 type = ${parseBean.parser.type}  ; throwable = ${throwable.msg}")
                        // Failed parse requests count as answered too, so one bad parser does not
                        // stall playback.
                        if (doneCount == videoUrlBean.parse.size - 1) {
                            playStatus = PlayerManager.PLAY_ONLINE
                            initVideoUrl()
                        }
                        doneCount++
                    }
                })
            }
        } else {
            Logger.e(" parse为空 ")
            playStatus = PlayerManager.PLAY_ONLINE
            initVideoUrl()
        }
    }

    private fun initVideoUrl() {
        // Direct entries are appended after the parsed ones, so parsed URLs are tried first.
        if (videoUrlBean.video != null) {
            for (i in 0 until videoUrlBean.video.size) {
                val it = videoUrlBean.video[i]
                val videoUrlCacheBean = VideoUrlCacheBean()
                videoUrlCacheBean.videoId = videoUrlBean.id
                videoUrlCacheBean.thumb = videoUrlBean.thumb
                videoUrlCacheBean.source_site = videoUrlBean.source_site
                videoUrlCacheBean.headerJson = GsonUtils.toJson(it.request.header)
                videoUrlCacheBean.header = it.request.header
                videoUrlCacheBean.url = it.url
                videoUrlCacheBean.input = input
                videoUrlCacheBean.type = it.type
                urlList.add(videoUrlCacheBean)
                videoUrlCacheBox.put(videoUrlCacheBean)
            }
        }
        // The screen may have been closed, and released, while the urls were fetched.
        if (activity == null) return
        // Runs after the cache is written, so a fetch that outlives its screen still fills the
        // cache for next time.
        initThumb(videoUrlBean.thumb)
        if (urlList.size > 0) {
            // playIndex is 0 here after init or after the refetch reset, so playback starts at the
            // first candidate.
            video_player?.setUp(urlList[playIndex].url, true, null, urlList[playIndex].header, "")
            Logger.e("播放第 $playIndex 个 type =${urlList[playIndex].type} url = ${urlList[playIndex].url}")
            startPlay()
        } else showErrorToast("播放失败")
    }

    private fun initThumb(thumb: String?) {
        if (!TextUtils.isEmpty(thumb)) {
            // activity must be set; it supplies both the view context and the Glide lifecycle
            // owner.
            val imageView = ImageView(activity)
            GlideApp.with(activity!! as FragmentActivity)
                    .load(thumb)
                    .dontAnimate()
                    .into(imageView)
            video_player?.setThumbImageView(imageView)
        }
    }

    fun startPlay() {
        when {
            // With no network or on Wi-Fi, playback starts without asking.
            NetworkUtil.getNetworkType(Utils.app) == NetworkType.NETWORK_NO -> {
                video_player?.startPlayLogic()
            }
            NetworkUtil.getNetworkType(Utils.app) == NetworkType.NETWORK_WIFI -> {
                video_player?.startPlayLogic()
            }
            // Only freshly fetched URLs on mobile data prompt the user; cached URLs start
            // directly.
            playStatus == PlayerManager.PLAY_ONLINE && !isAllow4g -> {
                VDialog.Builder(activity)
                        .widthPadding(getDp2px(41))
                        .subTitle("当前为非Wifi环境，是否使用流量播放？")
                        .mainButton("继续播放")
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                video_player?.startPlayLogic()
                            }
                        })
                        .cancelButton(activity?.getString(R.string.cancle))
                        .build().show()
                // Set as soon as the dialog is shown, whatever the user picks, so later calls
                // start playback without asking.
                isAllow4g = true
            }
            else -> {
                video_player?.startPlayLogic()
            }
        }
    }
}
