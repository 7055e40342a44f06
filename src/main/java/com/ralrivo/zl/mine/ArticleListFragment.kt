/*
 * Shows a paged article list in one of two modes, picked by a boolean argument: the collection
 * mode and the other (publish) mode. onInitView reads that flag, builds the adapter and a
 * StatusLayoutManager around the refresh layout, sends pull-to-refresh and load-more to
 * MyArticleVM, and observes two LiveData streams. The `list` stream carries DataStatus subclasses
 * that decide which status layout shows, what the adapter holds and how the refresh header and
 * footer close. The `collectResult` stream reports an un-collect request. That request starts from
 * a long press in collection mode, passes through a bottom sheet and a confirm dialog, and ends in
 * vm.doCollect. The row removed on success is the one whose position was saved at the long press.
 */
package com.ralrivo.zl.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.mine.adapter.MyArticleListAdapter
import com.ralrivo.zl.mine.vm.MyArticleVM

class ArticleListFragment : BaseFragment() {

    /**
     * Null only when the fragment has no arguments bundle; the `!!` reads in onInitView then
     * throw.
     */
    private var isCollection: Boolean? = false
    lateinit var mAdapter: MyArticleListAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Adapter position of the last long-pressed row, read when a SuccessCase arrives on
     * collectResult. If a second long press comes before the first result, the second position is
     * the one removed.
     */
    private var itemPosition=0
    companion object {
        /**
         * The flag is stored under "bundle_key_boolean", the same key onInitView reads, so both
         * strings must change together.
         */
        fun newInstance(isCollect: Boolean): ArticleListFragment {
            val fragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putBoolean("bundle_key_boolean", isCollect)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentResource(): Int = R.layout.sample_layout_nopadding_list

    /**
     * Scoped to this fragment, so later reads get the same MyArticleVM while the fragment's
     * ViewModelStore lives.
     */
    val vm:MyArticleVM by lazy{
        ViewModelProviders.of(this).get(MyArticleVM::class.java)
    }

    /**
     * Uses mStatusManager, which is lateinit, so this relies on onInitView having assigned it
     * first. The first page comes back through the `list` observer, which replaces the loading
     * layout.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.doInitData(isCollection)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        isCollection = arguments?.getBoolean("bundle_key_boolean")

        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        // The adapter gets the mode flag.
        mAdapter = MyArticleListAdapter(isCollection!!)
        rv.adapter = mAdapter
        // Only collection mode can remove rows, so only it gets the long-press handler.
        if (isCollection!!) {
            mAdapter.onItemLongClickListener = object : BaseQuickAdapter.OnItemLongClickListener {
                override fun onItemLongClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int
                ): Boolean {
                    itemPosition = i
                    val bean = adapter.data[i] as NewsListItemBean
                    showUnCollectionDialog(bean.id)
                    return false
                }

            }

        }
        // The two builders differ in two ways: collection mode sets its own empty text, and only
        // publish mode acts on a custom-layout child click. In both modes a tap on the empty or
        // error layout asks again for the first page.
        mStatusManager = if (isCollection!!) {
            StatusLayoutManager.Builder(requireView().findViewById(R.id.srl))
                .setDefaultEmptyText(R.string.empty_collect_news_str)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                }).build()
        } else {
            StatusLayoutManager.Builder(requireView().findViewById(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.doInitData(isCollection)
                    }

                    override fun onCustomerChildClick(view: View?) {
                        // Handles taps on btn_copy_url in the custom empty layout shown below. It
                        // puts the R.string.user_mine_url text on the clipboard under the label
                        // "simple text" and confirms with a toast.
                        val clipboardManager = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "simple text",
                            mContext!!.resources.getString(R.string.user_mine_url)
                        )
                        clipboardManager.setPrimaryClip(clip)
                        showSuccessToast(mContext!!.resources.getString(R.string.user_mine_have_copyed))
                    }
                }).build()
        }
        // Refresh and load-more only forward to the view model. Their results return through the
        // `list` observer, which is what closes the header and footer animations.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    vm.doLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    vm.doRefresh()
                }
            })
        // Each status sets the data, the status layout and the footer. Example: a first load that
        // returns a single short page arrives as LoadEndStatus. The rows are set,
        // setNoMoreData(true) stops the footer from offering more, and finishRefresh closes any
        // header.
        vm.list.observe(this, object : Observer<DataStatus<MutableList<NewsListItemBean>>> {
            override fun onChanged(status: DataStatus<MutableList<NewsListItemBean>>) {
                // On a plain success the footer's no-more flag is not touched.
                if (status is LoadSuccessStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                } else if (status is LoadEmptyStatus) {
                    if (isCollection!!)
                        mStatusManager.showEmptyLayout()
                    else
                        mStatusManager.showCustomLayout(
                            R.layout.my_publish_tougao_list_empty,
                            *intArrayOf(R.id.btn_copy_url)
                        )
                } else if (status is LoadEndStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
                        .finishRefresh()
                } else if (status is LoadFailStatus) {
                    mStatusManager.showErrorLayout()
                } else if (status is RefreshSuccessStatus) {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data)
                    // Clearing the no-more flag here lets load-more work again after an earlier
                    // end status, for example once a refresh brings back a full page.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                        .finishRefresh()
                } else if (status is RefreshEndStatus) {
                    mAdapter.setNewData(status.data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(true)
                        .finishRefresh()
                    mStatusManager.showSuccessLayout()
                } else if (status is RefreshFailStatus) {
                    // The header must be closed before the error layout covers it, or the refresh
                    // animation would keep running.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                    mStatusManager.showErrorLayout()
                } else if (status is LoadMoreSuccessStatus) {
                    // Appends the page rather than replacing the list. A null `data` throws here.
                    mAdapter.addData(status.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishLoadMore(true)
                    mStatusManager.showSuccessLayout()
                } else if (status is LoadMoreEndStatus) {
                    // The last page is still appended before the footer switches to its no-more
                    // state.
                    mAdapter.addData(status.data!!.toMutableList())
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishLoadMoreWithNoMoreData()
                    mStatusManager.showSuccessLayout()
                } else if (status is LoadMoreFailStatus) {
                    // A failed page keeps the rows already shown and leaves the footer open, so
                    // it can be tried again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishLoadMore(false)
                    // The success layout stays up even though this page failed.
                    mStatusManager.showSuccessLayout()
                }

            }

        })
        vm.collectResult.observe(this,object :Observer<DataCase<String>>{
            override fun onChanged(dc: DataCase<String>) {
                if(dc is SuccessCase){
                    showCenterToast(mContext!!.resources.getString(R.string.uncollect_success))
                    // Removes the row saved at long press. When that was the last row, the mode's
                    // empty layout is shown, the same way an empty first load shows it.
                    mAdapter.remove(itemPosition)
                    if(mAdapter.itemCount==0){
                        if(isCollection!!)
                            mStatusManager.showEmptyLayout()
                        else
                            mStatusManager.showCustomLayout(
                                R.layout.my_publish_tougao_list_empty,
                                *intArrayOf(R.id.btn_copy_url)
                            )
                    }
                }else if (dc is ErrorCodeCase){
                    // These three codes close the host activity. The failure toast below is still
                    // shown after finish is requested.
                    if (dc.code == 1000003 || dc.code == 1000004 || dc.code == 1000007) {
                        activity?.finish()
                    }
                    showCenterToast(mContext!!.resources.getString(R.string.uncollect_fail))
                }
            }

        })
    }
    /**
     * Kept as a field so the confirm dialog's cancel listener can reach the built dialog.
     */
    private var dialog : VDialog?=null
    /**
     * The first of two steps: a bottom sheet with one delete entry. Tapping the entry opens the
     * confirm dialog and dismisses this sheet, so only the confirm dialog stays on screen.
     */
    private fun showUnCollectionDialog(articleId:String){
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_delete, null)
        val deleteDialog = VDialog.Builder(context).gravity(Gravity.BOTTOM).canCancle(true)
            .cancelButton(resources.getString(R.string.ssdk_oks_cancel))
            .customView(contentView).show()
        val tvDelete =
            contentView.findViewById<TextView>(R.id.tv_delete)
        tvDelete.text = mContext!!.resources.getString(R.string.uncollection_posts_str)
        tvDelete.setOnClickListener {
            showUnCollectionConfirmDialog(articleId)
            deleteDialog.dismiss()
        }
    }
    private fun showUnCollectionConfirmDialog(articleId:String){
        // Confirming sends doCollect with "article", the article id and 0. The outcome arrives on
        // collectResult, not here.
        dialog = VDialog.Builder(context)
            .subTitle( context!!.resources.getString(R.string.uncollection_article_dialog_str))
            .widthPadding(getDp2px(46))
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    vm.doCollect("article",articleId,0)
                }

            })
            .cancelButton(R.string.cancle)
            .onCancelClick(object : VDialog.OnCancelButtonListener{
                override fun onCancelClicked() {
                    // Cancel only dismisses the dialog; no request is sent.
                    dialog?.dismiss()
                }

            }).build()

        dialog?.show()
    }

}
