/*
 * Shows a competition's award list in a RecyclerView, with a loading, empty and error status layer
 * and pull-to-refresh. The companion launcher puts the id and type into the intent extras.
 * onInitView reads them back, builds the list, the status manager and the observer. onInitData
 * then shows the loading layout and asks the view model to load. onInitData uses mStatusManager
 * and the ids set in onInitView, so it needs that method to have run first. Statuses from the view
 * model's awards LiveData drive every change to the screen.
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
import com.ralrivo.zl.R
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.match.adapter.MatchAwardListAdapter
import com.ralrivo.zl.match.vm.MatchAwardsVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.tournament_activity_awards.*

class MatchLeagueAwardsListActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys here must match the literal keys read in onInitView, or that method's !!
         * will throw.
         */
        fun startActivity(context: Context, competitionId: String, competitionType: Int) {
            val intent = Intent(context, MatchLeagueAwardsListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", competitionId)
            bundle.putInt("arg_param_type", competitionType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(MatchAwardsVM::class.java)
    }

    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mAdapter: MatchAwardListAdapter
    private var competitionId: String = ""
    // Holds 1 only until onInitView overwrites it, and getInt gives 0 when the key is absent.
    private var competitionType: Int = 1

    override fun getContentResource(): Int = R.layout.tournament_activity_awards


    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData(competitionId, competitionType)
        iv_back.clicks().subscribe { finish() }
    }

    override fun onInitView(bundle: Bundle?) {
        // The !! operators throw if the activity is started without these extras, for example by a
        // plain intent rather than startActivity.
        competitionId = intent.extras!!.getString("arg_param_item_id")!!
        competitionType = intent.extras!!.getInt("arg_param_type")
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(0.5.dp2px)
                .colorResId(R.color.color_eeefef)
                .margin(14.5.dp2px, 0)
                .build())
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MatchAwardListAdapter()
        rv.adapter = mAdapter
        // The status layer wraps the refresh layout. The empty and error retries call doInitData
        // again with the same id and type, so they restart a full load rather than a refresh.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText(R.string.status_layout_manager_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(competitionId, competitionType)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(competitionId, competitionType)
                    }
                })
                .build()
        // doRefresh takes no arguments, and its results arrive as the Refresh statuses handled
        // below.
        srl.setOnRefreshListener {
            vm.doRefresh()
        }

        vm.awards.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    val data = status.data!!
                    mAdapter.setNewData(data.award_list)
                    // The award text is shown only when it is non-null and non-empty. An empty
                    // string fails takeIf, so the chain yields null and the elvis branch hides the
                    // title.
                    data.award?.takeIf { it.isNotEmpty() }?.apply {
                        tvAwards.text = this
                        tvAwardsTitle.setVisibleOrGone(true)
                    } ?: tvAwardsTitle.setVisibleOrGone(false)
                }

                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }

                is LoadFailStatus -> {
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus -> {
                    // Refresh success repeats the list and award update but does not switch the
                    // status layer, then stops the spinner.
                    val data = status.data!!
                    mAdapter.setNewData(data.award_list)
                    data.award?.takeIf { it.isNotEmpty() }?.apply {
                        tvAwards.text = this
                        tvAwardsTitle.setVisibleOrGone(true)
                    } ?: tvAwardsTitle.setVisibleOrGone(false)
                    srl.finishRefresh()
                }

                is RefreshFailStatus -> {
                    // On refresh failure only the spinner stops, so the list already shown is
                    // kept.
                    srl.finishRefresh()
                }
                else -> {}
            }
        })
    }
}
