package com.ralrivo.zl.framwork.base.ui

/**
 * The view side of BasePresenter: whatever a presenter is attached to.
 */
interface BaseView
