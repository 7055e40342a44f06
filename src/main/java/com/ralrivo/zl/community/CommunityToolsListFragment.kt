/*
 * Shows a four-column grid of tool entries for one navigation id, loaded through a fragment-scoped
 * view model, with loading, empty and error states and pull-to-refresh. `newInstance` packs the id
 * and a string map into arguments, and `onInitView` reads them back and wires the status layout,
 * the grid, the click handler and refresh. `onInitData` then shows loading, starts the request and
 * observes `toolsData`. It depends on the `lateinit` `mStatusManager` and `mAdapter` set in
 * `onInitView`, so it must run after it.
 */
package com.ralrivo.zl.community

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.CommunityToolsListBean
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.community.adapter.ToolsListAdapter
import com.ralrivo.zl.community.vm.CommunityToolsListVM
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import kotlinx.android.synthetic.main.community_tools_list.view.*

class CommunityToolsListFragment : BaseFragment(){
    // Sent with every `getCommunityTools` call; stays empty when the argument is absent.
    private var navId: String = ""
    // Taken from the map's "game_type" entry, or empty when that key is missing.
    private var navTitle: String = ""
    private var gioMap: HashMap<String, String> = hashMapOf()

    companion object {
        // The bundle keys written here are the ones `onInitView` and `onFragmentFirstVisible` read
        // back.
        fun newInstance(navId: String,gioMap: HashMap<String, String>): CommunityToolsListFragment {
            val fragment = CommunityToolsListFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_id", navId)
            bundle.putSerializable("arg_param_item_id2", gioMap)
            fragment.arguments = bundle
            return fragment
        }
    }

    protected override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        gioMap = arguments!!.getSerializable("arg_param_item_id2") as HashMap<String, String>
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    // Created on first access and scoped to this fragment through `ViewModelProviders`.
    val vm: CommunityToolsListVM by lazy {
        ViewModelProviders.of(this).get(CommunityToolsListVM::class.java)
    }

    lateinit var mAdapter: ToolsListAdapter
    lateinit var mStatusManager: StatusLayoutManager

    protected override fun onInitView(savedInstanceState: Bundle?) {
        navId = arguments!!.getString("arg_param_item_id", "")
        gioMap = arguments!!.getSerializable("arg_param_item_id2") as HashMap<String, String>
        navTitle = gioMap.get("game_type") ?: ""

        // Empty and error retries both reload the same `navId`; the result comes back through the
        // `toolsData` observer.
        mStatusManager = StatusLayoutManager.Builder(requireView().srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getCommunityTools(navId)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.getCommunityTools(navId)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                }).build()

        // Four columns, with 5 dp gaps set both horizontally and vertically between items.
        requireView().rv.layoutManager = GridLayoutManager(context, 4)

        val decoration = GridLayoutItemDecoration()
        decoration.setHorizontalMiddleDecoration(getDp2px(5))
        decoration.setVerticalMiddleDecoration(getDp2px(5))
        requireView().rv.addItemDecoration(decoration)

        mAdapter = ToolsListAdapter()
        requireView().rv.adapter = mAdapter
        // The clicked position indexes the adapter data, whose item's link is opened through
        // `InsideLinkUtils`.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean=adapter.data[i] as CommunityToolsListBean
            InsideLinkUtils.parseIntent(activity!!, bean.link)

            val gioMap = HashMap<String, String>()
            gioMap.put("game_type",navTitle)
            gioMap.put("Tool",bean.title)
            if(bean.title=="个人数据"){
            }
        }

        // Only pull-to-refresh is enabled; each pull re-requests, and the observer stops the
        // spinner.
        requireView().srl.setEnableLoadMore(false)
        requireView().srl.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                vm.getCommunityTools(navId)
            }
        })
    }

    protected override fun onInitData() {
        // Loading is shown before the request so the first result replaces it.
        mStatusManager.showLoadingLayout()
        vm.getCommunityTools(navId)

        vm.toolsData.observe(this, Observer<DataCase<List<CommunityToolsListBean>>> {
            when (it) {
                is SuccessCase -> {
                    mStatusManager.showSuccessLayout()
                    // A null or empty list swaps the success layout for the empty one and leaves
                    // the adapter's previous items unchanged.
                    if (it.data.isNullOrEmpty())
                        mStatusManager.showEmptyLayout()
                    else {
                        mAdapter.setNewData(it!!.data)
                    }
                    // Stops the pull-to-refresh spinner.
                    requireView().srl.finishRefresh()
                }
                is FailCase -> {
                    // Both branches call `finishRefresh`, so the spinner stops whether the request
                    // succeeds or fails.
                    mStatusManager.showErrorLayout()
                    requireView().srl.finishRefresh()
                }
            }
        })
    }

    // Uses `requireView`, so it may only be called once the view exists.
    fun setEnableRefresh(isEnableRefresh: Boolean) {
        requireView().srl.setEnableRefresh(isEnableRefresh)
    }

    // This layout must provide the `srl` and `rv` views used above.
    override fun getContentResource(): Int {
        return R.layout.community_tools_list
    }

}
