/*
 * Binds CheckTag items to checkbox rows. convert sets the tag's value text and checked flag each
 * time a row is bound, while onItemViewHolderCreated applies the constructor's style settings once
 * for each holder it creates. A value of -1 for any style parameter leaves the layout's own value
 * in place.
 */
package app.tag.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.CheckTag
import com.welvodor.inohome.base.utils.ColorUtils

/**
 * @ClassName CheckTagAdapter
 * @Description 展示ITag介质的适配器
 *
 *
 * @property tagBackgroundRes [Int]标签的背景颜色
 * @property tagTextColorRes [Int]标签的文本颜色
 * @property tagPaddingHorizontal [Int]标签距离左右边框的间距,-1的时候不处理
 * @property tagPaddingVertical [Int]标签距离上下边框距离,-1的时候不处理
 * @property tagMarginEnd [Int]标签距离右侧的间距,-1的时候不处理
 * @property tagMarginBottom [Int]标签距离下方的间距,-1的时候不处理
 */
class CheckTagAdapter(
    private val tagBackgroundRes: Int,
    private val tagTextColorRes: Int,
    private val tagPaddingHorizontal: Int,
    private val tagPaddingVertical: Int,
    private val tagMarginEnd: Int,
    private val tagMarginBottom: Int,
) : BaseQuickAdapter<CheckTag, BaseViewHolder>(
    LayoutIds.base_item_check_tag
) {
    /**
     * This runs on every bind and sets the checked state from the item each time, so a recycled
     * holder does not keep the state of the item it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: CheckTag) {
        holder.setText(ViewIds.base_cb_tag, item.tag.getValue())
        holder.getView<CheckBox>(ViewIds.base_cb_tag).isChecked = item.isChecked
    }

    /**
     * The styling is the same for every row, so it is applied once when the holder is created
     * rather than on each bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val ctv = viewHolder.getView<CheckBox>(ViewIds.base_cb_tag)
        if (tagBackgroundRes != -1) ctv.setBackgroundResource(tagBackgroundRes)
        if (tagTextColorRes != -1) ctv.setTextColor(ColorUtils.getColor(tagTextColorRes))
        if (tagPaddingHorizontal != -1) {
            // Only left and right are replaced here; top and bottom are read back from the view.
            // The vertical step below then works on its own. For example, horizontal 8 with
            // vertical -1 gives left and right of 8 and keeps the layout's top and bottom.
            ctv.setPadding(tagPaddingHorizontal, ctv.paddingTop, tagPaddingHorizontal, ctv.paddingBottom)
        }
        if (tagPaddingVertical != -1) {
            ctv.setPadding(ctv.paddingLeft, tagPaddingVertical, ctv.paddingRight, tagPaddingVertical)
        }
        if (tagMarginEnd != -1) {
            // This cast needs the checkbox's parent to give it margin-capable layout params; with
            // any other kind it throws ClassCastException. Assigning layoutParams back makes the
            // view request a layout with the new margin.
            val marginLayoutParams = ctv.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.rightMargin = tagMarginEnd
            ctv.layoutParams = marginLayoutParams
        }
        if (tagMarginBottom != -1) {
            val marginLayoutParams = ctv.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = tagMarginBottom
            ctv.layoutParams = marginLayoutParams
        }
    }
}
