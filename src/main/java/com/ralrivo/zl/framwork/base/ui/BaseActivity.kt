package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle

/**
 * Base of the app's screens. onCreate sets the layout from getContentResource, then calls, in
 * order, onPrepare, setStatusBar, setFragmentAnimator, onInitView, onInitData and registerEvent
 * (the order IActivity describes), so subclasses only fill those hooks.
 */
abstract class BaseActivity : AbsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare(savedInstanceState)
        // A zero layout id fails here rather than later on a missing view.
        if (getContentResource() == 0) {
            throw InstantiationException("getContentResource() must return a layout")
        }
        setContentView(getContentResource())
        setStatusBar()
        setFragmentAnimator()
        onInitView(savedInstanceState)
        onInitData()
        registerEvent()
    }
}
