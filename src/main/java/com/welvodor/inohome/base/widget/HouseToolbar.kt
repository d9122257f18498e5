/*
 * Builds a title bar in code and then configures it from XML attributes. The bar has a start group
 * holding the back image followed by an empty container that callers can fill, a title centred in
 * the bar, and one end text button that may also show an icon. Init creates and adds the children
 * first, then reads the styled attributes into them. The back image closes the hosting Activity
 * until a caller replaces its listener.
 */
package com.welvodor.inohome.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res3.ViewAttributes

/**
 * 标题栏：左边返回键（默认关闭页面）和额外的左侧区域，居中标题，右边文字或图标按钮。
 * Attributes read: isShowBack, titleContentText, rightText, rightIconId.
 */
class HouseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val leftLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private val leftView = ImageView(context)
    private val leftExtraView = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private val titleView = TextView(context)
    private val rightView = TextView(context)

    init {
        // 44dp in whole pixels for this density, for example 132 px at density 3. It is used as
        // the minimum height, the back image's square, and the end button's height and minimum
        // width.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        minimumHeight = size
        leftView.setImageResource(android.R.drawable.ic_media_previous)
        leftView.contentDescription = "返回"
        leftView.setOnClickListener { (context as? Activity)?.finish() }
        leftLayout.addView(leftView, LinearLayout.LayoutParams(size, size))
        // The extra container is added after the back image, so views put into it through
        // getLeftExtraView follow the back image. When the back image is GONE, the container moves
        // to the start edge.
        leftLayout.addView(leftExtraView)
        addView(leftLayout, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.textSize = 17f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        rightView.gravity = Gravity.CENTER
        rightView.minWidth = size
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))

        val array = context.obtainStyledAttributes(attrs, ViewAttributes.HouseToolbar)
        // The back image stays visible unless isShowBack is false; a missing attribute gives the
        // default true.
        leftView.visibility = if (array.getBoolean(ViewAttributes.HouseToolbar_isShowBack, true)) View.VISIBLE else View.GONE
        titleView.text = array.getString(ViewAttributes.HouseToolbar_titleContentText)
        rightView.text = array.getString(ViewAttributes.HouseToolbar_rightText)
        // An id of 0 means no icon was given, so setRightIconId is skipped. The id is read before
        // recycle, because the array must not be used after it is recycled.
        val rightIconId = array.getResourceId(ViewAttributes.HouseToolbar_rightIconId, 0)
        array.recycle()
        if (rightIconId != 0) setRightIconId(rightIconId)
    }

    fun setTitleContent(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through
     * ContextCompat.getColor; setLeftTintColor expects the same kind of id.
     */
    fun setTitleTextColorId(color: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun getLeftView(): ImageView = leftView

    fun getLeftExtraView(): LinearLayout = leftExtraView

    fun getRightView(): TextView = rightView

    /**
     * Replaces the default listener that finishes the Activity; passing null leaves the back image
     * with no click action.
     */
    fun setLeftClickListener(listener: OnClickListener?) {
        leftView.setOnClickListener(listener)
    }

    fun setLeftTintColor(color: Int) {
        leftView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setRightClickListener(listener: OnClickListener?) {
        rightView.setOnClickListener(listener)
    }

    fun setRightIconId(iconId: Int) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, iconId), null)
    }
}
