/*
 * Shows the user's team chat conversations for one game in a pull-to-refresh list and, when there
 * are none, an inline form for creating a team from a name and a logo image. The game id comes
 * from the arguments, and MatchTeamManageVM loads the team list each time the fragment becomes
 * visible or is refreshed. Each team list result then loads the IM conversations, and bindData
 * keeps only those whose id is "WARBAND-" plus a team id. A successful create resets the form and
 * triggers a refresh. mStatusManager and emptyLayout are lateinit and set in onInitView, so the
 * observers and callbacks set up in onInitData depend on it having run first.
 */
package com.ralrivo.zl.match.team

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationGroupListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationGroupProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.model.TeamBean
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.model.TeamDeleteEvent
import com.ralrivo.zl.base.model.TeamGameSelectEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import io.objectbox.Box
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_nopadding_list.*
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TeamListFragment : BaseFragment() {

    /**
     * Switches the refresh layout between loading, empty (the create form), error and success
     * views.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Only the first stored UserInfoBean is ever read from this box.
     */
    private lateinit var tabsBox: Box<UserInfoBean>
    private var userInfoBean: UserInfoBean? = null
    /**
     * Create-team form used as the empty view; every form widget below is looked up inside it.
     */
    lateinit var emptyLayout: View
    lateinit var mAdapter: ConversationGroupListAdapter
    /**
     * Stays empty if the argument is missing.
     */
    private var game_id: String = ""
    /**
     * Latest teams from the view model; while it is empty, bindData keeps no conversations at all.
     */
    private var teamList: List<TeamBean> = ArrayList()
    val vm: MatchTeamManageVM by lazy {
        ViewModelProviders.of(this).get(MatchTeamManageVM::class.java)
    }
    private var name: String = ""
    private var userId: String = ""

    /**
     * Holds the chosen logo: the picker sets path, and url is checked first at create time;
     * replaced with a fresh MultipleItem(2) after a successful create.
     */
    private var item: MultipleItem = MultipleItem(2)

    companion object {

        // Stores game_id under "arg_param_item_id2", the same key onInitView reads back.
        fun newInstance(game_id: String) =
            TeamListFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_param_item_id2", game_id)
                }
            }
    }

    /**
     * Opens a chat for a list row; the game id and member type passed along were copied onto the
     * conversation by bindData.
     */
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        // Group conversations open as Group chats, everything else as C2C.
        val type =
            if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.type = type
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title

        val intent = Intent(activity, ChatActivity::class.java)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("chatInfo", chatInfo as Serializable)
        intent.putExtra("arg_param_item_id", conversationInfo.gameId)
        intent.putExtra("arg_param_item_id2", conversationInfo.memberType)
        activity!!.startActivity(intent)
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without arguments, for example not through
        // newInstance.
        game_id = arguments!!.getString("arg_param_item_id2") ?: ""
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // findFirst returns null on an empty box, leaving userId as "".
        userInfoBean = tabsBox.query().build().findFirst()
        userId = userInfoBean?.user_id ?: ""

        rv.layoutManager = LinearLayoutManager(activity)
        mAdapter = ConversationGroupListAdapter()
        rv.adapter = mAdapter
        mAdapter.setDataSourceListener(object : ConversationGroupProvider.DataSourceListener {
            // When the adapter reports no data, the create form is shown.
            override fun onEmpty() {
                mStatusManager.showEmptyLayout()
            }
        })
        // Both layouts must contain the same view ids, because the lookups below do not branch on
        // the game.
        if (game_id == GameInfo.CR.id)
            emptyLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_team_create_tribe, null)
        else
            emptyLayout = LayoutInflater.from(activity).inflate(R.layout.layout_team_create, null)

        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(emptyLayout)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onErrorChildClick(view: View?) {
                    // Tapping the error view retries the initial load rather than a refresh.
                    vm.doInitLoad(game_id)
                }

                override fun onCustomerChildClick(view: View?) {
                }

                override fun onEmptyChildClick(view: View?) {
                }

            }).build()
        // Only pull-to-refresh is enabled, and it calls doRefresh.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                vm.doRefresh(game_id)
            }
        })

        //输入框文字变化：限制长度并刷新创建按钮状态
        val edtTeamName = emptyLayout.findViewById<EditTextField>(R.id.edtTeamName)
        edtTeamName.afterTextChangeEvents().subscribe(object : Consumer<TextViewAfterTextChangeEvent> {
            override fun accept(event: TextViewAfterTextChangeEvent) {
                val des = event.editable.toString()
                // Length is measured with StringUtils' own character count. Past 15 the text is
                // cut to 15 and the cursor moved to the end; the setText fires this listener
                // again, and on that pass the text is within the limit.
                val charNum = StringUtils.charNum(des)
                if (charNum > 15) {
                    val substr = StringUtils.subByCharNum(des, 15)
                    view!!.findViewById<EditTextField>(R.id.edtTeamName).setText(substr)
                    view!!.findViewById<EditTextField>(R.id.edtTeamName).setSelection(substr.length)
                }

                val tvCreate = emptyLayout.findViewById<TextView>(R.id.tvCreate)
                val path = item.path
                // E.g. a name "abc" with no logo picked keeps the button disabled.
                tvCreate.isEnabled = !des.isBlank() && path != null && path.isNotEmpty()
            }
        })

        //消息提示
        val cloes = emptyLayout.findViewById<ImageView>(R.id.iv_clear)
        cloes.clicks().throttleFirst(1, TimeUnit.SECONDS)//一秒钟之内只保留第一个点击事件
            .subscribe(object : Consumer<Any?> {
                override fun accept(event: Any?) {
                    val llNote = emptyLayout.findViewById<LinearLayout>(R.id.ll_note)
                    // Hides the note panel for good; nothing here shows it again.
                    llNote.setVisibleOrGone(false)
                }
            })


        //选择队标图片
        emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)//一秒钟之内只保留第一个点击事件
            .subscribe(object : Consumer<Any?> {
                override fun accept(event: Any?) {
                    PhotoUtils.doSelectPhotoOrCamera(
                        activity!!,
                        true,
                        2,
                        1,
                        object : OnImagePickCompleteListener {
                            override fun onImagePickComplete(iCrop: ArrayList<ImageItem>?) {
                                // Takes only the first picked image; iCrop!! throws on a null
                                // result.
                                item.path = iCrop!![0].path
                                ImageLoad.displayImage(activity!!,
                                    item.path,
                                    emptyLayout.findViewById<RoundedImageView>(
                                        R.id.ivTeamLogo
                                    )
                                )
                                // A path was just set, so only the name needs checking here.
                                emptyLayout.findViewById<TextView>(R.id.tvCreate).isEnabled =
                                    !emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).text.toString()
                                        .isBlank()
                            }
                        })
                }
            })

        //创建战帮
        emptyLayout.findViewById<TextView>(R.id.tvCreate).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Any?> {
                override fun accept(event: Any?) {
                    val edtTeamName = emptyLayout.findViewById<EditTextField>(R.id.edtTeamName)
                    // Trimmed, so a name of only spaces is rejected with a toast.
                    name = edtTeamName.text.toString().trim()
                    if (name.isNullOrEmpty()) {
                        showErrorToast(getString(R.string.tournament_team_manage_name_requiment))
                        return
                    }
                    if (item.path.isNullOrEmpty()) {
                        showErrorToast(getString(R.string.tournament_team_manage_image))
                        return
                    }

                    // 已有图片地址时直接使用地址创建，否则使用所选图片
                    val url = item.url
                    if (!url.isNullOrEmpty()) {
                        // An existing url takes precedence over the local path.
                        vm.createTeamInfo(game_id, name, url)
                    } else {
                        vm.createTeamInfo(game_id, name, item)
                    }
                    // The dialog is dismissed on FailCase, or after success once the triggered
                    // refresh reloads conversations.
                    showLoading()
                }
            })
        mAdapter.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, messageInfo: ConversationInfo) {
                startChatActivity(messageInfo)
            }
        })
    }

    override fun getContentResource() = R.layout.sample_layout_nopadding_list

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every visibility change, so returning to this fragment reloads the list from
        // scratch.
        vm.doInitLoad(game_id)
    }

    override fun onInitData() {
        // Stays on the loading view until the first list status arrives.
        mStatusManager.showLoadingLayout()
        vm.list.observe(this, object : Observer<DataStatus<List<TeamBean>>> {
            override fun onChanged(t: DataStatus<List<TeamBean>>?) {
                when (t) {
                    is LoadSuccessStatus -> {
                        // Assumes a success status always carries a list.
                        teamList = t.data!!
                        initConversation()
                    }
                    is LoadFailStatus -> {
                        mStatusManager.showErrorLayout()
                    }
                    is RefreshSuccessStatus -> {
                        teamList = t.data!!
                        initConversation()
                    }
                    is RefreshFailStatus -> {
                        // A failed refresh keeps the current list and only stops the spinner and
                        // dialog.
                        dismissLoading()
                        srl.finishRefresh()
                    }
                    else -> {}
                }
            }
        })
        vm.mCase.observe(this, object : Observer<DataCase<TeamBodyBean>> {
            override fun onChanged(t: DataCase<TeamBodyBean>?) {
                when (t) {
                    is SuccessCase -> {
                        showSuccessToast(getString(R.string.tournament_team_manage_success))
                        // The fresh MultipleItem clears path and url, so the next team needs a
                        // newly picked logo.
                        emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).setText("")
                        emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo)
                            .setImageResource(R.color.transparent)
                        item = MultipleItem(2)
                        mStatusManager.showSuccessLayout()
                        // autoRefresh leads to doRefresh, then RefreshSuccessStatus, then
                        // initConversation, which dismisses the loading dialog.
                        srl.autoRefresh();
                    }
                    is FailCase -> {
                        dismissLoading()
                        showErrorToast(t.msg!!)
                    }
                    else -> {}
                }
            }
        })

        //监听会话变化
        ConversationManagerKit.getInstance().setCallBack(object : IUIKitCallBack {
            // Live conversation changes are re-filtered through bindData; errors from this
            // callback are ignored.
            override fun onSuccess(data: Any?) {
                if (data is ConversationGroupProvider) {
                    bindData(data)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        })

    }

    /**
     * Runs after each successful team list load, so the filter in bindData uses the current
     * teamList.
     */
    private fun initConversation() {
        ConversationManagerKit.getInstance()
            .loadConversation(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    dismissLoading()
                    if (data is ConversationGroupProvider) {
                        bindData(data)
                        // bindData has just shown the success layout; this switches back to the
                        // create form when no conversation matched.
                        if (mAdapter.itemCount == 0) mStatusManager.showEmptyLayout()
                    }
                }

                override fun onError(module: String?, errCode: Int, erarMsg: String?) {
                    dismissLoading()
                    // A failed conversation load shows the error view, whose tap reruns
                    // doInitLoad.
                    mStatusManager.showErrorLayout()
                }
            })
    }

    /**
     * Keeps a conversation only if its id equals "WARBAND-" plus a team id, copying that team's
     * fields onto it. E.g. team 42 matches "WARBAND-42", while "WARBAND-7" with no team 7 is
     * dropped. The break stops the search at the first matching team.
     */
    private fun bindData(data: ConversationGroupProvider) {
        val userGroupList = ArrayList<ConversationInfo>()
        for (item in data.dataSource) {
            val id: String = item.id
            for (bean in teamList) {
                if (id == "WARBAND-" + bean.id) {
                    // "99" is used when the team has no game_id.
                    item.setGameId(bean.game_id ?: "99")
                    item.memberType = bean.member_type
                    item.member_number = bean.member_number
                    item.limit_member = bean.limit_member
                    userGroupList.add(item);
                    break
                }
            }
        }
        // Replaces the provider's own data source with the filtered list before handing it to the
        // adapter.
        data.setDataSource(userGroupList)

        mStatusManager.showSuccessLayout()
        mAdapter.setDataProvider(data as IConversationProvider?)
        srl?.finishRefresh()
    }


    override fun onDestroy() {
        // Cleared so the shared manager stops calling back into this destroyed fragment.
        ConversationManagerKit.getInstance().setCallBack(null)
        super.onDestroy()
    }

    override fun registerEvent() {
        // Deleting a team and choosing a game both reload the list through a pull-to-refresh.
        addRxBusEvent(TeamDeleteEvent::class.java, object : Consumer<TeamDeleteEvent> {
            override fun accept(t: TeamDeleteEvent?) {
                srl.autoRefresh()
            }
        })
        addRxBusEvent(TeamGameSelectEvent::class.java, object : Consumer<TeamGameSelectEvent> {
            override fun accept(t: TeamGameSelectEvent?) {
                srl.autoRefresh()
            }
        })

    }

}
