/*
 * Picks an image with ACTION_GET_CONTENT, copies it into the cache directory, previews it, and
 * passes the copy's path to the view model's updateTeamLogo, which uploads it and then updates the
 * team. The result comes back through mCase. A success shows a toast and finishes with RESULT_OK
 * and the uploaded url under "logo". A failure only shows an error toast, so the user can pick
 * again.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import java.io.File

/**
 * Changes a team's logo: the captain picks a picture, it is uploaded and set on the team.
 */
class ModifyTeamLogoActivity : AppCompatActivity() {

    val vm by lazy { ViewModelProviders.of(this).get(MatchTeamManageVM::class.java) }
    /**
     * Read from the intent in onCreate. It is used both as the team id for the update and in the
     * cache file name.
     */
    private var warbandId = ""
    /**
     * Assigned in onCreate, before any pick result can arrive in onActivityResult.
     */
    private lateinit var ivLogo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        warbandId = intent.getStringExtra("arg_param_item_id") ?: ""
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = "修改LOGO" })
        ivLogo = ImageView(this)
        root.addView(ivLogo, LinearLayout.LayoutParams(240, 240))
        root.addView(Button(this).apply {
            text = "选择图片"
            setOnClickListener {
                // The picker's answer returns to onActivityResult under REQUEST_PICK.
                this@ModifyTeamLogoActivity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
            }
        })
        setContentView(root)
        // mCase is also fed by the view model's create and rename calls. In this activity only
        // updateTeamLogo posts to it.
        vm.mCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("修改成功")
                    // On this path the SuccessCase is built by upLoadImage and carries the team id
                    // and the uploaded url as logo.
                    setResult(Activity.RESULT_OK, Intent().putExtra("logo", it.data?.logo))
                    finish()
                }
                is FailCase -> showErrorToast(it.msg ?: "")
                else -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancelled pick and a result without a uri are all ignored.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || uri == null) return
        // The picked picture is copied to a file so it can be uploaded as a multipart part.
        val file = File(cacheDir, "team_logo_$warbandId")
        // When the resolver returns no stream, nothing is copied, but the path is still handed to
        // the upload.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        ivLogo.setImageURI(uri)
        val item = MultipleItem(2)
        // updateTeamLogo reads only path from the item, and a null path would become "".
        item.path = file.path
        vm.updateTeamLogo(warbandId, item)
    }

    companion object {
        /**
         * Identifies the image-pick request in onActivityResult.
         */
        private const val REQUEST_PICK = 1

        fun startActivity(context: Activity, warband_id: String) {
            context.startActivity(Intent(context, ModifyTeamLogoActivity::class.java).putExtra("arg_param_item_id", warband_id))
        }
    }
}
