/*
 * A display-only CheckBox: toggle does nothing, so clicks never change the checked state, while
 * setChecked from code still works.
 */
package com.welvodor.inohome.base.widget.check

import android.content.Context
import android.util.AttributeSet

/**
 * 仅作展示、不可切换勾选状态的CheckBox
 */
class ShieldCheckBox : androidx.appcompat.widget.AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun toggle() {
        // 屏蔽checkbox的点击事件
    }
}
