/*
 * Extends the base number button so that minus, plus and finished typing each report a requested
 * quantity to mOnNumberUpdateCallback. initAttrs reads editability and the minimum, and
 * applyEditable passes editability on. The focus listener stores focus state in etCount's tag, and
 * isEtCountFocused reads it back when the keyboard closes.
 */
package com.welvodor.inohome.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.CallSuper
import com.welvodor.inohome.base.utils.KeyboardUtils
import kotlin.jvm.JvmOverloads
import res.R
import viewext.ViewUtils

open class ApiCallNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNumberButton(context, attrs, defStyleAttr) {

    /**
     * Comes from the cart_editable attribute, which defaults to true, and only takes effect when
     * applyEditable runs.
     */
    private var editable = false

    /**
     * 购买数量变化回调
     */
    var mOnNumberUpdateCallback: ((Int) -> Unit)? = null

    @CallSuper
    override fun initListeners() {
        btnMinus.setOnClickListener {
            decrease {
                // Passes the target value rather than the current one, so a number of 5 reports 4.
                mOnNumberUpdateCallback?.invoke(number - 1)
            }
        }

        btnPlus.setOnClickListener {
            increase {
                mOnNumberUpdateCallback?.invoke(number + 1)
            }
        }
        etCount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ViewUtils.getActivity(this@ApiCallNumberButton)?.let {
                    KeyboardUtils.observeKeyboardHeight(
                        it
                    ) { keyboardHeight ->
                        // keyboard closed while the input still has focus
                        if (keyboardHeight <= 0 && isEtCountFocused()) {
                            mOnNumberUpdateCallback?.invoke(getInputCount())
                        }
                    }
                }
            } else {
                btnPlus.requestFocus()
                ViewUtils.getActivity(this@ApiCallNumberButton)?.let {
                    // The callback only fires when an activity is found, and it fires before the
                    // keyboard is hidden.
                    mOnNumberUpdateCallback?.invoke(getInputCount())
                    KeyboardUtils.hideKeyboard(
                        it.window
                    )
                }
            }
            // The tag is updated after both branches, so the keyboard observer sees the latest
            // focus state through isEtCountFocused.
            etCount.tag = hasFocus
        }

    }


    override fun initTextWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getInputCount(): Int {
        return try {
            // Non-numeric text such as "12a" falls back to buyMin, and so does text too large for
            // an Int.
            etCount.text.toString().toInt()
        } catch (e: NumberFormatException) {
            //get input value error
            buyMin
        }
    }

    @CallSuper
    override fun initAttrs(attrs: AttributeSet?) {
        // buyMin defaults to 0 and editable to true, and the typed array is recycled once both are
        // read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CartNumberButton)
        editable = typedArray.getBoolean(R.styleable.CartNumberButton_cart_editable, true)
        buyMin = typedArray.getInteger(R.styleable.CartNumberButton_cart_minAmount, 0)
        typedArray.recycle()
    }

    @CallSuper
    override fun applyEditable() {
        setEditable(editable)
    }

    /**
     * The tag is null until the first focus change, so the safe cast yields false.
     */
    fun isEtCountFocused() = etCount.tag as? Boolean ?: false
}
