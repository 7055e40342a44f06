/*
 * Runs activity setup in a fixed order: window and preparation hooks, data-bound layout inflation,
 * view model creation and attachment, then the view, binding, data and event hooks. The view model
 * is detached when the activity is destroyed.
 */
package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralrivo.zl.framwork.base.vm.BaseVm

abstract class BindingActivity<VB : ViewDataBinding, VM : BaseVm> : AbsActivity() {
    lateinit var mBind: VB
    lateinit var mViewModel: VM
    lateinit var mRootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        onPrepare(savedInstanceState)
        // A layout id of 0 fails fast, because DataBindingUtil needs a real layout resource.
        if (getContentResource() == 0) {
            throw InstantiationException("必须给getContentResource()设置布局！")
        }
        mBind = DataBindingUtil.setContentView(this, getContentResource())
        setStatusBar()
        setFragmentAnimator()
        mRootView = mBind.root;
        // The view model is created only after the binding exists, so onInitView and setVariable
        // can rely on both mBind and mViewModel.
        mViewModel = onProvideViewModel()
        mViewModel.attach(this)
        onInitView(savedInstanceState)
        setVariable()
        onInitData()
        registerEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.dettach()
    }

    protected abstract fun onProvideViewModel(): VM

    protected abstract fun setVariable()

}
