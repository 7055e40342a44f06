/*
 * Shows the user's block list in a RecyclerView and lets each entry be removed after a bottom
 * confirmation dialog. onInitView builds the adapter with a footer and a status layout whose error
 * and empty retries reload through the view model. onInitData shows the loading layout, starts the
 * load and observes two streams from ShieldListVM. The list stream switches between the success,
 * empty and error layouts. The removal stream passes an Int to mAdapter.remove and falls back to
 * the empty layout once the adapter holds no rows.
 */
package com.ralrivo.zl.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.BlockUserBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.mine.adapter.BlockUserAdapter
import com.ralrivo.zl.mine.vm.ShieldListVM

class ShieldListActivity : BaseActivity() {

    /**
     * Assigned in onInitView and used by the observers in onInitData, so onInitView must run
     * before onInitData.
     */
    private lateinit var mAdapter: BlockUserAdapter

    private lateinit var mStatusManager: StatusLayoutManager

    companion object {

        /**
         * Starts the screen with no extras; the list is loaded from the view model instead.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ShieldListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int = R.layout.activity_my_shieldlist

    override fun onInitView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "屏蔽名单"
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)

        mAdapter = BlockUserAdapter()

        mAdapter.setFooterView(LayoutInflater.from(this).inflate(R.layout.common_footer, null))

        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // The safe cast gives a null userId when the row is not a BlockUserBean, and that null is
        // still handed to doRemoveShield.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            showRemoveDialog(position, (adapter.data[position] as? BlockUserBean)?.user_id)
        }

        mStatusManager = StatusLayoutManager.Builder(findViewById<LinearLayout>(R.id.rootView))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {

                    }

                    // Retry only calls doInitData. Unlike onInitData, it does not show the loading
                    // layout first, so the error layout stays until a new status arrives.
                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData()
                    }

                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData()
                    }

                }).build()
    }

    /**
     * The position and user id are captured when the row is clicked. The dialog is dismissed right
     * after the request is sent, so the result shows up only through the removeShield observer.
     */
    private fun showRemoveDialog(position: Int, userId: String?) {
        val remove = LayoutInflater.from(this).inflate(R.layout.common_dialog_delete, null)
        val show = VDialog.Builder(this).style(R.style.Dialog_Fullscreen).gravity(Gravity.BOTTOM).canCancle(true).cancelButton(resources.getString(R.string.cancel)).customView(remove).show()
        remove.findViewById<TextView>(R.id.tv_delete).apply {
            text = resources.getString(R.string.sure_remove)
            setOnClickListener {
                vm.doRemoveShield(position, userId)
                show.dismiss()

            }
        }

    }

    /**
     * Created lazily on first use, which is either a retry click, a dialog confirm or onInitData.
     */
    val vm: ShieldListVM by lazy {
        ViewModelProviders.of(this).get(ShieldListVM::class.java)
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {

        // Shown before the load starts so that whichever status arrives later replaces it.
        mStatusManager.showLoadingLayout()
        vm.doInitData()
        vm.list.observe(this, Observer<DataStatus<List<BlockUserBean>>> {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // The non-null assertion throws if a success status carries null data.
                mAdapter.setNewData(it.data!!)

            } else if (it is LoadEmptyStatus) {
                mStatusManager.setEmptyText("黑名单暂无成员")
                mStatusManager.showEmptyLayout()

            } else if (it is LoadFailStatus) {
                mStatusManager.showErrorLayout()

            }
        })


        vm.removeShield.observe(this, Observer { dc: DataCase<Int>? ->

            if (dc is SuccessCase) {
                showCenterToast("移除成功")
                // A null payload removes nothing from the adapter but still shows the success
                // toast.
                dc.data?.let { mAdapter.remove(it) }
                // Only data rows are counted, not the footer. For example, removing the last of
                // one row leaves size 0 and shows the empty layout.
                if (mAdapter.data.size == 0) {
                    mStatusManager.setEmptyText("黑名单暂无成员")
                    mStatusManager.showEmptyLayout()
                }
            } else if (dc is ErrorCodeCase) {

                // An error without a message shows no toast.
                dc.msg?.let { showErrorToast(it) }

            }

        })
    }

}
