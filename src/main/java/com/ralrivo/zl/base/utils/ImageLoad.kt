/*
 * Wraps Glide requests that load a URL into an ImageView, optionally with a placeholder, a
 * listener, or a circle or rounded-corner transform. Each call starts a new GlideApp request bound
 * to the given context. The plain and listener variants cache decoded results on disk (RESOURCE)
 * and request high priority.
 */
package com.ralrivo.zl.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * Image loading through Glide; Kotlin callers write ImageLoad.displayImage(...).
 */
object ImageLoad {

@JvmStatic
fun displayImage(context: Context, url: String?, emptyImg: Int, iv: ImageView) {
    // A URL containing "default.png" is replaced by an empty model, so that URL is never fetched
    // and the placeholder is what the view shows. A null url fails the check and is loaded as
    // null.
    if (url?.contains("default.png") == true) {
        GlideApp.with(context).load("")
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(emptyImg).into(iv)
    } else {
        GlideApp.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(emptyImg).into(iv)

    }

}

fun displayImage(context: Context, url: String?, emptyImg: Drawable, iv: ImageView) {
    if (url?.contains("default.png") == true) {
        GlideApp.with(context).load("")
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(emptyImg).into(iv)
    } else {
        GlideApp.with(context).load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(emptyImg).into(iv)

    }

}

/**
 * Sets no placeholder, so the view shows nothing until the load completes.
 */
fun displayImage(context: Context, url: String?, iv: ImageView) {
    GlideApp.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(
            RequestOptions()
                .priority(Priority.HIGH)
        )
        .into(iv)
}

/**
 * The listener gets Glide's success and failure callbacks before the target is updated, so the
 * caller can react to either outcome.
 */
fun displayImage(context: Context, url: String?, iv: ImageView, listener: RequestListener<Drawable>) {
    GlideApp.with(context)
            .load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                    RequestOptions()
                            .priority(Priority.HIGH)
            )
            .listener(listener)
            .into(iv)
}


fun displayCircleImage(context: Context, url: String?, emptyImg: Int, iv: ImageView) {

    // No disk cache strategy is set here, so Glide's default caching applies to the circle-cropped
    // result.
    GlideApp.with(context).load(url).placeholder(emptyImg).transform(CircleCrop()).into(iv)
}

fun displayCircleImage(context: Context, url: String?, emptyImg: Drawable, iv: ImageView) {
    GlideApp.with(context).load(url).placeholder(emptyImg).transform(CircleCrop()).into(iv)
}

/**
 *
 * @param context
 * @param url
 * @param emptyImg
 * @param roundingRadius 圆角尺寸
 * @param iv
 */
fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    emptyImg: Int,
    roundingRadius: Int,
    iv: ImageView
) {
    // RoundedCorners takes the radius in pixels, so callers must convert from dp before calling.
    GlideApp.with(context).load(url).placeholder(emptyImg)
        .transform(RoundedCorners(roundingRadius)).into(iv)
}

fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    emptyImg: Drawable,
    roundingRadius: Int,
    iv: ImageView
) {
    // This is the same as the Int overload except that the placeholder is passed as a Drawable
    // instead of a resource id.
    GlideApp.with(context).load(url).placeholder(emptyImg)
        .transform(RoundedCorners(roundingRadius)).into(iv)
}
}
