package panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 面板视图：PanelCallback 的回调里交给宿主的面板布局。
 */
open class PanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
