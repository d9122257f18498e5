/*
 * Shows a popup menu with a delete action and an optional download action, placed below an anchor
 * view with right edges aligned. showAnchored stores the actions for each showing. The click
 * listeners set once in init invoke them, and dismissal clears them, so every call supplies them
 * again.
 */
package user.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import viewext.onClick as setOnClick
import viewext.setVisible
import com.welvodor.inohome.base.utils.DensityUtils

class UserWarehousePopup(context: Context) : PopupWindow(context) {

    private var onDeleteAction: (() -> Unit)? = null

    private var onDownloadAction: (() -> Unit)? = null

    init {
        val popupView = LayoutInflater.from(context).inflate(user.res.R.layout.user_warehouse_popup, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ContextCompat.getDrawable(context, user.res.R.drawable.user_warehouse_popup_bg))
        elevation = DensityUtils.dpToPx(4f).toFloat()
        // Being focusable and outside-touchable lets back presses and outside taps dismiss the
        // popup.
        isFocusable = true
        isOutsideTouchable = true
        update()
        contentView = popupView

        // The listeners read the action fields at click time, so they use whatever the latest
        // showAnchored call set.
        popupView.findViewById<TextView>(user.res.R.id.user_tv_delete).setOnClick {
            onDeleteAction?.invoke()
        }
        popupView.findViewById<TextView>(user.res.R.id.user_tv_download).setOnClick {
            onDownloadAction?.invoke()
        }
        // 设置初始状态
        setOnDismissListener {
            // Clearing releases the caller's lambdas once the popup is hidden.
            onDeleteAction = null
            onDownloadAction = null
        }
    }

    /**
     * show below the [anchor] view, aligned to its right edge
     * will show download button only after set [onDownloadBlock]
     */
    fun showAnchored(
        anchor: View,
        onDeleteBlock: () -> Unit,
        onDownloadBlock: (() -> Unit)? = null
    ) {
        onDeleteAction = onDeleteBlock
        onDownloadAction = onDownloadBlock
        val vDivider = contentView.findViewById<View>(user.res.R.id.v_divider)
        // The divider and the download button show only when a download action was passed.
        vDivider.setVisible(onDownloadAction != null)
        val tvDownload = contentView.findViewById<View>(user.res.R.id.user_tv_download)
        tvDownload.setVisible(onDownloadAction != null)

        // Before its first layout the view's width is 0, so it is measured unconstrained to get
        // the width used for alignment.
        if (contentView.width == 0) {
            contentView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            showAlignedRight(anchor, contentView.measuredWidth)
        } else {
            showAlignedRight(anchor, contentView.width)
        }
    }

    fun showAlignedRight(anchor: View, popupWidth: Int) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // 右侧对齐：锚点右边缘 - 浮层宽度
        val xOffset = anchorX + anchor.width - popupWidth
        // The popup's top sits at the anchor's bottom edge on screen.
        val yOffset = anchorY + anchor.height

        showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset)
    }
}
