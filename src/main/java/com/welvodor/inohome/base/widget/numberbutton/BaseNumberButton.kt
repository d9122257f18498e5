/*
 * Base of a number stepper: a minus image, an edit text and a plus image, inflated into a
 * horizontal row. Subclasses supply attributes, listeners and text watching through the hooks that
 * init calls. The current number is read from the text and falls back to buyMin. refreshState and
 * decrease both compare the number against buyMin.
 */
package com.welvodor.inohome.base.widget.numberbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.NumberInputBinding

/**
 * 数量选择器基类：减号、数量输入框、加号（base_number_button_layout）。
 * 构造时依次调用 initAttrs、initListener、initListeners、initTextWatcher、syncEditable、applyEditable，
 * 然后显示最小数量 buyMin。
 */
abstract class BaseNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = NumberInputBinding.inflate(LayoutInflater.from(context), this)

    protected val btnMinus: ImageView = binding.minus
    protected val btnPlus: ImageView = binding.plus
    protected val etCount: EditText = binding.inputCount

    /** 最小数量 */
    var buyMin = 0

    /** 当前数量；输入框为空或不是数字时为 buyMin */
    val number: Int
        get() = etCount.text.toString().toIntOrNull() ?: buyMin

    val editText: EditText
        get() = etCount

    /**
     * These hooks run from the base init, before the subclass's property initializers, so an
     * override cannot rely on subclass fields being set yet.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        initAttrs(attrs)
        initListener()
        initListeners()
        initTextWatcher()
        syncEditable()
        applyEditable()
        // buyMin is still 0 here unless initAttrs set it.
        setCurrentNumber(buyMin)
    }

    protected abstract fun initAttrs(attrs: AttributeSet?)

    protected abstract fun initTextWatcher()

    protected open fun initListener() {}

    protected open fun initListeners() {}

    protected open fun syncEditable() {}

    protected open fun applyEditable() {}

    fun setCurrentNumber(number: Int) {
        etCount.setText(number.toString())
        etCount.setSelection(etCount.text.length)
    }

    /** 数量大于 buyMin 时以当前数量调用 [action] */
    protected fun decrease(action: (Int) -> Unit) {
        val current = number
        // Example: with buyMin 1, a count of 1 calls nothing and a count of 2 calls action(2). The
        // action gets the old number and makes the change itself.
        if (current > buyMin) action(current)
    }

    /** 以当前数量调用 [action] */
    protected fun increase(action: (Int) -> Unit) {
        action(number)
    }

    /** 减号只在数量大于 buyMin 时可点 */
    protected fun refreshState() {
        btnMinus.isEnabled = number > buyMin
    }

    protected fun onCountChanged() = refreshState()

    /** 输入框能否直接输入数量；不能时只用加减号 */
    fun setEditable(editable: Boolean) {
        etCount.isFocusable = editable
        etCount.isFocusableInTouchMode = editable
        etCount.isCursorVisible = editable
    }
}
