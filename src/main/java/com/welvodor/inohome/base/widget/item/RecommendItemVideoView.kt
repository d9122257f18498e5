/*
 * A recommendation card with an image and a description text, hidden at construction. The image
 * width is the screen width minus 16dp on each side, and its height follows a 112:343 ratio of
 * that width. Drawing goes into an offscreen layer. After the children draw, a path covering the
 * four corner wedges is painted with DST_OUT. This erases those wedges and leaves corners rounded
 * at an 8dp radius. Restoring the layer composites the result onto the canvas.
 */
package com.welvodor.inohome.base.widget.item

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import com.welvodor.inohome.base.utils.ScreenUtil
import app.binding.ViewRecommendItemVideoBinding
import image.ImageLoader

class RecommendItemVideoView : FrameLayout {
    private lateinit var binding: ViewRecommendItemVideoBinding
    private lateinit var roundPaint: Paint
    private lateinit var imagePaint: Paint
    private var cornerRadius: Float = 0.0F
    private var itemWidth = 0

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        setViewSize(resources.configuration)
        visibility = View.GONE
        binding = if (context is Activity) {
            ViewRecommendItemVideoBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            ViewRecommendItemVideoBinding.inflate(LayoutInflater.from(context), this)
        }

        // The 8dp radius in pixels, e.g. 24px at 3x density.
        cornerRadius = DensityUtil.dpToPx(8f).toFloat()

        roundPaint = Paint()
        roundPaint.color = Color.WHITE
        roundPaint.isAntiAlias = true
        roundPaint.style = Paint.Style.FILL
        // 关键
        roundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        imagePaint = Paint()
        // With no xfermode, the layer is blended normally onto the canvas when it is restored.
        imagePaint.xfermode = null;


        // The 16dp is truncated to an int before doubling, e.g. a 1080px screen with 48px padding
        // gives 1080 - 96 = 984.
        itemWidth = ScreenUtil.screenWidth() - DensityUtil.dpToPx(16f).toInt() * 2
    }

    fun bindData(imgUrl: String?, desc: String?) {
        val linearLayout = binding.imageView.layoutParams
        linearLayout.width = itemWidth
        // Integer division truncates, e.g. 984 * 112 / 343 = 110208 / 343 = 321.
        linearLayout.height = itemWidth * 112 / 343
        binding.tvwDesc.text = desc
        ImageLoader.loadImage(binding.imageView, imgUrl)
    }


    override fun dispatchDraw(canvas: Canvas) {
        val bound = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Everything until restore draws into this offscreen layer, so DST_OUT erases only this
        // view's content.
        canvas.saveLayer(bound, imagePaint, Canvas.ALL_SAVE_FLAG)
        // Children must draw first so the corner path has pixels to clear.
        super.dispatchDraw(canvas)
        // Cut the four corners out of the drawn content to round them
        val roundingPath = Path()
        // move to b point.
        roundingPath.moveTo(0f, cornerRadius)
        // draw line b --> a
        roundingPath.lineTo(0f, 0f)
        // draw line a --> c
        roundingPath.lineTo(cornerRadius, 0f)
        val leftTopRectF = RectF(0f, 0f, 2 * cornerRadius, 2 * cornerRadius)
        // Starts at the top (-90) and sweeps -90 to the left, tracing from (r, 0) to (0, r), which
        // closes the top-left wedge.
        roundingPath.arcTo(leftTopRectF, -90f, -90f)
        // Each corner starts its own subpath with moveTo, so the four wedges are not joined.
        roundingPath.moveTo(width - cornerRadius, 0f)
        roundingPath.lineTo(width.toFloat(), 0f)
        roundingPath.lineTo(width.toFloat(), cornerRadius)
        val rightTopRectF = RectF(width - 2 * cornerRadius, 0f, width.toFloat(), 2 * cornerRadius)
        // Sweeps from the right (0) back to the top, from (w, r) to (w - r, 0).
        roundingPath.arcTo(rightTopRectF, 0f, -90f)
        roundingPath.moveTo(0f, height - cornerRadius)
        roundingPath.lineTo(0f, height.toFloat())
        roundingPath.lineTo(cornerRadius, height.toFloat())
        val leftBottomRectF = RectF(0f, height - 2 * cornerRadius, 2 * cornerRadius, height.toFloat())
        // Sweeps from the bottom (90) to the left (180), from (r, h) to (0, h - r).
        roundingPath.arcTo(leftBottomRectF, 90f, 90f)
        roundingPath.moveTo(width - cornerRadius, height.toFloat())
        roundingPath.lineTo(width.toFloat(), height.toFloat())
        roundingPath.lineTo(width.toFloat(), height - cornerRadius)
        val rightBottomRectF = RectF(width - 2 * cornerRadius, height - 2 * cornerRadius, width.toFloat(), height.toFloat())
        // Sweeps from the right (0) to the bottom (90), from (w, h - r) to (w - r, h).
        roundingPath.arcTo(rightBottomRectF, 0f, 90f)
        roundingPath.close()
        canvas.drawPath(roundingPath, roundPaint)
        // Pops the layer and composites it onto the canvas using imagePaint.
        canvas.restore()
    }

    private fun setViewSize(newConfig: Configuration?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

}
