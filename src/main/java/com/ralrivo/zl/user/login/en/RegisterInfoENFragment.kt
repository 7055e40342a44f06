/*
 * Dialog fragment that collects a nickname and an optional avatar during registration, then sends
 * them to RegisterNameVm. bindView wires the views: the name field is capped and counted, and the
 * throttled confirm button calls vm.setName with the current text and tempPath. Observing vm.mCase
 * closes the flow: on success it shows a toast, then 1500 ms later posts RegisetNextEvent on RxBus
 * and dismisses, and on failure it shows the message in tvError. The avatar path runs from the
 * permission request through the action sheet and picker activity into onActivityResult, which
 * stores the picked file in tempPath for the next confirm.
 */
package com.ralrivo.zl.user.login.en

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RegisetNextEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.base.BaseDialogFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showVToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.login.vm.RegisterNameVm
import com.ralrivo.zl.user.setting.photo.PickOrTakeImageActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
    昵称头像
*/
class RegisterInfoENFragment : BaseDialogFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.user_dialog_info
    }

    override fun bindView(view: View) {
        //输入框外点击，关闭软键盘
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener sits on the root view, so taps outside the input hide the keyboard;
                // context!! throws if the fragment is detached.
                KeyboardUtils.closeKeybord(view.findViewById(R.id.edtName), context!!)
            }
        })
        requireView().findViewById<EditText>(R.id.edtName)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Length is measured with StringUtils.charNum rather than String.length,
                        // so the limit of 15 is in charNum units.
                        var name = s.toString().trim()
                        var limit = 15
                        if (StringUtils.charNum(name) > limit) {
                            // Calling setText here fires afterTextChanged again, but the cut text
                            // is within the limit, so the second pass only refreshes the counter;
                            // the cursor is moved to the end of the shortened text.
                            name = StringUtils.subByCharNum(name, limit)
                            requireView().findViewById<EditText>(R.id.edtName).setText(name)
                            requireView().findViewById<EditText>(R.id.edtName).setSelection(name.length)
                        }
                        // The counter shows the charNum of the trimmed name, so leading or
                        // trailing spaces are not counted.
                        requireView().findViewById<TextView>(R.id.tvCount).text =
                                String.format(getString(R.string.user_login_format_name_count),
                                        StringUtils.charNum(name))
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
        var tvConfire = view.findViewById<TextView>(R.id.tvConfire).let {
            // throttleFirst lets the first click through and drops further clicks within one
            // second, so a quick double tap makes one setName call.
            it.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        var name = view.findViewById<EditText>(R.id.edtName).text.toString()

                        // An empty field shows the error text and returns before the view model is
                        // called.
                        if (name.isEmpty()) {
                            requireView().findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvError).text= getString(R.string.user_login_toast_nikename_not_null)
                            return@subscribe
                        }
                        // tempPath is the last path chosen in onActivityResult, or its initial ""
                        // if no image was picked.
                        vm.setName(name, tempPath)
                    })
        }
        // The fragment is the lifecycle owner, so results arrive only while it is started. The
        // delayed runnable is posted on tvConfire, so the event and the dismiss run 1500 ms after
        // the toast.
        vm.mCase.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                showVToast(getString(R.string.user_login_toast_register_success))

                view.findViewById<TextView>(R.id.tvConfire).postDelayed({
                    RxBus.getDefault().post(RegisetNextEvent())
                    dismiss()
                }, 1500)
            } else if (dc is FailCase) {
                view.findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvError).text = dc.msg
            }
        })
        view.findViewById<ImageView>(R.id.ivAdd).setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                changeAvatar()
            }
        })
        // Read once when the view is bound, defaulting to "" if the key "user_name" is missing,
        // and shown in the close dialog's subtitle.
        var nikename = SPFactory.fixSp.getString("user_name", "")
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The main button keeps the stored name and runs the same toast, delayed event and
                // dismiss as a successful save, without calling the view model. The cancel button
                // has no listener set here.
                VDialog.Builder(context).subTitle(String.format(getString(R.string.user_login_format_def_info),nikename))
                        .mainButton(getString(R.string.user_login_btn_use)).widthPadding(getDp2px(46))
                        .onMainButtonClick(object : VDialog.OnMainButtonListener {
                            override fun onMainButtonClicked() {
                                showVToast(getString(R.string.user_login_toast_register_success))

                                view.findViewById<TextView>(R.id.tvConfire).postDelayed({
                                    RxBus.getDefault().post(RegisetNextEvent())
                                    dismiss()
                                }, 1500)
                            }
                        }).cancelButton(getString(R.string.user_login_btn_change))
                        .build().show()
            }
        })
    }

    private fun changeAvatar() {
        activity?.let {
            val rxPermissions = RxPermissions(it)
            // Only a granted permission opens the action sheet; a denial is only logged, and
            // aBoolean!! assumes the emitted value is non-null.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({ aBoolean ->
                if (aBoolean!!) {
                    //权限请求成功
                    //选择从相册上传还是相机拍照
                    selectPhotoOrCamera()
                } else {
                    //权限请求失败
                    Logger.e("无权限！！")
                }
            })
        }
    }

    /**
     * Request codes let onActivityResult tell the camera result apart from the album result.
     */
    private val CODE_FOR_TAKE_PIC = 1001
    private val CODE_FOR_ALBUM = 1002
    var tempPath: String = ""

    //选择从相册上传还是相机拍照
    private fun selectPhotoOrCamera() {
        ActionSheetDialog(context).builder().setCancelable(true).setCanceledOnTouchOutside(false)
                .addSheetItem(resources.getString(R.string.perofile_select_photo), object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        val getImages = Intent(context, PickOrTakeImageActivity::class.java)
                        getImages.putExtra("extra_nums", 1)
                        // Because it is started from the fragment, the picker's result returns to
                        // this fragment's onActivityResult with CODE_FOR_ALBUM; the value 1 is
                        // passed as "extra_nums".
                        startActivityForResult(getImages, CODE_FOR_ALBUM)
                    }
                }).addSheetItem(resources.getString(R.string.perofile_take_photo), object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        takePic()
                    }
                }).show()
    }

    private fun takePic() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相机
        if (requestCode == CODE_FOR_TAKE_PIC) {
            if (Activity.RESULT_OK == resultCode) {
                // In the camera branch, the image is loaded from whatever tempPath already holds.
                ImageLoad.displayImage(context!!,tempPath,requireView().findViewById(R.id.ivAvatar))
            }
        }
        //相册
        else if (requestCode == CODE_FOR_ALBUM) {
            if (Activity.RESULT_OK == resultCode) {
                val pathList = data?.getStringArrayListExtra("data")
                pathList?.let {
                    // Each entry overwrites tempPath and reloads the avatar, so the last entry
                    // wins: a list of [a, b] leaves tempPath = b. A null intent or list skips the
                    // loop.
                    for (i in 0 until it.size) {
                        this.tempPath = it[i]
                        ImageLoad.displayImage(context!!,tempPath, requireView().findViewById(R.id.ivAvatar))
                    }
                }
            }
        }
    }
    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        val screenWidth = Utils.getApp().resources.displayMetrics.widthPixels
        // Seventy percent of the screen width, truncated: 1080 px gives 756.
        return (screenWidth * 0.7).toInt()
    }

    /**
     * The view model is created on first access in bindView and scoped to this fragment through
     * ViewModelProviders.of(this).
     */
    val vm: RegisterNameVm by lazy {
        ViewModelProviders.of(this).get(RegisterNameVm::class.java)
    }
}
