package com.ralrivo.zl.chat

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.face.utils.SoftKeyBoardListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchAudioTokenBean
import com.ralrivo.zl.base.model.UserSigBean
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.databinding.ActivityChatSquareBinding
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.user.account.BSBindingActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import kotlinx.android.synthetic.main.activity_chat_square.*

class ChatSquareActivity : BaseActivity<ChatSquareViewModel, ActivityChatSquareBinding>() {

    private var mAudioTokenBean: MatchAudioTokenBean? = null

    override var layoutId: Int = R.layout.activity_chat_square

    override var titleText: String = "Example Chat"

    override fun useEventBus(): Boolean = true

    private var mChatInfo: ChatInfo? = null
    private var roomId = ""

    override val bindViewModel: Class<ChatSquareViewModel> = ChatSquareViewModel::class.java

    override fun initIntent(intent: Intent?) {
        roomId = intent?.getStringExtra(VSLive.ROOM_ID)?:""
        if (intent != null && roomId.isNotEmpty()) {
            mChatInfo = ChatInfo().apply {
                type = TIMConversationType.Group
                id = roomId
            }
        } else {
            finish()
        }
    }

    override fun initUIandEvent() {
        // finish() in initIntent does not stop the lifecycle, so this guard keeps setup from
        // running without a room.
        if(roomId.isEmpty()) return

        MessageSendManager.getInstance().setOnSendMessageListener(null)
        initTitle()
        initListener()
        initChatLayout()
        checkBasketConfig()
        // With this flag set, the message list is hidden and the layout hosts a fragment instead.
        // The audio token is then requested.
        if (IMConstant.IM_AGORA_AUDIO) {
            binding.mChatLayout.messageLayout.visibility = View.GONE
            binding.mChatLayout.bindFragment(supportFragmentManager)
            checkLiveMatchConfig()
        }
        setClassName("ChatSquareActivity")
    }

    private fun initTitle() {
        title = binding.baseToolbar.toolbar_tv_title
        title?.text = "Example Chat"
    }

    private fun initListener() {
        TUIKit.addIMEventListener(ImEventListener())
        SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(
            SoftKeyBoardChangeListener(this)
        )

    }

    private fun initChatLayout() {
        mChatInfo?.let {
            mChatLayout.setChatInfo(it)
            mChatLayout.inputLayout.setChatInputHandler(ChatInputHandler(this))
            // Only text input stays enabled. File, photo, video and voice sending are all turned
            // off.
            mChatLayout.inputLayout.disableSendFileAction(true)
            mChatLayout.inputLayout.disableSendPhotoAction(true)
            mChatLayout.inputLayout.disableSendVideoAction(true)
            mChatLayout.inputLayout.disableSendVoiceAction(true)
            mChatLayout.inputLayout.disableAudioInput(true)
        }
    }

    // Overrides nothing, so every IM event gets the base class behaviour.
    private class ImEventListener : IMEventListener()

    private class SoftKeyBoardChangeListener constructor(val activity: ChatSquareActivity) :
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

        override fun keyBoardShow(height: Int) {
            activity.mChatLayout.customLayout.setVisibleOrGone(false)
            // Posted so the scroll runs after the layout has resized for the keyboard.
            activity.post { activity.mChatLayout.scrollToEnd() }
        }

        override fun keyBoardHide(height: Int) {
            activity.mChatLayout.customLayout.setVisibleOrGone(true)
            activity.mChatLayout.inputLayout.hideSoftInput()
        }

    }

    private class ChatInputHandler constructor(val activity: ChatSquareActivity) :
        InputLayout.ChatInputHandler {

        override fun popupLayoutShow() {
            activity.mChatLayout.customLayout.setVisibleOrGone(false)
            // Posted so the scroll runs after the popup panel has changed the layout.
            activity.post { activity.mChatLayout.scrollToEnd() }
        }

        override fun popupLayoutHide() {
            activity.mChatLayout.customLayout.setVisibleOrGone(true)
        }

        override fun startRecording() {}

        override fun stopRecording() {}

        override fun cancelRecording() {}

        override fun tooShortRecording() {}

    }

    private fun loginTuiKit() {
        vm.execute({ getUserSig() }, { UserSigResponse(this) })
    }

    class UserSigResponse constructor(val activity: ChatSquareActivity) :
        ApiResponse<DataEntity<UserSigBean>>() {

        override fun onSuccess(data: DataEntity<UserSigBean>?) {
            data?.data?.apply {
                val sig = user_sig
                TUIKit.login(getUserInfo()?.user_id, sig, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        activity.runOnUiThread {
                            // The login callback can arrive after the screen is closing. Touching
                            // the layout then is skipped.
                            if (activity.isFinishing) return@runOnUiThread
                            activity.mChatLayout.setChatInfo(activity.mChatInfo)
                        }
                    }

                    override fun onError(module: String, errCode: Int, desc: String) {
                        // Every login error fetches a new signature and logs in again.
                        activity.loginTuiKit()
                    }

                })
            }
        }

        override fun onFail(throwable: ApiException) {

        }

    }

    class MainButtonListener constructor(val activity: ChatSquareActivity) :
        VDialog.OnMainButtonListener {
        override fun onMainButtonClicked() {
            AvoidOnResult(activity).startForResult(
                BSBindingActivity::class.java,
                object : AvoidOnResult.Callback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == Activity.RESULT_OK) {
                            // Room info is reloaded only when binding returns RESULT_OK. Any other
                            // result code leaves the screen unchanged.
                            activity.vm.getBsRoomInfo(activity.roomId)
                        }
                    }
                })
        }
    }

    private fun checkLiveMatchConfig() {
        vm.matchAudioTokenData.observe(this, MatchAudioTokenObserver(this))
        // 初始化，请求 Agora token
        vm.getAgoraToken(roomId)
    }

    private class MatchAudioTokenObserver(val activity: ChatSquareActivity) :
        Observer<DataCase<MatchAudioTokenBean>> {
        override fun onChanged(dc: DataCase<MatchAudioTokenBean>?) {
            // Every result ends the loading state, whether it succeeded, failed or will be
            // retried.
            activity.dismissLoading()
            if (dc is SuccessCase) {
                // When the room supports audio, the flag is true even while the token is still
                // empty, so the voice button shows before a token arrives.
                activity.mIsSupportAudio = if (dc.data!!.isSupport) {
                    activity.mAudioTokenBean = dc.data
                    if (activity.mAudioTokenBean?.token.isNullOrEmpty().not()) {
                        // Permissions are checked only once a non-empty token is held.
                        activity.checkSelfPermissions()
                    } else {
                        // An empty token asks again after 500 ms. Each retry comes back through
                        // this observer, so it repeats until a token arrives or a listed error
                        // code stops it.
                        Handler().postDelayed({
                            activity.vm.getAgoraToken(activity.roomId)
                        }, 500)
                    }
                    true
                } else {
                    false
                }
                activity.mChatLayout.inputLayout.showVoice(activity.mIsSupportAudio)
            } else if (dc is ErrorCodeCase) {
                when (dc.code) {
                    // These codes tear the screen down. Any other error code retries after 500 ms,
                    // with no limit on the number of tries.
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
