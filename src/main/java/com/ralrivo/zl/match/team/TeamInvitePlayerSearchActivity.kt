/*
 * Lets the user search for players by text, invite one into a team, and then open a one-to-one
 * chat with them. The companion launcher puts the team id, team name and game id into extras, and
 * onInitView reads them back with non-null assertions. Pressing the keyboard search action calls
 * vm.doRefresh, and the results arrive through vm.info to fill the adapter or show the empty
 * layout. Picking a result opens a confirmation dialog whose main button calls vm.inviteNewPlayer.
 * The vm.inviteId result becomes a custom IM message, and the chat opens after the send callback
 * whether it succeeded or failed.
 */
package com.ralrivo.zl.match.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamUserInviteBean
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.match.adapter.MatchTeamSearchAdapter
import com.ralrivo.zl.match.vm.TeamPlayerSearchVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_team_player_search.*
import java.util.concurrent.TimeUnit

/**
 * 搜索用户并邀请加入战队
 */
class TeamInvitePlayerSearchActivity : BaseActivity() {
    /**
     * Team fields come from the launch extras and are copied into every invite payload built in
     * the inviteId observer.
     */
    private var warbandId: String = ""
    private var warbandName: String = ""
    private var game_id: String = ""

    lateinit var mAdapter: MatchTeamSearchAdapter

    lateinit var mStatusManager: StatusLayoutManager

    var params = ""

    /**
     * The view model is created lazily and scoped to this activity, so the listeners that call it
     * and the observers registered in onInitData share one instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(TeamPlayerSearchVM::class.java)
    }

    companion object {
        fun startActivity(
            context: Context,
            warbandId: String,
            warbandName: String,
            game_id: String
        ) {
            val intent = Intent(context, TeamInvitePlayerSearchActivity::class.java)
            val bd = Bundle()
            // These keys must match the ones read in onInitView, where a missing extra makes the
            // !! assertion throw.
            bd.putString("arg_param_item_id", warbandId)
            bd.putString("arg_param_item_id2", warbandName)
            bd.putString("arg_param_item_id3", game_id)
            intent.putExtras(bd)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.match_activity_team_player_search
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        warbandId = intent.extras!!.getString("arg_param_item_id")!!
        warbandName = intent.extras!!.getString("arg_param_item_id2")!!
        game_id = intent.extras!!.getString("arg_param_item_id3")!!

        edtSearch.hint = "搜索用户昵称、手机号"
        edtSearch.requestFocus()

        //显示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchTeamSearchAdapter(object : MatchTeamSearchAdapter.OnSelectListener {
            override fun onItemSelected(item: UserSearchInfoEntity.UserInfoBean) {
                showInviteDialog(item)
            }

        })
        rv.adapter = mAdapter

        // The status manager wraps srl and switches it between the result list and the
        // empty-search layout.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.match_layout_search_user_empty)
            .build()
        // Pull-to-refresh and load-more are both off, so the keyboard search action is the only
        // way a search starts.
        srl.setEnableRefresh(false)
        srl.setEnableLoadMore(false)

        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled. Text that is blank after trimming, such as "
                // ", starts no search. Returning false in every case leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    val searchContent = edtSearch.text.toString()
                    if (!TextUtils.isEmpty(searchContent.trim())) {
                        val imm: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        // 隐藏软键盘
                        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                        val searchContent = edtSearch.text.toString()
                        val searchTitle = searchContent.trim()

                        // The loading shown here is dismissed at the top of the vm.info observer,
                        // whatever the result status.
                        showLoading()
                        vm.doRefresh(searchTitle)
                    }
                }
                return false
            }

        })

        // throttleFirst keeps only the first back tap in each one-second window. The disposable is
        // registered with addSubscription.
        val disposable = iv_back
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onBackPressedSupport()
            })
        addSubscription(disposable)
    }

    /**
     * The dialog names the chosen user. Only the main button starts an invite, and it passes the
     * current warbandId with the whole user item.
     */
    private fun showInviteDialog(item: UserSearchInfoEntity.UserInfoBean) {
        VDialog.Builder(this)
            .subTitle("确认邀请用户【${item.name}】吗？")
            .subTitleSize(13.9f)
            .widthPadding(40.9.getDp2px())
            .mainButton("邀请")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    showLoading()
                    vm.inviteNewPlayer(warbandId, item)
                }

            }).cancelButton("取消")
            .build()
            .show()
    }

    override fun onInitData() {
        // The success layout is shown first so the empty layout does not appear before any search
        // has run.
        mStatusManager.showSuccessLayout()

        vm.info.observe(this, Observer {
            dismissLoading()
            when (it) {
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // The footer is revealed only after a successful search.
                    val clFooter: ConstraintLayout = findViewById(R.id.cl_footer)
                    clFooter.setVisibleOrGone(true)

                    // The whole response goes to the adapter. The types list below decides which
                    // sections are rendered.
                    mAdapter.setList(it.data!!)

                    val types: MutableList<Int> = mutableListOf()


                    // Type 1 is added only when user_info has entries. For example, an empty
                    // user_info leaves types empty, and the empty layout replaces the list even
                    // though the footer is already visible.
                    if (it.data?.user_info?.isNotEmpty() == true) {
                        types.add(1)
                    }
                    // The too-many flag only shows a hint, and any results returned are still
                    // displayed.
                    if (it.data?.isUser_info_too_much == true) {
                        showCenterToast("结果过多，请输入更精确的搜索词")
                    }
                    if (types.isNotEmpty()) {
                        mAdapter.setNewData(types)
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }
                is RefreshFailStatus -> {
                    // A failed search looks the same as a search with no matches.
                    mStatusManager.showEmptyLayout()
                }
                else -> {}
            }
        })

        vm.inviteId.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // The success data pairs the invite response with the invited user. A missing
                    // invite_id is sent as an empty messageId.
                    val pair = it.data!!
                    val inviteIdBean = pair.first
                    val user = pair.second
                    val inviteId = inviteIdBean?.invite_id ?: ""

                    val bean = TeamUserInviteBean()
                    val innerBean = TeamUserInviteBean.CRTribeInviteBean()
                    innerBean.gameId = game_id
                    innerBean.teamId = warbandId
                    innerBean.teamName = warbandName
                    innerBean.messageId = inviteId
                    innerBean.userId = user.id
                    innerBean.nickname = user.name

                    bean.data = innerBean
                    // This type string labels the custom message, and the receiving side has to
                    // recognise it to read the data.
                    bean.type = "invite_team_with_operation"


                    val message = TIMMessage()

                    val elem = TIMCustomElem()
                    // The bean is serialised to JSON and encoded as UTF-8 bytes, the Kotlin
                    // default, as the custom element's payload.
                    val jsonStr = GsonUtils.toJson(bean, false)
                    elem.data = jsonStr.toByteArray()

                    message.addElement(elem)

                    // Both callbacks dismiss loading and open the chat, so the user reaches the
                    // conversation even when the message was not delivered. No error is shown.
                    C2CChatManagerKit.sendCustomMessage(message, user.id, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            dismissLoading()
                            startChat(user.id, user.name)
                        }

                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            dismissLoading()
                            startChat(user.id, user.name)

                        }
                    })

                }
                is FailCase -> {
                    dismissLoading()
                    // A failed invite shows the server message and opens no chat.
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
    }

    /**
     * Builds a C2C ChatInfo keyed by the user id and passes it to ChatActivity under the
     * "chatInfo" extra. This activity is not finished.
     */
    fun startChat(userId: String, userName: String) {
        var chatInfo = ChatInfo()
        chatInfo.type = TIMConversationType.C2C
        chatInfo.id = userId
        chatInfo.chatName = userName
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        startActivity(intent)
    }
}
