/*
 * Places two buttons in a frame from XML attributes, setting any label texts given. On its first
 * layout it splits the content width between them by the right-hand fraction. It then widens the
 * left button by an overlap so it runs past the start of the right one. Finally it stops
 * listening, so this runs only once.
 */
package com.welvodor.inohome.base.widget.button

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.SpecialButtonLayoutBinding
import app.res3.ViewAttributes
import com.welvodor.inohome.base.utils.DensityUtils
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Description 特殊设计的两个按钮View
 */
class SpecialTwoButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnLayoutChangeListener {
    private lateinit var binding: SpecialButtonLayoutBinding
    private var leftText: String? = null
    private var rightText: String? = null
    /**
     * Extra pixels by which the left button runs past the right button's start; 17dp unless set in
     * XML.
     */
    private var leftOverWidth: Int = 0
    private var rightPercent: Float by Delegates.notNull()

    /**
     * The fields are declared above this block, so their initializers run before init rather than
     * resetting its values.
     */
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, ViewAttributes.SpecialTwoButton)
        this.leftText =
            typedArray.getString(ViewAttributes.SpecialTwoButton_leftBtnText)
        this.rightText =
            typedArray.getString(ViewAttributes.SpecialTwoButton_rightBtnText)
        this.leftOverWidth = typedArray.getDimensionPixelOffset(
            ViewAttributes.SpecialTwoButton_leftOverWidth,
            DensityUtils.dp2px(17f)
        )
        // An XML value of 30% reads as 0.3; when unset, each button gets half.
        this.rightPercent = typedArray.getFraction(
            ViewAttributes.SpecialTwoButton_rightPercent,
            1,
            1,
            0.5f
        )
        inflateBinding()
        typedArray.recycle()
    }

    fun inflateBinding() {
        if (context is Activity) {
            this.binding =
                SpecialButtonLayoutBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            this.binding = SpecialButtonLayoutBinding.inflate(LayoutInflater.from(context), this)
        }
        leftText?.let {
            binding.leftButton.text = it
        }
        rightText?.let {
            binding.rightButton.text = it
        }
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
        // No gap is subtracted, because the buttons overlap rather than sit apart.
        val sumWidth = width - paddingLeft - paddingRight
        val rightWidth = (sumWidth).times(rightPercent).roundToInt()
        val leftWidth = sumWidth - rightWidth
        //resize leftButton
        val leftLayoutParams = binding.leftButton.layoutParams as MarginLayoutParams
        // Example: content 360 at 0.5 gives 180 each; with a 34px overlap the left button is 214
        // wide while the right starts at 180, so they share 34px.
        leftLayoutParams.width = leftWidth + leftOverWidth
        binding.leftButton.layoutParams = leftLayoutParams
        //resize rightButton
        val rightLayoutParams = binding.rightButton.layoutParams as MarginLayoutParams
        // Starting the right button at the end of the left share puts it where the overlap begins.
        rightLayoutParams.leftMargin = leftWidth
        rightLayoutParams.width = rightWidth
        binding.rightButton.layoutParams = rightLayoutParams

        // Removed so the re-layout caused by the new params does not rerun this; later size
        // changes keep the first widths.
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

    fun setRightText(text: String?) {
        binding.rightButton.text = text
    }
}
