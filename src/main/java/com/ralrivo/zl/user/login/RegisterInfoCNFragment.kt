/*
 * Collects a nickname and an optional avatar during registration, then closes the host activity
 * once the view model reports success. The name field is capped at 15 units as measured by
 * StringUtils.charNum, and a label shows the current count. Tapping confirm sends the name and
 * tempPath to vm.setName. A SuccessCase from that call triggers vm.getGames(1), and a
 * LoadSuccessStatus from getGames finishes the activity. The avatar comes from the camera or from
 * PickOrTakeImageActivity after the storage permission is granted, and onActivityResult stores its
 * path in tempPath, so an image has to be chosen before confirm for it to be sent.
 */
package com.ralrivo.zl.user.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.FileUtils
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.login.vm.RegisterNameVm
import com.ralrivo.zl.user.setting.photo.PickOrTakeImageActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.user_fragment_register_info.*

import java.util.concurrent.TimeUnit

class RegisterInfoCNFragment : BaseFragment() {

    var dialog: VDialog? = null


    /**
     * Created on first access and scoped to this fragment through ViewModelProviders, so its
     * LiveData outlives a configuration change.
     */
    val vm by lazy { ViewModelProviders.of(this).get(RegisterNameVm::class.java) }

    private val CODE_FOR_TAKE_PIC = 1001 //拍照
    private val CODE_FOR_ALBUM = 1002 //相册
    /**
     * Keeps its initial value until an image result arrives, and is passed to setName as it
     * stands.
     */
    var tempPath = ""
    /**
     * Target file for the camera. It is copied into tempPath only on RESULT_OK, so a cancelled
     * shot leaves the previous avatar in place.
     */
    private var takePicPath = ""

    override fun getContentResource(): Int {
        return R.layout.user_fragment_register_info
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        edtName.setSelection(edtName.text.length)

        edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var name = s.toString()
                // A 17-unit paste is cut to 15 here, and setText fires this watcher again. The
                // second pass sees 15, skips the cut and only updates the count, so the loop ends.
                // The cursor is moved to the end because setText resets it.
                if (StringUtils.charNum(name) > 15) {
                    name = StringUtils.subByCharNum(name, 15)
                    edtName.setText(name)
                    edtName.setSelection(name.length)
                }
                tvCount.text = String.format(getString(R.string.user_login_format_name_count), StringUtils.charNum(name))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // throttleFirst drops repeat taps within one second so setName is not sent twice. It emits
        // on a background scheduler, so observeOn moves the work back to the main thread before
        // views are touched.
        tvConfire.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val name = edtName.text.toString()
                // A name of only spaces is not empty and passes to setName.
                if (name.isEmpty()) {
                    tvError.visibility = View.VISIBLE
                    tvError.text = getString(R.string.user_login_toast_nikename_not_null)
                } else {
                    vm.setName(name, tempPath)
                }
            }


        // textChanges emits the current text on subscribe, so the button starts disabled when the
        // field is empty.
        edtName.textChanges()
            .subscribe { tvConfire.isEnabled = it.toString().isNotEmpty() }


        // A FailCase shows its message in tvError and, when the message is non-null, also as a
        // toast.
        vm.mCase.observe(this, Observer { case ->
            when (case) {
                is SuccessCase -> {
                    vm.getGames(1)
                }
                is FailCase -> {
                    case.msg?.let { showErrorToast(it) }
                    tvError.visibility = View.VISIBLE
                    tvError.text = case.msg
                }
            }
        })

        vm.mData.observe(this, Observer { status ->
            when(status){
                is LoadSuccessStatus ->{
                    // On the final step, the keyboard is hidden only when the response marks the
                    // user as new.
                    if (status.data?.isIs_new == true){
                        hideSoftInput()
                    }
                    // finishAfterTransition exists from API 21, so older devices use a plain
                    // finish.
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
                        activity?.finishAfterTransition()
                    }else{
                        activity?.finish()
                    }
                }
                is LoadFailStatus ->{

                }
            }
        })



        ivAvatar.setOnClickListener {
            changeAvatar()
        }

        // Read once when the view is set up, so the dialog text does not pick up later changes to
        // the stored name.
        var nikename = SPFactory.getFixSp().getString("user_name","")
        tvPass.setOnClickListener {
            dialog = VDialog.Builder(context)
                .subTitle(String.format(getString(R.string.user_login_format_def_info),nikename))
                .mainButton(getString(R.string.user_login_btn_use))
                .widthPadding(46.dp2px)
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                       // Goes straight to getGames without setName, so neither the typed name nor
                       // tempPath is sent on this path.
                       vm.getGames(1)
                    }
                })
                .cancelButton(getString(R.string.user_login_btn_change))
                .onCancelClick(object : VDialog.OnCancelButtonListener {
                    override fun onCancelClicked() {
                        dialog?.dismiss()
                    }

                })
                .build()

            dialog?.show()
        }
    }

    /**
     * If the permission is denied, the attempt is only logged. If the fragment has no activity,
     * nothing happens.
     */
    private fun changeAvatar() {
        activity?.let {
            val rxPermission = RxPermissions(it)
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        selectPhotoOrCamera()
                    } else {
                        Logger.e("无权限！！")
                    }
                }
        }
    }

    private fun takePic() {
        // Set before the camera starts so that onActivityResult can load the file the camera
        // writes; tempPath takes it only when a photo was taken.
        takePicPath = "${FileUtils.getExternalCacheDirectory(
            context,
            Environment.DIRECTORY_PICTURES
        )}${System.currentTimeMillis()}.jpg"
        // The !! throws if FileUtils returns no file for the built path.
        val file = FileUtils.getFileByPath(takePicPath)!!
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    context!!,
                    activity!!.packageName + ".uikit.fileprovider",
                    file
                )
            )
            // Assigning flags replaces any existing flags on the intent rather than adding to
            // them.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        }
        startActivityForResult(intent, CODE_FOR_TAKE_PIC)
    }

    /**
     * Offers two sheet items: the first launches the camera through takePic, and the second opens
     * the in-app image picker.
     */
    private fun selectPhotoOrCamera() {
        ActionSheetDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            // here is the option for "From Camera"
            .addSheetItem(
                resources.getString(R.string.perofile_take_photo),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        takePic()
                    }
                }
            )
            .addSheetItem(
                resources.getString(R.string.perofile_select_photo),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(which: Int) {
                        val intent = Intent(context, PickOrTakeImageActivity::class.java)
                        // Asks the picker to allow one image.
                        intent.putExtra("extra_nums", 1)
                        startActivityForResult(intent, CODE_FOR_ALBUM)
                    }
                }
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result carries no data here. The image is read from takePicPath, which
        // takePic filled before launching.
        if (requestCode == CODE_FOR_TAKE_PIC) {
            if (resultCode == Activity.RESULT_OK) {
                tempPath = takePicPath
                ImageLoad.displayImage(context!!, tempPath, ivAvatar)
                return
            }
        } else if (requestCode == CODE_FOR_ALBUM) {
            if (resultCode == Activity.RESULT_OK) {
                val pathList: ArrayList<String>? = data?.getStringArrayListExtra("data")
                // Each returned path overwrites tempPath, so if several come back, the last one is
                // the avatar shown and sent.
                if (pathList != null && pathList.size > 0) {
                    for (i in pathList) {
                        tempPath = i
                        ImageLoad.displayImage(context!!, tempPath, ivAvatar)
                    }
                }
            }
        }
    }

    override fun onInitData() {
    }


    companion object {
        /**
         * Attaches an empty argument bundle. The fragment reads no arguments.
         */
        fun newInstance(): RegisterInfoCNFragment {
            val args = Bundle()
            val fragment = RegisterInfoCNFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
