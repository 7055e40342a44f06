package com.ralrivo.zl.base.model

import android.app.Activity

/**
 * RxBus event asking MainActivity to sign the user in for the day; the success dialog is shown
 * over [activity].
 */
class DoUserSign(var activity: Activity)
