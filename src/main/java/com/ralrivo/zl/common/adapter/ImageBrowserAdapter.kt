package com.ralrivo.zl.common.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ralrivo.zl.base.utils.ImageLoad

/**
 * Pages of the full-screen image browser, one image url per page (animated GIFs play). A tap
 * closes the browser; a long press goes to the [OnLongClickListener].
 */
class ImageBrowserAdapter(private val context: Context, private val imageList: List<String>) : PagerAdapter() {

    /** Per page: whether its url is a GIF (by extension). */
    val picIsGifList: ArrayList<Boolean> = ArrayList(imageList.map { isGif(it) })

    private var longClickListener: OnLongClickListener? = null

    fun setLongClickListener(listener: OnLongClickListener?) {
        longClickListener = listener
    }

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ImageLoad.displayImage(context, imageList[position], imageView)
        imageView.setOnClickListener { (context as? Activity)?.finish() }
        imageView.setOnLongClickListener {
            longClickListener?.onLongClick(position)
            true
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    interface OnLongClickListener {
        fun onLongClick(position: Int)
    }

    companion object {
        /** A url whose path (query left out) ends in ".gif", in any case. */
        fun isGif(url: String?): Boolean =
            url?.substringBefore('?')?.endsWith(".gif", ignoreCase = true) == true
    }
}
