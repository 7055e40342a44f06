/*
 * Draws a horizontal points progress track, with a percentage bubble riding on its head and gift
 * icons placed at marks proportional to each recommended good's points. setData and refreshData
 * bind the data on a worker thread, where bindData blocks while fetching icons. They then work out
 * the user's percentage of the last item's points and post back to the UI thread to start one of
 * three ValueAnimators. Every animator frame writes currentProgress, moveDis and textString and
 * calls invalidate; onDraw reads those fields together with mMultiProgress and mRotate. Gift
 * rectangles stored while drawing become the tap targets that onTouchEvent reports to the
 * ProgressListener.
 */
package com.ralrivo.zl.base.widgets.stateprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.RequiresApi

import com.bumptech.glide.request.target.Target
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UserPointsExchangeBean
import com.ralrivo.zl.framwork.wrapper.GlideApp

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.ExecutionException

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class HorizontalProgressBar : View {

    /**
     * Duration for a full 0→100 sweep; shorter sweeps get a proportional share of it.
     */
    val DURATION = 2500     //动画总时长
    /**
     * Lower bound on any progress sweep, so short moves do not flash past.
     */
    val MINDURATION = 1000
    private var duration = DURATION//动画时长

    /**
     * Passed to every progress animator; nothing in this class sets it above 0.
     */
    private var startDelay = 0
    /**
     * Head of the white line in pixels, measured from the left padding rather than from the view
     * edge.
     */
    private var currentProgress = 0F

    private var mWidth = 0
    private var mHeight = 0
    private var mViewHeight = 0 //View的总高度
    /**
     * Points of the last item in list; every gift mark and percentage is scaled against it.
     */
    internal var maxPoint = 0
    private var data: UserPointsExchangeBean? = null

    private lateinit var bgPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var tipPaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var des1Paint: Paint
    private lateinit var des2Paint: Paint
    private lateinit var des3Paint: Paint

    private var progressPaintWidth = 0 //进度宽度
    private var tipHeight = 0 //气泡高度
    private var tipWidth = 0 //气泡宽度
    private var tipPaintWidth = 0 //气泡画笔宽度
    private var triangleHeight = 0 //气泡箭头高度
    private var roundRectRadius = 0 //气泡角度圆角
    private var des1PaintSize = 0 //描述字体
    private var des2PaintSize = 0 //描述字体
    private var des2Height = 0 //描述高度
    private var textPaintSize = 0

    /**
     * Runs 0→100 in the multi-gift intro and controls how much of the background track and which
     * gifts onDraw shows.
     */
    private var mMultiProgress = 0f //多礼物集合对应的进度条
    /**
     * Percentage (0–100) of the user's points against maxPoint; it is also the start value for
     * initAnimation3.
     */
    private var mProgress = 0f//总进度

    /**
     * True when more than one good is recommended; it picks initAnimation2 and the staged drawing
     * in onDraw.
     */
    private var isShowMultiAnimate = false

    private var progressMarginTop = 0
    private var progressMarginBottom = 0
    private var progressPadding = 0

    /**气泡水平偏移*/
    private var moveDis = 0F

    private val path = Path()
    private var progressAnimator: ValueAnimator? = null
    private var giftAnimator: ValueAnimator? = null
    private val textRect = Rect()
    private var textString = "0" //文字内容

    private val bgColor: Int = 0x26FFFFFF
    private val progressColor: Int = Color.WHITE
    private val tipColor: Int = 0xFFC4F2F3.toInt()

    private val rectF = RectF()
    private var giftShadowBitmap: Bitmap? = null

    private val shadowSrcRect = Rect()
    private val shadowDesRect = RectF()
    private var bgBitmapWidth = 0
    private var giftBitmapWidth = 0
    /**
     * Hit rectangles kept index-aligned with list; drawGiftView fills them in while drawing and
     * onTouchEvent tests them.
     */
    private val reckList: MutableList<RectF> = ArrayList()
    internal var list: List<UserPointsExchangeBean.RecommendGoodsListBean> = ArrayList()
    /**
     * Current shadow rotation in degrees (0 to 359) from initGiftAnimation; 0 means not spinning.
     */
    private var mRotate = 0f

    private var progressListener: ProgressListener? = null

    constructor(context: Context?) : super(context) {
        init()
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initPaint()
    }

    /**
     * Converts every size to pixels once. For example, at density 2, progressPadding becomes 34 px
     * and tipWidth 66 px.
     */
    private fun init() {
        progressPaintWidth = dp2px(3)
        tipHeight = dp2px(13)
        tipWidth = dp2px(33)
        tipPaintWidth = dp2px(1)
        triangleHeight = dp2px(3)
        roundRectRadius = dp2px(3)
        textPaintSize = sp2px(10)
        des1PaintSize = sp2px(10)
        des2PaintSize = sp2px(9)
        des2Height = dp2px(12)

        progressMarginTop = dp2px(14)
        progressMarginBottom = dp2px(9)
        progressPadding = dp2px(17)

        // Starts the bubble centred over the left end of the track, which is progress 0.
        moveDis = -tipWidth.toFloat() / 2

        // Height used for wrap_content: bubble, its stroke, the arrow, the line stroke and the gap
        // above the line.
        mViewHeight = tipHeight + tipPaintWidth + triangleHeight + progressPaintWidth + progressMarginTop //总高度

        try {
            giftShadowBitmap = resources.getDrawable(R.mipmap.icon_point_gift_shadow)
                    .let { (it as BitmapDrawable).bitmap }
            // Source rect covering the whole shadow bitmap, so it is scaled into shadowDesRect. If
            // loading fails, the bitmap stays null and both widths stay 0.
            shadowSrcRect[0, 0, giftShadowBitmap!!.width] = giftShadowBitmap!!.height
            bgBitmapWidth = dp2px(43)
            giftBitmapWidth = dp2px(31)
        } catch (e: Exception) {
        }

    }


    private fun initPaint() {
        bgPaint = getPaint(progressPaintWidth, bgColor, Paint.Style.STROKE)
        progressPaint = getPaint(progressPaintWidth, progressColor, Paint.Style.STROKE)
        tipPaint = getPaint(tipPaintWidth, tipColor, Paint.Style.FILL)
        initTextPaint()
    }

    private fun initTextPaint() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = textPaintSize.toFloat()
        textPaint.color = Color.parseColor("#105d69")
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        des1Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        des1Paint.textSize = des1PaintSize.toFloat()
        des1Paint.color = Color.parseColor("#ffffff")
        des1Paint.textAlign = Paint.Align.CENTER
        des1Paint.isAntiAlias = true

        des2Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        des2Paint.textSize = des2PaintSize.toFloat()
        des2Paint.color = Color.parseColor("#99ffffff")
        des2Paint.textAlign = Paint.Align.CENTER
        des2Paint.isAntiAlias = true

        des3Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        des3Paint.textSize = des2PaintSize.toFloat()
        des3Paint.color = Color.parseColor("#ffffff")
        des3Paint.textAlign = Paint.Align.CENTER
        des3Paint.isAntiAlias = true
    }

    /**
     * Shared setup for the stroke and fill paints; the round cap gives the line ends rounded tips.
     */
    private fun getPaint(strokeWidth: Int, color: Int, style: Paint.Style): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = strokeWidth.toFloat() //宽度
        paint.color = color //颜色
        paint.isAntiAlias = true //抗锯齿
        paint.strokeCap = Paint.Cap.ROUND //设置笔刷样式
        paint.style = style //风格
        return paint
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int = measureWidth(widthSpecMode, widthSpecSize)
        val height: Int = measureHeight(heightSpecMode, heightSpecSize)
        setMeasuredDimension(width, height)
    }

    /**
     * Only an EXACTLY spec changes the width. Otherwise the last stored mWidth is kept, which is 0
     * before any exact measure.
     */
    private fun measureWidth(mode: Int, width: Int): Int {
        mWidth = when (mode) {
            MeasureSpec.AT_MOST -> mWidth
            MeasureSpec.UNSPECIFIED -> mWidth
            MeasureSpec.EXACTLY -> width
            else -> mWidth
        }
        return mWidth
    }

    /**
     * wrap_content and unspecified heights fall back to mViewHeight; an exact height is used as
     * given.
     */
    private fun measureHeight(mode: Int, height: Int): Int {
        when (mode) {
            MeasureSpec.AT_MOST -> mHeight = mViewHeight
            MeasureSpec.UNSPECIFIED -> mHeight = mViewHeight
            MeasureSpec.EXACTLY -> mHeight = height
        }
        return mHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Three cases: several gifts (staged or full drawing), no gifts (only the white line), and
        // exactly one gift with a label under the track's start.
        if (!list.isEmpty() && list.size > 1) {
            // Multi-gift intro: mMultiProgress grows the background track and shows gifts as it
            // passes their marks.
            if (isShowMultiAnimate) {
                Log.e("mRotate", "currentProgress = $currentProgress")
                // Once the intro reaches 100, the full track and every gift are drawn. The track
                // runs to mWidth - 2·padding, which equals padding plus a track length of mWidth -
                // 3·padding.
                if (mMultiProgress >= 100) {
                    //绘制背景
                    canvas.drawLine(
                            progressPadding.toFloat(),
                            (tipHeight + progressMarginTop).toFloat(),
                            mWidth - progressPadding.toFloat() * 2,
                            (tipHeight + progressMarginTop).toFloat(),
                            bgPaint
                    )
                    //绘制当前进度
                    canvas.drawLine(
                            progressPadding.toFloat(),
                            (tipHeight + progressMarginTop).toFloat(),
                            progressPadding + currentProgress,
                            (tipHeight + progressMarginTop).toFloat(),
                            progressPaint
                    )

                    for (i in list.indices) {
                        drawGiftView(canvas, i)
                    }
                } else {
                    // The grey track only starts to show once the intro has passed the user's own
                    // share, data.points·100/maxPoint. Until then only the white line is drawn.
                    // For example, 600 of 1200 points gives 50.
                    if (mMultiProgress >= data!!.points.toFloat() * 100 / maxPoint) {
                        canvas.drawLine(
                                progressPadding.toFloat(),
                                (tipHeight + progressMarginTop).toFloat(),
                                progressPadding + (mWidth - progressPadding * 3) * mMultiProgress / 100,
                                (tipHeight + progressMarginTop).toFloat(),
                                bgPaint
                        )
                        //绘制当前进度
                        canvas.drawLine(
                                progressPadding.toFloat(),
                                (tipHeight + progressMarginTop).toFloat(),
                                progressPadding + currentProgress,
                                (tipHeight + progressMarginTop).toFloat(),
                                progressPaint
                        )
                        // The first gift appears when the intro sweep passes its mark. Later gifts
                        // wait for the 100 branch.
                        if (mMultiProgress >= list!![0].points.toFloat() * 100 / maxPoint) {
                            drawGiftView(canvas, 0)
                        }
                    } else {
                        canvas.drawLine(
                                progressPadding.toFloat(),
                                (tipHeight + progressMarginTop).toFloat(),
                                progressPadding + currentProgress,
                                (tipHeight + progressMarginTop).toFloat(),
                                progressPaint)
                        if (mMultiProgress >= list!![0].points.toFloat() * 100 / maxPoint) {
                            drawGiftView(canvas, 0)
                        }
                    }
                }
            } else {
                //绘制背景
                canvas.drawLine(
                        progressPadding.toFloat(),
                        (tipHeight + progressMarginTop).toFloat(),
                        mWidth - progressPadding.toFloat() * 2,
                        (tipHeight + progressMarginTop).toFloat(),
                        bgPaint
                )

                //绘制当前进度
                canvas.drawLine(
                        progressPadding.toFloat(),
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPadding + currentProgress,
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPaint
                )
                // Not in the intro (after refreshData or when the animation is off): full track
                // plus every gift.
                for (i in list!!.indices) {
                    drawGiftView(canvas, i)
                }
            }
        } else {
            // With no gifts there is no maxPoint, so only the line is drawn, with no background
            // track.
            if (list.isEmpty()) {
                //绘制当前进度
                canvas.drawLine(
                        progressPadding.toFloat(),
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPadding + currentProgress,
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPaint
                )
            } else {
                //绘制背景
                canvas.drawLine(
                        progressPadding.toFloat(),
                        (tipHeight + progressMarginTop).toFloat(),
                        mWidth - progressPadding.toFloat() * 2,
                        (tipHeight + progressMarginTop).toFloat(),
                        bgPaint
                )

                //绘制当前进度
                canvas.drawLine(
                        progressPadding.toFloat(),
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPadding + currentProgress,
                        (tipHeight + progressMarginTop).toFloat(),
                        progressPaint
                )
                // A single gift also gets a label under the start of the track. The text depends
                // on whether expected_remaining_days is above 0.
                val bean = list!![0]
                drawGiftView(canvas, 0)
                drawDes(canvas, if (bean.expected_remaining_days > 0) {
                    "最快" + bean.expected_remaining_days + "天可兑换" + bean.goods_name
                } else "当前可兑换" + bean.goods_name, 0f, des1Paint)
            }
        }
        //绘制气泡
        drawTipView(canvas)

        drawText(canvas, textString)
    }

    private fun drawTipView(canvas: Canvas) {
        drawRoundRect(canvas)
        drawTriangle(canvas)
    }

    /**
     * Places gift `position` at points·trackLength/maxPoint. For example, 600 of 1200 points on a
     * 298 px track gives x = 149. The bounds check skips indices whose rect bindData has not
     * created yet.
     */
    private fun drawGiftView(canvas: Canvas, position: Int) {
        if (position < reckList.size) {
            val bean = list!![position]
            val maxCurrentPoint = bean.points
            val maxPointCurrentX = maxCurrentPoint.toFloat() * (mWidth - progressPadding * 3) / maxPoint

            // This local rectF hides the bubble field of the same name; it is the gift's hit
            // rectangle, updated here on every draw.
            val rectF = reckList[position]

            // The gift is not yet reached by the line: it gets a still shadow, its icon, and a
            // name label in the dim paint.
            if (currentProgress.toInt() < maxPointCurrentX.toInt()) {
                shadowDesRect.set(
                        progressPadding + maxPointCurrentX - bgBitmapWidth / 2,
                        (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() - bgBitmapWidth / 2f,
                        progressPadding + maxPointCurrentX + bgBitmapWidth / 2,
                        (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + bgBitmapWidth / 2)
                canvas.drawBitmap(giftShadowBitmap!!, shadowSrcRect,
                        shadowDesRect, null)
                rectF.set(
                        progressPadding + maxPointCurrentX - giftBitmapWidth / 2,
                        tipHeight + progressMarginTop + progressPaintWidth / 2 - giftBitmapWidth / 2f,
                        progressPadding + maxPointCurrentX + giftBitmapWidth / 2,
                        (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + giftBitmapWidth / 2
                )
                if (bean.bitmap != null) {
                    canvas.drawBitmap(bean.bitmap, bean.bitmapRect, rectF, null)
                }
                // Only the last gift (points equal to maxPoint) in a multi-gift list gets the
                // remaining-days text; the others show just the name.
                if (list!!.size > 1 && maxCurrentPoint == maxPoint) {
                    drawDes2(canvas, if (bean.expected_remaining_days > 0) {
                        "最快" + bean.expected_remaining_days + "天可兑换" + bean.goods_name
                    } else "当前可兑换" + bean.goods_name, maxPointCurrentX, des2Paint)
                } else
                    drawDes2(canvas, bean.goods_name, maxPointCurrentX, des2Paint)
            } else {
                // The gift is reached: the shadow spins while mRotate is above 0. The canvas is
                // rotated around the gift's centre and then rotated back, so only the shadow turns
                // and the icon and label stay upright.
                if (mRotate > 0) {
                    canvas.rotate(mRotate,
                            (progressPadding + maxPointCurrentX),
                            (tipHeight + progressMarginTop).toFloat() + progressPaintWidth / 2)
                    shadowDesRect.set(
                            progressPadding + maxPointCurrentX - bgBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() - bgBitmapWidth / 2f,
                            progressPadding + maxPointCurrentX + bgBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + bgBitmapWidth / 2)
                    canvas.drawBitmap(giftShadowBitmap!!, shadowSrcRect,
                            shadowDesRect, null)
                    canvas.rotate(-mRotate,
                            (progressPadding + maxPointCurrentX),
                            (tipHeight + progressMarginTop).toFloat() + progressPaintWidth / 2)
                    // The hit rect is reset in reached gifts too, so that the reached state stays
                    // tappable.
                    rectF?.set(progressPadding + maxPointCurrentX - giftBitmapWidth / 2,
                            tipHeight + progressMarginTop + progressPaintWidth / 2 - giftBitmapWidth / 2f,
                            progressPadding + maxPointCurrentX + giftBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + giftBitmapWidth / 2)
                    if (bean.bitmap != null) {
                        canvas.drawBitmap(bean.bitmap, bean.bitmapRect, rectF!!,
                                null)
                    }
                    drawDes2(canvas, "点击兑换", maxPointCurrentX, des3Paint)
                } else {
                    shadowDesRect.set(progressPadding + maxPointCurrentX - bgBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() - bgBitmapWidth / 2f,
                            progressPadding + maxPointCurrentX + bgBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + bgBitmapWidth / 2)
                    canvas.drawBitmap(giftShadowBitmap!!, shadowSrcRect,
                            shadowDesRect, null)
                    rectF?.set(progressPadding + maxPointCurrentX - giftBitmapWidth / 2,
                            tipHeight + progressMarginTop + progressPaintWidth / 2 - giftBitmapWidth / 2f,
                            progressPadding + maxPointCurrentX + giftBitmapWidth / 2,
                            (tipHeight + progressMarginTop + progressPaintWidth / 2).toFloat() + giftBitmapWidth / 2)
                    if (bean.bitmap != null) {
                        canvas.drawBitmap(bean.bitmap, bean.bitmapRect, rectF!!,
                                null)
                    }
                    drawDes2(canvas, "点击兑换", maxPointCurrentX, des3Paint)
                }
            }
        }
    }

    /**
     * The bubble's box spans tipWidth starting at padding + moveDis. For example, with moveDis
     * 116, padding 34 and width 66, it covers 150 to 216, centred on the line head at 183.
     */
    private fun drawRoundRect(canvas: Canvas) {
        rectF.set(
                progressPadding + moveDis,
                0f,
                progressPadding + tipWidth + moveDis,
                tipHeight.toFloat())

        canvas.drawRoundRect(rectF, roundRectRadius.toFloat(), roundRectRadius.toFloat(), tipPaint)
    }

    /**
     * A downward arrow under the bubble: its base spans ±triangleHeight around the bubble centre
     * and its tip is triangleHeight lower. tipWidth / 2 uses integer division.
     */
    private fun drawTriangle(canvas: Canvas) {
        path.moveTo(progressPadding + tipWidth / 2 - triangleHeight + moveDis, tipHeight.toFloat())
        path.lineTo(progressPadding + tipWidth / 2 + moveDis, tipHeight + triangleHeight.toFloat())
        path.lineTo(progressPadding + tipWidth / 2 + triangleHeight + moveDis, tipHeight.toFloat())
        canvas.drawPath(path, tipPaint)
        // The shared Path is cleared after each draw so that the next frame does not add onto the
        // old outline.
        path.reset()
    }

    /**
     * Puts the percentage centred in the bubble box. The baseline formula (box top + bottom − font
     * bottom − font top)/2 centres the glyphs vertically.
     */
    private fun drawText(canvas: Canvas, textString: String) {
        textRect.left = (progressPadding + moveDis).toInt()
        textRect.top = 0
        textRect.right = (progressPadding + tipWidth + moveDis).toInt()
        textRect.bottom = tipHeight
        val fontMetricsInt = textPaint.fontMetricsInt
        val baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2
        canvas.drawText(textString + "%", textRect.centerX().toFloat(), baseline.toFloat(), textPaint)
    }

    /**
     * Label below the line. Past the middle of the track, its right edge is capped at mWidth -
     * padding. Otherwise its left edge is kept at least at padding. For example, text 100 px wide
     * at progress 10 with padding 34 gives left = max(−6, 34) = 34.
     */
    private fun drawDes(canvas: Canvas, textString: String, progress: Float, paint: Paint) { //绘制刻度上的文字
        val rect = Rect()
        paint.getTextBounds(textString, 0, textString.length, rect)
        textRect.top = tipHeight + progressMarginTop + progressPaintWidth + progressMarginBottom
        textRect.bottom = textRect.top + progressMarginTop
        // The comparison uses integer division of the track length.
        if (progress > (mWidth - progressPadding * 3) / 2) {
            textRect.right = (min(
                    progressPadding + progress + rect.width() / 2,
                    mWidth + progressPadding - progressPadding * 2.toFloat())).toInt()
            textRect.left = textRect.right - rect.width()
        } else {
            textRect.left = max(
                    progressPadding + progress - rect.width() / 2,
                    progressPadding.toFloat()
            ).toInt()
            textRect.right = textRect.left + rect.width()
        }

        val fontMetricsInt = paint.fontMetricsInt
        val baseline =
                (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2
        canvas.drawText(textString, textRect.centerX().toFloat(), baseline.toFloat(), paint)
    }

    /**
     * Same placement rule as drawDes, but the label sits progressMarginTop below the line and is
     * des2Height tall; used for the labels under the gifts.
     */
    private fun drawDes2(canvas: Canvas, textString: String, progress: Float, paint: Paint) { //绘制刻度上的文字
        val rect = Rect()
        paint.getTextBounds(textString, 0, textString.length, rect)
        textRect.top = tipHeight + progressMarginTop + progressPaintWidth + progressMarginTop
        textRect.bottom = textRect.top + des2Height
        if (progress > (mWidth - progressPadding * 3) / 2) {
            textRect.right = (min(
                    progressPadding + progress + rect.width() / 2,
                    mWidth + progressPadding - progressPadding * 2.toFloat())).toInt()
            textRect.left = textRect.right - rect.width()
        } else {
            textRect.left = max(
                    progressPadding + progress - rect.width() / 2,
                    progressPadding.toFloat()
            ).toInt()
            textRect.right = textRect.left + rect.width()
        }

        val fontMetricsInt = paint.fontMetricsInt
        val baseline =
                (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2
        canvas.drawText(textString, textRect.centerX().toFloat(), baseline.toFloat(), paint)
    }

    /**
     * Single-gift or no-intro sweep from 0 to mProgress. Its duration scales with distance with a
     * floor: 20% → max(1000, 500) = 1000 ms, 80% → 2000 ms.
     */
    private fun initAnimation() {
        Log.e("mRotate", "mProgress = $mProgress")
        val progress = mProgress
        duration = max(MINDURATION.toFloat(), DURATION * progress / 100).toInt()
        progressAnimator = ValueAnimator.ofFloat(0f, progress).apply {
            duration = this@HorizontalProgressBar.duration.toLong()
            startDelay = this@HorizontalProgressBar.startDelay.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                Log.e("mRotate", "value = ${value} ${value == progress && progress == 100f}")
                textString = formatNumOne(value.toDouble())
                // Percent to pixels over a track of mWidth - 3·padding. The 1.5% floor keeps a
                // short visible stub at 0. For example, 50% of a 298 px track gives 149.
                currentProgress = max(value, 1.5f) * (mWidth - progressPadding * 3) / 100
                progressListener?.let {
                    progressListener!!.currentProgressListener(value)
                }
                moveDis = currentProgress - tipWidth / 2
                // A linear animator delivers exactly its end value on the last frame, so the
                // equality check works. The spin starts only if the user has reached the first
                // gift; list must not be empty here.
                if (value == progress) {
                    if (data!!.points >= list[0].points) {
                        initGiftAnimation()
                    }
                }
                invalidate()
            }
        }
        progressAnimator!!.start()
    }

    /**
     * Multi-gift intro: always runs 0→100 over DURATION, while the user's line (mProgress) stops
     * at their share. For example, 600 of 1200 points caps it at 50 while the track keeps growing.
     */
    private fun initAnimation2() {
        Log.e("mRotate", "mProgress = $mProgress")
        duration = DURATION
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = this@HorizontalProgressBar.duration.toLong()
            startDelay = this@HorizontalProgressBar.startDelay.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                mMultiProgress = animation.animatedValue as Float
                mProgress = min(mMultiProgress, data!!.points.toFloat() * 100 / maxPoint)
                currentProgress = max(mProgress, 1.5f) * (mWidth - progressPadding * 3) / 100
                textString = formatNumOne(mProgress.toDouble())
                Log.e("mRotate", "value = $mMultiProgress  currentProgress =${currentProgress}")
                progressListener?.let {
                    // Listeners get the intro value, not the capped user percentage.
                    progressListener!!.currentProgressListener(mMultiProgress)
                }
                moveDis = currentProgress - tipWidth / 2
                if (mMultiProgress == 100f) {
                    if (data!!.points >= list[0].points) {
                        initGiftAnimation()
                    }
                }
                invalidate()
            }
        }
        progressAnimator!!.start()
    }

    /**
     * Used by refreshData to animate from the current mProgress to the new value. Duration is
     * |Δ|·25 ms with a 1 s floor: 30→90 gives 1500 ms. It writes mMultiProgress as well, so both
     * stay equal.
     */
    internal fun initAnimation3(progress: Float) {
        duration = max(MINDURATION.toFloat(), abs(mProgress - progress) * DURATION / 100).toInt()
        progressAnimator = ValueAnimator.ofFloat(mProgress, progress).apply {
            duration = this@HorizontalProgressBar.duration.toLong()
            startDelay = this@HorizontalProgressBar.startDelay.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                mMultiProgress = value
                mProgress = value
                Log.e("mRotate", "value = $value ${value == progress && progress == 100f}")
                textString = formatNumOne(value.toDouble())
                currentProgress = max(value, 1.5f) * (mWidth - progressPadding * 3) / 100
                Log.e("mRotate", "value = $value  currentProgress =${currentProgress}")
                progressListener?.let {
                    progressListener!!.currentProgressListener(value)
                }
                moveDis = currentProgress - tipWidth / 2
                if (value == progress) {
                    if (data!!.points >= list[0].points) {
                        initGiftAnimation()
                    }
                }
                invalidate()
            }
        }
        progressAnimator!!.start()
    }

    /**
     * Endless 0→360° spin, one turn per DURATION. Any earlier spin is cancelled first so that two
     * never run at once.
     */
    private fun initGiftAnimation() {
        giftAnimator?.cancel()
        giftAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = DURATION.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                mRotate = (animation.animatedValue as Float).toInt() % 360.toFloat()
                Log.e("mRotate", "mRotate = $mRotate")
                invalidate()
            }
        }
        giftAnimator!!.start()
        Log.e("mRotate", "mRotate start ")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a spin that was cancelled on detach, since after cancel isStarted is false. If
        // there is no spinner yet, nothing happens.
        giftAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        giftAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Stores the target percentage and starts the intro or the plain sweep, depending on
     * isShowMultiAnimate set by setData.
     */
    fun setProgressWithAnimation(progress: Float): HorizontalProgressBar {
        mProgress = progress
        if (isShowMultiAnimate) {
            initAnimation2()
        } else
            initAnimation()
        return this
    }

    /**
     * Jumps without animation. Unlike the animators it has no 1.5% floor and does not start the
     * spin.
     */
    fun setCurrentProgress(progress: Float): HorizontalProgressBar {
        mProgress = progress
        currentProgress = (mWidth - progressPadding * 3) * progress / 100
        textString = formatNumOne(mProgress.toDouble())
        moveDis = currentProgress - tipWidth / 2
        invalidate()

        return this
    }


    /**
     * Starts the existing animator only if it has never started; it does not build a new one.
     */
    fun startProgressAnimation() {
        progressAnimator?.apply {
            if (!isRunning && !isStarted) {
                start()
            }
        }
    }

    /**
     * Animator pause and resume need API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun pauseProgressAnimation() {
        progressAnimator?.pause()
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun resumeProgressAnimation() {
        progressAnimator?.resume()
    }

    /**
     * end() jumps the animator to its final value instead of stopping where it is.
     */
    fun stopProgressAnimation() {
        progressAnimator?.end()
    }

    /**
     * The flag is set at once on the caller's thread. The worker then binds the data (blocking
     * icon loads) and computes the percentage. For example, 300 of 1200 points gives 25, and at or
     * above maxPoint it gives 100. The animation is posted to the UI thread. With no goods nothing
     * is animated.
     */
    fun setData(data: UserPointsExchangeBean) {
        isShowMultiAnimate = data.recommend_goods_list.size > 1
        Thread(Runnable {
            bindData(data)
            if (list.isEmpty()) return@Runnable
            val dataPoint = data.points
            maxPoint = list[list.size - 1].points
            mProgress = if (dataPoint < maxPoint) (dataPoint * 100).toFloat() / maxPoint else 100f
            this@HorizontalProgressBar.post { setProgressWithAnimation(mProgress) }
        }).start()
    }


    /**
     * Reload without the intro: the spin is cleared and the line animates from its old percentage
     * to the new one. The cancel and reset are done inside post, on the UI thread, after binding.
     */
    fun refreshData(data: UserPointsExchangeBean) {
        isShowMultiAnimate = false
        mRotate = 0f
        Thread(Runnable {
            bindData(data)
            this@HorizontalProgressBar.post {
                giftAnimator?.cancel()
                giftAnimator = null
                mRotate = 0f
                if (list.isEmpty()) return@post
                val dataPoint = data.points
                maxPoint = list[list.size - 1].points
                val progress =
                        if (dataPoint < maxPoint) (dataPoint * 100).toFloat() / maxPoint
                        else 100f
                initAnimation3(progress)
            }
        }).start()
    }

    /**
     * Stores the data and, for each good, adds a hit rect and fetches its icon at full size. The
     * Glide future's get() blocks until the load ends, which is why callers run this on a worker
     * thread.
     */
    internal fun bindData(data: UserPointsExchangeBean) {
        this.data = data
        list = data.recommend_goods_list
        if (list.size > 0) {
            reckList.clear()
            val size = list.size
            for (i in 0 until size) {
                // The rect is added before the load so that reckList stays index-aligned with list
                // even when a load throws.
                reckList.add(RectF())
                try {
                    val bean = list[i]
                    val bitmap: Bitmap = GlideApp.with(context)
                            .asBitmap()
                            .load(bean.icon)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get()
                    val rect = Rect()
                    rect[0, 0, bitmap.width] = bitmap.height
                    bean.bitmap = bitmap
                    bean.bitmapRect = rect
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN is checked. Every rect containing the touch reports its good, so
     * overlapping icons can each fire. Returning true consumes the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> for (i in reckList.indices) {
                if ((reckList as java.util.List<RectF?>).get(i)?.contains(x, y)!!) {
                    progressListener?.let {
                        progressListener!!.onClick(list!!.get(i))
                    }
                }
            }
        }
        return true
    }

    fun setProgressListener(listener: ProgressListener?): HorizontalProgressBar {
        progressListener = listener
        return this
    }

    /**
     * onClick gets the tapped good. currentProgressListener gets the value on each frame (for the
     * intro, that is mMultiProgress).
     */
    interface ProgressListener {
        fun onClick(bean: UserPointsExchangeBean.RecommendGoodsListBean)
        fun currentProgressListener(currentProgress: Float)
    }

    /**
     * Converts dp to pixels using the display density, truncating toward zero.
     */
    protected fun dp2px(dpVal: Int): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal.toFloat(),
                resources.displayMetrics).toInt()
    }

    protected fun sp2px(spVal: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal.toFloat(), resources.displayMetrics).toInt()
    }

    companion object {

        /**
         * One decimal place, rounded down, so that 99.96 shows "99.9" rather than "100.0". Values
         * of 100 and above show "100".
         */
        fun formatNumOne(money: Double): String {
            val df = DecimalFormat("0.0")
            df.roundingMode = RoundingMode.FLOOR
            return if (money < 100) {
                df.format(money)
            } else {
                "100"
            }
        }

        /**
         * Two decimals using DecimalFormat's default HALF_EVEN rounding.
         */
        fun formatNumTwo(money: Double): String {
            val df = DecimalFormat("0.00")
            return df.format(money)
        }

        fun formatNum(money: Int): String {
            val df = DecimalFormat("0")
            return df.format(money.toLong())
        }

        /**
         * Math.rint rounds halves to the even neighbour, so 2.5 → 2 and 3.5 → 4 before conversion
         * to Int.
         */
        fun format2Int(i: Double): Int {
            return Math.rint(i).roundToInt()
        }
    }
}
