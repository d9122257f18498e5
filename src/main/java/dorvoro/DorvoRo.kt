/*
 * Shows a popup with a three-column grid of PkParams options and reports the one the user taps.
 * The constructor sizes the window to the given width and height and wires a ParamsItemAdapter.
 * Callers fill it with setParamsList, which returns the popup for chaining, then call
 * showAnchoredTo. A tap checks only that entry, closes the popup and passes the entry to the
 * callback stored by setOnParamSelectedListener.
 */
package dorvoro

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvodor.inohome.base.bridge.module.pk.PkParams
import com.welvodor.inohome.base.utils.ScreenUtil

class DorvoRo(context: Context, windowWidth: Int, windowHeight: Int) : PopupWindow(context) {
    private var paramsAdapter: ParamsItemAdapter
    private var onItemSelected: ((PkParams) -> Unit)? = null
    /**
     * Copies the current list, sets isChecked on the tapped position only, and resubmits it so the
     * grid keeps a single selection; the callback then gets the entry at that position from the
     * refreshed data.
     */
    private val handleItemClick =
        OnItemClickListener { _, _, position ->
            // pos 档按钮选中
            val tempParams = ArrayList<PkParams>()
            tempParams.addAll(paramsAdapter.data)
            tempParams.forEachIndexed { pos, param ->
                param.isChecked = position == pos
            }
            paramsAdapter.setList(tempParams)
            dismiss()
            onItemSelected?.invoke(paramsAdapter.data.get(position))
        }
    private val handleDismissClick = { v: View? -> dismiss() }

    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.base_params_popup, null)
        val popupWidth = windowWidth
        val popupHeight = windowHeight
        setWidth(popupWidth)
        setHeight(popupHeight)
        setBackgroundDrawable(ContextCompat.getDrawable(context, DrawableIds.base_params_popup_bg))
        // Focus plus outside touch lets a touch outside the window dismiss it.
        isFocusable = true //获取焦点
        isOutsideTouchable = true

        //点空白的地方关闭
        setBackgroundDrawable(ColorDrawable(0x00000000))
        update()
        setContentView(contentView)
        val rvParams = contentView.findViewById<RecyclerView>(ViewIds.user_rv_params)
        rvParams.layoutManager = GridLayoutManager(context, 3)
        paramsAdapter = ParamsItemAdapter()
        paramsAdapter.setOnItemClickListener(handleItemClick)
        rvParams.adapter = paramsAdapter
        // A tap on this background view inside the content also dismisses the popup without
        // selecting anything.
        contentView.findViewById<View>(ViewIds.v_bg).setOnClickListener(handleDismissClick)
    }

    fun showAnchoredTo(anchor: View) {
        val measureWidth: Int
        // Before first layout the content width is zero, so it is measured with unspecified specs
        // to get its natural width; after that the laid-out width is used.
        if (contentView.width == 0) {
            val width = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            val height = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            contentView.measure(width, height)
            measureWidth = contentView.measuredWidth
            showAtAnchorWithWidth(anchor, measureWidth)
        } else {
            measureWidth = contentView.width
            showAtAnchorWithWidth(anchor, measureWidth)
        }
    }

    private fun showAtAnchorWithWidth(anchor: View, width: Int) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[1]
        val screenWidth = ScreenUtil.getScreenWidth()
        // Right-aligns the popup, e.g. screen width 1080 and content width 300 give an x of 780;
        // the vertical offset is the anchor's on-screen top plus its height, so the popup opens
        // just below it.
        val offsetX = screenWidth - width
        val offsetY = x + anchor.height
        showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            offsetX,
            offsetY
        )
    }

    fun setParamsList(paramsList: List<PkParams>): DorvoRo {
        paramsAdapter.setList(paramsList)
        return this
    }

    fun setOnParamSelectedListener(block: (result: PkParams) -> Unit) {
        onItemSelected = block
    }
}
