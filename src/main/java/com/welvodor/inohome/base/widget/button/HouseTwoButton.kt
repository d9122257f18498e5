/*
 * Lays out two buttons side by side from XML attributes, setting any label texts given. On its
 * first layout it splits the content width, less a gap, between them by the right-hand fraction.
 * It then stops listening, so the split is done only once. The click hooks and setters act on the
 * inflated buttons.
 */
package com.welvodor.inohome.base.widget.button

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.TwoButtonBinding
import app.res3.ViewAttributes
import com.welvodor.inohome.base.utils.DensityUtils
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class HouseTwoButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnLayoutChangeListener {
    private lateinit var binding: TwoButtonBinding
    private var leftText: String? = null
    private var rightText: String? = null
    private var horizontalMargin: Int = 0
    private var rightPercent: Float by Delegates.notNull()

    /**
     * The fields are declared above this block, so their initializers run before init; if they
     * were placed below, they would reset the parsed values.
     */
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, ViewAttributes.HouseTwoButton)
        this.leftText =
            typedArray.getString(ViewAttributes.HouseTwoButton_leftBtnText)
        this.rightText =
            typedArray.getString(ViewAttributes.HouseTwoButton_rightBtnText)
        this.horizontalMargin = typedArray.getDimensionPixelOffset(
            ViewAttributes.HouseTwoButton_btnHorizontalMargin,
            DensityUtils.dp2px(12f)
        )
        // An XML value of 30% reads as 0.3; when unset, the buttons split evenly.
        this.rightPercent = typedArray.getFraction(
            ViewAttributes.HouseTwoButton_rightPercent,
            1,
            1,
            0.5f
        )
        inflateBinding()
        typedArray.recycle()
    }

    fun inflateBinding() {
        this.orientation = HORIZONTAL
        if (context is Activity) {
            this.binding = TwoButtonBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            this.binding = TwoButtonBinding.inflate(LayoutInflater.from(context), this)
        }
        leftText?.let {
            binding.leftButton.text = it
        }
        rightText?.let {
            binding.rightButton.text = it
        }
        // The split needs the measured width, so it waits for a layout pass instead of being done
        // here.
        addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Example: width 400, no padding and a 24px gap leave 376; at 0.3 the right button gets
        // round(112.8)=113 and the left gets the remaining 263.
        val sumWidth = width - paddingLeft - paddingRight - horizontalMargin
        val rightWidth = (sumWidth).times(rightPercent).roundToInt()
        val leftWidth = sumWidth - rightWidth
        //resize leftButton
        val leftLayoutParams = binding.leftButton.layoutParams as MarginLayoutParams
        leftLayoutParams.width = leftWidth
        binding.leftButton.layoutParams = leftLayoutParams
        //resize rightButton
        val rightLayoutParams = binding.rightButton.layoutParams as MarginLayoutParams
        // The gap becomes the right button's start margin, matching what was subtracted from the
        // shared width above.
        rightLayoutParams.leftMargin = horizontalMargin
        rightLayoutParams.width = rightWidth
        binding.rightButton.layoutParams = rightLayoutParams

        // New layout params trigger another layout that would call this again; removing the
        // listener keeps the first widths, so later size changes do not re-split.
        removeOnLayoutChangeListener(this)
    }

    fun setOnLeftClick(block: () -> Unit) {
        with(binding.leftButton) {
            setOnClickListener { block() }
        }
    }

    fun setOnRightClick(block: () -> Unit) {
        with(binding.rightButton) {
            setOnClickListener { block() }
        }
    }

    fun setRightEnabled(enable: Boolean) {
        binding.rightButton.isEnabled = enable
    }

    /**
     * A null text leaves the right button without a label.
     */
    fun setRightText(text: String?) {
        binding.rightButton.text = text
    }
}
