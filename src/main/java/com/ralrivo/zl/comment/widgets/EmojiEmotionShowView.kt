/*
 * Builds a paged emoji keyboard from the emotion2.json asset. The parsed emoji list is split into
 * pages of 27, and each page is shown in a grid with a delete cell appended. The grids go to a
 * ViewPager tied to a circle indicator. Taps in a grid reach the registered listener, either as a
 * delete request or as the emoji's character string. All of this runs once from every constructor,
 * so a parse failure leaves the layout empty.
 */
package com.ralrivo.zl.comment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ralrivo.zl.R
import com.ralrivo.zl.comment.adapter.ExpressionItemAdapter
import com.ralrivo.zl.comment.listener.OnEmotionItemClickListener
import com.ralrivo.zl.comment.model.EmojiBean
import com.ralrivo.zl.comment.model.EmotionGifConfigBean
import com.ralrivo.zl.comment.utils.ResourceUtils

class EmojiEmotionShowView : FrameLayout {

    private var mOnEmotionItemClickListener: OnEmotionItemClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // A null config or a null emotions list skips inflation entirely, leaving the view with no
        // children.
        setupData()?.emotions?.let { emotionObjects ->
            val vi = LayoutInflater.from(context).inflate(
                R.layout.emoji_emotion_show_layout,
                this, false
            )
            val viewPager = vi.findViewById<ViewPager>(R.id.vp_iner_expression)
            val indicator = vi.findViewById<CirclePageIndicator>(R.id.cp_iner_expression)
            val gridViews: MutableList<GridView> = ArrayList<GridView>()
            // 每页 27 个表情
            val gridViewList: List<List<EmojiBean>> =
                emotionObjects.windowed(27, 27, true)
            gridViewList.forEach { faces ->
                val view = LayoutInflater.from(context).inflate(
                    R.layout.emoji_emotion_gv_layout,
                    null,
                    false
                ) as CustomGridView
                val faceList = faces.toMutableList()
                //在末尾加入删除图片
                faceList.add(
                    EmojiBean(
                        -1,
                        "",
                        "",
                        "",
                        "emoji_icon_del.png"
                    )
                )
                // The adapter and the click listener both capture this array, so a position
                // indexes the same item in each. The delete cell sits at index faces.size.
                val faceArray = faceList.toTypedArray()
                val expressionItemAdapter =
                    ExpressionItemAdapter(
                        context,
                        faceArray
                    )
                view.adapter = expressionItemAdapter
                view.setOnItemClickListener(object : AdapterView.OnItemClickListener {

                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        //处理表情点击事件
                        val face = faceArray[position].copy()
                        // Id -1 marks only the appended delete cell. With no listener set, the tap
                        // does nothing.
                        if (face.id == -1) {
                            //删除
                            mOnEmotionItemClickListener?.onDelClick()
                        } else {
                            // The emotion field is parsed as a hexadecimal code point, so "1F600"
                            // becomes a two-char surrogate pair. A non-hex value throws
                            // NumberFormatException.
                            mOnEmotionItemClickListener?.onEotionClick(String(Character.toChars(face.emotion.toInt(16))))
                        }
                    }
                })
                gridViews.add(view)
            }
            viewPager.adapter = EmojiPagerAdapter(gridViews)
            indicator.setViewPager(viewPager)
            addView(vi)
        }
    }

    /**
     * Returns null on any exception, whether from reading the asset or from Gson parsing.
     */
    private fun setupData(): EmotionGifConfigBean? {
        try {
            val jsonStr = ResourceUtils.readAssets2String(
                context.applicationContext,
                "emotion2.json"
            )
            return Gson().fromJson(jsonStr, EmotionGifConfigBean::class.java)
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * Holds every prebuilt grid for the pager's lifetime. instantiateItem attaches the grid and
     * returns it as the page key, so isViewFromObject compares by identity and destroyItem only
     * detaches it.
     */
    private class EmojiPagerAdapter(gridViews: List<GridView>) : PagerAdapter() {

        val gridViews: List<GridView>

        override fun getCount(): Int {
            return gridViews.size
        }

        override fun isViewFromObject(paramView: View, paramObject: Any): Boolean {
            return paramView === paramObject
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val gridView = gridViews[position]
            container.addView(gridView)
            return gridView
        }

        override fun destroyItem(paramViewGroup: ViewGroup, paramInt: Int, paramObject: Any) {
            paramViewGroup.removeView(gridViews[paramInt])
        }

        init {
            this.gridViews = gridViews
        }
    }

    /**
     * Clicks read the listener field at tap time, so setting it after construction still takes
     * effect on all pages.
     */
    fun setOnEmotionItemClickListener(listener: OnEmotionItemClickListener) {
        this.mOnEmotionItemClickListener = listener
    }
}
