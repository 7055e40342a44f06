/*
 * Displays up to three pictures from a list of UploadImageBean in three pre-inflated item views
 * and reports taps on them to a Callback. The init block inflates the item views once and keeps
 * their ImageViews. set stores the list and calls notifyDataChanged, which picks one size and one
 * URL suffix for every shown image, loads each one, shows or hides each slot and puts the total
 * count on the third slot. The callback is read at click time, so setCallback may come before or
 * after set.
 */
package com.ralrivo.zl.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.Utils
import java.util.concurrent.TimeUnit

class MessagePicturesLayout : LinearLayout {

  /**
   * ImageViews of the inflated slots, in child order; the whole list is passed to the callback on
   * a click.
   */
  private val iPictureList: MutableList<View> = mutableListOf()

  companion object {
    const val MAX_DISPLAY_COUNT = 3
  }
  /**
   * Children 0 to 2 are these item views, and notifyDataChanged reaches them by getChildAt index.
   */
  init {
    for (i in 0 until MAX_DISPLAY_COUNT) {
      val inflate = LayoutInflater.from(context).inflate(R.layout.community_list_image_item, null)
      val imageView = inflate.findViewById<ImageView>(R.id.iv_image)
      addView(inflate)
      iPictureList.add(imageView!!)
    }
  }

  private var mCallback: Callback? = null

  private var mThumbDataList: List<UploadImageBean>? = null
  private var mDataList: List<UploadImageBean>? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  /**
   * The thumbnail list and the full list both get the same list.
   */
  fun set(
    urlThumbList: List<UploadImageBean>?,
  ) {
    mThumbDataList = urlThumbList
    mDataList = urlThumbList
    notifyDataChanged()
  }


  private fun notifyDataChanged() {
    // A null list leaves the slots as they were; an empty list reaches the else branch with no
    // suffix and hides all three.
    val thumbList = mThumbDataList ?: return
    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val suffix = when {
      thumbList.size > 1 -> {
        // Three squares share the screen width minus 52dp, e.g. 1080px at density 3: (1080 − 156)
        // / 3 = 308px per side and suffix "w_308" after OSS_RULE.
        lp.width = (Utils.app.resources.displayMetrics.widthPixels - 52.dp2px) / 3
        lp.height = (Utils.app.resources.displayMetrics.widthPixels - 52.dp2px) / 3
        DomainConstant.OSS_RULE + "w_" + (Utils.app.resources.displayMetrics.widthPixels - 52.dp2px) / 3
      }
      thumbList.size == 1 -> {
        // A single image with missing or zero size becomes a 156.4dp square; these checks also
        // keep the ratios below from dividing by zero.
        if (thumbList[0].w == null || thumbList[0].h == null || thumbList[0].w == 0 || thumbList[0].h == 0) {
          lp.width = SmartUtil.dp2px(156.4f)
          lp.height = SmartUtil.dp2px(156.4f)
          DomainConstant.OSS_RULE + "w_" + SmartUtil.dp2px(156.4f)
        } else if ((thumbList[0].w!!.toDouble() / thumbList[0].h!!.toDouble()) >= 1.6) {
          lp.width = SmartUtil.dp2px(208.7f)
          lp.height = SmartUtil.dp2px(130.4f)
          DomainConstant.OSS_RULE + "w_" + SmartUtil.dp2px(208.7f)
        } else if ((thumbList[0].w!!.toDouble() / thumbList[0].h!!.toDouble()) <= 0.75) {
          lp.width = SmartUtil.dp2px(156.5f)
          lp.height = SmartUtil.dp2px(208.7f)
          DomainConstant.OSS_RULE + "w_" + SmartUtil.dp2px(156.4f)
        } else {
          lp.width = SmartUtil.dp2px(156.4f)
          lp.height = SmartUtil.dp2px(156.4f)
          DomainConstant.OSS_RULE + "w_" + SmartUtil.dp2px(156.4f)
        }
      }
      else -> {
        ""
      }
    }
    // Slot i shows item i when the list has one and is hidden otherwise, so items past the third
    // are never shown.
    for (i in iPictureList.indices) {
      if (i < thumbList.size) {
        val itemView = getChildAt(i)
        itemView.setVisibleOrGone(true)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        ivImage.apply {
          //加载图片
          layoutParams = lp

          ImageLoad.displayImage(
            this@MessagePicturesLayout.context,
            thumbList[i].url + suffix,
            R.mipmap.common_default_logo_light,
            itemView.findViewById(R.id.iv_image)
          )
          // throttleFirst passes one click per second, so quick repeated taps give a single
          // callback.
          itemView.findViewById<ImageView>(R.id.iv_image).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mCallback?.onThumbPictureClick(i, iPictureList)
          }
        }
        // The third slot carries the total count, e.g. "+5" for five images.
        if (i == 2) {
          itemView.findViewById<TextView>(R.id.allPicNum).setVisibleOrGone(true)
          itemView.findViewById<TextView>(R.id.allPicNum).setText("+${thumbList.size}")
        } else {
          itemView.findViewById<TextView>(R.id.allPicNum).setVisibleOrGone(false)
        }
      } else {
        getChildAt(i).setVisibleOrGone(false)
      }
    }
  }


  fun setCallback(callback: Callback?) {
    mCallback = callback
  }

  /**
   * position is the tapped slot index, from 0 to 2.
   */
  interface Callback {
    fun onThumbPictureClick(position: Int, iPictureList: List<View>)
  }
}
