/*
 * Searches a competition's spectator entries by a typed nickname, shows the results and loads more
 * pages as the user scrolls. A search starts only from the keyboard's search action: the text is
 * trimmed, the status layout shows loading, and the view model loads the first page for the stored
 * competition id and nickname. The view model's list LiveData then drives three things by load
 * status: the adapter's rows, the status layout's success, empty or error view, and the refresh
 * layout's load-more footer. Tapping an item's subscribe button opens its watch url in an outside
 * viewer, after a login when the user is not logged in.
 */
package com.ralrivo.zl.match.league

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchSpectatorsBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.adapter.MatchCRDetailSpectatorsItemAdapter
import com.ralrivo.zl.match.vm.MatchCRLeagueSpectatorsVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.search_spectators_list.*

class MatchCRLeagueSearchSpectatorsActivity : BaseActivity() {
    companion object {
        /**
         * Stores the competition id under "arg_param_item_id", the key that onInitView reads back
         * with a non-null assertion, so this is the expected way to open the screen.
         */
        fun startActivity(context: Context, competitionId: String) {
            val intent = Intent(context, MatchCRLeagueSearchSpectatorsActivity::class.java)
            val b = Bundle()
            b.putString("arg_param_item_id", competitionId)
            intent.putExtras(b)
            context.startActivity(intent)
        }
    }

    // Created in onInitView, so the list observer registered in onInitData must only deliver after
    // the view setup has run.
    lateinit var mAdapter: MatchCRDetailSpectatorsItemAdapter

    // Wraps srl, so its loading, empty and error views replace the list area; built in onInitView.
    lateinit var mStatusManager: StatusLayoutManager

    // Obtained lazily through ViewModelProviders, so it is scoped to this activity and keeps its
    // state across configuration changes.
    val vm: MatchCRLeagueSpectatorsVM by lazy { ViewModelProviders.of(this).get(MatchCRLeagueSpectatorsVM::class.java) }

    // Filled from the intent once and sent unchanged with every first-page load.
    private var competitionId: String = ""

    // Holds the last trimmed search text. Each edit updates it, so an empty or error retry uses
    // whatever is now typed, even if search was never pressed for it.
    private var nickName: String = ""

    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        // Throws if the activity was started without the competition id extra.
        competitionId = intent.extras!!.getString("arg_param_item_id")!!

        rv.layoutManager = LinearLayoutManager(this)
        edtSearch.requestFocus()
        mAdapter = MatchCRDetailSpectatorsItemAdapter()
        rv.adapter = mAdapter
        // Only the subscribe button is handled. Position indexes adapter.data at the moment of the
        // read, which for a logged-out user is after login succeeds.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.subscribeDetail -> {
                    if (isLogin()) {
                        val item = adapter.data[position] as MatchSpectatorsBean
                        gotoCrLive(item.watch_url)
                    } else {
                        login(this, object : LoginSuccessListener {
                            override fun onLoginSuccess() {
                                val item = adapter.data[position] as MatchSpectatorsBean
                                gotoCrLive(item.watch_url)
                            }
                        })
                    }
                }
            }
        }

        // Hides the keyboard, then closes the screen. It throws if no view has focus, because of
        // the assertion on currentFocus.
        btnCancel.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            finish()
        }
        // Empty and error taps both repeat the first-page load with the current nickname. Neither
        // tap calls showLoadingLayout first, unlike the search action.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText(R.string.match_cr_spectators_search_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.doInitLoad(competitionId, nickName)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.doInitLoad(competitionId, nickName)
                }

                override fun onCustomerChildClick(view: View?) {
                }

            })
            .build()
        // Pull-to-refresh is off, so srl only serves the load-more footer. The Refresh statuses
        // below still close the refresh state if they arrive.
        srl.setEnableRefresh(false)
        srl.setOnLoadMoreListener {
            vm.doLoadMore()
        }
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                nickName = edtSearch.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Hide the keyboard when Enter is pressed
        edtSearch.setOnKeyListener { view, i, keyEvent ->
            if (KeyEvent.KEYCODE_ENTER == i && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Returning false leaves the key event unconsumed, so the field still gets Enter's
            // default handling.
            return@setOnKeyListener false
        }

        // A search replaces the list with the loading view and hides the tips text. It also closes
        // the keyboard, using the window's decor view token, which needs no focused view.
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                nickName = edtSearch.text.toString().trim()
                mStatusManager.showLoadingLayout()
                vm.doInitLoad(competitionId, nickName)
                tvTips.visibility = View.GONE
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            // Returning false reports the action as not consumed.
            false
        }

    }

    override fun onInitData() {
        // First-page statuses switch the status layout and replace the rows. Refresh statuses only
        // replace rows and close the refresh state. Load-more statuses append rows and close the
        // footer.
        vm.list.observe(this, Observer { status ->
            when (status) {

                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // For a full first page, the footer is reset with setNoMoreData(false) so
                    // later pages can load after an earlier search ended the list.
                    val d = status.data!!
                    mAdapter.setNewData(d.data)
                    srl.setNoMoreData(false)
                    return@Observer
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                    return@Observer
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    val d = status.data!!
                    mAdapter.setNewData(d.data)
                    // The first page is also the last one, so the footer is marked as having no
                    // more data.
                    srl.finishRefresh().setNoMoreData(true)
                    return@Observer
                }
                is LoadFailStatus -> {
                    // Shows the error view, whose tap retries through onErrorChildClick.
                    mStatusManager.showErrorLayout()
                    return@Observer
                }

                is RefreshSuccessStatus -> {
                    val d = status.data!!
                    mAdapter.setNewData(d.data)
                    srl.setNoMoreData(false).finishRefresh()
                    return@Observer
                }
                is RefreshEndStatus -> {
                    val d = status.data!!
                    mAdapter.setNewData(d.data)
                    srl.finishRefresh().setNoMoreData(true)
                    return@Observer
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                    return@Observer
                }
                is RefreshEmptyStatus -> {
                    srl.finishRefresh()
                    return@Observer
                }

                is LoadMoreSuccessStatus -> {
                    // Appends the next page; throws if the status carries no page or no list.
                    val d = status.data!!.data!!
                    mAdapter.addData(d)
                    srl.finishLoadMore(true)
                    return@Observer
                }
                is LoadMoreEndStatus -> {
                    val d = status.data!!.data!!
                    mAdapter.addData(d)
                    // Appends the final page and locks the footer so no further load-more calls
                    // fire.
                    srl.finishLoadMoreWithNoMoreData()
                    return@Observer
                }
                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    srl.finishLoadMore(false)
                    return@Observer
                }
                else -> {}
            }
        })
    }

    override fun getContentResource(): Int {
        return R.layout.search_spectators_list
    }

    // Hands the url to any app that handles a view intent. If no app can open it, or starting one
    // throws, the catch shows an error toast instead of crashing.
    fun gotoCrLive(url: String) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            intent.data = content_url
            // Clears all intent flags, so the viewer starts with default task behavior.
            intent.flags = 0
            startActivity(intent)
        } catch (e: Exception) {
            showErrorToast(getString(R.string.va_dialog_cr))
        }
    }

}
