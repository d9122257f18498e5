package com.welvodor.inohome.base.widget.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.welvodor.inohome.base.bridge.common.entity.TagEntity
import com.welvodor.inohome.base.bridge.module.selection.Tag
import com.welvodor.inohome.base.utils.DensityUtils

/**
 * A row of tags (a product's labels), one small framed text each, wrapping onto further lines.
 */
class TagView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    /** Shows the titles of these tags in place of the ones shown before. */
    fun setTagEntitys(tags: List<TagEntity>?) = showTitles(tags?.map { it.title })

    /** Shows the names of these labels (a warehouse pack's) in place of the ones shown before. */
    fun setTags(tags: List<Tag>?) = showTitles(tags?.map { it.name })

    private fun showTitles(titles: List<String>?) {
        removeAllViews()
        titles?.forEach { title ->
            val text = TextView(context)
            text.text = title
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            text.setTextColor(TAG_COLOR)
            val padH = DensityUtils.dp2px(6f)
            val padV = DensityUtils.dp2px(2f)
            text.setPadding(padH, padV, padH, padV)
            text.background = GradientDrawable().apply {
                setStroke(DensityUtils.dp2px(1f), TAG_COLOR)
                cornerRadius = DensityUtils.dp2px(2f).toFloat()
            }
            addView(text, FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, DensityUtils.dp2px(6f), DensityUtils.dp2px(4f))
            })
        }
    }

    private companion object {
        const val TAG_COLOR = 0xFF1F6FEB.toInt()
    }
}
