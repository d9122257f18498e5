/*
 * Builds a horizontal password row by inflating an input field and a show/hide check box into
 * itself, with optional edge margins and a hint taken from XML attributes. The constructor reads
 * those attributes into fields first, and bindViews then applies them, so that order must hold.
 * The check box sets the input's transformation method: when it is checked, the text is masked.
 * Callers reach the field through editText, or read its contents through inputText.
 */
package com.welvodor.inohome.user.ui.widget

import android.app.Activity
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding2.PasswordInputBinding
import app.ids.DrawableRes2
import app.ids.Styleables
import viewext.getTextStr
import com.welvodor.inohome.base.widget.ClearEditText

class PasswordEditText : LinearLayout {

    private lateinit var binding: PasswordInputBinding
    /**
     * -1 means the attribute was not set, and it matches the default passed to
     * getDimensionPixelOffset; with -1 the layout's own margin is left unchanged.
     */
    private var leftPadding: Int = -1
    private var rightPadding: Int = -1

    private var hint: String? = null

    /**
     * Layout inflation uses this constructor, and it passes 0 so no default style attribute is
     * applied.
     */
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
                Styleables.PasswordEditText
            )
        // The padding and hint fields must be filled before bindViews runs, because bindViews
        // reads them.
        leftPadding =
            array.getDimensionPixelOffset(Styleables.PasswordEditText_inputPaddingLeft, -1)
        rightPadding =
            array.getDimensionPixelOffset(Styleables.PasswordEditText_inputPaddingRight, -1)

        hint = array.getString(Styleables.PasswordEditText_hint)
        bindViews()
        orientation = HORIZONTAL
        setBackgroundResource(DrawableRes2.user_verify_bg)
        // The TypedArray is recycled only after every attribute has been read; it must not be used
        // after this call.
        array.recycle()
    }

    /**
     * The two-argument inflate adds the layout's views directly into this row, so each call adds
     * another set of views.
     */
    fun bindViews() {
        val ctx = context
        // An Activity context supplies its own inflater; any other context gets one from
        // LayoutInflater.from.
        binding = if (ctx is Activity) {
            PasswordInputBinding.inflate(
                ctx.layoutInflater,
                this
            )
        } else {
            PasswordInputBinding.inflate(
                LayoutInflater.from(ctx),
                this
            )
        }

        if (leftPadding != -1) {
            val layoutParams = binding.passwordInput.layoutParams
            // The margin is applied only when the child's params support margins, otherwise the
            // attribute is ignored; the params are reassigned so that the change is laid out.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = leftPadding
                binding.passwordInput.layoutParams = layoutParams
            }
        }

        if (rightPadding != -1) {
            val layoutParams = binding.showPasswordCheck.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.rightMargin = rightPadding
                binding.showPasswordCheck.layoutParams = layoutParams
            }
        }

        hint?.let {
            binding.passwordInput.hint = it
        }

        // Checked masks the text and unchecked shows it, and the cursor is moved to the end after
        // each switch. The box is set checked only after this listener is attached, so a change
        // from unchecked fires it and the field starts masked.
        binding.showPasswordCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.passwordInput.apply {
                transformationMethod = if (isChecked) {
                    //隐藏密码
                    PasswordTransformationMethod.getInstance()
                } else {
                    //显示密码
                    HideReturnsTransformationMethod.getInstance()
                }
                val text =
                    binding.passwordInput.text
                // A null text gives position 0.
                setSelection(text?.length ?: 0)
            }
        }
        //初始为隐藏密码
        binding.showPasswordCheck.isChecked = true
    }

    val editText: ClearEditText
        get() = binding.passwordInput

    val inputText: String
        get() = binding.passwordInput.getTextStr()
}
