/*
 * Base for update dialogs shown as activities. It removes the opening animation, docks a
 * transparent, full-width window to the screen bottom, and sizes the dialog's views from the
 * screen height. Subclasses supply layout and content, and must call super.initView (CallSuper) so
 * the sizing runs.
 */
package com.welvodor.inohome.update.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import base.BaseActivity
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.update.databinding.UpdateDialogBinding
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import kotlin.math.roundToInt

abstract class BaseDialogActivity : BaseActivity() {

    val mBinding: UpdateDialogBinding by viewBindingActivity(UpdateDialogBinding::bind)

    /**
     * This is read once per activity instance. Every size in initView is this height times a ratio
     * over 734.
     */
    private val screenHeight = ScreenUtil.getScreenHeight()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero for both animation resources suppresses the default open transition, so the dialog
        // appears in place.
        overridePendingTransition(0, 0)
        configureWindow()
    }

    /**
     * Turns the window into a bottom sheet: full width, wrapped height, no decor padding, and a
     * transparent background so only the layout's own drawables show.
     */
    fun configureWindow() {
        val window = window
        window.decorView.setPadding(0, 0, 0, 0)
        val wlp = window.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The root view also wraps its content, matching the WRAP_CONTENT height given to the
        // window above.
        val lp = rootView.layoutParams
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        rootView.layoutParams = lp
        rootView.setPadding(0, 0, 0, 0)
    }

    fun setFinishOnTouchOutside2(finish: Boolean) {
        setFinishOnTouchOutside(finish)
    }

    @CallSuper
    override fun initView() {
        mBinding.apply {
            mBinding.updateVBg1.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For a 1468-pixel screen, 1468 * 321 / 734f = 642.0, which rounds to 642 pixels.
                // The 734f divisor makes the division floating-point before rounding.
                height =
                    (screenHeight * 321 / 734f).roundToInt()
            }
            mBinding.updateVBg2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height =
                    (screenHeight * 476 / 734f).roundToInt()
            }
            mBinding.updateVBg2.updatePadding(
                top =
                    (screenHeight * 34 / 734f).roundToInt()
            )
            mBinding.updateVContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height =
                    (screenHeight * 198 / 734f).roundToInt()
            }
            mBinding.updateVBg3.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height =
                    (screenHeight * 166 / 734f).roundToInt()
            }
            mBinding.updateVBg4.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height =
                    (screenHeight * 476 / 734f).roundToInt()
            }
            // Width and height use the same ratio, so the button stays square at any screen
            // height.
            mBinding.updateBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width =
                    (screenHeight * 112 / 734f).roundToInt()
                height =
                    (screenHeight * 112 / 734f).roundToInt()
            }
            mBinding.updateBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    (screenHeight * 86 / 734f).roundToInt()
            }
            mBinding.updateBtnLater.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    (screenHeight * 37 / 734f).roundToInt()
            }
        }
    }

}
