@file:JvmName("ImageLoad")
@file:JvmMultifileClass

package com.ralrivo.zl.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * 显示普通图片
 */
fun displayImage(
    context: Context,
    url: String?,
    view: ImageView,
) {
    // When context is an Activity, Glide ties the load to its lifecycle.
    Glide.with(context)
        .load(url)
        .into(view)
}

fun displayImage(
    context: Context,
    url: String?,
    view: ImageView,
    listener: RequestListener<Drawable>,
) {
    Glide.with(context)
        .load(url)
        .listener(listener)
        .into(view)
}

fun displayImage(
    context: Context,
    url: String?,
    resId: Int,
    view: ImageView,
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().placeholder(resId))
        .into(view)
}

fun displayImage(
    context: Context,
    url: String?,
    drawable: Drawable,
    view: ImageView,
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().placeholder(drawable))
        .into(view)
}

/**
 * 显示圆形图片
 */
fun displayCircleImage(
    context: Context,
    url: String?,
    resId: Int,
    view: ImageView,
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(resId))
        .into(view)
}

/**
 * 显示圆形图片
 */
fun displayCircleImage(
    context: Context,
    url: String?,
    drawable: Drawable,
    view: ImageView,
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(drawable))
        .into(view)
}

/**
 * 显示圆角图片
 */
fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    resId: Int,
    radius: Int,
    view: ImageView,
) {
    // radius is in pixels. RoundedCorners throws IllegalArgumentException unless radius is greater
    // than zero.
    val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        .placeholder(resId)
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(view)
}

/**
 * 显示圆角图片
 */
fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    drawable: Drawable,
    radius: Int,
    view: ImageView,
) {
    val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        .placeholder(drawable)
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(view)
}
