/*
 * Shows the players of one warband so the user can pick a new captain, then asks the view model to
 * make that player captain. onInitView reads the warband and game ids from the intent extras,
 * builds the list, adapter and status layout, and subscribes to the view model's player list and
 * captain-change results. onInitData shows the loading layout, starts the first load and binds the
 * back and finish buttons. mStatusManager is lateinit and is built in onInitView, so onInitData
 * relies on running after it.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.vm.MatchTeamCaptainVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.match_activity_team_captain.*

class MyTeamCaptainListActivity : BaseActivity() {

    lateinit var mAdapter: TeamCaptainAdapter
    lateinit var mStatusManager: StatusLayoutManager

    // Holds the last row reported by the adapter's select callback; the finish click reads its id.
    private var playerBean: TeamPlayerBean? = null

    private var tabsBox: Box<UserInfoBean>? = null
    // The same warband id is used for the first load, for both retry clicks and for the captain
    // change.
    private var warband_id: String = ""
    private var game_id: String = ""

    val dialog by lazy { FProgressDialog() }

    val vm by lazy { ViewModelProviders.of(this).get(MatchTeamCaptainVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.match_activity_team_captain
    }

    override fun onInitView(bundle: Bundle?) {

        // The warband id comes from the first extra key and the game id from the second.
        warband_id = intent.extras.getString("arg_param_item_id")
        game_id = intent.extras.getString("arg_param_item_id2")
        // The title is replaced only for the CR game id; any other game keeps the layout's own
        // title.
        if (game_id == GameInfo.CR.id) {
            tv_title.text = "选择新首领"
        }


        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java!!)!!

        val layoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        // Each divider is 0.6dp thick and inset 17.4dp on the left and 0 on the right.
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(0.6.dp2px)
                .margin(17.4.dp2px, 0)
                .colorResId(R.color.color_eeefef)
                .build())
        mAdapter = TeamCaptainAdapter(game_id)
        rv.adapter = mAdapter
        mAdapter.setOnItemSelectListener(
                object : TeamCaptainAdapter.OnItemSelectListener {
                    override fun onItemSelect(item: TeamPlayerBean) {
                        // Each selection overwrites playerBean, so the last row tapped is the one
                        // sent when finish is clicked.
                        tvFinish.setEnabled(true)
                        playerBean = item

                    }
                }
        )

        // The status layout wraps srl, and both the empty and the error retry click run the same
        // first load again.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText(R.string.status_layout_manager_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitLoad(warband_id)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitLoad(warband_id)
                    }

                    override fun onCustomerChildClick(view: View?) {}
                })
                .build()


        // Load statuses switch the whole status layout, while Refresh statuses keep the current
        // layout and only end the pull-to-refresh; any other status is ignored.
        vm.list.observe(this, Observer<DataStatus<List<TeamPlayerBean>>> {
            when (it) {

                is LoadSuccessStatus -> {//加载成功
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data) //设置数据

                }

                is LoadEmptyStatus -> {//加载为空
                    mStatusManager.showEmptyLayout()
                }

                is LoadFailStatus -> {//加载失败
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus -> {//刷新成功
                    mAdapter.setNewData(it.data) //设置数据
                    // setNoMoreData(false) resets the refresh layout's no-more-data state before
                    // the refresh is ended.
                    srl.setNoMoreData(false).finishRefresh()
                }

                is RefreshFailStatus -> {//刷新失败
                    srl.finishRefresh()
                }
                else -> {}
            }
        })

        // On success the caller gets RESULT_OK and the screen closes; on failure only a toast is
        // shown and the screen stays open so the user can try again.
        vm.mCaptainCase.observe(this, Observer<DataCase<String>> { dc ->
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast("转让成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }

                else -> {}
            }
        })
    }

    override fun registerEvent() {

    }

    override fun onInitData() {
        // The loading layout is shown first, so the first load, empty or fail status replaces it.
        mStatusManager.showLoadingLayout()
        vm.doInitLoad(warband_id)

        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }

        tvFinish.clicks().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Sends the warband id with the id of the player last reported by
                    // onItemSelect.
                    vm.setTeamCaptain(warband_id, playerBean!!.id)
                }
    }
}
