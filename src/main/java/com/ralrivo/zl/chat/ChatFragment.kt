/*
 * Hosts a chat screen for the conversation passed in the fragment arguments, and drives a
 * game-selection flow for group conversations. onInitView reads the arguments, derives warbandId
 * from a group id and wires the chat layout and its message click handlers. The dialogs chain
 * chooseGame into checkGame, and checkGame calls vm.chooseGame. The observer registered in
 * onInitData handles the result: it shows a success dialog or a toast, and for one error code it
 * reopens the chooser. warbandId and navigationList are the fragment state these steps share.
 */
package com.ralrivo.zl.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draggable.library.extension.ImageViewerHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.TeamGameSelectEvent
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.chat.helper.ChatLayoutHelper
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.base.ui.SupportFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.match.team.MatchTeamChooseGameAdapter
import com.ralrivo.zl.match.team.TeamManageActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.chat_fragment.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChatFragment : BaseFragment() {

    /**
     * Obtained lazily through ViewModelProviders and scoped to this fragment, so the same ChatVM
     * instance survives configuration changes and is the one observed in onInitData.
     */
    val vm: ChatVM by lazy {
        ViewModelProviders.of(this).get(ChatVM::class.java)
    }

    private var mChatInfo: ChatInfo? = null

    /**
     * Null only when the fragment has no arguments; getBoolean yields false when the key is
     * missing.
     */
    private var mIsReturn: Boolean? = null

    private var gameId: String? = null

    private var memberType: Int? = null

    /**
     * Stays empty for non-group conversations, so the title bar's right click and the game calls
     * then receive an empty id.
     */
    private var warbandId = ""

    /**
     * Shared by every chooseGame dialog; initNavigationList clears it first, so reopening the
     * dialog never duplicates entries.
     */
    private var navigationList: MutableList<NavigationBean> = ArrayList()

    var account: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        mChatInfo = arguments?.getSerializable("chatInfo") as ChatInfo?
        mIsReturn = arguments?.getBoolean("chatInfoReturn")
        gameId = arguments?.getString("arg_param_item_id")
        // getInt yields 0 when the key is absent but the bundle exists.
        memberType = arguments?.getInt("arg_param_item_id2")

        // Comparing against true treats both null and false as "do not show the notification
        // dialog".
        if (true == mIsReturn) {
            // Waits 500 ms before building the dialog on the main thread; its cancel button
            // finishes the hosting activity.
            Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<String> {
                        override fun accept(t: String) {
                            VDialog.Builder(activity).subTitle("发送通知成功")
                                    .widthPadding(40.9.getDp2px())
                                    .mainButton("留在战队聊天").cancelButton("返回").onCancelClick(object : VDialog.OnCancelButtonListener {
                                        override fun onCancelClicked() {
                                            activity?.finish()
                                        }

                                    }).build().show()
                        }

                    })
        }

        if (mChatInfo?.type == TIMConversationType.Group) {
            // Warband group ids carry a "WARBAND-" prefix
            if (mChatInfo!!.id.startsWith("WARBAND-")) {
                // For example "WARBAND-42" becomes "42"; replace removes every occurrence of the
                // prefix, not only the leading one.
                warbandId = mChatInfo!!.id.replace("WARBAND-", "")
            }else{
                warbandId = mChatInfo!!.id
            }
            
            // Only the combination gameId "99" with memberType 2 opens the game chooser
            // automatically, after a 300 ms delay on the main thread.
            if (gameId == "99") {
                if (memberType == 2) {
                    Observable.just("")
                            .delay(300, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<String> {
                                override fun accept(t: String) {
                                    chooseGame(warbandId)
                                }

                            })
                }

            }

        }

        // initDefault runs before the helper customizes the layout and before setChatInfo binds
        // the conversation.
        mChatLayout.initDefault()
        ChatLayoutHelper.customizeChatLayout(activity!!, mChatLayout)

        mChatLayout.setChatInfo(mChatInfo)
        mChatLayout.titleBar.setOnRightClickListener {
            TeamManageActivity.startActivity(activity!!, warbandId)
        }
        // Hides the keyboard, finishes the activity and then exits the chat.
        mChatLayout.titleBar.setOnLeftClickListener {
            hideSoftInput()
            activity?.finish()
            mChatLayout.exitChat()
        }

        val message = mChatLayout.messageLayout
        message.onItemClickListener = object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                mChatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo?) {
                // Avatar taps do nothing when either the message or its underlying TIM message is
                // null.
                if (null == messageInfo) {
                    return
                }
                val timMessage = messageInfo.timMessage
                if (null == timMessage) {
                    return
                }
                // The ChatInfo only carries the sender id into SocialUtils.gotoHomepage.
                val chatInfo = ChatInfo()
                chatInfo.id = timMessage.sender
                SocialUtils.gotoHomepage(activity!!, chatInfo.id, view)
            }

            override fun onMessageImageClick(view: ImageView?, url: String, showDownLoadBtn: Boolean) {
                ImageViewerHelper.showSimpleImage(_mActivity, url, "", view, showDownLoadBtn)
            }

            override fun onMessageClick(url: String?) {
                val uri = Uri.parse(url)
                val path = uri.path
                // Only URLs whose path starts with /news/post/ are handled; any other link is
                // ignored here.
                if (path != null && path.startsWith("/news/post/")) {
                    val postPath = StringUtils.getInsideString(url, "/news/post/")
                    // The remainder after /news/post/ is split on '/'. A remainder of "12/34"
                    // opens the post detail with "12" and "34", while a single segment opens
                    // nothing.
                    val vals: Array<String> = postPath.split("[/]".toRegex()).toTypedArray()
                    if (vals.size > 1) CommunityPostDetailActivity.startActivity(activity!!, vals.get(0), vals.get(1))
                }
            }
        }

    }

    override fun registerEvent() {

    }

    /**
     * dismissLoading pairs with the showLoading in checkGame's confirm button. On success the
     * handler posts TeamGameSelectEvent and shows the success dialog. On an ErrorCodeCase it
     * toasts the message, and code 400168 reopens the chooser. Any other case only dismisses the
     * loading indicator.
     */
    override fun onInitData() {
        vm.chooseGame.observe(this, Observer {

            dismissLoading()
            if (it is SuccessCase) {
                RxBus.getDefault().post(TeamGameSelectEvent())
                showAfterChooseDialog()
            } else if (it is ErrorCodeCase) {
                showErrorToast(it.msg!!)
                if (it.code == 400168) {
                    chooseGame(warbandId)
                }
            }
        })
    }

    /**
     * Rebuilds the four selectable games in a fixed display order, each with the game_id that
     * checkGame maps to a logo.
     */
    private fun initNavigationList() {
        navigationList.clear()
        val navigationBean = NavigationBean()
        val navigationBean1 = NavigationBean()
        val navigationBean2 = NavigationBean()
        val navigationBean3 = NavigationBean()
        navigationBean.game_id = "6"
        navigationBean.name = "皇室战争"
        navigationBean1.game_id = "3"
        navigationBean1.name = "守望先锋"
        navigationBean2.game_id = "2"
        navigationBean2.name = "英雄联盟"
        navigationBean3.game_id = "1"
        navigationBean3.name = "DOTA2"
        navigationList.add(navigationBean)
        navigationList.add(navigationBean1)
        navigationList.add(navigationBean2)
        navigationList.add(navigationBean3)
    }


    /**
     * Shows a non-cancelable dialog with a two-column game grid. The confirm button starts
     * disabled. The selection listener stores the choice in the local gameItem and re-enables
     * confirm only while an item is selected. A later deselection (null) disables it again.
     */
    private fun chooseGame(id: String) {
        initNavigationList()
        var gameItem: NavigationBean? = null
        val dialog = VDialog.Builder(activity)
                .canCancle(false)
                .inflateLayoutViewId(R.layout.layout_dialog_team_choose_game)
                .widthPadding(40.9.getDp2px())
                .build()
        dialog.show()
        dialog.contentView.findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(activity, 2)
        val adapter = MatchTeamChooseGameAdapter()
        dialog.contentView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        adapter.setNewData(navigationList)
        dialog.contentView.findViewById<TextView>(R.id.btnConfirm).setEnabled(false)

        dialog.contentView.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            dialog.dismiss()
            // Passes whatever gameItem holds at click time, which is non-null because confirm is
            // disabled otherwise.
            checkGame(id, gameItem)
        }

        adapter.setOnSelectChangedListener(object : MatchTeamChooseGameAdapter.OnSelectChangedListener {
            override fun onItemSelected(item: NavigationBean?) {
                dialog.contentView.findViewById<TextView>(R.id.btnConfirm).setEnabled(item != null)
                gameItem = item

            }
        })
    }

    /**
     * Second step of the flow, which asks the user to confirm the chosen game before anything is
     * sent. Cancel returns to chooseGame with the same id, so the user can pick again.
     */
    private fun checkGame(id: String, gameItem :NavigationBean?) {
        val dialog = VDialog.Builder(activity)
                .canCancle(false)
                .inflateLayoutViewId(R.layout.layout_dialog_team_check_game)
                .widthPadding(40.9.getDp2px())
                .build()
        dialog.show()
        // game_id values 6, 1, 2 and 3 select their logo; any other value leaves the layout's
        // default image.
        when (gameItem?.game_id) {
            "6" -> {
                dialog.contentView.findViewById<RoundedImageView>(R.id.riv_logo).setImageResource(R.mipmap.bg_team_game_cr_choose)
            }
            "1" -> {
                dialog.contentView.findViewById<RoundedImageView>(R.id.riv_logo).setImageResource(R.mipmap.bg_team_game_dota_choose)
            }
            "2" -> {
                dialog.contentView.findViewById<RoundedImageView>(R.id.riv_logo).setImageResource(R.mipmap.bg_team_game_lol_choose)
            }
            "3" -> {
                dialog.contentView.findViewById<RoundedImageView>(R.id.riv_logo).setImageResource(R.mipmap.bg_team_game_ow_choose)
            }
        }
        dialog.contentView.findViewById<TextView>(R.id.tv_game_name).setText(gameItem?.name)
        dialog.contentView.findViewById<TextView>(R.id.btnCancel).setOnClickListener{
            dialog.dismiss()
            chooseGame(id)
        }

        dialog.contentView.findViewById<TextView>(R.id.btnSure).setOnClickListener {
            dialog.dismiss()
            showLoading()
            // Sends the field warbandId rather than the id parameter; the shown callers always
            // pass warbandId as id. The result arrives through the vm.chooseGame observer.
            vm.chooseGame(warbandId, gameItem?.game_id!!)
        }
    }

    /**
     * Shown after a successful selection. The main button only closes the dialog, while the cancel
     * button starts MainActivity.
     */
    private fun showAfterChooseDialog() {
        VDialog.Builder(activity).subTitle("已成功设置游戏类型！")
                .widthPadding(40.9.getDp2px())
                .mainButton("留在这里").cancelButton("回到主页").onCancelClick(object : VDialog.OnCancelButtonListener {
                    override fun onCancelClicked() {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags = 0
                        startActivity(intent)
                    }

                }).build().show()
    }

    companion object {
        /**
         * The bundle becomes the fragment arguments that onInitView reads its keys from.
         */
        fun newInstance(bundle: Bundle?): SupportFragment {
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getContentResource(): Int {
        return R.layout.chat_fragment
    }

    /**
     * When the soft keyboard is showing, back only hides it. Otherwise back finishes the activity
     * and exits the chat. Either way the base class result is returned.
     */
    override fun onBackPressedSupport(): Boolean {
        if (KeyboardUtils.isSoftShowing(activity)) {
            hideSoftInput()
        } else {
            activity?.finish()
            mChatLayout.exitChat()
        }
        return super.onBackPressedSupport()
    }
}
