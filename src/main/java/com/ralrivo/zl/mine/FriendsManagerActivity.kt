/*
 * Runs the friends screen: a header with invite count and reward totals, a scrolling banner of top
 * inviters, and a paged friend list with pull-to-refresh and load-more. onInitView builds the
 * status layout, adapter and header and footer views, and wires clicks to the view model.
 * onInitData starts the first load, then observes the view model's LiveData, so the latest value
 * is still delivered to each observer. Each list status sets the status layout, adapter rows and
 * refresh layout state together. Row buttons open a remark-edit dialog or request an invite
 * command, which then opens a copy-and-share dialog.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.FriendsTopInfoListBean
import com.ralrivo.zl.base.model.Marquee
import com.ralrivo.zl.base.model.MyFriendsListBean
import com.ralrivo.zl.base.widgets.marqueeview.MarqueeView
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.dialog.VDialog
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.mine.adapter.FriendsAdapter
import com.ralrivo.zl.mine.vm.MyFriendsVM
import cn.sharesdk.framework.ShareSDK
import io.reactivex.android.schedulers.AndroidSchedulers

class FriendsManagerActivity : BaseActivity() {

    /**
     * Wraps the refresh layout and switches between loading, content and error views; it is
     * lateinit, so any observer that reads it before onInitView has assigned it throws.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * setNewData replaces all rows on first load or refresh, while addData appends each further
     * page.
     */
    lateinit var mAdapter: FriendsAdapter

    /**
     * Inflated once in onInitView and added to the adapter; the header observers write into it
     * through safe calls, so a result that arrives while it is null is dropped.
     */
    private var headView: View? = null
    /**
     * Attached only when the list comes back empty or fails, so it is never shown under a loaded
     * list.
     */
    private var footerView: View? = null

    /**
     * Kept as a field so the dialog's button listeners can reach its EditText; each call to
     * showNameEditDialog replaces it.
     */
    private var dialog: VDialog?=null

    /**
     * ViewModelProviders ties the instance to this activity, so it survives configuration changes
     * along with its LiveData.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(MyFriendsVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_friend_manager
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // The loading view stays up until the first list status swaps in the content or error
        // view.
        mStatusManager.showLoadingLayout()
        vm.getData()

        // Only success is handled, so a failed header request leaves the image as inflated.
        vm.headerData.observe(this, Observer { result ->
            when (result) {
                is SuccessCase -> {
                    headView?.findViewById<ImageView>(R.id.headerImage)?.let { headerImage ->
                        GlideApp.with(this)
                            .load(result.data?.image_url)
                            .error(R.mipmap.default_shouyi_bg)
                            .into(headerImage)
                    }
                }
            }
        })

        // Visibility is set here and again inside initMarqueeView, which hides the banner anyway
        // when the list is null or empty.
        vm.topInfoList.observe(this, Observer { result ->
            when (result) {
                is LoadSuccessStatus -> {
                    findViewById<MarqueeView>(R.id.topInfo)?.visibility = View.VISIBLE
                    initMarqueeView(result.data)
                }

                is LoadFailStatus -> {
                    findViewById<MarqueeView>(R.id.topInfo)?.visibility = View.GONE
                }
            }
        })

        vm.info.observe(this, Observer { result ->
            when (result) {
                is SuccessCase -> {
                    // The count is shown as received and falls back to "0" when any link in the
                    // chain is null.
                    headView?.findViewById<TextView?>(R.id.yaoqingNum)?.text = result.data?.statistic_info?.friends_num?:"0"

                    // settled reward = total reward minus the reward still in transit
                    val reward = result.data?.statistic_info?.friends_total_reward?.toFloat()
                    val rewarding = result.data?.statistic_info?.reward_in_transit?.toFloat()
                    // Any non-zero difference is shown: a total of 12.5 with 12.0 in transit
                    // gives 0.5.
                    if (reward != null && rewarding != null && (reward - rewarding) != 0f) {
                        headView?.findViewById<TextView?>(R.id.reward)?.text = reward?.let { rewardd ->
                            rewarding?.let { rewarddingg ->
                                NumberUtils.formatDouble2Decimal((rewardd - rewarddingg).toDouble())
                            }
                        }
                    } else {
                        // When either value is missing or the two are equal, for example 8.0 and
                        // 8.0, the settled reward reads 0.00.
                        headView?.findViewById<TextView?>(R.id.reward)?.text =
                            "0.00"
                    }

                    // The in-transit amount is formatted on its own, so it shows even when the
                    // settled reward falls back to 0.00.
                    headView?.findViewById<TextView?>(R.id.rewarding)?.text = result.data?.statistic_info?.reward_in_transit?.let { NumberUtils.formatDouble2Decimal(it.toDouble()) } ?: "0.00"
                }
            }
        })

        vm.list.observe(this, Observer { result ->
            when (result) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(result.data)
                }

                is LoadEmptyStatus -> {
                    // Empty keeps the content layout so the header stays visible, leaves the rows
                    // unchanged, adds the footer and turns off load-more.
                    mStatusManager.showSuccessLayout()
                    mAdapter.setFooterView(footerView)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()
                }

                is LoadEndStatus -> {
                    // The first load already holds every row, so load-more is turned off at once.
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(result.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is LoadFailStatus -> {
                    // The error view's click handler, set in onInitView, calls getData again.
                    mStatusManager.showErrorLayout()
                    mAdapter.setFooterView(footerView)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()
                }

                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(result.data)
                    // Clearing no-more-data re-enables load-more that an earlier End status had
                    // turned off.
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }

                is RefreshEndStatus -> {
                    mAdapter.setNewData(result.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }

                is RefreshFailStatus -> {
                    // A failed refresh keeps the rows already shown.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }

                is LoadMoreSuccessStatus -> {
                    // The !! throws if a successful page carries null data.
                    mAdapter.addData(result.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    mAdapter.addData(result.data!!.toMutableList())
                    // The last page is appended and the footer then shows that no more data
                    // remains.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    // A failed page leaves the footer open, so it can be tried again.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                }
            }
        })

        // A successful rename refreshes the whole list so the new remark shows; itemPosition is
        // passed to the view model but not used here.
        vm.editNameResult.observe(this, Observer { result ->
            when (result) {
                is SuccessCase -> {
                    showSuccessToast("修改成功")
                    vm.doRefresh()
                }

                is FailCase -> {
                    showErrorToast("修改失败")
                }
            }
        })

        // Only success opens the dialog, so a failed command request gives no feedback.
        vm.yaoqingKouling.observe(this, Observer { result ->
            when (result) {
                is SuccessCase -> {
                    showCopyCodeDialog(result.data?.command)
                }
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Clicking the empty or error view reruns getData, which reloads everything, not just the
        // list.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getData()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getData()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()

        val btnBack = findViewById<ImageView>(R.id.iv_back)
        // Each click on the back icon closes the screen.
        btnBack.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            finish()
        }

        mAdapter = FriendsAdapter()

        headView =
            LayoutInflater.from(this).inflate(R.layout.layout_friends_manager_header, null)
        footerView =
            LayoutInflater.from(this).inflate(R.layout.layout_friends_manager_footer, null)

        // The header is attached before the adapter is set on the RecyclerView.
        mAdapter.addHeaderView(headView)

        findViewById<RecyclerView>(R.id.friendsList).adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.editNameBtn) {
                // The cast assumes every row in the adapter's data is a MyFriendsListBean.
                val item = adapter.data[position] as MyFriendsListBean
                // Rows without a friend_id ignore the edit button; a null or empty remark is
                // passed as "", so the field opens blank.
                if (!TextUtils.isEmpty(item.friend_id)) {
                    if (item.user_remark != null && !TextUtils.isEmpty(item.user_remark)) {
                        showNameEditDialog(item.friend_id!!, item.user_remark, position)
                    } else {
                        showNameEditDialog(item.friend_id!!, "", position)
                    }
                }
            }

            if (view.id == R.id.tixingBtn) {
                // The command comes back through yaoqingKouling, whose observer opens the copy
                // dialog.
                vm.getFriendsYaoqingKouling("REMIND_RECORD")
            }
        }

        // Pull-down calls doRefresh and pull-up calls doLoadMore; both report back through
        // vm.list.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })

    }

    companion object {
        /**
         * Entry point for other screens; no extras are passed.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FriendsManagerActivity::class.java))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNameEditDialog(friendsId: String, userRemark: String?, itemPosition: Int) {
        // Assigned before show() so the button listeners, which read the field, find this dialog.
        dialog = VDialog.Builder(this)
            .inflateLayoutViewId(R.layout.dialog_edit_name)
            .title("一 备注名 一")
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // The text is trimmed, so a whitespace-only name counts as empty and keeps the
                    // dialog open with an error toast.
                    if (!TextUtils.isEmpty(dialog?.findViewById<EditText>(R.id.editName)?.text.toString().trim())) {
                        // The result comes back through editNameResult.
                        vm.editUserName(friendsId,dialog?.findViewById<EditText>(R.id.editName)?.text.toString().trim(),itemPosition)
                        dialog?.dismiss()
                    } else {
                        showErrorToast("请输入备注名")
                    }

                }
            })
            .cancelButton("取消")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {
                    // The soft keyboard opened below is hidden before the dialog is dismissed.
                    KeyboardUtils.closeKeybord(dialog?.findViewById<EditText>(R.id.editName), this@FriendsManagerActivity)
                    dialog?.dismiss()
                }
            }).build()
        dialog?.show()
        // The existing remark is filled in and the keyboard opened only after show(), looking the
        // EditText up from the displayed dialog.
        if (!TextUtils.isEmpty(userRemark)) {
            dialog?.findViewById<EditText>(R.id.editName)?.setText(userRemark)
        }
        KeyboardUtils.openKeybord(dialog?.findViewById<EditText>(R.id.editName), this@FriendsManagerActivity)
    }

    @SuppressLint("SetTextI18n")
    private fun showCopyCodeDialog(codeStr: String?) {
        // This dialog is not stored; only its close icon and copy button dismiss it.
        VDialog.Builder(this)
            .inflateLayoutViewId(R.layout.dialog_yaoqing_friends_copy)
            .title("你的口令已生成")
            .subTitle("已帮你自动复制，选择好友粘贴给他吧")
            .build()
            .apply {
                show()
                findViewById<TextView>(R.id.code)?.text = codeStr
                findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.copyBtn)?.setOnClickListener {
                    // The platform at index 1 of the ShareSDK list is used; if its client app is
                    // not installed, a toast is shown and the dialog stays open.
                    val platformList = ShareSDK.getPlatformList()
                    if (!platformList[1].isClientValid) {
                        showCenterToast("请先下载微信")
                    } else {
                        dismiss()
                        // The !! throws if the command was null.
                        ShareUtils.shareTextToPlatform(platformList[1], codeStr!!, null)
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun initMarqueeView(topInfoList: List<FriendsTopInfoListBean>?) {
        // One Marquee entry is built for each item in the list.
        val messages: MutableList<Marquee> = ArrayList()
        val top3List = topInfoList
        // A null or empty list hides the banner instead of starting it.
        if (null != top3List && top3List.size > 0) {
            findViewById<MarqueeView>(R.id.topInfo)?.visibility = View.VISIBLE
            for (i in 0 until top3List.size) {
                val marquee = Marquee().apply {
                    // Kotlin string concatenation writes a null field as the text "null".
                    title = "用户" + top3List[i].user_name + "邀请" + top3List[i].invite_user_num + "个好友，获得" + top3List[i].invite_reward + "元现金"
                }
                messages.add(marquee)
            }
            findViewById<MarqueeView>(R.id.topInfo).setImage(false)
            findViewById<MarqueeView>(R.id.topInfo).startWithList(messages)
        } else {
            findViewById<MarqueeView>(R.id.topInfo)?.visibility = View.GONE
        }
    }

}
