/*
 * Reified inline helpers that build an explicit Intent to the component class T. They either
 * return it or pass it to startActivity, startActivityForResult or startService on the receiver.
 * Each variant sets intent.flags to the given value, or to 0 when none is given. Extras are copied
 * only when the bundle is non-null; a null bundle leaves the intent without extras.
 */
package com.ralrivo.zl.framwork.utils.extend

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The reified T lets the call site name the target as a type argument instead of passing a Class
 * object.
 */
inline fun <reified T : Context> Context.newIntent(): Intent = Intent(this, T::class.java)

inline fun <reified T : Context> Context.newIntent(flags: Int): Intent {
    val intent = Intent(this, T::class.java)
    // Assignment replaces the whole flag set instead of OR-ing into it.
    intent.flags = flags
    return intent
}

inline fun <reified T : Context> Context.newIntent(flags: Int, extras: Bundle?): Intent {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    if (extras != null) intent.putExtras(extras)
    return intent
}

inline fun <reified T : Activity> Activity.startActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Activity.startActivity(flags: Int) {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivity(extras: Bundle?) {
    val intent = Intent(this, T::class.java)
    intent.flags = 0
    if (extras != null) intent.putExtras(extras)
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivity(flags: Int, extras: Bundle?) {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    if (extras != null) intent.putExtras(extras)
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode)
}

/**
 * requestCode comes before flags here, while the extras overload takes extras, requestCode, then
 * flags; both are Int, so swapped arguments still compile.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, flags: Int) {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Activity> Activity.startActivityForResult(extras: Bundle?, requestCode: Int) {
    val intent = Intent(this, T::class.java)
    intent.flags = 0
    if (extras != null) intent.putExtras(extras)
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : Activity> Activity.startActivityForResult(extras: Bundle?, requestCode: Int, flags: Int) {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    if (extras != null) intent.putExtras(extras)
    startActivityForResult(intent, requestCode)
}

/**
 * Starts T as a started service rather than a bound one and returns the ComponentName reported by
 * the platform.
 */
inline fun <reified T : Service> Context.startService(): ComponentName {
    return startService(Intent(this, T::class.java))
}

inline fun <reified T : Service> Context.startService(flags: Int): ComponentName {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    return startService(intent)
}

inline fun <reified T : Service> Context.startService(extras: Bundle?): ComponentName {
    val intent = Intent(this, T::class.java)
    intent.flags = 0
    if (extras != null) intent.putExtras(extras)
    return startService(intent)
}

/**
 * Here extras come before flags, the reverse of the order used by the Activity startActivity
 * overload.
 */
inline fun <reified T : Service> Context.startService(extras: Bundle?, flags: Int): ComponentName {
    val intent = Intent(this, T::class.java)
    intent.flags = flags
    if (extras != null) intent.putExtras(extras)
    return startService(intent)
}

/**
 * Same as the flags-and-extras overload with flags fixed at 0.
 */
inline fun <reified T : Context> Context.newIntent(extras: Bundle?): Intent {
    val intent = Intent(this, T::class.java)
    intent.flags = 0
    if (extras != null) intent.putExtras(extras)
    return intent
}
