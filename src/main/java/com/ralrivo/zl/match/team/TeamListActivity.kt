/*
 * Shows the current user's team group chats for one game, and a create-team form when there are
 * none. The view model delivers the team list into teamList, and only then does initConversation
 * load the IM conversations. bindData keeps only the conversations whose id matches one of those
 * teams and hands them to the adapter, so teamList must be filled before any binding. When the
 * filtered list is empty, the status layout shows an inflated form whose name field, logo picker
 * and create button lead to vm.createTeamInfo; on success the form is reset and srl.autoRefresh
 * reloads through vm.doRefresh. A ConversationManagerKit callback set in onInitData re-binds later
 * conversation updates and is removed in onDestroy.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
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
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.makeramen.roundedimageview.RoundedImageView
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
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.match_activity_team_list.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * @Description :  战队列表
 */

class TeamListActivity : BaseActivity() {

    /**
     * Read from the "arg_param_item_id2" extra in onInitView; it picks the title and empty layout
     * and is passed to every view model call.
     */
    private var game_id = ""
    private var tabsBox: Box<UserInfoBean>? = null
    private var userInfoBean: UserInfoBean? = null
    /**
     * Used by bindData as the filter for conversations; while it is still empty, every
     * conversation is dropped.
     */
    private var teamList: List<TeamBean> = mutableListOf()
    val vm by lazy { ViewModelProviders.of(this).get(MatchTeamManageVM::class.java) }
    /**
     * Holds the trimmed team name taken when create is tapped; the text watcher declares its own
     * local name and never writes this field.
     */
    private var name = ""
    private var userId = ""
    /**
     * Holds the picked logo: the picker sets path, the create handler checks url, and a successful
     * create replaces it with a fresh MultipleItem(2) to clear the form.
     */
    private var item = MultipleItem(2)
    /**
     * These three lateinit fields are set in onInitView, so onInitData and the status callbacks
     * depend on that running first.
     */
    lateinit var mAdapter: ConversationGroupListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    lateinit var emptyLayout: View

    override fun registerEvent() {
        // autoRefresh fires the srl refresh listener, so a deleted team or a change of game
        // selection reloads teams through vm.doRefresh.
        addRxBusEvent(TeamDeleteEvent::class.java, Consumer { srl.autoRefresh() })
        addRxBusEvent(TeamGameSelectEvent::class.java, Consumer { srl.autoRefresh() })
    }

    companion object {
        /**
         * The game id goes under the key that onInitView reads back with !!, so a missing extra
         * throws there.
         */
        fun startActivity(context: Activity, game_id: String) {
            Intent(context, TeamListActivity::class.java).apply {
                putExtras(Bundle().apply { putString("arg_param_item_id2", game_id) })
                context.startActivity(this)
            }
        }
    }


    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true).autoNavigationBarDarkModeEnable(true).init()
    }

    override fun getContentResource() = R.layout.match_activity_team_list


    override fun onInitView(bundle: Bundle?) {
        val intent = getIntent()
        // Both !! throw a NullPointerException if the extras or the id are absent.
        game_id = intent.getExtras()!!.getString("arg_param_item_id2")!!

        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // Takes the first stored UserInfoBean; with none, userId stays an empty string.
        userInfoBean = tabsBox!!.query().build().findFirst()
        userId = userInfoBean?.user_id ?: ""

        group_list.layoutManager = LinearLayoutManager(this)
        mAdapter = ConversationGroupListAdapter()
        group_list.setAdapter(mAdapter)
        // Once the adapter reports no rows, the create-team form is shown as the empty state.
        mAdapter.setDataSourceListener(object : ConversationGroupProvider.DataSourceListener {
            override fun onEmpty() {
                mStatusManager.showEmptyLayout()
            }
        })
        // The GameInfo.CR game gets its own title text and tribe-worded form layout; every other
        // game uses the generic create layout.
        if (game_id == GameInfo.CR.id) {
            tvTitle.text = "我的部落"
            emptyLayout = LayoutInflater.from(this).inflate(R.layout.layout_team_create_tribe, null)!!
        } else {
            emptyLayout = LayoutInflater.from(this).inflate(R.layout.layout_team_create, null)!!
        }
        // The status manager wraps srl; tapping the error view retries the initial load.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setEmptyLayout(emptyLayout)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(game_id)
                    }
                }).build()
        // Only pull-to-refresh is used, because the whole team list comes back in one response.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener { vm.doRefresh(game_id) }
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { finish() })
        //新建战队
        emptyLayout.findViewById<EditTextField?>(R.id.edtTeamName)!!.findViewById<EditTextField>(R.id.edtTeamName).afterTextChangeEvents().subscribe(Consumer {
            val text = it.editable.toString()
            var name = text.trim()
            if (StringUtils.charNum(name) > 15) {
                name = StringUtils.subByCharNum(name, 15)
                findViewById<EditTextField>(R.id.edtTeamName).setText(name)
            }

            val edittext = this.emptyLayout.findViewById<EditTextField?>(R.id.edtTeamName)
            // The cursor is moved to the end because setText resets the selection.
            edittext!!.setSelection(edittext.length())
            // Create is enabled only when the raw text is not blank and a logo path has been
            // picked.
            emptyLayout.findViewById<TextView>(R.id.tvCreate).isEnabled = text.isNotBlank() && !item.path.isNullOrEmpty()
        })
        // throttleFirst keeps the first tap in each one-second window; the clear button only hides
        // the note row.
        emptyLayout.findViewById<ImageView>(R.id.iv_clear)!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(Consumer {
            val lvNote = emptyLayout.findViewById<LinearLayout>(R.id.ll_note)
            lvNote!!.setVisibleOrGone(false)
        })
        emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo)!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(Consumer {
            PhotoUtils.doSelectPhotoOrCamera(this, true, 2, 1,
                    object : OnImagePickCompleteListener {
                        override fun onImagePickComplete(images: ArrayList<ImageItem>) {
                            // Only the first returned image is used, and its local path also
                            // counts as "logo chosen" for enabling create.
                            item.path = images[0].path
                            ImageLoad.displayImage(this@TeamListActivity, item.path, emptyLayout.findViewById<RoundedImageView>(R.id.ivTeamLogo)!!)
                            // The path is now set, so only the name decides whether create is
                            // enabled.
                            emptyLayout.findViewById<TextView>(R.id.tvCreate).isEnabled = emptyLayout.findViewById<EditTextField>(R.id.edtTeamName).text.toString().isNotBlank()
                        }
                    })
        })
        // Checks the name first and then the logo, showing a toast and stopping at the first one
        // that is missing. If item already has a url, that overload of createTeamInfo is used;
        // otherwise the item itself is passed. The loading dialog stays up until mCase reports a
        // result.
        emptyLayout.findViewById<TextView>(R.id.tvCreate)!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(Consumer {
            name = emptyLayout.findViewById<EditTextField>(R.id.edtTeamName)!!.text.toString().trim()
            if (name.isEmpty()) {
                showErrorToast(getString(R.string.tournament_team_manage_name_requiment))
                return@Consumer
            }
            if (item.path.isNullOrEmpty()) {
                showErrorToast(getString(R.string.tournament_team_manage_image))
                return@Consumer
            }
            val url = item.url
            if (!url.isNullOrEmpty()) vm.createTeamInfo(game_id, name, url) else vm.createTeamInfo(game_id, name, item)
            showLoading()
        })
        mAdapter.setOnItemClickListener(ConversationListLayout.OnItemClickListener { view, position, conversation ->
            startChatActivity(conversation)
        })
    }

    override fun onInitData() {
        // The observers are registered after the load call. LiveData still delivers the latest
        // value once this activity is active, so the first result is not lost.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(game_id)

        vm.list.observe(this, Observer {
            // Both success cases store the teams and then load conversations. A failed first load
            // shows the error view, while a failed refresh keeps the current rows and only stops
            // the spinner.
            when (it) {
                is LoadSuccessStatus -> {
                    teamList = it.data!!
                    initConversation()
                }
                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus -> {
                    teamList = it.data!!
                    initConversation()
                }
                is RefreshFailStatus -> {
                    dismissLoading()
                    srl.finishRefresh()
                }
                else -> {}
            }
        })
        vm.mCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(getString(R.string.tournament_team_manage_success))
                    // A successful create clears the logo item, name and image so the form is
                    // blank if the empty state returns. The refresh then reloads teams and
                    // conversations, and the new team's chat should then pass the filter.
                    item = MultipleItem(2)
                    emptyLayout.findViewById<EditTextField?>(R.id.edtTeamName)!!.setText("")
                    emptyLayout.findViewById<RoundedImageView?>(R.id.ivTeamLogo)!!.setImageResource(R.color.transparent)
                    mStatusManager.showSuccessLayout()
                    srl.autoRefresh()
                }
                is FailCase -> {
                    dismissLoading()
                    // The !! assumes a FailCase always carries a message.
                    showErrorToast(it.msg!!)
                }
                else -> {}
            }
        })
        // This shared callback receives later conversation updates and filters them against the
        // current teamList through bindData.
        ConversationManagerKit.getInstance().setCallBack(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                if (data is ConversationGroupProvider) {
                    bindData(data)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        })
    }

    override fun onDestroy() {
        // Cleared before destruction so the singleton manager stops calling into this activity.
        ConversationManagerKit.getInstance().setCallBack(null)
        super.onDestroy()
    }

    private fun initConversation() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                dismissLoading()
                if (data is ConversationGroupProvider) {
                    bindData(data)
                    // bindData has already shown the success layout, so an empty filtered result
                    // is switched back to the create form here.
                    if (mAdapter.itemCount == 0) {
                        mStatusManager.showEmptyLayout()
                    }
                }
            }

            override fun onError(module: String?, errCode: Int, erarMsg: String?) {
                dismissLoading()
                mStatusManager.showErrorLayout()
            }
        })
    }

    /**
     * Each conversation is matched by a linear scan of teamList for the id "WARBAND-" plus the
     * team id; for example, team id 12 matches conversation "WARBAND-12". The first match copies
     * the game id (or "99" when the team has none), member type and member counts onto the
     * conversation and keeps it. Conversations with no match are dropped.
     */
    private fun bindData(data: ConversationGroupProvider) {
        val dataSource = mutableListOf<ConversationInfo>()
        for (provider in data.dataSource) {
            val tid = provider.id
            for (teamInfo in teamList) {
                if (tid == "WARBAND-${teamInfo.id}") {
                    provider.gameId = teamInfo.game_id ?: "99"
                    provider.memberType = teamInfo.member_type
                    provider.member_number = teamInfo.member_number
                    provider.limit_member = teamInfo.limit_member
                    dataSource.add(provider)
                    break
                }
            }
        }
        // The provider's own list is replaced, so its earlier unfiltered contents are gone.
        data.dataSource = dataSource
        mStatusManager.showSuccessLayout()
        mAdapter.setDataProvider(data)
        srl.finishRefresh()
    }

    private fun startChatActivity(conversationInfo: ConversationInfo?) {
        val chatInfo = ChatInfo()
        // Group conversations open as group chats and all others as one-to-one chats; the !!
        // assumes the adapter never passes null.
        chatInfo.type = if (conversationInfo!!.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        // The game id and member type that bindData copied onto the conversation are passed to the
        // chat screen as extras.
        intent.putExtra("arg_param_item_id", conversationInfo.gameId)
        intent.putExtra("arg_param_item_id2", conversationInfo.memberType)
        startActivity(intent)

    }

}
