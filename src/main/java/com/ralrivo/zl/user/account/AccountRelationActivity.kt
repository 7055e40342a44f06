/*
 * Shows which QQ and Wechat accounts are linked to the signed-in user, and lets the user link or
 * unlink each one. onInitData asks AccountVm for the bind list. Three LiveData streams drive the
 * screen: mCase delivers the list to bindData, while socilCase and unBindCase report bind and
 * unbind results and call getBindList again on success, so the rows refresh. Each row click sets
 * thirdUserType before it either asks to unbind or starts ShareSDK authorization. The listener's
 * onComplete then sends the fetched profile, together with that type, to bindThirdAccount. The
 * shared progress dialog is shown when a request starts and is dismissed mainly by the mCase
 * observer.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.SignSocialBean
import com.ralrivo.zl.base.model.UpdateQQ
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.account.vm.AccountVm
import com.ralrivo.zl.user.profile.ModifyQQActivity

import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap
import java.util.concurrent.TimeUnit

class AccountRelationActivity : BaseActivity() {


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountRelationActivity::class.java))
        }
    }

    override fun getContentResource(): Int =
        R.layout.user_activity_account_relation
    /**
     * Holds the last bind list delivered by mCase. It stays null until the first load, and the
     * click handlers treat null as "not bound", so they go to authorize.
     */
    private var accountBean: AccountBindBean? = null
    /**
     * Built in onInitView and used in onInitData, so the base class must call onInitView first.
     */
    lateinit var mStatusManager: StatusLayoutManager

    private lateinit var tabsBox: Box<UserInfoBean>

    /**
     * Scoped to this activity through ViewModelProviders, so the LiveData observed below keep
     * their values across configuration changes.
     */
    val vm: AccountVm by lazy {
        ViewModelProviders.of(this).get(AccountVm::class.java)
    }

    /**
     * thirdUserType is set by a row click and read later, asynchronously, in onComplete. The other
     * four fields are filled only inside onComplete.
     */
    private var thirdUserName = ""
    private var thirdUserType = ""
    private var thirdUserUuid = ""
    private var thirdUserUnionId = ""
    private var thirdUserAvatar = ""

    /**
     * One dialog instance is shared by the bind and unbind flows. It is shown in onComplete or on
     * unbind confirmation and dismissed by the observers.
     */
    val dialog: FProgressDialog by lazy { FProgressDialog() }


    /**
     * ShareSDK authorization callbacks. UI work is moved onto the main thread here, through
     * runOnUiThread and observeOn.
     */
    var listener = object : PlatformActionListener {
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            Logger.e("okh")
            runOnUiThread { dialog.show(supportFragmentManager) }
            thirdUserName = platform.db.userName
            thirdUserUuid = platform.db.userId
            // unionid is read only for Wechat and QQ and is empty otherwise. Both buttons on this
            // screen launch one of those two, so it is always read here.
            thirdUserUnionId = if (platform.name == Wechat.NAME || platform.name == QQ.NAME) {
                platform.db.get("unionid")
            } else {
                ""
            }
            thirdUserAvatar = platform.db.userIcon
            val bean = SignSocialBean(thirdUserUuid, thirdUserUnionId, thirdUserAvatar, thirdUserName)
            // The type comes from the click that started authorization, for example "qq" for the
            // QQ row. The outcome arrives through socilCase.
            vm.bindThirdAccount(thirdUserType, bean)
        }

        @SuppressLint("CheckResult")
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            // Emits one dummy item, waits 50 ms, then switches to the main thread to show the
            // throwable's message. The disposable is not kept, which is why CheckResult is
            // suppressed.
            Observable.just("")
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.functions.Consumer<String> {
                    override fun accept(t: String?) {
                        showErrorToast(throwable.message)
                    }
                })
        }

        // Nothing to undo, because the progress dialog is only shown once onComplete runs.
        override fun onCancel(platform: Platform, i: Int) {
        }
    }

    @SuppressLint("ResourceType")
    override fun onInitView(bundle: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)

        // Wraps llRoot so it can switch between loading, success and error layouts. Tapping the
        // empty or error layout retries getBindList.
        mStatusManager = StatusLayoutManager.Builder(findViewById<LinearLayout>(R.id.llRoot))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getBindList()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getBindList()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // throttleFirst drops every tap within one second after an accepted tap, so one tap cannot
        // launch authorization twice.
        addSubscription(findViewById<TextView>(R.id.tv_qq_to_bind).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : io.reactivex.functions.Consumer<Unit> {
            override fun accept(t: Unit?) {
                thirdUserType = "qq"
                // Comparing with true covers both a null accountBean and a null flag, and both of
                // those lead to authorization.
                if (accountBean?.is_qq_bind == true) {
                    unBind(thirdUserType)
                } else {
                    authorize(ShareSDK.getPlatform(QQ.NAME))
                }
            }
        }))

        addSubscription(findViewById<TextView>(R.id.tv_weixin_to_bind).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : io.reactivex.functions.Consumer<Unit> {

            override fun accept(t: Unit?) {
                thirdUserType = "weixin"
                if (accountBean?.is_weixin_bind == true) {
                    //已微信已经绑定
                    unBind(thirdUserType)
                } else {
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    // Only the Wechat path checks that the client app is installed. If it is
                    // missing, a toast appears and no authorization starts.
                    if (!platform.isClientValid) {
                        showErrorToast("请先安装微信客户端")
                        return
                    }
                    authorize(platform)
                }
            }
        }))
    }

    override fun onInitData() {

        // The loading layout stays until the first mCase value replaces it with the success or
        // error layout.
        mStatusManager.showLoadingLayout()

        vm.getBindList()
        // On success the dialog stays up until the refetched list arrives in mCase, which then
        // dismisses it. On failure it is dismissed here, and a message is shown only if msg is
        // non-null.
        vm.socilCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    vm.getBindList()
                    showSuccessToast("绑定成功")
                }
                is FailCase -> {
                    if (dialog.isAdded && dialog.isResumed) {
                        dialog.dismiss()
                    }
                    dc.msg?.let {
                        showErrorToast(it)
                    }
                }

            }
        })

        // Only SuccessCase and ErrorCodeCase are handled; any other case passes through the when
        // without effect.
        vm.unBindCase.observe(this, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    vm.getBindList()
                    showSuccessToast("解绑成功")
                }
                is ErrorCodeCase -> {
                    dialog.dismiss()
                    dc.msg?.let {
                        showErrorToast(it)
                    }
                }

            }
        })

        // The dialog is dismissed before either branch runs, and only if it is attached and
        // resumed, so a list load ends any pending bind or unbind spinner.
        vm.mCase.observe(this, Observer { dc ->

            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }

            when (dc) {
                is SuccessCase -> {
                    mStatusManager.showSuccessLayout()
                    // Stored so the click handlers can decide between binding and unbinding.
                    accountBean = dc.data!!
                    bindData(accountBean!!)
                }
                is FailCase -> {
                    mStatusManager.showErrorLayout()
                }
            }
        })
    }


    /**
     * For each platform, a bound account shows its nickname in parentheses (qq_nickname "Tom"
     * becomes "(Tom)"), an unbind label, a gray arrow and color 999999. An unbound one hides the
     * nickname and shows a bind label, a green arrow and color 24bcbe.
     */
    private fun bindData(bean: AccountBindBean) {
        if (bean.is_qq_bind == true) {
            findViewById<TextView>(R.id.tv_qq).setVisibleOrGone(true)
            findViewById<TextView>(R.id.tv_qq).text = "(${bean.qq_nickname})"
            findViewById<TextView>(R.id.tv_qq_to_bind).text = resources.getString(R.string.user_account_to_unbind)
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            findViewById<TextView>(R.id.tv_qq_to_bind).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_qq_to_bind).setTextColor(resources.getColor(R.color.color_999999))
        } else {
            findViewById<TextView>(R.id.tv_qq).setVisibleOrGone(false)
            findViewById<TextView>(R.id.tv_qq_to_bind).text = resources.getString(R.string.user_account_to_bind)
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            findViewById<TextView>(R.id.tv_qq_to_bind).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_qq_to_bind).setTextColor(resources.getColor(R.color.color_24bcbe))
        }

        if (bean.is_weixin_bind == true) {
            findViewById<TextView>(R.id.tv_weixin).setVisibleOrGone(true)
            findViewById<TextView>(R.id.tv_weixin).text = "(${bean.weixin_nickname})"
            findViewById<TextView>(R.id.tv_weixin_to_bind).text = resources.getString(R.string.user_account_to_unbind)
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            findViewById<TextView>(R.id.tv_weixin_to_bind).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_weixin_to_bind).setTextColor(resources.getColor(R.color.color_999999))
        } else {
            findViewById<TextView>(R.id.tv_weixin).setVisibleOrGone(false)
            findViewById<TextView>(R.id.tv_weixin_to_bind).text = resources.getString(R.string.user_account_to_bind)
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            findViewById<TextView>(R.id.tv_weixin_to_bind).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_weixin_to_bind).setTextColor(resources.getColor(R.color.color_24bcbe))
        }


        // A null user, a null qq or an empty qq all reach the run branch, which shows the "set QQ"
        // prompt in green. apply returns the non-null string, so a non-empty number never reaches
        // run.
        getUserInfo()?.qq?.takeIf { it.isNotEmpty() }?.apply {
            findViewById<TextView>(R.id.tv_qq_input).text = this
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            findViewById<TextView>(R.id.tv_qq_input).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_qq_input).setTextColor(resources.getColor(R.color.color_999999))
        } ?: run {
            findViewById<TextView>(R.id.tv_qq_input).text = getString(R.string.user_profile_qq_set)
            val drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            findViewById<TextView>(R.id.tv_qq_input).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            findViewById<TextView>(R.id.tv_qq_input).setTextColor(resources.getColor(R.color.color_24bcbe))
        }

        // Opens ModifyQQActivity; taps within two seconds of an accepted tap are ignored.
        addSubscription(findViewById<ConstraintLayout>(R.id.clQQ).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe(object : io.reactivex.functions.Consumer<Unit> {
            override fun accept(t: Unit?) {
                startActivity(Intent(this@AccountRelationActivity, ModifyQQActivity::class.java))
            }
        }))

    }

    /**
     * A still-valid earlier authorization is removed first, so showUser authorizes again and
     * onComplete receives the current profile. showUser(null) starts the login, and the result
     * arrives in listener.
     */
    private fun authorize(plat: Platform?) {
        plat?.run {
            if (isAuthValid) {
                Log.i("sss", "已完成授权")
                removeAccount(true)
            }
            platformActionListener = listener
            SSOSetting(false)  //设置false表示使用SSO授权方式
            showUser(null)//执行登录，登录后在回调里面获取用户资料
        }
    }


    /**
     * Asks for confirmation first. Only the main button shows the progress dialog and calls
     * unBindThirdAccount, and the result arrives through unBindCase. The parameter carries the
     * same value the click handler just stored in the field.
     */
    fun unBind(thirdUserType: String) {
        VDialog.Builder(this)
            .subTitle("确定要解绑吗？")
            .subTitleColor(resources.getColor(R.color.color_1e1e1e))
            .subTitleSize(15.6f)
            .widthPadding(46.getDp2px())
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    dialog.show(supportFragmentManager)
                    vm.unBindThirdAccount(thirdUserType)
                }
            })
            .cancelButton(R.string.cancle)
            .build()
            .show()
    }

    /**
     * When an UpdateQQ event arrives, the QQ row is refreshed from getUserInfo() with the same
     * styling rules bindData uses: a non-empty number in gray, otherwise the green "set QQ"
     * prompt.
     */
    override fun registerEvent() {
        addRxBusEvent(UpdateQQ::class.java, Consumer { qq ->
            getUserInfo()?.qq?.takeIf { it.isNotEmpty() }?.apply {
                findViewById<TextView>(R.id.tv_qq_input).text = this
                findViewById<TextView>(R.id.tv_qq_input).setTextColor(resources.getColor(R.color.color_999999))
                val drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
                findViewById<TextView>(R.id.tv_qq_input).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } ?: run {
                findViewById<TextView>(R.id.tv_qq_input).text = getString(R.string.user_profile_qq_set)
                val drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
                findViewById<TextView>(R.id.tv_qq_input).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                findViewById<TextView>(R.id.tv_qq_input).setTextColor(resources.getColor(R.color.color_24bcbe))
            }
        })
    }
}
