/*
 * RatingBar with five whole-step stars whose drawables and height come from an int size code. The
 * code is read from the ratingSizeType attribute or passed to setRatingSizeType. updateStyle
 * applies the style. It runs in that setter and again each time the view is attached to a window,
 * but not in the constructor, so a code set only in XML takes effect at attach.
 */
package com.welvodor.inohome.base.widget.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import app.res.BaseDrawables
import app.res3.ViewAttributes
import com.welvodor.inohome.base.utils.DrawableBitmapUtils

@SuppressLint("AppCompatCustomView")
class HouseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RatingBar(context, attrs, defStyle) {

    // 默认16
    @RatingSizeType
    private var ratingSizeType = 16

    init {
        context.obtainStyledAttributes(attrs, ViewAttributes.HouseRatingBar).apply {
            ratingSizeType = getInt(ViewAttributes.HouseRatingBar_ratingSizeType, 16)
            recycle()
        }
        initRatingBar()
    }

    /**
     * Applies the new code at once. layoutParams must already be present, because updateSize
     * changes them in place.
     */
    fun setRatingSizeType(sizeType: Int) {
        ratingSizeType = sizeType
        updateStyle()
    }

    /**
     * 设置默认样式参数
     */
    private fun initRatingBar() {
        // Replaces any star count or step given in XML: five stars, whole steps, and changeable by
        // the user.
        numStars = 5
        stepSize = 1f
        setIsIndicator(false)
    }

    /**
     * 根据配置调整UI
     */
    private fun updateStyle() {
        // 更换进度条样式
        val progressDrawableRes = when (ratingSizeType) {
            // Any code not listed here, for example 20, falls back to the 16 drawables, and the
            // star lookup below does the same.
            RatingSizeType.SIZE_12 -> BaseDrawables.base_rating_bar_drawable12
            RatingSizeType.SIZE_16 -> BaseDrawables.base_rating_bar_drawable16
            RatingSizeType.SIZE_24_1 -> BaseDrawables.base_rating_bar_drawable24_1
            RatingSizeType.SIZE_24_2 -> BaseDrawables.base_rating_bar_drawable24_2
            RatingSizeType.SIZE_28 -> BaseDrawables.base_rating_bar_drawable28
            else -> BaseDrawables.base_rating_bar_drawable16
        }
        setProgressDrawableTiled(ContextCompat.getDrawable(context, progressDrawableRes))

        // 更换进度条样式后，为防止样式显示不完整，此处用星星图标的高度去调整宽高
        val onSizeRes = when (ratingSizeType) {
            RatingSizeType.SIZE_12 -> BaseDrawables.base_ic_rating_on12
            RatingSizeType.SIZE_16 -> BaseDrawables.base_ic_rating_on16
            RatingSizeType.SIZE_24_1 -> BaseDrawables.base_ic_rating_on24_1
            RatingSizeType.SIZE_24_2 -> BaseDrawables.base_ic_rating_on24_2
            RatingSizeType.SIZE_28 -> BaseDrawables.base_ic_rating_on28
            else -> BaseDrawables.base_ic_rating_on16
        }
        // The height is the pixel height of the filled-star bitmap for the same code. For example,
        // 241 reads base_ic_rating_on24_1, and that bitmap's height becomes the view height.
        val size = DrawableBitmapUtils.getBitmap(onSizeRes).height
        updateSize(size)
    }

    private fun updateSize(size: Int) {
        // The width wraps the stars and the height is forced to the star height. Assigning
        // layoutParams again makes the view request a new layout.
        val params = layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = size
        }
        layoutParams = params
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the style again on every attach, so a code read from XML, which the constructor
        // never applies, is used here.
        updateStyle()
    }

}
