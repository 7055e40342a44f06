/*
 * A settings screen that routes each settings row to another screen and runs the version check and
 * sign-out through the activity-scoped ProfileVM. Each row's clicks are throttled to one per
 * second, and each subscription is passed to the base activity's addSubscription. The shared
 * progress dialog is shown when a request starts and dismissed by the LiveData observers set up in
 * onInitData. Login events from the bus re-read the stored user from the ObjectBox box and update
 * whether the sign-out entry is visible. The box is assigned in onInitView and read by the
 * LoginEvent handler, so that handler relies on onInitView having run first.
 */
package com.ralrivo.zl.user.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UpdateInfoBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.DownloadDialog
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.BlackListActivity
import com.ralrivo.zl.user.account.AccountBindingActivity
import com.ralrivo.zl.user.profile.AccountSafeActivity
import com.ralrivo.zl.user.profile.vm.ProfileVM
import io.objectbox.Box
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class SettingActivity : BaseActivity() {

    /**
     * One progress dialog instance, used by both the version check and sign-out; whichever
     * observer fires next dismisses it.
     */
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }
    /**
     * Assigned in onInitView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var userinfoBox: Box<UserInfoBean>
    /**
     * First stored user, or null when the box is empty.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProviders, so it
     * survives configuration changes.
     */
    val vm: ProfileVM by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }
    //布局文件
    override fun getContentResource(): Int = R.layout.user_activity_setting

    @SuppressLint("SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        userinfoBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
        setVisibleOrGone(findViewById(R.id.clPath), false)
        findViewById<TextView>(R.id.tvVersion).text = "V3.0.13"
        val tvLoginOut = findViewById<TextView>(R.id.tvLoginOut)
        // Sets sign-out visibility straight from the login flag. showLogin below can only make it
        // visible, so if the user is logged in but the box is empty, this line alone decides.
        setVisibleOrGone(tvLoginOut, isLogin())
        val isLogin = isLogin()
        if (isLogin) {
            // findFirst returns null on an empty box, and showLogin then does nothing.
            userInfo = userinfoBox.query().build().findFirst()
            showLogin(userInfo)
        } else if (!isLogin) {
            showLoginOut()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //账号与安全
        val rxClickSub_1 = findViewById<ConstraintLayout>(R.id.clSafeAccount).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // throttleFirst lets the first click through and drops the rest for one
                    // second, so a double tap opens one screen. A logged-out user is sent to the
                    // login flow instead.
                    val isLogin = isLogin()
                    if (!isLogin) login(this, null)
                    else if (isLogin)
                        AccountSafeActivity.startActivity(this)
                }
        addSubscription(rxClickSub_1)

        //游戏关联账号
        val rxClickSub_2 = findViewById<ConstraintLayout>(R.id.clGameAccount).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val isLogin = isLogin()
                    if (!isLogin) login(this, null)
                    else if (isLogin)
                        AccountBindingActivity.startActivity(this)
                }
        addSubscription(rxClickSub_2)
        //黑名单管理
        val rxClickSub_3 = findViewById<ConstraintLayout>(R.id.clBlacklist).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val isLogin = isLogin()
                    if (!isLogin) login(this, null)
                    else if (isLogin)
                        BlackListActivity.startActivity(this)
                }
        addSubscription(rxClickSub_3)
        //补丁
        val rxClickSub_25 = findViewById<ConstraintLayout>(R.id.clPath).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // This row is hidden in onInitView, so this handler runs only if the row is
                    // made visible.
                    DevPathActivity.startActivity(this)
                    showCenterToast("sophix update success!!!!!")
                }
        addSubscription(rxClickSub_25)
        //检查版本更新
        val rxClickSub_4 = findViewById<ConstraintLayout>(R.id.clUpdate).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The result comes back through mUpdateCase, whose observer dismisses the
                    // dialog shown next.
                    vm.checkVersion()
                    dialog.show(supportFragmentManager)
                }
        addSubscription(rxClickSub_4)
        //关于我们
        val rxClickSub_5 = findViewById<ConstraintLayout>(R.id.clAbout).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    AboutActivity.startActivity(this)
                }
        addSubscription(rxClickSub_5)
        //隐私政策
        val rxClickSub_6 = findViewById<ConstraintLayout>(R.id.clPrivacy).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The three web rows differ only in the URL constant; each passes 1 as the
                    // last argument.
                    DynamicHeaderWebViewActivity.startActivity(this, DomainConstant.H5_REGISTER_PRIVACY, 1)
                }
        addSubscription(rxClickSub_6)
        //用户协议
        val rxClickSub_7 = findViewById<ConstraintLayout>(R.id.clProtocol).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DynamicHeaderWebViewActivity.startActivity(this, DomainConstant.H5_REGISTER_AGREEMENT, 1)
                }
        addSubscription(rxClickSub_7)
        //意见反馈中心
        val rxClickSub_8 = findViewById<ConstraintLayout>(R.id.clFaceBack).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DynamicHeaderWebViewActivity.startActivity(this, DomainConstant.H5_FACEBACK_CENTER, 1)
                }
        addSubscription(rxClickSub_8)

        //wifi
        val rxClickSub_11 = findViewById<ConstraintLayout>(R.id.clWifiStatus).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    WifiStatusActivity.startActivity(this)
                }
        addSubscription(rxClickSub_11)
        //退出登录
        val rxClickSub_9 = findViewById<TextView>(R.id.tvLoginOut).clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Sign-out starts only from the main button; the cancel button just closes the
                    // dialog.
                    VDialog.Builder(this)
                            .subTitle("确定要退出登录吗？")
                            .subTitleColor(resources.getColor(R.color.color_1e1e1e))
                            .subTitleSize(15.6f)
                            .widthPadding(getDp2px(46))
                            .mainButton(R.string.confirm)
                            .onMainButtonClick {
                                // The dialog is shown before the request so the signOutCase
                                // observer has something to dismiss.
                                dialog.show(supportFragmentManager)
                                vm.signOUT()
                            }
                            .cancelButton(R.string.cancle)
                            .build()
                            .show()
                }
        addSubscription(rxClickSub_9)
    }


    /**
     * Only ever shows the entry and never hides it; a null bean leaves visibility unchanged.
     */
    private fun showLogin(data: UserInfoBean?) {
        data?.let {
            val tvLoginOut = findViewById<TextView>(R.id.tvLoginOut)
            setVisibleOrGone(tvLoginOut, true)
        }
    }

    /**
     * The only place that hides the sign-out entry after start-up.
     */
    private fun showLoginOut() {
        val tvLoginOut = findViewById<TextView>(R.id.tvLoginOut)
        setVisibleOrGone(tvLoginOut, false)
    }


    override fun onInitData() {
        val signOutCase: MutableLiveData<DataCase<String>> = vm.signOutCase
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        signOutCase.observe(this, Observer<DataCase<String>> { dc ->
            dialog.dismiss()
            // The dialog is dismissed for every case, even one that is neither success nor
            // failure. On success the screen closes; on failure, msg!! throws if the message is
            // null.
            if (dc is SuccessCase) {
                showLoginOut()
                finish()
            } else if (dc is FailCase) {
                showErrorToast(dc.msg!!)
            }
        })

        // Any FailCase is reported as "already the latest version", whatever caused the failure.
        vm.mUpdateCase.observe(this, Observer<DataCase<UpdateInfoBean>> { dc ->
            dialog.dismiss()
            if (dc is SuccessCase) {
                // data!! throws if a SuccessCase arrives without data.
                check(dc.data!!)
            } else if (dc is FailCase) {
                showCenterToast("当前已是最新版本")
            }
        })
    }

    /**
     * Builds one transaction that removes any earlier DownloadDialog with the same tag before
     * adding the new one, so repeated checks do not stack dialogs.
     */
    private fun check(bean: UpdateInfoBean) {
        val ft = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("DownloadDialog")
        if (prev != null) {
            ft.remove(prev)
        }

        DownloadDialog(bean).show(ft, "DownloadDialog")
    }


    override fun registerEvent() {

        // 是否登录刷新
        addRxBusEvent(LoginEvent::class.java, Consumer {
            // Re-reads the box rather than using data from the event, so the stored user decides
            // visibility.
            if (it.isLogin) {
                userInfo = userinfoBox.query().build().findFirst()
                showLogin(userInfo)
            } else if (!it.isLogin) {
                showLoginOut()
            }
        })


        //账户信息更新
        addRxBusEvent(UpdateUserInfoEvent::class.java, Consumer {
            // Because showLogin only shows the entry, a profile update can reveal sign-out but
            // never hide it.
            showLogin(it.bean)
        })

    }

    companion object {
        /**
         * Starts the activity from any Context. A non-activity context may need
         * FLAG_ACTIVITY_NEW_TASK, which is not set here.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
