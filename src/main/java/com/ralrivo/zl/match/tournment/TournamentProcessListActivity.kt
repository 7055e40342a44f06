/*
 * Shows a tournament's process list in two parts: a grid of stage items passed in through the
 * launching Intent, and a refreshable list loaded by TournamentDetailProcessVM. startActivity
 * packs the id, the stage list and the time status into extras. onInitView unpacks them, then
 * builds both adapters, the status layout and the LiveData observer. onInitData then shows loading
 * and requests the first load. Load results switch the status layout between success, empty and
 * error, while refresh results only rebind the list and end the refresh.
 */
package com.ralrivo.zl.match.tournment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.match.adapter.TournamentDetailProcessAdapter
import com.ralrivo.zl.match.adapter.TournamentProcessListAdapter
import com.ralrivo.zl.match.vm.TournamentDetailProcessVM

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.tournament_activity_process.*

class TournamentProcessListActivity : BaseActivity() {

    private var tournamentId: String = ""
    private var processList = arrayListOf<TournamentProcessBean>()


    // Forwarded to TournamentDetailProcessAdapter.setNewData; Bundle.getInt makes it 0 when the
    // extra is absent.
    private var current_time_status = 0

    override fun getContentResource(): Int =
        R.layout.tournament_activity_process

    companion object {
        /**
         * These keys must match the ones read in onInitView; putParcelableArrayList requires
         * TournamentProcessBean to be Parcelable.
         */
        fun startActivity(
            context: Context,
            tournamentId: String,
            processList: ArrayList<TournamentProcessBean>,
            current_time_status: Int) {
            val intent = Intent(context, TournamentProcessListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            bundle.putParcelableArrayList("arg_param_item", processList)
            bundle.putInt("arg_param_type", current_time_status)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mAdapter: TournamentProcessListAdapter
    lateinit var processAdapter: TournamentDetailProcessAdapter
    // Obtained lazily through ViewModelProviders, scoped to this activity, so the same ViewModel
    // survives configuration changes.
    val vm: TournamentDetailProcessVM by lazy {
        ViewModelProviders.of(this).get(TournamentDetailProcessVM::class.java)
    }

    // mStatusManager is lateinit and assigned in onInitView, so this must run after onInitView or
    // it throws UninitializedPropertyAccessException.
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData(tournamentId)

        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }
    }

    // A single backing list shared across loads: bindList clears and refills it before handing it
    // to the adapter.
    var mList = mutableListOf<TournamentProcessEntity.ListBean>()
    override fun onInitView(bundle: Bundle?) {

        // Both extras are forced non-null, so an Intent missing either key throws a
        // NullPointerException here.
        intent.extras!!.getString("arg_param_item_id")!!.apply {
            tournamentId = this
        }
        intent.extras!!.getParcelableArrayList<TournamentProcessBean>("arg_param_item")!!.apply {
            processList = this
        }
        intent.extras!!.apply {
            current_time_status = this.getInt("arg_param_type")
        }

        ObservableArrayList<TournamentProcessBean>().apply {
            addAll(processList)
        }

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = TournamentProcessListAdapter()
        rv.adapter = mAdapter

        processAdapter = TournamentDetailProcessAdapter()
        rvProcess.addItemDecoration(GridLayoutItemDecoration().apply {
            setHorizontalMiddleDecoration(11.dp2px)
        })
        // Stage items sit four per row, with an 11 dp horizontal gap set by the decoration above.
        rvProcess.layoutManager = GridLayoutManager(this, 4)
        rvProcess.adapter = processAdapter

        // The stage grid is filled once from the Intent data and is not changed by later loads or
        // refreshes.
        processAdapter.setNewData(processList, 3, current_time_status)


        // The empty and error layouts both retry by repeating the initial load with the same
        // tournament id rather than calling doRefresh.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.tournament_recycle_item_detail_process_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData(tournamentId)

                }

                override fun onCustomerChildClick(view: View?) {
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitData(tournamentId)
                }

            })
            .build()

        // Load-more is turned off, so pull-to-refresh is the only gesture and it reloads the same
        // tournament id.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            //下拉刷新
            vm.doRefresh(tournamentId)
        }

        // A failed refresh keeps the previously bound list and only ends the refresh; statuses not
        // matched below are ignored.
        vm.mData.observe(this, Observer<DataStatus<TournamentProcessEntity>> {
            when (it) {
                is LoadSuccessStatus<TournamentProcessEntity> -> {
                    mStatusManager.showSuccessLayout()
                    bindList(it.data!!)

                }
                is LoadEmptyStatus<TournamentProcessEntity> -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadFailStatus<TournamentProcessEntity> -> {
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus<TournamentProcessEntity> -> {
                    // A successful refresh rebinds without touching the status layout, so
                    // whichever layout was shown stays shown.
                    bindList(it.data!!)
                    srl.finishRefresh()
                }
                is RefreshFailStatus<TournamentProcessEntity> -> {
                    srl.finishRefresh()
                }
                else -> {}
            }

        })

    }

    private fun bindList(it: TournamentProcessEntity) {
        mList.clear()
        mList.addAll(it.list)
        // When isHas_other is set, a blank ListBean with item_type 1 is appended as an extra row,
        // e.g. 5 entries become 6 rows.
        if (it.isHas_other) {
            val bean = TournamentProcessEntity.ListBean()
            bean.item_type = 1
            mList.add(bean)
        }
        mAdapter.setNewData(mList)
    }
}
