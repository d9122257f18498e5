package com.welvodor.inohome.base.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of a swipe-to-delete row (PartItemBinding, the parts cart's row). Only its type is used
 * yet: no screen in the build shows such a row, so it lays its children out as a FrameLayout.
 */
open class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
