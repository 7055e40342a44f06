/*
 * Loads the instant-messaging blacklist from TIMFriendshipManager, shows it in a list, and lets
 * each row be removed after a confirmation dialog. onInitView must run before onInitData, because
 * it creates the lateinit adapter and status manager that every later method uses. getBlackList is
 * the single loading path and drives StatusLayoutManager between error, empty and success states.
 * The empty and error retry buttons, and each successful removal, all call it again.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendResult
import com.ralrivo.zl.R
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.mine.adapter.ChatBlackUserAdapter
import kotlinx.android.synthetic.main.activity_my_shieldlist.*

class ChatBlackListActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChatBlackListActivity::class.java))
        }
    }

    // Assigned in onInitView; any access before then throws UninitializedPropertyAccessException.
    private lateinit var mAdapter: ChatBlackUserAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int {
        // Reuses the shield-list layout, so rv, tvTitle, iv_back and rootView come from that XML.
        return R.layout.activity_my_shieldlist
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            finish()
        }
        tvTitle.text = "私聊黑名单"
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = ChatBlackUserAdapter()
        // Inflated with a null parent, so layout params from the footer's root are not applied
        // until the adapter attaches it.
        val footerView = LayoutInflater.from(this).inflate(R.layout.common_footer, null)
        mAdapter.setFooterView(footerView)
        rv.adapter = mAdapter
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_remove -> {
                    // as? yields null when the row is not a TIMFriend, and then showRemoveDialog
                    // receives a null id.
                    val timFriend = adapter.data[position] as? TIMFriend
                    showRemoveDialog(timFriend?.timUserProfile?.identifier)
                }
            }
        }
        // The manager wraps rootView and swaps between status views. Both retry buttons reload
        // without showing the loading layout first.
        mStatusManager = StatusLayoutManager.Builder(rootView).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View?) {
                getBlackList()
            }

            override fun onErrorChildClick(view: View?) {
                getBlackList()
            }

            override fun onCustomerChildClick(view: View?) {

            }
        }).build()
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {
        // The loading layout is shown only here on first entry; later reloads go straight to a
        // result state.
        mStatusManager.showLoadingLayout()
        getBlackList()
    }

    fun getBlackList() {
        TIMFriendshipManager.getInstance().getBlackList(object : TIMValueCallBack<List<TIMFriend>> {
            override fun onError(code: Int, desc: String) {
                mStatusManager.setErrorText(desc)
                mStatusManager.showErrorLayout()
            }

            override fun onSuccess(timFriends: List<TIMFriend>?) {
                // A null list and an empty list both lead to the empty layout. setNewData is not
                // called in that branch, so the adapter's rows stay as they were.
                if (timFriends != null && timFriends.isNotEmpty()) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(timFriends)
                } else {
                    mStatusManager.setEmptyText("黑名单暂无成员")
                    mStatusManager.showEmptyLayout()
                }
            }
        })
    }

    // With a null userId nothing is sent and no toast appears, so the dialog simply closes.
    private fun deleteBlack(userId: String?) {
        val list = ArrayList<String>()
        if (userId != null) {
            list.add(userId)
            // The SDK takes a list of ids; here it always holds exactly one.
            TIMFriendshipManager.getInstance().deleteBlackList(list, object : TIMValueCallBack<List<TIMFriendResult>> {
                override fun onError(code: Int, desc: String) {
                    showErrorToast(desc)
                }

                override fun onSuccess(timFriendResults: List<TIMFriendResult>) {
                    showCenterToast("移除成功")
                    // getBlackList answers asynchronously, so the size check below reads the
                    // adapter's rows as they stood before the reload.
                    getBlackList()
                    if (mAdapter.data.size == 0) {
                        mStatusManager.setEmptyText("黑名单暂无成员")
                        mStatusManager.showEmptyLayout()
                    }
                }
            })
        }
    }

    private fun showRemoveDialog(userId: String?) {
        val dialogContent = LayoutInflater.from(this).inflate(R.layout.common_dialog_delete, null)

        // The dialog slides up from the bottom with full-screen styling and is cancellable by back
        // press or the cancel button.
        val dialog = VDialog.Builder(this)
                .style(R.style.Dialog_Fullscreen)
                .gravity(Gravity.BOTTOM)
                .canCancle(true)
                .cancelButton(resources.getString(R.string.cancel))
                .customView(dialogContent)
                .show()

        val tvDelete = dialogContent.findViewById<TextView>(R.id.tv_delete)
        tvDelete.text = resources.getString(R.string.sure_remove)
        // Dismissing right after deleteBlack closes the dialog at once; the result arrives later
        // as a toast and a list reload.
        tvDelete.setOnClickListener {
            deleteBlack(userId)
            dialog.dismiss()
        }
    }


}
