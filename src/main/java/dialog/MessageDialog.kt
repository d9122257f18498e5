/*
 * A non-cancelable dialog with a title, a text body and left and right buttons, all taken from one
 * TitleDialogBinding. The binding is inflated when the dialog is constructed, so setters and
 * listeners can be called before show(), and onCreate then installs its root as the content.
 * Setters that return the dialog allow chained configuration.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.binding.TitleDialogBinding
import app.res.StyleResources

import viewext.onClick as click

/**
 * 两个按钮通用弹框
 */
class MessageDialog(context: Context) : Dialog(context, StyleResources.FullHeightDialog) {

    /**
     * Inflated eagerly from the dialog's layoutInflater, so every getter and setter works before
     * onCreate runs.
     */
    private val binding: TitleDialogBinding = TitleDialogBinding.inflate(layoutInflater)

    /**
     * 获取主内容布局
     */
    fun getContentView(): TextView {
        return binding.contentText
    }

    /**
     * 获取标题文本
     */
    fun getTitleView(): TextView {
        return binding.titleText
    }

    fun setButtonTexts(
        leftText: String? = null,
        rightText: String? = null,
    ): MessageDialog {
        // A null argument leaves that button's existing text unchanged, so one label can be
        // changed on its own.
        if (leftText != null) {
            binding.leftButton.text = leftText
        }
        if (rightText != null) {
            binding.rightButton.text = rightText
        }
        return this
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    fun setContent(text: CharSequence?) {
        getContentView().text = text
    }

    fun setLeftClickListener(block: (View, Dialog) -> Unit): MessageDialog {
        binding.leftButton.click {
            // The dialog itself is passed along so the callback can dismiss it.
            block(it, this)
        }
        return this
    }

    fun setRightClickListener(block: (View, Dialog) -> Unit): MessageDialog {
        binding.rightButton.click {
            block(it, this)
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Neither back press nor an outside touch closes the dialog, so closing it is left to code
        // such as the button callbacks.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
