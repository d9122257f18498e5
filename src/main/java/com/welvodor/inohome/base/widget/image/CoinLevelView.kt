/*
 * A FrameLayout that shows a coin level as "Lv.<n>" beside a flag icon and opens the user-level
 * screen when the signed-in user taps their own view. Text size comes from an XML attribute and is
 * applied in pixels. On the first layout change, the flag becomes a square of the view's height
 * and the text is offset by half that height; after that the listener removes itself. userId is
 * checked at click time, so it must be set before taps matter.
 */
package com.welvodor.inohome.base.widget.image

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.CoinViewBinding
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil
import com.welvodor.inohome.base.utils.DensityUtils
import kotlin.math.roundToInt
import app.res3.ViewAttributes
import viewext.onClick as setOnClick

/**
 * 金币等级View
 */
class CoinLevelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnLayoutChangeListener {

    private val binding = if (context is Activity) {
        CoinViewBinding.inflate(context.layoutInflater, this)
    } else {
        CoinViewBinding.inflate(LayoutInflater.from(context), this)
    }
    private var onClickCallback: (() -> Unit)? = null
    var userId: String? = null
    private val coinTextSize: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ViewAttributes.CoinLevelView)
        coinTextSize =
                typedArray.getDimension(ViewAttributes.CoinLevelView_coinTextSize, DensityUtils.sp(12f))
        typedArray.recycle()
        binding.coinLevelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, coinTextSize)
        setupClick()
    }

    private fun setupClick() {
        addOnLayoutChangeListener(this)
        setOnClick {
            // A null userId is passed as an empty string. The callback and the jump run only when
            // LoginHelper.isSelf returns true, and the callback runs first.
            if (LoginHelper.isSelf(userId ?: "")) {
                onClickCallback?.invoke()
                CommunityJumpUtil.jumpUserLevelActivity()
            }
        }
    }

    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        val flagView = binding.coinFlagView
        val layoutParams = flagView.layoutParams
        val height = v.height
        // For example, a 24px-tall view gets a 24x24 flag and a text left margin of 12px, which is
        // half the height, rounded.
        layoutParams.width = v.height
        layoutParams.height = v.height
        flagView.layoutParams = layoutParams
        val levelTextView = binding.coinLevelView
        val textLayoutParams = levelTextView.layoutParams
        // The text view's layout params must be MarginLayoutParams, or this cast throws.
        val marginLayoutParams: ViewGroup.MarginLayoutParams = textLayoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = (height * 1.0 / 2).roundToInt()
        levelTextView.layoutParams = textLayoutParams
        // Runs once: because the listener removes itself, later height changes do not resize the
        // flag or the margin.
        removeOnLayoutChangeListener(this)
    }

    fun setCoinLevel(level: Int) {
        binding.coinLevelView.text = "Lv.$level"
    }

    fun setOnClickCallback(onClick: () -> Unit) {
        onClickCallback = onClick
    }
}
