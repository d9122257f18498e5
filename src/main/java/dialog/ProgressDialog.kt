/*
 * A non-cancelable progress dialog built on DownloadingDialogBinding, with a title text, an
 * optional progress bar, extra inflated content and a cancel button. The title and the progress
 * bar are looked up by id inside titleLayout each time they are used, so views added through
 * addContent can supply them. setProgressText only forwards to the title text, and the progress
 * setters do nothing while no progress bar is found.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.LayoutRes

import app.binding.DownloadingDialogBinding
import app.res.StyleResources
import app.res3.ViewIds

import com.welvodor.inohome.base.utils.ViewFinder.findTextViewByViewGroup

import viewext.onClick as click

class ProgressDialog(context: Context) : Dialog(context, StyleResources.FullHeightDialog) {

    private val binding: DownloadingDialogBinding = DownloadingDialogBinding.inflate(layoutInflater)

    /**
     * 获取标题根布局
     */
    fun getTitleLayout(): FrameLayout {
        return binding.titleLayout
    }

    /**
     * 获取标题文本
     */
    fun getTitleView(): TextView {
        val titleLayout = getTitleLayout()
        // Looks up the base_title id first, and if no view has it, findTextViewByViewGroup
        // searches the title layout for a TextView.
        val title = titleLayout.findViewById<TextView?>(ViewIds.base_title)
        return title ?: findTextViewByViewGroup(titleLayout)
    }

    /**
     * 获取进度条
     */
    fun getProgressBar(): ProgressBar? {
        // Nullable because the bar is found only if the layout, including content added later,
        // holds that id.
        return binding.titleLayout.findViewById(ViewIds.progressBar)
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    fun addContent(
        @LayoutRes layoutRes: Int,
        update: ((View) -> Unit)? = null,
    ): ProgressDialog {
        val view = View.inflate(context, layoutRes, null)
        // Inflating with a null parent attaches no layout params, so full width and wrap-content
        // height are set here.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.titleLayout.addView(view)
        // The callback receives the whole title layout rather than the inflated view, so it can
        // reach any added view by id.
        update?.invoke(binding.titleLayout)
        return this
    }

    fun setProgressText(text: CharSequence?) {
        setTitleText(text)
    }

    fun setProgress(progress: Long) {
        // The Long is narrowed with toInt, which keeps only the low 32 bits of larger values.
        getProgressBar()?.progress = progress.toInt()
    }

    fun setSecondaryProgress(progress: Long) {
        getProgressBar()?.secondaryProgress = progress.toInt()
    }

    fun setCancelClickListener(block: (View, Dialog) -> Unit): ProgressDialog {
        binding.cancelButton.click {
            block(it, this)
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back press and outside touches do not close the dialog; the cancel button's callback
        // receives the dialog so it can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
