/*
 * Shows whether each third-party account type is bound to the user, and lets the user bind or
 * unbind each one. AccountVm supplies three LiveData streams: mCase carries the bind list,
 * unBindCase the unbind result and userInfoCase the refreshed user info. The list is cached in
 * accountBean, and each row's click handler reads that cache to choose between opening a bind
 * screen and asking to unbind. A confirmed unbind shows the shared progress dialog. A successful
 * unbind refetches the list, whose arrival dismisses that dialog and redraws the rows through
 * bindData; an AccountBindEvent with isBind true, from any poster, triggers the same refetch.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.common.DialogUtils
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_BS
import com.ralrivo.zl.common.LOGIN_BY_CLASHRROYALE
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.statuslayout.NetUtils
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.account.vm.AccountVm

import io.objectbox.Box
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.user_activity_account_binding.*

import java.util.concurrent.TimeUnit

class AccountBindingActivity : BaseActivity() {

    companion object {

        /**
         * Launches with a plain Intent and no extras, so the screen needs no arguments; everything
         * is loaded from AccountVm in onInitData.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AccountBindingActivity::class.java)

            context.startActivity(intent)
        }
    }

    /**
     * Obtained lazily from ViewModelProviders scoped to this activity, so the same AccountVm and
     * its LiveData survive a configuration change.
     */
    val vm by lazy { ViewModelProviders.of(this).get(AccountVm::class.java) }

    /**
     * One progress dialog shared by both unbind paths; it is shown when an unbind is confirmed and
     * dismissed by the result observers.
     */
    val dialog by lazy { FProgressDialog() }

    /**
     * Last bind list from a successful mCase. It stays null until then, so before the first load
     * every `== true` check in the click handlers is false and each row opens its bind screen.
     */
    private var accountBean: AccountBindBean? = null

    private var tabsBox: Box<UserInfoBean>? = null

    /**
     * Assigned in onInitView, which must run before onInitData uses it to show the loading layout.
     */
    lateinit var mStatusManager: StatusLayoutManager

    @SuppressLint("ResourceType")
    override fun onInitView(savedInstanceState: Bundle?) {
        tabsBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)

        // Wraps llRoot so the loading, error, empty and content layouts can be switched. Both the
        // empty and error retry taps just request the bind list again, and the result arrives
        // through the mCase observer.
        mStatusManager = StatusLayoutManager.Builder(findViewById<LinearLayout>(R.id.llRoot))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getBindList()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getBindList()
                }

                // Custom child taps are ignored.
                override fun onCustomerChildClick(view: View?) {
                }

            }).build()

        iv_back.setOnClickListener {
            finish()
        }

        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // cannot open two screens or two confirmation dialogs; the same pattern guards every row
        // below.
        addSubscription(tv_steam_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Read at tap time rather than captured earlier, so the decision follows the latest
            // list stored by the mCase observer.
            val data = accountBean
            if(data?.is_steam_bind == true){
                unBind(LOGIN_BY_STEAM)
            }else{
                // The bind screen for this row opens only when NetUtils reports a VPN in use;
                // otherwise an error toast is shown and nothing opens.
                if(NetUtils.isVpnUsed()){
                    val bundle = Bundle()
                    bundle.putString("arg_param_type",LOGIN_BY_STEAM)
                    bundle.putString("arg_param_title",getString(R.string.user_account_type_steam))
                    val intent =Intent(this,ThirdBindingActivity::class.java)
                    // Clears any flags so the bind screen opens with default launch behavior; type
                    // and title travel in the bundle under arg_param_type and arg_param_title.
                    intent.flags = 0
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else{
                    showErrorToast("打开Steam账号绑定页面需要使用加速器，推荐使用免费的\"网易UU加速器\"")
                }
            }
        })

        addSubscription(tv_cr_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val data = accountBean
            if(data?.is_clashroyale_bind == true){
                unBind(LOGIN_BY_CLASHRROYALE)
            }else{
                startActivity(Intent(this,ClashRoyaleBindingActivity::class.java))
            }
        })


        addSubscription(tv_battlenet_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val data = accountBean
            if(data?.is_battlenet_bind == true){
                unBind(LOGIN_BY_BATTLENET)
            }else{
                val bundle = Bundle()
                bundle.putString("arg_param_type",LOGIN_BY_BATTLENET)
                bundle.putString("arg_param_title",getString(R.string.user_account_type_battlenet))
                val intent =Intent(this,ThirdBindingActivity::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        // The two Wepop rows pass a number rather than a constant: 1 for the qq row and 2 for the
        // wechat row. The same number goes to WepopBindingActivity and to unBindWepop, so the two
        // must stay in step.
        addSubscription(tv_wepop_qq_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val data = accountBean
            if(data?.is_wepop_qq_bind == true){
                unBindWepop(1)
            }else{

                WepopBindingActivity.startActivity(this,1)

            }
        })

        addSubscription(tv_wepop_wechat_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val data = accountBean
            if(data?.is_wepop_wechat_bind == true){
                unBindWepop(2)
            }else{

                WepopBindingActivity.startActivity(this,2)

            }
        })

        addSubscription(tv_bs_to_bind.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val data = accountBean
            if(data?.is_brawlstar_bind == true){
                unBind(LOGIN_BY_BS)
            }else{
                startActivity(Intent(this,BSBindingActivity::class.java))
            }
        })
    }

    /**
     * The loading layout is shown before the request and stays until the mCase observer switches
     * it to success or error.
     */
    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getBindList()

        // Observers are registered after getBindList is called; LiveData hands a newly active
        // observer its latest value, so a value set before registration is still delivered.
        vm.unBindCase.observe(this@AccountBindingActivity, Observer { dc ->
            when (dc) {
                is SuccessCase -> {
                    // The progress dialog is not dismissed here; the mCase observer dismisses it
                    // when the refetched list arrives and redraws the rows from that list.
                    vm.getBindList()
                    vm.getUserInfo()
                    showSuccessToast("解绑成功")
                }
                is FailCase -> {
                    // Failures dismiss at once, since no refetch follows that would close the
                    // dialog.
                    dialog.dismiss()
                    dc.msg?.let {
                        showErrorToast(it)
                    }
                }
                is ErrorCodeCase -> {
                    dialog.dismiss()
                    // Codes other than the one below fall back to the server message, and nothing
                    // is shown when that message is null.
                    when (dc.code) {
                        // unbinding is locked during the season
                        180001001 -> {
                            DialogUtils.showContactQQDialog(this@AccountBindingActivity, "暂时无法解绑", "当前为赛季比赛阶段，暂无法解绑战网账号，如有问题请直接联系官方QQ或加入官方交流群联系群管处理", "10000000", "20000000", null)
                        }
                        else -> {
                            dc.msg?.let {
                                showErrorToast(it)
                            }
                        }
                    }

                }

            }
        })

        // Any value, whatever its case, posts AccountBindEvent(false); registerEvent here reacts
        // only to isBind true, so this post does not make this screen refetch again.
        vm.userInfoCase.observe(this@AccountBindingActivity, Observer { dc ->

            RxBus.getDefault().post(AccountBindEvent(false))
        })

        vm.mCase.observe(this, Observer { dc ->
            if(dialog.isAdded){
                dialog.dismiss()
            }

            // Cases other than success and failure only dismiss the dialog and leave the status
            // layout unchanged.
            when(dc){
                is SuccessCase ->{
                    mStatusManager.showSuccessLayout()

                    // The `!!` means a success with null data throws here rather than leaving
                    // accountBean null.
                    accountBean = dc.data!!
                    bindData(dc.data!!)
                }
                is FailCase ->{
                    // The error layout's retry tap calls getBindList again through the status
                    // listener set in onInitView.
                    mStatusManager.showErrorLayout()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: AccountBindBean) {
        if(data.is_steam_bind == true){
            setVisibleOrGone(tv_steam,true)
            // For example, steam_nickname "abc" becomes "(ID:abc)"; the clashroyale and brawlstar
            // rows use "(TAG:...)", and the other rows wrap the bare nickname in parentheses.
            tv_steam.text = "(ID:${data.steam_nickname})"
            tv_steam_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_steam_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_steam_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            // Only this row sets compoundDrawablePadding, given as 3 raw pixels rather than dp.
            tv_steam_to_bind.compoundDrawablePadding = 3
        }else{
            setVisibleOrGone(tv_steam,false)
            tv_steam_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_steam_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_steam_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            tv_steam_to_bind.compoundDrawablePadding = 3
        }

        if(data.is_clashroyale_bind == true){
            setVisibleOrGone(tv_cr,true)
            tv_cr.text = "(TAG:${data.clashroyale_nickname})"
            tv_cr_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_cr_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_cr_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }else{
            setVisibleOrGone(tv_cr,false)
            tv_cr_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_cr_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_cr_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }

        if(data.is_battlenet_bind == true){
            setVisibleOrGone(tv_battlenet,true)
            tv_battlenet.text = "(${data.battlenet_nickname})"
            tv_battlenet_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_battlenet_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_battlenet_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }else{
            setVisibleOrGone(tv_battlenet,false)
            tv_battlenet_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_battlenet_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_battlenet_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }

        if(data.is_wepop_qq_bind == true){
            setVisibleOrGone(tv_wepop_qq,true)
            tv_wepop_qq.text = "(${data.wepop_qq_nickname})"
            tv_wepop_qq_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_wepop_qq_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_wepop_qq_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }else{
            setVisibleOrGone(tv_wepop_qq,false)
            tv_wepop_qq_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_wepop_qq_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_wepop_qq_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }

        if(data.is_wepop_wechat_bind == true){
            setVisibleOrGone( tv_wepop_wechat,true)
            tv_wepop_wechat.text = "(${data.wepop_wechat_nickname})"
            tv_wepop_wechat_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_wepop_wechat_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_wepop_wechat_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)


        }else{
            setVisibleOrGone( tv_wepop_wechat,false)
            tv_wepop_wechat_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_wepop_wechat_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_wepop_wechat_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }

        if(data.is_brawlstar_bind == true){
            setVisibleOrGone(tv_bs,true)
            tv_bs.text = "(TAG:${data.brawlstar_nickname})"
            tv_bs_to_bind.text = resources.getString(R.string.user_account_to_unbind)
            tv_bs_to_bind.setTextColor(resources.getColor(R.color.color_999999))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_gray)
            tv_bs_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }else{
            setVisibleOrGone(tv_bs,false)
            tv_bs_to_bind.text = resources.getString(R.string.user_account_to_bind)
            tv_bs_to_bind.setTextColor(resources.getColor(R.color.color_24bcbe))
            val drawable : Drawable = resources.getDrawable(R.mipmap.common_arrow_right_green)
            tv_bs_to_bind.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }


    }

    override fun getContentResource() = R.layout.user_activity_account_binding

    /**
     * Asks for confirmation first. The cancel button closes the dialog with no request, while the
     * main button starts the unbind for the LOGIN_BY_* type string passed in; the result comes
     * back through unBindCase.
     */
    private fun unBind(type : String) {
        VDialog.Builder(this)
            .subTitle("确定要解绑吗？")
            .subTitleColor(resources.getColor(R.color.color_111111))
            .subTitleSize(15.6f)
            .widthPadding(46.dp2px)
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // The progress dialog goes up before the request so that the unBindCase and
                    // mCase observers have something to dismiss.
                    dialog.show(supportFragmentManager)

                    vm.unBindThirdAccount(type)
                }
            })
            .cancelButton(R.string.cancle)
            .build()
            .show()
    }

    /**
     * Same confirmation flow as unBind, but for the Wepop rows with the numeric type 1 or 2 and a
     * different subtitle color, calling unBindWepopAccount instead.
     */
    private fun unBindWepop(type : Int) {
        VDialog.Builder(this)
            .subTitle("确定要解绑吗？")
            .subTitleColor(resources.getColor(R.color.color_1e1e1e))
            .subTitleSize(15.6f)
            .widthPadding(46.dp2px)
            .mainButton(R.string.confirm)
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    dialog.show(supportFragmentManager)

                    vm.unBindWepopAccount(type)
                }
            })
            .cancelButton(R.string.cancle)
            .build()
            .show()
    }

    override fun registerEvent() {
        addRxBusEvent (AccountBindEvent::class.java, Consumer {
            // Events with isBind false, including the one this screen posts after user info is
            // refreshed, are ignored. A true event shows a success toast and reloads the list so
            // the rows update.
            if(it.isBind){
                showSuccessToast("绑定成功")
                vm.getBindList()
            }
        })
    }


}
