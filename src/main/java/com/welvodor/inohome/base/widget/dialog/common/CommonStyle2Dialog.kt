/*
 * Shows a confirm dialog with a title, body text, left and right buttons and a close button, which
 * back presses and outside taps cannot cancel. onCreate sets the inflated binding as content, then
 * initViews inflates the title layout into titleContainer and fills in the texts, then
 * setClickListeners wires the buttons. titleView and contentView are looked up inside that
 * inflated title layout, so they are only valid after inflateTitle has run.
 */
package com.welvodor.inohome.base.widget.dialog.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.binding.ConfirmDialogBinding
import app.res.StyleResources
import app.res3.LayoutIds
import app.res3.ViewIds
import com.welvodor.inohome.base.utils.DensityUtils
import viewext.onClick

class CommonStyle2Dialog(
    context: Context,
    val title: CharSequence?,
    val content: CharSequence?,
    val leftButtonText: CharSequence?,
    val rightButtonText: CharSequence?,
    val leftButtonBlock: ((View) -> Boolean)?,
    val rightButtonBlock: ((View) -> Boolean)?,
) : Dialog(context, StyleResources.FullHeightDialog) {

    /**
     * Inflated at construction, so binding and titleContainer already exist before onCreate.
     */
    val binding = ConfirmDialogBinding.inflate(layoutInflater)

    /**
     * Both lazies cache their first lookup, so reading either before the title layout is added
     * would keep a view that was never found.
     */
    val titleLazy = lazy{
        titleContainer.findViewById<TextView>(ViewIds.base_tv_title)
    }

    val contentLazy = lazy{
        titleContainer.findViewById<TextView>(ViewIds.base_tv_content)
    }

    val contentView get() = contentLazy.value
    val titleView get() = titleLazy.value
    val titleContainer get() = binding.titleLayout

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        setClickListeners()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // Without a block the button dismisses; with one, it dismisses only when the block returns true.
    fun setClickListeners() {
        binding.leftButton.onClick {
            leftButtonBlock?.let { block ->
                if (block(it)) {
                    dismiss()
                }
            } ?: dismiss()
        }

        binding.rightButton.onClick {
            rightButtonBlock?.let { block ->
                if (block(it)) {
                    dismiss()
                }
            } ?: dismiss()
        }

        // Closes the dialog whatever the left or right blocks would return.
        binding.closeButton.onClick {
            dismiss()
        }
    }

    fun inflateTitle(@LayoutRes id: Int) {
        val view = View.inflate(context, id, null).also {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title fills the container's
            // width.
            it.layoutParams = ViewGroup.LayoutParams(-1, -2)
        }

        addTitleView(view)
    }

    fun addTitleView(view: View) {
        titleContainer.addView(view)
    }

    fun initViews() {
        window?.decorView?.findViewById<FrameLayout>(android.R.id.content)?.let { content ->
            content.clipChildren = false
            content.clipToPadding = false
            val margin = DensityUtils.dp2px(38f)
            // Insets the window content 40dp on each side and 38dp on top and keeps its bottom
            // padding; clipping is off so children can draw into that padding.
            content.setPadding(DensityUtils.dp2px(40f), margin, DensityUtils.dp2px(40f), content.paddingBottom)
        }

        inflateTitle(LayoutIds.base_v_dialog_style2_title)

        titleView.text = title
        contentView.text = content
        binding.leftButton.text = leftButtonText
        binding.rightButton.text = rightButtonText
    }
}
