package dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A dialog that slides up from the bottom, as tall as [getDialogHeight] (opened fully at that
 * height; 0 keeps the sheet's own height).
 */
abstract class BaseBottomDialog : BottomSheetDialogFragment() {

    open fun getDialogHeight(): Int = 0

    override fun onStart() {
        super.onStart()
        val height = getDialogHeight()
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (height <= 0 || sheet == null) return
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
