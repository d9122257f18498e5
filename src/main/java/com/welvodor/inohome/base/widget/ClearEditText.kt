/*
 * A text field that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a touch lands on that icon. The constructors call
 * initClearIcon, which picks the icon, hides it and registers the focus and text listeners. Focus
 * changes and text edits both end in setClearIconVisible, and they share the focused flag.
 */
package com.welvodor.inohome.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.res3.DrawableIds
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 带有删除内容的输入框
 */
class ClearEditText : AppCompatEditText, View.OnFocusChangeListener {

    private var clearIcon: Drawable? = null

    // 是否有焦点
    private var focused: Boolean = false

    constructor(context: Context) : this(context, null) {
        initClearIcon()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initClearIcon()
    }

    // 选中状态下，输入框里面有内容时显示删除图标，否则隐藏
    private fun setClearIconVisible(isVisible: Boolean) {
        val right = if (isVisible) clearIcon else null
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    fun initClearIcon() {
        // Index 2 is the right drawable, so an icon set on the right in layout attributes is used
        // instead of the default.
        clearIcon = getCompoundDrawables().get(2)
        if (clearIcon == null) {
            // 默认图标
            clearIcon = ContextCompat.getDrawable(context, DrawableIds.base_delete)
        }
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon would draw with no size.
        clearIcon!!.setBounds(0, 0, clearIcon!!.getIntrinsicWidth(), clearIcon!!.getIntrinsicHeight())
        // 默认设置隐藏图标
        setClearIconVisible(false)
        // 设置焦点改变的监听
        setOnFocusChangeListener(this)
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The whole current text is passed in, so deleting the last character gives length
                // 0 and hides the icon.
                setClearIconVisible(focused && charSequence.length > 0)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }


    /**
     * 判断是否有焦点
     * @param view
     * @param hasFocus
     */
    @Instrumented
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        VdsAgent.onFocusChange(this, view, hasFocus)
        focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(getText()!!.length > 0)
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     * 当手指按下的位置在clean的图标的区域，我们将此视为进行清除的点击事件
     * @param event
     * @return
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // This slot is null while the icon is hidden, so touches there fall through to normal
            // handling.
            val drawable = getCompoundDrawables()[2]
            //如果右边没有图片，不再处理
            if (drawable == null)
                return super.onTouchEvent(event)
            //计算点击位置
            if (event.getX() > width - getTotalPaddingRight()
                && event.getX() < width - getPaddingRight()
            ) {
                // The hit area is the band between width - totalPaddingRight and width -
                // paddingRight; with width 300, paddingRight 10 and totalPaddingRight 50, any x
                // with 250 < x < 290 clears the text.
                this.setText("")
            }
        }
        return super.onTouchEvent(event)
    }
}
