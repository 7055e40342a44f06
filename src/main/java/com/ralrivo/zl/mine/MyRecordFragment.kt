/*
 * Shows a paged list of match records for one game id inside a SmartRefreshLayout that a
 * StatusLayoutManager wraps. User actions call MatchRecordVM, whose vm.list emits DataStatus
 * values. The observer then switches the status layout, replaces or appends adapter data, and
 * closes the refresh or load-more state. onInitView reads the game id and builds the adapter and
 * status manager, which are lateinit, so it must run before onInitData. Tapping a row opens a
 * detail screen. Tapping a row's child views opens a team-change screen or a refusal-reason dialog
 * that either joins a QQ group or copies its number.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.CheckMatchCurrentTab
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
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
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.match.adapter.MatchRecordAdapter
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.team.TeamApplyChangeActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.vm.MatchRecordVM
import io.objectbox.Box

class MyRecordFragment : BaseFragment() {
    override fun getContentResource(): Int = R.layout.match_fragment_record
    override fun registerEvent() {
    }

    /**
     * Set only in onInitView; it swaps the loading, success, error and custom empty layouts over
     * the refresh layout.
     */
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var tabsBox: Box<UserInfoBean>
    lateinit var mAdapter: MatchRecordAdapter
    /**
     * Empty until onInitView reads it from the arguments; every view-model call and the adapter
     * receive this same id.
     */
    private var gameId: String = ""

    companion object {
        /**
         * Stores the id under the key that onInitView reads back. A fragment built without this
         * factory has null arguments, and the !! in onInitView then throws.
         */
        fun newInstance(game_id: String): MyRecordFragment {
            val fragment = MyRecordFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", game_id)
            fragment.setArguments(bundle)
            return fragment
        }
    }


    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so repeated get calls
     * return the same instance for its store.
     */
    val vm: MatchRecordVM by lazy {
        ViewModelProviders.of(this).get(MatchRecordVM::class.java)
    }

    override fun onInitData() {
        // The loading layout stays up until the observer receives the first Load status from
        // doInitLoad.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(gameId)
        mAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Casts every row to MatchRecordBean, indexing adapter.data directly by the
                // clicked position.
                val bean = adapter!!.data[position] as MatchRecordBean
                // Only competition_type 1 and 3 open a screen; any other value ignores the tap.
                when (bean.competition_type) {
                    1 -> {
                        MatchLeagueDetailActivity.startActivity(activity!!, bean.game_id, bean.competition_id)
                    }
                    3 -> {
                        TournamentDetailActivity.startActivity(activity!!, bean.game_id, bean.competition_id, bean.competition_status)
                    }
                }
            }

        })
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val bean = adapter!!.data[position] as MatchRecordBean
                // In the tv_reason branch the name view is rebound to the inflated dialog layout,
                // so the clicked view is not reachable there.
                when (view!!.id) {
                    R.id.tv_exchange -> {
                        TeamApplyChangeActivity.startActivity(activity!!, bean.competition_id)
                    }
                    R.id.tv_reason -> {
                        val view = LayoutInflater.from(activity!!).inflate(R.layout.layout_dialog_team_apply_refused_reason, null)
                        // A competition_status of 13 selects the first label; any other status
                        // selects the second.
                        val status = if (bean.competition_status == 13) {
                            "被拒绝"
                        } else {
                            "被删除"
                        }
                        // The button label and the click action below both test the same key. A
                        // non-empty key joins through joinQQGroup, and an empty key copies the
                        // group number.
                        val tvQQ = if (bean.competition_contact_qq_android_key.isNotEmpty()) {
                            "一键加群"
                        } else {
                            "复制QQ群"
                        }
                        view.findViewById<TextView>(R.id.tvTitle).text = "参赛${status}的原因是因为\n${bean.apply_fail_reason}"
                        view.findViewById<TextView>(R.id.tvQQ).text = "如有疑问，加QQ群${bean.competition_contact_qq}联系赛事管理员"
                        // getDp2px converts 40.9 dp to pixels for the dialog's horizontal padding.
                        VDialog.Builder(activity!!)
                                .customView(view)
                                .widthPadding(getDp2px(40.9))
                                .mainButton(tvQQ)
                                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                                    override fun onMainButtonClicked() {
                                        if (bean.competition_contact_qq_android_key.isNotEmpty()) {
                                            joinQQGroup(bean.competition_contact_qq_android_key)
                                        } else {
                                            onClickCopy(bean.competition_contact_qq)
                                        }
                                    }
                                })
                                .cancelButton("关闭")
                                .build().show()
                    }
                    else -> {

                    }
                }
            }
        })
    }

    override fun onInitView(bundle: Bundle?) {
        gameId = arguments!!.getString("arg_param_item_id")
        // Takes the UserInfoBean box from the application's shared ObjectBox store.
        tabsBox = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)

        // The layout manager is attached before the adapter so the list can lay out as soon as
        // data arrives.
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity!!)
        mAdapter = MatchRecordAdapter(gameId)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // Wrapping srl lets the status layouts replace the refresh layout's content in place.
        mStatusManager = StatusLayoutManager.Builder(requireView().findViewById<SmartRefreshLayout>(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    // Both the error and empty retries rerun the same initial load, so the loading
                    // flow restarts through the Load statuses.
                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(gameId)
                    }

                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad(gameId)
                    }

                    @SuppressLint("CheckResult")
                    override fun onCustomerChildClick(view: View?) {
                        // Finishes the host activity and starts MainActivity when the context is
                        // not already one. It then posts RxBus events for tab 0 and for this
                        // game's match tab. gameId.toInt() throws NumberFormatException for a
                        // non-numeric id.
                        activity!!.finish()
                        if (mContext !is MainActivity) {
                            (mContext as Activity).startActivity(Intent((mContext as Activity), MainActivity::class.java))
                        }
                        RxBus.getDefault().post(CheckCurrentTab(0))
                        RxBus.getDefault().post(CheckMatchCurrentTab(gameId.toInt()))
                    }
                })
                .build()
        // Pull-down calls doRefresh and pull-up calls doLoadMore; both report back only through
        // vm.list.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(gameId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(gameId)
            }

        })
        // The observer is bound to this fragment's lifecycle. Load statuses drive the first page
        // and the status layouts, Refresh statuses replace the data, and LoadMore statuses append
        // to it.
        vm.list.observe(this, Observer<DataStatus<MutableList<MatchRecordBean>>> { status ->
            if (status is LoadSuccessStatus<MutableList<MatchRecordBean>>) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data)
            } else if (status is LoadEmptyStatus) {
                // The empty state shows a custom layout whose btn_publish_posts child triggers
                // onCustomerChildClick.
                mStatusManager.showCustomLayout(R.layout.layout_my_match_empty, R.id.btn_publish_posts)
            } else if (status is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(status.data)
                // An End status marks the last page: the data is shown, and no-more-data stops
                // further pull-up loads.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
            } else if (status is LoadFailStatus) {
                mStatusManager.showErrorLayout()
            } else if (status is RefreshSuccessStatus) {
                mAdapter.setNewData(status.data)
                // Clearing no-more-data here re-enables paging after an earlier End status.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
            } else if (status is RefreshEndStatus) {
                mAdapter.setNewData(status.data)
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
            } else if (status is RefreshFailStatus) {
                // A failed refresh only stops the spinner, so the current rows stay on screen.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            } else if (status is LoadMoreSuccessStatus) {
                // The data!! assertion requires a non-null page, which is copied and appended
                // after the existing rows.
                mAdapter.addData(status.data!!.toMutableList())
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
            } else if (status is LoadMoreEndStatus) {
                mAdapter.addData(status.data!!.toMutableList())
                // Appends the final page and switches the footer to the no-more-data state in one
                // call.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else if (status is LoadMoreFailStatus) {
                // A failed page ends the load-more without setting no-more-data, so paging can be
                // tried again.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
            }
        })
    }

    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    /**
     * 复制QQ群号
     */
    fun onClickCopy(msg: String) {
        // Puts plain text on the system clipboard, replacing whatever it held before.
        val cmb = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = msg
        showSuccessToast(resources.getString(R.string.tournament_info_copy_qq_success))
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 加群 key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    fun joinQQGroup(key: String): Boolean {
        val intent = Intent()
        // The key is inserted unencoded into the URL-encoded query of a deep link. Whichever
        // installed app registers this scheme handles it.
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        return try {
            // startActivity throws when no app handles the scheme; the catch shows a toast and
            // returns false. The dialog's caller ignores this result.
            startActivity(intent)
            true
        } catch (e: Exception) {
            //未安装手Q或安装的版本不支持
            e.printStackTrace()
            showErrorToast(resources.getString(R.string.tournament_info_install_qq))
            false
        }
    }
}
