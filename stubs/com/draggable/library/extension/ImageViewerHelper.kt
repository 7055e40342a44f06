// Stand-in for the draggable image viewer (com.draggable.library.extension.ImageViewerHelper):
// shows the given images full screen in a plain dialog, one ImageView per page of a ViewPager,
// loaded with Glide and opened at the given index. Tapping an image closes the viewer; the
// optional download button saves the current image to the device's pictures (MediaStore).
package com.draggable.library.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageViewerHelper {
    private const val TAG = "ImageViewerHelper"

    class ImageInfo(val url: String)

    /** Shows one image: originUrl, or thumbnailUrl when originUrl is empty. */
    fun showSimpleImage(context: Context, thumbnailUrl: String, originUrl: String, view: View? = null, showDownLoadBtn: Boolean = true) {
        showImages(context, view?.let { listOf(it) }, listOf(ImageInfo(if (originUrl.isEmpty()) thumbnailUrl else originUrl)), 0, showDownLoadBtn)
    }

    fun showSimpleImage(context: Context, imageInfo: ImageInfo, view: View? = null, showDownLoadBtn: Boolean = true) {
        showImages(context, view?.let { listOf(it) }, listOf(imageInfo), 0, showDownLoadBtn)
    }

    /** Shows the images as pages, starting at index (kept within the list). */
    fun showImages(context: Context, views: List<View>?, images: List<ImageInfo>, index: Int = 0, showDownLoadBtn: Boolean = true) {
        // The views argument is never read here, so pages open without the library's transition
        // from the tapped views and cannot be dragged to close.
        if (images.isEmpty()) return
        val host = findActivity(context) ?: context
        val dialog = Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(host)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager(host)
        val counter = TextView(host).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            visibility = if (images.size > 1) View.VISIBLE else View.GONE
        }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                Glide.with(container.context).load(images[position].url).into(image)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${images.size}"
            }
        })
        val start = index.coerceIn(0, images.size - 1)
        pager.currentItem = start
        counter.text = "${start + 1}/${images.size}"
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val margin = (16 * host.resources.displayMetrics.density).toInt()
        root.addView(counter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = margin })
        if (showDownLoadBtn) {
            val download = ImageButton(host).apply {
                setImageResource(android.R.drawable.stat_sys_download)
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener { save(host, images[pager.currentItem].url, this) }
            }
            root.addView(download, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
        }
        dialog.setContentView(root)
        dialog.show()
    }

    private fun save(context: Context, url: String, button: View) {
        button.isEnabled = false
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val uri = MediaStore.Images.Media.insertImage(context.contentResolver, resource, "IMG_" + System.currentTimeMillis(), null)
                Log.i(TAG, "saved $url as $uri")
                button.alpha = if (uri != null) 0.4f else 1f
                button.isEnabled = uri == null
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Log.w(TAG, "download failed: $url")
                button.isEnabled = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
