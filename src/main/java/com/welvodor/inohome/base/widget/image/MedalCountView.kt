/*
 * Shows a medal flag icon beside a medal count, both inflated from a binding directly into this
 * frame. The count's text size comes from a styled attribute, with a default of 12sp converted to
 * pixels. The view listens to its own first layout change to size the flag as a square of its
 * height and indent the count by half that height, then stops listening so this runs once. A click
 * does nothing until userId is set; after that it runs the optional callback and opens that user's
 * medal wall.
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
import app.res3.ViewAttributes
import com.welvodor.inohome.base.bridge.utils.MedalJumpUtil
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import app.binding.MedalViewBinding
import viewext.onClick as setOnClick
import kotlin.math.roundToInt

class MedalCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnLayoutChangeListener {

    /**
     * Uses the Activity's own inflater when there is one, and otherwise an inflater from the
     * context; both attach the layout to this view.
     */
    private val binding: MedalViewBinding = if (context is Activity) {
        MedalViewBinding.inflate(context.layoutInflater, this)
    } else {
        MedalViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private val medalTextSize: Float
    var userId: String? = null
    private var clickCallback: (() -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, ViewAttributes.MedalCountView)
        // getDimension returns pixels, so the 12sp default is converted with spToPx to match.
        medalTextSize = array.getDimension(
            ViewAttributes.MedalCountView_medalTextSize,
            DensityUtil.spToPx(12F)
        )
        array.recycle()
        // The size is already in pixels, so it is applied as PX; using SP here would scale it a
        // second time.
        binding.medalCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, medalTextSize)
        setupClickListener()
    }

    private fun ensureUserBound() {
        if (userId == null) {
            return
        }
    }

    private fun setupClickListener() {
        addOnLayoutChangeListener(this)
        this.setOnClick {
            // Clicking before userId is set is ignored. Otherwise the callback runs first, then the
            // medal wall opens.
            ensureUserBound()
            userId?.let { id ->
                clickCallback?.invoke()
                MedalJumpUtil.jumpOtherMedalWallActivity(id)
            }
        }
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Size the flag icon to the view height and shift the count text by half of it
        val layoutParams = binding.medalFlag.layoutParams as ViewGroup.LayoutParams
        // The flag is made square at the view's height, e.g. 40px tall gives a 40x40 icon.
        layoutParams.width = v.height
        layoutParams.height = v.height
        binding.medalFlag.layoutParams = layoutParams

        val marginLayoutParams = binding.medalCount.layoutParams as ViewGroup.MarginLayoutParams
        // Half the height rounded, e.g. 41px gives 20.5, which roundToInt makes 21.
        marginLayoutParams.leftMargin = (v.height * 1.0 / 2).roundToInt()
        binding.medalCount.layoutParams = marginLayoutParams
        // After this the listener is gone, so a later height change does not resize the flag or
        // the margin.
        removeOnLayoutChangeListener(this)
    }

    fun setMedalCount(count: Int) {
        // The suffix follows the number with no space between them.
        binding.medalCount.text = "${count}勋章"
    }

    fun setOnClickCallback(clickCallback: () -> Unit) {
        // Only invoked on click while userId is non-null, and before the medal wall opens.
        this.clickCallback = clickCallback
    }
}
