/*
 * A dimmed, full-size container that slides its last child vertically. Each measure pass reads
 * that child's height and sets its translationY from animPercent. The animPercent setter requests
 * a new layout, so changing it moves the child.
 */
package com.welvodor.inohome.base.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvodor.inohome.base.bridge.R
import com.welvodor.inohome.base.utils.ColorUtils
import viewext.ViewUtils

/**
 * 需要进行动画的底部容器
 */
open class BottomSlideUpLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var childHeight = 0
    /**
     * 是否反向执行动画
     */
    var reverse = false
    /**
     * Fraction of the child's height used as its offset. Setting it calls requestLayout, so
     * onMeasure recomputes translationY.
     */
    private var animPercent = 1F
      set(value) {
          field = value
          requestLayout()
      }

    init {
        initView()
    }


    var mOnShowListener: (() -> Unit)? = null

    private fun initView() {
        setBackgroundColor(ColorUtils.getColor(R.color.common_black50))
        //黑色背景不允许点击
        ViewUtils.setClickEnabled(this, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //每次重新测量尺寸后，都重新赋值其偏移量
        if (childCount > 0) {
            getChildAt(childCount - 1).let {
                childHeight = it.measuredHeight
                // For example, with height 400 and animPercent 0.25 the normal offset is 100 and
                // the reverse offset is 300. At the default of 1, normal pushes the child a full
                // 400 down and reverse leaves it at 0.
                it.translationY = if (reverse) {
                    (childHeight - childHeight * animPercent)
                } else {
                    (childHeight * animPercent)
                }
            }
        } else {
            // Measuring with no child is an error rather than a no-op.
            throw Exception("The BottomSheetLayout must have a child")
        }
    }
}
