/*
 * Runs a team-up room screen that combines a group chat with an optional voice channel and a
 * header listing the room's seats. onInitView reads the ChatInfo from the intent, takes roomId
 * from the group id, builds the chat layout and header, and wires the mic, speaker and volume
 * buttons. onInitData then asks ChatVM for a voice token and room info, and the LiveData observers
 * drive seat binding, game start, leave, disband and removal results. Voice-engine callbacks are
 * reposted to the UI thread before they touch the adapter. roomInfo stays null until the first
 * successful load, and back-press, event reporting and the start button all depend on it.
 */
package com.ralrivo.zl.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.ralrivo.zl.base.model.UserSigBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.user.account.BSBindingActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.face.utils.SoftKeyBoardListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.IMCustomMessageEntity
import com.ralrivo.zl.base.model.MatchAudioTokenBean
import com.ralrivo.zl.base.model.MatchBSRoomInfoBean
import com.ralrivo.zl.base.model.MateSquareRoomDescBean
import com.ralrivo.zl.base.model.UserAudioInfoBean
import com.ralrivo.zl.base.service.MyForgroundService
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.utils.SystemUtil
import com.ralrivo.zl.base.widgets.popupwindow.AudioVoicePopupWindow
import com.ralrivo.zl.chat.agora.model.AGEventHandler
import com.ralrivo.zl.chat.helper.MateSquareChatLayoutHelper
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.chat_square_fragment.*
import kotlinx.android.synthetic.main.layout_chat_square_custom_header.view.*

import me.yokeyword.fragmentation.SupportHelper

import java.util.concurrent.TimeUnit

/**
 * Implements AGEventHandler so the voice engine can call back into the screen; initEventHandler
 * registers it and doLeaveChannel removes it.
 */
class ChatSquareActivity : BaseActivity(), AGEventHandler {

    /**
     * Group id with the "MATE-SQUARE-IM-" prefix removed, for example "MATE-SQUARE-IM-42" becomes
     * "42"; it stays "" when the conversation is not a group, and then every vm call gets "".
     */
    internal var roomId = ""
    /**
     * Comes from the intent extra and defaults to "join"; only the value "create" makes onInitView
     * post the room description message.
     */
    private var from = ""
    var account = ""
    /**
     * Assigned in initSquareHeader during onInitView, so the button handlers, bindRoomInfo and the
     * voice callbacks that use it must not run before that.
     */
    private lateinit var adapter: MatchBSSquareHeaderListAdapter
    /**
     * Created on first use and shared with the nested listener classes through activity.vm, so
     * they all talk to the same ChatVM instance.
     */
    val vm: ChatVM by lazy { ViewModelProviders.of(this).get(ChatVM::class.java) }
    private var userInfo: UserInfoBean? = null
    private var roomInfo: MatchBSRoomInfoBean? = null
    private var channel: String = ""
    /**
     * Starts true and is reset to true on every room load; bindRoomInfo sets it false only when
     * the current user's seat has a non-null empty tag, and then the start button shows the bind
     * dialog instead.
     */
    private var isBsTagBind = true
    private var mPopupWindow: AudioVoicePopupWindow? = null
    /**
     * Both flags start true, so the user joins with the microphone muted and remote audio muted;
     * onJoinChannelSuccess pushes these values to the engine and sets the button icons to match.
     */
    private var mLocalMuted = true
    private var mRemoteMuted = true
    /**
     * Initial volumes passed to the popup and to the engine's adjust calls; the voice button shows
     * its closed icon only when both are 0.
     */
    private var mLocalProgress = 200
    private var mRemoteProgress = 200
    private var mAudioRouting = -1

    /**
     * Holds the last intent built for MyForgroundService; it is rebuilt on each start and each
     * stop.
     */
    private var mForegroundService: Intent? = null
    /**
     * Becomes false when onStop finds the app in the background, and back to true on the next
     * onResume; onResume and onDestroy stop the foreground service only while it is false.
     */
    private var isActive = true

    /**
     * Layout inflated by the base activity; the synthetic mChatLayout view used throughout comes
     * from it.
     */
    override fun getContentResource(): Int =
        R.layout.chat_square_fragment

    /**
     * Besides configuring the bars, this registers mIMEventListener with TUIKit; onDestroy removes
     * the same instance, so both calls must use this one field.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
        TUIKit.addIMEventListener(mIMEventListener)
    }

    private val mIMEventListener = SetStatusBarIMEventListener()

    companion object {
        // Starts the screen with no extras, so mChatInfo is null, roomId stays "" and from falls
        // back to "join".
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChatSquareActivity::class.java))
        }
    }

    /**
     * Set by TokenInfoObserver from the token response's isSupport flag and passed to the adapter
     * each time room info is bound.
     */
    internal var mIsSupportAudio: Boolean = false
    private var mJoinStatus: Boolean = false
    /**
     * Holds the channel and token; joinChannel reads both, and TokenInfoObserver fills it only
     * when voice is supported.
     */
    internal var mAudioTokenBean: MatchAudioTokenBean? = null
    internal var mChatInfo: ChatInfo? = null

    override fun initUIandEvent() {

    }

    override fun onUserOffline(uid: Int, reason: Int) {

    }

    override fun registerEvent() {

    }

    protected override fun initEventHandler() {
        event().addEventHandler(this)
    }

    protected override fun joinChannel() {
        // Joins with the stored channel, the token or "" when absent, and the current user id
        // parsed as Int; it needs getUserInfo to return a user whose user_id parses as an Int, or
        // the !! or toInt throws.
        worker().joinChannel(mAudioTokenBean?.channel, mAudioTokenBean?.token ?: "", getUserInfo()?.user_id!!.toInt())
    }

    /**
     * Single exit path used by fatal result codes, dialogs and successful leave or disband: leave
     * the channel, unregister the handler, exit the chat, then finish.
     */
    protected override fun deInitUIandEvent() {
        doLeaveChannel()
        finish()
    }

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        // The ChatInfo extra decides roomId and is kept in mChatInfo so UserSigObserver can set it
        // again after a re-login.
        mChatInfo = intent?.getSerializableExtra("chatInfo") as ChatInfo?
        this.from = intent?.getStringExtra("arg_param_type") ?: "join"
        this.userInfo = getUserInfo()
        if (mChatInfo?.type == TIMConversationType.Group) {
            // The !! calls here assume a group ChatInfo always carries an id; a non-prefixed id is
            // used unchanged as roomId.
            roomId = if (mChatInfo?.id!!.startsWith("MATE-SQUARE-IM-")) {
                mChatInfo?.id!!.replace("MATE-SQUARE-IM-", "")
            } else {
                mChatInfo?.id!!
            }
        }
        mChatLayout.initDefault()
        // Any chat layout error triggers a fresh TUIKit login, which on success sets the chat info
        // again.
        mChatLayout.setCallBack(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {

            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                loginTuiKit()
            }
        })
        initSquareHeader()
        // 设置聊天窗口消息体背景和头像
        MateSquareChatLayoutHelper.customizeChatLayout(this, mChatLayout)
        optional()

        mChatLayout.setChatInfo(mChatInfo)

        // The right title button opens the feedback dialog only once room info has loaded and
        // carries a feedback entry; until then a tap does nothing.
        mChatLayout.titleBar.setOnRightClickListener(View.OnClickListener {
            if (roomInfo?.feedback != null) {
                showFeedbackDialog()
            }
        })
        mChatLayout.titleBar.setOnLeftClickListener(View.OnClickListener {
            onBackPressedSupport()
        })
        mChatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                mChatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo?) {
                // Messages without an underlying TIM message have no sender, so the homepage can't
                // be opened for them.
                if (messageInfo == null || messageInfo.timMessage == null) {
                    return
                }
                val chatInfo = ChatInfo()
                chatInfo.id = messageInfo.timMessage.sender

                SocialUtils.gotoHomepage(this@ChatSquareActivity, chatInfo.id, view)
            }

            override fun onMessageImageClick(view: ImageView?, url: String, showDownLoadBtn: Boolean) {
                TODO("Not yet implemented")
            }

            override fun onMessageClick(url: String?) {
                // When the link's path starts with /news/post/, the text that
                // StringUtils.getInsideString returns is split on "/"; the first two pieces are
                // passed to CommunityPostDetailActivity, and with fewer than two pieces nothing
                // opens.
                val uri = Uri.parse(url)
                val path = uri.getPath()
                if (path != null && path.startsWith("/news/post/")) {
                    val str = StringUtils.getInsideString(url, "/news/post/")
                    val split = str.split("[/]".toRegex()).toTypedArray()
                    if (split.size > 1) {
                        CommunityPostDetailActivity.startActivity(this@ChatSquareActivity, split[0], split[1])
                    }
                }

            }
        })
        mChatLayout.inputLayout.setMessageHandler(object : InputLayout.MessageHandler {
            override fun sendMessage(info: MessageInfo) {
                // The room event is only reported when the seat list has more than one entry.
                // Before the first room info arrives the size counts as 0.
                val size = roomInfo?.joined_users?.size ?: 0
                if (size > 1) {
                    vm.putBsRoomEvent(roomId)
                }
                mChatLayout.sendMessage(info, false)
            }
        })

        // Hides the seat header while the soft keyboard is up, so the message list keeps more
        // room, and shows it again afterwards.
        SoftKeyBoardListener.setListener(this, SoftKeyBoardChangeListener(this))

        // Only the room creator posts the rules message, so joining members don't add a duplicate.
        if (from == "create") {
            sendDescMessages()
        }
        mChatLayout.inputLayout.setChatInputHandler(ChatInputListener(this))
        // throttleFirst drops repeat taps within one second; the toggle only acts after
        // checkSelfPermissions passes, flips mLocalMuted, applies it to the engine, and updates
        // the icon and toast.
        mChatLayout.inputLayout.micBtn.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(unit: Unit) {
                    if (checkSelfPermissions()) {
                        val engine = rtcEngine()
                        if (mLocalMuted) {
                            mLocalMuted = false
                            engine.muteLocalAudioStream(mLocalMuted)
                            mChatLayout.inputLayout.micBtn.setImageResource(R.drawable.ic_input_mic_open)
                            showCenterToast("麦克风已开启")
                        } else {
                            mLocalMuted = true
                            engine.muteLocalAudioStream(mLocalMuted)
                            mChatLayout.inputLayout.micBtn.setImageResource(R.drawable.ic_input_mic_close)
                            showCenterToast("麦克风已关闭")
                        }

                        // Reports the change to the seat list under the current user's id, with
                        // reason 3 when now muted and 4 when now open.
                        val infoBean = UserAudioInfoBean()
                        infoBean.uid = getUserInfo()?.user_id
                        infoBean.reason = if (mLocalMuted) 3 else 4
                        adapter.setAudioInfo(infoBean)
                    }
                }
            })
        // Toggles hearing other members the same way, throttled to one tap per second and gated on
        // permissions; mRemoteMuted is applied to all remote streams at once.
        mChatLayout.inputLayout.remoteBtn.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(unit: Unit) {
                    if (checkSelfPermissions()) {
                        val engine = rtcEngine()
                        if (mRemoteMuted) {
                            mRemoteMuted = false
                            engine.muteAllRemoteAudioStreams(mRemoteMuted)
                            mChatLayout.inputLayout.remoteBtn.setImageResource(R.drawable.ic_input_remote_open)
                            showCenterToast("队友语音已开启")
                        } else {
                            mRemoteMuted = true
                            engine.muteAllRemoteAudioStreams(mRemoteMuted)
                            mChatLayout.inputLayout.remoteBtn.setImageResource(R.drawable.ic_input_remote_close)
                            showCenterToast("队友语音已屏蔽")
                        }
                        // The adapter keeps the remote-muted flag for every seat, so the whole
                        // list is redrawn rather than a single row.
                        adapter.setAllRemoteMuted(mRemoteMuted)
                        adapter.notifyDataSetChanged()

                    }
                }
            })
        // Opens the volume popup anchored to the voice button; it is throttled like the other
        // buttons but needs no permission check.
        mChatLayout.inputLayout.voiceBtn.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(unit: Unit) {
                    showAudioVoicePopupwindow(mChatLayout.inputLayout.voiceBtn)
                }
            })
    }

    private fun optional() {
        // Makes the hardware volume keys adjust the voice-call stream while this screen is in
        // front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    /**
     * Fetches a fresh user signature with the stored access token, and UserSigObserver uses it to
     * log into TUIKit; every failed TUIKit login calls this method again.
     */
    fun loginTuiKit() {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        MainModel.getUserSig(token).subscribeWith(UserSigObserver(this)).run {
            this@ChatSquareActivity.addSubscription(this)
        }
    }

    private fun sendDescMessages() {
        // Builds a custom IM message whose JSON has type "mate_square_room_desc" and a data object
        // holding the rule text and attributed_messages, a list of substrings copied from that
        // text.
        val entity = IMCustomMessageEntity<MateSquareRoomDescBean>()
        val descBean = MateSquareRoomDescBean()
        descBean.message =
            "1. 创建房间后，等待队员加入;\n2. 请确保您在游戏内未处于任何小队中;\n3.队员集结完毕后，请点击页面上方的”开始游戏”按钮，即可为您创建游戏内开黑队伍；\n4.其他队员可通过点击各自的加入按钮加入您的游戏内小队；\n5.组队完毕后请及时解散房间，若超过30分钟房间没有更新聊天记录、队员变动或未处于多人语音状态，房间将自动解散。"
        val attrs = kotlin.collections.ArrayList<String>()
        attrs.add("未处于任何小队中;")
        attrs.add("开始游戏")
        attrs.add("点击各自的加入按钮")
        attrs.add("更新聊天记录")
        attrs.add("队员变动")
        attrs.add("未处于多人语音状态")
        descBean.attributed_messages = attrs
        entity.data = descBean
        entity.type = "mate_square_room_desc"

        val info = MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(entity, false))
        mChatLayout.sendMessage(info, false)
    }

    private fun sendStartMessages() {
        // Same message shape as sendDescMessages but with type "mate_square_room_start_game"; the
        // start button posts it just before vm.startGame.
        val entity = IMCustomMessageEntity<MateSquareRoomDescBean>()
        val descBean = MateSquareRoomDescBean()
        descBean.message =
            "房主已发起开黑邀请，请点击上方按钮加入队伍。\n若提示“小队已满”,则:\n1.游戏内队伍已满员\n2.房主正在游戏中\n请您与房主沟通或另寻其他开黑队伍。"
        val attrs = kotlin.collections.ArrayList<String>()
        attrs.add("点击上方按钮")
        attrs.add("小队已满")
        attrs.add("已满员")
        attrs.add("正在游戏中")
        descBean.attributed_messages = attrs
        entity.data = descBean
        entity.type = "mate_square_room_start_game"

        val info = MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(entity, false))
        mChatLayout.sendMessage(info, false)
    }

    private fun initSquareHeader() {
        // Shows the chat layout's custom area and inflates the seat header into it; rv and
        // tv_start below come from that inflated layout.
        setVisibleOrGone(mChatLayout.customLayout, true)
        View.inflate(this, R.layout.layout_chat_square_custom_header, mChatLayout.customLayout as ViewGroup)

        adapter = MatchBSSquareHeaderListAdapter()
        mChatLayout.customLayout.rv.layoutManager = LinearLayoutManager(this)
        mChatLayout.customLayout.rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(10.dp2px)
                .colorResId(R.color.color_43487A).build()
        )
        mChatLayout.customLayout.rv.adapter = adapter
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            // Indexes roomInfo!!.joined_users by the clicked position; this lines up because
            // bindRoomInfo hands the adapter that same padded list.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                var bean = roomInfo!!.joined_users[position]
                when (view.id) {
                    R.id.cl_item -> {
                        // Placeholder seats have no tag, so only real players open the detail
                        // page; "#ABC" becomes the path "data/bs/player/ABC/detail" on the H5
                        // tournament base URL.
                        if (bean.tag != null) {
                            DynamicHeaderWebViewActivity.startActivity(
                                this@ChatSquareActivity,
                                H5URLUtils.getH5TournamentWebUrl() + "data/bs/player/${bean.tag!!.replace(
                                    "#",
                                    ""
                                )}/detail", 1
                            )
                        }
                    }
                    R.id.tvRemove -> {
                        showrRemovePlayer(bean)
                    }
                }
            }
        })
        // With a bound tag, the owner of a room that hasn't started sends the start notice and
        // asks vm to start; everyone else, including the owner after start, is sent to
        // game_jump_link, or "" when room info is missing. Without a bound tag, the bind dialog
        // opens instead.
        mChatLayout.customLayout.tv_start.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(unit: Unit) {
                if (isBsTagBind) {
                    if (roomInfo?.owner_user_id == userInfo?.user_id && roomInfo != null && !roomInfo!!.isStarted) {
                        sendStartMessages()
                        // 开始游戏
                        vm.startGame(roomId)
                    } else {
                        SystemUtil.launchThirdApp(this@ChatSquareActivity, roomInfo?.game_jump_link ?: "", "荒野乱斗")
                    }
                } else {
                    showTagToBindDialog()
                    vm.stop()
                }
            }
        })
    }

    override fun onInitData() {
        // Both requests go out before the observers are attached; results are still delivered
        // because LiveData passes its latest value to an observer when it becomes active.
        vm.getAgoraToken(roomId)
        vm.getBsRoomInfo(roomId)
        vm.mTokenInfo.observe(this, TokenInfoObserver(this))
        // Success binds the seat list; the four listed codes close the screen at once; 100004003
        // and 100004005 show the server message in a dialog that closes the screen on confirm; any
        // other code is ignored.
        vm.mRoomInfo.observe(this, Observer {
            dismissLoading()
            when (it) {
                is SuccessCase -> {
                    bindRoomInfo(it.data!!)
                }
                is ErrorCodeCase -> {
                    when (it.code) {
                        1000001, 1000003, 1000004, 1000007 -> deInitUIandEvent()
                        100004003 -> {
                            showErrorDialog(it.msg!!)
                        }
                        100004005 -> {
                            showErrorDialog(it.msg!!)
                        }
                    }
                }
            }
        })
        // A successful start launches the game link; 100004017 opens the tag bind dialog, and the
        // first four codes close the screen.
        vm.mStartGame.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    SystemUtil.launchThirdApp(this@ChatSquareActivity, roomInfo?.game_jump_link ?: "", "荒野乱斗")
                }
                is ErrorCodeCase -> {
                    when (it.code) {
                        1000001, 1000003, 1000004, 1000007 -> deInitUIandEvent()
                        100004017 -> {
                            showTagToBindDialog()
                            vm.stop()
                        }
                    }
                }
            }
        })
        // Only errors are handled here: the first four codes close the screen, and any other code
        // clears the loading shown by the remove dialog and toasts the message.
        vm.mRemoveInfo.observe(this, Observer {
            when (it) {
                is ErrorCodeCase -> {
                    when (it.code) {
                        1000001, 1000003, 1000004, 1000007 -> deInitUIandEvent()
                        else -> {
                            dismissLoading()
                            showErrorToast(it.msg)
                        }
                    }
                }
            }
        })
        // Success or any of the five listed codes closes the screen; any other error toasts and
        // reloads room info so the seats reflect the server.
        vm.mLeaveInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    deInitUIandEvent()
                }
                is ErrorCodeCase -> {
                    when (it.code) {
                        1000001, 1000003, 1000004, 1000007, 200004 -> deInitUIandEvent()
                        else -> {
                            dismissLoading()
                            showErrorToast(it.msg)
                            vm.getBsRoomInfo(roomId)
                        }
                    }
                }
            }
        })
        // Mirrors the leave observer for the owner's disband request, closing the screen on
        // success or on the same five codes.
        vm.mDisbandInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    deInitUIandEvent()
                }
                is ErrorCodeCase -> {
                    when (it.code) {
                        1000001, 1000003, 1000004, 1000007, 200004 -> deInitUIandEvent()
                        else -> {
                            dismissLoading()
                            showErrorToast(it.msg)
                            vm.getBsRoomInfo(roomId)
                        }
                    }
                }
            }
        })

    }

    private fun bindRoomInfo(bean: MatchBSRoomInfoBean) {
        // roomInfo is stored before the seat list is padded below, so afterwards
        // roomInfo.joined_users.size equals seat_size when fewer users have joined, and that
        // padded size is what sendMessage and the speaker-stats branch compare with 1.
        roomInfo = bean

        val joinedUsers = bean.joined_users
        isBsTagBind = true
        for (users in joinedUsers) {
            if (users.user_id == userInfo?.user_id) {
                // A null tag counts as bound; only an empty string marks the current user as
                // unbound.
                if (users.tag != null && users.tag!!.isEmpty()) {
                    isBsTagBind = false
                    break;
                }
            }
        }
        // Pads the list in place with empty seat beans, for example seat_size 4 with 2 joined adds
        // 2 placeholders, so the header always shows every seat.
        if (joinedUsers.size < bean.seat_size) {
            var size = bean.seat_size - joinedUsers.size
            for (index in 0 until size) {
                joinedUsers.add(MatchBSRoomInfoBean.JoinedUsersBean())
            }
        }
        adapter.setNewData(bean.joined_users, bean.owner_user_id, mIsSupportAudio)
        // The owner can always press start; other members can press it only after the room has
        // started, when it becomes a join button.
        if (bean.owner_user_id == userInfo?.user_id) {
            mChatLayout.customLayout.tv_start.setText("队员集结完毕，开始游戏")
            mChatLayout.customLayout.tv_start.setEnabled(true)
        } else {
            if (!bean.isStarted) {
                mChatLayout.customLayout.tv_start.setText("请等待房主发起对局")
                mChatLayout.customLayout.tv_start.setEnabled(false)
            } else {
                mChatLayout.customLayout.tv_start.setText("立即加入游戏")
                mChatLayout.customLayout.tv_start.setEnabled(true)
            }
        }
    }

    /**
     * The loading shown on confirm is cleared by the mRemoveInfo observer on non-exit errors.
     */
    private fun showrRemovePlayer(bean: MatchBSRoomInfoBean.JoinedUsersBean) {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle("确认将该队员移除房间吗？")
            .subContent("确认将${bean.nickname}踢出房间吗？\n被踢出的队员将无法加入本房间")
            .mainButton("移除")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    showLoading()
                    vm.removePlayer(roomId, bean.user_id)
                }
            })
            .cancelButton("取消")
            .build()
            .show()
    }

    /**
     * vm.stop runs as soon as the dialog is shown, before either button is pressed; cancelling
     * asks for room info again, and confirming waits for the mLeaveInfo observer to close the
     * screen.
     */
    private fun showLeavePlayer() {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle("确认退出吗？")
            .subContent("此时返回您将退出该组队房间，\n确认退出吗？")
            .mainButton("退出")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    vm.leaveRoom(roomId)
                }
            })
            .cancelButton("取消")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    vm.getBsRoomInfo(roomId)
                }

            })
            .build()
            .show()
        vm.stop()
    }

    /**
     * Owner's variant of the leave dialog, shown from back-press; confirm sends the disband
     * request, and cancel reloads room info.
     */
    private fun showDisbandPlayer() {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle("确认退出并解散房间吗？")
            .subContent("因您是房主，此时退出后\n房间将直接解散")
            .mainButton("解散")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    vm.disbandRoom(roomId)
                }
            })
            .cancelButton("取消")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    vm.getBsRoomInfo(roomId)
                }

            })
            .build()
            .show()
        vm.stop()
    }

    /**
     * Leaves the voice channel as soon as the dialog appears; confirming then runs
     * deInitUIandEvent, which leaves again, unregisters and finishes.
     */
    private fun showErrorDialog(msg: String) {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle(msg)
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    deInitUIandEvent()
                }
            })
            .build()
            .show()
        vm.stop()
        doLeaveChannel()
    }

    /**
     * Reached only from the title button when feedback is non-null, but the post region and post
     * ids are still asserted with !! when the main button is pressed.
     */
    private fun showFeedbackDialog() {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle("我要反馈")
            .subContent("您对组队开黑功能的问题或建议都可以前往反馈贴进行留言。管理员会及时处理您的宝贵意见~")
            .mainButton("立即前往")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    CommunityPostDetailActivity.startActivity(
                        this@ChatSquareActivity,
                        roomInfo!!.feedback!!.posts_region_id!!, roomInfo!!.feedback!!.posts_id!!
                    )
                }
            })
            .cancelButton("取消")
            .build()
            .show()
    }

    /**
     * The main button opens the binding screen through TagBindButtonListener; closing the dialog
     * reloads room info.
     */
    private fun showTagToBindDialog() {
        VDialog.Builder(this)
            .canCancle(false)
            .widthPadding(40.9.dp2px)
            .subTitle("您绑定的荒野乱斗TAG已解绑")
            .mainButton("去绑定")
            .onMainButtonClick(TagBindButtonListener(this))
            .cancelButton("关闭")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    vm.getBsRoomInfo(roomId)
                }

            })
            .build()
            .show()
    }

    /**
     * A new popup is built on each tap from the saved progress values, so the sliders reopen where
     * the user left them.
     */
    private fun showAudioVoicePopupwindow(v: View) {
        mPopupWindow = AudioVoicePopupWindow(this, mLocalProgress, mRemoteProgress,
            object : AudioVoicePopupWindow.OnSeekListener {
                override fun onLocalChanged(progress: Int) {
                    mLocalProgress = progress
                    rtcEngine().adjustRecordingSignalVolume(progress)
                    // The voice icon shows closed only when both volumes are 0; for example local
                    // 0 and remote 200 still shows it open.
                    if (mLocalProgress == 0 && mRemoteProgress == 0) {
                        mChatLayout.inputLayout.voiceBtn.setImageResource(R.drawable.ic_input_voice_close)
                    } else {
                        mChatLayout.inputLayout.voiceBtn.setImageResource(R.drawable.ic_input_voice_open)
                    }
                }

                override fun onRemoteChanged(progress: Int) {
                    mRemoteProgress = progress
                    rtcEngine().adjustPlaybackSignalVolume(progress)
                    if (mLocalProgress == 0 && mRemoteProgress == 0) {
                        mChatLayout.inputLayout.voiceBtn.setImageResource(R.drawable.ic_input_voice_close)
                    } else {
                        mChatLayout.inputLayout.voiceBtn.setImageResource(R.drawable.ic_input_voice_open)
                    }
                }
            })
        mPopupWindow!!.showPopupWindow(v)
    }

    override fun onBackPressedSupport() {
        // Before room info has loaded, back leaves the channel and closes the screen. The owner
        // is offered disbanding, and everyone else is offered leaving.
        if (roomInfo != null) {
            if (roomInfo!!.owner_user_id == userInfo?.user_id) {
                showDisbandPlayer()
            } else {
                showLeavePlayer()
            }
        } else {
            deInitUIandEvent()
        }
    }

    /**
     * On a touch down that isShouldHideInput accepts, the keyboard is hidden and true is returned,
     * so that tap is consumed and never reaches the views beneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (this.isShouldHideInput(this.currentFocus, ev)) {
                SupportHelper.hideSoftInput(this.window.decorView)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Engine callbacks are reposted to the UI thread; once joined, the speakerphone is enabled and
     * the current mute flags are applied, so toggles made before the join take effect.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Logger.d("onJoinChannelSuccess " + channel + " " + (uid and 0xFFFFFFFFL.toInt()) + " " + elapsed)
        mJoinStatus = true
        runOnUiThread(object : Runnable {
            override fun run() {
                // The activity may already be finishing when the posted block runs, and touching
                // the engine or views then is skipped.
                if (isFinishing) {
                    return
                }
                rtcEngine().setEnableSpeakerphone(true)
                rtcEngine().muteLocalAudioStream(mLocalMuted)
                mChatLayout.inputLayout.micBtn.setImageResource(if (mLocalMuted) R.drawable.ic_input_mic_close else R.drawable.ic_input_mic_open)

                rtcEngine().muteAllRemoteAudioStreams(mRemoteMuted)
                mChatLayout.inputLayout.remoteBtn.setImageResource(if (mRemoteMuted) R.drawable.ic_input_remote_close else R.drawable.ic_input_remote_open)
            }
        })
    }

    /**
     * Reposts the event to the UI thread and skips it if the screen is finishing, so
     * doHandleExtraCallback always runs on the UI thread.
     */
    override fun onExtraCallback(type: Int, vararg data: Any?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                if (isFinishing) {
                    return
                }
                doHandleExtraCallback(type, *data)
            }
        })
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        runOnUiThread(object : Runnable {
            override fun run() {
                if (isFinishing) {
                    return
                }
                // Only reasons 5 and 6 reach the seat list, each as a bean carrying the remote uid
                // as a string; every other reason is ignored.
                when (reason) {
                    5 -> {
                        val infoBean = UserAudioInfoBean()
                        infoBean.uid = uid.toString()
                        infoBean.state = state
                        infoBean.reason = reason
                        infoBean.elapsed = elapsed
                        adapter.setAudioInfo(infoBean)
                    }
                    6 -> {
                        val infoBean = UserAudioInfoBean()
                        infoBean.uid = uid.toString()
                        infoBean.state = state
                        infoBean.reason = reason
                        infoBean.elapsed = elapsed
                        adapter.setAudioInfo(infoBean)
                    }
                }
            }
        })

    }

    /**
     * Each event type has its own layout in data, and the casts below assume the sender keeps that
     * layout.
     */
    private fun doHandleExtraCallback(type: Int, vararg data: Any?) {
        var peerUid: Int
        var muted: Boolean
        when (type) {
            AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED -> {
                peerUid = data[0] as Int
                muted = data[1] as Boolean
            }

            // Every volume report also reports room activity when the padded seat list has more
            // than one entry.
            AGEventHandler.EVENT_TYPE_ON_SPEAKER_STATS -> {
                val infos = data[0] as Array<IRtcEngineEventHandler.AudioVolumeInfo>
                if (roomInfo != null && !roomInfo?.joined_users.isNullOrEmpty()) {
                    if (roomInfo?.joined_users!!.size > 1) {
                        vm.putBsRoomEvent(roomId)
                    }
                }
                // In the engine's volume report the local user appears as uid 0, so a single uid-0
                // entry is mapped to the current user's id with reason 11.
                if (infos.size == 1 && infos[0].uid == 0) {
                    val firstInfo = infos[0]
                    Logger.d("EVENT_TYPE_ON_SPEAKER_STATS " + firstInfo.uid + " " + firstInfo.volume)
                    val infoBean = UserAudioInfoBean()
                    infoBean.uid = getUserInfo()?.user_id
                    infoBean.reason = 11
                    infoBean.volume = firstInfo.volume
                    adapter.setAudioInfo(infoBean)
                } else {
                    // Otherwise each non-zero uid becomes a reason-12 bean, and the batch goes to
                    // the adapter in one call; any uid-0 entries in a mixed report are skipped.
                    val volume = StringBuilder()
                    val beans = ArrayList<UserAudioInfoBean>()
                    for (info in infos) {
                        val uid = info.uid
                        val volumeLevel = info.volume
                        if (uid != 0) {
                            Logger.d("EVENT_TYPE_ON_REMOTE_SPEAKER_STATS " + info.uid + " " + info.volume)
                            val infoBean = UserAudioInfoBean()
                            infoBean.uid = uid.toString()
                            infoBean.volume = info.volume
                            infoBean.reason = 12
                            beans.add(infoBean)
                        }
                    }

                    adapter.setAudioInfos(beans)

                    if (volume.isNotEmpty()) {
                        val log = volume.substring(0, volume.length - 1)
                    }
                }
            }

            9 -> {
                val subType = data[0] as Int
                val errorMsg = data[1] as String
            }

            10 -> {
                data[0] as Int
                data[1] as Int
                data[2] as Short
                data[3] as Short
            }

            // Error code 4 triggers a new token request for the room; TokenInfoObserver then
            // handles the reply.
            AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR -> {
                val error = data[0] as Int
                if (error == 4) {
                    vm.getAgoraToken(roomId)
                }
            }

            // Route 3 makes the speakerphone the default route; any other route turns that default
            // off.
            AGEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED -> {
                val routing = data[0] as Int
                if (routing != 3) {
                    rtcEngine().setDefaultAudioRoutetoSpeakerphone(false)
                } else {
                    rtcEngine().setDefaultAudioRoutetoSpeakerphone(true)
                }
            }
        }
    }

    /**
     * Order matters: the channel is left before this handler is unregistered, and the chat exits
     * last.
     */
    private fun doLeaveChannel() {
        worker().leaveChannel(config().mChannel)
        event().removeEventHandler(this)
        mChatLayout.exitChat()
    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(android.os.Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = " + isActive)
        if (!isAppOnForeground()) {// Activity从可见到不可见的状态
            isActive = false
            startForGroundService()
        }
    }

    private fun startForGroundService() {
        // MyForgroundService.serviceIsLive prevents a second start; when it is already set, only a
        // toast appears.
        if (!MyForgroundService.serviceIsLive) {
            mForegroundService = Intent(this, MyForgroundService::class.java)
            mForegroundService!!.putExtra("Foreground", "This is a foreground service.")
            // From Android O onward a service started from the background must go through
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(mForegroundService)
            } else {
                startService(mForegroundService)
            }

        } else {
            Toast.makeText(this, "前台服务正在运行中...", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        Log.e(localClassName, "onResume isActive = $isActive")
        // Only the first resume after a background stop stops the service and resets the flag.
        if (!isActive) {// Activity从不可见到可见的状态
            isActive = true
            // 保证在Activity可见的时候停止服务
            stopForgroundService()
        }
    }


    override fun onDestroy() {
        TUIKit.removeIMEventListener(mIMEventListener)
        // The service is stopped on destroy only if the screen was still marked as backgrounded.
        if (!isActive) {
            stopForgroundService()
        }
        super.onDestroy()
    }

    private fun stopForgroundService() {
        // stopService matches by component, so a fresh intent for the same class stops the running
        // service.
        mForegroundService = Intent(this, MyForgroundService::class.java)
        stopService(mForegroundService)
    }

    /**
     * 判断当前App处于前台还是后台
     * <p>
     * 当APP在前台时，返回true，当APP在后台时，返回false
     */
    @RequiresApi(android.os.Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the device
        val activityManager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext
            .packageName
        // A null process list is treated as background.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        // True only when this package's process reports foreground importance; any other
        // importance, or no matching process, gives false.
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Declares no overrides, so it keeps IMEventListener's default behavior; it exists to give
     * setStatusBar and onDestroy one shared instance.
     */
    private class SetStatusBarIMEventListener : IMEventListener()

    /**
     * Hides the seat header while the keyboard is shown and scrolls to the newest message; the
     * scroll is posted so it runs after the layout change.
     */
    private class SoftKeyBoardChangeListener constructor(val activity: ChatSquareActivity) :
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

        override fun keyBoardShow(height: Int) {
            activity.mChatLayout.customLayout.setVisibleOrGone(false)
            activity.mChatLayout.post { activity.mChatLayout.scrollToEnd() }
        }

        /**
         * Restores the header and tells the input layout to close its soft input when the keyboard
         * goes away.
         */
        override fun keyBoardHide(height: Int) {
            activity.mChatLayout.customLayout.setVisibleOrGone(true)
            activity.mChatLayout.inputLayout.hideSoftInput()
        }

    }

    /**
     * Same header handling as the keyboard listener, but for the input layout's popup panels; the
     * recording callbacks do nothing.
     */
    private class ChatInputListener constructor(val activity: ChatSquareActivity) :
        InputLayout.ChatInputHandler {

        override fun popupLayoutShow() {
            activity.mChatLayout.customLayout.setVisibleOrGone(false)
            activity.mChatLayout.post { activity.mChatLayout.scrollToEnd() }
        }

        override fun popupLayoutHide() {
            activity.mChatLayout.customLayout.setVisibleOrGone(true)
        }

        override fun startRecording() {}

        override fun stopRecording() {}

        override fun cancelRecording() {}

        override fun tooShortRecording() {}

    }

    /**
     * Logs into TUIKit with the returned signature and the current user id; on success it
     * re-applies mChatInfo on the UI thread unless the screen is finishing, and each login error
     * calls loginTuiKit again.
     */
    class UserSigObserver constructor(val activity: ChatSquareActivity) :
        ApiResponse<DataEntity<UserSigBean>>() {

        override fun onSuccess(data: DataEntity<UserSigBean>?) {
            data?.data?.apply {
                val sig = user_sig
                TUIKit.login(getUserInfo()?.user_id, sig, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        activity.runOnUiThread {
                            if (activity.isFinishing) return@runOnUiThread
                            activity.mChatLayout.setChatInfo(activity.mChatInfo)
                        }
                    }

                    override fun onError(module: String, errCode: Int, desc: String) {
                        activity.loginTuiKit()
                    }

                })
            }
        }

        /**
         * A failed signature request only shows a toast with the error message, or an empty one,
         * and does not retry.
         */
        override fun onFail(throwable: ApiException) {
            activity.runOnUiThread { Toast.makeText(activity, throwable.message ?: "", Toast.LENGTH_SHORT).show() }
        }

    }

    /**
     * Opens the binding screen through AvoidOnResult and reloads room info only when it returns
     * RESULT_OK, so bindRoomInfo can recompute isBsTagBind.
     */
    class TagBindButtonListener constructor(val activity: ChatSquareActivity) :
        VDialog.OnMainButtonListener {
        override fun onMainButtonClicked() {
            AvoidOnResult(activity).startForResult(
                BSBindingActivity::class.java,
                object : AvoidOnResult.Callback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == Activity.RESULT_OK) {
                            activity.vm.getBsRoomInfo(activity.roomId)
                        }
                    }
                })
        }
    }

    /**
     * On success, mIsSupportAudio takes the isSupport flag; when supported, the bean is stored and
     * a non-empty token leads to checkSelfPermissions, while an empty one asks again after 500 ms.
     * The first four error codes close the screen, and any other error retries after 500 ms with
     * no limit.
     */
    private class TokenInfoObserver(val activity: ChatSquareActivity) :
        Observer<DataCase<MatchAudioTokenBean>> {
        override fun onChanged(dc: DataCase<MatchAudioTokenBean>?) {
            activity.dismissLoading()
            if (dc is SuccessCase) {
                activity.mIsSupportAudio = if (dc.data!!.isSupport) {
                    activity.mAudioTokenBean = dc.data
                    if (activity.mAudioTokenBean?.token.isNullOrEmpty().not()) {
                        activity.checkSelfPermissions()
                    } else {
                        // Handler() binds to the calling thread's looper; observers run on the
                        // main thread, so the retry is posted there.
                        Handler().postDelayed({
                            activity.vm.getAgoraToken(activity.roomId)
                        }, 500)
                    }
                    true
                } else {
                    false
                }
                // Runs for both outcomes, so the voice controls are hidden whenever isSupport is
                // false.
                activity.mChatLayout.inputLayout.showVoice(activity.mIsSupportAudio)
            } else if (dc is ErrorCodeCase) {
                when (dc.code) {
                    1000001, 1000003, 1000004, 1000007 -> {
                        activity.deInitUIandEvent()
                    }
                    else -> {
                        Handler().postDelayed({
                            activity.vm.getAgoraToken(activity.roomId)
                        }, 500)
                    }
                }
            }
        }
    }

}
