/*
 * Shows the paged list of match records for one game id and routes taps on its rows. onInitView
 * reads the game id from the launch extras, builds the adapter and status layout, and observes
 * vm.list, mapping each load, refresh or load-more status onto the status layout, the adapter and
 * srl. onInitData then shows the loading layout and requests the first page. onInitData uses
 * lateinit fields that only onInitView assigns, so the base class must call onInitView first. Row
 * taps open a league or tournament detail page, and child buttons open a team-change screen or a
 * dialog explaining a failed entry.
 */
package com.ralrivo.zl.match.record

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.adapter.MatchRecordAdapter
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.team.TeamApplyChangeActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.vm.MatchRecordVM
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_record.*

class MyMatchRecordActivity : BaseActivity() {
    private lateinit var tabsBox: Box<UserInfoBean>
    // Read from the launch extra in onInitView and passed to each vm load call (initial, refresh,
    // load-more) and to every screen opened from a row.
    private var gameId: String = ""
    lateinit var mAdapter: MatchRecordAdapter
    lateinit var mStatusManager: StatusLayoutManager

    // Obtained through ViewModelProviders, so the same view model and its list survive
    // configuration changes instead of being rebuilt with each activity instance.
    val vm: MatchRecordVM by lazy {
        ViewModelProviders.of(this)[MatchRecordVM::class.java]
    }

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    companion object {
        /**
         * Stores gameId under the exact extra key that onInitView reads with a double non-null
         * assertion, so a launch that skips this helper and omits the key crashes in onInitView.
         */
        fun startActivity(context: Context, gameId: String) {
            var intent = Intent(context, MyMatchRecordActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", gameId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // The lint suppression covers the Disposable returned by subscribe on the back-button click
    // stream, which is not kept.
    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout stays up until the first status reaches the observer registered in
        // onInitView, which then swaps in the success, empty or error layout.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(gameId)

        val iv_back: ImageView = findViewById(R.id.iv_back)
        iv_back.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }

        // Only competition types 1 and 3 open a detail page; a row with any other type ignores the
        // tap.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as MatchRecordBean
            // 1: 联赛, 3: 锦标赛
            if (itemBean.competition_type == 1) {
                MatchLeagueDetailActivity.startActivity(this, gameId, itemBean.competition_id)
            } else if (itemBean.competition_type == 3) {
                TournamentDetailActivity.startActivity(this, gameId, itemBean.competition_id, itemBean.competition_status)
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as MatchRecordBean
            when (view.id) {
                R.id.tv_exchange -> {
                    TeamApplyChangeActivity.startActivity(this, itemBean.competition_id)
                }

                R.id.tv_reason -> {
                    val contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_team_apply_refused_reason, null)
                    // Only status 13 counts as a refusal; any other status, for example 12,
                    // produces the "deleted" wording in the title.
                    val statusMsg = if (itemBean.competition_status != 13)
                        "被删除"
                    else
                        "被拒绝"
                    // The button label depends on whether a join key exists: a non-empty key
                    // offers one-tap joining, an empty one offers copying the group number.
                    val joinType = if (itemBean.competition_contact_qq_android_key.isNotEmpty()) "一键加群" else "复制QQ群"
                    val tvTitle: TextView = contentView.findViewById(R.id.tvTitle)
                    tvTitle.text = "参赛" + statusMsg + "的原因是因为\n" + itemBean.apply_fail_reason
                    val tvQQ: TextView = contentView.findViewById(R.id.tvQQ)
                    tvQQ.text = "如有疑问，加QQ群${itemBean.competition_contact_qq}联系赛事管理员"
                    VDialog.Builder(this)
                        .customView(contentView)
                        .widthPadding(getDp2px(40.9))
                        .mainButton(joinType)
                        .onMainButtonClick {
                            // Repeats the check from the label choice so the action always matches
                            // the text shown on the button.
                            if (itemBean.competition_contact_qq_android_key.isNotEmpty()) {
                                joinQQGroup(itemBean.competition_contact_qq_android_key)
                            } else {
                                this@MyMatchRecordActivity.onClickCopy(itemBean.competition_contact_qq)
                            }
                        }
                        .cancelButton("关闭")
                        .build()
                        .show()
                }
            }

        }
    }

    // Puts msg on the system clipboard as plain text and then shows the copy-success toast.
    fun onClickCopy(msg: String?) {
        val systemClipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        systemClipboard.setText(msg)
        var copyTip = resources.getString(R.string.tournament_info_copy_qq_success)
        showSuccessToast(copyTip)
    }

    /****************
     *
     * 发起添加群流程
     *
     * @param key 群的 key
     * @return 返回true表示呼起手Q成功，返回 false 表示呼起失败
     ******************/
    fun joinQQGroup(key: String): Boolean {
        val intent = Intent()
        // The key is appended unencoded to the end of an already percent-encoded URI, so it must
        // not contain characters that would break the query.
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        // startActivity throws when no installed app handles this URI scheme; the catch turns that
        // into an error toast and a false result.
        return try {
            startActivity(intent)
            true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace()
            showErrorToast(resources.getString(R.string.tournament_info_install_qq))
            false
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both assertions throw if the activity was started without the extra, so startActivity in
        // the companion is the expected entry point.
        this.gameId = intent.extras!!.getString("arg_param_item_id")!!
        this.tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchRecordAdapter(this.gameId)
        rv.adapter = mAdapter
        // The empty and error layouts both retry through doInitLoad, so a user stuck on either
        // state can start the first page again.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText(R.string.status_layout_manager_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitLoad(gameId)
                }

                override fun onCustomerChildClick(view: View?) {

                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad(gameId)
                }
            })
            .build()

        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(gameId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(gameId)
            }
        })

        // Initial-load states drive the status layout, while refresh and load-more states only
        // update the adapter and srl, keeping the list visible during paging.
        vm.list.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // setNewData replaces all rows, so a repeated initial load never duplicates
                    // earlier results.
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    // The adapter is left untouched here; the empty layout hides the list instead
                    // of clearing it.
                    mStatusManager.showEmptyLayout()
                }

                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // The first page was also the last, so no-more-data is set at once to stop
                    // further load-more requests.
                    srl.finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    // Clears the no-more-data flag that an earlier end state may have set, so
                    // paging works again after a successful refresh.
                    srl.setNoMoreData(false).finishRefresh()
                }

                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }

                is RefreshFailStatus -> {
                    // A failed refresh keeps the rows already shown and only stops the refresh
                    // indicator.
                    srl.finishRefresh()
                }

                is LoadMoreSuccessStatus -> {
                    // Appends the next page; data must be non-null here or the assertion throws.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    // Appends the final page and marks no more data, so load-more stays off until
                    // a successful refresh clears the flag.
                    srl.finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    srl.finishLoadMore(false)
                }
                else -> {}
            }
        })

    }

    // The layout supplies the rv and srl views used in onInitView.
    override fun getContentResource(): Int = R.layout.match_activity_record

    override fun registerEvent() {

    }

}
