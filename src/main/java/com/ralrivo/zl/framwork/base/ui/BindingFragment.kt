/*
 * Builds the fragment view from a data-binding layout and returns an earlier root view when it
 * still has a parent. Once the view exists, it runs onInitView, creates the view model and
 * attaches it to the context, binds variables, flushes pending bindings and then loads data.
 * onDestroy detaches the view model.
 */
package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralrivo.zl.framwork.base.vm.BaseVm

abstract class BindingFragment<VB : ViewDataBinding, VM : BaseVm> : AbsFragment() {
    private lateinit var mBind: VB
    private var mViewModel: VM? = null

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached root that still has a parent is removed from that parent and returned as it is,
        // with no new inflation.
        if (rootView != null) {
            if (rootView!!.parent != null) {
                val parent: ViewGroup = rootView?.parent as ViewGroup
                parent.removeView(rootView)
                return rootView
            }
        }
        // A value of -1 means there is no binding layout, so AbsFragment builds the view and mBind
        // stays uninitialized.
        if (contentResource != -1) {
            mBind = DataBindingUtil.inflate(inflater, contentResource, container, false)
            rootView = mBind.root
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        mViewModel = onProvideViewModel()
        mViewModel?.attach(context!!)
        setVariable()
        // The isInitialized check covers the -1 path, where no binding was inflated.
        if (::mBind.isInitialized) {
            mBind.executePendingBindings()
        }
        onInitData()
    }

    override fun onDestroy() {
        mViewModel?.dettach()
        super.onDestroy()
    }

    protected abstract fun onProvideViewModel(): VM

    protected open fun setVariable() {}

}
