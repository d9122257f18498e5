/*
 * Lays out a vertically centred horizontal row that inflates a code input and a VerifyButton into
 * itself. An optional horizontal padding attribute is applied to the input. Countdown and click
 * handling are passed on to the button, and the code text and input view are exposed to callers.
 */
package com.welvodor.inohome.user.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.VerifyCodeBinding
import app.ids.DrawableRes2
import app.ids.Styleables
import viewext.getTextStr
import com.welvodor.inohome.base.widget.ClearEditText

class VerifyCodeLayout : LinearLayout {

    private lateinit var binding: VerifyCodeBinding
    /**
     * -1 means the attribute is absent, which leaves the input's padding as inflated.
     */
    private var horizontalPadding: Int = -1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(set: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(
                set,
                Styleables.VerifyCodeLayout
            )
        // Read before initBinding, which uses it.
        horizontalPadding =
            array.getDimensionPixelOffset(Styleables.VerifyCodeLayout_inputPaddingHorizontal, -1)
        initBinding()
        orientation = HORIZONTAL
        setBackgroundResource(DrawableRes2.user_verify_bg)
        gravity = Gravity.CENTER_VERTICAL
        // Recycled only after the attribute is read.
        array.recycle()
    }

    fun initBinding() {
        val ctx = context
        // Uses the Activity's inflater when there is one; the views are added straight into this
        // row.
        binding = if (ctx is Activity) {
            VerifyCodeBinding.inflate(
                ctx.layoutInflater,
                this
            )
        } else {
            VerifyCodeBinding.inflate(
                LayoutInflater.from(ctx),
                this
            )
        }

        // The same value is used for both left and right, while top and bottom keep their current
        // padding.
        if (horizontalPadding != -1) {
            binding.userVerifyInput
                .setPadding(
                    horizontalPadding,
                    binding.userVerifyInput.paddingTop,
                    horizontalPadding,
                    binding.userVerifyInput.paddingBottom
                )
        }
    }

    /**
     * The caller chooses when the 60-second countdown starts; clicking the button does not start
     * it.
     */
    fun startCountDown() {
        binding.userCountDown.startCountDown()
    }

    /**
     * Gives direct access to the button, for example to call performVerifyClick.
     */
    fun getCountDown(): VerifyButton {
        return binding.userCountDown;
    }

    fun getVerifyCode(): String {
        return binding.userVerifyInput.getTextStr()
    }


    fun getVerifyCodeInput(): ClearEditText {
        return binding.userVerifyInput
    }

    /**
     * The lambda is stored on the button and runs on each enabled click, replacing any earlier
     * one.
     */
    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        binding.userCountDown.setOnVerifyBtnClick(onVerifyBtnClick)
    }
}
