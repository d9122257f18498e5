/*
 * Quantity picker built on BaseNumberButton. The minus and plus buttons pass the current number,
 * stepped down or up by one, to setCurrentNumber through decrease and increase. Every text change
 * in etCount is forwarded to onCountChanged. initAttrs reads the editable flag and the minimum
 * amount from the NumberButton styleable, and syncEditable later applies the stored flag, so
 * initAttrs must run before syncEditable or the field's default false is applied.
 */
package com.welvodor.inohome.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.CallSuper
import com.growingio.android.sdk.autoburry.VdsAgent
import res.R

/**
 * 数量选择器
 */
class NumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNumberButton(context, attrs, defStyleAttr) {

    /**
     * Stays false until initAttrs reads the attribute, whose own default is true.
     */
    private var editable: Boolean = false

    override fun initListener() {
        btnMinus.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            // The lambda receives the current number, so 3 requests 2; no lower bound is checked
            // inside this lambda.
            decrease { setCurrentNumber(it - 1) }
        }
        btnPlus.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            increase { setCurrentNumber(it + 1) }
        }
    }

    override fun initTextWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onCountChanged()
            }
        })
    }

    @CallSuper
    override fun initAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NumberButton)
        // A missing attribute falls back to editable true, and a missing minAmount to a minimum of
        // 0.
        editable = ta.getBoolean(R.styleable.NumberButton_editable, true)
        buyMin = ta.getInteger(R.styleable.NumberButton_minAmount, 0)
        // The values are already stored in fields, so the TypedArray can be recycled here.
        ta.recycle()
    }

    @CallSuper
    override fun syncEditable() {
        setEditable(editable)
    }

}
