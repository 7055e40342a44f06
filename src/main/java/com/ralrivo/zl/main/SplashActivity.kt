/*
 * Shows the launch screen and decides when to hand over to MainActivity. onInitView records the
 * status bar height and clears cached video URLs, then either proceeds or waits for the permission
 * result. gotoHomeActivity reads a stored ad: with one it shows the image, a skip button and a
 * three-second countdown; without one it posts the shared runnable. Every path ends in startMain,
 * behind an isFinishing check. The handler and runnable are shared with the appColorCase observer,
 * so each post first cancels any pending one.
 */
package com.ralrivo.zl.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AdJsonBean
import com.ralrivo.zl.base.db.model.VideoUrlCacheBean
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.vm.RxUser
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.main.vm.SplashVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_splash.*
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    /**
     * Activity-scoped view model; supplies appColorCase and records ad clicks.
     */
    val vm by lazy { ViewModelProviders.of(this).get(SplashVM::class.java) }

    private val REQ_PERMISSION_CODE = 0x100
    private var hasAds = false
    /**
     * Kept so countDown can dispose a running timer before starting another, since countDown runs
     * once right away and again when the ad bitmap arrives.
     */
    private var countDownDisposable: Disposable? = null
    private var webview: BridgeWebView? = null
    internal var handler = Handler()
    /**
     * Delayed navigation shared by the no-ad path and the appColorCase observer; the isFinishing
     * check stops a second MainActivity start if another path already finished this activity.
     */
    internal var runnable = Runnable {
        if (!isFinishing) {
            startMain()
        }
    }

    override fun getContentResource() = R.layout.activity_splash

    override fun setStatusBar() {

        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar()//透明状态栏
                .statusBarDarkFont(false)//状态栏字体为亮色
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true).init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A launcher MAIN intent arriving while this activity is not the task root means the app's
        // task already exists, so the splash closes instead of running again.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        var notch = ImmersionBar.getNotchHeight(this)
        var status = ImmersionBar.getStatusBarHeight(this)
        // The larger value wins, e.g. a notch of 80 and a status bar of 66 stores 80.
        BaseApplication.setStatusBarHeight(Math.max(notch, status))
        var videoBox = BaseApplication.boxStore.boxFor(VideoUrlCacheBean::class.java)
        // Every VideoUrlCacheBean row is deleted on each splash start.
        videoBox.removeAll()

        // When this returns false a request is already showing, and navigation resumes in
        // onRequestPermissionsResult.
        if (checkPermission(this)) {
            //拥有权限
            gotoHomeActivity()
        }
    }

    fun countDown() {
        countDownDisposable?.dispose()
        // Emits 0, 1, 2 at 1 s, 2 s and 3 s after subscribing, so the label reads 3, 2, 1;
        // completion comes right after the third tick and opens MainActivity.
        var disposable = Observable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    tvDuration.setText((3 - it).toString())
                }, {

                }, {
                    if (!isFinishing) {
                        startMain()
                    }
                })
        countDownDisposable = disposable
        addSubscription(disposable)
    }

    override fun onInitData() {
        // Any emission, even while an ad countdown runs, opens MainActivity about 50 ms later;
        // removing first keeps only one post pending.
        vm.appColorCase.observe(this, Observer<DataCase<Any>> {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 50)
        })
    }

    /**
     * On API 23 and up, gathers storage and audio permissions not yet granted and requests them
     * all in one dialog, returning false; with none missing, or on older versions, returns true.
     */
    private fun checkPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            val writeExternalStorage = ActivityCompat.checkSelfPermission(this.applicationContext
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            val recordAudio = ActivityCompat.checkSelfPermission(this.applicationContext, Manifest.permission.RECORD_AUDIO)
            if (recordAudio != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }

            val readExternalStorage = ActivityCompat.checkSelfPermission(this.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissions.size == 0) {
                return true
            }
            ActivityCompat.requestPermissions(activity,
                    permissions.toTypedArray(), REQ_PERMISSION_CODE)
            return false
        }
        return true
    }

    /**
     * Same as checkPermission but without RECORD_AUDIO, so a denied microphone permission alone
     * never holds up navigation after the result arrives.
     */
    private fun checkStoragePermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            val writeExternalStorage = ActivityCompat.checkSelfPermission(this.applicationContext
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val readExternalStorage = ActivityCompat.checkSelfPermission(this.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissions.size == 0) {
                return true
            }
            ActivityCompat.requestPermissions(activity,
                    permissions.toTypedArray(), REQ_PERMISSION_CODE)
            return false
        }
        return true
    }

    private fun gotoHomeActivity() {
        RxUser.reportToutiaoEvent(0)

        var adBox = BaseApplication.boxStore.boxFor(AdJsonBean::class.java)
        // Only the first stored row is read, and only the first ad in its list is shown, tracked
        // and linked.
        var bean = adBox.query().build().findFirst()
        hasAds = bean != null && !bean.json.isNullOrEmpty()
        if (hasAds) {
            var adJson = GsonUtils.fromJson(bean?.json, AdEntity::class.java)
            val hashMap = HashMap<String, String>()
            val id = adJson.ads[0].id
            hashMap["bannerID"] = id
            StatisticsUtils.onEvent(this@SplashActivity, "App_ZLDJKPGGY_ZLDJKPGGYLL_YMLL", null, hashMap)
            // The bitmap loads asynchronously; the skip button appears and the countdown restarts
            // only once it is ready, while the countDown call below still ends the splash if it
            // never loads.
            GlideApp.with(this).asBitmap().load(H5URLUtils.getCompressWebpUrl(adJson.ads[0].image)).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ivAd.setImageBitmap(resource)
                    setVisibleOrGone(slSkip, true)
                    countDown()
                }

            })

            // throttleFirst drops repeat taps within one second so a double tap does not start
            // MainActivity twice.
            slSkip.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (!isFinishing) {
                    startMain()
                    StatisticsUtils.onEvent(this@SplashActivity, "App_ZLDJKPGGY_ZLDJKPGGTGDJ_YSDJ", null, hashMap)
                }
            }
            // MainActivity is started first and the ad link is parsed afterwards, so whatever the
            // link opens is started after it.
            ivAd.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (!isFinishing) {
                    startMain()
                }
                InsideLinkUtils.parseIntent(this@SplashActivity, adJson.ads[0].link)
                vm.clickAd(adJson.ads[0].id, "init", "0")
                StatisticsUtils.onEvent(this@SplashActivity, "App_ZLDJKPGGY_ZLDJKPGGNRDJ_YSDJ", null, hashMap)
            }
            countDown()
        } else {
            //没读到广告
            handler.removeCallbacks(runnable)
            // With no ad, the splash waits 500 ms before opening MainActivity.
            handler.postDelayed(runnable, 500)
        }
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Called right after startActivity and finish so the switch uses the fade animations.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSION_CODE) {
            // True when some permission was not granted and the system would still show a
            // rationale for it; a missing grant result counts as not granted.
            val canAskAgain = permissions.indices.any {
                grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[it])
            }
            // If nothing can be asked again the app proceeds anyway. Otherwise it proceeds only
            // once storage is granted; if storage is still missing the request is shown again and
            // this callback runs again.
            if (!canAskAgain || checkStoragePermission(this)) {
                gotoHomeActivity()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: detach from the parent, load a blank page, stop loading, drop both
        // clients, then destroy.
        if (webview != null) {
            webview?.clearHistory()

            val parent = webview?.getParent()
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview?.loadUrl("about:blank")
            webview?.stopLoading()
            webview?.setWebChromeClient(null)
            webview?.setWebViewClient(null)
            webview?.destroy()
        }
    }
}
