/*
 * Binds ITag values to read-only text rows. convert sets only each item's value text, while
 * onItemViewHolderCreated applies the constructor's style settings once for each created holder. A
 * value of -1 keeps the layout's own background, color, padding or margin, and singleLine
 * optionally limits each tag to one line.
 */
package app.tag.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.ITag
import com.welvodor.inohome.base.utils.ColorUtils

/**
 * @ClassName ReadOnlyTagAdapter
 * @Description 展示ITag介质的适配器
 *
 *
 * @property tagBackgroundRes [Int]标签的背景颜色
 * @property tagTextColorRes [Int]标签的文本颜色
 * @property tagPaddingHorizontal [Int]标签距离左右边框的间距,-1的时候不处理
 * @property tagPaddingVertical [Int]标签距离上下边框距离,-1的时候不处理
 * @property tagMarginEnd [Int]标签距离右侧的间距,-1的时候不处理
 * @property tagMarginBottom [Int]标签距离下方的间距,-1的时候不处理
 * @property singleLine [Boolean]TextView是否单行显示
 */
class ReadOnlyTagAdapter(
    private val tagBackgroundRes: Int,
    private val tagTextColorRes: Int,
    private val tagPaddingHorizontal: Int,
    private val tagPaddingVertical: Int,
    private val tagMarginEnd: Int,
    private val tagMarginBottom: Int,
    private val singleLine: Boolean,
) : BaseQuickAdapter<ITag, BaseViewHolder>(
    LayoutIds.base_item_read_only_tag
) {
    /**
     * All styling is shared by every row, so it is done once for each holder instead of on every
     * bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val tvTag = viewHolder.getView<TextView>(ViewIds.base_tv_tag)
        if (tagBackgroundRes != -1) tvTag.setBackgroundResource(tagBackgroundRes)
        if (tagTextColorRes != -1) tvTag.setTextColor(ColorUtils.getColor(tagTextColorRes))
        if (tagPaddingHorizontal != -1) {
            // The current top and bottom padding are kept, so the horizontal and vertical settings
            // can be used on their own or together. For example, horizontal 12 with vertical 4
            // gives padding of 12, 4, 12, 4.
            tvTag.setPadding(tagPaddingHorizontal, tvTag.paddingTop, tagPaddingHorizontal, tvTag.paddingBottom)
        }
        if (tagPaddingVertical != -1) {
            tvTag.setPadding(tvTag.paddingLeft, tagPaddingVertical, tvTag.paddingRight, tagPaddingVertical)
        }
        if (tagMarginEnd != -1) {
            // The cast throws ClassCastException if the parent does not give the text view
            // margin-capable layout params. Reassigning the params makes the view request a new
            // layout.
            val marginLayoutParams = tvTag.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.rightMargin = tagMarginEnd
            tvTag.layoutParams = marginLayoutParams
        }
        if (tagMarginBottom != -1) {
            val marginLayoutParams = tvTag.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = tagMarginBottom
            tvTag.layoutParams = marginLayoutParams
        }

        // Long text is cut to one line and ends with an ellipsis. When singleLine is false, the
        // line settings come from the layout unchanged.
        if (singleLine) {
            tvTag.maxLines = 1;
            tvTag.ellipsize = TextUtils.TruncateAt.END;
        }
    }

    /**
     * There is no checked state here, so the text is the only value that changes from one item to
     * the next.
     */
    override fun convert(holder: BaseViewHolder, item: ITag) {
        holder.setText(ViewIds.base_tv_tag, item.getValue())
    }
}
