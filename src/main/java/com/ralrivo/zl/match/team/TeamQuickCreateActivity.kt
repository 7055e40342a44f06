/*
 * lets the signed-in user create a team for a game by typing a name and picking a logo, then hands
 * the new team's id and name back to the launching activity. onInitView reads the launch extras
 * and the first stored user, fills the header, and wires Rx streams for back, name input, logo
 * picking and the create button. The create button calls the view model, and onInitData observes
 * vm.mCase to finish with RESULT_OK on success or show a toast on failure. The item field is state
 * shared by the picker callback, the name watcher and the create handler.
 */
package com.ralrivo.zl.match.team

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.match.vm.MatchTeamManageVM
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import de.hdodenhof.circleimageview.CircleImageView
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TeamQuickCreateActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.match_activity_team_create
    }

    companion object {
        //opens this screen for the given game; the caller receives the new team with request code 10
        fun startActivity(context: Activity, game_id: String) {
            context.startActivityForResult(Intent(context, TeamQuickCreateActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("arg_param_item_id", game_id)
                })
            }, 10)
        }

        //opens this screen for the given game, with its icon and the tournament name as title; the
        //caller receives the new team with request code 10
        fun startActivity(context: Activity, game_id: String, game_icon: String, tournament_name: String) {
            context.startActivityForResult(Intent(context, TeamQuickCreateActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("arg_param_item_id", game_id)
                    putString("arg_param_item_id2", game_icon)
                    putString("arg_param_item_id3", tournament_name)
                })
            }, 10)
        }
    }

    /**
     * filled from the launch extras in onInitView; each falls back to an empty string when the
     * extra is absent, so the shorter startActivity overload leaves game_icon and tournament_name
     * empty.
     */
    private var game_id = ""
    private var game_icon = ""
    private var tournament_name = ""
    private lateinit var tabsBox: Box<UserInfoBean>

    val vm: MatchTeamManageVM by lazy {
        ViewModelProviders.of(this).get(MatchTeamManageVM::class.java)
    }

    private var teamId = ""
    private var name = ""
    private var url = ""
    private var userId = ""
    /**
     * item.path holds the locally picked logo, and a non-empty item.url switches which
     * createTeamInfo overload the create button uses.
     */
    var item = MultipleItem(2)
    @SuppressLint("CheckResult")
    override fun onInitView(bundle: Bundle?) {
        game_id = intent?.extras?.getString("arg_param_item_id", "") ?: ""
        game_icon = intent?.extras?.getString("arg_param_item_id2", "") ?: ""
        tournament_name = intent?.extras?.getString("arg_param_item_id3", "") ?: ""

        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        // takes the first stored user without filtering; with an empty box user is null, so userId
        // stays empty and the avatar and nickname are loaded from null.
        val user = tabsBox.query().build().findFirst()
        userId = user?.user_id ?: ""

        ImageLoad.displayImage(this, game_icon, R.mipmap.common_default_logo_light, findViewById<CircleImageView>(R.id.iv_logo))
        ImageLoad.displayImage(this, user?.avatar, R.mipmap.common_default_avatar, findViewById<RoundedImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tvName).text=user?.nickname
        findViewById<TextView>(R.id.tv_title).text = tournament_name

        findViewById<ImageView>(R.id.iv_back).clicks().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }


        // names over 15 units as counted by StringUtils.charNum are cut back with setText, which
        // fires this watcher again with the shorter text; the create button is enabled only when
        // the name is not blank and a logo path exists.
        findViewById<EditTextField>(R.id.edtTeamName).afterTextChangeEvents().subscribe {
            val values = it.editable.toString()
            if (StringUtils.charNum(values) > 15) {
                val spliteStr = StringUtils.subByCharNum(values, 15)
                findViewById<EditTextField>(R.id.edtTeamName).setText(spliteStr)
                findViewById<EditTextField>(R.id.edtTeamName).setSelection(spliteStr.length)
            }
            findViewById<TextView>(R.id.tvCreate).isEnabled = !(values.isBlank() || item.path == null || item.path!!.isEmpty())
        }

        // throttleFirst drops further taps within one second, so a quick double tap opens the
        // picker once.
        findViewById<RoundedImageView>(R.id.ivTeamLogo).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PhotoUtils.doSelectPhotoOrCamera(this, true, 2, 1,
                            object : OnImagePickCompleteListener {
                                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                                    // only the first picked image is used; any others are ignored.
                                    item.path = items[0].path
                                    ImageLoad.displayImage(this@TeamQuickCreateActivity, item.path, findViewById<RoundedImageView>(R.id.ivTeamLogo))
                                    // the logo path was just set, so only the name decides whether
                                    // create is enabled.
                                    findViewById<TextView>(R.id.tvCreate).isEnabled = findViewById<EditTextField>(R.id.edtTeamName).text.toString().isNotBlank()
                                }
                            })
                }



        // checks the trimmed name first, then the logo, and stops at the first failure; for
        // example a name of three spaces trims to empty, shows the name toast and sends no
        // request.
        findViewById<TextView>(R.id.tvCreate).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            name = findViewById<EditTextField>(R.id.edtTeamName).text.toString().trim()
            if (name.isEmpty()) {
                showErrorToast(getString(R.string.tournament_team_manage_name_requiment))
                return@subscribe
            }
            if (item.path == null || item.path!!.isEmpty()) {
                showErrorToast(getString(R.string.tournament_team_manage_image))
                return@subscribe
            }
            // a non-empty url is passed as a string; otherwise the whole item, carrying the local
            // path, goes to the view model.
            if (item.url != null && item.url!!.isNotEmpty()) {
                vm.createTeamInfo(game_id, name, item.url!!)
            } else {

                vm.createTeamInfo(game_id, name, item)
            }
            // the loading indicator shown here is dismissed in the mCase observer, whatever case
            // arrives.
            showLoading()

        }


    }

    override fun onInitData() {
        // the observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active.
        vm.mCase.observe(this, Observer { dataCase ->
            dismissLoading()
            when (dataCase) {
                is SuccessCase<TeamBodyBean> -> {
                    showSuccessToast(getString(R.string.tournament_team_manage_success))
                    val intent = Intent()
                    // the launching activity gets these extras in its result for request code 10.
                    intent.putExtra("team_id", dataCase.data!!.id)
                    intent.putExtra("arg_param_title", dataCase.data!!.name)

                    setResult(Activity.RESULT_OK, intent)
                    finish()

                }
                is FailCase<TeamBodyBean> -> {
                    showErrorToast(dataCase.msg!!)
                }
                else -> {}
            }
        })

    }

}
