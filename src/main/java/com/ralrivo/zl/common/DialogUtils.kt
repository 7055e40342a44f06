/*
 * Builds and shows a contact dialog that lists a QQ group and a QQ number from a custom layout.
 * showContactQQDialog inflates the layout, shows it through VDialog, and then fills in the title,
 * subtitle and each contact row. Each row's button is bound to a click stream throttled to one tap
 * per second. A button either copies its number through onClickCopy or, when a group key is given,
 * launches QQ through joinQQGroup. A row is hidden when its value is null.
 */
package com.ralrivo.zl.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object DialogUtils {

    @SuppressLint("SetTextI18n")
    fun showContactQQDialog(
        activity: Activity,
        title: String,
        subTitle: String,
        qq: String?,
        qqGroup: String?,
        qq_key: String?
    ) {

        // Inflated with no parent so it can be handed to the dialog builder as its custom content.
        val view =
            LayoutInflater.from(activity).inflate(R.layout.layout_dialog_game_contact, null)
        val dialog = VDialog.Builder(activity)
            .customView(view)
            .widthPadding(41.getDp2px())
            .mainButton("我知道了")
            .build()
        // The dialog is shown before its fields are filled, and the views are updated in place
        // afterwards. A null build result only skips showing; the views are still filled.
        dialog?.show()

        //设置title
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        //设置subTitle
        val tvSubTitle = view.findViewById<TextView>(R.id.subTitle)
        tvSubTitle.text = subTitle

        var qqGroupDisposable: Disposable? = null
        // Only null hides the group row; any other value, even an empty string, sets it up.
        if (qqGroup != null) {
            val tvQqGroupName = view.findViewById<TextView>(R.id.tvQQName)
            setVisibleOrGone(tvQqGroupName, true)
            //设置QQ群号
            val tvQQGroup = view.findViewById<TextView>(R.id.tvQQGroup)
            tvQQGroup.text = qqGroup
            // The if-expression yields the click subscription, so qqGroupDisposable is non-null
            // exactly when the group row was set up. With a key, the button offers a one-tap join
            // that launches QQ. Without a key, it copies the group number.
            qqGroupDisposable = if (qq_key != null) {
                view.findViewById<TextView>(R.id.tvCopyQQGroup)
                    .text = activity.resources.getString(R.string.tournament_info_onekey_qqgroup)
                // throttleFirst passes the first tap and drops further taps for one second, so a
                // double tap launches QQ only once.
                view.findViewById<TextView>(R.id.tvCopyQQGroup)
                    .clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        joinQQGroup(activity, qq_key)
                    }
            } else {
                view.findViewById<TextView>(R.id.tvCopyQQGroup)
                    .text = activity.resources.getString(R.string.tournament_info_copy_qqgroup)
                view.findViewById<TextView>(R.id.tvCopyQQGroup)
                    .clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        onClickCopy(qqGroup)
                    }
            }
        }
        // Reached with a null disposable only when qqGroup is null, and then the whole group
        // container is hidden.
        if (qqGroupDisposable == null) {
            setVisibleOrGone(view.findViewById<ConstraintLayout>(R.id.clQQGroup), false)
        }


        var qqDisposable: Disposable? = null
        // The same rule applies to the personal number: a non-null qq shows its row and binds a
        // throttled copy button.
        if (qq != null) {
            setVisibleOrGone(view.findViewById<ConstraintLayout>(R.id.clQQ), true)
            view.findViewById<TextView>(R.id.tvQQ).text = qq
            qqDisposable = view.findViewById<TextView>(R.id.tvCopyQQ)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onClickCopy(qq)
                }

        }
        // The divider that follows is shown only when both values are non-empty. For example, an
        // empty qq keeps its row visible, since it is not null, yet hides the divider.
        if (qqDisposable == null) {
            setVisibleOrGone(view.findViewById<ConstraintLayout>(R.id.clQQ), false)
        }

        //分割线是否显示
        setVisibleOrGone(
            view.findViewById(R.id.qqdivider),
            (qqGroup.isNullOrEmpty() || qq.isNullOrEmpty()).not()
        )
    }

    /**
     * Puts the text on the clipboard through ClipBoardUtils and confirms with a centred toast.
     * Both the group row and the number row use it.
     */
    private fun onClickCopy(msg: String) {
        ClipBoardUtils.copy(msg)
        showCenterToast("已复制QQ号码")
    }

    private fun joinQQGroup(activity: Activity, key: String): Boolean {
        val intent = Intent()
        // The QQ open SDK deep link carries a percent-encoded web address as its url parameter,
        // and the key is appended unencoded as its last value.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        // startActivity throws when no app handles this scheme. In that case the exception is
        // caught, an error toast asks the user to install QQ, and the method returns false. A
        // return of true only means the launch was handed off.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace()
            showErrorToast(activity.resources.getString(R.string.tournament_info_install_qq))
            false
        }
    }
}
