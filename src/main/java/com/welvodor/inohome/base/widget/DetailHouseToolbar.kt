/*
 * Builds a detail-page title bar entirely in code: a back image at the start, a title centred
 * across the whole bar, and two text buttons grouped at the end. Every child is created and added
 * once in init. After that, the public methods only set the title, set the end buttons' click
 * listeners and right-side icons, or return those buttons for other changes.
 */
package com.welvodor.inohome.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 详情页标题栏：左边返回键（关闭页面），居中标题，右边两个按钮（按钮一在按钮二左侧）。
 */
class DetailHouseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val leftView = ImageView(context)
    private val titleView = TextView(context)
    private val rightLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private val rightView1 = TextView(context)
    private val rightView = TextView(context)

    init {
        // 44dp is converted to whole pixels for the current density, for example 132 px at density
        // 3. This one size gives the bar's minimum height, the back image's square, and the end
        // buttons' height and minimum width.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        minimumHeight = size
        leftView.setImageResource(android.R.drawable.ic_media_previous)
        leftView.contentDescription = "返回"
        // The click finishes the page only when the view's context is an Activity. For any other
        // context the as? cast gives null and the click does nothing.
        leftView.setOnClickListener { (context as? Activity)?.finish() }
        addView(leftView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.textSize = 17f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // rightView1 is added first, so in the horizontal row it sits to the left of rightView.
        for (view in listOf(rightView1, rightView)) {
            view.gravity = Gravity.CENTER
            view.minWidth = size
            rightLayout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size))
        }
        addView(rightLayout, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleContent(title: CharSequence?) {
        titleView.text = title
    }

    fun getRightView(): TextView = rightView

    fun getRightView1(): TextView = rightView1

    fun setRightClickListener(listener: ((View) -> Unit)?) {
        rightView.setOnClickListener(listener)
    }

    fun setRight1ClickListener(listener: ((View) -> Unit)?) {
        rightView1.setOnClickListener(listener)
    }

    fun setRightIconId(iconId: Int) {
        setIcon(rightView, iconId)
    }

    fun setRightIcon1Id(iconId: Int) {
        setIcon(rightView1, iconId)
    }

    private fun setIcon(view: TextView, iconId: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, iconId), null)
    }
}
