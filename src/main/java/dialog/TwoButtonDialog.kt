/*
 * A non-cancelable dialog with a title area and two buttons, backed by one BaseDialogBinding that
 * is inflated when the dialog is constructed. The title area is a FrameLayout that also serves as
 * the message area: setMessage and setTitleText both write to the same TextView, and addContent
 * inflates more layouts into it. That TextView is found on each call, by the base_title id or,
 * failing that, by searching the layout. showSingleButton hides the left button and the divider,
 * leaving the right button as the only action.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import app.binding.BaseDialogBinding
import app.res.StyleResources
import app.res3.ViewIds

import com.welvodor.inohome.base.utils.ViewFinder.findTextViewByViewGroup

import viewext.onClick as click

/**
 * 两个按钮通用弹框
 */
class TwoButtonDialog(context: Context) : Dialog(context, StyleResources.FullHeightDialog) {

    /**
     * Inflated at construction so setters and listeners work before show(); onCreate sets its root
     * as the content view.
     */
    private val binding: BaseDialogBinding = BaseDialogBinding.inflate(layoutInflater)

    /**
     * 获取标题根布局
     */
    fun getTitleLayout(): FrameLayout {
        return binding.dialogTitle
    }

    /**
     * 获取标题文本
     */
    fun getTitleView(): TextView {
        val titleLayout = getTitleLayout()
        val title = titleLayout.findViewById<TextView?>(ViewIds.base_title)
        // Falls back to findTextViewByViewGroup when no view carries the base_title id.
        return title ?: findTextViewByViewGroup(titleLayout)
    }

    fun setButtonTexts(
        leftText: String? = null,
        rightText: String? = null,
    ): TwoButtonDialog {
        // A null argument leaves that button's current text in place, so one label can be changed
        // on its own.
        if (leftText != null) {
            binding.btnLeft.text = leftText
        }
        if (rightText != null) {
            binding.btnRight.text = rightText
        }
        return this
    }

    /**
     * 设置内容文本（标题布局里的文本）
     */
    fun setMessage(message: CharSequence?) {
        getTitleView().text = message
    }

    fun showSingleButton(btnText: String) {
        // The right button stays visible, so setRightClickListener handles the click of the single
        // remaining button.
        binding.btnLeft.visibility = View.GONE
        binding.btnDivider.visibility = View.GONE
        binding.btnRight.text = btnText
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    fun setLeftClickListener(block: (View, Dialog) -> Unit): TwoButtonDialog {
        // The callback gets the clicked view and this dialog, so it can dismiss the dialog itself.
        binding.btnLeft.click {
            block(it, this)
        }
        return this
    }

    fun setRightClickListener(block: (View, Dialog) -> Unit): TwoButtonDialog {
        binding.btnRight.click {
            block(it, this)
        }
        return this
    }

    fun addContent(
        @LayoutRes layoutRes: Int,
        update: ((View) -> Unit)? = null,
    ): TwoButtonDialog {
        val view = View.inflate(context, layoutRes, null)
        // Inflating with a null parent gives no layout params, so full width and wrap-content
        // height are set before the view is added.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.dialogTitle.addView(view)
        // The update block receives the title layout, so it can find views in any added content by
        // id.
        update?.invoke(binding.dialogTitle)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Neither back press nor an outside touch closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
