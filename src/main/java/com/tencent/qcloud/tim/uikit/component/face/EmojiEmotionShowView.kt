/*
 * Builds an emoji picker from the emotion list in the "emotion2.json" asset and shows it as a
 * single grid page inside a ViewPager. init parses the config through setupData and fills an
 * 8-column RecyclerView through ExpressionItemAdapter. Taps reach the registered
 * OnEmotionItemClickListener either as a delete or as a decoded emoji string. The initial layout
 * and every scroll both derive a last row and a pixel offset from the soft keyboard height and
 * pass them to the adapter.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.face.mogule.EmotionGifConfigBean
import com.tencent.qcloud.tim.uikit.component.face.utils.ResourceUtils
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.ralrivo.zl.framwork.utils.dp2px

class EmojiEmotionShowView : FrameLayout {
    /**
     * Read at tap time, so it can be set after construction; while it is null, taps do nothing.
     */
    private var mOnEmotionItemClickListener: OnEmotionItemClickListener? = null
    /**
     * Soft keyboard height in pixels, read once in init and used as the panel height for the row
     * and offset maths.
     */
    private var mKeyboardHeight = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // If the asset can't be read or parsed, or has no emotions list, init returns before
        // inflating anything and the view stays empty.
        val config = setupData() ?: return
        val emotions = config.emotions ?: return
        mKeyboardHeight = SoftKeyBoardUtil.getSoftKeyBoardHeight()
        val inflate = LayoutInflater.from(context).inflate(R.layout.emoji_emotion_show_layout, this, false)
        val viewPager: ViewPager = inflate.findViewById(R.id.vp_iner_expression)
        val frameLayouts = ArrayList<FrameLayout>()
        val view = LayoutInflater.from(context).inflate(R.layout.emoji_emotion_gv_layout, null, false) as FrameLayout
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerview)
        val data = emotions.toMutableList()
        val data2 = data.toTypedArray()

        val adapter = ExpressionItemAdapter()
        val layoutManager = GridLayoutManager(context, 8)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // lastRow is the number of 35dp rows that fit the keyboard height, minus one, and offset
        // is the height left below those rows less 12dp. Where 35dp is 70px and 12dp is 24px, a
        // 700px keyboard gives lastRow 9 and offset 700 - 630 - 24 = 46.
        var lastRow = (mKeyboardHeight / 35.dp2px) - 1
        var offset = mKeyboardHeight - lastRow * 35.dp2px - 12.dp2px

        Log.e("lastPosition", "lastRow = $lastRow  offset = $offset")
        adapter.setNewData(data, lastRow, offset)
        adapter.setOnItemClickListener { _, _, position ->
            val item = data2[position].copy()
            // An id of -1 marks the delete entry. Any other item holds its code point as hex, so
            // "1F600" becomes the surrogate pair for 0x1F600.
            if (item.id == -1) {
                mOnEmotionItemClickListener?.onDelClick()
            } else {
                mOnEmotionItemClickListener?.onEotionClick(
                    String(Character.toChars(Integer.parseInt(item.emotion, 16)))
                )
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager != null) {
                    val findLastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    layoutManager.findFirstVisibleItemPosition()
                    val viewByPosition =
                        layoutManager.findViewByPosition(findLastCompletelyVisibleItemPosition)
                    // lastRow is the row after the one holding the last fully visible cell, so
                    // position 45 in row 5 gives lastRow 6. offset is the keyboard height minus
                    // that cell's bottom, or the full height if no view is found.
                    lastRow = findLastCompletelyVisibleItemPosition / 8 + 1
                    offset = mKeyboardHeight - (viewByPosition?.bottom ?: 0)
                    Log.e("lastPosition", "lastRow = $lastRow  offset = $offset")
                    adapter.setOffset(lastRow, offset)
                }
            }
        })

        // A separate delete button in the page layout calls the same onDelClick as the -1 entry.
        val imageView: ImageView = view.findViewById(R.id.del_image)
        imageView.setOnClickListener {
            mOnEmotionItemClickListener?.onDelClick()
        }
        frameLayouts.add(view)

        viewPager.adapter = EmojiPagerAdapter(frameLayouts)
        addView(inflate)
    }

    /**
     * Any exception while reading or parsing is swallowed and gives null, which init treats as no
     * data.
     */
    private fun setupData(): EmotionGifConfigBean? {
        var config: EmotionGifConfigBean? = null
        try {
            var assets =
                ResourceUtils.readAssets2String(context.applicationContext, "emotion2.json")
            config = Gson().fromJson(assets, EmotionGifConfigBean::class.java)
        } catch (ex: Exception) {
        }
        return config
    }

    fun setOnEmotionItemClickListener(listener: OnEmotionItemClickListener) {
        mOnEmotionItemClickListener = listener
    }

    /**
     * instantiateItem adds the stored view and returns that view as the key, so isViewFromObject
     * only needs an equality check.
     */
    private class EmojiPagerAdapter(val frameLayouts: List<FrameLayout>) : PagerAdapter() {

        override fun getCount(): Int {
            return frameLayouts.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(frameLayouts.get(position))
            return frameLayouts[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(frameLayouts[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
