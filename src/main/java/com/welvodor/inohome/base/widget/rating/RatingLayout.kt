/*
 * Horizontal row with a description label, a HouseRatingBar and a score label, configured from XML
 * attributes. The constructor reads the attributes, pushes them into the child views and then
 * hooks the bar's change listener. setRating fills the bar and the score from a string. A drag by
 * the user updates the score and calls ratingChangeListener, while changes made in code reach the
 * score only through setRating.
 */
package com.welvodor.inohome.base.widget.rating

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import app.binding.RatingLayoutBinding
import app.res3.ViewAttributes
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.StringUtil

/**
 * 公共布局，单行信息
 *
 */
class RatingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mBinding = RatingLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Called only for changes made by the user, with the new star value.
     */
    var ratingChangeListener: ((rating: Float) -> Unit)? = null
    private var ratingDesc = ""
    private var descTextSize = 0f
    private var ratingMarginStart = 0
    private var isDescTextBold = false
    private var isRatingIndicator = false
    private var ratingTextSize = 0f

    /**
     * Defaults to 241 (SIZE_24_1), unlike HouseRatingBar, whose own default is 16.
     */
    @RatingSizeType
    private var ratingSizeType = 241

    init {
        context.obtainStyledAttributes(attrs, ViewAttributes.RatingLayout).apply {
            ratingDesc = getString(ViewAttributes.RatingLayout_ratingDesc) ?: ""
            // When an attribute is missing, dimensions fall back to dp values converted to pixels:
            // 14 for the description, 22 for the bar's start margin and 16 for the score.
            descTextSize = getDimension(ViewAttributes.RatingLayout_descTextSize, DensityUtils.dp2px(14f).toFloat())
            ratingMarginStart =
                getDimensionPixelOffset(ViewAttributes.RatingLayout_ratingMarginStart, DensityUtils.dp2px(22f))
            isDescTextBold = getBoolean(ViewAttributes.RatingLayout_isDescTextBold, false)
            isRatingIndicator = getBoolean(ViewAttributes.RatingLayout_isRatingIndicator, false)
            ratingTextSize =
                getDimension(ViewAttributes.RatingLayout_ratingTextSize, DensityUtils.dp2px(16f).toFloat())
            ratingSizeType = getInt(ViewAttributes.RatingLayout_ratingSizeType, 241)
            recycle()
        }
        // initViews runs before the listener is bound, so setting the rating to 0 there triggers
        // no callback.
        initViews()
        bindRatingListener()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mBinding.descText.text = ratingDesc
        if (isDescTextBold) {
            mBinding.descText.setTypeface(null, Typeface.BOLD)
        }
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        mBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize)

        // Applies the size code right away, and this also sets the bar's height in its layout
        // params. The margin change below then edits those same params.
        mBinding.ratingBar.setRatingSizeType(ratingSizeType)
        mBinding.ratingBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = ratingMarginStart
        }
        mBinding.ratingBar.setIsIndicator(isRatingIndicator) // 是否只显示，不可滑动交互
        mBinding.ratingBar.rating = 0f

        mBinding.pointText.text = "0.0"
        mBinding.pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize)
    }

    fun setRating(ratingStr: String) {
        // The score label shows the value read back from the bar, not the raw string, so it
        // reflects whatever value the bar accepted with its whole-star steps.
        mBinding.ratingBar.rating = StringUtil.toFloat(ratingStr)
        mBinding.pointText.text = getRatingStr()
    }

    fun getRating() = mBinding.ratingBar.rating

    fun getRatingStr() = mBinding.ratingBar.rating.toString()

    private fun bindRatingListener() {
        // fromUser is false for setRating and for the initial value, so neither reaches
        // ratingChangeListener, and setRating writes the score label itself.
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                mBinding.pointText.text = rating.toString()
                ratingChangeListener?.invoke(rating)
            }
        }
    }

}
