/*
 * Profile editing screen: it loads the first stored UserInfoBean from ObjectBox, shows its avatar,
 * nickname and gender, and lets the user change each one. Avatar changes go through ProfileVM,
 * either as a random avatar or a picked photo, and come back on vm.avatar. Gender changes come
 * from an action sheet and are kept locally. Pressing the confirm button sends nickname, avatarStr
 * and genderStr to vm.setUserInfo, and a SuccessCase on setUserInfoCase closes the screen with
 * RESULT_OK. Back shows a save prompt only when the edit flags or a nickname comparison show
 * unsaved changes.
 */
package com.ralrivo.zl.user.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.user.profile.vm.ProfileVM
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import io.objectbox.Box

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_activity_profile.*

class ProfileActivity : BaseActivity() {

    // Read from the launch intent; it is true only when the two-argument startActivity passed
    // true, and then onInitView opens the avatar sheet straight away.
    private val is_edit_avatar by lazy {
        intent.getBooleanExtra(
            "bundle_key_boolean", false
        )
    }
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    // Scoped to this activity; onInitData observes its setUserInfoCase and avatar streams.
    val vm: ProfileVM by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java)
    }
    // This flag and is_edited_gender are set by user actions; is_edited_name is recomputed on each
    // back press, and any true flag makes back show the save prompt.
    private var is_edited_avatar: Boolean = false
    private var is_edited_name: Boolean = false
    private var is_edited_gender: Boolean = false
    // Null when the box holds no record, which leaves the nickname and gender blank and shows the
    // default avatar.
    private var userInfo: UserInfoBean? = null
    private lateinit var userInfoBox: Box<UserInfoBean>
    // Sent to setUserInfo as "M", "F" or empty; it stays empty when the stored gender is missing
    // or unrecognised and the user picks none.
    private var genderStr = ""
    // Stays empty until vm.avatar delivers a SuccessCase, so a save without an avatar change sends
    // an empty string.
    private var avatarStr = ""
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }

        /**
         * Puts the flag under the same key that is_edit_avatar reads.
         */
        fun startActivity(context: Context, is_edit_avatar: Boolean) {
            val activityIntent = Intent(context, ProfileActivity::class.java)
            val activityBundle = Bundle()
            activityBundle.putBoolean("bundle_key_boolean", is_edit_avatar)
            activityIntent.putExtras(activityBundle)
            context.startActivity(activityIntent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_profile
    }

    override fun onInitView(bundle: Bundle?) {
        // Assigned here before any use, because userInfoBox is lateinit and would throw if read
        // earlier.
        userInfoBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        userInfo =
            userInfoBox.query().build().findFirst()
        // The screen is filled first, so the avatar sheet opened below appears over populated
        // views.
        initUserInfo(userInfo)
        if (is_edit_avatar) {
            changeAvatar()
        }
    }

    private fun initUserInfo(userInfo: UserInfoBean?){
        ImageLoad.displayImage(
            this,
            userInfo?.avatar,
            R.mipmap.common_default_avatar,
            ivAvatar
        )
        tvNickname.setText(userInfo?.nickname)
        // Only "M" and "F" set genderStr; any other non-empty value just blanks the label.
        if (!TextUtils.isEmpty(userInfo?.gender)) {
            when (userInfo?.gender) {
                "M" -> {
                    tvSex.text = "男"
                    genderStr = "M"
                }
                "F" -> {
                    tvSex.text = "女"
                    genderStr = "F"
                }
                else -> {
                    tvSex.text = ""
                }
            }
        }
        // The watcher is added after setText above, so filling in the stored nickname does not
        // enable the button or show the counter.
        tvNickname.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                btnYes.setTextColor(Color.parseColor("#FF24BCBE"))
                btnYes.isEnabled = true
                setVisibleOrGone(strLength, true)
                // This pattern prints the length with no trailing zero fraction, so a length of 7
                // shows as "7/15".
                val df = DecimalFormat("###################.###########")
                strLength.text  = df.format(StringUtils.getStrLen(tvNickname.text.toString().trim())) + "/15"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun onInitData() {
        iv_back.setOnClickListener {
            // Elvis binds tighter than !=, so a null stored nickname is compared as "", and an
            // untouched empty field counts as unedited.
            is_edited_name = tvNickname.text.toString() != userInfo?.nickname ?: ""
            if (is_edited_avatar || is_edited_name || is_edited_gender) {
                showSureSaveDialog(this@ProfileActivity)
            } else {
                // Hides the soft keyboard before the activity closes.
                KeyboardUtils.closeKeybord(tvNickname, this)
                finish()
            }
        }

        btnYes.setOnClickListener {
            KeyboardUtils.closeKeybord(tvNickname, this)
            // Nicknames whose getStrLen result is over 15 are rejected with a toast and nothing is
            // sent; the save dialog repeats the same check.
            if(StringUtils.getStrLen(tvNickname.text.toString().trim()) > 15){
                showErrorToast("昵称最多15个字符")
            }else{
                vm.setUserInfo(tvNickname.text.toString().trim(), avatarStr, genderStr)
            }
        }

        // throttleFirst drops further taps for two seconds after the first, so quick repeated taps
        // open only one sheet.
        addSubscription(ivAvatar.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            changeAvatar()
        })
        addSubscription(tvSex.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            changeGender()
        })
        // Both the confirm button and the save dialog end here: success returns RESULT_OK with an
        // empty intent and closes the screen, and failure shows the message and keeps the screen
        // open.
        vm.setUserInfoCase.observe(this, Observer {
            when(it) {
                is SuccessCase ->{
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                    showCenterToast("修改成功")
                }
                is FailCase -> showErrorToast(it.msg)
            }
        })

        vm.avatar.observe(this, Observer {
            when(it) {
                is SuccessCase -> {
                    // Marks the avatar as edited, enables the confirm button and keeps the
                    // returned value in avatarStr for the next setUserInfo call.
                    is_edited_avatar = true
                    btnYes.setTextColor(Color.parseColor("#FF24BCBE"))
                    btnYes.isEnabled = true
                    ImageLoad.displayImage(
                        this,
                        it.data,
                        R.drawable.default_avatar,
                        ivAvatar
                    )
                    avatarStr = it.data.toString()
                }
                is FailCase -> showErrorToast(it.msg)
            }
        })
    }

    private fun changeAvatar() {
        ActionSheetDialog(this)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                resources.getString(
                    R.string.perofile_random_photo
                ),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    // The index argument is ignored, because each sheet item has its own listener.
                    override fun onClick(i: Int) {
                        vm.setRandomAvatarNew()
                    }
                })
            .addSheetItem(
                resources.getString(
                    R.string.perofile_select_photo
                ),
                object : ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(i: Int) {
                        selectPhotoOrCamera()
                    }
                })
            .show()
    }

    private fun changeGender() {
        ActionSheetDialog(this)
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "男",
                object : ActionSheetDialog.OnSheetItemClickListener {
                    // Selecting a gender only updates the label, genderStr and the edit flag;
                    // nothing is stored until the user saves.
                    override fun onClick(i: Int) {
                        tvSex.text = "男"
                        genderStr = "M"
                        is_edited_gender = true
                        btnYes.setTextColor(Color.parseColor("#FF24BCBE"))
                        btnYes.isEnabled = true
                    }
                }
            )
            .addSheetItem(
                "女",
                ActionSheetDialog.SheetItemColor.Red,
                object :
                    ActionSheetDialog.OnSheetItemClickListener {
                    override fun onClick(i: Int) {
                        tvSex.text = "女"
                        genderStr = "F"
                        is_edited_gender = true
                        btnYes.setTextColor(Color.parseColor("#FF24BCBE"))
                        btnYes.isEnabled = true
                    }
                }
            )
            .show()
    }

    private fun selectPhotoOrCamera() {
        PhotoUtils.doSelectPhotoOrCamera(
            this,
            true,
            1,
            1,
            object :
                OnImagePickCompleteListener {
                // Only the first picked image is used; its path is wrapped in a MultipleItem and
                // handed to refreshAvatar, whose result comes back through the vm.avatar observer.
                override fun onImagePickComplete(list: ArrayList<ImageItem>) {
                    val userInfoBean = MultipleItem(2)
                    userInfoBean.path = list[0].path
                    vm.refreshAvatar(userInfoBean)

                }
            })
    }


    @SuppressLint("RtlHardcoded")
    fun showSureSaveDialog(context: Context){
        VDialog.Builder(context)
                .subTitle("是否保存修改内容")
                .widthPadding(com.ralrivo.zl.framwork.utils.getDp2px(46))
                .mainButton("保存")
                .cancelButton("不保存")
                .onMainButtonClick(object: VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        if(StringUtils.getStrLen(tvNickname.text.toString().trim()) > 15){
                            showErrorToast("昵称最多15个字符")
                        }else{
                            vm.setUserInfo(tvNickname.text.toString().trim(), avatarStr, genderStr)
                        }
                    }

                }).onCancelClick(object : VDialog.OnCancelButtonListener{
                    override fun onCancelClicked() {
                        KeyboardUtils.closeKeybord(tvNickname, this@ProfileActivity)
                        finish()
                    }
                }
                ).build()
                ?.show()
    }
}
