/*
 * Shows the current user's teams for one game as a pull-to-refresh list and, when that list is
 * empty, turns the empty view into a form for creating a team. The game id comes from the fragment
 * arguments and the user from the first local UserInfoBean record. MatchTeamManageVM does the
 * loading: its list LiveData emits initial, refresh and load-more statuses, which the observer
 * maps onto the status layout and refresh layout while replacing or extending teamList and
 * rebuilding the adapter through bindData. Team creation goes through vm.createTeamInfo, and its
 * mCase result resets the form and triggers a refresh. onInitView must run before onInitData,
 * because the status manager and the form it observes are built there.
 */
package com.ralrivo.zl.mine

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
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationGroupListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationGroupProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.model.TeamBean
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.match.team.TeamManageActivity
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.objectbox.Box
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MyTeamFragment : BaseFragment() {
    /**
     * Lazily fetched and scoped to this fragment, so every load, refresh, load-more and create
     * call goes to the same view model, which feeds both observers in onInitData.
     */
    val vm: MatchTeamManageVM by lazy { ViewModelProviders.of(this).get(MatchTeamManageVM::class.java) }
    /**
     * Read from the "arg_param_item_id2" argument that newInstance writes, and empty when that
     * argument is absent. Every request to the view model passes this value.
     */
    private var game_id = ""
    lateinit var mAdapter: ConversationGroupListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    private var userId = ""
    /**
     * Backs the displayed rows: initial and refresh statuses replace it, load-more statuses append
     * to it, and bindData converts it on each change.
     */
    private var teamList: MutableList<TeamBean> = arrayListOf()
    /**
     * Set as the status layout's empty view, so it serves as the create-team form as well as the
     * no-teams screen.
     */
    lateinit var emptyLayout: View
    /**
     * Holds the chosen logo: the picker sets path, and url is checked when creating. It is
     * replaced with a fresh instance after a successful create so the previous picture does not
     * carry over.
     */
    private var item = MultipleItem(2)
    private var name: String = ""
    private lateinit var tabsBox: Box<UserInfoBean>
    /**
     * Null when the local box has no record, in which case userId stays an empty string.
     */
    private var userInfoBean: UserInfoBean? = null

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // The `!!` throws if the fragment has no arguments; newInstance always supplies them.
        game_id = arguments!!.getString("arg_param_item_id2") ?: ""
        //本地个人信息
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        userInfoBean = tabsBox.query().build().findFirst()
        userId = userInfoBean?.user_id ?: ""
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity)
        mAdapter = ConversationGroupListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // When the provider reports no rows, the empty view is shown, and here that view is the
        // create-team form.
        mAdapter.setDataSourceListener(object :
                ConversationGroupProvider.DataSourceListener {
            override fun onEmpty() {
                mStatusManager.showEmptyLayout()
            }
        })
        // The tribe variant is used only when game_id equals GameInfo.CR.id. Both layouts must
        // contain edtTeamName, tvCreate, ivTeamLogo, iv_clear and ll_note, because the code below
        // looks them up.
        emptyLayout =
                if (game_id == GameInfo.CR.id)
                    LayoutInflater.from(activity)
                            .inflate(R.layout.layout_team_create_tribe, null)
                else
                    LayoutInflater.from(activity)
                            .inflate(R.layout.layout_team_create, null)

        // Wraps the refresh layout. A tap on an empty or error child restarts the first-page load
        // for the same game.
        mStatusManager = StatusLayoutManager.Builder(
                requireView().findViewById<SmartRefreshLayout>(R.id.srl)
        )
                .setEmptyLayout(emptyLayout)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad(game_id)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(game_id)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
        // Pull-down and pull-up only ask the view model to load; the results come back through
        // vm.list.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(game_id)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(game_id)
            }
        })
        // If the text exceeds 15 units as counted by StringUtils.charNum, it is cut to its first
        // 15 and the cursor moves to the end. For example, 20 units become 15. Setting the text
        // fires this handler again, and the shortened text then passes the check.
        emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).findViewById<EditTextField>(R.id.edtTeamName).afterTextChangeEvents().subscribe {
            val text = "${it.editable}"
            // Team names are limited to 15 characters
            if (StringUtils.charNum(text) > 15) {
                val str = StringUtils.subByCharNum(text, 15)
                requireView().findViewById<EditTextField>(R.id.edtTeamName).setText(str)
                requireView().findViewById<EditTextField>(R.id.edtTeamName).setSelection(str.length)
            }
            // Create is enabled only when the name is not blank and a logo path has been picked.
            emptyLayout.findViewById<TextView>(R.id.tvCreate).isEnabled = !(text.isBlank() || item.path == null || item.path!!.isEmpty())
        }
        // throttleFirst accepts one tap and then ignores further taps for one second.
        emptyLayout.findViewById<ImageView>(R.id.iv_clear).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    emptyLayout.findViewById<LinearLayout>(R.id.ll_note).setVisibleOrGone(false)
                }
        emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The `!![0]` requires the picker to return at least one item. Its path
                    // becomes the logo, which is previewed at once, and Create is re-enabled if a
                    // name is already typed.
                    PhotoUtils.doSelectPhotoOrCamera(activity!!, true, 2, 1, object : OnImagePickCompleteListener {
                        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            item.path = items!![0].path
                            ImageLoad.displayImage(activity!!, item.path, emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo))
                            emptyLayout.findViewById<TextView>(R.id.tvCreate).isEnabled = !emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).text.toString().isBlank()
                        }
                    })
                }
        emptyLayout.findViewById<TextView>(R.id.tvCreate).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The checks run in order: the trimmed name must be non-empty, then a logo
                    // path must exist. Each failure shows its own toast and sends nothing.
                    name = emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).text.toString().trim()
                    if (name.isEmpty()) {
                        showErrorToast(getString(R.string.tournament_team_manage_name_requiment))
                    } else {
                        if (item.path.isNullOrEmpty()) {
                            showErrorToast(getString(R.string.tournament_team_manage_image))
                        } else {
                            // A non-empty url is sent as a string; otherwise the item itself is
                            // sent. For example, url "" becomes null through takeIf, so
                            // createTeamInfo(game_id, name, item) runs.
                            when (val remote = item.url?.takeIf { it.isNotEmpty() }) {
                                null -> vm.createTeamInfo(game_id, name, item)
                                else -> vm.createTeamInfo(game_id, name, remote)
                            }
                            // The next list status or a FailCase closes this loading dialog.
                            showLoading()
                        }
                    }
                }
        mAdapter.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, info: ConversationInfo) {
                val intent = Intent(activity, TeamManageActivity::class.java)
                val bundle = Bundle()
                // bindData prefixes ids with "WARBAND-", and this strips the prefix again, so
                // "WARBAND-42" is passed as "42".
                bundle.putString("arg_param_item_id", info.id.replace("WARBAND-", ""))
                intent.putExtras(bundle)
                // Any result from the management screen triggers a refresh, so edits made there
                // show up on return.
                AvoidOnResult(activity).startForResult(intent)
                        .subscribe { t -> vm.doRefresh(game_id) }
            }
        })
    }

    override fun onInitData() {
        // The first-page load is requested before the observers are attached. LiveData delivers
        // the latest value to a newly active observer, so an early status is still handled.
        vm.doInitLoad(game_id)
        mStatusManager.showLoadingLayout()
        vm.list.observe(this, Observer { status ->
            dismissLoading()
            when (status) {
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadFailStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // The cast requires the data to be a MutableList<TeamBean>, because later
                    // load-more statuses append into this same list.
                    teamList = status.data!! as MutableList<TeamBean>
                    bindData()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    teamList = status.data!! as MutableList<TeamBean>
                    bindData()
                    // An End status means the first page was also the last, so the no-more-data
                    // flag stops the footer from requesting further pages.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshSuccessStatus -> {
                    teamList = status.data!! as MutableList<TeamBean>
                    bindData()
                    // A successful refresh clears any earlier no-more-data flag, so loading more
                    // works again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    teamList = status.data!! as MutableList<TeamBean>
                    bindData()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshEmptyStatus -> {
                    // An empty refresh switches to the create form as well as stopping the header.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    mStatusManager.showEmptyLayout()
                }
                is RefreshFailStatus -> {
                    // A failed refresh keeps the rows already shown and only stops the header.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // The page is appended to the current list and the whole provider is rebuilt
                    // from it.
                    teamList.addAll(status.data!!)
                    bindData()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    teamList.addAll(status.data!!)
                    bindData()
                    // This marks the end of the data, so the footer stops offering further pages.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page only stops the footer; pulling up again retries it.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })
        vm.mCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // On success, the form is reset (item, name and logo preview), the list layout
                    // is restored, and autoRefresh fires onRefresh, so vm.doRefresh reloads the
                    // list that now contains the new team.
                    showSuccessToast(getString(R.string.tournament_team_manage_success))
                    item = MultipleItem(2)
                    emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).setText("")
                    emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo).setImageResource(R.color.transparent)
                    mStatusManager.showSuccessLayout()
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                }
                is FailCase -> {
                    dismissLoading()
                    // The `!!` requires a FailCase to carry a message.
                    showErrorToast(dc.msg!!)
                }
            }
        })
    }

    private fun initConversation() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                dismissLoading()
                data is ConversationGroupProvider
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                dismissLoading()
            }
        })
    }

    /**
     * A new provider is built from the whole teamList on each call. Each team becomes a group
     * entry whose id has the "WARBAND-" prefix that the click handler removes, and a missing
     * game_id falls back to "99".
     */
    private fun bindData() {
        val provider = ConversationGroupProvider()
        val conversationList: MutableList<ConversationInfo> = ArrayList()
        for (groupInfo in teamList) {
            val conversationInfo = ConversationInfo()
            conversationInfo.isGroup = true
            conversationInfo.id = "WARBAND-${groupInfo.id}"
            conversationInfo.gameId = groupInfo.game_id ?: "99"
            conversationInfo.title = groupInfo.name
            conversationInfo.iconUrl = groupInfo.logo
            conversationInfo.memberType = groupInfo.member_type
            conversationInfo.member_number = groupInfo.member_number
            conversationInfo.limit_member = groupInfo.limit_member
            conversationList.add(conversationInfo)
        }
        provider.dataSource = conversationList
        // Handing the adapter a new provider replaces every displayed row at once.
        mAdapter.setDataProvider(provider)
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        chatInfo.type =
                if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.putExtra("arg_param_item_id", conversationInfo.gameId)
        intent.putExtra("arg_param_item_id2", conversationInfo.memberType)
        startActivity(intent)
    }

    /**
     * The layout must contain the rv and srl views that onInitView and the observers look up.
     */
    override fun getContentResource() = R.layout.sample_layout_nopadding_list

    /**
     * Both bus events call autoRefresh, which reaches vm.doRefresh(game_id) through the onRefresh
     * listener. requireView requires the view to exist when an event arrives.
     */
    override fun registerEvent() {
        //删除战队刷新
        addRxBusEvent(TeamDeleteEvent::class.java, Consumer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        })
        //战队游戏切换
        addRxBusEvent(TeamGameSelectEvent::class.java, Consumer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        })
    }

    companion object {
        /**
         * Stores the game id under the same key that onInitView reads back.
         */
        fun newInstance(game_id: String) = MyTeamFragment().apply {
            arguments = Bundle().apply {
                putString("arg_param_item_id2", game_id)
            }
        }
    }
}
