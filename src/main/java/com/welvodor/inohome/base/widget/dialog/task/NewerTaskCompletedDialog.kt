/*
 * Centred notice sized to its content that the user closes with its OK button. Dismissing it also
 * finishes the host activity. initView turns off back-press and outside-tap cancelling, and the
 * dismiss listener set in initListener ends the screen.
 */
package com.welvodor.inohome.base.widget.dialog.task

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.LinearLayout
import app.res.StyleResources
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.base.widget.databinding.BaseDialogNewerTaskCompletedBinding
import dagger.hilt.android.AndroidEntryPoint
import base.BaseDialog as BaseTaskDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import viewext.onClick

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class NewerTaskCompletedDialog : BaseTaskDialog() {
    private val mBinding: BaseDialogNewerTaskCompletedBinding by viewBindingFragment(BaseDialogNewerTaskCompletedBinding::bind)

    override fun initListener() {
        mBinding.tvOk.onClick {
            dismiss()
        }
        // Every dismissal, including the OK tap, finishes the hosting activity; if the fragment is
        // already detached, activity is null and nothing happens.
        setOnDismissListener {
            activity?.finish()
        }
    }

    /**
     * Both flags block back-press and outside taps, leaving the OK button as the user's way to
     * close it.
     */
    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun getLayoutId(): Int = R.layout.base_dialog_newer_task_completed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.run {
            // 设置显示位置
            setGravity(Gravity.CENTER)
            // 消除内边距
            decorView.setPadding(0, 0, 0, 0)
            // Wrapping content on both axes lets the layout's own size decide the window size.
            attributes = attributes.apply {
                width = LinearLayout.LayoutParams.WRAP_CONTENT // 设置宽度
                height = LinearLayout.LayoutParams.WRAP_CONTENT // 设置高度
            }
        }
    }
}
