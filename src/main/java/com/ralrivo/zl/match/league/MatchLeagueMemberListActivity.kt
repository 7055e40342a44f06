/*
 * Shows a paged, pull-to-refresh list of members for one competition, using arguments read from
 * the launching intent's extras. The companion's startActivity packs those arguments into a
 * bundle, and onInitView unpacks them before it builds the adapter, the status layout and the
 * refresh listeners. onInitData then shows the loading layout and asks the view model for the
 * first page. Results come back through the view model's list LiveData, where one observer turns
 * each DataStatus subtype into an adapter update plus a status-layout or refresh-layout change.
 */
package com.ralrivo.zl.match.league

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchMemberBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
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
import com.ralrivo.zl.match.adapter.MatchMembersAdapter
import com.ralrivo.zl.match.vm.MatchLeagueMembersVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.tournament_activity_detail_teams.*

class MatchLeagueMemberListActivity : BaseActivity() {

    // Created in onInitView with the play mode. Load and refresh results replace its data, and
    // load-more results append to it.
    lateinit var mAdapter: MatchMembersAdapter
    // Wraps srl so that loading, empty and error screens can take the list's place. onInitData
    // calls it, so it must be built in onInitView first, or the lateinit access throws.
    lateinit var mStatusManager: StatusLayoutManager
    private  var playModel:Int =0


    companion object {

        /**
         * These bundle keys must match the ones read in onInitView. game_id may be null here;
         * onInitView turns a missing value into an empty string.
         */
        fun startActivity(context: Context,  competitionId: String, competitionType : Int,game_id:String?,playModel: Int) {
            val intent = Intent(context, MatchLeagueMemberListActivity::class.java)
            val bundle = Bundle()

            bundle.putString("arg_param_item_id", competitionId)
            bundle.putString("arg_param_item_id2", game_id)
            bundle.putInt("arg_param_item_id3", playModel)
            bundle.putInt("arg_param_type", competitionType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // Fetched lazily through ViewModelProviders scoped to this activity, so the same instance
    // survives configuration changes.
    val vm: MatchLeagueMembersVM by lazy {
        ViewModelProviders.of(this).get(MatchLeagueMembersVM::class.java)
    }

    private var competitionId = ""

    private var game_id=""

    private var competitionType: Int = 1

    override fun onInitView(bundle: Bundle?) {
        // The id extra is required: a missing extras bundle or a missing id throws a
        // NullPointerException through the double-bang.
        competitionId = intent.extras!!.getString("arg_param_item_id")!!
        game_id = intent.extras!!.getString("arg_param_item_id2") ?: ""
        // getInt returns 0 when the key is absent, so a missing play mode or type becomes 0, not
        // the field's initial value.
        playModel = intent.extras!!.getInt("arg_param_item_id3")

        competitionType = intent.extras!!.getInt("arg_param_type")
        competitionType = intent.extras!!.getInt("arg_param_type")
        // Play mode 10 lists teams instead of single players
        if(playModel==10){
            tvTitle.text="参赛战队";
        }
        // The view model gets the play mode before any load request is made.
        vm.setPlayModel(playModel)

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchMembersAdapter(playModel)
        rv.adapter = mAdapter
        // Both the empty and the error screens retry by requesting the first page again with the
        // same id and type.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText(R.string.status_layout_manager_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener{
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitData(competitionId, competitionType)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitData(competitionId, competitionType)
                }

                override fun onCustomerChildClick(view: View?) {

                }
            })
            .build()
        // Both gestures only delegate to the view model. The refresh and load-more animations are
        // finished by the vm.list observer below when the result arrives.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }
        })

        // Load statuses come from the first or a retried request and drive the status layout.
        // Refresh statuses replace the rows and stop the header, and LoadMore statuses append. For
        // example, a LoadMoreEndStatus appends its page and turns off paging until a
        // RefreshSuccessStatus turns it back on with setNoMoreData(false).
        vm.list.observe(this,object : Observer<DataStatus<List<MatchMemberBean>>>{
            override fun onChanged(status: DataStatus<List<MatchMemberBean>>) {
                when(status){
                    is LoadSuccessStatus ->{
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data!!)
                    }
                    is LoadEmptyStatus ->{
                        // Set each time the empty state appears, overriding the default empty text
                        // given to the builder.
                        val text = "暂无参赛选手"
                        mStatusManager.setEmptyText(text)
                        mStatusManager.showEmptyLayout()
                    }
                    is LoadEndStatus -> {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(status.data!!)
                        // The whole list fit in the first page, so pulling up to load more is
                        // disabled.
                        srl.finishRefresh().setNoMoreData(true)

                    }
                    is LoadFailStatus ->{
                        mStatusManager.showErrorLayout()
                    }
                    is RefreshSuccessStatus ->{
                        mAdapter.setNewData(status.data!!)
                        srl.setNoMoreData(false).finishRefresh()
                    }
                    is RefreshEndStatus ->{
                        mAdapter.setNewData(status.data!!)
                        srl.finishRefresh().setNoMoreData(true)
                    }
                    is RefreshFailStatus ->{
                        // On a failed or empty refresh, the rows already shown stay on screen.
                        srl.finishRefresh()
                    }
                    is RefreshEmptyStatus ->{
                        srl.finishRefresh()
                    }
                    is LoadMoreSuccessStatus ->{
                        mAdapter.addData(status.data!!)
                        srl.finishLoadMore(true)
                    }
                    is LoadMoreEndStatus ->{
                        mAdapter.addData(status.data!!)
                        srl.finishLoadMoreWithNoMoreData()
                    }
                    is LoadMoreFailStatus ->{
                        srl.finishLoadMore(false)
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData(competitionId, competitionType)
        // Back-icon clicks, observed on the main thread, close the activity.
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }
    }

    // This layout supplies the synthetic views rv, srl, tvTitle and iv_back that the methods above
    // use.
    override fun getContentResource(): Int {
        return R.layout.tournament_activity_detail_teams
    }
}
