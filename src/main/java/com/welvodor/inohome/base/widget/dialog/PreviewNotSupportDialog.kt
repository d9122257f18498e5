/*
 * A centered, frameless dialog that shows the text passed under "previewUrl", with cancel and
 * copy-link buttons. newInstance packs key/value pairs into arguments. onCreate picks the style,
 * and onStart sizes the window to wrap its content. The initView, initData and bindListeners
 * overrides restyle the bound title-dialog layout, fill its texts and wire its buttons.
 */
package com.welvodor.inohome.base.widget.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.welvodor.inohome.base.utils.AppUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.binding.TitleDialogBinding
import app.dialog.BaseDialog
import app.res3.LayoutIds
import app.res.StringResources
import app.res.StyleResources
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import viewext.ViewUtils

/**
 * 预览不支持的文件对话框
 */
class PreviewNotSupportDialog : BaseDialog() {
    /**
     * Set by the caller. onStart fills display metrics through it, and when it is null that call
     * is skipped.
     */
    var mActivity: ComponentActivity? = null

    private val mBinding: TitleDialogBinding by viewBindingFragment(TitleDialogBinding::bind)

    override fun getLayoutId(): Int {
        return LayoutIds.base_title_dialog
    }

    companion object {
        fun newInstance(vararg bundle: Pair<String, Any?>): PreviewNotSupportDialog {
            val fragment = PreviewNotSupportDialog()
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, e.g.
            // newInstance("previewUrl" to url) works for a String.
            fragment.arguments = Bundle().apply { putAll(bundleOf(*bundle)) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog frame and title, leaving only the layout with the
        // given theme.
        setStyle(STYLE_NO_FRAME, StyleResources.FullHeightDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        mActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            //设置dialog在屏幕中的位置为居中
            setGravity(Gravity.CENTER)
            // Clearing decor padding lets the wrap_content width and height match the layout
            // itself. Reassigning attributes applies the change to the window.
            this.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = this.attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.attributes = layoutParams
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        mBinding.titleText.text =
            ResourceUtils.getString(StringResources.docs_dialog_title_not_support_download)
        // A missing or non-String "previewUrl" yields null, which leaves the content text empty.
        mBinding.contentText.text = arguments?.getString("previewUrl")
        mBinding.leftButton.text = ResourceUtils.getString(StringResources.base_btn_cancel)
        mBinding.rightButton.text =
            ResourceUtils.getString(StringResources.base_btn_copy_link)
    }

    override fun bindListeners() {
        ViewUtils.setOnSingleClickListener(mBinding.leftButton) {
            dismiss()
        }
        ViewUtils.setOnSingleClickListener(mBinding.rightButton) {
            dismiss()
            // Copies whatever contentText currently shows, which is the "previewUrl" value set in
            // initData.
            AppUtils.copyToClipboard(mBinding.contentText.text)
            ToastUtils.showToast(ResourceUtils.getString(StringResources.base_text_copy_success))
        }
    }

    override fun initView() {
        mBinding.titleText.setTypeface(null, Typeface.BOLD)
        // Only the bottom padding is replaced, with 2dp. The other sides keep their values from
        // the layout.
        mBinding.titleText.setPadding(
            mBinding.titleText.paddingLeft,
            mBinding.titleText.paddingTop,
            mBinding.titleText.paddingRight,
            DensityUtils.dp2px(2f)
        )


        mBinding.leftButton.apply{
            // Both buttons get a fixed 44dp height with vertical padding cleared and horizontal
            // padding kept.
            updateLayoutParams {
                this.height = DensityUtils.dp2px(44f)
            }
            setPadding(paddingLeft, 0, paddingRight, 0)
        }
        mBinding.rightButton.apply{
            updateLayoutParams {
                this.height = DensityUtils.dp2px(44f)
            }
            setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }
}
