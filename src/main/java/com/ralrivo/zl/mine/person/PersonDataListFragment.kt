/*
 * Shows one row per game account bound to a user whose id arrives in the fragment arguments.
 * onInitView wires up the list, the row click, the status views and pull-to-refresh. onInitData
 * shows loading, requests the public user info from MineVM and observes three results. The
 * user-info result rebuilds dataList with one placeholder row per non-empty tag and starts the
 * matching per-game request. Each per-game result then swaps its placeholder in place. dataList
 * and userInfo are shared by these observers and the click handler.
 */
package com.ralrivo.zl.mine.person

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.adapter.MyDataListAdapter
import com.ralrivo.zl.mine.vm.MineVM
import kotlinx.android.synthetic.main.activity_my_comment.*

class PersonDataListFragment : BaseFragment() {

    // Set by every successful user-info result; row clicks read the game tags from it.
    private var userInfo:UserInfoBean? = null
    // Handed to the adapter by setNewData and later edited by index in the per-game observers,
    // which notify that same index.
    private var dataList:MutableList<DataBean> = mutableListOf()
    private lateinit var mStatusManager: StatusLayoutManager
    private lateinit var dataAdapter: MyDataListAdapter
    // Read from the arguments in onInitView; when no id was passed it stays empty and is still
    // sent with each request.
    private var userId:String = ""


    companion object{
        /**
         * Stores the id under bundle_key_id, the key onInitView reads back.
         */
        fun newInstance(userId: String): PersonDataListFragment {
            val fragment = PersonDataListFragment()
            val b = Bundle()
            b.putString("bundle_key_id",userId)
            fragment.arguments = b
            return fragment
        }
    }

    // Created on first use and scoped to this fragment, so every call and observer below share one
    // MineVM.
    val vm: MineVM by lazy {
        ViewModelProviders.of(this).get(MineVM::class.java)
    }

    override fun getContentResource(): Int {
       return R.layout.activity_my_comment
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        userId = arguments?.getString("bundle_key_id")?:""
        rv.layoutManager = LinearLayoutManager(context)
        dataAdapter = MyDataListAdapter()
        rv.adapter = dataAdapter
        // Opens a web page chosen by the row's game_type: 6 uses clashroyale_tag and 14 uses
        // brawlstar_tag, each with every # removed. Other types do nothing. For the tag #ABC, the
        // 6 case becomes the base URL plus data/cr/union/ABC/personal.
        dataAdapter.setOnItemClickListener { adapter, _, position ->
            var data = adapter.data[position] as DataBean
            when(data.game_type){
                6 ->{
                    var url = H5URLUtils.getH5TournamentWebUrl()+ "data/cr/union/"+(userInfo?.clashroyale_tag?.replace("#",""))+"/personal"
                    DynamicHeaderWebViewActivity.startActivity(mContext!!,url, 2)
                }
                14 ->{
                    var url = H5URLUtils.getH5TournamentWebUrl()+"data/bs/player/"+(userInfo?.brawlstar_tag?.replace("#",""))+"/detail"
                    DynamicHeaderWebViewActivity.startActivity(mContext!!,url,1)
                }
            }
        }
        // Retrying from the empty or error view refetches the user info, which restarts the whole
        // chain of requests.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setEmptyLayout(R.layout.layout_community_game_detail_list_empty)
            .setErrorLayout(R.layout.layout_community_game_detail_list_error)
            .setLoadingLayout(R.layout.layout_community_game_detail_list_loading)
            .setDefaultEmptyText("暂未绑定游戏账号")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getPublicUserInfo(userId)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getPublicUserInfo(userId)
                }

                override fun onCustomerChildClick(view: View?) {}
            })
            .build()
        // 关闭加载更多
        srl.setEnableLoadMore(false)
        // 添加刷新事件
        srl.setOnRefreshListener(object : OnRefreshListener {
            // Refresh also goes back through the user info instead of reloading only the game
            // data.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.getPublicUserInfo(userId)
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getPublicUserInfo(userId)
        // The observer is registered after the request is sent; LiveData still delivers the latest
        // value once the fragment is active.
        vm.mPublicInfoCase.observe(this, Observer {
            when(it){
                is SuccessCase -> {
                    userInfo = it.data
                    // Clearing first makes each result rebuild the rows. Placeholders carry type 1
                    // and a game_type so the per-game observers can find them by type rather than
                    // by position.
                    dataList.clear()
                    var info = it.data!!
                    var cr = info.clashroyale_tag
                    if(cr != null && cr.isNotEmpty()){
                        vm.getCRAllPlayerData(cr)
                        val dataBean = DataBean()
                        dataBean.type = 1
                        dataBean.game_type = 6
                        dataList.add(dataBean)
                    }
                    var bs_tag = info.brawlstar_tag
                    if(bs_tag != null && bs_tag.isNotEmpty()){
                        vm.getBSAllPlayerData(bs_tag)
                        val dataBean = DataBean()
                        dataBean.type = 1
                        dataBean.game_type = 14
                        dataList.add(dataBean)
                    }
                    // Both branches hand the list to the adapter and stop refreshing. With no tags
                    // at all, the empty view is shown instead of the content.
                    if(dataList.isNotEmpty()){
                        mStatusManager.showSuccessLayout()
                        srl.finishRefresh()
                        dataAdapter.setNewData(dataList)
                    }else{
                        dataAdapter.setNewData(dataList)
                        srl.finishRefresh()
                        mStatusManager.showEmptyLayout()
                    }
                }
                is FailCase -> {
                    // A failed fetch shows the empty view, not the error view, and leaves the rows
                    // as they were.
                    srl.finishRefresh()
                    mStatusManager.showEmptyLayout()
                }
            }
        })


        vm.bsBean.observe(this, Observer {
            // Any result switches to the content view and stops refreshing. On failure the
            // placeholder row simply stays.
            mStatusManager.showSuccessLayout()
            srl.finishRefresh()

            when (it) {
                is SuccessCase -> {
                    // The first row with game_type 14 is replaced by the fetched bean, restamped
                    // with game_type and type so clicks still match it. If no such row exists, the
                    // result is dropped.
                    for (index in 0 until dataList.size) {
                        if (dataList[index].game_type == 14) {
                            var data = it.data!!
                            data.game_type = 14
                            data.type = 1
                            dataList[index] = data
                            dataAdapter.notifyItemChanged(index)
                            return@Observer
                        }
                    }
                }
                is FailCase -> {
                }
            }
        })

        vm.crBean.observe(this, Observer {
            mStatusManager.showSuccessLayout()
            srl.finishRefresh()

            when (it) {
                is SuccessCase -> {
                    // This mirrors the loop above for game_type 6: it replaces the first match and
                    // notifies only that index.
                    for (index in 0 until dataList.size){
                        if(dataList[index].game_type == 6) {
                            var data = it.data!!
                            data.game_type = 6
                            data.type = 1
                            dataList[index] = data
                            dataAdapter.notifyItemChanged(index)
                            return@Observer
                        }
                    }

                }
                is FailCase -> {
                }
                is ErrorCase -> {

                }
            }
        })


    }

    // Lets a host toggle pull-to-refresh and load-more; the call is skipped while the fragment has
    // no activity.
    fun setEnableRefresh(isEnableRefresh: Boolean, isEnableLoadmore: Boolean) {
        if (activity != null) {
            srl.setEnableRefresh(isEnableRefresh)
            srl.setEnableLoadMore(isEnableLoadmore)
        }
    }
}
