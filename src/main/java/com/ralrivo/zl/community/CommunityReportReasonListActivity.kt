/*
 * Lets a user pick a reason to report a post, comment or reply, or an admin pick one to delete it,
 * and sends it through CommunityListVM. startActivity packs an action string and target ids into
 * intent extras. onInitView reads them back, sets the titles and fills one of three preset reason
 * lists. It also wires the list, the "其他理由" row with its free-text box, and the submit button, all
 * of which share the reasonType and reasonId state. onInitData gives the list to the adapter and
 * observes four result LiveData, each closing the screen on SuccessCase or FailCase.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jakewharton.rxbinding3.view.globalLayouts
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RefreshCommunityList
import com.ralrivo.zl.base.model.RefreshPost
import com.ralrivo.zl.base.model.ReportReasonBean
import com.ralrivo.zl.community.adapter.ReportReasonListAdapter
import com.ralrivo.zl.community.vm.CommunityListVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import kotlinx.android.synthetic.main.community_activity_report_reason.*

/**
 * @description:举报列表页
 */
class CommunityReportReasonListActivity : BaseActivity() {

    // Created in onInitView; onInitData calls setNewData on it, so onInitData must run after
    // onInitView or this lateinit access throws.
    lateinit var mAdapter: ReportReasonListAdapter
    // Filled once by one of the set*ReasonData methods and handed to the adapter by reference, so
    // the select loops below flip flags on the same beans the adapter shows.
    private var reasonList: ArrayList<ReportReasonBean> = arrayListOf()// 列表选项内容
    // Holds the reason text of the chosen row, or the literal "其他理由" when the free-text row is
    // chosen; submit compares against that literal.
    private var reasonType = ""// 选中的理由
    // Set on submit to reasonType, or to the typed text for "其他理由"; only the delete calls send it.
    private var reason = ""// 删除时获取到的理由
    // Numeric reason sent with reports: preset ids 4 to 8 for report rows, 2 for "其他理由".
    private var reasonId = 1
    // One of deletePost, deleteReply, deleteComment, reportPost, reportReply, reportComment; any
    // other value gets no titles and a submit that just closes the screen.
    private var doType = ""
    private var userId = ""
    private var postId = ""
    private var commentId = ""
    private var replyId = ""

    companion object {
        /**
         * The extra keys written here must match the ones onInitView reads; null comment, reply or
         * post ids are read back as an empty string.
         */
        fun startActivity(
            activity: Context,
            doType: String,
            userId: String,
            commentId: String?,
            replyId: String?,
            postId: String?
        ) {
            val intent = Intent(activity, CommunityReportReasonListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_type", doType)// 处理方式
            bundle.putString("arg_param_item_id", userId)// 被举报人ID
            bundle.putString("arg_param_item_id2", commentId)
            bundle.putString("arg_param_item_id3", replyId)
            bundle.putString("arg_param_item_id4", postId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Omits the comment and reply ids, so onInitView falls back to an empty string for both.
         */
        fun startActivity(
            activity: Context,
            doType: String,
            userId: String,
            postId: String?
        ) {
            val intent = Intent(activity, CommunityReportReasonListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_type", doType)// report是举报-，delete是删除-，后面再加具体内容
            bundle.putString("arg_param_item_id", userId)
            bundle.putString("arg_param_item_id4", postId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * @desc：vm延迟加载
     */
    val vm: CommunityListVM by lazy {
        // Lazily created on first use, which is either a submit click or onInitData.
        ViewModelProviders.of(this).get(CommunityListVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.community_activity_report_reason
    }

    /**
     * @desc：init
     */
    override fun onInitView(savedInstanceState: Bundle?) {

        // 获取参数
        doType = intent.getStringExtra("arg_param_type") ?: ""
        userId = intent.getStringExtra("arg_param_item_id") ?: ""
        commentId = intent.getStringExtra("arg_param_item_id2") ?: ""
        replyId = intent.getStringExtra("arg_param_item_id3") ?: ""
        postId = intent.getStringExtra("arg_param_item_id4") ?: ""

        // Only the title texts and hint change here; which reasons are listed is decided further
        // down by the same doType.
        when (doType) {
            "deletePost" -> {
                tvTitle.text = "删除帖子"
                textTop.text = "请选择删除原因"
                ed_reason.hint = "请填写删除具体内容"
            }
            "deleteReply", "deleteComment" -> {
                tvTitle.text = "删除评论"
                textTop.text = "请选择删除原因"
                ed_reason.hint = "请填写删除具体内容"
            }
            "reportPost", "reportReply", "reportComment" -> {
                tvTitle.text = "举报"
                textTop.text = "请选择举报原因"
                ed_reason.hint = "请填写举报具体内容"
            }
        }

        //退出
        iv_back.setOnClickListener {
            KeyboardUtils.closeKeybord(ed_reason, this)
            finish()
        }

        // The check order is: nothing chosen and nothing typed, then length, then an empty
        // free-text report, then an empty free-text delete; the first failing check shows a toast
        // and keeps the screen open.
        tv_submit.setOnClickListener {
            KeyboardUtils.closeKeybord(ed_reason, this@CommunityReportReasonListActivity)
            //提交
            if (TextUtils.isEmpty(reasonType)) {
                if (TextUtils.isEmpty(ed_reason.text.toString())) {
                    showErrorToast("请选择删除理由")
                    return@setOnClickListener
                }
            }

            // A preset row sends its own text; "其他理由" sends whatever was typed, which may be empty
            // until the checks below catch it.
            reason = if (reasonType != "其他理由") {
                reasonType
            } else {
                ed_reason.text.toString()
            }

            // 理由不写长一点
            if (reasonType == "其他理由" && ed_reason.text.toString().length > 200) {
                showErrorToast("最多200字")
                return@setOnClickListener
            }

            // 通过doType判断举报
            if (doType.indexOf("report") != -1 && reasonType == "其他理由" && ed_reason.text.toString()
                    .isEmpty()) {
                // Reached for any report doType where "其他理由" is chosen but the box is empty.
                showErrorToast("请输入举报理由")
                return@setOnClickListener
            }
            // 通过doType判断删除
            if (doType.indexOf("delete") != -1 && reasonType == "其他理由" && reason.isEmpty()) {
                // For deletes with "其他理由", reason equals the typed text, so this is the same
                // empty-text test as the report one.
                showErrorToast("请输入删除理由")
                return@setOnClickListener
            }
            // Deletes send the reason text and the target's own id; reports send the numeric
            // reasonId, and the typed text is always sent as content, even when a preset row is
            // chosen.
            when (doType) {
                "deletePost" -> {
                    vm.doAdminPostDelete(postId, reason)
                }
                "deleteReply" -> {
                    vm.doAdminReplyDelete(replyId, reason)
                }
                "deleteComment" -> {
                    vm.doAdminCommentDelete(commentId, reason)
                }
                "reportPost" -> {
                    // Post reports use type "2"; commentId is an empty string when launched
                    // through the short startActivity overload.
                    vm.reportNew(
                        type = "2",
                        userId = userId,
                        id = postId,
                        commentId = commentId,
                        reason = reasonId,
                        content = ed_reason.text.toString()
                    )
                }
                "reportReply" -> {
                    // Reply reports use type "3" like comments, but pass replyId in the commentId
                    // slot.
                    vm.reportNew(
                        type = "3",
                        userId = userId,
                        id = postId,
                        commentId = replyId,
                        reason = reasonId,
                        content = ed_reason.text.toString()
                    )
                }
                "reportComment" -> {
                    vm.reportNew(
                        type = "3",
                        userId = userId,
                        id = postId,
                        commentId = commentId,
                        reason = reasonId,
                        content = ed_reason.text.toString()
                    )
                }
                else -> {
                    finish()
                }
            }
            // The screen closes once the result observed in onInitData arrives. An unmatched
            // doType sends nothing and closes at once.
        }
        // 根据doType填充理由列表
        if (doType.indexOf("report") != -1) {
            // Any doType containing "report" gets the report list; deleteReply and unmatched
            // values fall through to the comment-delete list.
            setReportReasonData()
        } else if (doType == "deletePost") {
            setDeletePostReasonData()
        } else if (doType == "deleteComment") {
            setDeleteCommentReasonData(false)
        } else {
            setDeleteCommentReasonData(true)
        }
        // 选择列表
        rvReason.layoutManager = LinearLayoutManager(this)
        // Built after the list is filled but fed data only in onInitData.
        mAdapter = ReportReasonListAdapter()
        (rvReason.itemAnimator as SimpleItemAnimator).let {
            // 刷新效果
            it.supportsChangeAnimations = false
        }
        rvReason.setHasFixedSize(true)
        rvReason.adapter = mAdapter
        // adapter按钮点击
        mAdapter.setOnItemSelectListener(object : ReportReasonListAdapter.OnItemSelectListener {
            // Picking a preset row closes the free-text box and restores its divider and unchecked
            // icon, so "其他理由" and a preset row are never shown selected together.
            override fun onItemSelect(item: ReportReasonBean) {
                reasonType = item.reason
                reasonId = item.reasonId
                otherReasonLayout.setVisibleOrGone(false)
                line_other.setVisibleOrGone(true)
                iv_check_other.setBackgroundResource(R.drawable.icon_list_unselect)
                // 修改选中状态
                for (index in 0 until reasonList.size) {
                    // Rows are matched by reason text, so every row with a different text is
                    // unchecked; the clicked row's own flag is not set here.
                    if (reasonList[index].reason != item.reason) {
                        reasonList[index].setCheck(false)
                    }
                }
                mAdapter.notifyDataSetChanged()
                KeyboardUtils.closeKeybord(ed_reason, this@CommunityReportReasonListActivity)// 关闭键盘
            }
        })
        //其他理由list
        iv_check_other.setBackgroundResource(R.drawable.icon_list_unselect)
        // Selecting "其他理由" clears every preset row's flag and shows the text box; the typed text
        // stays, so switching back and forth keeps it.
        other_reason_layout.setOnClickListener {
            //切换“其他理由”选中,设置自定义理由显示
            iv_check_other.setBackgroundResource(R.drawable.icon_list_selected)
            otherReasonLayout.setVisibleOrGone(true)
            line_other.setVisibleOrGone(false)
            reasonType = "其他理由"
            // Fixed id for the free-text reason in reports, separate from the preset ids 4 to 8.
            reasonId = 2
            //切换选中列表
            for (item in 0 until reasonList.size) {
                reasonList[item].setCheck(false)
            }
            mAdapter.notifyDataSetChanged()
        }

        // 字数
        if (ed_reason.text.isEmpty()) {
            // Sets the counter for any prefilled text, using the same grey and teal rule as the
            // watcher below.
            inputNum.setTextColor(Color.parseColor("#FFBBBBBB"))
            inputNum.text = "0"
        } else {
            inputNum.setTextColor(Color.parseColor("#FF38CFD1"))
            inputNum.text = ed_reason.text.toString().length.toString()
        }
        // Updates the counter, then caps the text at 200 chars.
        ed_reason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (ed_reason.text.isEmpty()) {
                    inputNum.setTextColor(Color.parseColor("#FFBBBBBB"))
                    inputNum.text = "0"
                } else {
                    inputNum.setTextColor(Color.parseColor("#FF38CFD1"))
                    inputNum.text = ed_reason.text.toString().length.toString()
                }
                val editStart: Int = ed_reason.selectionStart
                val editEnd: Int = ed_reason.selectionEnd
                // Example: typing a 201st char with the cursor at the end gives start=end=201, so
                // delete(200, 201) removes it; setText then runs this watcher again on the
                // 200-char text, which passes untrimmed, and the cursor is moved to the end.
                if (ed_reason.text.toString().length > 200) {
                    s?.delete(editStart - 1, editEnd)
                    ed_reason.setText(s.toString())
                    val tempSelection: Int = s!!.length
                    ed_reason.setSelection(tempSelection)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // 键盘弹出
        window.decorView.globalLayouts().subscribe {
            // 获取当前界面可视部分
            val r = Rect()
            // Fills r with the window area still visible, which shrinks when the soft keyboard is
            // open.
            this@CommunityReportReasonListActivity.window.decorView?.let { decorView ->
                decorView.getWindowVisibleDisplayFrame(r)
            }
            val screenHeight: Int = r.bottom - r.top
            // Needed height minus visible height: the px value getDp2px returns for 555 plus the
            // status bar height. Example: 1665 + 72 - 1000 visible = 737, so the view scrolls to
            // y=737; with a tall visible area the result is negative and nothing scrolls.
            val keyBoardMaxHeight: Int =
                555.getDp2px() + BaseApplication.getStatusBarHeight() - screenHeight
            // 可视高度不足时滚动
            if (keyBoardMaxHeight > 0) {
                scrollView?.smoothScrollTo(0, keyBoardMaxHeight)
            }
        }

    }

    // Report rows carry distinct numeric ids 4 to 8 used as reasonId; the first row starts
    // checked.
    private fun setReportReasonData() {
        // 无意义水贴
        val reason0 = ReportReasonBean()
        reason0.setReason("无意义水贴")
        reason0.setName("无意义水贴")
        reason0.setCheck(true)
        reason0.setReasonId(4)
        reasonList.add(reason0)

        // 广告软文
        val reason = ReportReasonBean()
        reason.setReason("广告软文")
        reason.setName("广告软文")
        reason.setCheck(false)
        reason.setReasonId(3)
        reasonList.add(reason)

        // 政治敏感
        val reason1 = ReportReasonBean()
        reason1.setReason("政治敏感")
        reason1.setName("政治敏感")
        reason1.setCheck(false)
        reason1.setReasonId(5)
        reasonList.add(reason1)

        // 言语侮辱
        val reason2 = ReportReasonBean()
        reason2.setReason("言语侮辱")
        reason2.setName("言语侮辱")
        reason2.setCheck(false)
        reason2.setReasonId(6)
        reasonList.add(reason2)

        // 淫秽色情
        val reason3 = ReportReasonBean()
        reason3.setReason("淫秽色情")
        reason3.setName("淫秽色情")
        reason3.setCheck(false)
        reason3.setReasonId(7)
        reasonList.add(reason3)

        // 引战
        val reason4 = ReportReasonBean()
        reason4.setReason("引战")
        reason4.setName("引战")
        reason4.setCheck(false)
        reason4.setReasonId(8)
        reasonList.add(reason4)

        // Presets the selection to the first row so submit has a reason even if the user taps
        // nothing.
        reasonType = reasonList[0].reason
        reasonId = reasonList[0].reasonId
    }

    //删除帖子
    private fun setDeletePostReasonData() {
        // 广告
        val post0 = ReportReasonBean()
        // Delete rows show a short name but submit sends the longer reason text; no reason id is
        // set on these beans.
        post0.setName("广告")
        post0.setReason("主题/回复中包含广告信息")
        post0.setCheck(true)
        reasonList.add(post0)

        // 水贴
        val post = ReportReasonBean()
        post.setName("水贴")
        post.setReason("无意义水贴")
        post.setCheck(false)
        reasonList.add(post)

        // 政治敏感
        val post1 = ReportReasonBean()
        post1.setName("政治敏感")
        post1.setReason("涉及政治敏感等相关信息")
        post1.setCheck(false)
        reasonList.add(post1)

        // 言语侮辱
        val post2 = ReportReasonBean()
        post2.setName("言语侮辱")
        post2.setReason("涉及言语侮辱及人身攻击")
        post2.setCheck(false)
        reasonList.add(post2)

        // 淫秽色情
        val post3 = ReportReasonBean()
        post3.setName("淫秽色情")
        post3.setReason("涉及淫秽色情")
        post3.setCheck(false)
        reasonList.add(post3)

        // reasonId is copied from a bean that got no setReasonId call, and only report calls read
        // reasonId.
        reasonType = reasonList[0].reason
        reasonId = reasonList[0].reasonId
    }

    //删除回复、评论
    private fun setDeleteCommentReasonData(isReply: Boolean) {
        // Same shape as the post-delete list with a reply-specific water text plus a sixth row for
        // threads that ban off-topic replies.
        val reason0 = ReportReasonBean()// 广告
        reason0.setReason("主题/回复中包含广告信息")
        reason0.setName("广告")
        reason0.setCheck(true)
        reasonList.add(reason0)

        // 水贴
        val reason1 = ReportReasonBean()
        reason1.setReason("灌水、无意义回复")
        reason1.setName("水贴")
        reason1.setCheck(false)
        reasonList.add(reason1)

        val reason2 = ReportReasonBean()// 政治敏感
        reason2.setReason("涉及政治敏感等相关信息")
        reason2.setName("政治敏感")
        reason2.setCheck(false)
        reasonList.add(reason2)

        val reason3 = ReportReasonBean()// 言语侮辱
        reason3.setReason("涉及言语侮辱及人身攻击")
        reason3.setName("言语侮辱")
        reason3.setCheck(false)
        reasonList.add(reason3)

        val reason4 = ReportReasonBean()// 淫秽色情
        reason4.setReason("涉及淫秽色情")
        reason4.setName("淫秽色情")
        reason4.setCheck(false)
        reasonList.add(reason4)

        val reason5 = ReportReasonBean()// 禁止水贴
        reason5.setReason("本帖楼主禁止无关回复或水帖")
        reason5.setName("本帖禁水")
        reason5.setCheck(false)
        reasonList.add(reason5)

        // The first row starts checked and preselected, as in the other two lists.
        reasonType = reasonList[0].reason
        reasonId = reasonList[0].reasonId
    }

    /**
     * @desc：init
     */
    override fun onInitData() {
        // Hands over the list filled in onInitView; the same list object is mutated later by the
        // select handlers.
        mAdapter.setNewData(reasonList)
        // 删除评论
        vm.doCommentDeleteResult.observe(this, Observer {
            // Success and failure both close the screen; only success posts a refresh event.
            when (it) {
                is SuccessCase -> {
                    showCenterToast("操作成功！刷新后生效")
                    // Comment and reply deletes post RefreshPost, while post deletion posts
                    // RefreshCommunityList since the post itself is gone.
                    RxBus.getDefault().post(RefreshPost())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    finish()
                }
            }
        })
        //删除回复
        vm.doReplyDeleteResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("操作成功！刷新后生效")
                    RxBus.getDefault().post(RefreshPost())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    finish()
                }
            }
        })
        //删除帖子
        vm.doPostDeleteResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("操作成功！刷新后生效")
                    // A removed post refreshes the community list rather than a single post.
                    RxBus.getDefault().post(RefreshCommunityList())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    finish()
                }
            }
        })
        //举报信息发送
        vm.doReportResult.observe(this@CommunityReportReasonListActivity, Observer {
            // Reports post no refresh event; like the deletes, they close the screen on either
            // outcome.
            when (it) {
                is SuccessCase -> {
                    showCenterToast("举报成功\n感谢你对社区的良好氛围的维护~")
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    finish()
                }
            }
        })
    }
}
