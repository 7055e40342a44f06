/*
 * Builds a feedback ticket from a type chosen in a popup, free text, and up to MAX_SIZE images
 * that are taken with the camera or picked from an album, then submits it through FeedBackVm. Each
 * image arrives in onActivityResult, becomes a MultipleItem, is added to mAdapter and is passed
 * straight to vm.upLoadImage. On submit, the items' filename values are joined into one
 * comma-separated string for vm.ticket, and a progress dialog stays up until vm.mCase emits. A
 * success result closes the screen. onInitData uses the vm and mAdapter that onInitView creates.
 */
package com.ralrivo.zl.user.setting

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.widgets.popupwindow.CommonFeedTypePopupWindow
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showVToast
import com.ralrivo.zl.user.setting.adapter.FeedbackImgAdapter
import com.ralrivo.zl.user.setting.photo.CommonUtil
import com.ralrivo.zl.user.setting.photo.PickOrTakeImageActivity
import com.ralrivo.zl.user.setting.vm.FeedBackVm

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_activity_feedback.*

import me.yokeyword.fragmentation.SupportHelper

class FeedBackActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album pick.
     */
    val CODE_FOR_TAKE_PIC = 1
    val CODE_FOR_ALBUM = 2
    /**
     * MAX_SIZE is both the grid column count and the image limit, so a full set fills exactly one
     * row.
     */
    val MAX_SIZE = 5
    /**
     * Used only in the character counter text; nothing here cuts the input to this length.
     */
    val MAX_LENGTH = 200
    val dialog: FProgressDialog by lazy { FProgressDialog() }
    private var content = ""
    private var imgs = ""
    /**
     * -1 means no type has been chosen yet, and submit refuses to send while it is -1.
     */
    private var feedbackType = -1
    private lateinit var items: Array<String>
    lateinit var vm: FeedBackVm
    lateinit var mAdapter: FeedbackImgAdapter
    /**
     * Set by takePic and read when the camera result arrives, so a capture must start before its
     * result is handled.
     */
    lateinit var tempPath: String

    override fun onInitView(savedInstanceState: Bundle?) {
        vm = ViewModelProviders.of(this).get(FeedBackVm::class.java).apply {
            attach(this@FeedBackActivity)
        }
        items = resources.getStringArray(R.array.feedback_type)
        mAdapter = FeedbackImgAdapter()
        rv.layoutManager = GridLayoutManager(this, MAX_SIZE)
        rv.setHasFixedSize(true)
        rv.adapter = mAdapter
        vm.getOSSToken()
        // Submit is enabled only while the text is non-empty; the feedback type is checked
        // separately when the button is clicked.
        edtFeedContent.textChanges().subscribe {
            btnSubmit.isEnabled = (it.toString().isNotEmpty())
        }
    }

    override fun getContentResource(): Int = R.layout.user_activity_feedback

    @SuppressLint("CheckResult")
    override fun onInitData() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                delete(position)
            }
        }
        iv_back.setOnClickListener { finish() }
        // throttleFirst keeps the first click and drops later ones for 2 seconds, so a double tap
        // opens one popup or sends one ticket.
        clFeedType.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            showFeedTypePopWindow(clFeedType)
        }
        ivPic.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // Both picture sources need storage permission; if it is refused, the denial is only
            // logged and nothing opens.
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    selectPhotoOrCamera()
                } else {
                    Logger.e("无权限！！")
                }
            }
        }
        btnSubmit.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            if (feedbackType == -1) {
                showVToast(getString(R.string.user_setting_no_feedtype))
                return@subscribe
            }
            val sb = StringBuilder()
            // For filenames a.jpg and b.jpg the loop builds "a.jpg,b.jpg," and setLength drops the
            // trailing comma. With no images, the string stays empty.
            mAdapter.data?.takeIf { it.isNotEmpty() }?.run {
                forEach {
                    sb.append(it.filename + ",")
                }
                sb.setLength(sb.length - 1)
            }
            vm.ticket(edtFeedContent.text.toString(),feedbackType,sb.toString())
            // The dialog is dismissed in the mCase observer, whichever result comes back.
            dialog.show(supportFragmentManager)
        }

        edtFeedContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the limit, for example "37/200".
                tvCount.text = "${s!!.length}/$MAX_LENGTH"
            }

        })
        // Any emission dismisses the dialog. SuccessCase also closes the screen, FailCase shows
        // its message, and other DataCase types only dismiss.
        vm.mCase.observe(this, Observer<DataCase<String>> {
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    showVToast(getString(R.string.user_setting_feedback_success))
                    finish()
                }
                is FailCase -> showVToast(it.msg!!)
            }
        })
    }

    private var mPopupWindow: CommonFeedTypePopupWindow? = null
    /**
     * The popup is built on first use and reused later, so the listener and items are bound once.
     */
    private fun showFeedTypePopWindow(v: View) {
        if (mPopupWindow == null) {
            mPopupWindow = CommonFeedTypePopupWindow(this, items, object : CommonFeedTypePopupWindow.OnSelectListener {
                override fun onSelect(pos: Int) {
                    // The stored type is one-based: picking position 0 gives feedbackType 1.
                    feedbackType = pos + 1
                    tvFeedType.text = items[pos]
                    mPopupWindow!!.dismiss()
                }
            }).apply {
                setOnDismissListener {

                }
            }
            mPopupWindow!!.showPopupWindow(v)
        } else {
            mPopupWindow!!.showPopupWindow(v)
        }
    }

    /**
     * Creates an empty timestamped .jpg in CommonUtil.getDataPath(), making the directory if
     * needed, and asks the camera to write into that file.
     */
    private fun takePic() {
        if (!File(CommonUtil.getDataPath()).exists()) {
            File(CommonUtil.getDataPath()).mkdirs()
        }
        tempPath = (CommonUtil.getDataPath() + System.currentTimeMillis()) + ".jpg"

        val out = File(tempPath)
        try {
            if (out.exists()) {
                out.delete()
            }
            out.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.ralrivo.zl.fileprovider", out))
            intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(CommonUtil.getDataPath(), out.name)))
        }
        startActivityForResult(intent, CODE_FOR_TAKE_PIC)
    }


    fun selectPhotoOrCamera() {
        ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.perofile_select_photo), ActionSheetDialog.OnSheetItemClickListener { which ->
                    var intent = Intent(this@FeedBackActivity, PickOrTakeImageActivity::class.java)
                    // Tells the picker how many slots are left; with 3 images already added, it
                    // may return 2.
                    intent.putExtra("extra_nums", MAX_SIZE - mAdapter.itemCount)
                    startActivityForResult(intent, CODE_FOR_ALBUM)
                })
                .addSheetItem(getResources().getString(R.string.perofile_take_photo), ActionSheetDialog.OnSheetItemClickListener { which ->
                    takePic()
                })
                .show()
    }

    /**
     * On ACTION_DOWN, if isShouldHideInput returns true for the focused view, the keyboard is
     * hidden and the touch is consumed, so it never reaches the views underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus

            if (isShouldHideInput(v, ev)) {
                SupportHelper.hideSoftInput(window.decorView) // 隐藏软键盘
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun delete(position: Int) {
        mAdapter.remove(position)
        // Hides the image container once the last image is removed.
        rl.setVisibleOrGone(mAdapter.itemCount > 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_FOR_TAKE_PIC) {//拍照
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The media scanner broadcast is sent before the limit check, so the photo
                    // appears in the gallery even when it is not added here.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(File(tempPath))
                    sendBroadcast(intent)
                    // With MAX_SIZE images already shown, the new photo is not added or uploaded.
                    if (mAdapter.itemCount >= MAX_SIZE) return
                    val multipleItem = MultipleItem(2)
                    Log.e("zk", "tempPath = ${this.tempPath}")
                    multipleItem.path = tempPath
                    mAdapter.addData(multipleItem)
                    // The upload starts as soon as the item is added, well before submit reads
                    // filename.
                    vm.upLoadImage(multipleItem)
                    rl.setVisibleOrGone(true)
                }
            }
        } else if (requestCode == CODE_FOR_ALBUM) {//选择照片
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The picker returns the chosen paths under the "data" key; a missing or empty
                    // list adds nothing.
                    val files = data?.getStringArrayListExtra("data")
                    val list = ArrayList<MultipleItem>()
                    if (files != null && files.isNotEmpty()) {
                        for (i in 0 until files.size) {
                            val multipleItem = MultipleItem(2)
                            multipleItem.path = files[i]
                            list.add(multipleItem)
                            // Every returned path is uploaded, including one that the size check
                            // below later removes from the list.
                            vm.upLoadImage(multipleItem)
                        }
                    }
                    mAdapter.addData(list)
                    // After adding, one item is trimmed from the end when the count goes over the
                    // limit. For example, 4 existing images plus 2 picked gives 6, which becomes
                    // 5.
                    if (mAdapter.itemCount > MAX_SIZE) {
                        mAdapter.remove(mAdapter.itemCount - 1)
                    }
                    rl.setVisibleOrGone(true)
                }
            }
        }
    }
}
