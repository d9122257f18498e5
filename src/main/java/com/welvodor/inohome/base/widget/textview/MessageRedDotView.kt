package com.welvodor.inohome.base.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import baseres.R
import com.welvodor.inohome.base.utils.DensityUtils
import commonres.R as CommonR
import viewext.ViewUtils

class MessageRedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        setEms(5)
        setPadding(PADDING, paddingTop, PADDING, paddingBottom)
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                CommonR.color.common_white
            )
        )
        setTextSize(8f)
        gravity = Gravity.CENTER
        setBackgroundResource(
            R.drawable.base_red_6dp_bg
        )
        // Setting width and height fixes the badge size, so only the count's digit range changes
        // how wide it is.
        height = HEIGHT
        width = WIDTH_SMALL
        hide()
    }


    var messageCount: Int = 0
        set(count) {
            field = count
            // Negative counts match no branch, so the badge keeps its last text and visibility.
            if (count == 0) {
                hide()
            } else if (count in 1..9) {
                width = WIDTH_SMALL
                text = count.toString()
                ViewUtils.visible(this, true)
            } else if (count in 10..99) {
                width = WIDTH_MEDIUM
                text = count.toString()
                ViewUtils.visible(this, true)
            } else if (count >= 100) {
                width = WIDTH_LARGE
                text = "99+"
                ViewUtils.visible(this, true)
            }
        }


    fun setMessageCount(count: Long) {
        // toInt keeps only the low 32 bits, so 4294967296L becomes 0 and hides the badge, and
        // 2147483648L turns negative.
        messageCount = count.toInt()
    }

    fun hide() {
        // The text is cleared as well, so a hidden badge keeps no stale count.
        clearText()
        ViewUtils.visible(this, false)
    }

    fun clearText() {
        text = ""
    }

    companion object {
        /**
         * Converted once when the class is first used, with the screen density at that time.
         */
        val PADDING = DensityUtils.dpToPx(3.0f)
        val HEIGHT = DensityUtils.dpToPx(12.0f)
        val WIDTH_LARGE = DensityUtils.dpToPx(23.0f)
        val WIDTH_MEDIUM = DensityUtils.dpToPx(19.0f)
        val WIDTH_SMALL = DensityUtils.dpToPx(12.0f)
    }
}
