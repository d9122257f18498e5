/*
 * A FrameLayout that frames an image inside a padded, rounded, solid-colour background and falls
 * back to a square placeholder when there is no image. Radius, background colour resource and
 * padding come from XML attributes, with defaults of 8dp, the divider colour and 9dp. init applies
 * them once and shows the placeholder before any image is set. setImageUrl loads remote images,
 * while setImageResource sets a local drawable directly.
 */
package com.welvodor.inohome.base.widget.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding.ShapeImageViewBinding
import com.welvodor.inohome.base.utils.DensityUtils
import imageext.displayImage
import app.res.ColorRes2
import app.res3.DrawableIds
import app.res3.ViewAttributes

/**
 * 列表样式的View
 */
class ListImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = if (context is Activity) {
        ShapeImageViewBinding.inflate(context.layoutInflater, this)
    } else {
        ShapeImageViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var radius: Int
    private var backgroundColor: Int
    private var padding: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ViewAttributes.ListImageView)
        radius = typedArray.getDimensionPixelSize(ViewAttributes.ListImageView_radius, defaultRadius)
        // Stores a colour resource id, not a resolved colour; applyBackground resolves it against
        // the view's context.
        backgroundColor = typedArray.getResourceId(
                ViewAttributes.ListImageView_background_color,
                ColorRes2.common_divider_color
        )
        padding = typedArray.getDimensionPixelSize(ViewAttributes.ListImageView_padding, defaultPadding)
        typedArray.recycle()
        applyStyle()
    }

    private fun applyStyle() {
        setPadding(padding, padding, padding, padding)
        applyBackground()
        showDefaultImage()
    }

    private fun applyBackground() {
        // Radius and colour are read only at init, and this drawable is built only then.
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius.toFloat()
        drawable.setColor(ContextCompat.getColor(context, backgroundColor))
        background = drawable
    }

    fun setImageUrl(url: String?) {
        // A null or empty URL shows the placeholder instead of calling displayImage.
        if (TextUtils.isEmpty(url)) {
            showDefaultImage()
            return
        }
        binding.imageView.displayImage(url)
    }

    private fun showDefaultImage() {
        binding.imageView.setImageResource(DrawableIds.base_default_img_square)
    }

    fun setImageResource(@DrawableRes id: Int) {
        binding.imageView.setImageResource(id)
    }

    companion object {
        /**
         * Both dp values are converted to pixels once, when the companion object is initialised.
         */
        private val defaultRadius = DensityUtils.dp(8f)
        private val defaultPadding = DensityUtils.dp(9f)
    }
}
