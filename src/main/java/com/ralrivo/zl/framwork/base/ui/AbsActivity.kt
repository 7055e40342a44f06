/*
 * Abstract base activity that wraps its base context through MultiLanguageUtil, applies an
 * ImmersionBar status bar style, and sets the fragment enter and exit animations. It owns two
 * pieces of per-activity state: a lazily created CompositeDisposable that holds RxBus and other
 * subscriptions, and a single LoadingDialog. onDestroy clears the subscriptions, closes an open
 * soft keyboard and dismisses the dialog, all before calling super. Activity results are forwarded
 * down the whole fragment tree. Soft keyboard visibility is estimated from the gap between the
 * decor view and its visible frame, minus the navigation bar height.
 */
package com.ralrivo.zl.framwork.base.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.ralrivo.zl.framwork.R
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.ralrivo.zl.framwork.utils.loading.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.yokeyword.fragmentation.SupportHelper
import me.yokeyword.fragmentation.anim.FragmentAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class AbsActivity : SupportActivity(), IActivity {

    /**
     * It is created on the first addSubscription call. clear() in onDestroy disposes every member
     * but leaves the container usable.
     */
    private var mSubscriptions: CompositeDisposable? = null
    private var TAG = "BaseFragmentActivity"

    /**
     * Only one dialog is tracked at a time, because each showLoading dismisses the previous dialog
     * before replacing it.
     */
    private var loadingDialog: LoadingDialog? = null


    override fun attachBaseContext(newBase: Context) {
        // The context returned by MultiLanguageUtil becomes this activity's base context.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
    }

    override fun onPrepare(savedInstanceState: Bundle?) {

    }

    override fun registerEvent() {

    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .init()
    }

    override fun setFragmentAnimator() {
        setFragmentAnimator(FragmentAnimator(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit))
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super.
    }

    override fun onDestroy() {
        mSubscriptions?.clear()
        // Closes the keyboard through the decor view's window token while the window still exists,
        // before super.onDestroy runs.
        if (KeyboardUtils.isSoftShowing(this)) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>) {
        // Events of eventType are subscribed on the io scheduler and delivered to the consumer on
        // the main thread. The Disposable is kept so that onDestroy ends it.
        val subscribe: Disposable = RxBus.getDefault()
                .toObservable(eventType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        addSubscription(subscribe)
    }

    override fun addSubscription(subscribe: Disposable) {
        if (mSubscriptions == null) {
            mSubscriptions = CompositeDisposable()
        }
        mSubscriptions!!.add(subscribe)
    }

    /**
     * Passes the result on to every fragment, including nested child fragments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fm: FragmentManager = supportFragmentManager
        val fragmentList = fm.fragments
        val fragmentsCount = fragmentList.size
        // Each top-level fragment, and then recursively its children, receives the same request
        // and result codes before the activity's own handling in super.
        for (i in 0 until fragmentsCount) {
            val fragment = fm.fragments[i]
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data)
            } else {
                Log.w(TAG,
                        "Activity result no fragment exists for index: 0x"
                                + Integer.toHexString(requestCode))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * recursive to find the child fragment
     * find nested
     */
    private fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "BaseFragmentActivity")
        val childFragments: List<Fragment>? = fragment.childFragmentManager.fragments
        // The walk is depth-first, and each fragment is called before its children. The early
        // return skips the warning whenever children exist, so the warning is logged once for each
        // leaf fragment.
        if (childFragments != null && !childFragments.isEmpty()) {
            for (childFragment in childFragments) {
                handleResult(childFragment, requestCode, resultCode, data)
            }
            return
        }
        Log.w(
                TAG, ("Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode)))
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressedSupport() {
        hideSoftInput()
        super.onBackPressedSupport()
    }

    fun hideSoftInput() {
        if (isSoftShowing) {
            SupportHelper.hideSoftInput(window.decorView)
        }
    }

    /**
     * Returns true only when v is an EditText, the keyboard appears open, and the touch y lies at
     * or beyond the field's top or bottom taken from getLocationInWindow. For example, a field at
     * top 200 with height 50 gives true for y 190 or 260 but false for y 220.
     */
    protected fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            if (isSoftShowing) {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val top = location[1]
                val bottom = top + v.height

                return event.y <= top || event.y >= bottom
            }
        }
        return false
    }

    fun showLoading(): LoadingDialog? {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.create(this).show()
        return loadingDialog
    }

    fun showLoading(text: String): LoadingDialog? {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.create(this).setLabel(text).show()
        return loadingDialog
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * Decor view height minus the visible frame's bottom is the covered height, and subtracting
     * the navigation bar height leaves the part treated as the keyboard. For example, height 2000,
     * bottom 1100 and bar 0 give 900, so the keyboard counts as shown.
     */
    val isSoftShowing: Boolean
        get() {
            val screenHeight = window.decorView.height

            val rect = Rect()
            //获取View可见区域的bottom
            window.decorView.getWindowVisibleDisplayFrame(rect)

            //若不可视区域高度不为0，则键盘显示
            return screenHeight - rect.bottom - getSoftButtonsBarHeight() != 0
        }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getSoftButtonsBarHeight(): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        windowManager.defaultDisplay.getMetrics(metrics)
        // heightPixels from getMetrics can be smaller than the real height from getRealMetrics,
        // and a positive difference is taken as the soft buttons bar. For example, 2160 real and
        // 2040 usable give 120; otherwise the result is 0.
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) realHeight - usableHeight else 0

    }


}
