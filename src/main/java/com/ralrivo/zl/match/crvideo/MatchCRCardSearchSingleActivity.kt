/*
 * Lets the user search cards by name and hands one chosen card back to the calling screen. The
 * caller's card list arrives in the intent extras under "arg_param_item" and fills a five-column
 * grid. Tapping an item returns that item under the same key with RESULT_OK and closes the screen.
 * Keyboard searches, pull-to-refresh and the status-layout retry buttons all call vm.doRefresh
 * with the shared searchMap. The observer set up in onInitData turns each load or refresh status
 * into changes to the status layout, the grid and the refresh header. That observer uses mAdapter
 * and mStatusManager, which are lateinit and only assigned in onInitView, so onInitView must run
 * first.
 */
package com.ralrivo.zl.match.crvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.match.adapter.MatchCardSearchAdapter
import com.ralrivo.zl.match.vm.MatchCRCardSearchVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_activity_cr_card_search_single.*
import java.util.concurrent.TimeUnit

class MatchCRCardSearchSingleActivity : BaseActivity() {

    lateinit var mAdapter: MatchCardSearchAdapter
    /**
     * Replaced in onInitView by the list passed in by the caller, which becomes the adapter's
     * starting data.
     */
    private var selectItems: ArrayList<MatchCRCardBean> = arrayListOf()
    /**
     * Query parameters shared by every doRefresh call. Only "name" is ever set, so retries and
     * pull-to-refresh repeat the last search, and before any search they send an empty map.
     */
    var searchMap: MutableMap<String, Any> = mutableMapOf()

    val vm: MatchCRCardSearchVM by lazy {
        ViewModelProviders.of(this).get(MatchCRCardSearchVM::class.java)
    }

    lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int {
        return R.layout.match_activity_cr_card_search_single
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both the extras and the list must be present; if either is null, the !! throws and the
        // screen fails to start.
        selectItems = intent.extras!!.getParcelableArrayList("arg_param_item")!!
        edtSearch.requestFocus()
        // Keeps the keyboard showing when the screen opens, so the focused search field can be
        // typed into at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        rv.layoutManager = GridLayoutManager(this, 5)
        mAdapter = MatchCardSearchAdapter(selectItems, false)
        rv.adapter = mAdapter
        // Single choice: the first selection ends the screen and returns the item as a Parcelable.
        mAdapter.setOnSelectChangedListener(object : MatchCardSearchAdapter.OnSelectChangedListener {
            override fun onItemSelected(item: MatchCRCardBean) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("arg_param_item", item)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

        // Lets empty and error views take the place of the refresh layout; both retry buttons
        // rerun the current searchMap.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.match_layout_search_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(v: View?) {
                    vm.doRefresh(searchMap)
                }

                override fun onErrorChildClick(v: View?) {
                    vm.doRefresh(searchMap)
                }

                override fun onCustomerChildClick(v: View?) {

                }
            }).build()

        // Paging by load-more is turned off, so requests only start through doRefresh.
        srl.setEnableLoadMore(false)

        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(searchMap)
            }

        })
    }

    override fun onInitData() {
        // Shows the content area before any search, so the cards passed in are visible straight
        // away.
        mStatusManager.showSuccessLayout()
        vm.list.observe(this, Observer {
            // Load and refresh branches mostly mirror each other, but only the refresh ones close
            // the refresh header. Empty and fail states show the matching status view without
            // touching the adapter's data. Any other status is ignored.
            when(it){
                is LoadSuccessStatus ->{
                    mStatusManager.showSuccessLayout()
                    rv.setVisibleOrGone(true)
                    mAdapter.setNewData(it.data)
                }

                is LoadEmptyStatus ->{
                    mStatusManager.showEmptyLayout()
                }

                is LoadEndStatus ->{
                    mStatusManager.showSuccessLayout()
                    rv.setVisibleOrGone(true)
                    mAdapter.setNewData(it.data)
                    // finishRefresh returns the layout, so setNoMoreData can be chained onto it.
                    srl.finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus ->{
                    mStatusManager.showErrorLayout()
                }

                is RefreshSuccessStatus ->{
                    mStatusManager.showSuccessLayout()
                    rv.setVisibleOrGone(true)
                    mAdapter.setNewData(it.data)
                    // Clears a no-more-data flag that an earlier End status may have left set.
                    srl.setNoMoreData(false).finishRefresh()
                }

                is RefreshEndStatus ->{
                    mStatusManager.showSuccessLayout()
                    rv.setVisibleOrGone(true)
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }

                is RefreshEmptyStatus ->{
                    srl.finishRefresh()
                    mStatusManager.showEmptyLayout()
                }

                is RefreshFailStatus ->{
                    srl.finishRefresh()
                    mStatusManager.showErrorLayout()
                }
                else -> {}
            }
        })
        
        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a query. Text is trimmed first, so "
                // ab " searches "ab" and whitespace-only input does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(edtSearch.text.toString().trim())) {
                        searchMap["name"] = edtSearch.text.toString().trim()
                        vm.doRefresh(searchMap)
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                    }
                }
                // Returning false reports the action as unhandled to the framework.
                return false
            }

        })

        // throttleFirst drops further clicks within one second of the first, so a quick double tap
        // goes back only once.
        var clicksSubscribe = iv_back.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPressedSupport() }
        addSubscription(clicksSubscribe)
    }
}
