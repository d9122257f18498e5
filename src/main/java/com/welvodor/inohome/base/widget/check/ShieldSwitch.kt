/*
 * A display-only Switch: toggle does nothing, so a tap never flips it, while the checked state can
 * still be set from code.
 */
package com.welvodor.inohome.base.widget.check

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * 不可切换状态的Switch，仅作展示
 */
class ShieldSwitch : Switch {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun toggle() {
        // 屏蔽switch的切换
    }
}
