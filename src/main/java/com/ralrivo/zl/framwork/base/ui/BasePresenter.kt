/*
 * Keeps a nullable view reference that attachView sets and detachView clears, so isViewBind tells
 * callers whether a view is present.
 */
package com.ralrivo.zl.framwork.base.ui

abstract class BasePresenter<T : BaseView>  {
    var view: T? = null
        private set

    abstract fun onStart()

    fun isViewBind(): Boolean {
        return this@BasePresenter.view != null
    }

    fun attachView(mvpView: T) {
        this@BasePresenter.view = mvpView
    }

    fun detachView() {
        this@BasePresenter.view = null
    }

}
