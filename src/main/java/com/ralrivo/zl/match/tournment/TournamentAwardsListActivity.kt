/*
 * Shows a tournament's award list, plus an optional block of award text, on a screen with
 * pull-to-refresh and loading, empty and error layouts. Callers open it through the companion's
 * startActivity, which stores the tournament id in the extras. onInitView reads the id back and
 * wires up the list, the status manager, the refresh listener and an observer on the view model's
 * awards stream. onInitData then shows the loading layout and requests the first load. onInitData
 * uses mStatusManager, which only onInitView assigns, so onInitView must run first.
 */
package com.ralrivo.zl.match.tournment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentAwardsBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.match.adapter.TournamentAwardListAdapter
import com.ralrivo.zl.match.vm.TournamentAwardsVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers

class TournamentAwardsListActivity : BaseActivity() {


    /**
     * Set once in onInitView, and sent with every load and refresh request; the empty default is
     * only held until then.
     */
    private var tournamentId: String = ""
    lateinit var mAdapter: TournamentAwardListAdapter

    lateinit var mStatusManager: StatusLayoutManager

    /**
     * The lazy delegate means the view model is fetched from this activity's provider on first
     * use, not when the activity is constructed.
     */
    val vm by lazy { ViewModelProviders.of(this).get(TournamentAwardsVM::class.java) }

    override fun onInitData() {
        // The loading layout goes up before the request, so the first status the observer receives
        // replaces it.
        mStatusManager.showLoadingLayout()
        vm.doInitData(this.tournamentId)
        // Each click on the back image closes the screen, and the click is handled on the main
        // thread.
        this.findViewById<ImageView>(R.id.iv_back).clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
    }


    override fun onInitView(mSavedInstanceState: Bundle?) {
        // Both !! operators throw NullPointerException if the activity is started without extras
        // or without this key; the companion's startActivity always supplies it.
        this.tournamentId = intent.extras!!.getString("arg_param_item_id")!!
        val mLayoutManagerList = LinearLayoutManager(this)

        // The dividers between rows are 0.5dp thick, inset 14.5dp on the left and not at all on
        // the right.
        this.findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).apply {
                size(0.5.dp2px)
                colorResId(R.color.color_eeefef)
            }.margin(14.5.dp2px, 0).build())

        this.findViewById<RecyclerView>(R.id.rv).layoutManager = mLayoutManagerList

        mAdapter = TournamentAwardListAdapter()

        this.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Retry clicks on the empty or the error view call doRefresh with the same id as a
        // pull-to-refresh; the custom-child click does nothing.
        mStatusManager = StatusLayoutManager.Builder(this.findViewById<SmartRefreshLayout>(R.id.srl))
            .setDefaultEmptyText(R.string.status_layout_manager_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {

                    vm.doRefresh(this@TournamentAwardsListActivity.tournamentId)

                }

                override fun onErrorChildClick(view: View?) {
                    vm.doRefresh(this@TournamentAwardsListActivity.tournamentId)
                }

                override fun onCustomerChildClick(view: View?) {
                }

            }).build()

        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            vm.doRefresh(this@TournamentAwardsListActivity.tournamentId)
        }

        // The observer is tied to this activity's lifecycle, and each DataStatus subtype selects
        // which layout, list data and header state to show.
        vm.awards.observe(this, Observer<DataStatus<TournamentAwardsBean>> {

            when (it) {
                is LoadSuccessStatus -> {

                    mStatusManager.showSuccessLayout()

                    // A success status is assumed to carry data; a null data field throws here.
                    mAdapter.setNewData(it.data!!.award_list)

                    val award = it.data!!.award

                    // The awards title is shown only when there is award text
                    if (!award.isNullOrEmpty()) {

                        findViewById<TextView>(R.id.tvAwards).text = award

                        this@TournamentAwardsListActivity.findViewById<TextView>(R.id.tvAwardsTitle).setVisibleOrGone(
                            true
                        )

                    } else {

                        this@TournamentAwardsListActivity.findViewById<TextView>(R.id.tvAwardsTitle).setVisibleOrGone(
                            false
                        )
                    }

                }

                is LoadEmptyStatus -> {

                    // Empty and failed first loads only switch layouts; retrying from those
                    // layouts goes through the listener set above.
                    mStatusManager.showEmptyLayout()

                }
                is LoadFailStatus -> {

                    mStatusManager.showErrorLayout()

                }

                is RefreshSuccessStatus -> {

                    // Handles a refresh result the same way as a first-load success, and also
                    // stops the refresh animation at the end.
                    mStatusManager.showSuccessLayout()

                    mAdapter.setNewData(it.data!!.award_list)

                    val award = it.data!!.award

                    if (!award.isNullOrEmpty()) {

                        this@TournamentAwardsListActivity.findViewById<TextView>(R.id.tvAwards).text = award

                        this@TournamentAwardsListActivity.findViewById<TextView>(R.id.tvAwardsTitle).setVisibleOrGone(
                            true
                        )

                    } else {

                        this@TournamentAwardsListActivity.findViewById<TextView>(R.id.tvAwardsTitle).setVisibleOrGone(
                            false
                        )
                    }

                    this@TournamentAwardsListActivity.findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()

                }
                is RefreshFailStatus -> {

                    // A failed refresh only stops the spinner, leaving the current list and layout
                    // unchanged.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()

                }
                else -> {}
            }

        })

    }

    /**
     * The ids looked up in onInitView and the observer are taken from this layout.
     */
    override fun getContentResource(): Int {

        return R.layout.tournament_activity_awards

    }

    companion object {


        /**
         * Puts the id under the same key that onInitView reads, then starts the screen from the
         * given context.
         */
        fun startActivity(context: Context, tournamentId: String) {

            val intentAwardList = Intent(context, TournamentAwardsListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", tournamentId)
            intentAwardList.putExtras(bundle)
            context.startActivity(intentAwardList)

        }

    }

}
